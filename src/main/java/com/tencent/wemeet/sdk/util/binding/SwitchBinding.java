/*
 * Binds the wm_view_switch layout's checkbox, title text and two dividers to typed fields. inflate
 * expands the layout into the given parent and binds that parent, so the parent is the root. bind
 * finds each child in a fixed order, passes each divider view to DividerBinding.wrap, and throws a
 * NullPointerException naming the first missing ID.
 */
package com.tencent.wemeet.sdk.util.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.sdk.util.R;

import java.util.Objects;

public final class SwitchBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DividerBinding bottomDivider;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final DividerBinding topDivider;

  @NonNull
  public final TextView tvTitle;

  private SwitchBinding(@NonNull View rootView, @NonNull DividerBinding bottomDivider,
      @NonNull CheckBox checkBox, @NonNull DividerBinding topDivider, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.checkBox = checkBox;
    this.topDivider = topDivider;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Fails with the message parent on a null parent, before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.wm_view_switch, parent);
    return bind(parent);
  }

  @NonNull
  public static SwitchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }
      // Wrapped as soon as it is found, so this runs even when a later lookup fails and the call
      // ends in an exception.
      DividerBinding bindingBottomDivider = DividerBinding.wrap(bottomDivider);

      // The checkbox is looked up by cbBtn, not by a checkBox ID, so a missing checkbox is
      // reported under cbBtn.
      id = R.id.cbBtn;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }
      DividerBinding bindingTopDivider = DividerBinding.wrap(topDivider);

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new SwitchBinding(rootView, bindingBottomDivider, checkBox, bindingTopDivider, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
