/*
 * Exposes the premium nudge dialog's single button as a final field set by a subclass. inflate
 * builds widget_premium_nudge_dialog unattached, using the default binding component.
 */
package com.app.flowlauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.flowlauncher.R;

public abstract class WidgetPremiumNudgeDialogBinding extends BareLayoutBinding {
    @NonNull public final Button goPremiumBtn;

    protected WidgetPremiumNudgeDialogBinding(DataBindingComponent bindingComponent, View root, Button goPremiumBtn) {
        super(bindingComponent, root);
        this.goPremiumBtn = goPremiumBtn;
    }

    @NonNull
    public static WidgetPremiumNudgeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the caller adds the returned root to its own
        // container.
        return ViewDataBinding.<WidgetPremiumNudgeDialogBinding>inflateInternal(inflater, R.layout.widget_premium_nudge_dialog, null, false, DataBindingUtil.getDefaultComponent());
    }
}
