/*
 * Gives typed, named access to the child views of an already built in-meeting screen whose root is
 * an InMeetingView. bind looks up a fixed series of resource ids under that root, one after
 * another, and throws a NullPointerException naming the first id it cannot find. Two of the found
 * views, under R.id.driveModeContent and R.id.layoutPlayer, are not stored directly but wrapped in
 * their own nested binding classes. The root itself is not looked up: it is cast and stored twice,
 * as the private root behind getRoot and getMeetingView and as the public inmeetingView field. The
 * class has no inflate method, so callers must build the layout themselves and pass its root to
 * bind.
 */
package com.tencent.wemeet.sdk.binding;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.sdk.R;
import com.tencent.wemeet.sdk.media.GuideFloatingView;
import com.tencent.wemeet.sdk.media.InMeetingPlayerView;
import com.tencent.wemeet.sdk.meeting.inmeeting.InMeetingView;
import com.tencent.wemeet.sdk.meeting.inmeeting.InvitationStatusBarView;
import com.tencent.wemeet.sdk.meeting.inmeeting.WaitingRoomNotificationView;
import com.tencent.wemeet.sdk.meeting.inmeeting.container.InMeetingFloatContainerView;
import com.tencent.wemeet.sdk.meeting.inmeeting.container.InMeetingMainContainerView;
import com.tencent.wemeet.sdk.meeting.inmeeting.container.InMeetingTopContainerView;
import com.tencent.wemeet.sdk.meeting.inmeeting.view.InMeetingCaptionFrame;
import com.tencent.wemeet.sdk.meeting.inmeeting.view.InMeetingHandupTipsView;
import com.tencent.wemeet.sdk.meeting.inmeeting.view.InMeetingSolicitudeTipsView;
import com.tencent.wemeet.sdk.meeting.inmeeting.view.InMeetingTipPanel;
import com.tencent.wemeet.sdk.meeting.inmeeting.view.InMeetingToolbarModuleView;
import com.tencent.wemeet.sdk.meeting.inmeeting.view.InMeetingTopPanel;
import com.tencent.wemeet.sdk.meeting.inmeeting.view.audio.FloatingMicFrame;
import com.tencent.wemeet.sdk.meeting.inmeeting.view.immersive.CornerButtonGroup;
import com.tencent.wemeet.sdk.meeting.inmeeting.view.notify.CommonNotifyView;
import com.tencent.wemeet.sdk.meeting.inmeeting.view.roomswitch.RoomSwitchView;
import com.tencent.wemeet.sdk.meeting.inmeeting.view.webinar.permission.WebinarPermissionTips;
import com.tencent.wemeet.sdk.meeting.premeeting.wechat.view.BindWeChatView;
import com.tencent.wemeet.sdk.view.LikeAnimPlayer;

/**
 * The constructor is private, so bind is the only way to get an instance, and every field is final
 * and set exactly once from a lookup that already passed its null check.
 */
public final class InMeetingBinding implements ViewBinding {
  /**
   * Holds the same object as inmeetingView; getRoot and getMeetingView both return it.
   */
  @NonNull
  private final InMeetingView rootView;

  @NonNull
  public final BindWeChatView bindWeChatView;

  @NonNull
  public final InMeetingCaptionFrame captionFrame;

  /**
   * Filled from R.id.clInmeetingCaptionStub, not from an id named after this field, so the
   * missing-view message for it names that id and not "captionStub".
   */
  @NonNull
  public final ViewStub captionStub;

  @NonNull
  public final ConstraintLayout clRedPacketPersisentEnter;

  @NonNull
  public final CommonNotifyView commonNotifyView;

  /**
   * Typed as a ViewStub despite its name; like the other ViewStub fields, it keeps pointing at the
   * stub even after ViewStub.inflate has replaced the stub in its parent with the inflated layout.
   */
  @NonNull
  public final ViewStub cooperationView;

  @NonNull
  public final CornerButtonGroup cornerButtons;

  /**
   * A nested binding rather than a view, built by DriveModeBinding.bind from the view found under
   * R.id.driveModeContent.
   */
  @NonNull
  public final DriveModeBinding driveModeContent;

  @NonNull
  public final InMeetingFloatContainerView floatContainer;

  @NonNull
  public final FloatingMicFrame floatingMicFrame;

  @NonNull
  public final GuideFloatingView guideFloatingView;

  /**
   * Filled from R.id.inMeetingHandupTipsView, so that id is the one a missing-view error reports
   * for this field.
   */
  @NonNull
  public final InMeetingHandupTipsView handupTipsView;

  @NonNull
  public final InMeetingPlayerView inMeetingPlayerLogicView;

  /**
   * The root view itself after a cast, not a child found by id, so it is always the same object
   * that getMeetingView returns.
   */
  @NonNull
  public final InMeetingView inmeetingView;

  @NonNull
  public final InvitationStatusBarView invitationStatusBarView;

  @NonNull
  public final ImageView ivRedPacketResidentEnter;

  /**
   * A nested binding built by PlayerViewBinding.bindPlayerView from the view found under
   * R.id.layoutPlayer.
   */
  @NonNull
  public final PlayerViewBinding layoutPlayer;

  @NonNull
  public final LikeAnimPlayer likeAnimPlayer;

  @NonNull
  public final ProgressBar loadingDialogImage;

  @NonNull
  public final InMeetingMainContainerView mainContainer;

  @NonNull
  public final LinearLayout ooperationContainer;

  @NonNull
  public final TextView qualityTipsView;

  @NonNull
  public final InMeetingTipPanel rlInMeetingTip;

  @NonNull
  public final InMeetingToolbarModuleView rlInMeetingToolBar;

  @NonNull
  public final InMeetingTopPanel rlInMeetingTop;

  /**
   * Another ViewStub reference; it only describes where a layout can be inflated later, not the
   * inflated content.
   */
  @NonNull
  public final ViewStub rlInMeetingTopLocationView;

  @NonNull
  public final ViewStub rlInMeetingWhiteBoardStub;

  @NonNull
  public final ViewStub rlInmeetingCooperationStub;

  @NonNull
  public final RoomSwitchView roomSwitchView;

  @NonNull
  public final ViewStub screenShareInitInRoomsSub;

  @NonNull
  public final InMeetingSolicitudeTipsView solicitudeTipsView;

  @NonNull
  public final ViewStub thirdPartAppListContainerViewStub;

  @NonNull
  public final InMeetingTopContainerView topContainer;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvRedPacketNums;

  @NonNull
  public final RelativeLayout viewLoading;

  @NonNull
  public final WaitingRoomNotificationView waitingRoomNtfView;

  @NonNull
  public final WebinarPermissionTips webinarPermissionTips;

  @NonNull
  public final View inMeetingBackground;

  @NonNull
  public final TextView xcastTips;

  /**
   * Only stores what bind has already found and checked; it does no lookup or null check of its
   * own. Several parameters share a type (seven ViewStubs and four TextViews), so swapping two
   * arguments in the call from bind would still compile but bind the wrong views to the fields.
   */
  private InMeetingBinding(@NonNull InMeetingView rootView, @NonNull BindWeChatView bindWeChatView,
      @NonNull InMeetingCaptionFrame captionFrame, @NonNull ViewStub captionStub,
      @NonNull ConstraintLayout clRedPacketPersisentEnter, @NonNull CommonNotifyView commonNotifyView,
      @NonNull ViewStub cooperationView, @NonNull CornerButtonGroup cornerButtons,
      @NonNull DriveModeBinding driveModeContent, @NonNull InMeetingFloatContainerView floatContainer,
      @NonNull FloatingMicFrame floatingMicFrame, @NonNull GuideFloatingView guideFloatingView,
      @NonNull InMeetingHandupTipsView handupTipsView,
      @NonNull InMeetingPlayerView inMeetingPlayerLogicView, @NonNull InMeetingView inmeetingView,
      @NonNull InvitationStatusBarView invitationStatusBarView, @NonNull ImageView ivRedPacketResidentEnter,
      @NonNull PlayerViewBinding layoutPlayer, @NonNull LikeAnimPlayer likeAnimPlayer,
      @NonNull ProgressBar loadingDialogImage, @NonNull InMeetingMainContainerView mainContainer,
      @NonNull LinearLayout ooperationContainer, @NonNull TextView qualityTipsView,
      @NonNull InMeetingTipPanel rlInMeetingTip, @NonNull InMeetingToolbarModuleView rlInMeetingToolBar,
      @NonNull InMeetingTopPanel rlInMeetingTop, @NonNull ViewStub rlInMeetingTopLocationView,
      @NonNull ViewStub rlInMeetingWhiteBoardStub, @NonNull ViewStub rlInmeetingCooperationStub,
      @NonNull RoomSwitchView roomSwitchView, @NonNull ViewStub screenShareInitInRoomsSub,
      @NonNull InMeetingSolicitudeTipsView solicitudeTipsView,
      @NonNull ViewStub thirdPartAppListContainerViewStub, @NonNull InMeetingTopContainerView topContainer,
      @NonNull TextView tvLoading, @NonNull TextView tvRedPacketNums, @NonNull RelativeLayout viewLoading,
      @NonNull WaitingRoomNotificationView waitingRoomNtfView,
      @NonNull WebinarPermissionTips webinarPermissionTips, @NonNull View inMeetingBackground,
      @NonNull TextView xcastTips) {
    // bind passes the same cast root for both rootView and inmeetingView.
    this.rootView = rootView;
    this.bindWeChatView = bindWeChatView;
    this.captionFrame = captionFrame;
    this.captionStub = captionStub;
    this.clRedPacketPersisentEnter = clRedPacketPersisentEnter;
    this.commonNotifyView = commonNotifyView;
    this.cooperationView = cooperationView;
    this.cornerButtons = cornerButtons;
    this.driveModeContent = driveModeContent;
    this.floatContainer = floatContainer;
    this.floatingMicFrame = floatingMicFrame;
    this.guideFloatingView = guideFloatingView;
    this.handupTipsView = handupTipsView;
    this.inMeetingPlayerLogicView = inMeetingPlayerLogicView;
    this.inmeetingView = inmeetingView;
    this.invitationStatusBarView = invitationStatusBarView;
    this.ivRedPacketResidentEnter = ivRedPacketResidentEnter;
    this.layoutPlayer = layoutPlayer;
    this.likeAnimPlayer = likeAnimPlayer;
    this.loadingDialogImage = loadingDialogImage;
    this.mainContainer = mainContainer;
    this.ooperationContainer = ooperationContainer;
    this.qualityTipsView = qualityTipsView;
    this.rlInMeetingTip = rlInMeetingTip;
    this.rlInMeetingToolBar = rlInMeetingToolBar;
    this.rlInMeetingTop = rlInMeetingTop;
    this.rlInMeetingTopLocationView = rlInMeetingTopLocationView;
    this.rlInMeetingWhiteBoardStub = rlInMeetingWhiteBoardStub;
    this.rlInmeetingCooperationStub = rlInmeetingCooperationStub;
    this.roomSwitchView = roomSwitchView;
    this.screenShareInitInRoomsSub = screenShareInitInRoomsSub;
    this.solicitudeTipsView = solicitudeTipsView;
    this.thirdPartAppListContainerViewStub = thirdPartAppListContainerViewStub;
    this.topContainer = topContainer;
    this.tvLoading = tvLoading;
    this.tvRedPacketNums = tvRedPacketNums;
    this.viewLoading = viewLoading;
    this.waitingRoomNtfView = waitingRoomNtfView;
    this.webinarPermissionTips = webinarPermissionTips;
    this.inMeetingBackground = inMeetingBackground;
    this.xcastTips = xcastTips;
  }

  /**
   * Part of the ViewBinding contract, which returns a plain View; it delegates so that both
   * getters always return the same root.
   */
  @Override
  @NonNull
  public View getRoot() {
    return getMeetingView();
  }

  @NonNull
  public InMeetingView getMeetingView() {
    return rootView;
  }

  /**
   * Lookups run in the fixed order below and stop at the first absent id, so a layout missing
   * several views reports only the earliest one in this order. The root must be an InMeetingView,
   * or the cast partway through throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static InMeetingBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error below can name a missing one.
    int id;
    // Every failed lookup breaks out of this labelled block, and the block only ends normally
    // through its return, so the code after it runs only when a view is missing. Each break comes
    // right after an assignment to id, which is what lets Java treat id as definitely assigned
    // after the block.
    missingId: {
      id = R.id.bindWeChatView;
      // findChildViewById searches the root's children, not the root itself, and returns null when
      // none matches. Its generic result takes the declared type, so a view of another class under
      // this id throws ClassCastException here instead of taking the null path.
      BindWeChatView bindWeChatView = ViewBindings.findChildViewById(rootView, id);
      if (bindWeChatView == null) {
        break missingId;
      }

      id = R.id.captionFrame;
      InMeetingCaptionFrame captionFrame = ViewBindings.findChildViewById(rootView, id);
      if (captionFrame == null) {
        break missingId;
      }

      // The lookup id differs from the field name (captionStub), which matters when matching this
      // binding against the layout file.
      id = R.id.clInmeetingCaptionStub;
      ViewStub captionStub = ViewBindings.findChildViewById(rootView, id);
      if (captionStub == null) {
        break missingId;
      }

      id = R.id.clRedPacketPersisentEnter;
      ConstraintLayout clRedPacketPersisentEnter = ViewBindings.findChildViewById(rootView, id);
      if (clRedPacketPersisentEnter == null) {
        break missingId;
      }

      id = R.id.commonNotifyView;
      CommonNotifyView commonNotifyView = ViewBindings.findChildViewById(rootView, id);
      if (commonNotifyView == null) {
        break missingId;
      }

      id = R.id.cooperationView;
      ViewStub cooperationView = ViewBindings.findChildViewById(rootView, id);
      if (cooperationView == null) {
        break missingId;
      }

      id = R.id.cornerButtons;
      CornerButtonGroup cornerButtons = ViewBindings.findChildViewById(rootView, id);
      if (cornerButtons == null) {
        break missingId;
      }

      id = R.id.driveModeContent;
      // Kept as a plain View because it only serves as the root passed to the nested binding
      // below.
      View driveModeView = ViewBindings.findChildViewById(rootView, id);
      if (driveModeView == null) {
        break missingId;
      }
      // Called only after the null check above, so DriveModeBinding.bind always gets a real view;
      // any exception it throws propagates out of this method before the later ids are checked.
      DriveModeBinding driveModeContent = DriveModeBinding.bind(driveModeView);

      id = R.id.floatContainer;
      InMeetingFloatContainerView floatContainer = ViewBindings.findChildViewById(rootView, id);
      if (floatContainer == null) {
        break missingId;
      }

      id = R.id.floatingMicFrame;
      FloatingMicFrame floatingMicFrame = ViewBindings.findChildViewById(rootView, id);
      if (floatingMicFrame == null) {
        break missingId;
      }

      id = R.id.guideFloatingView;
      GuideFloatingView guideFloatingView = ViewBindings.findChildViewById(rootView, id);
      if (guideFloatingView == null) {
        break missingId;
      }

      id = R.id.inMeetingHandupTipsView;
      InMeetingHandupTipsView handupTipsView = ViewBindings.findChildViewById(rootView, id);
      if (handupTipsView == null) {
        break missingId;
      }

      id = R.id.inMeetingPlayerLogicView;
      InMeetingPlayerView inMeetingPlayerLogicView = ViewBindings.findChildViewById(rootView, id);
      if (inMeetingPlayerLogicView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById only searches children.
      // A root of another class fails here with ClassCastException, after the earlier lookups have
      // already succeeded.
      InMeetingView inmeetingView = (InMeetingView) rootView;

      id = R.id.invitationStatusBarView;
      InvitationStatusBarView invitationStatusBarView = ViewBindings.findChildViewById(rootView, id);
      if (invitationStatusBarView == null) {
        break missingId;
      }

      id = R.id.ivRedPacketResidentEnter;
      ImageView ivRedPacketResidentEnter = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPacketResidentEnter == null) {
        break missingId;
      }

      id = R.id.layoutPlayer;
      // Kept as a plain View, because only the nested player binding built from it is stored.
      View layoutPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayerView == null) {
        break missingId;
      }
      // Uses bindPlayerView rather than a method named bind; the resulting nested binding is
      // stored in layoutPlayer.
      PlayerViewBinding layoutPlayer = PlayerViewBinding.bindPlayerView(layoutPlayerView);

      id = R.id.likeAnimPlayer;
      LikeAnimPlayer likeAnimPlayer = ViewBindings.findChildViewById(rootView, id);
      if (likeAnimPlayer == null) {
        break missingId;
      }

      id = R.id.loadingDialogImage;
      ProgressBar loadingDialogImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingDialogImage == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      InMeetingMainContainerView mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.ooperationContainer;
      LinearLayout ooperationContainer = ViewBindings.findChildViewById(rootView, id);
      if (ooperationContainer == null) {
        break missingId;
      }

      id = R.id.qualityTipsView;
      TextView qualityTipsView = ViewBindings.findChildViewById(rootView, id);
      if (qualityTipsView == null) {
        break missingId;
      }

      id = R.id.rlInMeetingTip;
      InMeetingTipPanel rlInMeetingTip = ViewBindings.findChildViewById(rootView, id);
      if (rlInMeetingTip == null) {
        break missingId;
      }

      id = R.id.rlInMeetingToolBar;
      InMeetingToolbarModuleView rlInMeetingToolBar = ViewBindings.findChildViewById(rootView, id);
      if (rlInMeetingToolBar == null) {
        break missingId;
      }

      id = R.id.rlInMeetingTop;
      InMeetingTopPanel rlInMeetingTop = ViewBindings.findChildViewById(rootView, id);
      if (rlInMeetingTop == null) {
        break missingId;
      }

      id = R.id.rlInMeetingTopLocationView;
      ViewStub rlInMeetingTopLocationView = ViewBindings.findChildViewById(rootView, id);
      if (rlInMeetingTopLocationView == null) {
        break missingId;
      }

      id = R.id.rlInMeetingWhiteBoardStub;
      ViewStub rlInMeetingWhiteBoardStub = ViewBindings.findChildViewById(rootView, id);
      if (rlInMeetingWhiteBoardStub == null) {
        break missingId;
      }

      id = R.id.rlInmeetingCooperationStub;
      ViewStub rlInmeetingCooperationStub = ViewBindings.findChildViewById(rootView, id);
      if (rlInmeetingCooperationStub == null) {
        break missingId;
      }

      id = R.id.roomSwitchView;
      RoomSwitchView roomSwitchView = ViewBindings.findChildViewById(rootView, id);
      if (roomSwitchView == null) {
        break missingId;
      }

      id = R.id.screenShareInitInRoomsSub;
      ViewStub screenShareInitInRoomsSub = ViewBindings.findChildViewById(rootView, id);
      if (screenShareInitInRoomsSub == null) {
        break missingId;
      }

      id = R.id.solicitudeTipsView;
      InMeetingSolicitudeTipsView solicitudeTipsView = ViewBindings.findChildViewById(rootView, id);
      if (solicitudeTipsView == null) {
        break missingId;
      }

      id = R.id.thirdPartAppListContainerViewStub;
      ViewStub thirdPartAppListContainerViewStub = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartAppListContainerViewStub == null) {
        break missingId;
      }

      id = R.id.topContainer;
      InMeetingTopContainerView topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tvRedPacketNums;
      TextView tvRedPacketNums = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacketNums == null) {
        break missingId;
      }

      id = R.id.viewLoading;
      RelativeLayout viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      id = R.id.waitingRoomNtfView;
      WaitingRoomNotificationView waitingRoomNtfView = ViewBindings.findChildViewById(rootView, id);
      if (waitingRoomNtfView == null) {
        break missingId;
      }

      id = R.id.webinarPermissionTips;
      WebinarPermissionTips webinarPermissionTips = ViewBindings.findChildViewById(rootView, id);
      if (webinarPermissionTips == null) {
        break missingId;
      }

      // Typed as a plain View, so any view class under this id passes the lookup.
      id = R.id.inMeetingBackground;
      View inMeetingBackground = ViewBindings.findChildViewById(rootView, id);
      if (inMeetingBackground == null) {
        break missingId;
      }

      id = R.id.xcastTips;
      TextView xcastTips = ViewBindings.findChildViewById(rootView, id);
      if (xcastTips == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The root is cast a second time
      // here, so the rootView and inmeetingView arguments are the same object.
      return new InMeetingBinding((InMeetingView) rootView, bindWeChatView, captionFrame, captionStub,
          clRedPacketPersisentEnter, commonNotifyView, cooperationView, cornerButtons, driveModeContent,
          floatContainer, floatingMicFrame, guideFloatingView, handupTipsView, inMeetingPlayerLogicView,
          inmeetingView, invitationStatusBarView, ivRedPacketResidentEnter, layoutPlayer, likeAnimPlayer,
          loadingDialogImage, mainContainer, ooperationContainer, qualityTipsView, rlInMeetingTip,
          rlInMeetingToolBar, rlInMeetingTop, rlInMeetingTopLocationView, rlInMeetingWhiteBoardStub,
          rlInmeetingCooperationStub, roomSwitchView, screenShareInitInRoomsSub, solicitudeTipsView,
          thirdPartAppListContainerViewStub, topContainer, tvLoading, tvRedPacketNums, viewLoading,
          waitingRoomNtfView, webinarPermissionTips, inMeetingBackground, xcastTips);
    }
    // getResourceName gives the full "package:type/entry" form. For example, if the caption stub
    // is absent, id still holds R.id.clInmeetingCaptionStub, and the message ends with that entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException rather than a checked exception, so
    // callers must catch that type if they want to recover from it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
