/*
 * Declares the binding for a chapter row, holding a progress bar, a nested list, four text views
 * and the row container, plus one bindable courseware bean. The factories turn the item_chapter
 * layout into this binding, either by inflating it or by wrapping an inflated view. Setting the
 * bean and pushing its values into views are left to the subclass.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.study.R;
import com.obnelia.study.bean.CoursewareBean;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemChapterBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar exLoad;

  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final RecyclerView rvListClassName;

  @NonNull
  public final SupperTextView tvProgress;

  @NonNull
  public final SupperTextView tvSetting;

  @NonNull
  public final SupperTextView tvSubsection;

  @NonNull
  public final SupperTextView tvSubsectionLabel;

  /**
   * getModel returns this as set by the subclass's setModel; it is null until a bean is supplied.
   */
  @Bindable
  protected CoursewareBean mModel;

  /**
   * The subclass supplies each view from its bindings array in this parameter order; reordering
   * parameters here would swap views.
   */
  protected ItemChapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar exLoad, ConstraintLayout itemView, RecyclerView rvListClassName,
      SupperTextView tvProgress, SupperTextView tvSetting, SupperTextView tvSubsection,
      SupperTextView tvSubsectionLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exLoad = exLoad;
    this.itemView = itemView;
    this.rvListClassName = rvListClassName;
    this.tvProgress = tvProgress;
    this.tvSetting = tvSetting;
    this.tvSubsection = tvSubsection;
    this.tvSubsectionLabel = tvSubsectionLabel;
  }

  public abstract void setModel(@Nullable CoursewareBean model);

  @Nullable
  public CoursewareBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, and so which binding class comes back.
    return ViewDataBinding.<ItemChapterBinding>inflateInternal(inflater, R.layout.item_chapter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view whose root layout parameters are
    // not applied.
    return ViewDataBinding.<ItemChapterBinding>inflateInternal(inflater, R.layout.item_chapter, null, false, component);
  }

  public static ItemChapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChapterBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout rather than inflating a new one.
    return (ItemChapterBinding)bind(component, view, R.layout.item_chapter);
  }
}
