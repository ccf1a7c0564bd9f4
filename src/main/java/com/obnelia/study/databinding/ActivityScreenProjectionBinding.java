/*
 * Gives typed access to the eighteen named views of activity_screen_projection and the static
 * factories that yield a binding for it. The public overloads without a component fetch
 * DataBindingUtil's default component and forward to deprecated overloads. Those overloads pass
 * R.layout.activity_screen_projection to the data binding library, which inflates or binds the
 * layout and returns a subclass. The subclass hands every located view to the protected
 * constructor, which stores each one in a final field that callers then use directly instead of
 * searching the hierarchy.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

public abstract class ActivityScreenProjectionBinding extends ViewDataBinding {
  @NonNull
  public final SupperTextView btBlackboard;

  @NonNull
  public final ConstraintLayout clNameLabel;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout llFoot;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleBar title;

  /**
   * Despite its prefix, this field is typed LinearLayout, so only LinearLayout and View methods
   * are available on it without a cast.
   */
  @NonNull
  public final LinearLayout tvAllScreen;

  @NonNull
  public final SupperTextView tvConnectionStatus;

  @NonNull
  public final SupperTextView tvCourseware;

  /**
   * Like tvAllScreen, this is a LinearLayout rather than a text view.
   */
  @NonNull
  public final LinearLayout tvHalfCastScreen;

  @NonNull
  public final SupperTextView tvMore;

  @NonNull
  public final SupperTextView tvPhysicalBooth;

  @NonNull
  public final SupperTextView tvPicture;

  @NonNull
  public final SupperTextView tvRemoteInput;

  @NonNull
  public final SupperTextView tvTodayNum;

  /**
   * Declared as a plain View, so callers must cast before using any subclass method.
   */
  @NonNull
  public final View viewLabel;

  @NonNull
  public final Space viewLoad;

  /**
   * Argument order is field-name order, not layout order, so a subclass has to pass all eighteen
   * views in exactly these positions; for example, title is seventh and viewLoad is last.
   */
  protected ActivityScreenProjectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SupperTextView btBlackboard, ConstraintLayout clNameLabel,
      ImageView ivNoData, LinearLayout llFoot, SmartRefreshLayout refresh, RecyclerView rvList,
      TitleBar title, LinearLayout tvAllScreen, SupperTextView tvConnectionStatus,
      SupperTextView tvCourseware, LinearLayout tvHalfCastScreen, SupperTextView tvMore,
      SupperTextView tvPhysicalBooth, SupperTextView tvPicture, SupperTextView tvRemoteInput,
      SupperTextView tvTodayNum, View viewLabel, Space viewLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBlackboard = btBlackboard;
    this.clNameLabel = clNameLabel;
    this.ivNoData = ivNoData;
    this.llFoot = llFoot;
    this.refresh = refresh;
    this.rvList = rvList;
    this.title = title;
    this.tvAllScreen = tvAllScreen;
    this.tvConnectionStatus = tvConnectionStatus;
    this.tvCourseware = tvCourseware;
    this.tvHalfCastScreen = tvHalfCastScreen;
    this.tvMore = tvMore;
    this.tvPhysicalBooth = tvPhysicalBooth;
    this.tvPicture = tvPicture;
    this.tvRemoteInput = tvRemoteInput;
    this.tvTodayNum = tvTodayNum;
    this.viewLabel = viewLabel;
    this.viewLoad = viewLoad;
  }

  @NonNull
  public static ActivityScreenProjectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScreenProjectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScreenProjectionBinding>inflateInternal(inflater, R.layout.activity_screen_projection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScreenProjectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScreenProjectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root detached and drops layout parameters
    // meant for a parent, so the caller must attach the returned root.
    return ViewDataBinding.<ActivityScreenProjectionBinding>inflateInternal(inflater, R.layout.activity_screen_projection, null, false, component);
  }

  public static ActivityScreenProjectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScreenProjectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's result is cast to this type, with R.layout.activity_screen_projection naming
    // the layout the view is expected to belong to.
    return (ActivityScreenProjectionBinding)bind(component, view, R.layout.activity_screen_projection);
  }
}
