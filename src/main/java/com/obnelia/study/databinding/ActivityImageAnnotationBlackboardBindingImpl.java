/*
 * Implements the image annotation blackboard binding. Its constructor maps the inflated tree into
 * fifteen slots, passes fourteen of them to the parent in that class's parameter order and keeps
 * the root ConstraintLayout itself. A dirty-flag word, read and written while synchronized on the
 * binding, tracks whether a rebind is owed: invalidateAll sets it, hasPendingBindings reports it
 * and executeBindings clears it.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ActivityImageAnnotationBlackboardBindingImpl extends ActivityImageAnnotationBlackboardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts exist in this mapping, so mapBindings gets null.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The constructor reads each view back by these slot numbers, so renumbering one here
        // means changing the matching bindings index below.
        sViewsWithIds.put(R.id.whiteBoardView, 1);
        sViewsWithIds.put(R.id.rl_docConsol, 2);
        sViewsWithIds.put(R.id.imgBack, 3);
        sViewsWithIds.put(R.id.tv_percentage, 4);
        sViewsWithIds.put(R.id.pen, 5);
        sViewsWithIds.put(R.id.eraser, 6);
        sViewsWithIds.put(R.id.addPhoto, 7);
        sViewsWithIds.put(R.id.inputText, 8);
        sViewsWithIds.put(R.id.viewLine, 9);
        sViewsWithIds.put(R.id.esc, 10);
        sViewsWithIds.put(R.id.rotate, 11);
        sViewsWithIds.put(R.id.save, 12);
        sViewsWithIds.put(R.id.ivLast, 13);
        sViewsWithIds.put(R.id.ivNext, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityImageAnnotationBlackboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root in slot 0 and the fourteen views with ids in slots 1 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityImageAnnotationBlackboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its view type and passed in the parent's alphabetical order, so
        // bindings[7] becomes addPhoto and bindings[1] becomes whiteBoardView; a mismatched index
        // would throw ClassCastException or wire the wrong view.
        super(bindingComponent, root, 0
            , (com.obnelia.study.view.paint.PaintViewSected) bindings[7]
            , (com.obnelia.study.view.paint.PaintViewSected) bindings[6]
            , (com.obnelia.study.view.paint.PaintViewSected) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (com.obnelia.study.view.paint.PaintViewSected) bindings[5]
            , (com.obnelia.study.view.paint.OnTouchRelativeLayout) bindings[2]
            , (com.obnelia.study.view.paint.PaintViewSected) bindings[11]
            , (com.obnelia.study.view.SupperTextView) bindings[12]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (android.view.View) bindings[9]
            , (com.obnelia.study.view.paint.ImagePaintView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the marker tag on the root after mapping; setRootTag then records this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single bit used; a nonzero value is what hasPendingBindings reports
                // as pending.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given zero observable fields, so no field change ever reaches this
        // method.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is written during a rebind; only the pending flag is reset.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
