/*
 * Root-only binding; every behaviour, including the empty rebind hooks, comes from
 * BareLayoutBinding.
 */
package com.app.flowlauncher.databinding;

public class BadgeItemLayoutBindingImpl extends BareLayoutBinding {
    public BadgeItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
