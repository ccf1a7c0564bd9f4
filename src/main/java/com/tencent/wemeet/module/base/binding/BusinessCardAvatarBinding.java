/*
 * Wraps the wm_view_business_card_avatar layout. inflate builds the layout and passes its root to
 * bind. bind finds the image and text children by id and returns a binding holding them, or throws
 * naming the first id it could not find.
 */
package com.tencent.wemeet.module.base.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.base.R;
import com.tencent.wemeet.sdk.base.widget.CircularImageView;

public final class BusinessCardAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularImageView avatarImage;

  @NonNull
  public final TextView avatarText;

  private BusinessCardAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularImageView avatarImage, @NonNull TextView avatarText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.avatarText = avatarText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessCardAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater size layout params against parent
    // without adding the view. The add happens below only when asked, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.wm_view_business_card_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessCardAvatarBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id set to the missing view.
    int id;
    missingId: {
      id = R.id.ivAvatarImage;
      CircularImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.tvAvatarText;
      TextView avatarText = ViewBindings.findChildViewById(rootView, id);
      if (avatarText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even after both lookups succeeded.
      return new BusinessCardAvatarBinding((ConstraintLayout) rootView, avatarImage, avatarText);
    }
    // getResourceName turns the int id into its "package:type/entry" form so the exception text
    // names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
