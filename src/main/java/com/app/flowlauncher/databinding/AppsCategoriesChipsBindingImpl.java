package com.app.flowlauncher.databinding;

public class AppsCategoriesChipsBindingImpl extends BareLayoutBinding {
    public AppsCategoriesChipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
