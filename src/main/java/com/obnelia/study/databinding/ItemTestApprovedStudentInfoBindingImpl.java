/*
 * Fills the approved-student row from a TestApprovedStudentInfoBean by copying four of its string
 * getters into four text views. Two dirty bits drive the work: setModel sets 0x1 and invalidateAll
 * sets 0x2. executeBindings reacts to either bit by reading the bean and pushing the strings
 * through TextViewBindingAdapter. The bean is not registered for observation, so changes inside
 * the same bean do not show until setModel or invalidateAll is called again. The photo and
 * score-flag views are only located and are never written.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ItemTestApprovedStudentInfoBindingImpl extends ItemTestApprovedStudentInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only ivPhoto and tvStudentScoreFlag are looked up by id, at slots 5 and 6. Slots 1 to 4
        // hold the four text views that receive model strings.
        sViewsWithIds.put(R.id.ivPhoto, 5);
        sViewsWithIds.put(R.id.tvStudentScoreFlag, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemTestApprovedStudentInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the four bound text views at 1 to 4, and the two id-only
        // views at 5 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemTestApprovedStudentInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument 0 means no observable fields are registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared only on the root and on the four text views that executeBindings
        // writes, not on ivPhoto or tvStudentScoreFlag.
        this.tvExamTimeFlag.setTag(null);
        this.tvName.setTag(null);
        this.tvStudentNumber.setTag(null);
        this.tvStudentScore.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending bits, but executeBindings tests the combined
                // mask 0x3, so either bit triggers the same full refresh.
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
        // 16 is the id this binding uses for the model variable; any other id returns false and
        // leaves mModel alone. An object that is not a TestApprovedStudentInfoBean passed with id
        // 16 fails the cast with ClassCastException.
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.TestApprovedStudentInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.bean.TestApprovedStudentInfoBean Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged(16) tells property listeners that the model changed; requestRebind
        // then schedules executeBindings instead of running it at once.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setModel call during the rebind
            // sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnelia.study.bean.TestApprovedStudentInfoBean model = mModel;
        java.lang.String modelStudentNumString = null;
        java.lang.String modelExamTimeString = null;
        java.lang.String modelScore = null;
        java.lang.String modelStudentName = null;

        // The mask 0x3 covers both the model bit and the invalidate bit. For example, after the
        // constructor mDirtyFlags is 0x2 and 0x2 & 0x3 is non-zero. With mModel still null, the
        // four strings stay null and the views get null text.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves all four strings null, which blanks the texts on this pass.
                if (model != null) {
                    // read model.studentNumString
                    modelStudentNumString = model.getStudentNumString();
                    // read model.examTimeString
                    modelExamTimeString = model.getExamTimeString();
                    // read model.score
                    modelScore = model.getScore();
                    // read model.studentName
                    modelStudentName = model.getStudentName();
                }
        }
        // This is the same mask as the read above, so the views are written exactly when the
        // strings were refreshed.
        if ((dirtyFlags & 0x3L) != 0) {

            // Each string goes to its view: exam time to tvExamTimeFlag, name to tvName, student
            // number to tvStudentNumber and score to tvStudentScore.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExamTimeFlag, modelExamTimeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, modelStudentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStudentNumber, modelStudentNumString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStudentScore, modelScore);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
