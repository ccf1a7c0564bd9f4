/*
 * Binds the search field, clear and search buttons, divider image, header, invite list and
 * empty-list tip that the invite-list layout adds under a caller's parent. inflate attaches that
 * layout's views directly to the parent and then runs bind on the parent, so the parent becomes
 * this binding's root. bind resolves each required view by id in a fixed order and stops at the
 * first one it cannot find, throwing an exception that names it. When all seven are found, they go
 * to the private constructor.
 */
package com.tencent.wemeet.module.invite.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.invite.R;
import com.tencent.wemeet.module.invite.view.InviteListInternalView;
import com.tencent.wemeet.sdk.base.widget.HeaderView;

import java.util.Objects;

public final class InviteListInternalMeetingInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final ImageView div2;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final InviteListInternalView inviteListView;

  @NonNull
  public final TextView tvEmptyInviteListTip;

  private InviteListInternalMeetingInfoBinding(@NonNull View rootView, @NonNull ImageView btnClear,
      @NonNull ImageView btnSearch, @NonNull ImageView div2, @NonNull EditText etSearch,
      @NonNull HeaderView headerView, @NonNull InviteListInternalView inviteListView,
      @NonNull TextView tvEmptyInviteListTip) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnSearch = btnSearch;
    this.div2 = div2;
    this.etSearch = etSearch;
    this.headerView = headerView;
    this.inviteListView = inviteListView;
    this.tvEmptyInviteListTip = tvEmptyInviteListTip;
  }

  /**
   * Returns the view that bind was given; after inflate this is the caller's parent, not a newly
   * created view.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteListInternalMeetingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once on a null parent, because the views are attached to it and then searched for
    // beneath it.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent, this overload attaches the inflated views to that parent. The value
    // it returns is ignored, and the parent is searched next.
    inflater.inflate(R.layout.wm_invite_list_view, parent);
    return bind(parent);
  }

  @NonNull
  public static InviteListInternalMeetingInfoBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; the error path after the block reads it.
    int id;
    missingId: {
      id = R.id.btnClear;
      ImageView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.div2;
      ImageView div2 = ViewBindings.findChildViewById(rootView, id);
      if (div2 == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.inviteListView;
      // The assignment casts to the declared type, so a view with this id but of another class
      // fails with a ClassCastException rather than the missing-view error.
      InviteListInternalView inviteListView = ViewBindings.findChildViewById(rootView, id);
      if (inviteListView == null) {
        break missingId;
      }

      id = R.id.tvEmptyInviteListTip;
      TextView tvEmptyInviteListTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyInviteListTip == null) {
        break missingId;
      }

      return new InviteListInternalMeetingInfoBinding(rootView, btnClear, btnSearch, div2, etSearch,
          headerView, inviteListView, tvEmptyInviteListTip);
    }
    // Runs only when a lookup broke out early. For example, if etSearch is absent, the three views
    // before it were found and the message names etSearch's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
