package com.app.flowlauncher.databinding;

public class FragHomeVerticalSlidingBindingImpl extends BareLayoutBinding {
    public FragHomeVerticalSlidingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
