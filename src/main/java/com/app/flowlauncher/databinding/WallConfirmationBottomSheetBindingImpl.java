package com.app.flowlauncher.databinding;

public class WallConfirmationBottomSheetBindingImpl extends BareLayoutBinding {
    public WallConfirmationBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
