/*
 * Declares the typed view holder for the item_achievements_tab_operation layout, with a public
 * final field for the checkbox, the root LinearLayout and seven SupperTextView cells, plus a
 * bindable AchievementOperationBean. Instances come only from the static inflate and bind
 * factories, which hand R.layout.item_achievements_tab_operation to ViewDataBinding and substitute
 * DataBindingUtil's default component when none is supplied. Setting the model is left to the
 * abstract setModel so a concrete binding can mark it dirty and rebind; getModel only returns the
 * stored field.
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
import com.obnelia.study.bean.AchievementOperationBean;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemAchievementsTabOperationBinding extends ViewDataBinding {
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
     * Holds whatever setModel last received, including null; getModel returns it unchanged.
     */
    @Bindable
    protected AchievementOperationBean mModel;

    /**
     * Assigns the views a concrete binding has already pulled from the inflated tree; the local
     * field count is forwarded to ViewDataBinding as the number of observable fields it tracks.
     */
    protected ItemAchievementsTabOperationBinding(Object _bindingComponent, View _root, int _localFieldCount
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
     * Abstract so the implementation can both keep the value and request a rebind; writing mModel
     * directly would leave the views stale.
     */
    public abstract void setModel(@Nullable AchievementOperationBean Model);

    @Nullable
    public AchievementOperationBean getModel() {
        return mModel;
    }

    @NonNull
    public static ItemAchievementsTabOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAchievementsTabOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the row is added to root; when false, root only provides
        // layout parameters and may be null.
        return ViewDataBinding.<ItemAchievementsTabOperationBinding>inflateInternal(inflater, R.layout.item_achievements_tab_operation, root, attachToRoot, component);
    }
    @NonNull
    public static ItemAchievementsTabOperationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAchievementsTabOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and no attaching, so the view is returned detached and without parent
        // layout parameters.
        return ViewDataBinding.<ItemAchievementsTabOperationBinding>inflateInternal(inflater, R.layout.item_achievements_tab_operation, null, false, component);
    }
    /**
     * Wraps an existing view inflated from item_achievements_tab_operation rather than creating a
     * new one.
     */
    public static ItemAchievementsTabOperationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAchievementsTabOperationBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base method which binding to create for the view; the cast then
        // narrows it to this class.
        return (ItemAchievementsTabOperationBinding)bind(component, view, R.layout.item_achievements_tab_operation);
    }
}
