/*
 * Binds the search bar layout, whose root is a LinearLayout holding an editable search field and a
 * cancel text view. inflate creates the layout, optionally adds it to the parent, and then binds
 * the new root; bind can also be used on a hierarchy inflated elsewhere. getRoot and getRootLayout
 * return the same LinearLayout, one typed as View and one as LinearLayout.
 */
package com.tencent.wemeet.module.historicalmeetings.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.historicalmeetings.R;
import com.tencent.wemeet.sdk.base.widget.ResetableEditText;

public final class HistoryMeetingSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ResetableEditText etHistoryMeetingSearch;

  @NonNull
  public final TextView tvHistoryMeetingSearchCancel;

  private HistoryMeetingSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ResetableEditText etHistoryMeetingSearch,
      @NonNull TextView tvHistoryMeetingSearchCancel) {
    this.rootView = rootView;
    this.etHistoryMeetingSearch = etHistoryMeetingSearch;
    this.tvHistoryMeetingSearchCancel = tvHistoryMeetingSearchCancel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static HistoryMeetingSearchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the view detached while parent still supplies its layout params, so the
    // view returned here is the inflated root itself.
    View root = inflater.inflate(R.layout.wm_historical_meetings_list_search, parent, false);
    // When attachToParent is false the caller must add the returned root to a parent itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryMeetingSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search field is checked first, so if both children are absent the exception names
      // etHistoryMeetingSearch.
      id = R.id.etHistoryMeetingSearch;
      ResetableEditText etHistoryMeetingSearch = ViewBindings.findChildViewById(rootView, id);
      if (etHistoryMeetingSearch == null) {
        break missingId;
      }

      id = R.id.tvHistoryMeetingSearchCancel;
      TextView tvHistoryMeetingSearchCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryMeetingSearchCancel == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new HistoryMeetingSearchBinding((LinearLayout) rootView, etHistoryMeetingSearch,
          tvHistoryMeetingSearchCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
