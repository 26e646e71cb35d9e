/*
 * Passes the binding component and root straight to BareLayoutBinding; it has no fields of its
 * own.
 */
package com.app.flowlauncher.databinding;

public class SupportDialogBindingImpl extends BareLayoutBinding {
    public SupportDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
