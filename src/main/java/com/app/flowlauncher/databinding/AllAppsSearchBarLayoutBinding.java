/*
 * Typed holder for the all_apps_search_bar_layout layout exposing its searchBar text view. inflate
 * takes a parent and an attach flag and forwards both to DataBindingUtil.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.flowlauncher.R;
import com.app.flowlauncher.TextViewMedium;

public abstract class AllAppsSearchBarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextViewMedium searchBar;

  protected AllAppsSearchBarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewMedium searchBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchBar = searchBar;
  }

  @NonNull
  public static AllAppsSearchBarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; when false, root only supplies
    // layout parameters, and it may be null.
    return ViewDataBinding.<AllAppsSearchBarLayoutBinding>inflateInternal(inflater, R.layout.all_apps_search_bar_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
