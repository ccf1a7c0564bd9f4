/*
 * Binds a fragment layout rooted in a SmartRefreshLayout that holds one included list layout with
 * its own binding. The constructor maps 24 slots, passes the typed views and the child binding to
 * the superclass, links the child and invalidates both. The child is observed as local field 0, so
 * its change notices set bit 0x1. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also reach the child, keeping the two in step. The CourseModel is only
 * stored and drives no view.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class FragmentVocationalEducationCloudTTBindingImpl extends FragmentVocationalEducationCloudTTBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 24 is the total slot count, and it must match the size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // Inside the view at slot 1, the include named layout_list_load_nodata is placed at slot 2
        // as a binding for that layout rather than as a plain view.
        sIncludes.setIncludes(1, 
            new String[] {"layout_list_load_nodata"},
            new int[] {2},
            new int[] {R.layout.layout_list_load_nodata});
        // Slots 3 to 23 are found by view id; slot 0, the root, and slot 1, the include's parent,
        // are not keyed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hsv, 3);
        sViewsWithIds.put(R.id.clTop, 4);
        sViewsWithIds.put(R.id.tvMyResources, 5);
        sViewsWithIds.put(R.id.tvJobToBeApproved, 6);
        sViewsWithIds.put(R.id.tvPendingExamination, 7);
        sViewsWithIds.put(R.id.tvRtsp, 8);
        sViewsWithIds.put(R.id.tvQuestionsBank, 9);
        sViewsWithIds.put(R.id.rvActionType, 10);
        sViewsWithIds.put(R.id.tvMsgLabel2, 11);
        sViewsWithIds.put(R.id.tvMsgValue, 12);
        sViewsWithIds.put(R.id.ivNewClass, 13);
        sViewsWithIds.put(R.id.tab, 14);
        sViewsWithIds.put(R.id.tvAll, 15);
        sViewsWithIds.put(R.id.vp2, 16);
        sViewsWithIds.put(R.id.clTypeView, 17);
        sViewsWithIds.put(R.id.tvTodayLabel, 18);
        sViewsWithIds.put(R.id.tvTodayLabelAll, 19);
        sViewsWithIds.put(R.id.viewLine02, 20);
        sViewsWithIds.put(R.id.clSZJCSectionView, 21);
        sViewsWithIds.put(R.id.rvSZJCSection, 22);
        sViewsWithIds.put(R.id.tvSZJCSectionAll, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Bit 0x1 marks a change in the included binding and 0x4 a full invalidation; -1 keeps every
     * bit set until the constructor resets it.
     */
    private long mDirtyFlags = -1L;

    public FragmentVocationalEducationCloudTTBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentVocationalEducationCloudTTBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field, which is the included binding at index 0; slot 0 is
        // the root and arrives as the refresh layout.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[17]
            , (com.obnelia.study.view.MyHorizontalScrollView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (com.obnelia.study.databinding.LayoutListLoadNodataBinding) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.google.android.material.tabs.TabLayout) bindings[14]
            , (com.obnelia.study.view.SupperTextView) bindings[15]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[11]
            , (com.obnelia.study.view.SupperTextView) bindings[12]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[23]
            , (com.obnelia.study.view.SupperTextView) bindings[18]
            , (com.obnelia.study.view.SupperTextView) bindings[19]
            , (android.view.View) bindings[20]
            , (androidx.viewpager2.widget.ViewPager2) bindings[16]
            );
        // Makes this binding the container of the included list binding.
        setContainedBinding(this.list);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.refresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full rebind also refreshes the included layout's
        // bindings.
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
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (list.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 16 is accepted and passed to setModel with a cast, so an object of another type
        // throws ClassCastException; any other id returns false.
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
        // Only stores the model: no dirty bit is set, no rebind is requested, and executeBindings
        // reads nothing from it.
        this.mModel = Model;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so both bindings observe under one lifecycle.
        list.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 is the only observed field; any other index returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeList((com.obnelia.study.databinding.LayoutListLoadNodataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeList(com.obnelia.study.databinding.LayoutListLoadNodataBinding List, int fieldId) {
        // 0 is the "all properties" field id
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs the bit in rather than assigning, so a pending full invalidation, 0x4,
                    // is kept.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Clears this binding's flags first, then lets the included binding run its own pending
        // bindings.
        executeBindingsOn(list);
    }
}
