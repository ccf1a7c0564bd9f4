/*
 * Abstract base for the rapid-lesson questionnaire row. It holds final references to the layout's
 * image and text views and the bindable ClassBodyBean model. Subclasses provide setModel, which
 * must store mModel and request a rebind. The static inflate and bind methods create or attach an
 * instance through ViewDataBinding using the item_spoc_questionnaire_survey_rapid_lesson layout.
 * The overloads without a component argument use DataBindingUtil's default component.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.bean.ClassBodyBean;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemSpocQuestionnaireSurveyRapidLessonBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivActivityStatus;
    @NonNull
    public final ImageView ivBody;
    @NonNull
    public final ImageView ivStatus;
    @NonNull
    public final ImageView ivType;
    @NonNull
    public final SupperTextView tvDetail;
    @NonNull
    public final SupperTextView tvEndTime;
    @NonNull
    public final SupperTextView tvEndTimeLabel;
    @NonNull
    public final SupperTextView tvNumberOfParticipation;
    @NonNull
    public final SupperTextView tvNumberOfParticipationLabel;
    @NonNull
    public final SupperTextView tvStartTime;
    @NonNull
    public final SupperTextView tvStartTimeLabel;
    @NonNull
    public final SupperTextView tvTitle;
    @Bindable
    protected ClassBodyBean mModel;

    /**
     * _localFieldCount is how many observables the subclass watches. The views must be passed in
     * this exact order, which the subclass constructor follows when it hands over its slot array.
     */
    protected ItemSpocQuestionnaireSurveyRapidLessonBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivActivityStatus, ImageView ivBody, ImageView ivStatus, ImageView ivType,
        SupperTextView tvDetail, SupperTextView tvEndTime, SupperTextView tvEndTimeLabel,
        SupperTextView tvNumberOfParticipation, SupperTextView tvNumberOfParticipationLabel,
        SupperTextView tvStartTime, SupperTextView tvStartTimeLabel, SupperTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivActivityStatus = ivActivityStatus;
        this.ivBody = ivBody;
        this.ivStatus = ivStatus;
        this.ivType = ivType;
        this.tvDetail = tvDetail;
        this.tvEndTime = tvEndTime;
        this.tvEndTimeLabel = tvEndTimeLabel;
        this.tvNumberOfParticipation = tvNumberOfParticipation;
        this.tvNumberOfParticipationLabel = tvNumberOfParticipationLabel;
        this.tvStartTime = tvStartTime;
        this.tvStartTimeLabel = tvStartTimeLabel;
        this.tvTitle = tvTitle;
    }

    /**
     * Abstract so the subclass can register for change events and mark itself dirty when the model
     * is replaced.
     */
    public abstract void setModel(@Nullable ClassBodyBean Model);

    @Nullable
    public ClassBodyBean getModel() {
        return mModel;
    }

    @NonNull
    public static ItemSpocQuestionnaireSurveyRapidLessonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Behaves like LayoutInflater: when attachToRoot is true the inflated row is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSpocQuestionnaireSurveyRapidLessonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the row layout and returns its binding, cast to this type.
        return ViewDataBinding.<ItemSpocQuestionnaireSurveyRapidLessonBinding>inflateInternal(inflater, R.layout.item_spoc_questionnaire_survey_rapid_lesson, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSpocQuestionnaireSurveyRapidLessonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSpocQuestionnaireSurveyRapidLessonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent and does not attach, so the row's own layout params are not
        // resolved against any parent.
        return ViewDataBinding.<ItemSpocQuestionnaireSurveyRapidLessonBinding>inflateInternal(inflater, R.layout.item_spoc_questionnaire_survey_rapid_lesson, null, false, component);
    }

    public static ItemSpocQuestionnaireSurveyRapidLessonBinding bind(@NonNull View view) {
        // The view must be the root of an inflated row of this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSpocQuestionnaireSurveyRapidLessonBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for the view and casts it to this type.
        return (ItemSpocQuestionnaireSurveyRapidLessonBinding)bind(component, view, R.layout.item_spoc_questionnaire_survey_rapid_lesson);
    }
}
