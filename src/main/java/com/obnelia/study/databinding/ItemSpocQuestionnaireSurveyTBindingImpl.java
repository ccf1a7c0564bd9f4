/*
 * Binds one ClassBodyBeanT model to a row of views. The constructor maps the inflated view tree
 * into an indexed array, passes the typed views to the ItemSpocQuestionnaireSurveyTBinding base,
 * and schedules a first rebind. setModel and change events from the model only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later copies and clears those bits under the
 * instance lock, reads the model's title, times, state, participant text and answer count, and
 * writes them into five text views and the status image. Bit 0x1 marks a new or changed model and
 * bit 0x2 marks a full invalidation; either one refreshes every bound view.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.view.CustomViewProperties;

public class ItemSpocQuestionnaireSurveyTBindingImpl extends ItemSpocQuestionnaireSurveyTBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The table maps view ids to slots in the bindings array. Slots 7 to 17 are found by id;
        // slots 0 to 6 come from the views' binding tags, which the constructor later clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCourseware, 7);
        sViewsWithIds.put(R.id.tvCreateTimeLabel, 8);
        sViewsWithIds.put(R.id.tvStartTimeLabel, 9);
        sViewsWithIds.put(R.id.tvNumberOfParticipationLabel, 10);
        sViewsWithIds.put(R.id.tvNumberOfTopics, 11);
        sViewsWithIds.put(R.id.tvNumberOfTopic2, 12);
        sViewsWithIds.put(R.id.tvDelete, 13);
        sViewsWithIds.put(R.id.tvDetail, 14);
        sViewsWithIds.put(R.id.tvEdit, 15);
        sViewsWithIds.put(R.id.tvFinish, 16);
        sViewsWithIds.put(R.id.tvStart, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSpocQuestionnaireSurveyTBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the length of the bindings array, one slot for each index from 0 to 17 used below.
        // sIncludes is null because no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemSpocQuestionnaireSurveyTBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding watches, matching slot 0 used by
        // setModel. Each cast must match the view type found at its slot, or construction fails
        // with a ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[13]
            , (com.obnelia.study.view.SupperTextView) bindings[14]
            , (com.obnelia.study.view.SupperTextView) bindings[15]
            , (com.obnelia.study.view.SupperTextView) bindings[16]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            , (com.obnelia.study.view.SupperTextView) bindings[12]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[11]
            , (com.obnelia.study.view.SupperTextView) bindings[17]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            );
        // Tags are cleared only on views that receive bound values, so the markers used while
        // mapping do not stay on the views.
        this.ivActivityStatus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCreateTime.setTag(null);
        this.tvNumberOfParticipation.setTag(null);
        this.tvNumberOfTopicValue.setTag(null);
        this.tvStartTime.setTag(null);
        this.tvTitle.setTag(null);
        // setRootTag stores this binding on the root view so a later lookup on that view finds it.
        // invalidateAll then queues the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending bits instead of adding to them. A pending
                // model change is not lost, because executeBindings treats 0x1 and 0x2 the same
                // way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts with every bit set, so this reports pending work even before
            // invalidateAll has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 is accepted, the same id that setModel passes to
        // notifyPropertyChanged. Any other id returns false and changes nothing, and a value of
        // the wrong type fails at the cast.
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
        // Registers the model in slot 0 so that its change events reach onFieldChange. Passing
        // null drops the earlier registration.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear that id 16 changed. The views are not written here;
        // requestRebind only schedules executeBindings.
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
        // Only fieldId 0 marks the model dirty; this is the id sent when the whole object reports
        // a change. A change to a single property returns false and causes no rebind.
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
            // The flags are copied and zeroed in one locked step. If setModel runs on another
            // thread during this pass, it sets fresh bits and gets a pass of its own instead of
            // being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelState = null;
        // The model is read once into a local, so every getter below reads the same object even if
        // setModel swaps it meanwhile.
        com.obnelia.study.bean.ClassBodyBeanT model = mModel;
        java.lang.String modelStartTimeStr = null;
        java.lang.String modelQuestionnaireSurveyJoinStudents = null;
        java.lang.String modelTitle = null;
        java.lang.String modelCreateTimeStr = null;
        java.lang.String stringValueOfVarModelAnswerNumberTopic = null;

        // The answer count arrives as a string and gets a fixed suffix appended; for example "12"
        // becomes "12题".
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.state
                    modelState = model.getState();
                    // read model.startTimeStr
                    modelStartTimeStr = model.getStartTimeStr();
                    // read model.questionnaireSurveyJoinStudents
                    modelQuestionnaireSurveyJoinStudents = model.getQuestionnaireSurveyJoinStudents();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.createTimeStr
                    modelCreateTimeStr = model.getCreateTimeStr();
                    // read model.answerNumber
                    stringValueOfVarModelAnswerNumberTopic = model.getAnswerNumber();
                }


                // read (model.answerNumber) + ("题")
                stringValueOfVarModelAnswerNumberTopic = (stringValueOfVarModelAnswerNumberTopic) + ("题");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Every view is rewritten whenever either bit is set. There is no check per field, so
            // any model change writes all six views.
            CustomViewProperties.classActivitySrcByStatus(this.ivActivityStatus, modelState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreateTime, modelCreateTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumberOfParticipation, modelQuestionnaireSurveyJoinStudents);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumberOfTopicValue, stringValueOfVarModelAnswerNumberTopic);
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
