/*
 * Binds item_application_t. It locates the layout's views, hands them to the abstract parent, and
 * on each binding pass copies the model's name into tvAppName and its profile into tvAppRemark.
 * setModel, setVariable with id 16, and a fieldId 0 notice from the registered model all set dirty
 * bit 0x1. invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock,
 * then rewrites both texts when either bit is set.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obnelia.study.R;
import com.obnelia.study.bean.ApplicationBeanT;
import com.obnelia.study.view.SupperTextView;

public class ItemApplicationTBindingImpl extends ItemApplicationTBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 1 and 2 (tvAppName and tvAppRemark) are absent from this id table. mapBindings
        // fills them another way, and the constructor clears their tags afterwards.
        sViewsWithIds.put(R.id.ivAppPic, 3);
        sViewsWithIds.put(R.id.ivAppPic2, 4);
        sViewsWithIds.put(R.id.viewUnread, 5);
        sViewsWithIds.put(R.id.ll01, 6);
        sViewsWithIds.put(R.id.tvPrice, 7);
        sViewsWithIds.put(R.id.tv01, 8);
        sViewsWithIds.put(R.id.tvGet, 9);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ItemApplicationTBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: root at 0, the two text views at 1 and 2, and the seven id-mapped views at 3
        // to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemApplicationTBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observed-field slot 0. setModel registers the model in that slot, and
        // onFieldChange routes its notices back to onChangeModel.
        super(bindingComponent, root, 1
            , (ImageView) bindings[3]
            , (View) bindings[4]
            , (LinearLayout) bindings[6]
            , (SupperTextView) bindings[8]
            , (SupperTextView) bindings[1]
            , (SupperTextView) bindings[2]
            , (SupperTextView) bindings[9]
            , (SupperTextView) bindings[7]
            , (View) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags of the two text views once mapBindings has used them to find the views.
        this.tvAppName.setTag(null);
        this.tvAppRemark.setTag(null);
        setRootTag(root);
        // Queues a first pass with bit 0x2, so both texts are written even if setModel is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops a pending 0x1. The 0x3 mask in executeBindings treats both bits
                // alike, so nothing is skipped.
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
        // 16 is the generated id of the "model" variable
        if (16 == variableId) {
            // The cast throws ClassCastException if a value of another type arrives under id 16.
            setModel((ApplicationBeanT) variable);
        }
        else {
            // Any other id is left unhandled and reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ApplicationBeanT Model) {
        // Points observed slot 0 at the new model in place of the previous one, so later change
        // notices come from this model.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // ORs rather than assigns, which keeps a pending 0x2 bit.
            mDirtyFlags |= 0x1L;
        }
        // Raises a change for property id 16 to this binding's listeners, then schedules
        // executeBindings.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((ApplicationBeanT) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(ApplicationBeanT Model, int fieldId) {
        // Only fieldId 0 marks the model dirty and returns true. A notice with any other property
        // id returns false and causes no rewrite.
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
            // Snapshot and reset happen together under the lock. A setModel that arrives during
            // the pass sets a fresh bit and leads to another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelProfile = null;
        String modelName = null;
        ApplicationBeanT model = mModel;

        // Example: after setModel the snapshot is 0x1, and 0x1 & 0x3 is non-zero, so name and
        // profile are read. A snapshot of 0 skips both the reads and the writes.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model, both strings stay null.
                if (model != null) {
                    // read model.profile
                    modelProfile = model.getProfile();
                    // read model.name
                    modelName = model.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Uses the same mask as the read step, so a null model passes null to both text views.
            TextViewBindingAdapter.setText(this.tvAppName, modelName);
            TextViewBindingAdapter.setText(this.tvAppRemark, modelProfile);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
