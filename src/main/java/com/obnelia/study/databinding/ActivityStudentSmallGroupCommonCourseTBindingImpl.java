/*
 * Binds the common-course small-group screen to a StudentsSmallGroupModelT. It syncs the search
 * EditText with the model's mKeyWord LiveData in both directions and shows the clear icon only for
 * a non-empty keyword. Changes only set bits in mDirtyFlags and request a rebind. executeBindings
 * then swaps out those bits under the lock, refreshes the text, icon visibility and one-time
 * listeners, and rebinds the included list layout. Edits return through
 * etSearchandroidTextAttrChanged into mKeyWord, and a click on the clear icon empties the field,
 * which travels back the same route.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnelia.study.R;

public class ActivityStudentSmallGroupCommonCourseTBindingImpl extends ActivityStudentSmallGroupCommonCourseTBinding implements com.obnelia.study.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 25 slots are used: slot 3 contains the included layout_list_load_nodata, whose binding
        // goes in slot 4 and becomes list.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(3, 
            new String[] {"layout_list_load_nodata"},
            new int[] {4},
            new int[] {R.layout.layout_list_load_nodata});
        // Id-matched views, including the bottom batch bar and the add button, take slots 5 to 24;
        // slots 0 to 3 are the tagged views cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.clCurrentGroupInfo, 6);
        sViewsWithIds.put(R.id.tvSelectGroup, 7);
        sViewsWithIds.put(R.id.tvCurrentGroupNum, 8);
        sViewsWithIds.put(R.id.tvCurrentGroupNumUnit, 9);
        sViewsWithIds.put(R.id.clContent, 10);
        sViewsWithIds.put(R.id.viewSearch, 11);
        sViewsWithIds.put(R.id.tvDropDown, 12);
        sViewsWithIds.put(R.id.viewSearchDividingLine, 13);
        sViewsWithIds.put(R.id.search, 14);
        sViewsWithIds.put(R.id.refresh, 15);
        sViewsWithIds.put(R.id.rvList, 16);
        sViewsWithIds.put(R.id.classicsFooter, 17);
        sViewsWithIds.put(R.id.llBottom, 18);
        sViewsWithIds.put(R.id.cbSelectAll, 19);
        sViewsWithIds.put(R.id.tvBatchDelete, 20);
        sViewsWithIds.put(R.id.tvBatchRemove, 21);
        sViewsWithIds.put(R.id.cvAdd, 22);
        sViewsWithIds.put(R.id.ivAddBtn, 23);
        sViewsWithIds.put(R.id.clFloatBtn, 24);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    /**
     * Public entry point; mapBindings builds the 25-slot array in a single pass over root.
     */
    public ActivityStudentSmallGroupCommonCourseTBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityStudentSmallGroupCommonCourseTBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed local fields: 0 is model.mKeyWord and 1 is the included list
        // binding.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[23]
            , (com.obnelia.study.databinding.LayoutListLoadNodataBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[18]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (com.hjq.bar.TitleBar) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[20]
            , (com.obnelia.study.view.SupperTextView) bindings[21]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[12]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            );
        this.clTop.setTag(null);
        this.etSearch.setTag(null);
        // Attaches list as a child binding so this binding's invalidate and execute passes reach
        // it.
        setContainedBinding(this.list);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.obnelia.study.generated.callback.OnClickListener(this, 1);
        // Leaves only bit 0x8 pending, so the first pass wires the listeners and binds a null
        // model: no keyword and a hidden clear icon.
        invalidateAll();
    }

    /**
     * Overwrites the pending bits with 0x8. That bit is inside the 0xd refresh mask and also gates
     * listener setup, so one bit forces the whole pass; the list binding is invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        list.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while this binding or the included list binding still has pending bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (list.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the model's variable id, the same id setModel notifies; returns false for
        // any other id without changing anything.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.StudentsSmallGroupModelT) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 makes the next pass read mKeyWord from the new model and move the LiveData observer
     * onto it.
     */
    public void setModel(@Nullable com.obnelia.study.model.StudentsSmallGroupModelT Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the list binding, so LiveData observation there follows this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        list.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change by local field id; ids other than 0 and 1 return false and request nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelMKeyWord((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeList((com.obnelia.study.databinding.LayoutListLoadNodataBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 only for field id 0, so a changed keyword refreshes the search text and the
     * icon.
     */
    private boolean onChangeModelMKeyWord(com.obnelia.study.view.MyLiveData<java.lang.String> MModelMKeyWord, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is outside the 0xd mask, so a list change reruns only executeBindingsOn(list).
     */
    private boolean onChangeList(com.obnelia.study.databinding.LayoutListLoadNodataBinding List, int fieldId) {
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
        // Copies and zeroes the bits atomically; bits set during the view updates below survive
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnelia.study.model.StudentsSmallGroupModelT model = mModel;
        java.lang.String modelMKeyWordValue2 = null;
        int modelMKeyWordValueLength = 0;
        boolean modelMKeyWordValueLengthGreaterThan0 = false;
        com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = null;

        // Refreshes when the keyword changed (0x1), the model changed (0x4) or everything was
        // invalidated (0x8).
        if ((dirtyFlags & 0xdL) != 0) {



                if (model != null) {
                    // read model.mKeyWord
                    modelMKeyWord = model.mKeyWord;
                }
                // Points observer slot 0 at the current mKeyWord and drops the old one; null
                // leaves nothing observed.
                updateLiveDataRegistration(0, modelMKeyWord);


                if (modelMKeyWord != null) {
                    // read model.mKeyWord.getValue()
                    modelMKeyWordValue2 = modelMKeyWord.getValue();
                }


                // Null is treated as length 0. Worked case: the keyword "math" has length 4, so
                // the icon is VISIBLE; null or empty gives GONE.
                if (modelMKeyWordValue2 != null) {
                    // read model.mKeyWord.getValue().length()
                    modelMKeyWordValueLength = modelMKeyWordValue2.length();
                }


                // read model.mKeyWord.getValue().length() > 0
                modelMKeyWordValueLengthGreaterThan0 = (modelMKeyWordValueLength) > (0);
            if((dirtyFlags & 0xdL) != 0) {
                if(modelMKeyWordValueLengthGreaterThan0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {

            // Pushing text the user just typed back into etSearch repeats its current content; the
            // library's setText writes only when the content differs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, modelMKeyWordValue2);
            this.mboundView2.setVisibility(((modelMKeyWordValueLengthGreaterThan0) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        // Listener wiring happens only when bit 0x8 is pending, which invalidateAll sets, not on
        // ordinary keyword or model changes.
        if ((dirtyFlags & 0x8L) != 0) {

            // The three per-event hooks are null, so each edit only runs
            // etSearchandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback10);
        }
        // The included list binding executes at the end of every pass.
        executeBindingsOn(list);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clear the search field
        if (etSearch != null) {
            // Clearing fires the text watcher, so mKeyWord is set to empty and the next pass hides
            // this icon.
            etSearch.setText("");
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the field's text into mKeyWord and skips the write while the model or mKeyWord is
        // null, so typing before a model is set changes only the EditText.
        @Override
        public void onChange() {
            // Inverse of model.mKeyWord.setValue(etSearch.getText())
            java.lang.String etSearchGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            com.obnelia.study.model.StudentsSmallGroupModelT model = mModel;
            if (model != null) {
                com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = model.mKeyWord;
                if (modelMKeyWord != null) {
                    modelMKeyWord.setValue(etSearchGetText);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.mKeyWord
        flag 1 (0x2L): list
        flag 2 (0x4L): model
        flag 3 (0x8L): null
        flag 4 (0x10L): model.mKeyWord.getValue().length() > 0 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): model.mKeyWord.getValue().length() > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
