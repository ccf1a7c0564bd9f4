/*
 * Gives typed access to the views of the activity_personal_attachment_job_pre_view layout and
 * holds the view model that the layout's binding expressions read. The abstract class keeps one
 * final reference per view plus the bindable model, and a concrete subclass supplies setModel and
 * the expression logic. Callers get an instance either by inflating the layout through one of the
 * inflate overloads or by wrapping an already inflated root view with bind. Each path ends in
 * ViewDataBinding, which maps the layout id to the matching concrete binding.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.obnelia.study.R;
import com.obnelia.study.model.PersonalAttachmentAssignmentsWithStudentActivityViewModel;
import com.obnelia.study.view.SupperTextView;

/**
 * Subclasses must pass every view into the constructor, because the fields are final and cannot be
 * assigned later.
 */
public abstract class ActivityPersonalAttachmentJobPreViewBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout cl1;
    @NonNull
    public final ConstraintLayout cl2;
    @NonNull
    public final ConstraintLayout cl3;
    @NonNull
    public final ConstraintLayout clCommit;
    @NonNull
    public final ConstraintLayout clScore;
    @NonNull
    public final SupperTextView etInputComments;
    @NonNull
    public final SupperTextView etScoreInput;
    @NonNull
    public final LinearLayout llStudentReferToText;
    @NonNull
    public final RecyclerView rvReferToAnswer;
    @NonNull
    public final RecyclerView rvStudentReferToAnswer;
    @NonNull
    public final RecyclerView rvTeacherToAnswer;
    @NonNull
    public final RecyclerView rvWorkMaterials;
    @NonNull
    public final SupperTextView stvTotalScore;
    @NonNull
    public final TitleBar title;
    @NonNull
    public final SupperTextView tvAttachmentFlag;
    @NonNull
    public final SupperTextView tvComments;
    @NonNull
    public final SupperTextView tvJobRequirements;
    @NonNull
    public final SupperTextView tvJobRequirementsContent;
    @NonNull
    public final SupperTextView tvJobType;
    @NonNull
    public final SupperTextView tvNum;
    @NonNull
    public final SupperTextView tvReApprove;
    @NonNull
    public final SupperTextView tvReferToTheAnswer;
    @NonNull
    public final SupperTextView tvScore;
    @NonNull
    public final SupperTextView tvStudentAnswer;
    @NonNull
    public final SupperTextView tvStudentReferToTextFlag;
    @NonNull
    public final SupperTextView tvTeacherAnswerText;
    @NonNull
    public final SupperTextView tvTeacherApproveFileFlag;
    @NonNull
    public final SupperTextView tvWorkMaterials;
    @NonNull
    public final Space viewLoad;
    /**
     * Holds the model that binding expressions read. Only setModel in a subclass writes it, and
     * getModel hands it back unchanged, so it stays null until a model has been set.
     */
    @Bindable
    protected PersonalAttachmentAssignmentsWithStudentActivityViewModel mModel;

    /**
     * Takes views that have already been located in the inflated hierarchy and stores them as they
     * are. The parameter order must match the subclass's call exactly, because adjacent parameters
     * of the same type, such as the many SupperTextView ones, would swap silently if reordered.
     * _localFieldCount tells the base class how many observable fields it must track.
     */
    protected ActivityPersonalAttachmentJobPreViewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout cl1, ConstraintLayout cl2, ConstraintLayout cl3,
        ConstraintLayout clCommit, ConstraintLayout clScore, SupperTextView etInputComments,
        SupperTextView etScoreInput, LinearLayout llStudentReferToText, RecyclerView rvReferToAnswer,
        RecyclerView rvStudentReferToAnswer, RecyclerView rvTeacherToAnswer,
        RecyclerView rvWorkMaterials, SupperTextView stvTotalScore, TitleBar title,
        SupperTextView tvAttachmentFlag, SupperTextView tvComments, SupperTextView tvJobRequirements,
        SupperTextView tvJobRequirementsContent, SupperTextView tvJobType, SupperTextView tvNum,
        SupperTextView tvReApprove, SupperTextView tvReferToTheAnswer, SupperTextView tvScore,
        SupperTextView tvStudentAnswer, SupperTextView tvStudentReferToTextFlag,
        SupperTextView tvTeacherAnswerText, SupperTextView tvTeacherApproveFileFlag,
        SupperTextView tvWorkMaterials, Space viewLoad) {
        // Java requires the base constructor to run first, and it registers the root view and
        // observable field count before any field here is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.cl1 = cl1;
        this.cl2 = cl2;
        this.cl3 = cl3;
        this.clCommit = clCommit;
        this.clScore = clScore;
        this.etInputComments = etInputComments;
        this.etScoreInput = etScoreInput;
        this.llStudentReferToText = llStudentReferToText;
        this.rvReferToAnswer = rvReferToAnswer;
        this.rvStudentReferToAnswer = rvStudentReferToAnswer;
        this.rvTeacherToAnswer = rvTeacherToAnswer;
        this.rvWorkMaterials = rvWorkMaterials;
        this.stvTotalScore = stvTotalScore;
        this.title = title;
        this.tvAttachmentFlag = tvAttachmentFlag;
        this.tvComments = tvComments;
        this.tvJobRequirements = tvJobRequirements;
        this.tvJobRequirementsContent = tvJobRequirementsContent;
        this.tvJobType = tvJobType;
        this.tvNum = tvNum;
        this.tvReApprove = tvReApprove;
        this.tvReferToTheAnswer = tvReferToTheAnswer;
        this.tvScore = tvScore;
        this.tvStudentAnswer = tvStudentAnswer;
        this.tvStudentReferToTextFlag = tvStudentReferToTextFlag;
        this.tvTeacherAnswerText = tvTeacherAnswerText;
        this.tvTeacherApproveFileFlag = tvTeacherApproveFileFlag;
        this.tvWorkMaterials = tvWorkMaterials;
        this.viewLoad = viewLoad;
    }

    /**
     * Implementations are expected to store the model in mModel and schedule a rebind. Passing
     * null is allowed by the annotation and clears what the expressions read.
     */
    public abstract void setModel(@Nullable PersonalAttachmentAssignmentsWithStudentActivityViewModel model);

    @Nullable
    public PersonalAttachmentAssignmentsWithStudentActivityViewModel getModel() {
        // Returns null if setModel has not been called or was last called with null, so callers
        // must check before dereferencing.
        return mModel;
    }

    @NonNull
    public static ActivityPersonalAttachmentJobPreViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component so that callers need not supply one. This is the
        // preferred form over the deprecated overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPersonalAttachmentJobPreViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fixed layout id and returns the binding created for its
        // root. When attachToRoot is true the view is added to root, and when it is false root
        // only supplies layout parameters.
        return ViewDataBinding.<ActivityPersonalAttachmentJobPreViewBinding>inflateInternal(inflater, R.layout.activity_personal_attachment_job_pre_view, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPersonalAttachmentJobPreViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Suited to activities that call setContentView themselves, since no parent is involved.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPersonalAttachmentJobPreViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passing a null root with attachToRoot false means no parent layout parameters are
        // applied, so the root's own layout_width and layout_height attributes are not resolved
        // against a parent.
        return ViewDataBinding.<ActivityPersonalAttachmentJobPreViewBinding>inflateInternal(inflater, R.layout.activity_personal_attachment_job_pre_view, null, false, component);
    }

    public static ActivityPersonalAttachmentJobPreViewBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated, for example one set with setContentView from
        // this layout, instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPersonalAttachmentJobPreViewBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the view is the root of this layout. The layout id lets ViewDataBinding
        // pick the binding class for that layout.
        return (ActivityPersonalAttachmentJobPreViewBinding)bind(component, view, R.layout.activity_personal_attachment_job_pre_view);
    }
}
