package com.app.flowlauncher.databinding;

public class WidgetPremiumNudgeDialogBindingImpl extends BareLayoutBinding {
    public WidgetPremiumNudgeDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
