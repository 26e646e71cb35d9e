package com.app.flowlauncher.databinding;

/**
 * A constructor-only subclass: the component and root go to BareLayoutBinding untouched, and no
 * fields are added.
 */
public class HomeEventWellbeingWidgetDarkRedBindingImpl extends BareLayoutBinding {
    public HomeEventWellbeingWidgetDarkRedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
