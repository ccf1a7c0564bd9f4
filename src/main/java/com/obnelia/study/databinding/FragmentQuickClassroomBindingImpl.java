/*
 * Binds BaseViewModel's keyword to the classroom search field in both directions and drives the
 * included view_load layout, held privately as mboundView31. Setting the model, a keyword change
 * seen through LiveData slot 0, or a full invalidation sets bits in mDirtyFlags and requests a
 * rebind. executeBindings takes and clears those bits under the lock, writes the keyword into
 * etSearch, shows mboundView2 only for non-empty text, installs the listeners on invalidation, and
 * then binds mboundView31. Edits in etSearch are written back to mKeyWord by the inverse listener,
 * and clicking mboundView2 empties the field.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnelia.study.R;

/**
 * Receives the click routed from the wrapper created with id 1, the only callback in this class.
 */
public class FragmentQuickClassroomBindingImpl extends FragmentQuickClassroomBinding implements com.obnelia.study.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 28 slots; the view_load include sits in slot 4, inside the view in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(3, 
            new String[] {"view_load"},
            new int[] {4},
            new int[] {R.layout.view_load});
        // Views found by id fill slots 5 to 27 and reach the superclass constructor in a different
        // order, so each cast index there must match its entry in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvLabel, 5);
        sViewsWithIds.put(R.id.tvActivity, 6);
        sViewsWithIds.put(R.id.tvCourseware, 7);
        sViewsWithIds.put(R.id.viewSearch, 8);
        sViewsWithIds.put(R.id.tvDropDown, 9);
        sViewsWithIds.put(R.id.viewSearchDividingLine, 10);
        sViewsWithIds.put(R.id.search, 11);
        sViewsWithIds.put(R.id.clSearchCriteria, 12);
        sViewsWithIds.put(R.id.tvSelectType, 13);
        sViewsWithIds.put(R.id.tvSelectTime, 14);
        sViewsWithIds.put(R.id.refresh, 15);
        sViewsWithIds.put(R.id.rvListLearningRecord, 16);
        sViewsWithIds.put(R.id.ivNoData, 17);
        sViewsWithIds.put(R.id.llFloatingAction, 18);
        sViewsWithIds.put(R.id.clTop, 19);
        sViewsWithIds.put(R.id.ivIcon, 20);
        sViewsWithIds.put(R.id.tvName, 21);
        sViewsWithIds.put(R.id.tvSave, 22);
        sViewsWithIds.put(R.id.tvExpand, 23);
        sViewsWithIds.put(R.id.ivStatusIcon, 24);
        sViewsWithIds.put(R.id.load, 25);
        sViewsWithIds.put(R.id.rvList, 26);
        sViewsWithIds.put(R.id.viewLoad, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Kept private, so callers of this binding cannot reach the view_load binding, yet it is
     * invalidated, given the lifecycle owner and bound together with this one.
     */
    @NonNull
    private final com.obnelia.study.databinding.ViewLoadBinding mboundView31;
    @Nullable
    private final android.view.View.OnClickListener mCallback75;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the current etSearch text and writes it to model.mKeyWord; when the model or
        // mKeyWord is null the edit is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of model.mKeyWord.getValue()
            //         is model.mKeyWord.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            // model
            com.obnelia.study.base.BaseViewModel model = mModel;
            // model.mKeyWord
            com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.mKeyWord != null
            boolean modelMKeyWordJavaLangObjectNull = false;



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

    /**
     * Bits: 0x1 keyword value changed, 0x2 model replaced, 0x4 full invalidation. The initial -1
     * is overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public FragmentQuickClassroomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentQuickClassroomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: only the keyword LiveData is observed, as slot 0, so onFieldChange
        // has a single case and the view_load binding takes none of these slots.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.ProgressBar) bindings[25]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.Space) bindings[27]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            );
        this.etSearch.setTag(null);
        // Slot 0 holds a ConstraintLayout kept only in this class; refresh comes from slot 15.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.obnelia.study.databinding.ViewLoadBinding) bindings[4];
        setContainedBinding(this.mboundView31);
        setRootTag(root);
        // listeners
        mCallback75 = new com.obnelia.study.generated.callback.OnClickListener(this, 1);
        // Runs last so the first pass finds every field, the listener and mboundView31 already in
        // place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with the invalidation bit, which both the 0x7 mask and the 0x4
                // listener check in executeBindings accept.
                mDirtyFlags = 0x4L;
        }
        mboundView31.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in mboundView31 also counts, so this binding reports pending until the
            // view_load layout is bound too.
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
        // Only variable id 16 is accepted; the cast throws a ClassCastException if the object is
        // not a BaseViewModel.
        if (16 == variableId) {
            setModel((com.obnelia.study.base.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.base.BaseViewModel Model) {
        // The field is written before bit 0x2 is set and the rebind requested, so that pass reads
        // the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to mboundView31 so the view_load binding shares this binding's
        // lifecycle owner.
        mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the keyword LiveData, is observed; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMKeyWord((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMKeyWord(com.obnelia.study.view.MyLiveData<java.lang.String> ModelMKeyWord, int fieldId) {
        // Field id 0 is the only one that sets bit 0x1; returning true asks for a rebind.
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
        synchronized(this) {
            // Copying and zeroing under the lock lets updates made during this pass set new bits
            // for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // model.mKeyWord.getValue()
        java.lang.String modelMKeyWordGetValue = null;
        com.obnelia.study.base.BaseViewModel model = mModel;
        // model.mKeyWord
        com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = null;
        // model.mKeyWord.getValue().length()
        int modelMKeyWordGetValueLength = 0;
        // model.mKeyWord.getValue().length() > 0
        boolean modelMKeyWordGetValueLengthGreaterThan0 = false;
        // model.mKeyWord.getValue().length() > 0 ? View.VISIBLE : View.GONE
        int modelMKeyWordGetValueLengthGreaterThan0Androi = 0;

        // Mask 0x7 covers all three bits, so keyword, model and full invalidation each recompute
        // the text and visibility.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.mKeyWord
                    modelMKeyWord = model.mKeyWord;
                }
                // Re-points slot 0 at the current model's mKeyWord, so after a model swap only the
                // new LiveData sets bit 0x1.
                updateLiveDataRegistration(0, modelMKeyWord);


                if (modelMKeyWord != null) {
                    // read model.mKeyWord.getValue()
                    modelMKeyWordGetValue = modelMKeyWord.getValue();
                }


                // A null model, keyword or value leaves the length at 0 and therefore hides
                // mboundView2.
                if (modelMKeyWordGetValue != null) {
                    // read model.mKeyWord.getValue().length()
                    modelMKeyWordGetValueLength = modelMKeyWordGetValue.length();
                }
                // read model.mKeyWord.getValue().length() > 0
                modelMKeyWordGetValueLengthGreaterThan0 = (modelMKeyWordGetValueLength) > (0);
            // Example: keyword "math" gives length 4 > 0, sets 0x10 and yields VISIBLE; a null
            // keyword gives 0, sets 0x8 and yields GONE. These bits change only the local copy,
            // not mDirtyFlags.
            if((dirtyFlags & 0x7L) != 0) {
                if(modelMKeyWordGetValueLengthGreaterThan0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read model.mKeyWord.getValue().length() > 0 ? View.VISIBLE : View.GONE
                modelMKeyWordGetValueLengthGreaterThan0Androi = ((modelMKeyWordGetValueLengthGreaterThan0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, modelMKeyWordGetValue);
            this.mboundView2.setVisibility(modelMKeyWordGetValueLengthGreaterThan0Androi);
        }
        // Runs on full invalidation only, so the text watcher and click handler are installed once
        // rather than on every keyword change.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback75);
        }
        // mboundView31 is bound on every pass, after this binding's own views.
        executeBindingsOn(mboundView31);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clear the search box
        if (this.etSearch != null) {
            // sourceId is not checked. Emptying etSearch fires the installed watcher, so the
            // inverse listener stores the empty text in mKeyWord, and once that change is observed
            // a later pass hides mboundView2.
            this.etSearch.setText("");
        }
    }
}
