/*
 * Connects the enterprise-users import layout to an ImportMemberModelT and shows the model's
 * roleWithGradeCount text in tvImportTips. The constructor collects the inflated views into an
 * array, passes them to the superclass, tags the root and calls invalidateAll. After that,
 * setModel or setVariable sets a dirty bit and requests a rebind, and executeBindings later
 * consumes the bits and writes the text. mDirtyFlags is the state these methods share, and each of
 * them reads or changes it inside a lock on this object.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnelia.study.R;

public class FragmentImportEnterpriseUsersBindingImpl extends FragmentImportEnterpriseUsersBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists the views found by their id rather than by a binding tag. Each value is the slot
        // mapBindings fills in its result array. Slots 0 and 1 come from binding tags, so the
        // highest slot here, 8, is what fixes the array length of 9 below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.rvListMember, 3);
        sViewsWithIds.put(R.id.ivNoData, 4);
        sViewsWithIds.put(R.id.llBottom, 5);
        sViewsWithIds.put(R.id.ckAll, 6);
        sViewsWithIds.put(R.id.tvImport, 7);
        sViewsWithIds.put(R.id.tvBatchMatchingAdds, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentImportEnterpriseUsersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 must be greater than the highest slot in sViewsWithIds, so adding an id entry
        // means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentImportEnterpriseUsersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast assumes the view type at that slot, so changing a view's type in the layout
        // without changing it here throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views, now that mapping is done.
        this.mboundView0.setTag(null);
        this.tvImportTips.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets bit 0x2, so the first executeBindings writes tvImportTips even if setModel is never
        // called.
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
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the id setModel reports through notifyPropertyChanged. Any other id returns false
        // so the caller knows the variable was not taken. A value of another type under id 16
        // fails on the cast.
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
            // OR keeps a pending 0x2 bit, so right after construction a setModel turns 0x2 into
            // 0x3 and one pass handles both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false, together with a local field count of 0, means changes made inside the
        // model appear only after another setModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setModel arriving mid-pass sets
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnelia.study.model.ImportMemberModelT model = mModel;
        java.lang.String modelRoleWithGradeCount = null;

        // The mask 0x3 matches either bit. With a null model, the text stays null and the view
        // gets no text.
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
