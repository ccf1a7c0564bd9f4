/*
 * Binds a VoteIconView's inner views to typed fields so callers can reach them without repeated id
 * lookups. The static bind method finds five children by id in a fixed order. The private
 * constructor only stores what bind found, so every instance holds non-null views. A missing child
 * stops the lookup at the first gap and throws an exception that names that view's resource.
 */
package com.tencent.wemeet.module.vote.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.vote.R;
import com.tencent.wemeet.module.vote.view.VoteIconView;

public final class VoteIconBinding implements ViewBinding {
  @NonNull
  private final VoteIconView rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView limitFreeText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView newIcon;

  @NonNull
  public final TextView unReadCountText;

  private VoteIconBinding(@NonNull VoteIconView rootView, @NonNull ImageView iconImage,
      @NonNull TextView limitFreeText, @NonNull TextView nameText, @NonNull ImageView newIcon,
      @NonNull TextView unReadCountText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.limitFreeText = limitFreeText;
    this.nameText = nameText;
    this.newIcon = newIcon;
    this.unReadCountText = unReadCountText;
  }

  @Override
  @NonNull
  public VoteIconView getRoot() {
    return rootView;
  }

  /**
   * The root must be a VoteIconView. That cast runs only after all five children are found, so a
   * wrong root type that also lacks a child reports the missing child rather than raising
   * ClassCastException.
   */
  @NonNull
  public static VoteIconBinding bind(@NonNull View rootView) {
    // Keeps the id of the last lookup so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // The field iconImage is read from id iv and unReadCountText from id unReadCount, so when
      // editing the layout, search by id rather than by field name.
      id = R.id.iv;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.limitFreeTv;
      TextView limitFreeText = ViewBindings.findChildViewById(rootView, id);
      if (limitFreeText == null) {
        break missingId;
      }

      id = R.id.nameTV;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.newIcon;
      ImageView newIcon = ViewBindings.findChildViewById(rootView, id);
      if (newIcon == null) {
        break missingId;
      }

      id = R.id.unReadCount;
      TextView unReadCountText = ViewBindings.findChildViewById(rootView, id);
      if (unReadCountText == null) {
        break missingId;
      }

      return new VoteIconBinding((VoteIconView) rootView, iconImage, limitFreeText, nameText,
          newIcon, unReadCountText);
    }
    // If both nameTV and newIcon are absent, id still holds nameTV here, so the message names only
    // that first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
