/*
 * Concrete binding for the SPOC course list that keeps the search box and the model's mKeyword in
 * step both ways. setModel marks the model dirty and requests a rebind. executeBindings then
 * copies mKeyword into etSearch and shows the clear icon only for a non-empty keyword. Typing in
 * etSearch goes through a text watcher to the inverse listener, which writes the text into
 * mKeyword; tapping the clear icon empties etSearch by the same path. The included view_load is a
 * contained binding that is invalidated, checked and rebound along with this one.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class FragmentCourseSpocTBindingImpl extends FragmentCourseSpocTBinding implements com.obnelia.study.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots in all: slot 0 is the refresh layout at the root, 1 the search EditText, 2
        // the clear icon, 3 the container whose included view_load binding lands in slot 4, and
        // the id table fills slots 5 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(3, 
            new String[] {"view_load"},
            new int[] {4},
            new int[] {R.layout.view_load});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewSearch, 5);
        sViewsWithIds.put(R.id.search, 6);
        sViewsWithIds.put(R.id.ivNoData, 7);
        sViewsWithIds.put(R.id.rvListCourse, 8);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    private final com.obnelia.study.databinding.ViewLoadBinding mboundView31;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback37;

    public FragmentCourseSpocTBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCourseSpocTBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[5]
            );
        // Views written by binding expressions have their lookup markers cleared once mapBindings
        // has found them.
        this.etSearch.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.obnelia.study.databinding.ViewLoadBinding) bindings[4];
        setContainedBinding(this.mboundView31);
        this.refresh.setTag(null);
        setRootTag(root);
        // listeners
        mCallback37 = new com.obnelia.study.generated.callback.OnClickListener(this, 1);
        // The click listener already exists when this first invalidate schedules a rebind, so that
        // pass can attach it; the 1 given to it comes back as sourceId in
        // _internalCallbackOnClick.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag that attaches the text watcher and click listener in
                // executeBindings, so they are set after construction or a full invalidate, not on
                // every model change.
                mDirtyFlags = 0x2L;
        }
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
        boolean variableSet = true;
        // Variable id 16 goes to setModel; any other id is refused with false.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.AllCourseSpocModelT) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.model.AllCourseSpocModelT Model) {
        this.mModel = Model;
        synchronized(this) {
            // Marking 0x1 under the lock lets the next executeBindings re-read mKeyword;
            // notifyPropertyChanged then tells this binding's property listeners that id 16
            // changed, and requestRebind schedules the pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so a setModel racing with this pass
            // marks flags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelKeyword = null;
        int modelKeywordJavaLangStringLength = 0;
        boolean modelKeywordJavaLangStringLengthInt0 = false;
        com.obnelia.study.model.AllCourseSpocModelT model = mModel;
        int modelKeywordJavaLangStringEmptyViewVISIBLEViewGONE = 0;

        // Mask 0x3 covers both a changed model (0x1) and a full refresh (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the keyword null, which counts as length 0. Example: keyword
                // "ab" has length 2, so the icon is VISIBLE; "" or null gives GONE.
                if (model != null) {
                    // read model.keyword
                    modelKeyword = model.mKeyword;
                }


                // read model.keyword.length
                modelKeywordJavaLangStringLength = safeUnbox(modelKeyword != null ? modelKeyword.length() : 0);


                // read model.keyword.length > 0
                modelKeywordJavaLangStringLengthInt0 = (modelKeywordJavaLangStringLength) > (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(modelKeywordJavaLangStringLengthInt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read model.keyword.length > 0 ? View.VISIBLE : View.GONE
                modelKeywordJavaLangStringEmptyViewVISIBLEViewGONE = ((modelKeywordJavaLangStringLengthInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text is already equal,
            // so a keyword that came from typing does not reset the cursor. On the first pass the
            // watcher is attached only below, so this initial text is not written back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, modelKeyword);
            this.mboundView2.setVisibility(modelKeywordJavaLangStringEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The three null callbacks leave only the inverse listener, so each edit writes the
            // text into mKeyword. Writing that field sets no dirty flag, so the clear icon's
            // visibility is recomputed only on the next setModel or invalidateAll.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback37);
        }
        // The included view_load binding is rebound last, on every pass.
        executeBindingsOn(mboundView31);
    }
    // clears the search field
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because mCallback37 is the only callback in this binding; the
        // emptied text then reaches mKeyword through the watcher.
        if (etSearch != null) {
            etSearch.setText("");
        }
    }
    /**
     * An instance field initializer, so it is set right after the base constructor returns and
     * before invalidateAll schedules the first executeBindings that attaches it.
     */
    private InverseBindingListener etSearchandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes etSearch's text back to model.mKeyword
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // model
            com.obnelia.study.model.AllCourseSpocModelT model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            // Edits made while no model is set are dropped rather than stored.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.mKeyword = ((java.lang.String) callbackArg0);
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.keyword.length() > 0 ? View.VISIBLE : View.GONE
        flag 3 (0x8L): model.keyword.length() > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
