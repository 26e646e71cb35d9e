package com.app.flowlauncher.databinding;

public class SearchAppsLayoutBindingImpl extends BareLayoutBinding {
    public SearchAppsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
