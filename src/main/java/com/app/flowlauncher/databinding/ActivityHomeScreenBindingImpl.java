/*
 * Binds the home screen layout by passing the component and root view straight to
 * BareLayoutBinding.
 */
package com.app.flowlauncher.databinding;

public class ActivityHomeScreenBindingImpl extends BareLayoutBinding {
    public ActivityHomeScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
