package com.app.flowlauncher.databinding;

/**
 * Adds nothing but a constructor that hands the component and root view to BareLayoutBinding.
 */
public class RecentlyOpenedLayoutBindingImpl extends BareLayoutBinding {
    public RecentlyOpenedLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
