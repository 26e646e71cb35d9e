/*
 * Exposes the stop button of the pomodoro stop bottom sheet as a typed field, assigned once by a
 * subclass constructor. inflate returns the concrete binding the library builds for that layout,
 * using the caller's parent and attach flag.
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

public abstract class PomodoroStopBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final TextViewMedium stopBtn;

  protected PomodoroStopBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewMedium stopBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stopBtn = stopBtn;
  }

  @NonNull
  public static PomodoroStopBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated view is already added to root when
    // this returns.
    return ViewDataBinding.<PomodoroStopBottomSheetBinding>inflateInternal(inflater, R.layout.pomodoro_stop_bottom_sheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
