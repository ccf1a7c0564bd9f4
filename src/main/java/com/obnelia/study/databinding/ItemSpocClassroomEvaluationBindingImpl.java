/*
 * Binds a classroom-evaluation list item. It reads an evaluation bean out of a LiveData held by
 * the class model, then sets the visibility of an image and of the score label and value, plus the
 * score text. Setters and observer callbacks only OR bits into mDirtyFlags under the instance lock
 * and request a rebind. executeBindings later takes and clears those flags in one step, and
 * updates views only when a relevant bit is set. Observation is chained: slot 2 watches the
 * LiveData and slot 1 watches the bean it currently holds. Both are re-pointed on every bind, so
 * they follow the model's current objects.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.obnelia.study.R;
import com.obnelia.study.view.MyLiveData;

public class ItemSpocClassroomEvaluationBindingImpl extends ItemSpocClassroomEvaluationBinding {

    /**
     * There are no included layouts, so no include lookup happens while views are mapped.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 4 to 9 come from ids, while slots 0
        // to 3 hold the root and the views located through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivCourseware, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.llVipTip, 6);
        sViewsWithIds.put(R.id.ivVip, 7);
        sViewsWithIds.put(R.id.tvTip, 8);
        sViewsWithIds.put(R.id.tvDetail, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView boundImageView;
    /**
     * Bit set of pending changes: 0x1 model field, 0x2 evaluation bean field, 0x4 LiveData value,
     * 0x8 classModel replaced, 0x10 full invalidation. Starting at -1 keeps hasPendingBindings
     * true until the constructor runs invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemSpocClassroomEvaluationBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots hold the root at 0 and nine child views; mapBindings walks the view hierarchy
        // once to fill the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemSpocClassroomEvaluationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed field slots, matching the ids 0, 1 and 2 that
        // onFieldChange handles.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing tags after mapping frees each bound view's tag; the root gets this binding back
        // as its tag through setRootTag.
        this.rootLayout.setTag(null);
        this.boundImageView = (android.widget.ImageView) bindings[3];
        this.boundImageView.setTag(null);
        this.tvScoreLabel.setTag(null);
        this.tvScoreValue.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass shows values from whatever class model is
        // present.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone falls inside the 0x1e mask that
                // executeBindings tests.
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
    @Override
    public void setClassModel(@Nullable com.obnelia.study.model.ClassBodyModel ClassModel) {
        this.mClassModel = ClassModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that the classModel property, id 3, changed before the
        // rebind is scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change notification by the slot the object was registered in; an unknown slot
        // returns false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.obnelia.study.bean.ClassBodyBean) object, fieldId);
            case 1 :
                return onChangeClassModelClassroomEvaluationBeanGetValue((com.obnelia.study.bean.ClassroomEvaluationBean) object, fieldId);
            case 2 :
                return onChangeClassModelClassroomEvaluationBean((MyLiveData<com.obnelia.study.bean.ClassroomEvaluationBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.obnelia.study.bean.ClassBodyBean Model, int fieldId) {
        // Only fieldId 0, the id that stands for all properties, marks the item dirty;
        // notifications naming a single property return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClassModelClassroomEvaluationBeanGetValue(com.obnelia.study.bean.ClassroomEvaluationBean ClassModelClassroomEvaluationBeanGetValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClassModelClassroomEvaluationBean(MyLiveData<com.obnelia.study.bean.ClassroomEvaluationBean> ClassModelClassroomEvaluationBean, int fieldId) {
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
        // Snapshot and clear happen together under the lock, so a change arriving during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnelia.study.model.ClassBodyModel classModel = mClassModel;
        MyLiveData<com.obnelia.study.bean.ClassroomEvaluationBean> classModelClassroomEvaluationBean = null;
        com.obnelia.study.bean.ClassroomEvaluationBean classModelClassroomEvaluationBeanGetValue = null;
        java.lang.String classModelClassroomEvaluationBeanGetValueGetContent = null;
        java.lang.Float classModelClassroomEvaluationBeanGetValueGetScore = null;
        boolean contentNotNull = false;
        boolean scoreNotNull = false;
        java.lang.String scoreText = null;
        int boundImageViewVisibility = 0;
        int scoreVisibility = 0;

        // 0x1e is 0x2 | 0x4 | 0x8 | 0x10, every defined change bit except 0x1.
        if ((dirtyFlags & 0x1eL) != 0) {

                if (classModel != null) {
                    // read classModel.classroomEvaluationBean
                    classModelClassroomEvaluationBean = classModel.classroomEvaluationBean;
                }
                // Re-registers slot 2 on the current LiveData and drops the previous one; with
                // null it only removes the observer. LiveData updates reach this binding only
                // while a lifecycle owner is set on it.
                updateLiveDataRegistration(2, classModelClassroomEvaluationBean);

                if (classModelClassroomEvaluationBean != null) {
                    // read classModel.classroomEvaluationBean.getValue()
                    classModelClassroomEvaluationBeanGetValue = classModelClassroomEvaluationBean.getValue();
                }
                // Slot 1 follows whichever bean the LiveData holds now, so a property change on
                // that bean sets 0x2.
                updateRegistration(1, classModelClassroomEvaluationBeanGetValue);

                // If the bean is null, content and score stay null: the image becomes visible,
                // both score views become invisible, and scoreText becomes the string "null"
                // inside a hidden view. With a score of 4.5 the text is "4.5" and both score views
                // are visible.
                if (classModelClassroomEvaluationBeanGetValue != null) {
                    // read classModel.classroomEvaluationBean.getValue().getContent()
                    classModelClassroomEvaluationBeanGetValueGetContent = classModelClassroomEvaluationBeanGetValue.getContent();
                    // read classModel.classroomEvaluationBean.getValue().getScore()
                    classModelClassroomEvaluationBeanGetValueGetScore = classModelClassroomEvaluationBeanGetValue.getScore();
                }

                // read classModel.classroomEvaluationBean.getValue().getContent() != null
                contentNotNull = classModelClassroomEvaluationBeanGetValueGetContent != null;
                // read ("" + classModel.classroomEvaluationBean.getValue().getScore())
                scoreText = "" + classModelClassroomEvaluationBeanGetValueGetScore;
                // read classModel.classroomEvaluationBean.getValue().getScore() != null
                scoreNotNull = classModelClassroomEvaluationBeanGetValueGetScore != null;

                // These bits only record which branch each conditional took in this pass; they
                // live in the local copy and are not written back to mDirtyFlags.
                if ((dirtyFlags & 0x1eL) != 0) {
                    dirtyFlags |= contentNotNull ? 0x100L : 0x80L;
                }
                if ((dirtyFlags & 0x1eL) != 0) {
                    dirtyFlags |= scoreNotNull ? 0x40L : 0x20L;
                }

                // read (getContent() != null) ? View.INVISIBLE : View.VISIBLE
                boundImageViewVisibility = contentNotNull ? View.INVISIBLE : View.VISIBLE;
                // read (getScore() != null) ? View.VISIBLE : View.INVISIBLE
                scoreVisibility = scoreNotNull ? View.VISIBLE : View.INVISIBLE;
        }
        // All four view updates share one mask, so any relevant change rewrites them together.
        if ((dirtyFlags & 0x1eL) != 0) {
                this.boundImageView.setVisibility(boundImageViewVisibility);
                this.tvScoreLabel.setVisibility(scoreVisibility);
                // The adapter leaves the view alone when the new text equals the current text, so
                // the same score arriving again does not reset it.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScoreValue, scoreText);
                this.tvScoreValue.setVisibility(scoreVisibility);
        }
    }
}
