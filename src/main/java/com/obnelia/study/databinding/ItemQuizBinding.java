/*
 * Declares the typed view holder for the item_quiz layout. It exposes the layout's ten views as
 * final fields along with the current HomeworkBean model, while the concrete subclass supplies
 * setModel and the rebinding logic. The static inflate and bind factories all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_quiz. The layout
 * resource therefore decides which binding instance comes back, and the cast to this type relies
 * on that mapping.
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

import com.obnelia.study.R;
import com.obnelia.study.bean.HomeworkBean;

public abstract class ItemQuizBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivStatus;
    @NonNull
    public final com.obnelia.study.view.SupperTextView tvDetail;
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
    @NonNull
    public final com.obnelia.study.view.SupperTextView tvScore2;
    @NonNull
    public final com.obnelia.study.view.SupperTextView tvScoreValue;
    @Bindable
    protected HomeworkBean mModel;

    protected ItemQuizBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivStatus
        , com.obnelia.study.view.SupperTextView tvDetail
        , com.obnelia.study.view.SupperTextView tvJobRequirements
        , com.obnelia.study.view.SupperTextView tvJobRequirementsValue
        , com.obnelia.study.view.SupperTextView tvOperationTime
        , com.obnelia.study.view.SupperTextView tvReviewStatus
        , com.obnelia.study.view.SupperTextView tvReviewStatusValue
        , com.obnelia.study.view.SupperTextView tvScore1
        , com.obnelia.study.view.SupperTextView tvScore2
        , com.obnelia.study.view.SupperTextView tvScoreValue
    ) {
        // _localFieldCount sizes the base class's table of observed objects; the subclass passes
        // 1, for the single model slot.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivStatus = ivStatus;
        this.tvDetail = tvDetail;
        this.tvJobRequirements = tvJobRequirements;
        this.tvJobRequirementsValue = tvJobRequirementsValue;
        this.tvOperationTime = tvOperationTime;
        this.tvReviewStatus = tvReviewStatus;
        this.tvReviewStatusValue = tvReviewStatusValue;
        this.tvScore1 = tvScore1;
        this.tvScore2 = tvScore2;
        this.tvScoreValue = tvScoreValue;
    }

    /**
     * Left abstract so the subclass can register the model for change events and schedule a rebind
     * as well as storing it.
     */
    public abstract void setModel(@Nullable HomeworkBean Model);
    @Nullable
    public HomeworkBean getModel() {
        return mModel;
    }

    @NonNull
    public static ItemQuizBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component. When root is given but attachToRoot is
        // false, root only supplies layout parameters for the inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemQuizBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Here the component argument is an untyped Object. inflateInternal uses the layout id to
        // build the matching binding, and the cast assumes that binding is of this type.
        return (ItemQuizBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_quiz, root, attachToRoot, component);
    }
    @NonNull
    public static ItemQuizBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned root has no parent layout parameters until it
        // is added to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemQuizBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemQuizBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_quiz, null, false, component);
    }
    @NonNull
    public static ItemQuizBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemQuizBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of an item_quiz inflation, because the binding is
        // chosen by that layout id.
        return (ItemQuizBinding)bind(component, view, R.layout.item_quiz);
    }
}
