/*
 * Wraps an already inflated meeting-detail layout, whose root must be a ConstraintLayout, in typed
 * references to two plain decorator views and seven text views. There is no inflate method, so
 * callers pass a finished view to bind. bind looks up each child by resource id in a fixed order
 * and then either builds the binding or throws, naming the first id it could not find. The
 * constructor is private, so every binding comes from bind with all fields set.
 */
package com.tencent.wemeet.module.schedulemeeting.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.schedulemeeting.R;

public final class MeetingDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View leftDecorator;

  @NonNull
  public final View rightDecorator;

  @NonNull
  public final TextView minutes;

  @NonNull
  public final TextView timeEnd;

  @NonNull
  public final TextView timeEndDate;

  @NonNull
  public final TextView timeStart;

  @NonNull
  public final TextView timeStartDate;

  @NonNull
  public final TextView meetingState;

  @NonNull
  public final TextView timeZone;

  /**
   * Private and called only from bind, which has already rejected every null, so no public field
   * of a constructed binding is ever null.
   */
  private MeetingDetailBinding(@NonNull ConstraintLayout rootView, @NonNull View leftDecorator,
      @NonNull View rightDecorator, @NonNull TextView minutes, @NonNull TextView timeEnd,
      @NonNull TextView timeEndDate, @NonNull TextView timeStart, @NonNull TextView timeStartDate,
      @NonNull TextView meetingState, @NonNull TextView timeZone) {
    this.rootView = rootView;
    this.leftDecorator = leftDecorator;
    this.rightDecorator = rightDecorator;
    this.minutes = minutes;
    this.timeEnd = timeEnd;
    this.timeEndDate = timeEndDate;
    this.timeStart = timeStart;
    this.timeStartDate = timeStartDate;
    this.meetingState = meetingState;
    this.timeZone = timeZone;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Delegates to getRootLayout, so the generic ViewBinding root and the typed ConstraintLayout
    // accessor always return the same object.
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  /**
   * Lookups go through ViewBindings.findChildViewById, which searches beneath rootView and never
   * matches rootView itself. The cast at the end throws ClassCastException if rootView is not a
   * ConstraintLayout, but only after all nine children are found.
   */
  @NonNull
  public static MeetingDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A null lookup breaks out of this block, which skips the return and reaches the throw below
    // with id still set to the failed lookup. For example, if both rightDecorator and tvTimeZone
    // are absent, only rightDecorator is reported because it is searched first.
    missingId: {
      id = R.id.leftDecorator;
      View leftDecorator = ViewBindings.findChildViewById(rootView, id);
      if (leftDecorator == null) {
        break missingId;
      }

      id = R.id.rightDecorator;
      View rightDecorator = ViewBindings.findChildViewById(rootView, id);
      if (rightDecorator == null) {
        break missingId;
      }

      // From here the field names differ from the ids. minutes reads tvMeetingDetailMinutes, and
      // the next four fields read ids with the same tvMeetingDetail prefix, so renaming a field
      // does not change which view it binds.
      id = R.id.tvMeetingDetailMinutes;
      TextView minutes = ViewBindings.findChildViewById(rootView, id);
      if (minutes == null) {
        break missingId;
      }

      id = R.id.tvMeetingDetailTimeEnd;
      TextView timeEnd = ViewBindings.findChildViewById(rootView, id);
      if (timeEnd == null) {
        break missingId;
      }

      id = R.id.tvMeetingDetailTimeEndDate;
      TextView timeEndDate = ViewBindings.findChildViewById(rootView, id);
      if (timeEndDate == null) {
        break missingId;
      }

      id = R.id.tvMeetingDetailTimeStart;
      TextView timeStart = ViewBindings.findChildViewById(rootView, id);
      if (timeStart == null) {
        break missingId;
      }

      id = R.id.tvMeetingDetailTimeStartDate;
      TextView timeStartDate = ViewBindings.findChildViewById(rootView, id);
      if (timeStartDate == null) {
        break missingId;
      }

      id = R.id.tvMeetingState;
      TextView meetingState = ViewBindings.findChildViewById(rootView, id);
      if (meetingState == null) {
        break missingId;
      }

      id = R.id.tvTimeZone;
      TextView timeZone = ViewBindings.findChildViewById(rootView, id);
      if (timeZone == null) {
        break missingId;
      }

      return new MeetingDetailBinding((ConstraintLayout) rootView, leftDecorator, rightDecorator,
          minutes, timeEnd, timeEndDate, timeStart, timeStartDate, meetingState, timeZone);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message,
    // such as a name ending in :id/leftDecorator. If the id is unknown to these resources, it
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
