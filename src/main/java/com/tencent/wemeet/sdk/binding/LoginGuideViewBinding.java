/*
 * Collects the buttons, labels, two LinearLayouts and two plain views of the
 * wm_mainland_login_guide_view layout into one object, so callers reach them through public final
 * fields instead of repeated id lookups. inflateLoginGuide inflates the layout into a given parent
 * and passes that parent to bindLoginGuide. bindLoginGuide resolves seventeen child ids one after
 * another and builds the binding only if none is missing. The stored root is whatever view was
 * bound, so after inflateLoginGuide it is the caller's parent rather than a view created by the
 * inflater.
 */
package com.tencent.wemeet.sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.sdk.R;

import java.util.Objects;

/**
 * ViewBinding class for wm_mainland_login_guide_view.xml
 */
public final class LoginGuideViewBinding implements ViewBinding {
    /**
     * Root handed to bindLoginGuide; it is private and reachable only through getRoot.
     */
    @NonNull
    private final View rootView;
    @NonNull
    public final ImageView emailLoginBtn;
    @NonNull
    public final ImageView googleLoginBtn;
    @NonNull
    public final LinearLayout joinMeetingLayout;
    @NonNull
    public final LinearLayout wechatLoginLayout;
    @NonNull
    public final TextView emailLoginText;
    @NonNull
    public final TextView googleLoginText;
    /**
     * joinMeetingBtn and wechatLoginBtn are TextView, while the other btn ids are bound as
     * ImageView. findChildViewById casts the found view to the variable's type, so a layout whose
     * view class differs would make bindLoginGuide fail with a ClassCastException.
     */
    @NonNull
    public final TextView joinMeetingBtn;
    @NonNull
    public final TextView phoneLoginText;
    @NonNull
    public final ImageView registerOrLoginBtn;
    @NonNull
    public final ImageView ssoLoginBtn;
    @NonNull
    public final TextView ssoLoginText;
    @NonNull
    public final TextView wechatLoginBtn;
    @NonNull
    public final TextView separatorTips;
    @NonNull
    public final ImageView weWorkLoginBtn;
    @NonNull
    public final TextView weWorkLoginText;
    /**
     * divider1 and divider2 come from the view1 and view2 ids and are typed as plain View, so only
     * View methods are available on them.
     */
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;

    /**
     * Parameters follow the lookup order in bindLoginGuide, not the field declaration order. Many
     * neighbouring parameters share a type (ImageView or TextView), so swapping two arguments in
     * the factory call would still compile and would bind the wrong view to a field.
     */
    private LoginGuideViewBinding(
            @NonNull View rootView,
            @NonNull ImageView emailLoginBtn,
            @NonNull ImageView googleLoginBtn,
            @NonNull TextView joinMeetingBtn,
            @NonNull ImageView registerOrLoginBtn,
            @NonNull ImageView ssoLoginBtn,
            @NonNull TextView wechatLoginBtn,
            @NonNull ImageView weWorkLoginBtn,
            @NonNull LinearLayout joinMeetingLayout,
            @NonNull LinearLayout wechatLoginLayout,
            @NonNull TextView emailLoginText,
            @NonNull TextView googleLoginText,
            @NonNull TextView phoneLoginText,
            @NonNull TextView ssoLoginText,
            @NonNull TextView separatorTips,
            @NonNull TextView weWorkLoginText,
            @NonNull View divider1,
            @NonNull View divider2) {
        this.rootView = rootView;
        this.emailLoginBtn = emailLoginBtn;
        this.googleLoginBtn = googleLoginBtn;
        this.joinMeetingBtn = joinMeetingBtn;
        this.registerOrLoginBtn = registerOrLoginBtn;
        this.ssoLoginBtn = ssoLoginBtn;
        this.wechatLoginBtn = wechatLoginBtn;
        this.weWorkLoginBtn = weWorkLoginBtn;
        this.joinMeetingLayout = joinMeetingLayout;
        this.wechatLoginLayout = wechatLoginLayout;
        this.emailLoginText = emailLoginText;
        this.googleLoginText = googleLoginText;
        this.phoneLoginText = phoneLoginText;
        this.ssoLoginText = ssoLoginText;
        this.separatorTips = separatorTips;
        this.weWorkLoginText = weWorkLoginText;
        this.divider1 = divider1;
        this.divider2 = divider2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * parent must be non-null. The two-argument inflate attaches the layout to it, and
     * bindLoginGuide then looks for the ids among parent's children.
     */
    @NonNull
    public static LoginGuideViewBinding inflateLoginGuide(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.wm_mainland_login_guide_view, parent);
        return bindLoginGuide(parent);
    }

    @NonNull
    public static LoginGuideViewBinding bindLoginGuide(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order and stop at the first null. id is updated before each
        // lookup, so it names the failing view when control breaks out. Example: if btnEmailLogin
        // and btnGoogleLogin are present but btnJoinMeeting is absent, the third check breaks with
        // id set to R.id.btnJoinMeeting, and no later id is looked up.
        missingId: {
            id = R.id.btnEmailLogin;
            ImageView emailLoginBtn = ViewBindings.findChildViewById(rootView, id);
            if (emailLoginBtn == null) {
                break missingId;
            }

            id = R.id.btnGoogleLogin;
            ImageView googleLoginBtn = ViewBindings.findChildViewById(rootView, id);
            if (googleLoginBtn == null) {
                break missingId;
            }

            id = R.id.btnJoinMeeting;
            TextView joinMeetingBtn = ViewBindings.findChildViewById(rootView, id);
            if (joinMeetingBtn == null) {
                break missingId;
            }

            id = R.id.btnRegisterOrLogin;
            ImageView registerOrLoginBtn = ViewBindings.findChildViewById(rootView, id);
            if (registerOrLoginBtn == null) {
                break missingId;
            }

            id = R.id.btnSSOLogin;
            ImageView ssoLoginBtn = ViewBindings.findChildViewById(rootView, id);
            if (ssoLoginBtn == null) {
                break missingId;
            }

            id = R.id.btnWeChatLogin;
            TextView wechatLoginBtn = ViewBindings.findChildViewById(rootView, id);
            if (wechatLoginBtn == null) {
                break missingId;
            }

            id = R.id.btnWeWorkLogin;
            ImageView weWorkLoginBtn = ViewBindings.findChildViewById(rootView, id);
            if (weWorkLoginBtn == null) {
                break missingId;
            }

            id = R.id.llJoinMeeting;
            LinearLayout joinMeetingLayout = ViewBindings.findChildViewById(rootView, id);
            if (joinMeetingLayout == null) {
                break missingId;
            }

            id = R.id.llWeChatLogin;
            LinearLayout wechatLoginLayout = ViewBindings.findChildViewById(rootView, id);
            if (wechatLoginLayout == null) {
                break missingId;
            }

            id = R.id.tvEmailLogin;
            TextView emailLoginText = ViewBindings.findChildViewById(rootView, id);
            if (emailLoginText == null) {
                break missingId;
            }

            id = R.id.tvGoogleLogin;
            TextView googleLoginText = ViewBindings.findChildViewById(rootView, id);
            if (googleLoginText == null) {
                break missingId;
            }

            id = R.id.tvPhoneLogin;
            TextView phoneLoginText = ViewBindings.findChildViewById(rootView, id);
            if (phoneLoginText == null) {
                break missingId;
            }

            id = R.id.tvSSOLogin;
            TextView ssoLoginText = ViewBindings.findChildViewById(rootView, id);
            if (ssoLoginText == null) {
                break missingId;
            }

            id = R.id.tvSeparatorTips;
            TextView separatorTips = ViewBindings.findChildViewById(rootView, id);
            if (separatorTips == null) {
                break missingId;
            }

            id = R.id.tvWeWorkLogin;
            TextView weWorkLoginText = ViewBindings.findChildViewById(rootView, id);
            if (weWorkLoginText == null) {
                break missingId;
            }

            id = R.id.view1;
            View divider1 = ViewBindings.findChildViewById(rootView, id);
            if (divider1 == null) {
                break missingId;
            }

            id = R.id.view2;
            View divider2 = ViewBindings.findChildViewById(rootView, id);
            if (divider2 == null) {
                break missingId;
            }

            return new LoginGuideViewBinding(rootView, emailLoginBtn, googleLoginBtn, joinMeetingBtn,
                    registerOrLoginBtn, ssoLoginBtn, wechatLoginBtn, weWorkLoginBtn,
                    joinMeetingLayout, wechatLoginLayout, emailLoginText, googleLoginText,
                    phoneLoginText, ssoLoginText, separatorTips, weWorkLoginText, divider1,
                    divider2);
        }
        // getResourceName gives the qualified name in the form package:id/entry, and that name is
        // appended to the message. The method throws instead of returning a partly filled binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
