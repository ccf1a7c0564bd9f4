/*
 * Binds the wm_view_triple_text_edit layout's divider, edit field and three text views to typed
 * fields. inflate expands the layout into the given parent and binds that parent, so the parent
 * becomes the root. bind runs five lookups in order and either returns a binding with every field
 * set or throws a NullPointerException naming the first missing ID.
 */
package com.tencent.wemeet.sdk.util.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.sdk.util.R;

import java.util.Objects;

/**
 * No field is ever null: the private constructor is reached only after all five lookups succeed.
 */
public final class TripleTextEditBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  private TripleTextEditBinding(@NonNull View rootView, @NonNull View divider,
      @NonNull EditText editContent, @NonNull TextView tvDes, @NonNull TextView tvMore,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.editContent = editContent;
    this.tvDes = tvDes;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TripleTextEditBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message parent, before the layout is inflated.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.wm_view_triple_text_edit, parent);
    return bind(parent);
  }

  @NonNull
  public static TripleTextEditBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // Lookup order is divider, editContent, tvDes, tvMore, tvTitle; when several are absent, only
    // the first in this order is reported.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.editContent;
      EditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new TripleTextEditBinding(rootView, divider, editContent, tvDes,
          tvMore, tvTitle);
    }
    // The resource name, rather than the raw integer, ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
