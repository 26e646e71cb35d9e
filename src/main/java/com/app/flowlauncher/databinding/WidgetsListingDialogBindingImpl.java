package com.app.flowlauncher.databinding;

public class WidgetsListingDialogBindingImpl extends BareLayoutBinding {
    public WidgetsListingDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
