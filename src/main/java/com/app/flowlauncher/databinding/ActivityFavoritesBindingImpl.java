package com.app.flowlauncher.databinding;

public class ActivityFavoritesBindingImpl extends BareLayoutBinding {
    public ActivityFavoritesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
