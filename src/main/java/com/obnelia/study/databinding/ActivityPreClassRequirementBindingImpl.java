/*
 * Connects a PreClassRequirementModel to the requirement screen. It observes the model's mKeyWord
 * and numberOfReplies LiveData, formats their values and the fields of
 * model.preClassRequirementBean into text, and writes text typed into the body EditText back into
 * mKeyWord. setModel, invalidateAll and the LiveData callbacks record changes as bits in
 * mDirtyFlags. requestRebind then schedules executeBindings, which snapshots and clears those bits
 * and updates only the views whose inputs changed. The included view_load layout has its own
 * binding, which is invalidated, given the lifecycle owner and executed alongside this one.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.BR;
import com.obnelia.study.R;

public class ActivityPreClassRequirementBindingImpl extends ActivityPreClassRequirementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has 19 binding slots; the view in slot 7 includes R.layout.view_load, and
        // that layout's binding is placed in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(7, 
            new String[] {"view_load"},
            new int[] {8},
            new int[] {R.layout.view_load});
        // Views found only by id go to slots 9 through 18, while slots 0 to 8 are filled from
        // binding tags and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.refresh, 10);
        sViewsWithIds.put(R.id.tvPreClassRequirements, 11);
        sViewsWithIds.put(R.id.rvAnnex, 12);
        sViewsWithIds.put(R.id.rvPictureList, 13);
        sViewsWithIds.put(R.id.tvSubmit, 14);
        sViewsWithIds.put(R.id.view01, 15);
        sViewsWithIds.put(R.id.view02, 16);
        sViewsWithIds.put(R.id.ivNoData, 17);
        sViewsWithIds.put(R.id.rvReply, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows the creation text built from the bean; for a createTime T it reads 于T发表.
     */
    @NonNull
    private final com.obnelia.study.view.SupperTextView mboundView3;
    /**
     * Shows the keyword length counter, such as 3/300.
     */
    @NonNull
    private final com.obnelia.study.view.SupperTextView mboundView5;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;
    /**
     * Binding of the included view_load layout; it is registered as contained, so it is
     * invalidated and executed together with this binding.
     */
    @NonNull
    private final com.obnelia.study.databinding.ViewLoadBinding mboundView71;
    // Inverse Binding Event Handlers
    private InverseBindingListener etBodyValueandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change because executeBindings attaches this listener as a text
        // watcher on the initial pass. It copies the EditText text into model.mKeyWord and does
        // nothing when the model or mKeyWord is null.
        @Override
        public void onChange() {
            // Inverse of model.mKeyWord.getValue()
            //         is model.mKeyWord.setValue((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBodyValue);
            // localize variables for thread safety
            // model
            com.obnelia.study.model.PreClassRequirementModel model = mModel;
            // model.mKeyWord != null
            boolean modelMKeyWordJavaLangObjectNull = false;
            // model.mKeyWord
            com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = null;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelMKeyWord = model.mKeyWord;

                modelMKeyWordJavaLangObjectNull = (modelMKeyWord) != (null);
                if (modelMKeyWordJavaLangObjectNull) {

                    // Setting the value makes the observed LiveData call onChangeModelMKeyWord,
                    // which sets bit 0x1 so that the counter is refreshed; typing a fifth
                    // character makes it show 5/300.
                    modelMKeyWord.setValue(((java.lang.String) (text)));
                }
            }
        }
    };

    // variable access dirty flag
    // 0x1L: model.mKeyWord, 0x2L: model.numberOfReplies, 0x4L: model, 0x8L: initial binding
    private long mDirtyFlags = -1;

    /**
     * Entry point used when inflating or binding: mapBindings walks the root view and fills a
     * 19-slot array using the tags, the include table and the id table above.
     */
    public ActivityPreClassRequirementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * 2 is the number of LiveData fields observed here, matching the registration ids 0 and 1 used
     * by executeBindings and onFieldChange.
     */
    private ActivityPreClassRequirementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.hjq.bar.TitleBar) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[11]
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            , (com.obnelia.study.view.SupperTextView) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            );
        // Clears the tags that mapBindings used to find these views, since the views are now held
        // in fields.
        this.etBodyValue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.obnelia.study.view.SupperTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.obnelia.study.view.SupperTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView71 = (com.obnelia.study.databinding.ViewLoadBinding) bindings[8];
        // Registering the included binding ties it to this one so that it is rebound with it.
        setContainedBinding(this.mboundView71);
        this.tvAllLabel.setTag(null);
        this.tvCreator.setTag(null);
        this.tvPreClassRequirementsBody.setTag(null);
        setRootTag(root);
        // Starts the first pass with the initial-binding bit set, so every view gets its value and
        // the text watcher is installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed: bit 0x8 alone selects every block in
                // executeBindings, because the masks 0xd, 0xc and 0xe all contain it.
                mDirtyFlags = 0x8L;
        }
        mboundView71.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so this method reports both.
        if (mboundView71.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the same variable id that setModel reports through notifyPropertyChanged; any
        // other id is refused, and the method returns false.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.PreClassRequirementModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.model.PreClassRequirementModel Model) {
        // The field is assigned before bit 0x4 is raised, so the next executeBindings reads the
        // new model; the model bit selects all three update blocks.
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
        // LiveData observation needs a lifecycle owner, so the included binding receives the same
        // owner as this one.
        mboundView71.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration, 0 for mKeyWord and 1 for
        // numberOfReplies; an unknown id returns false, and no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMKeyWord((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelNumberOfReplies((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMKeyWord(com.obnelia.study.view.MyLiveData<java.lang.String> ModelMKeyWord, int fieldId) {
        // LiveData changes arrive with fieldId BR._all, and only that case sets the keyword bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNumberOfReplies(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelNumberOfReplies, int fieldId) {
        // Follows the same rule as the keyword handler, setting bit 0x2 for the reply count.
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
            // Reading and clearing the flags inside the lock means a change that arrives during
            // the update sets fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelNumberOfReplies = null;
        java.lang.Integer modelNumberOfRepliesGetValue = null;
        int modelMKeyWordGetValueJavaLangStringLength = 0;
        java.lang.String modelMKeyWordGetValueJavaLangStringLength1 = null;
        java.lang.String modelPreClassRequirementBeanCreateTime = null;
        java.lang.String modelPreClassRequirementBeanUserName = null;
        java.lang.String modelNumberOfRepliesGetValueJavaLangInteger = null;
        java.lang.String modelPreClassRequirementBeanContent = null;
        com.obnelia.study.bean.PreClassRequirementBean modelPreClassRequirementBean = null;
        java.lang.String modelMKeyWordGetValue = null;
        com.obnelia.study.model.PreClassRequirementModel model = mModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd covers the keyword, model and initial bits. The keyword and its counter are
            // recomputed: the value abc gives 3/300, and a null value gives 0/300.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read model.mKeyWord
                        modelMKeyWord = model.mKeyWord;
                    }
                    // Registering under id 0 on every pass moves observation to the mKeyWord of
                    // the current model.
                    updateLiveDataRegistration(0, modelMKeyWord);

                    if (modelMKeyWord != null) {
                        // read model.mKeyWord.getValue()
                        modelMKeyWordGetValue = modelMKeyWord.getValue();
                    }


                    // read model.mKeyWord.getValue().length()
                    modelMKeyWordGetValueJavaLangStringLength = ((modelMKeyWordGetValue) != null) ? modelMKeyWordGetValue.length() : 0;


                    // read model.mKeyWord.getValue().length() + "/300"
                    modelMKeyWordGetValueJavaLangStringLength1 = (modelMKeyWordGetValueJavaLangStringLength) + ("/300");
            }
            // Mask 0xc runs only for a new model or the initial pass, because the bean is a plain
            // field with no observer. A createTime of T gives 于T发表, and a missing bean or time
            // gives 于null发表.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (model != null) {
                        // read model.preClassRequirementBean
                        modelPreClassRequirementBean = model.preClassRequirementBean;
                    }


                    if (modelPreClassRequirementBean != null) {
                        // read model.preClassRequirementBean.userName
                        modelPreClassRequirementBeanUserName = modelPreClassRequirementBean.getUserName();
                        // read model.preClassRequirementBean.createTime
                        modelPreClassRequirementBeanCreateTime = modelPreClassRequirementBean.getCreateTime();
                        // read model.preClassRequirementBean.content
                        modelPreClassRequirementBeanContent = modelPreClassRequirementBean.getContent();
                    }


                    // read ("于") + (model.preClassRequirementBean.createTime)
                    modelPreClassRequirementBeanCreateTime = ("于") + (modelPreClassRequirementBeanCreateTime);
                    // read (("于") + (model.preClassRequirementBean.createTime)) + ("发表")
                    modelPreClassRequirementBeanCreateTime = (modelPreClassRequirementBeanCreateTime) + ("发表");
            }
            // Mask 0xe covers the reply count. A value of 5 gives 全部回复(5), while a null value
            // passes through String.valueOf as the text null.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (model != null) {
                        // read model.numberOfReplies
                        modelNumberOfReplies = model.numberOfReplies;
                    }
                    updateLiveDataRegistration(1, modelNumberOfReplies);


                    if (modelNumberOfReplies != null) {
                        // read model.numberOfReplies.getValue()
                        modelNumberOfRepliesGetValue = modelNumberOfReplies.getValue();
                    }


                    // read String.valueOf(model.numberOfReplies.getValue())
                    modelNumberOfRepliesGetValueJavaLangInteger = java.lang.String.valueOf(modelNumberOfRepliesGetValue);


                    // read ("全部回复(") + (String.valueOf(model.numberOfReplies.getValue()))
                    modelNumberOfRepliesGetValueJavaLangInteger = ("全部回复(") + (modelNumberOfRepliesGetValueJavaLangInteger);
                    // read (("全部回复(") + (String.valueOf(model.numberOfReplies.getValue()))) + (")")
                    modelNumberOfRepliesGetValueJavaLangInteger = (modelNumberOfRepliesGetValueJavaLangInteger) + (")");
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBodyValue, modelMKeyWordGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelMKeyWordGetValueJavaLangStringLength1);
        }
        // The text watcher that feeds the inverse listener is installed only on the initial pass,
        // bit 0x8.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBodyValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBodyValueandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelPreClassRequirementBeanCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreator, modelPreClassRequirementBeanUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPreClassRequirementsBody, modelPreClassRequirementBeanContent);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAllLabel, modelNumberOfRepliesGetValueJavaLangInteger);
        }
        // Runs the included layout's pending bindings after this binding's own views are updated.
        executeBindingsOn(mboundView71);
    }
}
