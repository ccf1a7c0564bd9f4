/*
 * Binds a ConstraintLayout that holds a title text and a triangle image to typed fields. The bind
 * method looks up the title first and then the image. It throws a NullPointerException naming the
 * first id that is missing, and casts the root only once both children have been found.
 */
package com.tencent.wemeet.sdk.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.sdk.R;

public final class TitleTriangleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatImageView triangleCircle;

  private TitleTriangleBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView title,
      @NonNull AppCompatImageView triangleCircle) {
    this.rootLayout = rootLayout;
    this.title = title;
    this.triangleCircle = triangleCircle;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Delegates to getRootLayout, which gives callers the root typed as a ConstraintLayout.
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static TitleTriangleBinding bind(@NonNull View rootView) {
    // Holds whichever id was checked last, so the exception message names the child that was
    // absent.
    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.triangleCircle;
      AppCompatImageView triangleCircle = ViewBindings.findChildViewById(rootView, id);
      if (triangleCircle == null) {
        break missingId;
      }

      return new TitleTriangleBinding((ConstraintLayout) rootView, title, triangleCircle);
    }
    // Converts the missing id into its resource name to build the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
