/*
 * Binds one row of the grouping-info detail list by writing the student name from a
 * GroupStudentListDTO model into tvName; ivPhoto and tvStudentId are only exposed by id. The
 * constructor maps the views, then calls invalidateAll so the first executeBindings pass runs.
 * setModel stores the model and sets a dirty bit. executeBindings later reads and clears those
 * bits under the object lock and pushes the text. The model is never registered for change
 * notifications, so edits made inside it appear only after setModel is called again.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnelia.study.R;
import com.obnelia.study.bean.GroupPKGroupingInfoBean;

public class ItemGroupPkGroupingInfoDetailBindingImpl extends ItemGroupPkGroupingInfoDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 2 (ivPhoto) and 3 (tvStudentId) are found by id; slot 0 (root) and slot 1
        // (tvName) are absent here, so they are located by their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivPhoto, 2);
        sViewsWithIds.put(R.id.tvStudentId, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;


    public ItemGroupPkGroupingInfoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, and the casts in the private constructor depend on these indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemGroupPkGroupingInfoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value; because
                // executeBindings tests 0x3, this bit alone forces the name to be rewritten.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 16 is accepted; a value of another type throws ClassCastException.
        if (16 == variableId) {
            setModel((GroupPKGroupingInfoBean.GroupStudentListDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable GroupPKGroupingInfoBean.GroupStudentListDTO Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because setModel never calls updateRegistration, so there is no observed
        // field.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelStudentName = null;
        com.obnelia.study.bean.GroupPKGroupingInfoBean.GroupStudentListDTO model = mModel;

        // Example: after construction the flags are 0x2, and setModel adds 0x1 to make 0x3, so
        // this branch reads the name; a null model leaves it null and clears the text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.studentName
                    modelStudentName = model.getStudentName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, modelStudentName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
