/*
 * Exposes the nine named views of the wm_sms_code_login_view layout as typed fields. inflate
 * attaches the layout into a parent and binds that parent. bind walks a fixed list of ids and
 * builds the binding only after every lookup succeeds. Otherwise it throws a NullPointerException
 * that names the first id not found.
 */
package com.tencent.wemeet.module.login.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.login.R;
import com.tencent.wemeet.module.login.view.PhoneNumberInputView;
import com.tencent.wemeet.module.login.view.SmsCodeInputView;
import com.tencent.wemeet.sdk.account.view.CommonProgressButton;
import com.tencent.wemeet.sdk.base.widget.HeaderView;

import java.util.Objects;

/**
 * The fields are final and public, and they are assigned once from views that bind has confirmed
 * are present.
 */
public final class SmsCodeLoginBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView guideToRegisterText;

    @NonNull
    public final CommonProgressButton loginButton;

    @NonNull
    public final TextView otherLoginMethodsText;

    @NonNull
    public final TextView smsCodeNotReceiveText;

    @NonNull
    public final HeaderView headerView;

    @NonNull
    public final TextView guideToPasswordLoginText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final PhoneNumberInputView phoneNumberInput;

    @NonNull
    public final SmsCodeInputView smsCodeInput;

    /**
     * Private, so an instance can only come from bind, which never passes a null view.
     */
    private SmsCodeLoginBinding(
            @NonNull View rootView,
            @NonNull TextView guideToRegisterText,
            @NonNull CommonProgressButton loginButton,
            @NonNull TextView otherLoginMethodsText,
            @NonNull TextView smsCodeNotReceiveText,
            @NonNull HeaderView headerView,
            @NonNull TextView guideToPasswordLoginText,
            @NonNull TextView titleText,
            @NonNull PhoneNumberInputView phoneNumberInput,
            @NonNull SmsCodeInputView smsCodeInput) {
        this.rootView = rootView;
        this.guideToRegisterText = guideToRegisterText;
        this.loginButton = loginButton;
        this.otherLoginMethodsText = otherLoginMethodsText;
        this.smsCodeNotReceiveText = smsCodeNotReceiveText;
        this.headerView = headerView;
        this.guideToPasswordLoginText = guideToPasswordLoginText;
        this.titleText = titleText;
        this.phoneNumberInput = phoneNumberInput;
        this.smsCodeInput = smsCodeInput;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SmsCodeLoginBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Rejects a null parent with the message "parent" before anything is inflated.
        Objects.requireNonNull(parent, "parent");
        // With a parent given, LayoutInflater attaches the new views to it, and no separate root
        // view is returned.
        inflater.inflate(R.layout.wm_sms_code_login_view, parent);
        return bind(parent);
    }

    /**
     * Several ids with a btn prefix are read here as TextView. The cast only requires that the
     * found view be a TextView or a subclass; any other class throws ClassCastException.
     */
    @NonNull
    public static SmsCodeLoginBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id kept for the error message.
        int id;
        // When any lookup returns null, the block is left at once, so later ids are not looked up;
        // a missing btnLogin, for example, stops the search before btnOtherLoginMethods.
        missingId: {
            id = R.id.btnGuideToRegister;
            TextView guideToRegisterText = ViewBindings.findChildViewById(rootView, id);
            if (guideToRegisterText == null) {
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

            id = R.id.btnSmsCodeNotReceive;
            TextView smsCodeNotReceiveText = ViewBindings.findChildViewById(rootView, id);
            if (smsCodeNotReceiveText == null) {
                break missingId;
            }

            id = R.id.headerView;
            HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }

            id = R.id.tvGuideToPasswordLogin;
            TextView guideToPasswordLoginText = ViewBindings.findChildViewById(rootView, id);
            if (guideToPasswordLoginText == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.viewPhoneNumberInput;
            PhoneNumberInputView phoneNumberInput = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumberInput == null) {
                break missingId;
            }

            id = R.id.viewSmsCodeInput;
            SmsCodeInputView smsCodeInput = ViewBindings.findChildViewById(rootView, id);
            if (smsCodeInput == null) {
                break missingId;
            }

            // Seven of the arguments are TextView or view subclasses placed by position, so this
            // order must stay in step with the constructor's.
            return new SmsCodeLoginBinding(rootView, guideToRegisterText, loginButton,
                    otherLoginMethodsText, smsCodeNotReceiveText, headerView, guideToPasswordLoginText,
                    titleText, phoneNumberInput, smsCodeInput);
        }
        // Turns the failing integer id into its "package:id/name" entry for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
