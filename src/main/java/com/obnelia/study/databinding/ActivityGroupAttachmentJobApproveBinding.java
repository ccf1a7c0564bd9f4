/*
 * Holds typed references to every view of the activity_group_attachment_job_approve layout, plus a
 * GroupAttachmentJobApproveActivityModel variable, and offers static entry points that inflate or
 * bind that layout. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout resource. The object returned is therefore a concrete
 * subclass that ViewDataBinding creates for that layout, not this abstract type. A subclass
 * locates the views and passes them to the protected constructor, and it also decides how setModel
 * triggers rebinding.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.model.GroupAttachmentJobApproveActivityModel;
import com.obnelia.study.view.SupperTextView;

public abstract class ActivityGroupAttachmentJobApproveBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox cbSelectAll;

    @NonNull
    public final CheckBox checkboxAll;

    @NonNull
    public final ConstraintLayout clBottom;

    @NonNull
    public final HorizontalScrollView hsv;

    @NonNull
    public final ImageView imagDeleteDialog;

    @NonNull
    public final ImageView ivNoData;

    @NonNull
    public final ImageView ivStudentIdSort;

    @NonNull
    public final ImageView ivStudentLearnTimeSort;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final SmartRefreshLayout refresh;

    @NonNull
    public final TitleBar title;

    @NonNull
    public final TextView tvApproval;

    @NonNull
    public final SupperTextView tvBatchScore;

    @NonNull
    public final SupperTextView tvCommit;

    @NonNull
    public final TextView tvLearnTime;

    @NonNull
    public final TextView tvPeerAssessmentScores;

    @NonNull
    public final TextView tvPopTitle;

    @NonNull
    public final TextView tvSerialNumber;

    @NonNull
    public final TextView tvStudentId;

    @NonNull
    public final TextView tvStudentName;

    @NonNull
    public final View viewLine;

    /**
     * Starts null and stays null until a subclass's setModel stores a value, so getModel can
     * return null.
     */
    @Bindable
    protected GroupAttachmentJobApproveActivityModel mModel;

    /**
     * Views arrive in a fixed order, sorted by field name. Two arguments of the same type swapped
     * by mistake would still compile but wire the wrong view to a field. _localFieldCount tells
     * ViewDataBinding how many observer slots to reserve.
     */
    protected ActivityGroupAttachmentJobApproveBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckBox cbSelectAll, CheckBox checkboxAll, ConstraintLayout clBottom, HorizontalScrollView hsv,
        ImageView imagDeleteDialog, ImageView ivNoData, ImageView ivStudentIdSort, ImageView ivStudentLearnTimeSort,
        RecyclerView list, LinearLayout llTop, SmartRefreshLayout refresh, TitleBar title, TextView tvApproval,
        SupperTextView tvBatchScore, SupperTextView tvCommit, TextView tvLearnTime, TextView tvPeerAssessmentScores,
        TextView tvPopTitle, TextView tvSerialNumber, TextView tvStudentId, TextView tvStudentName, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbSelectAll = cbSelectAll;
        this.checkboxAll = checkboxAll;
        this.clBottom = clBottom;
        this.hsv = hsv;
        this.imagDeleteDialog = imagDeleteDialog;
        this.ivNoData = ivNoData;
        this.ivStudentIdSort = ivStudentIdSort;
        this.ivStudentLearnTimeSort = ivStudentLearnTimeSort;
        this.list = list;
        this.llTop = llTop;
        this.refresh = refresh;
        this.title = title;
        this.tvApproval = tvApproval;
        this.tvBatchScore = tvBatchScore;
        this.tvCommit = tvCommit;
        this.tvLearnTime = tvLearnTime;
        this.tvPeerAssessmentScores = tvPeerAssessmentScores;
        this.tvPopTitle = tvPopTitle;
        this.tvSerialNumber = tvSerialNumber;
        this.tvStudentId = tvStudentId;
        this.tvStudentName = tvStudentName;
        this.viewLine = viewLine;
    }


    /**
     * Declared here so callers can set the model without knowing the concrete subclass; what a new
     * model triggers is up to that subclass.
     */
    public abstract void setModel(@Nullable GroupAttachmentJobApproveActivityModel model);


    public GroupAttachmentJobApproveActivityModel getModel() {
        return mModel;
    }



    /**
     * Inflates with no parent and attachToRoot false, so the caller must attach binding.getRoot()
     * itself, for example through setContentView.
     */
    @NonNull
    public static ActivityGroupAttachmentJobApproveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());

    }


    /**
     * With attachToRoot false, root only supplies layout parameters for the inflated view; with
     * true, the view is also added to root.
     */
    @NonNull
    public static ActivityGroupAttachmentJobApproveBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,  boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

    }

    @NonNull
    @Deprecated
    public static ActivityGroupAttachmentJobApproveBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,  boolean attachToRoot, @Nullable Object component) {
            // Every inflate overload reaches one of the two inflateInternal calls, each tied to
            // the same layout resource.
            return ViewDataBinding.<ActivityGroupAttachmentJobApproveBinding>inflateInternal(inflater, R.layout.activity_group_attachment_job_approve, root, attachToRoot, component);

    }

    @Deprecated
    @NonNull
    public static ActivityGroupAttachmentJobApproveBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
            // Same result as the one-argument inflate, but with a caller-supplied binding
            // component.
            return ViewDataBinding.<ActivityGroupAttachmentJobApproveBinding>inflateInternal(inflater, R.layout.activity_group_attachment_job_approve, null,  false, component);

    }


    /**
     * The view must come from this same layout, because the lookup is keyed by its layout id.
     */
    public static ActivityGroupAttachmentJobApproveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGroupAttachmentJobApproveBinding bind(@NonNull View view,
        @Nullable Object component) {
            return (ActivityGroupAttachmentJobApproveBinding)bind(component, view, R.layout.activity_group_attachment_job_approve);

    }
}
