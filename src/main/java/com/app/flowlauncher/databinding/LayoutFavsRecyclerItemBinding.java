/*
 * Gives typed access to the icon and name views of one favourites list item, each assigned once by
 * a subclass constructor. inflate takes a parent and an attach flag, so a caller can size the root
 * against a parent without adding it.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.flowlauncher.R;
import com.app.flowlauncher.TextViewMedium;

public abstract class LayoutFavsRecyclerItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextViewMedium appName;

  protected LayoutFavsRecyclerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appIcon, TextViewMedium appName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appIcon = appIcon;
    this.appName = appName;
  }

  @NonNull
  public static LayoutFavsRecyclerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing attachToRoot as false with a parent keeps the parent's layout params on the root
    // while leaving the view unattached.
    return ViewDataBinding.<LayoutFavsRecyclerItemBinding>inflateInternal(inflater, R.layout.layout_favs_recycler_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
