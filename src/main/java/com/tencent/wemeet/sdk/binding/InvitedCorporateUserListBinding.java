/*
 * Binds the invited corporate-user list screen to typed fields: a bottom bar with select-all,
 * delete and continue-invite controls, a search bar, a nested scroll view holding the invite list,
 * and empty or no-match texts. Its header is a nested LeftMiddleBarBinding, which is bound from
 * the header child view. Calling inflate puts the layout's children straight into the caller's
 * parent and binds that parent, so the parent becomes the root. The bind method looks up children
 * in a fixed order and throws a NullPointerException naming the first id it cannot find.
 */
package com.tencent.wemeet.sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.sdk.R;
import com.tencent.wemeet.sdk.meeting.premeeting.schedule.view.RecycleNestedScrollView;
import com.tencent.wemeet.sdk.meeting.premeeting.schedule.view.ScheduleCorporateInvitedListView;

public final class InvitedCorporateUserListBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout bottomContent;

  @NonNull
  public final ImageView bottomLine;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final Button continueInviteButton;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final ImageView searchButton;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView headLine;

  @NonNull
  public final LeftMiddleBarBinding headerView;

  @NonNull
  public final ScheduleCorporateInvitedListView inviteListView;

  @NonNull
  public final CheckBox selectAllCheckBox;

  @NonNull
  public final ConstraintLayout scrollChild;

  @NonNull
  public final RecycleNestedScrollView scrollView;

  @NonNull
  public final TextView emptyInviteListTip;

  @NonNull
  public final TextView noFindNumberText;

  @NonNull
  public final ConstraintLayout searchContainer;

  private InvitedCorporateUserListBinding(@NonNull View rootView,
      @NonNull ConstraintLayout bottomContent, @NonNull ImageView bottomLine,
      @NonNull ImageView clearButton, @NonNull Button continueInviteButton,
      @NonNull Button deleteButton, @NonNull ImageView searchButton, @NonNull ImageView divider,
      @NonNull EditText searchInput, @NonNull ImageView headLine,
      @NonNull LeftMiddleBarBinding headerView,
      @NonNull ScheduleCorporateInvitedListView inviteListView, @NonNull CheckBox selectAllCheckBox,
      @NonNull ConstraintLayout scrollChild, @NonNull RecycleNestedScrollView scrollView,
      @NonNull TextView emptyInviteListTip, @NonNull TextView noFindNumberText,
      @NonNull ConstraintLayout searchContainer) {
    this.rootView = rootView;
    this.bottomContent = bottomContent;
    this.bottomLine = bottomLine;
    this.clearButton = clearButton;
    this.continueInviteButton = continueInviteButton;
    this.deleteButton = deleteButton;
    this.searchButton = searchButton;
    this.divider = divider;
    this.searchInput = searchInput;
    this.headLine = headLine;
    this.headerView = headerView;
    this.inviteListView = inviteListView;
    this.selectAllCheckBox = selectAllCheckBox;
    this.scrollChild = scrollChild;
    this.scrollView = scrollView;
    this.emptyInviteListTip = emptyInviteListTip;
    this.noFindNumberText = noFindNumberText;
    this.searchContainer = searchContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  @UiThread
  public static InvitedCorporateUserListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent before inflating, since the layout's children are attached to it and
    // then bound from it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Ignores the return value and binds parent directly, because the two-argument inflate adds
    // the content under parent.
    inflater.inflate(R.layout.wm_invited_corporate_user_list_view, parent);
    return bind(parent);
  }

  @NonNull
  @UiThread
  public static InvitedCorporateUserListBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup that fails breaks here with id still set, which skips the constructor so that
    // no partly filled binding is ever returned.
    missingId: {
      id = R.id.bottomContent;
      ConstraintLayout bottomContent = ViewBindings.findChildViewById(rootView, id);
      if (bottomContent == null) {
        break missingId;
      }

      id = R.id.bottomLine;
      ImageView bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.btnClear;
      ImageView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.btnContinueInvite;
      Button continueInviteButton = ViewBindings.findChildViewById(rootView, id);
      if (continueInviteButton == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      Button deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      ImageView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.div2;
      ImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.headLine;
      ImageView headLine = ViewBindings.findChildViewById(rootView, id);
      if (headLine == null) {
        break missingId;
      }

      id = R.id.headerView;
      // Is fetched as an untyped View, because only its children are needed;
      // LeftMiddleBarBinding.bind then types them.
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      // Runs the nested bind, which does its own lookups and casts this view to RelativeLayout. A
      // missing header child therefore throws from that call, naming the header's child id rather
      // than one from this layout.
      LeftMiddleBarBinding binding_headerView = LeftMiddleBarBinding.bind(headerView);

      id = R.id.inviteListView;
      ScheduleCorporateInvitedListView inviteListView = ViewBindings.findChildViewById(rootView, id);
      if (inviteListView == null) {
        break missingId;
      }

      id = R.id.selectAll;
      CheckBox selectAllCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (selectAllCheckBox == null) {
        break missingId;
      }

      id = R.id.svChild;
      ConstraintLayout scrollChild = ViewBindings.findChildViewById(rootView, id);
      if (scrollChild == null) {
        break missingId;
      }

      id = R.id.svContent;
      RecycleNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvEmptyInviteListTip;
      TextView emptyInviteListTip = ViewBindings.findChildViewById(rootView, id);
      if (emptyInviteListTip == null) {
        break missingId;
      }

      id = R.id.tvNoFindNumber;
      TextView noFindNumberText = ViewBindings.findChildViewById(rootView, id);
      if (noFindNumberText == null) {
        break missingId;
      }

      id = R.id.clSearchBar;
      ConstraintLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      return new InvitedCorporateUserListBinding(rootView, bottomContent, bottomLine, clearButton,
          continueInviteButton, deleteButton, searchButton, divider, searchInput, headLine,
          binding_headerView, inviteListView, selectAllCheckBox, scrollChild, scrollView,
          emptyInviteListTip, noFindNumberText, searchContainer);
    }
    // Names the missing child in the exception message by turning the numeric id into its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
