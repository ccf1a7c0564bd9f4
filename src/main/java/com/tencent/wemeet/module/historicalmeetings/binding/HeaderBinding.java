/*
 * Binds the header row that the doc, fee, app grid and record cells reuse: an arrow icon, a title,
 * a number and a description, all under a LinearLayout root. bind looks up each child id in order,
 * stops at the first absent one and reports it by resource name. The root also serves as the
 * container field. Callers pass in the header include view they found, so these ids are searched
 * only inside that include.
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

public final class HeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView headerArrow;

  @NonNull
  public final TextView headerDesc;

  /**
   * Refers to the same LinearLayout as root.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView headerNumber;

  @NonNull
  public final TextView headerTitle;

  private HeaderBinding(@NonNull LinearLayout root, @NonNull ImageView headerArrow,
      @NonNull TextView headerDesc, @NonNull LinearLayout container,
      @NonNull TextView headerNumber, @NonNull TextView headerTitle) {
    this.root = root;
    this.headerArrow = headerArrow;
    this.headerDesc = headerDesc;
    this.container = container;
    this.headerNumber = headerNumber;
    this.headerTitle = headerTitle;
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
  public static HeaderBinding bind(@NonNull View rootView) {
    // The last id looked up; if headerArrow and headerDesc are found but headerNumber is missing,
    // it holds R.id.headerNumber.
    int id;
    missingId: {
      id = R.id.headerArrow;
      ImageView headerArrow = ViewBindings.findChildViewById(rootView, id);
      if (headerArrow == null) {
        break missingId;
      }

      id = R.id.headerDesc;
      TextView headerDesc = ViewBindings.findChildViewById(rootView, id);
      if (headerDesc == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so the cast is the only way this step can fail.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.headerNumber;
      TextView headerNumber = ViewBindings.findChildViewById(rootView, id);
      if (headerNumber == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      return new HeaderBinding((LinearLayout) rootView, headerArrow, headerDesc, container,
          headerNumber, headerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
