package com.app.flowlauncher.databinding;

/**
 * Adds no members to BareLayoutBinding and only forwards the constructor.
 */
public class ActivityOnBoardingPomodoroBindingImpl extends BareLayoutBinding {
    public ActivityOnBoardingPomodoroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
