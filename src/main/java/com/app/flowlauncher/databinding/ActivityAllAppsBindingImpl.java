/*
 * Binds the all-apps layout by passing the component and root view straight to BareLayoutBinding.
 */
package com.app.flowlauncher.databinding;

public class ActivityAllAppsBindingImpl extends BareLayoutBinding {
    public ActivityAllAppsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
