/*
 * Forwards its binding component and root to BareLayoutBinding, adding no views, variables or
 * state.
 */
package com.app.flowlauncher.databinding;

public class ActivityTakeBreakBindingImpl extends BareLayoutBinding {
    public ActivityTakeBreakBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
