/*
 * Holds typed references to the views of a dialog with bluetooth, ear-phone, headset and speaker
 * rows, and builds them from an already inflated root through bind. bind looks up each required
 * child by resource id in a fixed order and wraps four included sub-layouts in their own binding
 * types. It then passes everything to the private constructor, so an instance exists only when
 * every lookup has succeeded. The root must be a RelativeLayout, and getRoot and getRootLayout
 * both return that same root object. Every field is final, so nothing changes after construction.
 */
package com.tencent.wemeet.module.base.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.base.R;

public final class AudioDeviceDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed twice: typed as RelativeLayout through getRootLayout, and as a plain
   * View through getRoot.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout bluetooth;

  @NonNull
  public final Button btnNegative;

  @NonNull
  public final Button btnPositive;

  /**
   * Built from the view found under id dialogContentCheckBox. The field name and the id differ, so
   * a missing-view message names dialogContentCheckBox, not checkBoxInclude.
   */
  @NonNull
  public final CheckBoxItemBinding checkBoxInclude;

  /**
   * Like checkBoxInclude, this field and the next two hold bindings built from included views
   * whose ids carry a dialogContent prefix. When one is missing, the message names that id.
   */
  @NonNull
  public final CameraMicInputBinding inMeetingInputParamsInclude;

  @NonNull
  public final FeatureDescriptionBinding packageUpdateInclude;

  @NonNull
  public final PlainTextBinding plainTextInclude;

  @NonNull
  public final RelativeLayout earPhone;

  @NonNull
  public final RelativeLayout headSet;

  @NonNull
  public final ImageView imgBluetooth;

  @NonNull
  public final ImageView imgEarPhone;

  @NonNull
  public final ImageView imgHeadset;

  @NonNull
  public final ImageView imgSpeaker;

  @NonNull
  public final LinearLayout llDialogBottom;

  /**
   * Typed as LinearLayout. The lookup result is assigned to this type, so changing the view's
   * class in the layout means changing this field, the constructor parameter and the local in bind
   * together.
   */
  @NonNull
  public final LinearLayout rlDialogBody;

  /**
   * Not a separate child: bind stores rootView itself here, so this is the same object as
   * rootLayout.
   */
  @NonNull
  public final RelativeLayout rlDialogCustom;

  @NonNull
  public final RelativeLayout speaker;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView txtBlueTooth;

  @NonNull
  public final TextView txtEarPhone;

  @NonNull
  public final TextView txtHeadset;

  @NonNull
  public final TextView txtSpeaker;

  @NonNull
  public final View vBottomTagDivLine;

  @NonNull
  public final View vTopTagDivLine;

  /**
   * Private, so instances come only from bind after all lookups have succeeded. It stores each
   * argument as given and does no checks of its own.
   */
  private AudioDeviceDialogBinding(@NonNull RelativeLayout rootLayout,
      @NonNull RelativeLayout bluetooth, @NonNull Button btnNegative, @NonNull Button btnPositive,
      @NonNull CheckBoxItemBinding checkBoxInclude,
      @NonNull CameraMicInputBinding inMeetingInputParamsInclude,
      @NonNull FeatureDescriptionBinding packageUpdateInclude,
      @NonNull PlainTextBinding plainTextInclude, @NonNull RelativeLayout earPhone,
      @NonNull RelativeLayout headSet, @NonNull ImageView imgBluetooth,
      @NonNull ImageView imgEarPhone, @NonNull ImageView imgHeadset,
      @NonNull ImageView imgSpeaker, @NonNull LinearLayout llDialogBottom,
      @NonNull LinearLayout rlDialogBody, @NonNull RelativeLayout rlDialogCustom,
      @NonNull RelativeLayout speaker, @NonNull TextView tvDialogTitle,
      @NonNull TextView txtBlueTooth, @NonNull TextView txtEarPhone,
      @NonNull TextView txtHeadset, @NonNull TextView txtSpeaker, @NonNull View vBottomTagDivLine,
      @NonNull View vTopTagDivLine) {
    this.rootLayout = rootLayout;
    this.bluetooth = bluetooth;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.checkBoxInclude = checkBoxInclude;
    this.inMeetingInputParamsInclude = inMeetingInputParamsInclude;
    this.packageUpdateInclude = packageUpdateInclude;
    this.plainTextInclude = plainTextInclude;
    this.earPhone = earPhone;
    this.headSet = headSet;
    this.imgBluetooth = imgBluetooth;
    this.imgEarPhone = imgEarPhone;
    this.imgHeadset = imgHeadset;
    this.imgSpeaker = imgSpeaker;
    this.llDialogBottom = llDialogBottom;
    this.rlDialogBody = rlDialogBody;
    this.rlDialogCustom = rlDialogCustom;
    this.speaker = speaker;
    this.tvDialogTitle = tvDialogTitle;
    this.txtBlueTooth = txtBlueTooth;
    this.txtEarPhone = txtEarPhone;
    this.txtHeadset = txtHeadset;
    this.txtSpeaker = txtSpeaker;
    this.vBottomTagDivLine = vBottomTagDivLine;
    this.vTopTagDivLine = vTopTagDivLine;
  }

  /**
   * Meets the ViewBinding contract by returning the typed root, so callers holding only the
   * interface get the same object as getRootLayout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootLayout;
  }

  /**
   * Resolves each required child of rootView in the order written and returns a binding only if
   * all are present. For example, if both btnPositive and txtSpeaker are absent, btnPositive is
   * checked first, so the exception names btnPositive and txtSpeaker is never looked up.
   */
  @NonNull
  public static AudioDeviceDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when rootView is not a ViewGroup. A root that is not a container therefore fails at this
      // first step, with bluetooth named as missing.
      id = R.id.bluetooth;
      RelativeLayout bluetooth = ViewBindings.findChildViewById(rootView, id);
      if (bluetooth == null) {
        break missingId;
      }

      id = R.id.btnNegative;
      Button btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      Button btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.dialogContentCheckBox;
      // The included view is first checked for null under its own id, then handed to the nested
      // binding's bind. Any exception that bind raises leaves this method unchanged rather than
      // going through the missing-id path.
      View viewCheckBoxInclude = ViewBindings.findChildViewById(rootView, id);
      if (viewCheckBoxInclude == null) {
        break missingId;
      }
      CheckBoxItemBinding checkBoxInclude = CheckBoxItemBinding.bind(viewCheckBoxInclude);

      id = R.id.dialogContentInMeetingInputParamsInclude;
      View viewInMeetingInputParamsInclude = ViewBindings.findChildViewById(rootView, id);
      if (viewInMeetingInputParamsInclude == null) {
        break missingId;
      }
      CameraMicInputBinding inMeetingInputParamsInclude = CameraMicInputBinding.bind(viewInMeetingInputParamsInclude);

      id = R.id.dialogContentPackageUpdateInclude;
      View viewPackageUpdateInclude = ViewBindings.findChildViewById(rootView, id);
      if (viewPackageUpdateInclude == null) {
        break missingId;
      }
      FeatureDescriptionBinding packageUpdateInclude = FeatureDescriptionBinding.bind(viewPackageUpdateInclude);

      id = R.id.dialogContentPlainTextInclude;
      View viewPlainTextInclude = ViewBindings.findChildViewById(rootView, id);
      if (viewPlainTextInclude == null) {
        break missingId;
      }
      PlainTextBinding plainTextInclude = PlainTextBinding.bind(viewPlainTextInclude);

      id = R.id.earPhone;
      RelativeLayout earPhone = ViewBindings.findChildViewById(rootView, id);
      if (earPhone == null) {
        break missingId;
      }

      id = R.id.headSet;
      RelativeLayout headSet = ViewBindings.findChildViewById(rootView, id);
      if (headSet == null) {
        break missingId;
      }

      id = R.id.imgBluetooth;
      ImageView imgBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (imgBluetooth == null) {
        break missingId;
      }

      id = R.id.imgEarPhone;
      ImageView imgEarPhone = ViewBindings.findChildViewById(rootView, id);
      if (imgEarPhone == null) {
        break missingId;
      }

      id = R.id.imgHeadset;
      ImageView imgHeadset = ViewBindings.findChildViewById(rootView, id);
      if (imgHeadset == null) {
        break missingId;
      }

      id = R.id.imgSpeaker;
      ImageView imgSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (imgSpeaker == null) {
        break missingId;
      }

      id = R.id.llDialogBottom;
      LinearLayout llDialogBottom = ViewBindings.findChildViewById(rootView, id);
      if (llDialogBottom == null) {
        break missingId;
      }

      id = R.id.rlDialogBody;
      LinearLayout rlDialogBody = ViewBindings.findChildViewById(rootView, id);
      if (rlDialogBody == null) {
        break missingId;
      }

      // No lookup and no id assignment: rootView is cast directly, because the child search does
      // not match the root. If the root is not a RelativeLayout, this throws ClassCastException
      // instead of the missing-view exception, and it does so only after all the lookups above
      // have passed.
      RelativeLayout rlDialogCustom = (RelativeLayout) rootView;

      id = R.id.speaker;
      RelativeLayout speaker = ViewBindings.findChildViewById(rootView, id);
      if (speaker == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.txtBlueTooth;
      TextView txtBlueTooth = ViewBindings.findChildViewById(rootView, id);
      if (txtBlueTooth == null) {
        break missingId;
      }

      id = R.id.txtEarPhone;
      TextView txtEarPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtEarPhone == null) {
        break missingId;
      }

      id = R.id.txtHeadset;
      TextView txtHeadset = ViewBindings.findChildViewById(rootView, id);
      if (txtHeadset == null) {
        break missingId;
      }

      id = R.id.txtSpeaker;
      TextView txtSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (txtSpeaker == null) {
        break missingId;
      }

      id = R.id.vBottomTagDivLine;
      View vBottomTagDivLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomTagDivLine == null) {
        break missingId;
      }

      id = R.id.vTopTagDivLine;
      View vTopTagDivLine = ViewBindings.findChildViewById(rootView, id);
      if (vTopTagDivLine == null) {
        break missingId;
      }

      // rootView is cast again for rootLayout, so rlDialogCustom and rootLayout end up as
      // identical references.
      return new AudioDeviceDialogBinding((RelativeLayout) rootView, bluetooth, btnNegative,
          btnPositive, checkBoxInclude, inMeetingInputParamsInclude, packageUpdateInclude,
          plainTextInclude, earPhone, headSet, imgBluetooth, imgEarPhone, imgHeadset, imgSpeaker,
          llDialogBottom, rlDialogBody, rlDialogCustom, speaker, tvDialogTitle, txtBlueTooth,
          txtEarPhone, txtHeadset, txtSpeaker, vBottomTagDivLine, vTopTagDivLine);
    }
    // Reached only through break, with id still holding the failing lookup's id. getResourceName
    // gives the package:type/entry form, so a missing headSet yields a message ending in
    // :id/headSet.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
