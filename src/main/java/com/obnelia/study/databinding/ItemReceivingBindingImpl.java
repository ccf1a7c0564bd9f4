/*
 * Fills a message row from a message model: title, body text and time go to three text views, and
 * the model's checked flag drives the selection check box. setModel stores the model, sets bit 0x1
 * in a dirty mask and schedules a rebind. executeBindings then clears the mask under the instance
 * lock and writes all four views at once. The model is not registered as an observed field, so
 * later changes inside the same model reach the row only when setModel or invalidateAll runs
 * again.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ItemReceivingBindingImpl extends ItemReceivingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views found by id get slots 5 to 8 of the 9-slot array; slots 1 to 4 hold the check box,
        // title, message and time views, and slot 0 holds the row container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivUnRead, 5);
        sViewsWithIds.put(R.id.tvAuthor, 6);
        sViewsWithIds.put(R.id.tvDetail, 7);
        sViewsWithIds.put(R.id.tvDelete, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All bits are set at first, so hasPendingBindings reports true before the constructor narrows
     * the mask to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemReceivingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemReceivingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of zero observed fields matches onFieldChange, which returns false for every
        // notice.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            );
        // Views reached without an id have their tags cleared after mapping; the invalidateAll
        // call at the end schedules the first pass.
        this.cbSelect.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMsg.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with 0x2, which the 0x3 checks in executeBindings accept, so
                // every bound view is rewritten.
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
        // Id 16 is the only variable this row takes; any other id returns false.
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.MsgBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.bean.MsgBean Model) {
        // Stores the model without calling updateRegistration, so property changes on it are not
        // observed by this binding.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTitle = null;
        boolean modelIsCheckedView = false;
        java.lang.String modelCreateTime = null;
        com.obnelia.study.bean.MsgBean model = mModel;
        java.lang.String modelContext = null;

        // With no model, all three texts stay null and the check box is unchecked, since the flag
        // defaults to false. For example, a mask of 0x1 after setModel gives 0x1 & 0x3 = 0x1, so
        // the values are read and written.
        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    // read model.getTitle()
                    modelTitle = model.getTitle();
                    // read model.isCheckedView
                    modelIsCheckedView = model.isCheckedView;
                    // read model.getCreateTime()
                    modelCreateTime = model.getCreateTime();
                    // read model.getContext()
                    modelContext = model.getContext();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSelect, modelIsCheckedView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsg, modelContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, modelCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelTitle);
        }
    }
}
