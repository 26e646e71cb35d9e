package com.app.flowlauncher.databinding;

public class TodoDialogLayoutBindingImpl extends BareLayoutBinding {
    public TodoDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
