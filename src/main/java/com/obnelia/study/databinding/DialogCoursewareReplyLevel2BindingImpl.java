/*
 * Binds a CoursewareReplyLevel2ActivityModel to the reply dialog in both directions. The body
 * EditText shows model.replyPostBean's content, a counter view shows that content's length over
 * 300, and a text watcher copies what the user types back into the bean. A new model or a change
 * notice from the bean sets bits in mDirtyFlags and requests a rebind. executeBindings takes and
 * clears the bits, observes the current bean and rewrites both texts, and it attaches the watcher
 * only in a pass carrying bit 3, which the constructor's invalidateAll sets.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obnelia.study.R;

public class DialogCoursewareReplyLevel2BindingImpl extends DialogCoursewareReplyLevel2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 3 to 7 hold views without expressions. Slot 1 is the EditText and slot 2 the
        // counter, both bound, and slot 0 is the root.
        sViewsWithIds.put(R.id.label, 3);
        sViewsWithIds.put(R.id.close, 4);
        sViewsWithIds.put(R.id.view01, 5);
        sViewsWithIds.put(R.id.rvPictureList, 6);
        sViewsWithIds.put(R.id.tvSubmissionDiscussion, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.obnelia.study.view.SupperTextView mboundView2;
    /**
     * Runs on every text change once the watcher is installed. It writes the current text into the
     * bean, and does nothing if the model or its bean is null at that moment.
     */
    private androidx.databinding.InverseBindingListener etBodyValueTextWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.replyPostBean.content
            //         is model.replyPostBean.setContent((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etBodyValue);
            // localize variables for thread safety
            // model.replyPostBean != null
            boolean modelReplyPostBeanJavaLangObjectNull = false;
            // model
            com.obnelia.study.model.CoursewareReplyLevel2ActivityModel model = mModel;
            // model.replyPostBean
            com.obnelia.study.bean.ReplyPostBean modelReplyPostBean = null;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelReplyPostBean = model.replyPostBean;

                modelReplyPostBeanJavaLangObjectNull = (modelReplyPostBean) != (null);
                if (modelReplyPostBeanJavaLangObjectNull) {




                    // The text goes in as read, so clearing the field stores an empty string
                    // rather than null.
                    modelReplyPostBean.setContent(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // flag mapping
        // bit 0 , flag:1 model.replyPostBean 
        // bit 1 , flag:2 model 
        // bit 2 , flag:4 model.replyPostBean property 5 
        // bit 3 , flag:8 null (also installs the text watcher) 

    private long mDirtyFlags = -1L;

    public DialogCoursewareReplyLevel2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indices 0 to 7, match those read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogCoursewareReplyLevel2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0 is the replyPostBean registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (android.view.View) bindings[5]
            );
        // The EditText receives a value, so its tag is cleared like those of the other bound
        // views.
        this.etBodyValue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.obnelia.study.view.SupperTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 forces both texts to be recomputed, since it lies inside the 0xf mask. It
                // is also the only bit that makes executeBindings attach the text watcher.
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
        // 16 is the id of the "model" variable
        if (16 == variableId) {
            // The cast is unchecked, so a value of another type under id 16 throws
            // ClassCastException.
            setModel((com.obnelia.study.model.CoursewareReplyLevel2ActivityModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.model.CoursewareReplyLevel2ActivityModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 1 marks the model change, and the OR keeps any bean bits that are still pending.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast relies on slot 0 holding a ReplyPostBean, which is what executeBindings
                // registers there.
                return onChangeModelReplyPostBean((com.obnelia.study.bean.ReplyPostBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelReplyPostBean(com.obnelia.study.bean.ReplyPostBean ModelReplyPostBean, int fieldId) {
        // Field id 0 sets bit 0 and property id 5 sets bit 2. Other property ids return false, so
        // no rebind follows them.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and the field cleared under one lock, so a change during the
            // pass sets new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringModelReplyPostBeanGetValueContentGetValueContentIntLength = null;
        int modelReplyPostBeanGetValueContentGetValueContentIntLength = 0;
        java.lang.String stringModelReplyPostBeanGetValueContent = null;
        com.obnelia.study.model.CoursewareReplyLevel2ActivityModel model = mModel;
        java.lang.String modelReplyPostBeanGetValueContent = null;
        com.obnelia.study.bean.ReplyPostBean modelReplyPostBean = null;

        // Any of bits 0 to 3 recomputes both texts.
        if ((dirtyFlags & 0xfL) != 0) {



                if (model != null) {
                    // read model.replyPostBean
                    modelReplyPostBean = model.replyPostBean;
                }
                // Slot 0 always tracks the bean of the current model, and null is registered when
                // there is none.
                updateRegistration(0, modelReplyPostBean);


                if (modelReplyPostBean != null) {
                    // read model.replyPostBean.getContent()
                    modelReplyPostBeanGetValueContent = modelReplyPostBean.getContent();
                }


                // read model.replyPostBean.getContent() != null ? model.replyPostBean.getContent().length() : 0
                modelReplyPostBeanGetValueContentGetValueContentIntLength = ((modelReplyPostBeanGetValueContent) != (null)) ? (((modelReplyPostBeanGetValueContent).length())) : (0);
                // read (model.replyPostBean.getContent() != null ? model.replyPostBean.getContent().length() : 0) + ("/300")
                stringModelReplyPostBeanGetValueContentGetValueContentIntLength = (modelReplyPostBeanGetValueContentGetValueContentIntLength) + ("/300");
                // read model.replyPostBean.getContent()
                stringModelReplyPostBeanGetValueContent = modelReplyPostBeanGetValueContent;
        }
        // For content "hello" the counter reads 5/300. For null content it reads 0/300 and the
        // EditText is given null. Both texts are set before the watcher is attached below, so on
        // the first pass the initial text does not call back into the bean.
        if ((dirtyFlags & 0xfL) != 0) {
            TextViewBindingAdapter.setText(this.etBodyValue, stringModelReplyPostBeanGetValueContent);
            TextViewBindingAdapter.setText(this.mboundView2, stringModelReplyPostBeanGetValueContentGetValueContentIntLength);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The three nulls leave the before, on and after text callbacks unset, so only the
            // inverse listener is hooked to the EditText.
            TextViewBindingAdapter.setTextWatcher(this.etBodyValue, null, null, null, etBodyValueTextWatcher);
        }
    }
}
