/*
 * Concrete binding for the `activity_create_meet` layout, with no bound variables. A static table
 * maps each view id to a slot index. The public constructor asks `mapBindings` to walk the root
 * view and fill a 36-slot array. The private constructor casts the slots into the superclass
 * fields and keeps slot 0, the root layout, for itself. A single dirty-flag word then tracks
 * whether a rebind is pending: `invalidateAll` sets it and `executeBindings` clears it.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ActivityCreateMeetBindingImpl extends ActivityCreateMeetBinding  {

    /**
     * Left null because no nested layouts are mapped into this binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here index the array filled by `mapBindings`. For example,
        // `R.id.cbAllowLive` maps to slot 31, and the private constructor casts `bindings[31]` to
        // `CheckBox` as the first view argument. Changing a slot number requires changing the
        // matching index below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.tvAddMeet, 2);
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.etTitle, 4);
        sViewsWithIds.put(R.id.clTime, 5);
        sViewsWithIds.put(R.id.viewStart, 6);
        sViewsWithIds.put(R.id.tvStartDateMMdd, 7);
        sViewsWithIds.put(R.id.tvStartDateHHmm, 8);
        sViewsWithIds.put(R.id.ivArrowRight, 9);
        sViewsWithIds.put(R.id.viewEnd, 10);
        sViewsWithIds.put(R.id.tvEndDateMMdd, 11);
        sViewsWithIds.put(R.id.tvEndDateHHmm, 12);
        sViewsWithIds.put(R.id.viewLine, 13);
        sViewsWithIds.put(R.id.tvTips, 14);
        sViewsWithIds.put(R.id.etAddress, 15);
        sViewsWithIds.put(R.id.tvAutoRecord, 16);
        sViewsWithIds.put(R.id.cbAutoRecord, 17);
        sViewsWithIds.put(R.id.viewLine2, 18);
        sViewsWithIds.put(R.id.tvAllowMembersSeeRecord, 19);
        sViewsWithIds.put(R.id.cbAllowMembersSeeRecord, 20);
        sViewsWithIds.put(R.id.viewLine3, 21);
        sViewsWithIds.put(R.id.tvAllowMembersToAdvanceBeforeTheHost, 22);
        sViewsWithIds.put(R.id.cbAllowMembersToAdvanceBeforeTheHost, 23);
        sViewsWithIds.put(R.id.viewLine4, 24);
        sViewsWithIds.put(R.id.tvMute, 25);
        sViewsWithIds.put(R.id.tvMuteValue, 26);
        sViewsWithIds.put(R.id.viewLine5, 27);
        sViewsWithIds.put(R.id.tvAllowLive, 28);
        sViewsWithIds.put(R.id.viewLine7, 29);
        sViewsWithIds.put(R.id.tvAllowLiveQA, 30);
        sViewsWithIds.put(R.id.cbAllowLive, 31);
        sViewsWithIds.put(R.id.tvAddExpert, 32);
        sViewsWithIds.put(R.id.rvExpert, 33);
        sViewsWithIds.put(R.id.viewLoad, 34);
        sViewsWithIds.put(R.id.viewLoad2, 35);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCreateMeetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 slots cover indexes 0–35: 1–35 come from the id table, and 0 is the root layout,
        // which has no entry in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityCreateMeetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is tracked, which is why
        // `onFieldChange` has no cases. The casts are ordered to match the superclass parameter
        // list, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[31]
            , (android.widget.CheckBox) bindings[20]
            , (android.widget.CheckBox) bindings[23]
            , (android.widget.CheckBox) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (com.hjq.bar.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[29]
            , (android.widget.Space) bindings[34]
            , (android.widget.Space) bindings[35]
            , (android.view.View) bindings[6]
            );
        // Slot 0 is the root `ConstraintLayout`. It is kept only in this class because the
        // superclass has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root layout so the view no longer carries a value set during
        // mapping.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so that later lookups from that view can find it.
        setRootTag(root);
        // Marks the binding dirty and schedules a first rebind, so `hasPendingBindings` reports
        // true until `executeBindings` has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single flag 0x1. The value is
                // still nonzero, so a pending rebind is recorded.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock used by `invalidateAll` and `executeBindings`,
            // so a concurrent reset is not seen halfway through.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable is stored for any id; the method returns true whatever id or value is
            // passed.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because the constructor registered zero local fields, so no field change is ever
        // handled here and the result is false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views take values from expressions, so executing bindings only resets the flags.
            // After this, `hasPendingBindings` returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
