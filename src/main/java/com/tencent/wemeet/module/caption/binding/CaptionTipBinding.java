/*
 * Binds the caption tip view, whose only child reference is a TextView with id R.id.contentTv.
 * inflate attaches the tip layout to the given parent and binds against it, so the parent becomes
 * the root.
 */
package com.tencent.wemeet.module.caption.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.caption.R;

import java.util.Objects;

public final class CaptionTipBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView contentTv;

  private CaptionTipBinding(@NonNull View rootView, @NonNull TextView contentTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CaptionTipBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.wm_layout_caption_tip_view, parent);
    // bind searches the parent's children, so contentTv must sit under the parent after inflation
    // or this call throws.
    return bind(parent);
  }

  @NonNull
  public static CaptionTipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      return new CaptionTipBinding(rootView, contentTv);
    }
    // Reached only when contentTv was not found; the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
