/*
 * Concrete binding for fragment_document_jod_five_type. It fills the base class's view fields from
 * the layout and tracks the included upload binding as its only observed field. It binds no
 * expressions of its own. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each pass their work on to upload, so the include is refreshed along with this binding. A change
 * reported by upload sets bit 0x1, and the next executeBindings clears it and rebinds upload.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentDocumentJodFiveTypeBindingImpl extends FragmentDocumentJodFiveTypeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for 15 slots; slot 1 (llUploda) holds the include of include_upload, which lands
        // in slot 2 as upload.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"include_upload"},
            new int[] {2},
            new int[] {com.obnelia.study.R.layout.include_upload});
        // Id-only views are mapped to slots 3 to 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obnelia.study.R.id.tvCurrent, 3);
        sViewsWithIds.put(com.obnelia.study.R.id.tvSingleScore, 4);
        sViewsWithIds.put(com.obnelia.study.R.id.llInputScore, 5);
        sViewsWithIds.put(com.obnelia.study.R.id.etInputScore, 6);
        sViewsWithIds.put(com.obnelia.study.R.id.tvStudentAnswerFile, 7);
        sViewsWithIds.put(com.obnelia.study.R.id.rvStudentsFiles, 8);
        sViewsWithIds.put(com.obnelia.study.R.id.tvAnswerFlag, 9);
        sViewsWithIds.put(com.obnelia.study.R.id.rvFiles, 10);
        sViewsWithIds.put(com.obnelia.study.R.id.clCommits, 11);
        sViewsWithIds.put(com.obnelia.study.R.id.tvCommits, 12);
        sViewsWithIds.put(com.obnelia.study.R.id.etCommits, 13);
        sViewsWithIds.put(com.obnelia.study.R.id.tvContentCount, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // Constructor
    public FragmentDocumentJodFiveTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 15-entry array: the root at 0, llUploda at 1, the include at 2, and
        // the id views at 3 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentDocumentJodFiveTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field, local field 0, which is the upload include.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[12]
            , (com.obnelia.study.view.SupperTextView) bindings[14]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (com.obnelia.study.databinding.IncludeUploadBinding) bindings[2]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.llUploda.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers upload as contained so its changes arrive in onFieldChange as local field 0.
        setContainedBinding(this.upload);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; the include is invalidated alongside it.
                mDirtyFlags = 0x2L;
        }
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
        // Bindings are pending if this binding's own flags are set or if upload still has work.
        if (upload.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so any id reports true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the include so that its observations follow the same lifecycle.
        upload.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (upload) exists; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeUpload((com.obnelia.study.databinding.IncludeUploadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUpload(com.obnelia.study.databinding.IncludeUploadBinding Upload, int fieldId) {
        // fieldId 0 means the include changed as a whole, which marks 0x1; other ids are ignored.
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
        // There are no expressions of its own, so a pass clears the flags and then rebinds the
        // include.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(upload);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): upload
        flag 1 (0x2L): null
    flag mapping end*/
}
