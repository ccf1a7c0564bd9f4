/*
 * Binds the wm_view_in_search_result layout once it has been inflated into a caller's parent. It
 * exposes a LinearLayout, a back image, a cancel text view, a ResetableEditText and an
 * InMeetingSearchResultView. inflate adds the layout to parent and binds parent as the root, and
 * bind resolves the five ids in turn, throwing on the first one not found.
 */
package com.tencent.wemeet.module.base.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.base.R;
import com.tencent.wemeet.sdk.base.widget.ResetableEditText;
import com.tencent.wemeet.sdk.meeting.inmeeting.view.InMeetingSearchResultView;

import java.util.Objects;

public final class SearchResultBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView subSearchSearchBack;

  @NonNull
  public final LinearLayout subSearchSearchBar;

  /**
   * The view with this id must be an InMeetingSearchResultView or a subclass of it; otherwise bind
   * fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final InMeetingSearchResultView subSearchSearchResult;

  @NonNull
  public final TextView subSearchUserSearchCancel;

  @NonNull
  public final ResetableEditText subSearchUserSearchKeyword;

  private SearchResultBinding(@NonNull View rootView, @NonNull ImageView subSearchSearchBack,
      @NonNull LinearLayout subSearchSearchBar,
      @NonNull InMeetingSearchResultView subSearchSearchResult,
      @NonNull TextView subSearchUserSearchCancel,
      @NonNull ResetableEditText subSearchUserSearchKeyword) {
    this.rootView = rootView;
    this.subSearchSearchBack = subSearchSearchBack;
    this.subSearchSearchBar = subSearchSearchBar;
    this.subSearchSearchResult = subSearchSearchResult;
    this.subSearchUserSearchCancel = subSearchUserSearchCancel;
    this.subSearchUserSearchKeyword = subSearchUserSearchKeyword;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because it is both where the layout lands and the root that getRoot
    // returns; null throws with the message "parent".
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.wm_view_in_search_result, parent);
    return bind(parent);
  }

  @NonNull
  public static SearchResultBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id set to the missing view.
    int id;
    // The lookup order, back image first and keyword field last, fixes which id appears in the
    // exception when several are absent. With none missing, all five checks pass and the block
    // returns.
    missingId: {
      id = R.id.subSearchSearchBack;
      ImageView subSearchSearchBack = ViewBindings.findChildViewById(rootView, id);
      if (subSearchSearchBack == null) {
        break missingId;
      }

      id = R.id.subSearchSearchBar;
      LinearLayout subSearchSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (subSearchSearchBar == null) {
        break missingId;
      }

      id = R.id.subSearchSearchResult;
      InMeetingSearchResultView subSearchSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (subSearchSearchResult == null) {
        break missingId;
      }

      id = R.id.subSearchUserSearchCancel;
      TextView subSearchUserSearchCancel = ViewBindings.findChildViewById(rootView, id);
      if (subSearchUserSearchCancel == null) {
        break missingId;
      }

      id = R.id.subSearchUserSearchKeyword;
      ResetableEditText subSearchUserSearchKeyword = ViewBindings.findChildViewById(rootView, id);
      if (subSearchUserSearchKeyword == null) {
        break missingId;
      }

      return new SearchResultBinding(rootView, subSearchSearchBack, subSearchSearchBar,
          subSearchSearchResult, subSearchUserSearchCancel, subSearchUserSearchKeyword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown NullPointerException carries "Missing required view with ID: " followed by the
    // full resource name of the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
