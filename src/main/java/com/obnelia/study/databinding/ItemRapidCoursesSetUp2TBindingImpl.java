/*
 * Binds a RapidCourseInfoBeanT to a card item: the model's name goes into tvTitle, and its image
 * URL goes through CustomViewProperties.set into ivCover. setModel sets dirty bit 0x1 and requests
 * a rebind. A field-0 change notification from the registered model does the same through
 * onFieldChange. invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the
 * object lock and writes both views when either bit is set. The edit icon, the two counter texts
 * and the divider are only located by id and handed to the parent class.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnelia.study.R;

public class ItemRapidCoursesSetUp2TBindingImpl extends ItemRapidCoursesSetUp2TBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 3 to 6 of the bindings array that mapBindings fills. Slot 0 (the
        // card root) and slots 1 and 2 have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivEdit, 3);
        sViewsWithIds.put(R.id.tvNumberOfClasses, 4);
        sViewsWithIds.put(R.id.tvHaveClass, 5);
        sViewsWithIds.put(R.id.view02, 6);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemRapidCoursesSetUp2TBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, which holds slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemRapidCoursesSetUp2TBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 gives the parent one observable slot, index 0, which setModel registers and
        // onFieldChange matches. Each cast must agree with the view type at its slot, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (android.view.View) bindings[6]
            );
        // Tags are cleared on the root and on the two bound views. setRootTag then links the root
        // view to this binding.
        this.ivCover.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Invalidating here makes the first pass write both views even if setModel is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces any pending bits. 0x2 alone is inside the 0x3
                // mask, so the next pass rewrites everything.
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
        // Only variable id 16 is accepted; any other id leaves the model unchanged and returns
        // false.
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.RapidCourseInfoBeanT) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.bean.RapidCourseInfoBeanT Model) {
        // Registering before storing swaps the listener from the old model to the new one; passing
        // null removes it.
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
                return onChangeModel((com.obnelia.study.bean.RapidCourseInfoBeanT) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.obnelia.study.bean.RapidCourseInfoBeanT Model, int fieldId) {
        // Only field id 0 marks the model dirty. Any other property id returns false and schedules
        // no rebind.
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
            // The flags are copied and cleared under the lock in one step, so a change arriving
            // during this pass sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelName = null;
        com.obnelia.study.bean.RapidCourseInfoBeanT Model = mModel;
        java.lang.String modelImageUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both strings stay null, and null is what the two views
                // receive.
                if (Model != null) {
                    // read model.name
                    modelName = Model.getName();
                    // read model.imageUrl
                    modelImageUrl = Model.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.obnelia.study.view.CustomViewProperties.set(this.ivCover, modelImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
