/*
 * Binds wm_webinar_search_result: a TextView at userSearchResultNone and a
 * WebinarSearchResultRecyclerView at webinarSearchResultList, both found under the parent that
 * inflate attached the layout to. Both views are required, and bind throws if either is absent,
 * checking the text view first.
 */
package com.tencent.wemeet.module.member.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.member.R;
import com.tencent.wemeet.module.member.view.webinar.search.WebinarSearchResultRecyclerView;

import java.util.Objects;

public final class WebinarSearchResultBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView userSearchResultNone;

  /**
   * Bound from R.id.webinarSearchResultList; the field name drops the webinar prefix.
   */
  @NonNull
  public final WebinarSearchResultRecyclerView searchResultList;

  private WebinarSearchResultBinding(@NonNull View rootView, @NonNull TextView userSearchResultNone,
      @NonNull WebinarSearchResultRecyclerView searchResultList) {
    this.rootView = rootView;
    this.userSearchResultNone = userSearchResultNone;
    this.searchResultList = searchResultList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WebinarSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked first because the inflated views are attached to parent, and it is what bind
    // searches and getRoot returns.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.wm_webinar_search_result, parent);
    return bind(parent);
  }

  @NonNull
  public static WebinarSearchResultBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.userSearchResultNone;
      TextView userSearchResultNone = ViewBindings.findChildViewById(rootView, id);
      if (userSearchResultNone == null) {
        break missingId;
      }

      id = R.id.webinarSearchResultList;
      WebinarSearchResultRecyclerView searchResultList = ViewBindings.findChildViewById(rootView, id);
      if (searchResultList == null) {
        break missingId;
      }

      return new WebinarSearchResultBinding(rootView, userSearchResultNone, searchResultList);
    }
    // If neither view exists, id still holds userSearchResultNone, because the first break skips
    // the second lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
