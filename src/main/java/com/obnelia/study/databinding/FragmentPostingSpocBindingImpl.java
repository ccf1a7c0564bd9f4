/*
 * Binds a discussion-posting form to a CoursewareDetailSpocActivityModel in both directions.
 * executeBindings copies the model's discussionPostBean (title, content, star, isOpen,
 * discussTypeView) and its totalText LiveData into the widgets, and four InverseBindingListener
 * fields copy edits from the title, body, rating bar and share check box back into that bean.
 * setModel, invalidateAll and the two observed sources each OR a bit into mDirtyFlags under the
 * instance lock and request a rebind. executeBindings then takes and clears those bits and
 * refreshes only the widgets whose mask overlaps them, re-registering the bean and the LiveData as
 * local fields 1 and 0 whenever it reads them.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.obnelia.study.R;
import com.obnelia.study.bean.DiscussionPostBean;
import com.obnelia.study.model.CoursewareDetailSpocActivityModel;
import com.obnelia.study.view.CustomViewProperties;
import com.obnelia.study.view.SupperTextView;

public class FragmentPostingSpocBindingImpl extends FragmentPostingSpocBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression get fixed slots 9 to 15 in the bindings
        // array; slots 0 to 8 hold the root and the views that receive bound values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clB, 9);
        sViewsWithIds.put(R.id.tvEvaluationLabel, 10);
        sViewsWithIds.put(R.id.rvPictureList, 11);
        sViewsWithIds.put(R.id.tvSubmissionDiscussion, 12);
        sViewsWithIds.put(R.id.view01, 13);
        sViewsWithIds.put(R.id.view02, 14);
        sViewsWithIds.put(R.id.rvDiscussionlist, 15);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;
    /**
     * Slot 4 shows the title length counter, such as 12/50, and slot 6 the content counter, such
     * as 0/300; neither view is exposed on the base class.
     */
    @NonNull
    private final SupperTextView mboundView4;
    @NonNull
    private final SupperTextView mboundView6;
    // Inverse Binding Event Handlers
    private InverseBindingListener cbShareandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // cbShare checked -> model.discussionPostBean.isOpen
            boolean checked = cbShare.isChecked();
            // The new checked state is dropped when the model or its discussionPostBean is null at
            // the moment of the change; otherwise it goes straight to setIsOpen without waiting
            // for a rebind.
            CoursewareDetailSpocActivityModel model = mModel;
            if (model != null) {
                DiscussionPostBean modelDiscussionPostBean = model.discussionPostBean;
                if (modelDiscussionPostBean != null) {
                    modelDiscussionPostBean.setIsOpen(checked);
                }
            }
        }
    };
    /**
     * Reads the body EditText as a String on each text change and stores it as the bean's content;
     * like the other listeners, it does nothing while mModel or discussionPostBean is null.
     */
    private InverseBindingListener etBodyValueandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // etBodyValue text -> model.discussionPostBean.content
            String text = TextViewBindingAdapter.getTextString(etBodyValue);
            CoursewareDetailSpocActivityModel model = mModel;
            if (model != null) {
                DiscussionPostBean modelDiscussionPostBean = model.discussionPostBean;
                if (modelDiscussionPostBean != null) {
                    modelDiscussionPostBean.setContent(text);
                }
            }
        }
    };
    /**
     * The rating bar's float value is stored as star; tvStarNum shows it only after the bean
     * reports field 20 or the whole bean changes.
     */
    private InverseBindingListener etEvaluationValueandroidRatingAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // etEvaluationValue rating -> model.discussionPostBean.star
            float rating = etEvaluationValue.getRating();
            CoursewareDetailSpocActivityModel model = mModel;
            if (model != null) {
                DiscussionPostBean modelDiscussionPostBean = model.discussionPostBean;
                if (modelDiscussionPostBean != null) {
                    modelDiscussionPostBean.setStar(rating);
                }
            }
        }
    };
    /**
     * Title edits go to setTitle the same way; the n/50 counter is not refreshed by this write
     * alone, because title has no dirty bit of its own.
     */
    private InverseBindingListener etTitleValueandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // etTitleValue text -> model.discussionPostBean.title
            String text = TextViewBindingAdapter.getTextString(etTitleValue);
            CoursewareDetailSpocActivityModel model = mModel;
            if (model != null) {
                DiscussionPostBean modelDiscussionPostBean = model.discussionPostBean;
                if (modelDiscussionPostBean != null) {
                    modelDiscussionPostBean.setTitle(text);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated root and fills a 16-slot array, slots 0 to 8 by layout tag
     * and slots 9 to 15 through sViewsWithIds, then passes it to the private constructor.
     */
    public FragmentPostingSpocBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentPostingSpocBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: 0 for model.totalText and 1 for
        // model.discussionPostBean. The views follow the base constructor's parameter order, not
        // slot order, so cbShare comes from slot 7 and etEvaluationValue from slot 1.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.EditText) bindings[5]
            , (me.zhanghai.android.materialratingbar.MaterialRatingBar) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            );
        this.cbShare.setTag(null);
        this.etBodyValue.setTag(null);
        this.etEvaluationValue.setTag(null);
        this.etTitleValue.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.obnelia.study.view.SupperTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.obnelia.study.view.SupperTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvAllLabel.setTag(null);
        this.tvStarNum.setTag(null);
        // invalidateAll comes last so the first pass sees every view field assigned; it sets bit
        // 0x40, the only bit that attaches the inverse listeners.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags rather than ORing into them, setting 0x40, a bit that every mask in
     * executeBindings includes, so the next pass refreshes every widget and reattaches the
     * listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending, including one set by onFieldChange after the last pass.
     */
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
        // 16: model
        if (16 == variableId) {
            setModel((com.obnelia.study.model.CoursewareDetailSpocActivityModel) variable);
        }
        else {
            // Any id other than 16 is not handled here and yields false.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before bit 0x4 is set, so a pass started by requestRebind reads the new
     * instance. Every value mask except the listener-only 0x40 block contains 0x4, so a new model
     * refreshes all bound widgets.
     */
    @Override
    public void setModel(@Nullable com.obnelia.study.model.CoursewareDetailSpocActivityModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Dispatches on the local slot the object was registered under in executeBindings: slot 0 is
     * the totalText LiveData and slot 1 is the discussionPostBean. Returning true asks the base
     * class to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelTotalText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelDiscussionPostBean((com.obnelia.study.bean.DiscussionPostBean) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change arrives with fieldId 0 and sets bit 0x1; among the widget masks, only 0x45
     * contains that bit, so only tvAllLabel is refreshed.
     */
    private boolean onChangeModelTotalText(androidx.lifecycle.MutableLiveData<java.lang.String> ModelTotalText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 0 means the whole bean changed (bit 0x2, which refreshes the hint, texts, counters,
     * rating and check box), while star, discussTypeView and isOpen each set their own bit. Title
     * and content have no field id here, so their texts and counters refresh only on bit 0x2, 0x4
     * or 0x40. Any other field id returns false and causes no rebind.
     */
    private boolean onChangeModelDiscussionPostBean(@Nullable com.obnelia.study.bean.DiscussionPostBean ModelDiscussionPostBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // star
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // discussTypeView
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // isOpen
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change reported while this pass
        // runs sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the widgets receive when the model or bean is null: null texts,
        // a 0f rating shown as 0.0, an unchecked box, and counters of 0/300 and 0/50.
        java.lang.String modelDiscussionPostBeanContent = null;
        MutableLiveData<java.lang.String> modelTotalText = null;
        float modelDiscussionPostBeanStar = 0f;
        java.lang.String modelDiscussionPostBeanDiscussTypeView = null;
        boolean modelDiscussionPostBeanIsOpen = false;
        int modelDiscussionPostBeanTitleLength = 0;
        java.lang.String starText = null;
        java.lang.String modelTotalTextGetValue = null;
        java.lang.String contentHint = null;
        java.lang.String modelDiscussionPostBeanTitle = null;
        DiscussionPostBean modelDiscussionPostBean = null;
        com.obnelia.study.model.CoursewareDetailSpocActivityModel model = mModel;
        int modelDiscussionPostBeanContentLength = 0;
        java.lang.String titleLengthText = null;
        java.lang.String contentLengthText = null;

        // Bit layout is 0x1 totalText, 0x2 discussionPostBean, 0x4 model, 0x8 star, 0x10
        // discussTypeView, 0x20 isOpen and 0x40 full invalidation. Each mask below is the union of
        // the bits that can change one value; for example, 0x4e = 0x40 | 0x8 | 0x4 | 0x2 covers
        // the rating.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x45L) != 0) {

                if (model != null) {
                    // read model.totalText
                    modelTotalText = model.totalText;
                }
                // Re-registering slot 0 moves observation to the current LiveData, or drops it
                // when the model or totalText is null, so onChangeModelTotalText hears only the
                // one now shown.
                updateLiveDataRegistration(0, modelTotalText);

                if (modelTotalText != null) {
                    // read model.totalText.getValue()
                    modelTotalTextGetValue = modelTotalText.getValue();
                }
            }
            // 0x7e is every bit except 0x1. A pass caused only by totalText skips reading the
            // bean, and none of the widget blocks below run in that case, because none of their
            // masks include 0x1.
            if ((dirtyFlags & 0x7eL) != 0) {

                if (model != null) {
                    // read model.discussionPostBean
                    modelDiscussionPostBean = model.discussionPostBean;
                }
                // Slot 1 now tracks the current bean; a replaced bean no longer triggers
                // onChangeModelDiscussionPostBean.
                updateRegistration(1, modelDiscussionPostBean);

                // The hint is built even when the bean or discussTypeView is null; Java string
                // concatenation then inserts the word null between the two fixed pieces.
                if ((dirtyFlags & 0x56L) != 0) {

                    if (modelDiscussionPostBean != null) {
                        // read model.discussionPostBean.discussTypeView
                        modelDiscussionPostBeanDiscussTypeView = modelDiscussionPostBean.getDiscussTypeView();
                    }

                    // read ("写下你的" + model.discussionPostBean.discussTypeView) + "内容"
                    contentHint = ("写下你的" + modelDiscussionPostBeanDiscussTypeView) + "内容";
                }
                if ((dirtyFlags & 0x66L) != 0) {

                    if (modelDiscussionPostBean != null) {
                        // read model.discussionPostBean.isOpen
                        modelDiscussionPostBeanIsOpen = modelDiscussionPostBean.getIsOpen();
                    }
                }
                // For example, a 12-character title and a null content give titleLengthText 12/50
                // and contentLengthText 0/300; the limits are display text only and are not
                // enforced here.
                if ((dirtyFlags & 0x46L) != 0) {

                    if (modelDiscussionPostBean != null) {
                        // read model.discussionPostBean.content
                        modelDiscussionPostBeanContent = modelDiscussionPostBean.getContent();
                        // read model.discussionPostBean.title
                        modelDiscussionPostBeanTitle = modelDiscussionPostBean.getTitle();
                    }

                    // read model.discussionPostBean.content != null ? model.discussionPostBean.content.length() : 0
                    modelDiscussionPostBeanContentLength = modelDiscussionPostBeanContent != null ? modelDiscussionPostBeanContent.length() : 0;
                    // read model.discussionPostBean.title != null ? model.discussionPostBean.title.length() : 0
                    modelDiscussionPostBeanTitleLength = modelDiscussionPostBeanTitle != null ? modelDiscussionPostBeanTitle.length() : 0;
                    // read (content length) + "/300"
                    contentLengthText = modelDiscussionPostBeanContentLength + "/300";
                    // read (title length) + "/50"
                    titleLengthText = modelDiscussionPostBeanTitleLength + "/50";
                }
                // The float star is turned into text by concatenation, so 4f shows as 4.0 and a
                // null bean shows 0.0.
                if ((dirtyFlags & 0x4eL) != 0) {

                    if (modelDiscussionPostBean != null) {
                        // read model.discussionPostBean.star
                        modelDiscussionPostBeanStar = modelDiscussionPostBean.getStar();
                    }

                    // read ("" + model.discussionPostBean.star)
                    starText = ("" + modelDiscussionPostBeanStar);
                }
            }
        }
        // Because setChecked runs before setListeners in the same pass, the initial check state on
        // the first pass is not echoed back into the bean through
        // cbShareandroidCheckedAttrChanged.
        if ((dirtyFlags & 0x66L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbShare, modelDiscussionPostBeanIsOpen);
        }
        // Runs only when bit 0x40 is set. It attaches the four inverse listeners and applies a
        // minimum rating of 1.0f; the null arguments mean no extra user callbacks are chained.
        if ((dirtyFlags & 0x40L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbShare, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbShareandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBodyValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBodyValueandroidTextAttrChanged);
            CustomViewProperties.setMinRating(this.etEvaluationValue, 1.0f);
            androidx.databinding.adapters.RatingBarBindingAdapter.setListeners(this.etEvaluationValue, (android.widget.RatingBar.OnRatingBarChangeListener)null, etEvaluationValueandroidRatingAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTitleValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTitleValueandroidTextAttrChanged);
        }
        // The hint follows discussTypeView changes (bit 0x10) without rewriting the body text.
        if ((dirtyFlags & 0x56L) != 0) {
            this.etBodyValue.setHint(contentHint);
        }
        // The EditText contents and both counters update together under 0x46, so the n/50 and
        // n/300 labels always come from the same bean read as the texts.
        if ((dirtyFlags & 0x46L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBodyValue, modelDiscussionPostBeanContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTitleValue, modelDiscussionPostBeanTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, titleLengthText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, contentLengthText);
        }
        if ((dirtyFlags & 0x4eL) != 0) {
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.etEvaluationValue, modelDiscussionPostBeanStar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStarNum, starText);
        }
        // tvAllLabel shows the LiveData's current value, or null when the model, totalText or its
        // value is null.
        if ((dirtyFlags & 0x45L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAllLabel, modelTotalTextGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
