/*
 * Binds six views: an icon, a second image, a RedDotView, a name text, a spacer View and a bottom
 * message text. They are inflated into a caller-supplied parent. inflate attaches the layout's
 * views to parent and then binds that parent, which is what getRoot returns. bind looks up the six
 * ids in a fixed order and either returns with all six set or throws, naming the first absent id.
 */
package com.tencent.wemeet.module.base.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.components.reddot.RedDotView;
import com.tencent.wemeet.module.base.R;

import java.util.Objects;

public final class MoreIconBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView newTagIcon;

  @NonNull
  public final RedDotView redDot;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final View spacer;

  @NonNull
  public final TextView bottomMessageText;

  private MoreIconBinding(@NonNull View rootView, @NonNull ImageView icon,
      @NonNull ImageView newTagIcon, @NonNull RedDotView redDot, @NonNull TextView nameText,
      @NonNull View spacer, @NonNull TextView bottomMessageText) {
    this.rootView = rootView;
    this.icon = icon;
    this.newTagIcon = newTagIcon;
    this.redDot = redDot;
    this.nameText = nameText;
    this.spacer = spacer;
    this.bottomMessageText = bottomMessageText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreIconBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to parent, so bind must search parent's descendants for
    // the new views.
    inflater.inflate(R.layout.wm_more_icon_view, parent);
    return bind(parent);
  }

  @NonNull
  public static MoreIconBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // If the red dot is missing, id is R.id.moreRedDot when the break leaves the block, and
    // nameTV, spacer and tvBottomMessageRed are never searched.
    missingId: {
      id = R.id.iv;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ivNewTag;
      ImageView newTagIcon = ViewBindings.findChildViewById(rootView, id);
      if (newTagIcon == null) {
        break missingId;
      }

      id = R.id.moreRedDot;
      RedDotView redDot = ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
        break missingId;
      }

      id = R.id.nameTV;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.spacer;
      // spacer is bound as a plain View, so a view of any type with this id satisfies the lookup.
      // The typed lookups would instead fail with ClassCastException on a type mismatch.
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.tvBottomMessageRed;
      TextView bottomMessageText = ViewBindings.findChildViewById(rootView, id);
      if (bottomMessageText == null) {
        break missingId;
      }

      return new MoreIconBinding(rootView, icon, newTagIcon, redDot, nameText, spacer,
          bottomMessageText);
    }
    // For example, a missing spacer yields a message ending in :id/spacer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
