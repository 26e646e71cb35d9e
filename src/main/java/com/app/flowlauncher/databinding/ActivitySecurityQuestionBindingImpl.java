/*
 * Binds the security question layout by handing its component and root view unchanged to
 * BareLayoutBinding.
 */
package com.app.flowlauncher.databinding;

public class ActivitySecurityQuestionBindingImpl extends BareLayoutBinding {
    public ActivitySecurityQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
