/*
 * Binds a row layout whose root is a LinearLayout holding one ImageView and one TextView. inflate
 * creates the row from the conflict account item layout and hands the row to bind. bind looks up
 * both children and throws with the missing id's name if either is absent.
 */
package com.tencent.wemeet.module.login.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.login.R;

public final class ConflictAccountItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView conflictItemIcon;

  @NonNull
  public final TextView conflictItemText;

  private ConflictAccountItemBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView conflictItemIcon, @NonNull TextView conflictItemText) {
    this.rootLayout = rootLayout;
    this.conflictItemIcon = conflictItemIcon;
    this.conflictItemText = conflictItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ConflictAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. The row is therefore sized as a child of parent, while attaching
    // stays under the caller's control below.
    View root = inflater.inflate(R.layout.wm_login_conflict_account_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated row, not parent, so the LinearLayout cast holds only if the
    // layout's root is a LinearLayout.
    return bind(root);
  }

  @NonNull
  public static ConflictAccountItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.conflictItemIcon;
      ImageView conflictItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (conflictItemIcon == null) {
        break missingId;
      }

      id = R.id.conflictItemText;
      TextView conflictItemText = ViewBindings.findChildViewById(rootView, id);
      if (conflictItemText == null) {
        break missingId;
      }

      return new ConflictAccountItemBinding((LinearLayout) rootView, conflictItemIcon,
          conflictItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
