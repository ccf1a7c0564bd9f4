/*
 * Declares the typed views and the model holder for the fragment_voting_students_join_situation_t
 * layout, and leaves the binding logic to a subclass. Each inflate overload leads to
 * inflateInternal with that layout, and each bind overload wraps an existing tree inflated from
 * it. The constructor takes the views after the subclass has located and cast them. setModel is
 * abstract so the subclass can mark the model dirty and schedule a rebind, while getModel only
 * returns the stored reference.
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
import com.obnelia.study.model.VotingJoinStudentsSituationTModel;

public abstract class FragmentVotingStudentsJoinSituationTBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsFooter classicsFooter;

  @NonNull
  public final EditText etSearch;

  /**
   * Holds the binding of the included list layout, whose views are reached through its own fields
   * rather than as one view.
   */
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
   * Assigned only by the subclass setter; writing it directly would mark nothing dirty and trigger
   * no rebind.
   */
  @Bindable
  protected VotingJoinStudentsSituationTModel mModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks.
   */
  protected FragmentVotingStudentsJoinSituationTBinding(Object _bindingComponent, View _root,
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
   * Accepts null, which leaves the search text null and hides the clear icon on the next pass.
   */
  public abstract void setModel(@Nullable VotingJoinStudentsSituationTModel model);

  @Nullable
  public VotingJoinStudentsSituationTModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentVotingStudentsJoinSituationTBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the layout's own root is returned and root is used only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVotingStudentsJoinSituationTBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVotingStudentsJoinSituationTBinding>inflateInternal(inflater, R.layout.fragment_voting_students_join_situation_t, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVotingStudentsJoinSituationTBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVotingStudentsJoinSituationTBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentVotingStudentsJoinSituationTBinding>inflateInternal(inflater, R.layout.fragment_voting_students_join_situation_t, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from this layout, because the lookup uses that
   * layout id.
   */
  public static FragmentVotingStudentsJoinSituationTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVotingStudentsJoinSituationTBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentVotingStudentsJoinSituationTBinding)bind(component, view, R.layout.fragment_voting_students_join_situation_t);
  }
}
