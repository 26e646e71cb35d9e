/*
 * Wraps a FrameLayout root with no child views referenced; bind only casts the given view and
 * getRoot returns it.
 */
package com.app.flowlauncher.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class HomeEventWellbeingWidgetRoundedOutlineBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private HomeEventWellbeingWidgetRoundedOutlineBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeEventWellbeingWidgetRoundedOutlineBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if rootView is not a FrameLayout; no child lookups happen, so
    // nothing else can fail here.
    return new HomeEventWellbeingWidgetRoundedOutlineBinding((FrameLayout) rootView);
  }
}
