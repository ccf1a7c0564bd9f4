/*
 * Connects the class-room list screen to a BaseViewModel. The mKeyWord LiveData and the search
 * EditText are bound both ways, the clear icon is shown only while the keyword is non-empty, and
 * tapping that icon empties the search text. The screen also includes a view_load layout, whose
 * child binding is invalidated, checked for pending work, given the lifecycle owner and executed
 * together with this binding. Dirty bits follow the same pattern as the other bindings: 0x1 for
 * the LiveData, 0x2 for a new model and 0x4 for a full invalidate. Listeners are attached only on
 * the 0x4 pass.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.obnelia.study.R;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.view.MyLiveData;

public class ActivityClassRoomAllBatchFileTBindingImpl extends ActivityClassRoomAllBatchFileTBinding implements com.obnelia.study.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots in all. The view at index 3 (mboundView2) holds the view_load include, and
        // its child binding is stored at index 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(3, 
            new String[] {"view_load"},
            new int[] {4},
            new int[] {R.layout.view_load});
        // Views known only by id fill indexes 5 to 14, after the root, the bound views and the
        // include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.tvJoinClass, 6);
        sViewsWithIds.put(R.id.refresh, 7);
        sViewsWithIds.put(R.id.viewSearch, 8);
        sViewsWithIds.put(R.id.tvDropDown, 9);
        sViewsWithIds.put(R.id.viewSearchDividingLine, 10);
        sViewsWithIds.put(R.id.search, 11);
        sViewsWithIds.put(R.id.ivNoData, 12);
        sViewsWithIds.put(R.id.rvListCourse, 13);
        sViewsWithIds.put(R.id.viewLoad, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView ivClear;
    @Nullable
    private final com.obnelia.study.databinding.ViewLoadBinding mboundView01;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * A single click listener created in the constructor with source id 1 and routed to
     * _internalCallbackOnClick. It is attached to ivClear during the 0x4 pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // Inverse Binding Event Handlers
    private InverseBindingListener etSearchandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when etSearch's text changes and pushes the text into mKeyWord with setValue.
        // Because this binding observes mKeyWord in slot 0, the change raises 0x1 and a rebind.
        // That rebind recomputes ivClear's visibility. TextViewBindingAdapter.setText leaves
        // etSearch alone when its text is unchanged, which stops the round trip from repeating.
        @Override
        public void onChange() {
            // Inverse of model.mKeyWord
            //         is model.mKeyWord.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            BaseViewModel model = mModel;
            // model.mKeyWord != null
            boolean modelMKeyWordJavaLangObjectNull = false;
            // model.mKeyWord
            MyLiveData<java.lang.String> modelMKeyWord = null;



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

    public ActivityClassRoomAllBatchFileTBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityClassRoomAllBatchFileTBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (com.hjq.bar.TitleBar) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (android.widget.Space) bindings[14]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            );
        this.etSearch.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivClear = (android.widget.ImageView) bindings[2];
        this.ivClear.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView2.setTag(null);
        this.mboundView01 = (com.obnelia.study.databinding.ViewLoadBinding) bindings[4];
        // Registers the included binding as a child of this one, so it is tied into this binding's
        // work.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // listeners
        mCallback4 = new com.obnelia.study.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so a full invalidate refreshes the view_load
        // part as well.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so a caller that waits on this binding
        // covers the child as well.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the model variable id. Other ids are rejected with false.
        if (16 == variableId) {
            setModel((com.obnelia.study.base.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.obnelia.study.base.BaseViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is forwarded so LiveData inside the included binding is observed with the same
        // lifecycle as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelMKeyWord((MyLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMKeyWord(MyLiveData<java.lang.String> ModelMKeyWord, int fieldId) {
        // Field id 0 is a whole-value change of mKeyWord. It marks 0x1 and returns true to request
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
        // The flags are taken and cleared under the lock, so changes made while binding run set
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelMKeyWordLengthInt0 = false;
        int modelMKeyWordLengthInt0ViewVisibleViewGone = 0;
        com.obnelia.study.base.BaseViewModel model = mModel;
        java.lang.String modelMKeyWordGetValue = null;
        com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = null;

        // Any of 0x1, 0x2 or 0x4 causes a fresh read of mKeyWord and a new visibility value.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.mKeyWord
                    modelMKeyWord = model.mKeyWord;
                }


                // Registering with a null LiveData drops any observer on a previous model's
                // mKeyWord.
                updateLiveDataRegistration(0, modelMKeyWord);


                if (modelMKeyWord != null) {
                    // read model.mKeyWord.getValue()
                    modelMKeyWordGetValue = modelMKeyWord.getValue();
                }

                // read model.mKeyWord.getValue().length() > 0
                modelMKeyWordLengthInt0 = (modelMKeyWordGetValue != null ? modelMKeyWordGetValue.length() : 0) > 0;
                // A null value counts as length 0. For example, "ab" has length 2, so the test is
                // true and ivClear gets 0 (VISIBLE), while null or "" gives 8 (GONE). The 0x10 or
                // 0x8 bit records which branch was taken.
                if ((dirtyFlags & 0x7L) != 0) {
                    dirtyFlags |= modelMKeyWordLengthInt0 ? 0x10L : 0x8L;
                }
                // read model.mKeyWord.getValue().length() > 0 ? View.VISIBLE : View.GONE
                modelMKeyWordLengthInt0ViewVisibleViewGone = (modelMKeyWordLengthInt0 ? 0 : 8);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Putting the LiveData value back into etSearch keeps the field in step when the
            // keyword is changed from code rather than by typing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, modelMKeyWordGetValue);
            this.ivClear.setVisibility(modelMKeyWordLengthInt0ViewVisibleViewGone);
        }
        // Only 0x4 attaches the watcher and the click listener, so they are set once per full
        // invalidate and not on every keyword change.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
            this.ivClear.setOnClickListener(mCallback4);
        }
        // Runs the included binding's pending work after this binding has finished its own views.
        executeBindingsOn(mboundView01);
    }
    // clears the search text when the clear icon is tapped
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // setText("") fires the watcher attached in executeBindings. That pushes "" into mKeyWord,
        // and the following rebind hides ivClear.
        if (etSearch != null) {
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
