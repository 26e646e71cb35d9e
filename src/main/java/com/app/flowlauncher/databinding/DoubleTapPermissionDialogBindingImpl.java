/*
 * Constructor-only subclass; BareLayoutBinding supplies the root tagging and the empty rebind,
 * variable and field hooks.
 */
package com.app.flowlauncher.databinding;

public class DoubleTapPermissionDialogBindingImpl extends BareLayoutBinding {
    public DoubleTapPermissionDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
