/*
 * Exposes the back image, cancel text and ResetableEditText keyword field of the
 * wm_view_in_search_input layout after it has been inflated into a caller-supplied parent. inflate
 * attaches the layout to parent and then binds parent itself, so all lookups start from parent.
 * bind can also be called directly on any view whose descendants carry the three ids, and it
 * throws if any is absent.
 */
package com.tencent.wemeet.module.base.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.base.R;
import com.tencent.wemeet.sdk.base.widget.ResetableEditText;

import java.util.Objects;

/**
 * The constructor is private, so instances come only from bind, after every field has been found
 * non-null.
 */
public final class InSearchInputBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView searchInputSearchBack;

  @NonNull
  public final TextView searchInputUserSearchCancel;

  @NonNull
  public final ResetableEditText searchInputUserSearchKeyword;

  private InSearchInputBinding(@NonNull View rootView, @NonNull ImageView searchInputSearchBack,
      @NonNull TextView searchInputUserSearchCancel,
      @NonNull ResetableEditText searchInputUserSearchKeyword) {
    this.rootView = rootView;
    this.searchInputSearchBack = searchInputSearchBack;
    this.searchInputUserSearchCancel = searchInputUserSearchCancel;
    this.searchInputUserSearchKeyword = searchInputUserSearchKeyword;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InSearchInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // When attaching, this call returns parent rather than the layout's own top view. That return
    // value is dropped because bind below works from parent anyway.
    inflater.inflate(R.layout.wm_view_in_search_input, parent);
    return bind(parent);
  }

  @NonNull
  public static InSearchInputBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id set to the missing view.
    int id;
    missingId: {
      id = R.id.searchInputSearchBack;
      ImageView searchInputSearchBack = ViewBindings.findChildViewById(rootView, id);
      if (searchInputSearchBack == null) {
        break missingId;
      }

      id = R.id.searchInputUserSearchCancel;
      TextView searchInputUserSearchCancel = ViewBindings.findChildViewById(rootView, id);
      if (searchInputUserSearchCancel == null) {
        break missingId;
      }

      id = R.id.searchInputUserSearchKeyword;
      // A view with this id that is not a ResetableEditText fails with ClassCastException on this
      // assignment, not with the missing-view error.
      ResetableEditText searchInputUserSearchKeyword = ViewBindings.findChildViewById(rootView, id);
      if (searchInputUserSearchKeyword == null) {
        break missingId;
      }

      return new InSearchInputBinding(rootView, searchInputSearchBack,
          searchInputUserSearchCancel, searchInputUserSearchKeyword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
