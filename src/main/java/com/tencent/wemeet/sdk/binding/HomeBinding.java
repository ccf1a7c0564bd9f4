/*
 * Binds the home screen, whose root is a ConstraintLayout, to its fifteen required children. bind
 * looks them up in a fixed order and throws naming the first missing one. The divider is the one
 * child not kept as a view: once found, it is wrapped at once in a DividerBinding, and that
 * wrapper is what the binding stores. The binding also keeps a ViewStub, which stays a placeholder
 * until it is inflated, alongside project views for the top container, navigation, announcements,
 * message center and avatar.
 */
package com.tencent.wemeet.sdk.binding;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.components.reddot.RedDotView;
import com.tencent.wemeet.sdk.R;
import com.tencent.wemeet.sdk.meeting.SelfAvatarView;
import com.tencent.wemeet.sdk.meeting.premeeting.home.view.HomeAnnouncementView;
import com.tencent.wemeet.sdk.meeting.premeeting.home.view.HomeNavigationView;
import com.tencent.wemeet.sdk.meeting.premeeting.home.view.HomeTopContainerView;
import com.tencent.wemeet.sdk.meeting.premeeting.home.view.MessageCenterPortalView;
import com.tencent.wemeet.sdk.meeting.premeeting.wechat.view.WeChatMiniProgramActivityIdView;
import com.tencent.wemeet.sdk.uikit.tips.TipsLayout;
import com.tencent.wemeet.sdk.util.binding.DividerBinding;

public final class HomeBinding implements ViewBinding {
    /**
     * The root, typed as ConstraintLayout because bind casts the view it was given; getRoot and
     * getRootLayout both return it.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final HomeAnnouncementView announcementContainer;

    @NonNull
    public final FrameLayout bannerContainer;

    @NonNull
    public final HomeNavigationView buttonGroup;

    /**
     * A nested binding rather than a View: bind stores the result of DividerBinding.wrap on the
     * view found under R.id.divider, not the view itself.
     */
    @NonNull
    public final DividerBinding divider;

    /**
     * Held as found. Once a ViewStub is inflated it replaces itself in its parent, so after that
     * this reference no longer points to a view in the hierarchy.
     */
    @NonNull
    public final ViewStub envStateStub;

    @NonNull
    public final RedDotView homeRedDot;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final SelfAvatarView homeAvatar;

    @NonNull
    public final LinearLayout nameLayout;

    @NonNull
    public final MessageCenterPortalView messageCenterEntrance;

    @NonNull
    public final HomeTopContainerView topContainer;

    /**
     * Typed as TipsLayout; bind casts the child at R.id.tvAnnouncement to that class, so only
     * TipsLayout's API applies without a further cast.
     */
    @NonNull
    public final TipsLayout announcementText;

    @NonNull
    public final TextView homeUsernameText;

    @NonNull
    public final TextView homeUserphoneText;

    @NonNull
    public final WeChatMiniProgramActivityIdView weChatMiniProgramView;

    /**
     * Called only from bind after every lookup and the divider wrap have succeeded, so every field
     * is non-null.
     */
    private HomeBinding(@NonNull ConstraintLayout rootLayout,
        @NonNull HomeAnnouncementView announcementContainer, @NonNull FrameLayout bannerContainer,
        @NonNull HomeNavigationView buttonGroup, @NonNull DividerBinding divider,
        @NonNull ViewStub envStateStub, @NonNull RedDotView homeRedDot, @NonNull ImageView backImage,
        @NonNull SelfAvatarView homeAvatar, @NonNull LinearLayout nameLayout,
        @NonNull MessageCenterPortalView messageCenterEntrance, @NonNull HomeTopContainerView topContainer,
        @NonNull TipsLayout announcementText, @NonNull TextView homeUsernameText,
        @NonNull TextView homeUserphoneText,
        @NonNull WeChatMiniProgramActivityIdView weChatMiniProgramView) {
        this.rootLayout = rootLayout;
        this.announcementContainer = announcementContainer;
        this.bannerContainer = bannerContainer;
        this.buttonGroup = buttonGroup;
        this.divider = divider;
        this.envStateStub = envStateStub;
        this.homeRedDot = homeRedDot;
        this.backImage = backImage;
        this.homeAvatar = homeAvatar;
        this.nameLayout = nameLayout;
        this.messageCenterEntrance = messageCenterEntrance;
        this.topContainer = topContainer;
        this.announcementText = announcementText;
        this.homeUsernameText = homeUsernameText;
        this.homeUserphoneText = homeUserphoneText;
        this.weChatMiniProgramView = weChatMiniProgramView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Delegates to the typed getter, so the interface and direct callers get the same
        // ConstraintLayout.
        return getRootLayout();
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public static HomeBinding bind(@NonNull View rootView) {
        // The first required child that is missing breaks out to the error below.
        int id;
        missingId: {
            // Lookups run in this order; for example, if both announcementContainer and
            // weChatMiniProgramActivityIdView are absent, the error names announcementContainer.
            id = R.id.announcementContainer;
            // The lookup result is cast to HomeAnnouncementView on assignment, so a view of
            // another class under this id throws ClassCastException rather than the missing-view
            // error.
            HomeAnnouncementView announcementContainer = ViewBindings.findChildViewById(rootView, id);
            if (announcementContainer == null) {
                break missingId;
            }

            id = R.id.bannerContainer;
            FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
            if (bannerContainer == null) {
                break missingId;
            }

            id = R.id.buttonGroup;
            HomeNavigationView buttonGroup = ViewBindings.findChildViewById(rootView, id);
            if (buttonGroup == null) {
                break missingId;
            }

            id = R.id.divider;
            // Looked up as a plain View, because it is wrapped rather than stored directly.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            // The wrap runs before the remaining lookups, so it has already been built when a
            // later child turns out to be missing and the method throws.
            DividerBinding binding_divider = DividerBinding.wrap(divider);

            id = R.id.envStateStub;
            ViewStub envStateStub = ViewBindings.findChildViewById(rootView, id);
            if (envStateStub == null) {
                break missingId;
            }

            id = R.id.homeRedDot;
            RedDotView homeRedDot = ViewBindings.findChildViewById(rootView, id);
            if (homeRedDot == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView backImage = ViewBindings.findChildViewById(rootView, id);
            if (backImage == null) {
                break missingId;
            }

            id = R.id.ivHomeAvatar;
            SelfAvatarView homeAvatar = ViewBindings.findChildViewById(rootView, id);
            if (homeAvatar == null) {
                break missingId;
            }

            id = R.id.llNameLayout;
            LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
            if (nameLayout == null) {
                break missingId;
            }

            id = R.id.msgCenterEntrance;
            MessageCenterPortalView messageCenterEntrance = ViewBindings.findChildViewById(rootView, id);
            if (messageCenterEntrance == null) {
                break missingId;
            }

            id = R.id.topContainer;
            HomeTopContainerView topContainer = ViewBindings.findChildViewById(rootView, id);
            if (topContainer == null) {
                break missingId;
            }

            id = R.id.tvAnnouncement;
            TipsLayout announcementText = ViewBindings.findChildViewById(rootView, id);
            if (announcementText == null) {
                break missingId;
            }

            id = R.id.tvHomeUsername;
            TextView homeUsernameText = ViewBindings.findChildViewById(rootView, id);
            if (homeUsernameText == null) {
                break missingId;
            }

            id = R.id.tvHomeUserphone;
            TextView homeUserphoneText = ViewBindings.findChildViewById(rootView, id);
            if (homeUserphoneText == null) {
                break missingId;
            }

            id = R.id.weChatMiniProgramActivityIdView;
            WeChatMiniProgramActivityIdView weChatMiniProgramView = ViewBindings.findChildViewById(rootView, id);
            if (weChatMiniProgramView == null) {
                break missingId;
            }

            // binding_divider, not the raw divider view, goes to the constructor; the root cast
            // happens only here, after all fifteen lookups.
            return new HomeBinding((ConstraintLayout) rootView, announcementContainer, bannerContainer,
                buttonGroup, binding_divider, envStateStub, homeRedDot, backImage, homeAvatar, nameLayout,
                messageCenterEntrance, topContainer, announcementText, homeUsernameText, homeUserphoneText,
                weChatMiniProgramView);
        }
        // id holds the id of the failed lookup; getResourceName gives its package:id/entry form
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
