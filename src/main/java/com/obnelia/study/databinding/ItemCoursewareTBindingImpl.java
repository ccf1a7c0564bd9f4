/*
 * Binds a CoursewareBean to a list item's CheckBox in both directions. executeBindings pushes the
 * model's name and isChecked into tvChapterLabel, and the inverse listener writes the box's
 * checked state back into model.isChecked. setModel, model field changes and invalidateAll only
 * set bits in mDirtyFlags under the instance lock and request a rebind. executeBindings then takes
 * and clears those bits and updates only the views they select. The constructor sorts eight
 * inflated views into the base class's fields and ends with invalidateAll, so the first pass runs
 * in full.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ItemCoursewareTBindingImpl extends ItemCoursewareTBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views that have ids but no binding expressions, with their slots in the bindings array.
        // Slots 0 and 1 hold the root and tvChapterLabel, whose tags the constructor clears, so
        // this list starts at 2.
        sViewsWithIds.put(R.id.clLabel, 2);
        sViewsWithIds.put(R.id.tvLabel, 3);
        sViewsWithIds.put(R.id.tvSetting, 4);
        sViewsWithIds.put(R.id.tvExpand, 5);
        sViewsWithIds.put(R.id.exLoad, 6);
        sViewsWithIds.put(R.id.rvListChapter, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Write-back half of the checked binding. On each change it reads tvChapterLabel.isChecked()
     * and stores it in model.isChecked. With no model set, the value is dropped. It is attached
     * only in the full-rebind branch of executeBindings.
     */
    private InverseBindingListener tvChapterLabelandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.isChecked
            boolean tvChapterLabelandroidCheckedAttrChanged = tvChapterLabel.isChecked();
            // localize variables for thread safety
            // model
            com.obnelia.study.bean.CoursewareBean model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.isChecked = tvChapterLabelandroidCheckedAttrChanged;
            }
        }
    };

    public ItemCoursewareTBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the number of view slots: the root, the bound checkbox and the six id-only views
        // listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCoursewareTBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and slot 0 is the model registered in
        // setModel. The order of the casts must match the base constructor's parameters, e.g. slot
        // 1 becomes tvChapterLabel and slot 2 becomes clLabel.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.CheckBox) bindings[1]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvChapterLabel.setTag(null);
        setRootTag(root);
        // Starts the first bind with only flag 0x2 set. That flag selects both the model-dependent
        // branch (mask 0x3) and the one-time listener branch (mask 0x2).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone already matches every mask tested in
                // executeBindings.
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
        // Only variable id 16 is accepted and routed to setModel. Any other id returns false, so
        // the caller knows the variable is not part of this layout. A value of another type here
        // throws ClassCastException.
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.CoursewareBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.bean.CoursewareBean Model) {
        // Registers the new model in local field slot 0 before storing it, so its change callbacks
        // arrive through onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding under the same id 16, then schedules executeBindings
        // instead of running it at once.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field; callbacks for any other slot report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.obnelia.study.bean.CoursewareBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.obnelia.study.bean.CoursewareBean Model, int fieldId) {
        // Only fieldId 0 marks the model dirty and returns true. Notifications with any other
        // field id leave the flags untouched and cause no rebind.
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
            // Copies and clears the flags in one locked step. Changes that arrive during this pass
            // then set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelName = null;
        boolean modelIsChecked = false;
        com.obnelia.study.bean.CoursewareBean model = mModel;

        // Runs after setModel or a whole-model change (0x1), or after invalidateAll (0x2). With a
        // null model, name stays null and isChecked stays false, so the box shows unchecked with
        // no text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                    // read model.isChecked
                    modelIsChecked = model.isChecked;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.tvChapterLabel, modelIsChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChapterLabel, modelName);
        }
        // Needs only flag 0x2, so the listeners are set on the first pass and after invalidateAll,
        // not on every model change. The null argument means only the inverse listener is passed,
        // with no extra OnCheckedChangeListener.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.tvChapterLabel, (android.widget.CompoundButton.OnCheckedChangeListener)null, tvChapterLabelandroidCheckedAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.null
    flag mapping end*/
}
