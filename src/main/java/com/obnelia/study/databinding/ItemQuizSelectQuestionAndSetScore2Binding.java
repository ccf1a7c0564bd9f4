/*
 * Declares the typed view holder for the item_quiz_select_question_and_set_score_2 layout: a row
 * holding a CheckBox, an EditText, two LinearLayouts, an AgentWebView and several text views. It
 * keeps a QuestionBankWithQuestionInfoBean model that the concrete subclass binds through
 * setModel. Callers get an instance from the static inflate or bind factories. These pass the
 * layout id to ViewDataBinding so the matching binding is created and cast to this type.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.bean.QuestionBankWithQuestionInfoBean;

public abstract class ItemQuizSelectQuestionAndSetScore2Binding extends ViewDataBinding {
    @NonNull
    public final android.widget.CheckBox cbSelect;
    @NonNull
    public final android.widget.EditText etScoreValue;
    @NonNull
    public final android.widget.LinearLayout llSetScore;
    @NonNull
    public final android.widget.LinearLayout llTaskTitle;
    @NonNull
    public final com.obnelia.study.view.SupperTextView tvAddScore;
    @NonNull
    public final com.obnelia.study.view.SupperTextView tvFacilityValue;
    @NonNull
    public final com.obnelia.study.view.SupperTextView tvFacilityValueFlag;
    @NonNull
    public final com.obnelia.study.view.SupperTextView tvKnowledgePoints;
    @NonNull
    public final com.obnelia.study.view.SupperTextView tvKnowledgePointsFlag;
    @NonNull
    public final com.obnelia.study.view.SupperTextView tvMinus;
    @NonNull
    public final com.obnelia.study.view.SupperTextView tvPreView;
    @NonNull
    public final com.obnelia.study.view.SupperTextView tvTaskType;
    @NonNull
    public final com.obnelia.study.view.SupperTextView tvTaskTypeFlag;
    /**
     * A web view from the AgentWeb library. The binding only keeps the reference, and no binding
     * expression writes to it.
     */
    @NonNull
    public final com.just.agentweb.AgentWebView webView;
    @Bindable
    protected QuestionBankWithQuestionInfoBean mModel;

    protected ItemQuizSelectQuestionAndSetScore2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox cbSelect
        , android.widget.EditText etScoreValue
        , android.widget.LinearLayout llSetScore
        , android.widget.LinearLayout llTaskTitle
        , com.obnelia.study.view.SupperTextView tvAddScore
        , com.obnelia.study.view.SupperTextView tvFacilityValue
        , com.obnelia.study.view.SupperTextView tvFacilityValueFlag
        , com.obnelia.study.view.SupperTextView tvKnowledgePoints
        , com.obnelia.study.view.SupperTextView tvKnowledgePointsFlag
        , com.obnelia.study.view.SupperTextView tvMinus
        , com.obnelia.study.view.SupperTextView tvPreView
        , com.obnelia.study.view.SupperTextView tvTaskType
        , com.obnelia.study.view.SupperTextView tvTaskTypeFlag
        , com.just.agentweb.AgentWebView webView
    ) {
        // The subclass passes 1 here, the one observed slot, which the model uses.
        super(_bindingComponent, _root, _localFieldCount);
        this.cbSelect = cbSelect;
        this.etScoreValue = etScoreValue;
        this.llSetScore = llSetScore;
        this.llTaskTitle = llTaskTitle;
        this.tvAddScore = tvAddScore;
        this.tvFacilityValue = tvFacilityValue;
        this.tvFacilityValueFlag = tvFacilityValueFlag;
        this.tvKnowledgePoints = tvKnowledgePoints;
        this.tvKnowledgePointsFlag = tvKnowledgePointsFlag;
        this.tvMinus = tvMinus;
        this.tvPreView = tvPreView;
        this.tvTaskType = tvTaskType;
        this.tvTaskTypeFlag = tvTaskTypeFlag;
        this.webView = webView;
    }

    /**
     * Abstract so the subclass can register the bean for change notifications and flag a rebind,
     * not just store it.
     */
    public abstract void setModel(@Nullable QuestionBankWithQuestionInfoBean Model);
    @Nullable
    public QuestionBankWithQuestionInfoBean getModel() {
        return mModel;
    }

    @NonNull
    public static ItemQuizSelectQuestionAndSetScore2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; the four-argument form takes an explicit component
        // instead.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemQuizSelectQuestionAndSetScore2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal builds the binding registered for this layout id, and the cast relies on
        // that layout mapping to a subclass of this type.
        return (ItemQuizSelectQuestionAndSetScore2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_quiz_select_question_and_set_score_2, root, attachToRoot, component);
    }
    @NonNull
    public static ItemQuizSelectQuestionAndSetScore2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller adds getRoot() to a container
        // to show the row.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemQuizSelectQuestionAndSetScore2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemQuizSelectQuestionAndSetScore2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_quiz_select_question_and_set_score_2, null, false, component);
    }
    @NonNull
    public static ItemQuizSelectQuestionAndSetScore2Binding bind(@NonNull View view) {
        // Expects the root of an already inflated item_quiz_select_question_and_set_score_2 view,
        // since the binding is resolved by that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemQuizSelectQuestionAndSetScore2Binding bind(@NonNull View view, @Nullable Object component) {
        return (ItemQuizSelectQuestionAndSetScore2Binding)bind(component, view, R.layout.item_quiz_select_question_and_set_score_2);
    }
}
