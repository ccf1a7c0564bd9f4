/*
 * Declares typed handles for a class-settings screen's views and a CourseBean model variable, plus
 * factory methods that inflate or bind activity_class_settings_t. The generated subclass passes
 * the views to the constructor in its parameter order and implements setModel. Callers get an
 * instance from inflate or bind and reach views through the fields.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.obnelia.study.R;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.view.SupperTextView;

/**
 * Binding for activity_class_settings_t: the views ActivityClassSettingsTBindingImpl passes in this
 * order, and the model variable.
 */
public abstract class ActivityClassSettingsTBinding extends ViewDataBinding {
  @NonNull
  public final EditText etBody;

  /**
   * A SupperTextView, unlike etBody, which is an EditText.
   */
  @NonNull
  public final SupperTextView etBody2;

  @NonNull
  public final ImageView ivCourseBg;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final SupperTextView tvClassName;

  @NonNull
  public final SupperTextView tvSemester;

  @NonNull
  public final SupperTextView tvSure;

  @NonNull
  public final SupperTextView tvTitle;

  /**
   * The line handles are typed only as View, so any member beyond View's needs a cast.
   */
  @NonNull
  public final View vieLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  @NonNull
  public final View viewLineFirst;

  /**
   * Set through the subclass's setModel and returned by getModel; it is null until set.
   */
  @Bindable
  protected CourseBean mModel;

  /**
   * Parameters follow the alphabetical order of the view ids, and each goes to the field of the
   * same name; the subclass call must keep this order.
   */
  protected ActivityClassSettingsTBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etBody, SupperTextView etBody2, ImageView ivCourseBg,
      TitleBar title, SupperTextView tvClassName, SupperTextView tvSemester, SupperTextView tvSure,
      SupperTextView tvTitle, View vieLine2, View viewLine3, View viewLine4, View viewLineFirst) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBody = etBody;
    this.etBody2 = etBody2;
    this.ivCourseBg = ivCourseBg;
    this.title = title;
    this.tvClassName = tvClassName;
    this.tvSemester = tvSemester;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.vieLine2 = vieLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
    this.viewLineFirst = viewLineFirst;
  }

  public abstract void setModel(@Nullable CourseBean model);

  @Nullable
  public CourseBean getModel() {
    return mModel;
  }

  /**
   * Delegates with the default component to the overload that inflates activity_class_settings_t
   * by resource id.
   */
  @NonNull
  public static ActivityClassSettingsTBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassSettingsTBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClassSettingsTBinding>inflateInternal(inflater, R.layout.activity_class_settings_t, root, attachToRoot, component);
  }

  /**
   * Uses no parent and attachToRoot false, so the returned root is detached and its XML layout
   * params take effect only once it is added to a parent.
   */
  @NonNull
  public static ActivityClassSettingsTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassSettingsTBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityClassSettingsTBinding>inflateInternal(inflater, R.layout.activity_class_settings_t, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from this layout, using the default component.
   */
  public static ActivityClassSettingsTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClassSettingsTBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityClassSettingsTBinding)bind(component, view, R.layout.activity_class_settings_t);
  }
}
