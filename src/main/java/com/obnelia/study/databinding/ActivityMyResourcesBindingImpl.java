/*
 * Binds the resources screen to a ResourcesModel. It keeps the etSearch EditText and
 * model.mKeyWord in sync in both directions, and shows the mboundView2 image only while the
 * keyword is non-empty. It also owns the included view_load layout as the child binding
 * mboundView31, and forwards invalidation, pending checks, the lifecycle owner and execution to
 * that child. setModel, changes to mKeyWord and invalidateAll set dirty bits, which
 * executeBindings consumes. Tapping mboundView2 clears etSearch, and the text watcher carries that
 * back into the model.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnelia.study.R;

public class ActivityMyResourcesBindingImpl extends ActivityMyResourcesBinding implements com.obnelia.study.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table spans the same 13 slots as the bindings array. The view_load layout
        // sits inside the container at slot 3, and its binding is stored at slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(3, 
            new String[] {"view_load"},
            new int[] {4},
            new int[] {com.obnelia.study.R.layout.view_load});
        // Fixed ids fill slots 5 to 12. Slots 0 to 4 hold the root, etSearch, the clear image, the
        // include container and the included binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.viewSearch, 6);
        sViewsWithIds.put(R.id.tvDropDown, 7);
        sViewsWithIds.put(R.id.viewSearchDividingLine, 8);
        sViewsWithIds.put(R.id.search, 9);
        sViewsWithIds.put(R.id.refresh, 10);
        sViewsWithIds.put(R.id.ivNoData, 11);
        sViewsWithIds.put(R.id.rvList, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    private final com.obnelia.study.databinding.ViewLoadBinding mboundView31;
    // listeners
    private final android.view.View.OnClickListener mCallback76;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires on every etSearch text change once executeBindings registers it. It copies the
        // text into model.mKeyWord, and drops the edit when the model or mKeyWord is null.
        @Override
        public void onChange() {
            // Inverse of model.mKeyWord.getValue()
            //         is model.mKeyWord.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // model.mKeyWord
            com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = null;
            // model
            com.obnelia.study.model.ResourcesModel model = mModel;
            // model.mKeyWord != null
            boolean modelMKeyWordJavaLangObjectNull = false;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                modelMKeyWord = model.mKeyWord;

                modelMKeyWordJavaLangObjectNull = (modelMKeyWord) != (null);
                if (modelMKeyWordJavaLangObjectNull) {


                    modelMKeyWord.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityMyResourcesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 must match the highest slot index plus one, which is 12 + 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMyResourcesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, model.mKeyWord at index 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (com.hjq.bar.TitleBar) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            );
        this.etSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Registers the included binding as a child so that it is bound together with this one.
        this.mboundView31 = (com.obnelia.study.databinding.ViewLoadBinding) bindings[4];
        setContainedBinding(this.mboundView31);
        setRootTag(root);
        // listeners
        mCallback76 = new com.obnelia.study.generated.callback.OnClickListener(this, 1);
        // Starts with bit 0x4 so the first pass also installs the text watcher and the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone reaches every block, because each block tests a mask containing
                // it.
                mDirtyFlags = 0x4L;
        }
        // Also invalidates the included layout, so a full rebind refreshes the view_load content
        // too.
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
        // Pending work in the included layout counts as well, so this returns true until both are
        // bound.
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 is accepted; other ids return false without any effect.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.ResourcesModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.obnelia.study.model.ResourcesModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 marks a new model, so the next pass reads its mKeyWord and observes that
            // live data instead of the old one.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of property 16 on this binding, then schedules executeBindings.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding so its live data is observed on the same
        // lifecycle.
        mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 is the slot registered for mKeyWord in executeBindings; changes from any other
        // slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMKeyWord((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, meaning the whole live data changed, marks bit 0x1 and asks the base class
     * to rebind.
     */
    private boolean onChangeModelMKeyWord(com.obnelia.study.view.MyLiveData<java.lang.String> ModelMKeyWord, int fieldId) {
        // 0 is the id for "all properties"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags atomically, so any change made during this pass is kept for
        // the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidDatabindingIsEmptyModelMKeyWordViewVISIBLEViewGONE = false;
        int androidDatabindingIsEmptyModelMKeyWordViewVISIBLEViewGONEViewVISIBLEViewGONE = 0;
        int androidDatabindingIsEmptyModelMKeyWordGetValue1 = 0;
        com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = null;
        // model
        com.obnelia.study.model.ResourcesModel model = mModel;
        int viewVISIBLEViewGONE = 0;
        // field currentViewModelMKeyWordGetValue
        java.lang.String currentViewModelMKeyWordGetValue = null;

        // Recomputes the text and visibility when the keyword, the model or everything is dirty.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.mKeyWord
                    modelMKeyWord = model.mKeyWord;
                }
                // Called even with null, so the previous keyword live data stops being observed
                // after a model change.
                updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<java.lang.String>) modelMKeyWord);


                if (modelMKeyWord != null) {
                    // read model.mKeyWord.getValue()
                    currentViewModelMKeyWordGetValue = modelMKeyWord.getValue();
                }


                // A null keyword leaves the length at 0. For example, "pdf" gives 3 and shows the
                // image, and null gives 0 and hides it.
                if (currentViewModelMKeyWordGetValue != null) {
                    // read model.mKeyWord.getValue().length()
                    androidDatabindingIsEmptyModelMKeyWordGetValue1 = currentViewModelMKeyWordGetValue.length();
                }

                // model.mKeyWord.getValue().length() > 0
                viewVISIBLEViewGONE = ((androidDatabindingIsEmptyModelMKeyWordGetValue1) > (0)) ? 1 : 0;
            if((dirtyFlags & 0x7L) != 0) {
                if(viewVISIBLEViewGONE != 0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            androidDatabindingIsEmptyModelMKeyWordViewVISIBLEViewGONE = viewVISIBLEViewGONE != 0;
            // Maps to View.VISIBLE (0) when the keyword has characters and to View.GONE (8)
            // otherwise.
            if(androidDatabindingIsEmptyModelMKeyWordViewVISIBLEViewGONE) {
                androidDatabindingIsEmptyModelMKeyWordViewVISIBLEViewGONEViewVISIBLEViewGONE = 0;
            }
            else {
                androidDatabindingIsEmptyModelMKeyWordViewVISIBLEViewGONEViewVISIBLEViewGONE = 8;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // setText ignores text that already matches the field, so echoing the watcher's own
            // value back does not reset the EditText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, currentViewModelMKeyWordGetValue);
            this.mboundView2.setVisibility(androidDatabindingIsEmptyModelMKeyWordViewVISIBLEViewGONEViewVISIBLEViewGONE);
        }
        // Wiring depends only on bit 0x4, so it runs on the first pass and after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback76);
        }
        // Runs the included layout's bindings after this layout's own, on every pass, whether or
        // not any bit here was set.
        executeBindingsOn(mboundView31);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        if (etSearch != null) {
            etSearch.setText("");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.mKeyWord
        flag 1 (0x2L): model
        flag 2 (0x4L): null
        flag 3 (0x8L): model.mKeyWord.getValue().length() > 0 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): model.mKeyWord.getValue().length() > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
