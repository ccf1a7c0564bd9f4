/*
 * Gives typed access to the camera and mic check boxes, the nickname and password input layouts
 * and a password tip text found under a LinearLayout root. There is no inflate here, so callers
 * pass an already built view to bind, which looks up each child in a fixed order and fails on the
 * first one that is absent.
 */
package com.tencent.wemeet.module.base.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.base.R;
import com.tencent.wemeet.sdk.base.widget.edittext.CustomTextGravityInputLayout;

public final class CameraMicInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cameraCheckBox;

  @NonNull
  public final CheckBox micCheckBox;

  @NonNull
  public final CustomTextGravityInputLayout nicknameInput;

  @NonNull
  public final CustomTextGravityInputLayout passwordInput;

  @NonNull
  public final TextView passwordTipView;

  private CameraMicInputBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cameraCheckBox,
      @NonNull CheckBox micCheckBox, @NonNull CustomTextGravityInputLayout nicknameInput,
      @NonNull CustomTextGravityInputLayout passwordInput, @NonNull TextView passwordTipView) {
    this.rootView = rootView;
    this.cameraCheckBox = cameraCheckBox;
    this.micCheckBox = micCheckBox;
    this.nicknameInput = nicknameInput;
    this.passwordInput = passwordInput;
    this.passwordTipView = passwordTipView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraMicInputBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run cbCamera, cbMic, etNicknameLayout, etPasswordLayout, tvPasswordTip; if both
    // cbMic and tvPasswordTip are absent, id still holds cbMic when the break happens, so only
    // cbMic is named in the exception.
    missingId: {
      id = R.id.cbCamera;
      CheckBox cameraCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (cameraCheckBox == null) {
        break missingId;
      }

      id = R.id.cbMic;
      CheckBox micCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (micCheckBox == null) {
        break missingId;
      }

      id = R.id.etNicknameLayout;
      CustomTextGravityInputLayout nicknameInput = ViewBindings.findChildViewById(rootView, id);
      if (nicknameInput == null) {
        break missingId;
      }

      id = R.id.etPasswordLayout;
      CustomTextGravityInputLayout passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.tvPasswordTip;
      TextView passwordTipView = ViewBindings.findChildViewById(rootView, id);
      if (passwordTipView == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, so a root that is not a LinearLayout
      // throws ClassCastException rather than the missing-view error.
      return new CameraMicInputBinding((LinearLayout) rootView, cameraCheckBox, micCheckBox,
          nicknameInput, passwordInput, passwordTipView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
