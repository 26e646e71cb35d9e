/*
 * Binds the onboarding apps layout by handing its component and root view unchanged to
 * BareLayoutBinding.
 */
package com.app.flowlauncher.databinding;

public class ActivityOnBoardingAppsBindingImpl extends BareLayoutBinding {
    public ActivityOnBoardingAppsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
