/*
 * Binds a homework-history screen layout to an ActivityHomeworkHistoryListTModel in both
 * directions. The model's mKeyWord live data is written into the etSearch field, and typing in
 * etSearch is written back into mKeyWord through an inverse-binding listener. The clear icon
 * mboundView2 is shown only while the keyword is non-empty, and clicking it empties the field.
 * Setters and live-data callbacks set bits in mDirtyFlags and request a rebind. executeBindings
 * then snapshots and clears those bits under the object lock and updates only the affected views.
 * An included view_load layout is held as a nested binding, and this binding forwards
 * invalidation, lifecycle owner and binding passes to it.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.generated.callback.OnClickListener;
import com.obnelia.study.model.ActivityHomeworkHistoryListTModel;

/**
 * Implementing OnClickListener.Listener lets click wrappers built with a numeric source id route
 * back into _internalCallbackOnClick.
 */
public class ActivtiyHomeworkHistoryTBindingImpl extends ActivtiyHomeworkHistoryTBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    /**
     * Click wrapper with source id 1; it is attached to the clear icon only during a full bind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    /**
     * Binding of the included view_load layout, taken from slot 4 of the mapped bindings array.
     */
    @NonNull
    private final com.obnelia.study.databinding.ViewLoadBinding mboundView31;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs whenever etSearch's text changes, because this listener is registered as the
            // text-attribute watcher during a full bind.
            String modelMKeyWordGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            // model
            ActivityHomeworkHistoryListTModel model = mModel;
            // model.mKeyWord
            com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = null;
            // model.mKeyWord != null
            boolean modelMKeyWordJavaLangObjectNull = false;
            // model != null
            boolean modelJavaLangObjectNull = false;



            // If the model or its mKeyWord is null, the typed text is not stored anywhere.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelMKeyWord = model.mKeyWord;

                modelMKeyWordJavaLangObjectNull = (modelMKeyWord) != (null);
                if (modelMKeyWordJavaLangObjectNull) {




                    // Writing the value notifies observers of mKeyWord, so this binding may be
                    // asked to rebind through onChangeModelMKeyWord.
                    modelMKeyWord.setValue(((java.lang.String) modelMKeyWordGetValue));
                }
            }
        }
    };

    static {
        // Sized for 32 binding slots, indices 0 to 31, matching the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        // Inside the view at slot 3 (mboundView3), the view_load layout is included, and its
        // binding is stored in slot 4.
        sIncludes.setIncludes(3, 
            new String[] {"view_load"},
            new int[] {4},
            new int[] {com.obnelia.study.R.layout.view_load});
        // Views found only by id go into slots 5 to 31; they have no bound expressions but become
        // fields on the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.viewSearch, 6);
        sViewsWithIds.put(R.id.tvDropDown, 7);
        sViewsWithIds.put(R.id.viewSearchDividingLine, 8);
        sViewsWithIds.put(R.id.search, 9);
        sViewsWithIds.put(R.id.refresh, 10);
        sViewsWithIds.put(R.id.hsv, 11);
        sViewsWithIds.put(R.id.llTop, 12);
        sViewsWithIds.put(R.id.tvSerialNumber, 13);
        sViewsWithIds.put(R.id.tvStudentName, 14);
        sViewsWithIds.put(R.id.tvScore, 15);
        sViewsWithIds.put(R.id.tvStatus, 16);
        sViewsWithIds.put(R.id.tvIsStar, 17);
        sViewsWithIds.put(R.id.tvApproval, 18);
        sViewsWithIds.put(R.id.rvList, 19);
        sViewsWithIds.put(R.id.llEditTop, 20);
        sViewsWithIds.put(R.id.tvEdit, 21);
        sViewsWithIds.put(R.id.rvOperationListView, 22);
        sViewsWithIds.put(R.id.rvOperationList, 23);
        sViewsWithIds.put(R.id.ivNoData, 24);
        sViewsWithIds.put(R.id.classicsFooter, 25);
        sViewsWithIds.put(R.id.viewFooter, 26);
        sViewsWithIds.put(R.id.cbSelectAll, 27);
        sViewsWithIds.put(R.id.tvViewHistory, 28);
        sViewsWithIds.put(R.id.tvBatch, 29);
        sViewsWithIds.put(R.id.tvDownLoadAllStudentsScore, 30);
        sViewsWithIds.put(R.id.viewLoad, 31);
    }

    public ActivtiyHomeworkHistoryTBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills a 32-element array using the tables
        // above; the private constructor then unpacks that array by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivtiyHomeworkHistoryTBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields: only mKeyWord, tracked as local field id 0.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[27]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[25]
            , (android.widget.EditText) bindings[1]
            , (android.widget.HorizontalScrollView) bindings[11]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[12]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageView) bindings[9]
            , (com.hjq.bar.TitleBar) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[18]
            , (com.obnelia.study.view.SupperTextView) bindings[29]
            , (com.obnelia.study.view.SupperTextView) bindings[30]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[21]
            , (com.obnelia.study.view.SupperTextView) bindings[17]
            , (com.obnelia.study.view.SupperTextView) bindings[15]
            , (com.obnelia.study.view.SupperTextView) bindings[13]
            , (com.obnelia.study.view.SupperTextView) bindings[16]
            , (com.obnelia.study.view.SupperTextView) bindings[14]
            , (com.obnelia.study.view.SupperTextView) bindings[28]
            , (android.view.View) bindings[26]
            , (android.widget.Space) bindings[31]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            );
        // Clears the tag that was used to locate each bound view during mapping.
        this.etSearch.setTag(null);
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
        mCallback63 = new OnClickListener(this, 1);
        // A full invalidation ensures the first bind pass sets text, visibility and both
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means "rebind everything" and is the only bit that installs the text
                // watcher and click listener. Bit 0x2 marks a new model and 0x1 a keyword change.
                // Plain assignment is enough here because 0x4 already covers the other two bits.
                mDirtyFlags = 0x4L;
        }
        mboundView31.invalidateAll();
        requestRebind();
    }

    @Override
    @SuppressWarnings("StatementWithEmptyBody")
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding has dirty bits, or if the included layout does.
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
        // 16 is the variable id for the model. Any other id returns false so the caller knows this
        // binding does not handle it.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.ActivityHomeworkHistoryListTModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.obnelia.study.model.ActivityHomeworkHistoryListTModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Marks the model as replaced; notifyPropertyChanged(16) tells listeners of this
            // binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same owner so its own live-data observers follow the same
        // lifecycle.
        mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the mKeyWord registered in executeBindings; changes from any other id
        // are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMKeyWord((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMKeyWord(com.obnelia.study.view.MyLiveData<java.lang.String> ModelMKeyWord, int fieldId) {
        // A fieldId of 0 means the whole value changed. Returning true after setting 0x1 asks for
        // a rebind.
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
        // Copying and clearing the bits under the lock means a change arriving during this pass
        // sets fresh bits and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelMKeyWordGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxInt0 = 0;
        com.obnelia.study.model.ActivityHomeworkHistoryListTModel model = mModel;
        int androidxDatabindingViewDataBindingSafeUnboxInt0Int8ModelMKeyWord1 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxInt01 = 0;
        com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord1 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxInt0GtInt0 = false;
        int androidxDatabindingViewDataBindingSafeUnboxInt0Int8ModelMKeyWord = 0;

        // 0x7 is true when any of the keyword, model or full-invalidate bits is set.
        if ((dirtyFlags & 0x7L) != 0) {


                if (model != null) {
                    // read model.mKeyWord
                    modelMKeyWord1 = model.mKeyWord;
                }
                // Points the observer at the current model's mKeyWord, or passes null when there
                // is no model, so a replaced model stops driving this view.
                updateLiveDataRegistration(0, modelMKeyWord1);


                if (modelMKeyWord1 != null) {
                    // read model.mKeyWord.getValue()
                    modelMKeyWordGetValue = modelMKeyWord1.getValue();
                }
            // read the length of model.mKeyWord.getValue(), 0 when null
            androidxDatabindingViewDataBindingSafeUnboxInt0 = modelMKeyWordGetValue != null ? modelMKeyWordGetValue.length() : 0;


            // keyword is not empty
            androidxDatabindingViewDataBindingSafeUnboxInt0GtInt0 = (androidxDatabindingViewDataBindingSafeUnboxInt0) > (0);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxInt0GtInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // clear button is visible only while the keyword is not empty
                androidxDatabindingViewDataBindingSafeUnboxInt0Int8ModelMKeyWord = ((androidxDatabindingViewDataBindingSafeUnboxInt0GtInt0) ? (0) : (8));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The text adapter compares the new text with the field's current text and skips
            // identical text, so writing back what the user just typed does not reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, modelMKeyWordGetValue);
            androidxDatabindingViewDataBindingSafeUnboxInt0Int8ModelMKeyWord1 = androidxDatabindingViewDataBindingSafeUnboxInt0Int8ModelMKeyWord;
            androidxDatabindingViewDataBindingSafeUnboxInt01 = androidxDatabindingViewDataBindingSafeUnboxInt0Int8ModelMKeyWord1;
            // Example: keyword "abc" has length 3 > 0, giving 0 (VISIBLE). A keyword of null or ""
            // has length 0, giving 8 (GONE).
            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxInt01);
        }
        // Runs only on a full invalidation, such as the one in the constructor, so the watcher and
        // click listener are installed once rather than on every keyword change.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback63);
        }
        // The included layout's pending bindings run after this binding's own.
        executeBindingsOn(mboundView31);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because id 1 is the only callback. Emptying the field fires the
        // text watcher, which stores "" in mKeyWord, and the next pass hides the icon because the
        // length is 0.
        if (etSearch != null) {

            etSearch.setText("");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
