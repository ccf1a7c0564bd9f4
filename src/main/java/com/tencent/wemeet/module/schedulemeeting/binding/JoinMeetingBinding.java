/*
 * Binds the join-meeting layout, a LinearLayoutCompat root, to a LayoutTemplateStub, two nested
 * linear layouts and a text view. bind looks up the stub first, then takes the root itself as
 * rootLayout, then looks up the remaining three children; the first one it cannot find ends
 * binding with a NullPointerException naming its id. On success the private constructor stores all
 * references, and getRoot and getRootView both return the root.
 */
package com.tencent.wemeet.module.schedulemeeting.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.schedulemeeting.R;
import com.tencent.wemeet.sdk.appcommon.modularization.LayoutTemplateStub;

/**
 * rootView and rootLayout are the same LinearLayoutCompat. enrollStub, llEnroll, llJoinMeeting and tvJoin
 * must all exist beneath it.
 */
public final class JoinMeetingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LayoutTemplateStub enrollStub;

  @NonNull
  public final LinearLayoutCompat llEnroll;

  @NonNull
  public final LinearLayoutCompat llJoinMeeting;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final LinearLayoutCompat rootLayout;

  /**
   * The constructor takes rootLayout second, which differs from the field declaration order; the
   * call in bind follows this parameter order, so a new parameter must be placed to match it.
   */
  private JoinMeetingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutTemplateStub enrollStub, @NonNull LinearLayoutCompat rootLayout,
      @NonNull LinearLayoutCompat llEnroll, @NonNull LinearLayoutCompat llJoinMeeting,
      @NonNull TextView tvJoin) {
    this.rootView = rootView;
    this.enrollStub = enrollStub;
    this.rootLayout = rootLayout;
    this.llEnroll = llEnroll;
    this.llJoinMeeting = llJoinMeeting;
    this.tvJoin = tvJoin;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public LinearLayoutCompat getRootView() {
    return rootView;
  }

  @NonNull
  public static JoinMeetingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // enrollStub is looked up before the root cast, so a root lacking the stub reports the stub
      // as missing even if the root is also of the wrong type.
      id = R.id.enrollStub;
      LayoutTemplateStub enrollStub = ViewBindings.findChildViewById(rootView, id);
      if (enrollStub == null) {
        break missingId;
      }

      // rootLayout is the root itself and is not looked up by id, so it can never be reported as
      // missing; this cast throws ClassCastException if the root is not a LinearLayoutCompat.
      LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;

      id = R.id.llEnroll;
      LinearLayoutCompat llEnroll = ViewBindings.findChildViewById(rootView, id);
      if (llEnroll == null) {
        break missingId;
      }

      id = R.id.llJoinMeeting;
      LinearLayoutCompat llJoinMeeting = ViewBindings.findChildViewById(rootView, id);
      if (llJoinMeeting == null) {
        break missingId;
      }

      id = R.id.tvJoin;
      TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      // The root is cast a second time here; the result is the same object already held in
      // rootLayout.
      return new JoinMeetingBinding((LinearLayoutCompat) rootView, enrollStub, rootLayout,
          llEnroll, llJoinMeeting, tvJoin);
    }
    // id holds whichever of the four looked-up ids failed first, and its full resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
