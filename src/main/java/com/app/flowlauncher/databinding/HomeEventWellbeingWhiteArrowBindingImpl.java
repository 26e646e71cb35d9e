package com.app.flowlauncher.databinding;

/**
 * Declares nothing beyond its constructor, which passes both arguments unchanged to
 * BareLayoutBinding.
 */
public class HomeEventWellbeingWhiteArrowBindingImpl extends BareLayoutBinding {
    public HomeEventWellbeingWhiteArrowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
