package com.app.flowlauncher.databinding;

/**
 * Keeps no view references; its single constructor passes the binding component and root view up
 * to BareLayoutBinding.
 */
public class HomeEventWellbeingWidgetRoundedDarkBindingImpl extends BareLayoutBinding {
    public HomeEventWellbeingWidgetRoundedDarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
