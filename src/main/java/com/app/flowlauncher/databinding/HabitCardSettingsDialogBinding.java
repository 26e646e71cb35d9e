/*
 * Holds typed references to two medium-weight headings and one light-weight description view of
 * the habit card settings dialog layout, each set once by a subclass constructor. Callers get an
 * instance through inflate, which inflates the layout with no parent and lets the data binding
 * library build the concrete binding for that layout id.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.flowlauncher.R;
import com.app.flowlauncher.TextViewLight;
import com.app.flowlauncher.TextViewMedium;

public abstract class HabitCardSettingsDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextViewMedium telegramTitle;

  @NonNull
  public final TextViewMedium widgetOptions;

  @NonNull
  public final TextViewLight widgetOptionsDesc;

  /**
   * The views arrive already located by the subclass, so this constructor just stores them after
   * the base class records the root and local field count.
   */
  protected HabitCardSettingsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewMedium telegramTitle, TextViewMedium widgetOptions, TextViewLight widgetOptionsDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.telegramTitle = telegramTitle;
    this.widgetOptions = widgetOptions;
    this.widgetOptionsDesc = widgetOptionsDesc;
  }

  @NonNull
  public static HabitCardSettingsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root comes back detached and its layout_
    // attributes are not resolved against any parent.
    return ViewDataBinding.<HabitCardSettingsDialogBinding>inflateInternal(inflater, R.layout.habit_card_settings_dialog, null, false, DataBindingUtil.getDefaultComponent());
  }
}
