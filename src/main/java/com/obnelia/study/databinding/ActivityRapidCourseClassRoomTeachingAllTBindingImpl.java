/*
 * Binds the class-room course list screen to a RapidCourseClassRoomTeachingAllModelT and keeps its
 * search box and the model's mKeyWord LiveData in step in both directions. A dirty-flag bitmask in
 * mDirtyFlags records what changed: setModel, a LiveData change reported through onFieldChange, or
 * invalidateAll each set a bit and ask for a rebind. executeBindings later drains the flags and
 * pushes the keyword into etSearch and the clear button's visibility. Edits flow back through
 * etSearchandroidTextAttrChanged, and the clear button empties the field through
 * _internalCallbackOnClick. The included view_load layout is refreshed, invalidated and given the
 * lifecycle owner along with this binding.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnelia.study.R;
import com.obnelia.study.model.RapidCourseClassRoomTeachingAllModelT;

public class ActivityRapidCourseClassRoomTeachingAllTBindingImpl extends ActivityRapidCourseClassRoomTeachingAllTBinding implements com.obnelia.study.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 17 binding slots; slot 3, the inner ConstraintLayout, hosts the included
        // view_load layout, whose binding lands in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(3, 
            new String[] {"view_load"},
            new int[] {4},
            new int[] {R.layout.view_load});
        // Views found by id and not by tag go in slots 5 to 16, matching the indexes the
        // constructor casts below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.tvJoinClass, 6);
        sViewsWithIds.put(R.id.refresh, 7);
        sViewsWithIds.put(R.id.viewSearch, 8);
        sViewsWithIds.put(R.id.tvDropDown, 9);
        sViewsWithIds.put(R.id.viewSearchDividingLine, 10);
        sViewsWithIds.put(R.id.search, 11);
        sViewsWithIds.put(R.id.cbSelectAll, 12);
        sViewsWithIds.put(R.id.tvBatchEditorName, 13);
        sViewsWithIds.put(R.id.ivNoData, 14);
        sViewsWithIds.put(R.id.rvListCourse, 15);
        sViewsWithIds.put(R.id.viewLoad, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @Nullable
    private final com.obnelia.study.databinding.ViewLoadBinding mboundView31;
    // listeners
    private final android.view.View.OnClickListener mCallback39;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.mKeyWord.getValue()
            java.lang.String etSearchandroidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // mModel
            RapidCourseClassRoomTeachingAllModelT model = mModel;
            // mModel != null
            boolean modelJavaLangObjectNull = false;

            // mModel != null
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                // read mModel.mKeyWord
                com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = model.mKeyWord;
                // mModel.mKeyWord != null
                boolean modelMKeyWordJavaLangObjectNull = (modelMKeyWord) != (null);
                if (modelMKeyWordJavaLangObjectNull) {
                    // invoke setValue((java.lang.String) value)
                    modelMKeyWord.setValue(((java.lang.String) (etSearchandroidTextAttrChanged)));
                }
            }
        }
    };

    public ActivityRapidCourseClassRoomTeachingAllTBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and fills a 17-element array, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityRapidCourseClassRoomTeachingAllTBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of locally observed fields; field 0 is mKeyWord, handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (com.hjq.bar.TitleBar) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[13]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (android.widget.Space) bindings[16]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            );
        // Clearing the tags here means each tagged view is claimed once and is not mistaken for an
        // unbound view later.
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
        mCallback39 = new com.obnelia.study.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones starting value of mDirtyFlags with 0x4 so the first
        // executeBindings runs both the model reads and the one-time listener setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, yet it is inside the 0x7 mask, so the keyword and
                // visibility are recomputed too.
                mDirtyFlags = 0x4L;
        }
        mboundView31.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in this binding or in the included view_load binding both count.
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
        // Variable id 16 is the model; any other id is ignored and reported as not set, so callers
        // can try another binding.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.RapidCourseClassRoomTeachingAllModelT) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.model.RapidCourseClassRoomTeachingAllModelT Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 marks a new model object; notifyPropertyChanged then tells observers of
            // getModel before the rebind is scheduled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding needs the same owner, or its own LiveData bindings would not be
        // observed.
        mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered by updateLiveDataRegistration(0, ...)
                // in executeBindings.
                return onChangeModelMKeyWord((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMKeyWord(com.obnelia.study.view.MyLiveData<java.lang.String> ModelMKeyWord, int fieldId) {
        // Only a whole-value change counts; it sets bit 0x1 and returns true so a rebind is
        // requested.
        if (fieldId == com.obnelia.study.BR._all) {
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
        // Flags are read and zeroed under the lock, so a change arriving during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelMKeyWordBoolean = false;
        com.obnelia.study.model.RapidCourseClassRoomTeachingAllModelT Model = mModel;
        // read model.mKeyWord
        com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = null;
        // visibility of the clear button
        int modelMKeyWordLength = 0;
        // read model.mKeyWord.getValue()
        java.lang.String modelMKeyWordValue = null;
        // read model.mKeyWord.getValue().length()
        int modelMKeyWordGetValueLength = 0;

        // 0x7 covers a keyword change (0x1), a new model (0x2) and full invalidation (0x4); any of
        // them re-reads the whole chain.
        if ((dirtyFlags & 0x7L) != 0) {


            if (Model != null) {
                // read model.mKeyWord
                modelMKeyWord = Model.mKeyWord;
            }
            // Moves the observer to the current model's LiveData; with a null model it gets null,
            // which stops observing the old one.
            updateLiveDataRegistration(0, modelMKeyWord);


            if (modelMKeyWord != null) {
                // read model.mKeyWord.getValue()
                modelMKeyWordValue = modelMKeyWord.getValue();
            }


            if (modelMKeyWordValue != null) {
                // read model.mKeyWord.getValue().length()
                modelMKeyWordGetValueLength = modelMKeyWordValue.length();
            }

            // read model.mKeyWord.getValue().length() > 0
            modelMKeyWordBoolean = (modelMKeyWordGetValueLength) > (0);
            // Bits 0x8 and 0x10 only record which branch was chosen in this local copy; nothing
            // below reads them.
            if((dirtyFlags & 0x7L) != 0) {
                if(modelMKeyWordBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // model.mKeyWord.getValue().length() > 0 ? View.VISIBLE : View.GONE
            modelMKeyWordLength = ((modelMKeyWordBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Writing the model value into etSearch can fire the text watcher, which sends the
            // same string back into mKeyWord.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, modelMKeyWordValue);
            this.mboundView2.setVisibility(modelMKeyWordLength);
        }
        // Listeners are installed only on full invalidation, so they are attached once after
        // construction rather than on every keyword change.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, null, null, null, etSearchandroidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback39);
        }
        // Runs the included view_load binding's pending work after this binding's own views are
        // set.
        executeBindingsOn(mboundView31);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clears the search field
        if (etSearch != null) {
            // Emptying the text fires the text watcher, which stores "" in mKeyWord; the rebind
            // that follows computes length 0 and hides this clear button.
            etSearch.setText("");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.mKeyWord
        flag 1 (0x2L): model
        flag 2 (0x4L): null
        flag 3 (0x8L): model.mKeyWord.getValue().length() > 0 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): model.mKeyWord.getValue().length() > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
