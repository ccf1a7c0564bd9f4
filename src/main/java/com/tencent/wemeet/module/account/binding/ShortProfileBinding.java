/*
 * Binds the short profile layout: an avatar container with its arrow and avatar view, a menu, a
 * header, an edit-tips text and a delete-account text. inflate attaches wm_short_profile_view to
 * the given parent and binds that parent, so the parent acts as root. bind resolves seven ids in a
 * fixed order and stops at the first absent one with a NullPointerException that names it.
 * Otherwise it passes the found views to the private constructor, which keeps them as public final
 * fields.
 */
package com.tencent.wemeet.module.account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.account.R;
import com.tencent.wemeet.module.account.view.MenuView;
import com.tencent.wemeet.sdk.base.widget.HeaderView;
import com.tencent.wemeet.sdk.meeting.SelfAvatarWithoutCorpIconView;

import java.util.Objects;

/**
 * 简短个人信息页布局
 */
public final class ShortProfileBinding implements ViewBinding {
    /**
     * Holds the view passed to bind; after inflate this is the caller's parent, separate from
     * containerLayout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final TextView deleteAccountText;

    @NonNull
    public final ImageView avatarArrowImage;

    /**
     * Typed as SelfAvatarWithoutCorpIconView, so the layout must declare that class or a subclass
     * at ivShortProfileAvatar, or the typed assignment in bind throws ClassCastException.
     */
    @NonNull
    public final SelfAvatarWithoutCorpIconView shortProfileAvatar;

    @NonNull
    public final MenuView shortProfileItemsMenu;

    @NonNull
    public final HeaderView shortProfileHeaderView;

    @NonNull
    public final TextView shortProfileInfoEditTipsText;


    private ShortProfileBinding(
            @NonNull View rootView,
            @NonNull ConstraintLayout containerLayout,
            @NonNull TextView deleteAccountText,
            @NonNull ImageView avatarArrowImage,
            @NonNull SelfAvatarWithoutCorpIconView shortProfileAvatar,
            @NonNull MenuView shortProfileItemsMenu,
            @NonNull HeaderView shortProfileHeaderView,
            @NonNull TextView shortProfileInfoEditTipsText) {
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.deleteAccountText = deleteAccountText;
        this.avatarArrowImage = avatarArrowImage;
        this.shortProfileAvatar = shortProfileAvatar;
        this.shortProfileItemsMenu = shortProfileItemsMenu;
        this.shortProfileHeaderView = shortProfileHeaderView;
        this.shortProfileInfoEditTipsText = shortProfileInfoEditTipsText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ShortProfileBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent fails here with the message parent, before inflation.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches the views to the non-null parent, which is why parent
        // rather than the return value is bound.
        inflater.inflate(R.layout.wm_short_profile_view, parent);
        return bind(parent);
    }

    @NonNull
    public static ShortProfileBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it naming the lookup that returned null.
        missingId: {
        id = R.id.clShortProfiliAvatar;
        ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
        if (containerLayout == null) {
            break missingId;
        }
        // The delete-account text is found under id delaccount, which does not match its field
        // name; search the layout by this id.
        id = R.id.delaccount;
        TextView deleteAccountText = ViewBindings.findChildViewById(rootView, id);
        if (deleteAccountText == null) {
            break missingId;
        }
        id = R.id.ivShortAvatarArrow;
        ImageView avatarArrowImage = ViewBindings.findChildViewById(rootView, id);
        if (avatarArrowImage == null) {
            break missingId;
        }
        id = R.id.ivShortProfileAvatar;
        SelfAvatarWithoutCorpIconView shortProfileAvatar = ViewBindings.findChildViewById(rootView, id);
        if (shortProfileAvatar == null) {
            break missingId;
        }
        id = R.id.rvShortProfileItems;
        MenuView shortProfileItemsMenu = ViewBindings.findChildViewById(rootView, id);
        if (shortProfileItemsMenu == null) {
            break missingId;
        }
        id = R.id.shortProfileHeaderView;
        HeaderView shortProfileHeaderView = ViewBindings.findChildViewById(rootView, id);
        if (shortProfileHeaderView == null) {
            break missingId;
        }
        id = R.id.shortProfileInfoEditTips;
        TextView shortProfileInfoEditTipsText = ViewBindings.findChildViewById(rootView, id);
        if (shortProfileInfoEditTipsText == null) {
            break missingId;
        }

        // Reached only after all seven lookups returned views. deleteAccountText and
        // shortProfileInfoEditTipsText share the TextView type, so swapping them here would
        // compile and mislabel the fields.
        return new ShortProfileBinding(
                rootView,
                containerLayout,
                deleteAccountText,
                avatarArrowImage,
                shortProfileAvatar,
                shortProfileItemsMenu,
                shortProfileHeaderView,
                shortProfileInfoEditTipsText);
        }

        // For example, if only shortProfileInfoEditTips is missing, every earlier lookup passed,
        // id is R.id.shortProfileInfoEditTips, and the message ends with
        // :id/shortProfileInfoEditTips.
        String missingId =
                rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
