/*
 * Holds typed references to the views of the add-topic layout, including the included upload
 * binding, together with the bound TopicDiscussionBean. Each inflate overload resolves
 * R.layout.activity_add_topic through ViewDataBinding.inflateInternal, and each bind overload
 * through ViewDataBinding.bind. The default DataBindingComponent is used when no component is
 * passed. A subclass fills the view fields through the protected constructor and implements
 * setModel, which getModel reads back from mModel.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.obnelia.study.R;
import com.obnelia.study.view.SwipeEditText;
import com.obnelia.study.zhjys.bean.TopicDiscussionBean;

public abstract class ActivityAddTopicBinding extends ViewDataBinding {
  @NonNull
  public final SwipeEditText etBody;

  @NonNull
  public final EditText etTitle;

  /**
   * Typed as the included layout's binding, so its views are reached through it rather than
   * through this class.
   */
  @NonNull
  public final IncludeUploadBinding includeUpload;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final TextView tvAdd;

  /**
   * Stored by the subclass's setModel and returned unchanged by getModel; null until a model is
   * set.
   */
  @Bindable
  protected TopicDiscussionBean mModel;

  /**
   * _localFieldCount is the number of observed slots the subclass tracks; each view parameter is
   * stored as given.
   */
  protected ActivityAddTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeEditText etBody, EditText etTitle, IncludeUploadBinding includeUpload,
      NestedScrollView scroll, TitleBar title, TextView tvAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBody = etBody;
    this.etTitle = etTitle;
    this.includeUpload = includeUpload;
    this.scroll = scroll;
    this.title = title;
    this.tvAdd = tvAdd;
  }

  /**
   * The subclass decides how the bean's values reach the views.
   */
  public abstract void setModel(@Nullable TopicDiscussionBean model);

  @Nullable
  public TopicDiscussionBean getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityAddTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only supplies layout params; true adds the inflated
    // view to root.
    return ViewDataBinding.<ActivityAddTopicBinding>inflateInternal(inflater, R.layout.activity_add_topic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the caller must attach the returned root view.
    return ViewDataBinding.<ActivityAddTopicBinding>inflateInternal(inflater, R.layout.activity_add_topic, null, false, component);
  }

  public static ActivityAddTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_add_topic.
    return (ActivityAddTopicBinding)bind(component, view, R.layout.activity_add_topic);
  }
}
