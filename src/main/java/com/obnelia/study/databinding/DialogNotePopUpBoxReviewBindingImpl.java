/*
 * Keeps the discussion-post dialog and the model's discussionPostBean in step both ways. Setting
 * the model, or a property notification from the bean, sets bits in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the lock and pushes into the
 * views: the title, the content, their length counters, the body hint and the share checkbox.
 * Three inverse listeners, attached on a full pass, copy edits in the two text fields and the
 * checkbox back into the bean. The bean is observed as local field 0, which routes its
 * notifications through onFieldChange.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obnelia.study.R;
import com.obnelia.study.bean.DiscussionPostBean;
import com.obnelia.study.model.CoursewareDetailSpocActivityModel;

public class DialogNotePopUpBoxReviewBindingImpl extends DialogNotePopUpBoxReviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view that has an id but no bound expression a fixed slot, 6 to 12, in the
        // bindings array; slots 0 to 5 go to the root and the bound views, as the casts in the
        // private constructor show.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTopTitle, 6);
        sViewsWithIds.put(R.id.ivClose, 7);
        sViewsWithIds.put(R.id.viewLine, 8);
        sViewsWithIds.put(R.id.tvTitleLabel, 9);
        sViewsWithIds.put(R.id.tvContentLabel, 10);
        sViewsWithIds.put(R.id.rvPictureList, 11);
        sViewsWithIds.put(R.id.tvSubmissionDiscussion, 12);
    }
    /**
     * The root layout and the two counter text views are held only here; slot 2 shows the title
     * count and slot 4 the content count.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.obnelia.study.view.SupperTextView mboundView2;
    @NonNull
    private final com.obnelia.study.view.SupperTextView mboundView4;
    // Inverse Binding Event Handlers: write user edits back into the model's discussion post
    private InverseBindingListener cbShareandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = cbShare.isChecked();
            CoursewareDetailSpocActivityModel model = mModel;
            // A null model or bean means the checked state is dropped, not stored anywhere.
            if (model != null) {
                DiscussionPostBean discussionPostBean = model.discussionPostBean;
                if (discussionPostBean != null) {
                    discussionPostBean.setIsOpen(checked);
                }
            }
        }
    };
    private InverseBindingListener etBodyValueandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // getTextString turns the field's current text into a String before it is written into
            // the bean as content.
            String text = TextViewBindingAdapter.getTextString(etBodyValue);
            CoursewareDetailSpocActivityModel model = mModel;
            if (model != null) {
                DiscussionPostBean discussionPostBean = model.discussionPostBean;
                if (discussionPostBean != null) {
                    discussionPostBean.setContent(text);
                }
            }
        }
    };
    private InverseBindingListener etTitleValueandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etTitleValue);
            CoursewareDetailSpocActivityModel model = mModel;
            if (model != null) {
                DiscussionPostBean discussionPostBean = model.discussionPostBean;
                if (discussionPostBean != null) {
                    discussionPostBean.setTitle(text);
                }
            }
        }
    };

    public DialogNotePopUpBoxReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 13-slot array, one slot per view this class
        // needs, which the private constructor then casts into place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogNotePopUpBoxReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the bean, at id 0, is ever
        // registered.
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
        // The tags used to locate these views during mapping are cleared once each view is in its
        // field.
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
        // Queues the first full pass, so the views show the model only after executeBindings runs,
        // not right here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 is in every mask used by executeBindings, so any
                // other pending bits are covered anyway, and it replaces the all-ones start value
                // of the field.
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
        // Only variable id 16, the model, is accepted; any other id returns false without touching
        // the binding.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.CoursewareDetailSpocActivityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.model.CoursewareDetailSpocActivityModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x2 is in every mask, so a new model, even the same one or null, refreshes all views
            // on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the bean registered in executeBindings; it arrives here with
                // the id of the property that changed.
                return onChangeModelDiscussionPostBean((com.obnelia.study.bean.DiscussionPostBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelDiscussionPostBean(com.obnelia.study.bean.DiscussionPostBean ModelDiscussionPostBean, int fieldId) {
        // 0: whole bean, 9: property shown in the hint, 12: share flag
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is in every mask, so a whole-bean notification refreshes all views,
                    // including title and content, which have no bit of their own.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    // 0x4 appears only in mask 0x17, so only the body hint is rebuilt.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    // 0x8 appears only in mask 0x1b, so only the checkbox is set again.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Any other property id sets no bit and returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a change that arrives during
            // the pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelDiscussionPostBeanContent = null;
        java.lang.String bodyHint = null;
        boolean modelDiscussionPostBeanIsOpen = false;
        java.lang.String modelDiscussionPostBeanTitle = null;
        java.lang.String contentCountText = null;
        java.lang.String titleCountText = null;
        com.obnelia.study.model.CoursewareDetailSpocActivityModel Model = mModel;

        // 0x1f is the union of all five bits; with none set, nothing below changes a view.
        if ((dirtyFlags & 0x1fL) != 0) {
                DiscussionPostBean modelDiscussionPostBean = null;
                if (Model != null) {
                    // read Model.discussionPostBean
                    modelDiscussionPostBean = Model.discussionPostBean;
                }
                // Points observation slot 0 at the current bean, or clears it when the bean is
                // null, so a bean replaced on the model is watched from this pass on.
                updateRegistration(0, modelDiscussionPostBean);

                if ((dirtyFlags & 0x17L) != 0) {
                        // The type text from getDiscussTypeView sits between two fixed strings;
                        // with no bean, Java string concatenation puts the text "null" in the
                        // middle.
                        java.lang.String hintPrefix = "写下你的"
                                + (modelDiscussionPostBean != null ? modelDiscussionPostBean.getDiscussTypeView() : null);
                        bodyHint = hintPrefix + "内容";
                }
                // With no bean the flag stays false and the checkbox shows unchecked.
                if ((dirtyFlags & 0x1bL) != 0 && modelDiscussionPostBean != null) {
                        // read Model.discussionPostBean.isOpen
                        modelDiscussionPostBeanIsOpen = modelDiscussionPostBean.getIsOpen();
                }
                if ((dirtyFlags & 0x13L) != 0) {

                        if (modelDiscussionPostBean != null) {
                            // read Model.discussionPostBean.content
                            modelDiscussionPostBeanContent = modelDiscussionPostBean.getContent();
                            // read Model.discussionPostBean.title
                            modelDiscussionPostBeanTitle = modelDiscussionPostBean.getTitle();
                        }

                        // Counters show length over a fixed maximum: a title of "abc" gives
                        // "3/50", and a null content gives "0/100".
                        int contentLength = modelDiscussionPostBeanContent != null ? modelDiscussionPostBeanContent.length() : 0;
                        int titleLength = modelDiscussionPostBeanTitle != null ? modelDiscussionPostBeanTitle.length() : 0;
                        contentCountText = contentLength + "/100";
                        titleCountText = titleLength + "/50";
                }
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbShare, modelDiscussionPostBeanIsOpen);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Listeners are attached only on a full pass (bit 0x10), which in this class comes
            // from invalidateAll, and they stay attached afterwards.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbShare, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbShareandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBodyValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBodyValueandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTitleValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTitleValueandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x17L) != 0) {
            this.etBodyValue.setHint(bodyHint);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // TextViewBindingAdapter.setText skips the call when the text already matches, so text
            // the user just typed and wrote back is not set again and the cursor stays put.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBodyValue, modelDiscussionPostBeanContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTitleValue, modelDiscussionPostBeanTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, titleCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, contentCountText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
