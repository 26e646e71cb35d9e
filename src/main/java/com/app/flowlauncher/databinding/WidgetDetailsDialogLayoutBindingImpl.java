/*
 * Passes the binding component and root view straight to BareLayoutBinding and adds nothing more.
 */
package com.app.flowlauncher.databinding;

public class WidgetDetailsDialogLayoutBindingImpl extends BareLayoutBinding {
    public WidgetDetailsDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
