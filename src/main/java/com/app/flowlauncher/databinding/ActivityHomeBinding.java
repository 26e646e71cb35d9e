/*
 * Exposes the home layout's ViewPager2 as a final field and inflates R.layout.activity_home
 * through inflateInternal with the default data binding component.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.app.flowlauncher.R;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 homeViewPager;

  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 homeViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeViewPager = homeViewPager;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so the root comes back unattached.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, DataBindingUtil.getDefaultComponent());
  }
}
