package com.app.flowlauncher.databinding;

/**
 * Holds no state of its own and forwards the component and root unchanged to the BareLayoutBinding
 * constructor.
 */
public class HomeEventWellbeingWidgetRoundedLightBindingImpl extends BareLayoutBinding {
    public HomeEventWellbeingWidgetRoundedLightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
