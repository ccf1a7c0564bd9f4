/*
 * Binds the activity center entry layout: bind finds two red dot views and two text views under a
 * ConstraintLayout root, in declaration order, and builds a holder of final fields from them.
 * getRoot and getRootLayout both return that same root; the second is typed as ConstraintLayout
 * for callers that need layout-specific methods. A missing child aborts with a
 * NullPointerException whose message carries the resource name of the first id that failed.
 */
package com.tencent.wemeet.module.account.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.components.reddot.RedDotView;
import com.tencent.wemeet.module.account.R;

/**
 * 活动中心entry
 *
 */
public final class ActivitySpaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 活动中心最新活动Hint
   */
  @NonNull
  public final RedDotView rdActivitySpaceNew;

  /**
   * 活动中心消息Hint
   */
  @NonNull
  public final RedDotView rdActivitySpaceNewMessage;

  /**
   * 活动中心入口处
   */
  @NonNull
  public final TextView tvActivitySpaceEnter;

  /**
   * 活动中心入口
   */
  @NonNull
  public final TextView tvActivitySpaceTitle;

  /**
   * Private, so instances only come from bind, which has checked every field for null first.
   */
  private ActivitySpaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RedDotView rdActivitySpaceNew, @NonNull RedDotView rdActivitySpaceNewMessage,
      @NonNull TextView tvActivitySpaceEnter, @NonNull TextView tvActivitySpaceTitle) {
    this.rootView = rootView;
    this.rdActivitySpaceNew = rdActivitySpaceNew;
    this.rdActivitySpaceNewMessage = rdActivitySpaceNewMessage;
    this.tvActivitySpaceEnter = tvActivitySpaceEnter;
    this.tvActivitySpaceTitle = tvActivitySpaceTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Same object as getRoot; only the static type differs.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ActivitySpaceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so if both red dots are missing only rdActivitySpaceNew is
    // reported.
    missingId: {
      id = R.id.rdActivitySpaceNew;
      RedDotView rdActivitySpaceNew = ViewBindings.findChildViewById(rootView, id);
      if (rdActivitySpaceNew == null) {
        break missingId;
      }

      id = R.id.rdActivitySpaceNewMessage;
      RedDotView rdActivitySpaceNewMessage = ViewBindings.findChildViewById(rootView, id);
      if (rdActivitySpaceNewMessage == null) {
        break missingId;
      }

      id = R.id.tvActivitySpaceEnter;
      TextView tvActivitySpaceEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvActivitySpaceEnter == null) {
        break missingId;
      }

      id = R.id.tvActivitySpaceTitle;
      TextView tvActivitySpaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActivitySpaceTitle == null) {
        break missingId;
      }

      return new ActivitySpaceBinding((ConstraintLayout) rootView, rdActivitySpaceNew,
          rdActivitySpaceNewMessage, tvActivitySpaceEnter, tvActivitySpaceTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
