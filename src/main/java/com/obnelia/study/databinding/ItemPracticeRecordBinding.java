/*
 * Holds typed references to the thirteen child views of a practice record row, along with the
 * PracticeRecordInfoBean currently shown in it. Callers create the binding through inflate or
 * bind, then pass a bean to setModel. A subclass implements setModel to store the bean in mModel
 * and schedule the text updates. getModel returns that stored bean, or null. As with the other
 * bindings, each overload without a component argument fills in DataBindingUtil's default
 * component and calls the deprecated one, which hands R.layout.item_practice_record to the base
 * class.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.bean.PracticeRecordInfoBean;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemPracticeRecordBinding extends ViewDataBinding {
    @Bindable
    protected PracticeRecordInfoBean mModel;
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final SupperTextView tvCourseAccuracy;

    @NonNull
    public final SupperTextView tvCourseAccuracyFlag;

    @NonNull
    public final SupperTextView tvExerciseResults;

    @NonNull
    public final SupperTextView tvLearnCourseName;

    @NonNull
    public final SupperTextView tvPosition;

    @NonNull
    public final SupperTextView tvPracticeTime;

    @NonNull
    public final SupperTextView tvPracticeTimeFlag;

    @NonNull
    public final SupperTextView tvPracticeType;

    @NonNull
    public final SupperTextView tvPracticeTypeFlag;

    @NonNull
    public final SupperTextView tvQuestionCount;

    @NonNull
    public final SupperTextView tvQuestionTotalCount;

    @NonNull
    public final SupperTextView tvViewExercise;

    /**
     * Parameters come in alphabetical field order, and a subclass must pass its mapped views in
     * exactly that order; two neighbouring SupperTextView arguments swapped would still compile
     * but show text in the wrong place.
     */
    protected ItemPracticeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ProgressBar progressBar, SupperTextView tvCourseAccuracy,
                                        SupperTextView tvCourseAccuracyFlag,
                                        SupperTextView tvExerciseResults,
                                        SupperTextView tvLearnCourseName,
                                        SupperTextView tvPosition, SupperTextView tvPracticeTime,
                                        SupperTextView tvPracticeTimeFlag,
                                        SupperTextView tvPracticeType,
                                        SupperTextView tvPracticeTypeFlag,
                                        SupperTextView tvQuestionCount,
                                        SupperTextView tvQuestionTotalCount,
                                        SupperTextView tvViewExercise) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.tvCourseAccuracy = tvCourseAccuracy;
        this.tvCourseAccuracyFlag = tvCourseAccuracyFlag;
        this.tvExerciseResults = tvExerciseResults;
        this.tvLearnCourseName = tvLearnCourseName;
        this.tvPosition = tvPosition;
        this.tvPracticeTime = tvPracticeTime;
        this.tvPracticeTimeFlag = tvPracticeTimeFlag;
        this.tvPracticeType = tvPracticeType;
        this.tvPracticeTypeFlag = tvPracticeTypeFlag;
        this.tvQuestionCount = tvQuestionCount;
        this.tvQuestionTotalCount = tvQuestionTotalCount;
        this.tvViewExercise = tvViewExercise;
    }

    /**
     * Implementations store the bean, mark it dirty and request a rebind; null is accepted, and
     * the texts bound from it are then set to null.
     */
    public abstract void setModel(@Nullable PracticeRecordInfoBean Model);

    @Nullable
    public PracticeRecordInfoBean getModel() {
        // Returns the field directly, so a freshly set model shows here even before the views have
        // been updated.
        return mModel;
    }

    @NonNull
    public static ItemPracticeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPracticeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates item_practice_record and returns its binding; attachToRoot decides whether the
        // row is added to root right away.
        return ViewDataBinding.<ItemPracticeRecordBinding>inflateInternal(inflater, R.layout.item_practice_record, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemPracticeRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPracticeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Without a parent, the layout's root parameters are dropped and the caller places the
        // view.
        return ViewDataBinding.<ItemPracticeRecordBinding>inflateInternal(inflater, R.layout.item_practice_record, null, false, bindingComponent);
    }

    public static ItemPracticeRecordBinding bind(@NonNull View view) {
        // Wraps a view already inflated from item_practice_record, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPracticeRecordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when view is the root of an item_practice_record layout.
        return (ItemPracticeRecordBinding)bind(bindingComponent, view, R.layout.item_practice_record);
    }
}
