/*
 * Binds one list row to a ClassBodyBeanT model. The public constructor collects the row's views
 * into an 18-slot array and passes them to the superclass, then marks the whole binding dirty.
 * setModel, setVariable and change events from the registered model all set a dirty bit and ask
 * for a rebind. executeBindings takes a snapshot of the bits and clears them, reads the model's
 * getters once and writes five text views and one status image. Every access to mDirtyFlags holds
 * the lock on this.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ItemSpocQuestionTBindingImpl extends ItemSpocQuestionTBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression, mapped to slots 7–17. Slots 0–6 are the
        // root and the six bound views, which mapBindings finds by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCourseware, 7);
        sViewsWithIds.put(R.id.tvWhetherOrNotToScore, 8);
        sViewsWithIds.put(R.id.tvCreateTimeLabel, 9);
        sViewsWithIds.put(R.id.tvStartTimeLabel, 10);
        sViewsWithIds.put(R.id.tvNumberOfParticipationLabel, 11);
        sViewsWithIds.put(R.id.tvQuestionType, 12);
        sViewsWithIds.put(R.id.tvDelete, 13);
        sViewsWithIds.put(R.id.tvDetail, 14);
        sViewsWithIds.put(R.id.tvEdit, 15);
        sViewsWithIds.put(R.id.tvFinish, 16);
        sViewsWithIds.put(R.id.tvStart, 17);
    }
    /**
     * Root ConstraintLayout from slot 0; the code here only uses it to clear its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSpocQuestionTBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count: the root at 0, bound views at 1–6 and id-only views at 7–17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemSpocQuestionTBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is only the model as field 0. The
        // casts follow the superclass parameter order, not slot order, so changing either side
        // hands a view to the wrong field or fails the cast.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[13]
            , (com.obnelia.study.view.SupperTextView) bindings[14]
            , (com.obnelia.study.view.SupperTextView) bindings[15]
            , (com.obnelia.study.view.SupperTextView) bindings[16]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[11]
            , (com.obnelia.study.view.SupperTextView) bindings[12]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[17]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            );
        // Clears the marker tags that mapBindings used to find the bound views.
        this.ivActivityStatus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCreateTime.setTag(null);
        this.tvNumberOfParticipation.setTag(null);
        this.tvQuestionTypeValue.setTag(null);
        this.tvStartTime.setTag(null);
        this.tvTitle.setTag(null);
        // Links the root view to this binding so the binding can be looked up from that view.
        setRootTag(root);
        // Forces a full first bind even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 alone still passes the 0x3 test in executeBindings,
                // so every view is rebound.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means the views lag behind the model, including the all-ones start
            // value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the id of the model variable and the same id that setModel notifies. Any other id
        // returns false, which tells the caller that this layout has no such variable.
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
        // Points local field 0 at the new model, so its change events reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that property 16 changed. requestRebind then
        // schedules executeBindings instead of running it at once.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one, so any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.obnelia.study.bean.ClassBodyBeanT) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.obnelia.study.bean.ClassBodyBeanT Model, int fieldId) {
        // Field id 0 means the model reported that all of it changed. Any other field id returns
        // false, so a single-property notification does not mark the views dirty.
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
            // Copying and clearing under the lock means a change that arrives while the views
            // update sets a new bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelQuestionCountMode = null;
        java.lang.String modelStartTimeStrModel = null;
        java.lang.String modelState = null;
        java.lang.String modelClassStudentTotalNumberModel = null;
        java.lang.String modelTitle = null;
        java.lang.String modelCreateTimeStrModel = null;
        com.obnelia.study.bean.ClassBodyBeanT model = mModel;
        java.lang.String modelAskTypeStrModel = null;
        int modelQuestionCount = 0;
        java.lang.String stringBuilderJavaLangStringModelClassStudentTotalNumber = null;

        // 0x3 covers both the model bit and the invalidate-all bit, so either one makes the model
        // be read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the locals keep their defaults: null strings and a count of 0.
                if (model != null) {
                    // read model.getState()
                    modelState = model.getState();
                    // read model.getStartTimeStr()
                    modelStartTimeStrModel = model.getStartTimeStr();
                    // read model.getClassStudentTotalNumber()
                    modelClassStudentTotalNumberModel = model.getClassStudentTotalNumber();
                    // read model.getTitle()
                    modelTitle = model.getTitle();
                    // read model.getCreateTimeStr()
                    modelCreateTimeStrModel = model.getCreateTimeStr();
                    // read model.getQuestionCount()
                    modelQuestionCount = model.getQuestionCount();
                    // read model.getAskTypeStr()
                    modelAskTypeStrModel = model.getAskTypeStr();
                }


                // read (model.QuestionCount) + ("/")
                modelQuestionCountMode = ((modelQuestionCount) + ("/"));


                // read ((model.QuestionCount) + ("/")) + (model.ClassStudentTotalNumber)
                stringBuilderJavaLangStringModelClassStudentTotalNumber = ((modelQuestionCountMode) + (modelClassStudentTotalNumberModel));


        }
        // The participation text is the count, a slash, then the total. A count of 3 and a total
        // of "40" give "3/40". A null model gives "0/null", because Java writes a null String as
        // "null".
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the state string to CustomViewProperties.classActivitySrcByStatus, which sets
            // the image on ivActivityStatus.
            com.obnelia.study.view.CustomViewProperties.classActivitySrcByStatus(this.ivActivityStatus, modelState);
            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreateTime, modelCreateTimeStrModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumberOfParticipation, stringBuilderJavaLangStringModelClassStudentTotalNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuestionTypeValue, modelAskTypeStrModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTime, modelStartTimeStrModel);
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
