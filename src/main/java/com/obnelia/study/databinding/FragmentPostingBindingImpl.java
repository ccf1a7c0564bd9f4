/*
 * Binds a posting form's views to a CoursewareDetailsMoocActivityModel in both directions.
 * executeBindings copies data from the model into the views: the model's discussionPostBean
 * supplies the title, content, star rating, isOpen flag and hint text, and its totalText LiveData
 * supplies one label. Four InverseBindingListener fields copy user edits from the checkbox, the
 * two EditTexts and the rating bar back into the bean. The state they share is mDirtyFlags, a bit
 * set that setModel, invalidateAll and the onFieldChange handlers raise and that executeBindings
 * consumes, refreshing only the views whose mask overlaps the set bits. Each binding pass
 * re-registers observation of the LiveData in slot 0 and of the bean in slot 1.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.bean.DiscussionPostBean;
import com.obnelia.study.model.CoursewareDetailsMoocActivityModel;
import com.obnelia.study.view.SupperTextView;

public class FragmentPostingBindingImpl extends FragmentPostingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings gets null for them.
        sIncludes = null;

        // Views that carry no binding expression are located by id; each id maps to its slot in
        // the bindings array (9 to 15), while slots 0 to 8 hold the views that do carry
        // expressions.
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
     * Slots 4 and 6 have bound text (the title and body counters) but no public field in the base
     * class, so they are kept here.
     */
    @NonNull
    private final SupperTextView mboundView4;
    @NonNull
    private final SupperTextView mboundView6;
    // Inverse Binding Event Handlers
    private InverseBindingListener cbShareandroidCheckedAttrChanged = new InverseBindingListener() {
        // Fires when the user toggles cbShare; the checked state is stored in
        // discussionPostBean.isOpen, and the edit is dropped without error when either the model
        // or its bean is null.
        @Override
        public void onChange() {
            // Inverse of model.discussionPostBean.isOpen
            boolean modelDiscussionPostBeanIsOpen = ((android.widget.CompoundButton) cbShare).isChecked();
            // model
            CoursewareDetailsMoocActivityModel model = mModel;
            // model.discussionPostBean != null
            boolean modelDiscussionPostBeanJavaLangObjectNull = false;
            // model.discussionPostBean
            DiscussionPostBean modelDiscussionPostBean = null;



            // The same boolean is reused for both null checks, first for the model and then for
            // its bean, so the setter runs only when both exist.
            modelDiscussionPostBeanJavaLangObjectNull = (model) != (null);
            if (modelDiscussionPostBeanJavaLangObjectNull) {


                modelDiscussionPostBean = model.discussionPostBean;

                modelDiscussionPostBeanJavaLangObjectNull = (modelDiscussionPostBean) != (null);
                if (modelDiscussionPostBeanJavaLangObjectNull) {




                    modelDiscussionPostBean.setIsOpen(((boolean) (modelDiscussionPostBeanIsOpen)));
                }
            }
        }
    };
    private InverseBindingListener etBodyValueandroidTextAttrChanged = new InverseBindingListener() {
        // Reads the body EditText as a String and writes it to discussionPostBean.content, under
        // the same two null checks as the checkbox listener.
        @Override
        public void onChange() {
            // Inverse of model.discussionPostBean.content
            String modelDiscussionPostBeanContent = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBodyValue);
            // model
            CoursewareDetailsMoocActivityModel model = mModel;
            // model.discussionPostBean != null
            boolean modelDiscussionPostBeanJavaLangObjectNull = false;
            // model.discussionPostBean
            DiscussionPostBean modelDiscussionPostBean = null;



            modelDiscussionPostBeanJavaLangObjectNull = (model) != (null);
            if (modelDiscussionPostBeanJavaLangObjectNull) {


                modelDiscussionPostBean = model.discussionPostBean;

                modelDiscussionPostBeanJavaLangObjectNull = (modelDiscussionPostBean) != (null);
                if (modelDiscussionPostBeanJavaLangObjectNull) {




                    modelDiscussionPostBean.setContent(((java.lang.String) (modelDiscussionPostBeanContent)));
                }
            }
        }
    };
    private InverseBindingListener etEvaluationValueandroidRatingAttrChanged = new InverseBindingListener() {
        // Copies the rating bar's current float rating into discussionPostBean.star, skipping the
        // write if the model or bean is null.
        @Override
        public void onChange() {
            // Inverse of model.discussionPostBean.star
            float modelDiscussionPostBeanStar = etEvaluationValue.getRating();
            // model
            CoursewareDetailsMoocActivityModel model = mModel;
            // model.discussionPostBean != null
            boolean modelDiscussionPostBeanJavaLangObjectNull = false;
            // model.discussionPostBean
            DiscussionPostBean modelDiscussionPostBean = null;



            modelDiscussionPostBeanJavaLangObjectNull = (model) != (null);
            if (modelDiscussionPostBeanJavaLangObjectNull) {


                modelDiscussionPostBean = model.discussionPostBean;

                modelDiscussionPostBeanJavaLangObjectNull = (modelDiscussionPostBean) != (null);
                if (modelDiscussionPostBeanJavaLangObjectNull) {




                    modelDiscussionPostBean.setStar(((float) (modelDiscussionPostBeanStar)));
                }
            }
        }
    };
    private InverseBindingListener etTitleValueandroidTextAttrChanged = new InverseBindingListener() {
        // Reads the title EditText and stores it in discussionPostBean.title under the same null
        // guards.
        @Override
        public void onChange() {
            // Inverse of model.discussionPostBean.title
            String modelDiscussionPostBeanTitle = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etTitleValue);
            // model
            CoursewareDetailsMoocActivityModel model = mModel;
            // model.discussionPostBean != null
            boolean modelDiscussionPostBeanJavaLangObjectNull = false;
            // model.discussionPostBean
            DiscussionPostBean modelDiscussionPostBean = null;



            modelDiscussionPostBeanJavaLangObjectNull = (model) != (null);
            if (modelDiscussionPostBeanJavaLangObjectNull) {


                modelDiscussionPostBean = model.discussionPostBean;

                modelDiscussionPostBeanJavaLangObjectNull = (modelDiscussionPostBean) != (null);
                if (modelDiscussionPostBeanJavaLangObjectNull) {




                    modelDiscussionPostBean.setTitle(((java.lang.String) (modelDiscussionPostBeanTitle)));
                }
            }
        }
    };
    /**
     * Bits: 0x1 totalText value, 0x2 bean replaced (fieldId 0), 0x4 model set, 0x8 / 0x10 / 0x20
     * bean fieldIds 20 / 9 / 12, 0x40 full rebind. Starting at -1L marks everything dirty until
     * the constructor's invalidateAll narrows it to 0x40.
     */
    private long mDirtyFlags = -1L;

    public FragmentPostingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 16-slot array that the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentPostingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable slots: 0 for the totalText LiveData and 1 for
        // discussionPostBean, matching the registration calls in executeBindings.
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
        // Tags are cleared once the views are mapped so they do not linger on the views;
        // setRootTag then ties the root to this binding.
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
        setRootTag(root);
        // Schedules the first pass with bit 0x40, which also installs the inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 overlaps every mask in executeBindings, so any
                // earlier bits are covered anyway.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 is accepted and routed to setModel; any other id returns false so
        // the caller knows it was not applied.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.CoursewareDetailsMoocActivityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.model.CoursewareDetailsMoocActivityModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 falls inside masks 0x45 and 0x7e, so a new model re-reads both totalText and
            // discussionPostBean and re-registers observation on them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration or updateRegistration; a
        // true result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelTotalText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelDiscussionPostBean((com.obnelia.study.bean.DiscussionPostBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelTotalText(androidx.lifecycle.MutableLiveData<java.lang.String> ModelTotalText, int fieldId) {
        // Only fieldId 0 is handled; bit 0x1 matches mask 0x45, which re-reads
        // totalText.getValue() into tvAllLabel.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDiscussionPostBean(com.obnelia.study.bean.DiscussionPostBean ModelDiscussionPostBean, int fieldId) {
        // fieldId 0 means the bean as a whole changed; bit 0x2 lies in every bean mask, so all
        // bean-driven views refresh.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 20) {
            // Bit 0x8 is only in mask 0x4e, so this change refreshes the rating bar and tvStarNum
            // and nothing else.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 9) {
            // Bit 0x10 is only in mask 0x56, so only the body field's hint is rebuilt.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 12) {
            // Bit 0x20 is only in mask 0x66, so only the checkbox state is re-applied.
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Unlisted property ids return false and schedule no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelDiscussionPostBeanDiscussTypeViewModelDiscussionPostBeanContentModelDiscussionPostBeanTitleJavaLangString = null;
        java.lang.String bodyCount = null;
        boolean modelDiscussionPostBeanIsOpen = false;
        int modelDiscussionPostBeanContentLength = 0;
        int modelDiscussionPostBeanTitleLength = 0;
        java.lang.String titleCount = null;
        java.lang.String modelDiscussionPostBeanTitle = null;
        float modelDiscussionPostBeanStar = 0f;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelTotalText = null;
        com.obnelia.study.model.CoursewareDetailsMoocActivityModel model = mModel;
        java.lang.String modelDiscussionPostBeanStarJavaLangString = null;
        com.obnelia.study.bean.DiscussionPostBean modelDiscussionPostBean = null;
        java.lang.String modelDiscussionPostBeanContent = null;
        java.lang.String modelTotalTextValue = null;

        // Mask 0x7f covers every bit; reading the model is skipped entirely when nothing is
        // pending.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x45L) != 0) {

                if (model != null) {
                    // read model.totalText
                    modelTotalText = model.totalText;
                }
                // Registration happens even when modelTotalText is null, so the slot drops any
                // LiveData from a previous model.
                updateLiveDataRegistration(0, modelTotalText);


                if (modelTotalText != null) {
                    // read model.totalText.getValue()
                    modelTotalTextValue = modelTotalText.getValue();
                }
            }
            if ((dirtyFlags & 0x7eL) != 0) {

                if (model != null) {
                    // read model.discussionPostBean
                    modelDiscussionPostBean = model.discussionPostBean;
                }
                // Re-registering slot 1 moves change tracking to the current bean, or clears it
                // when the bean is null.
                updateRegistration(1, modelDiscussionPostBean);

                if ((dirtyFlags & 0x56L) != 0) {


                    if (modelDiscussionPostBean != null) {
                        // read model.discussionPostBean.discussTypeView
                        modelDiscussionPostBeanDiscussTypeViewModelDiscussionPostBeanContentModelDiscussionPostBeanTitleJavaLangString = modelDiscussionPostBean.getDiscussTypeView();
                    }


                    // Java string concatenation turns a null discussTypeView, or a null bean, into
                    // the literal text null between the fixed prefix and suffix.
                    modelDiscussionPostBeanDiscussTypeViewModelDiscussionPostBeanContentModelDiscussionPostBeanTitleJavaLangString = (("写下你的") + (modelDiscussionPostBeanDiscussTypeViewModelDiscussionPostBeanContentModelDiscussionPostBeanTitleJavaLangString));
                    modelDiscussionPostBeanDiscussTypeViewModelDiscussionPostBeanContentModelDiscussionPostBeanTitleJavaLangString = (modelDiscussionPostBeanDiscussTypeViewModelDiscussionPostBeanContentModelDiscussionPostBeanTitleJavaLangString) + ("内容");
                }
                if ((dirtyFlags & 0x66L) != 0) {


                    if (modelDiscussionPostBean != null) {
                        // read model.discussionPostBean.isOpen
                        modelDiscussionPostBeanIsOpen = modelDiscussionPostBean.getIsOpen();
                    }
                }
                // The star defaults to 0f without a bean, giving the text "0.0"; a star of 3.5f
                // yields "3.5" for tvStarNum.
                if ((dirtyFlags & 0x4eL) != 0) {


                    if (modelDiscussionPostBean != null) {
                        // read model.discussionPostBean.star
                        modelDiscussionPostBeanStar = modelDiscussionPostBean.getStar();
                    }


                    // read (model.discussionPostBean.star) + ("")
                    modelDiscussionPostBeanStarJavaLangString = (modelDiscussionPostBeanStar) + ("");
                }
            }
        }
        // Mask 0x46 is a subset of 0x7e, so the bean has already been loaded above. Null content
        // or a null title counts as length 0: content "hello" with a null title gives "5/300" and
        // "0/50".
        if ((dirtyFlags & 0x46L) != 0) {

                if (modelDiscussionPostBean != null) {
                    // read model.discussionPostBean.content
                    modelDiscussionPostBeanContent = modelDiscussionPostBean.getContent();
                    // read model.discussionPostBean.title
                    modelDiscussionPostBeanTitle = modelDiscussionPostBean.getTitle();
                }


                if (modelDiscussionPostBeanContent != null) {
                    // read model.discussionPostBean.content.length()
                    modelDiscussionPostBeanContentLength = modelDiscussionPostBeanContent.length();
                }
                if (modelDiscussionPostBeanTitle != null) {
                    // read model.discussionPostBean.title.length()
                    modelDiscussionPostBeanTitleLength = modelDiscussionPostBeanTitle.length();
                }


                // read (model.discussionPostBean.content.length()) + ("/300")
                bodyCount = (modelDiscussionPostBeanContentLength) + ("/300");


                // read (model.discussionPostBean.title.length()) + ("/50")
                titleCount = (modelDiscussionPostBeanTitleLength) + ("/50");
        }

        if ((dirtyFlags & 0x66L) != 0) {

            // Pushes isOpen into the checkbox; without a bean this is false.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbShare, modelDiscussionPostBeanIsOpen);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Runs only on a full rebind (0x40). Plain callbacks are passed as null, so each view
            // only reports back through its inverse listener. The rating bar also receives a
            // minimum rating of 1.0f here.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbShare, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbShareandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBodyValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBodyValueandroidTextAttrChanged);
            com.obnelia.study.view.CustomViewProperties.setMinRating(this.etEvaluationValue, 1.0f);
            androidx.databinding.adapters.RatingBarBindingAdapter.setListeners(this.etEvaluationValue, (android.widget.RatingBar.OnRatingBarChangeListener)null, etEvaluationValueandroidRatingAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTitleValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTitleValueandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x56L) != 0) {

            // Hint is the prefix plus discussTypeView plus suffix, built above.
            this.etBodyValue.setHint(modelDiscussionPostBeanDiscussTypeViewModelDiscussionPostBeanContentModelDiscussionPostBeanTitleJavaLangString);
        }
        if ((dirtyFlags & 0x46L) != 0) {

            // Mask 0x46 excludes bits 0x8 to 0x20, so bean notifications for fieldIds 20, 9 and 12
            // never rewrite the title or body text or their counters.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBodyValue, modelDiscussionPostBeanContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTitleValue, modelDiscussionPostBeanTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, titleCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, bodyCount);
        }
        if ((dirtyFlags & 0x4eL) != 0) {

            // Without a bean the rating bar is set to 0f and tvStarNum shows "0.0".
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.etEvaluationValue, modelDiscussionPostBeanStar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStarNum, modelDiscussionPostBeanStarJavaLangString);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // tvAllLabel shows totalText's current value, or null when the model or its LiveData
            // is absent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAllLabel, modelTotalTextValue);
        }
    }
}
