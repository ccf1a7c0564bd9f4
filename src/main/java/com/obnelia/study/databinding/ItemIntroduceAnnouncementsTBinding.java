/*
 * Declares the row binding type for item_introduce_announcements_t. It holds the check box found
 * in the inflated row and the current IntroduceAnnouncementsInfoBean, and it offers static inflate
 * and bind entry points. Each inflate overload ends in inflateInternal with this layout's id. The
 * bind overloads cast whatever binding the library returns for an existing view. Overloads that
 * take no component pass DataBindingUtil's default component, and the concrete subclass must
 * implement setModel.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.bean.IntroduceAnnouncementsInfoBean;

/**
 * Binding for item_introduce_announcements_t: the views with ids that
 * RapidCourseIntroduceAnnouncementsAdapter uses.
 */
public abstract class ItemIntroduceAnnouncementsTBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelect;

  @Bindable
  protected IntroduceAnnouncementsInfoBean mModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register
   * for change events.
   */
  protected ItemIntroduceAnnouncementsTBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
  }

  public abstract void setModel(@Nullable IntroduceAnnouncementsInfoBean model);

  @Nullable
  public IntroduceAnnouncementsInfoBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemIntroduceAnnouncementsTBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so callers without a custom component get the
    // same result as the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntroduceAnnouncementsTBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIntroduceAnnouncementsTBinding>inflateInternal(inflater, R.layout.item_introduce_announcements_t, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIntroduceAnnouncementsTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntroduceAnnouncementsTBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the row gets no layout params from a
    // parent until it is added to one.
    return ViewDataBinding.<ItemIntroduceAnnouncementsTBinding>inflateInternal(inflater, R.layout.item_introduce_announcements_t, null, false, component);
  }

  public static ItemIntroduceAnnouncementsTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIntroduceAnnouncementsTBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_introduce_announcements_t. The layout id
    // is passed so the library can pick the matching binding.
    return (ItemIntroduceAnnouncementsTBinding)bind(component, view, R.layout.item_introduce_announcements_t);
  }
}
