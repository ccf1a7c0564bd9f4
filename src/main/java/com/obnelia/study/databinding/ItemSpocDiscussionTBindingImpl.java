/*
 * Binds a ClassBodyBeanT to the discussion row of item_spoc_discussion_t. setModel and model
 * change notifications set dirty bits and request a rebind. executeBindings then takes and clears
 * the bits, reads state, start and create times, title, count and discussion type, and writes them
 * into six views. The constructor maps the tree into an 18-slot array, passes the views up to the
 * parent class and calls invalidateAll, so the first pass always runs. Every access to mDirtyFlags
 * inside a method is synchronized on this binding.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ItemSpocDiscussionTBindingImpl extends ItemSpocDiscussionTBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are declared, so the mapping covers this layout's own views only.
        sIncludes = null;
        // Slots 7 to 17 hold views located by id. These views, including tvDetail, receive no
        // values in executeBindings and are only exposed as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCourseware, 7);
        sViewsWithIds.put(R.id.tvWhetherOrNotToScore, 8);
        sViewsWithIds.put(R.id.tvCreateTimeLabel, 9);
        sViewsWithIds.put(R.id.tvStartTimeLabel, 10);
        sViewsWithIds.put(R.id.tvNumberOfParticipationLabel, 11);
        sViewsWithIds.put(R.id.tvDiscussionTypeFlag, 12);
        sViewsWithIds.put(R.id.tvDelete, 13);
        sViewsWithIds.put(R.id.tvDetail, 14);
        sViewsWithIds.put(R.id.tvEdit, 15);
        sViewsWithIds.put(R.id.tvFinish, 16);
        sViewsWithIds.put(R.id.tvStart, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSpocDiscussionTBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array length: the root in slot 0, the six views that receive values in slots 1
        // to 6, and the id-only views in slots 7 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemSpocDiscussionTBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects, the model in local slot 0. Each index must
        // match its mapping slot; for example, tvDiscussionType comes from slot 6 and tvStart from
        // slot 17.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[13]
            , (com.obnelia.study.view.SupperTextView) bindings[14]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[12]
            , (com.obnelia.study.view.SupperTextView) bindings[15]
            , (com.obnelia.study.view.SupperTextView) bindings[16]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[11]
            , (com.obnelia.study.view.SupperTextView) bindings[17]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            );
        // Clears the mapping markers on the root and on the six views that receive values, once
        // they have been found.
        this.ivActivityStatus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCreateTime.setTag(null);
        this.tvDiscussionType.setTag(null);
        this.tvNumberOfParticipation.setTag(null);
        this.tvStartTime.setTag(null);
        this.tvTitle.setTag(null);
        // Records this binding on the root view, so a later bind on the same view reuses it.
        setRootTag(root);
        // Forces the first full pass; until then no view shows any model data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment overwrites any pending model bit, but executeBindings checks
                // 0x3L, so the resulting pass is the same full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from a change until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 16, the same id setModel passes to notifyPropertyChanged. Any
        // other id returns false, and a value that is not a ClassBodyBeanT fails the cast.
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.ClassBodyBeanT) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.obnelia.study.bean.ClassBodyBeanT Model) {
        // Moves the change listener from the previous model to this one before storing it; passing
        // null leaves nothing observed.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the model variable changed.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered; other ids are ignored and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.obnelia.study.bean.ClassBodyBeanT) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.obnelia.study.bean.ClassBodyBeanT Model, int fieldId) {
        // Only field id 0 sets the model bit. Notifications for other field ids return false, so
        // those changes appear only after setModel or invalidateAll.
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
        // Copying and clearing the flags under the lock means a change made during this pass
        // leaves new bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelDiscussionTypeStr = null;
        java.lang.String stringValueOfModelDiscussCount = null;
        int modelDiscussCount = 0;
        java.lang.String modelStartTimeStr = null;
        // A single read of mModel keeps the pass on one object even if setModel is called
        // meanwhile.
        com.obnelia.study.bean.ClassBodyBeanT model = mModel;

        java.lang.String modelTitle = null;
        java.lang.String modelCreateTimeStr = null;
        java.lang.String modelState = null;

        // Either bit of 0x3L, the model bit or the invalidate bit, triggers a full read and write
        // of all six views.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves state and every text null and the count at 0, so the row
                // shows "0次" and cleared texts.
                if (model != null) {
                    // read model.state
                    modelState = model.getState();
                    // read model.startTimeStr
                    modelStartTimeStr = model.getStartTimeStr();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.createTimeStr
                    modelCreateTimeStr = model.getCreateTimeStr();
                    // read model.discussCount
                    modelDiscussCount = model.getDiscussCount();
                    // read model.discussionTypeStr
                    modelDiscussionTypeStr = model.getDiscussionTypeStr();
                }


                // read (model.discussCount) + ("次")
                stringValueOfModelDiscussCount = ((modelDiscussCount)) + ("次");
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Here the image depends on the state string passed to
            // CustomViewProperties.classActivitySrcByStatus, not on a boolean flag; a null model
            // passes a null state.
            com.obnelia.study.view.CustomViewProperties.classActivitySrcByStatus(this.ivActivityStatus, modelState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreateTime, modelCreateTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscussionType, modelDiscussionTypeStr);
            // Always non-null, so it is set directly. For example, discussCount 3 shows "3次".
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
