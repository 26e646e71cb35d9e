package com.app.flowlauncher.databinding;

public class PomodoroBottomSheetBindingImpl extends BareLayoutBinding {
    public PomodoroBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
