/*
 * Binds a meeting-type hint item, a ConstraintLayout root, to a description text, an icon and a
 * hint text. bind looks up the three children in turn and throws a NullPointerException naming the
 * first id it cannot find; otherwise the private constructor stores them and both root getters
 * return the same ConstraintLayout.
 */
package com.tencent.wemeet.module.schedulemeeting.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.schedulemeeting.R;

public final class MeetingTypeHintItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hintDescTv;

  @NonNull
  public final ImageView hintIconIv;

  @NonNull
  public final TextView hintTextTv;

  private MeetingTypeHintItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView hintDescTv, @NonNull ImageView hintIconIv, @NonNull TextView hintTextTv) {
    this.rootView = rootView;
    this.hintDescTv = hintDescTv;
    this.hintIconIv = hintIconIv;
    this.hintTextTv = hintTextTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static MeetingTypeHintItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout ids use snake_case (hint_desc_tv) while the fields use camelCase (hintDescTv);
      // renaming an id in the layout means changing the R.id reference here.
      id = R.id.hint_desc_tv;
      TextView hintDescTv = ViewBindings.findChildViewById(rootView, id);
      if (hintDescTv == null) {
        break missingId;
      }

      id = R.id.hint_icon_iv;
      ImageView hintIconIv = ViewBindings.findChildViewById(rootView, id);
      if (hintIconIv == null) {
        break missingId;
      }

      id = R.id.hint_text_tv;
      TextView hintTextTv = ViewBindings.findChildViewById(rootView, id);
      if (hintTextTv == null) {
        break missingId;
      }

      // Two of the constructor parameters are TextView, so passing hintTextTv where hintDescTv
      // belongs would compile and swap the texts.
      return new MeetingTypeHintItemBinding((ConstraintLayout) rootView, hintDescTv, hintIconIv,
          hintTextTv);
    }
    // If, say, only hint_icon_iv is absent, the description lookup succeeds, the break leaves id
    // as R.id.hint_icon_iv, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
