/*
 * Fills a group row from a GroupQuickLessonBean: the group name goes into the text view at slot 8,
 * and the student count, padded with spaces, goes into tvGroupNumber. The row has nine view slots;
 * the other children are passed to the base type and left untouched here. setModel and model
 * notifications set bit 0x1, and invalidateAll sets 0x2. executeBindings copies both values
 * whenever either bit is set, after clearing the flags under the lock.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.BR;
import com.obnelia.study.R;

/**
 * Binds a GroupQuickLessonBean to the group row: the group name and its student count.
 */
public class ItemGroupingQuickLessonBuildingTBindingImpl extends ItemGroupingQuickLessonBuildingTBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnGroupStudents, 1);
        sViewsWithIds.put(R.id.cbSelect, 2);
        sViewsWithIds.put(R.id.clTop, 3);
        sViewsWithIds.put(R.id.tvDeleteGroup, 4);
        sViewsWithIds.put(R.id.tvEditor, 5);
        // Slots 6 and 8 are absent from this map; slot 8 is kept privately as mboundView8 because
        // the base constructor takes only slots 1 to 7.
        sViewsWithIds.put(R.id.tvGroupNumberFlag, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The view that shows the group name.
     */
    @NonNull
    private final com.obnelia.study.view.SupperTextView mboundView8;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemGroupingQuickLessonBuildingTBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 and children at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemGroupingQuickLessonBuildingTBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the model, in slot 0; the seven children follow in slot order.
        super(bindingComponent, root, 1
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (com.obnelia.study.view.SupperTextView) bindings[8];
        this.mboundView8.setTag(null);
        // tvGroupNumber comes from the base type and receives the padded count.
        this.tvGroupNumber.setTag(null);
        setRootTag(root);
        // Starts with bit 0x2 so that the first pass writes both texts even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone satisfies the 0x3 mask.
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
        // 16 is the id this binding accepts for its model. Any other id returns false.
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.GroupQuickLessonBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.obnelia.study.bean.GroupQuickLessonBean Model) {
        // Moves the change listener from the old model to the new one before storing it.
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
                return onChangeModel((com.obnelia.study.bean.GroupQuickLessonBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.obnelia.study.bean.GroupQuickLessonBean Model, int fieldId) {
        // Only the notification id compared here marks the row dirty. A change reported under any
        // other id returns false, and the texts stay as they are until setModel or invalidateAll.
        if (fieldId == BR._all) {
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
            // Reading and clearing under the lock means a change made during this pass gets its
            // own pass.
            mDirtyFlags = 0;
        }
        com.obnelia.study.bean.GroupQuickLessonBean model = mModel;
        java.lang.String modelGroupName = null;
        int modelStudentCount = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the name is cleared and the count shows as 0.
                if (model != null) {
                    // read model.groupName
                    modelGroupName = model.getGroupName();
                    // read model.studentCount
                    modelStudentCount = model.getStudentCount();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, modelGroupName);
            // Example: a count of 12 gives the text " 12 ", and a null model gives " 0 ".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroupNumber, ("" + " " + modelStudentCount + " "));
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
