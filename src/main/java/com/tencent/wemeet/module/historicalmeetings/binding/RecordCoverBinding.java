/*
 * Binds a recording cell under a ConstraintLayout root: a nested header, a cover image with a play
 * icon, a centered tips layout, a ContentLoadingProgressBar with a loading text, two
 * ChatRecordItemView entries, and replay title, description and setting views. bind checks the
 * eleven child ids one after another in a fixed order, binding the header include through
 * HeaderBinding.bind first. It builds the object only when every lookup succeeds. Any miss breaks
 * out of the labeled block with that id still in the shared local. The code after the block then
 * throws a NullPointerException naming it, so callers never get a partly filled binding.
 */
package com.tencent.wemeet.module.historicalmeetings.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.historicalmeetings.R;
import com.tencent.wemeet.module.historicalmeetings.view.ChatRecordItemView;

public final class RecordCoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final HeaderBinding cellHeader;

  @NonNull
  public final TextView loadingTips;

  @NonNull
  public final ChatRecordItemView minute1;

  @NonNull
  public final ChatRecordItemView minute2;

  @NonNull
  public final ImageView recordCover;

  @NonNull
  public final LinearLayout recordCoverCenterTips;

  /**
   * An androidx progress bar whose show() and hide() apply a minimum delay and a minimum display
   * time instead of switching visibility at once.
   */
  @NonNull
  public final ContentLoadingProgressBar recordCoverLoading;

  @NonNull
  public final ImageView recordCoverPlay;

  @NonNull
  public final TextView replayDesc;

  @NonNull
  public final LinearLayout replaySetting;

  @NonNull
  public final TextView replayTitle;

  private RecordCoverBinding(@NonNull ConstraintLayout root, @NonNull HeaderBinding cellHeader,
      @NonNull TextView loadingTips, @NonNull ChatRecordItemView minute1,
      @NonNull ChatRecordItemView minute2, @NonNull ImageView recordCover,
      @NonNull LinearLayout recordCoverCenterTips,
      @NonNull ContentLoadingProgressBar recordCoverLoading, @NonNull ImageView recordCoverPlay,
      @NonNull TextView replayDesc, @NonNull LinearLayout replaySetting,
      @NonNull TextView replayTitle) {
    this.root = root;
    this.cellHeader = cellHeader;
    this.loadingTips = loadingTips;
    this.minute1 = minute1;
    this.minute2 = minute2;
    this.recordCover = recordCover;
    this.recordCoverCenterTips = recordCoverCenterTips;
    this.recordCoverLoading = recordCoverLoading;
    this.recordCoverPlay = recordCoverPlay;
    this.replayDesc = replayDesc;
    this.replaySetting = replaySetting;
    this.replayTitle = replayTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return root;
  }

  @NonNull
  public static RecordCoverBinding bind(@NonNull View rootView) {
    // Set again before each of the eleven lookups; e.g. if every view up to recordCoverPlay is
    // found but replayDesc is not, the break leaves R.id.replayDesc here.
    int id;
    missingId: {
      id = R.id.cellHeader;
      View cellHeader = ViewBindings.findChildViewById(rootView, id);
      if (cellHeader == null) {
        break missingId;
      }
      // The header's children are checked now, so a header missing its title throws with
      // R.id.headerTitle even if later cover views are also absent.
      HeaderBinding binding_cellHeader = HeaderBinding.bind(cellHeader);

      id = R.id.loadingTips;
      TextView loadingTips = ViewBindings.findChildViewById(rootView, id);
      if (loadingTips == null) {
        break missingId;
      }

      id = R.id.minute1;
      // The generic lookup assigns straight to ChatRecordItemView; a view of another type at this
      // id would throw ClassCastException here instead of breaking out.
      ChatRecordItemView minute1 = ViewBindings.findChildViewById(rootView, id);
      if (minute1 == null) {
        break missingId;
      }

      id = R.id.minute2;
      ChatRecordItemView minute2 = ViewBindings.findChildViewById(rootView, id);
      if (minute2 == null) {
        break missingId;
      }

      id = R.id.recordCover;
      ImageView recordCover = ViewBindings.findChildViewById(rootView, id);
      if (recordCover == null) {
        break missingId;
      }

      id = R.id.recordCoverCenterTips;
      LinearLayout recordCoverCenterTips = ViewBindings.findChildViewById(rootView, id);
      if (recordCoverCenterTips == null) {
        break missingId;
      }

      id = R.id.recordCoverLoading;
      ContentLoadingProgressBar recordCoverLoading = ViewBindings.findChildViewById(rootView, id);
      if (recordCoverLoading == null) {
        break missingId;
      }

      id = R.id.recordCoverPlay;
      ImageView recordCoverPlay = ViewBindings.findChildViewById(rootView, id);
      if (recordCoverPlay == null) {
        break missingId;
      }

      id = R.id.replayDesc;
      TextView replayDesc = ViewBindings.findChildViewById(rootView, id);
      if (replayDesc == null) {
        break missingId;
      }

      id = R.id.replaySetting;
      LinearLayout replaySetting = ViewBindings.findChildViewById(rootView, id);
      if (replaySetting == null) {
        break missingId;
      }

      id = R.id.replayTitle;
      TextView replayTitle = ViewBindings.findChildViewById(rootView, id);
      if (replayTitle == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order; the two ChatRecordItemView
      // arguments and the several TextView arguments share types, so swapping them would still
      // compile.
      return new RecordCoverBinding((ConstraintLayout) rootView, binding_cellHeader, loadingTips,
          minute1, minute2, recordCover, recordCoverCenterTips, recordCoverLoading, recordCoverPlay,
          replayDesc, replaySetting, replayTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
