/*
 * Thin subclass of BareLayoutBinding: forwards component and root, holds no views, variables or
 * dirty state.
 */
package com.app.flowlauncher.databinding;

public class CategorisedAppsRecyclerLayoutBindingImpl extends BareLayoutBinding {
    public CategorisedAppsRecyclerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
