/*
 * Holds the view references for the fragment_discussion_no_students_join_t layout: a search box,
 * an included list binding, a check row, a footer, a spacer and a refresh layout. It also holds a
 * bindable DiscussionJoinStudentsSituationTModel. setModel is abstract, and getModel returns
 * whatever was last stored in mModel. Inflate and bind overloads all lead to inflateInternal or
 * the base bind with this layout. Overloads that take no component use DataBindingUtil's default
 * one.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.model.DiscussionJoinStudentsSituationTModel;

public abstract class FragmentDiscussionNoStudentsJoinTBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsFooter classicsFooter;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LayoutListLoadNodataBinding list;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final ImageView search;

  @NonNull
  public final Space viewLoad;

  @NonNull
  public final View viewSearch;

  /**
   * Null until setModel is called.
   */
  @Bindable
  protected DiscussionJoinStudentsSituationTModel mModel;

  /**
   * Views are stored in the order given, so a subclass must pass each one in its matching
   * position, the included list binding among them.
   */
  protected FragmentDiscussionNoStudentsJoinTBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClassicsFooter classicsFooter, EditText etSearch,
      LayoutListLoadNodataBinding list, LinearLayout llCheck, SmartRefreshLayout refresh,
      ImageView search, Space viewLoad, View viewSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classicsFooter = classicsFooter;
    this.etSearch = etSearch;
    this.list = list;
    this.llCheck = llCheck;
    this.refresh = refresh;
    this.search = search;
    this.viewLoad = viewLoad;
    this.viewSearch = viewSearch;
  }

  /**
   * Implementations store the model; null is accepted.
   */
  public abstract void setModel(@Nullable DiscussionJoinStudentsSituationTModel model);

  @Nullable
  public DiscussionJoinStudentsSituationTModel getModel() {
    // Returns null before any setModel call and after setModel(null).
    return mModel;
  }

  @NonNull
  public static FragmentDiscussionNoStudentsJoinTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscussionNoStudentsJoinTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view is attached to root only when root is non-null and attachToRoot is true.
    return ViewDataBinding.<FragmentDiscussionNoStudentsJoinTBinding>inflateInternal(inflater, R.layout.fragment_discussion_no_students_join_t, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDiscussionNoStudentsJoinTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscussionNoStudentsJoinTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view is returned unattached and its root layout params are not
    // resolved.
    return ViewDataBinding.<FragmentDiscussionNoStudentsJoinTBinding>inflateInternal(inflater, R.layout.fragment_discussion_no_students_join_t, null, false, component);
  }

  public static FragmentDiscussionNoStudentsJoinTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiscussionNoStudentsJoinTBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_discussion_no_students_join_t.
    return (FragmentDiscussionNoStudentsJoinTBinding)bind(component, view, R.layout.fragment_discussion_no_students_join_t);
  }
}
