/*
 * Declares the view handles and the model variable for the
 * activity_personal_attachment_exam_read_over layout, plus static factories that inflate or bind
 * that layout. A concrete subclass, built by ViewDataBinding from the layout id, passes each view
 * into the protected constructor, which stores it in a public final field. setModel is abstract,
 * so how an ApprovePersonalAttachmentExamActivityModel reaches the views depends on that subclass.
 * One field, includeUpload, is itself a binding for an included layout rather than a View.
 * Factories without a component argument fall back to DataBindingUtil's default component.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.obnelia.study.R;
import com.obnelia.study.model.ApprovePersonalAttachmentExamActivityModel;
import com.obnelia.study.view.SupperTextView;

public abstract class ActivityPersonalAttachmentExamReadOverBinding extends ViewDataBinding {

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
    public final EditText etInputComments;

    @NonNull
    public final EditText etScoreInput;

    /**
     * A nested binding object, not a View; the included layout's views are reached through this
     * object's own fields.
     */
    @NonNull
    public final IncludeUploadTwoBinding includeUpload;

    @NonNull
    public final LinearLayout llStudentReferToText;

    @NonNull
    public final NestedScrollView nsv;

    @NonNull
    public final RecyclerView rvReferToAnswer;

    @NonNull
    public final RecyclerView rvStudentReferToAnswer;

    @NonNull
    public final RecyclerView rvWorkMaterials;

    /**
     * TitleBar comes from the com.hjq.bar library, not from the Android framework.
     */
    @NonNull
    public final TitleBar title;

    @NonNull
    public final SupperTextView tvApproveCountTip;

    @NonNull
    public final SupperTextView tvAttachmentFlag;

    @NonNull
    public final SupperTextView tvBatchApprove;

    @NonNull
    public final SupperTextView tvComments;

    @NonNull
    public final SupperTextView tvCommit;

    @NonNull
    public final SupperTextView tvDownLoadCurrentGroupFile;

    @NonNull
    public final SupperTextView tvDownLoadCurrentStudentFile;

    @NonNull
    public final SupperTextView tvJobRequirements;

    @NonNull
    public final SupperTextView tvJobRequirementsContent;

    @NonNull
    public final SupperTextView tvJobType;

    @NonNull
    public final SupperTextView tvMore;

    @NonNull
    public final SupperTextView tvNum;

    @NonNull
    public final SupperTextView tvPendingList;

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
    public final SupperTextView tvWorkMaterials;

    /**
     * Declared as a Space, so it takes up room in the layout but draws nothing.
     */
    @NonNull
    public final Space viewLoad;

    @Bindable
    protected ApprovePersonalAttachmentExamActivityModel mModel;

    /**
     * Each field is assigned from the parameter of the same name, so a subclass must pass views in
     * exactly this order. Several neighbouring parameters share a type (five ConstraintLayouts,
     * three RecyclerViews, nineteen SupperTextViews), so a swap would still compile.
     */
    protected ActivityPersonalAttachmentExamReadOverBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout cl1, ConstraintLayout cl2, ConstraintLayout cl3,
        ConstraintLayout clCommit, ConstraintLayout clScore, EditText etInputComments,
        EditText etScoreInput, IncludeUploadTwoBinding includeUpload,
        LinearLayout llStudentReferToText, NestedScrollView nsv, RecyclerView rvReferToAnswer,
        RecyclerView rvStudentReferToAnswer, RecyclerView rvWorkMaterials, TitleBar title,
        SupperTextView tvApproveCountTip, SupperTextView tvAttachmentFlag,
        SupperTextView tvBatchApprove, SupperTextView tvComments, SupperTextView tvCommit,
        SupperTextView tvDownLoadCurrentGroupFile, SupperTextView tvDownLoadCurrentStudentFile,
        SupperTextView tvJobRequirements, SupperTextView tvJobRequirementsContent,
        SupperTextView tvJobType, SupperTextView tvMore, SupperTextView tvNum,
        SupperTextView tvPendingList, SupperTextView tvReferToTheAnswer, SupperTextView tvScore,
        SupperTextView tvStudentAnswer, SupperTextView tvStudentReferToTextFlag,
        SupperTextView tvTeacherAnswerText, SupperTextView tvWorkMaterials, Space viewLoad) {
        // _localFieldCount tells the base class how many observable fields the subclass will
        // watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.cl1 = cl1;
        this.cl2 = cl2;
        this.cl3 = cl3;
        this.clCommit = clCommit;
        this.clScore = clScore;
        this.etInputComments = etInputComments;
        this.etScoreInput = etScoreInput;
        this.includeUpload = includeUpload;
        this.llStudentReferToText = llStudentReferToText;
        this.nsv = nsv;
        this.rvReferToAnswer = rvReferToAnswer;
        this.rvStudentReferToAnswer = rvStudentReferToAnswer;
        this.rvWorkMaterials = rvWorkMaterials;
        this.title = title;
        this.tvApproveCountTip = tvApproveCountTip;
        this.tvAttachmentFlag = tvAttachmentFlag;
        this.tvBatchApprove = tvBatchApprove;
        this.tvComments = tvComments;
        this.tvCommit = tvCommit;
        this.tvDownLoadCurrentGroupFile = tvDownLoadCurrentGroupFile;
        this.tvDownLoadCurrentStudentFile = tvDownLoadCurrentStudentFile;
        this.tvJobRequirements = tvJobRequirements;
        this.tvJobRequirementsContent = tvJobRequirementsContent;
        this.tvJobType = tvJobType;
        this.tvMore = tvMore;
        this.tvNum = tvNum;
        this.tvPendingList = tvPendingList;
        this.tvReferToTheAnswer = tvReferToTheAnswer;
        this.tvScore = tvScore;
        this.tvStudentAnswer = tvStudentAnswer;
        this.tvStudentReferToTextFlag = tvStudentReferToTextFlag;
        this.tvTeacherAnswerText = tvTeacherAnswerText;
        this.tvWorkMaterials = tvWorkMaterials;
        this.viewLoad = viewLoad;
    }

    /**
     * Abstract, so each subclass decides whether setting a model marks flags and requests a
     * rebind.
     */
    public abstract void setModel(@Nullable ApprovePersonalAttachmentExamActivityModel model);

    @Nullable
    public ApprovePersonalAttachmentExamActivityModel getModel() {
        // Returns null until a subclass's setModel has stored a model.
        return mModel;
    }

    @NonNull
    public static ActivityPersonalAttachmentExamReadOverBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters; with true, the inflated
        // tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_personal_attachment_exam_read_over, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ActivityPersonalAttachmentExamReadOverBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // inflateInternal uses the layout id to build the matching subclass and returns it typed
        // as this class.
        return ViewDataBinding
            .<ActivityPersonalAttachmentExamReadOverBinding>inflateInternal(inflater,
                R.layout.activity_personal_attachment_exam_read_over, root, attachToRoot,
                component);
    }

    @NonNull
    public static ActivityPersonalAttachmentExamReadOverBinding inflate(
        @NonNull LayoutInflater inflater) {
        // Has no parent, so the tree is inflated unattached and without parent layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_personal_attachment_exam_read_over, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ActivityPersonalAttachmentExamReadOverBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding
            .<ActivityPersonalAttachmentExamReadOverBinding>inflateInternal(inflater,
                R.layout.activity_personal_attachment_exam_read_over, null, false, component);
    }

    public static ActivityPersonalAttachmentExamReadOverBinding bind(@NonNull View view) {
        // Binds a view tree already inflated from this layout, such as an activity's content view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ActivityPersonalAttachmentExamReadOverBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The base bind returns ViewDataBinding, hence the cast; the layout id tells it which
        // binding class to build.
        return (ActivityPersonalAttachmentExamReadOverBinding) bind(component, view,
            R.layout.activity_personal_attachment_exam_read_over);
    }
}
