/*
 * Gathers the children of a GuideModelView layout into one object built by the static bind:
 * settings and logo images, the protocol checkbox, text and row, the login guide, a guideline and
 * two view stubs. bind looks the nine children up by id, in field order, and stops at the first
 * one it cannot find with an exception naming that id. The root appears twice, as the private
 * rootView and as the public container, because the container is the root and is never searched
 * for.
 */
package com.tencent.wemeet.sdk.binding;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.sdk.R;
import com.tencent.wemeet.sdk.meeting.premeeting.home.GuideModelView;
import com.tencent.wemeet.sdk.meeting.premeeting.home.view.GuideLoginView;

public final class GuideModelBinding implements ViewBinding {
  @NonNull
  private final GuideModelView rootView;

  @NonNull
  public final ImageView btnSetting;

  @NonNull
  public final AppCompatCheckBox checkboxSoftwareProtocol;

  @NonNull
  public final ViewStub envStateStub;

  /**
   * Same object as rootView, exposed publicly under this name.
   */
  @NonNull
  public final GuideModelView container;

  @NonNull
  public final Guideline guidelineHor27;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RelativeLayout layoutSoftwareProtocolInGuestView;

  @NonNull
  public final GuideLoginView loginGuideLayout;

  @NonNull
  public final ViewStub qrcodeStub;

  @NonNull
  public final TextView tvSoftwareProtocol;

  private GuideModelBinding(@NonNull GuideModelView rootView, @NonNull ImageView btnSetting,
      @NonNull AppCompatCheckBox checkboxSoftwareProtocol, @NonNull ViewStub envStateStub,
      @NonNull GuideModelView container, @NonNull Guideline guidelineHor27,
      @NonNull ImageView ivLogo, @NonNull RelativeLayout layoutSoftwareProtocolInGuestView,
      @NonNull GuideLoginView loginGuideLayout, @NonNull ViewStub qrcodeStub,
      @NonNull TextView tvSoftwareProtocol) {
    this.rootView = rootView;
    this.btnSetting = btnSetting;
    this.checkboxSoftwareProtocol = checkboxSoftwareProtocol;
    this.envStateStub = envStateStub;
    this.container = container;
    this.guidelineHor27 = guidelineHor27;
    this.ivLogo = ivLogo;
    this.layoutSoftwareProtocolInGuestView = layoutSoftwareProtocolInGuestView;
    this.loginGuideLayout = loginGuideLayout;
    this.qrcodeStub = qrcodeStub;
    this.tvSoftwareProtocol = tvSoftwareProtocol;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public GuideModelView getRootView() {
    return rootView;
  }

  @NonNull
  public static GuideModelBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so breaking out of this block hands the throw the id of the
    // first child not found.
    missingId: {
      id = R.id.btnSetting;
      ImageView btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.checkboxSoftwareProtocol;
      AppCompatCheckBox checkboxSoftwareProtocol = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSoftwareProtocol == null) {
        break missingId;
      }

      // Both stubs must still be in the hierarchy when bind runs. Once a ViewStub is inflated it
      // is replaced in its parent, and this lookup would no longer return it.
      id = R.id.envStateStub;
      ViewStub envStateStub = ViewBindings.findChildViewById(rootView, id);
      if (envStateStub == null) {
        break missingId;
      }

      // The root is cast, not searched for, because findChildViewById only looks below rootView. A
      // root of another type throws ClassCastException here, after the first three lookups have
      // passed.
      GuideModelView container = (GuideModelView) rootView;

      // The resource is named guideline_hor_27 while the field is guidelineHor27, so an error
      // message shows the underscored form.
      id = R.id.guideline_hor_27;
      Guideline guidelineHor27 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHor27 == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.layoutSoftwareProtocolInGuestView;
      RelativeLayout layoutSoftwareProtocolInGuestView = ViewBindings.findChildViewById(rootView, id);
      if (layoutSoftwareProtocolInGuestView == null) {
        break missingId;
      }

      id = R.id.loginGuideLayout;
      GuideLoginView loginGuideLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginGuideLayout == null) {
        break missingId;
      }

      id = R.id.qrcodeStub;
      ViewStub qrcodeStub = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeStub == null) {
        break missingId;
      }

      id = R.id.tvSoftwareProtocol;
      TextView tvSoftwareProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvSoftwareProtocol == null) {
        break missingId;
      }

      // Casts rootView a second time; both casts yield the object that container already holds.
      return new GuideModelBinding((GuideModelView) rootView, btnSetting, checkboxSoftwareProtocol,
          envStateStub, container, guidelineHor27, ivLogo, layoutSoftwareProtocolInGuestView,
          loginGuideLayout, qrcodeStub, tvSoftwareProtocol);
    }
    // The message carries the full resource name of the missing id, for example one ending in
    // id/qrcodeStub when only that stub is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
