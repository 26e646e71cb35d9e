/*
 * Typed holder for the frag_home_vertical_sliding layout exposing its ViewPager2. inflate forwards
 * the caller's parent and attach flag to DataBindingUtil and returns the concrete binding built
 * for that layout.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.app.flowlauncher.R;

public abstract class FragHomeVerticalSlidingBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 verticalPager;

  protected FragHomeVerticalSlidingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 verticalPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.verticalPager = verticalPager;
  }

  @NonNull
  public static FragHomeVerticalSlidingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A null root with attachToRoot false returns a detached tree whose layout_ attributes are not
    // applied.
    return ViewDataBinding.<FragHomeVerticalSlidingBinding>inflateInternal(inflater, R.layout.frag_home_vertical_sliding, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
