/*
 * Binds one chapter row, showing the courseware bean's speedStr as a progress label with a fixed
 * prefix and a trailing percent sign. setModel, invalidateAll and whole-object changes on the
 * observed bean set bits in mDirtyFlags and request a rebind. executeBindings then reads and
 * clears those bits under a lock and rewrites the label. Only tvProgress carries an expression;
 * the other views are merely exposed.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnelia.study.R;

public class ItemChapterBindingImpl extends ItemChapterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The container, labels, progress bar, settings text and nested list take slots 2 to 7.
        // Slot 1 is the bound progress text and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.itemView, 2);
        sViewsWithIds.put(R.id.tvSubsectionLabel, 3);
        sViewsWithIds.put(R.id.tvSubsection, 4);
        sViewsWithIds.put(R.id.exLoad, 5);
        sViewsWithIds.put(R.id.tvSetting, 6);
        sViewsWithIds.put(R.id.rvListClassName, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemChapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemChapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indices passed here must match the parent constructor's parameter order, for
        // example slot 2 as the item container.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The only view bound to an expression is untagged now that the bindings array has found
        // it.
        this.tvProgress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh, and the 0x3 mask in executeBindings accepts it the
                // same as a model change.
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
        // 16: binding variable id of "model"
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
        // Slot 0 observes the new bean so that whole-object change notifications mark bit 0x1.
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
        // 0: the whole object changed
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is copied to a local so that a concurrent setModel cannot change it partway
        // through this pass.
        com.obnelia.study.bean.CoursewareBean model = mModel;
        java.lang.String modelSpeedStr = null;
        java.lang.String tvProgressAndroidStringPlusModelSpeedStrPercent = null;
        java.lang.String tvProgressAndroidStringPlusModelSpeedStr = null;

        // For example, a speedStr of "40" yields the fixed prefix, then 40, then the percent sign.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model or a null speedStr is joined as the literal text null by string
                // concatenation, so the label then ends in null followed by the percent sign
                // instead of being blank.
                if (model != null) {
                    // read model.speedStr
                    modelSpeedStr = model.getSpeedStr();
                }


                // read ("已学:")
                tvProgressAndroidStringPlusModelSpeedStr = ("已学:") + (modelSpeedStr);


                // read (("已学:") + (modelSpeedStr)) + ("%")
                tvProgressAndroidStringPlusModelSpeedStrPercent = (tvProgressAndroidStringPlusModelSpeedStr) + ("%");
        }
        // Uses the same 0x3 mask as the computation, so the label is written only when it was just
        // rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgress, tvProgressAndroidStringPlusModelSpeedStrPercent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
