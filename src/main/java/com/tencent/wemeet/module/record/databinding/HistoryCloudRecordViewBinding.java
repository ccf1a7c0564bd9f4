/*
 * Binds a layout holding a RecyclerView and a HeaderView. inflate adds the layout into a required
 * parent and binds that parent. bind finds both views under a root and throws a
 * NullPointerException naming the first one missing.
 */
package com.tencent.wemeet.module.record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.record.R;
import com.tencent.wemeet.sdk.base.widget.HeaderView;

public final class HistoryCloudRecordViewBinding implements ViewBinding {
  /**
   * After inflate this is the parent passed in, because the layout's views are added straight into
   * it rather than under a new root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView cloudRecordListView;

  @NonNull
  public final HeaderView headView;

  private HistoryCloudRecordViewBinding(@NonNull View rootView,
      @NonNull RecyclerView cloudRecordListView, @NonNull HeaderView headView) {
    this.rootView = rootView;
    this.cloudRecordListView = cloudRecordListView;
    this.headView = headView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryCloudRecordViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this call attaches the inflated views to it, which is why bind
    // receives parent and not the return value.
    inflater.inflate(R.layout.wm_history_cloud_record_view, parent);
    return bind(parent);
  }

  @NonNull
  public static HistoryCloudRecordViewBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.cloudRecordListView;
      RecyclerView cloudRecordListView = ViewBindings.findChildViewById(rootView, id);
      if (cloudRecordListView == null) {
        break missingId;
      }

      id = R.id.headView;
      HeaderView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      // Any View is accepted as the root here, since no cast is made. Only the two children must
      // be present.
      return new HistoryCloudRecordViewBinding(rootView, cloudRecordListView, headView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
