/*
 * Binds the answer screen layout to a StudentsAnswerTheAttachedAssignmentsModel through Android
 * data binding. The constructor maps the inflated view tree into an array of views, hands the
 * id-bearing ones to the base class, and keeps the root and an EditText privately. The EditText's
 * text is two-way bound to the model's mKeyWord LiveData: executeBindings pushes the LiveData
 * value into the view, and keywordTextAttrChanged pushes user edits back. setModel, invalidateAll
 * and the field-change callbacks record changes as bits in mDirtyFlags under the object's lock.
 * executeBindings then consumes those bits in one pass and also runs the bindings of the included
 * upload layout.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ActivityStudentsAnswerTheAttachedAssignmentsBindingImpl extends ActivityStudentsAnswerTheAttachedAssignmentsBinding {

    /**
     * Built once in the static block and shared by every instance; mapBindings uses it to build
     * the included binding that lands in slot 3.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to the slot where mapBindings stores that view. The constructor reads
     * these slots by index, so a slot number changed here must also be changed in the cast list.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eighteen binding slots: 0 is the root, 1 the EditText, 2 the include's parent, 3 the
        // included binding, and 4 to 17 the views with ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(2, 
            new String[] {"include_upload_two"},
            new int[] {3},
            new int[] {R.layout.include_upload_two});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.tvJobType, 5);
        sViewsWithIds.put(R.id.stvTotalScore, 6);
        sViewsWithIds.put(R.id.tvJobRequirements, 7);
        sViewsWithIds.put(R.id.tvJobRequirementsContent, 8);
        sViewsWithIds.put(R.id.cl1, 9);
        sViewsWithIds.put(R.id.tvWorkMaterials, 10);
        sViewsWithIds.put(R.id.rvWorkMaterials, 11);
        sViewsWithIds.put(R.id.clInputAnswer, 12);
        sViewsWithIds.put(R.id.tvAnswerFlag, 13);
        sViewsWithIds.put(R.id.clCommit, 14);
        sViewsWithIds.put(R.id.tvReApprove, 15);
        sViewsWithIds.put(R.id.etReply, 16);
        sViewsWithIds.put(R.id.tvNum, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Has no id and is reached only through slot 1; its text is the two-way bound value.
     */
    @NonNull
    private final android.widget.EditText keywordEditText;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener keywordTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into model.mKeyWord
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(keywordEditText);
            // mModel is read at the moment of the edit. An edit made before any model is set, or
            // after setModel(null), is dropped, and so is one made while mKeyWord is null.
            com.obnelia.study.model.StudentsAnswerTheAttachedAssignmentsModel model = mModel;
            if (model != null) {
                com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = model.mKeyWord;
                if (modelMKeyWord != null) {
                    // The edit goes back through the LiveData rather than through the view. Any
                    // observer registered on it, including this binding's own slot-0 registration,
                    // therefore sees the user's text.
                    modelMKeyWord.setValue(text);
                }
            }
        }
    };

    /**
     * Public entry point: mapBindings walks the root once and fills an 18-element array indexed by
     * the slot numbers from the static tables, which the private constructor then unpacks.
     */
    public ActivityStudentsAnswerTheAttachedAssignmentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityStudentsAnswerTheAttachedAssignmentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count: slot 0 is the mKeyWord LiveData and slot 1 is the
        // included binding, matching the cases in onFieldChange. Each bindings[i] cast must agree
        // with the slot set in the static block; for example, bindings[16] is etReply, typed as
        // SwipeEditText.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.obnelia.study.view.SwipeEditText) bindings[16]
            , (com.obnelia.study.databinding.IncludeUploadTwoBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.hjq.bar.TitleBar) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[13]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[17]
            , (com.obnelia.study.view.SupperTextView) bindings[15]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            );
        // Views without an id are reset to a null tag once mapped, and the root and the EditText
        // below get the same treatment.
        this.clStudentsUploadFile.setTag(null);
        // Registers the include as a child, so its rebinds are driven from this binding.
        setContainedBinding(this.includeUpload);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.keywordEditText = (android.widget.EditText) bindings[1];
        this.keywordEditText.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // This must come last because invalidateAll touches includeUpload and schedules
        // executeBindings against the views assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit. executeBindings tests 0xd and 0x8, so this bit
                // alone forces both the text update and the text-watcher attachment. It replaces
                // the field's value rather than OR-ing into it, which drops any partial bits.
                mDirtyFlags = 0x8L;
        }
        // The included layout is invalidated too, so its views are rebound in the same pass
        // through executeBindingsOn.
        includeUpload.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x2 from the include.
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
        // Only variable id 16 is accepted and routed to setModel; any other id leaves state
        // untouched and returns false.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.StudentsAnswerTheAttachedAssignmentsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.obnelia.study.model.StudentsAnswerTheAttachedAssignmentsModel Model) {
        // The reference is stored before the dirty bit is set, so a pass triggered by
        // requestRebind reads the new model. Null is allowed: executeBindings then drops the old
        // LiveData registration and sets the EditText's text from a null value.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners on this binding that the model property changed, then asks for a rebind.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included binding observes with the same lifecycle.
        includeUpload.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot the source was registered under, with 0 for mKeyWord and 1
        // for the include. Returning false means no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMKeyWord((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeIncludeUpload((com.obnelia.study.databinding.IncludeUploadTwoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMKeyWord(com.obnelia.study.view.MyLiveData<java.lang.String> ModelMKeyWord, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeIncludeUpload(com.obnelia.study.databinding.IncludeUploadTwoBinding IncludeUpload, int fieldId) {
        // Only fieldId 0 sets bit 0x2; any other field id is ignored.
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
        // The bits are copied and cleared under the lock. Changes flagged while the views are
        // being updated therefore land in a fresh set and schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = null;
        java.lang.String modelMKeyWordGet = null;
        com.obnelia.study.model.StudentsAnswerTheAttachedAssignmentsModel model = mModel;

        // 0xd is 0x1 | 0x4 | 0x8: mKeyWord changed, a new model, or full invalidation. For
        // example, after setModel only 0x4 is set; 0x4 & 0xd = 0x4, so the LiveData is re-read and
        // re-registered, while 0x4 & 0x8 = 0 skips the watcher.
        if ((dirtyFlags & 0xdL) != 0) {



                if (model != null) {
                    // read model.mKeyWord
                    modelMKeyWord = model.mKeyWord;
                }
                // This runs even when modelMKeyWord is null, so after a model switch the old
                // model's LiveData is no longer observed through slot 0.
                updateLiveDataRegistration(0, modelMKeyWord);

                if (modelMKeyWord != null) {
                    modelMKeyWordGet = modelMKeyWord.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.keywordEditText, modelMKeyWordGet);
        }
        // The inverse listener is attached only on full invalidation, that is, on first bind or
        // after invalidateAll, not on every text change.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.keywordEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, keywordTextAttrChanged);
        }
        // The include is rebound on every pass, whichever bits were set.
        executeBindingsOn(includeUpload);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.mKeyWord
        flag 1 (0x2L): includeUpload
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
