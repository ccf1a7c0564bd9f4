/*
 * Binds the panel listing selected members: a recycler view of selected entries, a close text and
 * a count title. inflate adds the layout's views into parent and binds parent itself as the root.
 * bind needs all three ids, and the lookup order decides which missing id is named.
 */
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
  public final SelectedMembersRecyclerView selectedList;

  /**
   * Found under R.id.tvClose.
   */
  @NonNull
  public final TextView foldText;

  /**
   * Found under R.id.tvTitle, an id also looked up by other bindings in this package; the lookup
   * stays within the subtree of the view passed to bind.
   */
  @NonNull
  public final TextView countInfoText;

  private SelectedMembersViewBinding(@NonNull View rootView,
      @NonNull SelectedMembersRecyclerView selectedList,
      @NonNull TextView foldText, @NonNull TextView countInfoText) {
    this.rootView = rootView;
    this.selectedList = selectedList;
    this.foldText = foldText;
    this.countInfoText = countInfoText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectedMembersViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Attaches into parent before binding parent, so getRoot returns the caller's container.
    inflater.inflate(R.layout.wm_open_app_share_selected_members_view, parent);
    return bind(parent);
  }

  /**
   * Requires the recycler view, close text and countInfoText below view. The first absent one is reported
   * by resource name.
   */
  @NonNull
  public static SelectedMembersViewBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.rvSelectedMembers;
      SelectedMembersRecyclerView selectedList = ViewBindings.findChildViewById(view, id);
      if (selectedList == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView foldText = ViewBindings.findChildViewById(view, id);
      if (foldText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView countInfoText = ViewBindings.findChildViewById(view, id);
      if (countInfoText == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null views.
      return new SelectedMembersViewBinding(view, selectedList, foldText, countInfoText);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
