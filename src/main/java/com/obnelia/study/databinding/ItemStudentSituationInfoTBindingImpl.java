/*
 * Keeps the situation-info row's text views in step with a TestStudentSituationInfoBean and sends
 * edits of the student-name view back into it. setModel and invalidateAll set bits in mDirtyFlags
 * and ask for a rebind. executeBindings later takes and clears those bits under the instance lock
 * and writes the model's answer time, grades, score string, name and number into five text views.
 * The name view also gets a text watcher whose listener copies its text into the model. Changes
 * made inside the model are not observed here, so the views refresh only after setModel or
 * invalidateAll.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ItemStudentSituationInfoTBindingImpl extends ItemStudentSituationInfoTBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids in the layout but no bound expressions are located by id, and the
        // values are their slots in the array built by mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivType, 6);
        sViewsWithIds.put(R.id.tvScoreFlag, 7);
        sViewsWithIds.put(R.id.tvDetails, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemStudentSituationInfoTBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 9 slots: slot 0 is the root, slots 1 to 5 are the bound text views found
        // by their layout tags, and slots 6 to 8 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemStudentSituationInfoTBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order; for example
        // tvAnswerTime is slot 4 and tvStudentName is slot 1. A local field count of 0 means the
        // model is not observed for changes.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find the bound views.
        this.mboundView0.setTag(null);
        this.tvAnswerTime.setTag(null);
        this.tvClassRoom.setTag(null);
        this.tvScore.setTag(null);
        this.tvStudentName.setTag(null);
        this.tvStudentNumber.setTag(null);
        setRootTag(root);
        // Sets flag 0x2, so the first executeBindings both fills the texts and attaches the name
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the flags rather than ORing into them, so a pending 0x1
                // is absorbed into 0x2, which still passes the 0x3 text check.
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
        // Id 16 is the only variable this binding takes, and it is the same id that setModel
        // reports. Any other id returns false and changes nothing.
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.TestStudentSituationInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.bean.TestStudentSituationInfoBean Model) {
        this.mModel = Model;
        synchronized(this) {
            // Only 0x1 is set, so a new model refreshes the texts but does not reattach the name
            // watcher.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing the flags under the lock means a setModel on another thread adds
            // its bits for the next pass instead of having them lost.
            mDirtyFlags = 0;
        }
        java.lang.String modelStudentAnswerTime = null;
        java.lang.String modelStudentBelongGrades = null;
        java.lang.String modelStudentScoreString = null;
        com.obnelia.study.bean.TestStudentSituationInfoBean model = mModel;
        java.lang.String modelStudentNumber = null;
        java.lang.String modelStudentName = null;

        // Mask 0x3 covers both the model bit and the invalidate bit. With a null model every
        // string stays null, and all five texts are set to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.studentAnswerTime
                    modelStudentAnswerTime = model.getStudentAnswerTime();
                    // read model.studentBelongGrades
                    modelStudentBelongGrades = model.getStudentBelongGrades();
                    // read model.studentScoreString
                    modelStudentScoreString = model.getStudentScoreString();
                    // read model.studentNumber
                    modelStudentNumber = model.getStudentNumber();
                    // read model.studentName
                    modelStudentName = model.getStudentName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAnswerTime, modelStudentAnswerTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassRoom, modelStudentBelongGrades);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScore, modelStudentScoreString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStudentName, modelStudentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStudentNumber, modelStudentNumber);
        }
        // Only invalidateAll sets 0x2, so the watcher is attached once after construction and then
        // only after a later invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvStudentName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvStudentNameandroidTextAttrChanged);
        }
    }
    // Writes the edited student name back into the model
    private androidx.databinding.InverseBindingListener tvStudentNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the view's current text as a String and stores it with setStudentName, and drops
        // the edit when no model is set. No flag is marked, so the other views are not refreshed
        // by this.
        @Override
        public void onChange() {
            // Inverse of model.studentName
            java.lang.String tvStudentNameandroidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvStudentName);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.obnelia.study.bean.TestStudentSituationInfoBean model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setStudentName(((java.lang.String) (tvStudentNameandroidTextAttrChanged)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
