/*
 * Gives typed access to the historical meeting detail content. inflate adds the content layout
 * into a parent, then bind finds eight child views beneath that parent and stores them in final
 * fields. The root is kept as a plain View and, through inflate, is the parent itself, so getRoot
 * returns the container the content was added to. A missing child makes bind throw instead of
 * returning a partial binding.
 */
package com.tencent.wemeet.module.historicalmeetings.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.historicalmeetings.R;
import com.tencent.wemeet.sdk.base.widget.HeaderView;

import java.util.Objects;

public final class HistoricalMeetingsDetailBinding implements ViewBinding {
  /**
   * The view under which the children were found; when the binding comes from inflate, this is the
   * caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout errorLayout;

  @NonNull
  public final ImageView errorStateBg;

  @NonNull
  public final TextView errorStateTv;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final Button historyMeetingBottomText;

  @NonNull
  public final HeaderView historyMeetingDetailHeader;

  @NonNull
  public final RecyclerView historyMeetingDetailList;

  @NonNull
  public final TextView loadingAgainTV;

  /**
   * Private, so instances come only from bind, which passes every view after checking it is
   * non-null.
   */
  private HistoricalMeetingsDetailBinding(@NonNull View rootView,
      @NonNull ConstraintLayout errorLayout, @NonNull ImageView errorStateBg,
      @NonNull TextView errorStateTv, @NonNull LinearLayout headerLayout,
      @NonNull Button historyMeetingBottomText, @NonNull HeaderView historyMeetingDetailHeader,
      @NonNull RecyclerView historyMeetingDetailList, @NonNull TextView loadingAgainTV) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.errorStateBg = errorStateBg;
    this.errorStateTv = errorStateTv;
    this.headerLayout = headerLayout;
    this.historyMeetingBottomText = historyMeetingBottomText;
    this.historyMeetingDetailHeader = historyMeetingDetailHeader;
    this.historyMeetingDetailList = historyMeetingDetailList;
    this.loadingAgainTV = loadingAgainTV;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoricalMeetingsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a NullPointerException whose message is "parent", before any
    // inflation happens.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent, this two-argument inflate attaches the inflated views to parent,
    // which is why bind can search parent for them; the return value is not used.
    inflater.inflate(R.layout.wm_historical_meetings_detail_content, parent);
    // Binding must follow inflation: called first, the lookups would return null unless parent
    // already held those ids, and bind would throw on errorLayout.
    return bind(parent);
  }

  @NonNull
  public static HistoricalMeetingsDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; the labeled block breaks out on the first null and
    // leaves the failing id here for the message.
    int id;
    missingId: {
      id = R.id.errorLayout;
      ConstraintLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.errorStateBg;
      ImageView errorStateBg = ViewBindings.findChildViewById(rootView, id);
      if (errorStateBg == null) {
        break missingId;
      }

      id = R.id.errorStateTv;
      TextView errorStateTv = ViewBindings.findChildViewById(rootView, id);
      if (errorStateTv == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.historyMeetingBottomText;
      Button historyMeetingBottomText = ViewBindings.findChildViewById(rootView, id);
      if (historyMeetingBottomText == null) {
        break missingId;
      }

      id = R.id.historyMeetingDetailHeader;
      HeaderView historyMeetingDetailHeader = ViewBindings.findChildViewById(rootView, id);
      if (historyMeetingDetailHeader == null) {
        break missingId;
      }

      id = R.id.historyMeetingDetailList;
      RecyclerView historyMeetingDetailList = ViewBindings.findChildViewById(rootView, id);
      if (historyMeetingDetailList == null) {
        break missingId;
      }

      id = R.id.loadingAgainTV;
      TextView loadingAgainTV = ViewBindings.findChildViewById(rootView, id);
      if (loadingAgainTV == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; rootView is stored uncast, so any View type
      // is accepted as root.
      return new HistoricalMeetingsDetailBinding(rootView, errorLayout, errorStateBg, errorStateTv,
          headerLayout, historyMeetingBottomText, historyMeetingDetailHeader,
          historyMeetingDetailList, loadingAgainTV);
    }
    // getResourceName turns the integer id into its package:type/entry name; for example, a
    // missing loadingAgainTV gives a message ending in id/loadingAgainTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
