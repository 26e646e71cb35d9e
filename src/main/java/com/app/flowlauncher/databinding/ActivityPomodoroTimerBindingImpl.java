/*
 * Binds the pomodoro timer layout by passing the component and root view straight to
 * BareLayoutBinding.
 */
package com.app.flowlauncher.databinding;

public class ActivityPomodoroTimerBindingImpl extends BareLayoutBinding {
    public ActivityPomodoroTimerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
