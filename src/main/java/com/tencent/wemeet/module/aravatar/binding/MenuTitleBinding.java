/*
 * Binds a menu title row, made of a title text and a line view, under a ConstraintLayout root.
 * bind casts the root, looks up tvMenuTitle and then viewLine, and builds the binding only if both
 * are found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.tencent.wemeet.module.aravatar.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.aravatar.R;

public final class MenuTitleBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  /**
   * The same object as the private rootView, exposed as a public field.
   */
  @NonNull public final ConstraintLayout rootLayout;

  @NonNull public final TextView tvMenuTitle;

  @NonNull public final View viewLine;

  /**
   * Private, so only bind constructs instances, and every field is non-null.
   */
  private MenuTitleBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView tvMenuTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.tvMenuTitle = tvMenuTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static MenuTitleBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id left in id.
    int id;
    missingId: {
      // The cast comes before the lookups, so a wrong root class throws a ClassCastException
      // first.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tvMenuTitle;
      TextView tvMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new MenuTitleBinding((ConstraintLayout) rootView, rootLayout, tvMenuTitle, viewLine);
    }
    // If tvMenuTitle is missing, viewLine is never looked up, and only tvMenuTitle appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
