/*
 * Concrete binding that copies a ScoreInfoBean's score, student number and student name into three
 * SupperTextViews. setModel stores the bean, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2 instead. executeBindings takes and clears mDirtyFlags under the lock
 * and, if either bit is set, reads the three getters and pushes them through
 * TextViewBindingAdapter.setText. The bean is not registered as observable, so changes inside it
 * appear only after setModel or invalidateAll is called again.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ItemScoreTBindingImpl extends ItemScoreTBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only llHeader (slot 4) and tvNumber (slot 5) are located by id; slots 1 to 3 are the
        // views with binding expressions, found through their tags.
        sViewsWithIds.put(R.id.llHeader, 4);
        sViewsWithIds.put(R.id.tvNumber, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemScoreTBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root, the three bound text views and the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemScoreTBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The three bound views have their marker tags cleared after mapping, just as the root
        // does.
        this.tvScoreValue.setTag(null);
        this.tvStudentName.setTag(null);
        this.tvStudentNum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; executeBindings tests 0x3, so this forces all
                // three texts to refresh even before any model is set.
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
        // 16 is the same id setModel passes to notifyPropertyChanged; any other id is refused by
        // returning false.
        if (16 == variableId) {
            // The cast throws ClassCastException if the value is not a ScoreInfoBean.
            setModel((com.obnelia.study.bean.ScoreInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.bean.ScoreInfoBean Model) {
        // No updateRegistration call here, so the bean is held plainly and its own property
        // changes are not observed.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear that the model property changed before the rebind is
        // scheduled.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are tracked, so this returns false for every call.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String modelScore = null;
        String modelStudentNo = null;
        String modelStudentName = null;

        synchronized(this) {
            // Copying and clearing under the lock means a setModel that races with this pass sets
            // a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnelia.study.bean.ScoreInfoBean model = mModel;
        // Either bit triggers the read, e.g. after setModel the flags are 0x1, and 0x1 & 0x3 = 1,
        // so the getters run.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model the three locals stay null and the views are given null text.
            if (model != null) {
                // read model.score
                modelScore = model.getScore();
                // read model.studentNo
                modelStudentNo = model.getStudentNo();
                // read model.studentName
                modelStudentName = model.getStudentName();
            }
        }
        // The same mask guards the writes, so texts are set only on a pass where the model or an
        // invalidate-all changed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScoreValue, modelScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStudentName, modelStudentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStudentNum, modelStudentNo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
