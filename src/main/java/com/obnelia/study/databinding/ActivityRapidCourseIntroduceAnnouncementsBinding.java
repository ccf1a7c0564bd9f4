/*
 * Declares the typed view holder for the rapid course introduce-announcements screen: its public
 * final fields expose the views of activity_rapid_course_introduce_announcements, and mModel holds
 * the IntroduceAnnouncementsActivityModel behind getModel. setModel is left abstract for a
 * subclass that decides what a new model triggers. The static inflate and bind overloads produce
 * an instance, either by inflating that layout or by attaching to an already inflated view;
 * overloads without a component argument pass DataBindingUtil's default component.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.model.IntroduceAnnouncementsActivityModel;
import com.obnelia.study.view.SupperTextView;

public abstract class ActivityRapidCourseIntroduceAnnouncementsBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final ClassicsFooter classicsFooter;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final SupperTextView tvCancel;

  @NonNull
  public final SupperTextView tvSure;

  @NonNull
  public final SupperTextView tvTip;

  /**
   * Marked bindable so notifyPropertyChanged can report changes of the model; the subclass's
   * setModel is what writes it.
   */
  @Bindable
  protected IntroduceAnnouncementsActivityModel mModel;

  /**
   * Takes every view already located by the subclass and stores them once; the fields are final,
   * so views cannot be swapped after construction.
   */
  protected ActivityRapidCourseIntroduceAnnouncementsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbSelectAll, ClassicsFooter classicsFooter, ImageView ivNoData,
      RecyclerView list, LinearLayout llBottom, SmartRefreshLayout refresh, TitleBar title,
      SupperTextView tvCancel, SupperTextView tvSure, SupperTextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelectAll = cbSelectAll;
    this.classicsFooter = classicsFooter;
    this.ivNoData = ivNoData;
    this.list = list;
    this.llBottom = llBottom;
    this.refresh = refresh;
    this.title = title;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
    this.tvTip = tvTip;
  }

  /**
   * Subclasses choose whether storing a model also schedules a rebind.
   */
  public abstract void setModel(@Nullable IntroduceAnnouncementsActivityModel model);

  @Nullable
  public IntroduceAnnouncementsActivityModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityRapidCourseIntroduceAnnouncementsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view tree to root; false uses root only for layout
    // parameters, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRapidCourseIntroduceAnnouncementsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates activity_rapid_course_introduce_announcements and returns the binding created for
    // its root.
    return ViewDataBinding.<ActivityRapidCourseIntroduceAnnouncementsBinding>inflateInternal(inflater, R.layout.activity_rapid_course_introduce_announcements, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRapidCourseIntroduceAnnouncementsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRapidCourseIntroduceAnnouncementsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root view is not attached to anything.
    return ViewDataBinding.<ActivityRapidCourseIntroduceAnnouncementsBinding>inflateInternal(inflater, R.layout.activity_rapid_course_introduce_announcements, null, false, component);
  }

  public static ActivityRapidCourseIntroduceAnnouncementsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRapidCourseIntroduceAnnouncementsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view that must have been inflated from
    // activity_rapid_course_introduce_announcements; the result is cast to this type.
    return (ActivityRapidCourseIntroduceAnnouncementsBinding)bind(component, view, R.layout.activity_rapid_course_introduce_announcements);
  }
}
