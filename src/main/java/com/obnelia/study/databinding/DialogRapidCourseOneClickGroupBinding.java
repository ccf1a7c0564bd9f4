/*
 * Gives typed access to the views of the dialog_rapid_course_one_click_group layout through final
 * fields, which the constructor sets once. The static factories build an instance for that layout.
 * Each inflate overload without a component fills in DataBindingUtil's default component and
 * forwards to the deprecated overload. That overload calls inflateInternal with the layout
 * resource, and bind works the same way for a view that is already inflated. The concrete subclass
 * calls the constructor after it has looked up each view by slot index.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.view.RequireTextView;
import com.obnelia.study.view.SupperTextView;
import com.obnelia.study.view.SwipeEditText;

public abstract class DialogRapidCourseOneClickGroupBinding extends ViewDataBinding {
  @NonNull
  public final SupperTextView btCancel;

  @NonNull
  public final SupperTextView btOk;

  @NonNull
  public final ConstraintLayout clInputGroupName;

  @NonNull
  public final ImageView close;

  /**
   * The editable input in this dialog. In the not-in-group dialog, slot 6 holds a text view
   * instead.
   */
  @NonNull
  public final SwipeEditText etGroupName;

  @NonNull
  public final RequireTextView tvGroupNameFlag;

  @NonNull
  public final SupperTextView tvTitle;

  @NonNull
  public final View view01;

  @NonNull
  public final View view02;

  /**
   * The parameters follow the order of the fields, not the order of the layout slots. For example,
   * btCancel comes first here but is read from slot 8.
   */
  protected DialogRapidCourseOneClickGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SupperTextView btCancel, SupperTextView btOk,
      ConstraintLayout clInputGroupName, ImageView close, SwipeEditText etGroupName,
      RequireTextView tvGroupNameFlag, SupperTextView tvTitle, View view01, View view02) {
    // The parent receives the binding component, the root and the number of observed fields before
    // the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btOk = btOk;
    this.clInputGroupName = clInputGroupName;
    this.close = close;
    this.etGroupName = etGroupName;
    this.tvGroupNameFlag = tvGroupNameFlag;
    this.tvTitle = tvTitle;
    this.view01 = view01;
    this.view02 = view02;
  }

  @NonNull
  public static DialogRapidCourseOneClickGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated root is added to root as a child. When it is false,
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRapidCourseOneClickGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource through DataBindingUtil and returns the
    // binding typed as this class.
    return ViewDataBinding.<DialogRapidCourseOneClickGroupBinding>inflateInternal(inflater, R.layout.dialog_rapid_course_one_click_group, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRapidCourseOneClickGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRapidCourseOneClickGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null, the root's layout_ attributes get no parent parameters until the
    // view is added to a container.
    return ViewDataBinding.<DialogRapidCourseOneClickGroupBinding>inflateInternal(inflater, R.layout.dialog_rapid_course_one_click_group, null, false, component);
  }

  public static DialogRapidCourseOneClickGroupBinding bind(@NonNull View view) {
    // Uses the default component, the same one the inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRapidCourseOneClickGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for a view inflated from this layout and casts it to this type.
    return (DialogRapidCourseOneClickGroupBinding)bind(component, view, R.layout.dialog_rapid_course_one_click_group);
  }
}
