/*
 * Declares the typed handle for item_video, exposing a tips TextView and a MyVideoPlayer captured
 * at construction, with no bindable variable. Instances come from the static inflate or bind
 * factories, which hand R.layout.item_video to the data binding runtime.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.view.MyVideoPlayer;

/**
 * Binding for item_video: the views with ids that CoursewareDetailSpocActivity uses.
 */
public abstract class ItemVideoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTips;

  @NonNull
  public final MyVideoPlayer video;

  /**
   * Keeps the two views the subclass found. _localFieldCount sizes the base class's observer
   * table.
   */
  protected ItemVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTips, MyVideoPlayer video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTips = tvTips;
    this.video = video;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. The overloads that take a component are
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ItemVideoBinding>inflateInternal(inflater, R.layout.item_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root has no parent layout parameters yet.
    return ViewDataBinding.<ItemVideoBinding>inflateInternal(inflater, R.layout.item_video, null, false, component);
  }

  public static ItemVideoBinding bind(@NonNull View view) {
    // Wraps an already inflated item_video view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view coming from item_video.
    return (ItemVideoBinding)bind(component, view, R.layout.item_video);
  }
}
