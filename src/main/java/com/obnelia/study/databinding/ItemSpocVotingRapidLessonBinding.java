/*
 * Declares the view handles and the model slot for the rapid-lesson voting row, and offers static
 * factories that inflate the item_spoc_voting_rapid_lesson layout or attach to a view already
 * inflated from it. The constructor only stores the view references a subclass has already
 * located. setModel is abstract, so the subclass decides how a new model is observed and rebound.
 * Each factory without a component argument forwards to its deprecated twin using
 * DataBindingUtil's default component.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.bean.ClassBodyBean;

public abstract class ItemSpocVotingRapidLessonBinding extends ViewDataBinding {
    /**
     * Views arrive in a fixed parameter order that a subclass must match when it casts its located
     * views. _localFieldCount sizes the base class's table of observed fields.
     */
    protected ItemSpocVotingRapidLessonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivActivityStatus
        , android.widget.ImageView ivBody
        , android.widget.ImageView ivStatus
        , android.widget.ImageView ivType
        , com.obnelia.study.view.SupperTextView tvDetail
        , com.obnelia.study.view.SupperTextView tvEndTime
        , com.obnelia.study.view.SupperTextView tvEndTimeLabel
        , com.obnelia.study.view.SupperTextView tvNumberOfParticipation
        , com.obnelia.study.view.SupperTextView tvNumberOfParticipationLabel
        , com.obnelia.study.view.SupperTextView tvScoreLabel
        , com.obnelia.study.view.SupperTextView tvScoreLabel2
        , com.obnelia.study.view.SupperTextView tvScoreValue
        , com.obnelia.study.view.SupperTextView tvStartTime
        , com.obnelia.study.view.SupperTextView tvStartTimeLabel
        , com.obnelia.study.view.SupperTextView tvTitle
        , com.obnelia.study.view.SupperTextView tvTypeOfVoteLabel
        , com.obnelia.study.view.SupperTextView tvTypeOfVoteValue
    ) {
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
        this.tvScoreLabel = tvScoreLabel;
        this.tvScoreLabel2 = tvScoreLabel2;
        this.tvScoreValue = tvScoreValue;
        this.tvStartTime = tvStartTime;
        this.tvStartTimeLabel = tvStartTimeLabel;
        this.tvTitle = tvTitle;
        this.tvTypeOfVoteLabel = tvTypeOfVoteLabel;
        this.tvTypeOfVoteValue = tvTypeOfVoteValue;
    }
    /**
     * Model shown by the row and returned by getModel; subclass setModel writes it, and it is null
     * until a model is supplied.
     */
    @Bindable
    protected ClassBodyBean mModel;
    /**
     * Handles on the row's views, fixed for the life of the binding. Callers can also use them to
     * reach views, such as the labels, that get no model value.
     */
    @NonNull
    public final android.widget.ImageView ivActivityStatus;
    @NonNull
    public final android.widget.ImageView ivBody;
    @NonNull
    public final android.widget.ImageView ivStatus;
    @NonNull
    public final android.widget.ImageView ivType;
    @NonNull
    public final com.obnelia.study.view.SupperTextView tvDetail;
    @NonNull
    public final com.obnelia.study.view.SupperTextView tvEndTime;
    @NonNull
    public final com.obnelia.study.view.SupperTextView tvEndTimeLabel;
    @NonNull
    public final com.obnelia.study.view.SupperTextView tvNumberOfParticipation;
    @NonNull
    public final com.obnelia.study.view.SupperTextView tvNumberOfParticipationLabel;
    @NonNull
    public final com.obnelia.study.view.SupperTextView tvScoreLabel;
    @NonNull
    public final com.obnelia.study.view.SupperTextView tvScoreLabel2;
    @NonNull
    public final com.obnelia.study.view.SupperTextView tvScoreValue;
    @NonNull
    public final com.obnelia.study.view.SupperTextView tvStartTime;
    @NonNull
    public final com.obnelia.study.view.SupperTextView tvStartTimeLabel;
    @NonNull
    public final com.obnelia.study.view.SupperTextView tvTitle;
    @NonNull
    public final com.obnelia.study.view.SupperTextView tvTypeOfVoteLabel;
    @NonNull
    public final com.obnelia.study.view.SupperTextView tvTypeOfVoteValue;
    /**
     * Implementations are expected to store the model in mModel and schedule a rebind of the
     * views.
     */
    public abstract void setModel(@Nullable com.obnelia.study.bean.ClassBodyBean Model);

    @Nullable
    public com.obnelia.study.bean.ClassBodyBean getModel() {
        // Returns null until setModel has been called.
        return mModel;
    }
    @NonNull
    public static ItemSpocVotingRapidLessonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and the inflated row is
        // not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSpocVotingRapidLessonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the fixed layout and returns its binding; the cast holds as
        // long as that layout's binding class extends this one.
        return (ItemSpocVotingRapidLessonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_spoc_voting_rapid_lesson, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSpocVotingRapidLessonBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the row gets no container layout parameters until it is
        // added to one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSpocVotingRapidLessonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemSpocVotingRapidLessonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_spoc_voting_rapid_lesson, null, false, bindingComponent);
    }
    /**
     * Attaches a binding to a view already inflated from item_spoc_voting_rapid_lesson rather than
     * inflating a new one.
     */
    public static ItemSpocVotingRapidLessonBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSpocVotingRapidLessonBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The layout id passed along ties the lookup to item_spoc_voting_rapid_lesson, and the
        // result is cast to this type.
        return (ItemSpocVotingRapidLessonBinding)bind(bindingComponent, view, R.layout.item_spoc_voting_rapid_lesson);
    }
}
