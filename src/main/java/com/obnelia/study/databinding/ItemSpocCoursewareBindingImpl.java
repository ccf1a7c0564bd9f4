/*
 * Binds a ClassBodyBean to the courseware item, writing the title and a creation-time line made of
 * a fixed prefix plus the bean's create time. setModel registers the bean in slot 0, marks bit 0x1
 * and requests a rebind. A later all-properties change reported by the bean marks the same bit
 * through onFieldChange. executeBindings takes and clears the flags under the lock, then writes
 * both texts when bit 0x1 or the invalidation bit 0x2 is set.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.obnelia.study.R;

public class ItemSpocCoursewareBindingImpl extends ItemSpocCoursewareBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the three views without bound text get id slots 3 to 5; the title and time views
        // sit at slots 1 and 2 and are located by binding tags.
        sViewsWithIds.put(R.id.ivCourseware, 3);
        sViewsWithIds.put(R.id.ivActivityStatus, 4);
        sViewsWithIds.put(R.id.tvDetail, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * 0x1 means the model or its properties changed and 0x2 means full invalidation; the value
     * stays -1 until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemSpocCoursewareBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSpocCoursewareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, id 0, holds the model.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the binding tags left on these two views after mapping, freeing their tags.
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.ClassBodyBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.bean.ClassBodyBean Model) {
        // Registering first moves the listener from the old bean to the new one, so the old bean
        // can no longer mark this item dirty; with null it only unregisters.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 16 is the model's variable id, the same one setVariable accepts.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.obnelia.study.bean.ClassBodyBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.obnelia.study.bean.ClassBodyBean Model, int fieldId) {
        // Only the all-properties id 0 counts; notifications naming a single property return
        // false.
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
        // Reading and zeroing in one locked step keeps any change made during this pass for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelGetCreateTime = null;
        java.lang.String modelGetTitle = null;
        java.lang.String modelGetCreateTimeJavaLangStringCreateTime = null;
        com.obnelia.study.bean.ClassBodyBean model = mModel;

        // 0x3 combines the model bit and the invalidation bit.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the title stays null and the time line becomes the prefix
                // followed by "null". If getCreateTime() returns "12:00", the line is the prefix
                // followed by "12:00".
                if (model != null) {
                    // read model.getCreateTime()
                    modelGetCreateTime = model.getCreateTime();
                    // read model.getTitle()
                    modelGetTitle = model.getTitle();
                }


                // read ("创建时间: ") + (model.getCreateTime())
                modelGetCreateTimeJavaLangStringCreateTime = ("创建时间: ") + (modelGetCreateTime);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // The adapter skips the write when the text matches what the view already shows.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, modelGetCreateTimeJavaLangStringCreateTime);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelGetTitle);
        }
    }
}
