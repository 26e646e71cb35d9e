/*
 * Abstract data binding for the permissions screen that exposes the calendar and usage buttons and
 * provides bind and inflate entry points. Overloads without a component add DataBindingUtil's
 * default one and forward to the deprecated component-taking forms. Those bind an existing view
 * against R.layout.activity_permissions or inflate that layout through inflateInternal.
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

public abstract class ActivityPermissionsBinding extends ViewDataBinding {
  @NonNull
  public final Button calendarBtn;

  @NonNull
  public final Button usageBtn;

  protected ActivityPermissionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button calendarBtn, Button usageBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarBtn = calendarBtn;
    this.usageBtn = usageBtn;
  }

  public static ActivityPermissionsBinding bind(@NonNull View view) {
    // Supplies the default component and delegates to the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPermissionsBinding bind(@NonNull View view, Object component) {
    // Binds with this layout's id and casts the result, assuming the binding for that id is of
    // this type.
    return (ActivityPermissionsBinding)bind(component, view, R.layout.activity_permissions);
  }

  @NonNull
  public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the component overload at the bottom, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller picks the parent and attachToRoot; the default component is added here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // Every inflate path with a parent arrives here, handing the caller's component to
    // inflateInternal.
    return (ActivityPermissionsBinding)ViewDataBinding.<ActivityPermissionsBinding>inflateInternal(inflater, R.layout.activity_permissions, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return (ActivityPermissionsBinding)ViewDataBinding.<ActivityPermissionsBinding>inflateInternal(inflater, R.layout.activity_permissions, null, false, component);
  }
}
