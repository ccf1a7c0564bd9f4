/*
 * Binds an existing view whose four children are LayoutTemplateStub placeholders, exposing each as
 * a public field. No inflate is offered, so the caller passes a root that was inflated elsewhere.
 * bind looks the stubs up in a fixed order. It either builds the binding or throws a
 * NullPointerException naming the first missing id.
 */
package com.tencent.wemeet.module.schedulemeeting.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.schedulemeeting.R;
import com.tencent.wemeet.sdk.appcommon.modularization.LayoutTemplateStub;

public final class MeetingInfoContainerBinding implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull
  public final LayoutTemplateStub simultaneousStub;

  @NonNull
  public final LayoutTemplateStub stubAppBox;

  @NonNull
  public final LayoutTemplateStub stubDocs;

  @NonNull
  public final LayoutTemplateStub stubVote;

  private MeetingInfoContainerBinding(@NonNull View root,
      @NonNull LayoutTemplateStub simultaneousStub, @NonNull LayoutTemplateStub stubAppBox,
      @NonNull LayoutTemplateStub stubDocs, @NonNull LayoutTemplateStub stubVote) {
    // The root is stored without a cast, so any View type works as long as it contains all four
    // stubs.
    this.root = root;
    this.simultaneousStub = simultaneousStub;
    this.stubAppBox = stubAppBox;
    this.stubDocs = stubDocs;
    this.stubVote = stubVote;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static MeetingInfoContainerBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id still set.
    int id;
    // Order is simultaneousStub, stubAppBox, stubDocs, stubVote. If stubDocs and stubVote are both
    // missing, only stubDocs is reported.
    missingId: {
      id = R.id.simultaneousStub;
      LayoutTemplateStub simultaneousStub = ViewBindings.findChildViewById(rootView, id);
      if (simultaneousStub == null) {
        break missingId;
      }

      id = R.id.stubAppBox;
      LayoutTemplateStub stubAppBox = ViewBindings.findChildViewById(rootView, id);
      if (stubAppBox == null) {
        break missingId;
      }

      id = R.id.stubDocs;
      LayoutTemplateStub stubDocs = ViewBindings.findChildViewById(rootView, id);
      if (stubDocs == null) {
        break missingId;
      }

      id = R.id.stubVote;
      LayoutTemplateStub stubVote = ViewBindings.findChildViewById(rootView, id);
      if (stubVote == null) {
        break missingId;
      }

      // All four arguments are LayoutTemplateStub, so a swap here compiles silently and leaves
      // each field pointing at another stub.
      return new MeetingInfoContainerBinding(rootView, simultaneousStub, stubAppBox, stubDocs,
          stubVote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
