/*
 * Binds the SPOC homework search field two ways to the plain String model.mKeyword and hosts an
 * included view_load binding. Because mKeyword is an ordinary field and no observable fields are
 * registered, etSearch is refreshed only when setModel or invalidateAll raises a dirty bit. Edits
 * in the field flow back through etSearchandroidTextAttrChanged. executeBindings snapshots and
 * clears the bits under the lock, writes the keyword into etSearch, attaches the text watcher on a
 * full rebind, and then rebinds the included layout.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.model.HomeworkFragmentSpocModel;
import com.obnelia.study.view.SupperTextView;

public class FragmentHomeworkSpocBindingImpl extends FragmentHomeworkSpocBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots; the ConstraintLayout in slot 2 hosts the included view_load, whose binding
        // lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(2, 
            new String[] {"view_load"},
            new int[] {3},
            new int[] {R.layout.view_load});
        // Views that have only ids go to slots 4 to 11 for the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewSearch, 4);
        sViewsWithIds.put(R.id.tvDropDown, 5);
        sViewsWithIds.put(R.id.viewSearchDividingLine, 6);
        sViewsWithIds.put(R.id.search, 7);
        sViewsWithIds.put(R.id.clContent, 8);
        sViewsWithIds.put(R.id.refresh, 9);
        sViewsWithIds.put(R.id.rvList, 10);
        sViewsWithIds.put(R.id.ivNoData, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView2;
    /**
     * Binding of the included view_load layout; it is invalidated, rebound and given the lifecycle
     * owner along with this binding.
     */
    @NonNull
    private final com.obnelia.study.databinding.ViewLoadBinding mboundView21;
    // Inverse Binding Event Handlers

    private InverseBindingListener etSearchandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to model.mKeyword
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            // model
            HomeworkFragmentSpocModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            // With no model the edit is dropped; nothing is notified after the write, so other
            // bound values stay as they are until the next rebind.
            if (modelJavaLangObjectNull) {




                model.mKeyword = ((java.lang.String) (callbackArg_0));
            }
        }
    };
    // state
    private long mDirtyFlags = -1L;

    public FragmentHomeworkSpocBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentHomeworkSpocBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing here is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[0]
            , (EditText) bindings[1]
            , (ImageView) bindings[11]
            , (SmartRefreshLayout) bindings[9]
            , (RecyclerView) bindings[10]
            , (ImageView) bindings[7]
            , (SupperTextView) bindings[5]
            , (View) bindings[4]
            , (View) bindings[6]
            );
        // clRoot is slot 0, the layout root; clearing tags removes the markers that mapBindings
        // matched on.
        this.clRoot.setTag(null);
        this.etSearch.setTag(null);
        this.mboundView2 = (ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.obnelia.study.databinding.ViewLoadBinding) bindings[3];
        setContainedBinding(this.mboundView21);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside both masks in executeBindings (0x3 and 0x2), so every binding
                // step runs.
                mDirtyFlags = 0x2L;
        }
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included layout's pending work counts too, since executeBindings always ends by
        // rebinding it.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 16, the id that setModel announces, is accepted; other ids return false.
        if (16 == variableId) {
            setModel((HomeworkFragmentSpocModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable HomeworkFragmentSpocModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change event can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelMKeyword = null;
        HomeworkFragmentSpocModel model = mModel;

        // Mask 0x3 means a replaced model or a full rebind; a null model leaves modelMKeyword
        // null, so the field is shown empty.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.mKeyword
                    modelMKeyword = model.mKeyword;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.etSearch, modelMKeyword);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Attached only on a full rebind since the listener depends on no data; from then on
            // each text change reaches etSearchandroidTextAttrChanged.
            TextViewBindingAdapter.setTextWatcher(this.etSearch, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
        }
        // Runs the included binding on every pass, regardless of which bits were set.
        executeBindingsOn(mboundView21);
    }
}
