/*
 * Declares the binding for a time-setting layout. Public final fields give typed access to its
 * edit texts, linear layouts, radio buttons, radio groups, title bar and two kinds of custom text
 * view, and a bindable model field holds the screen's model. Instances come from the inflate
 * overloads, which inflate the layout resource, or from bind, which wraps a view already inflated.
 * The overloads without a component argument fetch the default binding component and forward to
 * the deprecated ones that take it. The concrete subclass implements setModel and supplies every
 * view to the protected constructor.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.model.ActivityAssignmentTimeSettingTModel;

public abstract class ActivityQuizTimeSettingTBinding extends ViewDataBinding {
    @NonNull
    public final EditText etInputMinutes;
    @NonNull
    public final EditText etSelectQuizTime;
    @NonNull
    public final LinearLayout llAnswerSetType;
    @NonNull
    public final LinearLayout llEndTime;
    @NonNull
    public final LinearLayout llQuizTime;
    @NonNull
    public final LinearLayout llSelectAnswerTime;
    @NonNull
    public final LinearLayout llSetMinutes;
    @NonNull
    public final LinearLayout llStartTime;
    @NonNull
    public final RadioButton rbHowManyMinutesAfterItEnds;
    @NonNull
    public final RadioButton rbManuallySet;
    @NonNull
    public final RadioButton rbNoTimeIsSetting;
    @NonNull
    public final RadioButton rbSetTime;
    @NonNull
    public final RadioButton rbTheSpecificTimeOfDisclosure;
    /**
     * The two radio groups are held separately from the five radio buttons above; reading a group
     * gives access to its checked state as a whole, while the button fields give each option
     * directly.
     */
    @NonNull
    public final RadioGroup rgIsSettingQuestionTime;
    @NonNull
    public final RadioGroup rgSetAnswerTime;
    @NonNull
    public final com.hjq.bar.TitleBar title;
    /**
     * The text view fields mix two custom types, RequireTextView and SupperTextView, and each
     * field keeps the exact type it is declared with here.
     */
    @NonNull
    public final com.obnelia.study.view.SupperTextView tvCancel;
    @NonNull
    public final com.obnelia.study.view.RequireTextView tvEndTimeFlag;
    @NonNull
    public final com.obnelia.study.view.SupperTextView tvPublishAnswersTimeFlag;
    @NonNull
    public final com.obnelia.study.view.RequireTextView tvQuizTimeFlag;
    @NonNull
    public final com.obnelia.study.view.SupperTextView tvSave;
    @NonNull
    public final com.obnelia.study.view.SupperTextView tvSelectAnswerTimeFlag;
    @NonNull
    public final com.obnelia.study.view.SupperTextView tvSelectEndTimeFlag;
    @NonNull
    public final com.obnelia.study.view.SupperTextView tvSelectStartTimeFlag;
    @NonNull
    public final com.obnelia.study.view.RequireTextView tvSetMinutesFlag;
    @NonNull
    public final com.obnelia.study.view.RequireTextView tvStartTimeFlag;
    @NonNull
    public final com.obnelia.study.view.SupperTextView tvStateFlag;
    @Bindable
    protected ActivityAssignmentTimeSettingTModel mModel;

    protected ActivityQuizTimeSettingTBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etInputMinutes
        , EditText etSelectQuizTime
        , LinearLayout llAnswerSetType
        , LinearLayout llEndTime
        , LinearLayout llQuizTime
        , LinearLayout llSelectAnswerTime
        , LinearLayout llSetMinutes
        , LinearLayout llStartTime
        , RadioButton rbHowManyMinutesAfterItEnds
        , RadioButton rbManuallySet
        , RadioButton rbNoTimeIsSetting
        , RadioButton rbSetTime
        , RadioButton rbTheSpecificTimeOfDisclosure
        , RadioGroup rgIsSettingQuestionTime
        , RadioGroup rgSetAnswerTime
        , com.hjq.bar.TitleBar title
        , com.obnelia.study.view.SupperTextView tvCancel
        , com.obnelia.study.view.RequireTextView tvEndTimeFlag
        , com.obnelia.study.view.SupperTextView tvPublishAnswersTimeFlag
        , com.obnelia.study.view.RequireTextView tvQuizTimeFlag
        , com.obnelia.study.view.SupperTextView tvSave
        , com.obnelia.study.view.SupperTextView tvSelectAnswerTimeFlag
        , com.obnelia.study.view.SupperTextView tvSelectEndTimeFlag
        , com.obnelia.study.view.SupperTextView tvSelectStartTimeFlag
        , com.obnelia.study.view.RequireTextView tvSetMinutesFlag
        , com.obnelia.study.view.RequireTextView tvStartTimeFlag
        , com.obnelia.study.view.SupperTextView tvStateFlag
    ) {
        // The local field count comes from the subclass. Each of the 27 views is then stored under
        // the field of the same name, so the argument order must match the parameter order
        // exactly, or views end up in the wrong fields, or a cast fails where the types differ.
        super(_bindingComponent, _root, _localFieldCount);
        this.etInputMinutes = etInputMinutes;
        this.etSelectQuizTime = etSelectQuizTime;
        this.llAnswerSetType = llAnswerSetType;
        this.llEndTime = llEndTime;
        this.llQuizTime = llQuizTime;
        this.llSelectAnswerTime = llSelectAnswerTime;
        this.llSetMinutes = llSetMinutes;
        this.llStartTime = llStartTime;
        this.rbHowManyMinutesAfterItEnds = rbHowManyMinutesAfterItEnds;
        this.rbManuallySet = rbManuallySet;
        this.rbNoTimeIsSetting = rbNoTimeIsSetting;
        this.rbSetTime = rbSetTime;
        this.rbTheSpecificTimeOfDisclosure = rbTheSpecificTimeOfDisclosure;
        this.rgIsSettingQuestionTime = rgIsSettingQuestionTime;
        this.rgSetAnswerTime = rgSetAnswerTime;
        this.title = title;
        this.tvCancel = tvCancel;
        this.tvEndTimeFlag = tvEndTimeFlag;
        this.tvPublishAnswersTimeFlag = tvPublishAnswersTimeFlag;
        this.tvQuizTimeFlag = tvQuizTimeFlag;
        this.tvSave = tvSave;
        this.tvSelectAnswerTimeFlag = tvSelectAnswerTimeFlag;
        this.tvSelectEndTimeFlag = tvSelectEndTimeFlag;
        this.tvSelectStartTimeFlag = tvSelectStartTimeFlag;
        this.tvSetMinutesFlag = tvSetMinutesFlag;
        this.tvStartTimeFlag = tvStartTimeFlag;
        this.tvStateFlag = tvStateFlag;
    }
    /**
     * Left to the subclass, which decides whether setting the model marks bindings dirty and
     * schedules a rebind; null is accepted by the signature.
     */
    public abstract void setModel(@Nullable ActivityAssignmentTimeSettingTModel Model);
    @Nullable
    public ActivityAssignmentTimeSettingTModel getModel() {
        return mModel;
    }
    @NonNull
    public static ActivityQuizTimeSettingTBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default binding component, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityQuizTimeSettingTBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // returned unattached.
        return ViewDataBinding.<ActivityQuizTimeSettingTBinding>inflateInternal(inflater, R.layout.activity_quiz_time_setting_t, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityQuizTimeSettingTBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default binding component and no parent view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityQuizTimeSettingTBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so no container supplies layout parameters to the root view.
        return ViewDataBinding.<ActivityQuizTimeSettingTBinding>inflateInternal(inflater, R.layout.activity_quiz_time_setting_t, null, false, component);
    }
    @NonNull
    public static ActivityQuizTimeSettingTBinding bind(@NonNull View view) {
        // Wraps an existing view using the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityQuizTimeSettingTBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout resource and casts the base result to
        // this type.
        return (ActivityQuizTimeSettingTBinding)bind(component, view, R.layout.activity_quiz_time_setting_t);
    }
}
