/*
 * Binds the confirm-passcode layout by handing its component and root view unchanged to
 * BareLayoutBinding.
 */
package com.app.flowlauncher.databinding;

public class ActivityConfirmYourPasscodeBindingImpl extends BareLayoutBinding {
    public ActivityConfirmYourPasscodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
