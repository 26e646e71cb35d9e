/*
 * Concrete data binding for the premium screen, which also drives the binding of its included
 * promo entry layout. The constructor captures both text views and the nested binding and links
 * the nested one as contained. Invalidation, pending checks, lifecycle owner and executeBindings
 * are all passed on to promoEntry, so both are kept in step.
 */
package com.app.flowlauncher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.flowlauncher.R;

public class ActivityPremiumBindingImpl extends ActivityPremiumBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots; the LinearLayout in slot 0 includes promo_entry_dialog, whose binding is put
        // in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"promo_entry_dialog"},
            new int[] {1},
            new int[] {R.layout.promo_entry_dialog});
        sViewsWithIds = new SparseIntArray();
        // Continue button goes in slot 2, follow-me text in slot 3.
        sViewsWithIds.put(R.id.continue_btn, 2);
        sViewsWithIds.put(R.id.follow_me_text, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPremiumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the LinearLayout, the included binding and the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPremiumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed here, and onFieldChange handles its id 0; the slots are
        // passed in field order, with the include last.
        super(bindingComponent, root, 1
            , (com.app.flowlauncher.TextViewMedium) bindings[2]
            , (com.app.flowlauncher.TextViewMedium) bindings[3]
            , (com.app.flowlauncher.databinding.PromoEntryDialogBinding) bindings[1]
            );
        // Links promoEntry to this binding as its container before the first pass is requested.
        setContainedBinding(this.promoEntry);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind, leaving bit 0x1 to the field change in
                // onFieldChange.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included binding too, so both are rebound on the next pass.
        promoEntry.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, even when this binding's own flags are
        // zero.
        return promoEntry.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the included binding work with the same lifecycle.
        promoEntry.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0 of local field 0 is handled, setting bit 0x1 and returning true; any other
        // change returns false.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Clears the flags, binds nothing itself, then runs any pending work in the included
        // binding.
        executeBindingsOn(promoEntry);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
