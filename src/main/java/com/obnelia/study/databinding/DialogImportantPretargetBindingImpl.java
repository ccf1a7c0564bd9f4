/*
 * Holds the dialog layout's 22 id'd child views plus its root ConstraintLayout, and runs a binding
 * pass that has no data to apply. The static id table tells mapBindings which array slot each view
 * lands in. The private constructor casts those slots into the parent's typed fields and then
 * calls invalidateAll to queue the first pass. The layout declares no variables or observed
 * fields, so executeBindings only clears the dirty flags.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class DialogImportantPretargetBindingImpl extends DialogImportantPretargetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // the indices run from 1 to 22 and the array needs 23 entries, which is the count passed
        // to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.view01, 3);
        sViewsWithIds.put(R.id.clFirstTip, 4);
        sViewsWithIds.put(R.id.tvTip1, 5);
        sViewsWithIds.put(R.id.clTipContent, 6);
        sViewsWithIds.put(R.id.tvContentTip1, 7);
        sViewsWithIds.put(R.id.tvContentTip2, 8);
        sViewsWithIds.put(R.id.tvContentTip3, 9);
        sViewsWithIds.put(R.id.tvDownLoadTemplate, 10);
        sViewsWithIds.put(R.id.clTwoTip, 11);
        sViewsWithIds.put(R.id.tvTip2, 12);
        sViewsWithIds.put(R.id.tvUpLoadFile, 13);
        sViewsWithIds.put(R.id.llSelectFile, 14);
        sViewsWithIds.put(R.id.tvFileName, 15);
        sViewsWithIds.put(R.id.tvDeleteFile, 16);
        sViewsWithIds.put(R.id.clReasonContent, 17);
        sViewsWithIds.put(R.id.tvTip3, 18);
        sViewsWithIds.put(R.id.rvReason, 19);
        sViewsWithIds.put(R.id.view02, 20);
        sViewsWithIds.put(R.id.btOk, 21);
        sViewsWithIds.put(R.id.btCancel, 22);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // all bits set: everything is dirty until the first binding pass
    private long mDirtyFlags = -1L;

    public DialogImportantPretargetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an Object[23] with each id'd view at the slot
        // sViewsWithIds gives it. sIncludes is null, so no included layouts are resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private DialogImportantPretargetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. The arguments follow the parent
        // constructor's parameter order, not slot order: btCancel comes first from slot 22, then
        // btOk from slot 21. Changing either order hands the parent the wrong view.
        super(bindingComponent, root, 0
            , (com.obnelia.study.view.SupperTextView) bindings[22]
            , (com.obnelia.study.view.SupperTextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[16]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            , (com.obnelia.study.view.SupperTextView) bindings[15]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[12]
            , (com.obnelia.study.view.SupperTextView) bindings[18]
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            , (com.obnelia.study.view.SupperTextView) bindings[13]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[20]
            );
        // Slot 0 is the layout root. Clearing its tag removes the marker the layout carried for
        // mapBindings.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to root so the library can find it again from the view.
        setRootTag(root);
        // Queues the first pass; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is this layout's only flag and means a full rebind. It replaces the initial
                // -1, and requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, means a pass is due; only
            // executeBindings resets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so the value is not stored and true is returned for every
        // variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent is told of zero observed fields, so no change callback ever marks this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to push into views. The pass only clears the flags, under the same
            // lock invalidateAll uses, so hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
}
