/*
 * Binds the small-group student screen's layout to a StudentsSmallGroupModel. It keeps the search
 * EditText and the model's mKeyWord LiveData in step in both directions, and shows a clear icon
 * only while the keyword is non-empty. Setters and LiveData callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock, updates the views, then runs the included list binding. Typing flows back through
 * etSearchandroidTextAttrChanged into mKeyWord, and tapping the clear icon empties the field,
 * which flows back the same way.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnelia.study.R;

public class ActivityStudentSmallGroupBindingImpl extends ActivityStudentSmallGroupBinding implements com.obnelia.study.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty binding slots are used; slot 3 holds an included layout_list_load_nodata whose
        // binding lands in slot 4, which the constructor passes up as list.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(3, 
            new String[] {"layout_list_load_nodata"},
            new int[] {4},
            new int[] {R.layout.layout_list_load_nodata});
        // Views matched by id fill slots 5 to 19; slots 0 to 3 are the views whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.clCurrentGroupInfo, 6);
        sViewsWithIds.put(R.id.tvSelectGroup, 7);
        sViewsWithIds.put(R.id.tvCurrentGroupNum, 8);
        sViewsWithIds.put(R.id.tvCurrentGroupNumUnit, 9);
        sViewsWithIds.put(R.id.tvCurrentGroup, 10);
        sViewsWithIds.put(R.id.clContent, 11);
        sViewsWithIds.put(R.id.viewSearch, 12);
        sViewsWithIds.put(R.id.tvDropDown, 13);
        sViewsWithIds.put(R.id.viewSearchDividingLine, 14);
        sViewsWithIds.put(R.id.search, 15);
        sViewsWithIds.put(R.id.refresh, 16);
        sViewsWithIds.put(R.id.rvList, 17);
        sViewsWithIds.put(R.id.classicsFooter, 18);
        sViewsWithIds.put(R.id.tvJoin, 19);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    /**
     * Public entry point: mapBindings walks the root view once and returns the slot array that the
     * private constructor casts from.
     */
    public ActivityStudentSmallGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityStudentSmallGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: field 0 is model.mKeyWord and field 1 is
        // the included list binding, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[18]
            , (android.widget.EditText) bindings[1]
            , (com.obnelia.study.databinding.LayoutListLoadNodataBinding) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (com.hjq.bar.TitleBar) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[13]
            , (com.obnelia.study.view.SupperTextView) bindings[19]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.clTop.setTag(null);
        this.etSearch.setTag(null);
        // Registers the included binding as a child, so it takes part in this binding's invalidate
        // and execute passes.
        setContainedBinding(this.list);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.obnelia.study.generated.callback.OnClickListener(this, 1);
        // Leaves only bit 0x8 pending, so the first pass attaches the text watcher and click
        // listener and binds a null model: no keyword and a hidden clear icon.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x8. That bit lies inside the 0xd refresh mask and also gates
     * the listener setup, so one bit forces the whole pass; the included list binding is
     * invalidated as well.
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
     * Reports pending work if any dirty bit is set or if the included list binding still has its
     * own pending work.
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
        // Accepts only the variable id that setModel also notifies with; any other id leaves state
        // untouched and returns false, so the caller knows it was not handled.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.StudentsSmallGroupModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets bit 0x4, so the next pass re-reads mKeyWord from the new model and
     * moves the LiveData observer to it; a null model blanks the field and hides the clear icon.
     */
    public void setModel(@Nullable com.obnelia.study.model.StudentsSmallGroupModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included list binding so both observe LiveData under the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        list.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a change by the local field id given to updateLiveDataRegistration or
     * setContainedBinding; unknown ids return false and cause no rebind.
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
     * Only field id 0 sets bit 0x1 and returns true; any other field id is ignored.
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
     * A change in the included list sets 0x2, which lies outside the 0xd mask, so it only leads to
     * executeBindingsOn(list) at the end of the pass.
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
        // Takes and clears the pending bits under the lock, so a change arriving while the views
        // update sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnelia.study.model.StudentsSmallGroupModel model = mModel;
        int modelMKeyWordValueLength = 0;
        java.lang.String modelMKeyWordValue2 = null;
        boolean modelMKeyWordValueLengthGreaterThan0 = false;
        com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = null;

        // 0xd covers 0x1, 0x4 and 0x8: a keyword change, a new model or a full invalidate. A
        // list-only change skips these reads.
        if ((dirtyFlags & 0xdL) != 0) {



                if (model != null) {
                    // read model.mKeyWord
                    modelMKeyWord = model.mKeyWord;
                }
                // Observes the current mKeyWord as local field 0 and drops any previously observed
                // LiveData; passing null just removes the observer.
                updateLiveDataRegistration(0, modelMKeyWord);


                if (modelMKeyWord != null) {
                    // read model.mKeyWord.getValue()
                    modelMKeyWordValue2 = modelMKeyWord.getValue();
                }


                // A null keyword counts as length 0. For example, "abc" gives length 3, so the
                // flag is true and the clear icon shows; null or an empty value gives false and
                // hides it.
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

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, modelMKeyWordValue2);
            this.mboundView2.setVisibility(((modelMKeyWordValueLengthGreaterThan0) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        // Bit 0x8 is set only by invalidateAll, so the watcher and click listener are attached on
        // a full invalidate rather than on every keyword change.
        if ((dirtyFlags & 0x8L) != 0) {

            // The three per-event hooks are null, so each edit only runs
            // etSearchandroidTextAttrChanged, which writes the text back into mKeyWord.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback4);
        }
        // The included binding runs last, inside the same pass.
        executeBindingsOn(list);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clear the search field
        if (etSearch != null) {
            // Setting empty text fires the text watcher, so mKeyWord becomes empty and its length
            // of 0 hides this icon on the next pass.
            etSearch.setText("");
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the EditText as a String and writes it into mKeyWord. That LiveData change sets
        // bit 0x1, and a later pass pushes the same text back to etSearch. Nothing is written
        // while the model or its mKeyWord is null.
        @Override
        public void onChange() {
            // Inverse of model.mKeyWord.setValue(etSearch.getText())
            java.lang.String etSearchGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            com.obnelia.study.model.StudentsSmallGroupModel model = mModel;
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
