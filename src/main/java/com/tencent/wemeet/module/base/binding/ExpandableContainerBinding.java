/*
 * Gives typed access to the four views of the wm_view_expandable_container layout, which inflate
 * adds straight into a caller's parent. That parent also serves as the binding's root. bind
 * searches it for the content container and three text views in a fixed order and throws on the
 * first one absent.
 */
package com.tencent.wemeet.module.base.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.base.R;

import java.util.Objects;

public final class ExpandableContainerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final TextView tvExpandAction;

  @NonNull
  public final TextView tvFoldAction;

  @NonNull
  public final TextView tvText;

  private ExpandableContainerBinding(@NonNull View rootView,
      @NonNull ConstraintLayout clContent, @NonNull TextView tvExpandAction,
      @NonNull TextView tvFoldAction, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.tvExpandAction = tvExpandAction;
    this.tvFoldAction = tvFoldAction;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableContainerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent becomes the root returned by getRoot, so it cannot be null; this throws
    // NullPointerException with the message "parent" before any inflation happens.
    Objects.requireNonNull(parent, "parent");
    // The two-argument call with a non-null parent attaches the inflated children to parent. bind
    // below then finds them among parent's descendants, together with any views parent already
    // held.
    inflater.inflate(R.layout.wm_view_expandable_container, parent);
    return bind(parent);
  }

  @NonNull
  public static ExpandableContainerBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id set to the missing view.
    int id;
    // Checks run in field order, clContent first, then tvExpandAction, tvFoldAction and tvText. If
    // several views are absent, only the first of them is reported.
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.tvExpandAction;
      TextView tvExpandAction = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandAction == null) {
        break missingId;
      }

      id = R.id.tvFoldAction;
      TextView tvFoldAction = ViewBindings.findChildViewById(rootView, id);
      if (tvFoldAction == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ExpandableContainerBinding(rootView, clContent, tvExpandAction, tvFoldAction,
          tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
