/*
 * Binds the invite-search screen to typed fields: the header, the search bar with its input and
 * clear button, an add-member button, a divider, a list of users being invited, lists of recent
 * contacts and search results, and their empty-state texts. Calling inflate puts the layout's
 * children straight into the given parent and then binds that parent. As a result, the parent
 * itself becomes the binding's root. The bind method checks each child id in a fixed order and
 * throws a NullPointerException naming the first one it cannot find.
 */
package com.tencent.wemeet.sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.sdk.R;
import com.tencent.wemeet.sdk.base.widget.HeaderView;
import com.tencent.wemeet.sdk.meeting.premeeting.schedule.view.ScheduleInviteUserListView;
import com.tencent.wemeet.sdk.meeting.premeeting.schedule.view.ScheduleInviteUserSearchListView;

public final class InviteSearchUserListBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView addMemberButton;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final ConstraintLayout searchBar;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final HeaderView headerView;

  /**
   * Holds the members already chosen for invitation, which is a different view type from the two
   * search-result lists below.
   */
  @NonNull
  public final ScheduleInviteUserListView invitingMemberList;

  /**
   * Shares its view type with memberSearchList; the two are told apart only by their ids,
   * rvLatestContact and rvMemberListSearch.
   */
  @NonNull
  public final ScheduleInviteUserSearchListView latestContactList;

  @NonNull
  public final ScheduleInviteUserSearchListView memberSearchList;

  @NonNull
  public final TextView emptyLatestContactText;

  @NonNull
  public final TextView emptyMemberSearchText;

  @NonNull
  public final TextView latestContactText;

  private InviteSearchUserListBinding(@NonNull View rootView, @NonNull TextView addMemberButton,
      @NonNull ImageView clearButton, @NonNull ConstraintLayout searchBar,
      @NonNull ImageView divider, @NonNull EditText searchInput, @NonNull HeaderView headerView,
      @NonNull ScheduleInviteUserListView invitingMemberList,
      @NonNull ScheduleInviteUserSearchListView latestContactList,
      @NonNull ScheduleInviteUserSearchListView memberSearchList,
      @NonNull TextView emptyLatestContactText, @NonNull TextView emptyMemberSearchText,
      @NonNull TextView latestContactText) {
    this.rootView = rootView;
    this.addMemberButton = addMemberButton;
    this.clearButton = clearButton;
    this.searchBar = searchBar;
    this.divider = divider;
    this.searchInput = searchInput;
    this.headerView = headerView;
    this.invitingMemberList = invitingMemberList;
    this.latestContactList = latestContactList;
    this.memberSearchList = memberSearchList;
    this.emptyLatestContactText = emptyLatestContactText;
    this.emptyMemberSearchText = emptyMemberSearchText;
    this.latestContactText = latestContactText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the view that bind received; after inflate, that is the parent passed in, not a
    // separate layout root.
    return rootView;
  }

  @NonNull
  @UiThread
  public static InviteSearchUserListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with a message naming the argument, because the layout can only be inflated
    // into an existing parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the inflated content to parent. Its return value is
    // ignored, since the children are then looked up under parent.
    inflater.inflate(R.layout.wm_invite_search_user_list_view, parent);
    return bind(parent);
  }

  @NonNull
  @UiThread
  public static InviteSearchUserListBinding bind(@NonNull View rootView) {
    // Keeps the id of the last lookup, so the exception message can name the child that was
    // missing.
    int id;
    // The lookups run in the order written; if several children are missing, only the first one in
    // that order is reported.
    missingId: {
      id = R.id.btAddMember;
      TextView addMemberButton = ViewBindings.findChildViewById(rootView, id);
      if (addMemberButton == null) {
        break missingId;
      }

      id = R.id.btnClear;
      ImageView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.clSearchBar;
      ConstraintLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.div3;
      ImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.rvInvitingMembers;
      ScheduleInviteUserListView invitingMemberList = ViewBindings.findChildViewById(rootView, id);
      if (invitingMemberList == null) {
        break missingId;
      }

      id = R.id.rvLatestContact;
      ScheduleInviteUserSearchListView latestContactList = ViewBindings.findChildViewById(rootView, id);
      if (latestContactList == null) {
        break missingId;
      }

      id = R.id.rvMemberListSearch;
      ScheduleInviteUserSearchListView memberSearchList = ViewBindings.findChildViewById(rootView, id);
      if (memberSearchList == null) {
        break missingId;
      }

      id = R.id.tvEmptyLatestContact;
      TextView emptyLatestContactText = ViewBindings.findChildViewById(rootView, id);
      if (emptyLatestContactText == null) {
        break missingId;
      }

      id = R.id.tvEmptyMemberListSearch;
      TextView emptyMemberSearchText = ViewBindings.findChildViewById(rootView, id);
      if (emptyMemberSearchText == null) {
        break missingId;
      }

      id = R.id.tvLatestContact;
      TextView latestContactText = ViewBindings.findChildViewById(rootView, id);
      if (latestContactText == null) {
        break missingId;
      }

      return new InviteSearchUserListBinding(rootView, addMemberButton, clearButton, searchBar,
          divider, searchInput, headerView, invitingMemberList, latestContactList,
          memberSearchList, emptyLatestContactText, emptyMemberSearchText, latestContactText);
    }
    // Converts the failed id to its resource name for the message. A view that has no resources
    // for that id would make this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
