/*
 * Binds an idea item layout. bind finds the cellHeader view and wraps it in its own HeaderBinding,
 * then finds the idea text and image. It returns them with the root cast to ConstraintLayout. The
 * first missing id stops the lookups and is reported in a NullPointerException.
 */
package com.tencent.wemeet.module.historicalmeetings.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.historicalmeetings.R;

public final class IdeaItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * A nested binding rather than a view, built by HeaderBinding.bind from the view found under the
   * cellHeader id.
   */
  @NonNull
  public final HeaderBinding cellHeader;

  @NonNull
  public final TextView ideaContent;

  @NonNull
  public final ImageView ideaImage;

  private IdeaItemBinding(@NonNull ConstraintLayout rootLayout, @NonNull HeaderBinding cellHeader,
      @NonNull TextView ideaContent, @NonNull ImageView ideaImage) {
    this.rootLayout = rootLayout;
    this.cellHeader = cellHeader;
    this.ideaContent = ideaContent;
    this.ideaImage = ideaImage;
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

  @NonNull
  public static IdeaItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cellHeader;
      View cellHeader = ViewBindings.findChildViewById(rootView, id);
      if (cellHeader == null) {
        break missingId;
      }
      // The header is bound as soon as its view is found, before ideaContent and ideaImage are
      // checked; any exception from HeaderBinding.bind is not caught here and ends bind.
      HeaderBinding binding_cellHeader = HeaderBinding.bind(cellHeader);

      id = R.id.ideaContent;
      TextView ideaContent = ViewBindings.findChildViewById(rootView, id);
      if (ideaContent == null) {
        break missingId;
      }

      id = R.id.ideaImage;
      ImageView ideaImage = ViewBindings.findChildViewById(rootView, id);
      if (ideaImage == null) {
        break missingId;
      }

      return new IdeaItemBinding((ConstraintLayout) rootView, binding_cellHeader, ideaContent,
          ideaImage);
    }
    // The message names the id whose lookup returned null; for example, it names ideaImage when
    // cellHeader and ideaContent were both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
