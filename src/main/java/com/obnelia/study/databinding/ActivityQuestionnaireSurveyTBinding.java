/*
 * Declares the binding for a layout with a title bar, a content constraint layout, a title text
 * view and a frame layout, exposed as public final fields. Instances come from the inflate
 * overloads, which inflate the layout resource, or from bind, which wraps a view already inflated.
 * The overloads without a component argument forward with the default binding component. No
 * bindable variable is declared, so the binding only gives typed access to its views.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public abstract class ActivityQuestionnaireSurveyTBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout contentView;
    @NonNull
    public final FrameLayout fl;
    @NonNull
    public final com.hjq.bar.TitleBar title;
    @NonNull
    public final com.obnelia.study.view.SupperTextView tvTitle;

    protected ActivityQuestionnaireSurveyTBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout contentView
        , FrameLayout fl
        , com.hjq.bar.TitleBar title
        , com.obnelia.study.view.SupperTextView tvTitle
    ) {
        // The view references are stored as passed; the subclass supplies them from its mapped
        // slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.fl = fl;
        this.title = title;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static ActivityQuestionnaireSurveyTBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default binding component, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityQuestionnaireSurveyTBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the view is returned
        // unattached.
        return ViewDataBinding.<ActivityQuestionnaireSurveyTBinding>inflateInternal(inflater, R.layout.activity_questionnaire_survey_t, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityQuestionnaireSurveyTBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityQuestionnaireSurveyTBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, so no container supplies layout parameters to the root view.
        return ViewDataBinding.<ActivityQuestionnaireSurveyTBinding>inflateInternal(inflater, R.layout.activity_questionnaire_survey_t, null, false, component);
    }
    @NonNull
    public static ActivityQuestionnaireSurveyTBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityQuestionnaireSurveyTBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout resource and casts the base result to
        // this type.
        return (ActivityQuestionnaireSurveyTBinding)bind(component, view, R.layout.activity_questionnaire_survey_t);
    }
}
