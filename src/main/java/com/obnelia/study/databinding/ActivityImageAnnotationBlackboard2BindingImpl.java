/*
 * Concrete binding for activity_image_annotation_blackboard2: it locates the root ConstraintLayout
 * and fourteen id-bearing views and passes them to the parent constructor. The id table gives each
 * view id its slot in the array that mapBindings fills, with slot 0 being the root. Since the
 * layout declares no variables, setVariable stores nothing, onFieldChange never reacts, and
 * executeBindings only clears the dirty word. invalidateAll, hasPendingBindings and
 * executeBindings each touch that word under the instance lock.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ActivityImageAnnotationBlackboard2BindingImpl extends ActivityImageAnnotationBlackboard2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1 because the root takes slot 0, so whiteBoardView is bindings[1].
        sViewsWithIds.put(R.id.whiteBoardView, 1);
        // The resource id keeps its underscore (rl_docConsol) while the field is rlDocConsol;
        // renaming either side changes different code.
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
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityImageAnnotationBlackboard2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size: the root plus the fourteen mapped ids in slots 1 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityImageAnnotationBlackboard2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the id table, while the parent takes views in name order, so addPhoto (slot
        // 7) comes first; the 0 means no observable local fields.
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
            , (com.obnelia.study.view.paint.ImagePaintView2) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout marker tag mapBindings used on the root.
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        setRootTag(root);
        // Replaces the all-ones value set by the field initializer with 0x1 and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used here, as this layout has no variable bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the scheduled executeBindings resets the word to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is declared for this layout, so nothing is stored and the method returns
        // true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, since the constructor registered no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole pass; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
