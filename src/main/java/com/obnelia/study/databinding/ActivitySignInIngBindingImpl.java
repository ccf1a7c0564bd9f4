/*
 * Wraps the views of a sign-in screen layout so the screen can reach them as fields and refresh
 * them on demand. The public constructor has mapBindings fill a 14-slot array, using the id table
 * for slots 3 to 13 and the include table for slot 2. The private constructor then casts each slot
 * into the base class fields and registers the included list binding as a child. Pending work is a
 * bit mask in mDirtyFlags, read and written only under synchronized(this). invalidateAll,
 * onChangeList and executeBindings each update that mask, and each also forwards its work to the
 * list binding so the two refresh together.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnelia.study.BR;

public class ActivitySignInIngBindingImpl extends ActivitySignInIngBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity of 14 matches the slot count that the public constructor passes to
        // mapBindings, so every slot index used below has room.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // The include's parent container is slot 1, the LinearLayout kept as mboundView1, and the
        // included binding itself lands in slot 2; the three arrays run in parallel, one entry per
        // include.
        sIncludes.setIncludes(1
            , new String[] {"layout_list_load_nodata"}
            , new int[] {2}
            , new int[] {com.obnelia.study.R.layout.layout_list_load_nodata});
        // Each entry maps a view id in the layout to its index in the bindings array; these views
        // are exposed as fields, but nothing in this class writes to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obnelia.study.R.id.title, 3);
        sViewsWithIds.put(com.obnelia.study.R.id.refresh, 4);
        sViewsWithIds.put(com.obnelia.study.R.id.cl, 5);
        sViewsWithIds.put(com.obnelia.study.R.id.clType, 6);
        sViewsWithIds.put(com.obnelia.study.R.id.viewLabel, 7);
        sViewsWithIds.put(com.obnelia.study.R.id.tvTitleLabel, 8);
        sViewsWithIds.put(com.obnelia.study.R.id.ivQrCode, 9);
        sViewsWithIds.put(com.obnelia.study.R.id.tvRefreshQrCode, 10);
        sViewsWithIds.put(com.obnelia.study.R.id.lock, 11);
        sViewsWithIds.put(com.obnelia.study.R.id.tvSignInNum, 12);
        sViewsWithIds.put(com.obnelia.study.R.id.tvEditStatus, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivitySignInIngBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySignInIngBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, namely the list binding as field 0. The
        // casts follow the base constructor's parameter order rather than slot order, so the first
        // argument is bindings[5], not bindings[3].
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (com.obnelia.study.databinding.LayoutListLoadNodataBinding) bindings[2]
            , (com.github.ihsg.patternlocker.PatternIndicatorView) bindings[11]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (com.hjq.bar.TitleBar) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[13]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            , (com.obnelia.study.view.SupperTextView) bindings[12]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (android.view.View) bindings[7]
            );
        // Registers list as a contained binding so that changes it reports reach onFieldChange as
        // local field 0.
        setContainedBinding(this.list);
        // Slots 0 and 1 have no entry in sViewsWithIds, so they are held privately rather than
        // exposed, and their tags are cleared once mapping is done.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs at construction, so the first binding pass is scheduled before any caller touches
        // the object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1, which carries no variable and simply forces a pass. Plain
                // assignment, rather than OR, also drops the all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        list.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work counts if this binding has any flag set; otherwise the answer comes
            // from list, so with zero flags here but a dirty list the result is still true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (list.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, and every id is accepted and ignored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included binding observes under the same lifecycle.
        list.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0 exists, matching the count of 1 given to the base constructor; any other id
        // returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeList((com.obnelia.study.databinding.LayoutListLoadNodataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeList(com.obnelia.study.databinding.LayoutListLoadNodataBinding List, int fieldId) {
        switch (fieldId) {
            // Only an all-fields change from list sets flag 0 (0x1L) and asks for a rebind. The OR
            // keeps flag 1 if it is already pending.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the included binding runs, so a change that arrives during
            // that run sets a fresh flag instead of being lost.
            mDirtyFlags = 0;
        }
        // Nothing else is bound here; the only work is running the list binding's pending
        // bindings.
        executeBindingsOn(list);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): list
        flag 1 (0x2L): null
    flag mapping end*/
}
