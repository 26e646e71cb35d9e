package com.app.flowlauncher.databinding;

/**
 * Only forwards the binding component and root view to BareLayoutBinding; it declares no views or
 * state.
 */
public class HomeEventWellbeingOrangeArrowBindingImpl extends BareLayoutBinding {
    public HomeEventWellbeingOrangeArrowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
