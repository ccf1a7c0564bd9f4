/*
 * Gives typed, non-null access to the nineteen views of the recognition dialog layout. inflate
 * attaches that layout to a caller's parent and then binds against the parent, so the parent is
 * the root returned by getRoot. bind looks up each view by id in a fixed order and either returns
 * a complete binding or throws a NullPointerException naming the first id it could not find.
 * Fields are final and filled once, so the binding always refers to the views found at bind time.
 */
package com.tencent.wemeet.module.joinmeeting.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.joinmeeting.R;
import com.tencent.wemeet.sdk.appcommon.modularization.LayoutTemplateStub;

import java.util.Objects;

public final class RecognitionBinding implements ViewBinding {
  /**
   * Holds what bind received; via inflate this is the caller's parent, not a view inflated from
   * the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout buttonGroup;

  /**
   * Plain View type, so whatever class the layout puts under this id is accepted.
   */
  @NonNull
  public final View buttonTemplate;

  @NonNull
  public final ConstraintLayout contentDialog;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView joinHint;

  @NonNull
  public final LayoutTemplateStub layoutTemplate;

  /**
   * Same id name as the FrameLayout field in JoinMeetingBinding but typed TextView here; each
   * binding casts against its own root, so the two layouts must keep these types apart.
   */
  @NonNull
  public final TextView meetingCode;

  @NonNull
  public final ConstraintLayout meetingTimeInfoContainer;

  @NonNull
  public final TextView meetingTitle;

  @NonNull
  public final TextView meetingType;

  @NonNull
  public final TextView pmiMeetState;

  @NonNull
  public final TextView tvMeetingDetailMinutes;

  @NonNull
  public final TextView tvMeetingDetailTimeEnd;

  @NonNull
  public final TextView tvMeetingDetailTimeEndDate;

  @NonNull
  public final TextView tvMeetingDetailTimeStart;

  @NonNull
  public final TextView tvMeetingDetailTimeStartDate;

  @NonNull
  public final TextView tvMeetingState;

  @NonNull
  public final TextView tvTimeZone;

  /**
   * Plain View type, like buttonTemplate, so no cast can fail for this lookup.
   */
  @NonNull
  public final View view2;

  /**
   * Private, so every instance comes from bind with all twenty views already found.
   */
  private RecognitionBinding(@NonNull View rootView, @NonNull LinearLayout buttonGroup,
      @NonNull View buttonTemplate,
      @NonNull ConstraintLayout contentDialog, @NonNull ImageView ivClose, @NonNull TextView joinHint,
      @NonNull LayoutTemplateStub layoutTemplate, @NonNull TextView meetingCode,
      @NonNull ConstraintLayout meetingTimeInfoContainer, @NonNull TextView meetingTitle,
      @NonNull TextView meetingType, @NonNull TextView pmiMeetState, @NonNull TextView tvMeetingDetailMinutes,
      @NonNull TextView tvMeetingDetailTimeEnd, @NonNull TextView tvMeetingDetailTimeEndDate,
      @NonNull TextView tvMeetingDetailTimeStart, @NonNull TextView tvMeetingDetailTimeStartDate,
      @NonNull TextView tvMeetingState, @NonNull TextView tvTimeZone, @NonNull View view2) {
    this.rootView = rootView;
    this.buttonGroup = buttonGroup;
    this.buttonTemplate = buttonTemplate;
    this.contentDialog = contentDialog;
    this.ivClose = ivClose;
    this.joinHint = joinHint;
    this.layoutTemplate = layoutTemplate;
    this.meetingCode = meetingCode;
    this.meetingTimeInfoContainer = meetingTimeInfoContainer;
    this.meetingTitle = meetingTitle;
    this.meetingType = meetingType;
    this.pmiMeetState = pmiMeetState;
    this.tvMeetingDetailMinutes = tvMeetingDetailMinutes;
    this.tvMeetingDetailTimeEnd = tvMeetingDetailTimeEnd;
    this.tvMeetingDetailTimeEndDate = tvMeetingDetailTimeEndDate;
    this.tvMeetingDetailTimeStart = tvMeetingDetailTimeStart;
    this.tvMeetingDetailTimeStartDate = tvMeetingDetailTimeStartDate;
    this.tvMeetingState = tvMeetingState;
    this.tvTimeZone = tvTimeZone;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the root given to bind, which after inflate is the parent container.
    return rootView;
  }

  @NonNull
  public static RecognitionBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Throws NullPointerException with the message parent before inflating, since bind needs a
    // container to search.
    Objects.requireNonNull(parent, "parent");
    // Attaches the dialog's views to parent; the returned view is unused because bind searches
    // from parent.
    inflater.inflate(R.layout.wm_recognition_view, parent);
    return bind(parent);
  }

  @NonNull
  public static RecognitionBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so that, after a break, it still names the view that was
    // missing.
    int id;
    // A break anywhere here skips the return and reaches the exception below.
    missingId: {
      // Fixed lookup order; for example, if buttonGroup is found but buttonTemplate is not, id is
      // R.id.buttonTemplate at the break and the remaining seventeen lookups are skipped.
      id = R.id.buttonGroup;
      LinearLayout buttonGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroup == null) {
        break missingId;
      }

      id = R.id.buttonTemplate;
      View buttonTemplate = ViewBindings.findChildViewById(rootView, id);
      if (buttonTemplate == null) {
        break missingId;
      }

      id = R.id.contentDialog;
      ConstraintLayout contentDialog = ViewBindings.findChildViewById(rootView, id);
      if (contentDialog == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.joinHint;
      TextView joinHint = ViewBindings.findChildViewById(rootView, id);
      if (joinHint == null) {
        break missingId;
      }

      id = R.id.layoutTemplate;
      // The result is cast to LayoutTemplateStub at this assignment, so a different view class
      // under this id throws ClassCastException instead of the missing-view error.
      LayoutTemplateStub layoutTemplate = ViewBindings.findChildViewById(rootView, id);
      if (layoutTemplate == null) {
        break missingId;
      }

      id = R.id.meetingCode;
      TextView meetingCode = ViewBindings.findChildViewById(rootView, id);
      if (meetingCode == null) {
        break missingId;
      }

      id = R.id.meetingTimeInfoContainer;
      ConstraintLayout meetingTimeInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (meetingTimeInfoContainer == null) {
        break missingId;
      }

      id = R.id.meetingTitle;
      TextView meetingTitle = ViewBindings.findChildViewById(rootView, id);
      if (meetingTitle == null) {
        break missingId;
      }

      id = R.id.meetingType;
      TextView meetingType = ViewBindings.findChildViewById(rootView, id);
      if (meetingType == null) {
        break missingId;
      }

      id = R.id.pmiMeetState;
      TextView pmiMeetState = ViewBindings.findChildViewById(rootView, id);
      if (pmiMeetState == null) {
        break missingId;
      }

      id = R.id.tvMeetingDetailMinutes;
      // The five tvMeetingDetail lookups are all TextView, so only the id, not the type, tells
      // them apart.
      TextView tvMeetingDetailMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetingDetailMinutes == null) {
        break missingId;
      }

      id = R.id.tvMeetingDetailTimeEnd;
      TextView tvMeetingDetailTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetingDetailTimeEnd == null) {
        break missingId;
      }

      id = R.id.tvMeetingDetailTimeEndDate;
      TextView tvMeetingDetailTimeEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetingDetailTimeEndDate == null) {
        break missingId;
      }

      id = R.id.tvMeetingDetailTimeStart;
      TextView tvMeetingDetailTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetingDetailTimeStart == null) {
        break missingId;
      }

      id = R.id.tvMeetingDetailTimeStartDate;
      TextView tvMeetingDetailTimeStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetingDetailTimeStartDate == null) {
        break missingId;
      }

      id = R.id.tvMeetingState;
      TextView tvMeetingState = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetingState == null) {
        break missingId;
      }

      id = R.id.tvTimeZone;
      TextView tvTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeZone == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Argument order must mirror the constructor; sixteen of the views are TextView or plain
      // View, so a swapped pair would compile and show text in the wrong place.
      return new RecognitionBinding(rootView, buttonGroup, buttonTemplate, contentDialog, ivClose, joinHint, layoutTemplate,
          meetingCode, meetingTimeInfoContainer, meetingTitle, meetingType, pmiMeetState,
          tvMeetingDetailMinutes, tvMeetingDetailTimeEnd, tvMeetingDetailTimeEndDate, tvMeetingDetailTimeStart,
          tvMeetingDetailTimeStartDate, tvMeetingState, tvTimeZone, view2);
    }
    // Resolves the id held at the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Ensures no caller ever gets a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
