package com.app.flowlauncher.databinding;

/**
 * Its sole constructor passes the component and root to BareLayoutBinding; no fields are declared.
 */
public class IconPackListingDialogBindingImpl extends BareLayoutBinding {
    public IconPackListingDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
