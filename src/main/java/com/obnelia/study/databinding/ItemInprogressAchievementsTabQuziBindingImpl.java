/*
 * Binds the quiz achievement row and fills four of its text views from the model. The constructor
 * maps the views, clears their tags and marks everything dirty. setModel registers the bean as an
 * observed object, sets the model bit and requests a rebind. executeBindings reads four strings
 * from the bean and writes them into the views. Pending work is kept in mDirtyFlags, which is read
 * and written only under the instance lock.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ItemInprogressAchievementsTabQuziBindingImpl extends ItemInprogressAchievementsTabQuziBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The four id views take slots 5 to 8. Slots 1 to 4 are the bound text views, which
        // mapBindings finds by their layout tags.
        sViewsWithIds.put(R.id.llTop, 5);
        sViewsWithIds.put(R.id.cbSelect, 6);
        sViewsWithIds.put(R.id.tvSerialNumber, 7);
        sViewsWithIds.put(R.id.tvTotalHomeworkScore, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemInprogressAchievementsTabQuziBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root, four tagged text views and four id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemInprogressAchievementsTabQuziBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 of the single observable slot is the model. The casts follow the slot numbers,
        // e.g. slot 6 is the CheckBox cbSelect and slot 8 the SupperTextView tvTotalHomeworkScore.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags on the root and the four bound text views are cleared after mapping, and
        // setRootTag then puts this binding on the root.
        this.mboundView0.setTag(null);
        this.tvNumberOfSubmissions.setTag(null);
        this.tvStudentName.setTag(null);
        this.tvStudentNumber.setTag(null);
        this.tvTotalJobs.setTag(null);
        setRootTag(root);
        // Requests the first pass, so the four texts are written even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with the catch-all bit 0x2, which the 0x3 mask in
                // executeBindings still matches.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags start as all ones, so a fresh binding reports pending work until its first
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 maps to the model. Any other id returns false.
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.InProgressAchievementQuizBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.obnelia.study.bean.InProgressAchievementQuizBean Model) {
        // Moves the observer in slot 0 to the new bean and drops the old one. With null, the slot
        // is just emptied.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Marks the model dirty, notifies listeners of property 16 and schedules executeBindings,
        // in that order.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only one, so events from any other slot return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.obnelia.study.bean.InProgressAchievementQuizBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.obnelia.study.bean.InProgressAchievementQuizBean Model, int fieldId) {
        // Only a whole-object change, field id 0, sets the model bit and returns true to request a
        // rebind. Changes to single properties are ignored.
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
            // Taking and zeroing the flags under the lock lets a change made during this pass set
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelStartTime = null;
        java.lang.String modelTitle = null;
        java.lang.String modelExamName = null;
        java.lang.String modelEndTime = null;
        com.obnelia.study.bean.InProgressAchievementQuizBean model = mModel;

        // Either bit is enough: after setModel the flags hold 0x1, 0x1 & 0x3 is nonzero, and all
        // four getters are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves all four strings null, so every bound view receives null
                // text.
                if (model != null) {
                    // read model.startTime
                    modelStartTime = model.getStartTime();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.examName
                    modelExamName = model.getExamName();
                    // read model.endTime
                    modelEndTime = model.getEndTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The mapping is endTime to tvTotalJobs, startTime to tvNumberOfSubmissions, examName
            // to tvStudentName and title to tvStudentNumber. The adapter writes only text that has
            // changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalJobs, modelEndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumberOfSubmissions, modelStartTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStudentName, modelExamName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStudentNumber, modelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
