/*
 * Gives typed access to the eight named views of the activity_score_t layout and the static
 * factories that produce a binding for it. Those views include a TitleBar, a SmartRefreshLayout, a
 * RecyclerView, an ImageView, a ClassicsFooter and a Space. The public overloads without a
 * component fetch DataBindingUtil's default component and forward to deprecated overloads, which
 * pass R.layout.activity_score_t to the data binding library for inflating or binding. A subclass
 * supplies the located views through the protected constructor, which stores each one in a final
 * field.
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
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;

public abstract class ActivityScoreTBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsFooter classicsFooter;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvScore;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final Space viewLoad;

  /**
   * Parameters follow the field-name order, not the order of views in the layout, so a subclass
   * must pass each view in exactly this position; for example, refresh is the fifth view argument.
   */
  protected ActivityScoreTBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsFooter classicsFooter, ConstraintLayout contentView, ImageView ivNoData,
      LinearLayout llHeader, SmartRefreshLayout refresh, RecyclerView rvScore, TitleBar title,
      Space viewLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classicsFooter = classicsFooter;
    this.contentView = contentView;
    this.ivNoData = ivNoData;
    this.llHeader = llHeader;
    this.refresh = refresh;
    this.rvScore = rvScore;
    this.title = title;
    this.viewLoad = viewLoad;
  }

  @NonNull
  public static ActivityScoreTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScoreTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScoreTBinding>inflateInternal(inflater, R.layout.activity_score_t, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScoreTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScoreTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false keeps the inflated root detached, and parent-specific
    // layout parameters in the layout are ignored; the caller attaches the returned root.
    return ViewDataBinding.<ActivityScoreTBinding>inflateInternal(inflater, R.layout.activity_score_t, null, false, component);
  }

  public static ActivityScoreTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScoreTBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityScoreTBinding)bind(component, view, R.layout.activity_score_t);
  }
}
