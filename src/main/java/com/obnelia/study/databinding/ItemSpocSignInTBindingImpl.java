/*
 * Binds a ClassBodyBeanT model to a sign-in item that shows title, type, times and a
 * count-over-total participation figure. The constructor maps the inflated tree into a 17-slot
 * array, passes the typed views to ItemSpocSignInTBinding and schedules a first rebind. setModel
 * and onChangeModel set bit 0x1 in mDirtyFlags and invalidateAll sets bit 0x2. executeBindings
 * takes and clears those bits under the object lock, reads the model once and writes the text
 * fields and the status image. Model changes are observed through local field slot 0.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.view.CustomViewProperties;

public class ItemSpocSignInTBindingImpl extends ItemSpocSignInTBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 to 16 are views with an id but no expression; slots 1 to 6 are bound views and
        // slot 0 is the root.
        sViewsWithIds.put(R.id.ivCourseware, 7);
        sViewsWithIds.put(R.id.tvCreateTimeLabel, 8);
        sViewsWithIds.put(R.id.tvStartTimeLabel, 9);
        sViewsWithIds.put(R.id.tvNumberOfParticipationLabel, 10);
        sViewsWithIds.put(R.id.tvSignInTypeLabel, 11);
        sViewsWithIds.put(R.id.tvDelete, 12);
        sViewsWithIds.put(R.id.tvDetail, 13);
        sViewsWithIds.put(R.id.tvFinish, 14);
        sViewsWithIds.put(R.id.tvStart, 15);
        sViewsWithIds.put(R.id.tvWhetherOrNotToScore, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSpocSignInTBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array: slots 0 to 16, covering the root and all views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemSpocSignInTBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 is the single observed field, the model. Arguments follow the parent's
        // parameter order: for example tvTitle comes from slot 2, tvCreateTime from 3, tvStartTime
        // from 4, tvNumberOfParticipation from 5 and tvSignInType from 6. A slot number here must
        // match both sViewsWithIds and the layout tags.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[12]
            , (com.obnelia.study.view.SupperTextView) bindings[13]
            , (com.obnelia.study.view.SupperTextView) bindings[14]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[11]
            , (com.obnelia.study.view.SupperTextView) bindings[15]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[16]
            );
        // mapBindings has already found the bound views and the root by their tags, so the tags
        // are cleared.
        this.ivActivityStatus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCreateTime.setTag(null);
        this.tvNumberOfParticipation.setTag(null);
        this.tvSignInType.setTag(null);
        this.tvStartTime.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root so a later bind on the same view returns this instance.
        setRootTag(root);
        // Runs last so the first pass writes every bound view even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops a pending 0x1 bit, which is harmless because executeBindings
                // treats both bits alike through its 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit means a rebind is still pending; the same monitor guards the
            // read-and-clear in executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the id of the "model" variable
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.ClassBodyBeanT) variable);
        }
        else {
            // Any id other than the model's is reported back as false, telling the caller this
            // layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.bean.ClassBodyBeanT Model) {
        // Moves the listener in slot 0 from the previous model to the new one, so changes on it
        // reach onFieldChange as localFieldId 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 16 is the same model id used by setVariable; listeners on this binding hear that the
        // model reference changed before the rebind is scheduled.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field; other slots return false and schedule
                // nothing.
                return onChangeModel((com.obnelia.study.bean.ClassBodyBeanT) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.obnelia.study.bean.ClassBodyBeanT Model, int fieldId) {
        // Only the all-properties id 0 marks the binding dirty; a change to one named property
        // returns false and leaves the views as they are.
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
            // Clearing inside the lock lets a setModel made during this pass set fresh bits and
            // cause another pass rather than be lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelSignTypeStr = null;
        java.lang.String modelClassStudentTotalNumberModelSignCount = null;
        java.lang.String modelState = null;
        java.lang.String modelStartTimeStr = null;
        java.lang.String modelClassStudentTotalNumber = null;
        int modelSignCount = 0;
        java.lang.String modelTitle = null;
        java.lang.String modelCreateTimeStr = null;
        com.obnelia.study.bean.ClassBodyBeanT model = mModel;

        // All bound views depend only on the model, so either bit rebinds every one of them.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the strings stay null and the count stays 0. The participation
                // text joins the count, a slash and the total: signCount 12 with
                // classStudentTotalNumber "30" gives "12/30".
                if (model != null) {
                    // read model.signTypeStr
                    modelSignTypeStr = model.getSignTypeStr();
                    // read model.state
                    modelState = model.getState();
                    // read model.startTimeStr
                    modelStartTimeStr = model.getStartTimeStr();
                    // read model.classStudentTotalNumber
                    modelClassStudentTotalNumber = model.getClassStudentTotalNumber();
                    // read model.signCount
                    modelSignCount = model.getSignCount();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.createTimeStr
                    modelCreateTimeStr = model.getCreateTimeStr();
                }


                // read (model.signCount) + ("/")
                modelClassStudentTotalNumberModelSignCount = (modelSignCount) + ("/");

                // read ((model.signCount) + ("/")) + (model.classStudentTotalNumber)
                modelClassStudentTotalNumberModelSignCount = (modelClassStudentTotalNumberModelSignCount) + (modelClassStudentTotalNumber);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The raw state string, null when there is no model, goes to classActivitySrcByStatus,
            // which sets the status image.
            CustomViewProperties.classActivitySrcByStatus(this.ivActivityStatus, modelState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreateTime, modelCreateTimeStr);
            // Both parts of the participation text come from one model read, so count and total
            // always match the same model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumberOfParticipation, modelClassStudentTotalNumberModelSignCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSignInType, modelSignTypeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTime, modelStartTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
