/*
 * Binds a layout made of an avatar image, a nickname text, a header, a go-back text and a
 * RelativeLayout control with title and subtitle texts. inflate attaches
 * wm_view_profile_rebind_wechat to the given parent and binds that parent, so the parent serves as
 * root. bind looks up seven children by id in a fixed order, and the first missing one ends
 * binding with a NullPointerException naming its id. Found views go positionally into the private
 * constructor and stay available as public final fields.
 */
package com.tencent.wemeet.module.account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.account.R;
import com.tencent.wemeet.sdk.base.widget.HeaderView;

import java.util.Objects;

/**
 * 重新绑定微信layout
 */
public final class RebindWechatBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView avatarWechatImage;

    @NonNull
    public final TextView goBackText;

    /**
     * Declared as RelativeLayout even though its id begins with btn. The local's type in bind
     * decides the cast, so the layout must put a RelativeLayout or subclass at btnRebind.
     */
    @NonNull
    public final RelativeLayout rebindLayout;

    @NonNull
    public final TextView rebindSubtitleText;

    @NonNull
    public final TextView rebindTitleText;

    @NonNull
    public final HeaderView headerView;

    @NonNull
    public final TextView nickNameText;


    private RebindWechatBinding(
            @NonNull View rootView,
            @NonNull ImageView avatarWechatImage,
            @NonNull TextView goBackText,
            @NonNull RelativeLayout rebindLayout,
            @NonNull TextView rebindSubtitleText,
            @NonNull TextView rebindTitleText,
            @NonNull HeaderView headerView,
            @NonNull TextView nickNameText) {
        this.rootView = rootView;
        this.avatarWechatImage = avatarWechatImage;
        this.goBackText = goBackText;
        this.rebindLayout = rebindLayout;
        this.rebindSubtitleText = rebindSubtitleText;
        this.rebindTitleText = rebindTitleText;
        this.headerView = headerView;
        this.nickNameText = nickNameText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RebindWechatBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent fails here with the message parent, before anything is inflated.
        Objects.requireNonNull(parent, "parent");
        // With a non-null parent, the two-argument inflate attaches the views to it, so parent is
        // what bind receives.
        inflater.inflate(R.layout.wm_view_profile_rebind_wechat, parent);
        return bind(parent);
    }

    @NonNull
    public static RebindWechatBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so after a break it still holds the id whose lookup
        // came back null.
        missingId: {
        id = R.id.avtarWechat;
        // The assignment casts the generic result; a view of an incompatible class at avtarWechat
        // throws ClassCastException here.
        ImageView avatarWechatImage = ViewBindings.findChildViewById(rootView, id);
        if (avatarWechatImage == null) {
            break missingId;
        }
        id = R.id.btnGoBack;
        TextView goBackText = ViewBindings.findChildViewById(rootView, id);
        if (goBackText == null) {
            break missingId;
        }
        id = R.id.btnRebind;
        RelativeLayout rebindLayout = ViewBindings.findChildViewById(rootView, id);
        if (rebindLayout == null) {
            break missingId;
        }
        id = R.id.btnSubtitle;
        TextView rebindSubtitleText = ViewBindings.findChildViewById(rootView, id);
        if (rebindSubtitleText == null) {
            break missingId;
        }
        id = R.id.btnTitle;
        TextView rebindTitleText = ViewBindings.findChildViewById(rootView, id);
        if (rebindTitleText == null) {
            break missingId;
        }
        id = R.id.headerView;
        HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
        if (headerView == null) {
            break missingId;
        }
        id = R.id.tvNickName;
        TextView nickNameText = ViewBindings.findChildViewById(rootView, id);
        if (nickNameText == null) {
            break missingId;
        }

        // Argument order must match the constructor. Four of these arguments are TextViews, so
        // swapping two of them would compile and silently mislabel fields.
        return new RebindWechatBinding(
                rootView,
                avatarWechatImage,
                goBackText,
                rebindLayout,
                rebindSubtitleText,
                rebindTitleText,
                headerView,
                nickNameText);
        }

        // For example, with avtarWechat and btnGoBack present but btnRebind absent, id is
        // R.id.btnRebind here and the message ends with :id/btnRebind.
        String missingId =
                rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
