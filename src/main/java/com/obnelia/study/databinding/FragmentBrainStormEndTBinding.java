/*
 * Declares the typed view handles and the model slot for the fragment_brain_storm_end_t layout,
 * together with static factories that create it. A subclass's constructor assigns every handle
 * exactly once and passes them up. The model is held in the @Bindable field mModel and is set only
 * through the abstract setModel. Each inflate overload without a component delegates to one that
 * supplies DataBindingUtil's default component, which then inflates the layout through
 * inflateInternal. bind wraps a view that already exists.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.model.BrainStormingTModel;
import com.obnelia.study.view.SupperTextView;

public abstract class FragmentBrainStormEndTBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton btnArrow;
    @NonNull
    public final CheckBox checkboxSelect;
    @NonNull
    public final ConstraintLayout clTop;
    /**
     * A nested binding for an included layout rather than a plain view; its views are reached
     * through its own fields.
     */
    @NonNull
    public final LayoutListLoadNodataBinding list;
    @NonNull
    public final LinearLayout llCheck;
    @NonNull
    public final LinearLayoutCompat llScoring;
    @NonNull
    public final SmartRefreshLayout refresh;
    @NonNull
    public final RecyclerView rvFile;
    @NonNull
    public final SupperTextView tvBatchScoring;
    @NonNull
    public final SupperTextView tvBatchShow;
    @NonNull
    public final SupperTextView tvNumberOfParticipants;
    @NonNull
    public final SupperTextView tvStudentJoinSituation;
    @NonNull
    public final SupperTextView tvTitle;
    @NonNull
    public final Space viewLoad;
    /**
     * Written by the subclass's setModel; getModel returns it as is, so it is null until a model
     * is set.
     */
    @Bindable
    protected BrainStormingTModel mModel;
    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register;
     * the remaining arguments are views already located by the subclass.
     */
    protected FragmentBrainStormEndTBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            ImageButton btnArrow, CheckBox checkboxSelect, ConstraintLayout clTop,
                                            LayoutListLoadNodataBinding list, LinearLayout llCheck,
                                            LinearLayoutCompat llScoring, SmartRefreshLayout refresh, RecyclerView rvFile,
                                            SupperTextView tvBatchScoring, SupperTextView tvBatchShow,
                                            SupperTextView tvNumberOfParticipants,
                                            SupperTextView tvStudentJoinSituation, SupperTextView tvTitle,
                                            Space viewLoad) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnArrow = btnArrow;
        this.checkboxSelect = checkboxSelect;
        this.clTop = clTop;
        this.list = list;
        this.llCheck = llCheck;
        this.llScoring = llScoring;
        this.refresh = refresh;
        this.rvFile = rvFile;
        this.tvBatchScoring = tvBatchScoring;
        this.tvBatchShow = tvBatchShow;
        this.tvNumberOfParticipants = tvNumberOfParticipants;
        this.tvStudentJoinSituation = tvStudentJoinSituation;
        this.tvTitle = tvTitle;
        this.viewLoad = viewLoad;
    }

    /**
     * Each subclass decides whether setting the model marks anything dirty or schedules a rebind.
     */
    public abstract void setModel(@Nullable BrainStormingTModel model);

    @Nullable
    public BrainStormingTModel getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentBrainStormEndTBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component so binding adapters resolve the same way as with
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBrainStormEndTBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot,
                                                        @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<FragmentBrainStormEndTBinding>inflateInternal(inflater, R.layout.fragment_brain_storm_end_t, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBrainStormEndTBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBrainStormEndTBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        // No parent is given, so the root view is neither attached nor given parent layout
        // parameters.
        return ViewDataBinding.<FragmentBrainStormEndTBinding>inflateInternal(inflater, R.layout.fragment_brain_storm_end_t, null, false, component);
    }

    public static FragmentBrainStormEndTBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBrainStormEndTBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's layout is fragment_brain_storm_end_t, the layout id passed
        // to the base bind.
        return (FragmentBrainStormEndTBinding)bind(component, view, R.layout.fragment_brain_storm_end_t);
    }
}
