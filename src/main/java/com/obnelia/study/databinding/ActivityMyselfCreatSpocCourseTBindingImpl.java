/*
 * Connects an inflated view tree to the ActivityMyselfCreatSpocCourseTBinding fields. The static
 * table gives each view with an id a slot, and mapBindings fills a nine-slot array from the root.
 * The private constructor casts slots 1 to 8 into the base fields and keeps slot 0 as the root
 * layout. No field is observed and executeBindings writes to no view, so a bind pass here only
 * clears the dirty flags.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ActivityMyselfCreatSpocCourseTBindingImpl extends ActivityMyselfCreatSpocCourseTBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers must match the indexes cast in the private constructor; for example, vp2 at
        // slot 7 becomes the ViewPager2 argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewNoLogin, 1);
        sViewsWithIds.put(R.id.titleBar, 2);
        sViewsWithIds.put(R.id.llTitleBar, 3);
        sViewsWithIds.put(R.id.tabCourseType, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.tvBack, 6);
        sViewsWithIds.put(R.id.vp2, 7);
        sViewsWithIds.put(R.id.cvAdd, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityMyselfCreatSpocCourseTBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: index 0 for the root layout plus the eight ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMyselfCreatSpocCourseTBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observed local fields, which is why onFieldChange has no cases and always
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (com.hjq.bar.TitleBar) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true until executeBindings resets it.
                mDirtyFlags = 0x2L;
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
        // 16 is the id of the "model" variable
        if (16 == variableId) {
            // Only variable id 16 is accepted; other ids return false and change nothing.
            setModel((com.obnelia.study.model.CourseSpocModelT) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.obnelia.study.model.CourseSpocModelT Model) {
        // Sets no dirty flag and requests no rebind, and since executeBindings reads no variable,
        // no view changes either way.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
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
}
