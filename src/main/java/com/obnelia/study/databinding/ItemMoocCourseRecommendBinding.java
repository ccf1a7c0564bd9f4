/*
 * Gives typed access to the seven views of the item_mooc_course_recommend layout: a header image,
 * two plain TextViews for the class count and teacher, and four SupperTextView labels for
 * participants, progress, time and title. The inflate overloads create the layout and its binding
 * through ViewDataBinding.inflateInternal; the bind overloads wrap a view inflated from that same
 * layout. When no binding component is given, DataBindingUtil's default is used. No variables are
 * declared, so the binding carries only view references.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemMoocCourseRecommendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView tvNumberOfClasses;

  @NonNull
  public final SupperTextView tvNumberOfParticipants;

  @NonNull
  public final SupperTextView tvProgress;

  @NonNull
  public final TextView tvTeacher;

  @NonNull
  public final SupperTextView tvTime;

  @NonNull
  public final SupperTextView tvTitle;

  /**
   * ItemMoocCourseRecommendBindingImpl supplies these from its bindings array in this parameter
   * order, for example tvNumberOfParticipants from slot 7 as the third view, so reordering
   * parameters here must be mirrored there.
   */
  protected ItemMoocCourseRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivHeader, TextView tvNumberOfClasses,
      SupperTextView tvNumberOfParticipants, SupperTextView tvProgress, TextView tvTeacher,
      SupperTextView tvTime, SupperTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeader = ivHeader;
    this.tvNumberOfClasses = tvNumberOfClasses;
    this.tvNumberOfParticipants = tvNumberOfParticipants;
    this.tvProgress = tvProgress;
    this.tvTeacher = tvTeacher;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemMoocCourseRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoocCourseRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMoocCourseRecommendBinding>inflateInternal(inflater, R.layout.item_mooc_course_recommend, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root's layout_ attributes are not turned into layout parameters;
   * prefer the parent-taking overload for list rows.
   */
  @NonNull
  public static ItemMoocCourseRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoocCourseRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMoocCourseRecommendBinding>inflateInternal(inflater, R.layout.item_mooc_course_recommend, null, false, component);
  }

  /**
   * Works only on a view inflated from item_mooc_course_recommend, since the layout id used for
   * the lookup is fixed.
   */
  public static ItemMoocCourseRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMoocCourseRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMoocCourseRecommendBinding)bind(component, view, R.layout.item_mooc_course_recommend);
  }
}
