/*
 * Concrete binding for activity_import_member_error_record_t: it locates the root ConstraintLayout
 * and five id-bearing views and passes them to the parent constructor. The id table gives each
 * view its slot in the array that mapBindings fills, with slot 0 being the root. setModel only
 * stores the model and executeBindings writes nothing to views, so a pass just clears the dirty
 * word. invalidateAll, hasPendingBindings and executeBindings each touch that word under the
 * instance lock.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ActivityImportMemberErrorRecordTBindingImpl extends ActivityImportMemberErrorRecordTBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1 because the root takes slot 0, so title is bindings[1].
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.rvListMember, 3);
        sViewsWithIds.put(R.id.ivNoData, 4);
        sViewsWithIds.put(R.id.viewLoad, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityImportMemberErrorRecordTBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: the root plus the five mapped ids in slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityImportMemberErrorRecordTBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the id table while the parent takes views in name order, so ivNoData (slot
        // 4) comes first; the 0 means no observable local fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.hjq.bar.TitleBar) bindings[1]
            , (android.widget.Space) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout marker tag mapBindings used on the root.
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than OR-ing, so any earlier bits are discarded.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True after construction until the scheduled executeBindings resets the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 16 is accepted; other ids return false, and a wrong object type with id 16
        // throws ClassCastException at the cast.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.ImportMemberErrorRecordModelT) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.model.ImportMemberErrorRecordModelT Model) {
        // Stores the reference only; no dirty bit is raised and no rebind is requested.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change reports false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only resets the flags; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
