/*
 * Keeps the note pop-up's title field, body field, share checkbox and two length counters in step
 * with model.discussionPostBean, in both directions. Changes arrive through setModel,
 * invalidateAll or the observed bean. Each of these sets a bit in mDirtyFlags and requests a
 * rebind, and executeBindings then reads the bean once and updates only the views whose bits are
 * set. The three InverseBindingListener fields work the other way: they copy user edits from the
 * widgets back into the bean, once executeBindings has attached them as listeners on the first
 * full pass.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class DialogNotePopUpBoxBindingImpl extends DialogNotePopUpBoxBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views without binding expressions are listed, in slots 6 to 12. Slots 1 to 5 hold
        // the views that carry expressions, which are found by their layout tags, and slot 0 is
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTopTitle, 6);
        sViewsWithIds.put(R.id.ivClose, 7);
        sViewsWithIds.put(R.id.viewLine, 8);
        sViewsWithIds.put(R.id.tvTitleLabel, 9);
        sViewsWithIds.put(R.id.tvContentLabel, 10);
        sViewsWithIds.put(R.id.rvPictureList, 11);
        sViewsWithIds.put(R.id.tvSubmissionDiscussion, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Title length counter written in executeBindings; it is kept private because the layout gives
     * it no id.
     */
    @NonNull
    private final com.obnelia.study.view.SupperTextView mboundView2;
    /**
     * Content length counter, written in the same step as the title counter.
     */
    @NonNull
    private final com.obnelia.study.view.SupperTextView mboundView4;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener cbShareandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the checkbox state changes, once executeBindings has attached this listener.
        // It copies isChecked into the bean and does nothing when the model or its bean is null,
        // in which case the new state is not recorded anywhere.
        @Override
        public void onChange() {
            // Inverse of model.discussionPostBean.isOpen
            //         is model.discussionPostBean.setIsOpen((boolean) callbackArg_0)
            boolean callbackArg_0 = cbShare.isChecked();
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.obnelia.study.model.CoursewareDetailSpocActivityModel model = mModel;
            // model.discussionPostBean != null
            boolean modelDiscussionPostBeanJavaLangObjectNull = false;
            // model.discussionPostBean
            com.obnelia.study.bean.DiscussionPostBean modelDiscussionPostBean = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                // Reads the field at each change, so the edit goes to whichever bean the model
                // holds at that moment, not necessarily the one last bound.
                modelDiscussionPostBean = model.discussionPostBean;

                modelDiscussionPostBeanJavaLangObjectNull = (modelDiscussionPostBean) != (null);
                if (modelDiscussionPostBeanJavaLangObjectNull) {




                    modelDiscussionPostBean.setIsOpen(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etBodyValueandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in the body field and stores the field's current text, taken as
        // a String through getTextString, as the bean's content. The same null checks apply.
        @Override
        public void onChange() {
            // Inverse of model.discussionPostBean.content
            //         is model.discussionPostBean.setContent((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBodyValue);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.obnelia.study.model.CoursewareDetailSpocActivityModel model = mModel;
            // model.discussionPostBean != null
            boolean modelDiscussionPostBeanJavaLangObjectNull = false;
            // model.discussionPostBean
            com.obnelia.study.bean.DiscussionPostBean modelDiscussionPostBean = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelDiscussionPostBean = model.discussionPostBean;

                modelDiscussionPostBeanJavaLangObjectNull = (modelDiscussionPostBean) != (null);
                if (modelDiscussionPostBeanJavaLangObjectNull) {




                    modelDiscussionPostBean.setContent(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etTitleValueandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for the title field, writing the text through setTitle.
        @Override
        public void onChange() {
            // Inverse of model.discussionPostBean.title
            //         is model.discussionPostBean.setTitle((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etTitleValue);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.obnelia.study.model.CoursewareDetailSpocActivityModel model = mModel;
            // model.discussionPostBean != null
            boolean modelDiscussionPostBeanJavaLangObjectNull = false;
            // model.discussionPostBean
            com.obnelia.study.bean.DiscussionPostBean modelDiscussionPostBean = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelDiscussionPostBean = model.discussionPostBean;

                modelDiscussionPostBeanJavaLangObjectNull = (modelDiscussionPostBean) != (null);
                if (modelDiscussionPostBeanJavaLangObjectNull) {




                    modelDiscussionPostBean.setTitle(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Walks the root view once, filling 13 slots: the root, the five tagged views and the seven
     * id-listed views.
     */
    public DialogNotePopUpBoxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogNotePopUpBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 sizes the base class's table for the single bean registration made in
        // executeBindings. Each cast takes the slot its view was given; for example, etTitleValue
        // comes from slot 1 and cbShare from slot 5.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.obnelia.study.view.RequireTextView) bindings[10]
            , (com.obnelia.study.view.SupperTextView) bindings[12]
            , (com.obnelia.study.view.RequireTextView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (android.view.View) bindings[8]
            );
        // The tags used to locate the views that carry expressions are cleared once the references
        // are held.
        this.cbShare.setTag(null);
        this.etBodyValue.setTag(null);
        this.etTitleValue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.obnelia.study.view.SupperTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.obnelia.study.view.SupperTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets the 0x10 bit, which makes the first pass attach the inverse listeners and fill
        // every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 replaces any pending bits. Every view mask in executeBindings
                // includes 0x10, so all views are still refreshed and the listeners are
                // reattached.
                mDirtyFlags = 0x10L;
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
            // An object of the wrong type for id 16 fails this cast with a ClassCastException.
            setModel((com.obnelia.study.model.CoursewareDetailSpocActivityModel) variable);
        }
        else {
            // Unknown ids leave the binding unchanged and return false, so the caller can tell
            // this binding did not use the variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.model.CoursewareDetailSpocActivityModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x2 is the model bit. Every view mask in executeBindings includes it, so a new model
            // refreshes all model-derived views but does not reattach the listeners, which need
            // 0x10.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding's model property, using the same id 16 that
        // setVariable checks.
        notifyPropertyChanged(16);
        // Schedules executeBindings rather than running it now, so several setter calls in a row
        // lead to one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the bean registered through updateRegistration(0, ...) in
        // executeBindings. A true result asks the base class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelDiscussionPostBean((com.obnelia.study.bean.DiscussionPostBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelDiscussionPostBean(com.obnelia.study.bean.DiscussionPostBean ModelDiscussionPostBean, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 stands for a change to the whole bean, and every view mask includes it,
                    // so all bean-derived views are refreshed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // refreshes the body hint
        else if (fieldId == 9) {
            synchronized(this) {
                    // Sets only 0x4, which appears in the mask 0x17 and in no other view mask; 0x4
                    // & 0x1b and 0x4 & 0x13 are both 0.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // refreshes the share checkbox
        else if (fieldId == 12) {
            synchronized(this) {
                    // 0x8 falls only in 0x1b. With flags 0x8, both 0x8 & 0x17 and 0x8 & 0x13 are
                    // 0, so the hint and the texts are skipped.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Other property ids of the bean affect no view in this layout, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. A change arriving during
        // the pass then sets fresh bits and triggers a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the model or bean is null: null text,
        // length 0 and unchecked.
        com.obnelia.study.bean.DiscussionPostBean modelDiscussionPostBean = null;
        java.lang.String etBodyValueHint = null;
        int modelDiscussionPostBeanTitleLength = 0;
        int modelDiscussionPostBeanContentLength = 0;
        com.obnelia.study.model.CoursewareDetailSpocActivityModel model = mModel;
        java.lang.String modelDiscussionPostBeanContent = null;
        java.lang.String modelDiscussionPostBeanTitle = null;
        boolean modelDiscussionPostBeanIsOpen = false;
        java.lang.String titleLengthText = null;
        java.lang.String contentLengthText = null;

        // 0x1f covers all five bits: 0x1 bean changed, 0x2 model set, 0x4 hint property, 0x8 share
        // property and 0x10 full invalidation. Listener setup depends on 0x10 alone.
        if ((dirtyFlags & 0x1fL) != 0) {



                if (model != null) {
                    // read model.discussionPostBean
                    modelDiscussionPostBean = model.discussionPostBean;
                }
            // Moves observation to the current bean and drops the previous one. With a null model
            // or bean nothing is observed, so later bean changes go unnoticed until setModel or
            // invalidateAll.
            updateRegistration(0, modelDiscussionPostBean);


            // The hint places getDiscussTypeView() between a fixed prefix and suffix. When the
            // bean is null, string concatenation puts the text null between them.
            if ((dirtyFlags & 0x17L) != 0) {

                    // read "写下你的"+model.discussionPostBean.discussTypeView+"内容"
                    etBodyValueHint = "写下你的" + ((modelDiscussionPostBean) != (null) ? modelDiscussionPostBean.getDiscussTypeView() : null) + "内容";
            }
            // Without a bean the checkbox falls back to unchecked.
            if ((dirtyFlags & 0x1bL) != 0) {


                    if (modelDiscussionPostBean != null) {
                        // read model.discussionPostBean.isOpen
                        modelDiscussionPostBeanIsOpen = modelDiscussionPostBean.getIsOpen();
                    }
            }
            // 0x13 leaves out 0x4 and 0x8, so changes to the hint property or the share property
            // alone don't reread the content and title.
            if ((dirtyFlags & 0x13L) != 0) {


                    // A null bean or null text counts as length 0. For example, a title "Notes"
                    // yields "5/50", and null content yields "0/100".
                    if (modelDiscussionPostBean != null) {
                        // read model.discussionPostBean.content
                        modelDiscussionPostBeanContent = modelDiscussionPostBean.getContent();
                        // read model.discussionPostBean.title
                        modelDiscussionPostBeanTitle = modelDiscussionPostBean.getTitle();
                    }


                    // read model.discussionPostBean.content != null ? model.discussionPostBean.content.length() : 0
                    modelDiscussionPostBeanContentLength = ((modelDiscussionPostBeanContent) != (null)) ? (modelDiscussionPostBeanContent.length()) : (0);
                    // read model.discussionPostBean.title != null ? model.discussionPostBean.title.length() : 0
                    modelDiscussionPostBeanTitleLength = ((modelDiscussionPostBeanTitle) != (null)) ? (modelDiscussionPostBeanTitle.length()) : (0);


                    // read (model.discussionPostBean.title != null ? model.discussionPostBean.title.length() : 0)+"/50"
                    titleLengthText = modelDiscussionPostBeanTitleLength + "/50";
                    // read (model.discussionPostBean.content != null ? model.discussionPostBean.content.length() : 0)+"/100"
                    contentLengthText = modelDiscussionPostBeanContentLength + "/100";
            }
        }
        // CompoundButtonBindingAdapter.setChecked only changes the checkbox when its state
        // differs, so writing the same value does not fire the checkbox's listener again.
        if ((dirtyFlags & 0x1bL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbShare, modelDiscussionPostBeanIsOpen);
        }
        // Listeners are attached only when 0x10 is set, which the constructor's invalidateAll
        // guarantees for the first pass. The null arguments mean no other callbacks are installed.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbShare, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbShareandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBodyValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBodyValueandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTitleValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTitleValueandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x17L) != 0) {

            // The hint goes straight to EditText.setHint, with no check on whether it changed.
            this.etBodyValue.setHint(etBodyValueHint);
        }
        // TextViewBindingAdapter.setText skips a view whose text already matches, so writing the
        // bean's values back into the fields doesn't retrigger their text watchers with the same
        // text.
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBodyValue, modelDiscussionPostBeanContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTitleValue, modelDiscussionPostBeanTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, titleLengthText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, contentLengthText);
        }
    }
}
