/*
 * Holds typed references to every view of the dial-invite layout, found once by id so callers use
 * fields instead of repeated lookups. inflate inflates wm_pstn_dial_invite_dial_view into a
 * caller-supplied parent and hands that parent to bind. bind can also be called directly on an
 * existing tree. It checks the ids in a fixed order and either builds the binding with every view
 * present or throws a NullPointerException naming the first missing id. getRoot returns the view
 * bind received; when built through inflate, that is the parent rather than a view of the layout
 * itself.
 */
package com.tencent.wemeet.module.invite.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.invite.R;
import com.tencent.wemeet.module.invite.activity.PSTNKeyBoardPanelConstraintLayout;
import com.tencent.wemeet.module.invite.view.PSTNCallingView;
import com.tencent.wemeet.module.invite.view.PSTNMessage;
import com.tencent.wemeet.module.invite.view.PhoneSoftKeyboardView;
import com.tencent.wemeet.module.invite.view.PstnOutNumberEntry;
import com.tencent.wemeet.sdk.base.widget.HeaderView;
import com.tencent.wemeet.sdk.meeting.inmeeting.view.HideNumberEditText;
import com.tencent.wemeet.sdk.view.ReverseLinearLayout;

import java.util.Objects;

/**
 * A view binding class for the layout {@code wm_pstn_dial_invite_dial_view.xml}.
 */
public final class PstnDialBinding implements ViewBinding {
  /**
   * The root view the layout was bound to.
   */
  private final View rootView;

  /**
   * Every public view field is final, set only by the constructor, and non-null on any instance,
   * since bind returns a binding only after all lookups succeed.
   */
  public final ImageView btnInviteFindContacts;

  public final Button btnInviteUser;

  public final TextView callOtherTxt;

  /**
   * callOtherTxtLeft, callOtherTxtRight and divider1 are typed as plain View, so bind only checks
   * that a view with each id exists, not what class it is.
   */
  public final View callOtherTxtLeft;

  public final View callOtherTxtRight;

  public final PSTNCallingView clCallingView;

  public final PSTNKeyBoardPanelConstraintLayout dialogPanelLayout;

  public final TextView dialogStatusDes;

  public final TextView dialogStatusDetail;

  public final TextView dialogStatusHangUp;

  public final ImageView dialogStatusImg;

  public final ReverseLinearLayout dialogStatusLayout;

  public final PstnOutNumberEntry dialoutNumberTxt;

  public final View divider1;

  public final HideNumberEditText etExtensionPhoneNumber;

  public final EditText etNickname;

  public final HideNumberEditText etPhoneNumber;

  /**
   * These are ConstraintLayout Group helpers. Setting a Group's visibility changes the visibility
   * of every view it references, so one call can toggle a whole section.
   */
  public final Group groupDialExtensionNumber;

  public final Group groupDialNumberInvite;

  public final Group groupOpenKeyboard;

  public final HeaderView headerView;

  public final TextView hideKeyboardTxt;

  public final ImageView ivDialInvitePhoneInfo;

  public final ConstraintLayout llDialInvitePhoneGroupView;

  public final LinearLayout llDialInviteTitlePhone;

  /**
   * dialoutNumberTxt and llOutNumber share the PstnOutNumberEntry type but have distinct ids, and
   * bind looks each up separately.
   */
  public final PstnOutNumberEntry llOutNumber;

  public final ConstraintLayout lvChooseCountry;

  public final TextView openKeyboardTxt;

  public final TextView openKeyboardTxtDes;

  public final PhoneSoftKeyboardView phoneSoftKeyboard;

  public final PSTNMessage pstnBanner;

  public final TextView tvCountryCode;

  public final TextView tvDialInviteExtensionPhone;

  public final TextView tvDialInviteNicknameError;

  public final TextView tvDialInviteNumberError;

  public final TextView tvDialInviteTitleName;

  public final TextView tvDialInviteTitleNameOption;

  public final TextView tvDialInviteTitlePhone;

  public final TextView tvExtensionPhoneNumberTips;

  /**
   * Private, and bind is its only caller, so every argument has already passed its null check; the
   * constructor only stores them.
   */
  private PstnDialBinding(View rootView, ImageView btnInviteFindContacts,
      Button btnInviteUser, TextView callOtherTxt,
      View callOtherTxtLeft, View callOtherTxtRight,
      PSTNCallingView clCallingView,
      PSTNKeyBoardPanelConstraintLayout dialogPanelLayout,
      TextView dialogStatusDes, TextView dialogStatusDetail,
      TextView dialogStatusHangUp, ImageView dialogStatusImg,
      ReverseLinearLayout dialogStatusLayout,
      PstnOutNumberEntry dialoutNumberTxt, View divider1,
      HideNumberEditText etExtensionPhoneNumber, EditText etNickname,
      HideNumberEditText etPhoneNumber, Group groupDialExtensionNumber,
      Group groupDialNumberInvite, Group groupOpenKeyboard,
      HeaderView headerView, TextView hideKeyboardTxt,
      ImageView ivDialInvitePhoneInfo,
      ConstraintLayout llDialInvitePhoneGroupView,
      LinearLayout llDialInviteTitlePhone, PstnOutNumberEntry llOutNumber,
      ConstraintLayout lvChooseCountry, TextView openKeyboardTxt,
      TextView openKeyboardTxtDes, PhoneSoftKeyboardView phoneSoftKeyboard,
      PSTNMessage pstnBanner, TextView tvCountryCode,
      TextView tvDialInviteExtensionPhone, TextView tvDialInviteNicknameError,
      TextView tvDialInviteNumberError, TextView tvDialInviteTitleName,
      TextView tvDialInviteTitleNameOption, TextView tvDialInviteTitlePhone,
      TextView tvExtensionPhoneNumberTips) {
    // This is whatever view bind received. Through inflate it is the parent container, not a view
    // from the inflated layout.
    this.rootView = rootView;
    this.btnInviteFindContacts = btnInviteFindContacts;
    this.btnInviteUser = btnInviteUser;
    this.callOtherTxt = callOtherTxt;
    this.callOtherTxtLeft = callOtherTxtLeft;
    this.callOtherTxtRight = callOtherTxtRight;
    this.clCallingView = clCallingView;
    this.dialogPanelLayout = dialogPanelLayout;
    this.dialogStatusDes = dialogStatusDes;
    this.dialogStatusDetail = dialogStatusDetail;
    this.dialogStatusHangUp = dialogStatusHangUp;
    this.dialogStatusImg = dialogStatusImg;
    this.dialogStatusLayout = dialogStatusLayout;
    this.dialoutNumberTxt = dialoutNumberTxt;
    this.divider1 = divider1;
    this.etExtensionPhoneNumber = etExtensionPhoneNumber;
    this.etNickname = etNickname;
    this.etPhoneNumber = etPhoneNumber;
    this.groupDialExtensionNumber = groupDialExtensionNumber;
    this.groupDialNumberInvite = groupDialNumberInvite;
    this.groupOpenKeyboard = groupOpenKeyboard;
    this.headerView = headerView;
    this.hideKeyboardTxt = hideKeyboardTxt;
    this.ivDialInvitePhoneInfo = ivDialInvitePhoneInfo;
    this.llDialInvitePhoneGroupView = llDialInvitePhoneGroupView;
    this.llDialInviteTitlePhone = llDialInviteTitlePhone;
    this.llOutNumber = llOutNumber;
    this.lvChooseCountry = lvChooseCountry;
    this.openKeyboardTxt = openKeyboardTxt;
    this.openKeyboardTxtDes = openKeyboardTxtDes;
    this.phoneSoftKeyboard = phoneSoftKeyboard;
    this.pstnBanner = pstnBanner;
    this.tvCountryCode = tvCountryCode;
    this.tvDialInviteExtensionPhone = tvDialInviteExtensionPhone;
    this.tvDialInviteNicknameError = tvDialInviteNicknameError;
    this.tvDialInviteNumberError = tvDialInviteNumberError;
    this.tvDialInviteTitleName = tvDialInviteTitleName;
    this.tvDialInviteTitleNameOption = tvDialInviteTitleNameOption;
    this.tvDialInviteTitlePhone = tvDialInviteTitlePhone;
    this.tvExtensionPhoneNumberTips = tvExtensionPhoneNumberTips;
  }

  @Override
  public View getRoot() {
    // For bindings built by inflate this is the caller's parent ViewGroup. Code that treats
    // getRoot() as the layout's own top view, for example to remove it, acts on that container
    // instead.
    return rootView;
  }

  /**
   * Inflates the layout into {@code parent} and binds {@code parent} as the root.
   */
  public static PstnDialBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is "parent". A container is required
    // because the binding uses it as its root.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, the two-argument inflate attaches the inflated views to parent. They
    // become descendants of parent, and the returned View is not needed, since bind finds them by
    // searching parent.
    inflater.inflate(R.layout.wm_pstn_dial_invite_dial_view, parent);
    // Binding runs only after inflation, so an id missing from the layout surfaces here as the
    // NullPointerException thrown by bind.
    return bind(parent);
  }

  /**
   * Binds the <var>rootView</var> tree and returns a new {@link PstnDialBinding}.
   *
   * @param rootView root view of the inflated layout
   * @return a new view binding instance
   * @throws NullPointerException if a required child view is missing
   */
  public static PstnDialBinding bind(View rootView) {
    int id;
    // The labeled block is the single failure exit: a null lookup breaks out with id holding the
    // id that failed, skipping the return. For example, if dialogStatusImg is missing, the checks
    // from btnInviteFindContacts through dialogStatusHangUp pass and id becomes
    // R.id.dialogStatusImg. The break then skips every later lookup, so the message names
    // dialogStatusImg even if later views are also absent.
    missingId: {
      id = R.id.btnInviteFindContacts;
      // findChildViewById searches rootView's descendants for the id and yields null when none
      // matches. Its generic result is cast to the declared local type, so a view with the right
      // id but an incompatible class throws ClassCastException here instead of breaking out.
      ImageView btnInviteFindContacts = ViewBindings.findChildViewById(rootView, id);
      if (btnInviteFindContacts == null) {
        break missingId;
      }

      id = R.id.btnInviteUser;
      Button btnInviteUser = ViewBindings.findChildViewById(rootView, id);
      if (btnInviteUser == null) {
        break missingId;
      }

      id = R.id.callOtherTxt;
      TextView callOtherTxt = ViewBindings.findChildViewById(rootView, id);
      if (callOtherTxt == null) {
        break missingId;
      }

      id = R.id.callOtherTxtLeft;
      View callOtherTxtLeft = ViewBindings.findChildViewById(rootView, id);
      if (callOtherTxtLeft == null) {
        break missingId;
      }

      id = R.id.callOtherTxtRight;
      View callOtherTxtRight = ViewBindings.findChildViewById(rootView, id);
      if (callOtherTxtRight == null) {
        break missingId;
      }

      id = R.id.clCallingView;
      PSTNCallingView clCallingView = ViewBindings.findChildViewById(rootView, id);
      if (clCallingView == null) {
        break missingId;
      }

      id = R.id.dialogPanelLayout;
      PSTNKeyBoardPanelConstraintLayout dialogPanelLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogPanelLayout == null) {
        break missingId;
      }

      id = R.id.dialogStatusDes;
      TextView dialogStatusDes = ViewBindings.findChildViewById(rootView, id);
      if (dialogStatusDes == null) {
        break missingId;
      }

      id = R.id.dialogStatusDetail;
      TextView dialogStatusDetail = ViewBindings.findChildViewById(rootView, id);
      if (dialogStatusDetail == null) {
        break missingId;
      }

      id = R.id.dialogStatusHangUp;
      TextView dialogStatusHangUp = ViewBindings.findChildViewById(rootView, id);
      if (dialogStatusHangUp == null) {
        break missingId;
      }

      id = R.id.dialogStatusImg;
      ImageView dialogStatusImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogStatusImg == null) {
        break missingId;
      }

      id = R.id.dialogStatusLayout;
      ReverseLinearLayout dialogStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogStatusLayout == null) {
        break missingId;
      }

      id = R.id.dialoutNumberTxt;
      PstnOutNumberEntry dialoutNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialoutNumberTxt == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.etExtensionPhoneNumber;
      HideNumberEditText etExtensionPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etExtensionPhoneNumber == null) {
        break missingId;
      }

      id = R.id.etNickname;
      EditText etNickname = ViewBindings.findChildViewById(rootView, id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      HideNumberEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.groupDialExtensionNumber;
      // A Group is a helper view in the ConstraintLayout hierarchy, so it is found by id like any
      // widget, and a missing Group fails the bind just as a missing visible view does.
      Group groupDialExtensionNumber = ViewBindings.findChildViewById(rootView, id);
      if (groupDialExtensionNumber == null) {
        break missingId;
      }

      id = R.id.groupDialNumberInvite;
      Group groupDialNumberInvite = ViewBindings.findChildViewById(rootView, id);
      if (groupDialNumberInvite == null) {
        break missingId;
      }

      id = R.id.groupOpenKeyboard;
      Group groupOpenKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (groupOpenKeyboard == null) {
        break missingId;
      }

      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.hideKeyboardTxt;
      TextView hideKeyboardTxt = ViewBindings.findChildViewById(rootView, id);
      if (hideKeyboardTxt == null) {
        break missingId;
      }

      id = R.id.ivDialInvitePhoneInfo;
      ImageView ivDialInvitePhoneInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivDialInvitePhoneInfo == null) {
        break missingId;
      }

      id = R.id.llDialInvitePhoneGroupView;
      ConstraintLayout llDialInvitePhoneGroupView = ViewBindings.findChildViewById(rootView, id);
      if (llDialInvitePhoneGroupView == null) {
        break missingId;
      }

      id = R.id.llDialInviteTitlePhone;
      LinearLayout llDialInviteTitlePhone = ViewBindings.findChildViewById(rootView, id);
      if (llDialInviteTitlePhone == null) {
        break missingId;
      }

      id = R.id.llOutNumber;
      PstnOutNumberEntry llOutNumber = ViewBindings.findChildViewById(rootView, id);
      if (llOutNumber == null) {
        break missingId;
      }

      id = R.id.lvChooseCountry;
      ConstraintLayout lvChooseCountry = ViewBindings.findChildViewById(rootView, id);
      if (lvChooseCountry == null) {
        break missingId;
      }

      id = R.id.openKeyboardTxt;
      TextView openKeyboardTxt = ViewBindings.findChildViewById(rootView, id);
      if (openKeyboardTxt == null) {
        break missingId;
      }

      id = R.id.openKeyboardTxtDes;
      TextView openKeyboardTxtDes = ViewBindings.findChildViewById(rootView, id);
      if (openKeyboardTxtDes == null) {
        break missingId;
      }

      id = R.id.phoneSoftKeyboard;
      PhoneSoftKeyboardView phoneSoftKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (phoneSoftKeyboard == null) {
        break missingId;
      }

      id = R.id.pstnBanner;
      PSTNMessage pstnBanner = ViewBindings.findChildViewById(rootView, id);
      if (pstnBanner == null) {
        break missingId;
      }

      id = R.id.tvCountryCode;
      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tvDialInviteExtensionPhone;
      TextView tvDialInviteExtensionPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvDialInviteExtensionPhone == null) {
        break missingId;
      }

      id = R.id.tvDialInviteNicknameError;
      TextView tvDialInviteNicknameError = ViewBindings.findChildViewById(rootView, id);
      if (tvDialInviteNicknameError == null) {
        break missingId;
      }

      id = R.id.tvDialInviteNumberError;
      TextView tvDialInviteNumberError = ViewBindings.findChildViewById(rootView, id);
      if (tvDialInviteNumberError == null) {
        break missingId;
      }

      id = R.id.tvDialInviteTitleName;
      TextView tvDialInviteTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvDialInviteTitleName == null) {
        break missingId;
      }

      id = R.id.tvDialInviteTitleNameOption;
      TextView tvDialInviteTitleNameOption = ViewBindings.findChildViewById(rootView, id);
      if (tvDialInviteTitleNameOption == null) {
        break missingId;
      }

      id = R.id.tvDialInviteTitlePhone;
      TextView tvDialInviteTitlePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvDialInviteTitlePhone == null) {
        break missingId;
      }

      // Adding a view means adding a lookup here, a field, a constructor parameter and an argument
      // in the return call, all in matching positions.
      id = R.id.tvExtensionPhoneNumberTips;
      TextView tvExtensionPhoneNumberTips = ViewBindings.findChildViewById(rootView, id);
      if (tvExtensionPhoneNumberTips == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. Argument order must match the
      // constructor's parameter order exactly, because many neighbors share a type, such as
      // TextView or HideNumberEditText. A swap would still compile but bind the wrong view to a
      // field.
      return new PstnDialBinding(rootView, btnInviteFindContacts, btnInviteUser, callOtherTxt,
          callOtherTxtLeft, callOtherTxtRight, clCallingView, dialogPanelLayout, dialogStatusDes,
          dialogStatusDetail, dialogStatusHangUp, dialogStatusImg, dialogStatusLayout,
          dialoutNumberTxt, divider1, etExtensionPhoneNumber, etNickname, etPhoneNumber,
          groupDialExtensionNumber, groupDialNumberInvite, groupOpenKeyboard, headerView,
          hideKeyboardTxt, ivDialInvitePhoneInfo, llDialInvitePhoneGroupView, llDialInviteTitlePhone,
          llOutNumber, lvChooseCountry, openKeyboardTxt, openKeyboardTxtDes, phoneSoftKeyboard,
          pstnBanner, tvCountryCode, tvDialInviteExtensionPhone, tvDialInviteNicknameError,
          tvDialInviteNumberError, tvDialInviteTitleName, tvDialInviteTitleNameOption,
          tvDialInviteTitlePhone, tvExtensionPhoneNumberTips);
    }
    // Reachable only through a break, with id still holding the identifier whose lookup failed.
    // getResourceName turns it into its full package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of both bind and inflate see this NullPointerException. For example, if
    // tvCountryCode is the first absent view, the message reads "Missing required view with ID: "
    // followed by its resource name ending in ":id/tvCountryCode".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
