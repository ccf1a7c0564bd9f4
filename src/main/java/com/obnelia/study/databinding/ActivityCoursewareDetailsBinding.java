/*
 * Declares the view handles and the bindable model for the courseware details layout, and leaves
 * setModel and the rebind logic to a subclass. Each static inflate and bind method routes through
 * ViewDataBinding, which looks up the layout resource and builds the concrete binding. The
 * protected constructor then receives each view already resolved and stores it in a final field.
 * Callers get an instance through these factories, not through the constructor.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.model.CoursewareDetailsMoocActivityModel;
import com.obnelia.study.view.MyVideoPlayer;
import com.obnelia.study.view.SupperTextView;

public abstract class ActivityCoursewareDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView attachmentList;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ConstraintLayout ll01;

  @NonNull
  public final LinearLayout llImgPre;

  @NonNull
  public final ProgressBar loadDetail;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final SupperTextView tv01;

  @NonNull
  public final SupperTextView tvCollection;

  @NonNull
  public final SupperTextView tvDownload;

  @NonNull
  public final SupperTextView tvLabel;

  @NonNull
  public final SupperTextView tvTips;

  @NonNull
  public final View view02;

  @NonNull
  public final ViewPager2 vp2;

  @NonNull
  public final MyVideoPlayer vvPlay;

  /**
   * Holds the model last passed to setModel; it starts null, so getModel returns null until one is
   * set.
   */
  @Bindable
  protected CoursewareDetailsMoocActivityModel mModel;

  /**
   * Each view argument is stored unchanged in the field of the same name. The subclass decides
   * which array slot feeds each parameter, so the order here must match the order in which it
   * passes them.
   */
  protected ActivityCoursewareDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView attachmentList, ConstraintLayout clTop, ImageView ivClose,
      ImageView ivCollection, ConstraintLayout ll01, LinearLayout llImgPre, ProgressBar loadDetail,
      SmartRefreshLayout refresh, NestedScrollView scroll, TabLayout tab, TitleBar title,
      SupperTextView tv01, SupperTextView tvCollection, SupperTextView tvDownload,
      SupperTextView tvLabel, SupperTextView tvTips, View view02, ViewPager2 vp2,
      MyVideoPlayer vvPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentList = attachmentList;
    this.clTop = clTop;
    this.ivClose = ivClose;
    this.ivCollection = ivCollection;
    this.ll01 = ll01;
    this.llImgPre = llImgPre;
    this.loadDetail = loadDetail;
    this.refresh = refresh;
    this.scroll = scroll;
    this.tab = tab;
    this.title = title;
    this.tv01 = tv01;
    this.tvCollection = tvCollection;
    this.tvDownload = tvDownload;
    this.tvLabel = tvLabel;
    this.tvTips = tvTips;
    this.view02 = view02;
    this.vp2 = vp2;
    this.vvPlay = vvPlay;
  }

  /**
   * Implemented by the subclass, which stores the value in mModel.
   */
  public abstract void setModel(@Nullable CoursewareDetailsMoocActivityModel model);

  @Nullable
  public CoursewareDetailsMoocActivityModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityCoursewareDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoursewareDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Casts the result of inflateInternal for R.layout.activity_courseware_details, so that
    // resource must map to this binding type.
    return (ActivityCoursewareDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_courseware_details, null, false, component);
  }

  @NonNull
  public static ActivityCoursewareDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoursewareDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((ActivityCoursewareDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_courseware_details, root, attachToRoot, component));
  }

  /**
   * Wraps a view that was already inflated from this layout, again using the default component.
   */
  public static ActivityCoursewareDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCoursewareDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind looks up the binding class for the given layout id, and the cast narrows
    // it to this type.
    return (ActivityCoursewareDetailsBinding)bind(component, view, R.layout.activity_courseware_details);
  }
}
