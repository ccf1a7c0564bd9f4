/*
 * Holds the root of item_classmate_students_info and a bindable ClassmateListBean model. The
 * subclass's setModel stores the model and schedules the pass that writes the row's texts, and
 * getModel returns the same reference. Bindings are made by the inflate overloads or by bind. The
 * forms without a component pass DataBindingUtil's default component to the deprecated ones.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.bean.ClassmateListBean;

/**
 * Binding for item_classmate_students_info. No code reads a view of it by id, so it holds only the
 * root.
 */
public abstract class ItemClassmateStudentsInfoBinding extends ViewDataBinding {
  @Bindable
  protected ClassmateListBean mModel;

  /**
   * No view arguments are taken, so the text views stay private to the subclass.
   */
  protected ItemClassmateStudentsInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model and request a rebind; null is accepted.
   */
  public abstract void setModel(@Nullable ClassmateListBean model);

  @Nullable
  public ClassmateListBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemClassmateStudentsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassmateStudentsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses the binding class, so the cast holds only while that layout maps to
    // this class.
    return ViewDataBinding.<ItemClassmateStudentsInfoBinding>inflateInternal(inflater, R.layout.item_classmate_students_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClassmateStudentsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassmateStudentsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemClassmateStudentsInfoBinding>inflateInternal(inflater, R.layout.item_classmate_students_info, null, false, component);
  }

  public static ItemClassmateStudentsInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClassmateStudentsInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemClassmateStudentsInfoBinding)bind(component, view, R.layout.item_classmate_students_info);
  }
}
