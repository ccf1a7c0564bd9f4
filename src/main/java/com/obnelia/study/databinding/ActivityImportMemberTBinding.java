/*
 * Holds typed references to the views of the activity_import_member_t layout, plus a bindable
 * ImportMemberModelT, on top of the data binding base class. Callers get an instance either by
 * inflating that layout through one of the static inflate overloads or by binding a view that is
 * already inflated through bind. Each overload without a component argument passes
 * DataBindingUtil's default component on to the overload that takes one. The model is written
 * through the abstract setModel and read back through getModel.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.obnelia.study.R;
import com.obnelia.study.model.ImportMemberModelT;
import com.obnelia.study.view.SupperTextView;

public abstract class ActivityImportMemberTBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView search;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final SupperTextView tvDropDown;

  @NonNull
  public final SupperTextView tvJoinClass;

  @NonNull
  public final View viewSearch;

  @NonNull
  public final View viewSearchDividingLine;

  @Bindable
  protected ImportMemberModelT mModel;

  /**
   * Each view argument goes into a final field, so these references stay fixed for the life of the
   * binding; _localFieldCount is handed to the base class unchanged.
   */
  protected ActivityImportMemberTBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, FrameLayout fl, ImageView search, TitleBar title,
      SupperTextView tvDropDown, SupperTextView tvJoinClass, View viewSearch,
      View viewSearchDividingLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.fl = fl;
    this.search = search;
    this.title = title;
    this.tvDropDown = tvDropDown;
    this.tvJoinClass = tvJoinClass;
    this.viewSearch = viewSearch;
    this.viewSearchDividingLine = viewSearchDividingLine;
  }

  /**
   * Abstract, so a concrete subclass decides how the model is stored and which views it refreshes.
   */
  public abstract void setModel(@Nullable ImportMemberModelT model);

  @Nullable
  public ImportMemberModelT getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityImportMemberTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImportMemberTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards root and attachToRoot as given, so with attachToRoot true the inflated tree is
    // added to root; with false, root is used only for layout parameters.
    return ViewDataBinding.<ActivityImportMemberTBinding>inflateInternal(inflater, R.layout.activity_import_member_t, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImportMemberTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImportMemberTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated views come back detached from any parent.
    return ViewDataBinding.<ActivityImportMemberTBinding>inflateInternal(inflater, R.layout.activity_import_member_t, null, false, component);
  }

  public static ActivityImportMemberTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImportMemberTBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general binding type, so the cast narrows it to this class for the
    // activity_import_member_t layout.
    return (ActivityImportMemberTBinding)bind(component, view, R.layout.activity_import_member_t);
  }
}
