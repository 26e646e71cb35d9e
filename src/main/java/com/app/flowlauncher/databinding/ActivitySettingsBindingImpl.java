package com.app.flowlauncher.databinding;

public class ActivitySettingsBindingImpl extends BareLayoutBinding {
    public ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
