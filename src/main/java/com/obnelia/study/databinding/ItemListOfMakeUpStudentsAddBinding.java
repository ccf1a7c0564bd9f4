/*
 * Declares the view handles for a student row: a selection check box, a photo, and name, number,
 * status and score views. It also provides the static ways to inflate
 * item_list_of_make_up_students_add or bind to an inflated copy. The class declares no model
 * variable, setter or getter. Callers fill the views directly through the public final fields.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemListOfMakeUpStudentsAddBinding extends ViewDataBinding {
  /**
   * Each field is final and assigned once in the constructor from the subclass's mapped views.
   * These views carry no bindings, so their text, checked state and images are set by callers.
   */
  public final CheckBox cbSelect;

  public final ImageView ivPhoto;

  public final SupperTextView tvScore;

  public final SupperTextView tvScoreValue;

  public final SupperTextView tvStatus;

  public final SupperTextView tvStatusValue;

  public final SupperTextView tvStuName;

  public final SupperTextView tvStuNo;

  public final SupperTextView tvStuNoFlag;

  /**
   * The subclass passes views already cast, in this order. _localFieldCount is the number of
   * observable fields the parent tracks.
   */
  protected ItemListOfMakeUpStudentsAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbSelect, ImageView ivPhoto, SupperTextView tvScore,
      SupperTextView tvScoreValue, SupperTextView tvStatus, SupperTextView tvStatusValue,
      SupperTextView tvStuName, SupperTextView tvStuNo, SupperTextView tvStuNoFlag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.ivPhoto = ivPhoto;
    this.tvScore = tvScore;
    this.tvScoreValue = tvScoreValue;
    this.tvStatus = tvStatus;
    this.tvStatusValue = tvStatusValue;
    this.tvStuName = tvStuName;
    this.tvStuNo = tvStuNo;
    this.tvStuNoFlag = tvStuNoFlag;
  }

  @NonNull
  public static ItemListOfMakeUpStudentsAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListOfMakeUpStudentsAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, using this layout's resource id.
    return ViewDataBinding.<ItemListOfMakeUpStudentsAddBinding>inflateInternal(inflater, R.layout.item_list_of_make_up_students_add, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListOfMakeUpStudentsAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListOfMakeUpStudentsAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row has no parent layout parameters until it is added to
    // one.
    return ViewDataBinding.<ItemListOfMakeUpStudentsAddBinding>inflateInternal(inflater, R.layout.item_list_of_make_up_students_add, null, false, component);
  }

  public static ItemListOfMakeUpStudentsAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListOfMakeUpStudentsAddBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that view was inflated from this layout.
    return (ItemListOfMakeUpStudentsAddBinding)bind(component, view, R.layout.item_list_of_make_up_students_add);
  }
}
