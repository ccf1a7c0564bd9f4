/*
 * Describes the posting screen's binding: thirteen view fields, among them two edit texts, a
 * rating bar, a share checkbox and two recycler lists, plus a bindable
 * CoursewareDetailsMoocActivityModel. The constructor assigns each view once, and setModel is left
 * to a concrete subclass. Instances come from the inflate overloads, which build the
 * fragment_posting layout, or from bind, which attaches to a view already inflated from it. Each
 * overload without a component argument forwards DataBindingUtil.getDefaultComponent() to the
 * overload that takes one.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.study.R;
import com.obnelia.study.model.CoursewareDetailsMoocActivityModel;
import com.obnelia.study.view.SupperTextView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public abstract class FragmentPostingBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbShare;

  @NonNull
  public final ConstraintLayout clB;

  @NonNull
  public final EditText etBodyValue;

  @NonNull
  public final MaterialRatingBar etEvaluationValue;

  @NonNull
  public final EditText etTitleValue;

  @NonNull
  public final RecyclerView rvDiscussionlist;

  @NonNull
  public final RecyclerView rvPictureList;

  @NonNull
  public final SupperTextView tvAllLabel;

  @NonNull
  public final SupperTextView tvEvaluationLabel;

  @NonNull
  public final SupperTextView tvStarNum;

  @NonNull
  public final SupperTextView tvSubmissionDiscussion;

  @NonNull
  public final View view01;

  @NonNull
  public final View view02;

  /**
   * Holds whatever the subclass's setModel stored; getModel returns it unchanged and it stays null
   * until a model is set.
   */
  @Bindable
  protected CoursewareDetailsMoocActivityModel mModel;

  /**
   * The view arguments arrive in the order the subclass picks them from its mapped view array, and
   * _localFieldCount is the number of objects that subclass observes.
   */
  protected FragmentPostingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbShare, ConstraintLayout clB, EditText etBodyValue,
      MaterialRatingBar etEvaluationValue, EditText etTitleValue, RecyclerView rvDiscussionlist,
      RecyclerView rvPictureList, SupperTextView tvAllLabel, SupperTextView tvEvaluationLabel,
      SupperTextView tvStarNum, SupperTextView tvSubmissionDiscussion, View view01, View view02) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbShare = cbShare;
    this.clB = clB;
    this.etBodyValue = etBodyValue;
    this.etEvaluationValue = etEvaluationValue;
    this.etTitleValue = etTitleValue;
    this.rvDiscussionlist = rvDiscussionlist;
    this.rvPictureList = rvPictureList;
    this.tvAllLabel = tvAllLabel;
    this.tvEvaluationLabel = tvEvaluationLabel;
    this.tvStarNum = tvStarNum;
    this.tvSubmissionDiscussion = tvSubmissionDiscussion;
    this.view01 = view01;
    this.view02 = view02;
  }

  public abstract void setModel(@Nullable CoursewareDetailsMoocActivityModel model);

  @Nullable
  public CoursewareDetailsMoocActivityModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentPostingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_posting under root and adds it there only when attachToRoot is true; root
    // may be null.
    return ViewDataBinding.<FragmentPostingBinding>inflateInternal(inflater, R.layout.fragment_posting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPostingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller places the returned root view
    // itself.
    return ViewDataBinding.<FragmentPostingBinding>inflateInternal(inflater, R.layout.fragment_posting, null, false, component);
  }

  public static FragmentPostingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPostingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from fragment_posting.
    return (FragmentPostingBinding)bind(component, view, R.layout.fragment_posting);
  }
}
