/*
 * Abstract binding for the activity_transcript layout. It exposes each view that has an id as a
 * public final field and holds one bindable HomeworkBean model whose getters feed several of those
 * views. Callers get an instance through the static inflate or bind helpers, which resolve the
 * generated subclass for R.layout.activity_transcript through the data binding runtime, and then
 * call setModel to push data. The subclass implements setModel and the rebind logic. The
 * constructor only stores the views it is given, so subclasses must pass them in declared
 * parameter order.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.bean.HomeworkBean;

public abstract class ActivityTranscriptBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clResults;

    @NonNull
    public final android.widget.ImageView ivBg;

    @NonNull
    public final android.widget.ImageView ivBg2;

    @NonNull
    public final android.widget.ImageView ivTime;

    /**
     * A custom progress view from the app's view package; this class only exposes it, and nothing
     * in it sets the view's value.
     */
    @NonNull
    public final com.obnelia.study.view.ArcProgressBar pbScore;

    @NonNull
    public final com.hjq.bar.TitleBar title;

    @NonNull
    public final com.obnelia.study.view.SupperTextView tv01;

    @NonNull
    public final com.obnelia.study.view.SupperTextView tvAdmissionTicketNumber;

    @NonNull
    public final com.obnelia.study.view.SupperTextView tvAdmissionTicketNumberLabel;

    @NonNull
    public final com.obnelia.study.view.SupperTextView tvAdmissionTicketNumberLabel2;

    @NonNull
    public final com.obnelia.study.view.SupperTextView tvCandidateName;

    @NonNull
    public final com.obnelia.study.view.SupperTextView tvCandidateNameLabel;

    @NonNull
    public final com.obnelia.study.view.SupperTextView tvContinue;

    @NonNull
    public final com.obnelia.study.view.SupperTextView tvETimeLabel;

    @NonNull
    public final com.obnelia.study.view.SupperTextView tvInMarking;

    @NonNull
    public final com.obnelia.study.view.SupperTextView tvPreClassHomework;

    @NonNull
    public final com.obnelia.study.view.SupperTextView tvPreClassHomeworkLabel;

    @NonNull
    public final com.obnelia.study.view.SupperTextView tvReviewStatus;

    @NonNull
    public final com.obnelia.study.view.SupperTextView tvReviewStatusLabel;

    @NonNull
    public final com.obnelia.study.view.SupperTextView tvScore;

    @NonNull
    public final com.obnelia.study.view.SupperTextView tvScoreLabel0;

    @NonNull
    public final com.obnelia.study.view.SupperTextView tvScoreLabel1;

    @NonNull
    public final com.obnelia.study.view.SupperTextView tvScoreValue;

    @NonNull
    public final com.obnelia.study.view.SupperTextView tvTime;

    @NonNull
    public final com.obnelia.study.view.SupperTextView tvTimeLabel;

    @Bindable
    protected HomeworkBean mModel;

    protected ActivityTranscriptBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clResults
        , android.widget.ImageView ivBg
        , android.widget.ImageView ivBg2
        , android.widget.ImageView ivTime
        , com.obnelia.study.view.ArcProgressBar pbScore
        , com.hjq.bar.TitleBar title
        , com.obnelia.study.view.SupperTextView tv01
        , com.obnelia.study.view.SupperTextView tvAdmissionTicketNumber
        , com.obnelia.study.view.SupperTextView tvAdmissionTicketNumberLabel
        , com.obnelia.study.view.SupperTextView tvAdmissionTicketNumberLabel2
        , com.obnelia.study.view.SupperTextView tvCandidateName
        , com.obnelia.study.view.SupperTextView tvCandidateNameLabel
        , com.obnelia.study.view.SupperTextView tvContinue
        , com.obnelia.study.view.SupperTextView tvETimeLabel
        , com.obnelia.study.view.SupperTextView tvInMarking
        , com.obnelia.study.view.SupperTextView tvPreClassHomework
        , com.obnelia.study.view.SupperTextView tvPreClassHomeworkLabel
        , com.obnelia.study.view.SupperTextView tvReviewStatus
        , com.obnelia.study.view.SupperTextView tvReviewStatusLabel
        , com.obnelia.study.view.SupperTextView tvScore
        , com.obnelia.study.view.SupperTextView tvScoreLabel0
        , com.obnelia.study.view.SupperTextView tvScoreLabel1
        , com.obnelia.study.view.SupperTextView tvScoreValue
        , com.obnelia.study.view.SupperTextView tvTime
        , com.obnelia.study.view.SupperTextView tvTimeLabel
    ) {
        // _localFieldCount tells the base class how many observable slots to reserve for
        // registration; the subclass passes 1, for the model.
        super(_bindingComponent, _root, _localFieldCount);
        this.clResults = clResults;
        this.ivBg = ivBg;
        this.ivBg2 = ivBg2;
        this.ivTime = ivTime;
        this.pbScore = pbScore;
        this.title = title;
        this.tv01 = tv01;
        this.tvAdmissionTicketNumber = tvAdmissionTicketNumber;
        this.tvAdmissionTicketNumberLabel = tvAdmissionTicketNumberLabel;
        this.tvAdmissionTicketNumberLabel2 = tvAdmissionTicketNumberLabel2;
        this.tvCandidateName = tvCandidateName;
        this.tvCandidateNameLabel = tvCandidateNameLabel;
        this.tvContinue = tvContinue;
        this.tvETimeLabel = tvETimeLabel;
        this.tvInMarking = tvInMarking;
        this.tvPreClassHomework = tvPreClassHomework;
        this.tvPreClassHomeworkLabel = tvPreClassHomeworkLabel;
        this.tvReviewStatus = tvReviewStatus;
        this.tvReviewStatusLabel = tvReviewStatusLabel;
        this.tvScore = tvScore;
        this.tvScoreLabel0 = tvScoreLabel0;
        this.tvScoreLabel1 = tvScoreLabel1;
        this.tvScoreValue = tvScoreValue;
        this.tvTime = tvTime;
        this.tvTimeLabel = tvTimeLabel;
    }
    /**
     * Implemented by the subclass, which registers the model for change callbacks, marks it dirty
     * and schedules a rebind.
     */
    public abstract void setModel(@Nullable HomeworkBean Model);

    @Nullable
    public HomeworkBean getModel() {
        // Null until setModel is called with a non-null model, or again after it is called with
        // null.
        return mModel;
    }

    @NonNull
    public static ActivityTranscriptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent held by DataBindingUtil, which is null
        // when none was set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTranscriptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_transcript and, through the data binding
        // mapper, wraps the result in the matching generated subclass; with attachToRoot false the
        // parent only supplies layout params.
        return androidx.databinding.ViewDataBinding.<ActivityTranscriptBinding>inflateInternal(inflater, R.layout.activity_transcript, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTranscriptBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout params from the XML are not resolved
        // against a container and the caller must attach the root view.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTranscriptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityTranscriptBinding>inflateInternal(inflater, R.layout.activity_transcript, null, false, component);
    }
    @NonNull
    public static ActivityTranscriptBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTranscriptBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view came from R.layout.activity_transcript, because the
        // mapper picks the subclass by that layout id.
        return (ActivityTranscriptBinding)bind(component, view, R.layout.activity_transcript);
    }
}
