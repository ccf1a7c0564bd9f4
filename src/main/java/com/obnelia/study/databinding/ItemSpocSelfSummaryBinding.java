/*
 * Declares the typed view fields and two bindable variables, a ClassBodyBean and a ClassBodyModel,
 * for the item_spoc_self_summary layout, plus static ways to inflate or bind it. A concrete
 * subclass fills the four final view fields through the protected constructor and implements both
 * abstract setters. The inflate and bind overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads, which work against
 * R.layout.item_spoc_self_summary.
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

public abstract class ItemSpocSelfSummaryBinding extends ViewDataBinding {
    @Bindable
    protected ClassBodyBean mModel;

    /**
     * Returns mClassModel, which stays null until a subclass setter stores a value.
     */
    public com.obnelia.study.model.ClassBodyModel getClassModel() {
        return mClassModel;
    }

    public abstract void setClassModel(@Nullable com.obnelia.study.model.ClassBodyModel ClassModel);

    @Bindable
    protected com.obnelia.study.model.ClassBodyModel mClassModel;

    @NonNull
    public final ImageView ivCourseware;
    @NonNull
    public final SupperTextView tvDetail;
    @NonNull
    public final SupperTextView tvScoreLabel;
    @NonNull
    public final SupperTextView tvScoreValue;
    /**
     * _localFieldCount tells the base class how many objects the subclass will observe; each view
     * argument goes into the final field of the same name.
     */
    protected ItemSpocSelfSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivCourseware, SupperTextView tvDetail, SupperTextView tvScoreLabel, SupperTextView tvScoreValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCourseware = ivCourseware;
        this.tvDetail = tvDetail;
        this.tvScoreLabel = tvScoreLabel;
        this.tvScoreValue = tvScoreValue;
    }
    public abstract void setModel(@Nullable ClassBodyBean Model);
    @Nullable
    public ClassBodyBean getModel() {
        return mModel;
    }

    /**
     * When attachToRoot is true the inflated tree is added to root; root may be null, in which
     * case no parent layout params apply.
     */
    @NonNull
    public static ItemSpocSelfSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSpocSelfSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemSpocSelfSummaryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_spoc_self_summary, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attach, so the caller has to add the returned root view
     * itself.
     */
    @NonNull
    public static ItemSpocSelfSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSpocSelfSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemSpocSelfSummaryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_spoc_self_summary, null, false, component);
    }
    /**
     * Wraps a view that was already inflated; the layout id tells the library which binding class
     * to create for it.
     */
    public static ItemSpocSelfSummaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSpocSelfSummaryBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSpocSelfSummaryBinding)bind(component, view, R.layout.item_spoc_self_summary);
    }
}
