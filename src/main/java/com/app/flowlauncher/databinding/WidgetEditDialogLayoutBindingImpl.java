package com.app.flowlauncher.databinding;

public class WidgetEditDialogLayoutBindingImpl extends BareLayoutBinding {
    public WidgetEditDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
