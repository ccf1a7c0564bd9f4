/*
 * Inflates or binds the meeting-info view. Plain children become public fields, and three included
 * sections become nested bindings built by JoinMeetingBinding.bind, EnrollTipsBinding.bind and
 * TopLayoutBinding.bind. inflate attaches the layout into the given parent and binds that parent
 * as the root. bind checks seventeen ids in a fixed order. For each included section it first
 * finds the container view, then passes that view to the nested bind. Nothing here catches what a
 * nested bind throws, so its exception propagates unchanged. Any missing direct child ends in a
 * NullPointerException naming its resource.
 */
package com.tencent.wemeet.module.schedulemeeting.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.schedulemeeting.R;
import com.tencent.wemeet.sdk.appcommon.modularization.LayoutTemplateStub;
import com.tencent.wemeet.sdk.base.widget.HeaderView;
import com.tencent.wemeet.uikit.widget.message.WMMessage;

import java.util.Objects;

public final class MeetingInfoBinding implements ViewBinding {
  @NonNull
  private final View root;

  /**
   * A nested binding rather than a view; its own fields reach into the section found under id
   * btnBottomLayout.
   */
  @NonNull
  public final JoinMeetingBinding bottomLayout;

  @NonNull
  public final View bottomShadow;

  @NonNull
  public final HeaderView detailInfoHeader;

  @NonNull
  public final View dummyLoadingItems;

  @NonNull
  public final ConstraintLayout errorLayout;

  @NonNull
  public final ImageView errorStateBg;

  @NonNull
  public final TextView errorStateTv;

  @NonNull
  public final View headerBackground;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView loadingAgainTV;

  @NonNull
  public final LinearLayout meetingInfoContainer;

  @NonNull
  public final WMMessage payPlanTips;

  @NonNull
  public final LayoutTemplateStub stubEnrollQuestion;

  @NonNull
  public final ScrollView svMeetingInfoContent;

  /**
   * Built by EnrollTipsBinding.bind, so the view with id topEnrolTipsLayout must be a
   * ConstraintLayout containing both ivEnrollTips and tvEnrollStateTips.
   */
  @NonNull
  public final EnrollTipsBinding topEnrolTipsLayout;

  /**
   * A nested binding over the view with id topLayout, created by TopLayoutBinding.bind during this
   * class's bind.
   */
  @NonNull
  public final TopLayoutBinding topLayout;

  @NonNull
  public final View vTopSeparator;

  private MeetingInfoBinding(@NonNull View root, @NonNull JoinMeetingBinding bottomLayout,
      @NonNull View bottomShadow, @NonNull HeaderView detailInfoHeader,
      @NonNull View dummyLoadingItems, @NonNull ConstraintLayout errorLayout,
      @NonNull ImageView errorStateBg, @NonNull TextView errorStateTv,
      @NonNull View headerBackground, @NonNull LinearLayout headerLayout,
      @NonNull TextView loadingAgainTV,
      @NonNull LinearLayout meetingInfoContainer, @NonNull WMMessage payPlanTips,
      @NonNull LayoutTemplateStub stubEnrollQuestion, @NonNull ScrollView svMeetingInfoContent,
      @NonNull EnrollTipsBinding topEnrolTipsLayout, @NonNull TopLayoutBinding topLayout,
      @NonNull View vTopSeparator) {
    this.root = root;
    this.bottomLayout = bottomLayout;
    this.bottomShadow = bottomShadow;
    this.detailInfoHeader = detailInfoHeader;
    this.dummyLoadingItems = dummyLoadingItems;
    this.errorLayout = errorLayout;
    this.errorStateBg = errorStateBg;
    this.errorStateTv = errorStateTv;
    this.headerBackground = headerBackground;
    this.headerLayout = headerLayout;
    this.loadingAgainTV = loadingAgainTV;
    this.meetingInfoContainer = meetingInfoContainer;
    this.payPlanTips = payPlanTips;
    this.stubEnrollQuestion = stubEnrollQuestion;
    this.svMeetingInfoContent = svMeetingInfoContent;
    this.topEnrolTipsLayout = topEnrolTipsLayout;
    this.topLayout = topLayout;
    this.vTopSeparator = vTopSeparator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static MeetingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked before inflating, because parent is both the attachment point and the view bind
    // searches.
    Objects.requireNonNull(parent, "parent");
    // Attaches the inflated views directly to parent, so the inflate result carries nothing extra
    // and is discarded.
    inflater.inflate(R.layout.wm_meeting_info_new_view, parent);
    return bind(parent);
  }

  @NonNull
  public static MeetingInfoBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id still set.
    int id;
    // Ids are checked from btnBottomLayout through vTopSeparator in the order below, and only the
    // first missing one is reported. If detailInfoHeaderView and vTopSeparator are both absent,
    // the message names detailInfoHeaderView only.
    missingId: {
      id = R.id.btnBottomLayout;
      View btnBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomLayout == null) {
        break missingId;
      }
      // The nested bind runs right after its container is found and before the remaining lookups.
      // If it throws, none of the later ids are checked.
      JoinMeetingBinding bottomLayout = JoinMeetingBinding.bind(btnBottomLayout);

      id = R.id.btnBottomShadow;
      View bottomShadow = ViewBindings.findChildViewById(rootView, id);
      if (bottomShadow == null) {
        break missingId;
      }

      id = R.id.detailInfoHeaderView;
      HeaderView detailInfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (detailInfoHeader == null) {
        break missingId;
      }

      id = R.id.dummyLoadingItems;
      View dummyLoadingItems = ViewBindings.findChildViewById(rootView, id);
      if (dummyLoadingItems == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      ConstraintLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.errorStateBg;
      ImageView errorStateBg = ViewBindings.findChildViewById(rootView, id);
      if (errorStateBg == null) {
        break missingId;
      }

      id = R.id.errorStateTv;
      TextView errorStateTv = ViewBindings.findChildViewById(rootView, id);
      if (errorStateTv == null) {
        break missingId;
      }

      id = R.id.headerBackground;
      View headerBackground = ViewBindings.findChildViewById(rootView, id);
      if (headerBackground == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.loadingAgainTV;
      TextView loadingAgainTV = ViewBindings.findChildViewById(rootView, id);
      if (loadingAgainTV == null) {
        break missingId;
      }

      id = R.id.meetingInfoContainer;
      LinearLayout meetingInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (meetingInfoContainer == null) {
        break missingId;
      }

      id = R.id.payPlanTips;
      WMMessage payPlanTips = ViewBindings.findChildViewById(rootView, id);
      if (payPlanTips == null) {
        break missingId;
      }

      id = R.id.stubEnrollQuestion;
      LayoutTemplateStub stubEnrollQuestion = ViewBindings.findChildViewById(rootView, id);
      if (stubEnrollQuestion == null) {
        break missingId;
      }

      id = R.id.svMeetingInfoContent;
      ScrollView svMeetingInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (svMeetingInfoContent == null) {
        break missingId;
      }

      id = R.id.topEnrolTipsLayout;
      View topEnrolTipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (topEnrolTipsLayout == null) {
        break missingId;
      }
      // EnrollTipsBinding.bind casts this view to ConstraintLayout and requires its two children.
      // If either child is missing, the NullPointerException names that child's id, not
      // topEnrolTipsLayout.
      EnrollTipsBinding binding_topEnrolTipsLayout = EnrollTipsBinding.bind(topEnrolTipsLayout);

      id = R.id.topLayout;
      View topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }
      // Like the other nested binds, this runs before vTopSeparator is looked up, so its failure
      // hides any problem with later ids.
      TopLayoutBinding binding_topLayout = TopLayoutBinding.bind(topLayout);

      id = R.id.vTopSeparator;
      View vTopSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vTopSeparator == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Several share a type,
      // such as bottomShadow, dummyLoadingItems and headerBackground, which are all View. Swapping
      // two of them still compiles but puts views in the wrong fields.
      return new MeetingInfoBinding(rootView, bottomLayout, bottomShadow, detailInfoHeader,
          dummyLoadingItems, errorLayout, errorStateBg, errorStateTv, headerBackground, headerLayout, loadingAgainTV,
          meetingInfoContainer, payPlanTips, stubEnrollQuestion, svMeetingInfoContent,
          binding_topEnrolTipsLayout, binding_topLayout, vTopSeparator);
    }
    // id still holds the last value assigned before the break, so the message names exactly the
    // lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
