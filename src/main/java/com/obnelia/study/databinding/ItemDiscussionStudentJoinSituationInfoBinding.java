/*
 * Holds the four views of a student info row (photo, name, number and number flag) and creates the
 * binding either by inflating the item layout or by binding a view that is already inflated. The
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads, which do the work through ViewDataBinding.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemDiscussionStudentJoinSituationInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final SupperTextView tvStuName;

  @NonNull
  public final SupperTextView tvStuNo;

  @NonNull
  public final SupperTextView tvStuNoFlag;

  /**
   * Concrete subclasses pass in the views they have located, and _localFieldCount sets how many
   * observable slots the base class tracks.
   */
  protected ItemDiscussionStudentJoinSituationInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPhoto, SupperTextView tvStuName, SupperTextView tvStuNo,
      SupperTextView tvStuNoFlag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
    this.tvStuName = tvStuName;
    this.tvStuNo = tvStuNo;
    this.tvStuNoFlag = tvStuNoFlag;
  }

  @NonNull
  public static ItemDiscussionStudentJoinSituationInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscussionStudentJoinSituationInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true, the inflated row is added to root; when it is false and root is
    // not null, root only supplies the layout parameters.
    return ViewDataBinding.<ItemDiscussionStudentJoinSituationInfoBinding>inflateInternal(inflater, R.layout.item_discussion_student_join_situation_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDiscussionStudentJoinSituationInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscussionStudentJoinSituationInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the row is inflated detached and gets no parent layout parameters.
    return ViewDataBinding.<ItemDiscussionStudentJoinSituationInfoBinding>inflateInternal(inflater, R.layout.item_discussion_student_join_situation_info, null, false, component);
  }

  @NonNull
  public static ItemDiscussionStudentJoinSituationInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDiscussionStudentJoinSituationInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that was already inflated from the item layout instead of inflating a new one.
    return (ItemDiscussionStudentJoinSituationInfoBinding)bind(component, view, R.layout.item_discussion_student_join_situation_info);
  }
}
