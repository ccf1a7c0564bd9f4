/*
 * Declares six typed view fields and one bindable ClassBodyModelT variable for the
 * item_spoc_self_summary_t layout, plus static helpers that inflate or bind it. The protected
 * constructor takes the views in a fixed order that a subclass must follow, and setClassModel is
 * left abstract. Overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones, which use R.layout.item_spoc_self_summary_t.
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
import com.obnelia.study.model.ClassBodyModelT;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemSpocSelfSummaryTBinding extends ViewDataBinding {
    @Bindable
    protected ClassBodyModelT mClassModel;

    /**
     * Returns the stored model, which stays null until the subclass setter assigns one.
     */
    public ClassBodyModelT getClassModel() {
        return mClassModel;
    }

    public abstract void setClassModel(@Nullable ClassBodyModelT ClassModel);

    @NonNull
    public final ImageView ivCourseware;
    @NonNull
    public final SupperTextView tvDetail;
    @NonNull
    public final SupperTextView tvScoreLabel;
    @NonNull
    public final SupperTextView tvScoreValue;
    @NonNull
    public final SupperTextView tvTitle;

    @NonNull
    public final SupperTextView tvWhetherOrNotToScore;
    /**
     * Each view argument is stored in the field of the same name, so the caller's argument order
     * decides which view ends up in which field; ItemSpocSelfSummaryTBindingImpl, for example,
     * passes slot 5 as tvDetail.
     */
    protected ItemSpocSelfSummaryTBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivCourseware, SupperTextView tvDetail, SupperTextView tvScoreLabel,
        SupperTextView tvScoreValue
        , SupperTextView tvTitle, SupperTextView tvWhetherOrNotToScore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCourseware = ivCourseware;
        this.tvDetail = tvDetail;
        this.tvScoreLabel = tvScoreLabel;
        this.tvScoreValue = tvScoreValue;
        this.tvTitle = tvTitle;
        this.tvWhetherOrNotToScore = tvWhetherOrNotToScore;
    }

    /**
     * Inflates into an optional parent; when attachToRoot is false, the returned root is not added
     * to that parent.
     */
    @NonNull
    public static ItemSpocSelfSummaryTBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSpocSelfSummaryTBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemSpocSelfSummaryTBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_spoc_self_summary_t, root, attachToRoot, component);
    }
    /**
     * Uses no parent and no attach, so the caller adds the root view itself.
     */
    @NonNull
    public static ItemSpocSelfSummaryTBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSpocSelfSummaryTBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemSpocSelfSummaryTBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_spoc_self_summary_t, null, false, component);
    }
    /**
     * Creates the binding for a view that was already inflated from item_spoc_self_summary_t.
     */
    public static ItemSpocSelfSummaryTBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSpocSelfSummaryTBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSpocSelfSummaryTBinding)bind(component, view, R.layout.item_spoc_self_summary_t);
    }
}
