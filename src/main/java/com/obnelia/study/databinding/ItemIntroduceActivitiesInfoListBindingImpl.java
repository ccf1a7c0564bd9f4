/*
 * Fills an activity list row from an ActivityListVoDTO. The title goes to tvTaskTitle, the type
 * name wrapped in 【 and 】 goes to tvTaskType, and isCheckedView goes to cbSelect. setModel and
 * onFieldChange record what changed as bits in mDirtyFlags and request a rebind. executeBindings
 * then consumes those bits and updates only the affected views. Bit 0x1 marks a new model or a
 * field id 0 change, 0x2 a change under field id 11, and 0x4 a full invalidation.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ItemIntroduceActivitiesInfoListBindingImpl extends ItemIntroduceActivitiesInfoListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only tvPosition is found by id, at index 4. cbSelect at 1, tvTaskType at 2 and
        // tvTaskTitle at 3 are found through binding tags, which the constructor clears with
        // setTag(null).
        sViewsWithIds.put(R.id.tvPosition, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemIntroduceActivitiesInfoListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the three bound views at 1 to 3, and tvPosition at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemIntroduceActivitiesInfoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not array order. For example, tvTaskTitle
        // comes from index 3 and tvTaskType from index 2.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            );
        this.cbSelect.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTaskTitle.setTag(null);
        this.tvTaskType.setTag(null);
        setRootTag(root);
        // Sets the invalidation bit so the first pass writes all three views, even with no model
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits. 0x4 passes both masks in executeBindings, so every
                // view is rewritten anyway.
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
        // Variable id 16 is the one setModel also reports through notifyPropertyChanged. Any other
        // id is refused with false.
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.IntroduceActivitiesInfoBean.ActivityListVoDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.bean.IntroduceActivitiesInfoBean.ActivityListVoDTO Model) {
        // Re-registers slot 0 on the new entry first, so callbacks from the previous entry stop
        // reaching onFieldChange.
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
            return onChangeModel((com.obnelia.study.bean.IntroduceActivitiesInfoBean.ActivityListVoDTO) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.obnelia.study.bean.IntroduceActivitiesInfoBean.ActivityListVoDTO Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 11) {
            // A change under field id 11 sets only 0x2, which executeBindings tests solely for the
            // checkbox.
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
            // Taking and zeroing the flags under the lock lets a change arriving mid-pass schedule
            // another pass rather than vanish.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelActivityTypeNameJavaLangStringantBjavaLangString = null;
        boolean modelIsCheckedView = false;
        java.lang.String modelTitle = null;
        java.lang.String modelActivityTypeName = null;
        java.lang.String modelActivityTypeNameJavaLangString = null;
        com.obnelia.study.bean.IntroduceActivitiesInfoBean.ActivityListVoDTO model = mModel;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {

                // With a null model, the title stays null and tvTaskTitle is cleared.
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.activityTypeName
                    modelActivityTypeName = model.getActivityTypeName();
                }


                // read ("【" + model.activityTypeName)
                modelActivityTypeNameJavaLangStringantBjavaLangString = ("【" + modelActivityTypeName);


                // read ("【" + model.activityTypeName) + "】"
                modelActivityTypeNameJavaLangString = modelActivityTypeNameJavaLangStringantBjavaLangString + "】";
            }
                // The checked flag is read whenever any of the three bits is set, so a field id 11
                // change alone updates cbSelect while both texts keep their values.
                if (model != null) {
                    // read model.isCheckedView
                    modelIsCheckedView = model.isCheckedView;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSelect, modelIsCheckedView);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskTitle, modelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskType, modelActivityTypeNameJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
