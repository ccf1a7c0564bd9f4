/*
 * Exposes the views of the item_spoc_homework layout as final fields and holds the ClassBodyBean
 * model that fills them. Every static inflate and bind method ends in ViewDataBinding's
 * inflateInternal or bind with the item_spoc_homework layout id. The data binding library
 * therefore decides which concrete object is returned. The subclass implements setModel, and
 * getModel only reads back the mModel field that setter writes.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.bean.ClassBodyBean;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemSpocHomeworkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivActivityStatus;

  @NonNull
  public final ImageView ivCourseware;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final SupperTextView tvDetail;

  @NonNull
  public final SupperTextView tvRequirements;

  @NonNull
  public final SupperTextView tvRequirementsLabel;

  @NonNull
  public final SupperTextView tvScore;

  @NonNull
  public final SupperTextView tvScoreLabel;

  @NonNull
  public final SupperTextView tvScoreLabel2;

  @NonNull
  public final SupperTextView tvTitle;

  @NonNull
  public final SupperTextView tvType;

  @NonNull
  public final SupperTextView tvTypeLabel;

  @Bindable
  protected ClassBodyBean mModel;

  /**
   * Stores views the subclass has already located, in the order given. _localFieldCount goes
   * straight to the ViewDataBinding constructor, which uses it for the number of observed objects
   * the subclass can register.
   */
  protected ItemSpocHomeworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivActivityStatus, ImageView ivCourseware, ImageView ivStatus,
      SupperTextView tvDetail, SupperTextView tvRequirements, SupperTextView tvRequirementsLabel,
      SupperTextView tvScore, SupperTextView tvScoreLabel, SupperTextView tvScoreLabel2,
      SupperTextView tvTitle, SupperTextView tvType, SupperTextView tvTypeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivActivityStatus = ivActivityStatus;
    this.ivCourseware = ivCourseware;
    this.ivStatus = ivStatus;
    this.tvDetail = tvDetail;
    this.tvRequirements = tvRequirements;
    this.tvRequirementsLabel = tvRequirementsLabel;
    this.tvScore = tvScore;
    this.tvScoreLabel = tvScoreLabel;
    this.tvScoreLabel2 = tvScoreLabel2;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvTypeLabel = tvTypeLabel;
  }

  public abstract void setModel(@Nullable ClassBodyBean Model);

  @Nullable
  public ClassBodyBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemSpocHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpocHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding attached to its root. With
    // attachToRoot false, root only supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<ItemSpocHomeworkBinding>inflateInternal(inflater, R.layout.item_spoc_homework, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpocHomeworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpocHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters until a container adds
    // it.
    return ViewDataBinding.<ItemSpocHomeworkBinding>inflateInternal(inflater, R.layout.item_spoc_homework, null, false, component);
  }

  public static ItemSpocHomeworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpocHomeworkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of item_spoc_homework, because bind resolves the
    // binding class from that layout id.
    return (ItemSpocHomeworkBinding)bind(component, view, R.layout.item_spoc_homework);
  }
}
