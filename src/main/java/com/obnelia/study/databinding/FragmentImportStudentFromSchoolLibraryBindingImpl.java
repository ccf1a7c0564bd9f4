/*
 * Connects the student-import layout to an ImportMemberModelT and shows the model's
 * roleWithGradeCount text in tvImportTips. The constructor collects the inflated views into an
 * array, hands them to the superclass in its parameter order, tags the root and calls
 * invalidateAll. setModel or setVariable then set a dirty bit and request a rebind, and
 * executeBindings consumes the bits and writes the text. mDirtyFlags carries the pending work
 * between these methods and is changed under a lock on this object.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnelia.study.R;

public class FragmentImportStudentFromSchoolLibraryBindingImpl extends FragmentImportStudentFromSchoolLibraryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array mapBindings returns. Slot 0 is the root and slot 1
        // is tvImportTips, both found by binding tags. Slots 2 to 10 come from this table, which
        // is why 11 slots are requested below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.ivNoData, 3);
        sViewsWithIds.put(R.id.rvListMember, 4);
        sViewsWithIds.put(R.id.llBottom, 5);
        sViewsWithIds.put(R.id.ckAll, 6);
        sViewsWithIds.put(R.id.tvImport, 7);
        sViewsWithIds.put(R.id.tvBatchMatchingAdds, 8);
        sViewsWithIds.put(R.id.tvImportRecord, 9);
        sViewsWithIds.put(R.id.viewLoad, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentImportStudentFromSchoolLibraryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is one more than the highest slot, 10 for viewLoad. A new id entry needs this count
        // raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentImportStudentFromSchoolLibraryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass constructor. For example, slot 6 goes first as ckAll, and
        // slot 1 goes ninth as tvImportTips. A wrong slot or view type fails the cast at run time.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            , (android.widget.Space) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags mapBindings relied on for the root and tvImportTips, once they have been
        // found.
        this.mboundView0.setTag(null);
        this.tvImportTips.setTag(null);
        // Stores this binding on the root so it can be looked up from that view later.
        setRootTag(root);
        // Sets bit 0x2 so the first pass writes tvImportTips even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, 0x1 from setModel or 0x2 from invalidateAll, means a rebind is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only 16, the id setModel reports through notifyPropertyChanged, is accepted. Any other
        // id returns false. A value under 16 that is not an ImportMemberModelT fails on the cast.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.ImportMemberModelT) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.model.ImportMemberModelT Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps any pending 0x2 bit, so after construction the flags go from 0x2 to 0x3 and
            // one pass covers both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, matching the local field count of 0, so edits inside the model show
        // only after setModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock lets a setModel made during this pass mark
        // the next pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnelia.study.model.ImportMemberModelT model = mModel;
        java.lang.String modelRoleWithGradeCount = null;

        // 0x3 matches either bit. A null model leaves the text null, so tvImportTips is given no
        // text.
        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.roleWithGradeCount
                    modelRoleWithGradeCount = model.getRoleWithGradeCount();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvImportTips, modelRoleWithGradeCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
