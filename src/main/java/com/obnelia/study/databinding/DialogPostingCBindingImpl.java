/*
 * Binds a DiscussionInClassReplyCActivityModel to the reply dialog, showing and editing the
 * content of the bean held in the model's replyBeanC live data. Two things are observed: the live
 * data in local field 1 and its current bean in local field 0. Both are re-subscribed on every
 * pass, because either may have been replaced. executeBindings copies the bean's content into
 * etBodyValue and a character counter, and the inverse listener writes typed text back into the
 * same bean.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class DialogPostingCBindingImpl extends DialogPostingCBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 6 are views found by id; slots 0 to 2 are the root, the body field and the
        // counter, which the constructor casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.label, 3);
        sViewsWithIds.put(R.id.close, 4);
        sViewsWithIds.put(R.id.view01, 5);
        sViewsWithIds.put(R.id.tvSubmissionDiscussion, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.obnelia.study.view.SupperTextView mboundView2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etBodyValueandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Follows model, then replyBeanC, then its value, stopping at the first null, so typed
        // text is stored only when a bean is present and otherwise stays only in the EditText.
        @Override
        public void onChange() {
            // Inverse of model.replyBeanC.value.content
            //         is model.replyBeanC.value.setContent((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBodyValue);
            // model.replyBeanC.value
            com.obnelia.study.bean.DiscussionInClassReplyPostBean modelReplyBeanCValue = null;
            // model.replyBeanC != null
            boolean modelReplyBeanCJavaLangObjectNull = false;
            // model.replyBeanC.value != null
            boolean modelReplyBeanCValueJavaLangObjectNull = false;
            // model
            com.obnelia.study.model.DiscussionInClassReplyCActivityModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.replyBeanC
            com.obnelia.study.view.MyLiveData<com.obnelia.study.bean.DiscussionInClassReplyPostBean> modelReplyBeanC = null;



            // read model != null
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                // read model.replyBeanC
                modelReplyBeanC = model.replyBeanC;

                // read model.replyBeanC != null
                modelReplyBeanCJavaLangObjectNull = (modelReplyBeanC) != (null);
                if (modelReplyBeanCJavaLangObjectNull) {


                    // read model.replyBeanC.value
                    modelReplyBeanCValue = modelReplyBeanC.getValue();
                    // read model.replyBeanC.value != null
                    modelReplyBeanCValueJavaLangObjectNull = (modelReplyBeanCValue) != (null);
                    if (modelReplyBeanCValueJavaLangObjectNull) {




                        modelReplyBeanCValue.setContent(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    public DialogPostingCBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 to 6 used by the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogPostingCBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 for the bean, 1 for the live data holding it.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (android.view.View) bindings[5]
            );
        this.etBodyValue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.obnelia.study.view.SupperTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first full pass so the text, the counter and the watcher are set up.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x8, so a full refresh updates the text
                // and counter and also installs the watcher.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of "model"
        if (16 == variableId) {
            setModel((com.obnelia.study.model.DiscussionInClassReplyCActivityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.model.DiscussionInClassReplyCActivityModel Model) {
        // The model object itself is not registered for observation; reassigning its replyBeanC
        // field is picked up only on a pass started by some other bit.
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 falls under the 0xf mask, so the next pass re-reads the whole chain from the
            // new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the bean inside the live data and field 1 is the live data; both
                // handlers only set a dirty bit.
                return onChangeModelReplyBeanCGetValue((com.obnelia.study.bean.DiscussionInClassReplyPostBean) object, fieldId);
            case 1 :
                return onChangeModelReplyBeanC((com.obnelia.study.view.MyLiveData<com.obnelia.study.bean.DiscussionInClassReplyPostBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a notification with field id 0, covering all of the bean's properties, sets bit 0x1;
     * any other id returns false and starts no pass.
     */
    private boolean onChangeModelReplyBeanCGetValue(com.obnelia.study.bean.DiscussionInClassReplyPostBean ModelReplyBeanCGetValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x2 when the live data reports a new value, so the pass reads the new bean and moves
     * the bean observation onto it.
     */
    private boolean onChangeModelReplyBeanC(com.obnelia.study.view.MyLiveData<com.obnelia.study.bean.DiscussionInClassReplyPostBean> ModelReplyBeanC, int fieldId) {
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
        // Copies and clears the bits under the lock, so changes arriving mid-pass schedule another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // model
        com.obnelia.study.model.DiscussionInClassReplyCActivityModel model = mModel;
        // model.replyBeanC.value.content.length()
        int modelReplyBeanCContentLength = 0;
        // model.replyBeanC.value.content.length()+"/300"
        java.lang.String modelReplyBeanCContentLengthInt300 = null;
        // model.replyBeanC.value.content
        java.lang.String modelReplyBeanCContent = null;
        // model.replyBeanC.value
        com.obnelia.study.bean.DiscussionInClassReplyPostBean modelReplyBeanCValue = null;
        // model.replyBeanC
        com.obnelia.study.view.MyLiveData<com.obnelia.study.bean.DiscussionInClassReplyPostBean> modelReplyBeanC = null;

        // All four bits lead to the same views, so any dirty bit re-runs the whole read chain.
        if ((dirtyFlags & 0xfL) != 0) {

                    if (model != null) {
                        // read model.replyBeanC
                        modelReplyBeanC = model.replyBeanC;
                    }
                    // Switches the field-1 observation to the current replyBeanC, or drops it when
                    // the model or the field is null; live data updates reach onFieldChange only
                    // while the binding has a lifecycle owner.
                    updateLiveDataRegistration(1, modelReplyBeanC);


                    if (modelReplyBeanC != null) {
                        // read model.replyBeanC.value
                        modelReplyBeanCValue = modelReplyBeanC.getValue();
                    }
                    // Moves the field-0 observation onto the current bean, so the previous bean's
                    // notifications stop once the live data holds a new value.
                    updateRegistration(0, modelReplyBeanCValue);


                    if (modelReplyBeanCValue != null) {
                        // read model.replyBeanC.value.content
                        modelReplyBeanCContent = modelReplyBeanCValue.getContent();
                    }


                    // read model.replyBeanC.value.content.length()
                    if (modelReplyBeanCContent != null) {
                        // Example: content "hello" gives "5/300"; a null anywhere along the chain
                        // leaves the length at 0 and shows "0/300".
                        modelReplyBeanCContentLength = modelReplyBeanCContent.length();
                    }


                    // read model.replyBeanC.value.content.length()+"/300"
                    modelReplyBeanCContentLengthInt300 = ((modelReplyBeanCContentLength) + ("/300"));
        }
        if ((dirtyFlags & 0xfL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBodyValue, modelReplyBeanCContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelReplyBeanCContentLengthInt300);
        }
        // The watcher is installed only on a full refresh and stays attached afterwards.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBodyValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBodyValueandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
