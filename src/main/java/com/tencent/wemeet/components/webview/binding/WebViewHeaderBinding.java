/*
 * Binds the fourteen child views of a header bar layout rooted at a ConstraintLayout. It can be
 * inflated standalone, inflated against a parent, or bound to an existing root. Both inflate forms
 * end in bind, so every path checks all fourteen children and fails at the first missing one in
 * lookup order. An instance holds no state beyond the final fields set once in the private
 * constructor.
 */
package com.tencent.wemeet.components.webview.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.components.reddot.CommonRedDotView;
import com.tencent.wemeet.components.webview.R;

public final class WebViewHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * Bound as a RelativeLayout rather than as an image or text view; imgBtnClose and textBtnClose
   * are separate fields found by their own lookups.
   */
  @NonNull
  public final RelativeLayout btnClose;

  @NonNull
  public final ImageView btnLeft;

  @NonNull
  public final ImageView btnRefresh;

  /**
   * Like btnClose, bound as a RelativeLayout, with imgBtnRight and textBtnRight looked up
   * separately.
   */
  @NonNull
  public final RelativeLayout btnRight;

  @NonNull
  public final ImageView btnRightClose;

  @NonNull
  public final ImageView imgBtnClose;

  @NonNull
  public final ImageView imgBtnRight;

  /**
   * Typed as CommonRedDotView, so the view under the redDot id must be that class or a subclass
   * for bind to succeed.
   */
  @NonNull
  public final CommonRedDotView redDot;

  @NonNull
  public final TextView textBtnClose;

  @NonNull
  public final TextView textBtnRight;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private WebViewHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull RelativeLayout btnClose, @NonNull ImageView btnLeft, @NonNull ImageView btnRefresh,
      @NonNull RelativeLayout btnRight, @NonNull ImageView btnRightClose,
      @NonNull ImageView imgBtnClose, @NonNull ImageView imgBtnRight,
      @NonNull CommonRedDotView redDot, @NonNull TextView textBtnClose,
      @NonNull TextView textBtnRight, @NonNull LinearLayout titleContainer,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.btnLeft = btnLeft;
    this.btnRefresh = btnRefresh;
    this.btnRight = btnRight;
    this.btnRightClose = btnRightClose;
    this.imgBtnClose = imgBtnClose;
    this.imgBtnRight = imgBtnRight;
    this.redDot = redDot;
    this.textBtnClose = textBtnClose;
    this.textBtnRight = textBtnRight;
    this.titleContainer = titleContainer;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so layout attributes on the header's root are not turned into layout
    // parameters until the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root's layout attributes resolve against
    // parent. Attachment is left to the addView call below, which runs only when attachToParent is
    // true and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.wm_webview_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its resource name.
    int id;
    // Each lookup sets id before searching, so when a break leaves the block id names the failed
    // child; a missing tvTitle is detected only after the other thirteen lookups succeeded.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnClose;
      RelativeLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnLeft;
      ImageView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnRefresh;
      ImageView btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.btnRight;
      RelativeLayout btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.btnRightClose;
      ImageView btnRightClose = ViewBindings.findChildViewById(rootView, id);
      if (btnRightClose == null) {
        break missingId;
      }

      id = R.id.imgBtnClose;
      ImageView imgBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnClose == null) {
        break missingId;
      }

      id = R.id.imgBtnRight;
      ImageView imgBtnRight = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnRight == null) {
        break missingId;
      }

      id = R.id.redDot;
      // findChildViewById returns the result as the assigned type, so a view of another class
      // under this id throws ClassCastException here instead of reaching the missing-view path.
      CommonRedDotView redDot = ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
        break missingId;
      }

      id = R.id.textBtnClose;
      TextView textBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (textBtnClose == null) {
        break missingId;
      }

      id = R.id.textBtnRight;
      TextView textBtnRight = ViewBindings.findChildViewById(rootView, id);
      if (textBtnRight == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast is the last check: a root that is not a ConstraintLayout throws
      // ClassCastException even when all children were found.
      return new WebViewHeaderBinding((ConstraintLayout) rootView, btnBack, btnClose, btnLeft,
          btnRefresh, btnRight, btnRightClose, imgBtnClose, imgBtnRight, redDot, textBtnClose,
          textBtnRight, titleContainer, tvSubTitle, tvTitle);
    }
    // getResourceName itself throws Resources.NotFoundException if the id has no name in the
    // root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
