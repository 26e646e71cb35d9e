/*
 * Holds no views or variables; construction forwards to BareLayoutBinding, whose rebind hooks do
 * nothing.
 */
package com.app.flowlauncher.databinding;

public class AppNameLayoutBindingImpl extends BareLayoutBinding {
    public AppNameLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
