/*
 * Gives typed access to the views of the wm_phone_number_binding_view layout, so callers reach
 * them without repeated id lookups. A caller either lets inflate place the layout inside a parent
 * and bind that parent, or calls bind on a view tree that already holds the layout. bind resolves
 * ten children by id in a fixed order and builds an instance only when every one is found, so no
 * field of a returned binding is null. The first id that cannot be found ends the lookup with a
 * NullPointerException that names that id's resource entry.
 */
package com.tencent.wemeet.module.login.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.login.R;
import com.tencent.wemeet.module.login.view.PhoneNumberInputView;
import com.tencent.wemeet.module.login.view.SmsCodeInputView;
import com.tencent.wemeet.sdk.account.view.CommonProgressButton;
import com.tencent.wemeet.sdk.base.widget.HeaderView;

import java.util.Objects;

/**
 * All fields are final and set once, so a binding keeps the views found at bind time even if the
 * tree is later changed.
 */
public final class PhoneNumberBindingLayoutBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final CommonProgressButton confirmButton;

    @NonNull
    public final AppCompatCheckBox softwareProtocolCheckBox;

    @NonNull
    public final HeaderView headerView;

    @NonNull
    public final RelativeLayout softwareProtocolLayout;

    @NonNull
    public final TextView areaPhoneText;

    @NonNull
    public final TextView softwareProtocolText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final PhoneNumberInputView phoneNumberInput;

    @NonNull
    public final SmsCodeInputView smsCodeInput;

    /**
     * Private, so bind is the only way to build an instance, and bind passes only views it has
     * already checked for null.
     */
    private PhoneNumberBindingLayoutBinding(
            @NonNull View rootView,
            @NonNull CommonProgressButton confirmButton,
            @NonNull AppCompatCheckBox softwareProtocolCheckBox,
            @NonNull HeaderView headerView,
            @NonNull RelativeLayout softwareProtocolLayout,
            @NonNull TextView areaPhoneText,
            @NonNull TextView softwareProtocolText,
            @NonNull TextView subtitleText,
            @NonNull TextView titleText,
            @NonNull PhoneNumberInputView phoneNumberInput,
            @NonNull SmsCodeInputView smsCodeInput) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.softwareProtocolCheckBox = softwareProtocolCheckBox;
        this.headerView = headerView;
        this.softwareProtocolLayout = softwareProtocolLayout;
        this.areaPhoneText = areaPhoneText;
        this.softwareProtocolText = softwareProtocolText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.phoneNumberInput = phoneNumberInput;
        this.smsCodeInput = smsCodeInput;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the object given to bind, so for a binding made by inflate this is the caller's
        // parent itself.
        return rootView;
    }

    @NonNull
    public static PhoneNumberBindingLayoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        // The two-argument overload attaches the inflated views to parent, so they are already in
        // the hierarchy when bind searches it.
        inflater.inflate(R.layout.wm_phone_number_binding_view, parent);
        return bind(parent);
    }

    /**
     * findChildViewById searches the children of rootView, not rootView itself, and returns null
     * for a view that is not a ViewGroup. Each result is cast to the declared type, so a view with
     * the right id but an incompatible class throws ClassCastException rather than the
     * NullPointerException below.
     */
    @NonNull
    public static PhoneNumberBindingLayoutBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id kept for the error message.
        int id;
        // Lookups run top to bottom, so only the first missing view is reported; if both
        // btnConfirm and headerView are absent, the message names btnConfirm.
        missingId: {
            id = R.id.btnConfirm;
            CommonProgressButton confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.checkboxSoftwareProtocol;
            AppCompatCheckBox softwareProtocolCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (softwareProtocolCheckBox == null) {
                break missingId;
            }

            id = R.id.headerView;
            HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }

            id = R.id.layoutSoftwareProtocol;
            RelativeLayout softwareProtocolLayout = ViewBindings.findChildViewById(rootView, id);
            if (softwareProtocolLayout == null) {
                break missingId;
            }

            id = R.id.tvAreaPhone;
            TextView areaPhoneText = ViewBindings.findChildViewById(rootView, id);
            if (areaPhoneText == null) {
                break missingId;
            }

            id = R.id.tvSoftwareProtocol;
            TextView softwareProtocolText = ViewBindings.findChildViewById(rootView, id);
            if (softwareProtocolText == null) {
                break missingId;
            }

            id = R.id.tvSubtitle;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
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

            // Several arguments share the TextView type, so swapping two of them would still
            // compile; the order must match the constructor's parameters.
            return new PhoneNumberBindingLayoutBinding(rootView, confirmButton,
                    softwareProtocolCheckBox, headerView, softwareProtocolLayout, areaPhoneText,
                    softwareProtocolText, subtitleText, titleText, phoneNumberInput, smsCodeInput);
        }
        // getResourceName gives the package-qualified "package:id/name" form, which identifies the
        // view without decoding the integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
