/*
 * Binds a result layout made of a header, an icon, a title, a subtitle and an action text. inflate
 * attaches wm_view_profile_verify_wechat_result to the given parent and binds that parent as root.
 * bind looks up five ids in order and throws a NullPointerException naming the first missing one;
 * otherwise it stores the views in public final fields.
 */
package com.tencent.wemeet.module.account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.account.R;
import com.tencent.wemeet.sdk.base.widget.HeaderView;

import java.util.Objects;

/**
 * 微信认证结果页面布局
 */
public final class VerifyWechatResultBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * Typed TextView although it is bound from btnAction, so the layout's btnAction must be a
     * TextView or subclass.
     */
    @NonNull
    public final TextView actionText;

    @NonNull
    public final HeaderView headerView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView subTitleText;

    @NonNull
    public final TextView titleText;


    private VerifyWechatResultBinding(
            @NonNull View rootView,
            @NonNull TextView actionText,
            @NonNull HeaderView headerView,
            @NonNull ImageView iconImage,
            @NonNull TextView subTitleText,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.actionText = actionText;
        this.headerView = headerView;
        this.iconImage = iconImage;
        this.subTitleText = subTitleText;
        this.titleText = titleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static VerifyWechatResultBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent fails here with the message parent, before inflation.
        Objects.requireNonNull(parent, "parent");
        // The views are attached to parent by this two-argument inflate, so parent is what bind
        // receives as root.
        inflater.inflate(R.layout.wm_view_profile_verify_wechat_result, parent);
        return bind(parent);
    }

    @NonNull
    public static VerifyWechatResultBinding bind(@NonNull View rootView) {
        int id;
        // The ids headerView, ivIcon, tvSubTitle and tvTitle are also used by other bindings. Each
        // lookup searches only below this rootView, so they resolve to this layout's views.
        missingId: {
        id = R.id.btnAction;
        TextView actionText = ViewBindings.findChildViewById(rootView, id);
        if (actionText == null) {
            break missingId;
        }
        id = R.id.headerView;
        HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
        if (headerView == null) {
            break missingId;
        }
        id = R.id.ivIcon;
        ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
        if (iconImage == null) {
            break missingId;
        }
        id = R.id.tvSubTitle;
        TextView subTitleText = ViewBindings.findChildViewById(rootView, id);
        if (subTitleText == null) {
            break missingId;
        }
        id = R.id.tvTitle;
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
            break missingId;
        }

        // Reached only when all five lookups found a view.
        return new VerifyWechatResultBinding(
                rootView,
                actionText,
                headerView,
                iconImage,
                subTitleText,
                titleText);
        }

        // For example, with btnAction and headerView found but ivIcon absent, id holds R.id.ivIcon
        // and the message ends with :id/ivIcon.
        String missingId =
                rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
