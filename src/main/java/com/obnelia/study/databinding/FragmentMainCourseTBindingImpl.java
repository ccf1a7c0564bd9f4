/*
 * Binds the main course fragment layout to a CourseSpocModelT. It keeps the search EditText's text
 * in step with the model's mKeyword field in both directions, and it also drives the binding of
 * the embedded loading view. The constructor maps the 14 layout slots, hands the views to the base
 * class and marks everything dirty. setModel and invalidateAll set bits in mDirtyFlags and ask for
 * a rebind, and executeBindings later reads and clears those bits to choose which view updates to
 * run. Edits typed into etSearch flow back through an InverseBindingListener straight into the
 * model field.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentMainCourseTBindingImpl extends FragmentMainCourseTBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 2 is the layout that holds the include; its view_load child becomes slot 3, which
        // the constructor casts to ViewLoadBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(2, 
            new String[] {"view_load"},
            new int[] {3},
            new int[] {com.obnelia.study.R.layout.view_load});
        // Views that have ids but no binding expressions get slots 4 to 13, so the constructor can
        // fetch them by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obnelia.study.R.id.title, 4);
        sViewsWithIds.put(com.obnelia.study.R.id.viewSearch, 5);
        sViewsWithIds.put(com.obnelia.study.R.id.tvDropDown, 6);
        sViewsWithIds.put(com.obnelia.study.R.id.viewSearchDividingLine, 7);
        sViewsWithIds.put(com.obnelia.study.R.id.search, 8);
        sViewsWithIds.put(com.obnelia.study.R.id.refresh, 9);
        sViewsWithIds.put(com.obnelia.study.R.id.ivNoData, 10);
        sViewsWithIds.put(com.obnelia.study.R.id.rvList, 11);
        sViewsWithIds.put(com.obnelia.study.R.id.cvAdd, 12);
        sViewsWithIds.put(com.obnelia.study.R.id.viewLoad, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final com.obnelia.study.databinding.ViewLoadBinding mboundView21;
    // Inverse Binding Event Handlers
    private InverseBindingListener etSearchandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.mKeyword
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etSearch);
            // model != null
            boolean model_javaLangObjectNull = false;
            // model
            com.obnelia.study.model.CourseSpocModelT model = mModel;

            // With no model set, the typed text is dropped instead of stored. mKeyword is a plain
            // field, so writing it marks nothing dirty and starts no rebind.
            model_javaLangObjectNull = (model) != (null);
            if (model_javaLangObjectNull) {
                model.mKeyword = callbackArg_0;
            }
        }
    };

    // General
    private long mDirtyFlags = -1L;
    public FragmentMainCourseTBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 14-entry array, indexed as laid out in
        // sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentMainCourseTBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding tracks, which is why onFieldChange
        // has nothing to handle; each cast must match the slot given in the static block.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (com.hjq.bar.TitleBar) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (android.widget.Space) bindings[13]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            );
        // Clears the layout tag that marked this view for binding, now that mapping is done.
        this.etSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.obnelia.study.databinding.ViewLoadBinding) bindings[3];
        // Links the included binding as a child, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.mboundView21);
        setRootTag(root);
        // mDirtyFlags starts as -1L with every bit set; invalidateAll narrows it to 0x2, which
        // executeBindings treats as a full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x2 means bind everything and bit 0x1 means the model changed; 0x2 alone reaches the
        // text update because that update tests the mask 0x3.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included loading view is reset as well, so its next pass also rebinds everything.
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
        // Pending work in the included binding counts too, so a caller waiting for settled views
        // also waits for the loading view.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the variable id this layout uses for its model; any other id changes nothing and
        // returns false.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.CourseSpocModelT) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.model.CourseSpocModelT Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR-ing keeps bits that are already pending, so a model set right after invalidateAll
            // still gets the full pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 16 changed before requestRebind schedules
        // executeBindings.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the same lock the setters use, so a change that
            // arrives during this pass sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // model.mKeyword
        java.lang.String model_mKeyword = null;
        // model
        com.obnelia.study.model.CourseSpocModelT model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;

        // Example: after setModel alone the flags are 0x1. 0x1 & 0x3 is nonzero, so the text is
        // pushed; 0x1 & 0x2 is zero, so the watcher is not attached again. A null model sets the
        // text to null.
        if ((dirtyFlags & 0x3L) != 0) {
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model_mKeyword = model.mKeyword;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, model_mKeyword);
        }
        // Only a full pass attaches the watcher, so it is added after construction or
        // invalidateAll and not on every model change.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
        }
        // Runs the included loading view's pending bindings within the same pass.
        executeBindingsOn(mboundView21);
    }
}
