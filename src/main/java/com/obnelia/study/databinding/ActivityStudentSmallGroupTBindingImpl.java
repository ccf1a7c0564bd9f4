/*
 * Fills in the abstract small-group binding: it locates every view of the layout, keeps the search
 * box and the model's keyword in two-way sync, and shows a clear icon only while the keyword is
 * non-empty. Changes arrive in three ways: through setModel, through the observed mKeyWord
 * LiveData (local field 0) or through the included list binding (local field 1). Each of these
 * sets a bit in mDirtyFlags and asks for a rebind. executeBindings then snapshots and clears those
 * bits and updates only the views that the set bits cover. Typing in etSearch flows back into
 * mKeyWord through the inverse listener, and tapping the clear icon empties the box, which feeds
 * the same path.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnelia.study.BR;
import com.obnelia.study.R;

public class ActivityStudentSmallGroupTBindingImpl extends ActivityStudentSmallGroupTBinding implements com.obnelia.study.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty-five slots are mapped: slots 0 to 3 are tagged views in the layout, slot 4 is the
        // list layout included inside slot 3, and slots 5 to 24 are the views found by the ids
        // below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(3, 
            new String[] {"layout_list_load_nodata"},
            new int[] {4},
            new int[] {R.layout.layout_list_load_nodata});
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
    /**
     * Clear icon beside the search box; its visibility follows the keyword length and a tap on it
     * empties etSearch.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Bit set of pending work: 0x1 means the keyword value changed, 0x2 the included list changed,
     * 0x4 the model was replaced, 0x8 a full refresh that also installs listeners. The all-ones
     * start value is replaced by 0x8 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityStudentSmallGroupTBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the 25 views in slot order, which the
        // private constructor then casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityStudentSmallGroupTBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, the keyword LiveData and the included
        // list binding, matching the two cases in onFieldChange.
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
        // The tags used to find these views while mapping are cleared now that the views sit in
        // fields.
        this.clTop.setTag(null);
        this.etSearch.setTag(null);
        setContainedBinding(this.list);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.obnelia.study.generated.callback.OnClickListener(this, 1);
        // Forces the first executeBindings to run the full 0x8 pass, which installs the text
        // watcher and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags, since 0x8 alone makes executeBindings take
                // both of its branches.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, so a full refresh reaches every view of the
        // screen.
        list.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the included list binding has unapplied
        // changes.
        if (list.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id that setModel also reports through notifyPropertyChanged is accepted; any
        // other id returns false, telling the caller nothing was set.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.StudentsSmallGroupModelT) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.obnelia.study.model.StudentsSmallGroupModelT Model) {
        // The field is written outside the lock and only the dirty bit is guarded; setting 0x4
        // makes the next pass re-read mKeyWord from the model, even when the same model is set
        // again.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included binding observes with the same lifecycle as this
        // one.
        list.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks which observed source changed; an unknown id returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMKeyWord((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeList((com.obnelia.study.databinding.LayoutListLoadNodataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMKeyWord(com.obnelia.study.view.MyLiveData<java.lang.String> ModelMKeyWord, int fieldId) {
        // Only a whole-object change counts; any other fieldId returns false and triggers no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeList(com.obnelia.study.databinding.LayoutListLoadNodataBinding List, int fieldId) {
        if (fieldId == BR._all) {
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
            // Copying and clearing under the lock means a change that lands while views are being
            // updated sets a fresh bit and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnelia.study.model.StudentsSmallGroupModelT model = mModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelMKeyWordLengthInt0 = false;
        int modelMKeyWordLength = 0;
        java.lang.String modelMKeyWordGetValue = null;
        com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = null;

        // 0xd groups the keyword, model and full-refresh bits, and any of them forces the keyword
        // to be read again. Example: a keyword "abc" gives length 3, so the flag is true; a null
        // model, a null mKeyWord or a null value all end at length 0 and false.
        if ((dirtyFlags & 0xdL) != 0) {



                if (model != null) {
                    // read model.mKeyWord
                    modelMKeyWord = model.mKeyWord;
                }
                // Runs on every pass of this branch, even with null, so observation moves off the
                // previous model's LiveData and onto the current one.
                updateLiveDataRegistration(0, modelMKeyWord);


                if (modelMKeyWord != null) {
                    // read model.mKeyWord.getValue()
                    modelMKeyWordGetValue = modelMKeyWord.getValue();
                }


                // read model.mKeyWord.getValue().length()
                modelMKeyWordLength = ((modelMKeyWordGetValue) != null) ? (modelMKeyWordGetValue.length()) : (0);


                // read (model.mKeyWord.getValue().length()) > (0)
                androidxDatabindingViewDataBindingSafeUnboxModelMKeyWordLengthInt0 = (modelMKeyWordLength) > (0);
            if((dirtyFlags & 0xdL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxModelMKeyWordLengthInt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        int androidxDatabindingViewDataBindingSafeUnboxModelMKeyWordLengthInt0View2Visibility = 0;

        if ((dirtyFlags & 0xdL) != 0) {

                // Pushes the keyword into the box; the adapter skips the write when the text
                // already matches, so typing that echoes back through mKeyWord does not reset the
                // cursor or loop.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, modelMKeyWordGetValue);
            // Visible for any non-empty keyword and GONE otherwise, so the icon takes no space
            // when there is nothing to clear.
            if (androidxDatabindingViewDataBindingSafeUnboxModelMKeyWordLengthInt0) {
                androidxDatabindingViewDataBindingSafeUnboxModelMKeyWordLengthInt0View2Visibility = android.view.View.VISIBLE;
            }
            else {
                androidxDatabindingViewDataBindingSafeUnboxModelMKeyWordLengthInt0View2Visibility = android.view.View.GONE;
            }

                this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelMKeyWordLengthInt0View2Visibility);
        }
        // Listeners are installed only on a full refresh, so later model or keyword changes do not
        // reattach them.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback3);
        }
        // Lets the included binding apply its own pending updates after this layout's views are
        // set.
        executeBindingsOn(list);
    }
    // clears the search field when the clear icon is tapped
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // etSearch
        android.widget.EditText etSearch = this.etSearch;
        // etSearch != null
        boolean etSearchJavaLangObjectNull = false;



        // sourceId is not checked, because mCallback3 is the only listener in this class that
        // routes here.
        etSearchJavaLangObjectNull = (etSearch) != (null);
        if (etSearchJavaLangObjectNull) {




            // Empty text fires the inverse listener, which writes "" into mKeyWord; once that
            // LiveData is observed, the next pass sees length 0 and hides this icon.
            etSearch.setText("");
        }
    }
    /**
     * Copies the current text of etSearch into model.mKeyWord. With no model or no mKeyWord the
     * edit is dropped, and the box keeps its text without any model being updated.
     */
    private androidx.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.mKeyWord.setValue(value)
            //         is model.mKeyWord.setValue(etSearch.getValue())
            
            // etSearch
            android.widget.EditText etSearch = ActivityStudentSmallGroupTBindingImpl.this.etSearch;
            // etSearch.getValue()
            java.lang.String etSearchValue = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.mKeyWord
            com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = null;
            // model
            com.obnelia.study.model.StudentsSmallGroupModelT model = mModel;
            // model.mKeyWord != null
            boolean modelMKeyWordJavaLangObjectNull = false;



            etSearchValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {



                modelMKeyWord = model.mKeyWord;

                modelMKeyWordJavaLangObjectNull = (modelMKeyWord) != (null);
                if (modelMKeyWordJavaLangObjectNull) {




                    // This write notifies mKeyWord's observers, including this binding through
                    // slot 0, which sets 0x1 and re-runs the visibility check.
                    modelMKeyWord.setValue(((java.lang.String) (etSearchValue)));
                }
            }
        }
    };
}
