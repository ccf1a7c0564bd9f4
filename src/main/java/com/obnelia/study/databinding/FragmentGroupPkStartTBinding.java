/*
 * Declares the typed view fields for the group PK start layout and the factories that create a
 * binding for it. The inflate variants parse the layout and bind the new tree, while bind attaches
 * to a tree that already exists; every factory goes through the one layout id, and the
 * non-deprecated forms fill in the default DataBindingComponent. A concrete subclass fills the
 * fields through the protected constructor and decides what setModel does with the bindable model.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.model.GroupPKModelT;
import com.obnelia.study.view.SupperTextView;

public abstract class FragmentGroupPkStartTBinding extends ViewDataBinding {
  /**
   * Child binding for the included empty-list layout rather than a plain view; it has its own
   * bindings and lifecycle owner.
   */
  @NonNull
  public final LayoutListLoadNodataBinding list;

  @NonNull
  public final LinearLayoutCompat llScoring;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final SupperTextView tvAddGroup;

  @NonNull
  public final SupperTextView tvClearScore;

  @NonNull
  public final SupperTextView tvOneClickGroup;

  @NonNull
  public final SupperTextView tvReferencingClassGroups;

  @NonNull
  public final SupperTextView tvStartPK;

  @Bindable
  protected GroupPKModelT mModel;

  protected FragmentGroupPkStartTBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutListLoadNodataBinding list, LinearLayoutCompat llScoring, SmartRefreshLayout refresh,
      TitleBar title, SupperTextView tvAddGroup, SupperTextView tvClearScore,
      SupperTextView tvOneClickGroup, SupperTextView tvReferencingClassGroups,
      SupperTextView tvStartPK) {
    // _localFieldCount sizes the base class's table of observed objects; subclasses pass how many
    // they watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.llScoring = llScoring;
    this.refresh = refresh;
    this.title = title;
    this.tvAddGroup = tvAddGroup;
    this.tvClearScore = tvClearScore;
    this.tvOneClickGroup = tvOneClickGroup;
    this.tvReferencingClassGroups = tvReferencingClassGroups;
    this.tvStartPK = tvStartPK;
  }

  /**
   * Left to the concrete binding, which decides whether storing a model schedules a rebind.
   */
  public abstract void setModel(@Nullable GroupPKModelT Model);

  @Nullable
  public GroupPKModelT getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentGroupPkStartTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root supplies layout params without the new view being added to it;
    // true adds it to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupPkStartTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id and returns the binding created for the new tree, typed to this class.
    return ViewDataBinding.<FragmentGroupPkStartTBinding>inflateInternal(inflater, R.layout.fragment_group_pk_start_t, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupPkStartTBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is neither attached nor given layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupPkStartTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupPkStartTBinding>inflateInternal(inflater, R.layout.fragment_group_pk_start_t, null, false, component);
  }

  public static FragmentGroupPkStartTBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGroupPkStartTBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree came from this layout id.
    return (FragmentGroupPkStartTBinding)bind(component, view, R.layout.fragment_group_pk_start_t);
  }
}
