/*
 * Exposes the search EditText and the apps RecyclerView of the search apps layout as typed fields,
 * set once by a subclass constructor. inflate builds the layout with no parent and returns the
 * library's concrete binding for it.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.flowlauncher.R;

public abstract class SearchAppsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchEt;

  @NonNull
  public final RecyclerView appsRecycler;

  protected SearchAppsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchEt, RecyclerView appsRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEt = searchEt;
    this.appsRecycler = appsRecycler;
  }

  @NonNull
  public static SearchAppsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached, so the caller must add it to a window or container before it
    // shows.
    return ViewDataBinding.<SearchAppsLayoutBinding>inflateInternal(inflater, R.layout.search_apps_layout, null, false, DataBindingUtil.getDefaultComponent());
  }
}
