package com.app.flowlauncher.databinding;

/**
 * Declares no views; the constructor just forwards the binding component and root to
 * BareLayoutBinding.
 */
public class MeetingsItemLayoutBindingImpl extends BareLayoutBinding {
    public MeetingsItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
