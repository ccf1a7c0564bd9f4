/*
 * Concrete binding for fragment_submitted_students_list_t. A static id-to-slot table lets
 * mapBindings collect the views into a 24-slot array. The private constructor hands slots 3 to 23
 * to the superclass fields and keeps the root, the content layout and the included view_load
 * binding for itself. The model variable arrives through setModel or setVariable and is stored in
 * the superclass field. Lifecycle owner, invalidation and bind passes are all forwarded to the
 * included binding, so the two stay in step.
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
import com.obnelia.study.model.ActivityTestDetailsTModel;
import com.obnelia.study.view.SupperTextView;

public class FragmentSubmittedStudentsListTBindingImpl extends FragmentSubmittedStudentsListTBinding  {

    /**
     * One set of include details serves every instance, since the layout is fixed.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // The include tagged view_load, found under the view in slot 1, is inflated from
        // R.layout.view_load, and its binding goes into slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"view_load"},
            new int[] {2},
            new int[] {com.obnelia.study.R.layout.view_load});
        // Keys are view ids and values are slots. R.id.cb maps to 8 and R.id.cbSelectAll to 21,
        // which matches the two CheckBox arguments the constructor passes first.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.refresh, 4);
        sViewsWithIds.put(R.id.ivNoData, 5);
        sViewsWithIds.put(R.id.hsv, 6);
        sViewsWithIds.put(R.id.llTop, 7);
        sViewsWithIds.put(R.id.cb, 8);
        sViewsWithIds.put(R.id.tvSerialNumber, 9);
        sViewsWithIds.put(R.id.tvStudentId, 10);
        sViewsWithIds.put(R.id.tvStudentName, 11);
        sViewsWithIds.put(R.id.tvTime, 12);
        sViewsWithIds.put(R.id.tvParticipationIn, 13);
        sViewsWithIds.put(R.id.rvList, 14);
        sViewsWithIds.put(R.id.llEditTop, 15);
        sViewsWithIds.put(R.id.tvEdit, 16);
        sViewsWithIds.put(R.id.rvOperationListView, 17);
        sViewsWithIds.put(R.id.rvOperationList, 18);
        sViewsWithIds.put(R.id.classicsFooter, 19);
        sViewsWithIds.put(R.id.viewFooter, 20);
        sViewsWithIds.put(R.id.cbSelectAll, 21);
        sViewsWithIds.put(R.id.tvExportBatch, 22);
        sViewsWithIds.put(R.id.viewLoad, 23);
    }
    // views
    @NonNull
    private final ConstraintLayout layoutRoot;
    @NonNull
    private final ConstraintLayout layoutContent;
    private final ViewLoadBinding viewLoadBinding;

    public FragmentSubmittedStudentsListTBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 covers slots 0 to 23: the root, the content layout and the include, then the
        // twenty-one views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentSubmittedStudentsListTBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero leaves nothing observed, so onFieldChange has no cases to
        // handle.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[8]
            , (CheckBox) bindings[21]
            , (ClassicsFooter) bindings[19]
            , (HorizontalScrollView) bindings[6]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[7]
            , (SmartRefreshLayout) bindings[4]
            , (RecyclerView) bindings[14]
            , (RecyclerView) bindings[18]
            , (LinearLayout) bindings[17]
            , (TitleBar) bindings[3]
            , (SupperTextView) bindings[16]
            , (SupperTextView) bindings[22]
            , (SupperTextView) bindings[13]
            , (SupperTextView) bindings[9]
            , (SupperTextView) bindings[10]
            , (SupperTextView) bindings[11]
            , (SupperTextView) bindings[12]
            , (View) bindings[20]
            , (Space) bindings[23]
            );
        this.layoutRoot = (ConstraintLayout) bindings[0];
        // Removes the tag that mapBindings matched on, which leaves the view's tag free.
        this.layoutRoot.setTag(null);
        this.layoutContent = (ConstraintLayout) bindings[1];
        this.layoutContent.setTag(null);
        this.viewLoadBinding = (ViewLoadBinding) bindings[2];
        // Makes this binding the container of the included one, so the include's rebind requests
        // go through here.
        setContainedBinding(this.viewLoadBinding);
        // Stores this binding on the root, so a later bind on the same view reuses it.
        setRootTag(root);
        // Sets the dirty flag and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value keeps hasPendingBindings true until executeBindings clears
                // it; the lock guards against calls from other threads.
                mDirtyFlags = 2L;
        }
        // Invalidating the include as well keeps both bindings rebinding together.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts as true and is cleared only when the id is not the model's, so the caller learns
        // whether this layout accepted the variable.
        boolean variableSet = true;
        // variable id of the model
        if (16 == variableId) {
            // A non-null object that is not an ActivityTestDetailsTModel makes this cast throw
            // ClassCastException; null passes through.
            setModel((ActivityTestDetailsTModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference for getModel; it sets no dirty bit and requests no rebind.
     */
    @Override
    public void setModel(@Nullable ActivityTestDetailsTModel Model) {
        this.mModel = Model;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner.
        viewLoadBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change reaches default and nothing is rebound.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared under the lock before the work begins, so an invalidation during
            // the pass raises it again.
            mDirtyFlags = 0;
        }
        // The only work in a pass is updating the included view_load binding.
        executeBindingsOn(viewLoadBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
