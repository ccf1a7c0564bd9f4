/*
 * Holds the views of the add-announcement layout and one AddNoticeActivityModel variable as a
 * typed object. A subclass passes every view, including a nested IncludeUploadBinding, through the
 * protected constructor and implements setModel. The static inflate and bind methods create or
 * wrap R.layout.activity_add_announcement. Callers read the fields directly and use getModel to
 * see the current model.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.model.AddNoticeActivityModel;
import com.obnelia.study.view.RequireTextView;
import com.obnelia.study.view.SupperTextView;

public abstract class ActivityAddAnnouncementBinding extends ViewDataBinding {
  @NonNull
  public final EditText etBody;

  @NonNull
  public final EditText etName;

  /**
   * A binding for an included layout rather than a single view; its own fields reach the views
   * inside it.
   */
  @NonNull
  public final IncludeUploadBinding includeUpload;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final RequireTextView tvBodyLabel;

  @NonNull
  public final SupperTextView tvCancel;

  @NonNull
  public final RequireTextView tvNameLabel;

  @NonNull
  public final SupperTextView tvSave;

  /**
   * A Space widget, which takes up room in the layout without drawing anything.
   */
  @NonNull
  public final Space viewLoad;

  /**
   * Set only through the subclass's setModel; null until a model is set.
   */
  @Bindable
  protected AddNoticeActivityModel mModel;

  /**
   * Arguments are stored in the fields of the same name, so a subclass must keep this order.
   * _localFieldCount is handed unchanged to ViewDataBinding.
   */
  protected ActivityAddAnnouncementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etBody, EditText etName, IncludeUploadBinding includeUpload,
      SmartRefreshLayout refresh, TitleBar title, RequireTextView tvBodyLabel,
      SupperTextView tvCancel, RequireTextView tvNameLabel, SupperTextView tvSave,
      Space viewLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBody = etBody;
    this.etName = etName;
    this.includeUpload = includeUpload;
    this.refresh = refresh;
    this.title = title;
    this.tvBodyLabel = tvBodyLabel;
    this.tvCancel = tvCancel;
    this.tvNameLabel = tvNameLabel;
    this.tvSave = tvSave;
    this.viewLoad = viewLoad;
  }

  public abstract void setModel(@Nullable AddNoticeActivityModel model);

  @Nullable
  public AddNoticeActivityModel getModel() {
    return mModel;
  }

  /**
   * Uses the default component. With attachToParent false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityAddAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddAnnouncementBinding>inflateInternal(inflater, R.layout.activity_add_announcement, root, attachToParent, component);
  }

  /**
   * Inflates without a parent, so the caller must add the returned root view to a container
   * itself.
   */
  @NonNull
  public static ActivityAddAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddAnnouncementBinding>inflateInternal(inflater, R.layout.activity_add_announcement, null, false, component);
  }

  /**
   * Wraps a view that already holds activity_add_announcement.
   */
  public static ActivityAddAnnouncementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddAnnouncementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on bind being given this layout id.
    return (ActivityAddAnnouncementBinding)bind(component, view, R.layout.activity_add_announcement);
  }
}
