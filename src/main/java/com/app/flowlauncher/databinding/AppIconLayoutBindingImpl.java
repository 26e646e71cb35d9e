/*
 * Root-only binding with no bound views or variables; BareLayoutBinding does all its setup.
 */
package com.app.flowlauncher.databinding;

public class AppIconLayoutBindingImpl extends BareLayoutBinding {
    public AppIconLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
