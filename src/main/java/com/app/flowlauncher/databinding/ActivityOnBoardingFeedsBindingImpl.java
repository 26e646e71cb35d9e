/*
 * Binds the onboarding feeds layout by handing its component and root view unchanged to
 * BareLayoutBinding.
 */
package com.app.flowlauncher.databinding;

public class ActivityOnBoardingFeedsBindingImpl extends BareLayoutBinding {
    public ActivityOnBoardingFeedsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
