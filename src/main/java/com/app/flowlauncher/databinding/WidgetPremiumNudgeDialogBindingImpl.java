/*
 * Finds the go-premium button in the root by id and hands it to WidgetPremiumNudgeDialogBinding.
 */
package com.app.flowlauncher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.app.flowlauncher.R;

public class WidgetPremiumNudgeDialogBindingImpl extends WidgetPremiumNudgeDialogBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The button takes slot 1 and the root takes slot 0, which is why mapBindings is asked for
        // an array of 2.
        sViewsWithIds.put(R.id.go_premium_btn, 1);
    }

    public WidgetPremiumNudgeDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private WidgetPremiumNudgeDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[1]);
    }
}
