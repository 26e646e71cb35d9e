package com.app.flowlauncher.databinding;

public class AllAppsSearchBarLayoutBindingImpl extends BareLayoutBinding {
    public AllAppsSearchBarLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
