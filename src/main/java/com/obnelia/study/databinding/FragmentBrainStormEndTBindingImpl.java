/*
 * Concrete binding for the fragment_brain_storm_end_t layout. It locates the views and has no
 * binding expressions of its own. A nested LayoutListLoadNodataBinding, included inside llCheck,
 * is the only observed field, and invalidation, pending checks, the lifecycle owner and execution
 * are all passed on to it. setModel only stores the model: it sets no dirty bit and requests no
 * rebind.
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

public class FragmentBrainStormEndTBindingImpl extends FragmentBrainStormEndTBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 15 binding slots. Slot 1, llCheck, holds the include tagged
        // layout_list_load_nodata, whose binding goes into slot 2 as list.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"layout_list_load_nodata"},
            new int[] {2},
            new int[] {R.layout.layout_list_load_nodata});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.clTop, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.rvFile, 6);
        sViewsWithIds.put(R.id.btnArrow, 7);
        sViewsWithIds.put(R.id.tvNumberOfParticipants, 8);
        sViewsWithIds.put(R.id.tvStudentJoinSituation, 9);
        sViewsWithIds.put(R.id.llScoring, 10);
        sViewsWithIds.put(R.id.checkboxSelect, 11);
        sViewsWithIds.put(R.id.tvBatchShow, 12);
        sViewsWithIds.put(R.id.tvBatchScoring, 13);
        sViewsWithIds.put(R.id.viewLoad, 14);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentBrainStormEndTBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentBrainStormEndTBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used by the nested list binding as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.CheckBox) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.obnelia.study.databinding.LayoutListLoadNodataBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[13]
            , (com.obnelia.study.view.SupperTextView) bindings[12]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (android.widget.Space) bindings[14]
            );
        // Makes this binding the parent of list, so list's changes arrive here through
        // onFieldChange and its rebinds run through executeBindings.
        setContainedBinding(this.list);
        // llCheck sits in slot 1, which sViewsWithIds does not cover, so it was found by its tag;
        // the tag is cleared once found.
        this.llCheck.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-invalidation flag; it replaces any older bits.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated as well, so both layers rebind on the next pass.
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
        // Bindings are pending if either this object or the nested list has unapplied changes.
        if (list.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ID 16 is accepted; any other returns false.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.BrainStormingTModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.obnelia.study.model.BrainStormingTModel Model) {
        // Only the field changes, so views keep whatever they showed until something else triggers
        // a bind.
        this.mModel = Model;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the nested binding the same owner, so any live data it observes follows the same
        // lifecycle.
        list.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeList((com.obnelia.study.databinding.LayoutListLoadNodataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeList(com.obnelia.study.databinding.LayoutListLoadNodataBinding List, int fieldId) {
        // A change reported by list under fieldId 0 sets bit 0x1 and returns true so a rebind is
        // requested; other field ids are ignored.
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
        // There are no expressions to evaluate, so the flags are simply cleared before the child
        // runs.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs list's pending bindings now, as part of this pass, rather than on a separate
        // schedule.
        executeBindingsOn(list);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): list
        flag 2 (0x4L): null
    flag mapping end*/
}
