/*
 * Shows a PracticeRecordInfoBean in a practice record row by copying its title and question type
 * text into two text views; the other views are only located by id. setModel stores the bean, sets
 * dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings later
 * takes and clears the flags under the instance lock, then updates both texts when either bit is
 * set. Both strings are read in the same pass, so they always come from one bean.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.obnelia.study.R;
import com.obnelia.study.bean.PracticeRecordInfoBean;

public class ItemPracticeRecordBindingImpl extends ItemPracticeRecordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 1 and 2 are missing here: the course name and practice type views carry bound text
        // and are found by their layout tags rather than by id, which is why these indexes start
        // at 3.
        sViewsWithIds.put(R.id.tvPosition, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.tvQuestionCount, 5);
        sViewsWithIds.put(R.id.tvQuestionTotalCount, 6);
        sViewsWithIds.put(R.id.tvCourseAccuracyFlag, 7);
        sViewsWithIds.put(R.id.tvCourseAccuracy, 8);
        sViewsWithIds.put(R.id.tvPracticeTimeFlag, 9);
        sViewsWithIds.put(R.id.tvPracticeTime, 10);
        sViewsWithIds.put(R.id.tvPracticeTypeFlag, 11);
        sViewsWithIds.put(R.id.tvExerciseResults, 12);
        sViewsWithIds.put(R.id.tvViewExercise, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPracticeRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root at 0, the two tagged text views at 1 and 2, and the eleven ids at 3
        // to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ItemPracticeRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the parent's alphabetical parameter order, so slot 1 (course name) goes
        // fifth and slot 2 (practice type) goes ninth.
        super(bindingComponent, root, 0
                , (android.widget.ProgressBar) bindings[4]
                , (com.obnelia.study.view.SupperTextView) bindings[8]
                , (com.obnelia.study.view.SupperTextView) bindings[7]
                , (com.obnelia.study.view.SupperTextView) bindings[12]
                , (com.obnelia.study.view.SupperTextView) bindings[1]
                , (com.obnelia.study.view.SupperTextView) bindings[3]
                , (com.obnelia.study.view.SupperTextView) bindings[10]
                , (com.obnelia.study.view.SupperTextView) bindings[9]
                , (com.obnelia.study.view.SupperTextView) bindings[2]
                , (com.obnelia.study.view.SupperTextView) bindings[11]
                , (com.obnelia.study.view.SupperTextView) bindings[5]
                , (com.obnelia.study.view.SupperTextView) bindings[6]
                , (com.obnelia.study.view.SupperTextView) bindings[13]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These two views carried tags naming their slots for mapping; the tags are cleared once
        // the views are found.
        this.tvLearnCourseName.setTag(null);
        this.tvPracticeType.setTag(null);
        setRootTag(root);
        // Sets flag 0x2, so the first pass runs even if setModel is never called and binds null
        // texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending model bit with the full-invalidate bit; executeBindings
            // treats both bits the same, so no update is skipped.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 16 is the id this binding uses for its model, the same one passed to
        // notifyPropertyChanged in setModel; any other id makes the method return false.
        if (16 == variableId) {
            // The cast throws ClassCastException when the object is not a PracticeRecordInfoBean;
            // null passes through.
            setModel((PracticeRecordInfoBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable PracticeRecordInfoBean Model) {
        // The field is written before the flag is set, so the pass queued below reads the new
        // bean.
        this.mModel = Model;
        synchronized(this) {
            // The OR keeps a pending 0x2 bit: right after construction, the flags become 0x2 | 0x1
            // = 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered on this binding that the model property changed.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step; a setModel arriving during the pass
        // sets a bit again and queues another pass, so no change is lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnelia.study.bean.PracticeRecordInfoBean model = mModel;
        java.lang.String modelTitle = null;
        java.lang.String modelQuestionTypeStr = null;

        // The mask 0x3 covers both a new model (0x1) and a full invalidate (0x2); for example,
        // flags of 0x2 alone still re-read the current model.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no model, both strings stay null and the two views are given null text.
                if (model != null) {
                    // read Model.title
                    modelTitle = model.getTitle();
                    // read Model.questionTypeStr
                    modelQuestionTypeStr = model.getQuestionTypeStr();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLearnCourseName, modelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPracticeType, modelQuestionTypeStr);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Model
        flag 1 (0x2L): null
    flag mapping end*/
}
