/*
 * Looks up the three required child views of the order info row by id and wraps them with their
 * root. There is no inflate: the caller inflates or owns rootView and passes it to bind. bind
 * stops at the first id not found and throws with that id's resource name.
 */
package com.tencent.wemeet.module.schedulemeeting.binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tencent.wemeet.module.schedulemeeting.R;

/**
 * Typed handles to the views of the pay-order meeting info row (the children of
 * PayOrderMeetingInfoView). Filled only by bind; every field is non-null.
 */
public final class PayOrderMeetingInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clOrderInfo;

  @NonNull
  public final TextView orderInfoTitle;

  @NonNull
  public final TextView payInfoText;

  private PayOrderMeetingInfoBinding(@NonNull View rootView, @NonNull ConstraintLayout clOrderInfo,
      @NonNull TextView orderInfoTitle, @NonNull TextView payInfoText) {
    this.rootView = rootView;
    this.clOrderInfo = clOrderInfo;
    this.orderInfoTitle = orderInfoTitle;
    this.payInfoText = payInfoText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the view passed to bind, not a child of it.
    return rootView;
  }

  @NonNull
  public static PayOrderMeetingInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so a break leaves id at the view that failed;
    // lookups run in field order.
    missingId: {
      id = R.id.clOrderInfo;
      ConstraintLayout clOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (clOrderInfo == null) {
        break missingId;
      }

      id = R.id.orderInfoTitle;
      TextView orderInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoTitle == null) {
        break missingId;
      }

      id = R.id.payInfoText;
      TextView payInfoText = ViewBindings.findChildViewById(rootView, id);
      if (payInfoText == null) {
        break missingId;
      }

      return new PayOrderMeetingInfoBinding(rootView, clOrderInfo, orderInfoTitle, payInfoText);
    }
    // Only a break reaches this; a successful bind returns inside the labelled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
