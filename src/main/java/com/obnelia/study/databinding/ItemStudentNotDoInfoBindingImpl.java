/*
 * Connects an inflated row layout, rooted at a LinearLayout, to the abstract binding's view fields
 * and keeps a dirty-flag word that the data-binding framework checks before redrawing. The public
 * constructor asks mapBindings to collect five views, and the private one passes slots 1 to 4 to
 * the superclass and then calls invalidateAll. invalidateAll, onChangeModel and executeBindings
 * write the flag word, but executeBindings only clears it and writes no view.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ItemStudentNotDoInfoBindingImpl extends ItemStudentNotDoInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so these four
        // ids take slots 1 to 4 and mapBindings is asked for 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvSerialNumber, 1);
        sViewsWithIds.put(R.id.tvStudentId, 2);
        sViewsWithIds.put(R.id.ivStudentIdSort, 3);
        sViewsWithIds.put(R.id.tvStudentName, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ItemStudentNotDoInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemStudentNotDoInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields, matching the single case in
        // onFieldChange; the casts expect an ImageView in slot 3 and SupperTextView in slots 1, 2
        // and 4.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole word with the full-refresh bit 0x2, as listed in the flag
                // mapping below.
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
        // 16 is the id accepted as the model; any other id returns false so the caller knows
        // nothing was set.
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.ResitApprovedStudentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.bean.ResitApprovedStudentBean Model) {
        // Keeps only the reference; no dirty bit is set and no rebind is requested here.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.obnelia.study.bean.ResitApprovedStudentBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.obnelia.study.bean.ResitApprovedStudentBean Model, int fieldId) {
        // Field id 0 is a model-wide change and sets bit 0x1; any other id is ignored and returns
        // false.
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
        synchronized(this) {
            // Clearing the word makes hasPendingBindings return false until the next change or
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Model
        flag 1 (0x2L): null
    flag mapping end*/
}
