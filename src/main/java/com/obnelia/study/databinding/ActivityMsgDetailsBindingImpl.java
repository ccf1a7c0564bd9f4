/*
 * Concrete binding for activity_msg_details that shows a message title and a prefixed creation
 * time taken from the model's msgBean LiveData. setModel and LiveData changes set bits in
 * mDirtyFlags and request a rebind; executeBindings then takes and clears those bits under the
 * lock, re-registers the LiveData observer, walks model, msgBean and its value with null checks,
 * and writes both texts.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnelia.study.R;

public class ActivityMsgDetailsBindingImpl extends ActivityMsgDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only title and tvBody are mapped by id; tvCTitle and tvDate occupy slots 1 and 2, found
        // by mapBindings through their binding tags, which is why those two tags are cleared
        // below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.tvBody, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMsgDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMsgDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: one observed field, slot 0, holding model.msgBean.
        super(bindingComponent, root, 1
            , (com.hjq.bar.TitleBar) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCTitle.setTag(null);
        this.tvDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, owned by no variable, so it marks the whole layout for rebinding;
                // it still falls inside the 0x7 mask tested in executeBindings.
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
        // Id 16 is the only id this binding accepts, as the model; any other id returns false so
        // the caller knows it was not used.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.MsgDetailsActivityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.model.MsgDetailsActivityModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelMsgBean((androidx.lifecycle.MutableLiveData<com.obnelia.study.bean.MsgBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMsgBean(androidx.lifecycle.MutableLiveData<com.obnelia.study.bean.MsgBean> ModelMsgBean, int fieldId) {
        // Field id 0 is how the library reports a change to the whole observed object, as a
        // LiveData value change is; it sets flag 0 so the next pass rereads msgBean's value.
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
            // Snapshot and clear under the lock, so a flag set after this point causes another
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.obnelia.study.bean.MsgBean> modelMsgBean = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxModelMsgBeanGetValueTitle = null;
        com.obnelia.study.model.MsgDetailsActivityModel model = mModel;
        java.lang.String modelMsgBeanGetValueCreateTime = null;
        java.lang.String m = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxModelMsgBeanGetValueCreateTime = null;
        com.obnelia.study.bean.MsgBean modelMsgBeanGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.msgBean
                    modelMsgBean = model.msgBean;
                }
                // Re-registered on every pass so slot 0 follows the current model's msgBean; a
                // null msgBean drops the previous observer, and value changes only arrive when the
                // binding has a lifecycle owner.
                updateLiveDataRegistration(0, modelMsgBean);


                if (modelMsgBean != null) {
                    // read model.msgBean.getValue()
                    modelMsgBeanGetValue = modelMsgBean.getValue();
                }


                if (modelMsgBeanGetValue != null) {
                    // read model.msgBean.getValue().title
                    androidxDatabindingViewDataBindingSafeUnboxModelMsgBeanGetValueTitle = modelMsgBeanGetValue.getTitle();
                    // read model.msgBean.getValue().createTime
                    androidxDatabindingViewDataBindingSafeUnboxModelMsgBeanGetValueCreateTime = modelMsgBeanGetValue.getCreateTime();
                }


                modelMsgBeanGetValueCreateTime = androidxDatabindingViewDataBindingSafeUnboxModelMsgBeanGetValueCreateTime;
                // Java concatenation turns a null createTime into the text null, so with no model
                // or no value tvDate shows the prefix followed by null, while tvCTitle gets null.
                m = "日期：" + modelMsgBeanGetValueCreateTime;
        }
        // Same 0x7 mask: for example setModel sets 0x2, 0x2 & 0x7 is nonzero, so both texts are
        // rewritten.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCTitle, androidxDatabindingViewDataBindingSafeUnboxModelMsgBeanGetValueTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, m);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.msgBean
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
