/*
 * Declares the binding for the survey result detail layout. Public final fields expose its views,
 * including the binding of an included layout, and a bindable model field holds the result bean.
 * Callers get an instance from the inflate overloads, which inflate the layout resource, or from
 * bind, which wraps a view already inflated. The concrete subclass supplies setModel and the view
 * lookup. The overloads without a component argument fetch the default binding component and
 * forward to the deprecated ones that take it.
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
import com.obnelia.study.bean.QuestionnaireSurveyResultsTBean;

public abstract class ActivityQuestionnaireSurveyResultDetailBinding extends ViewDataBinding {
    @NonNull
    public final LayoutListLoadNodataBinding list;
    @NonNull
    public final com.hjq.bar.TitleBar title;
    @NonNull
    public final com.obnelia.study.view.SupperTextView tvLabel;
    @NonNull
    public final com.obnelia.study.view.SupperTextView tvOptionsName;
    @NonNull
    public final com.obnelia.study.view.SupperTextView tvOptionsValue;
    @NonNull
    public final View viewLine;
    @NonNull
    public final View viewLine2;
    @Bindable
    protected QuestionnaireSurveyResultsTBean mModel;

    protected ActivityQuestionnaireSurveyResultDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutListLoadNodataBinding list
        , com.hjq.bar.TitleBar title
        , com.obnelia.study.view.SupperTextView tvLabel
        , com.obnelia.study.view.SupperTextView tvOptionsName
        , com.obnelia.study.view.SupperTextView tvOptionsValue
        , View viewLine
        , View viewLine2
    ) {
        // The subclass passes a local field count of 1 here so the included binding can be
        // observed; the view references are then stored exactly as passed.
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.title = title;
        this.tvLabel = tvLabel;
        this.tvOptionsName = tvOptionsName;
        this.tvOptionsValue = tvOptionsValue;
        this.viewLine = viewLine;
        this.viewLine2 = viewLine2;
    }
    /**
     * Null is accepted; with a null model the two option text views are bound to null text.
     */
    public abstract void setModel(@Nullable QuestionnaireSurveyResultsTBean Model);
    @Nullable
    public QuestionnaireSurveyResultsTBean getModel() {
        return mModel;
    }
    @NonNull
    public static ActivityQuestionnaireSurveyResultDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default binding component, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityQuestionnaireSurveyResultDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // returned unattached.
        return ViewDataBinding.<ActivityQuestionnaireSurveyResultDetailBinding>inflateInternal(inflater, R.layout.activity_questionnaire_survey_result_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityQuestionnaireSurveyResultDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityQuestionnaireSurveyResultDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so no container supplies layout parameters to the root view.
        return ViewDataBinding.<ActivityQuestionnaireSurveyResultDetailBinding>inflateInternal(inflater, R.layout.activity_questionnaire_survey_result_detail, null, false, component);
    }
    @NonNull
    public static ActivityQuestionnaireSurveyResultDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityQuestionnaireSurveyResultDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout resource and casts the base result to
        // this type.
        return (ActivityQuestionnaireSurveyResultDetailBinding)bind(component, view, R.layout.activity_questionnaire_survey_result_detail);
    }
}
