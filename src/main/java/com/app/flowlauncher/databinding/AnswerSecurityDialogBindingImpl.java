/*
 * Adds nothing to BareLayoutBinding; the constructor forwards the binding component and root view
 * unchanged.
 */
package com.app.flowlauncher.databinding;

public class AnswerSecurityDialogBindingImpl extends BareLayoutBinding {
    public AnswerSecurityDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
