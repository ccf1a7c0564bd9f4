/*
 * Inflates a webinar permission panel into a parent and exposes eleven views: accept-all and
 * reject-all texts with their container, a title bar with its title text and back and close
 * images, a no-permission layout with its text and background image, and the
 * WebinarPermissionRecyclerView list. inflate attaches the children to parent and binds parent as
 * root, so getRoot returns the caller's view group. bind checks all eleven ids in a fixed order,
 * and one missing view aborts the whole binding with a NullPointerException naming it.
 */
package com.tencent.wemeet.module.base.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.base.R;
import com.tencent.wemeet.sdk.meeting.inmeeting.view.webinar.permission.WebinarPermissionRecyclerView;

import java.util.Objects;

public final class WebinarPermissionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView acceptAllButton;

  @NonNull
  public final ConstraintLayout controlButtonsLayout;

  @NonNull
  public final TextView rejectAllButton;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView noPermissionApplyText;

  @NonNull
  public final ImageView noPermissionApplyBgImage;

  @NonNull
  public final LinearLayout noPermissionApplyLayout;

  @NonNull
  public final WebinarPermissionRecyclerView permissionList;

  private WebinarPermissionBinding(@NonNull View rootView, @NonNull TextView acceptAllButton,
      @NonNull ConstraintLayout controlButtonsLayout, @NonNull TextView rejectAllButton,
      @NonNull TextView titleView, @NonNull ConstraintLayout titleLayout,
      @NonNull ImageView backImage, @NonNull ImageView closeImage,
      @NonNull TextView noPermissionApplyText, @NonNull ImageView noPermissionApplyBgImage,
      @NonNull LinearLayout noPermissionApplyLayout,
      @NonNull WebinarPermissionRecyclerView permissionList) {
    this.rootView = rootView;
    this.acceptAllButton = acceptAllButton;
    this.controlButtonsLayout = controlButtonsLayout;
    this.rejectAllButton = rejectAllButton;
    this.titleView = titleView;
    this.titleLayout = titleLayout;
    this.backImage = backImage;
    this.closeImage = closeImage;
    this.noPermissionApplyText = noPermissionApplyText;
    this.noPermissionApplyBgImage = noPermissionApplyBgImage;
    this.noPermissionApplyLayout = noPermissionApplyLayout;
    this.permissionList = permissionList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WebinarPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with a NullPointerException carrying the message parent before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // The views must end up inside parent, because bind searches parent's descendants next;
    // inflating without attaching would leave every lookup null.
    inflater.inflate(R.layout.wm_webinar_permission_view, parent);
    return bind(parent);
  }

  @NonNull
  public static WebinarPermissionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in the same order as the fields; if titleLayout and webinarClose were both
    // absent, id would hold titleLayout at the break and the exception would name only that one.
    missingId: {
      id = R.id.acceptAll;
      TextView acceptAllButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptAllButton == null) {
        break missingId;
      }

      id = R.id.controlButtons;
      ConstraintLayout controlButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlButtonsLayout == null) {
        break missingId;
      }

      id = R.id.rejectAll;
      TextView rejectAllButton = ViewBindings.findChildViewById(rootView, id);
      if (rejectAllButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.webinarBack;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.webinarClose;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.webinarNoPermissionApply;
      TextView noPermissionApplyText = ViewBindings.findChildViewById(rootView, id);
      if (noPermissionApplyText == null) {
        break missingId;
      }

      id = R.id.webinarNoPermissionApplyBg;
      ImageView noPermissionApplyBgImage = ViewBindings.findChildViewById(rootView, id);
      if (noPermissionApplyBgImage == null) {
        break missingId;
      }

      id = R.id.webinarNoPermissionApplyView;
      LinearLayout noPermissionApplyLayout = ViewBindings.findChildViewById(rootView, id);
      if (noPermissionApplyLayout == null) {
        break missingId;
      }

      id = R.id.webinarPermissionList;
      // The result is assigned to the custom list type, so a view of another class under this id
      // would fail with ClassCastException at this point instead of reaching the null check.
      WebinarPermissionRecyclerView permissionList = ViewBindings.findChildViewById(rootView, id);
      if (permissionList == null) {
        break missingId;
      }

      return new WebinarPermissionBinding(rootView, acceptAllButton, controlButtonsLayout,
          rejectAllButton, titleView, titleLayout, backImage, closeImage, noPermissionApplyText,
          noPermissionApplyBgImage, noPermissionApplyLayout, permissionList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the resource name, giving the caller the id of the
    // first view that could not be found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
