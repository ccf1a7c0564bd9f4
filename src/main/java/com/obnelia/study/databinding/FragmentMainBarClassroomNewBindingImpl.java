/*
 * Concrete binding for fragment_main_bar_classroom_new. The constructor finds the root
 * ConstraintLayout and six id-tagged views, casts each slot to its field type and hands them to
 * the base constructor. It then calls invalidateAll so the binding starts out dirty. A shared long
 * flag coordinates the rest: invalidateAll sets it, hasPendingBindings tests it, and
 * executeBindings zeroes it. No view values are written.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class FragmentMainBarClassroomNewBindingImpl extends FragmentMainBarClassroomNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 go to the tagged views and slot 0 is kept for the root. That is why
        // mapBindings is asked for an array of 7.
        sViewsWithIds.put(R.id.viewNoLogin, 1);
        sViewsWithIds.put(R.id.llTab, 2);
        sViewsWithIds.put(R.id.tab, 3);
        sViewsWithIds.put(R.id.ivBack, 4);
        sViewsWithIds.put(R.id.viewTop, 5);
        sViewsWithIds.put(R.id.vp, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMainBarClassroomNewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Looks up every listed id in one traversal. For example, R.id.viewNoLogin sits in slot 1,
        // so bindings[1] is the view later stored as viewNoLogin.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMainBarClassroomNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot table, not the argument order. ivBack comes first in the
        // argument list but is read from slot 4, and the two plain Views come from slots 1 and 5.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the root's tag and then tags the root with this binding, so the binding can be
        // found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The all-ones field default has already been applied by now, so this overwrites it with
        // 0x2L and schedules a rebind.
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
            // The flag is read inside the same lock that invalidateAll and executeBindings use to
            // write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of the model
        if (16 == variableId) {
            setModel((com.obnelia.study.model.CourseModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.model.CourseModel Model) {
        // Stores the reference without setting the dirty flag or requesting a rebind.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing else happens here, so the model is never copied into the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
