package com.app.flowlauncher.databinding;

public class HeaderTextLayoutBindingImpl extends BareLayoutBinding {
    public HeaderTextLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
