package com.tencent.wemeet.module.historicalmeetings.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.historicalmeetings.R;
import com.tencent.wemeet.sdk.uikit.card.WmHistoryCardView;

/** View binding for history meeting card items. */
public final class HistoryCardItemBinding implements ViewBinding {
  /** Root layout for the history card item. */
  @NonNull private final ConstraintLayout root;
  /** Card view for history entry. */
  @NonNull public final WmHistoryCardView historyCardView;

  /**
   * getRoot and getRootLayout return the same ConstraintLayout; getRoot widens it to View to
   * satisfy ViewBinding.
   */
  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  /** Creates a binding wrapper for the history card item layout. */
  private HistoryCardItemBinding(
      @NonNull ConstraintLayout root,
      @NonNull WmHistoryCardView historyCardView,
      @NonNull TextView historyDeletedView) {
    this.root = root;
    this.historyCardView = historyCardView;
    this.historyDeletedView = historyDeletedView;
  }

  /** Deleted-history hint text. */
  @NonNull public final TextView historyDeletedView;

  @NonNull
  public ConstraintLayout getRootLayout() {
    return root;
  }

  /** Binds row views by id from the history card item layout. */
  @NonNull
  public static HistoryCardItemBinding bind(@NonNull View view) {
    // Holds the id of the view being looked up, so that on failure the error names the first
    // missing child.
    int id;
    // Every lookup breaks out of this block on null, so only a complete set of children reaches
    // the constructor.
    missingId: {
      id = R.id.historyCardView;
      WmHistoryCardView historyCardView = ViewBindings.findChildViewById(view, id);
      if (historyCardView == null) {
        break missingId;
      }

      id = R.id.historyDeletedView;
      TextView historyDeletedView = ViewBindings.findChildViewById(view, id);
      if (historyDeletedView == null) {
        break missingId;
      }

      // The cast assumes the bound view is the layout's ConstraintLayout root; any other root type
      // throws ClassCastException here.
      return new HistoryCardItemBinding(
        (ConstraintLayout) view,
        historyCardView,
        historyDeletedView);
    }
    // Reached only after a break, when id still holds the id that was not found.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
