/*
 * Gives the cooperation setting screen typed access to its header, its four checkboxes, the submit
 * text, the title text and the other-cooperation view. bind is the sole builder. It finds eight
 * children below the root in a fixed order and fails on the first absent one, naming it. The root
 * is cast to CooperationSettingView and stored twice: as rootView for getRoot, and as
 * cooperationSettingView for callers.
 */
package com.tencent.wemeet.module.screenshare.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.screenshare.R;
import com.tencent.wemeet.module.screenshare.view.CooperationSettingView;
import com.tencent.wemeet.sdk.base.widget.HeaderView;

/**
 * Binding for the cooperation setting screen. Its root is the CooperationSettingView, which is
 * both the view that binds it and the one the activity binds it from.
 */
public final class CooperationSettingBinding implements ViewBinding {
  @NonNull
  private final CooperationSettingView rootView;

  /**
   * This is the same object as rootView. It is set from the constructor's root rather than looked
   * up, because the child search covers only views below the root and never matches the root
   * itself.
   */
  @NonNull
  public final CooperationSettingView cooperationSettingView;

  @NonNull
  public final HeaderView titleBar;

  @NonNull
  public final CheckBox cooperationCheckBox;

  @NonNull
  public final CheckBox settingCheckBox;

  @NonNull
  public final TextView submitButton;

  /**
   * Typed as a plain View, so a view of any type with this id passes the lookup.
   */
  @NonNull
  public final View otherCooperationView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CheckBox allowOtherCooperation;

  @NonNull
  public final CheckBox showCooperationName;

  private CooperationSettingBinding(@NonNull CooperationSettingView rootView,
      @NonNull HeaderView titleBar, @NonNull CheckBox cooperationCheckBox,
      @NonNull CheckBox settingCheckBox, @NonNull TextView submitButton,
      @NonNull View otherCooperationView, @NonNull TextView titleText,
      @NonNull CheckBox allowOtherCooperation, @NonNull CheckBox showCooperationName) {
    this.rootView = rootView;
    this.cooperationSettingView = rootView;
    this.titleBar = titleBar;
    this.cooperationCheckBox = cooperationCheckBox;
    this.settingCheckBox = settingCheckBox;
    this.submitButton = submitButton;
    this.otherCooperationView = otherCooperationView;
    this.titleText = titleText;
    this.allowOtherCooperation = allowOtherCooperation;
    this.showCooperationName = showCooperationName;
  }

  @Override
  @NonNull
  public CooperationSettingView getRoot() {
    // getRoot returns the narrower CooperationSettingView type, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static CooperationSettingBinding bind(@NonNull View rootView) {
    int id;
    // The order of the checks decides only which id is reported when several are missing. With
    // both titleBar and submitButton absent, the error names titleBar.
    missingId: {
      id = R.id.titleBar;
      HeaderView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.cooperationCheckBox;
      CheckBox cooperationCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (cooperationCheckBox == null) {
        break missingId;
      }

      id = R.id.settingCheckBox;
      CheckBox settingCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (settingCheckBox == null) {
        break missingId;
      }

      id = R.id.submitButton;
      TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.otherCooperationView;
      View otherCooperationView = ViewBindings.findChildViewById(rootView, id);
      if (otherCooperationView == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.allowOtherCooperation;
      CheckBox allowOtherCooperation = ViewBindings.findChildViewById(rootView, id);
      if (allowOtherCooperation == null) {
        break missingId;
      }

      id = R.id.showCooperationName;
      CheckBox showCooperationName = ViewBindings.findChildViewById(rootView, id);
      if (showCooperationName == null) {
        break missingId;
      }

      // Reaching here means all eight lookups returned non-null. The cast throws
      // ClassCastException when the root is not a CooperationSettingView.
      return new CooperationSettingBinding((CooperationSettingView) rootView, titleBar,
          cooperationCheckBox, settingCheckBox, submitButton, otherCooperationView, titleText,
          allowOtherCooperation, showCooperationName);
    }
    // getResourceName turns the stored int id into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
