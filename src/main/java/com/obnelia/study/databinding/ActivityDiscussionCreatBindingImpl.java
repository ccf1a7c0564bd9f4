/*
 * Binds the discussion-creation screen to a CreateDiscussionActivityModel in both directions:
 * model.title and model.mKeyWord fill two text inputs, and text watchers write user edits back
 * into those same MyLiveData fields. Each source of change (a model swap, a LiveData update, an
 * edit to the duration text, a full invalidation) only ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings later takes those bits and updates just the views whose mask matches.
 * Two image buttons clear the title and duration inputs through _internalCallbackOnClick, and each
 * is shown only while its input holds text; the included upload layout is invalidated, given the
 * lifecycle owner and rebound alongside this binding.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnelia.study.model.CreateDiscussionActivityModel;

/**
 * Implementing the click Listener lets the two OnClickListener instances hand clicks back to
 * _internalCallbackOnClick together with their numeric source id.
 */
public class ActivityDiscussionCreatBindingImpl extends ActivityDiscussionCreatBinding implements com.obnelia.study.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 of the 20-slot bindings array, the inner ConstraintLayout, hosts the
        // include_upload layout, and that layout's binding is stored in slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, 
            new String[] {"include_upload"},
            new int[] {7},
            new int[] {com.obnelia.study.R.layout.include_upload});
        // Views found by resource id rather than by binding tag get fixed slots 8 to 19; slots 0
        // to 6 hold the tagged views and slot 7 holds the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obnelia.study.R.id.title, 8);
        sViewsWithIds.put(com.obnelia.study.R.id.nsl, 9);
        sViewsWithIds.put(com.obnelia.study.R.id.tvVoteTypeFlag, 10);
        sViewsWithIds.put(com.obnelia.study.R.id.rgDiscussType, 11);
        sViewsWithIds.put(com.obnelia.study.R.id.rbFaceToFace, 12);
        sViewsWithIds.put(com.obnelia.study.R.id.rbBackToBack, 13);
        sViewsWithIds.put(com.obnelia.study.R.id.tvVoteFlag, 14);
        sViewsWithIds.put(com.obnelia.study.R.id.tvVoteContent, 15);
        sViewsWithIds.put(com.obnelia.study.R.id.tvDurationOfDiscussion, 16);
        sViewsWithIds.put(com.obnelia.study.R.id.etDurationOfDiscussion, 17);
        sViewsWithIds.put(com.obnelia.study.R.id.tvCancle, 18);
        sViewsWithIds.put(com.obnelia.study.R.id.tvSave, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Clear button for the title input, taken from slot 3; it is visible only while model.title
     * holds text, and a click on it runs callback id 1.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Clear button for the duration input, taken from slot 6; its visibility follows the duration
     * EditText's own text, not any model field.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;
    // listeners
    private final View.OnClickListener mCallback62;
    /**
     * Carries source id 1 and is attached to mboundView3, while mCallback62 carries id 2 for
     * mboundView6; both are created once in the constructor and attached on the first binding
     * pass.
     */
    private final View.OnClickListener mCallback61;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etBodyValueandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in etBodyValue and copies the new text into model.mKeyWord; if
        // the model or its mKeyWord is null, the edit is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of model.mKeyWord.value
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBodyValue);
            // localize variables for thread safety
            // model
            CreateDiscussionActivityModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                // model.mKeyWord
                com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = model.mKeyWord;
                // model.mKeyWord != null
                boolean modelMKeyWordJavaLangObjectNull = false;

                modelMKeyWordJavaLangObjectNull = (modelMKeyWord) != (null);
                if (modelMKeyWordJavaLangObjectNull) {
                    // Setting the LiveData notifies this binding's observer, which sets bit 0x1
                    // and so refreshes the counter. When the same text is pushed back into
                    // etBodyValue, the adapter's setText leaves the view alone because the text
                    // already matches, so the round trip does not loop.
                    modelMKeyWord.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etDurationOfDiscussionandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // the text is only read back to update the clear button's visibility
            synchronized (ActivityDiscussionCreatBindingImpl.this) {
                // The bit is set under the binding's own lock because executeBindings reads and
                // clears mDirtyFlags under that same lock; the 0x30 mask then recomputes
                // mboundView6's visibility.
                mDirtyFlags |= 0x10L;
            }
            // requestRebind schedules a pass rather than running one; bits set before that pass
            // runs are merged into it.
            requestRebind();
        }
    };
    /**
     * Copies each edit of etInputVoteName into model.title, or drops it when the model or its
     * title is null; the resulting LiveData update sets bit 0x4, which re-evaluates the title
     * clear button.
     */
    private androidx.databinding.InverseBindingListener etInputVoteNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.title.value
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInputVoteName);
            // localize variables for thread safety
            // model
            CreateDiscussionActivityModel model = mModel;
            // model.title != null
            boolean modelTitleJavaLangObjectNull = false;
            // model.title
            com.obnelia.study.view.MyLiveData<java.lang.String> modelTitle = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                modelTitle = model.title;
                // model.title != null
                modelTitleJavaLangObjectNull = (modelTitle) != (null);
                if (modelTitleJavaLangObjectNull) {
                    modelTitle.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Each bit marks one source of change: 0x1 mKeyWord, 0x2 the upload include, 0x4 title, 0x8
     * the model reference, 0x10 the duration text, 0x20 full invalidation. The field starts as all
     * ones, but the constructor's invalidateAll replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 20-slot array using the binding tags, sIncludes
     * and sViewsWithIds; the private constructor then unpacks that array.
     */
    public ActivityDiscussionCreatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityDiscussionCreatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields and matches onFieldChange cases 0 to 2.
        // Each bindings index passed below has to agree with the slot numbers in the static
        // tables.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[2]
            , (com.obnelia.study.databinding.IncludeUploadBinding) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioGroup) bindings[11]
            , (com.hjq.bar.TitleBar) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[19]
            , (com.obnelia.study.view.SupperTextView) bindings[15]
            , (com.obnelia.study.view.RequireTextView) bindings[14]
            , (com.obnelia.study.view.RequireTextView) bindings[10]
            );
        // Removes the binding tags that mapBindings used to locate these views, which leaves the
        // tag free for other use.
        this.etBodyValue.setTag(null);
        this.etInputVoteName.setTag(null);
        // Registers the upload binding as a child of this one, so that its pending work is tracked
        // together with this binding.
        setContainedBinding(this.includeUpload);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvNum.setTag(null);
        // Stores this binding on the root view so that a later lookup from the root finds it.
        setRootTag(root);
        // listeners
        mCallback62 = new com.obnelia.study.generated.callback.OnClickListener(this, 2);
        mCallback61 = new com.obnelia.study.generated.callback.OnClickListener(this, 1);
        // This call comes last, after the callbacks exist, because the first pass (bit 0x20) is
        // the one that attaches mCallback61 and mCallback62 to the clear buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned, not ORed. 0x20 lies inside every mask executeBindings
                // tests (0x29, 0x2c, 0x30 and 0x20), so this single bit forces every view to
                // refresh and makes any narrower bits redundant.
                mDirtyFlags = 0x20L;
        }
        // The include is invalidated as well, so the executeBindingsOn call at the end of the next
        // pass rebinds it completely.
        includeUpload.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is waiting; with no bits set, the answer comes from the
            // included upload binding instead.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeUpload.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 is accepted, and it is passed to setModel; any other id leaves
        // everything unchanged and returns false.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.CreateDiscussionActivityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swapping the model sets bit 0x8, which belongs to both the 0x29 and 0x2c masks. The next
     * pass therefore re-reads mKeyWord and title from the new model and moves the LiveData
     * observers over to them.
     */
    public void setModel(@Nullable com.obnelia.study.model.CreateDiscussionActivityModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Observers of this binding's property 16 are told of the change before the rebind is
        // scheduled.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding needs the same owner; without a lifecycle owner, LiveData values
        // bound inside it are not observed.
        includeUpload.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId names the registration slot: 0 is mKeyWord, 1 is the upload include, 2 is
        // title. Returning true makes the caller schedule a rebind.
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
    private boolean onChangeModelMKeyWord(com.obnelia.study.view.MyLiveData<java.lang.String> ModelMKeyWord, int fieldId) {
        // Only BR._all counts as a change here; any other field id is ignored and returns false,
        // so no rebind follows.
        if (fieldId == com.obnelia.study.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeUpload(com.obnelia.study.databinding.IncludeUploadBinding IncludeUpload, int fieldId) {
        // Bit 0x2 lies outside every mask in executeBindings, so a change in the include updates
        // no view of this binding. It only keeps hasPendingBindings true until the next pass,
        // whose executeBindingsOn call rebinds the include.
        if (fieldId == com.obnelia.study.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTitle(com.obnelia.study.view.MyLiveData<java.lang.String> ModelTitle, int fieldId) {
        // Sets bit 0x4, which the 0x2c title mask includes and the keyword mask 0x29 does not.
        if (fieldId == com.obnelia.study.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the bits are copied and then zeroed inside the lock, a change that arrives
            // while this pass runs lands in mDirtyFlags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelTitleMValueJavaLangObjectNullviewVISIBLEViewGONE = 0;
        java.lang.String modelTitleMValue = null;
        android.text.Editable etDurationOfDiscussionJavaLangObjectNull = null;
        com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = null;
        com.obnelia.study.view.MyLiveData<java.lang.String> modelTitle = null;
        java.lang.String modelMKeyWordMValue = null;
        java.lang.String modelMKeyWordMValueJavaLangObjectNulllengthJavaLangString300 = null;
        int etDurationOfDiscussionJavaLangObjectNullviewVISIBLEViewGONE = 0;
        com.obnelia.study.model.CreateDiscussionActivityModel model = mModel;
        boolean modelTitleMValueJavaLangObjectNulllengthInt0Boolean = false;
        boolean etDurationOfDiscussionJavaLangObjectNulllengthInt0Boolean = false;

        // 0x2d gathers the bits that need the model (0x1, 0x4, 0x8, 0x20); the duration bits are
        // handled in a separate block below because that block does not read the model.
        if ((dirtyFlags & 0x2dL) != 0) {
            // The keyword branch runs for an mKeyWord update, a model swap or a full invalidation.
            if ((dirtyFlags & 0x29L) != 0) {

                if (model != null) {
                    // read model.mKeyWord
                    modelMKeyWord = model.mKeyWord;
                }
                // Slot 0 is registered again on every run, which moves the observer to the current
                // model's mKeyWord, or removes it when the model or the field is null.
                updateLiveDataRegistration(0, modelMKeyWord);


                // The counter text is the value's length followed by /300. For example, a keyword
                // of hello gives 5/300, and a null model, field or value gives 0/300.
                if (modelMKeyWord != null) {
                    // read model.mKeyWord.mValue
                    modelMKeyWordMValue = modelMKeyWord.getValue();
                }


                // read (model.mKeyWord.mValue.length()) + ("/300")
                modelMKeyWordMValueJavaLangObjectNulllengthJavaLangString300 = (((modelMKeyWordMValue) != (null)) ? (modelMKeyWordMValue.length()) : (0)) + ("/300");
            }
            // The title branch runs for a title update (0x4), a model swap or a full invalidation.
            if ((dirtyFlags & 0x2cL) != 0) {

                if (model != null) {
                    // read model.title
                    modelTitle = model.title;
                }
                // Slot 2 follows the current title LiveData in the same way that slot 0 follows
                // mKeyWord.
                updateLiveDataRegistration(2, modelTitle);


                if (modelTitle != null) {
                    // read model.title.mValue
                    modelTitleMValue = modelTitle.getValue();
                }


                // read model.title.mValue.length() > 0
                modelTitleMValueJavaLangObjectNulllengthInt0Boolean = ((((modelTitleMValue) != (null)) ? (modelTitleMValue.length()) : (0))) > (0);
                // The title text decides the clear button: null or empty gives View.GONE, while
                // abc (length 3, which is greater than 0) gives View.VISIBLE.
                if(modelTitleMValueJavaLangObjectNulllengthInt0Boolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }


                // read model.title.mValue.length() > 0 ? View.VISIBLE : View.GONE
                modelTitleMValueJavaLangObjectNullviewVISIBLEViewGONE = ((modelTitleMValueJavaLangObjectNulllengthInt0Boolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The duration branch reads the EditText directly, so it runs for bit 0x10 from its text
        // watcher or for 0x20; a null Editable counts as length 0 and hides mboundView6.
        if ((dirtyFlags & 0x30L) != 0) {

                // read etDurationOfDiscussion.getText()
                etDurationOfDiscussionJavaLangObjectNull = etDurationOfDiscussion.getText();


                // read etDurationOfDiscussion.getText().length() > 0
                etDurationOfDiscussionJavaLangObjectNulllengthInt0Boolean = ((((etDurationOfDiscussionJavaLangObjectNull) != (null)) ? (etDurationOfDiscussionJavaLangObjectNull.length()) : (0))) > (0);
                if(etDurationOfDiscussionJavaLangObjectNulllengthInt0Boolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }


                // read etDurationOfDiscussion.getText().length() > 0 ? View.VISIBLE : View.GONE
                etDurationOfDiscussionJavaLangObjectNullviewVISIBLEViewGONE = ((etDurationOfDiscussionJavaLangObjectNulllengthInt0Boolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Pushes the keyword into etBodyValue and the counter into tvNum together, so the count
        // always matches the text that was bound.
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBodyValue, modelMKeyWordMValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, modelMKeyWordMValueJavaLangObjectNulllengthJavaLangString300);
        }
        // The three text watchers and the two click listeners are attached only on a full
        // invalidation, which includes the first pass; later passes leave them in place.
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBodyValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBodyValueandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDurationOfDiscussion, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDurationOfDiscussionandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInputVoteName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputVoteNameandroidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback61);
            this.mboundView6.setOnClickListener(mCallback62);
        }
        // The title text and its clear button's visibility come from the same value read above, so
        // the two cannot disagree after a pass.
        if ((dirtyFlags & 0x2cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInputVoteName, modelTitleMValue);
            this.mboundView3.setVisibility(modelTitleMValueJavaLangObjectNullviewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.mboundView6.setVisibility(etDurationOfDiscussionJavaLangObjectNullviewVISIBLEViewGONE);
        }
        // The included upload binding runs last on every pass, whatever bits were set.
        executeBindingsOn(includeUpload);
    }
    // clear buttons next to the inputs
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 comes from mCallback61 on mboundView3 and clears the title input; id 2 comes from
        // mCallback62 on mboundView6 and clears the duration input. Emptying a field fires that
        // field's watcher: for the title, model.title becomes empty and the button hides on the
        // next pass; for the duration, bit 0x10 hides mboundView6.
        switch(sourceId) {
            case 1: {
                if (etInputVoteName != null) {
                    etInputVoteName.setText("");
                }
                break;
            }
            case 2: {
                if (etDurationOfDiscussion != null) {
                    etDurationOfDiscussion.setText("");
                }
                break;
            }
        }
    }
}
