/*
 * Base type for the fill-in-the-blank row from item_fill_in_the_blanks. It exposes the EditText et
 * and the SupperTextView tv and holds a CourseBean in mModel. Its static inflate and bind
 * factories resolve to that layout through ViewDataBinding helpers. The shorter forms supply
 * DataBindingUtil's default component, and the deprecated forms take a component explicitly.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemFillInTheBlanksBinding extends ViewDataBinding {
  @NonNull
  public final EditText et;

  @NonNull
  public final SupperTextView tv;

  @Bindable
  protected CourseBean mModel;

  /**
   * Stores the two views from the subclass; _localFieldCount sets how many observable slots the
   * base class keeps.
   */
  protected ItemFillInTheBlanksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText et, SupperTextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.et = et;
    this.tv = tv;
  }

  /**
   * Each subclass decides what setting the model does to the views.
   */
  public abstract void setModel(@Nullable CourseBean Model);

  @Nullable
  public CourseBean getModel() {
    // Returns whatever the subclass last stored, or null if nothing has been set.
    return mModel;
  }

  @NonNull
  public static ItemFillInTheBlanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFillInTheBlanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFillInTheBlanksBinding>inflateInternal(inflater, R.layout.item_fill_in_the_blanks, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFillInTheBlanksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFillInTheBlanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and with no parent, so the caller attaches the root view.
    return ViewDataBinding.<ItemFillInTheBlanksBinding>inflateInternal(inflater, R.layout.item_fill_in_the_blanks, null, false, component);
  }

  public static ItemFillInTheBlanksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFillInTheBlanksBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type assumes the view was inflated from item_fill_in_the_blanks.
    return (ItemFillInTheBlanksBinding)bind(component, view, R.layout.item_fill_in_the_blanks);
  }
}
