/*
 * Connects the teacher-import layout to an ImportMemberModelT and shows the model's
 * roleWithGradeCount text in tvImportTips. The constructor collects the inflated views into an
 * array, passes them to the superclass in its parameter order, tags the root and calls
 * invalidateAll. setModel or setVariable then set a dirty bit and request a rebind, and
 * executeBindings clears the bits and writes the text. mDirtyFlags is the shared pending-work
 * state, changed under a lock on this object.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnelia.study.R;

public class FragmentImportTeacherFromSchoolLibraryBindingImpl extends FragmentImportTeacherFromSchoolLibraryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each id its slot in the array mapBindings returns. Slot 0 is the root and slot 1
        // is tvImportTips, both located by binding tags. Slots 2 to 9 come from here, hence the 10
        // slots requested below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.ivNoData, 3);
        sViewsWithIds.put(R.id.rvListMember, 4);
        sViewsWithIds.put(R.id.llBottom, 5);
        sViewsWithIds.put(R.id.ckAll, 6);
        sViewsWithIds.put(R.id.tvImport, 7);
        sViewsWithIds.put(R.id.tvImportRecord, 8);
        sViewsWithIds.put(R.id.viewLoad, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentImportTeacherFromSchoolLibraryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is one past the highest slot, 9 for viewLoad. Adding an id entry means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentImportTeacherFromSchoolLibraryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order. For example, slot 7 goes sixth as tvImport, and
        // slot 1 goes eighth as tvImportTips. A mismatched slot or view type fails the cast at run
        // time.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            , (android.widget.Space) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to find the root and tvImportTips, now that they are
        // found.
        this.mboundView0.setTag(null);
        this.tvImportTips.setTag(null);
        // Stores this binding on the root so it can be looked up from that view later.
        setRootTag(root);
        // Sets bit 0x2 so the first pass writes tvImportTips even before any model is set.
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
            // Any remaining bit, 0x1 from setModel or 0x2 from invalidateAll, means
            // executeBindings has not yet run for it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only 16, the id setModel reports through notifyPropertyChanged, is handled, and other
        // ids return false. A non-ImportMemberModelT value under 16 fails on the cast.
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
            // OR preserves a pending 0x2 bit, so after construction the flags move from 0x2 to 0x3
            // and one pass handles both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields and a local field count of 0 mean changes made inside the model show
        // only after another setModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setModel arriving during this
        // pass marks the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnelia.study.model.ImportMemberModelT model = mModel;
        java.lang.String modelRoleWithGradeCount = null;

        // 0x3 matches either bit. If the model is null, the text passed on stays null and
        // tvImportTips is given no text.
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
