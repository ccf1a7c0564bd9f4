/*
 * Binds the search box of a list screen that also has a bottom select-all bar: the EditText text
 * mirrors the model's keyword LiveData both ways, a clear button is visible only for a non-empty
 * keyword, and the hint follows the model's event type. State changes set bits in mDirtyFlags (0x1
 * keyword value, 0x2 new model, 0x4 full invalidation). executeBindings consumes the bits and
 * applies only the updates whose masks match. User typing returns to the LiveData through
 * searchTextattrChanged, and a click on the clear button empties the EditText, which reaches the
 * model by that same route.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnelia.study.R;

public class ActivityHomeworkOrExamArchivingBindingImpl extends ActivityHomeworkOrExamArchivingBinding implements com.obnelia.study.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so the lookup relies only on view ids and binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 3 to 16. Slots 0 to 2 hold the root, the search EditText and the
     * clear button, which mapBindings locates by their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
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
        sViewsWithIds.put(R.id.llBottom, 12);
        sViewsWithIds.put(R.id.llCheck, 13);
        sViewsWithIds.put(R.id.cbSelectAll, 14);
        sViewsWithIds.put(R.id.tvArchiving, 15);
        sViewsWithIds.put(R.id.viewLoad, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Slot 2, kept private to this class; executeBindings toggles its visibility and attaches the
     * click listener.
     */
    @NonNull
    private final android.widget.ImageView clearButton;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clearClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener searchTextattrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires on each text change once executeBindings has installed the watcher. The text
        // reaches the keyword LiveData only when both the model and the LiveData are non-null;
        // otherwise it is discarded. Any resulting notification returns as bit 0x1, and the
        // following setText sees equal text and does nothing.
        @Override
        public void onChange() {
            // Inverse of model.mKeyWord.getValue()
            //         is model.mKeyWord.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // model
            com.obnelia.study.model.HomeworkOrExamArchivingActivityModel model = mModel;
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
     * 17 is the bindings array size, slots 0 to 16, matching the largest slot in sViewsWithIds.
     */
    public ActivityHomeworkOrExamArchivingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 is the count of observed fields; slot 0 is the keyword LiveData that executeBindings
     * registers and onFieldChange handles.
     */
    private ActivityHomeworkOrExamArchivingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[14]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[11]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (com.hjq.bar.TitleBar) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[15]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (android.widget.Space) bindings[16]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            );
        this.etSearch.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clearButton = (android.widget.ImageView) bindings[2];
        this.clearButton.setTag(null);
        // Records this binding on the root so a later lookup on that view finds the existing
        // instance.
        setRootTag(root);
        // listeners
        this.clearClickListener = new com.obnelia.study.generated.callback.OnClickListener(this, 1);
        // Must follow the view and listener setup, because the pass it triggers attaches
        // clearClickListener and the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone still passes every mask: 0x4 & 0x7 = 4 for text and visibility, 0x4 &
                // 0x6 = 4 for the hint, and 0x4 & 0x4 = 4 for the listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value is pending, including the initial all-ones value, until
            // executeBindings resets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Matches the id used in notifyPropertyChanged below. Other ids return false without
        // touching the binding.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.HomeworkOrExamArchivingActivityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.model.HomeworkOrExamArchivingActivityModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x2 matches the 0x7 and 0x6 masks but not 0x4, so switching models refreshes the
            // keyword views and hint while the installed listeners stay in place.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration made, so other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMKeyWord((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMKeyWord(com.obnelia.study.view.MyLiveData<java.lang.String> ModelMKeyWord, int fieldId) {
        // A fieldId of 0 marks bit 0x1 and returns true so a rebind is scheduled; other ids change
        // nothing.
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
            // Reading and clearing the bits together under the lock lets changes during this pass
            // set new bits for another pass rather than vanish.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnelia.study.model.HomeworkOrExamArchivingActivityModel model = mModel;
        java.lang.String hintEtSearchAndroidStringEtSearchHintModelEventTypeInt202Boolean = null;
        int modelMKeyWordValueLength = 0;
        java.lang.String modelMKeyWordGetValue = null;
        com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = null;
        boolean modelMKeyWordValueLengthInt0 = false;
        int modelMKeyWordValueInt8 = 0;
        int modelEventType = 0;
        boolean modelEventTypeInt202 = false;

        // For example, after only setModel the bits are 0x2: 0x2 & 0x7 = 2 runs this block, 0x2 &
        // 0x6 = 2 runs the hint block, and 0x2 & 0x4 = 0 skips the listeners.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.mKeyWord
                    modelMKeyWord = model.mKeyWord;
                }
                // Called with null too, so when the model or its LiveData goes away the old
                // registration at slot 0 is dropped.
                updateLiveDataRegistration(0, modelMKeyWord);


                if (modelMKeyWord != null) {
                    // read model.mKeyWord.getValue()
                    modelMKeyWordGetValue = modelMKeyWord.getValue();
                }
                // Null stays at length 0. For example, "quiz" gives length 4 and VISIBLE, while
                // null or empty gives GONE.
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


                // A null model leaves event type 0, not 202, so the second hint string is used.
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
        // Only model changes or full invalidation touch the hint; a bare keyword change (0x1) does
        // not.
        if ((dirtyFlags & 0x6L) != 0) {

            this.etSearch.setHint(hintEtSearchAndroidStringEtSearchHintModelEventTypeInt202Boolean);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter skips the update when the text is unchanged, so echoing each keystroke
            // back does not disturb the EditText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, modelMKeyWordGetValue);
            this.clearButton.setVisibility(modelMKeyWordValueInt8);
        }
        // Within the shown code, 0x4 comes only from invalidateAll, so listeners are attached on
        // full invalidation rather than every pass.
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



        // sourceId goes unchecked since clearClickListener is the only callback.
        etSearchJavaLangObjectNull = (etSearch) != (null);
        if (etSearchJavaLangObjectNull) {


            // Clearing the text triggers the watcher, so the keyword LiveData receives empty text
            // and the next pass sets the clear button to GONE.
            this.etSearch.setText("");
        }
    }
}
