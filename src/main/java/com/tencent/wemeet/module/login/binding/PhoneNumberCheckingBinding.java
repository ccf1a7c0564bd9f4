/*
 * Gives typed, non-null access to the five views of the wm_phone_number_checking_view layout.
 * inflate attaches the layout to a parent and hands that parent to bind. bind looks up each id in
 * order and throws on the first one that is absent, so callers get either a complete binding or an
 * exception.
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
import com.tencent.wemeet.sdk.account.view.CommonProgressButton;
import com.tencent.wemeet.sdk.base.widget.HeaderView;

import java.util.Objects;

public final class PhoneNumberCheckingBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final CommonProgressButton nextButton;

    @NonNull
    public final HeaderView headerView;

    @NonNull
    public final TextView guideToEmailFindText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final PhoneNumberInputView phoneNumberInput;

    private PhoneNumberCheckingBinding(
            @NonNull View rootView,
            @NonNull CommonProgressButton nextButton,
            @NonNull HeaderView headerView,
            @NonNull TextView guideToEmailFindText,
            @NonNull TextView titleText,
            @NonNull PhoneNumberInputView phoneNumberInput) {
        this.rootView = rootView;
        this.nextButton = nextButton;
        this.headerView = headerView;
        this.guideToEmailFindText = guideToEmailFindText;
        this.titleText = titleText;
        this.phoneNumberInput = phoneNumberInput;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PhoneNumberCheckingBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.wm_phone_number_checking_view, parent);
        return bind(parent);
    }

    /**
     * Performs five lookups under rootView. If rootView is not a ViewGroup, the first lookup
     * already fails, and the exception names btnNext.
     */
    @NonNull
    public static PhoneNumberCheckingBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id kept for the error message.
        int id;
        // Each failed check exits the block with id still holding the id that failed; for example,
        // a missing tvTitle stops before viewPhoneNumberInput is looked up.
        missingId: {
            id = R.id.btnNext;
            CommonProgressButton nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.headerView;
            HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }

            id = R.id.tvGuideToEmailFind;
            TextView guideToEmailFindText = ViewBindings.findChildViewById(rootView, id);
            if (guideToEmailFindText == null) {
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

            // Reached only when all five lookups returned views, so the constructor never receives
            // null.
            return new PhoneNumberCheckingBinding(rootView, nextButton, headerView,
                    guideToEmailFindText, titleText, phoneNumberInput);
        }
        // The name is looked up only on the failure path, so a successful bind does no
        // resource-name work.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
