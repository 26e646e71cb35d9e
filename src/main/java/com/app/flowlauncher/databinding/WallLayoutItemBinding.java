/*
 * Declares the wallpaper list item's current tag, pro tag and image as final fields, which a
 * subclass sets after locating them in wall_layout_item. The short inflate supplies the default
 * binding component and forwards to the longer one. The longer one inflates the layout and casts
 * the result to this type.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.flowlauncher.R;

public abstract class WallLayoutItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView currentTag;

  @NonNull
  public final TextView proTag;

  @NonNull
  public final ImageView wallImage;

  protected WallLayoutItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView currentTag, TextView proTag, ImageView wallImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentTag = currentTag;
    this.proTag = proTag;
    this.wallImage = wallImage;
  }

  @NonNull
  public static WallLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Callers who pass no component get DataBindingUtil's default. The four-argument overload is
    // deprecated, so this is the one to use.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WallLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return (WallLayoutItemBinding)ViewDataBinding.<WallLayoutItemBinding>inflateInternal(inflater, R.layout.wall_layout_item, root, attachToRoot, component);
  }
}
