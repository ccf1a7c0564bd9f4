/*
 * Connects the views of the four-type layout to the fields of its abstract parent and keeps the
 * included upload binding in step with this one. A static table gives each view id a slot,
 * mapBindings fills a 19-slot array from the view tree, and the private constructor casts each
 * slot into its field. Dirty state lives in mDirtyFlags under this object's lock. invalidateAll
 * and a change on the upload binding set bits, and hasPendingBindings reads those bits together
 * with the nested binding's state. executeBindings clears them and then runs the upload binding's
 * pending work.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentDocumentJodFourTypeBindingImpl extends FragmentDocumentJodFourTypeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 19 slots: slot 0 is the root, slot 1 is llUploda, slot 2 is the included
        // upload binding, and slots 3 to 18 hold the views with ids listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // The view in slot 1 contains the include_upload layout, and that layout's binding is
        // placed in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"include_upload"},
            new int[] {2},
            new int[] {com.obnelia.study.R.layout.include_upload});
        // Only views with these ids get slots. For example, R.id.tvCurrent maps to 3, so
        // bindings[3] becomes tvCurrent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obnelia.study.R.id.tvCurrent, 3);
        sViewsWithIds.put(com.obnelia.study.R.id.tvSingleScore, 4);
        sViewsWithIds.put(com.obnelia.study.R.id.llInputScore, 5);
        sViewsWithIds.put(com.obnelia.study.R.id.etInputScore, 6);
        sViewsWithIds.put(com.obnelia.study.R.id.tvStudentAnswerFile, 7);
        sViewsWithIds.put(com.obnelia.study.R.id.etInputContent, 8);
        sViewsWithIds.put(com.obnelia.study.R.id.tvNum, 9);
        sViewsWithIds.put(com.obnelia.study.R.id.tvContent, 10);
        sViewsWithIds.put(com.obnelia.study.R.id.rvStudentsFiles, 11);
        sViewsWithIds.put(com.obnelia.study.R.id.tvAnswerFlag, 12);
        sViewsWithIds.put(com.obnelia.study.R.id.tvAnswer, 13);
        sViewsWithIds.put(com.obnelia.study.R.id.rvFiles, 14);
        sViewsWithIds.put(com.obnelia.study.R.id.clCommits, 15);
        sViewsWithIds.put(com.obnelia.study.R.id.tvCommits, 16);
        sViewsWithIds.put(com.obnelia.study.R.id.etCommits, 17);
        sViewsWithIds.put(com.obnelia.study.R.id.tvContentCount, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // starts with every flag set so the first pass binds everything
    private long mDirtyFlags = -1L;

    public FragmentDocumentJodFourTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once, using the same slot count of 19 as sIncludes, and returns
        // the filled array that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentDocumentJodFourTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and the upload binding is field 0. The
        // casts follow the parent's parameter order, not slot order, so clCommits comes from slot
        // 15 and upload from slot 2.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.obnelia.study.view.SupperTextView) bindings[13]
            , (com.obnelia.study.view.SupperTextView) bindings[12]
            , (com.obnelia.study.view.SupperTextView) bindings[16]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            , (com.obnelia.study.view.SupperTextView) bindings[18]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (com.obnelia.study.databinding.IncludeUploadBinding) bindings[2]
            );
        // Clears the tag that mapping used to find this view.
        this.llUploda.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers upload as a child binding so that it is tracked as local field 0 and rebinds
        // with this one.
        setContainedBinding(this.upload);
        // Stores this binding on the root view so that a later bind of the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x2 marks a full invalidation and is kept apart from bit 0x1, which onChangeUpload
        // sets.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too, so hasPendingBindings stays true until both
        // bindings have run.
        upload.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts as pending for this binding.
        if (upload.hasPendingBindings()) {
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
        // Forwards the owner so that the included layout follows the same lifecycle.
        upload.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the upload binding registered in the constructor, and any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeUpload((com.obnelia.study.databinding.IncludeUploadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUpload(com.obnelia.study.databinding.IncludeUploadBinding Upload, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1; returning true tells the base class that this binding
            // now needs a rebind.
            case 0: {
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
            // The flags are cleared before the work, so a change that arrives during the pass sets
            // bits for another pass instead of being wiped.
            mDirtyFlags = 0;
        }
        // This layout binds no expressions of its own, so the only work is running the included
        // binding's pending bindings.
        executeBindingsOn(upload);
    }
}
