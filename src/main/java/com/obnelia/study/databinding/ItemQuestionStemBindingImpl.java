/*
 * Connects the item_question_stem layout to its title view and to an AnnouncementBean model. The
 * constructor fills a two-slot array from the root, keeps the root ConstraintLayout as
 * mboundView0, tags the root and calls invalidateAll. mDirtyFlags tracks pending work:
 * invalidateAll sets it to 0x2, hasPendingBindings checks for any set bit, and executeBindings
 * clears it without touching the views. With no observed fields, onFieldChange never marks
 * anything.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.bean.AnnouncementBean;
import com.obnelia.study.view.SupperTextView;

public class ItemQuestionStemBindingImpl extends ItemQuestionStemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // tvTitle goes to slot 1 and slot 0 holds the root, so the array passed to mapBindings has
        // length 2.
        sViewsWithIds.put(R.id.tvTitle, 1);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemQuestionStemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemQuestionStemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (SupperTextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the plain tag that marked the root in the layout; setRootTag then records this
        // binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Moves the flags from all ones to 0x2 and schedules the first bind.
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
            // Any non-zero bit counts as pending, whichever bit it is.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the id of the "model" variable
        if (16 == variableId) {
            setModel((AnnouncementBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable AnnouncementBean Model) {
        // Stores the reference only. No flag is set and no rebind is requested, so the views keep
        // their current content.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets all flags under the same lock that invalidateAll uses; no view is written.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set, so pending work is reported until invalidateAll replaces the value in
     * the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
