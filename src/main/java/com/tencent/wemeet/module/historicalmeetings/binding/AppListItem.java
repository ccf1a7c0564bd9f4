/*
 * Wraps a LinearLayout row that holds an icon, a title and an arrow, finding the three children by
 * id in bind and failing on the first one that is absent. Nothing is inflated here; callers such
 * as AppGridBinding pass in a view that is already in the hierarchy.
 */
package com.tencent.wemeet.module.historicalmeetings.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.historicalmeetings.R;

public final class AppListItem implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView appIcon;

  /**
   * The same object as root, exposed under a second name.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView appTitle;

  @NonNull
  public final ImageView headerArrow;

  private AppListItem(@NonNull LinearLayout root, @NonNull ImageView appIcon,
      @NonNull LinearLayout container, @NonNull TextView appTitle, @NonNull ImageView headerArrow) {
    this.root = root;
    this.appIcon = appIcon;
    this.container = container;
    this.appTitle = appTitle;
    this.headerArrow = headerArrow;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return root;
  }

  @NonNull
  public static AppListItem bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the error after a break names the missing child.
    int id;
    missingId: {
      id = R.id.appIcon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      // The row itself is the container, so no lookup is needed and this step cannot break out; a
      // root that is not a LinearLayout throws ClassCastException here instead.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.appTitle;
      TextView appTitle = ViewBindings.findChildViewById(rootView, id);
      if (appTitle == null) {
        break missingId;
      }

      id = R.id.headerArrow;
      ImageView headerArrow = ViewBindings.findChildViewById(rootView, id);
      if (headerArrow == null) {
        break missingId;
      }

      return new AppListItem((LinearLayout) rootView, appIcon, container, appTitle, headerArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
