/*
 * Holds typed references to the views of the activity_spoc_voting layout, together with a bindable
 * model slot. The slot is of type SpocVotingActivityModel and is read back through getModel. Views
 * include a top container, an attachment list, a tab strip, a title bar, three text views and a
 * ViewPager2, each set once by the constructor. setModel is left to the subclass, which decides
 * how storing the model relates to rebinding. The inflate and bind overloads all resolve to the
 * activity_spoc_voting layout id; those without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;
import com.obnelia.study.R;
import com.obnelia.study.model.SpocVotingActivityModel;
import com.obnelia.study.view.SupperTextView;

public abstract class ActivitySpocVotingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final RecyclerView rvAnnex;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final SupperTextView tvBody;

  @NonNull
  public final SupperTextView tvTitle;

  @NonNull
  public final SupperTextView tvTypeOfVote;

  @NonNull
  public final ViewPager2 vp2;

  @Bindable
  protected SpocVotingActivityModel mModel;

  /**
   * The view arguments are positional and must match this order, because the subclass passes array
   * slots in exactly this sequence.
   */
  protected ActivitySpocVotingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTop, RecyclerView rvAnnex, TabLayout tab, TitleBar title,
      SupperTextView tvBody, SupperTextView tvTitle, SupperTextView tvTypeOfVote, ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.rvAnnex = rvAnnex;
    this.tab = tab;
    this.title = title;
    this.tvBody = tvBody;
    this.tvTitle = tvTitle;
    this.tvTypeOfVote = tvTypeOfVote;
    this.vp2 = vp2;
  }

  /**
   * Each concrete binding supplies this and stores the model in mModel.
   */
  public abstract void setModel(@Nullable SpocVotingActivityModel model);

  @Nullable
  public SpocVotingActivityModel getModel() {
    // Returns whatever was last stored, or null if no model has been set.
    return mModel;
  }

  @NonNull
  public static ActivitySpocVotingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added under root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySpocVotingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding owns the newly inflated view tree of R.layout.activity_spoc_voting.
    return ViewDataBinding.<ActivitySpocVotingBinding>inflateInternal(inflater, R.layout.activity_spoc_voting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySpocVotingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySpocVotingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attachToRoot leave the tree detached for the caller to attach.
    return ViewDataBinding.<ActivitySpocVotingBinding>inflateInternal(inflater, R.layout.activity_spoc_voting, null, false, component);
  }

  public static ActivitySpocVotingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpocVotingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_spoc_voting, since that layout id
    // selects this binding type.
    return (ActivitySpocVotingBinding)bind(component, view, R.layout.activity_spoc_voting);
  }
}
