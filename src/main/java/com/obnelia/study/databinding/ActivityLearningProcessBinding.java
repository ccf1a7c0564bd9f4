/*
 * Holds typed references to the seven id-carrying views of activity_learning_process: two
 * ImageViews, a RecyclerView, a title bar, two TextViews and a SupperTextView. The static inflate
 * methods create the view tree from the layout, and bind adopts an existing tree. All of them
 * delegate to ViewDataBinding, which finds the views and calls the protected constructor, and the
 * short overloads supply DataBindingUtil.getDefaultComponent() before forwarding to the deprecated
 * ones.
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

import com.hjq.bar.TitleBar;
import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

/**
 * Binding for activity_learning_process: the views with ids that LearningProcessActivity uses.
 */
public abstract class ActivityLearningProcessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final SupperTextView tvScore;

  @NonNull
  public final TextView tvUserName;

  /**
   * Stores each view once; the fields are final, so they keep pointing at the same views.
   */
  protected ActivityLearningProcessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivNoData, ImageView ivPhoto, RecyclerView rvList,
      TitleBar title, TextView tvName, SupperTextView tvScore, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoData = ivNoData;
    this.ivPhoto = ivPhoto;
    this.rvList = rvList;
    this.title = title;
    this.tvName = tvName;
    this.tvScore = tvScore;
    this.tvUserName = tvUserName;
  }

  /**
   * If attachToRoot is true the tree becomes a child of root; otherwise root only lends layout
   * parameters.
   */
  @NonNull
  public static ActivityLearningProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLearningProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLearningProcessBinding>inflateInternal(inflater, R.layout.activity_learning_process, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLearningProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as passing a null parent and false to the three-argument form with this component.
   */
  @NonNull
  @Deprecated
  public static ActivityLearningProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLearningProcessBinding>inflateInternal(inflater, R.layout.activity_learning_process, null, false, component);
  }

  /**
   * view has to be the top view inflated from activity_learning_process.
   */
  public static ActivityLearningProcessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the superclass result to this binding type.
   */
  @Deprecated
  public static ActivityLearningProcessBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLearningProcessBinding)bind(component, view, R.layout.activity_learning_process);
  }
}
