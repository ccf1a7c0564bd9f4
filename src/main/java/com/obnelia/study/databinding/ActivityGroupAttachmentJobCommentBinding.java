/*
 * Gives typed access to the views of the activity_group_attachment_job_comment layout. These are a
 * no-data image, a RecyclerView list, a SmartRefreshLayout, a title bar and a Space. The static
 * factories hand the layout id to the data binding library, which inflates or reads the tree and
 * creates the generated subclass. That subclass passes the five views to the protected
 * constructor. No model variable is declared here, so callers only read the view fields.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.obnelia.study.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_group_attachment_job_comment: the views with ids that
 * GroupAttachmentJobCommentActivity uses.
 */
public abstract class ActivityGroupAttachmentJobCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TitleBar title;

  /**
   * A Space, so it reserves layout room and draws nothing.
   */
  @NonNull
  public final Space viewLoad;

  /**
   * Each view parameter has a distinct type, so passing them out of order fails to compile rather
   * than filling the wrong field.
   */
  protected ActivityGroupAttachmentJobCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivNoData, RecyclerView list, SmartRefreshLayout refresh,
      TitleBar title, Space viewLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoData = ivNoData;
    this.list = list;
    this.refresh = refresh;
    this.title = title;
    this.viewLoad = viewLoad;
  }

  @NonNull
  public static ActivityGroupAttachmentJobCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupAttachmentJobCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters. With attachToRoot true the inflated view is also added to it,
    // as with LayoutInflater.inflate.
    return ViewDataBinding.<ActivityGroupAttachmentJobCommentBinding>inflateInternal(inflater, R.layout.activity_group_attachment_job_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupAttachmentJobCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupAttachmentJobCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false attach mean the returned root is free-standing and unsized until the
    // caller adds it.
    return ViewDataBinding.<ActivityGroupAttachmentJobCommentBinding>inflateInternal(inflater, R.layout.activity_group_attachment_job_comment, null, false, component);
  }

  public static ActivityGroupAttachmentJobCommentBinding bind(@NonNull View view) {
    // Binds an existing view tree instead of inflating a fresh one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupAttachmentJobCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view should be the root of
    // activity_group_attachment_job_comment.
    return (ActivityGroupAttachmentJobCommentBinding)bind(component, view, R.layout.activity_group_attachment_job_comment);
  }
}
