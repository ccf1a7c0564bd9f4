/*
 * Gathers forty views found under a single root into final, typed fields, so calling code can use
 * them without its own lookups. A caller either uses inflate, which attaches the layout's views
 * into a supplied parent and binds that parent, or passes an existing root to bind directly. bind
 * looks up every id in a fixed order, stops at the first one it cannot find, and throws a
 * NullPointerException naming it. Only when all forty are present does it call the private
 * constructor, so no field is ever null on a constructed binding.
 */
package com.tencent.wemeet.sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.sdk.R;
import com.tencent.wemeet.sdk.base.widget.HeaderView;

import java.util.Objects;

public final class QrCodeViewBinding implements ViewBinding {
  /**
   * This is the view bind was given. When created through inflate it is the caller's parent
   * ViewGroup, which may also hold views that are not part of this layout.
   */
  @NonNull
  private final View rootView;

  /**
   * Typed as plain View, as are leftDecorator, leftLine, rightDecorator and rightLine, so any
   * class with this id passes. These lookups can fail only by absence, never by a wrong type.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final FrameLayout dashLine;

  @NonNull
  public final FrameLayout halfCircleL;

  @NonNull
  public final FrameLayout halfCircleR;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final View leftDecorator;

  @NonNull
  public final View leftLine;

  @NonNull
  public final RelativeLayout line;

  @NonNull
  public final ConstraintLayout onlyQrCodeContainer;

  @NonNull
  public final ImageView onlyQrCodeLogo;

  @NonNull
  public final ImageView onlyQrCodePic;

  @NonNull
  public final ConstraintLayout qrCodeBottom;

  @NonNull
  public final ConstraintLayout qrCodeContainer;

  @NonNull
  public final TextView qrCodeEndDate;

  @NonNull
  public final FrameLayout qrCodeFailedPage;

  /**
   * Declared as ScrollView, so the view carrying this id must be a ScrollView or subclass. Any
   * other class makes bind throw ClassCastException at the assignment instead of the missing-view
   * NullPointerException.
   */
  @NonNull
  public final ScrollView qrCodeLayout;

  @NonNull
  public final ImageView qrCodeLogo;

  @NonNull
  public final ConstraintLayout qrCodeLogoHorizon;

  @NonNull
  public final AppCompatTextView qrCodeMeetCode;

  @NonNull
  public final ConstraintLayout qrCodeMeetCodeContainer;

  @NonNull
  public final TextView qrCodeMinutes;

  @NonNull
  public final LinearLayout qrCodePic;

  @NonNull
  public final ImageView qrCodePicContent;

  @NonNull
  public final TextView qrCodeScanHint;

  @NonNull
  public final TextView qrCodeStartDate;

  @NonNull
  public final AppCompatTextView qrCodeSubject;

  @NonNull
  public final TextView qrCodeSwitchText;

  @NonNull
  public final ConstraintLayout qrCodeTimeContainer;

  @NonNull
  public final TextView qrCodeTimeEnd;

  @NonNull
  public final TextView qrCodeTimeStart;

  @NonNull
  public final ConstraintLayout qrCodeTitle;

  @NonNull
  public final TextView qrTimeZone;

  @NonNull
  public final TextView reloadQrCode;

  @NonNull
  public final View rightDecorator;

  @NonNull
  public final View rightLine;

  @NonNull
  public final LinearLayout saveQrCode;

  @NonNull
  public final ImageView secretIcon;

  @NonNull
  public final LinearLayout switchCard;

  @NonNull
  public final TextView textView2;

  /**
   * Private, so bind is the only producer of instances and every argument has already been checked
   * non-null. Parameters follow the field declaration order exactly, with rootView first. Long
   * runs share a type, such as the TextViews qrCodeTimeEnd and qrCodeTimeStart side by side, so
   * swapping two arguments still compiles and quietly binds each field to the other's view.
   */
  private QrCodeViewBinding(@NonNull View rootView, @NonNull View bottomDivider,
      @NonNull FrameLayout dashLine, @NonNull FrameLayout halfCircleL,
      @NonNull FrameLayout halfCircleR, @NonNull HeaderView headerView,
      @NonNull ImageView imageView2, @NonNull View leftDecorator, @NonNull View leftLine,
      @NonNull RelativeLayout line, @NonNull ConstraintLayout onlyQrCodeContainer,
      @NonNull ImageView onlyQrCodeLogo, @NonNull ImageView onlyQrCodePic,
      @NonNull ConstraintLayout qrCodeBottom, @NonNull ConstraintLayout qrCodeContainer,
      @NonNull TextView qrCodeEndDate, @NonNull FrameLayout qrCodeFailedPage,
      @NonNull ScrollView qrCodeLayout, @NonNull ImageView qrCodeLogo,
      @NonNull ConstraintLayout qrCodeLogoHorizon, @NonNull AppCompatTextView qrCodeMeetCode,
      @NonNull ConstraintLayout qrCodeMeetCodeContainer, @NonNull TextView qrCodeMinutes,
      @NonNull LinearLayout qrCodePic, @NonNull ImageView qrCodePicContent,
      @NonNull TextView qrCodeScanHint, @NonNull TextView qrCodeStartDate,
      @NonNull AppCompatTextView qrCodeSubject, @NonNull TextView qrCodeSwitchText,
      @NonNull ConstraintLayout qrCodeTimeContainer, @NonNull TextView qrCodeTimeEnd,
      @NonNull TextView qrCodeTimeStart, @NonNull ConstraintLayout qrCodeTitle,
      @NonNull TextView qrTimeZone, @NonNull TextView reloadQrCode, @NonNull View rightDecorator,
      @NonNull View rightLine, @NonNull LinearLayout saveQrCode, @NonNull ImageView secretIcon,
      @NonNull LinearLayout switchCard, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.dashLine = dashLine;
    this.halfCircleL = halfCircleL;
    this.halfCircleR = halfCircleR;
    this.headerView = headerView;
    this.imageView2 = imageView2;
    this.leftDecorator = leftDecorator;
    this.leftLine = leftLine;
    this.line = line;
    this.onlyQrCodeContainer = onlyQrCodeContainer;
    this.onlyQrCodeLogo = onlyQrCodeLogo;
    this.onlyQrCodePic = onlyQrCodePic;
    this.qrCodeBottom = qrCodeBottom;
    this.qrCodeContainer = qrCodeContainer;
    this.qrCodeEndDate = qrCodeEndDate;
    this.qrCodeFailedPage = qrCodeFailedPage;
    this.qrCodeLayout = qrCodeLayout;
    this.qrCodeLogo = qrCodeLogo;
    this.qrCodeLogoHorizon = qrCodeLogoHorizon;
    this.qrCodeMeetCode = qrCodeMeetCode;
    this.qrCodeMeetCodeContainer = qrCodeMeetCodeContainer;
    this.qrCodeMinutes = qrCodeMinutes;
    this.qrCodePic = qrCodePic;
    this.qrCodePicContent = qrCodePicContent;
    this.qrCodeScanHint = qrCodeScanHint;
    this.qrCodeStartDate = qrCodeStartDate;
    this.qrCodeSubject = qrCodeSubject;
    this.qrCodeSwitchText = qrCodeSwitchText;
    this.qrCodeTimeContainer = qrCodeTimeContainer;
    this.qrCodeTimeEnd = qrCodeTimeEnd;
    this.qrCodeTimeStart = qrCodeTimeStart;
    this.qrCodeTitle = qrCodeTitle;
    this.qrTimeZone = qrTimeZone;
    this.reloadQrCode = reloadQrCode;
    this.rightDecorator = rightDecorator;
    this.rightLine = rightLine;
    this.saveQrCode = saveQrCode;
    this.secretIcon = secretIcon;
    this.switchCard = switchCard;
    this.textView2 = textView2;
  }

  /**
   * Returns whatever bind received. For a binding made by inflate, that is the parent passed to
   * inflate, not a view created from the layout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * LayoutInflater.inflate with a non-null root attaches the new views to parent, and bind then
   * searches parent rather than the inflated tree alone. Lookups visit parent's children in order,
   * so if a child that was already there carries one of these ids, that earlier view can be bound
   * instead of the freshly inflated one.
   */
  @NonNull
  public static QrCodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with a message naming parent before anything is inflated. Without this check, inflate
    // would produce views attached to nothing and the later bind call would fail on a null root
    // with a less useful error.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.wm_meeting_qrcode_view, parent);
    return bind(parent);
  }

  /**
   * Works on any root, such as one inflated elsewhere, as long as all forty ids are found beneath
   * it. Each findChildViewById result is assigned to a variable of the field's type; because the
   * helper is generic, that assignment is where a type mismatch surfaces. A root that is not a
   * ViewGroup has no children to search, so the first lookup already fails.
   */
  @NonNull
  public static QrCodeViewBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup and never after a failed one, so when break leaves the
    // labeled block it still holds the id that was not found. The label shares the name missingId
    // with the String declared below, which Java allows because labels and variables live in
    // separate namespaces.
    missingId: {
      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.dashLine;
      FrameLayout dashLine = ViewBindings.findChildViewById(rootView, id);
      if (dashLine == null) {
        break missingId;
      }

      id = R.id.halfCircleL;
      FrameLayout halfCircleL = ViewBindings.findChildViewById(rootView, id);
      if (halfCircleL == null) {
        break missingId;
      }

      id = R.id.halfCircleR;
      FrameLayout halfCircleR = ViewBindings.findChildViewById(rootView, id);
      if (halfCircleR == null) {
        break missingId;
      }

      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.leftDecorator;
      View leftDecorator = ViewBindings.findChildViewById(rootView, id);
      if (leftDecorator == null) {
        break missingId;
      }

      id = R.id.leftLine;
      View leftLine = ViewBindings.findChildViewById(rootView, id);
      if (leftLine == null) {
        break missingId;
      }

      id = R.id.line;
      RelativeLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.onlyQrCodeContainer;
      ConstraintLayout onlyQrCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (onlyQrCodeContainer == null) {
        break missingId;
      }

      id = R.id.onlyQrCodeLogo;
      ImageView onlyQrCodeLogo = ViewBindings.findChildViewById(rootView, id);
      if (onlyQrCodeLogo == null) {
        break missingId;
      }

      id = R.id.onlyQrCodePic;
      ImageView onlyQrCodePic = ViewBindings.findChildViewById(rootView, id);
      if (onlyQrCodePic == null) {
        break missingId;
      }

      id = R.id.qrCodeBottom;
      ConstraintLayout qrCodeBottom = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeBottom == null) {
        break missingId;
      }

      id = R.id.qrCodeContainer;
      ConstraintLayout qrCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeContainer == null) {
        break missingId;
      }

      id = R.id.qrCodeEndDate;
      TextView qrCodeEndDate = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeEndDate == null) {
        break missingId;
      }

      id = R.id.qrCodeFailedPage;
      FrameLayout qrCodeFailedPage = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeFailedPage == null) {
        break missingId;
      }

      id = R.id.qrCodeLayout;
      ScrollView qrCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeLayout == null) {
        break missingId;
      }

      id = R.id.qrCodeLogo;
      ImageView qrCodeLogo = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeLogo == null) {
        break missingId;
      }

      id = R.id.qrCodeLogoHorizon;
      ConstraintLayout qrCodeLogoHorizon = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeLogoHorizon == null) {
        break missingId;
      }

      id = R.id.qrCodeMeetCode;
      AppCompatTextView qrCodeMeetCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeMeetCode == null) {
        break missingId;
      }

      id = R.id.qrCodeMeetCodeContainer;
      ConstraintLayout qrCodeMeetCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeMeetCodeContainer == null) {
        break missingId;
      }

      // Example: in a layout lacking qrCodeMinutes but containing the twenty-one views checked
      // before it, this test breaks with id set to the qrCodeMinutes id. The exception message
      // then ends in a resource name of the form package:id/qrCodeMinutes, and later ids such as
      // qrCodePic are never looked up.
      id = R.id.qrCodeMinutes;
      TextView qrCodeMinutes = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeMinutes == null) {
        break missingId;
      }

      id = R.id.qrCodePic;
      LinearLayout qrCodePic = ViewBindings.findChildViewById(rootView, id);
      if (qrCodePic == null) {
        break missingId;
      }

      id = R.id.qrCodePicContent;
      ImageView qrCodePicContent = ViewBindings.findChildViewById(rootView, id);
      if (qrCodePicContent == null) {
        break missingId;
      }

      id = R.id.qrCodeScanHint;
      TextView qrCodeScanHint = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeScanHint == null) {
        break missingId;
      }

      id = R.id.qrCodeStartDate;
      TextView qrCodeStartDate = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeStartDate == null) {
        break missingId;
      }

      id = R.id.qrCodeSubject;
      AppCompatTextView qrCodeSubject = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeSubject == null) {
        break missingId;
      }

      id = R.id.qrCodeSwitchText;
      TextView qrCodeSwitchText = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeSwitchText == null) {
        break missingId;
      }

      id = R.id.qrCodeTimeContainer;
      ConstraintLayout qrCodeTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeTimeContainer == null) {
        break missingId;
      }

      id = R.id.qrCodeTimeEnd;
      TextView qrCodeTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeTimeEnd == null) {
        break missingId;
      }

      id = R.id.qrCodeTimeStart;
      TextView qrCodeTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeTimeStart == null) {
        break missingId;
      }

      id = R.id.qrCodeTitle;
      ConstraintLayout qrCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeTitle == null) {
        break missingId;
      }

      id = R.id.qrTimeZone;
      TextView qrTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (qrTimeZone == null) {
        break missingId;
      }

      id = R.id.reloadQrCode;
      TextView reloadQrCode = ViewBindings.findChildViewById(rootView, id);
      if (reloadQrCode == null) {
        break missingId;
      }

      id = R.id.rightDecorator;
      View rightDecorator = ViewBindings.findChildViewById(rootView, id);
      if (rightDecorator == null) {
        break missingId;
      }

      // The id spelled right_line feeds the field rightLine. It is the one lookup whose id differs
      // from its variable name, so renaming the id in the layout means changing this line, not
      // just searching for rightLine.
      id = R.id.right_line;
      View rightLine = ViewBindings.findChildViewById(rootView, id);
      if (rightLine == null) {
        break missingId;
      }

      id = R.id.saveQrCode;
      LinearLayout saveQrCode = ViewBindings.findChildViewById(rootView, id);
      if (saveQrCode == null) {
        break missingId;
      }

      id = R.id.secretIcon;
      ImageView secretIcon = ViewBindings.findChildViewById(rootView, id);
      if (secretIcon == null) {
        break missingId;
      }

      id = R.id.switchCard;
      LinearLayout switchCard = ViewBindings.findChildViewById(rootView, id);
      if (switchCard == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Reached only when all forty lookups returned non-null. The argument list must stay aligned
      // with the constructor's parameter order whenever a view is added or removed.
      return new QrCodeViewBinding(rootView, bottomDivider, dashLine, halfCircleL, halfCircleR,
          headerView, imageView2, leftDecorator, leftLine, line, onlyQrCodeContainer, onlyQrCodeLogo,
          onlyQrCodePic, qrCodeBottom, qrCodeContainer, qrCodeEndDate, qrCodeFailedPage,
          qrCodeLayout, qrCodeLogo, qrCodeLogoHorizon, qrCodeMeetCode, qrCodeMeetCodeContainer,
          qrCodeMinutes, qrCodePic, qrCodePicContent, qrCodeScanHint, qrCodeStartDate, qrCodeSubject,
          qrCodeSwitchText, qrCodeTimeContainer, qrCodeTimeEnd, qrCodeTimeStart, qrCodeTitle,
          qrTimeZone, reloadQrCode, rightDecorator, rightLine, saveQrCode, secretIcon, switchCard,
          textView2);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message names
    // the missing view instead of a bare number. This line runs only after a break, never after a
    // successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
