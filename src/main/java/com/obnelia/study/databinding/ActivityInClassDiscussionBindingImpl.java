/*
 * Fills the in-class discussion screen from its model. The discussion bean supplies the creator,
 * type, title, body, publish time and reply count. The mKeyWord LiveData is two-way bound to the
 * reply EditText and drives a length counter out of 300. The constructor maps twenty views,
 * including an embedded view_load layout whose binding is held as a contained binding. This
 * binding forwards its invalidate, pending-check, lifecycle-owner and execute calls to that
 * contained binding. Bean and keyword notifications, setModel and invalidateAll each set one dirty
 * bit under the lock, and executeBindings masks those bits to refresh only the affected views.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnelia.study.R;

public class ActivityInClassDiscussionBindingImpl extends ActivityInClassDiscussionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are twenty slots in all. Slot 9 is the ConstraintLayout that holds the view_load
        // include, and the include's binding lands in slot 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(9, 
            new String[] {"view_load"},
            new int[] {10},
            new int[] {R.layout.view_load});
        // The id-mapped views take slots 11 to 19, after the root (0), the bound views and the
        // container (1 to 9) and the include (10).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.refresh, 12);
        sViewsWithIds.put(R.id.rvAnnex, 13);
        sViewsWithIds.put(R.id.rvPictureList, 14);
        sViewsWithIds.put(R.id.tvSubmit, 15);
        sViewsWithIds.put(R.id.view01, 16);
        sViewsWithIds.put(R.id.view02, 17);
        sViewsWithIds.put(R.id.ivNoData, 18);
        sViewsWithIds.put(R.id.rvReply, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.obnelia.study.view.SupperTextView mboundView5;
    @NonNull
    private final com.obnelia.study.view.SupperTextView mboundView7;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView9;
    @NonNull
    private final com.obnelia.study.databinding.ViewLoadBinding mboundView91;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etBodyValueandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the EditText text into model.mKeyWord whenever it changes. With no model or no
        // keyword LiveData, the edit stays only in the view.
        @Override
        public void onChange() {
            // Inverse of model.mKeyWord.value
            //         is model.mKeyWord.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBodyValue);
            // localize variables for thread safety
            // model.mKeyWord != null
            boolean modelMKeyWordJavaLangObjectNull = false;
            // model.mKeyWord
            com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.obnelia.study.model.DiscussionInClassModel model = mModel;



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

    public ActivityInClassDiscussionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityInClassDiscussionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives slot 0 to the discussion bean and slot 1 to the keyword
        // LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[18]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.hjq.bar.TitleBar) bindings[11]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            );
        this.etBodyValue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.obnelia.study.view.SupperTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.obnelia.study.view.SupperTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        // The included binding is registered as contained so it is rebound together with this one.
        this.mboundView91 = (com.obnelia.study.databinding.ViewLoadBinding) bindings[10];
        setContainedBinding(this.mboundView91);
        this.tvAllLabel.setTag(null);
        this.tvCreator.setTag(null);
        this.tvDiscussionType.setTag(null);
        this.tvPreClassRequirements.setTag(null);
        this.tvPreClassRequirementsBody.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, so a full rebind here also redraws the loading
        // view.
        mboundView91.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this one, so anyone checking
        // hasPendingBindings also waits for it.
        if (mboundView91.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the only variable id accepted here, and any other id returns false.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.DiscussionInClassModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.model.DiscussionInClassModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 marks the model itself as changed. That bit is in both the 0xd and 0xe masks, so
            // the bean texts and the keyword views are all rebuilt.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding uses the same lifecycle owner as this one.
        mboundView91.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the registrations in executeBindings: 0 for the bean and 1 for
        // the keyword. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelDiscussionInClassBean((com.obnelia.study.bean.DiscussionInClassBean) object, fieldId);
            case 1 :
                return onChangeModelMKeyWord((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelDiscussionInClassBean(com.obnelia.study.bean.DiscussionInClassBean ModelDiscussionInClassBean, int fieldId) {
        // Only field id 0 sets the bean bit, and that bit redraws all six bean-based texts at
        // once.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMKeyWord(com.obnelia.study.view.MyLiveData<java.lang.String> ModelMKeyWord, int fieldId) {
        // Field id 0 sets the keyword bit. Any other id returns false without scheduling a rebind.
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
        // Flags are read and zeroed under the lock before any view work, so a notification during
        // the pass sets fresh bits for another run.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelMKeyWordValueLengthJavaLangString300 = null;
        java.lang.String modelDiscussionInClassBeanContent = null;
        java.lang.String modelDiscussionInClassBeanTitle = null;
        java.lang.String modelMKeyWordValue = null;
        java.lang.String modelDiscussionInClassBeanDiscussionTypeStr = null;
        java.lang.String modelDiscussionInClassBeanUserName = null;
        java.lang.String modelDiscussionInClassBeanCreateTime = null;
        int modelDiscussionInClassBeanReplyNumber = 0;
        com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = null;
        com.obnelia.study.bean.DiscussionInClassBean modelDiscussionInClassBean = null;
        com.obnelia.study.model.DiscussionInClassModel model = mModel;
        java.lang.String stringDiscussionTypeModelDiscussionInClassBeanDiscussionTypeStr = null;
        java.lang.String stringPublishedAtModelDiscussionInClassBeanCreateTime = null;
        java.lang.String stringAllRepliesModelDiscussionInClassBeanReplyNumber = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is the bean (0x1), model (0x4) and full-rebind (0x8) bits. A keyword-only
                // change (0x2) skips this block and leaves the bean texts as they were.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (model != null) {
                            // read model.discussionInClassBean
                            modelDiscussionInClassBean = model.discussionInClassBean;
                        }
                        // This is called with the current bean even when it is null, so slot 0
                        // tracks the bean of the model now set.
                        updateRegistration(0, modelDiscussionInClassBean);

                        // When the bean is null these reads are skipped, and the strings below are
                        // built from null and 0: the type and time lines contain the text null,
                        // and the reply label shows 0. Example: a replyNumber of 5 yields the
                        // reply label ending in "(5)".
                        if (modelDiscussionInClassBean != null) {
                            // read model.discussionInClassBean.getDiscussionTypeStr()
                            modelDiscussionInClassBeanDiscussionTypeStr = modelDiscussionInClassBean.getDiscussionTypeStr();
                            // read model.discussionInClassBean.getCreateTime()
                            modelDiscussionInClassBeanCreateTime = modelDiscussionInClassBean.getCreateTime();
                            // read model.discussionInClassBean.title
                            modelDiscussionInClassBeanTitle = modelDiscussionInClassBean.getTitle();
                            // read model.discussionInClassBean.content
                            modelDiscussionInClassBeanContent = modelDiscussionInClassBean.getContent();
                            // read model.discussionInClassBean.userName
                            modelDiscussionInClassBeanUserName = modelDiscussionInClassBean.getUserName();
                            // read model.discussionInClassBean.replyNumber
                            modelDiscussionInClassBeanReplyNumber = modelDiscussionInClassBean.getReplyNumber();
                        }


                        // read ("讨论类型: " + model.discussionInClassBean.discussionTypeStr)
                        stringDiscussionTypeModelDiscussionInClassBeanDiscussionTypeStr = "讨论类型: " + modelDiscussionInClassBeanDiscussionTypeStr;
                        // read ("于" + model.discussionInClassBean.createTime + "发表")
                        stringPublishedAtModelDiscussionInClassBeanCreateTime = "于" + modelDiscussionInClassBeanCreateTime + "发表";
                        // read ("全部回复(" + model.discussionInClassBean.replyNumber + ")")
                        stringAllRepliesModelDiscussionInClassBeanReplyNumber = "全部回复(" + modelDiscussionInClassBeanReplyNumber + ")";
                }
                // 0xe is the keyword (0x2), model and full-rebind bits. A bean-only change skips
                // this block.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (model != null) {
                            // read model.mKeyWord
                            modelMKeyWord = model.mKeyWord;
                        }
                        updateLiveDataRegistration(1, modelMKeyWord);

                        // Counter example: a 12-character keyword gives "12/300". A null model,
                        // keyword or value gives "0/300".
                        if (modelMKeyWord != null) {
                            // read model.mKeyWord.value
                            modelMKeyWordValue = modelMKeyWord.getValue();
                        }


                        // read (model.mKeyWord.value.length()) + "/300"
                        modelMKeyWordValueLengthJavaLangString300 = (modelMKeyWordValue != null ? modelMKeyWordValue.length() : 0) + "/300";
                }
        }
        // The EditText and the counter are set from the same value, so they change together on a
        // keyword, model or full rebind.
        if ((dirtyFlags & 0xeL) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBodyValue, modelMKeyWordValue);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, modelMKeyWordValueLengthJavaLangString300);
        }
        // The text watcher that carries the inverse listener is installed only on full rebinds,
        // because it does not depend on model data.
        if ((dirtyFlags & 0x8L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBodyValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBodyValueandroidTextAttrChanged);
        }
        // Both blocks only read locals computed above, so applying the bean texts after the
        // keyword views does not change either result.
        if ((dirtyFlags & 0xdL) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringPublishedAtModelDiscussionInClassBeanCreateTime);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAllLabel, stringAllRepliesModelDiscussionInClassBeanReplyNumber);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreator, modelDiscussionInClassBeanUserName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscussionType, stringDiscussionTypeModelDiscussionInClassBeanDiscussionTypeStr);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPreClassRequirements, modelDiscussionInClassBeanTitle);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPreClassRequirementsBody, modelDiscussionInClassBeanContent);
        }
        // Executes the contained view_load binding at the end of every pass, whichever flags were
        // set, so its own pending changes are applied too.
        executeBindingsOn(mboundView91);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.discussionInClassBean
        flag 1 (0x2L): model.mKeyWord
        flag 2 (0x4L): model
        flag 3 (0x8L): full rebind
    flag mapping end*/
}
