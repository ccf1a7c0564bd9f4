/*
 * Declares the typed binding for the item_spoc_question layout. It is an abstract ViewDataBinding
 * exposing three ImageViews (activity status, course image and status) and thirteen
 * SupperTextViews, plus a nullable ClassBodyBean model. Most of the SupperTextViews are
 * value-and-label pairs for participation count, participation time, question type, score and
 * start time; the rest are a second score label, the title and the detail. The static inflate
 * overloads end in ViewDataBinding's inflateInternal with this layout's id, and the bind overloads
 * end in ViewDataBinding's bind. A subclass implements setModel to decide how the model reaches
 * the views.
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

public abstract class ItemSpocQuestionBinding extends ViewDataBinding {

    public final ImageView ivActivityStatus;
    public final ImageView ivCourseware;
    public final ImageView ivStatus;
    public final SupperTextView tvDetail;
    public final SupperTextView tvNumberOfParticipation;
    public final SupperTextView tvNumberOfParticipationLabel;
    public final SupperTextView tvParticipationTime;
    public final SupperTextView tvParticipationTimeLabel;
    public final SupperTextView tvQuestionType;
    public final SupperTextView tvQuestionTypeLabel;
    public final SupperTextView tvScore;
    public final SupperTextView tvScoreLabel;
    public final SupperTextView tvScoreLabel2;
    public final SupperTextView tvStartTime;
    public final SupperTextView tvStartTimeLabel;
    public final SupperTextView tvTitle;
    /**
     * getModel returns this value as stored. It stays null until a subclass's setModel assigns it.
     */
    @Bindable protected ClassBodyBean mModel;

    /**
     * Takes sixteen view parameters in alphabetical order of field name, with the ImageViews
     * first. The subclass must pass each looked-up view in exactly this order, because the
     * thirteen SupperTextView parameters share one type and a wrong order still compiles.
     */
    protected ItemSpocQuestionBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final ImageView ivActivityStatus, final ImageView ivCourseware, final ImageView ivStatus, final SupperTextView tvDetail, final SupperTextView tvNumberOfParticipation, final SupperTextView tvNumberOfParticipationLabel, final SupperTextView tvParticipationTime, final SupperTextView tvParticipationTimeLabel, final SupperTextView tvQuestionType, final SupperTextView tvQuestionTypeLabel, final SupperTextView tvScore, final SupperTextView tvScoreLabel, final SupperTextView tvScoreLabel2, final SupperTextView tvStartTime, final SupperTextView tvStartTimeLabel, final SupperTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivActivityStatus = ivActivityStatus;
        this.ivCourseware = ivCourseware;
        this.ivStatus = ivStatus;
        this.tvDetail = tvDetail;
        this.tvNumberOfParticipation = tvNumberOfParticipation;
        this.tvNumberOfParticipationLabel = tvNumberOfParticipationLabel;
        this.tvParticipationTime = tvParticipationTime;
        this.tvParticipationTimeLabel = tvParticipationTimeLabel;
        this.tvQuestionType = tvQuestionType;
        this.tvQuestionTypeLabel = tvQuestionTypeLabel;
        this.tvScore = tvScore;
        this.tvScoreLabel = tvScoreLabel;
        this.tvScoreLabel2 = tvScoreLabel2;
        this.tvStartTime = tvStartTime;
        this.tvStartTimeLabel = tvStartTimeLabel;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemSpocQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds DataBindingUtil's default component and forwards to the deprecated overload that
        // names the layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSpocQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_spoc_question into root and, when attachToRoot is true,
        // attaches it there.
        return inflateInternal(inflater, R.layout.item_spoc_question, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSpocQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSpocQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and no attaching, so LayoutInflater does not apply a container's layout
        // params and the caller must add the root view itself.
        return inflateInternal(inflater, R.layout.item_spoc_question, null, false, component);
    }

    @NonNull
    public static ItemSpocQuestionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSpocQuestionBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view tree already inflated from item_spoc_question instead of inflating a new
        // one.
        return (ItemSpocQuestionBinding) bind(component, view, R.layout.item_spoc_question);
    }

    /**
     * Subclasses decide whether storing a model also marks the binding dirty or updates any view.
     */
    public abstract void setModel(@Nullable ClassBodyBean model);

    @Nullable
    public ClassBodyBean getModel() {
        return mModel;
    }
}
