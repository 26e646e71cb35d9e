package com.app.flowlauncher.databinding;

public class WallLayoutItemBindingImpl extends BareLayoutBinding {
    public WallLayoutItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
