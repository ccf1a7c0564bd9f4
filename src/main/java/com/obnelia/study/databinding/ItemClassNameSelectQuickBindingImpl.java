/*
 * Binds one list row's views to a CoursewareBean. The constructor maps the view tree into an array
 * whose slots fill the parent's view fields, then invalidates so that a first bind runs. setModel,
 * whole-object change notices and invalidateAll set bits in mDirtyFlags under this object's lock.
 * executeBindings takes and clears those bits and, when either bit is set, rebuilds the tvProgress
 * text from the model's speedStr; the other views are only located, never written.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ItemClassNameSelectQuickBindingImpl extends ItemClassNameSelectQuickBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each id-bearing view to its slot in the bindings array. Slot 0 (the root) and slot
        // 1 (tvProgress) are not listed here. The constructor's casts depend on these exact slot
        // numbers, so changing one here means changing the matching cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clLabel, 2);
        sViewsWithIds.put(R.id.ivStatus, 3);
        sViewsWithIds.put(R.id.cbSelect, 4);
        sViewsWithIds.put(R.id.ivIcon, 5);
        sViewsWithIds.put(R.id.tvClassName, 6);
        sViewsWithIds.put(R.id.tvDetail, 7);
        sViewsWithIds.put(R.id.exLoad, 8);
        sViewsWithIds.put(R.id.ckIsOpen, 9);
        sViewsWithIds.put(R.id.ivLearningSituation, 10);
        sViewsWithIds.put(R.id.tvLearningSituation, 11);
        sViewsWithIds.put(R.id.rvListClassName, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemClassNameSelectQuickBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: the root at slot 0, tvProgress at 1, and the eleven ids above at 2
        // to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemClassNameSelectQuickBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields; slot 0 is the model, which setModel registers.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[11]
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvProgress.setTag(null);
        setRootTag(root);
        // Runs after the views are wired, so the first pending bind writes tvProgress even when no
        // model has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because executeBindings rebinds when any bit of 0x3 is
                // set.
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
        // 16 is the binding id of the "model" variable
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
        // Points observed slot 0 at the new model, so later whole-object notices from it reach
        // onFieldChange.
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
                return onChangeModel((com.obnelia.study.bean.CoursewareBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.obnelia.study.bean.CoursewareBean Model, int fieldId) {
        // 0 means the whole object changed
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
        // Snapshots and clears in one locked step, so a flag set by another thread after this
        // point starts a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnelia.study.bean.CoursewareBean model = mModel;
        java.lang.String modelSpeedStr = null;
        java.lang.String modelSpeedStrConcatTvProgressAndroidStringNewTitle2 = null;

        // Example: after setModel the snapshot is 0x1, and 0x1 & 0x3 is nonzero. With speedStr
        // "40" the text becomes the fixed label, then "40", then "%". With a null model, Java
        // concatenation puts "null" in place of the number.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.speedStr
                    modelSpeedStr = model.getSpeedStr();
                }


                // read 已学: + model.speedStr
                modelSpeedStrConcatTvProgressAndroidStringNewTitle2 = "已学:" + modelSpeedStr;


                // read (已学: + model.speedStr) + %
                modelSpeedStrConcatTvProgressAndroidStringNewTitle2 = modelSpeedStrConcatTvProgressAndroidStringNewTitle2 + "%";
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgress, modelSpeedStrConcatTvProgressAndroidStringNewTitle2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
