/*
 * Keeps an EditText and a character counter in step with model.mKeyWord in both directions, and
 * drives an included upload binding. Static tables give the view slots: indices 0–9, with
 * include_upload resolved into slot 4. The constructor fills those slots through mapBindings, then
 * calls invalidateAll so the first pass binds everything. setModel, a change in the mKeyWord live
 * data, and a change reported by the included binding each OR a bit into mDirtyFlags under the
 * instance lock. executeBindings takes and clears those bits, reads the model again, pushes text
 * into the views and forwards to the included binding. Typing goes back through the inverse
 * listener into mKeyWord.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnelia.study.R;

public class ActivityAddPreClassRequirementReplyBindingImpl extends ActivityAddPreClassRequirementReplyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for all 10 binding slots; setIncludes records that the view in slot 1, the inner
        // ConstraintLayout, holds include_upload, whose binding is placed in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"include_upload"},
            new int[] {4},
            new int[] {R.layout.include_upload});
        // Views that have ids but no expressions go to slots 5 to 9; slots 0 to 4 are not listed
        // here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.nsl, 6);
        sViewsWithIds.put(R.id.tvPreClassContent, 7);
        sViewsWithIds.put(R.id.tvCancle, 8);
        sViewsWithIds.put(R.id.tvSave, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etBodyValueandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs whenever the EditText text changes and writes the current text into model.mKeyWord;
        // if the model or mKeyWord is null, the typed text is simply not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of model.mKeyWord.getValue()
            //         is model.mKeyWord.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBodyValue);
            // localize variables for thread safety
            // model
            com.obnelia.study.model.PreClassPreViewModelT model = mModel;
            // model.mKeyWord
            com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = null;
            // model.mKeyWord != null
            boolean modelMKeyWordJavaLangObjectNull = false;
            // model != null
            boolean modelJavaLangObjectNull = false;



            // Both null checks are needed because the model can be replaced or cleared through
            // setModel at any time.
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
     * Starts with every bit set so that the binding counts as dirty before its first pass; the
     * constructor's invalidateAll then overwrites this with 0x8.
     */
    private long mDirtyFlags = -1L;
    public ActivityAddPreClassRequirementReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 10-entry array using sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAddPreClassRequirementReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 observes mKeyWord and slot 1 the included binding, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[2]
            , (com.obnelia.study.databinding.IncludeUploadBinding) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.hjq.bar.TitleBar) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            );
        this.etBodyValue.setTag(null);
        // Registers includeUpload as a binding contained in this one.
        setContainedBinding(this.includeUpload);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvNum.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the text and the text watcher
        // get set without any call from the owner.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: any other pending bits are replaced, but 0x8 falls
                // inside both masks in executeBindings, so the next pass still redoes all text and
                // attaches the watcher.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, so a full refresh reaches its views as well.
        includeUpload.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either this binding or the included one counts.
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
        // 16 is the id that setModel reports through notifyPropertyChanged; any other id leaves
        // the binding unchanged and returns false, so the caller can tell the variable was not
        // taken.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.PreClassPreViewModelT) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.model.PreClassPreViewModelT Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps any bits already pending from live-data or include changes.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        // Schedules executeBindings rather than running it, so several setModel calls before the
        // next pass collapse into one rebind.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so LiveData observed inside the included layout follows the same lifecycle.
        includeUpload.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId is the slot used when registering: 0 for mKeyWord, 1 for includeUpload; any
        // other slot returns false and requests nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMKeyWord((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeIncludeUpload((com.obnelia.study.databinding.IncludeUploadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMKeyWord(com.obnelia.study.view.MyLiveData<java.lang.String> ModelMKeyWord, int fieldId) {
        // Only fieldId 0 sets bit 0x1; returning true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeUpload(com.obnelia.study.databinding.IncludeUploadBinding IncludeUpload, int fieldId) {
        // Bit 0x2 lies outside both masks below, so a change from the include only reaches the
        // executeBindingsOn call at the end of the pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // model
        com.obnelia.study.model.PreClassPreViewModelT model = mModel;
        // model.mKeyWord
        com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = null;
        // model.mKeyWord.getValue()
        java.lang.String modelMKeyWordGetValue = null;
        // model.mKeyWord.getValue().length() + "/1000"
        java.lang.String modelMKeyWordGetValueLength1000 = null;

        // 0xd is 0x1 | 0x4 | 0x8: mKeyWord changed, model replaced, or full invalidate; a change
        // with only 0x2 set skips this block.
        if ((dirtyFlags & 0xdL) != 0) {



                if (model != null) {
                    // read model.mKeyWord
                    modelMKeyWord = model.mKeyWord;
                }
                // Moves the observation in slot 0 to the current mKeyWord and drops the old one;
                // passing null when the model is null just stops observing.
                updateLiveDataRegistration(0, modelMKeyWord);


                // With mKeyWord holding "hello", the counter becomes "5" + "/1000" = "5/1000";
                // with a null model, live data or value it becomes "0/1000".
                if (modelMKeyWord != null) {
                    // read model.mKeyWord.getValue()
                    modelMKeyWordGetValue = modelMKeyWord.getValue();
                }
                // character counter, a missing value counts as 0
                modelMKeyWordGetValueLength1000 = ((modelMKeyWordGetValue != null) ? modelMKeyWordGetValue.length() : 0) + "/1000";
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // a value that came from typing is not pushed back and echoed into mKeyWord again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBodyValue, modelMKeyWordGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, modelMKeyWordGetValueLength1000);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Bit 0x8 is set only through invalidateAll, so the watcher feeding the inverse
            // listener is attached on full refreshes and not on every rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBodyValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBodyValueandroidTextAttrChanged);
        }
        // Runs on every pass regardless of which bits were set.
        executeBindingsOn(includeUpload);
    }
    /* flag mapping
        flag 0 (0x1L): model.mKeyWord
        flag 1 (0x2L): includeUpload
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
