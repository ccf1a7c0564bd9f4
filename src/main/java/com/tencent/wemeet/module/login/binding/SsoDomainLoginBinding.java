/*
 * Provides typed access to the thirteen views of the wm_sso_domain_login_view layout, including
 * the domain text field and its container. inflate attaches the layout to a parent and passes that
 * parent to bind. bind searches the children for each id in a set order and builds the binding
 * only when all of them are found. The first absent id stops the search with a
 * NullPointerException naming that id, so callers never receive a binding with a null field.
 */
package com.tencent.wemeet.module.login.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
 * The public fields are final and are set only by the private constructor, so they keep the views
 * found at bind time.
 */
public final class SsoDomainLoginBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView clearDomainButton;

    @NonNull
    public final CommonProgressButton loginButton;

    @NonNull
    public final TextView otherLoginMethodsText;

    /**
     * The domain input field looked up under etSSOSubDomain; bind requires that view to be an
     * EditText.
     */
    @NonNull
    public final EditText ssoSubDomainInput;

    @NonNull
    public final HeaderView headerView;

    @NonNull
    public final RelativeLayout guideEnterpriseDomainLayout;

    @NonNull
    public final ConstraintLayout textInputLayout;

    @NonNull
    public final TextView guideEnterpriseDomainText;

    @NonNull
    public final TextView ssoBuyingGuideLinkText;

    @NonNull
    public final TextView ssoDomainText;

    @NonNull
    public final TextView ssoLoginHintText;

    @NonNull
    public final TextView ssoLoginLabelText;

    @NonNull
    public final TextView titleText;

    /**
     * bind is the only caller, and it passes views in exactly this order; swapping two TextView
     * arguments would compile but point fields at the wrong views.
     */
    private SsoDomainLoginBinding(
            @NonNull View rootView,
            @NonNull ImageView clearDomainButton,
            @NonNull CommonProgressButton loginButton,
            @NonNull TextView otherLoginMethodsText,
            @NonNull EditText ssoSubDomainInput,
            @NonNull HeaderView headerView,
            @NonNull RelativeLayout guideEnterpriseDomainLayout,
            @NonNull ConstraintLayout textInputLayout,
            @NonNull TextView guideEnterpriseDomainText,
            @NonNull TextView ssoBuyingGuideLinkText,
            @NonNull TextView ssoDomainText,
            @NonNull TextView ssoLoginHintText,
            @NonNull TextView ssoLoginLabelText,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.clearDomainButton = clearDomainButton;
        this.loginButton = loginButton;
        this.otherLoginMethodsText = otherLoginMethodsText;
        this.ssoSubDomainInput = ssoSubDomainInput;
        this.headerView = headerView;
        this.guideEnterpriseDomainLayout = guideEnterpriseDomainLayout;
        this.textInputLayout = textInputLayout;
        this.guideEnterpriseDomainText = guideEnterpriseDomainText;
        this.ssoBuyingGuideLinkText = ssoBuyingGuideLinkText;
        this.ssoDomainText = ssoDomainText;
        this.ssoLoginHintText = ssoLoginHintText;
        this.ssoLoginLabelText = ssoLoginLabelText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // For a binding created by inflate, this is the parent passed in, since the layout was
        // attached to it.
        return rootView;
    }

    @NonNull
    public static SsoDomainLoginBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        // Attaches the inflated views to parent because a non-null root is given, so bind(parent)
        // can find them as its children.
        inflater.inflate(R.layout.wm_sso_domain_login_view, parent);
        return bind(parent);
    }

    /**
     * Each lookup searches rootView's children and casts the result to the local's type, so a view
     * of another class under an expected id throws ClassCastException. The check order fixes which
     * id is reported when more than one is missing.
     */
    @NonNull
    public static SsoDomainLoginBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id kept for the error message.
        int id;
        // The ids are checked in order; if etSSOSubDomain and tvTitle are both absent, the lookup
        // stops at etSSOSubDomain and never reaches tvTitle.
        missingId: {
            id = R.id.btnClearDomain;
            ImageView clearDomainButton = ViewBindings.findChildViewById(rootView, id);
            if (clearDomainButton == null) {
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

            id = R.id.etSSOSubDomain;
            EditText ssoSubDomainInput = ViewBindings.findChildViewById(rootView, id);
            if (ssoSubDomainInput == null) {
                break missingId;
            }

            id = R.id.headerView;
            HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }

            id = R.id.rlGuideEnterpriseDomainLogin;
            RelativeLayout guideEnterpriseDomainLayout = ViewBindings.findChildViewById(rootView, id);
            if (guideEnterpriseDomainLayout == null) {
                break missingId;
            }

            // This lookup expects a ConstraintLayout under the id textInputLayout; any other
            // container class there fails the cast.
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

            id = R.id.tvSSODomain;
            TextView ssoDomainText = ViewBindings.findChildViewById(rootView, id);
            if (ssoDomainText == null) {
                break missingId;
            }

            id = R.id.tvSSOLoginHint;
            TextView ssoLoginHintText = ViewBindings.findChildViewById(rootView, id);
            if (ssoLoginHintText == null) {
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

            // Reached only after all thirteen lookups have succeeded.
            return new SsoDomainLoginBinding(rootView, clearDomainButton, loginButton,
                    otherLoginMethodsText, ssoSubDomainInput, headerView, guideEnterpriseDomainLayout,
                    textInputLayout, guideEnterpriseDomainText, ssoBuyingGuideLinkText, ssoDomainText,
                    ssoLoginHintText, ssoLoginLabelText, titleText);
        }
        // id still holds the first id whose lookup failed, because each failed check exits before
        // id is reassigned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
