/*
 * Holds direct references to the views of the guest phone-check screen, so callers use fields
 * instead of looking each view up themselves. inflate adds the layout into a container the caller
 * supplies and then binds against that container, so the container becomes the root. bind can also
 * be used alone on a view tree that already exists. bind looks up each of the sixteen required
 * children by id in a fixed order and builds the instance only when every one is found; otherwise
 * it throws, naming the first id that is missing. All fields are final and set once in the private
 * constructor.
 */
package com.tencent.wemeet.module.login.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.login.R;
import com.tencent.wemeet.module.login.view.PhoneNumberInputView;
import com.tencent.wemeet.module.login.view.SmsCodeInputView;
import com.tencent.wemeet.sdk.account.view.CommonProgressButton;
import com.tencent.wemeet.sdk.base.widget.HeaderView;

import java.util.Objects;

public final class GuestCheckPhoneBinding implements ViewBinding {
  /**
   * This is the view passed to bind. After inflate it is the caller's parent container, not a view
   * of its own, so getRoot hands back that container.
   */
  @NonNull
  private final View rootView;

  /**
   * Each public field is filled by bind from its own id. None is null once an instance exists,
   * because bind throws rather than build with a view missing.
   */
  @NonNull
  public final CommonProgressButton confirmButton;

  @NonNull
  public final AppCompatCheckBox overseaPrivateProtocolBox;

  @NonNull
  public final AppCompatCheckBox overseaSoftwareProtocolBox;

  @NonNull
  public final AppCompatCheckBox softwareProtocolBox;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final RelativeLayout overseaPrivateProtocolLayout;

  @NonNull
  public final RelativeLayout overseaSoftwareProtocolLayout;

  @NonNull
  public final ConstraintLayout softwareProtocolLayout;

  @NonNull
  public final LinearLayout overseasPolicyLayout;

  @NonNull
  public final TextView overseaPrivateProtocolText;

  @NonNull
  public final TextView overseaSoftwareProtocolText;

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
   * The constructor is private, so the only way to get an instance is through bind, which first
   * checks that every argument was found.
   */
  private GuestCheckPhoneBinding(@NonNull View rootView,
      @NonNull CommonProgressButton confirmButton,
      @NonNull AppCompatCheckBox overseaPrivateProtocolBox,
      @NonNull AppCompatCheckBox overseaSoftwareProtocolBox,
      @NonNull AppCompatCheckBox softwareProtocolBox, @NonNull HeaderView headerView,
      @NonNull RelativeLayout overseaPrivateProtocolLayout,
      @NonNull RelativeLayout overseaSoftwareProtocolLayout,
      @NonNull ConstraintLayout softwareProtocolLayout,
      @NonNull LinearLayout overseasPolicyLayout,
      @NonNull TextView overseaPrivateProtocolText,
      @NonNull TextView overseaSoftwareProtocolText, @NonNull TextView softwareProtocolText,
      @NonNull TextView subtitleText, @NonNull TextView titleText,
      @NonNull PhoneNumberInputView phoneNumberInput, @NonNull SmsCodeInputView smsCodeInput) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.overseaPrivateProtocolBox = overseaPrivateProtocolBox;
    this.overseaSoftwareProtocolBox = overseaSoftwareProtocolBox;
    this.softwareProtocolBox = softwareProtocolBox;
    this.headerView = headerView;
    this.overseaPrivateProtocolLayout = overseaPrivateProtocolLayout;
    this.overseaSoftwareProtocolLayout = overseaSoftwareProtocolLayout;
    this.softwareProtocolLayout = softwareProtocolLayout;
    this.overseasPolicyLayout = overseasPolicyLayout;
    this.overseaPrivateProtocolText = overseaPrivateProtocolText;
    this.overseaSoftwareProtocolText = overseaSoftwareProtocolText;
    this.softwareProtocolText = softwareProtocolText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.phoneNumberInput = phoneNumberInput;
    this.smsCodeInput = smsCodeInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no option to leave the layout detached. The content is attached to parent and bind
   * then searches the whole parent, so another child of parent with one of these ids could be
   * matched instead.
   */
  @NonNull
  public static GuestCheckPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a NullPointerException whose message is "parent", before any
    // inflation happens. Without a parent, the content would not be placed anywhere that
    // bind(parent) searches.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.wm_view_guest_check_phone, parent);
    // The binding is built over the parent, so the result's getRoot returns parent itself.
    return bind(parent);
  }

  @NonNull
  public static GuestCheckPhoneBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // Each lookup either succeeds and moves on, or breaks out of this labeled block. Breaking
    // skips the constructor call and falls through to the reporting code. The first missing id in
    // listed order wins: if btnConfirm is found but checkboxOverseaPrivateProtocol is not, id
    // still holds the checkbox id and the message names it.
    missingId: {
      id = R.id.btnConfirm;
      // findChildViewById is generic. A view that has this id but is of another class fails with
      // ClassCastException at this assignment, not with the missing-view message.
      CommonProgressButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.checkboxOverseaPrivateProtocol;
      AppCompatCheckBox overseaPrivateProtocolBox = ViewBindings.findChildViewById(rootView, id);
      if (overseaPrivateProtocolBox == null) {
        break missingId;
      }

      id = R.id.checkboxOverseaSoftwareProtocol;
      AppCompatCheckBox overseaSoftwareProtocolBox = ViewBindings.findChildViewById(rootView, id);
      if (overseaSoftwareProtocolBox == null) {
        break missingId;
      }

      id = R.id.checkboxSoftwareProtocol;
      AppCompatCheckBox softwareProtocolBox = ViewBindings.findChildViewById(rootView, id);
      if (softwareProtocolBox == null) {
        break missingId;
      }

      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.layoutOverseaPrivateProtocol;
      RelativeLayout overseaPrivateProtocolLayout = ViewBindings.findChildViewById(rootView, id);
      if (overseaPrivateProtocolLayout == null) {
        break missingId;
      }

      id = R.id.layoutOverseaSoftwareProtocol;
      RelativeLayout overseaSoftwareProtocolLayout = ViewBindings.findChildViewById(rootView, id);
      if (overseaSoftwareProtocolLayout == null) {
        break missingId;
      }

      id = R.id.layoutSoftwareProtocol;
      ConstraintLayout softwareProtocolLayout = ViewBindings.findChildViewById(rootView, id);
      if (softwareProtocolLayout == null) {
        break missingId;
      }

      id = R.id.overseasPolicyLayout;
      LinearLayout overseasPolicyLayout = ViewBindings.findChildViewById(rootView, id);
      if (overseasPolicyLayout == null) {
        break missingId;
      }

      id = R.id.tvOverseaPrivateProtocol;
      TextView overseaPrivateProtocolText = ViewBindings.findChildViewById(rootView, id);
      if (overseaPrivateProtocolText == null) {
        break missingId;
      }

      id = R.id.tvOverseaSoftwareProtocol;
      TextView overseaSoftwareProtocolText = ViewBindings.findChildViewById(rootView, id);
      if (overseaSoftwareProtocolText == null) {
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

      // This is reached only when all sixteen lookups succeed. The argument order must match the
      // constructor's parameters, because several share a type (five TextViews, three checkboxes)
      // and a swap would still compile.
      return new GuestCheckPhoneBinding(rootView, confirmButton, overseaPrivateProtocolBox,
          overseaSoftwareProtocolBox, softwareProtocolBox, headerView, overseaPrivateProtocolLayout,
          overseaSoftwareProtocolLayout, softwareProtocolLayout, overseasPolicyLayout,
          overseaPrivateProtocolText, overseaSoftwareProtocolText, softwareProtocolText,
          subtitleText, titleText, phoneNumberInput, smsCodeInput);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly bound screen.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
