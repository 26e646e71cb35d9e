/*
 * Groups seven views of the pomodoro call and messages layout: two image views, three medium text
 * views, the timer's CardView and the root LinearLayout. It offers no inflate method, so instances
 * come only from a subclass constructor that receives every view already located.
 */
package com.app.flowlauncher.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.app.flowlauncher.TextViewMedium;

public abstract class PomodoroCallMessagesLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView callIv;

  @NonNull
  public final TextViewMedium focusBtn;

  @NonNull
  public final ImageView messageIv;

  @NonNull
  public final TextViewMedium pomodoroStopView;

  @NonNull
  public final TextViewMedium pomodoroTimer;

  @NonNull
  public final CardView pomodoroTimerCardView;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Parameters follow the alphabetical order of the field names, not the slot order used by the
   * subclass, so arguments must be matched by name rather than position.
   */
  protected PomodoroCallMessagesLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView callIv, TextViewMedium focusBtn, ImageView messageIv,
      TextViewMedium pomodoroStopView, TextViewMedium pomodoroTimer,
      CardView pomodoroTimerCardView, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callIv = callIv;
    this.focusBtn = focusBtn;
    this.messageIv = messageIv;
    this.pomodoroStopView = pomodoroStopView;
    this.pomodoroTimer = pomodoroTimer;
    this.pomodoroTimerCardView = pomodoroTimerCardView;
    this.rootLayout = rootLayout;
  }
}
