/*
 * Exposes the status ImageView and the tvDetail text view of item_spoc_quzi_rapid_lesson together
 * with a bindable ClassBodyBean model. Instances come from inflating that layout or binding a view
 * already inflated from it, always through ViewDataBinding with this layout id and a cast to this
 * type; overloads lacking a component use DataBindingUtil's default one. The model can be changed
 * only through the abstract setModel.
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

/**
 * Binding for item_spoc_quzi_rapid_lesson: the views with ids that QuickClassroomAdapter and
 * QuickClassroomAdapterStudent use, and the model variable set on it.
 */
public abstract class ItemSpocQuziRapidLessonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final SupperTextView tvDetail;

  /**
   * Null until a subclass's setModel stores a model; getModel returns it unchanged.
   */
  @Bindable
  protected ClassBodyBean mModel;

  /**
   * Both views are assigned once; _localFieldCount tells ViewDataBinding how many objects the
   * subclass observes.
   */
  protected ItemSpocQuziRapidLessonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivStatus, SupperTextView tvDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStatus = ivStatus;
    this.tvDetail = tvDetail;
  }

  public abstract void setModel(@Nullable ClassBodyBean model);

  @Nullable
  public ClassBodyBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemSpocQuziRapidLessonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpocQuziRapidLessonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false returns it detached, with root at
    // most supplying layout parameters.
    return ViewDataBinding.<ItemSpocQuziRapidLessonBinding>inflateInternal(inflater, R.layout.item_spoc_quzi_rapid_lesson, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpocQuziRapidLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpocQuziRapidLessonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSpocQuziRapidLessonBinding>inflateInternal(inflater, R.layout.item_spoc_quzi_rapid_lesson, null, false, component);
  }

  public static ItemSpocQuziRapidLessonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpocQuziRapidLessonBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on the registry returning a subclass of this type for this layout id, or the cast
    // throws.
    return (ItemSpocQuziRapidLessonBinding)bind(component, view, R.layout.item_spoc_quzi_rapid_lesson);
  }
}
