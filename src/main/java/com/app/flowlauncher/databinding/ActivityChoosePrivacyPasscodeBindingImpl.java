/*
 * Binds the choose-passcode layout by handing its component and root view unchanged to
 * BareLayoutBinding.
 */
package com.app.flowlauncher.databinding;

public class ActivityChoosePrivacyPasscodeBindingImpl extends BareLayoutBinding {
    public ActivityChoosePrivacyPasscodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
