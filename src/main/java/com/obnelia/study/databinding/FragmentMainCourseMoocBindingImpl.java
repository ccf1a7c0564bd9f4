/*
 * Binds the Mooc course search screen. The search EditText shows CourseModel.mKeyword, and a clear
 * icon beside it is visible only while the keyword is non-empty; clicking the icon empties the
 * field. Edits flow back through an inverse listener that writes mKeyword directly, so every
 * keystroke leads to a rebind. State lives in mDirtyFlags: bit 0x1 marks a model change and bit
 * 0x2 a full invalidation, which also installs the text watcher and click listener.
 * executeBindings consumes these bits under the binding's lock. An included loading layout is a
 * child binding whose invalidation, pending state and lifecycle owner follow this one.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMainCourseMoocBindingImpl extends FragmentMainCourseMoocBinding implements com.obnelia.study.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // mapBindings fills an array of 11 views; slot 3 is the container holding the include, and
        // the include's ViewLoadBinding lands in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(3, 
            new String[] {"view_load"},
            new int[] {4},
            new int[] {com.obnelia.study.R.layout.view_load});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no binding expressions are located by id and given fixed slots
        // 5 to 10.
        sViewsWithIds.put(com.obnelia.study.R.id.viewSearch, 5);
        sViewsWithIds.put(com.obnelia.study.R.id.tvDropDown, 6);
        sViewsWithIds.put(com.obnelia.study.R.id.viewSearchDividingLine, 7);
        sViewsWithIds.put(com.obnelia.study.R.id.search, 8);
        sViewsWithIds.put(com.obnelia.study.R.id.ivNoData, 9);
        sViewsWithIds.put(com.obnelia.study.R.id.rvListCourse, 10);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @Nullable
    private final com.obnelia.study.databinding.ViewLoadBinding mboundView31;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback24;

    // dirty flags
    private long mDirtyFlags = -1L;

    public FragmentMainCourseMoocBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once, resolving tagged views, the include and the ids in
        // sViewsWithIds into the array the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMainCourseMoocBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the layout root, which is passed as refresh. The local field count is 0
        // because mKeyword is a plain String and nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            );
        // The tags on bound views only served to locate them; nulling them frees View.getTag for
        // app code.
        this.etSearch.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.obnelia.study.databinding.ViewLoadBinding) bindings[4];
        // Registering the include as contained lets this binding drive it; executeBindings calls
        // executeBindingsOn for it at the end of each pass.
        setContainedBinding(this.mboundView31);
        this.refresh.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) can find it later.
        setRootTag(root);
        // listeners
        mCallback24 = new com.obnelia.study.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind with only bit 0x2 set; that bit also falls inside the 0x3 mask,
        // so the keyword text and icon visibility are computed on the same pass.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flags, because 0x2 alone already satisfies both masks in
     * executeBindings and a pending 0x1 would add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included loader is invalidated too, so its views refresh in the same pass.
        mboundView31.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id but the model's so generic callers can tell an unknown variable
        // apart; a value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        // 16 is the id of the "model" variable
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
        this.mModel = Model;
        synchronized(this) {
            // 0x1 marks the model as replaced; executeBindings picks it up through the 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers registered on this binding object itself that its model property
        // changed.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so anything it observes follows the same lifecycle.
        mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelKeywordJavaLangStringEmptyLength0 = 0;
        com.obnelia.study.model.CourseModel model = mModel;
        java.lang.String modelKeyword = null;
        boolean modelKeywordJavaLangStringEmptyLength0Int0 = false;
        int modelKeywordJavaLangStringEmptyLength0Int08 = 0;

        // Either a model change (0x1) or a full invalidation (0x2) recomputes the keyword-derived
        // values.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read model.mKeyword
                    modelKeyword = model != null ? model.mKeyword : null;

            // A null model and a null keyword both count as length 0.
            if (modelKeyword == null) {
                // read model.mKeyword.length()
                modelKeywordJavaLangStringEmptyLength0 = 0;
            }
            else {
                // read model.mKeyword.length()
                modelKeywordJavaLangStringEmptyLength0 = modelKeyword.length();
            }


                // read model.mKeyword.length() > 0
                modelKeywordJavaLangStringEmptyLength0Int0 = (modelKeywordJavaLangStringEmptyLength0) > (0);
                if((dirtyFlags & 0x3L) != 0) {
                    if(modelKeywordJavaLangStringEmptyLength0Int0) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read (model.mKeyword.length() > 0) ? 0 : 8
                modelKeywordJavaLangStringEmptyLength0Int08 = ((modelKeywordJavaLangStringEmptyLength0Int0) ? (0) : (8));
        }

        // Example: keyword "ab" has length 2, which gives visibility 0 (View.VISIBLE); a null
        // model or an empty keyword gives 8 (View.GONE) and hides the clear icon.
        if ((dirtyFlags & 0x3L) != 0) {
            // The adapter returns early when the text already matches, so writing back the keyword
            // the user just typed does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, modelKeyword);
            this.mboundView2.setVisibility(modelKeywordJavaLangStringEmptyLength0Int08);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Attached only on a full invalidation so repeated model changes don't stack watchers;
            // its change callback is the inverse listener below.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, null, null, null, etSearchandroidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback24);
        }
        // The included loader is bound last, after this binding's own views.
        executeBindingsOn(mboundView31);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // clear the search text
        if (this.etSearch != null) {
            // Empty text fires the text watcher, so the inverse listener stores an empty mKeyword
            // and the following rebind computes length 0 and hides the icon.
            this.etSearch.setText("");
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on every text change; it writes straight into mKeyword, which is not observed here,
        // so it marks the model dirty and requests a rebind to re-evaluate the clear icon.
        @Override
        public void onChange() {
            // Inverse of model.mKeyword
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            com.obnelia.study.model.CourseModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            // Without a model the typed text is stored nowhere and no rebind is requested.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.mKeyword = text;
                // Locks on the outer binding, the same monitor executeBindings uses, not on this
                // anonymous listener.
                synchronized(FragmentMainCourseMoocBindingImpl.this) {
                    mDirtyFlags |= 0x1L;
                }
                requestRebind();
            }
        }
    };
}
