/*
 * Fills the homework and exam item from a ClassBodyBean, writing its title, exam type text, start
 * and end time and score text into four text views in one binding pass. A single tree walk finds
 * ten views; five come through the id table and the rest, tvScore among them, through their tags.
 * Model changes and invalidateAll set dirty bits 0x1 and 0x2 under the object's lock and ask for a
 * rebind, and executeBindings takes and clears those bits before writing all four texts together.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ItemSpocHomeworkExamRapidLessonBindingImpl extends ItemSpocHomeworkExamRapidLessonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 4 gets no entry: tvScore is found by its tag because the score is bound to it, like
        // the text views without ids in slots 7 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivStatus, 1);
        sViewsWithIds.put(R.id.ivType, 2);
        sViewsWithIds.put(R.id.tvDetail, 3);
        sViewsWithIds.put(R.id.tvScoreLabel, 5);
        sViewsWithIds.put(R.id.tvScoreLabel2, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.obnelia.study.view.SupperTextView mboundView7;
    @NonNull
    private final com.obnelia.study.view.SupperTextView mboundView8;
    @NonNull
    private final com.obnelia.study.view.SupperTextView mboundView9;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSpocHomeworkExamRapidLessonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indices 0 to 9; mapBindings puts each view at its id-table index or at the
        // index held in its tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemSpocHomeworkExamRapidLessonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (com.obnelia.study.view.SupperTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.obnelia.study.view.SupperTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.obnelia.study.view.SupperTextView) bindings[9];
        this.mboundView9.setTag(null);
        // tvScore is the one public view that carries a binding tag, so its tag is cleared here
        // along with those of the private views.
        this.tvScore.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 alone is enough because executeBindings tests with mask 0x3, which
                // covers both this bit and the model bit.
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
        // Any id other than 16 is refused with false and the model stays as it was.
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.ClassBodyBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.obnelia.study.bean.ClassBodyBean Model) {
        // Moves the listener from the old model to the new one; with null, nothing is observed
        // afterwards.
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
        // Field id 0 stands for a change to every property; notifications for one property return
        // false and cause no rebind.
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
            // Reading and zeroing under the lock lets a model set mid-pass add fresh bits and get
            // a later pass rather than be lost.
            mDirtyFlags = 0;
        }
        java.lang.String modelTitle = null;
        java.lang.String modelExamTypeIdStr = null;
        java.lang.String modelStartAndEndTime = null;
        java.lang.String modelScoreStr = null;
        com.obnelia.study.bean.ClassBodyBean model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // When the model is null, all four strings stay null and are still written, so the
                // four text views end up empty.
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.examTypeIdStr
                    modelExamTypeIdStr = model.getExamTypeIdStr();
                    // read model.startAndEndTime
                    modelStartAndEndTime = model.getStartAndEndTime();
                    // read model.scoreStr
                    modelScoreStr = model.getScoreStr();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, modelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, modelExamTypeIdStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, modelStartAndEndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScore, modelScoreStr);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
