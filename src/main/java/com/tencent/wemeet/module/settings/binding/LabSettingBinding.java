/*
 * Resolves the header, settings list and divider views of the lab settings layout into final typed
 * fields. The inflate overloads build the view tree from the layout resource and hand its root to
 * bind. bind looks up the three required children in order and throws NullPointerException naming
 * the first one that is absent.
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
import com.tencent.wemeet.module.settings.view.LabSettingRecyclerView;
import com.tencent.wemeet.sdk.base.widget.HeaderView;

/**
 * 绑定实验室设置页布局的 ViewBinding 类。
 */
public final class LabSettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout rootContainer;

    @NonNull
    public final HeaderView headerView;

    /**
     * Bound from the rvSetting id; the view at that id must be a LabSettingRecyclerView or a
     * subclass, or the assignment in bind fails its cast.
     */
    @NonNull
    public final LabSettingRecyclerView labSettingList;

    /**
     * Kept as a plain View and bound from vUserListTopTagDivLine, so any view type at that id
     * satisfies bind.
     */
    @NonNull
    public final View dividerView;

    private LabSettingBinding(
        @NonNull LinearLayout rootView,
        @NonNull LinearLayout rootContainer,
        @NonNull HeaderView headerView,
        @NonNull LabSettingRecyclerView labSettingList,
        @NonNull View dividerView) {
        this.rootView = rootView;
        this.rootContainer = rootContainer;
        this.headerView = headerView;
        this.labSettingList = labSettingList;
        this.dividerView = dividerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LabSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LabSettingBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout root while parent still
        // supplies layout params; attaching happens separately so that bind receives this layout's
        // root.
        View root = inflater.inflate(R.layout.wm_settings_activity_lab_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LabSettingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.headerView;
            HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }

            id = R.id.rvSetting;
            LabSettingRecyclerView labSettingList = ViewBindings.findChildViewById(rootView, id);
            if (labSettingList == null) {
                break missingId;
            }

            id = R.id.vUserListTopTagDivLine;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            // rootView must be a LinearLayout; it fills both root fields, so rootContainer and
            // getRoot return the same object.
            return new LabSettingBinding((LinearLayout) rootView, (LinearLayout) rootView, headerView,
                labSettingList, dividerView);
        }
        // id still holds the id of whichever lookup failed, so the message names exactly that
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
