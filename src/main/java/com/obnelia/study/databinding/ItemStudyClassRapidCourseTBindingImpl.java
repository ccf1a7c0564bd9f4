/*
 * Keeps one class-card row in step with a SpocClassBeanT model by pushing the model's invitation
 * code, name and class-name type into three text views. The constructor maps the inflated view
 * tree into a twelve-slot array and hands the views to the parent. It then calls invalidateAll, so
 * the first executeBindings pass fills every text. setModel and the observable change callback set
 * bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the
 * instance lock, reads the model once and writes its strings to the views.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnelia.study.R;

public class ItemStudyClassRapidCourseTBindingImpl extends ItemStudyClassRapidCourseTBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids of views that carry no expression to their slot in the bindings array.
     * This covers slots 4 to 11; slots 0 to 3 are the root card and the three text views that
     * receive model values.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvStudentCountFlag, 4);
        sViewsWithIds.put(R.id.tvStudentCount, 5);
        sViewsWithIds.put(R.id.tvClassInvitationCodeFlag, 6);
        sViewsWithIds.put(R.id.ivQrCode, 7);
        sViewsWithIds.put(R.id.tvSaveImage, 8);
        sViewsWithIds.put(R.id.ivEdit, 9);
        sViewsWithIds.put(R.id.tvDetail, 10);
        sViewsWithIds.put(R.id.tvHasClass, 11);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemStudyClassRapidCourseTBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 is the size of the bindings array, one more than the highest slot index (11) used
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemStudyClassRapidCourseTBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, index 0, which setModel registers the model in
        // and onFieldChange dispatches on.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            , (com.obnelia.study.view.SupperTextView) bindings[11]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Bound views have their tag reset to null once mapped, and setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        this.tvClassInvitationCode.setTag(null);
        this.tvTitle.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        // Queues the first full pass, so the three texts show model values, or null with no model,
        // before any setModel call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending model bit is replaced by bit 1. Both bits
                // lie inside the 0x3 mask that executeBindings tests, so a full pass still runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with
            // before the constructor's invalidateAll narrows it to 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 16, so callers can tell the variable does not belong
        // to this layout. A value of another type fails the cast with ClassCastException.
        boolean variableSet = true;
        // 16 is the id of the "model" variable
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.SpocClassBeanT) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.obnelia.study.bean.SpocClassBeanT Model) {
        // Registration comes before the field is stored, which moves the change listener off the
        // old model and onto the new one.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the model variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only slot the constructor reserved, so every other id falls
                // through to false.
                return onChangeModel((com.obnelia.study.bean.SpocClassBeanT) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.obnelia.study.bean.SpocClassBeanT Model, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == 0) {
            // Only a whole-object notification marks the model dirty. A change reported for a
            // single property id returns false and leaves the views untouched.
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
        // Copying and zeroing the flags under the lock means a change that arrives while views are
        // being set raises a fresh bit and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnelia.study.bean.SpocClassBeanT model = mModel;
        java.lang.String modelName = null;
        java.lang.String modelClassNameType = null;
        java.lang.String modelInviteCode = null;

        // For example, setModel leaves 0x1 and invalidateAll leaves 0x2; either value ANDed with
        // 0x3 is non-zero, so the model is reread.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all three strings stay null, and each text view is set to
                // null.
                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                    // read model.classNameType
                    modelClassNameType = model.getClassNameType();
                    // read model.inviteCode
                    modelInviteCode = model.getInviteCode();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassInvitationCode, modelInviteCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, modelClassNameType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
