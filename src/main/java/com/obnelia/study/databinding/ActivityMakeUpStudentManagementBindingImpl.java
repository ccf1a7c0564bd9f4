/*
 * Builds the make-up student management binding from the inflated tree. A 12-slot array is filled
 * by view id and by the include table, the views and the nested binding go to the base class, and
 * the search EditText is kept privately for a two-way text binding. Rebinding runs on two dirty
 * bits: 0x1 for a new model and 0x2 for a full invalidation. Only a full pass installs the text
 * watcher, and every pass then runs the included binding. The include is registered as a child, so
 * invalidation, pending checks and the lifecycle owner all pass through to it.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.obnelia.study.R;

/**
 * Finds the views of activity_make_up_student_management by id and binds the included
 * layout_list_load_nodata by its root tag. The layout binds no expression, so a pass only runs the
 * included bindings, and the search field writes its text into the model's mKeyWord.
 */
public class ActivityMakeUpStudentManagementBindingImpl extends ActivityMakeUpStudentManagementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 12 binding slots. The table says the view in slot 2, the refresh layout,
        // holds one included layout_list_load_nodata, and its binding goes into slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(2
                , new String[] {"layout_list_load_nodata"}
                , new int[] {10}
                , new int[] {R.layout.layout_list_load_nodata});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cbSelectAll, 1);
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.search, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.tvAdd, 5);
        sViewsWithIds.put(R.id.tvCancel, 6);
        sViewsWithIds.put(R.id.tvDeleteBatch, 7);
        sViewsWithIds.put(R.id.tvExport, 8);
        sViewsWithIds.put(R.id.tvSave, 9);
        // Slot 10 is missing from this map because the include table fills it; etSearch takes slot
        // 11 and has no field in the base class.
        sViewsWithIds.put(R.id.etSearch, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.EditText etSearch;
    // Inverse of model.mKeyWord: the typed keyword is what search() sends as studentName.
    private final InverseBindingListener etSearchandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Skips the write when no model, or no keyword holder, has been set, so text typed
            // before setModel is not stored.
            if (mModel != null && mModel.mKeyWord != null) {
                // Reads the current text as a String on each change and pushes it into the keyword
                // holder.
                mModel.mKeyWord.setValue(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch));
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMakeUpStudentManagementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root at 0, the id views at 1 to 9 and 11, and the included binding at 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityMakeUpStudentManagementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (com.obnelia.study.databinding.LayoutListLoadNodataBinding) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.hjq.bar.TitleBar) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.etSearch = (android.widget.EditText) bindings[11];
        // Makes this binding the container of the include, so the include's rebind requests go
        // through this root instead of being scheduled separately.
        setContainedBinding(this.include);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with only the invalidate-all bit; a pending 0x1 is dropped,
                // but executeBindings does nothing for 0x1 on its own.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the nested binding as well, so a full pass also refreshes the included
        // views.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pass is pending if either this binding or the include still has dirty bits.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 16 is the only variable accepted. Another id returns false, and a value of another
        // type at id 16 fails the cast with ClassCastException.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.MakeUpStudentManagementModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.obnelia.study.model.MakeUpStudentManagementModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Sets only the model bit. The search field does not need rewiring, because the
            // listener reads mModel at the moment the text changes.
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers of this binding that id 16 changed, then schedules a pass.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes with the same lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change made during the pass stays
            // set for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The watcher is installed only on a full pass, such as the first pass from the
        // constructor. After setModel alone the flags are 0x1, 0x1 & 0x2 is 0, and the existing
        // watcher stays in place.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, null, null, null, etSearchandroidTextAttrChanged);
        }
        // Runs the included binding's pending pass after this one, since as a contained binding it
        // is not scheduled on its own.
        executeBindingsOn(include);
    }
}
