/*
 * Adds no fields of its own and hands the component and root straight to the BareLayoutBinding
 * constructor.
 */
package com.app.flowlauncher.databinding;

public class HeaderDescriptionTextLayoutBindingImpl extends BareLayoutBinding {
    public HeaderDescriptionTextLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
