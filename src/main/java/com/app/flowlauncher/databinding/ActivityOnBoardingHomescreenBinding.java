/*
 * Abstract data binding for the onboarding home screen that exposes its Button and offers bind and
 * inflate entry points. Each convenience overload fills in DataBindingUtil's default component and
 * forwards to a component-taking overload. Those either bind an existing view with
 * R.layout.activity_on_boarding_homescreen or inflate that layout through inflateInternal.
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

public abstract class ActivityOnBoardingHomescreenBinding extends ViewDataBinding {
  @NonNull
  public final Button getStartedBtn;

  protected ActivityOnBoardingHomescreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button getStartedBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.getStartedBtn = getStartedBtn;
  }

  public static ActivityOnBoardingHomescreenBinding bind(@NonNull View view) {
    // Uses the default component, then the deprecated two-argument form.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnBoardingHomescreenBinding bind(@NonNull View view, Object component) {
    // Passes this layout's id, and the cast assumes the binding returned for it is of this type.
    return (ActivityOnBoardingHomescreenBinding)bind(component, view, R.layout.activity_on_boarding_homescreen);
  }

  @NonNull
  public static ActivityOnBoardingHomescreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component overload at the bottom, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOnBoardingHomescreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets the caller choose the parent and whether to attach; with a null parent no layout params
    // are taken from a container.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnBoardingHomescreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // All inflate paths with a parent end here, passing the caller's component to inflateInternal.
    return (ActivityOnBoardingHomescreenBinding)ViewDataBinding.<ActivityOnBoardingHomescreenBinding>inflateInternal(inflater, R.layout.activity_on_boarding_homescreen, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOnBoardingHomescreenBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return (ActivityOnBoardingHomescreenBinding)ViewDataBinding.<ActivityOnBoardingHomescreenBinding>inflateInternal(inflater, R.layout.activity_on_boarding_homescreen, null, false, component);
  }
}
