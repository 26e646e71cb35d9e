package com.app.flowlauncher.databinding;

public class PomodoroStopBottomSheetBindingImpl extends BareLayoutBinding {
    public PomodoroStopBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
