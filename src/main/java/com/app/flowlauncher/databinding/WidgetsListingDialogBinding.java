/*
 * Exposes the widgets listing dialog's LinearLayout as a final field filled by a subclass. inflate
 * creates widgets_listing_dialog with no parent and the default binding component.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.flowlauncher.R;

public abstract class WidgetsListingDialogBinding extends BareLayoutBinding {
    @NonNull public final LinearLayout widgetsList;

    protected WidgetsListingDialogBinding(DataBindingComponent bindingComponent, View root, LinearLayout widgetsList) {
        super(bindingComponent, root);
        this.widgetsList = widgetsList;
    }

    @NonNull
    public static WidgetsListingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Nothing is attached here, so the caller places the returned root itself, for instance as
        // a dialog's content.
        return ViewDataBinding.<WidgetsListingDialogBinding>inflateInternal(inflater, R.layout.widgets_listing_dialog, null, false, DataBindingUtil.getDefaultComponent());
    }
}
