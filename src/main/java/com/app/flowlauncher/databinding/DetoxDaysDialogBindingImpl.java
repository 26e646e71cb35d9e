/*
 * Forwards to BareLayoutBinding; the binding keeps no view references, variables or
 * pending-binding state.
 */
package com.app.flowlauncher.databinding;

public class DetoxDaysDialogBindingImpl extends BareLayoutBinding {
    public DetoxDaysDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
