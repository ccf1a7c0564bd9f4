/*
 * Keeps the reply dialog's text field and its character counter in two-way sync with
 * model.replyBeanC, a MyLiveData that holds a DiscussionInClassReplyPostBean. A change to the
 * model, the LiveData or the bean sets a dirty bit in mDirtyFlags, and requestRebind later runs
 * executeBindings. That method snapshots and clears the bits, re-walks
 * model.replyBeanC.getValue().getContent(), moves its observers onto the current LiveData and
 * bean, and pushes the content and a "length/300" counter into the views. In the other direction,
 * a text watcher installed on the first full bind calls etBodyValueandroidTextAttrChanged, which
 * writes each edit back through setContent. Every read and write of mDirtyFlags happens under a
 * lock on the binding.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obnelia.study.R;

public class DialogReplyInClassPostingCBindingImpl extends DialogReplyInClassPostingCBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the array that mapBindings fills. Slots 1 and 2 have no entry
        // here because the text field and the counter carry binding expressions and are found
        // through their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label, 3);
        sViewsWithIds.put(R.id.close, 4);
        sViewsWithIds.put(R.id.view01, 5);
        sViewsWithIds.put(R.id.tvSubmissionDiscussion, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The counter view in slot 2. It has no id entry, so it is held privately rather than as a
     * public field of the parent.
     */
    @NonNull
    private final com.obnelia.study.view.SupperTextView mboundView2;
    // Writes the edited text back into model.replyBeanC.getValue().setContent(...)
    private InverseBindingListener etBodyValueandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text. If any link in the chain below is null, the edit is
            // dropped without an exception.
            java.lang.String etBodyValuetextGetValue = TextViewBindingAdapter.getTextString(etBodyValue);
            // model
            com.obnelia.study.model.DiscussionInClassReplyCActivityModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.replyBeanC
            com.obnelia.study.view.MyLiveData<com.obnelia.study.bean.DiscussionInClassReplyPostBean> modelReplyBeanC = null;
            // model.replyBeanC != null
            boolean modelReplyBeanCJavaLangObjectNull = false;
            // model.replyBeanC.getValue()
            com.obnelia.study.bean.DiscussionInClassReplyPostBean modelReplyBeanCGetValue = null;
            // model.replyBeanC.getValue() != null
            boolean modelReplyBeanCGetValueJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelReplyBeanC = model.replyBeanC;

                modelReplyBeanCJavaLangObjectNull = (modelReplyBeanC) != (null);
                if (modelReplyBeanCJavaLangObjectNull) {




                    modelReplyBeanCGetValue = modelReplyBeanC.getValue();

                    modelReplyBeanCGetValueJavaLangObjectNull = (modelReplyBeanCGetValue) != (null);
                    if (modelReplyBeanCGetValueJavaLangObjectNull) {




                        // If the bean then reports a change with field id 0, the rebind writes the
                        // same text back. The adapter skips unchanged text, so the loop stops
                        // there.
                        modelReplyBeanCGetValue.setContent(((java.lang.String) (etBodyValuetextGetValue)));
                    }
                }
            }
        }
    };

    public DialogReplyInClassPostingCBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the two tagged views at 1 and 2, and the four id-mapped
        // views at 3 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogReplyInClassPostingCBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are tracked, matching onFieldChange: 0 is the bean and 1 is the
        // LiveData.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (android.view.View) bindings[5]
            );
        // Binding tags are cleared once the views are located. setRootTag then attaches this
        // binding to the root so it can be found from the view later.
        this.etBodyValue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.obnelia.study.view.SupperTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit. invalidateAll narrows that to 0x8 and
        // requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: 0x8 alone falls inside the 0xf mask in
                // executeBindings, so everything rebinds. It is also the only bit that installs
                // the text watcher.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any dirty bit until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 16 is accepted, and it goes to setModel. Any other id leaves state untouched and
        // returns false.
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
        // The field is written before the dirty bit so that the next pass reads the new model. A
        // null model gives an empty field and a 0/300 counter.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that variable 16 changed, then schedules a rebind.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the bean and 1 is the LiveData. Any other id returns false and triggers
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeModelReplyBeanCGetValue((com.obnelia.study.bean.DiscussionInClassReplyPostBean) object, fieldId);
            case 1 :
                return onChangeModelReplyBeanC((com.obnelia.study.view.MyLiveData<com.obnelia.study.bean.DiscussionInClassReplyPostBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelReplyBeanCGetValue(com.obnelia.study.bean.DiscussionInClassReplyPostBean ModelReplyBeanCGetValue, int fieldId) {
        // Only fieldId 0 sets bit 0x1. Notifications for other field ids return false and cause no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelReplyBeanC(com.obnelia.study.view.MyLiveData<com.obnelia.study.bean.DiscussionInClassReplyPostBean> ModelReplyBeanC, int fieldId) {
        // A LiveData value change arrives with fieldId 0 and sets bit 0x2, so a newly posted bean
        // is read on the next pass.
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
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock. A change that arrives mid-bind
            // therefore sets fresh bits and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.String modelReplyBeanCGetValueGetContent = null;
        com.obnelia.study.view.MyLiveData<com.obnelia.study.bean.DiscussionInClassReplyPostBean> modelReplyBeanC = null;
        com.obnelia.study.bean.DiscussionInClassReplyPostBean modelReplyBeanCGetValue = null;
        com.obnelia.study.model.DiscussionInClassReplyCActivityModel model = mModel;
        java.lang.String modelReplyBeanCGetValueGetContentJavaLangStringLengthCharSequence = null;
        int modelReplyBeanCGetValueGetContentJavaLangStringLength = 0;

        // Any of the four bits forces the whole chain to be re-read, because each link depends on
        // the one above it.
        if ((dirtyFlags & 0xfL) != 0) {

                if (model != null) {
                    // read model.replyBeanC
                    modelReplyBeanC = model.replyBeanC;
                }
            // Re-registering with the current LiveData, or with null, moves observation off the
            // old instance. A replaced replyBeanC therefore stops driving this dialog.
            updateLiveDataRegistration(1, modelReplyBeanC);


            if (modelReplyBeanC != null) {
                // read model.replyBeanC.getValue()
                modelReplyBeanCGetValue = modelReplyBeanC.getValue();
            }
            // The same applies to the bean inside the LiveData: observation follows whichever
            // value is current.
            updateRegistration(0, modelReplyBeanCGetValue);


            if (modelReplyBeanCGetValue != null) {
                // read model.replyBeanC.getValue().getContent()
                modelReplyBeanCGetValueGetContent = modelReplyBeanCGetValue.getContent();
            }
            // Null content counts as length 0, so the counter reads 0/300. Content "hello" gives
            // 5/300. The length is in UTF-16 chars.
            if (modelReplyBeanCGetValueGetContent != null) {
                modelReplyBeanCGetValueGetContentJavaLangStringLength = modelReplyBeanCGetValueGetContent.length();
            }
            // character counter shown as "<length>/300"
            modelReplyBeanCGetValueGetContentJavaLangStringLengthCharSequence = (modelReplyBeanCGetValueGetContentJavaLangStringLength) + ("/300");
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // The adapter leaves the view alone when the text is unchanged. This keeps the cursor
            // in place when the user's own edit echoes back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBodyValue, modelReplyBeanCGetValueGetContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelReplyBeanCGetValueGetContentJavaLangStringLengthCharSequence);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on the 0x8 pass after invalidateAll, so ordinary model changes never
            // reinstall the watcher.
            TextViewBindingAdapter.setTextWatcher(this.etBodyValue, null, null, null, etBodyValueandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.replyBeanC.getValue()
        flag 1 (0x2L): model.replyBeanC
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
