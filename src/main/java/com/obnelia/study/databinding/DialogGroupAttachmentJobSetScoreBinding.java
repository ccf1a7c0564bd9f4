/*
 * Holds the nine views of the dialog_group_attachment_job_set_score layout, which match the
 * batch-score binding field for field, and a GroupAttachmentJobApproveActivityModel bound as
 * model. Views are fixed in the constructor, while the model is read through getModel and replaced
 * only by the abstract setModel. Every inflate and bind overload ends in ViewDataBinding with this
 * layout's id and casts the outcome to this type. The non-deprecated overloads first supply
 * DataBindingUtil's default component.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.model.GroupAttachmentJobApproveActivityModel;
import com.obnelia.study.view.RequireTextView;
import com.obnelia.study.view.SupperTextView;

/**
 * This class holds all {@link android.view.View}s with IDs of the layout.
 */
public abstract class DialogGroupAttachmentJobSetScoreBinding extends ViewDataBinding {

    @NonNull
    public final SupperTextView btCancel;

    @NonNull
    public final SupperTextView btOk;

    @NonNull
    public final ImageView close;

    /**
     * What this editable field binds to is decided by the subclass's setModel and executeBindings.
     */
    @NonNull
    public final EditText etValue;

    @NonNull
    public final LinearLayout llTips;

    @NonNull
    public final RequireTextView tvCodeLabel;

    @NonNull
    public final SupperTextView tvTitle;

    @NonNull
    public final View view01;

    @NonNull
    public final View view02;

    /**
     * The variable named {@code model} to access easier.
     */
    @Bindable
    protected GroupAttachmentJobApproveActivityModel mModel;

    /**
     * Parameters follow alphabetical field names, so a subclass passing the mapped array must cast
     * each slot to the matching type.
     */
    protected DialogGroupAttachmentJobSetScoreBinding(Object _bindingComponent, View _root,
        int _localFieldCount, SupperTextView btCancel, SupperTextView btOk, ImageView close,
        EditText etValue, LinearLayout llTips, RequireTextView tvCodeLabel, SupperTextView tvTitle,
        View view01, View view02) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btCancel = btCancel;
        this.btOk = btOk;
        this.close = close;
        this.etValue = etValue;
        this.llTips = llTips;
        this.tvCodeLabel = tvCodeLabel;
        this.tvTitle = tvTitle;
        this.view01 = view01;
        this.view02 = view02;
    }

    /**
     * Returns mModel as stored, without triggering any rebind.
     */
    public GroupAttachmentJobApproveActivityModel getModel() {
        return mModel;
    }

    /**
     * This method sets the new value to <code>model</code> variable.
     */
    public abstract void setModel(@Nullable GroupAttachmentJobApproveActivityModel model);

    /**
     * Inflates the layout, attaching it to {@code root} when {@code attachToRoot} is {@code true}.
     */
    @NonNull
    public static DialogGroupAttachmentJobSetScoreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; when attachToRoot is true, the inflated tree is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogGroupAttachmentJobSetScoreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast succeeds only if inflating this layout yields a binding of this type.
        return (DialogGroupAttachmentJobSetScoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_group_attachment_job_set_score, root, attachToRoot, component);
    }

    /**
     * Inflates the layout without a parent.
     */
    @NonNull
    public static DialogGroupAttachmentJobSetScoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Has the same effect as inflate(inflater, null, false): no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogGroupAttachmentJobSetScoreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (DialogGroupAttachmentJobSetScoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_group_attachment_job_set_score, null, false, component);
    }

    /**
     * Binds an already inflated view of the layout.
     */
    public static DialogGroupAttachmentJobSetScoreBinding bind(@NonNull View view) {
        // Default-component form of bind, for a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogGroupAttachmentJobSetScoreBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Hands the layout id to ViewDataBinding.bind and casts its result.
        return (DialogGroupAttachmentJobSetScoreBinding)bind(component, view, R.layout.dialog_group_attachment_job_set_score);
    }
}
