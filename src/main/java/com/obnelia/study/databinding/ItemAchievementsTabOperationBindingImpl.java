/*
 * Binds an AchievementOperationBean to a list row where only cbSelect depends on data, checked
 * from the bean's isCheckedView. setModel stores the bean and sets a dirty bit. executeBindings
 * later takes and clears the bits under the object lock, then pushes the value into the checkbox.
 * The seven text views are only exposed as fields.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.bean.AchievementOperationBean;

public class ItemAchievementsTabOperationBindingImpl extends ItemAchievementsTabOperationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSerialNumber, 2);
        sViewsWithIds.put(R.id.tvStudentNumber, 3);
        sViewsWithIds.put(R.id.tvStudentName, 4);
        sViewsWithIds.put(R.id.tvNumberOfSubmissions, 5);
        sViewsWithIds.put(R.id.tvTotalJobs, 6);
        sViewsWithIds.put(R.id.tvTotalHomeworkScore, 7);
        sViewsWithIds.put(R.id.tvFinalScore, 8);
    }

    // 0x1: model changed, 0x2: invalidate all
    private long mDirtyFlags = -1L;

    public ItemAchievementsTabOperationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the row at 0 and the checkbox at 1, found by their layout tags, and the
        // seven text views mapped by id at 2 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemAchievementsTabOperationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.CheckBox) bindings[1]
                , (LinearLayout) bindings[0]
                , (com.obnelia.study.view.SupperTextView) bindings[8]
                , (com.obnelia.study.view.SupperTextView) bindings[5]
                , (com.obnelia.study.view.SupperTextView) bindings[2]
                , (com.obnelia.study.view.SupperTextView) bindings[4]
                , (com.obnelia.study.view.SupperTextView) bindings[3]
                , (com.obnelia.study.view.SupperTextView) bindings[7]
                , (com.obnelia.study.view.SupperTextView) bindings[6]
        );
        this.cbSelect.setTag(null);
        this.llTop.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2 and schedules the first pass, so the box
        // is set even with no model, in which case it reads false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the id setModel announces; any other id returns false and changes nothing.
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.AchievementOperationBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable AchievementOperationBean Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the parent is 0, so there are no observed fields to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setModel arriving mid-pass
            // sets its bit afresh and gets another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean ModelIsCheckedView = false;
        com.obnelia.study.bean.AchievementOperationBean Model = mModel;

        // 0x3 covers both a new model and invalidateAll: a fresh binding given a model holds 0x2 |
        // 0x1 = 0x3 and passes, while flags of 0 skip the view work.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Model != null) {
                    // read Model.isCheckedView
                    ModelIsCheckedView = Model.isCheckedView;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSelect, ModelIsCheckedView);
        }
    }
}
