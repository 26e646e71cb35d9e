/*
 * Declares the wallpaper confirmation sheet's two buttons as final fields, which a subclass sets
 * after finding them in the layout. The three-argument inflate fills in the default binding
 * component and delegates to the four-argument overload. That overload inflates
 * wall_confirmation_bottom_sheet and casts the result to this type.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.flowlauncher.R;

public abstract class WallConfirmationBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final Button saveGalleryBtn;

  @NonNull
  public final Button setWallpaperBtn;

  protected WallConfirmationBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button saveGalleryBtn, Button setWallpaperBtn) {
    // _localFieldCount is the number of observable fields the binding tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.saveGalleryBtn = saveGalleryBtn;
    this.setWallpaperBtn = setWallpaperBtn;
  }

  @NonNull
  public static WallConfirmationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Callers who pass no component get DataBindingUtil's default. The four-argument overload is
    // deprecated, so this is the one to call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WallConfirmationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return (WallConfirmationBottomSheetBinding)ViewDataBinding.<WallConfirmationBottomSheetBinding>inflateInternal(inflater, R.layout.wall_confirmation_bottom_sheet, root, attachToRoot, component);
  }
}
