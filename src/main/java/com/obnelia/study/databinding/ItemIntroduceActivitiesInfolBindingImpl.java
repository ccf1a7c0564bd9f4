/*
 * Copies an IntroduceActivitiesInfoBean into a row: className into tvClassName, teachDate into
 * tvClassTime, title into tvTaskTitle and isCheckedView into cbSelect. setModel, invalidateAll and
 * the observer callback onChangeModel first record changes as bits in mDirtyFlags, each followed
 * by a rebind request. executeBindings then applies them in one pass. Bit 0x1 covers a replaced
 * model or a field id 0 change, 0x2 a change under field id 11, and 0x4 a full invalidation.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ItemIntroduceActivitiesInfolBindingImpl extends ItemIntroduceActivitiesInfolBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The five id-only views fill indices 5 to 9. cbSelect, tvTaskTitle, tvClassName and
        // tvClassTime occupy 1 to 4 through binding tags, which the constructor clears after
        // casting.
        sViewsWithIds.put(R.id.tvPosition, 5);
        sViewsWithIds.put(R.id.tvNumberOfClasses, 6);
        sViewsWithIds.put(R.id.tvClassFlag, 7);
        sViewsWithIds.put(R.id.tvClassTimeFlag, 8);
        sViewsWithIds.put(R.id.tvPreView, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemIntroduceActivitiesInfolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 plus the nine views listed here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemIntroduceActivitiesInfolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not array order. For example, tvClassFlag
        // is taken from index 7 and tvTaskTitle from index 2.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            );
        this.cbSelect.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvClassName.setTag(null);
        this.tvClassTime.setTag(null);
        this.tvTaskTitle.setTag(null);
        setRootTag(root);
        // Makes the first pass write all four views even if setModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing them. 0x4 satisfies both masks in
                // executeBindings, so no refresh is missed.
                mDirtyFlags = 0x4L;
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
        // 16 maps to setModel. Any other variable id leaves the binding unchanged and returns
        // false.
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.IntroduceActivitiesInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.bean.IntroduceActivitiesInfoBean Model) {
        // Switches the observed object in slot 0 to the new bean before storing it, so the old
        // bean's callbacks no longer reach onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the model change under the same id 16 that setVariable accepts, so anything
        // observing this binding's model property is told.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeModel((com.obnelia.study.bean.IntroduceActivitiesInfoBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.obnelia.study.bean.IntroduceActivitiesInfoBean Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 11) {
            // Field id 11 sets only 0x2, which refreshes cbSelect and leaves the three texts
            // untouched.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags inside one lock means a change raised during this pass
            // sets new bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelClassName = null;
        boolean modelIsCheckedView = false;
        java.lang.String modelTitle = null;
        java.lang.String modelTeachDate = null;
        com.obnelia.study.bean.IntroduceActivitiesInfoBean model = mModel;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {

                // All three texts are read together. With a null model each stays null, and
                // tvClassName, tvClassTime and tvTaskTitle are all set to null.
                if (model != null) {
                    // read model.className
                    modelClassName = model.getClassName();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.teachDate
                    modelTeachDate = model.getTeachDate();
                }
            }


                // Read on any of the three bits. A null model leaves it false, which unchecks
                // cbSelect.
                if (model != null) {
                    // read model.isCheckedView
                    modelIsCheckedView = model.isCheckedView;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any set bit, so cbSelect follows a field id 11 change. The text updates
            // below wait for bit 0x1 or 0x4.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSelect, modelIsCheckedView);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassName, modelClassName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassTime, modelTeachDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskTitle, modelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
