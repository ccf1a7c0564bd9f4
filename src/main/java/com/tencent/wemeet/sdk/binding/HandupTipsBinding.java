/*
 * Binds a ConstraintLayout-rooted tips view showing a count, a picture and a user name. inflate
 * creates it from wm_layout_handup_tips_view and hands the root to bind. bind resolves the three
 * children in the order count, picture, name, and throws naming the first one it cannot find. The
 * root is exposed both as the private root and as the public content field, which refer to the
 * same object.
 */
package com.tencent.wemeet.sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.sdk.R;

public final class HandupTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView handupTipsCount;

  @NonNull
  public final AppCompatImageView handupTipsPic;

  @NonNull
  public final TextView handupTipsUserName;

  @NonNull
  public final ConstraintLayout content;

  private HandupTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView handupTipsCount, @NonNull AppCompatImageView handupTipsPic,
      @NonNull TextView handupTipsUserName, @NonNull ConstraintLayout content) {
    this.rootView = rootView;
    this.handupTipsCount = handupTipsCount;
    this.handupTipsPic = handupTipsPic;
    this.handupTipsUserName = handupTipsUserName;
    this.content = content;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static HandupTipsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only supplies layout parameters; the view is added below
    // only if attachToParent is true, so when it is false the caller must add getRoot() itself.
    View root = inflater.inflate(R.layout.wm_layout_handup_tips_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HandupTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of these three lookups decides the message: if both the count and the name are
      // missing, only handupTipsCount is reported.
      id = R.id.handupTipsCount;
      TextView handupTipsCount = ViewBindings.findChildViewById(rootView, id);
      if (handupTipsCount == null) {
        break missingId;
      }

      id = R.id.handupTipsPic;
      AppCompatImageView handupTipsPic = ViewBindings.findChildViewById(rootView, id);
      if (handupTipsPic == null) {
        break missingId;
      }

      id = R.id.handupTipsUserName;
      TextView handupTipsUserName = ViewBindings.findChildViewById(rootView, id);
      if (handupTipsUserName == null) {
        break missingId;
      }

      // content is the root itself, cast here, so a root of another type throws ClassCastException
      // at this line.
      ConstraintLayout content = (ConstraintLayout) rootView;

      return new HandupTipsBinding((ConstraintLayout) rootView, handupTipsCount, handupTipsPic,
          handupTipsUserName, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
