/*
 * Keeps the class-room quick item's text views in step with a ClassRoomBean. setModel, or a change
 * notice from the bean, sets bits in mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits under the lock, reads the bean's getters and writes label-prefixed
 * strings into six text views. The constructor maps the layout's views into a 13-slot array, hands
 * them to the parent class and calls invalidateAll, so the first pass fills every text. Views in
 * slots 7 to 12 are only located here and are never written by executeBindings.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ItemClassRoomTQuickBindingImpl extends ItemClassRoomTQuickBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Lists views that have an id but no binding expression, each with the slot it takes in
        // the array built by mapBindings; the bound views in slots 1 to 6 are placed without an
        // entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cb, 7);
        sViewsWithIds.put(R.id.tvPosition, 8);
        sViewsWithIds.put(R.id.ivStatus, 9);
        sViewsWithIds.put(R.id.tvEditor, 10);
        sViewsWithIds.put(R.id.tvDetail, 11);
        sViewsWithIds.put(R.id.tvDelete, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemClassRoomTQuickBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count: the root at 0, six bound text views at 1 to 6, and six id-only
        // views at 7 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemClassRoomTQuickBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, slot 0, which setModel uses for the bean; each array
        // index must match the slot layout above or the cast fails.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[12]
            , (com.obnelia.study.view.SupperTextView) bindings[11]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on views found through the layout's binding tags; setRootTag then tags
        // the root so the binding can be found from that view.
        this.mboundView0.setTag(null);
        this.tvActivityNum.setTag(null);
        this.tvClassRoom.setTag(null);
        this.tvCourseName.setTag(null);
        this.tvSum.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so the texts are filled even if
        // setModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough because executeBindings tests the mask 0x3, so a full
                // invalidation refreshes the same views as a new model does.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true between a setModel, change notice or invalidateAll and the next
            // executeBindings, which resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 is accepted, the same id setModel passes to notifyPropertyChanged;
        // any other id returns false and changes nothing. A value of another type fails the cast.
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
            // The bit is set under the lock shared with executeBindings, so a running pass either
            // sees it or leaves it for the next pass.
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
        // Only field id 0, a change to the whole bean, is acted on, and it sets the same bit as
        // setModel; any other field id returns false, so nothing is rebound.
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
            // Copying and clearing the flags under the lock means changes that arrive during this
            // pass set fresh bits and get their own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnelia.study.bean.ClassRoomBean model = mModel;
        java.lang.String modelActivityCount = null;
        java.lang.String modelTitle = null;
        java.lang.String studentCountText = null;
        java.lang.String classNameText = null;
        java.lang.String teachDateText = null;
        java.lang.String courseNameText = null;
        boolean modelActivityCountIsNull = false;

        // Runs when bit 0x1 (new or changed model) or bit 0x2 (invalidateAll) is set; with neither
        // bit set, the method writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {
                java.lang.String modelCourseName = null;
                java.lang.String modelStudentCount = null;
                java.lang.String modelClassName = null;
                java.lang.String modelTeachDate = null;
                // With a null model, every getter result stays null.
                if (model != null) {
                    modelCourseName = model.getCourseName();
                    modelStudentCount = model.getStudentCount();
                    modelActivityCount = model.getActivityCount();
                    modelTitle = model.getTitle();
                    modelClassName = model.getClassName();
                    modelTeachDate = model.getTeachDate();
                }

                // Java concatenation turns a null value into the text null, so a missing course
                // name shows as the label followed by null; tvTitle instead receives the raw
                // title, which may be null.
                courseNameText = ("所属课程: ") + (modelCourseName);
                studentCountText = ("上课人数: ") + (modelStudentCount);
                modelActivityCountIsNull = (modelActivityCount) == (null);
                classNameText = ("班级: ") + (modelClassName);
                teachDateText = ("上课时间: ") + (modelTeachDate);
            if((dirtyFlags & 0x3L) != 0) {
                if(modelActivityCountIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // a missing activity count is shown as "0"
        java.lang.String activityCountText = (dirtyFlags & 0x3L) != 0
                ? ("活动 ") + (modelActivityCountIsNull ? "0" : modelActivityCount) : null;
        // Writes the six texts only when the model or a full invalidation was flagged. For
        // example, an activity count of "3" shows as the activity label followed by 3, and a null
        // count as the label followed by 0.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActivityNum, activityCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassRoom, classNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourseName, courseNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSum, studentCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, teachDateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.activityCount != null
        flag 3 (0x8L): model.activityCount == null
    flag mapping end*/
}
