/*
 * Keeps two views of the category-selection screen in step with SelectCategoryModel: the search
 * EditText mirrors model.mKeyWord in both directions, and tvCurrentType shows a fixed prefix plus
 * the name of model.oldCheckedType. Setters and observer callbacks only OR bits into mDirtyFlags
 * and request a rebind. executeBindings then takes and clears those bits and updates only the
 * views whose inputs changed. The included view_load binding is invalidated, given the lifecycle
 * owner, checked for pending work and executed together with this one.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ActivitySelectCategoryBindingImpl extends ActivitySelectCategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 3 holds one include, the view_load layout, whose binding fills slot 4 of the
        // 13-entry bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(3, 
            new String[] {"view_load"},
            new int[] {4},
            new int[] {R.layout.view_load});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewTitle, 5);
        sViewsWithIds.put(R.id.ivBack, 6);
        sViewsWithIds.put(R.id.viewSearch, 7);
        sViewsWithIds.put(R.id.ivSearch, 8);
        sViewsWithIds.put(R.id.refresh, 9);
        sViewsWithIds.put(R.id.ivNoData, 10);
        sViewsWithIds.put(R.id.rvList, 11);
        sViewsWithIds.put(R.id.viewLoad, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    private final com.obnelia.study.databinding.ViewLoadBinding mboundView31;
    /**
     * Runs on each text change and copies the EditText's string into model.mKeyWord; when the
     * model or mKeyWord is null the edit is dropped, so text typed before setModel is not stored.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.mKeyWord.getValue()
            //         is model.mKeyWord.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // model
            com.obnelia.study.zhjys.model.SelectCategoryModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.mKeyWord != null
            boolean modelMKeyWordJavaLangObjectNull = false;
            // model.mKeyWord
            com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelMKeyWord = model.mKeyWord;

                modelMKeyWordJavaLangObjectNull = (modelMKeyWord) != (null);
                if (modelMKeyWordJavaLangObjectNull) {




                    modelMKeyWord.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x8. The bits
     * follow the flag mapping at the end of the class.
     */
    private long mDirtyFlags = -1L;

    public ActivitySelectCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySelectCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved: slot 0 for model.oldCheckedType and slot 1 for
        // model.mKeyWord.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Space) bindings[12]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.obnelia.study.databinding.ViewLoadBinding) bindings[4];
        setContainedBinding(this.mboundView31);
        this.tvCurrentType.setTag(null);
        setRootTag(root);
        // The first pass then sets both texts and attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed in; 0x8 alone passes every mask
                // executeBindings tests (0xd, 0xe and 0x8), so everything is redone.
                mDirtyFlags = 0x8L;
        }
        mboundView31.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // 16 is the id of the "model" variable
        if (16 == variableId) {
            setModel((com.obnelia.study.zhjys.model.SelectCategoryModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x4, which lies in both 0xd and 0xe, so the next pass re-reads oldCheckedType and
     * mKeyWord and moves both observer slots to the new model's objects.
     */
    @Override
    public void setModel(@Nullable com.obnelia.study.zhjys.model.SelectCategoryModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included binding as well; LiveData such as model.mKeyWord is
     * observed only while an owner is set.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelOldCheckedType((com.obnelia.study.zhjys.bean.ProfessionalTypeBean) object, fieldId);
            case 1 :
                return onChangeModelMKeyWord((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a whole-object change, sets bit 0x1; a change reported for a single property
     * returns false and leaves the label as it is.
     */
    private boolean onChangeModelOldCheckedType(com.obnelia.study.zhjys.bean.ProfessionalTypeBean ModelOldCheckedType, int fieldId) {
        // 0 means "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is tested only by the 0xe mask, so a keyword change refreshes the EditText but not
     * tvCurrentType.
     */
    private boolean onChangeModelMKeyWord(com.obnelia.study.view.MyLiveData<java.lang.String> ModelMKeyWord, int fieldId) {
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
        // Copies and clears the flags under the lock, so a change that arrives while views are
        // being set marks fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelOldCheckedTypeGetName = null;
        java.lang.String modelMKeyWordGetValue = null;
        com.obnelia.study.zhjys.model.SelectCategoryModel model = mModel;
        com.obnelia.study.zhjys.bean.ProfessionalTypeBean modelOldCheckedType = null;
        java.lang.String javaLangStringModelOldCheckedTypeGetName = null;
        com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = null;

        // 0xd combines the oldCheckedType, model and initial bits; for example, after setModel the
        // flags are 0x4, 0x4 & 0xd is 0x4, and the label is rebuilt.
        if ((dirtyFlags & 0xdL) != 0) {



                if (model != null) {
                    // read model.oldCheckedType
                    modelOldCheckedType = model.oldCheckedType;
                }
                // Points observer slot 0 at the current bean, or clears it when the bean is null,
                // so changes from a replaced bean stop arriving.
                updateRegistration(0, modelOldCheckedType);


                // If the model or the bean is null, the name stays null and string concatenation
                // appends the text null after the prefix.
                if (modelOldCheckedType != null) {
                    // read model.oldCheckedType.getName()
                    modelOldCheckedTypeGetName = modelOldCheckedType.getName();
                }


                // read ("当前专业大类：") + (model.oldCheckedType.getName())
                javaLangStringModelOldCheckedTypeGetName = ("当前专业大类：") + (modelOldCheckedTypeGetName);
        }
        if ((dirtyFlags & 0xeL) != 0) {



                if (model != null) {
                    // read model.mKeyWord
                    modelMKeyWord = model.mKeyWord;
                }
                // Slot 1 observes the LiveData, and its updates arrive through
                // onChangeModelMKeyWord.
                updateLiveDataRegistration(1, modelMKeyWord);


                if (modelMKeyWord != null) {
                    // read model.mKeyWord.getValue()
                    modelMKeyWordGetValue = modelMKeyWord.getValue();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The adapter's setText leaves the view alone when the text is unchanged, so the
            // watcher writing back into mKeyWord does not start a loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelMKeyWordGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only under the initial bit, so the watcher is installed once per full
            // invalidation rather than on each keyword change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentType, javaLangStringModelOldCheckedTypeGetName);
        }
        // The included view_load binding runs its pending work last.
        executeBindingsOn(mboundView31);
    }
    /* flag mapping
        flag 0 (0x1L): model.oldCheckedType
        flag 1 (0x2L): model.mKeyWord
        flag 2 (0x4L): model
        flag 3 (0x8L): initial binding
    flag mapping end*/
}
