/*
 * Base type for the second-level courseware reply dialog binding. It exposes the close image, the
 * body EditText, a label, the picture list, the submission text view and a plain View from the
 * dialog_courseware_reply_level_2 layout, and it holds a CoursewareReplyLevel2ActivityModel.
 * setModel is abstract, so the subclass decides which dirty bits a new model sets and when a
 * rebind is requested, while getModel only returns the stored field. The static inflate and bind
 * overloads end in inflateInternal or bind, using either the given component or DataBindingUtil's
 * default one.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.model.CoursewareReplyLevel2ActivityModel;

public abstract class DialogCoursewareReplyLevel2Binding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageView close;

  @NonNull
  public final android.widget.EditText etBodyValue;

  @NonNull
  public final com.obnelia.study.view.SupperTextView label;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPictureList;

  @NonNull
  public final com.obnelia.study.view.SupperTextView tvSubmissionDiscussion;

  @NonNull
  public final android.view.View view01;

  /**
   * Marked Bindable so that it has a property id setModel can notify. It stays null until a model
   * is set.
   */
  @Bindable
  protected CoursewareReplyLevel2ActivityModel mModel;

  protected DialogCoursewareReplyLevel2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.ImageView close, android.widget.EditText etBodyValue,
      com.obnelia.study.view.SupperTextView label,
      androidx.recyclerview.widget.RecyclerView rvPictureList,
      com.obnelia.study.view.SupperTextView tvSubmissionDiscussion, android.view.View view01) {
    // The views are final and assigned once here, so later code can use them without null checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.etBodyValue = etBodyValue;
    this.label = label;
    this.rvPictureList = rvPictureList;
    this.tvSubmissionDiscussion = tvSubmissionDiscussion;
    this.view01 = view01;
  }

  /**
   * The subclass stores the model and schedules a rebind. A null model is accepted, and then the
   * body text is set to null and the counter reads 0/300.
   */
  public abstract void setModel(@Nullable CoursewareReplyLevel2ActivityModel Model);

  @Nullable
  public CoursewareReplyLevel2ActivityModel getModel() {
    // Returns whatever was last passed to setModel, possibly null.
    return mModel;
  }

  @NonNull
  public static DialogCoursewareReplyLevel2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCoursewareReplyLevel2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated view is not added to root.
    return ViewDataBinding.<DialogCoursewareReplyLevel2Binding>inflateInternal(inflater, R.layout.dialog_courseware_reply_level_2, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCoursewareReplyLevel2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCoursewareReplyLevel2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the root view itself.
    return ViewDataBinding.<DialogCoursewareReplyLevel2Binding>inflateInternal(inflater, R.layout.dialog_courseware_reply_level_2, null, false, component);
  }

  public static DialogCoursewareReplyLevel2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCoursewareReplyLevel2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout, and the result is cast to this type.
    return (DialogCoursewareReplyLevel2Binding)bind(component, view, R.layout.dialog_courseware_reply_level_2);
  }
}
