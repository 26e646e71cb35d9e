/*
 * Finds the widgets list LinearLayout in the root by id and hands it to
 * WidgetsListingDialogBinding.
 */
package com.app.flowlauncher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.app.flowlauncher.R;

public class WidgetsListingDialogBindingImpl extends WidgetsListingDialogBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The list takes slot 1 and the root slot 0, so mapBindings is asked for an array of 2.
        sViewsWithIds.put(R.id.widgets_list, 1);
    }

    public WidgetsListingDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private WidgetsListingDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[1]);
    }
}
