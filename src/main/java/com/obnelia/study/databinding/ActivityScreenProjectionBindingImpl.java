/*
 * Concrete binding for activity_screen_projection that resolves nineteen view slots and tracks
 * pending rebinds with one dirty-flag word. The constructor maps the hierarchy into an array and
 * casts each slot to its superclass field. It then clears the root's tag, records this binding on
 * the root and calls invalidateAll, which marks the flag and requests a rebind. executeBindings
 * clears the flag without writing any view, and no variables or observed fields exist, so
 * setVariable and onFieldChange have nothing to act on.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ActivityScreenProjectionBindingImpl extends ActivityScreenProjectionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 18 follow the views' order in the layout, and 0 is the root, so mapBindings
        // is given a count of 19.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.tvConnectionStatus, 3);
        sViewsWithIds.put(R.id.tvHalfCastScreen, 4);
        sViewsWithIds.put(R.id.tvAllScreen, 5);
        sViewsWithIds.put(R.id.clNameLabel, 6);
        sViewsWithIds.put(R.id.viewLabel, 7);
        sViewsWithIds.put(R.id.tvTodayNum, 8);
        sViewsWithIds.put(R.id.tvMore, 9);
        sViewsWithIds.put(R.id.ivNoData, 10);
        sViewsWithIds.put(R.id.rvList, 11);
        sViewsWithIds.put(R.id.llFoot, 12);
        sViewsWithIds.put(R.id.btBlackboard, 13);
        sViewsWithIds.put(R.id.tvPicture, 14);
        sViewsWithIds.put(R.id.tvCourseware, 15);
        sViewsWithIds.put(R.id.tvPhysicalBooth, 16);
        sViewsWithIds.put(R.id.tvRemoteInput, 17);
        sViewsWithIds.put(R.id.viewLoad, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityScreenProjectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityScreenProjectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot that the matching put above assigned, in superclass parameter
        // order: btBlackboard is slot 13 and clNameLabel is slot 6. The LinearLayouts in slots 5
        // and 4 and the plain View in slot 7 keep their declared types, so any slot change must be
        // mirrored here.
        super(bindingComponent, root, 0
            , (com.obnelia.study.view.SupperTextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.hjq.bar.TitleBar) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[16]
            , (com.obnelia.study.view.SupperTextView) bindings[14]
            , (com.obnelia.study.view.SupperTextView) bindings[17]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (android.view.View) bindings[7]
            , (android.widget.Space) bindings[18]
            );
        // Here the root is cast to LinearLayout, so it must match the layout's top element or
        // construction throws ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The class has no variable fields, so the id and value are ignored and true is returned
        // for any input.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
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
