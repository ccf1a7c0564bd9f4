/*
 * Concrete binding for the attachment job approval layout. Its constructor collects the 23 views
 * into one array, hands them to the parent constructor and then calls invalidateAll.
 * executeBindings only clears the dirty flags and updates no view, so the model is stored but
 * never read here. The flag protocol still holds: invalidateAll marks the binding dirty and
 * schedules a rebind, and the rebind clears the flags so hasPendingBindings returns false.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ActivityGroupAttachmentJobApproveBindingImpl extends ActivityGroupAttachmentJobApproveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root
     * ConstraintLayout, so slots 1 to 22 here plus the root make up the 23 passed to mapBindings.
     * A new view with an id needs a new slot and a higher count.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.hsv, 2);
        sViewsWithIds.put(R.id.cbSelectAll, 3);
        sViewsWithIds.put(R.id.tvPopTitle, 4);
        sViewsWithIds.put(R.id.imagDeleteDialog, 5);
        sViewsWithIds.put(R.id.viewLine, 6);
        sViewsWithIds.put(R.id.llTop, 7);
        sViewsWithIds.put(R.id.tvSerialNumber, 8);
        sViewsWithIds.put(R.id.tvStudentId, 9);
        sViewsWithIds.put(R.id.ivStudentIdSort, 10);
        sViewsWithIds.put(R.id.tvStudentName, 11);
        sViewsWithIds.put(R.id.tvPeerAssessmentScores, 12);
        sViewsWithIds.put(R.id.tvLearnTime, 13);
        sViewsWithIds.put(R.id.ivStudentLearnTimeSort, 14);
        sViewsWithIds.put(R.id.tvApproval, 15);
        sViewsWithIds.put(R.id.refresh, 16);
        sViewsWithIds.put(R.id.list, 17);
        sViewsWithIds.put(R.id.ivNoData, 18);
        sViewsWithIds.put(R.id.clBottom, 19);
        sViewsWithIds.put(R.id.checkboxAll, 20);
        sViewsWithIds.put(R.id.tvBatchScore, 21);
        sViewsWithIds.put(R.id.tvCommit, 22);
    }

        @NonNull
    private final ConstraintLayout mboundView0;

        /**
         * All bits set means hasPendingBindings reports true from the start; the constructor then
         * narrows the value to 0x2L through invalidateAll.
         */
        private long mDirtyFlags = -1L;
    public ActivityGroupAttachmentJobApproveBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // Walks the view tree once, and the resulting array is consumed by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));

}
    private ActivityGroupAttachmentJobApproveBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Zero local fields, because nothing in this layout is observed. Array indices follow
        // sViewsWithIds, for example title at slot 1 and tvCommit at slot 22.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.HorizontalScrollView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.LinearLayout) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[16]
            , (com.hjq.bar.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (com.obnelia.study.view.SupperTextView) bindings[21]
            , (com.obnelia.study.view.SupperTextView) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind or lookup on that view finds the
        // existing binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are read and written under the binding's own lock, because invalidation and
        // rebinding can run on different threads.
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    /**
     * Only variable id 16 is accepted, and its value is cast to the model type, so an object of
     * another type under that id throws ClassCastException. Any other id returns false, telling
     * the caller nothing was set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setModel((com.obnelia.study.model.GroupAttachmentJobApproveActivityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only: no dirty flag and no rebind request, since executeBindings has no
     * view that depends on the model.
     */
    @Override
    public void setModel(@Nullable com.obnelia.study.model.GroupAttachmentJobApproveActivityModel Model) {
        this.mModel = Model;
    }

    /**
     * No slot is registered, so every call falls through and returns false, and no field change
     * can request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Consumes the pending flags without touching any view; hasPendingBindings stays false until
     * the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
