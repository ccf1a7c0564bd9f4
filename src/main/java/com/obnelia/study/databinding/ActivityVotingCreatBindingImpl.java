/*
 * Binds the vote-creation screen to a CreateVoteActivityModel in both directions. Two EditTexts
 * write their text back into the model's title and mKeyWord live data, and executeBindings copies
 * those values into the fields, shows a "length/300" counter and shows or hides an image that
 * clears the title. Changes are kept as bits in mDirtyFlags: setModel, invalidateAll and the
 * live-data callbacks routed through onFieldChange set bits and request a rebind. executeBindings
 * takes and clears those bits under the object's lock and updates only the views whose bits are
 * set. Text watchers and the click listener are attached only on the full pass that
 * invalidateAll's bit starts, and the included upload binding is invalidated, given the lifecycle
 * owner and executed together with this one.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.obnelia.study.R;

public class ActivityVotingCreatBindingImpl extends ActivityVotingCreatBinding implements com.obnelia.study.generated.callback.OnClickListener.Listener {

    /**
     * Describes the include_upload layout nested in this one, so mapBindings can build its binding
     * while it walks the view tree.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array; these views get no expressions and are only
     * exposed as fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 27 slots, 0 to 26, matching the count passed to mapBindings in
        // the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        // Inside the view held at slot 1, the include tagged include_upload goes to slot 6 and is
        // inflated from R.layout.include_upload.
        sIncludes.setIncludes(1, 
            new String[] {"include_upload"},
            new int[] {6},
            new int[] {R.layout.include_upload});
        // Slots 7 through 26 come from view ids; slots 0 to 5 are tagged views and slot 6 is the
        // include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.nsl, 8);
        sViewsWithIds.put(R.id.tvVoteFlag, 9);
        sViewsWithIds.put(R.id.tvVoteContent, 10);
        sViewsWithIds.put(R.id.tvAnonymousOrNotFlag, 11);
        sViewsWithIds.put(R.id.rgAnonymousOrNot, 12);
        sViewsWithIds.put(R.id.rbYes, 13);
        sViewsWithIds.put(R.id.rbNo, 14);
        sViewsWithIds.put(R.id.tvVoteTypeFlag, 15);
        sViewsWithIds.put(R.id.rgVoteType, 16);
        sViewsWithIds.put(R.id.rbFirstType, 17);
        sViewsWithIds.put(R.id.rbTwoType, 18);
        sViewsWithIds.put(R.id.rbThreeType, 19);
        sViewsWithIds.put(R.id.rbFourType, 20);
        sViewsWithIds.put(R.id.clOption, 21);
        sViewsWithIds.put(R.id.tvSelectVoteTypeFlag, 22);
        sViewsWithIds.put(R.id.rvOption, 23);
        sViewsWithIds.put(R.id.tvAddOption, 24);
        sViewsWithIds.put(R.id.tvCancle, 25);
        sViewsWithIds.put(R.id.tvSave, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * The image is shown only while the title is non-empty; its click listener, mCallback13, calls
     * _internalCallbackOnClick with callback id 1, which clears the vote name field.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    private final View.OnClickListener mCallback13;
    /**
     * Inverse binding for etBodyValue: whenever its text changes, the current text is written into
     * model.mKeyWord.
     */
    private InverseBindingListener etBodyValueandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.mKeyWord.getValue()
            //         is model.mKeyWord.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBodyValue);
            // localize variables for thread safety
            // model.mKeyWord
            com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = null;
            // model
            com.obnelia.study.model.CreateVoteActivityModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.mKeyWord != null
            boolean modelMKeyWordJavaLangObjectNull = false;



            // The model and its live data are read into locals and checked in turn; if either is
            // null the edit is dropped and the model keeps its old value.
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
     * Inverse binding for etInputVoteName, which writes its text into model.title by the same
     * null-checked steps.
     */
    private InverseBindingListener etInputVoteNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.title.getValue()
            //         is model.title.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInputVoteName);
            // localize variables for thread safety
            // model.title != null
            boolean modelTitleJavaLangObjectNull = false;
            // model.title
            com.obnelia.study.view.MyLiveData<java.lang.String> modelTitle = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.obnelia.study.model.CreateVoteActivityModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelTitle = model.title;

                modelTitleJavaLangObjectNull = (modelTitle) != (null);
                if (modelTitleJavaLangObjectNull) {




                    modelTitle.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree once and returns the 27-slot array that the private
     * constructor unpacks.
     */
    public ActivityVotingCreatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityVotingCreatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, ids 0 to 2, which onFieldChange dispatches
        // on.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (com.obnelia.study.databinding.IncludeUploadBinding) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioGroup) bindings[12]
            , (android.widget.RadioGroup) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (com.hjq.bar.TitleBar) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[24]
            , (com.obnelia.study.view.SupperTextView) bindings[11]
            , (com.obnelia.study.view.SupperTextView) bindings[25]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[26]
            , (com.obnelia.study.view.SupperTextView) bindings[22]
            , (com.obnelia.study.view.RequireTextView) bindings[10]
            , (com.obnelia.study.view.RequireTextView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[15]
            );
        // The binding tags on these views are only needed to find them during mapBindings, so they
        // are cleared once the views are captured.
        this.etBodyValue.setTag(null);
        this.etInputVoteName.setTag(null);
        // Ties the include's binding to this one, which executes it at the end of each pass
        // through executeBindingsOn.
        setContainedBinding(this.includeUpload);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvNum.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.obnelia.study.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass, so the model, the listeners and the include are bound
        // once the view is ready; callback id 1 above is the only one created.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are replaced rather than combined: 0x10 alone is enough because every
                // update mask in executeBindings includes it, and it is also the only bit that
                // attaches the watchers and the click listener.
                mDirtyFlags = 0x10L;
        }
        // The include is invalidated too, so its views are rebound in the same pass.
        includeUpload.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A rebind pending in the include counts as pending here, since this binding executes it.
        if (includeUpload.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the id of the model variable, the same id that notifyPropertyChanged reports in
        // setModel; any other id returns false so the caller knows this layout has no such
        // variable.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.CreateVoteActivityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.model.CreateVoteActivityModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x8 (model) is in both the title mask and the keyword mask, so a new model
            // re-reads and re-registers both live data fields.
            mDirtyFlags |= 0x8L;
        }
        // Lets observers of this binding's model property hear of the change.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so its live data observations follow this screen's
        // lifecycle.
        includeUpload.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are 0 for model.mKeyWord, 1 for the include and 2 for model.title; each
        // handler marks its bit and returns true only when fieldId is 0.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMKeyWord((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeIncludeUpload((com.obnelia.study.databinding.IncludeUploadBinding) object, fieldId);
            case 2 :
                return onChangeModelTitle((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1, which re-runs the keyword text and counter updates on the next pass.
     */
    private boolean onChangeModelMKeyWord(com.obnelia.study.view.MyLiveData<java.lang.String> ModelMKeyWord, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 0x2; no update mask in executeBindings contains it, so only the include's own
     * bindings react, through executeBindingsOn.
     */
    private boolean onChangeIncludeUpload(com.obnelia.study.databinding.IncludeUploadBinding IncludeUpload, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 0x4, which re-runs the title text and the clear-image visibility updates.
     */
    private boolean onChangeModelTitle(com.obnelia.study.view.MyLiveData<java.lang.String> ModelTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them under the lock means a change that arrives mid-pass
        // sets fresh bits and starts another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelMKeyWordJavaLangObjectNullModelMKeyWordGetValueLengthInt0300 = null;
        int modelMKeyWordJavaLangObjectNullModelMKeyWordGetValueLengthInt0 = 0;
        java.lang.String modelMKeyWordGetValue = null;
        com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = null;
        java.lang.String modelTitleJavaLangObjectNullModelTitleGetValue = null;
        int modelTitleJavaLangObjectNullModelTitleGetValueLengthInt01 = 0;
        int modelTitleJavaLangObjectNullViewGONE = 0;
        java.lang.String modelMKeyWordJavaLangObjectNullModelMKeyWordGetValueLengthInt030 = null;
        com.obnelia.study.view.MyLiveData<java.lang.String> modelTitle = null;
        com.obnelia.study.model.CreateVoteActivityModel model = mModel;
        boolean modelTitleJavaLangObjectNullModelTitleGetValueLengthInt0Int0 = false;

        // 0x1d covers the keyword, title, model and full-invalidate bits; the include bit 0x2 on
        // its own skips all reads.
        if ((dirtyFlags & 0x1dL) != 0) {


            // 0x19 is the keyword, model or full-invalidate bit.
            if ((dirtyFlags & 0x19L) != 0) {

                if ((model) != (null)) {
                    // read model.mKeyWord
                    modelMKeyWord = model.mKeyWord;
                }
                // Registration happens even when model is null; passing a null live data drops the
                // observer that the previous model left on slot 0.
                updateLiveDataRegistration(0, modelMKeyWord);

                // read model.mKeyWord.getValue()
                if ((modelMKeyWord) != (null)) {
                    // A null value counts as length 0, so the counter reads "0/300"; a
                    // five-character keyword gives "5/300".
                    modelMKeyWordGetValue = modelMKeyWord.getValue();
                }
                // read model.mKeyWord.getValue().length(), 0 when there is no value
                modelMKeyWordJavaLangObjectNullModelMKeyWordGetValueLengthInt0 = ((modelMKeyWordGetValue) != (null)) ? (modelMKeyWordGetValue.length()) : (0);
                // read java.lang.String.valueOf(model.mKeyWord.getValue().length())
                modelMKeyWordJavaLangObjectNullModelMKeyWordGetValueLengthInt030 = java.lang.String.valueOf(modelMKeyWordJavaLangObjectNullModelMKeyWordGetValueLengthInt0);
                // read java.lang.String.valueOf(model.mKeyWord.getValue().length()) + ("/300")
                modelMKeyWordJavaLangObjectNullModelMKeyWordGetValueLengthInt0300 = modelMKeyWordJavaLangObjectNullModelMKeyWordGetValueLengthInt030 + ("/300");
            }
            // 0x1c is the title, model or full-invalidate bit.
            if ((dirtyFlags & 0x1cL) != 0) {

                if ((model) != (null)) {
                    // read model.title
                    modelTitle = model.title;
                }
                // The same null-registration rule applies to model.title on slot 2.
                updateLiveDataRegistration(2, modelTitle);

                // read model.title.getValue()
                if ((modelTitle) != (null)) {
                    // The visibility below is VISIBLE only for a title of at least one character;
                    // a null title or "" gives GONE.
                    modelTitleJavaLangObjectNullModelTitleGetValue = modelTitle.getValue();
                }
                // read model.title.getValue().length(), 0 when there is no value
                modelTitleJavaLangObjectNullModelTitleGetValueLengthInt01 = ((modelTitleJavaLangObjectNullModelTitleGetValue) != (null)) ? (modelTitleJavaLangObjectNullModelTitleGetValue.length()) : (0);
                // read (model.title.getValue().length()) > (0)
                modelTitleJavaLangObjectNullModelTitleGetValueLengthInt0Int0 = (modelTitleJavaLangObjectNullModelTitleGetValueLengthInt01) > (0);
            // Records which visibility branch was taken, as bit 0x40 or 0x20, in the local copy
            // only; mDirtyFlags is not touched.
            if((dirtyFlags & 0x1cL) != 0) {
                if(modelTitleJavaLangObjectNullModelTitleGetValueLengthInt0Int0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read (model.title.getValue().length()) > (0) ? View.VISIBLE : View.GONE
                modelTitleJavaLangObjectNullViewGONE = ((modelTitleJavaLangObjectNullModelTitleGetValueLengthInt0Int0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Writes the keyword and its counter; TextViewBindingAdapter.setText skips the write when
        // the text is unchanged, so echoing the user's own edit back writes nothing.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBodyValue, modelMKeyWordGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, modelMKeyWordJavaLangObjectNullModelMKeyWordGetValueLengthInt0300);
        }
        // Only the full-invalidate bit attaches the watchers and the listener, so they are
        // installed once per invalidateAll and not on every value change.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBodyValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBodyValueandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInputVoteName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputVoteNameandroidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback13);
        }
        // Title text and image visibility share the 0x1c mask, so they always update together.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInputVoteName, modelTitleJavaLangObjectNullModelTitleGetValue);
            this.mboundView3.setVisibility(modelTitleJavaLangObjectNullViewGONE);
        }
        // Runs the include's pending bindings at the end of each pass, whatever bits were set.
        executeBindingsOn(includeUpload);
    }

    /**
     * Clears the vote name input.
     * @param callbackId id for callback
     */
    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0) {
        // Clearing the text fires the watcher installed in executeBindings, which writes "" into
        // model.title when the model and its title are non-null.
        if (this.etInputVoteName != null) {
            this.etInputVoteName.setText("");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.mKeyWord
        flag 1 (0x2L): includeUpload
        flag 2 (0x4L): model.title
        flag 3 (0x8L): model
        flag 4 (0x10L): null
        flag 5 (0x20L): model.title.getValue().length() > 0 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): model.title.getValue().length() > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
