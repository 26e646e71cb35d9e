/*
 * Holds typed references to the views of the app options dialog layout, and offers static
 * factories that either inflate that layout or attach to a view that is already inflated. Each
 * factory without a component argument passes DataBindingUtil's default component to the matching
 * component overload. That overload calls the ViewDataBinding bind or inflateInternal helper with
 * R.layout.app_options_dialog and casts the result to this abstract type. Four of the fields are
 * nested row bindings that share AppOptionsItemLayoutBinding.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.flowlauncher.R;
import com.app.flowlauncher.TextViewBold;

public abstract class AppOptionsDialogBinding extends ViewDataBinding {
  /**
   * The subclass passes null for a row binding whenever the view for that row was not found in the
   * layout.
   */
  @NonNull
  public final AppOptionsItemLayoutBinding appInfoLayout;

  @NonNull
  public final TextViewBold appNameTag;

  @NonNull
  public final ConstraintLayout dialogLayout;

  @NonNull
  public final AppOptionsItemLayoutBinding editFavoritesLayout;

  @NonNull
  public final ImageView gradient;

  @NonNull
  public final AppOptionsItemLayoutBinding launcherSettingsLayout;

  @NonNull
  public final AppOptionsItemLayoutBinding uninstallLayout;

  /**
   * _localFieldCount tells the base class how many observable local fields it tracks. The dialog
   * implementation passes 0.
   */
  protected AppOptionsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppOptionsItemLayoutBinding appInfoLayout, TextViewBold appNameTag,
      ConstraintLayout dialogLayout, AppOptionsItemLayoutBinding editFavoritesLayout,
      ImageView gradient, AppOptionsItemLayoutBinding launcherSettingsLayout,
      AppOptionsItemLayoutBinding uninstallLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appInfoLayout = appInfoLayout;
    this.appNameTag = appNameTag;
    this.dialogLayout = dialogLayout;
    this.editFavoritesLayout = editFavoritesLayout;
    this.gradient = gradient;
    this.launcherSettingsLayout = launcherSettingsLayout;
    this.uninstallLayout = uninstallLayout;
  }

  public static AppOptionsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppOptionsDialogBinding bind(@NonNull View view, Object component) {
    // The cast relies on the layout id resolving to this binding type. The caller's component
    // replaces the default component.
    return (AppOptionsDialogBinding)bind(component, view, R.layout.app_options_dialog);
  }

  @NonNull
  public static AppOptionsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppOptionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppOptionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout, uses root for layout params, and attaches to root only
    // when attachToRoot is true.
    return (AppOptionsDialogBinding)ViewDataBinding.<AppOptionsDialogBinding>inflateInternal(inflater, R.layout.app_options_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AppOptionsDialogBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // With a null root and attachToRoot false, the returned root view is detached, so the caller
    // must add it to a parent.
    return (AppOptionsDialogBinding)ViewDataBinding.<AppOptionsDialogBinding>inflateInternal(inflater, R.layout.app_options_dialog, null, false, component);
  }
}
