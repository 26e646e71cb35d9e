package com.app.flowlauncher.databinding;

public class LayoutFavsRecyclerItemBindingImpl extends BareLayoutBinding {
    public LayoutFavsRecyclerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
