/*
 * Gathers the input dialog's root ConstraintLayout and sixteen child views into one object:
 * buttons, nickname and password fields, three switch views and their grouping layouts. bind makes
 * a single lookup pass. Thirteen ids are required, and the first absent one ends the pass with a
 * NullPointerException naming it. Three ids are looked up without a check, so those fields may be
 * stored as null. The constructor is private, so bind is the only producer, and every returned
 * instance has all required fields set. No inflate method exists here, so callers bind a view that
 * is already inflated.
 */
package com.tencent.wemeet.sdk.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.sdk.R;
import com.tencent.wemeet.sdk.uikit.wmswitch.WmSwitchView;

public final class InMeetingInputDialogBinding implements ViewBinding {
  /**
   * Held as a ConstraintLayout, so getRoot returns it typed; bind's cast guarantees this type or
   * throws.
   */
  private final ConstraintLayout rootLayout;

  public final LinearLayout bottomGroup;

  /**
   * May be null, since bind stores whatever the btnClearPassword lookup returns; check before use.
   */
  public final ImageView clearPasswordButton;

  public final TextView negativeButton;

  public final TextView positiveButton;

  /**
   * May be null for the same reason, from the unchecked btnShowPassword lookup.
   */
  public final ImageView showPasswordButton;

  public final ConstraintLayout checkboxGroup;

  public final LinearLayout editTextGroup;

  public final EditText nicknameEdit;

  public final EditText passwordEdit;

  public final WmSwitchView cameraSwitch;

  public final WmSwitchView micSwitch;

  public final WmSwitchView speakerSwitch;

  public final LinearLayout secondaryLayout;

  /**
   * May be null, taken unchecked from the tvJoinMeetingParamsTitle lookup.
   */
  public final TextView joinParamsTitle;

  public final TextView loginToJoinText;

  public final TextView titleText;

  private InMeetingInputDialogBinding(ConstraintLayout rootLayout, LinearLayout bottomGroup,
      ImageView clearPasswordButton, TextView negativeButton, TextView positiveButton,
      ImageView showPasswordButton, ConstraintLayout checkboxGroup, LinearLayout editTextGroup,
      EditText nicknameEdit, EditText passwordEdit, WmSwitchView cameraSwitch,
      WmSwitchView micSwitch, WmSwitchView speakerSwitch, LinearLayout secondaryLayout,
      TextView joinParamsTitle, TextView loginToJoinText, TextView titleText) {
    this.rootLayout = rootLayout;
    this.bottomGroup = bottomGroup;
    this.clearPasswordButton = clearPasswordButton;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.showPasswordButton = showPasswordButton;
    this.checkboxGroup = checkboxGroup;
    this.editTextGroup = editTextGroup;
    this.nicknameEdit = nicknameEdit;
    this.passwordEdit = passwordEdit;
    this.cameraSwitch = cameraSwitch;
    this.micSwitch = micSwitch;
    this.speakerSwitch = speakerSwitch;
    this.secondaryLayout = secondaryLayout;
    this.joinParamsTitle = joinParamsTitle;
    this.loginToJoinText = loginToJoinText;
    this.titleText = titleText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Lookup order decides which id the exception names. If both btnNegative and etPassword were
   * absent, the pass stops at btnNegative and reports only that one. rootView must itself be a
   * ConstraintLayout, or the cast in the return statement throws ClassCastException after every
   * lookup has succeeded.
   */
  public static InMeetingInputDialogBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.bottomGroup;
      LinearLayout bottomGroup = ViewBindings.findChildViewById(rootView, id);
      if (bottomGroup == null) {
        break missingId;
      }
      // Optional view, may be null
      ImageView clearPasswordButton = ViewBindings.findChildViewById(rootView, R.id.btnClearPassword);
      // The optional lookup just above leaves id unchanged, and this assignment resets it before
      // the next required check, so an optional view is never the one reported missing.
      id = R.id.btnNegative;
      TextView negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }
      id = R.id.btnPositive;
      TextView positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }
      // Optional view, may be null
      ImageView showPasswordButton = ViewBindings.findChildViewById(rootView, R.id.btnShowPassword);
      id = R.id.cbGroup;
      ConstraintLayout checkboxGroup = ViewBindings.findChildViewById(rootView, id);
      if (checkboxGroup == null) {
        break missingId;
      }
      id = R.id.etGroup;
      LinearLayout editTextGroup = ViewBindings.findChildViewById(rootView, id);
      if (editTextGroup == null) {
        break missingId;
      }
      id = R.id.etNickname;
      EditText nicknameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nicknameEdit == null) {
        break missingId;
      }
      id = R.id.etPassword;
      EditText passwordEdit = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdit == null) {
        break missingId;
      }
      id = R.id.meetingCamera;
      WmSwitchView cameraSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cameraSwitch == null) {
        break missingId;
      }
      id = R.id.meetingMic;
      WmSwitchView micSwitch = ViewBindings.findChildViewById(rootView, id);
      if (micSwitch == null) {
        break missingId;
      }
      id = R.id.meetingSpeaker;
      WmSwitchView speakerSwitch = ViewBindings.findChildViewById(rootView, id);
      if (speakerSwitch == null) {
        break missingId;
      }
      id = R.id.secondaryLayout;
      LinearLayout secondaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondaryLayout == null) {
        break missingId;
      }
      // Optional view, may be null
      TextView joinParamsTitle = ViewBindings.findChildViewById(rootView, R.id.tvJoinMeetingParamsTitle);
      id = R.id.tvLoginToJoinMeeting;
      TextView loginToJoinText = ViewBindings.findChildViewById(rootView, id);
      if (loginToJoinText == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new InMeetingInputDialogBinding((ConstraintLayout) rootView, bottomGroup,
          clearPasswordButton, negativeButton, positiveButton, showPasswordButton, checkboxGroup,
          editTextGroup, nicknameEdit, passwordEdit, cameraSwitch, micSwitch, speakerSwitch,
          secondaryLayout, joinParamsTitle, loginToJoinText, titleText);
    }
    // Reached only through a break. getResourceName turns the integer id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
