/*
 * Concrete binding for the options dialog layout. It has no variables and observes nothing, so
 * running its bindings never writes to any view. The constructor has mapBindings gather 8 views
 * into an array, with slots taken from sViewsWithIds. It wraps the four row views in
 * AppOptionsItemLayoutBinding and then marks the binding dirty. mDirtyFlags, guarded by this, is
 * the only state: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads
 * it.
 */
package com.app.flowlauncher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.flowlauncher.R;

public class AppOptionsDialogBindingImpl extends AppOptionsDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to array slots. Slot 0 (the root) and slot 1 (the dialog layout) are not
        // listed here; the code reads them as bindings[0] and bindings[1] and later clears their
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_info_layout, 2);
        sViewsWithIds.put(R.id.edit_favorites_layout, 3);
        sViewsWithIds.put(R.id.uninstall_layout, 4);
        sViewsWithIds.put(R.id.launcher_settings_layout, 5);
        sViewsWithIds.put(R.id.app_name_tag, 6);
        sViewsWithIds.put(R.id.gradient, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AppOptionsDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 8 covers slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AppOptionsDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields exist, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , bindings[2] != null ? AppOptionsItemLayoutBinding.bind((View) bindings[2]) : null
            , (com.app.flowlauncher.TextViewBold) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , bindings[3] != null ? AppOptionsItemLayoutBinding.bind((View) bindings[3]) : null
            , (android.widget.ImageView) bindings[7]
            , bindings[5] != null ? AppOptionsItemLayoutBinding.bind((View) bindings[5]) : null
            , bindings[4] != null ? AppOptionsItemLayoutBinding.bind((View) bindings[4]) : null
            );
        // Clears the tags on the mapped views now that references to them are held.
        dialogLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag, and it stands for a full refresh, as the flag mapping
                // below shows.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is ignored, and true is returned for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole job, because there are no expressions to apply to
            // views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
