/*
 * Inflates the in-meeting recording status bar and exposes its cloud-record view and local-record
 * tips view. inflate places the layout directly inside the given parent and then binds against
 * that parent. The binding's root is therefore the caller's container, not a newly created view.
 * bind keeps the root as a plain View and casts nothing, so any container holding both children
 * can be bound.
 */
package com.tencent.wemeet.module.record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.record.R;
import com.tencent.wemeet.module.record.view.InMeetingCloudRecordView;
import com.tencent.wemeet.module.record.view.InMeetingRecordTipsView;

import java.util.Objects;

public final class RecordStatusBarViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final InMeetingCloudRecordView cloudRecordView;

  @NonNull
  public final InMeetingRecordTipsView localRecordTipsView;

  private RecordStatusBarViewBinding(@NonNull View rootView,
      @NonNull InMeetingCloudRecordView cloudRecordView,
      @NonNull InMeetingRecordTipsView localRecordTipsView) {
    this.rootView = rootView;
    this.cloudRecordView = cloudRecordView;
    this.localRecordTipsView = localRecordTipsView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordStatusBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with the message "parent" before inflation. This matters because
    // the inflated content is attached into it and bind later searches it.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, the two-argument LayoutInflater.inflate attaches the result to parent.
    // The return value is ignored because the lookup starts from parent.
    inflater.inflate(R.layout.wm_layout_record_status_bar_view, parent);
    // Binding the parent means getRoot() returns the container the caller supplied.
    return bind(parent);
  }

  @NonNull
  public static RecordStatusBarViewBinding bind(@NonNull View rootView) {
    // id tracks the last id searched, so the exception names the view that was not found.
    int id;
    missingId: {
      id = R.id.inMeetingCloudRecordView;
      InMeetingCloudRecordView cloudRecordView = ViewBindings.findChildViewById(rootView, id);
      if (cloudRecordView == null) {
        break missingId;
      }

      id = R.id.inMeetingLocalRecordTipsView;
      InMeetingRecordTipsView localRecordTipsView = ViewBindings.findChildViewById(rootView, id);
      if (localRecordTipsView == null) {
        break missingId;
      }

      // No cast is applied to rootView, which keeps this binding usable with any parent type.
      return new RecordStatusBarViewBinding(rootView, cloudRecordView, localRecordTipsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
