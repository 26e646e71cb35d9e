/*
 * Binding exposing no views or variables; its constructor only forwards to BareLayoutBinding's
 * root setup.
 */
package com.app.flowlauncher.databinding;

public class CategoriesRecyclerLayoutBindingImpl extends BareLayoutBinding {
    public CategoriesRecyclerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
