/*
 * Binds the wm_white_header_view layout's three image views, three text views and a divider to
 * typed fields. inflate expands the layout into the given parent and binds that parent, so the
 * parent is the root. bind looks the children up in a fixed order, passes the divider view to
 * DividerBinding.wrap, and throws a NullPointerException with the resource name of the first
 * missing ID.
 */
package com.tencent.wemeet.sdk.util.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.sdk.util.R;

import java.util.Objects;

public final class WhiteHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight1;

  @NonNull
  public final ImageView ivRight2;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvMiddle;

  @NonNull
  public final TextView tvRight;

  /**
   * Set from the child with ID wmHeaderdivider after DividerBinding wraps it; the field name
   * differs from the ID, so a missing divider is reported as wmHeaderdivider.
   */
  @NonNull
  public final DividerBinding headerDivider;

  /**
   * Parameter order matches the bind lookup order, with the wrapped divider last.
   */
  private WhiteHeaderBinding(@NonNull View rootView, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight1, @NonNull ImageView ivRight2, @NonNull TextView tvLeft,
      @NonNull TextView tvMiddle, @NonNull TextView tvRight,
      @NonNull DividerBinding headerDivider) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRight1 = ivRight1;
    this.ivRight2 = ivRight2;
    this.tvLeft = tvLeft;
    this.tvMiddle = tvMiddle;
    this.tvRight = tvRight;
    this.headerDivider = headerDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WhiteHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with the message parent; the two-argument inflate attaches the layout
    // to parent, which bind then treats as the root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.wm_white_header_view, parent);
    return bind(parent);
  }

  @NonNull
  public static WhiteHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.ivLeft;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivRight1;
      ImageView ivRight1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRight1 == null) {
        break missingId;
      }

      id = R.id.ivRight2;
      ImageView ivRight2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRight2 == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvMiddle;
      TextView tvMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddle == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // The divider is the last lookup, so it is wrapped only after all six other children have
      // been found.
      id = R.id.wmHeaderdivider;
      View wmHeaderdivider = ViewBindings.findChildViewById(rootView, id);
      if (wmHeaderdivider == null) {
        break missingId;
      }
      DividerBinding bindingWmHeaderdivider = DividerBinding.wrap(wmHeaderdivider);

      return new WhiteHeaderBinding(rootView, ivLeft, ivRight1, ivRight2, tvLeft, tvMiddle, tvRight,
          bindingWmHeaderdivider);
    }
    // Reached only through a break, with id left at the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
