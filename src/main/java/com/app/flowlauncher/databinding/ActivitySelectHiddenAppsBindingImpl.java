/*
 * Binding with no bound views or variables; it only forwards its arguments to BareLayoutBinding.
 */
package com.app.flowlauncher.databinding;

public class ActivitySelectHiddenAppsBindingImpl extends BareLayoutBinding {
    public ActivitySelectHiddenAppsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
