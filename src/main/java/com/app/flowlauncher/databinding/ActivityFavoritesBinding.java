/*
 * Holds the favorites layout's RecyclerView and TextViewMedium button as final fields and inflates
 * the layout through data binding's inflateInternal with the default component.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.flowlauncher.R;
import com.app.flowlauncher.TextViewMedium;

public abstract class ActivityFavoritesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView appsRecycler;

  @NonNull
  public final TextViewMedium doneBtn;

  protected ActivityFavoritesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView appsRecycler, TextViewMedium doneBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appsRecycler = appsRecycler;
    this.doneBtn = doneBtn;
  }

  @NonNull
  public static ActivityFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates R.layout.activity_favorites with a null parent and attachToRoot false, so the
    // caller must attach the returned root itself.
    return ViewDataBinding.<ActivityFavoritesBinding>inflateInternal(inflater, R.layout.activity_favorites, null, false, DataBindingUtil.getDefaultComponent());
  }
}
