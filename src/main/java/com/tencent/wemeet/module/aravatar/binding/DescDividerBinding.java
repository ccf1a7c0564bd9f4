/*
 * Binds a three-child divider row, with two line views and a description text. bind casts the root
 * to ConstraintLayout, then looks up leftDiv, rightDiv and tvDesc in that order. It builds the
 * binding only when all three are present; otherwise it throws a NullPointerException naming the
 * first absent id.
 */
package com.tencent.wemeet.module.aravatar.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.aravatar.R;

public final class DescDividerBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  /**
   * The same object as the private rootView. It is exposed publicly under this name, while
   * getRootView returns it too.
   */
  @NonNull public final ConstraintLayout rootLayout;

  @NonNull public final View leftDiv;

  @NonNull public final View rightDiv;

  @NonNull public final TextView tvDesc;

  /**
   * Private, so only bind constructs instances, and all four view fields are non-null.
   */
  private DescDividerBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rootLayout,
      @NonNull View leftDiv, @NonNull View rightDiv, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.leftDiv = leftDiv;
    this.rightDiv = rightDiv;
    this.tvDesc = tvDesc;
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
  public static DescDividerBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id left in id.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another class fails with a ClassCastException even
      // when all three children exist.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.leftDiv;
      // findChildViewById returns null when no descendant has the id, which sends control out of
      // the labeled block.
      View leftDiv = ViewBindings.findChildViewById(rootView, id);
      if (leftDiv == null) {
        break missingId;
      }

      id = R.id.rightDiv;
      View rightDiv = ViewBindings.findChildViewById(rootView, id);
      if (rightDiv == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      return new DescDividerBinding((ConstraintLayout) rootView, rootLayout, leftDiv, rightDiv,
          tvDesc);
    }
    // id holds the failed lookup's value. For example, if leftDiv is found but rightDiv is not,
    // the message names rightDiv and tvDesc is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
