/*
 * Binds the pomodoro layout by passing the component and root view straight to BareLayoutBinding.
 */
package com.app.flowlauncher.databinding;

public class ActivityPomodoroBindingImpl extends BareLayoutBinding {
    public ActivityPomodoroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
