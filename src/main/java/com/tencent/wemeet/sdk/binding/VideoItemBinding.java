/*
 * Binds a list item rooted in a ConstraintLayout that shows a thumbnail with a loading bar, a
 * title, a meeting time, a status text, and the texts extentOfCompetence and setPermission. bind
 * is the only factory: it takes a view inflated elsewhere, looks up seven children in a fixed
 * order, and constructs the binding only if every lookup returns non-null. All fields are final
 * and set once in the private constructor, so an instance never changes after it is built.
 */
package com.tencent.wemeet.sdk.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.sdk.R;

public final class VideoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView thumbnail;

  /**
   * Declared as a plain ProgressBar, so the view with id pbLoading may be any ProgressBar
   * subclass; a view not derived from ProgressBar fails with ClassCastException during bind.
   */
  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextView extentOfCompetence;

  @NonNull
  public final TextView meetingTime;

  @NonNull
  public final TextView setPermission;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView title;

  private VideoItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView thumbnail,
      @NonNull ProgressBar loadingProgress, @NonNull TextView extentOfCompetence,
      @NonNull TextView meetingTime, @NonNull TextView setPermission,
      @NonNull TextView statusText, @NonNull TextView title) {
    this.rootView = rootView;
    this.thumbnail = thumbnail;
    this.loadingProgress = loadingProgress;
    this.extentOfCompetence = extentOfCompetence;
    this.meetingTime = meetingTime;
    this.setPermission = setPermission;
    this.statusText = statusText;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static VideoItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup. When the status text is missing, for example, id is
    // R.id.tvStatusText at the break, and the title lookup after it never runs.
    missingId: {
      id = R.id.iVThumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.tvExtentOfCompetence;
      TextView extentOfCompetence = ViewBindings.findChildViewById(rootView, id);
      if (extentOfCompetence == null) {
        break missingId;
      }

      id = R.id.tvMeetingTime;
      TextView meetingTime = ViewBindings.findChildViewById(rootView, id);
      if (meetingTime == null) {
        break missingId;
      }

      id = R.id.tvSetPermission;
      TextView setPermission = ViewBindings.findChildViewById(rootView, id);
      if (setPermission == null) {
        break missingId;
      }

      id = R.id.tvStatusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Every child passed here is non-null, matching the annotations, because each null case
      // broke out above; only the root cast can still fail at this point.
      return new VideoItemBinding((ConstraintLayout) rootView, thumbnail, loadingProgress,
          extentOfCompetence, meetingTime, setPermission, statusText, title);
    }
    // getResourceName gives the full resource name of the missing child for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
