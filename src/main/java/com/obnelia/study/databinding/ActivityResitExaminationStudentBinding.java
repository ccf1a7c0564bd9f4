/*
 * Declares the view fields and factory methods for the resit examination student layout. The
 * inflate and bind calls resolve that layout through the library's binding base, the concrete
 * subclass supplies setModel, and callers reach the list, refresh container, header row text views
 * and placeholders through the public fields. Each field is set once in the constructor from views
 * already found in the inflated tree. The model sits in a protected field that getModel reads and
 * the subclass writes.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.model.ResitExaminationActivityModel;
import com.obnelia.study.view.SupperTextView;

public abstract class ActivityResitExaminationStudentBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ConstraintLayout clOne;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final SupperTextView tvPosition;

  @NonNull
  public final SupperTextView tvScore;

  @NonNull
  public final SupperTextView tvStudentNO;

  @NonNull
  public final SupperTextView tvStudentName;

  @NonNull
  public final Space viewLoad;

  /**
   * Bindable model shared with the subclass; null until setModel is called.
   */
  @Bindable
  protected ResitExaminationActivityModel mModel;

  /**
   * Receives views already looked up by the subclass; the count of observable fields goes to the
   * base class, which sizes its listener table from it.
   */
  protected ActivityResitExaminationStudentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkbox, ConstraintLayout clOne, ImageView ivNoData,
      RecyclerView list, SmartRefreshLayout refresh, TitleBar title, SupperTextView tvPosition,
      SupperTextView tvScore, SupperTextView tvStudentNO, SupperTextView tvStudentName,
      Space viewLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.clOne = clOne;
    this.ivNoData = ivNoData;
    this.list = list;
    this.refresh = refresh;
    this.title = title;
    this.tvPosition = tvPosition;
    this.tvScore = tvScore;
    this.tvStudentNO = tvStudentNO;
    this.tvStudentName = tvStudentName;
    this.viewLoad = viewLoad;
  }

  public abstract void setModel(@Nullable ResitExaminationActivityModel Model);

  @Nullable
  public ResitExaminationActivityModel getModel() {
    // Returns whatever setModel stored last, or null if it never ran.
    return mModel;
  }

  @NonNull
  public static ActivityResitExaminationStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityResitExaminationStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root only when attachToRoot is true; with a null root the layout is
    // inflated without parent layout parameters.
    return ViewDataBinding.<ActivityResitExaminationStudentBinding>inflateInternal(inflater, R.layout.activity_resit_examination_student, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResitExaminationStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityResitExaminationStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<ActivityResitExaminationStudentBinding>inflateInternal(inflater, R.layout.activity_resit_examination_student, null, false, component);
  }

  @NonNull
  public static ActivityResitExaminationStudentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityResitExaminationStudentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view tree already inflated from this layout; the cast holds only when the view
    // came from it.
    return (ActivityResitExaminationStudentBinding)bind(component, view, R.layout.activity_resit_examination_student);
  }
}
