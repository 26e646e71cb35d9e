package com.app.flowlauncher.databinding;

public class ActivityPermissionsBindingImpl extends BareLayoutBinding {
    public ActivityPermissionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
