/*
 * Keeps the class-room select item in step with a ClassRoomBean: seven text views show
 * label-prefixed bean values, and the checkbox mirrors the bean's isCheckedView field. setModel,
 * change notices from the bean and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock and refreshes only the views the set
 * bits cover. A change notice for isCheckedView alone updates just the checkbox, while a new model
 * or a full invalidation refreshes every bound view. The constructor maps a 13-slot view array,
 * passes it to the parent constructor and invalidates, so the first pass fills all views.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ItemClassRoomTSelectBindingImpl extends ItemClassRoomTSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Lists the id-only views with their slots; tvPosition, ivIsRapidCourse, ivStatus and
        // tvDetail are located but never written by executeBindings, while slots 1 to 8 hold the
        // bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvPosition, 9);
        sViewsWithIds.put(R.id.ivIsRapidCourse, 10);
        sViewsWithIds.put(R.id.ivStatus, 11);
        sViewsWithIds.put(R.id.tvDetail, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemClassRoomTSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at 0, eight bound views at 1 to 8, and four id-only views at 9 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemClassRoomTSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved for the bean, and each cast index must match the slot
        // layout above.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[12]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            );
        // The checkbox is bound here, so its layout tag is cleared along with those of the bound
        // text views before setRootTag tags the root.
        this.checkbox.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvActivityNum.setTag(null);
        this.tvAddress.setTag(null);
        this.tvClassRoom.setTag(null);
        this.tvCourseName.setTag(null);
        this.tvSection.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies in both masks that executeBindings tests, 0x7 and 0x5, so it
                // refreshes the checkbox and all the texts.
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
        // Variable id 16 is the only one accepted, and it goes to setModel; any other id returns
        // false.
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.ClassRoomBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.bean.ClassRoomBean Model) {
        // Registers the new bean in observable slot 0, so its change notices reach onFieldChange
        // with localFieldId 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is in both masks, so a new bean rebinds every bound view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.obnelia.study.bean.ClassRoomBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.obnelia.study.bean.ClassRoomBean Model, int fieldId) {
        // Field id 0 marks the whole bean changed with bit 0x1. Field id 11, which the flag
        // mapping below lists as isCheckedView, sets only bit 0x2. Any other id returns false and
        // causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 11) {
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
            // Taking and clearing the flags under the lock leaves any change that arrives mid-pass
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnelia.study.bean.ClassRoomBean Model = mModel;
        java.lang.String modelActivityCount = null;
        java.lang.String modelTitle = null;
        java.lang.String addressText = null;
        java.lang.String courseNameText = null;
        java.lang.String classSectionText = null;
        java.lang.String classNameText = null;
        java.lang.String teachDateText = null;
        boolean isCheckedView = false;
        boolean modelActivityCountIsNull = false;

        // The outer mask 0x7 covers any update, while the inner 0x5 block re-reads the text
        // getters only for a new model or a full invalidation. For example, flags of 0x2 skip the
        // getters and leave the strings null; because the text writes also need 0x5, only the
        // checkbox changes.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                java.lang.String modelAddress = null;
                java.lang.String modelCourseName = null;
                java.lang.String modelClassSection = null;
                java.lang.String modelClassName = null;
                java.lang.String modelTeachDate = null;
                if (Model != null) {
                    modelAddress = Model.getAddress();
                    modelCourseName = Model.getCourseName();
                    modelActivityCount = Model.getActivityCount();
                    modelTitle = Model.getTitle();
                    modelClassSection = Model.getClassSection();
                    modelClassName = Model.getClassName();
                    modelTeachDate = Model.getTeachDate();
                }

                // Concatenation renders a null value as the text null after the label, while the
                // title is passed raw and may be null.
                addressText = ("地点: ") + (modelAddress);
                courseNameText = ("所属课程: ") + (modelCourseName);
                modelActivityCountIsNull = (modelActivityCount) == (null);
                classSectionText = ("节次: ") + (modelClassSection);
                classNameText = ("班级: ") + (modelClassName);
                teachDateText = ("上课时间: ") + (modelTeachDate);
                if((dirtyFlags & 0x5L) != 0) {
                    if(modelActivityCountIsNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            }
            // Read for any update, including the isCheckedView-only case; a null model leaves it
            // false, so the checkbox is unchecked.
            if (Model != null) {
                isCheckedView = Model.isCheckedView;
            }
        }
        // a missing activity count is shown as "0"
        java.lang.String activityCountText = (dirtyFlags & 0x5L) != 0
                ? ("活动 ") + (modelActivityCountIsNull ? "0" : modelActivityCount) : null;
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs whenever any bit in 0x7 is set.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, isCheckedView);
        }
        // For example, an activity count of "3" shows as the activity label followed by 3, and a
        // null count as the label followed by 0.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActivityNum, activityCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, addressText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassRoom, classNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourseName, courseNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSection, classSectionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, teachDateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Model
        flag 1 (0x2L): Model.isCheckedView
        flag 2 (0x4L): null
        flag 3 (0x8L): Model.activityCount != null
        flag 4 (0x10L): Model.activityCount == null
    flag mapping end*/
}
