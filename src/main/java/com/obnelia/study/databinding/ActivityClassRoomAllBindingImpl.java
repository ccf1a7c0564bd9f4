/*
 * Binds the mKeyWord live-data string of a ClassAllModel both ways to the etSearch EditText, and
 * shows a clear button (mboundView2) only while that string is non-empty. The constructor finds
 * every view once through mapBindings, using sViewsWithIds and the included view_load layout, then
 * calls invalidateAll so the first executeBindings pass runs every branch. Changes are recorded as
 * bits in mDirtyFlags: setModel sets 0x2, the mKeyWord observer sets 0x1 through onFieldChange,
 * and invalidateAll sets 0x4. executeBindings takes and clears those bits under the lock, pushes
 * the text and the button visibility, and on a 0x4 pass attaches the text watcher and the click
 * listener. Typing goes back into mKeyWord through etSearchandroidTextAttrChanged, and a click on
 * the clear button empties etSearch, which reaches mKeyWord by the same path.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

/**
 * Implements the click Listener so that a click on mboundView2, routed through mCallback31,
 * arrives in _internalCallbackOnClick.
 */
public class ActivityClassRoomAllBindingImpl extends ActivityClassRoomAllBinding implements com.obnelia.study.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 12 binding slots (0–11). setIncludes marks view_load as included inside the
        // view at index 3 (mboundView3), with its binding stored in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(3, 
            new String[] {"view_load"},
            new int[] {4},
            new int[] {R.layout.view_load});
        // Views that have only an id and no binding expression are mapped to slots 5–11;
        // mapBindings places them at these indexes, and the constructor casts them from there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.refresh, 6);
        sViewsWithIds.put(R.id.viewSearch, 7);
        sViewsWithIds.put(R.id.viewSearchDividingLine, 8);
        sViewsWithIds.put(R.id.search, 9);
        sViewsWithIds.put(R.id.ivNoData, 10);
        sViewsWithIds.put(R.id.rvListCourse, 11);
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
    private final android.view.View.OnClickListener mCallback31;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called when etSearch's text changes. It copies the current text into model.mKeyWord; if
        // the model or mKeyWord is null, the edit is not stored anywhere.
        @Override
        public void onChange() {
            //         is etSearch.getText()
            java.lang.String etSearchTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            // model
            com.obnelia.study.model.ClassAllModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // modelMKeyWord
            com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = null;
            // modelMKeyWord != null
            boolean modelMKeyWordSetValueAndroidDatabindingInverseBindingNullJavaLangStringTrue = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelMKeyWord = model.mKeyWord;

                modelMKeyWordSetValueAndroidDatabindingInverseBindingNullJavaLangStringTrue = (modelMKeyWord) != (null);
                if (modelMKeyWordSetValueAndroidDatabindingInverseBindingNullJavaLangStringTrue) {




                    // Setting mKeyWord fires its observer, which marks flag 0x1 and later pushes
                    // the same text back into etSearch. TextViewBindingAdapter.setText leaves the
                    // view alone when the text is unchanged, which stops the round trip from
                    // looping.
                    modelMKeyWord.setValue(((java.lang.String) (etSearchTextString)));
                }
            }
        }
    };

    public ActivityClassRoomAllBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 12-entry array indexed by the slot
        // numbers set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityClassRoomAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields: only slot 0 is used, and it holds the mKeyWord
        // live data.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (com.hjq.bar.TitleBar) bindings[5]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            );
        // Clearing the tags removes the markers mapBindings read, so the views no longer carry
        // binding tags.
        this.etSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.obnelia.study.databinding.ViewLoadBinding) bindings[4];
        // Registering the included binding lets this binding manage it as a child;
        // executeBindingsOn, invalidateAll and hasPendingBindings all reach into it.
        setContainedBinding(this.mboundView31);
        setRootTag(root);
        // listeners
        mCallback31 = new com.obnelia.study.generated.callback.OnClickListener(this, 1);
        // Invalidating last, once every field is assigned, makes the first bind run both the value
        // branch and the listener branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x4 alone already falls inside the 0x7
                // mask. The next executeBindings therefore refreshes the text and visibility and
                // also attaches the listeners.
                mDirtyFlags = 0x4L;
        }
        // The included view_load binding is invalidated as well, so it rebinds in the same pass.
        mboundView31.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true when this binding has dirty bits or the included binding has pending
            // work, and false only when neither does.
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
        // id of the "model" variable
        if (16 == variableId) {
            setModel((com.obnelia.study.model.ClassAllModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.model.ClassAllModel Model) {
        // The field is stored before the flag is set, so the rebind reads the new model; a null
        // model leads to empty text and a GONE button.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property 16 to observers of this binding, then schedules executeBindings rather
        // than running it right away.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the included binding. Data binding needs a lifecycle owner to
        // observe LiveData, so without this call, changes to mKeyWord do not reach the views.
        mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the slot passed to updateLiveDataRegistration(0, …). Any other slot is
        // reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMKeyWord((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMKeyWord(com.obnelia.study.view.MyLiveData<java.lang.String> ModelMKeyWord, int fieldId) {
        // Only a notification with fieldId 0 marks flag 0x1 and returns true, which asks for a
        // rebind.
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
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelMKeyWordGetValue = null;
        int modelMKeyWordGetValueLengthInt0Int8Int0 = 0;
        com.obnelia.study.model.ClassAllModel Model = mModel;
        int modelMKeyWordGetValueLengthInt0 = 0;
        com.obnelia.study.view.MyLiveData<java.lang.String> ModelMKeyWord = null;
        boolean modelMKeyWordGetValueLengthInt1Int8 = false;

        // 0x7 covers any of three changes: the mKeyWord value, the model, or a full invalidation.
        if ((dirtyFlags & 0x7L) != 0) {



                if (Model != null) {
                    // read Model.mKeyWord
                    ModelMKeyWord = Model.mKeyWord;
                }
                // Re-points observer slot 0 at the current mKeyWord and drops the old one. When
                // the model or the field is null, this removes the observation.
                updateLiveDataRegistration(0, ModelMKeyWord);


                if (ModelMKeyWord != null) {
                    // read Model.mKeyWord.getValue()
                    modelMKeyWordGetValue = ModelMKeyWord.getValue();
                }


                // A null value keeps the length at 0, so null and "" are handled the same way.
                if (modelMKeyWordGetValue != null) {
                    // read Model.mKeyWord.getValue().length()
                    modelMKeyWordGetValueLengthInt0 = modelMKeyWordGetValue.length();
                }


                // read Model.mKeyWord.getValue().length() > 0
                modelMKeyWordGetValueLengthInt1Int8 = (modelMKeyWordGetValueLengthInt0) > (0);
            if((dirtyFlags & 0x7L) != 0) {
                // For example, "ab" gives a length of 2, so the button is VISIBLE; null or ""
                // gives 0, so it is GONE.
                if(modelMKeyWordGetValueLengthInt1Int8) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read Model.mKeyWord.getValue().length() > 0 ? View.VISIBLE : View.GONE
                modelMKeyWordGetValueLengthInt0Int8Int0 = ((modelMKeyWordGetValueLengthInt1Int8) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // The value read above goes to the EditText, and the visibility worked out from its
            // length goes to the clear button.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, modelMKeyWordGetValue);
            this.mboundView2.setVisibility(modelMKeyWordGetValueLengthInt0Int8Int0);
        }
        // 0x4 is set only by invalidateAll, so the watcher and click listener are attached on a
        // full invalidation, not on each model or keyword change.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback31);
        }
        // Runs the included view_load binding's pending work within this same pass.
        executeBindingsOn(mboundView31);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // callback1: clears the search text
        // etSearch != null
        boolean etSearchJavaLangObjectNull = false;



        // sourceId is not checked, because a single callback (id 1) is wired. Setting "" fires the
        // text watcher, which sets mKeyWord to "", and the next rebind hides the button (length 0
        // gives GONE).
        etSearchJavaLangObjectNull = (etSearch) != (null);
        if (etSearchJavaLangObjectNull) {






            etSearch.setText("");

        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.mKeyWord
        flag 1 (0x2L): model
        flag 2 (0x4L): null
        flag 3 (0x8L): model.mKeyWord.getValue().length() > 0 ? android.view.View.VISIBLE : android.view.View.GONE
        flag 4 (0x10L): model.mKeyWord.getValue().length() > 0 ? android.view.View.VISIBLE : android.view.View.GONE
    flag mapping end*/
}
