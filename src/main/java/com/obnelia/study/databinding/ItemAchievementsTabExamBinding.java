/*
 * Declares the typed view holder for the item_achievements_tab_exam layout: one public final field
 * per exposed view, plus the bindable AchievementExamBean that feeds them. Callers get an instance
 * only through the static inflate or bind factories, which pass
 * R.layout.item_achievements_tab_exam to ViewDataBinding and use DataBindingUtil's default
 * component when none is given. Writing the model goes through the abstract setModel so the
 * subclass can mark it dirty and schedule a rebind, while getModel just reads the field back.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.bean.AchievementExamBean;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemAchievementsTabExamBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbSelect;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final SupperTextView tvFinalScore;
    @NonNull
    public final SupperTextView tvNumberOfSubmissions;
    @NonNull
    public final SupperTextView tvSerialNumber;
    @NonNull
    public final SupperTextView tvStudentName;
    @NonNull
    public final SupperTextView tvStudentNumber;
    @NonNull
    public final SupperTextView tvTotalHomeworkScore;
    @NonNull
    public final SupperTextView tvTotalJobs;
    /**
     * Last value passed to setModel, possibly null; it is read back by getModel and by the
     * subclass when it binds.
     */
    @Bindable
    protected AchievementExamBean mModel;

    /**
     * Only stores views that the subclass has already located in the inflated tree; the local
     * field count goes straight to ViewDataBinding, which uses it as the number of observable
     * fields it watches.
     */
    protected ItemAchievementsTabExamBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox cbSelect
        , LinearLayout llTop
        , SupperTextView tvFinalScore
        , SupperTextView tvNumberOfSubmissions
        , SupperTextView tvSerialNumber
        , SupperTextView tvStudentName
        , SupperTextView tvStudentNumber
        , SupperTextView tvTotalHomeworkScore
        , SupperTextView tvTotalJobs
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbSelect = cbSelect;
        this.llTop = llTop;
        this.tvFinalScore = tvFinalScore;
        this.tvNumberOfSubmissions = tvNumberOfSubmissions;
        this.tvSerialNumber = tvSerialNumber;
        this.tvStudentName = tvStudentName;
        this.tvStudentNumber = tvStudentNumber;
        this.tvTotalHomeworkScore = tvTotalHomeworkScore;
        this.tvTotalJobs = tvTotalJobs;
    }

    /**
     * Abstract so the concrete binding can store the value and also flag it for rebinding;
     * assigning mModel directly would skip the rebind.
     */
    public abstract void setModel(@Nullable AchievementExamBean Model);

    @Nullable
    public AchievementExamBean getModel() {
        return mModel;
    }

    @NonNull
    public static ItemAchievementsTabExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default binding component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAchievementsTabExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated row is added to root; with false, root only supplies
        // layout parameters and may be null.
        return ViewDataBinding.<ItemAchievementsTabExamBinding>inflateInternal(inflater, R.layout.item_achievements_tab_exam, root, attachToRoot, component);
    }
    @NonNull
    public static ItemAchievementsTabExamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAchievementsTabExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned view gets no parent layout parameters
        // and is not attached anywhere.
        return ViewDataBinding.<ItemAchievementsTabExamBinding>inflateInternal(inflater, R.layout.item_achievements_tab_exam, null, false, component);
    }
    /**
     * Wraps a view already inflated from item_achievements_tab_exam instead of inflating a new
     * one.
     */
    public static ItemAchievementsTabExamBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAchievementsTabExamBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base method which binding to build for the view; the cast
        // narrows the result to this type.
        return (ItemAchievementsTabExamBinding)bind(component, view, R.layout.item_achievements_tab_exam);
    }
}
