/*
 * Keeps one list-item layout in step with a ClassBodyBeanT model. The constructor maps the
 * layout's views into a 16-slot array, passes them to the superclass and schedules a first bind.
 * setModel, or setVariable with id 16, stores the model, observes it as local field 0 and marks
 * bit 0x1. A reported change of field 0 on that model sets the same bit, and invalidateAll sets
 * 0x2. executeBindings then takes and clears the bits under the lock, reads the model's getters
 * once, and writes text, visibility and a state string into seven views.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ItemSpocQuziTBindingImpl extends ItemSpocQuziTBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Pairs each view id with its slot in the bindings array. Slots 8 to 15 are found only through
     * this table; slots 0 to 7 are not listed here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCourseware, 8);
        sViewsWithIds.put(R.id.tvStartTimeLabel, 9);
        sViewsWithIds.put(R.id.tvStartingAndEndingFlag, 10);
        sViewsWithIds.put(R.id.tvNumberOfParticipationLabel, 11);
        sViewsWithIds.put(R.id.ivStatus, 12);
        sViewsWithIds.put(R.id.tvEditor, 13);
        sViewsWithIds.put(R.id.tvDetail, 14);
        sViewsWithIds.put(R.id.tvDelete, 15);
    }
    /**
     * Starts as -1L, with every bit set, so hasPendingBindings reports work until the
     * constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * The 16 is the length of the bindings array, one slot for each index from 0 to 15 used in the
     * private constructor.
     */
    public ItemSpocQuziTBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed up is the number of observed local fields; only field 0, the model, is handled
     * in onFieldChange.
     */
    private ItemSpocQuziTBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[15]
            , (com.obnelia.study.view.SupperTextView) bindings[14]
            , (com.obnelia.study.view.SupperTextView) bindings[13]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[11]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            );
        // Each mapped view's tag is reset to null after mapping, and setRootTag records this
        // binding on the root so it can be looked up from that view.
        this.ivActivityStatus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCreateTime.setTag(null);
        this.tvEnd.setTag(null);
        this.tvNumberOfParticipation.setTag(null);
        this.tvStart.setTag(null);
        this.tvStartingAndEnding.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings pass; until a setter runs, that pass binds from a
        // null model.
        invalidateAll();
    }

    /**
     * Sets only bit 0x2, which lies inside the 0x3 mask, so the next pass rereads the model even
     * when the model has not changed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set; executeBindings clears them all, so this stays
     * false until a setter, a field change or invalidateAll runs again.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 16, the same id setModel passes to notifyPropertyChanged; any other
     * id returns false and changes nothing. A value of the wrong type fails at the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.ClassBodyBeanT) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(0, ...) moves the local field 0 observer from the previous model to this
     * one, so change reports from the old model stop reaching onFieldChange.
     */
    @Override
    public void setModel(@Nullable com.obnelia.study.bean.ClassBodyBeanT Model) {
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Routes a change report by local field id; only id 0 is known, and every other id returns
     * false, meaning nothing was marked dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.obnelia.study.bean.ClassBodyBeanT) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object change id, marks bit 0x1; a report for a single property id
     * returns false and leaves the views as they are.
     */
    private boolean onChangeModel(com.obnelia.study.bean.ClassBodyBeanT Model, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTitle = null;
        java.lang.String modelExamContentStr = null;
        int modelIsQuizShowStart = 0;
        java.lang.String modelStartAndEndTime = null;
        int modelIsQuizShowEnd = 0;
        java.lang.String modelCreateTime = null;
        java.lang.String modelState = null;
        // With a null model every local keeps its default. The texts become null, and both
        // visibilities become 0, which is View.VISIBLE.
        com.obnelia.study.bean.ClassBodyBeanT model = mModel;

        // Bit 0x1 (model) and bit 0x2 (invalidateAll) both cause a full reread; there is no
        // per-property bit.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.examContentStr
                    modelExamContentStr = model.getExamContentStr();
                    // read model.isQuizShowStart
                    modelIsQuizShowStart = model.isQuizShowStart();
                    // read model.startAndEndTime
                    modelStartAndEndTime = model.getStartAndEndTime();
                    // read model.isQuizShowEnd
                    modelIsQuizShowEnd = model.isQuizShowEnd();
                    // read model.createTime
                    modelCreateTime = model.getCreateTime();
                    // read model.state
                    modelState = model.getState();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.obnelia.study.view.CustomViewProperties.setSrc2(this.ivActivityStatus, modelState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreateTime, modelCreateTime);
            // The model's int is passed straight to setVisibility, so isQuizShowEnd and
            // isQuizShowStart have to return a View visibility constant such as VISIBLE, INVISIBLE
            // or GONE.
            this.tvEnd.setVisibility(modelIsQuizShowEnd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumberOfParticipation, modelExamContentStr);
            this.tvStart.setVisibility(modelIsQuizShowStart);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartingAndEnding, modelStartAndEndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelTitle);
        }
    }
}
