/*
 * Binds a cell under a ConstraintLayout root that holds a nested header and two ChatRecordItemView
 * entries. bind finds the header include first and binds it through HeaderBinding.bind, then finds
 * both record views. The first missing id, at either level, becomes the NullPointerException
 * message.
 */
package com.tencent.wemeet.module.historicalmeetings.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.historicalmeetings.R;
import com.tencent.wemeet.module.historicalmeetings.view.ChatRecordItemView;

public final class RecordPairBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final HeaderBinding cellHeader;

  @NonNull
  public final ChatRecordItemView recordItem1;

  @NonNull
  public final ChatRecordItemView recordItem2;

  private RecordPairBinding(@NonNull ConstraintLayout root, @NonNull HeaderBinding cellHeader,
      @NonNull ChatRecordItemView recordItem1, @NonNull ChatRecordItemView recordItem2) {
    this.root = root;
    this.cellHeader = cellHeader;
    this.recordItem1 = recordItem1;
    this.recordItem2 = recordItem2;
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
  public static RecordPairBinding bind(@NonNull View rootView) {
    // Holds the id tried last; e.g. with recordItem1 found but recordItem2 absent, the message
    // names R.id.recordItem2.
    int id;
    missingId: {
      id = R.id.cellHeader;
      View cellHeader = ViewBindings.findChildViewById(rootView, id);
      if (cellHeader == null) {
        break missingId;
      }
      HeaderBinding binding_cellHeader = HeaderBinding.bind(cellHeader);

      id = R.id.recordItem1;
      ChatRecordItemView recordItem1 = ViewBindings.findChildViewById(rootView, id);
      if (recordItem1 == null) {
        break missingId;
      }

      id = R.id.recordItem2;
      ChatRecordItemView recordItem2 = ViewBindings.findChildViewById(rootView, id);
      if (recordItem2 == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new RecordPairBinding((ConstraintLayout) rootView, binding_cellHeader, recordItem1,
          recordItem2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
