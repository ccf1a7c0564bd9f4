/*
 * Concrete binding for fragment_homework_spoc_t that resolves the view tree into a slot array
 * once, in the public constructor. It casts each slot to a field and keeps the included view_load
 * layout as a child binding. A dirty-flag word, guarded by the instance monitor, records pending
 * work. invalidateAll sets the flag and schedules a pass, executeBindings clears it and runs the
 * child's pending bindings. The model is stored but read by no binding step.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.obnelia.study.R;

public class FragmentHomeworkSpocTBindingImpl extends FragmentHomeworkSpocTBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: two layouts, one include, seven id'd views. This count must equal the one
        // passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Slot 1, the inner ConstraintLayout, holds the view_load include, and its binding is
        // placed in slot 2, which is why mboundView11 is read from bindings[2].
        sIncludes.setIncludes(1, 
            new String[] {"view_load"},
            new int[] {2},
            new int[] {com.obnelia.study.R.layout.view_load});
        // Maps view ids to slots 3 to 9. These numbers must match the indexes read in the private
        // constructor; for example, tvDropDown maps to 3 and is read from bindings[3].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDropDown, 3);
        sViewsWithIds.put(R.id.tvDropDown2, 4);
        sViewsWithIds.put(R.id.refresh, 5);
        sViewsWithIds.put(R.id.rvList, 6);
        sViewsWithIds.put(R.id.ivNoData, 7);
        sViewsWithIds.put(R.id.tvDropDownType, 8);
        sViewsWithIds.put(R.id.tvTips, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final com.obnelia.study.databinding.ViewLoadBinding mboundView11;

    public FragmentHomeworkSpocTBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills an array of 10 by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentHomeworkSpocTBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered, which matches
        // onFieldChange always returning false. Arguments follow the base constructor's order, not
        // slot order, so ivNoData comes from bindings[7].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Slots 0 and 1 have no id, so their tags are cleared here after lookup; the id'd views
        // are not touched.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.obnelia.study.databinding.ViewLoadBinding) bindings[2];
        // Makes this binding the parent of the included view_load binding.
        setContainedBinding(this.mboundView11);
        // Ties the root view to this binding so later lookups on the same view find it.
        setRootTag(root);
        // Runs after the field initializer has set every flag bit, and replaces that value with
        // 0x2 so the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending in hasPendingBindings.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so the included layout is refreshed in the same pass.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include alone is enough to report true, even when this binding's own
        // flags are 0.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 16 is accepted; any other id returns false and changes nothing. A non-null
        // object of another type under id 16 throws ClassCastException at the cast.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.HomeworkFragmentSpocModelT) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.model.HomeworkFragmentSpocModelT Model) {
        // Sets no dirty bit and requests no rebind, so a new model does not cause a view update.
        this.mModel = Model;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the include uses the same lifecycle as this binding.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock, and the child pass then runs outside it.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
