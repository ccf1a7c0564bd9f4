/*
 * Shows a FileUrlBean's file name in an inner SupperTextView of the item_spoc_annex row and
 * observes the bean for changes. setModel registers the bean as local field 0, stores it, sets
 * dirty bit 0x1 and requests a rebind. When the bean reports a change, onFieldChange passes it to
 * onChangeModel, which sets the same bit. executeBindings takes and clears the flags under the
 * lock and writes the file name when bit 0x1 (model) or 0x2 (full refresh) is set. tvDownload is
 * only looked up by id; nothing here writes to it.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ItemSpocAnnexBindingImpl extends ItemSpocAnnexBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvDownload has an id but no expression, so it is placed by id into slot 2, after the
        // root in slot 0 and the bound text view in slot 1.
        sViewsWithIds.put(R.id.tvDownload, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.obnelia.study.view.SupperTextView mboundView1;

    public ItemSpocAnnexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                    @NonNull View root) {
        // 3 slots: root layout, the text view holding the file name, and tvDownload.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSpocAnnexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                     @NonNull View root, @Nullable Object[] bindings) {
        // One local field is tracked, the model that setModel registers under id 0.
        super(bindingComponent, root, 1
                , (com.obnelia.study.view.SupperTextView) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.obnelia.study.view.SupperTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16: id of the "model" variable
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.FileUrlBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.bean.FileUrlBean Model) {
        // Registering before assigning moves the change listener from the previous bean to the new
        // one, so only the current bean can mark the row dirty.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the model registered in setModel; any other id is not tracked
                // and returns false.
                return onChangeModel((com.obnelia.study.bean.FileUrlBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.obnelia.study.bean.FileUrlBean Model, int fieldId) {
        // Field id 0 is the library's "all properties changed" id, so a whole-bean notification
        // dirties the row; a change to one specific property id returns false and leaves the text
        // as it is.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Swapping the flags out inside the lock lets a change that arrives mid-bind set a new
            // bit and schedule another pass.
            mDirtyFlags = 0;
        }
        com.obnelia.study.bean.FileUrlBean model = mModel;
        java.lang.String modelFileName = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null model gives null text, which empties mboundView1.
            modelFileName = ((model != null) ? model.getFileName() : null);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelFileName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
