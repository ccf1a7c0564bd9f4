/*
 * Keeps the detail screen's title text and time text in step with the message held by the model's
 * messageBean LiveData. setModel or a LiveData change sets a dirty bit and requests a rebind.
 * executeBindings then snapshots and clears the bits, re-registers the observer on the current
 * messageBean, reads the message and writes the two text views. The bits are 0x1 for messageBean,
 * 0x2 for the model and 0x4 for a full invalidation. They are tested together, so any set bit
 * rereads the whole chain.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.BR;
import com.obnelia.study.R;

/**
 * Binds the message the ZHJYSMessageModel loaded (model.messageBean) to the detail screen: its title
 * and time above the content, which the activity loads into the WebView.
 */
public class ActivityZhjysmessageDetailBindingImpl extends ActivityZhjysmessageDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no includes: the ids take slots 1 to 4, and slots 5 and 6 hold the two text
        // views that carry expressions, for seven slots with the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlList, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.viewLoad, 3);
        sViewsWithIds.put(R.id.webView, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.obnelia.study.view.SupperTextView mboundView5;
    @NonNull
    private final com.obnelia.study.view.SupperTextView mboundView6;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityZhjysmessageDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityZhjysmessageDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, index 0, for model.messageBean.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.hjq.bar.TitleBar) bindings[2]
            , (android.widget.Space) bindings[3]
            , (com.just.agentweb.AgentWebView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags drops the markers the mapping step used to find these views once they
        // are captured.
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.obnelia.study.view.SupperTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.obnelia.study.view.SupperTextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 16, the model property also passed to notifyPropertyChanged below, is accepted;
        // any other id returns false and changes nothing.
        if (16 == variableId) {
            setModel((com.obnelia.study.zhjys.model.ZHJYSMessageModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.obnelia.study.zhjys.model.ZHJYSMessageModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x2 marks the model itself as changed. A null model is accepted: on the next pass
            // the title is cleared and the time shows the prefix followed by null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelMessageBean((com.obnelia.study.view.MyLiveData<com.obnelia.study.zhjys.bean.ZHJYSMessageBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMessageBean(com.obnelia.study.view.MyLiveData<com.obnelia.study.zhjys.bean.ZHJYSMessageBean> ModelMessageBean, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x1 and returns true; any other field id is
        // ignored.
        if (fieldId == BR._all) {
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
        // Bits are copied and cleared under the lock, so a change arriving mid-pass sets fresh
        // bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnelia.study.view.MyLiveData<com.obnelia.study.zhjys.bean.ZHJYSMessageBean> modelMessageBean = null;
        com.obnelia.study.zhjys.bean.ZHJYSMessageBean modelMessageBeanGetValue = null;
        com.obnelia.study.zhjys.model.ZHJYSMessageModel model = mModel;
        java.lang.String modelMessageBeanTitle = null;
        java.lang.String modelMessageBeanCreateTime = null;
        java.lang.String modelMessageBeanCreateTimeJavaLangString = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (model != null) {
                    // read model.messageBean
                    modelMessageBean = model.messageBean;
                }
                // Runs even when model is null, so the observer moves to the current LiveData or
                // is dropped, and later values reach onFieldChange as field 0.
                updateLiveDataRegistration(0, modelMessageBean);


                if (modelMessageBean != null) {
                    // read model.messageBean.getValue()
                    modelMessageBeanGetValue = modelMessageBean.getValue();
                }


                if (modelMessageBeanGetValue != null) {
                    // read model.messageBean.getValue().title
                    modelMessageBeanTitle = modelMessageBeanGetValue.getTitle();
                    // read model.messageBean.getValue().createTime
                    modelMessageBeanCreateTime = modelMessageBeanGetValue.getCreateTime();
                }


                // Java concatenation turns a null time into the text null, so with no message the
                // view shows the prefix followed by null; a time T gives the prefix followed by T.
                modelMessageBeanCreateTimeJavaLangString = ("发送时间：") + (modelMessageBeanCreateTime);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The title view gets null, shown empty, when any link in model.messageBean.getValue()
            // is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelMessageBeanTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelMessageBeanCreateTimeJavaLangString);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.messageBean
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
