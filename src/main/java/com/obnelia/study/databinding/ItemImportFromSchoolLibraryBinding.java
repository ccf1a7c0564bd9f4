/*
 * Holds typed references to the views of the item_import_from_school_library layout and the
 * ImportMemberInfoBean shown in them. It creates instances either by inflating that layout or by
 * wrapping a view that already holds it. Every factory ends in a ViewDataBinding call with this
 * layout id. setModel is abstract, so the concrete binding decides how a new model reaches the
 * views, and getModel returns whatever that binding last stored in mModel.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.bean.ImportMemberInfoBean;
import com.obnelia.study.view.SupperTextView;

/**
 * The six view fields are final and set once in the constructor, so mModel is the only state that
 * changes over the binding's life.
 */
public abstract class ItemImportFromSchoolLibraryBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final SupperTextView tvClassRoom;

  @NonNull
  public final SupperTextView tvPhoneNumber;

  @NonNull
  public final SupperTextView tvStudentName;

  @NonNull
  public final SupperTextView tvStudentNumber;

  @Bindable
  protected ImportMemberInfoBean mModel;

  /**
   * Receives views the subclass has already found and cast; _localFieldCount is the number of
   * observable objects the binding can track and goes straight to ViewDataBinding.
   */
  protected ItemImportFromSchoolLibraryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbSelect, ImageView ivType, SupperTextView tvClassRoom,
      SupperTextView tvPhoneNumber, SupperTextView tvStudentName, SupperTextView tvStudentNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.ivType = ivType;
    this.tvClassRoom = tvClassRoom;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvStudentName = tvStudentName;
    this.tvStudentNumber = tvStudentNumber;
  }

  /**
   * The implementation stores the model, listens to it and schedules a rebind; passing null leaves
   * the checkbox unchecked and the name text null after that rebind.
   */
  public abstract void setModel(@Nullable ImportMemberInfoBean model);

  /**
   * Returns null when no model has been set yet.
   */
  @Nullable
  public ImportMemberInfoBean getModel() {
    return mModel;
  }

  /**
   * Fills in the default binding component; with attachToRoot true the inflated row is added to
   * root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ItemImportFromSchoolLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component goes to ViewDataBinding.inflateInternal together with this layout id.
   */
  @NonNull
  @Deprecated
  public static ItemImportFromSchoolLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemImportFromSchoolLibraryBinding>inflateInternal(inflater, R.layout.item_import_from_school_library, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is attached nowhere and gets no layout
   * parameters from a parent.
   */
  @NonNull
  public static ItemImportFromSchoolLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImportFromSchoolLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemImportFromSchoolLibraryBinding>inflateInternal(inflater, R.layout.item_import_from_school_library, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating a new one.
   */
  public static ItemImportFromSchoolLibraryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImportFromSchoolLibraryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the library lookup for this layout id is cast to this type.
    return (ItemImportFromSchoolLibraryBinding)bind(component, view, R.layout.item_import_from_school_library);
  }
}
