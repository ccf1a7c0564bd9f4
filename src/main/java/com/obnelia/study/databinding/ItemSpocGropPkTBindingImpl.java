/*
 * Binds one ClassBodyBeanT to a list-item row. The constructor finds the row's views. After that,
 * each setModel call, and each whole-object change notification from the model, sets a dirty bit
 * and asks for a rebind. executeBindings then takes and clears those bits under the object's lock,
 * reads the title, state, times and participant counts from the model, and writes them into five
 * views. mDirtyFlags is the state every method shares, and it is guarded by synchronized blocks on
 * this object.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ItemSpocGropPkTBindingImpl extends ItemSpocGropPkTBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views that carry an id but no bound value are found by id and stored at slots 6 through
        // 15. Slots 0 to 5 are the root and the five views that receive values; these are found
        // through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivCourseware, 6);
        sViewsWithIds.put(R.id.tvWhetherOrNotToScore, 7);
        sViewsWithIds.put(R.id.tvCreateTimeLabel, 8);
        sViewsWithIds.put(R.id.tvStartTimeLabel, 9);
        sViewsWithIds.put(R.id.tvNumberOfParticipationLabel, 10);
        sViewsWithIds.put(R.id.tvDelete, 11);
        sViewsWithIds.put(R.id.tvDetail, 12);
        sViewsWithIds.put(R.id.tvEdit, 13);
        sViewsWithIds.put(R.id.tvFinish, 14);
        sViewsWithIds.put(R.id.tvStart, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSpocGropPkTBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 16-slot array, one slot for each index 0
        // to 15. The private constructor then casts each slot to its view type, so a slot holding
        // a different view class fails the cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemSpocGropPkTBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects. Only the model is watched, in local slot 0, and
        // setModel registers it there.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[11]
            , (com.obnelia.study.view.SupperTextView) bindings[12]
            , (com.obnelia.study.view.SupperTextView) bindings[13]
            , (com.obnelia.study.view.SupperTextView) bindings[14]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            , (com.obnelia.study.view.SupperTextView) bindings[15]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            );
        // Clearing the tags removes the markers mapBindings used to locate the bound views.
        this.ivActivityStatus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCreateTime.setTag(null);
        this.tvNumberOfParticipation.setTag(null);
        this.tvStartTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views get their default values even before any
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending model bit is replaced by bit 1.
                // executeBindings tests both bits with mask 0x3, so either one causes the same
                // full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 is accepted. A value that is not a ClassBodyBeanT throws
        // ClassCastException, and any other id returns false without changing anything.
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.ClassBodyBeanT) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.bean.ClassBodyBeanT Model) {
        // Registering at local slot 0 means change notifications from this model reach
        // onFieldChange with localFieldId 0. It replaces whatever was registered in that slot
        // before.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces that the model property changed. requestRebind then schedules executeBindings
        // rather than binding at once.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.obnelia.study.bean.ClassBodyBeanT) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.obnelia.study.bean.ClassBodyBeanT Model, int fieldId) {
        // Only field id 0 marks the model dirty. A notification carrying any other field id
        // returns false, so a change to one property does not refresh the row until setModel or
        // invalidateAll runs.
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
            // Copying and clearing in one locked step means a change that arrives while the views
            // are being set raises a fresh bit. That bit triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelStateString = null;
        com.obnelia.study.bean.ClassBodyBeanT model = mModel;
        java.lang.String stringValueOfJoinStudentClassStudentTotalNumber = null;
        int modelJoinStudent = 0;
        java.lang.String modelClassStudentTotalNumber = null;
        java.lang.String modelStartTimeStr = null;
        java.lang.String modelTitle = null;
        java.lang.String modelCreateTimeStr = null;

        // Bit 0 (model set or changed) or bit 1 (invalidateAll) triggers a reread, and every value
        // is recomputed together.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, every string stays null and joinStudent stays 0.
                if (model != null) {
                    // read model.state
                    modelStateString = model.getState();
                    // read model.startTimeStr
                    modelStartTimeStr = model.getStartTimeStr();
                    // read model.classStudentTotalNumber
                    modelClassStudentTotalNumber = model.getClassStudentTotalNumber();
                    // read model.joinStudent
                    modelJoinStudent = model.getJoinStudent();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.createTimeStr
                    modelCreateTimeStr = model.getCreateTimeStr();
                }


                // read (model.joinStudent) + ("/")
                stringValueOfJoinStudentClassStudentTotalNumber = (modelJoinStudent) + ("/");
                // read ((model.joinStudent) + ("/")) + (model.classStudentTotalNumber)
                stringValueOfJoinStudentClassStudentTotalNumber = stringValueOfJoinStudentClassStudentTotalNumber + modelClassStudentTotalNumber;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The state string, which may be null, is passed to
            // CustomViewProperties.classActivitySrcByStatus together with ivActivityStatus.
            com.obnelia.study.view.CustomViewProperties.classActivitySrcByStatus(this.ivActivityStatus, modelStateString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreateTime, modelCreateTimeStr);
            // Example: joinStudent 3 with classStudentTotalNumber "20" gives "3/20". A null model
            // gives "0/null", because Java string concatenation writes a null reference as the
            // text null.
            this.tvNumberOfParticipation.setText(stringValueOfJoinStudentClassStudentTotalNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTime, modelStartTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
