/*
 * Declares the views and factory methods for the activity_arrange_amake_up_exam_confirm layout,
 * bound to the same ArrangeAMakeUpExamActivityModel type as the search screen binding. All inflate
 * and bind overloads end in ViewDataBinding calls with this layout id. DataBindingUtil's default
 * component is taken when none is given. setModel is supplied by a subclass.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.obnelia.study.R;
import com.obnelia.study.model.ArrangeAMakeUpExamActivityModel;
import com.obnelia.study.view.SupperTextView;

public abstract class ActivityArrangeAmakeUpExamConfirmBinding extends ViewDataBinding {
  /**
   * getModel returns this field and a subclass's setModel writes it; it is null before then.
   */
  @Bindable
  protected ArrangeAMakeUpExamActivityModel mModel;

  @NonNull
  public final EditText etNewName;

  @NonNull
  public final LinearLayout llBody;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final SupperTextView tvCancel;

  @NonNull
  public final SupperTextView tvLabel;

  @NonNull
  public final SupperTextView tvNext;

  /**
   * Keeps the views passed in by the subclass constructor. The base class receives only the
   * component, the root and the observed field count.
   */
  protected ActivityArrangeAmakeUpExamConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etNewName, LinearLayout llBody, TitleBar title,
      SupperTextView tvCancel, SupperTextView tvLabel, SupperTextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNewName = etNewName;
    this.llBody = llBody;
    this.title = title;
    this.tvCancel = tvCancel;
    this.tvLabel = tvLabel;
    this.tvNext = tvNext;
  }

  public abstract void setModel(@Nullable ArrangeAMakeUpExamActivityModel model);

  @Nullable
  public ArrangeAMakeUpExamActivityModel getModel() {
    return mModel;
  }

  /**
   * Inflates without a parent and without attaching, so the caller must place the returned root
   * view.
   */
  @NonNull
  public static ActivityArrangeAmakeUpExamConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArrangeAmakeUpExamConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityArrangeAmakeUpExamConfirmBinding>inflateInternal(inflater, R.layout.activity_arrange_amake_up_exam_confirm, null, false, component);
  }

  @NonNull
  public static ActivityArrangeAmakeUpExamConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated layout is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  @Deprecated
  public static ActivityArrangeAmakeUpExamConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityArrangeAmakeUpExamConfirmBinding>inflateInternal(inflater, R.layout.activity_arrange_amake_up_exam_confirm, root, attachToRoot, component);
  }

  /**
   * Binds an already inflated view of this layout using the default component.
   */
  @NonNull
  public static ActivityArrangeAmakeUpExamConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityArrangeAmakeUpExamConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityArrangeAmakeUpExamConfirmBinding)bind(component, view, R.layout.activity_arrange_amake_up_exam_confirm);
  }
}
