/*
 * Binds the profile page layout. inflate adds wm_profile_view under a given parent and then calls
 * bind on that parent. bind finds each required child by id and passes them all to the private
 * constructor, which stores them in public final fields. Because the parent becomes the root, the
 * layout's views end up as the parent's children rather than under a root of their own. The
 * practice center and recommend rows are not kept as plain views but wrapped through
 * BannerCardBinding.bind. Lookups run in a fixed order, and the first missing id aborts binding
 * with a NullPointerException that names it.
 */
package com.tencent.wemeet.module.account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.account.R;
import com.tencent.wemeet.module.account.view.AccountPayInfoView;
import com.tencent.wemeet.module.account.view.MenuView;
import com.tencent.wemeet.sdk.account.view.WebImageView;
import com.tencent.wemeet.sdk.base.widget.HeaderView;
import com.tencent.wemeet.sdk.meeting.SelfAvatarView;

import java.util.Objects;

/**
 * 个人信息页布局
 */
public final class ProfileBinding implements ViewBinding {
    /**
     * Holds the view passed to bind; after inflate this is the caller's parent ViewGroup, not a
     * view created from the layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final AccountPayInfoView accountPayInfoView;

    @NonNull
    public final Button logoutButton;

    @NonNull
    public final Button switchIdentityButton;

    @NonNull
    public final ConstraintLayout businessCardInfoLayout;
    @NonNull
    public final ConstraintLayout personalMeetingCodeLayout;
    /**
     * Nested binding built from the clPracticeCenter view, so callers reach that row's own
     * children through it instead of through this class.
     */
    @NonNull
    public final BannerCardBinding practiceCenterRow;
    @NonNull
    public final ConstraintLayout profileNameItemLayout;
    /**
     * Built the same way as practiceCenterRow, from the clRecommend view.
     */
    @NonNull
    public final BannerCardBinding recommendRow;

    @NonNull
    public final LinearLayout profileCardInfoView;

    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final ImageView newVersionIcon;

    @NonNull
    public final WebImageView payTagIcon;

    @NonNull
    public final SelfAvatarView profileAvatar;

    @NonNull
    public final ImageView profileRightArrow;

    @NonNull
    public final TextView newAccountText;

    @NonNull
    public final HeaderView profileHeaderView;

    @NonNull
    public final MenuView profileItemsMenu;

    @NonNull
    public final LinearLayout childScrollLayout;

    /**
     * Typed only as View, so bind accepts whatever view class the layout uses at switchArrow.
     */
    @NonNull
    public final View switchArrow;

    @NonNull
    public final androidx.core.widget.NestedScrollView contentScrollView;

    @NonNull
    public final TextView corpNameText;
    @NonNull
    public final TextView personalMeetingCodeText;
    @NonNull
    public final TextView personalMeetingCodeTitleText;
    @NonNull
    public final TextView businessCardText;
    @NonNull
    public final TextView nicknameText;


    /**
     * Arguments are positional, and several neighbours share a type; the last five are all
     * TextView. Swapping two of them in bind still compiles but puts the wrong view in a field.
     * The order follows bind's lookup order, which places contentScrollView before switchArrow
     * even though the fields are declared the other way round.
     */
    private ProfileBinding(
            @NonNull View rootView,
            @NonNull AccountPayInfoView accountPayInfoView,
            @NonNull Button logoutButton,
            @NonNull Button switchIdentityButton,
            @NonNull ConstraintLayout businessCardInfoLayout,
            @NonNull ConstraintLayout personalMeetingCodeLayout,
            @NonNull BannerCardBinding practiceCenterRow,
            @NonNull ConstraintLayout profileNameItemLayout,
            @NonNull BannerCardBinding recommendRow,
            @NonNull LinearLayout profileCardInfoView,
            @NonNull ImageView arrowIcon,
            @NonNull ImageView newVersionIcon,
            @NonNull WebImageView payTagIcon,
            @NonNull SelfAvatarView profileAvatar,
            @NonNull ImageView profileRightArrow,
            @NonNull TextView newAccountText,
            @NonNull HeaderView profileHeaderView,
            @NonNull MenuView profileItemsMenu,
            @NonNull LinearLayout childScrollLayout,
            @NonNull androidx.core.widget.NestedScrollView contentScrollView,
            @NonNull View switchArrow,
            @NonNull TextView corpNameText,
            @NonNull TextView personalMeetingCodeText,
            @NonNull TextView personalMeetingCodeTitleText,
            @NonNull TextView businessCardText,
            @NonNull TextView nicknameText) {
        this.rootView = rootView;
        this.accountPayInfoView = accountPayInfoView;
        this.logoutButton = logoutButton;
        this.switchIdentityButton = switchIdentityButton;
        this.businessCardInfoLayout = businessCardInfoLayout;
        this.personalMeetingCodeLayout = personalMeetingCodeLayout;
        this.practiceCenterRow = practiceCenterRow;
        this.profileNameItemLayout = profileNameItemLayout;
        this.recommendRow = recommendRow;
        this.profileCardInfoView = profileCardInfoView;
        this.arrowIcon = arrowIcon;
        this.newVersionIcon = newVersionIcon;
        this.payTagIcon = payTagIcon;
        this.profileAvatar = profileAvatar;
        this.profileRightArrow = profileRightArrow;
        this.newAccountText = newAccountText;
        this.profileHeaderView = profileHeaderView;
        this.profileItemsMenu = profileItemsMenu;
        this.childScrollLayout = childScrollLayout;
        this.contentScrollView = contentScrollView;
        this.switchArrow = switchArrow;
        this.corpNameText = corpNameText;
        this.personalMeetingCodeText = personalMeetingCodeText;
        this.personalMeetingCodeTitleText = personalMeetingCodeTitleText;
        this.businessCardText = businessCardText;
        this.nicknameText = nicknameText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Checked before inflating because the layout is attached to parent and parent then
        // becomes the binding root. A null parent fails here with the message parent.
        Objects.requireNonNull(parent, "parent");
        // With a non-null parent, the two-argument inflate attaches the inflated views to it. That
        // is why the return value is ignored and parent is bound instead.
        inflater.inflate(R.layout.wm_profile_view, parent);
        return bind(parent);
    }

    @NonNull
    public static ProfileBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup sits inside this labeled block, and id is assigned before each one. A break
        // therefore leaves id naming the first view that was not found, and the code after the
        // block reports it.
        missingId: {
        id = R.id.aivProfileCardInfo;
        // findChildViewById is generic, so assigning its result to a typed local casts it. A view
        // with this id but an incompatible class fails here with ClassCastException instead of
        // reaching the missing-view path.
        AccountPayInfoView accountPayInfoView = ViewBindings.findChildViewById(rootView, id);
        if (accountPayInfoView == null) {
            break missingId;
        }
        id = R.id.btnProfileLogout;
        Button logoutButton = ViewBindings.findChildViewById(rootView, id);
        if (logoutButton == null) {
            break missingId;
        }
        id = R.id.btnSwitchIdentity;
        Button switchIdentityButton = ViewBindings.findChildViewById(rootView, id);
        if (switchIdentityButton == null) {
            break missingId;
        }
        id = R.id.clBusinessCardInfo;
        ConstraintLayout businessCardInfoLayout = ViewBindings.findChildViewById(rootView, id);
        if (businessCardInfoLayout == null) {
            break missingId;
        }
        id = R.id.clPersonalMeetingCode;
        ConstraintLayout personalMeetingCodeLayout = ViewBindings.findChildViewById(rootView, id);
        if (personalMeetingCodeLayout == null) {
            break missingId;
        }

        id = R.id.clPracticeCenter;
        // The card is looked up as a plain View and passed to BannerCardBinding.bind. Only the
        // absence of the card itself is caught here; children missing inside it are left to
        // BannerCardBinding.bind.
        View practiceCenterView = ViewBindings.findChildViewById(rootView, id);
        if (practiceCenterView == null) break missingId;
        BannerCardBinding practiceCenterRow = BannerCardBinding.bind(practiceCenterView);

        id = R.id.clProfileNameItem;
        ConstraintLayout profileNameItemLayout = ViewBindings.findChildViewById(rootView, id);
        if (profileNameItemLayout == null) {
            break missingId;
        }
        id = R.id.clRecommend;
        // Same two-step pattern as the practice center card, applied to the recommend card.
        View recommendView = ViewBindings.findChildViewById(rootView, id);
        if (recommendView == null) break missingId;
        BannerCardBinding recommendRow = BannerCardBinding.bind(recommendView);
        id = R.id.cvProfileCardInfo;
        LinearLayout profileCardInfoView = ViewBindings.findChildViewById(rootView, id);
        if (profileCardInfoView == null) {
            break missingId;
        }
        id = R.id.ivArrow;
        ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
        if (arrowIcon == null) {
            break missingId;
        }

        id = R.id.ivNewVersion;
        ImageView newVersionIcon = ViewBindings.findChildViewById(rootView, id);
        if (newVersionIcon == null) {
            break missingId;
        }
        id = R.id.ivPayTagType;
        WebImageView payTagIcon = ViewBindings.findChildViewById(rootView, id);
        if (payTagIcon == null) {
            break missingId;
        }
        id = R.id.ivProfileAvatar;
        SelfAvatarView profileAvatar = ViewBindings.findChildViewById(rootView, id);
        if (profileAvatar == null) {
            break missingId;
        }
        id = R.id.ivProfileRightArrow;
        ImageView profileRightArrow = ViewBindings.findChildViewById(rootView, id);
        if (profileRightArrow == null) {
            break missingId;
        }
        id = R.id.newAccountText;
        TextView newAccountText = ViewBindings.findChildViewById(rootView, id);
        if (newAccountText == null) {
            break missingId;
        }
        id = R.id.profileHeaderView;
        HeaderView profileHeaderView = ViewBindings.findChildViewById(rootView, id);
        if (profileHeaderView == null) {
            break missingId;
        }
        id = R.id.rvProfileItems;
        MenuView profileItemsMenu = ViewBindings.findChildViewById(rootView, id);
        if (profileItemsMenu == null) {
            break missingId;
        }
        // svChild is bound as a LinearLayout while svContent is a NestedScrollView. Each local's
        // type must match what the layout declares at that id, or the cast fails.
        id = R.id.svChild;
        LinearLayout childScrollLayout = ViewBindings.findChildViewById(rootView, id);
        if (childScrollLayout == null) {
            break missingId;
        }
        id = R.id.svContent;
        androidx.core.widget.NestedScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
        if (contentScrollView == null) {
            break missingId;
        }
        id = R.id.switchArrow;
        View switchArrow = ViewBindings.findChildViewById(rootView, id);
        if (switchArrow == null) {
            break missingId;
        }
        id = R.id.tvCorpName;
        TextView corpNameText = ViewBindings.findChildViewById(rootView, id);
        if (corpNameText == null) {
            break missingId;
        }
        id = R.id.tvPersonalMeetingCode;
        TextView personalMeetingCodeText = ViewBindings.findChildViewById(rootView, id);
        if (personalMeetingCodeText == null) {
            break missingId;
        }
        id = R.id.tvPersonalMeetingCodeTitle;
        TextView personalMeetingCodeTitleText = ViewBindings.findChildViewById(rootView, id);
        if (personalMeetingCodeTitleText == null) {
            break missingId;
        }
        id = R.id.tvProfileBusinessCard;
        TextView businessCardText = ViewBindings.findChildViewById(rootView, id);
        if (businessCardText == null) {
            break missingId;
        }
        id = R.id.tvProfileNickname;
        TextView nicknameText = ViewBindings.findChildViewById(rootView, id);
        if (nicknameText == null) {
            break missingId;
        }

        // Reached only when every lookup above returned a view, so none of these arguments is
        // null.
        return new ProfileBinding(
                rootView,
                accountPayInfoView,
                logoutButton,
                switchIdentityButton,
                businessCardInfoLayout,
                personalMeetingCodeLayout,
                practiceCenterRow,
                profileNameItemLayout,
                recommendRow,
                profileCardInfoView,
                arrowIcon,
                newVersionIcon,
                payTagIcon,
                profileAvatar,
                profileRightArrow,
                newAccountText,
                profileHeaderView,
                profileItemsMenu,
                childScrollLayout,
                contentScrollView,
                switchArrow,
                corpNameText,
                personalMeetingCodeText,
                personalMeetingCodeTitleText,
                businessCardText,
                nicknameText
        );
        }

        // Reachable only through a break; getResourceName turns the numeric id into its
        // package:type/entry name. For example, if every view up to cvProfileCardInfo is found but
        // ivArrow is missing, id still equals R.id.ivArrow and the message ends with :id/ivArrow.
        String missingId =
                rootView.getResources().getResourceName(id);
        // This is the same exception type that a null parent raises in inflate, so a caller can
        // tell the two apart only by the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
