/*
 * Binds the enter-passcode layout by handing its component and root view unchanged to
 * BareLayoutBinding.
 */
package com.app.flowlauncher.databinding;

public class ActivityEnterPrivacyPasscodeBindingImpl extends BareLayoutBinding {
    public ActivityEnterPrivacyPasscodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
