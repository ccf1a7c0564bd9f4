/*
 * Declares the typed view fields and the model slot for the item_rapid_lesson_learning_records
 * layout, and the static entry points that produce a binding for it. The inflate overloads create
 * the layout through ViewDataBinding.inflateInternal, and the bind overloads attach to an already
 * inflated view. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). setModel is abstract, and the subclass fills the final
 * view fields through this constructor.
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
import com.obnelia.study.bean.LearningRecordsBean;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemRapidLessonLearningRecordsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBody;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final SupperTextView tvName;

  @NonNull
  public final SupperTextView tvType;

  /**
   * Holds the last model given to setModel; getModel returns it, or null before any call.
   */
  @Bindable
  protected LearningRecordsBean mModel;

  protected ItemRapidLessonLearningRecordsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBody, ImageView ivType, SupperTextView tvName,
      SupperTextView tvType) {
    // _localFieldCount sizes the parent's table of observable slots that the subclass registers
    // the model in.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBody = ivBody;
    this.ivType = ivType;
    this.tvName = tvName;
    this.tvType = tvType;
  }

  public abstract void setModel(@Nullable LearningRecordsBean model);

  @Nullable
  public LearningRecordsBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemRapidLessonLearningRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRapidLessonLearningRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is always inflated by its resource id. root and attachToRoot are passed on with
    // LayoutInflater's meaning.
    return ViewDataBinding.<ItemRapidLessonLearningRecordsBinding>inflateInternal(inflater, R.layout.item_rapid_lesson_learning_records, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRapidLessonLearningRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRapidLessonLearningRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root is not attached to any view group.
    return ViewDataBinding.<ItemRapidLessonLearningRecordsBinding>inflateInternal(inflater, R.layout.item_rapid_lesson_learning_records, null, false, component);
  }

  public static ItemRapidLessonLearningRecordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRapidLessonLearningRecordsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from item_rapid_lesson_learning_records.
    return (ItemRapidLessonLearningRecordsBinding)bind(component, view, R.layout.item_rapid_lesson_learning_records);
  }
}
