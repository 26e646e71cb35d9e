/*
 * Passes the binding component and root straight to BareLayoutBinding; it has no fields of its
 * own.
 */
package com.app.flowlauncher.databinding;

public class WidgetListItemBindingImpl extends BareLayoutBinding {
    public WidgetListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
