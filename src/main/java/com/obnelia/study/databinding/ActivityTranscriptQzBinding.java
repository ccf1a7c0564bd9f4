/*
 * Abstract binding for the activity_transcript_qz layout, holding each view with an id as a public
 * final field plus one bindable HomeworkBean model. The static inflate and bind helpers reach a
 * concrete subclass through the data binding runtime, keyed on R.layout.activity_transcript_qz.
 * Callers then hand the model to setModel, which that subclass implements along with the
 * rebinding. The constructor only stores the views it receives.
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

public abstract class ActivityTranscriptQzBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivBg;

    @NonNull
    public final android.widget.ImageView ivBg2;

    @NonNull
    public final com.hjq.bar.TitleBar title;

    @NonNull
    public final com.obnelia.study.view.SupperTextView tvContinue;

    @NonNull
    public final com.obnelia.study.view.SupperTextView tvEndTime;

    @NonNull
    public final com.obnelia.study.view.SupperTextView tvEndTimeLabel;

    @NonNull
    public final com.obnelia.study.view.SupperTextView tvName;

    @NonNull
    public final com.obnelia.study.view.SupperTextView tvReviewStatus;

    @NonNull
    public final com.obnelia.study.view.SupperTextView tvReviewStatusL;

    @NonNull
    public final com.obnelia.study.view.SupperTextView tvStartTime;

    @NonNull
    public final com.obnelia.study.view.SupperTextView tvStartTimeLabel;

    @NonNull
    public final com.obnelia.study.view.SupperTextView tvSubmissionTime;

    @NonNull
    public final com.obnelia.study.view.SupperTextView tvSubmissionTimeLabel;

    @NonNull
    public final com.obnelia.study.view.SupperTextView tvTestRequirements;

    @NonNull
    public final com.obnelia.study.view.SupperTextView tvTestRequirementsLabel;

    @NonNull
    public final com.obnelia.study.view.SupperTextView tvTimeUsed;

    @NonNull
    public final com.obnelia.study.view.SupperTextView tvTimeUsed1;

    @NonNull
    public final com.obnelia.study.view.SupperTextView tvTimeUsed2;

    @Bindable
    protected HomeworkBean mModel;

    /**
     * Views arrive in the parameter order below, which a subclass must follow when casting its
     * slots.
     */
    protected ActivityTranscriptQzBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBg
        , android.widget.ImageView ivBg2
        , com.hjq.bar.TitleBar title
        , com.obnelia.study.view.SupperTextView tvContinue
        , com.obnelia.study.view.SupperTextView tvEndTime
        , com.obnelia.study.view.SupperTextView tvEndTimeLabel
        , com.obnelia.study.view.SupperTextView tvName
        , com.obnelia.study.view.SupperTextView tvReviewStatus
        , com.obnelia.study.view.SupperTextView tvReviewStatusL
        , com.obnelia.study.view.SupperTextView tvStartTime
        , com.obnelia.study.view.SupperTextView tvStartTimeLabel
        , com.obnelia.study.view.SupperTextView tvSubmissionTime
        , com.obnelia.study.view.SupperTextView tvSubmissionTimeLabel
        , com.obnelia.study.view.SupperTextView tvTestRequirements
        , com.obnelia.study.view.SupperTextView tvTestRequirementsLabel
        , com.obnelia.study.view.SupperTextView tvTimeUsed
        , com.obnelia.study.view.SupperTextView tvTimeUsed1
        , com.obnelia.study.view.SupperTextView tvTimeUsed2
    ) {
        // _localFieldCount is the number of observable slots the base class reserves for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBg = ivBg;
        this.ivBg2 = ivBg2;
        this.title = title;
        this.tvContinue = tvContinue;
        this.tvEndTime = tvEndTime;
        this.tvEndTimeLabel = tvEndTimeLabel;
        this.tvName = tvName;
        this.tvReviewStatus = tvReviewStatus;
        this.tvReviewStatusL = tvReviewStatusL;
        this.tvStartTime = tvStartTime;
        this.tvStartTimeLabel = tvStartTimeLabel;
        this.tvSubmissionTime = tvSubmissionTime;
        this.tvSubmissionTimeLabel = tvSubmissionTimeLabel;
        this.tvTestRequirements = tvTestRequirements;
        this.tvTestRequirementsLabel = tvTestRequirementsLabel;
        this.tvTimeUsed = tvTimeUsed;
        this.tvTimeUsed1 = tvTimeUsed1;
        this.tvTimeUsed2 = tvTimeUsed2;
    }
    /**
     * The subclass implementation decides which views the model's getters feed; no view in this
     * class is wired to the model directly.
     */
    public abstract void setModel(@Nullable HomeworkBean Model);

    @Nullable
    public HomeworkBean getModel() {
        // Null until setModel is called with a non-null model.
        return mModel;
    }

    @NonNull
    public static ActivityTranscriptQzBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil; the deprecated overload below lets a
        // caller supply its own.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTranscriptQzBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_transcript_qz and returns the subclass the mapper registers
        // for that id; when attachToRoot is true the new views are added to root.
        return androidx.databinding.ViewDataBinding.<ActivityTranscriptQzBinding>inflateInternal(inflater, R.layout.activity_transcript_qz, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTranscriptQzBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the result is not attached anywhere and the caller must add its
        // root view.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTranscriptQzBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument overload with a null parent and attachToRoot false.
        return androidx.databinding.ViewDataBinding.<ActivityTranscriptQzBinding>inflateInternal(inflater, R.layout.activity_transcript_qz, null, false, component);
    }
    @NonNull
    public static ActivityTranscriptQzBinding bind(@NonNull View view) {
        // Binds an existing view tree inflated from this layout instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTranscriptQzBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind looks up the subclass by layout id, so the cast holds only for a view
        // inflated from R.layout.activity_transcript_qz.
        return (ActivityTranscriptQzBinding)bind(component, view, R.layout.activity_transcript_qz);
    }
}
