/*
 * Holds the three text views minutes15, minutes25 and minutes45 of the pomodoro bottom sheet
 * layout, each assigned once by a subclass constructor after the library locates it. inflate
 * returns the concrete binding for that layout under the caller's parent and attach flag.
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

public abstract class PomodoroBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final TextViewMedium minutes15;

  @NonNull
  public final TextViewMedium minutes25;

  @NonNull
  public final TextViewMedium minutes45;

  /**
   * The fields are final and non-null, so the subclass must pass all three located views and they
   * cannot be replaced later.
   */
  protected PomodoroBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewMedium minutes15, TextViewMedium minutes25, TextViewMedium minutes45) {
    super(_bindingComponent, _root, _localFieldCount);
    this.minutes15 = minutes15;
    this.minutes25 = minutes25;
    this.minutes45 = minutes45;
  }

  @NonNull
  public static PomodoroBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<PomodoroBottomSheetBinding>inflateInternal(inflater, R.layout.pomodoro_bottom_sheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
