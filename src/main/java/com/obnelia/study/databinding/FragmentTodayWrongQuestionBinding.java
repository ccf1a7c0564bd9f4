/*
 * Declares the typed view fields and the `RehearseIncorrectQuestionsModel` variable for the
 * `fragment_today_wrong_question` layout. It also supplies the static `inflate` and `bind`
 * factories that produce a binding for it. Every factory resolves to `inflateInternal` or `bind`
 * with this layout's id, and the returned object is the concrete subclass that fills these fields.
 * Passing no component falls back to `DataBindingUtil.getDefaultComponent()`.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.model.RehearseIncorrectQuestionsModel;
import com.obnelia.study.view.SupperTextView;

/**
 * Subclasses must implement `setModel`. The fields hold the views that were mapped when the layout
 * was bound.
 */
public abstract class FragmentTodayWrongQuestionBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clTitle;
    @NonNull
    public final ImageView ivNoData;
    @NonNull
    public final SmartRefreshLayout refresh;
    @NonNull
    public final RecyclerView rvListCourse;
    @NonNull
    public final SupperTextView tvWrongQuestionCount;
    @NonNull
    public final SupperTextView tvWrongQuestionName;
    @NonNull
    public final Space viewLoad;
    /**
     * This field is stored by the subclass's `setModel` and read back through `getModel`.
     */
    @Bindable
    protected RehearseIncorrectQuestionsModel mModel;

    /**
     * The views come already resolved from the subclass's binding array. `_localFieldCount` says
     * how many observable fields the subclass tracks.
     */
    protected FragmentTodayWrongQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clTitle,
        ImageView ivNoData,
        SmartRefreshLayout refresh,
        RecyclerView rvListCourse,
        SupperTextView tvWrongQuestionCount,
        SupperTextView tvWrongQuestionName,
        Space viewLoad) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTitle = clTitle;
        this.ivNoData = ivNoData;
        this.refresh = refresh;
        this.rvListCourse = rvListCourse;
        this.tvWrongQuestionCount = tvWrongQuestionCount;
        this.tvWrongQuestionName = tvWrongQuestionName;
        this.viewLoad = viewLoad;
    }

    /**
     * Implementations decide whether storing the model schedules a rebind.
     */
    public abstract void setModel(@Nullable RehearseIncorrectQuestionsModel Model);

    /**
     * Returns null until `setModel` has been called with a model.
     */
    @Nullable
    public RehearseIncorrectQuestionsModel getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentTodayWrongQuestionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the default binding component and passes `parent` along, so `attachToParent`
        // decides whether the inflated root is added to it.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTodayWrongQuestionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The component is passed through untyped so `inflateInternal` can hand it to the
        // binding's constructor.
        return ViewDataBinding.<FragmentTodayWrongQuestionBinding>inflateInternal(inflater, R.layout.fragment_today_wrong_question, parent, attachToParent, component);
    }
    @NonNull
    public static FragmentTodayWrongQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the root is inflated detached, without parent layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTodayWrongQuestionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent together with false means the returned root must be added to a hierarchy
        // by the caller.
        return ViewDataBinding.<FragmentTodayWrongQuestionBinding>inflateInternal(inflater, R.layout.fragment_today_wrong_question, null, false, component);
    }
    @NonNull
    public static FragmentTodayWrongQuestionBinding bind(@NonNull View view) {
        // Binds a view that already exists, such as one inflated elsewhere, rather than inflating
        // a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTodayWrongQuestionBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes `view` was inflated from `fragment_today_wrong_question`. The lookup is
        // keyed by that layout id.
        return (FragmentTodayWrongQuestionBinding)bind(component, view, R.layout.fragment_today_wrong_question);
    }
}
