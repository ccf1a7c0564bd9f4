/*
 * Binds one student-scoring row: a checkbox follows the bean's isCheckedView flag, and two text
 * views show its content and combined name-and-number. Three dirty bits are kept in mDirtyFlags:
 * 0x1 for a new or wholly changed bean, 0x2 for a change to isCheckedView alone, and 0x4 for a
 * full refresh. executeBindings reads and clears these bits. It then updates only the views whose
 * bits are set, so a checkbox-only change does not rewrite the texts.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnelia.study.R;

public class ItemBrainStormStudentScoringBindingImpl extends ItemBrainStormStudentScoringBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 9 hold views kept only for reference. Slots 1 to 3 are the checkbox and two
        // text views bound to expressions, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvIsShow, 4);
        sViewsWithIds.put(R.id.ivType, 5);
        sViewsWithIds.put(R.id.tvScore, 6);
        sViewsWithIds.put(R.id.tvFraction, 7);
        sViewsWithIds.put(R.id.tvShow, 8);
        sViewsWithIds.put(R.id.tvTeacherScore, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemBrainStormStudentScoringBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 to 9; a new id slot above 9 would also need this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemBrainStormStudentScoringBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            );
        // The three bound views and the root are untagged once the bindings array has located
        // them.
        this.cbSelect.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvStudentName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit 0x4 falls inside both masks, 0x7 and 0x5, so it updates the
                // checkbox and both texts.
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
        // 16: binding variable id of "model"
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.BrainStormDetailInfoBeanT.BrainStormStudentInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.bean.BrainStormDetailInfoBeanT.BrainStormStudentInfo Model) {
        // Slot 0 now observes the new bean. Its property callbacks arrive in onFieldChange, where
        // they are split into a whole-object change and an isCheckedView change.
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
                return onChangeModel((com.obnelia.study.bean.BrainStormDetailInfoBeanT.BrainStormStudentInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.obnelia.study.bean.BrainStormDetailInfoBeanT.BrainStormStudentInfo Model, int fieldId) {
        // 0: the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 11: the isCheckedView property changed
        else if (fieldId == 11) {
            synchronized(this) {
                    // Only bit 0x2 is set, so the next pass refreshes the checkbox and skips the
                    // text reads.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelIsCheckedView = false;
        java.lang.String modelContent = null;
        com.obnelia.study.bean.BrainStormDetailInfoBeanT.BrainStormStudentInfo model = mModel;
        java.lang.String modelStuNameAndNo = null;

        // For example, when dirtyFlags is 0x2 from a checkbox change, 0x2 & 0x7 is nonzero, so the
        // flag is read and applied. 0x2 & 0x5 = 0, so modelContent and modelStuNameAndNo stay null
        // and are never applied.
        if ((dirtyFlags & 0x7L) != 0) {



                // isCheckedView is read as a field, not through a getter. A null model leaves it
                // false, which unchecks the box.
                if (model != null) {
                    // read model.isCheckedView
                    modelIsCheckedView = model.isCheckedView;
                }
            if ((dirtyFlags & 0x5L) != 0) {

                    if (model != null) {
                        // read model.content
                        modelContent = model.getContent();
                        // read model.stuNameAndNo
                        modelStuNameAndNo = model.getStuNameAndNo();
                    }
            }
        }
        // Written on every pass that has any bit set, so the box always matches the bean's current
        // flag.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSelect, modelIsCheckedView);
        }
        // This must use the same 0x5 mask as the reads above; otherwise the texts would be set to
        // the unread nulls.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, modelContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStudentName, modelStuNameAndNo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): isCheckedView
        flag 2 (0x4L): null
    flag mapping end*/
}
