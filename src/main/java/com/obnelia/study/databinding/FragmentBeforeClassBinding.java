/*
 * Binds the views of the fragment_before_class layout to a ClassBodyModel. It holds a final
 * reference to each view and exposes the bindable model through an abstract setter and a plain
 * getter. A concrete subclass gets the views from the inflated hierarchy and passes them to the
 * constructor. The static inflate and bind factories build an instance; the overloads without a
 * component fall back to DataBindingUtil's default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.model.ClassBodyModel;
import com.obnelia.study.view.SupperTextView;

/**
 * 课前
 */
public abstract class FragmentBeforeClassBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clInClassEvaluation;

  @NonNull
  public final ConstraintLayout clPreClassRequirements;

  @NonNull
  public final ImageView ivCourseware;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llVipTip;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvAnnex;

  @NonNull
  public final RecyclerView rvClass;

  @NonNull
  public final SupperTextView tvDetail;

  @NonNull
  public final SupperTextView tvNumberOfPeopleViewed;

  @NonNull
  public final SupperTextView tvPreClassRequirements;

  @NonNull
  public final SupperTextView tvPreClassRequirementsBody;

  @NonNull
  public final SupperTextView tvTime;

  @NonNull
  public final SupperTextView tvTip;

  @NonNull
  public final SupperTextView tvTitle;

  @NonNull
  public final SupperTextView tvView;

  @NonNull
  public final Space viewLoad;

  /**
   * Only setModel in the subclass writes this field; getModel and the subclass's binding pass read
   * it, and it stays null until a model is set.
   */
  @Bindable
  protected ClassBodyModel mModel;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the subclass passes
   * 1. Every view argument is stored unchanged in the field of the same name.
   */
  protected FragmentBeforeClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clInClassEvaluation, ConstraintLayout clPreClassRequirements,
      ImageView ivCourseware, ImageView ivNoData, ImageView ivVip, LinearLayout llVipTip,
      SmartRefreshLayout refresh, RecyclerView rvAnnex, RecyclerView rvClass,
      SupperTextView tvDetail, SupperTextView tvNumberOfPeopleViewed,
      SupperTextView tvPreClassRequirements, SupperTextView tvPreClassRequirementsBody,
      SupperTextView tvTime, SupperTextView tvTip, SupperTextView tvTitle, SupperTextView tvView,
      Space viewLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clInClassEvaluation = clInClassEvaluation;
    this.clPreClassRequirements = clPreClassRequirements;
    this.ivCourseware = ivCourseware;
    this.ivNoData = ivNoData;
    this.ivVip = ivVip;
    this.llVipTip = llVipTip;
    this.refresh = refresh;
    this.rvAnnex = rvAnnex;
    this.rvClass = rvClass;
    this.tvDetail = tvDetail;
    this.tvNumberOfPeopleViewed = tvNumberOfPeopleViewed;
    this.tvPreClassRequirements = tvPreClassRequirements;
    this.tvPreClassRequirementsBody = tvPreClassRequirementsBody;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvView = tvView;
    this.viewLoad = viewLoad;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind; null is accepted, and
   * the bound texts then fall back to their empty defaults.
   */
  public abstract void setModel(@Nullable ClassBodyModel model);

  @Nullable
  public ClassBodyModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentBeforeClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with DataBindingUtil's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBeforeClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated under root; it is attached only when attachToRoot is true, and root
    // may be null only when nothing is attached.
    return ViewDataBinding.<FragmentBeforeClassBinding>inflateInternal(inflater, R.layout.fragment_before_class, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBeforeClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the binding detached, with the default component, through the two-argument overload
    // below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBeforeClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false for attachToRoot give a hierarchy that has no parent and no layout
    // params from a container.
    return ViewDataBinding.<FragmentBeforeClassBinding>inflateInternal(inflater, R.layout.fragment_before_class, null, false, component);
  }

  public static FragmentBeforeClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBeforeClassBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_before_class layout, since the base bind looks the
    // binding up by this layout id before the cast.
    return (FragmentBeforeClassBinding)bind(component, view, R.layout.fragment_before_class);
  }
}
