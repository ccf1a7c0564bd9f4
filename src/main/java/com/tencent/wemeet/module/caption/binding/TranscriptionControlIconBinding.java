/*
 * Binds the transcription control icon: an icon image, a second image under R.id.newIcon, a
 * red-dot badge and a label, all under a TranscriptionControlIconView root. bind checks the four
 * ids in order and builds the binding only when each one is present. Otherwise it throws with the
 * name of the first one missing.
 */
package com.tencent.wemeet.module.caption.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.components.reddot.CommonRedDotView;
import com.tencent.wemeet.module.caption.R;
import com.tencent.wemeet.module.caption.view.TranscriptionControlIconView;

public final class TranscriptionControlIconBinding implements ViewBinding {
  @NonNull
  private final TranscriptionControlIconView rootView;

  @NonNull
  public final ImageView ivTranscription;

  @NonNull
  public final ImageView newIcon;

  @NonNull
  public final CommonRedDotView transcriptionRedDot;

  @NonNull
  public final TextView tvTranscription;

  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  private TranscriptionControlIconBinding(@NonNull TranscriptionControlIconView rootView,
      @NonNull ImageView ivTranscription, @NonNull ImageView newIcon,
      @NonNull CommonRedDotView transcriptionRedDot, @NonNull TextView tvTranscription) {
    this.rootView = rootView;
    this.ivTranscription = ivTranscription;
    this.newIcon = newIcon;
    this.transcriptionRedDot = transcriptionRedDot;
    this.tvTranscription = tvTranscription;
  }

  @NonNull
  public TranscriptionControlIconView getRootView() {
    return rootView;
  }

  /**
   * R.id.newIcon is the same id the caption control icon binding uses. Sharing it works because
   * each lookup searches only within the root passed here.
   */
  @NonNull
  public static TranscriptionControlIconBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivTranscription;
      ImageView ivTranscription = ViewBindings.findChildViewById(rootView, id);
      if (ivTranscription == null) {
        break missingId;
      }

      id = R.id.newIcon;
      ImageView newIcon = ViewBindings.findChildViewById(rootView, id);
      if (newIcon == null) {
        break missingId;
      }

      // Lookup order matches the constructor's parameter order: ivTranscription, newIcon,
      // transcriptionRedDot, tvTranscription. If the red dot and the label are both absent, the
      // error names transcriptionRedDot.
      id = R.id.transcriptionRedDot;
      CommonRedDotView transcriptionRedDot = ViewBindings.findChildViewById(rootView, id);
      if (transcriptionRedDot == null) {
        break missingId;
      }

      id = R.id.tvTranscription;
      TextView tvTranscription = ViewBindings.findChildViewById(rootView, id);
      if (tvTranscription == null) {
        break missingId;
      }

      // The cast follows all the lookups, so a wrong root type fails with ClassCastException only
      // when all four children exist.
      return new TranscriptionControlIconBinding((TranscriptionControlIconView) rootView,
          ivTranscription, newIcon, transcriptionRedDot, tvTranscription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
