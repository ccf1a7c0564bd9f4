/*
 * Binds the six views of the wm_register_view layout to typed fields. inflate adds the layout to a
 * given parent and then calls bind on that parent. bind resolves the ids one after another, and an
 * absent id stops it with an exception that names that id.
 */
package com.tencent.wemeet.module.login.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Instances come only from bind, so every public view field is set and final.
 */
public final class RegisterBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final Button guideToEmailRegisterButton;

    @NonNull
    public final CommonProgressButton registerButton;

    @NonNull
    public final HeaderView headerView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final PhoneNumberInputView phoneNumberInput;

    @NonNull
    public final SmsCodeInputView smsCodeInput;

    /**
     * Parameter order matters because bind passes its locals positionally.
     */
    private RegisterBinding(
            @NonNull View rootView,
            @NonNull Button guideToEmailRegisterButton,
            @NonNull CommonProgressButton registerButton,
            @NonNull HeaderView headerView,
            @NonNull TextView titleText,
            @NonNull PhoneNumberInputView phoneNumberInput,
            @NonNull SmsCodeInputView smsCodeInput) {
        this.rootView = rootView;
        this.guideToEmailRegisterButton = guideToEmailRegisterButton;
        this.registerButton = registerButton;
        this.headerView = headerView;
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
    public static RegisterBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        // Inflating with a non-null parent attaches the views there, so getRoot() on the result
        // returns that same parent.
        inflater.inflate(R.layout.wm_register_view, parent);
        return bind(parent);
    }

    /**
     * A view found under an expected id is cast to its field's type, for example Button for
     * btnGuideToEmailRegister. A view of the wrong class therefore fails with ClassCastException
     * before any null check runs.
     */
    @NonNull
    public static RegisterBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id kept for the error message.
        int id;
        // The order of the lookups decides which id is reported: with btnRegister and
        // viewSmsCodeInput both missing, the error names btnRegister.
        missingId: {
            id = R.id.btnGuideToEmailRegister;
            Button guideToEmailRegisterButton = ViewBindings.findChildViewById(rootView, id);
            if (guideToEmailRegisterButton == null) {
                break missingId;
            }

            id = R.id.btnRegister;
            CommonProgressButton registerButton = ViewBindings.findChildViewById(rootView, id);
            if (registerButton == null) {
                break missingId;
            }

            id = R.id.headerView;
            HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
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

            // All six local views are non-null at this point.
            return new RegisterBinding(rootView, guideToEmailRegisterButton, registerButton,
                    headerView, titleText, phoneNumberInput, smsCodeInput);
        }
        // id holds the first id in the sequence that failed its lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
