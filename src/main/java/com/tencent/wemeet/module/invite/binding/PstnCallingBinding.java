/*
 * Binds the phone-calling screen's views: a background image, the calling and call-others texts,
 * and a keyboard-opening row made of a layout, an icon and a label. inflate attaches the calling
 * layout under a caller's parent and runs bind on that parent, so the parent becomes the root.
 * bind resolves all six views by id in a fixed order and throws at the first one it cannot find.
 * When every view is present, they are handed to the private constructor.
 */
package com.tencent.wemeet.module.invite.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.invite.R;

import java.util.Objects;

public final class PstnCallingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivCallingBg;

  @NonNull
  public final ImageView ivOpenKeyboardIcon;

  @NonNull
  public final LinearLayout llOpenKeyboard;

  @NonNull
  public final TextView tvCallOthers;

  @NonNull
  public final TextView tvCallingText;

  @NonNull
  public final TextView tvOpenKeyboard;

  /**
   * Private so that only bind creates instances, after checking that each of the six views exists.
   */
  private PstnCallingBinding(@NonNull View rootView, @NonNull ImageView ivCallingBg,
      @NonNull ImageView ivOpenKeyboardIcon, @NonNull LinearLayout llOpenKeyboard,
      @NonNull TextView tvCallOthers, @NonNull TextView tvCallingText,
      @NonNull TextView tvOpenKeyboard) {
    this.rootView = rootView;
    this.ivCallingBg = ivCallingBg;
    this.ivOpenKeyboardIcon = ivOpenKeyboardIcon;
    this.llOpenKeyboard = llOpenKeyboard;
    this.tvCallOthers = tvCallOthers;
    this.tvCallingText = tvCallingText;
    this.tvOpenKeyboard = tvOpenKeyboard;
  }

  /**
   * Returns the searched view, which after inflate is the parent the caller supplied.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PstnCallingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Stops at once on a null parent, because the layout is attached to it and searched beneath
    // it.
    Objects.requireNonNull(parent, "parent");
    // Passing a parent makes this overload attach the inflated views to it, so the returned view
    // is not kept.
    inflater.inflate(R.layout.wm_invite_pstn_calling_view, parent);
    return bind(parent);
  }

  @NonNull
  public static PstnCallingBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup to remember which view is being resolved if the block is left
    // early.
    int id;
    missingId: {
      id = R.id.ivCallingBg;
      ImageView ivCallingBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCallingBg == null) {
        break missingId;
      }

      id = R.id.ivOpenKeyboardIcon;
      ImageView ivOpenKeyboardIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenKeyboardIcon == null) {
        break missingId;
      }

      id = R.id.llOpenKeyboard;
      // Typed as LinearLayout, so a view with this id of another class fails with a
      // ClassCastException rather than the missing-view error.
      LinearLayout llOpenKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (llOpenKeyboard == null) {
        break missingId;
      }

      id = R.id.tvCallOthers;
      TextView tvCallOthers = ViewBindings.findChildViewById(rootView, id);
      if (tvCallOthers == null) {
        break missingId;
      }

      id = R.id.tvCallingText;
      TextView tvCallingText = ViewBindings.findChildViewById(rootView, id);
      if (tvCallingText == null) {
        break missingId;
      }

      id = R.id.tvOpenKeyboard;
      TextView tvOpenKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenKeyboard == null) {
        break missingId;
      }

      return new PstnCallingBinding(rootView, ivCallingBg, ivOpenKeyboardIcon, llOpenKeyboard,
          tvCallOthers, tvCallingText, tvOpenKeyboard);
    }
    // For example, if the layout lacks tvCallOthers, the three earlier views were found and this
    // message names tvCallOthers's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
