/*
 * Shows one list item's self-summary score by following a chain from ClassBodyModel through its
 * selfSummaryBean LiveData to a ClassroomEvaluationBean. setClassModel stores the model and marks
 * bit 0x8. executeBindings walks the chain and re-registers the LiveData as local field 2 and its
 * current value as local field 1. A later change to either of these sets 0x4 or 0x2 and leads to
 * another pass. From the value, the pass derives the score text and two visibilities and applies
 * them to the image at slot 3 and to both score views.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ItemSpocSelfSummaryBindingImpl extends ItemSpocSelfSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the two views without bound values, at slots 4 and 5, are found by id; slots 0 to 3 are
     * not listed here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCourseware, 4);
        sViewsWithIds.put(R.id.tvDetail, 5);
    }
    /**
     * -1L sets every bit, including the invalidate bit 0x10, until the constructor's invalidateAll
     * replaces it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView3;

    /**
     * Six slots cover indices 0 to 5, the root plus five views.
     */
    public ItemSpocSelfSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSpocSelfSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 counts the observed local fields: 0 for the model bean, 1 for the evaluation value
        // and 2 for the LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The image at slot 3 has no public field; this private reference is how executeBindings
        // sets its visibility.
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvScoreLabel.setTag(null);
        this.tvScoreValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x10 lies inside the 0x1e mask, so it forces the whole chain to be read again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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

    /**
     * Two variable ids are known: 16 goes to setModel and 3 goes to setClassModel; any other id
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.ClassBodyBean) variable);
        }
        else if (3 == variableId) {
            setClassModel((com.obnelia.study.model.ClassBodyModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.bean.ClassBodyBean Model) {
        this.mModel = Model;
    }

    /**
     * Marks 0x8 and notifies property 3 before scheduling a rebind. The LiveData and value
     * registrations move to the new model only when executeBindings runs.
     */
    @Override
    public void setClassModel(@Nullable com.obnelia.study.model.ClassBodyModel ClassModel) {
        this.mClassModel = ClassModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Each local field id matches the slot used with updateRegistration or
     * updateLiveDataRegistration, and the cast in each case depends on that pairing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.obnelia.study.bean.ClassBodyBean) object, fieldId);
            case 1 :
                return onChangeClassModelSelfSummaryBeanGetValue((com.obnelia.study.bean.ClassroomEvaluationBean) object, fieldId);
            case 2 :
                return onChangeClassModelSelfSummaryBean((com.obnelia.study.view.MyLiveData<com.obnelia.study.bean.ClassroomEvaluationBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.obnelia.study.bean.ClassBodyBean Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 means the whole evaluation bean changed; bit 0x2 makes the next pass reread
     * content and score.
     */
    private boolean onChangeClassModelSelfSummaryBeanGetValue(com.obnelia.study.bean.ClassroomEvaluationBean ClassModelSelfSummaryBeanGetValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A LiveData change sets 0x4, so the next pass reads the new value and moves the field-1
     * registration onto it.
     */
    private boolean onChangeClassModelSelfSummaryBean(com.obnelia.study.view.MyLiveData<com.obnelia.study.bean.ClassroomEvaluationBean> ClassModelSelfSummaryBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the bits in one locked step, so a change that arrives mid-pass is kept
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnelia.study.model.ClassBodyModel classModel = mClassModel;
        com.obnelia.study.view.MyLiveData<com.obnelia.study.bean.ClassroomEvaluationBean> classModelSelfSummaryBean = null;
        com.obnelia.study.bean.ClassroomEvaluationBean classModelSelfSummaryBeanValue = null;
        java.lang.String classModelSelfSummaryBeanContent = null;
        java.lang.Float classModelSelfSummaryBeanValueScore = null;
        java.lang.String scoreText = null;
        int contentVisibility = 0;
        int scoreVisibility = 0;

        // Mask 0x1e covers 0x2, 0x4, 0x8 and 0x10, and any one of them triggers the full walk down
        // from classModel.
        if ((dirtyFlags & 0x1eL) != 0) {


            if (classModel != null) {
                // read classModel.selfSummaryBean
                classModelSelfSummaryBean = classModel.selfSummaryBean;
            }
            // Runs even when the LiveData is null; passing null releases any earlier observer on
            // slot 2.
            updateLiveDataRegistration(2, classModelSelfSummaryBean);


            if (classModelSelfSummaryBean != null) {
                // read classModel.selfSummaryBean.value
                classModelSelfSummaryBeanValue = classModelSelfSummaryBean.getValue();
            }
            // The same holds for slot 1: the observer follows whichever value the LiveData now
            // holds, or is released when that value is null.
            updateRegistration(1, classModelSelfSummaryBeanValue);


            if (classModelSelfSummaryBeanValue != null) {
                // read classModel.selfSummaryBean.value.content
                classModelSelfSummaryBeanContent = classModelSelfSummaryBeanValue.getContent();
                // read classModel.selfSummaryBean.value.score
                classModelSelfSummaryBeanValueScore = classModelSelfSummaryBeanValue.getScore();
            }

            boolean contentNotNull = classModelSelfSummaryBeanContent != null;
            // String concatenation gives the Float's decimal form; for example, a score of 8.5f
            // becomes "8.5".
            scoreText = "" + classModelSelfSummaryBeanValueScore;
            boolean scoreNotNull = classModelSelfSummaryBeanValueScore != null;
            if ((dirtyFlags & 0x1eL) != 0) {
                dirtyFlags |= contentNotNull ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x1eL) != 0) {
                dirtyFlags |= scoreNotNull ? 0x100L : 0x80L;
            }
            // the image is hidden once a summary exists; the score views only show with a score
            contentVisibility = contentNotNull ? View.INVISIBLE : View.VISIBLE;
            // Example: a value with content "ok" and score 8.5 leaves the image INVISIBLE and both
            // score views VISIBLE, while a null value makes the image VISIBLE and both score views
            // INVISIBLE.
            scoreVisibility = scoreNotNull ? View.VISIBLE : View.INVISIBLE;
        }
        // All four view updates run together under one mask, so no view is refreshed on its own.
        if ((dirtyFlags & 0x1eL) != 0) {

            this.mboundView3.setVisibility(contentVisibility);
            this.tvScoreLabel.setVisibility(scoreVisibility);
            this.tvScoreValue.setVisibility(scoreVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScoreValue, scoreText);
        }
    }
}
