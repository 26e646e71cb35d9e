/*
 * Binds the hide-apps layout by passing the component and root view straight to BareLayoutBinding.
 */
package com.app.flowlauncher.databinding;

public class ActivityHideAppsMainBindingImpl extends BareLayoutBinding {
    public ActivityHideAppsMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
