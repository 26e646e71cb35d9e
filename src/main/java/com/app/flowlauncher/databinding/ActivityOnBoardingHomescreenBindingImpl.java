package com.app.flowlauncher.databinding;

public class ActivityOnBoardingHomescreenBindingImpl extends BareLayoutBinding {
    public ActivityOnBoardingHomescreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
