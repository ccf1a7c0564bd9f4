/*
 * Concrete binding for the course row. It locates five views, observes the SpocCourseBean model in
 * local slot 0, and on each rebind copies imageUrl, courseName and presidingTeacher into the
 * cover, the title and an internal text view. One dirty-flag word, guarded by the object's lock,
 * links setModel, the change callback and invalidateAll to executeBindings. executeBindings reads
 * and clears that word before it touches the model.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnelia.study.R;

public class ItemCourseSpocBindingImpl extends ItemCourseSpocBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only tvTeacher is an id-only view, placed in slot 4. The text view that receives the
        // teacher name sits in slot 3 and is kept as mboundView3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTeacher, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows presidingTeacher. The public tvTeacher field refers to the slot-4 view, which this
     * class never writes.
     */
    @NonNull
    private final com.obnelia.study.view.SupperTextView mboundView3;

    public ItemCourseSpocBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a five-slot array: 0 is the root, 1 the cover, 2 the title, 3 the
        // teacher text and 4 tvTeacher.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCourseSpocBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, matching the updateRegistration(0, ...) call in setModel.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            );
        this.ivCover.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.obnelia.study.view.SupperTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvTitle.setTag(null);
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.SpocCourseBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.obnelia.study.bean.SpocCourseBean Model) {
        // Registering slot 0 first lets bean notifications reach onFieldChange. A replaced model's
        // registration is dropped, and a null model leaves nothing observed.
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
                return onChangeModel((com.obnelia.study.bean.SpocCourseBean) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1 and returns true; other ids leave the flags unchanged and
     * request no rebind.
     */
    private boolean onChangeModel(com.obnelia.study.bean.SpocCourseBean Model, int fieldId) {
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
            mDirtyFlags = 0;
        }
        com.obnelia.study.bean.SpocCourseBean model = mModel;
        java.lang.String modelGetImageUrl = null;
        java.lang.String modelGetPresidingTeacher = null;
        java.lang.String modelGetCourseName = null;

        // With a null model all three strings stay null, so the cover receives a null url and both
        // text views receive null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.imageUrl
                    modelGetImageUrl = model.getImageUrl();
                    // read model.presidingTeacher
                    modelGetPresidingTeacher = model.getPresidingTeacher();
                    // read model.courseName
                    modelGetCourseName = model.getCourseName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.obnelia.study.view.CustomViewProperties.set(this.ivCover, modelGetImageUrl
               );
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelGetPresidingTeacher);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelGetCourseName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
