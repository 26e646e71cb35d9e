/*
 * Holds the widget edit dialog's four TextViews (add widget, customise, remove, resize) as final
 * fields, which a subclass fills from the inflated view. inflate builds widget_edit_dialog_layout
 * with no parent and the default binding component.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.flowlauncher.R;

public abstract class WidgetEditDialogLayoutBinding extends BareLayoutBinding {
    @NonNull public final TextView addWidget;
    @NonNull public final TextView customise;
    @NonNull public final TextView remove;
    @NonNull public final TextView resize;

    protected WidgetEditDialogLayoutBinding(DataBindingComponent bindingComponent, View root, TextView addWidget, TextView customise, TextView remove, TextView resize) {
        super(bindingComponent, root);
        // The order of the TextView parameters must match the slots the subclass reads: 1 add, 2
        // customise, 3 remove, 4 resize.
        this.addWidget = addWidget; this.customise = customise; this.remove = remove; this.resize = resize;
    }

    @NonNull
    public static WidgetEditDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<WidgetEditDialogLayoutBinding>inflateInternal(inflater, R.layout.widget_edit_dialog_layout, null, false, DataBindingUtil.getDefaultComponent());
    }
}
