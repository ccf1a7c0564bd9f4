/*
 * Concrete binding for activity_in_class_quick_student that links the search EditText to the
 * model's mKeyWord LiveData in both directions and shows or hides a clear icon. A model or keyword
 * change sets dirty bits, and executeBindings then writes the keyword into etSearch and makes the
 * icon VISIBLE or GONE by keyword length. A text watcher writes typed text back into mKeyWord, and
 * tapping the icon empties etSearch, which flows back the same way. The included view_load layout
 * is a nested binding that is invalidated, checked and executed with this one. A lifecycle owner
 * must be set for LiveData changes to be observed.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnelia.study.R;

public class ActivityInClassQuickStudentBindingImpl extends ActivityInClassQuickStudentBinding implements com.obnelia.study.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 21 slots: root 0, etSearch 1, clear icon 2, include host 3, inClassCardView 4, view_load
        // binding 5, and 15 views with ids in slots 6 to 20.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        // The view in slot 3 holds one include of R.layout.view_load, and its binding is stored in
        // slot 5.
        sIncludes.setIncludes(3, 
            new String[] {"view_load"},
            new int[] {5},
            new int[] {R.layout.view_load});
        // Id-to-slot map for the views the constructor reads by position, for example refresh from
        // 15 and rvList from 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.tvActivity, 7);
        sViewsWithIds.put(R.id.tvCourseware, 8);
        sViewsWithIds.put(R.id.viewSearch, 9);
        sViewsWithIds.put(R.id.tvDropDown, 10);
        sViewsWithIds.put(R.id.viewSearchDividingLine, 11);
        sViewsWithIds.put(R.id.search, 12);
        sViewsWithIds.put(R.id.tvClassroomAnalysis, 13);
        sViewsWithIds.put(R.id.tvMergeCheckIn, 14);
        sViewsWithIds.put(R.id.refresh, 15);
        sViewsWithIds.put(R.id.rvList, 16);
        sViewsWithIds.put(R.id.ivNoData, 17);
        sViewsWithIds.put(R.id.clFinish, 18);
        sViewsWithIds.put(R.id.tvFinish, 19);
        sViewsWithIds.put(R.id.viewLoad, 20);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Clear icon for the search box: shown only while the keyword is non-empty, and it empties
     * etSearch when tapped.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    /**
     * Binding of the included view_load layout, driven together with this binding.
     */
    @NonNull
    private final com.obnelia.study.databinding.ViewLoadBinding mboundView31;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Invoked by the watcher that executeBindings installs on etSearch, each time its text
        // changes. It copies the current text into model.mKeyWord.
        @Override
        public void onChange() {
            // Inverse of model.mKeyWord.getValue()
            //         is model.mKeyWord.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            // model.mKeyWord
            com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = null;
            // model
            com.obnelia.study.model.ClassBodyModelStudentQuick model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.mKeyWord != null
            boolean modelMKeyWordJavaLangObjectNull = false;



            // If the model or its mKeyWord is null, the typed text is simply not stored anywhere.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelMKeyWord = model.mKeyWord;

                modelMKeyWordJavaLangObjectNull = (modelMKeyWord) != (null);
                if (modelMKeyWordJavaLangObjectNull) {




                    // Setting the LiveData value reaches onChangeModelMKeyWord through the slot 0
                    // registration. That sets 0x1, so the next pass re-reads the keyword and
                    // updates the icon.
                    modelMKeyWord.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityInClassQuickStudentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 21 slots described above in one walk of the view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityInClassQuickStudentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, which executeBindings points at model.mKeyWord.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (com.hjq.bar.TitleBar) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.Space) bindings[20]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            );
        // Clears the tags that were used to locate these views while mapping.
        this.etSearch.setTag(null);
        this.inClassCardView.setTag(null);
        this.main.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.obnelia.study.databinding.ViewLoadBinding) bindings[5];
        // Makes view_load a child binding so that it rebinds along with this one.
        setContainedBinding(this.mboundView31);
        setRootTag(root);
        // listeners
        mCallback49 = new com.obnelia.study.generated.callback.OnClickListener(this, 1);
        // The click callback above is built with source id 1 before this first invalidation.
        // invalidateAll then replaces the all-ones starting flags with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 means a full refresh. It is the only bit that triggers the one-time setup of
                // the text watcher, the card view property and the click listener.
                mDirtyFlags = 0x4L;
        }
        // The nested binding is invalidated too, so its views refresh in the same pass.
        mboundView31.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any flag is set here or the nested binding still has work.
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
        // Only variable id 16 is handled; any other id returns false.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.ClassBodyModelStudentQuick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.obnelia.study.model.ClassBodyModelStudentQuick Model) {
        // Flag 0x2 makes the next pass re-read model.mKeyWord and move the slot 0 observer to it.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of property 16 are notified first, then a rebind is scheduled for the new
        // model.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the nested binding observe its own LiveData too.
        mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field; it is tied to model.mKeyWord by
        // updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMKeyWord((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMKeyWord(com.obnelia.study.view.MyLiveData<java.lang.String> ModelMKeyWord, int fieldId) {
        // fieldId 0 is the whole-value change that a LiveData update reports. Marking 0x1 and
        // returning true asks for a rebind that re-reads the keyword.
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
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = null;
        int modelMKeyWordGetValueLength = 0;
        java.lang.String modelMKeyWordGetValue = null;
        com.obnelia.study.model.ClassBodyModelStudentQuick model = mModel;
        boolean modelMKeyWordGetValueLengthInt0 = false;
        int modelMKeyWordGetValueLengthInt0Int8String8 = 0;

        // 0x7 means the keyword changed (0x1), the model was replaced (0x2) or a full refresh is
        // due (0x4). Any of these requires re-reading the keyword.
        if ((dirtyFlags & 0x7L) != 0) {



                // read model.mKeyWord
                modelMKeyWord = (model != null) ? model.mKeyWord : null;
                // Moves the slot 0 observer onto the current mKeyWord. When the model or its
                // mKeyWord is null, nothing is observed.
                updateLiveDataRegistration(0, modelMKeyWord);
                // read model.mKeyWord.getValue()
                modelMKeyWordGetValue = (modelMKeyWord != null) ? modelMKeyWord.getValue() : null;


            if((dirtyFlags & 0x7L) != 0) {
                // A null keyword leaves the length at 0, so it counts as empty.
                if(modelMKeyWordGetValue != null) {
                    // read model.mKeyWord.getValue().length()
                    modelMKeyWordGetValueLength = modelMKeyWordGetValue.length();
                }


                // read model.mKeyWord.getValue().length() > 0
                modelMKeyWordGetValueLengthInt0 = (modelMKeyWordGetValueLength) > (0);
            // Records which branch was taken in bits 0x10 and 0x8, following the flag mapping;
            // these bits are set only on the local copy.
            if((dirtyFlags & 0x7L) != 0) {
                if(modelMKeyWordGetValueLengthInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // Example: keyword "abc" has length 3, so the icon gets 0 (View.VISIBLE); null or
                // "" gives 8 (View.GONE).
                if(modelMKeyWordGetValueLengthInt0) {
                    modelMKeyWordGetValueLengthInt0Int8String8 = 0;
                }
                else {
                    modelMKeyWordGetValueLengthInt0Int8String8 = 8;
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Shows the current keyword in etSearch, and the icon visibility chosen above is
            // applied with it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, modelMKeyWordGetValue);
            this.mboundView2.setVisibility(modelMKeyWordGetValueLengthInt0Int8String8);
        }
        // Only on a full refresh, 0x4: these settings do not depend on the model, so they are
        // applied once rather than on every keyword change.
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the inverse listener is supplied; the before, on and after text callbacks are
            // all null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
            com.obnelia.study.view.CustomViewProperties.set(this.inClassCardView, 100);
            this.mboundView2.setOnClickListener(mCallback49);
        }
        // The included view_load binding runs after this layout's own updates.
        executeBindingsOn(mboundView31);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Only the clear icon uses this callback, so sourceId is not examined. Emptying the text
        // fires the inverse listener, which sets mKeyWord to "", and the next pass hides the icon.
        if (((etSearch) != null)) {
            etSearch.setText("");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.mKeyWord
        flag 1 (0x2L): model
        flag 2 (0x4L): null
        flag 3 (0x8L): model.mKeyWord.getValue().length() > 0 is false
        flag 4 (0x10L): model.mKeyWord.getValue().length() > 0 is true
    flag mapping end*/
}
