/*
 * Binds the seven child views of layout wm_avatar_preview_view to typed fields. inflate attaches
 * the layout into a parent and binds from that parent, which then serves as the root. bind
 * resolves the IDs in order and throws a NullPointerException naming the first one that is absent,
 * so every field of a built binding is set.
 */
package com.tencent.wemeet.sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.sdk.R;

import java.util.Objects;

public final class AvatarPreviewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  /**
   * A container view; the lookup accepts FrameLayout or any subclass of it under
   * R.id.layoutAvatar.
   */
  @NonNull
  public final FrameLayout layoutAvatar;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView tvDefaultAvatar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind after all seven lookups succeed.
   */
  private AvatarPreviewBinding(@NonNull View rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivBack, @NonNull ImageView ivMore, @NonNull FrameLayout layoutAvatar,
      @NonNull RelativeLayout topLayout, @NonNull TextView tvDefaultAvatar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.layoutAvatar = layoutAvatar;
    this.topLayout = topLayout;
    this.tvDefaultAvatar = tvDefaultAvatar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AvatarPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with message "parent" on a null parent. The layout is attached to parent, and
    // bind then searches all of parent's descendants.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.wm_avatar_preview_view, parent);
    return bind(parent);
  }

  /**
   * Each step sets id before its lookup, so on a break id holds the missing ID. A rootView that is
   * not a ViewGroup yields null on the first lookup and the error names ivAvatar.
   */
  @NonNull
  public static AvatarPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.layoutAvatar;
      FrameLayout layoutAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvatar == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tvDefaultAvatar;
      TextView tvDefaultAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultAvatar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Three ImageView arguments lead the list; keeping them in constructor order matters,
      // because a swap still compiles.
      return new AvatarPreviewBinding(rootView, ivAvatar, ivBack, ivMore, layoutAvatar, topLayout,
          tvDefaultAvatar, tvTitle);
    }
    // The message names the missing view by its full resource name, for example ending in
    // ":id/tvTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
