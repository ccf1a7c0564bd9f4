/*
 * Holds the checkbox, title edit field and three text views of an activity editor row, plus the
 * IntroduceActivitiesInfoBean.ActivityListVoDTO model slot. The static inflate and bind methods
 * create or attach the binding for item_editor_introduce_activities_info_list, using
 * DataBindingUtil's default component when none is given. A subclass locates the views, passes
 * them to the constructor and implements setModel.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.bean.IntroduceActivitiesInfoBean;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemEditorIntroduceActivitiesInfoListBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final EditText etTaskTitle;

  @NonNull
  public final SupperTextView tvPosition;

  @NonNull
  public final SupperTextView tvTaskTitle;

  @NonNull
  public final SupperTextView tvTaskType;

  /**
   * Holds the row's activity item as last passed to the subclass's setModel; null until then.
   */
  @Bindable
  protected IntroduceActivitiesInfoBean.ActivityListVoDTO mModel;

  /**
   * The views arrive already located; _localFieldCount tells the base class how many observable
   * slots the subclass tracks.
   */
  protected ItemEditorIntroduceActivitiesInfoListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbSelect, EditText etTaskTitle, SupperTextView tvPosition,
      SupperTextView tvTaskTitle, SupperTextView tvTaskType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.etTaskTitle = etTaskTitle;
    this.tvPosition = tvPosition;
    this.tvTaskTitle = tvTaskTitle;
    this.tvTaskType = tvTaskType;
  }

  /**
   * Implementations store the item in mModel and schedule a rebind.
   */
  public abstract void setModel(@Nullable IntroduceActivitiesInfoBean.ActivityListVoDTO model);

  @Nullable
  public IntroduceActivitiesInfoBean.ActivityListVoDTO getModel() {
    return mModel;
  }

  /**
   * With attachToRoot true the row is added to root; root also supplies the layout parameters when
   * it is non-null.
   */
  @NonNull
  public static ItemEditorIntroduceActivitiesInfoListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEditorIntroduceActivitiesInfoListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEditorIntroduceActivitiesInfoListBinding>inflateInternal(inflater, R.layout.item_editor_introduce_activities_info_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row is neither attached nor given a container's layout
   * parameters.
   */
  @NonNull
  public static ItemEditorIntroduceActivitiesInfoListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEditorIntroduceActivitiesInfoListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemEditorIntroduceActivitiesInfoListBinding>inflateInternal(inflater, R.layout.item_editor_introduce_activities_info_list, null, false, component);
  }

  /**
   * The view should be the root of item_editor_introduce_activities_info_list; the default
   * component is used.
   */
  public static ItemEditorIntroduceActivitiesInfoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEditorIntroduceActivitiesInfoListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemEditorIntroduceActivitiesInfoListBinding)bind(component, view, R.layout.item_editor_introduce_activities_info_list);
  }
}
