/*
 * Binds the main settings layout: a LinearLayout root holding a header, network proxy and network
 * detector views, an update check view, a scroll view, and the lsBetaSetting, srSetting and
 * ulsrNormalSetting children. Both inflate overloads create the tree from the layout resource and
 * call bind. bind resolves eight required children by id in a fixed order and builds the binding,
 * or throws NullPointerException naming the first id it could not find. All fields are final and
 * set only in the private constructor.
 */
package com.tencent.wemeet.module.settings.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.settings.R;
import com.tencent.wemeet.module.settings.view.LabSettingRecyclerView;
import com.tencent.wemeet.module.settings.view.NetworkProxyView;
import com.tencent.wemeet.module.settings.view.SettingNetworkDetectorView;
import com.tencent.wemeet.module.settings.view.SettingRecyclerView;
import com.tencent.wemeet.module.settings.view.UserListSettingRecyclerView;
import com.tencent.wemeet.sdk.base.widget.HeaderView;
import com.tencent.wemeet.sdk.meeting.premeeting.home.view.CheckUpdateView;

/**
 * 绑定设置页主布局的 ViewBinding 类。
 */
public final class SettingActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView; bind passes the cast root for both.
     */
    @NonNull
    public final LinearLayout rootContainer;

    @NonNull
    public final HeaderView headerView;

    @NonNull
    public final NetworkProxyView networkProxyView;

    @NonNull
    public final SettingNetworkDetectorView networkDetectorView;

    /**
     * Field names differ from ids here: betaSettingList is bound from lsBetaSetting,
     * updateCheckingView from rvUpdateChecking, settingList from srSetting, contentScrollView from
     * svContent and normalSettingList from ulsrNormalSetting.
     */
    @NonNull
    public final LabSettingRecyclerView betaSettingList;

    /**
     * Typed as CheckUpdateView from another package; the view at rvUpdateChecking must be of that
     * class or a subclass, or bind fails its cast.
     */
    @NonNull
    public final CheckUpdateView updateCheckingView;

    @NonNull
    public final SettingRecyclerView settingList;

    @NonNull
    public final NestedScrollView contentScrollView;

    @NonNull
    public final UserListSettingRecyclerView normalSettingList;

    private SettingActivityBinding(
        @NonNull LinearLayout rootView,
        @NonNull LinearLayout rootContainer,
        @NonNull HeaderView headerView,
        @NonNull NetworkProxyView networkProxyView,
        @NonNull SettingNetworkDetectorView networkDetectorView,
        @NonNull LabSettingRecyclerView betaSettingList,
        @NonNull CheckUpdateView updateCheckingView,
        @NonNull SettingRecyclerView settingList,
        @NonNull NestedScrollView contentScrollView,
        @NonNull UserListSettingRecyclerView normalSettingList) {
        this.rootView = rootView;
        this.rootContainer = rootContainer;
        this.headerView = headerView;
        this.networkProxyView = networkProxyView;
        this.networkDetectorView = networkDetectorView;
        this.betaSettingList = betaSettingList;
        this.updateCheckingView = updateCheckingView;
        this.settingList = settingList;
        this.contentScrollView = contentScrollView;
        this.normalSettingList = normalSettingList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingActivityBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root, which bind needs; parent only
        // supplies layout params. Attaching, if requested, follows with addView, so parent must
        // then be non-null.
        View root = inflater.inflate(R.layout.wm_settings_activity_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingActivityBinding bind(@NonNull View rootView) {
        // After a break out of the labeled block, id still holds the id of the view that was
        // missing, for the error below.
        int id;
        missingId: {
            // Order matters for reporting: if both headerView and svContent are missing, the break
            // happens at headerView, so only its name appears in the exception.
            id = R.id.headerView;
            HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }

            id = R.id.layoutNetworkProxy;
            NetworkProxyView networkProxyView = ViewBindings.findChildViewById(rootView, id);
            if (networkProxyView == null) {
                break missingId;
            }

            id = R.id.layoutSettingNetworkDetector;
            SettingNetworkDetectorView networkDetectorView = ViewBindings.findChildViewById(rootView, id);
            if (networkDetectorView == null) {
                break missingId;
            }

            id = R.id.lsBetaSetting;
            LabSettingRecyclerView betaSettingList = ViewBindings.findChildViewById(rootView, id);
            if (betaSettingList == null) {
                break missingId;
            }

            id = R.id.rvUpdateChecking;
            CheckUpdateView updateCheckingView = ViewBindings.findChildViewById(rootView, id);
            if (updateCheckingView == null) {
                break missingId;
            }

            id = R.id.srSetting;
            SettingRecyclerView settingList = ViewBindings.findChildViewById(rootView, id);
            if (settingList == null) {
                break missingId;
            }

            id = R.id.svContent;
            NestedScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
            if (contentScrollView == null) {
                break missingId;
            }

            id = R.id.ulsrNormalSetting;
            UserListSettingRecyclerView normalSettingList = ViewBindings.findChildViewById(rootView, id);
            if (normalSettingList == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all eight lookups; a different root type
            // throws ClassCastException here rather than the missing-view error.
            return new SettingActivityBinding((LinearLayout) rootView, (LinearLayout) rootView, headerView,
                networkProxyView, networkDetectorView, betaSettingList, updateCheckingView, settingList,
                contentScrollView, normalSettingList);
        }
        // getResourceName turns the failing id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
