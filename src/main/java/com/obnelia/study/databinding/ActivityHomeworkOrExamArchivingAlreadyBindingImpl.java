/*
 * Keeps a search EditText in two-way sync with the model's keyword LiveData, shows a clear button
 * only while the keyword is non-empty, and picks the search hint from the model's event type.
 * Changes arrive as dirty bits: setModel sets 0x2, a keyword change observed at local field 0 sets
 * 0x1, and invalidateAll sets 0x4. requestRebind later runs executeBindings, which takes and
 * clears the bits under the lock and redoes only the view updates whose mask matches. Typing flows
 * back through searchTextattrChanged into the LiveData, and the clear button's click empties the
 * EditText, which reaches the model by the same route.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnelia.study.R;

public class ActivityHomeworkOrExamArchivingAlreadyBindingImpl extends ActivityHomeworkOrExamArchivingAlreadyBinding implements com.obnelia.study.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings only has to collect the views listed in
     * sViewsWithIds and the tagged ones.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 2 (root, search
        // EditText, clear button) are not listed here; mapBindings finds them by their binding
        // tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.viewSearch, 4);
        sViewsWithIds.put(R.id.tvDropDown, 5);
        sViewsWithIds.put(R.id.viewSearchDividingLine, 6);
        sViewsWithIds.put(R.id.search, 7);
        sViewsWithIds.put(R.id.refresh, 8);
        sViewsWithIds.put(R.id.list, 9);
        sViewsWithIds.put(R.id.ivNoData, 10);
        sViewsWithIds.put(R.id.classicsFooter, 11);
        sViewsWithIds.put(R.id.viewLoad, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Sits at slot 2 and is not exposed by the parent class. Its visibility and click listener are
     * set only in executeBindings.
     */
    @NonNull
    private final android.widget.ImageView clearButton;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clearClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener searchTextattrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change, through the watcher installed in executeBindings. If the model
        // or its keyword LiveData is null, the typed text is dropped. Otherwise, setValue feeds
        // the LiveData observed at slot 0, so any notification comes back as dirty bit 0x1 and a
        // rebind whose setText finds the text unchanged.
        @Override
        public void onChange() {
            // Inverse of model.mKeyWord.getValue()
            //         is model.mKeyWord.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // model
            com.obnelia.study.model.HomeworkOrExamArchivingAlreadyActivityModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.mKeyWord
            com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = null;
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
    // End Inverse Binding Event Handlers

    private long mDirtyFlags = -1L;
    /**
     * 13 is the size of the bindings array, slots 0 to 12, matching the highest slot in
     * sViewsWithIds.
     */
    public ActivityHomeworkOrExamArchivingAlreadyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed up is the count of observed fields. Slot 0 is the keyword LiveData registered
     * in executeBindings and dispatched in onFieldChange.
     */
    private ActivityHomeworkOrExamArchivingAlreadyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[11]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (com.hjq.bar.TitleBar) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (android.widget.Space) bindings[12]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            );
        this.etSearch.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clearButton = (android.widget.ImageView) bindings[2];
        this.clearButton.setTag(null);
        // Stores this binding on the root view so a later lookup or bind on the same view can
        // return it.
        setRootTag(root);
        // listeners
        this.clearClickListener = new com.obnelia.study.generated.callback.OnClickListener(this, 1);
        // Comes last, after every view field and the click listener exist, because the first
        // executeBindings installs clearClickListener and the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, yet it still passes the 0x7 and 0x6 masks, so a full pass
                // updates text, visibility and hint and also installs the listeners. For example,
                // 0x4 & 0x7 = 4, 0x4 & 0x6 = 4 and 0x4 & 0x4 = 4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including the all-ones starting value, until
            // executeBindings zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the same id setModel passes to notifyPropertyChanged. Any other id returns false
        // and leaves the binding unchanged.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.HomeworkOrExamArchivingAlreadyActivityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.model.HomeworkOrExamArchivingAlreadyActivityModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 passes the keyword mask 0x7 and the hint mask 0x6 but not 0x4, so a new
            // model rereads its keyword and event type without reinstalling the listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is ever registered, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMKeyWord((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMKeyWord(com.obnelia.study.view.MyLiveData<java.lang.String> ModelMKeyWord, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which makes the base class schedule a
        // rebind. Any other id is ignored.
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
            // Snapshotting and zeroing the bits under the lock means a change made while views
            // update sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnelia.study.model.HomeworkOrExamArchivingAlreadyActivityModel model = mModel;
        java.lang.String hintEtSearchAndroidStringEtSearchHintModelEventTypeInt202Boolean = null;
        int modelMKeyWordValueLength = 0;
        java.lang.String modelMKeyWordGetValue = null;
        com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = null;
        boolean modelMKeyWordValueLengthInt0 = false;
        int modelMKeyWordValueInt8 = 0;
        int modelEventType = 0;
        boolean modelEventTypeInt202 = false;

        // For example, a keyword change alone gives 0x1, which passes this mask (0x1 & 0x7 = 1)
        // but not the hint mask (0x1 & 0x6 = 0), so only the text and clear button are refreshed.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.mKeyWord
                    modelMKeyWord = model.mKeyWord;
                }
                // Runs even when the model or its LiveData is null, so a LiveData that was
                // replaced or removed stops being observed and the new one, if any, takes slot 0.
                updateLiveDataRegistration(0, modelMKeyWord);


                if (modelMKeyWord != null) {
                    // read model.mKeyWord.getValue()
                    modelMKeyWordGetValue = modelMKeyWord.getValue();
                }
                // A null keyword leaves the length at 0. For example, "math" gives length 4 and
                // VISIBLE, while null or an empty value gives GONE.
                if (modelMKeyWordGetValue != null) {
                    // read model.mKeyWord.getValue().length()
                    modelMKeyWordValueLength = modelMKeyWordGetValue.length();
                }


                // read model.mKeyWord.getValue().length() > 0
                modelMKeyWordValueLengthInt0 = (modelMKeyWordValueLength) > (0);
            if ((dirtyFlags & 0x7L) != 0) {
                if (modelMKeyWordValueLengthInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read model.mKeyWord.getValue().length() > 0 ? View.VISIBLE : View.GONE
                modelMKeyWordValueInt8 = (modelMKeyWordValueLengthInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {


                // With a null model the event type stays 0, which is not 202, so the second hint
                // string is shown.
                if (model != null) {
                    // read model.eventType
                    modelEventType = model.eventType;
                }


                // read model.eventType == 202
                modelEventTypeInt202 = (modelEventType) == (202);
            if ((dirtyFlags & 0x6L) != 0) {
                if (modelEventTypeInt202) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read model.eventType == 202 ? "请输入作业名称" : "请输入考试名称"
                hintEtSearchAndroidStringEtSearchHintModelEventTypeInt202Boolean = (modelEventTypeInt202) ? ("请输入作业名称") : ("请输入考试名称");
        }
        // The hint depends only on the model, so keyword edits (0x1 alone) skip it.
        if ((dirtyFlags & 0x6L) != 0) {

            this.etSearch.setHint(hintEtSearchAndroidStringEtSearchHintModelEventTypeInt202Boolean);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter returns early when the new text equals the current text, so the rebind
            // after each keystroke does not reset the EditText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, modelMKeyWordGetValue);
            this.clearButton.setVisibility(modelMKeyWordValueInt8);
        }
        // In the code shown, only invalidateAll sets 0x4, so the watcher and click listener are
        // installed on full invalidation and not on every model or keyword change.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchTextattrChanged);
            this.clearButton.setOnClickListener(clearClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // etSearch
        android.widget.EditText etSearch = this.etSearch;
        // etSearch != null
        boolean etSearchJavaLangObjectNull = false;



        // sourceId is ignored because clearClickListener is the only callback this binding
        // creates.
        etSearchJavaLangObjectNull = (etSearch) != (null);
        if (etSearchJavaLangObjectNull) {


            // Emptying the text fires the watcher, so the model's keyword becomes empty and the
            // next pass hides the clear button (length 0 gives GONE).
            this.etSearch.setText("");
        }
    }
}
