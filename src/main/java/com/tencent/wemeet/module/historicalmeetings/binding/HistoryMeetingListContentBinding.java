/*
 * Wraps the history-meeting list content layout so callers reach its thirteen child views through
 * typed final fields instead of repeated id lookups. inflate adds the layout into a supplied
 * parent and then hands that parent to bind, so the parent itself becomes the binding's root. bind
 * looks up each required child in a fixed order and stops at the first one that is absent,
 * throwing an exception that carries that view's resource name. The resulting object only holds
 * references: it keeps no other state and does not change the views it wraps.
 */
package com.tencent.wemeet.module.historicalmeetings.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.historicalmeetings.R;
import com.tencent.wemeet.module.historicalmeetings.view.HistoryMeetingListView;
import com.tencent.wemeet.module.historicalmeetings.view.HistoryMeetingSearchView;
import com.tencent.wemeet.sdk.base.widget.HeaderView;

import java.util.Objects;

/**
 * View binding for the common history-content layout:
 * `wm_historical_meetings_list_content.xml`.
 */
public final class HistoryMeetingListContentBinding implements ViewBinding {
  /** Root view of the content frame. */
  @NonNull private final View root;

  public final ConstraintLayout bottomContent;

  public final Button historyMeetingDelete;

  public final HeaderView historyMeetingHeaderView;

  public final HistoryMeetingListView historyMeetingListView;

  public final ConstraintLayout historyMeetingMantle;

  public final TextView historyMeetingSelectAll;

  public final ImageView ivHistoryMeetingEmptyPicTip;

  public final LinearLayout layoutHistoryMeetingEmptyPicTip;

  public final HistoryMeetingSearchView layoutHistoryMeetingSearch;

  public final FrameLayout layoutSearchLoading;

  public final TextView tvHistoryMeetingEmptyPicTip;

  public final TextView tvHistoryMeetingSearchEmpty;

  /**
   * The child with the plain id view is required like every other child, even though it is typed
   * only as a generic View.
   */
  @NonNull public final View view;

  @Override
  @NonNull
  public View getRoot() { return root; }

  /** Creates a binding wrapper for the content layout. */
  private HistoryMeetingListContentBinding(
      @NonNull View rootView, ConstraintLayout bottomContent,
      Button historyMeetingDelete, HeaderView historyMeetingHeaderView,
      HistoryMeetingListView historyMeetingListView, ConstraintLayout historyMeetingMantle,
      TextView historyMeetingSelectAll, ImageView ivHistoryMeetingEmptyPicTip,
      LinearLayout layoutHistoryMeetingEmptyPicTip,
      HistoryMeetingSearchView layoutHistoryMeetingSearch, FrameLayout layoutSearchLoading,
      TextView tvHistoryMeetingEmptyPicTip, TextView tvHistoryMeetingSearchEmpty,
      View view) {
    this.root = rootView;
    this.bottomContent = bottomContent;
    this.historyMeetingDelete = historyMeetingDelete;
    this.historyMeetingHeaderView = historyMeetingHeaderView;
    this.historyMeetingListView = historyMeetingListView;
    this.historyMeetingMantle = historyMeetingMantle;
    this.historyMeetingSelectAll = historyMeetingSelectAll;
    this.ivHistoryMeetingEmptyPicTip = ivHistoryMeetingEmptyPicTip;
    this.layoutHistoryMeetingEmptyPicTip = layoutHistoryMeetingEmptyPicTip;
    this.layoutHistoryMeetingSearch = layoutHistoryMeetingSearch;
    this.layoutSearchLoading = layoutSearchLoading;
    this.tvHistoryMeetingEmptyPicTip = tvHistoryMeetingEmptyPicTip;
    this.tvHistoryMeetingSearchEmpty = tvHistoryMeetingSearchEmpty;
    this.view = view;
  }

  /** Inflates and attaches the layout into [parent]. */
  @NonNull
  public static HistoryMeetingListContentBinding inflate(
      @NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with a named exception, because the layout is inflated straight into parent and
    // parent is then searched for the children.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the new views to parent, so the returned view is not
    // needed here.
    inflater.inflate(R.layout.wm_historical_meetings_list_content, parent);
    // The binding's root is parent, so getRoot returns the caller's group rather than a separately
    // inflated view.
    return bind(parent);
  }

  /** Binds an existing content view hierarchy by view ids. */
  @NonNull
  public static HistoryMeetingListContentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so when a lookup fails the code after the labelled
    // block can name exactly that view.
    int id;
    // Any break leaves this block and falls through to the throw; only a full run of successful
    // lookups reaches the return inside it.
    missingId: {
      // Lookups run in field order, so the first missing view is the one reported: if
      // bottom_content is found but historyMeetingDelete is not, id still holds
      // R.id.historyMeetingDelete when the exception is built.
      id = R.id.bottom_content;
      // findChildViewById searches the descendants of rootView, not rootView itself, and yields
      // null when nothing matches.
      ConstraintLayout bottomContent = ViewBindings.findChildViewById(rootView, id);
      if (bottomContent == null) {
        break missingId;
      }

      id = R.id.historyMeetingDelete;
      Button historyMeetingDelete = ViewBindings.findChildViewById(rootView, id);
      if (historyMeetingDelete == null) {
        break missingId;
      }

      id = R.id.historyMeetingHeaderView;
      HeaderView historyMeetingHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (historyMeetingHeaderView == null) {
        break missingId;
      }

      id = R.id.historyMeetingListView;
      // The result is cast to the assignment target's type, so a view of another class under this
      // id fails with a ClassCastException rather than the missing-view error.
      HistoryMeetingListView historyMeetingListView = ViewBindings.findChildViewById(rootView, id);
      if (historyMeetingListView == null) {
        break missingId;
      }

      id = R.id.historyMeetingMantle;
      ConstraintLayout historyMeetingMantle = ViewBindings.findChildViewById(rootView, id);
      if (historyMeetingMantle == null) {
        break missingId;
      }

      id = R.id.historyMeetingSelectAll;
      TextView historyMeetingSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (historyMeetingSelectAll == null) {
        break missingId;
      }

      id = R.id.ivHistoryMeetingEmptyPicTip;
      ImageView ivHistoryMeetingEmptyPicTip = ViewBindings.findChildViewById(rootView, id);
      if (ivHistoryMeetingEmptyPicTip == null) {
        break missingId;
      }

      id = R.id.layoutHistoryMeetingEmptyPicTip;
      LinearLayout layoutHistoryMeetingEmptyPicTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutHistoryMeetingEmptyPicTip == null) {
        break missingId;
      }

      id = R.id.layoutHistoryMeetingSearch;
      HistoryMeetingSearchView layoutHistoryMeetingSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutHistoryMeetingSearch == null) {
        break missingId;
      }

      id = R.id.layoutSearchLoading;
      FrameLayout layoutSearchLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchLoading == null) {
        break missingId;
      }

      id = R.id.tvHistoryMeetingEmptyPicTip;
      TextView tvHistoryMeetingEmptyPicTip = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryMeetingEmptyPicTip == null) {
        break missingId;
      }

      id = R.id.tvHistoryMeetingSearchEmpty;
      TextView tvHistoryMeetingSearchEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryMeetingSearchEmpty == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views, so every field of the new
      // binding is set.
      return new HistoryMeetingListContentBinding(rootView, bottomContent,
          historyMeetingDelete, historyMeetingHeaderView, historyMeetingListView,
          historyMeetingMantle, historyMeetingSelectAll, ivHistoryMeetingEmptyPicTip,
          layoutHistoryMeetingEmptyPicTip, layoutHistoryMeetingSearch, layoutSearchLoading,
          tvHistoryMeetingEmptyPicTip, tvHistoryMeetingSearchEmpty, view);
    }
    // Turns the numeric id into its resource name, in the form package:id/entry, so the message
    // says which layout child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
