/*
 * Binds the `fragment_topic_discussion` layout. It wires in the included `layout_list_load_nodata`
 * binding as a child that is observed at local field 0. Invalidation, pending checks, the
 * lifecycle owner and each rebind are all forwarded to that child, while this binding has no
 * variables or expressions of its own. `mDirtyFlags` uses 0x1 for a change reported by the child
 * and 0x2 for a full rebind.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnelia.study.R;

public class FragmentTopicDiscussionBindingImpl extends FragmentTopicDiscussionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 7 slots. The `LinearLayout` in slot 1 holds the include, and its binding lands
        // in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"layout_list_load_nodata"},
            new int[] {2},
            new int[] {R.layout.layout_list_load_nodata});
        // The id-bearing views `title`, `refresh`, `ivAdd` and `viewLoad` take slots 3–6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.refresh, 4);
        sViewsWithIds.put(R.id.ivAdd, 5);
        sViewsWithIds.put(R.id.viewLoad, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This is the container of the included layout. It is bound only so that its tag can be
     * cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentTopicDiscussionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentTopicDiscussionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves index 0 for observing the included `list` binding.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[5]
            , (com.obnelia.study.databinding.LayoutListLoadNodataBinding) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (com.hjq.bar.TitleBar) bindings[3]
            , (android.widget.Space) bindings[6]
            );
        // Registering `list` as contained links its rebinds and changes to this binding.
        setContainedBinding(this.list);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 marks a full rebind. The child is invalidated too, so both run on the
                // next pass.
                mDirtyFlags = 0x2L;
        }
        list.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still queued in the child also counts as pending for this binding.
        if (list.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner so any LiveData it observes follows this lifecycle.
        list.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 is the only tracked field, the included `list`. Other indices report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeList((com.obnelia.study.databinding.LayoutListLoadNodataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeList(LayoutListLoadNodataBinding List, int fieldId) {
        // Field id 0 means the child as a whole changed. Setting 0x1 and returning true requests a
        // rebind.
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
        // No expressions depend on the flags, so they are just cleared before the child's pending
        // bindings run.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(list);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): list
        flag 1 (0x2L): null
    flag mapping end*/
}
