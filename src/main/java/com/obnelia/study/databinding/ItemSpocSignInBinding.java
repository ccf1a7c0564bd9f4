/*
 * Holds fourteen typed view references and one bindable ClassBodyBean variable for the
 * item_spoc_sign_in layout, with static helpers to inflate or bind it. The protected constructor
 * copies each view argument into the final field of the same name, so a subclass must supply the
 * views in that order. setModel is abstract, and getModel returns mModel, which stays null until
 * set. The inflate and bind overloads without a component pass DataBindingUtil's default component
 * to the deprecated overloads, which use R.layout.item_spoc_sign_in.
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

public abstract class ItemSpocSignInBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivActivityStatus;
    @NonNull
    public final ImageView ivCourseware;
    @NonNull
    public final ImageView ivStatus;
    @NonNull
    public final SupperTextView tvDetail;
    @NonNull
    public final SupperTextView tvNumberOfParticipation;
    @NonNull
    public final SupperTextView tvNumberOfParticipationLabel;
    @NonNull
    public final SupperTextView tvParticipationTime;
    @NonNull
    public final SupperTextView tvParticipationTimeLabel;
    @NonNull
    public final SupperTextView tvScoreLabel;
    @NonNull
    public final SupperTextView tvScoreLabel2;
    @NonNull
    public final SupperTextView tvScoreValue;
    @NonNull
    public final SupperTextView tvStartTime;
    @NonNull
    public final SupperTextView tvStartTimeLabel;
    @NonNull
    public final SupperTextView tvTitle;
    @Bindable
    protected ClassBodyBean mModel;

    /**
     * _localFieldCount tells the base class how many objects a subclass will observe. The views
     * follow in a fixed order, three ImageViews and then eleven SupperTextViews, and each is
     * stored once in a final field.
     */
    protected ItemSpocSignInBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivActivityStatus, ImageView ivCourseware, ImageView ivStatus, SupperTextView tvDetail
        , SupperTextView tvNumberOfParticipation, SupperTextView tvNumberOfParticipationLabel
        , SupperTextView tvParticipationTime, SupperTextView tvParticipationTimeLabel, SupperTextView tvScoreLabel
        , SupperTextView tvScoreLabel2, SupperTextView tvScoreValue, SupperTextView tvStartTime
        , SupperTextView tvStartTimeLabel, SupperTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivActivityStatus = ivActivityStatus;
        this.ivCourseware = ivCourseware;
        this.ivStatus = ivStatus;
        this.tvDetail = tvDetail;
        this.tvNumberOfParticipation = tvNumberOfParticipation;
        this.tvNumberOfParticipationLabel = tvNumberOfParticipationLabel;
        this.tvParticipationTime = tvParticipationTime;
        this.tvParticipationTimeLabel = tvParticipationTimeLabel;
        this.tvScoreLabel = tvScoreLabel;
        this.tvScoreLabel2 = tvScoreLabel2;
        this.tvScoreValue = tvScoreValue;
        this.tvStartTime = tvStartTime;
        this.tvStartTimeLabel = tvStartTimeLabel;
        this.tvTitle = tvTitle;
    }
    /**
     * A subclass implements this method; the argument may be null.
     */
    public abstract void setModel(@Nullable ClassBodyBean Model);
    @Nullable
    public ClassBodyBean getModel() {
        return mModel;
    }

    /**
     * Inflates into an optional parent; with attachToRoot false, the returned root is not added to
     * that parent.
     */
    @NonNull
    public static ItemSpocSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSpocSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemSpocSignInBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_spoc_sign_in, root, attachToRoot, component);
    }
    /**
     * Uses no parent and no attach, so the caller must place the returned root view.
     */
    @NonNull
    public static ItemSpocSignInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSpocSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemSpocSignInBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_spoc_sign_in, null, false, component);
    }
    /**
     * Wraps an already-inflated view; the layout id tells the library which binding class to
     * create for it.
     */
    public static ItemSpocSignInBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSpocSignInBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSpocSignInBinding)bind(component, view, R.layout.item_spoc_sign_in);
    }
}
