/*
 * Concrete binding for fragment_student_not_do_t. A static table maps each view id to a slot,
 * mapBindings walks the inflated tree into a 22-slot array, and the private constructor hands
 * those slots to the superclass fields. Slot 0 is the root, slot 1 is the content layout and slot
 * 2 is the binding of the included view_load layout. This class owns that included binding and
 * forwards lifecycle, invalidation and execution to it. The layout has no variables and no
 * observed fields, so a bind pass only clears the dirty flag and runs the included binding.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

public class FragmentStudentNotDoTBindingImpl extends FragmentStudentNotDoTBinding {

    /**
     * Describes the included layouts; every instance shares it because the layout is fixed.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // Under the view in slot 1, the include tagged view_load is inflated from
        // R.layout.view_load and its binding is stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"view_load"},
            new int[] {2},
            new int[] {com.obnelia.study.R.layout.view_load});
        // Maps a view id to its array slot. For example, R.id.rvList goes to 12, and the
        // constructor later casts bindings[12] to RecyclerView for rvList.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.refresh, 4);
        sViewsWithIds.put(R.id.ivNoData, 5);
        sViewsWithIds.put(R.id.hsv, 6);
        sViewsWithIds.put(R.id.llTop, 7);
        sViewsWithIds.put(R.id.tvSerialNumber, 8);
        sViewsWithIds.put(R.id.tvStudentId, 9);
        sViewsWithIds.put(R.id.ivStudentIdSort, 10);
        sViewsWithIds.put(R.id.tvStudentName, 11);
        sViewsWithIds.put(R.id.rvList, 12);
        sViewsWithIds.put(R.id.llEditTop, 13);
        sViewsWithIds.put(R.id.tvEdit, 14);
        sViewsWithIds.put(R.id.rvOperationListView, 15);
        sViewsWithIds.put(R.id.rvOperationList, 16);
        sViewsWithIds.put(R.id.classicsFooter, 17);
        sViewsWithIds.put(R.id.viewFooter, 18);
        sViewsWithIds.put(R.id.cbSelectAll, 19);
        sViewsWithIds.put(R.id.tvBatch, 20);
        sViewsWithIds.put(R.id.viewLoad, 21);
    }
    // views
    @NonNull
    private final ConstraintLayout layoutRoot;
    @NonNull
    private final ConstraintLayout layoutContent;
    @NonNull
    private final ViewLoadBinding viewLoadBinding;

    public FragmentStudentNotDoTBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the slot count: slots 0 to 2 hold the root, the content layout and the include,
        // and slots 3 to 21 hold the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentStudentNotDoTBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means nothing is observed, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[19]
            , (ClassicsFooter) bindings[17]
            , (HorizontalScrollView) bindings[6]
            , (ImageView) bindings[5]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[7]
            , (SmartRefreshLayout) bindings[4]
            , (RecyclerView) bindings[12]
            , (RecyclerView) bindings[16]
            , (LinearLayout) bindings[15]
            , (TitleBar) bindings[3]
            , (SupperTextView) bindings[20]
            , (SupperTextView) bindings[14]
            , (SupperTextView) bindings[8]
            , (SupperTextView) bindings[9]
            , (SupperTextView) bindings[11]
            , (View) bindings[18]
            , (Space) bindings[21]
            );
        this.layoutRoot = (ConstraintLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find this view, which leaves the view's
        // tag free.
        this.layoutRoot.setTag(null);
        this.layoutContent = (ConstraintLayout) bindings[1];
        this.layoutContent.setTag(null);
        this.viewLoadBinding = (ViewLoadBinding) bindings[2];
        // Registers this binding as the container of the included one, so the include's rebind
        // requests go through this binding.
        setContainedBinding(this.viewLoadBinding);
        // Tags the root with this binding, so a later bind or lookup on the same root finds it
        // instead of mapping the tree again.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings report true until executeBindings
                // resets it; the lock guards against calls from other threads.
                mDirtyFlags = 1L;
        }
        // The include is invalidated along with this binding, so both rebind together.
        viewLoadBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the include counts as pending here, because executeBindings runs it.
        if (viewLoadBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Always returns true and stores nothing; the layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner.
        viewLoadBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * With no observed fields, every change id falls to default and no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared under the lock before the work starts, so an invalidation that
            // arrives during the pass sets it again and is not lost.
            mDirtyFlags = 0;
        }
        // The only binding work is bringing the included view_load binding up to date.
        executeBindingsOn(viewLoadBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
