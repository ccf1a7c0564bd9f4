/*
 * Binds the in-meeting settings layout: a LinearLayout root with one header view and one
 * allSetting list view. The inflate overloads inflate the layout and pass its root to bind. bind
 * finds both children by id and reports the first missing one through a NullPointerException;
 * otherwise it builds the binding with the root also serving as rootContainer.
 */
package com.tencent.wemeet.module.settings.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.settings.R;
import com.tencent.wemeet.module.settings.view.AllSettingRecyclerView;
import com.tencent.wemeet.sdk.base.widget.HeaderView;

/**
 * 绑定会中设置页布局的 ViewBinding 类。
 */
public final class SettingInMeetingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout rootContainer;

    /**
     * Bound from the allSetting id, which bind looks up before the header.
     */
    @NonNull
    public final AllSettingRecyclerView allSettingList;

    @NonNull
    public final HeaderView headerView;

    private SettingInMeetingBinding(
        @NonNull LinearLayout rootView,
        @NonNull LinearLayout rootContainer,
        @NonNull AllSettingRecyclerView allSettingList,
        @NonNull HeaderView headerView) {
        this.rootView = rootView;
        this.rootContainer = rootContainer;
        this.allSettingList = allSettingList;
        this.headerView = headerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingInMeetingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingInMeetingBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout root passed to bind; addView
        // attaches it afterwards only when requested, and parent must then be non-null.
        View root = inflater.inflate(R.layout.wm_settings_activity_setting_in_meeting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingInMeetingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.allSetting;
            AllSettingRecyclerView allSettingList = ViewBindings.findChildViewById(rootView, id);
            if (allSettingList == null) {
                break missingId;
            }

            id = R.id.headerView;
            HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }

            // The root is cast to LinearLayout once for each root field, so both fields refer to
            // the same object.
            return new SettingInMeetingBinding((LinearLayout) rootView, (LinearLayout) rootView,
                allSettingList, headerView);
        }
        // Example: with allSetting present but headerView absent, id equals R.id.headerView here,
        // and the message names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
