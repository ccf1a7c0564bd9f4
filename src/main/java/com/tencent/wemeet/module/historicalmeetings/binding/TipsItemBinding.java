/*
 * Binds a tips item layout. bind finds the close image, description, item container and title
 * beneath the root, in that order, and returns a binding with the root cast to ConstraintLayout.
 * The first null lookup ends the search, and its id is named in the thrown NullPointerException.
 */
package com.tencent.wemeet.module.historicalmeetings.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.historicalmeetings.R;

public final class TipsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView closeGuide;

  /**
   * Same field name and id as in DescTipsBinding, but each binding resolves it under its own root.
   */
  @NonNull
  public final TextView desc;

  @NonNull
  public final LinearLayout itemTips;

  @NonNull
  public final TextView title;

  private TipsItemBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView closeGuide,
      @NonNull TextView desc, @NonNull LinearLayout itemTips, @NonNull TextView title) {
    this.rootLayout = rootLayout;
    this.closeGuide = closeGuide;
    this.desc = desc;
    this.itemTips = itemTips;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  /**
   * Each call searches again and builds a new binding; no views are cached between calls.
   */
  @NonNull
  public static TipsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.closeGuide;
      ImageView closeGuide = ViewBindings.findChildViewById(rootView, id);
      if (closeGuide == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.itemTips;
      LinearLayout itemTips = ViewBindings.findChildViewById(rootView, id);
      if (itemTips == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; desc and title are both TextView,
      // so swapping them would still compile.
      return new TipsItemBinding((ConstraintLayout) rootView, closeGuide, desc, itemTips, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
