/*
 * Builds the concrete binding for fragment_teaching_calendar. The static sViewsWithIds table lets
 * mapBindings walk the inflated tree and put the root and ten id'd views into an 11-slot array.
 * The constructor passes slots 1 to 10 to the base class in that order and keeps slot 0 as the
 * root. mDirtyFlags starts as all ones, becomes 0x1 when the constructor calls invalidateAll, and
 * returns to 0 after each pass, because nothing is bound.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

/**
 * Finds the views of fragment_teaching_calendar by id. The layout binds no expression, so a pass
 * changes no view.
 */
public class FragmentTeachingCalendarBindingImpl extends FragmentTeachingCalendarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the constructor's argument order: clFloatBtn is slot 1 and viewLoad is slot
        // 10.
        sViewsWithIds.put(R.id.clFloatBtn, 1);
        sViewsWithIds.put(R.id.cvAdd, 2);
        sViewsWithIds.put(R.id.ivFolding, 3);
        sViewsWithIds.put(R.id.ivLast, 4);
        sViewsWithIds.put(R.id.ivNext, 5);
        sViewsWithIds.put(R.id.ivNoData, 6);
        sViewsWithIds.put(R.id.rvClassList, 7);
        sViewsWithIds.put(R.id.rvDate, 8);
        sViewsWithIds.put(R.id.tvTitle, 9);
        sViewsWithIds.put(R.id.viewLoad, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentTeachingCalendarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at 0 and ten id'd views. Views without ids are not stored in the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentTeachingCalendarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says no observable field is tracked. The casts use full class names and must match
        // the XML types.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (android.widget.Space) bindings[10]
            );
        // Slot 0 is always the layout root, which this layout declares as a ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag once it has been read during mapping.
        this.mboundView0.setTag(null);
        // Makes this binding retrievable from the root view.
        setRootTag(root);
        // Called last, after every field is set, so the scheduled pass never sees a half-built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x1 instead of ORing it, since this binding has no other bit to keep.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass writes nothing to views and only marks the binding as up to date.
            mDirtyFlags = 0;
        }
    }
}
