/*
 * Collects typed references to the nine child views of a LinearLayout root, so callers can set the
 * meeting title, time and header without repeating id lookups. Only bind creates an instance. It
 * searches the given root for each required id in turn, passes the results to the private
 * constructor, and throws if any view is absent. All fields are final and set once, so a binding
 * stays tied to the views it was built from, and a fresh view tree needs a fresh call to bind.
 */
package com.tencent.wemeet.module.invite.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.invite.R;

/**
 * Exposes the nine child views as public final fields. The root stays private and is reached
 * through getRoot or the typed getRootView.
 */
public final class AfterScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout afterScheduleContent;

  @NonNull
  public final LinearLayout afterScheduleHead;

  @NonNull
  public final RelativeLayout afterScheduleHeadContent;

  @NonNull
  public final RelativeLayout afterScheduleHeadTitle;

  @NonNull
  public final ImageView afterScheduleSuccessClose;

  @NonNull
  public final ImageView afterScheduleSuccessTitleIcon;

  @NonNull
  public final TextView afterScheduleSuccessTitleText;

  @NonNull
  public final TextView meetingTime;

  @NonNull
  public final TextView meetingTitle;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found.
   */
  private AfterScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout afterScheduleContent, @NonNull LinearLayout afterScheduleHead,
      @NonNull RelativeLayout afterScheduleHeadContent,
      @NonNull RelativeLayout afterScheduleHeadTitle, @NonNull ImageView afterScheduleSuccessClose,
      @NonNull ImageView afterScheduleSuccessTitleIcon,
      @NonNull TextView afterScheduleSuccessTitleText, @NonNull TextView meetingTime,
      @NonNull TextView meetingTitle) {
    this.rootView = rootView;
    this.afterScheduleContent = afterScheduleContent;
    this.afterScheduleHead = afterScheduleHead;
    this.afterScheduleHeadContent = afterScheduleHeadContent;
    this.afterScheduleHeadTitle = afterScheduleHeadTitle;
    this.afterScheduleSuccessClose = afterScheduleSuccessClose;
    this.afterScheduleSuccessTitleIcon = afterScheduleSuccessTitleIcon;
    this.afterScheduleSuccessTitleText = afterScheduleSuccessTitleText;
    this.meetingTime = meetingTime;
    this.meetingTitle = meetingTitle;
  }

  /**
   * Meets the ViewBinding contract by delegating to getRootView, so the untyped and typed roots
   * are always the same LinearLayout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  /**
   * Looks up the nine views in declaration order, and the first missing one ends the labeled block
   * early with id still set to that view's id. For example, if meetingTime is absent, the block is
   * left right after its lookup, id holds R.id.meetingTime, and the exception names that resource.
   * A view found under an id but of another class fails with ClassCastException at its assignment
   * instead.
   */
  @NonNull
  public static AfterScheduleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.afterScheduleContent;
      LinearLayout afterScheduleContent = ViewBindings.findChildViewById(rootView, id);
      if (afterScheduleContent == null) {
        break missingId;
      }

      id = R.id.afterScheduleHead;
      LinearLayout afterScheduleHead = ViewBindings.findChildViewById(rootView, id);
      if (afterScheduleHead == null) {
        break missingId;
      }

      id = R.id.afterScheduleHeadContent;
      RelativeLayout afterScheduleHeadContent = ViewBindings.findChildViewById(rootView, id);
      if (afterScheduleHeadContent == null) {
        break missingId;
      }

      id = R.id.afterScheduleHeadTitle;
      RelativeLayout afterScheduleHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (afterScheduleHeadTitle == null) {
        break missingId;
      }

      id = R.id.afterScheduleSuccessClose;
      ImageView afterScheduleSuccessClose = ViewBindings.findChildViewById(rootView, id);
      if (afterScheduleSuccessClose == null) {
        break missingId;
      }

      id = R.id.afterScheduleSuccessTitleIcon;
      ImageView afterScheduleSuccessTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (afterScheduleSuccessTitleIcon == null) {
        break missingId;
      }

      id = R.id.afterScheduleSuccessTitleText;
      TextView afterScheduleSuccessTitleText = ViewBindings.findChildViewById(rootView, id);
      if (afterScheduleSuccessTitleText == null) {
        break missingId;
      }

      id = R.id.meetingTime;
      TextView meetingTime = ViewBindings.findChildViewById(rootView, id);
      if (meetingTime == null) {
        break missingId;
      }

      id = R.id.meetingTitle;
      TextView meetingTitle = ViewBindings.findChildViewById(rootView, id);
      if (meetingTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after every lookup succeeds. A root of another type
      // therefore throws ClassCastException rather than the missing-view error.
      return new AfterScheduleBinding((LinearLayout) rootView, afterScheduleContent,
          afterScheduleHead, afterScheduleHeadContent, afterScheduleHeadTitle,
          afterScheduleSuccessClose, afterScheduleSuccessTitleIcon, afterScheduleSuccessTitleText,
          meetingTime, meetingTitle);
    }
    // Reached only through a break. Turning id into its resource name makes the error point at the
    // layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
