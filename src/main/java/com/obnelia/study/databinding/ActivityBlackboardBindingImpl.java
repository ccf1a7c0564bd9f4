/*
 * Ties the blackboard activity's layout views to typed fields: a static table maps view ids to
 * slots in the array that mapBindings fills, and the private constructor passes those slots to the
 * superclass by index. No layout variables are declared, so setVariable returns true without using
 * its input and onFieldChange never reports a change. executeBindings only clears the dirty flags
 * that invalidateAll sets before it requests a rebind.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ActivityBlackboardBindingImpl extends ActivityBlackboardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id gets a fixed slot; slot 0 is kept for the root, so the slots run 1 to 12 and
        // mapBindings is asked for 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.whiteBoardView, 1);
        sViewsWithIds.put(R.id.rl_docConsol, 2);
        sViewsWithIds.put(R.id.imgBack, 3);
        sViewsWithIds.put(R.id.tvPercentage, 4);
        sViewsWithIds.put(R.id.pen, 5);
        sViewsWithIds.put(R.id.eraser, 6);
        sViewsWithIds.put(R.id.addPhoto, 7);
        sViewsWithIds.put(R.id.esc, 8);
        sViewsWithIds.put(R.id.rotate, 9);
        sViewsWithIds.put(R.id.save, 10);
        sViewsWithIds.put(R.id.ivLast, 11);
        sViewsWithIds.put(R.id.ivNext, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityBlackboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityBlackboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order: bindings[7] (addPhoto)
        // comes first. The 0 tells the library that no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.obnelia.study.view.paint.PaintViewSected) bindings[7]
            , (com.obnelia.study.view.paint.PaintViewSected) bindings[6]
            , (com.obnelia.study.view.paint.PaintViewSected) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (com.obnelia.study.view.paint.PaintViewSected) bindings[5]
            , (com.obnelia.study.view.paint.OnTouchRelativeLayout) bindings[2]
            , (com.obnelia.study.view.paint.PaintViewSected) bindings[9]
            , (com.obnelia.study.view.paint.PaintViewSected) bindings[10]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.paint.ImagePaintView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag left from mapBindings before setRootTag records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock as hasPendingBindings and executeBindings, which also touch the
        // flags.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view gets a value here. Clearing the flags is all the work, so hasPendingBindings
        // returns false afterward.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
