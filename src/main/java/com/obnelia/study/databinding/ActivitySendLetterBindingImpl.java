/*
 * Keeps the title and content edit fields of the send-letter screen in two-way sync with the
 * MsgBean held in the model's msgBean LiveData. From model to view, setModel, LiveData changes and
 * invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings then consumes
 * those bits, re-reads msgBean and pushes title and context into tvTitle and tvContent. From view
 * to model, two InverseBindingListeners copy edited text back into the current MsgBean. The
 * listeners are attached only on a pass that carries bit 0x4, which only invalidateAll sets.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ActivitySendLetterBindingImpl extends ActivitySendLetterBinding {

    /**
     * There are no included layouts here, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array for views that have an id but no
        // expression; slots 0 to 2 go to the root and the two edit fields, whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.tv01, 4);
        sViewsWithIds.put(R.id.tvRecipient, 5);
        sViewsWithIds.put(R.id.tv03, 6);
        sViewsWithIds.put(R.id.tv02, 7);
        sViewsWithIds.put(R.id.tvCancel, 8);
        sViewsWithIds.put(R.id.tvSave, 9);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tvContentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.msgBean.context
            //         is model.msgBean.setContext((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvContent);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.obnelia.study.model.SendLetterActivityModel model = mModel;
            // model.msgBean.getValue() != null
            boolean modelMsgBeanSetContextCallbackArg0JavaLangObjectNull = false;
            // model.msgBean
            androidx.lifecycle.MutableLiveData<com.obnelia.study.bean.MsgBean> modelMsgBean = null;
            // model.msgBean != null
            boolean modelMsgBeanJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelMsgBean = model.msgBean;

                modelMsgBeanJavaLangObjectNull = (modelMsgBean) != (null);
                if (modelMsgBeanJavaLangObjectNull) {


                    com.obnelia.study.bean.MsgBean modelMsgBeanValue = modelMsgBean.getValue();

                    modelMsgBeanSetContextCallbackArg0JavaLangObjectNull = (modelMsgBeanValue) != (null);
                    if (modelMsgBeanSetContextCallbackArg0JavaLangObjectNull) {


                        modelMsgBeanValue.setContext(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same chain as the content listener, but for tvTitle and MsgBean.title; a null model,
     * LiveData or value at any step leaves the edit unstored.
     */
    private androidx.databinding.InverseBindingListener tvTitleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.msgBean.title
            //         is model.msgBean.setTitle((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvTitle);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.obnelia.study.model.SendLetterActivityModel model = mModel;
            // model.msgBean != null
            boolean modelMsgBeanJavaLangObjectNull = false;
            // model.msgBean
            androidx.lifecycle.MutableLiveData<com.obnelia.study.bean.MsgBean> modelMsgBean = null;
            // model.msgBean.getValue() != null
            boolean modelMsgBeanSetTitleCallbackArg0JavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelMsgBean = model.msgBean;

                modelMsgBeanJavaLangObjectNull = (modelMsgBean) != (null);
                if (modelMsgBeanJavaLangObjectNull) {


                    com.obnelia.study.bean.MsgBean modelMsgBeanValue = modelMsgBean.getValue();

                    modelMsgBeanSetTitleCallbackArg0JavaLangObjectNull = (modelMsgBeanValue) != (null);
                    if (modelMsgBeanSetTitleCallbackArg0JavaLangObjectNull) {


                        modelMsgBeanValue.setTitle(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * -1 marks every bit dirty until the constructor's invalidateAll narrows it. Bit 0x1 means a
     * msgBean change, 0x2 a new model and 0x4 a full invalidate.
     */
    private long mDirtyFlags = -1L;
    public ActivitySendLetterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, slots 0 to 9, matching the highest slot, 9, used
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySendLetterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, id 0, which executeBindings registers for
        // msgBean and onFieldChange handles. Each index follows the slot number in sViewsWithIds;
        // for example, tvCancel comes from slot 8.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.hjq.bar.TitleBar) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SwipeEditText) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (com.obnelia.study.view.SwipeEditText) bindings[1]
            );
        // These three views take their slots without an entry in sViewsWithIds; their tags are
        // cleared once they are mapped, and setRootTag then ties the root to this binding.
        this.cl.setTag(null);
        this.tvContent.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Forces a first full pass, which both sets the initial text and attaches the two text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already makes executeBindings re-read
                // everything and also attach the watchers.
                mDirtyFlags = 0x4L;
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
        // Only variable id 16 is accepted; any other id returns false so the caller sees it was
        // not handled.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.SendLetterActivityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.model.SendLetterActivityModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 makes the next pass read msgBean from the new model and move the LiveData
            // registration to it; notifyPropertyChanged(16) informs listeners of the model
            // property.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the msgBean LiveData registered in executeBindings; any other
                // id is ignored.
                return onChangeModelMsgBean((androidx.lifecycle.MutableLiveData<com.obnelia.study.bean.MsgBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMsgBean(androidx.lifecycle.MutableLiveData<com.obnelia.study.bean.MsgBean> ModelMsgBean, int fieldId) {
        // Only fieldId 0 counts as a change: it sets bit 0x1 and returns true so a rebind follows.
        // Any other fieldId returns false and changes nothing.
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
        synchronized(this) {
            // The bits are taken and cleared under the lock, so a change arriving while views are
            // updated sets fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // Model.msgBean.getValue()
        com.obnelia.study.bean.MsgBean modelMsgBeanGetValue = null;
        // Model.msgBean.context
        java.lang.String modelMsgBeanContext = null;
        // Model != null
        boolean modelJavaLangObjectNull = false;
        // Model.msgBean.title
        java.lang.String modelMsgBeanTitle = null;
        // Model
        com.obnelia.study.model.SendLetterActivityModel model = mModel;
        // Model.msgBean.getValue() != null
        boolean modelMsgBeanGetValueJavaLangObjectNull = false;
        // Model.msgBean
        androidx.lifecycle.MutableLiveData<com.obnelia.study.bean.MsgBean> modelMsgBean = null;

        // Any one of the three bits triggers a full re-read. For example, a new MsgBean posted to
        // msgBean sets 0x1, so dirtyFlags & 0x7 = 1 and both texts are refreshed.
        if ((dirtyFlags & 0x7L) != 0) {

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelMsgBean = model.msgBean;
            }

            // Called even when modelMsgBean is null, so swapping or clearing the model stops
            // observing the old LiveData.
            updateLiveDataRegistration(0, modelMsgBean);

            if (modelMsgBean != null) {

                modelMsgBeanGetValue = modelMsgBean.getValue();
            }

            // With a null model, LiveData or value, both strings stay null and null is what gets
            // passed to setText.
            modelMsgBeanGetValueJavaLangObjectNull = (modelMsgBeanGetValue) != (null);
            if (modelMsgBeanGetValueJavaLangObjectNull) {


                modelMsgBeanContext = modelMsgBeanGetValue.getContext();
                modelMsgBeanTitle = modelMsgBeanGetValue.getTitle();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText compares against the view's current text before
            // changing it, which matters because the watchers attached below write each text
            // change back into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, modelMsgBeanContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelMsgBeanTitle);
        }
        // Only bit 0x4 attaches the watchers, so they are installed on a full invalidate and not
        // again on each model or LiveData change.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvContentandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvTitleandroidTextAttrChanged);
        }
    }
}
