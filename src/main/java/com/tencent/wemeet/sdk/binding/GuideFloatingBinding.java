/*
 * Holds the help icon and description text of a floating guide layout whose root must be a
 * RelativeLayout. inflate builds the layout from wm_layout_guide_floating, optionally adds it to
 * the parent, and then passes the new root to bind. bind looks up both children and throws if
 * either is missing.
 */
package com.tencent.wemeet.sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.sdk.R;

public final class GuideFloatingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView helpIcon;

  @NonNull
  public final TextView description;

  private GuideFloatingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView helpIcon,
      @NonNull TextView description) {
    this.rootView = rootView;
    this.helpIcon = helpIcon;
    this.description = description;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static GuideFloatingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attachToRoot false lets the parent supply layout
    // parameters for the root without adding it; the explicit addView below adds it only when
    // asked.
    View root = inflater.inflate(R.layout.wm_layout_guide_floating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws after the root is already attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static GuideFloatingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivHelp;
      ImageView helpIcon = ViewBindings.findChildViewById(rootView, id);
      if (helpIcon == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      return new GuideFloatingBinding((RelativeLayout) rootView, helpIcon, description);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
