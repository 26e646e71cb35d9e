/*
 * Hands the binding component and root view to BareLayoutBinding and adds nothing else.
 */
package com.app.flowlauncher.databinding;

public class SelectDigitalDetoxAppsBindingImpl extends BareLayoutBinding {
    public SelectDigitalDetoxAppsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
