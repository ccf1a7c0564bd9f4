/*
 * Base type for the examination list item. It exposes one ImageView and twelve SupperTextViews as
 * final fields and keeps a nullable HomeworkBean model that subclasses store through setModel. The
 * constructor only stores the views that a subclass has already looked up, in the order of its
 * parameter list. Every inflate and bind overload ends in a ViewDataBinding helper called with the
 * item_examination layout id. When no component is passed, DataBindingUtil's default component is
 * used, and the result is cast to this type.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.bean.HomeworkBean;

public abstract class ItemExaminationBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivStatus;
    @NonNull
    public final com.obnelia.study.view.SupperTextView tvDetail;
    @NonNull
    public final com.obnelia.study.view.SupperTextView tvExamName;
    @NonNull
    public final com.obnelia.study.view.SupperTextView tvJobRequirements;
    @NonNull
    public final com.obnelia.study.view.SupperTextView tvJobRequirementsValue;
    @NonNull
    public final com.obnelia.study.view.SupperTextView tvOperationTime;
    @NonNull
    public final com.obnelia.study.view.SupperTextView tvReviewStatus;
    @NonNull
    public final com.obnelia.study.view.SupperTextView tvReviewStatusValue;
    @NonNull
    public final com.obnelia.study.view.SupperTextView tvScore1;
    /**
     * tvScore1, tvScore2 and tvScoreValue are separate views, each set on its own.
     */
    @NonNull
    public final com.obnelia.study.view.SupperTextView tvScore2;
    @NonNull
    public final com.obnelia.study.view.SupperTextView tvScoreValue;
    @NonNull
    public final com.obnelia.study.view.SupperTextView tvType;
    @NonNull
    public final com.obnelia.study.view.SupperTextView tvTypeMethod;
    @Bindable
    protected HomeworkBean mModel;

    protected ItemExaminationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivStatus
        , com.obnelia.study.view.SupperTextView tvDetail
        , com.obnelia.study.view.SupperTextView tvExamName
        , com.obnelia.study.view.SupperTextView tvJobRequirements
        , com.obnelia.study.view.SupperTextView tvJobRequirementsValue
        , com.obnelia.study.view.SupperTextView tvOperationTime
        , com.obnelia.study.view.SupperTextView tvReviewStatus
        , com.obnelia.study.view.SupperTextView tvReviewStatusValue
        , com.obnelia.study.view.SupperTextView tvScore1
        , com.obnelia.study.view.SupperTextView tvScore2
        , com.obnelia.study.view.SupperTextView tvScoreValue
        , com.obnelia.study.view.SupperTextView tvType
        , com.obnelia.study.view.SupperTextView tvTypeMethod
    ) {
        // The base class gets the local field count first; the thirteen views are assigned only
        // after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivStatus = ivStatus;
        this.tvDetail = tvDetail;
        this.tvExamName = tvExamName;
        this.tvJobRequirements = tvJobRequirements;
        this.tvJobRequirementsValue = tvJobRequirementsValue;
        this.tvOperationTime = tvOperationTime;
        this.tvReviewStatus = tvReviewStatus;
        this.tvReviewStatusValue = tvReviewStatusValue;
        this.tvScore1 = tvScore1;
        this.tvScore2 = tvScore2;
        this.tvScoreValue = tvScoreValue;
        this.tvType = tvType;
        // Parameters are stored in declaration order, so a subclass must pass its looked-up views
        // in exactly this sequence or the fields receive the wrong views.
        this.tvTypeMethod = tvTypeMethod;
    }
    /**
     * Subclasses decide what storing a model triggers; the base class only declares the slot.
     */
    public abstract void setModel(@Nullable HomeworkBean model);
    @Nullable
    public HomeworkBean getModel() {
        // Returns the stored model as is, null if setModel was never called or was given null.
        return mModel;
    }
    @NonNull
    public static ItemExaminationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and defers to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemExaminationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root may be null; with attachToRoot true the inflated view is added to it as a child.
        return ViewDataBinding.<ItemExaminationBinding>inflateInternal(inflater, com.obnelia.study.R.layout.item_examination, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemExaminationBinding inflate(@NonNull LayoutInflater inflater) {
        // Also uses the default component, through the no-parent overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemExaminationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and never attaches, so the caller must add the returned root
        // itself, for example when a list adapter builds an item view.
        return ViewDataBinding.<ItemExaminationBinding>inflateInternal(inflater, com.obnelia.study.R.layout.item_examination, null, false, bindingComponent);
    }
    public static ItemExaminationBinding bind(@NonNull View view) {
        // Uses the default component, like the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemExaminationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the base helper which binding to build or return for view; the
        // result is then cast to this type.
        return (ItemExaminationBinding)bind(bindingComponent, view, com.obnelia.study.R.layout.item_examination);
    }
}
