/*
 * Exposes the four id-bearing views of dialog_select_download_time as final fields: two
 * ImageViews, a RecyclerView and a SupperTextView title. Static methods inflate the layout or bind
 * a view already inflated from it. Each inflate path ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_select_download_time, and each bind path ends in the library bind. Overloads
 * that lack a component supply DataBindingUtil.getDefaultComponent().
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

/**
 * Binding for dialog_select_download_time: the views with ids that HomeWorkDownLoadRecordPop uses.
 */
public abstract class DialogSelectDownloadTimeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLast;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final RecyclerView rvDate;

  @NonNull
  public final SupperTextView tvTitle;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and each view is stored once in a final
   * field.
   */
  protected DialogSelectDownloadTimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLast, ImageView ivNext, RecyclerView rvDate,
      SupperTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLast = ivLast;
    this.ivNext = ivNext;
    this.rvDate = rvDate;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogSelectDownloadTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectDownloadTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectDownloadTimeBinding>inflateInternal(inflater, R.layout.dialog_select_download_time, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectDownloadTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must place the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectDownloadTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectDownloadTimeBinding>inflateInternal(inflater, R.layout.dialog_select_download_time, null, false, component);
  }

  public static DialogSelectDownloadTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectDownloadTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a dialog_select_download_time tree, since that layout id selects
    // the binding.
    return (DialogSelectDownloadTimeBinding)bind(component, view, R.layout.dialog_select_download_time);
  }
}
