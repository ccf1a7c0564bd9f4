package com.tencent.wemeet.module.member.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.member.R;
import com.tencent.wemeet.module.member.view.openappshare.SelectedMembersRecyclerView;

import java.util.Objects;

/**
 * View binding for {@code wm_open_app_share_selected_members_view.xml}.
 */
public final class SelectedMembersViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SelectedMembersRecyclerView selectedMembersRecyclerView;

  @NonNull
  public final TextView closeText;

  @NonNull
  public final TextView title;

  private SelectedMembersViewBinding(@NonNull View rootView,
      @NonNull SelectedMembersRecyclerView selectedMembersRecyclerView,
      @NonNull TextView closeText, @NonNull TextView title) {
    this.rootView = rootView;
    this.selectedMembersRecyclerView = selectedMembersRecyclerView;
    this.closeText = closeText;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates into parent and binds parent, so the binding's root is the container. The null check
   * rejects a missing parent before inflating.
   */
  @NonNull
  public static SelectedMembersViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.wm_open_app_share_selected_members_view, parent);
    return bind(parent);
  }

  /**
   * Requires the recycler view, close text and title below view. The first absent one is reported
   * by resource name.
   */
  @NonNull
  public static SelectedMembersViewBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.rvSelectedMembers;
      SelectedMembersRecyclerView selectedMembersRecyclerView = ViewBindings.findChildViewById(view, id);
      if (selectedMembersRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView closeText = ViewBindings.findChildViewById(view, id);
      if (closeText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(view, id);
      if (title == null) {
        break missingId;
      }

      // All three children were found. No cast is applied, so any View type is accepted as the
      // root.
      return new SelectedMembersViewBinding(view, selectedMembersRecyclerView, closeText, title);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
