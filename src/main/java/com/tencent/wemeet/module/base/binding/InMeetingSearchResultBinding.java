/*
 * Binds the wm_view_in_meeting_search_result layout once it has been inflated into a caller's
 * parent, giving typed access to a FrameLayout, a plain View, a text view and an image view. The
 * parent passed to inflate is also the root, so getRoot returns that same parent. bind looks the
 * four children up by id one after another, stops at the first missing one and reports its
 * resource name in a NullPointerException.
 */
package com.tencent.wemeet.module.base.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.base.R;

import java.util.Objects;

public final class InMeetingSearchResultBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout inMeetingSearchResultFirst;

  /**
   * Typed only as View, so callers get no subclass-specific methods on it without casting.
   */
  @NonNull
  public final View userSearchResultBg;

  @NonNull
  public final TextView userSearchResultNone;

  @NonNull
  public final ImageView userSearchResultNoneIv;

  private InMeetingSearchResultBinding(@NonNull View rootView,
      @NonNull FrameLayout inMeetingSearchResultFirst, @NonNull View userSearchResultBg,
      @NonNull TextView userSearchResultNone, @NonNull ImageView userSearchResultNoneIv) {
    this.rootView = rootView;
    this.inMeetingSearchResultFirst = inMeetingSearchResultFirst;
    this.userSearchResultBg = userSearchResultBg;
    this.userSearchResultNone = userSearchResultNone;
    this.userSearchResultNoneIv = userSearchResultNoneIv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InMeetingSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Failing here with the message "parent" keeps a null parent from reaching inflate or becoming
    // the root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.wm_view_in_meeting_search_result, parent);
    return bind(parent);
  }

  @NonNull
  public static InMeetingSearchResultBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id set to the missing view.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches below rootView rather than matching rootView
      // itself, so these ids must belong to descendants.
      id = R.id.inMeetingSearchResultFirst;
      FrameLayout inMeetingSearchResultFirst = ViewBindings.findChildViewById(rootView, id);
      if (inMeetingSearchResultFirst == null) {
        break missingId;
      }

      id = R.id.userSearchResultBg;
      View userSearchResultBg = ViewBindings.findChildViewById(rootView, id);
      if (userSearchResultBg == null) {
        break missingId;
      }

      id = R.id.userSearchResultNone;
      TextView userSearchResultNone = ViewBindings.findChildViewById(rootView, id);
      if (userSearchResultNone == null) {
        break missingId;
      }

      id = R.id.userSearchResultNoneIv;
      ImageView userSearchResultNoneIv = ViewBindings.findChildViewById(rootView, id);
      if (userSearchResultNoneIv == null) {
        break missingId;
      }

      return new InMeetingSearchResultBinding(rootView, inMeetingSearchResultFirst,
          userSearchResultBg, userSearchResultNone, userSearchResultNoneIv);
    }
    // Only a break reaches this point; a run in which every lookup succeeds returns from inside
    // the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
