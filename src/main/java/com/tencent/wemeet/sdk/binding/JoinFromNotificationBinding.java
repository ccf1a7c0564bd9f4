/*
 * Binds the join-from-notification layout: join and decline buttons, camera, loudspeaker and
 * microphone check boxes, three guidelines, an image, a meeting-date list and a title. Unlike the
 * other bindings in this package, inflate inflates straight into the given parent and binds the
 * parent itself, so the binding's root is the caller's ViewGroup rather than a new view. bind
 * accepts any View as root without a cast, looks up eleven children in order, and throws naming
 * the first one it cannot find.
 */
package com.tencent.wemeet.sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.sdk.R;

public final class JoinFromNotificationBinding implements ViewBinding {
  /**
   * Typed as a plain View, so getRoot needs no cast and bind works on whatever container holds the
   * children.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button joinMeetingButton;

  @NonNull
  public final Button notJoinMeetingButton;

  @NonNull
  public final CheckBox cameraCheckBox;

  @NonNull
  public final CheckBox loudspeakerCheckBox;

  @NonNull
  public final CheckBox microphoneCheckBox;

  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final Guideline guideline68;

  @NonNull
  public final Guideline guideline87;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView meetingDateList;

  @NonNull
  public final TextView title;

  private JoinFromNotificationBinding(@NonNull View rootView, @NonNull Button joinMeetingButton,
      @NonNull Button notJoinMeetingButton, @NonNull CheckBox cameraCheckBox,
      @NonNull CheckBox loudspeakerCheckBox, @NonNull CheckBox microphoneCheckBox,
      @NonNull Guideline guideline12, @NonNull Guideline guideline68, @NonNull Guideline guideline87,
      @NonNull ImageView image, @NonNull RecyclerView meetingDateList, @NonNull TextView title) {
    this.rootView = rootView;
    this.joinMeetingButton = joinMeetingButton;
    this.notJoinMeetingButton = notJoinMeetingButton;
    this.cameraCheckBox = cameraCheckBox;
    this.loudspeakerCheckBox = loudspeakerCheckBox;
    this.microphoneCheckBox = microphoneCheckBox;
    this.guideline12 = guideline12;
    this.guideline68 = guideline68;
    this.guideline87 = guideline87;
    this.image = image;
    this.meetingDateList = meetingDateList;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static JoinFromNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here with an exception carrying the message "parent", before any
    // inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is non-null, the two-argument inflate attaches the inflated views to parent.
    // Its return value is not kept, since bind is run on parent to find the children.
    inflater.inflate(R.layout.wm_join_from_notification_view, parent);
    // Because the root passed to bind is parent, getRoot on the result returns the caller's own
    // container, and the lookups search everything under it, not just the views inflated here.
    return bind(parent);
  }

  @NonNull
  public static JoinFromNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnJoinMeeting;
      Button joinMeetingButton = ViewBindings.findChildViewById(rootView, id);
      if (joinMeetingButton == null) {
        break missingId;
      }

      id = R.id.btnNotJoinMeeting;
      Button notJoinMeetingButton = ViewBindings.findChildViewById(rootView, id);
      if (notJoinMeetingButton == null) {
        break missingId;
      }

      id = R.id.cbCamera;
      CheckBox cameraCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (cameraCheckBox == null) {
        break missingId;
      }

      id = R.id.cbLoudspeaker;
      CheckBox loudspeakerCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (loudspeakerCheckBox == null) {
        break missingId;
      }

      id = R.id.cbMicrophone;
      CheckBox microphoneCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (microphoneCheckBox == null) {
        break missingId;
      }

      // The three guidelines are required like any other child: a layout without hor_12, hor_68 or
      // hor_87 makes bind throw, even though a ConstraintLayout Guideline only positions other
      // views.
      id = R.id.hor_12;
      Guideline guideline12 = ViewBindings.findChildViewById(rootView, id);
      if (guideline12 == null) {
        break missingId;
      }

      id = R.id.hor_68;
      Guideline guideline68 = ViewBindings.findChildViewById(rootView, id);
      if (guideline68 == null) {
        break missingId;
      }

      id = R.id.hor_87;
      Guideline guideline87 = ViewBindings.findChildViewById(rootView, id);
      if (guideline87 == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.rvMeetingDate;
      RecyclerView meetingDateList = ViewBindings.findChildViewById(rootView, id);
      if (meetingDateList == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is passed through uncast, so building the binding here cannot fail with
      // ClassCastException.
      return new JoinFromNotificationBinding(rootView, joinMeetingButton, notJoinMeetingButton,
          cameraCheckBox, loudspeakerCheckBox, microphoneCheckBox, guideline12, guideline68,
          guideline87, image, meetingDateList, title);
    }
    // For example, if only the title is absent, every earlier lookup succeeded and id is
    // R.id.tvTitle, whose name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
