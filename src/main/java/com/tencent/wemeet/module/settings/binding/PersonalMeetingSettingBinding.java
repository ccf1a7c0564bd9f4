/*
 * Wraps a layout whose root element is itself a PersonalMeetingSettingView, so binding needs no
 * child lookups. The inflate overloads inflate the layout and pass its root to bind. bind casts
 * the root and stores that same object as both the root and the public view field.
 */
package com.tencent.wemeet.module.settings.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.wemeet.module.settings.R;
import com.tencent.wemeet.module.settings.view.PersonalMeetingSettingView;

/**
 * 绑定个人会议设置页布局的 ViewBinding 类。
 */
public final class PersonalMeetingSettingBinding implements ViewBinding {
    @NonNull
    private final PersonalMeetingSettingView rootView;

    /**
     * Same instance as rootView, exposed publicly; getRoot is the only other way to reach it.
     */
    @NonNull
    public final PersonalMeetingSettingView personalMeetingSettingView;

    private PersonalMeetingSettingBinding(
        @NonNull PersonalMeetingSettingView rootView,
        @NonNull PersonalMeetingSettingView personalMeetingSettingView) {
        this.rootView = rootView;
        this.personalMeetingSettingView = personalMeetingSettingView;
    }

    @Override
    @NonNull
    public PersonalMeetingSettingView getRoot() {
        return rootView;
    }

    @NonNull
    public static PersonalMeetingSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PersonalMeetingSettingBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.wm_settings_activity_personal_meeting_setting, parent,
            false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PersonalMeetingSettingBinding bind(@NonNull View rootView) {
        // Replaces the usual missing-id report: with no ids to look up, a null root is the only
        // failure reported by name, and a root of another type fails the cast below with
        // ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        PersonalMeetingSettingView personalMeetingSettingView = (PersonalMeetingSettingView) rootView;

        return new PersonalMeetingSettingBinding((PersonalMeetingSettingView) rootView,
            personalMeetingSettingView);
    }
}
