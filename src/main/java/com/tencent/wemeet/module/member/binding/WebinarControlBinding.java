/*
 * Binds the two control containers of wm_webinar_control_container, a MeetingHostControlView and a
 * MeetingMemberControlView, after inflate has attached that layout to the caller's parent. bind
 * looks up the host container before the member one and throws naming the first one missing, so a
 * returned binding has both fields set and getRoot gives back that parent.
 */
package com.tencent.wemeet.module.member.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.member.R;
import com.tencent.wemeet.module.member.view.MeetingHostControlView;
import com.tencent.wemeet.module.member.view.MeetingMemberControlView;

import java.util.Objects;

public final class WebinarControlBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Field name differs from its ID, hostControlBtnContainer, just as memberControlContainer comes
   * from memberControlBtnContainer.
   */
  @NonNull
  public final MeetingHostControlView webinarControl;

  @NonNull
  public final MeetingMemberControlView memberControlContainer;

  private WebinarControlBinding(@NonNull View rootView,
      @NonNull MeetingHostControlView webinarControl,
      @NonNull MeetingMemberControlView memberControlContainer) {
    this.rootView = rootView;
    this.webinarControl = webinarControl;
    this.memberControlContainer = memberControlContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WebinarControlBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.wm_webinar_control_container, parent);
    return bind(parent);
  }

  @NonNull
  public static WebinarControlBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.hostControlBtnContainer;
      MeetingHostControlView webinarControl = ViewBindings.findChildViewById(rootView, id);
      if (webinarControl == null) {
        break missingId;
      }

      id = R.id.memberControlBtnContainer;
      // The assignment casts whatever view carries this ID, so a layout holding another view class
      // fails with ClassCastException here rather than with the missing-view error.
      MeetingMemberControlView memberControlContainer = ViewBindings.findChildViewById(rootView, id);
      if (memberControlContainer == null) {
        break missingId;
      }

      return new WebinarControlBinding(rootView, webinarControl, memberControlContainer);
    }
    // Reached only through a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
