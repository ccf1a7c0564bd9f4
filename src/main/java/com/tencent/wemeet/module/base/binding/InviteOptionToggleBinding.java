/*
 * Binds the count, title and toggle text views of an option row, whose views are inflated directly
 * into a caller-supplied parent. inflate attaches the views to parent and binds parent, so parent
 * becomes the root. bind alone can wrap an existing hierarchy. If any of the three ids is missing,
 * bind aborts with a NullPointerException naming it.
 */
package com.tencent.wemeet.module.base.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.base.R;

import java.util.Objects;

public final class InviteOptionToggleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView optionCountText;

  @NonNull
  public final TextView optionTitle;

  @NonNull
  public final TextView optionToggle;

  private InviteOptionToggleBinding(@NonNull View rootView, @NonNull TextView optionCountText,
      @NonNull TextView optionTitle, @NonNull TextView optionToggle) {
    this.rootView = rootView;
    this.optionCountText = optionCountText;
    this.optionTitle = optionTitle;
    this.optionToggle = optionToggle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteOptionToggleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", and nothing is inflated in that case.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.wm_meeting_info_invite_option_view_toggle, parent);
    // parent is bound because the two-argument inflate above made the layout's views its children.
    return bind(parent);
  }

  @NonNull
  public static InviteOptionToggleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Ids are checked in the order count, title, toggle. If all three are missing, only
    // optionCountText is named in the error.
    missingId: {
      id = R.id.optionCountText;
      TextView optionCountText = ViewBindings.findChildViewById(rootView, id);
      if (optionCountText == null) {
        break missingId;
      }

      id = R.id.optionTitle;
      TextView optionTitle = ViewBindings.findChildViewById(rootView, id);
      if (optionTitle == null) {
        break missingId;
      }

      id = R.id.optionToggle;
      TextView optionToggle = ViewBindings.findChildViewById(rootView, id);
      if (optionToggle == null) {
        break missingId;
      }

      return new InviteOptionToggleBinding(rootView, optionCountText, optionTitle, optionToggle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
