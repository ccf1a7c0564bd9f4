/*
 * Wraps an already inflated layout whose root is a ConstraintLayout, keeping typed references to
 * seven of its children. Only bind builds an instance. It looks the children up by id in a fixed
 * order and stops at the first absent one, throwing an exception that carries that id's resource
 * name. When all seven are found, bind passes them to the private constructor. The root is stored
 * twice, as the private root returned by getRoot and as the public rootContainer, and both are the
 * same object.
 */
package com.tencent.wemeet.module.login.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.login.R;
import com.tencent.wemeet.sdk.account.view.TwoLineText;
import com.tencent.wemeet.sdk.account.view.WebImageView;

public final class AccountStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout frame;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final WebImageView ivLogo;

  @NonNull
  public final ImageView payTagImg;

  @NonNull
  public final View redDot;

  @NonNull
  public final TextView tvAccountStatus;

  @NonNull
  public final TwoLineText tvTitleAndInfo;

  private AccountStatusBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout frame, @NonNull FrameLayout frameContainer,
      @NonNull ConstraintLayout rootContainer, @NonNull WebImageView ivLogo,
      @NonNull ImageView payTagImg, @NonNull View redDot, @NonNull TextView tvAccountStatus,
      @NonNull TwoLineText tvTitleAndInfo) {
    this.rootLayout = rootLayout;
    this.frame = frame;
    this.frameContainer = frameContainer;
    this.rootContainer = rootContainer;
    this.ivLogo = ivLogo;
    this.payTagImg = payTagImg;
    this.redDot = redDot;
    this.tvAccountStatus = tvAccountStatus;
    this.tvTitleAndInfo = tvTitleAndInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Precondition: rootView must be a ConstraintLayout, or the casts throw ClassCastException. The
   * first cast comes after the frame and frameContainer lookups, so if either of those is absent
   * the NullPointerException for the missing id is raised first.
   */
  @NonNull
  public static AccountStatusBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported below.
    int id;
    // id always holds the id of the lookup in progress, so a break from any check leaves exactly
    // the failing id for the message after the block.
    missingId: {
      id = R.id.frame;
      ConstraintLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.frameContainer;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      // rootContainer is not searched for; it is rootView itself, the same object later stored as
      // rootLayout.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.ivLogo;
      WebImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.payTagImg;
      ImageView payTagImg = ViewBindings.findChildViewById(rootView, id);
      if (payTagImg == null) {
        break missingId;
      }

      id = R.id.redDot;
      View redDot = ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
        break missingId;
      }

      id = R.id.tvAccountStatus;
      TextView tvAccountStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountStatus == null) {
        break missingId;
      }

      id = R.id.tvTitleAndInfo;
      TwoLineText tvTitleAndInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAndInfo == null) {
        break missingId;
      }

      return new AccountStatusBinding((ConstraintLayout) rootView, frame, frameContainer,
          rootContainer, ivLogo, payTagImg, redDot, tvAccountStatus, tvTitleAndInfo);
    }
    // getResourceName turns the int id into its package:type/name form, so a missing
    // tvAccountStatus is reported by name rather than as a number. An id that the Resources cannot
    // resolve makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
