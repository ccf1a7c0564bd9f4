/*
 * Binds the voice-print recording screen: a header, a background image, and two sub-views, finish
 * and recording, each wrapped in its own nested binding. bind checks the ids in the order finish,
 * headerView, ivRecordBg, recording and throws on the first one that is missing.
 */
package com.tencent.wemeet.module.settings.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.settings.R;
import com.tencent.wemeet.module.settings.view.VoicePrintRecordView;
import com.tencent.wemeet.sdk.base.widget.HeaderView;

public final class VoicePrintRecordBinding implements ViewBinding {
  private final VoicePrintRecordView rootView;

  /**
   * Built from the R.id.finish view by RecordFinishBinding.bind.
   */
  public final RecordFinishBinding finish;

  public final HeaderView headerView;

  public final ImageView ivRecordBg;

  /**
   * Holds a RerecordBinding built from the R.id.recording view.
   */
  public final RerecordBinding recording;

  private VoicePrintRecordBinding(VoicePrintRecordView rootView, RecordFinishBinding finish,
      HeaderView headerView, ImageView ivRecordBg, RerecordBinding recording) {
    this.rootView = rootView;
    this.finish = finish;
    this.headerView = headerView;
    this.ivRecordBg = ivRecordBg;
    this.recording = recording;
  }

  @Override
  public View getRoot() {
    return getRootView();
  }

  public VoicePrintRecordView getRootView() {
    return rootView;
  }

  public static VoicePrintRecordBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.finish;
      View finish = ViewBindings.findChildViewById(rootView, id);
      if (finish == null) {
        break missingId;
      }
      // The nested bind runs immediately, before headerView is searched.
      RecordFinishBinding finish_binding = RecordFinishBinding.bind(finish);

      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.ivRecordBg;
      ImageView ivRecordBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordBg == null) {
        break missingId;
      }

      id = R.id.recording;
      View recording = ViewBindings.findChildViewById(rootView, id);
      if (recording == null) {
        break missingId;
      }
      // The second nested bind runs last, once the other three lookups have succeeded.
      RerecordBinding recording_binding = RerecordBinding.bind(recording);

      // The root is cast to VoicePrintRecordView only after all lookups succeed.
      return new VoicePrintRecordBinding((VoicePrintRecordView) rootView, finish_binding, headerView,
          ivRecordBg, recording_binding);
    }
    // Example: if ivRecordBg is missing, id is R.id.ivRecordBg and the exception names it;
    // recording is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
