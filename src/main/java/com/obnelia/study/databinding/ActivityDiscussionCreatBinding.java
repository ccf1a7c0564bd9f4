/*
 * Declares the binding for the activity_discussion_creat layout. It exposes public references to
 * the layout's edit fields, radio group and buttons, title bar, text views and a nested
 * IncludeUploadBinding, plus a bindable CreateDiscussionActivityModel. A subclass supplies
 * setModel and passes every view to the constructor, which stores them once. getModel returns
 * mModel as it stands. The static overloads without a component use DataBindingUtil's default and
 * hand off to the deprecated overloads, which inflate or bind by the layout's resource id.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.obnelia.study.R;
import com.obnelia.study.model.CreateDiscussionActivityModel;
import com.obnelia.study.view.RequireTextView;
import com.obnelia.study.view.SupperTextView;

public abstract class ActivityDiscussionCreatBinding extends ViewDataBinding {

    @NonNull
    public final EditText etBodyValue;

    @NonNull
    public final EditText etDurationOfDiscussion;

    @NonNull
    public final EditText etInputVoteName;

    /**
     * This is the binding of an included layout rather than a view, so the views inside it are
     * reached through this object.
     */
    @NonNull
    public final IncludeUploadBinding includeUpload;

    @NonNull
    public final NestedScrollView nsl;

    @NonNull
    public final RadioButton rbBackToBack;

    @NonNull
    public final RadioButton rbFaceToFace;

    @NonNull
    public final RadioGroup rgDiscussType;

    @NonNull
    public final TitleBar title;

    @NonNull
    public final SupperTextView tvCancle;

    @NonNull
    public final TextView tvDurationOfDiscussion;

    @NonNull
    public final SupperTextView tvNum;

    @NonNull
    public final SupperTextView tvSave;

    @NonNull
    public final SupperTextView tvVoteContent;

    @NonNull
    public final RequireTextView tvVoteFlag;

    @NonNull
    public final RequireTextView tvVoteTypeFlag;

    @Bindable
    protected CreateDiscussionActivityModel mModel;

    /**
     * Every view argument is kept exactly as given; _localFieldCount goes to ViewDataBinding to
     * size the set of observed fields.
     */
    protected ActivityDiscussionCreatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etBodyValue, EditText etDurationOfDiscussion, EditText etInputVoteName,
        IncludeUploadBinding includeUpload, NestedScrollView nsl, RadioButton rbBackToBack,
        RadioButton rbFaceToFace, RadioGroup rgDiscussType, TitleBar title, SupperTextView tvCancle,
        TextView tvDurationOfDiscussion, SupperTextView tvNum, SupperTextView tvSave,
        SupperTextView tvVoteContent, RequireTextView tvVoteFlag, RequireTextView tvVoteTypeFlag
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etBodyValue = etBodyValue;
        this.etDurationOfDiscussion = etDurationOfDiscussion;
        this.etInputVoteName = etInputVoteName;
        this.includeUpload = includeUpload;
        this.nsl = nsl;
        this.rbBackToBack = rbBackToBack;
        this.rbFaceToFace = rbFaceToFace;
        this.rgDiscussType = rgDiscussType;
        this.title = title;
        this.tvCancle = tvCancle;
        this.tvDurationOfDiscussion = tvDurationOfDiscussion;
        this.tvNum = tvNum;
        this.tvSave = tvSave;
        this.tvVoteContent = tvVoteContent;
        this.tvVoteFlag = tvVoteFlag;
        this.tvVoteTypeFlag = tvVoteTypeFlag;
    }

    /**
     * Left to the subclass, which decides how the model is stored and when the layout rebinds.
     */
    public abstract void setModel(@Nullable CreateDiscussionActivityModel Model);

    /**
     * Returns null until a model has been assigned.
     */
    @Nullable
    public CreateDiscussionActivityModel getModel() {
        return mModel;
    }

    @NonNull
    public static ActivityDiscussionCreatBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so callers without a custom DataBindingComponent need only
        // these three arguments.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDiscussionCreatBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDiscussionCreatBinding>inflateInternal(inflater, R.layout.activity_discussion_creat, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityDiscussionCreatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDiscussionCreatBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and does not attach, leaving the caller to place the root view.
        return ViewDataBinding.<ActivityDiscussionCreatBinding>inflateInternal(inflater, R.layout.activity_discussion_creat, null, false, component);
    }
    public static ActivityDiscussionCreatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDiscussionCreatBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes view was inflated from activity_discussion_creat.
        return (ActivityDiscussionCreatBinding)bind(component, view, R.layout.activity_discussion_creat);
    }
}
