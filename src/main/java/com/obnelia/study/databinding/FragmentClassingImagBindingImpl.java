/*
 * Builds the binding for a screen with four id views and one included view_load layout, filled by
 * one walk of the tree into a six-slot array. Invalidation, pending checks, the lifecycle owner
 * and each pass are forwarded to the child binding, so parent and child act as one unit. The
 * parent itself writes no view.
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

/**
 * Finds the views of fragment_classing_imag by id and binds the included view_load by its root tag.
 * The layout binds no expression, so a pass only runs the included bindings.
 */
public class FragmentClassingImagBindingImpl extends FragmentClassingImagBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // setIncludes(0, ...) marks the include as a direct child of slot 0, the root, to be bound
        // from view_load into slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0
                , new String[] {"view_load"}
                , new int[] {5}
                , new int[] {R.layout.view_load});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.last, 2);
        sViewsWithIds.put(R.id.next, 3);
        sViewsWithIds.put(R.id.tvTotal, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentClassingImagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentClassingImagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The mapping is content=bindings[1], last=bindings[2], load=bindings[5], next=bindings[3]
        // and tvTotal=bindings[4]; the include slot comes after every id slot even though load is
        // the third parameter.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[2]
            , (com.obnelia.study.databinding.ViewLoadBinding) bindings[5]
            , (android.view.View) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This must follow super, which assigned load; it links the child to this parent so the
        // child's rebind requests route here and executeBindingsOn runs it.
        setContainedBinding(this.load);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Dirties the child too, so one invalidateAll here also refreshes the included layout.
        load.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's own flag: even when this binding is clean, a pending child
        // still counts.
        if (load.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        load.setLifecycleOwner(lifecycleOwner);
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
        executeBindingsOn(load);
    }
}
