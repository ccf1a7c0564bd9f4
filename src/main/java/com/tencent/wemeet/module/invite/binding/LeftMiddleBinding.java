/*
 * Binds five children of a RelativeLayout root: two left-side containers, a middle container and
 * two texts. It has no inflate method. InmeetingInviteBinding calls bind on its included header
 * view, and bind can be used the same way on any tree that holds these ids.
 */
package com.tencent.wemeet.module.invite.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.invite.R;

public final class LeftMiddleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutLeft;

  @NonNull
  public final FrameLayout leftContainer;

  @NonNull
  public final RelativeLayout middleContainer;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvMiddleSub;

  private LeftMiddleBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout layoutLeft,
      @NonNull FrameLayout leftContainer, @NonNull RelativeLayout middleContainer,
      @NonNull TextView tvLeft, @NonNull TextView tvMiddleSub) {
    this.rootView = rootView;
    this.layoutLeft = layoutLeft;
    this.leftContainer = leftContainer;
    this.middleContainer = middleContainer;
    this.tvLeft = tvLeft;
    this.tvMiddleSub = tvMiddleSub;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  /**
   * Typed accessor, so callers can use RelativeLayout methods on the root without casting.
   */
  @NonNull
  public RelativeLayout getRootView() {
    return rootView;
  }

  /**
   * Searches the five ids in order and throws with the name of the first missing id. The root is
   * cast to RelativeLayout only after all five are found, so a wrong root type gives
   * ClassCastException rather than this error.
   */
  @NonNull
  public static LeftMiddleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layoutLeft;
      RelativeLayout layoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeft == null) {
        break missingId;
      }

      id = R.id.leftContainer;
      FrameLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftContainer == null) {
        break missingId;
      }

      id = R.id.middleContainer;
      RelativeLayout middleContainer = ViewBindings.findChildViewById(rootView, id);
      if (middleContainer == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvMiddleSub;
      TextView tvMiddleSub = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddleSub == null) {
        break missingId;
      }

      return new LeftMiddleBinding((RelativeLayout) rootView, layoutLeft, leftContainer,
          middleContainer, tvLeft, tvMiddleSub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
