/*
 * Construction clears the root's tag and stores the binding there through setRootTag, after which
 * DataBindingUtil.getBinding can find it; the rebind hooks are all empty.
 */
package com.app.flowlauncher.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of a data-binding layout with neither bound views nor variables: only its tagged root. */
public abstract class BareLayoutBinding extends ViewDataBinding {
    protected BareLayoutBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        // Passes 0 observed fields, matching the onFieldChange below that always returns false.
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
