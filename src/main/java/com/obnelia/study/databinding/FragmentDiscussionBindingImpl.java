/*
 * Binds the discussion layout and keeps the search box text in two-way step with the model's
 * mKeyword. setModel stores the model, sets bit 0x1 and schedules a rebind. executeBindings then
 * copies mKeyword into etSearch. On a full invalidation (bit 0x2) it also attaches a watcher whose
 * listener copies typed text back into the model. The model itself is not observed, so a change to
 * mKeyword made elsewhere shows only after another setModel or invalidateAll. A nested loading
 * layout is invalidated, flushed and given the lifecycle owner together with this binding.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obnelia.study.R;
import com.obnelia.study.model.DiscussionFragmentModel;

public class FragmentDiscussionBindingImpl extends FragmentDiscussionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 the root, 1 the search box, 2 the view holding the include, 3 the
        // included loading binding, and 4 to 11 the views mapped by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(2, 
            new String[] {"view_load"},
            new int[] {3},
            new int[] {R.layout.view_load});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewSearch, 4);
        sViewsWithIds.put(R.id.tvDropDown, 5);
        sViewsWithIds.put(R.id.viewSearchDividingLine, 6);
        sViewsWithIds.put(R.id.search, 7);
        sViewsWithIds.put(R.id.refresh, 8);
        sViewsWithIds.put(R.id.ivNoData, 9);
        sViewsWithIds.put(R.id.rvList, 10);
        sViewsWithIds.put(R.id.tvPosting, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout secondaryLayout;
    @Nullable
    private final com.obnelia.study.databinding.ViewLoadBinding mboundView2;
    // Writes the edited search text back into model.mKeyword
    private InverseBindingListener searchTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the box's current text as a String at the moment of the edit.
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            com.obnelia.study.model.DiscussionFragmentModel model = mModel;
            // With no model set, the typed text stays only in the view.
            if (model != null) {
                // This write sets no dirty flag, so it triggers no rebind that would push the text
                // back into etSearch.
                model.mKeyword = callbackArg_0;
            }
        }
    };

    public FragmentDiscussionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentDiscussionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the parameter order of the base constructor. A field count of
        // 0 means no fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[11]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            );
        this.etSearch.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondaryLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.secondaryLayout.setTag(null);
        this.mboundView2 = (com.obnelia.study.databinding.ViewLoadBinding) bindings[3];
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        // Sets bit 0x2, so the first pass both fills the text and attaches the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. It replaces the current flags instead of ORing
                // into them.
                mDirtyFlags = 0x2L;
        }
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16: variable id of model
        if (16 == variableId) {
            // Throws ClassCastException if the value is not a DiscussionFragmentModel.
            setModel((com.obnelia.study.model.DiscussionFragmentModel) variable);
        }
        else {
            // Any other id reports false, telling the caller this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable DiscussionFragmentModel Model) {
        // The model is stored before the flag is set, so the scheduled pass reads the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that variable 16, the model, changed.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives during the pass
        // schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnelia.study.model.DiscussionFragmentModel model = mModel;
        java.lang.String modelKeyword = null;
        // Mask 0x3 covers a new model (0x1) and a full invalidation (0x2). For example, after
        // setModel alone dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the text is refreshed.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves modelKeyword null, and that null is passed on to setText.
                if (model != null) {
                    // read model.mKeyword
                    modelKeyword = model.mKeyword;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, modelKeyword);
        }
        // Only bit 0x2 reattaches the watcher. After setModel alone, 0x1 & 0x2 is 0, so the
        // existing watcher stays.
        if ((dirtyFlags & 0x2L) != 0) {
            // The three callback arguments are null; only searchTextAttrChanged is attached.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchTextAttrChanged);
        }
        // Runs the loading binding's pending work within this pass.
        executeBindingsOn(mboundView2);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change notification ever marks this binding dirty.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
    flag mapping end*/
}
