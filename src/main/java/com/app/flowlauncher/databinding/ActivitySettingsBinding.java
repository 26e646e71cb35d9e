/*
 * Typed holder for the activity_settings layout that exposes its settingsList LinearLayout;
 * inflate returns the concrete binding DataBindingUtil builds for that layout, with no parent
 * attached.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.flowlauncher.R;

public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout settingsList;

  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout settingsList) {
    // _localFieldCount is the number of observable fields the subclass tracks;
    // ActivitySettingsBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.settingsList = settingsList;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, DataBindingUtil.getDefaultComponent());
  }
}
