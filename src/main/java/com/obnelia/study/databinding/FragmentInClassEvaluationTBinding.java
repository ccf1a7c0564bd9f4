/*
 * Declares the typed view handles and the bindable PreClassTargetModel for the in-class evaluation
 * layout, plus static entry points that inflate that layout or bind an existing view of it. Every
 * factory ends in a data binding library inflate or bind call with the same layout id, which hands
 * back the concrete subclass. That subclass's constructor fills the final fields through the
 * protected constructor here. setModel is abstract so the subclass can store the model, mark its
 * bindings dirty and request a rebind; getModel returns whatever was last stored.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.model.PreClassTargetModel;
import com.obnelia.study.view.MyRatingBar;
import com.obnelia.study.view.SupperTextView;
import com.obnelia.study.view.WaterRippleLoader;

public abstract class FragmentInClassEvaluationTBinding extends ViewDataBinding {

    /**
     * It is bindable, so notifying its property id tells observers the model was replaced; the
     * subclass does this in setModel. The field is null until a model is set.
     */
    @Bindable
    protected PreClassTargetModel mModel;

    /**
     * Assigns each view to its final field in parameter order; many parameters share a type, so a
     * caller that swaps two of them still compiles but wires the wrong view. _localFieldCount is
     * the number of observable sources the subclass may register, and the subclass passes 1 for
     * the model's LiveData.
     */
    protected FragmentInClassEvaluationTBinding(Object _bindingComponent, View _root,
        int _localFieldCount,
        ConstraintLayout clContent, ImageView ivCapabilityObjectives,
        ImageView ivDifficultyContent, ImageView ivKnowledgeObjectives,
        ImageView ivLiteracyGoals, ImageView ivMainContent, ImageView ivTeaching,
        MyRatingBar merCapabilityObjectives, MyRatingBar mrbDifficultyContent,
        MyRatingBar mrbKnowledgeObjectives, MyRatingBar mrbLiteracyGoals,
        MyRatingBar mrbMainContent, MyRatingBar mrbTeaching, SmartRefreshLayout refresh,
        SupperTextView tvCapabilityObjectives, SupperTextView tvCommit,
        SupperTextView tvContentOfCoursesFlag, SupperTextView tvDifficultContent,
        SupperTextView tvKnowledgeObjectives, SupperTextView tvLine, SupperTextView tvLineTwo,
        SupperTextView tvLiteracyGoals, SupperTextView tvMainContent,
        SupperTextView tvTargetFlag, SupperTextView tvTeaching, SupperTextView tvTeachingFlag,
        SupperTextView tvTip, Space viewLoad,
        WaterRippleLoader wrlCapabilityObjectives, WaterRippleLoader wrlDifficultyContent,
        WaterRippleLoader wrlKnowledgeObjectives, WaterRippleLoader wrlLiteracyGoals,
        WaterRippleLoader wrlMainContent, WaterRippleLoader wrlTeaching) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContent = clContent;
        this.ivCapabilityObjectives = ivCapabilityObjectives;
        this.ivDifficultyContent = ivDifficultyContent;
        this.ivKnowledgeObjectives = ivKnowledgeObjectives;
        this.ivLiteracyGoals = ivLiteracyGoals;
        this.ivMainContent = ivMainContent;
        this.ivTeaching = ivTeaching;
        this.merCapabilityObjectives = merCapabilityObjectives;
        this.mrbDifficultyContent = mrbDifficultyContent;
        this.mrbKnowledgeObjectives = mrbKnowledgeObjectives;
        this.mrbLiteracyGoals = mrbLiteracyGoals;
        this.mrbMainContent = mrbMainContent;
        this.mrbTeaching = mrbTeaching;
        this.refresh = refresh;
        this.tvCapabilityObjectives = tvCapabilityObjectives;
        this.tvCommit = tvCommit;
        this.tvContentOfCoursesFlag = tvContentOfCoursesFlag;
        this.tvDifficultContent = tvDifficultContent;
        this.tvKnowledgeObjectives = tvKnowledgeObjectives;
        this.tvLine = tvLine;
        this.tvLineTwo = tvLineTwo;
        this.tvLiteracyGoals = tvLiteracyGoals;
        this.tvMainContent = tvMainContent;
        this.tvTargetFlag = tvTargetFlag;
        this.tvTeaching = tvTeaching;
        this.tvTeachingFlag = tvTeachingFlag;
        this.tvTip = tvTip;
        this.viewLoad = viewLoad;
        this.wrlCapabilityObjectives = wrlCapabilityObjectives;
        this.wrlDifficultyContent = wrlDifficultyContent;
        this.wrlKnowledgeObjectives = wrlKnowledgeObjectives;
        this.wrlLiteracyGoals = wrlLiteracyGoals;
        this.wrlMainContent = wrlMainContent;
        this.wrlTeaching = wrlTeaching;
    }

    /**
     * Uses the default component from DataBindingUtil; when attachToRoot is false, root still
     * supplies layout parameters but the inflated view is not added to it.
     */
    @NonNull
    public static FragmentInClassEvaluationTBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A deprecated variant that takes the component explicitly; the result is cast to this type,
     * so the layout id must stay fragment_in_class_evaluation_t.
     */
    @NonNull
    @Deprecated
    public static FragmentInClassEvaluationTBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentInClassEvaluationTBinding>inflateInternal(inflater, R.layout.fragment_in_class_evaluation_t, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned root gets no layout parameters from a container and
     * is not attached anywhere.
     */
    @NonNull
    public static FragmentInClassEvaluationTBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This is the same as the parent-less overload but with an explicit component, passing null
     * and false for the parent.
     */
    @NonNull
    @Deprecated
    public static FragmentInClassEvaluationTBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentInClassEvaluationTBinding>inflateInternal(inflater, R.layout.fragment_in_class_evaluation_t, null, false, component);
    }

    /**
     * Binds a view that was already inflated from this layout, using the default component.
     */
    public static FragmentInClassEvaluationTBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentInClassEvaluationTBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes view was inflated from fragment_in_class_evaluation_t; a view from
        // another layout cannot be bound as this type.
        return (FragmentInClassEvaluationTBinding)bind(component, view, R.layout.fragment_in_class_evaluation_t);
    }

    @Nullable
    public PreClassTargetModel getModel() {
        // Returns the last model handed to setModel, or null if none has been set.
        return mModel;
    }

    /**
     * Implementations must store the argument in mModel so that getModel reports it.
     */
    public abstract void setModel(@Nullable PreClassTargetModel Model);

    /**
     * The root of the layout; the subclass reads it from slot 0 of the mapped views.
     */
    @NonNull
    public final ConstraintLayout clContent;
    /**
     * The image, text and loader views from here on are exposed as handles only; the subclass
     * binds no property on them, so any change to them comes from code that uses these fields
     * directly.
     */
    @NonNull
    public final ImageView ivCapabilityObjectives;
    @NonNull
    public final ImageView ivDifficultyContent;
    @NonNull
    public final ImageView ivKnowledgeObjectives;
    @NonNull
    public final ImageView ivLiteracyGoals;
    @NonNull
    public final ImageView ivMainContent;
    @NonNull
    public final ImageView ivTeaching;
    /**
     * These are the six rating bars whose minimum rating the subclass sets from the model's star
     * counts; note that the first one is spelled merCapabilityObjectives while the other five
     * start with mrb.
     */
    @NonNull
    public final MyRatingBar merCapabilityObjectives;
    @NonNull
    public final MyRatingBar mrbDifficultyContent;
    @NonNull
    public final MyRatingBar mrbKnowledgeObjectives;
    @NonNull
    public final MyRatingBar mrbLiteracyGoals;
    @NonNull
    public final MyRatingBar mrbMainContent;
    @NonNull
    public final MyRatingBar mrbTeaching;
    /**
     * The refresh container gets only a handle; no bound property is written to it.
     */
    @NonNull
    public final SmartRefreshLayout refresh;
    @NonNull
    public final SupperTextView tvCapabilityObjectives;
    @NonNull
    public final SupperTextView tvCommit;
    @NonNull
    public final SupperTextView tvContentOfCoursesFlag;
    @NonNull
    public final SupperTextView tvDifficultContent;
    @NonNull
    public final SupperTextView tvKnowledgeObjectives;
    @NonNull
    public final SupperTextView tvLine;
    @NonNull
    public final SupperTextView tvLineTwo;
    @NonNull
    public final SupperTextView tvLiteracyGoals;
    @NonNull
    public final SupperTextView tvMainContent;
    @NonNull
    public final SupperTextView tvTargetFlag;
    @NonNull
    public final SupperTextView tvTeaching;
    @NonNull
    public final SupperTextView tvTeachingFlag;
    @NonNull
    public final SupperTextView tvTip;
    /**
     * A Space reached by id; no binding writes to it.
     */
    @NonNull
    public final Space viewLoad;
    @NonNull
    public final WaterRippleLoader wrlCapabilityObjectives;
    @NonNull
    public final WaterRippleLoader wrlDifficultyContent;
    @NonNull
    public final WaterRippleLoader wrlKnowledgeObjectives;
    @NonNull
    public final WaterRippleLoader wrlLiteracyGoals;
    @NonNull
    public final WaterRippleLoader wrlMainContent;
    @NonNull
    public final WaterRippleLoader wrlTeaching;
}
