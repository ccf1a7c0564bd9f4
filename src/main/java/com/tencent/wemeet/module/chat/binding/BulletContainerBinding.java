/*
 * Binds the bullet container layout to typed references for its two bullet views. inflate inflates
 * the layout straight into the given parent and then passes that parent to bind, so the parent
 * itself becomes the binding's root. bind looks up each required child id in turn and fails with
 * the resource name of the first one it cannot find.
 */
package com.tencent.wemeet.module.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.chat.R;
import com.tencent.wemeet.module.chat.view.bullet.BulletRecyclerView;
import com.tencent.wemeet.module.chat.view.bullet.InMeetingBulletView;

public final class BulletContainerBinding implements ViewBinding {
  /**
   * The view passed to bind. After inflate this is the caller's parent, not a view created by the
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final InMeetingBulletView normalBulletView;

  @NonNull
  public final BulletRecyclerView webinarBulletView;

  private BulletContainerBinding(@NonNull View rootView,
      @NonNull InMeetingBulletView normalBulletView,
      @NonNull BulletRecyclerView webinarBulletView) {
    this.rootView = rootView;
    this.normalBulletView = normalBulletView;
    this.webinarBulletView = webinarBulletView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The two-argument inflate attaches the inflated content under parent, which is why bind runs on
   * parent rather than on a returned child.
   */
  @NonNull
  public static BulletContainerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.wm_chat_layout_bullet_container, parent);
    return bind(parent);
  }

  @NonNull
  public static BulletContainerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the id it looked for. For
    // example, if normalBulletView is found but webinarBulletView is not, the message names
    // webinarBulletView.
    missingId: {
      id = R.id.normalBulletView;
      InMeetingBulletView normalBulletView = ViewBindings.findChildViewById(rootView, id);
      if (normalBulletView == null) {
        break missingId;
      }

      id = R.id.webinarBulletView;
      BulletRecyclerView webinarBulletView = ViewBindings.findChildViewById(rootView, id);
      if (webinarBulletView == null) {
        break missingId;
      }

      return new BulletContainerBinding(rootView, normalBulletView, webinarBulletView);
    }
    // getResourceName turns the int id back into its package:type/name form for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
