/*
 * Turns a CoursewareBean into the progress label of an item_class_name row and keeps it current.
 * Two dirty bits drive it: 0x1 when the model is set or reports a whole-object change, and 0x2 for
 * invalidateAll. Either bit makes executeBindings rebuild the label. setModel also registers the
 * bean as observable slot 0, so its change events come back through onFieldChange and
 * onChangeModel. Every flag update takes this object's lock.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ItemClassNameBindingImpl extends ItemClassNameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvProgress is not in this map. It carries a binding expression, so mapBindings finds it
        // by its tag and puts it at slot 8.
        sViewsWithIds.put(R.id.cbSelect, 1);
        sViewsWithIds.put(R.id.ckIsOpen, 2);
        sViewsWithIds.put(R.id.ivIcon, 3);
        sViewsWithIds.put(R.id.ivLearningSituation, 4);
        sViewsWithIds.put(R.id.rvListClassName, 5);
        sViewsWithIds.put(R.id.tvClassName, 6);
        sViewsWithIds.put(R.id.tvLearningSituation, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemClassNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, the seven mapped ids at 1–7 and tvProgress at 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemClassNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: observable slot 0, which setModel uses for the model.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvProgress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so a full invalidate rebuilds the label even when
                // the model is unchanged.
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
        // 16 is the model's id, the same one setModel passes to notifyPropertyChanged. Any other
        // id returns false.
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.CoursewareBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.obnelia.study.bean.CoursewareBean Model) {
        // Slot 0 now watches this bean and no longer watches the previous one.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Uses OR rather than assignment, so a pending 0x2 bit survives.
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
        // Only field id 0, a change of the whole object, marks the model dirty. A change to one
        // named property returns false and leaves tvProgress as it is.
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
        // The flags are copied and cleared under one lock, so a setModel during the pass sets bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvProgressJavaLangStringModelSpeedStr = null;
        com.obnelia.study.bean.CoursewareBean model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the label stays null and tvProgress gets null text. Otherwise
                // a speedStr of "40" gives "已学:40%", and a null speedStr shows as the text null.
                if (model != null) {
                    // read (("已学:") + (model.speedStr)) + ("%")
                    tvProgressJavaLangStringModelSpeedStr = (("已学:") + (model.getSpeedStr())) + ("%");
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgress, tvProgressJavaLangStringModelSpeedStr);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
