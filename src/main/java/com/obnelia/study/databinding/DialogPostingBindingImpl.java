/*
 * Binds a DiscussionPostBean to the posting dialog's views in both directions. setModel, or a
 * property change on the observed bean, sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views tied to them,
 * reading title, content, star and the discuss type fields from the bean. Three inverse listeners
 * carry edits in the title, body and rating views back into the current bean through its setters.
 * Bit 0x20 means a full refresh, and it is the only bit that installs those listeners and the
 * rating minimum.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

/**
 * Dirty bits used throughout: 0x1 means the model was replaced or all of its properties changed,
 * 0x2 to 0x10 are single-property changes, and 0x20 is a full refresh; every mask tested in
 * executeBindings includes 0x20.
 */
public class DialogPostingBindingImpl extends DialogPostingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views reached only by id get fixed slots 9 to 14 in the array that mapBindings fills,
        // and the constructor casts those slots into the superclass fields, so a slot number here
        // must match the index read there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.label, 9);
        sViewsWithIds.put(R.id.close, 10);
        sViewsWithIds.put(R.id.view01, 11);
        sViewsWithIds.put(R.id.tvTypeLabel, 12);
        sViewsWithIds.put(R.id.rvPictureList, 13);
        sViewsWithIds.put(R.id.tvSubmissionDiscussion, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.obnelia.study.view.SupperTextView mboundView6;
    @NonNull
    private final com.obnelia.study.view.SupperTextView mboundView8;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etBodyValueandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the body text changes on the view side and copies the new text into the
        // current bean; with no model set, the edit stays only in the EditText.
        @Override
        public void onChange() {
            // Inverse of model.content
            //         is model.setContent((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBodyValue);
            // model
            com.obnelia.study.bean.DiscussionPostBean model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setContent(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener etEvaluationValueandroidRatingAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the rating bar's value into the bean, so a user choosing 3.5 stars leads to
        // setStar(3.5f); with no model the value stays only in the rating bar.
        @Override
        public void onChange() {
            // Inverse of model.star
            //         is model.setStar((float) callbackArg_0)
            float callbackArg_0 = etEvaluationValue.getRating();
            // model
            com.obnelia.study.bean.DiscussionPostBean model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setStar(((float) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener etTitleValueandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path as the body listener, but for the title field and setTitle.
        @Override
        public void onChange() {
            // Inverse of model.title
            //         is model.setTitle((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etTitleValue);
            // model
            com.obnelia.study.bean.DiscussionPostBean model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setTitle(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * mapBindings walks the inflated tree into an array of 15 slots, covering indices 0 to 14 used
     * below; sIncludes is null because no included layouts are bound.
     */
    public DialogPostingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DialogPostingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: field 0, the bean passed to setModel.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[10]
            , (android.widget.EditText) bindings[7]
            , (me.zhanghai.android.materialratingbar.MaterialRatingBar) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[14]
            , (com.obnelia.study.view.SupperTextView) bindings[12]
            , (android.view.View) bindings[11]
            );
        // Clearing the tags that the mapping relied on turns these into plain views; the root is
        // then tagged with this binding so it can be found again from the view.
        this.etBodyValue.setTag(null);
        this.etEvaluationValue.setTag(null);
        this.etTitleValue.setTag(null);
        this.etTypeValue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (com.obnelia.study.view.SupperTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (com.obnelia.study.view.SupperTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvEvaluationLabel.setTag(null);
        this.tvStarNum.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so every view gets its initial value and the listeners
        // are attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so any finer bits are replaced by the single 0x20 bit,
                // which still selects every update block.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a refresh is still owed; the initial all-ones value counts as well
            // until the constructor's invalidateAll replaces it.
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
            setModel((com.obnelia.study.bean.DiscussionPostBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.bean.DiscussionPostBean Model) {
        // Moves the observation in local field 0 from the previous bean to this one, so the new
        // bean's property changes reach onFieldChange; with null, nothing is observed.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is in every model-driven mask, so replacing the model refreshes all bound
            // views but does not reinstall the listeners, which need 0x20.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that variable 16 changed, then asks for a rebind pass.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the bean, is the only observed object; any other id returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.obnelia.study.bean.DiscussionPostBean) object, fieldId);
        }
        return false;
    }
    /**
     * Maps bean property ids to dirty bits: 0 (all properties) to 0x1, 8 to 0x2 (type name), 7 to
     * 0x4 (rating group visibility), 20 to 0x8 (rating and star text), 9 to 0x10 (body hint).
     * Returning true makes the base class schedule a pass. Content and title have no bit of their
     * own, so they refresh only under 0x1 or 0x20.
     */
    private boolean onChangeModel(com.obnelia.study.bean.DiscussionPostBean Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits under the lock, so a change arriving during this pass sets
        // fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // model.discussType
        java.lang.String modelDiscussType = null;
        // "1".equals(model.discussType)
        boolean modelDiscussTypeEquals1 = false;
        // model.content
        java.lang.String modelContent = null;
        // model
        com.obnelia.study.bean.DiscussionPostBean model = mModel;
        // model.discussTypeView
        java.lang.String modelDiscussTypeView = null;
        // model.content.length()
        int modelContentLength = 0;
        // model.title.length()
        int modelTitleLength = 0;
        // model.discussTypeName
        java.lang.String modelDiscussTypeName = null;
        // model.title
        java.lang.String modelTitle = null;
        // model.star
        float modelStar = 0f;
        // model.content.length()+"/300"
        java.lang.String modelContentLengthInt300 = null;
        // "写下你的" + model.discussTypeView
        java.lang.String writeDiscussTypeViewModelDiscussTypeViewNull = null;
        // "写下你的" + model.discussTypeView + "内容"
        java.lang.String writeDiscussTypeViewContentHint = null;
        // model.title.length()+"/50"
        java.lang.String modelTitleLength50CharLength = null;
        // "1".equals(model.discussType)?View.VISIBLE:View.GONE
        int modelDiscussTypeJavaLangStringEq1ViewVISIBLEViewGONE = 0;
        // "" + model.star
        java.lang.String modelJavaLangStringStar = null;

        // 0x3f covers all six bits, so the bean is read at most once per dirty group below.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Example: star 4.5 gives the text "4.5"; a null model leaves star at 0f and shows
            // "0.0".
            if ((dirtyFlags & 0x29L) != 0) {

                    if (model != null) {
                        // read model.star
                        modelStar = model.getStar();
                    }


                    // read "" + model.star
                    modelJavaLangStringStar = "" + (modelStar);
            }
            // The hint is the fixed prefix, the bean's discussTypeView and the fixed suffix joined
            // into one string.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (model != null) {
                        // read model.discussTypeView
                        modelDiscussTypeView = model.getDiscussTypeView();
                    }


                    // read "写下你的" + model.discussTypeView
                    writeDiscussTypeViewModelDiscussTypeViewNull = "写下你的" + modelDiscussTypeView;


                    // read "写下你的" + model.discussTypeView + "内容"
                    writeDiscussTypeViewContentHint = writeDiscussTypeViewModelDiscussTypeViewNull + ("内容");
            }
            // Counters show length over the limit: a 12-character title gives "12/50", and a null
            // title or content counts as 0, giving "0/50" or "0/300".
            if ((dirtyFlags & 0x21L) != 0) {

                    if (model != null) {
                        // read model.content
                        modelContent = model.getContent();
                        // read model.title
                        modelTitle = model.getTitle();
                    }


                    // read model.content.length()
                    if (modelContent != null) {
                        modelContentLength = modelContent.length();
                    }
                    // read model.title.length()
                    if (modelTitle != null) {
                        modelTitleLength = modelTitle.length();
                    }


                    // read model.content.length()+"/300"
                    modelContentLengthInt300 = ((modelContentLength) + ("/300"));
                    // read model.title.length()+"/50"
                    modelTitleLength50CharLength = ((modelTitleLength) + ("/50"));
            }
            // The type name is shown unchanged; with a null model it stays null.
            if ((dirtyFlags & 0x23L) != 0) {

                    if (model != null) {
                        // read model.discussTypeName
                        modelDiscussTypeName = model.getDiscussTypeName();
                    }
            }
            // "1".equals is false for null, so a null model or discussType hides the rating group;
            // only the exact string "1" makes it VISIBLE, while any other value, such as "2",
            // gives GONE.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (model != null) {
                        // read model.discussType
                        modelDiscussType = model.getDiscussType();
                    }


                    // read "1".equals(model.discussType)
                    modelDiscussTypeEquals1 = "1".equals(modelDiscussType);
                if((dirtyFlags & 0x25L) != 0) {
                    if(modelDiscussTypeEquals1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read "1".equals(model.discussType)?View.VISIBLE:View.GONE
                    modelDiscussTypeJavaLangStringEq1ViewVISIBLEViewGONE = ((modelDiscussTypeEquals1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Writes happen only for groups whose bits are set, so a star change alone (0x8) touches
        // just the rating bar and tvStarNum.
        if ((dirtyFlags & 0x31L) != 0) {
            this.etBodyValue.setHint(writeDiscussTypeViewContentHint);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBodyValue, modelContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTitleValue, modelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelTitleLength50CharLength);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, modelContentLengthInt300);
        }
        // Only a full refresh installs the text watchers, the rating listener and the minimum of
        // 1; setModel does not redo them, so they stay attached for the binding's lifetime.
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBodyValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBodyValueandroidTextAttrChanged);
            com.obnelia.study.view.CustomViewProperties.setMinRating(this.etEvaluationValue, 1f);
            androidx.databinding.adapters.RatingBarBindingAdapter.setListeners(this.etEvaluationValue, (android.widget.RatingBar.OnRatingBarChangeListener)null, etEvaluationValueandroidRatingAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTitleValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTitleValueandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            this.etEvaluationValue.setVisibility(modelDiscussTypeJavaLangStringEq1ViewVISIBLEViewGONE);
            this.tvEvaluationLabel.setVisibility(modelDiscussTypeJavaLangStringEq1ViewVISIBLEViewGONE);
            this.tvStarNum.setVisibility(modelDiscussTypeJavaLangStringEq1ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // The rating and its text share mask 0x29, so the number beside the bar always comes
            // from the same read of star.
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.etEvaluationValue, modelStar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStarNum, modelJavaLangStringStar);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTypeValue, modelDiscussTypeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
