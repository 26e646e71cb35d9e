/*
 * Finds the edit dialog's four TextViews in the root by id and passes them, cast, to
 * WidgetEditDialogLayoutBinding.
 */
package com.app.flowlauncher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.app.flowlauncher.R;

public class WidgetEditDialogLayoutBindingImpl extends WidgetEditDialogLayoutBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 4 follow the order of the parent constructor's parameters. Slot 0 is the
        // root, so mapBindings is asked for 5.
        sViewsWithIds.put(R.id.add_widget, 1);
        sViewsWithIds.put(R.id.customise, 2);
        sViewsWithIds.put(R.id.remove, 3);
        sViewsWithIds.put(R.id.resize, 4);
    }

    public WidgetEditDialogLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private WidgetEditDialogLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
    }
}
