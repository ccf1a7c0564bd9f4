/*
 * Shows one pre-class reply in a list item by binding a PreClassPreViewReplyItemBean to the
 * inflated views: studentName, createTime and content go into tvStudentName, tvContent and
 * tvPreClassRequirements, and the bean's isCheckedView field drives the cbSelect checkbox.
 * setModel and change callbacks from the observed bean only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object lock and writes only
 * the views those bits cover. Bit 0x1 marks a new or wholly changed model, 0x2 a change of the
 * checked state alone, and 0x4 a full refresh from invalidateAll.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ItemPreClassReplyBindingImpl extends ItemPreClassReplyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the 11-entry bindings array; the slots absent here, 0
        // through 4, are the root and the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clUserInfo, 5);
        sViewsWithIds.put(R.id.ivType, 6);
        sViewsWithIds.put(R.id.tvScore, 7);
        sViewsWithIds.put(R.id.clPreClassRequirements, 8);
        sViewsWithIds.put(R.id.tvPreClassRequirementsBody, 9);
        sViewsWithIds.put(R.id.rvImage, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPreClassReplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 11 slots, indices 0 to 10, which the private constructor casts to the
        // concrete view types; the count must be the highest slot index plus one, here 10 + 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemPreClassReplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because one observable, the model under local field id 0, is
        // watched for changes.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            );
        // Clears the tags on the root and on the four views that bound expressions write to, once
        // they sit in their slots.
        this.cbSelect.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvPreClassRequirements.setTag(null);
        this.tvStudentName.setTag(null);
        setRootTag(root);
        // Starts with a full refresh so the first executeBindings writes every view even before a
        // model is set; this replaces the all-ones initial value of mDirtyFlags with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending 0x1 or 0x2 bits are folded into the full
                // refresh, which both masks in executeBindings include.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True after any setModel, counted change callback or invalidateAll, until
            // executeBindings next resets mDirtyFlags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than the model leaves the binding untouched and returns false, so the
        // caller learns the variable does not belong to this layout.
        boolean variableSet = true;
        // 16: the "model" variable
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.PreClassPreViewReplyItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.bean.PreClassPreViewReplyItemBean Model) {
        // Registers the new bean as observed local field 0, so its later change reports arrive
        // through onFieldChange; passing null stops watching the previous bean.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Bit 0x1 makes executeBindings refresh both the texts and the checkbox;
        // notifyPropertyChanged then tells listeners of this binding that its model variable
        // changed.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.obnelia.study.bean.PreClassPreViewReplyItemBean) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a change report from the watched bean into dirty bits and says whether it counts:
     * field id 0 sets 0x1, field id 11 sets only 0x2, and any other id returns false, so no rebind
     * follows.
     */
    private boolean onChangeModel(com.obnelia.study.bean.PreClassPreViewReplyItemBean Model, int fieldId) {
        // 0: the whole model changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 11: property that only refreshes the checkbox
        else if (fieldId == 11) {
            // Only the checkbox mask 0x7 contains 0x2, so a change reported under this id leaves
            // the three texts as they are.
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
            // Copies and clears the flags in one locked step, so a change that arrives while views
            // are being written sets fresh bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelContent = null;
        java.lang.String modelCreateTime = null;
        boolean modelIsCheckedView = false;
        com.obnelia.study.bean.PreClassPreViewReplyItemBean model = mModel;
        java.lang.String modelStudentName = null;

        // 0x5 is model (0x1) plus full refresh (0x4); for example, a pass with only 0x2 gives 0x2
        // & 0x5 = 0, so these getters are skipped.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null model every read value keeps its default, so the texts are set to
                // null and the checkbox to unchecked.
                if (model != null) {
                    // read model.content
                    modelContent = model.getContent();
                    // read model.createTime
                    modelCreateTime = model.getCreateTime();
                    // read model.studentName
                    modelStudentName = model.getStudentName();
                }
        }
        // 0x7 adds the checked-state bit 0x2, so the checkbox is rewritten for any of the three
        // reasons; the field is read directly, not through a getter.
        if ((dirtyFlags & 0x7L) != 0) {

                if (model != null) {
                    // read model.isCheckedView
                    modelIsCheckedView = model.isCheckedView;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // CompoundButtonBindingAdapter.setChecked changes the checkbox only when its current
            // state differs, so an unchanged value triggers no check-change callback.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSelect, modelIsCheckedView);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Keep this pairing when changing the layout: createTime is shown in tvContent and
            // content in tvPreClassRequirements.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, modelCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPreClassRequirements, modelContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStudentName, modelStudentName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.isCheckedView
        flag 2 (0x4L): null
    flag mapping end*/
}
