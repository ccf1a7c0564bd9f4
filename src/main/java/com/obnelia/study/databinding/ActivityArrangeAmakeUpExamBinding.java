/*
 * Declares the typed view fields and factory methods for the activity_arrange_amake_up_exam
 * layout, holding one bindable ArrangeAMakeUpExamActivityModel. Every inflate and bind overload
 * funnels into ViewDataBinding.inflateInternal or bind with that layout id. DataBindingUtil's
 * default component is used when none is passed. setModel is left to a subclass that performs the
 * actual binding.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.model.ArrangeAMakeUpExamActivityModel;
import com.obnelia.study.view.SupperTextView;

public abstract class ActivityArrangeAmakeUpExamBinding extends ViewDataBinding {
  /**
   * getModel reads this field and the subclass's setModel writes it; it stays null until a model
   * is set.
   */
  @Bindable
  protected ArrangeAMakeUpExamActivityModel mModel;

  @NonNull
  public final EditText etSearch;

  /**
   * Holds the binding of the included list layout rather than a plain view.
   */
  @NonNull
  public final LayoutListLoadNodataBinding include;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final ImageView search;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final SupperTextView tvCancel;

  @NonNull
  public final SupperTextView tvNext;

  @NonNull
  public final View viewSearch;

  /**
   * Only stores the views already resolved by the caller. The field count tells the base class how
   * many observed fields to track.
   */
  protected ActivityArrangeAmakeUpExamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, LayoutListLoadNodataBinding include, LinearLayout llList,
      SmartRefreshLayout refresh, ImageView search, TitleBar title, SupperTextView tvCancel,
      SupperTextView tvNext, View viewSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.include = include;
    this.llList = llList;
    this.refresh = refresh;
    this.search = search;
    this.title = title;
    this.tvCancel = tvCancel;
    this.tvNext = tvNext;
    this.viewSearch = viewSearch;
  }

  public abstract void setModel(@Nullable ArrangeAMakeUpExamActivityModel model);

  @Nullable
  public ArrangeAMakeUpExamActivityModel getModel() {
    return mModel;
  }

  /**
   * Creates a detached view with no parent and attachToRoot false, so the caller adds the root
   * view itself.
   */
  @NonNull
  public static ActivityArrangeAmakeUpExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArrangeAmakeUpExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityArrangeAmakeUpExamBinding>inflateInternal(inflater, R.layout.activity_arrange_amake_up_exam, null, false, component);
  }

  /**
   * With attachToRoot true the inflated layout is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityArrangeAmakeUpExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArrangeAmakeUpExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityArrangeAmakeUpExamBinding>inflateInternal(inflater, R.layout.activity_arrange_amake_up_exam, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityArrangeAmakeUpExamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityArrangeAmakeUpExamBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the base class result to this type.
    return (ActivityArrangeAmakeUpExamBinding)bind(component, view, R.layout.activity_arrange_amake_up_exam);
  }
}
