/*
 * Binds a ClassBodyBean to the rapid-lesson discussion row. setModel and model change
 * notifications set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits, reads the model's title, times, discussion state, finish flag and count, and
 * writes them into six views. The constructor maps the inflated tree into a 13-slot array, passes
 * the views to the parent class and calls invalidateAll, so the first pass binds the row even
 * before any model arrives. Every access to mDirtyFlags inside a method is synchronized on this
 * binding.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ItemSpocDiscussionRapidLessonBindingImpl extends ItemSpocDiscussionRapidLessonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots 7 to 12 of the bindings array. These views get no values in
     * executeBindings and are only exposed as fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so nothing beyond this layout's own views is placed in
        // the array.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivType, 7);
        sViewsWithIds.put(R.id.ivBody, 8);
        sViewsWithIds.put(R.id.tvStartTimeLabel, 9);
        sViewsWithIds.put(R.id.tvEndTimeLabel, 10);
        sViewsWithIds.put(R.id.tvNumberOfParticipationLabel, 11);
        sViewsWithIds.put(R.id.ivStatus, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSpocDiscussionRapidLessonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: slots 0 to 12, where slot 0 holds the ConstraintLayout root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemSpocDiscussionRapidLessonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects, just the model in local slot 0. Each array
        // index must match the slot used during mapping; for example, tvTitle comes from slot 2
        // and ivStatus from slot 12.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[11]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            );
        // Clearing the tags on the root and on the views that receive values removes the markers
        // the mapping step used to find them.
        this.ivActivityStatus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDetail.setTag(null);
        this.tvEndTime.setTag(null);
        this.tvNumberOfParticipation.setTag(null);
        this.tvStartTime.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view finds it.
        setRootTag(root);
        // Requests the first full pass; without it the views would stay unbound until a model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is replaced here, not OR-ed in, which drops any pending model bit.
                // That is harmless: executeBindings tests 0x3L, so either bit gives the same full
                // pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 is accepted, the same id setModel reports through
        // notifyPropertyChanged. Any other id returns false and changes nothing, and a value under
        // id 16 that is not a ClassBodyBean fails the cast.
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.ClassBodyBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.obnelia.study.bean.ClassBodyBean Model) {
        // Registering slot 0 before storing the model moves the change listener from the previous
        // model to the new one, so only the current model's notifications reach onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the model variable changed.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot; any other id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.obnelia.study.bean.ClassBodyBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.obnelia.study.bean.ClassBodyBean Model, int fieldId) {
        // Only field id 0 marks the row dirty. A notification for any other field id returns
        // false, so that change shows only after the next setModel or invalidateAll.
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
        // The flags are copied and cleared in one locked step. A change that arrives during this
        // pass therefore sets new bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTitle = null;
        int modelDiscussCount = 0;
        java.lang.String stringValueOfModelDiscussCount = null;
        java.lang.String modelParticipationTimeStr = null;
        java.lang.String modelDiscussStateStr = null;
        // The model is read into a local once, so the whole pass works on one object even if
        // setModel runs meanwhile.
        com.obnelia.study.bean.ClassBodyBean model = mModel;
        boolean modelIsFinish = false;
        java.lang.String modelStartTimeStr = null;

        // 0x3L covers both the model bit and the invalidate bit; with neither set, the views keep
        // their current values.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every string stays null, the count stays 0 and the finish flag
                // stays false, so the texts are cleared and the count shows "0次".
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.participationTimeStr
                    modelParticipationTimeStr = model.getParticipationTimeStr();
                    // read model.discussCount
                    modelDiscussCount = model.getDiscussCount();
                    // read model.discussStateStr
                    modelDiscussStateStr = model.getDiscussStateStr();
                    // read model.isFinish()
                    modelIsFinish = model.isFinish();
                    // read model.startTimeStr
                    modelStartTimeStr = model.getStartTimeStr();
                }



                    // read model.discussCount + "次"
                    stringValueOfModelDiscussCount = ((modelDiscussCount)) + ("次");
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The finish flag goes to CustomViewProperties.setSrc rather than straight to the
            // ImageView.
            com.obnelia.study.view.CustomViewProperties.setSrc(this.ivActivityStatus, modelIsFinish);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetail, modelDiscussStateStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndTime, modelParticipationTimeStr);
            // This value is never null, so it is set directly. For example, discussCount 12
            // becomes "12次".
            this.tvNumberOfParticipation.setText(stringValueOfModelDiscussCount);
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
