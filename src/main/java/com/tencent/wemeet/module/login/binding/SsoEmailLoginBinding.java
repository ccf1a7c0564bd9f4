/*
 * Provides typed access to the ten views of the wm_sso_email_login_view layout, including the
 * email field and its clear button. inflate attaches the layout to a parent and binds that parent.
 * bind checks the ids in a set order and creates the binding only if every view exists. A missing
 * view leads to a NullPointerException naming its id, so no partly filled binding is ever
 * returned.
 */
package com.tencent.wemeet.module.login.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.login.R;
import com.tencent.wemeet.sdk.account.view.CommonProgressButton;
import com.tencent.wemeet.sdk.base.widget.HeaderView;

import java.util.Objects;

/**
 * The fields are final and set once from views that bind has verified, so none of them is null.
 */
public final class SsoEmailLoginBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView clearSsoEmailButton;

    @NonNull
    public final CommonProgressButton loginButton;

    @NonNull
    public final TextView otherLoginMethodsText;

    @NonNull
    public final EditText ssoEmailInput;

    @NonNull
    public final HeaderView headerView;

    @NonNull
    public final ConstraintLayout textInputLayout;

    @NonNull
    public final TextView guideEnterpriseDomainText;

    @NonNull
    public final TextView ssoBuyingGuideLinkText;

    @NonNull
    public final TextView ssoLoginLabelText;

    @NonNull
    public final TextView titleText;

    /**
     * bind alone calls this constructor, and it passes arguments positionally, so their order has
     * to match bind's call.
     */
    private SsoEmailLoginBinding(
            @NonNull View rootView,
            @NonNull ImageView clearSsoEmailButton,
            @NonNull CommonProgressButton loginButton,
            @NonNull TextView otherLoginMethodsText,
            @NonNull EditText ssoEmailInput,
            @NonNull HeaderView headerView,
            @NonNull ConstraintLayout textInputLayout,
            @NonNull TextView guideEnterpriseDomainText,
            @NonNull TextView ssoBuyingGuideLinkText,
            @NonNull TextView ssoLoginLabelText,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.clearSsoEmailButton = clearSsoEmailButton;
        this.loginButton = loginButton;
        this.otherLoginMethodsText = otherLoginMethodsText;
        this.ssoEmailInput = ssoEmailInput;
        this.headerView = headerView;
        this.textInputLayout = textInputLayout;
        this.guideEnterpriseDomainText = guideEnterpriseDomainText;
        this.ssoBuyingGuideLinkText = ssoBuyingGuideLinkText;
        this.ssoLoginLabelText = ssoLoginLabelText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SsoEmailLoginBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        // Because parent is passed as root, the inflated views are attached to it, and parent
        // serves as the binding's root.
        inflater.inflate(R.layout.wm_sso_email_login_view, parent);
        return bind(parent);
    }

    /**
     * Finds each view among rootView's children, not rootView itself; if rootView is not a
     * ViewGroup, the first lookup fails and the error names btnClearSSOEmail.
     */
    @NonNull
    public static SsoEmailLoginBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id kept for the error message.
        int id;
        // The first failed lookup ends the sequence; if btnLogin is missing, etSSOEmail and the
        // rest are never looked up.
        missingId: {
            id = R.id.btnClearSSOEmail;
            ImageView clearSsoEmailButton = ViewBindings.findChildViewById(rootView, id);
            if (clearSsoEmailButton == null) {
                break missingId;
            }

            id = R.id.btnLogin;
            CommonProgressButton loginButton = ViewBindings.findChildViewById(rootView, id);
            if (loginButton == null) {
                break missingId;
            }

            id = R.id.btnOtherLoginMethods;
            TextView otherLoginMethodsText = ViewBindings.findChildViewById(rootView, id);
            if (otherLoginMethodsText == null) {
                break missingId;
            }

            // Must resolve to an EditText or a subclass, since the cast from the generic lookup
            // happens when the result is assigned here.
            id = R.id.etSSOEmail;
            EditText ssoEmailInput = ViewBindings.findChildViewById(rootView, id);
            if (ssoEmailInput == null) {
                break missingId;
            }

            id = R.id.headerView;
            HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }

            id = R.id.textInputLayout;
            ConstraintLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayout == null) {
                break missingId;
            }

            id = R.id.tvGuideEnterpriseDomainLogin;
            TextView guideEnterpriseDomainText = ViewBindings.findChildViewById(rootView, id);
            if (guideEnterpriseDomainText == null) {
                break missingId;
            }

            id = R.id.tvSSOBuyingGuideLink;
            TextView ssoBuyingGuideLinkText = ViewBindings.findChildViewById(rootView, id);
            if (ssoBuyingGuideLinkText == null) {
                break missingId;
            }

            id = R.id.tvSSOLoginLabel;
            TextView ssoLoginLabelText = ViewBindings.findChildViewById(rootView, id);
            if (ssoLoginLabelText == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // All ten locals are non-null here, so the returned binding is complete.
            return new SsoEmailLoginBinding(rootView, clearSsoEmailButton, loginButton,
                    otherLoginMethodsText, ssoEmailInput, headerView, textInputLayout,
                    guideEnterpriseDomainText, ssoBuyingGuideLinkText, ssoLoginLabelText, titleText);
        }
        // id is the failing id, which is resolved to its "package:id/name" entry.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means the method never returns null or a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
