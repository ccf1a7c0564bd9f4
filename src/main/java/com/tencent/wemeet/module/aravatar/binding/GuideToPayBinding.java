/*
 * Wraps the pay-prompt layout's seven child views, all images or texts. inflate adds the layout's
 * content directly under a caller-supplied parent and binds against that parent. bind can instead
 * be called on any view that already contains the children. Each id is looked up in turn, and the
 * first absent one ends the search with a NullPointerException naming it. Unlike the other
 * bindings here, the root is kept as a plain View.
 */
package com.tencent.wemeet.module.aravatar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.aravatar.R;

import java.util.Objects;

public final class GuideToPayBinding implements ViewBinding {
  /**
   * After inflate, this is the parent that was passed in, not a view created from the layout.
   */
  @NonNull private final View rootView;

  @NonNull public final ImageView arAvatarLeftImg;

  @NonNull public final ImageView arAvatarRightImg;

  @NonNull public final ImageView bgImg;

  @NonNull public final ImageView ivClose;

  @NonNull public final TextView tvContent;

  @NonNull public final TextView tvTitle;

  @NonNull public final TextView tvUpgrade;

  private GuideToPayBinding(@NonNull View rootView, @NonNull ImageView arAvatarLeftImg,
      @NonNull ImageView arAvatarRightImg, @NonNull ImageView bgImg, @NonNull ImageView ivClose,
      @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull TextView tvUpgrade) {
    this.rootView = rootView;
    this.arAvatarLeftImg = arAvatarLeftImg;
    this.arAvatarRightImg = arAvatarRightImg;
    this.bgImg = bgImg;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvUpgrade = tvUpgrade;
  }

  /**
   * Returns the stored root directly. There is no typed getRootView, since the root can be any
   * View.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideToPayBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast, before any inflation, with a NullPointerException whose message is "parent".
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, the two-argument inflate attaches the new views to parent and returns
    // parent. The return value is dropped, and parent itself is bound.
    inflater.inflate(R.layout.wm_avatar_guide_to_pay, parent);
    return bind(parent);
  }

  /**
   * No cast is applied to rootView, so any View works as long as all seven ids are found beneath
   * it.
   */
  @NonNull
  public static GuideToPayBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id left in id.
    int id;
    missingId: {
      // The lookup order runs ArAvatarLeftImg, ArAvatarRightImg, bgImg, ivClose, tvContent,
      // tvTitle, tvUpgrade. Only the first missing id in this order is reported.
      id = R.id.ArAvatarLeftImg;
      ImageView arAvatarLeftImg = ViewBindings.findChildViewById(rootView, id);
      if (arAvatarLeftImg == null) {
        break missingId;
      }

      id = R.id.ArAvatarRightImg;
      ImageView arAvatarRightImg = ViewBindings.findChildViewById(rootView, id);
      if (arAvatarRightImg == null) {
        break missingId;
      }

      id = R.id.bgImg;
      ImageView bgImg = ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUpgrade;
      TextView tvUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgrade == null) {
        break missingId;
      }

      return new GuideToPayBinding(rootView, arAvatarLeftImg, arAvatarRightImg, bgImg, ivClose,
          tvContent, tvTitle, tvUpgrade);
    }
    // getResourceName turns the int id left by the break into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
