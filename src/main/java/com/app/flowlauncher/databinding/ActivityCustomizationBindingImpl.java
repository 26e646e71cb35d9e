/*
 * Binds the customization layout by passing the component and root view straight to
 * BareLayoutBinding.
 */
package com.app.flowlauncher.databinding;

public class ActivityCustomizationBindingImpl extends BareLayoutBinding {
    public ActivityCustomizationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
