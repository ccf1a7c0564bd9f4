/*
 * Binds a ClassBodyBean model to a discussion list item. The title, start time, participation
 * time, discussion state and a count with a fixed suffix go into text views, and isFinish is
 * handed to CustomViewProperties.setSrc for the activity status image. setModel and the model's
 * own change callbacks set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits and pushes every value at once. Bit 0x1 marks a model change and bit 0x2 a
 * full refresh, and both lead to the same update.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ItemSpocDiscussionBindingImpl extends ItemSpocDiscussionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7 to 11 of the 12-slot bindings array are found by id: the courseware image, the
        // three label views and the status image. Slots 1 to 6 hold the views the model writes to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCourseware, 7);
        sViewsWithIds.put(R.id.tvStartTimeLabel, 8);
        sViewsWithIds.put(R.id.tvEndTimeLabel, 9);
        sViewsWithIds.put(R.id.tvNumberOfParticipationLabel, 10);
        sViewsWithIds.put(R.id.ivStatus, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first pass; it is
     * guarded by this object's lock.
     */
    private long mDirtyFlags = -1L;
    public ItemSpocDiscussionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once and collects the views into a 12-slot array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemSpocDiscussionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, so slot 1 is ivActivityStatus, 2
        // tvTitle, 3 tvStartTime, 4 tvEndTime, 5 tvNumberOfParticipation and 6 tvDetail;
        // reordering either side would swap views without any error.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            );
        // Clears the binding tags on each view that receives data, plus the root.
        this.ivActivityStatus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDetail.setTag(null);
        this.tvEndTime.setTag(null);
        this.tvNumberOfParticipation.setTag(null);
        this.tvStartTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings sets all six views even when no
        // model has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is replaced; executeBindings
                // treats either bit alike.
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
        // Only variable id 16 is handled; any other id returns false, and a value of the wrong
        // type fails at the cast.
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.ClassBodyBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.obnelia.study.bean.ClassBodyBean Model) {
        // Moves the change listener from the old model to this one on local slot 0, which matches
        // the single local field passed to the parent.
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
                return onChangeModel((com.obnelia.study.bean.ClassBodyBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.obnelia.study.bean.ClassBodyBean Model, int fieldId) {
        // Only field id 0 marks the model dirty; notifications for any other field id return false
        // and change nothing.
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
            // Snapshot and clear happen under the lock, so a change that arrives during the pass
            // schedules another one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String discussCountText = null;
        java.lang.String modelDiscussStateStr = null;
        java.lang.String modelParticipationTimeStr = null;
        java.lang.String modelStartTime = null;
        java.lang.String modelTitle = null;
        boolean modelIsFinish = false;
        com.obnelia.study.bean.ClassBodyBean model = mModel;
        int modelDiscussCount = 0;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null model keeps the defaults: every string is null, isFinish is false and the
                // count is 0, so tvNumberOfParticipation shows 0 followed by the suffix.
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.participationTimeStr
                    modelParticipationTimeStr = model.getParticipationTimeStr();
                    // read model.startTime
                    modelStartTime = model.getStartTime();
                    // read model.discussStateStr
                    modelDiscussStateStr = model.getDiscussStateStr();
                    // read model.isFinish
                    modelIsFinish = model.isFinish();
                    // read model.discussCount
                    modelDiscussCount = model.getDiscussCount();
                }


                // read (model.discussCount) + ("次")
                discussCountText = (modelDiscussCount) + ("次");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only isFinish is passed on; which image it selects is decided inside
            // CustomViewProperties.setSrc.
            com.obnelia.study.view.CustomViewProperties.setSrc(this.ivActivityStatus, modelIsFinish);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetail, modelDiscussStateStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndTime, modelParticipationTimeStr);
            // The count plus a fixed suffix character, so a discussCount of 12 shows 12 followed
            // by that character; it is set directly on the view rather than through
            // TextViewBindingAdapter.
            this.tvNumberOfParticipation.setText(discussCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTime, modelStartTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
