/*
 * Hands the binding component and root view to BareLayoutBinding and adds nothing else.
 */
package com.app.flowlauncher.databinding;

public class SelectedAppsTextLayoutBindingImpl extends BareLayoutBinding {
    public SelectedAppsTextLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
