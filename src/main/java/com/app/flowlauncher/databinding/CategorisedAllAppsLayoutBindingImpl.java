/*
 * No fields or overrides of its own; BareLayoutBinding tags the root and binds nothing.
 */
package com.app.flowlauncher.databinding;

public class CategorisedAllAppsLayoutBindingImpl extends BareLayoutBinding {
    public CategorisedAllAppsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
