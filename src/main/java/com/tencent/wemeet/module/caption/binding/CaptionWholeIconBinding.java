/*
 * Binds the icon that shows the whole caption: an ImageView and a TextView under a
 * CaptionWholeIconView root. There is no inflate, so the caller supplies a root that already holds
 * both children. bind either returns the binding or throws for the first missing id.
 */
package com.tencent.wemeet.module.caption.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.caption.R;
import com.tencent.wemeet.module.caption.view.CaptionWholeIconView;

public final class CaptionWholeIconBinding implements ViewBinding {
  @NonNull
  private final CaptionWholeIconView rootView;

  @NonNull
  public final ImageView btnShowWholeCaption;

  @NonNull
  public final TextView tvShowWholeCaption;

  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  private CaptionWholeIconBinding(@NonNull CaptionWholeIconView rootView,
      @NonNull ImageView btnShowWholeCaption, @NonNull TextView tvShowWholeCaption) {
    this.rootView = rootView;
    this.btnShowWholeCaption = btnShowWholeCaption;
    this.tvShowWholeCaption = tvShowWholeCaption;
  }

  @NonNull
  public CaptionWholeIconView getRootView() {
    return rootView;
  }

  @NonNull
  public static CaptionWholeIconBinding bind(@NonNull View rootView) {
    // btnShowWholeCaption is checked first, so when both children are absent only its id appears
    // in the error.
    int id;
    missingId: {
      id = R.id.btnShowWholeCaption;
      ImageView btnShowWholeCaption = ViewBindings.findChildViewById(rootView, id);
      if (btnShowWholeCaption == null) {
        break missingId;
      }

      id = R.id.tvShowWholeCaption;
      TextView tvShowWholeCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvShowWholeCaption == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a root of another type gives ClassCastException
      // rather than the missing-view message.
      return new CaptionWholeIconBinding((CaptionWholeIconView) rootView, btnShowWholeCaption,
          tvShowWholeCaption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
