/*
 * Binds an enroll info panel, whose root must be an EnrollMeetingInfoView, to its two buttons.
 * bind looks up the cancel button and then the re-enroll button, and throws on the first one it
 * cannot find; otherwise it builds the binding with both buttons.
 */
package com.tencent.wemeet.module.schedulemeeting.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.schedulemeeting.R;
import com.tencent.wemeet.module.schedulemeeting.view.EnrollMeetingInfoView;

public final class EnrollMeetingInfoBinding implements ViewBinding {
  @NonNull
  private final EnrollMeetingInfoView rootView;

  @NonNull
  public final Button btnCancelEnroll;

  @NonNull
  public final Button btnReEnroll;

  private EnrollMeetingInfoBinding(@NonNull EnrollMeetingInfoView rootView,
      @NonNull Button btnCancelEnroll, @NonNull Button btnReEnroll) {
    this.rootView = rootView;
    this.btnCancelEnroll = btnCancelEnroll;
    this.btnReEnroll = btnReEnroll;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public EnrollMeetingInfoView getRootView() {
    return rootView;
  }

  /**
   * The lookups stop at the first missing id: if btnCancelEnroll is absent, btnReEnroll is never
   * searched and the error names btnCancelEnroll.
   */
  @NonNull
  public static EnrollMeetingInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCancelEnroll;
      Button btnCancelEnroll = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelEnroll == null) {
        break missingId;
      }

      id = R.id.btnReEnroll;
      Button btnReEnroll = ViewBindings.findChildViewById(rootView, id);
      if (btnReEnroll == null) {
        break missingId;
      }

      // The root is cast to EnrollMeetingInfoView only after both buttons are found, so a wrongly
      // typed root throws ClassCastException here.
      return new EnrollMeetingInfoBinding((EnrollMeetingInfoView) rootView, btnCancelEnroll,
          btnReEnroll);
    }
    // The id left in id after the break is turned into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
