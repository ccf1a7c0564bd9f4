/*
 * Binds an AchievementQuizBean to a quiz row where only cbSelect depends on data, checked from the
 * bean's isCheckedView, while six text views are exposed untouched. setModel and invalidateAll set
 * dirty bits and request a rebind. executeBindings drains the bits under the object lock before
 * updating the checkbox.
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
import com.obnelia.study.bean.AchievementQuizBean;

public class ItemAchievementsTabQuziBindingImpl extends ItemAchievementsTabQuziBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the six text views are looked up by id; slots 0 and 1, the row and the checkbox,
        // are found through their layout tags instead.
        sViewsWithIds.put(R.id.tvSerialNumber, 2);
        sViewsWithIds.put(R.id.tvStudentNumber, 3);
        sViewsWithIds.put(R.id.tvStudentName, 4);
        sViewsWithIds.put(R.id.tvNumberOfSubmissions, 5);
        sViewsWithIds.put(R.id.tvTotalJobs, 6);
        sViewsWithIds.put(R.id.tvTotalHomeworkScore, 7);
    }

    // 0x1: model changed, 0x2: invalidate all
    private long mDirtyFlags = -1L;

    public ItemAchievementsTabQuziBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, one per view passed to the parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemAchievementsTabQuziBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.CheckBox) bindings[1]
                , (LinearLayout) bindings[0]
                , (com.obnelia.study.view.SupperTextView) bindings[5]
                , (com.obnelia.study.view.SupperTextView) bindings[2]
                , (com.obnelia.study.view.SupperTextView) bindings[4]
                , (com.obnelia.study.view.SupperTextView) bindings[3]
                , (com.obnelia.study.view.SupperTextView) bindings[7]
                , (com.obnelia.study.view.SupperTextView) bindings[6]
        );
        // Clears the tags that marked slots 0 and 1, now that both views are held in fields.
        this.cbSelect.setTag(null);
        this.llTop.setTag(null);
        setRootTag(root);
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
            // True from construction until the first executeBindings, and again after any setModel
            // or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 16 matches the one setModel announces; other ids return false and are ignored.
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.AchievementQuizBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable AchievementQuizBean Model) {
        this.mModel = Model;
        synchronized(this) {
            // The bit is set before notifyPropertyChanged and requestRebind, so the scheduled pass
            // already sees it.
            mDirtyFlags |= 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnelia.study.bean.AchievementQuizBean Model = mModel;
        boolean ModelIsCheckedView = false;

        // Example: setModel on an already bound row leaves the flags at 0x1; 0x1 & 0x3 is nonzero,
        // so isCheckedView is read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Model != null) {
                    // read Model.isCheckedView
                    ModelIsCheckedView = Model.isCheckedView;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null model leaves ModelIsCheckedView false, so the box is cleared rather than
            // keeping its old state.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSelect, ModelIsCheckedView);
        }
    }
}
