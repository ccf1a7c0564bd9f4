/*
 * Supplies the publish-event binding for the dialog_publish_event layout. A static id table
 * assigns each view a slot, and the public constructor fills a 13-slot array from the view tree
 * with mapBindings. The private constructor then hands the slots to the parent in its parameter
 * order. With no variables and no observable fields, a rebind only clears the single dirty bit
 * that invalidateAll sets.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class DialogPublishEventBindingImpl extends DialogPublishEventBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The 12 ids take slots 1 through 12, and slot 0 holds the root ConstraintLayout, which
        // gives the 13 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.view01, 3);
        sViewsWithIds.put(R.id.iv01, 4);
        sViewsWithIds.put(R.id.tvTips, 5);
        sViewsWithIds.put(R.id.tvNoteOne, 6);
        sViewsWithIds.put(R.id.rgSelectClassroomType, 7);
        sViewsWithIds.put(R.id.rbCommonClassroom, 8);
        sViewsWithIds.put(R.id.rbQuickClassroom, 9);
        sViewsWithIds.put(R.id.view02, 10);
        sViewsWithIds.put(R.id.btCancel, 11);
        sViewsWithIds.put(R.id.btPublish, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogPublishEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogPublishEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked by id, not by position: btCancel is slot 11 and btPublish is slot 12,
        // even though they are the first two parameters.
        super(bindingComponent, root, 0
            , (com.obnelia.study.view.SupperTextView) bindings[11]
            , (com.obnelia.study.view.SupperTextView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioGroup) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the root's mapping tag, then setRootTag stores this binding on root for later
        // lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, labelled null in the mapping below, and it stands for a
                // full invalidation.
                mDirtyFlags = 0x1L;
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
        // The layout declares no variables, so nothing is stored and true is returned for every
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a change is never reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view receives a value, so clearing the flag word is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
