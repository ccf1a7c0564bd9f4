/*
 * Gives typed access to the views of the fragment_voting_ing_t layout and holds the VotingTModel
 * they display. Every inflate overload ends in inflateInternal with that layout, either attached
 * to a parent or as a detached tree, while bind wraps a view tree that was already inflated from
 * it. The constructor receives each view after the subclass has located and cast it. setModel is
 * left to the subclass so that setting a model also marks it dirty and schedules a rebind.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.model.VotingTModel;
import com.obnelia.study.view.SupperTextView;

public abstract class FragmentVotingIngTBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnArrow;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * Holds the binding of the included layout_list_load_nodata layout rather than a single view, so
   * its views and bindings are reached through its own fields.
   */
  @NonNull
  public final LayoutListLoadNodataBinding list;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final LinearLayoutCompat llEnd;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvFile;

  @NonNull
  public final RecyclerView rvQuestion;

  @NonNull
  public final SupperTextView tvEditStatus;

  @NonNull
  public final SupperTextView tvNumberOfParticipants;

  @NonNull
  public final SupperTextView tvStudentJoinSituation;

  @NonNull
  public final SupperTextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Written only by the subclass setter, which also marks it dirty; assigning it directly would
   * not schedule a rebind.
   */
  @Bindable
  protected VotingTModel mModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks, such as
   * LiveData or nested bindings.
   */
  protected FragmentVotingIngTBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnArrow, ConstraintLayout clTop, LayoutListLoadNodataBinding list,
      LinearLayout llCheck, LinearLayoutCompat llEnd, SmartRefreshLayout refresh,
      RecyclerView rvFile, RecyclerView rvQuestion, SupperTextView tvEditStatus,
      SupperTextView tvNumberOfParticipants, SupperTextView tvStudentJoinSituation,
      SupperTextView tvTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnArrow = btnArrow;
    this.clTop = clTop;
    this.list = list;
    this.llCheck = llCheck;
    this.llEnd = llEnd;
    this.refresh = refresh;
    this.rvFile = rvFile;
    this.rvQuestion = rvQuestion;
    this.tvEditStatus = tvEditStatus;
    this.tvNumberOfParticipants = tvNumberOfParticipants;
    this.tvStudentJoinSituation = tvStudentJoinSituation;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind; null is accepted, and the
   * bound title then becomes null.
   */
  public abstract void setModel(@Nullable VotingTModel model);

  @Nullable
  public VotingTModel getModel() {
    return mModel;
  }

  /**
   * Uses the default binding component; when attachToRoot is false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentVotingIngTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVotingIngTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVotingIngTBinding>inflateInternal(inflater, R.layout.fragment_voting_ing_t, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container until it is
   * added to one.
   */
  @NonNull
  public static FragmentVotingIngTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVotingIngTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVotingIngTBinding>inflateInternal(inflater, R.layout.fragment_voting_ing_t, null, false, component);
  }

  /**
   * The view must come from fragment_voting_ing_t, because the lookup is done against that layout
   * id.
   */
  public static FragmentVotingIngTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVotingIngTBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVotingIngTBinding)bind(component, view, R.layout.fragment_voting_ing_t);
  }
}
