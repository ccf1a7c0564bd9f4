/*
 * Binds fifteen named children of the webinar members layout, from title texts and icons to the
 * search, tab, banner, list and control views. inflate pours the layout into the caller's parent
 * and binds the parent itself, so the binding's root is that parent. bind looks up all fifteen
 * children in a fixed order and builds a binding only if every one is present; otherwise it throws
 * naming the first absent id. Every field is final and set once by the private constructor, which
 * only bind calls.
 */
package com.tencent.wemeet.module.member.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.member.R;
import com.tencent.wemeet.module.member.view.webinar.WebinarControlContainer;
import com.tencent.wemeet.module.member.view.webinar.WebinarListContainer;
import com.tencent.wemeet.module.member.view.webinar.WebinarUserListTabs;
import com.tencent.wemeet.module.member.view.webinar.search.WebinarSearchInputView;
import com.tencent.wemeet.module.member.view.webinar.search.WebinarSearchResultView;
import com.tencent.wemeet.sdk.meeting.inmeeting.view.webinar.WebinarBannerList;
import com.tencent.wemeet.sdk.meeting.inmeeting.view.webinar.WebinarMembersListHandupTipsView;
import com.tencent.wemeet.sdk.meeting.inmeeting.view.webinar.permission.WebinarPermissionBanner;

import java.util.Objects;

public final class WebinarMembersBinding implements ViewBinding {
  /**
   * A plain View with no cast, because when built through inflate it is the caller's parent, whose
   * concrete type is not fixed here.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView lockStateDes;

  /**
   * An androidx CoordinatorLayout, found by id membersContent.
   */
  @NonNull
  public final CoordinatorLayout membersContent;

  /**
   * A LinearLayout found by id title. titleDes and titleLayout are separate children, each with
   * its own id.
   */
  @NonNull
  public final LinearLayout title;

  @NonNull
  public final TextView titleDes;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final ImageView userListClose;

  /**
   * Filled from id userlistMeetingSetting, whose lowercase l differs from the field name. Renaming
   * the id in the layout also requires changing the R.id reference in bind.
   */
  @NonNull
  public final ImageView userListMeetingSetting;

  /**
   * Comes from the SDK inmeeting webinar view package, as do webinarListHandupTips and
   * webinarPermissionBanner.
   */
  @NonNull
  public final WebinarBannerList webinarBannerList;

  @NonNull
  public final WebinarControlContainer webinarControlContainer;

  @NonNull
  public final WebinarListContainer webinarListContainer;

  @NonNull
  public final WebinarMembersListHandupTipsView webinarListHandupTips;

  @NonNull
  public final WebinarPermissionBanner webinarPermissionBanner;

  @NonNull
  public final WebinarSearchInputView webinarSearchBar;

  @NonNull
  public final WebinarSearchResultView webinarSearchResult;

  @NonNull
  public final WebinarUserListTabs webinarTabs;

  private WebinarMembersBinding(@NonNull View rootView, @NonNull TextView lockStateDes,
      @NonNull CoordinatorLayout membersContent, @NonNull LinearLayout title,
      @NonNull TextView titleDes, @NonNull RelativeLayout titleLayout,
      @NonNull ImageView userListClose, @NonNull ImageView userListMeetingSetting,
      @NonNull WebinarBannerList webinarBannerList,
      @NonNull WebinarControlContainer webinarControlContainer,
      @NonNull WebinarListContainer webinarListContainer,
      @NonNull WebinarMembersListHandupTipsView webinarListHandupTips,
      @NonNull WebinarPermissionBanner webinarPermissionBanner,
      @NonNull WebinarSearchInputView webinarSearchBar,
      @NonNull WebinarSearchResultView webinarSearchResult,
      @NonNull WebinarUserListTabs webinarTabs) {
    this.rootView = rootView;
    this.lockStateDes = lockStateDes;
    this.membersContent = membersContent;
    this.title = title;
    this.titleDes = titleDes;
    this.titleLayout = titleLayout;
    this.userListClose = userListClose;
    this.userListMeetingSetting = userListMeetingSetting;
    this.webinarBannerList = webinarBannerList;
    this.webinarControlContainer = webinarControlContainer;
    this.webinarListContainer = webinarListContainer;
    this.webinarListHandupTips = webinarListHandupTips;
    this.webinarPermissionBanner = webinarPermissionBanner;
    this.webinarSearchBar = webinarSearchBar;
    this.webinarSearchResult = webinarSearchResult;
    this.webinarTabs = webinarTabs;
  }

  @Override
  @NonNull
  public View getRoot() {
    // When built through inflate, this returns the caller's parent ViewGroup rather than a view
    // created here.
    return rootView;
  }

  @NonNull
  public static WebinarMembersBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws a NullPointerException with message "parent" before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null root adds the inflated views to parent at once,
    // with no way to leave them detached.
    inflater.inflate(R.layout.wm_fragment_webinar_user_list_meeting_members, parent);
    // Lookups search all of parent's children, so existing children that carry these ids could be
    // picked up in place of the newly inflated ones.
    return bind(parent);
  }

  @NonNull
  public static WebinarMembersBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    missingId: {
      // The order is fixed. If both lockStateDes and webinarTabs are missing, only lockStateDes is
      // reported, because the block exits at the first null.
      id = R.id.lockStateDes;
      TextView lockStateDes = ViewBindings.findChildViewById(rootView, id);
      if (lockStateDes == null) {
        break missingId;
      }

      id = R.id.membersContent;
      CoordinatorLayout membersContent = ViewBindings.findChildViewById(rootView, id);
      if (membersContent == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleDes;
      TextView titleDes = ViewBindings.findChildViewById(rootView, id);
      if (titleDes == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.userListClose;
      ImageView userListClose = ViewBindings.findChildViewById(rootView, id);
      if (userListClose == null) {
        break missingId;
      }

      // Note the id spelling userlistMeetingSetting, which differs from the field name
      // userListMeetingSetting.
      id = R.id.userlistMeetingSetting;
      ImageView userListMeetingSetting = ViewBindings.findChildViewById(rootView, id);
      if (userListMeetingSetting == null) {
        break missingId;
      }

      id = R.id.webinarBannerList;
      WebinarBannerList webinarBannerList = ViewBindings.findChildViewById(rootView, id);
      if (webinarBannerList == null) {
        break missingId;
      }

      id = R.id.webinarControlContainer;
      WebinarControlContainer webinarControlContainer = ViewBindings.findChildViewById(rootView, id);
      if (webinarControlContainer == null) {
        break missingId;
      }

      id = R.id.webinarListContainer;
      WebinarListContainer webinarListContainer = ViewBindings.findChildViewById(rootView, id);
      if (webinarListContainer == null) {
        break missingId;
      }

      id = R.id.webinarListHandupTips;
      WebinarMembersListHandupTipsView webinarListHandupTips = ViewBindings.findChildViewById(rootView, id);
      if (webinarListHandupTips == null) {
        break missingId;
      }

      id = R.id.webinarPermissionBanner;
      WebinarPermissionBanner webinarPermissionBanner = ViewBindings.findChildViewById(rootView, id);
      if (webinarPermissionBanner == null) {
        break missingId;
      }

      id = R.id.webinarSearchBar;
      WebinarSearchInputView webinarSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (webinarSearchBar == null) {
        break missingId;
      }

      id = R.id.webinarSearchResult;
      WebinarSearchResultView webinarSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (webinarSearchResult == null) {
        break missingId;
      }

      id = R.id.webinarTabs;
      WebinarUserListTabs webinarTabs = ViewBindings.findChildViewById(rootView, id);
      if (webinarTabs == null) {
        break missingId;
      }

      // rootView is passed through uncast, so unlike the bindings with a typed root, any View type
      // is accepted.
      return new WebinarMembersBinding(rootView, lockStateDes, membersContent, title,
          titleDes, titleLayout, userListClose, userListMeetingSetting, webinarBannerList,
          webinarControlContainer, webinarListContainer, webinarListHandupTips,
          webinarPermissionBanner, webinarSearchBar, webinarSearchResult, webinarTabs);
    }
    // getResourceName returns a package:id/entry name. For example, a missing search bar yields a
    // message ending in id/webinarSearchBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
