/*
 * Binds the home screen fragment layout: plain view references plus one included binding for the
 * pomodoro call messages layout. The constructor has mapBindings fill 18 slots, creating the
 * included layout at slot 3 as its own binding through sIncludes. It wraps the views at slots 1
 * and 2 in HomeEventWellbeingWidgetRoundedOutlineBinding and registers the included binding as
 * contained. mDirtyFlags uses bit 0 for a change in the included binding and bit 1 for a full
 * refresh. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act
 * on the included binding, so parent and child refresh together.
 */
package com.app.flowlauncher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.flowlauncher.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized to the 18 slots. The include sits under the view at index 0 (the root), is tagged
        // pomodoro_call_messages_layout, fills slot 3 and uses
        // R.layout.pomodoro_call_messages_layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"pomodoro_call_messages_layout"},
            new int[] {3},
            new int[] {R.layout.pomodoro_call_messages_layout});
        // Ids mapped to slots 1, 2 and 4 through 17. Slot 0 (the root) and slot 3 (the include)
        // are resolved without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.calendar_view_layout, 1);
        sViewsWithIds.put(R.id.screen_time_view_layout, 2);
        sViewsWithIds.put(R.id.time_text, 4);
        sViewsWithIds.put(R.id.update_badge, 5);
        sViewsWithIds.put(R.id.date_text, 6);
        sViewsWithIds.put(R.id.apps_collection_iv, 7);
        sViewsWithIds.put(R.id.most_used_apps_header, 8);
        sViewsWithIds.put(R.id.most_used_apps_desc, 9);
        sViewsWithIds.put(R.id.add_favorites_btn, 10);
        sViewsWithIds.put(R.id.favorites_group, 11);
        sViewsWithIds.put(R.id.favorites_recycler, 12);
        sViewsWithIds.put(R.id.long_click_anim, 13);
        sViewsWithIds.put(R.id.focus_ftux_group, 14);
        sViewsWithIds.put(R.id.ftux_card_view, 15);
        sViewsWithIds.put(R.id.ftux_text, 16);
        sViewsWithIds.put(R.id.ftux_marker, 17);
    }

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots, numbered 0 through 17, as listed in sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, which is the included binding; its changes reach onFieldChange.
        // The wrapped views at slots 1 and 2 become null if absent, whereas the other slots are
        // cast directly.
        super(bindingComponent, root, 1
            , (com.app.flowlauncher.TextViewMedium) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , bindings[1] != null ? HomeEventWellbeingWidgetRoundedOutlineBinding.bind((View) bindings[1]) : null
            , (com.app.flowlauncher.TextViewMedium) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (com.app.flowlauncher.TextViewMedium) bindings[16]
            , (com.app.flowlauncher.databinding.PomodoroCallMessagesLayoutBinding) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            , (com.app.flowlauncher.TextViewMedium) bindings[9]
            , (com.app.flowlauncher.TextViewMedium) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , bindings[2] != null ? HomeEventWellbeingWidgetRoundedOutlineBinding.bind((View) bindings[2]) : null
            , (android.widget.TextClock) bindings[4]
            , (com.app.flowlauncher.TextViewMedium) bindings[5]
            );
        // Registers the included binding as a child of this binding, so that this binding drives
        // its rebinds.
        setContainedBinding(this.homeScreenPomodoroCallMessagesLayout);
        // Clears the tag on the root layout now that a reference to it is held.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the full refresh bit. The included binding keeps its own flags, so it
                // must be invalidated separately on the next line.
                mDirtyFlags = 0x2L;
        }
        homeScreenPomodoroCallMessagesLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending while the child still has work to do, even if the parent's
        // own flags are 0.
        if (homeScreenPomodoroCallMessagesLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding receives the same owner, so any lifecycle-aware observing it does
        // follows this fragment's lifecycle.
        homeScreenPomodoroCallMessagesLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the included binding, is handled. Any other id returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHomeScreenPomodoroCallMessagesLayout((com.app.flowlauncher.databinding.PomodoroCallMessagesLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeScreenPomodoroCallMessagesLayout(com.app.flowlauncher.databinding.PomodoroCallMessagesLayoutBinding HomeScreenPomodoroCallMessagesLayout, int fieldId) {
        // Only fieldId 0 sets bit 0 and returns true, which asks for a rebind. Any other fieldId
        // returns false and leaves the flags unchanged.
        if (fieldId == 0) {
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
        // The parent has no expressions of its own, so executing it just clears its flags and runs
        // the included binding's pending work.
        executeBindingsOn(homeScreenPomodoroCallMessagesLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeScreenPomodoroCallMessagesLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
