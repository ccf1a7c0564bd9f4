/*
 * Exposes the four id-bearing views of dialog_score as final fields: two TextViews, a close
 * ImageView and a RecyclerView. Static methods inflate the layout or bind a view that is already
 * inflated. Every path ends in ViewDataBinding.inflateInternal or the library bind with
 * R.layout.dialog_score, using DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.study.R;

/**
 * Binding for dialog_score: the views with ids that ScoreDialog uses.
 */
public abstract class DialogScoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView btCancel;

  @NonNull
  public final TextView btOk;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView list;

  /**
   * The fields are set once from the views the subclass located and cannot be reassigned
   * afterwards.
   */
  protected DialogScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btCancel, TextView btOk, ImageView close, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btOk = btOk;
    this.close = close;
    this.list = list;
  }

  @NonNull
  public static DialogScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogScoreBinding>inflateInternal(inflater, R.layout.dialog_score, root, attachToRoot, component);
  }

  @NonNull
  public static DialogScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent, so the layout parameters declared on the dialog_score root are not
    // resolved against any container until the caller adds the view.
    return ViewDataBinding.<DialogScoreBinding>inflateInternal(inflater, R.layout.dialog_score, null, false, component);
  }

  public static DialogScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogScoreBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from dialog_score, because the layout id here decides which binding the
    // library builds for it.
    return (DialogScoreBinding)bind(component, view, R.layout.dialog_score);
  }
}
