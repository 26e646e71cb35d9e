/*
 * Concrete binding for the pomodoro call and messages layout: mapBindings fills a seven-slot array
 * and the constructor reorders those slots into the parent's parameter list. The root LinearLayout
 * is both slot 0 and the rootLayout field, so no separate root field exists. With no variables or
 * observed fields, a lock-guarded dirty flag only records whether one rebind pass is pending.
 */
package com.app.flowlauncher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.flowlauncher.R;

public class PomodoroCallMessagesLayoutBindingImpl extends PomodoroCallMessagesLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers differ from the parent constructor's order: message_iv is slot 1 yet
        // messageIv is the third argument, while call_iv at slot 6 is passed first.
        sViewsWithIds.put(R.id.message_iv, 1);
        sViewsWithIds.put(R.id.focus_btn, 2);
        sViewsWithIds.put(R.id.pomodoro_timer_card_view, 3);
        sViewsWithIds.put(R.id.pomodoro_timer, 4);
        sViewsWithIds.put(R.id.pomodoro_stop_view, 5);
        sViewsWithIds.put(R.id.call_iv, 6);
    }

    public PomodoroCallMessagesLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the root at 0 plus the six ids, the highest being 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PomodoroCallMessagesLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot; swapping bindings[1] and bindings[6]
        // would still compile since both are ImageViews, but would cross callIv and messageIv.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (com.app.flowlauncher.TextViewMedium) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.app.flowlauncher.TextViewMedium) bindings[5]
            , (com.app.flowlauncher.TextViewMedium) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the root's plain tag through rootLayout, because slot 0 became that field.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit replaces the all-ones start value, so hasPendingBindings is true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; no view is touched in this pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
