/*
 * Declares the binding type for the select-question layout: final references to its views, a
 * nested LayoutListLoadNodataBinding for the included list layout, and a bindable model field.
 * Each static inflate and bind method works against the layout
 * activity_ask_question_select_question and casts the result to this type. The overloads without a
 * component use DataBindingUtil's default component. setModel is left to the subclass, while
 * getModel just returns the protected field.
 */
package com.obnelia.study.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.view.SupperTextView;

/**
 * Subclasses fill in setModel and the binding logic, while this class holds the view references
 * every caller uses.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityAskQuestionSelectQuestionBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clAction;
    @NonNull
    public final ConstraintLayout clContent;
    @NonNull
    public final com.scwang.smart.refresh.footer.ClassicsFooter classicsFooter;
    @NonNull
    public final EditText etAnswerRequireContent;
    /**
     * A child binding for the included list layout rather than a plain view, so it has its own
     * bindings and lifecycle.
     */
    @NonNull
    public final LayoutListLoadNodataBinding includeList;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final LinearLayout llSelectOption;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refresh;
    @NonNull
    public final com.hjq.bar.TitleBar title;
    @NonNull
    public final SupperTextView tvAnswerRequireFlag;
    @NonNull
    public final SupperTextView tvCancel;
    @NonNull
    public final SupperTextView tvDifficult;
    @NonNull
    public final SupperTextView tvKnowledgePoints;
    @NonNull
    public final SupperTextView tvSure;
    @Bindable
    protected com.obnelia.study.model.AskQuestionSelectQuestionActivityModel mModel;

    /**
     * Receives views already located and cast by the subclass. _localFieldCount tells the
     * superclass how many observed-field slots to reserve.
     */
    protected ActivityAskQuestionSelectQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clAction
        , ConstraintLayout clContent
        , com.scwang.smart.refresh.footer.ClassicsFooter classicsFooter
        , EditText etAnswerRequireContent
        , LayoutListLoadNodataBinding includeList
        , ImageView ivSearch
        , LinearLayout llBottom
        , LinearLayout llSelectOption
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refresh
        , com.hjq.bar.TitleBar title
        , SupperTextView tvAnswerRequireFlag
        , SupperTextView tvCancel
        , SupperTextView tvDifficult
        , SupperTextView tvKnowledgePoints
        , SupperTextView tvSure
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clAction = clAction;
        this.clContent = clContent;
        this.classicsFooter = classicsFooter;
        this.etAnswerRequireContent = etAnswerRequireContent;
        this.includeList = includeList;
        this.ivSearch = ivSearch;
        this.llBottom = llBottom;
        this.llSelectOption = llSelectOption;
        this.refresh = refresh;
        this.title = title;
        this.tvAnswerRequireFlag = tvAnswerRequireFlag;
        this.tvCancel = tvCancel;
        this.tvDifficult = tvDifficult;
        this.tvKnowledgePoints = tvKnowledgePoints;
        this.tvSure = tvSure;
    }
    public abstract void setModel(@Nullable com.obnelia.study.model.AskQuestionSelectQuestionActivityModel Model);
    @Nullable
    public com.obnelia.study.model.AskQuestionSelectQuestionActivityModel getModel() {
        return mModel;
    }
    @NonNull
    public static ActivityAskQuestionSelectQuestionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAskQuestionSelectQuestionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAskQuestionSelectQuestionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only because this layout id resolves to a subclass of this type.
        return (ActivityAskQuestionSelectQuestionBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.obnelia.study.R.layout.activity_ask_question_select_question, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityAskQuestionSelectQuestionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityAskQuestionSelectQuestionBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.obnelia.study.R.layout.activity_ask_question_select_question, null, false, bindingComponent);
    }
    /**
     * The view must already have been inflated from this layout. Otherwise the lookup cannot yield
     * this binding type.
     */
    public static ActivityAskQuestionSelectQuestionBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAskQuestionSelectQuestionBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ActivityAskQuestionSelectQuestionBinding)bind(bindingComponent, view, com.obnelia.study.R.layout.activity_ask_question_select_question);
    }
}
