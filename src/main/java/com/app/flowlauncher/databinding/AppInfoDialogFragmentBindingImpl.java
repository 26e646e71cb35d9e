/*
 * Passes component and root to BareLayoutBinding, which tags the root and binds nothing else.
 */
package com.app.flowlauncher.databinding;

public class AppInfoDialogFragmentBindingImpl extends BareLayoutBinding {
    public AppInfoDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
