/*
 * Concrete binding for item_achievements_tab_exam that locates the views and keeps the checkbox's
 * checked state in line with the model. The constructor finds the views through mapBindings, then
 * invalidateAll marks everything dirty and requests a rebind; setModel sets its own dirty bit.
 * executeBindings later takes and clears those bits under the instance lock and, if either is set,
 * copies model.isCheckedView into cbSelect. The seven text views are exposed but never written
 * here.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ItemAchievementsTabExamBindingImpl extends ItemAchievementsTabExamBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id get array slots 2 to 8; slots 0 and 1 hold the root LinearLayout and
        // the checkbox, which mapBindings finds by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSerialNumber, 2);
        sViewsWithIds.put(R.id.tvStudentNumber, 3);
        sViewsWithIds.put(R.id.tvStudentName, 4);
        sViewsWithIds.put(R.id.tvNumberOfSubmissions, 5);
        sViewsWithIds.put(R.id.tvTotalJobs, 6);
        sViewsWithIds.put(R.id.tvTotalHomeworkScore, 7);
        sViewsWithIds.put(R.id.tvFinalScore, 8);
    }

    public ItemAchievementsTabExamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the two tagged views plus the seven id-mapped text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemAchievementsTabExamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            );
        // Clears the tags mapBindings used to find these two views; setRootTag then links the root
        // view back to this binding.
        this.cbSelect.setTag(null);
        this.llTop.setTag(null);
        setRootTag(root);
        // Runs after the super constructor, so the field initializer has already set mDirtyFlags
        // to all ones; invalidateAll replaces that with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, so a pending model bit is dropped; that is harmless
                // because 0x2 alone makes executeBindings reapply everything.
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
        // Only variable id 16 is accepted and forwarded to setModel; any other id returns false
        // and changes nothing, and a value of the wrong type fails the cast.
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.AchievementExamBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.bean.AchievementExamBean Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks the model dirty; the property notification and rebind request happen
            // outside the lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed: changing isCheckedView on the bean
        // leaves the checkbox as is until setModel is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot then clear under the lock, so a setModel during this pass sets fresh bits
            // and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.obnelia.study.bean.AchievementExamBean model = mModel;
        boolean modelIsCheckedViewGetRoot0IsCheckedView = false;

        // Mask 0x3 covers the model bit and the invalidate-all bit. Example: setModel(null) sets
        // 0x1, model is null, the flag stays false, and the checkbox ends up unchecked.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    modelIsCheckedViewGetRoot0IsCheckedView = model.isCheckedView;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSelect, modelIsCheckedViewGetRoot0IsCheckedView);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag mapping end*/
}
