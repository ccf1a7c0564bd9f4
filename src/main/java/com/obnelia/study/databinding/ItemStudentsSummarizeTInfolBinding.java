/*
 * Holds direct references to the nine views of the student summary item layout and to the bound
 * StudentSummarizeDetaileInfoBean, and offers factories that inflate or bind that layout. Every
 * static inflate and bind method ends in the library's inflateInternal or bind with
 * R.layout.item_students_summarize_t_infol. The caller therefore gets an instance of a concrete
 * subclass that fills the view fields and implements setModel. The subclass stores the model in
 * mModel, and getModel reads it back.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.bean.StudentSummarizeDetaileInfoBean;
import com.obnelia.study.view.SupperTextView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

@SuppressWarnings("unchecked")
public abstract class ItemStudentsSummarizeTInfolBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final MaterialRatingBar mrbTop;

  @NonNull
  public final SupperTextView tvContent;

  @NonNull
  public final SupperTextView tvScore;

  @NonNull
  public final SupperTextView tvScoreValue;

  @NonNull
  public final SupperTextView tvStudentName;

  @NonNull
  public final SupperTextView tvStudentNum;

  @NonNull
  public final SupperTextView tvStudentNumValue;

  @Bindable
  protected StudentSummarizeDetaileInfoBean mModel;

  /**
   * Receives views the subclass has already located; _localFieldCount tells the base class how
   * many observable objects to track, and the subclass passes 1 for the model.
   */
  protected ItemStudentsSummarizeTInfolBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbSelect, ImageView ivType, MaterialRatingBar mrbTop,
      SupperTextView tvContent, SupperTextView tvScore, SupperTextView tvScoreValue,
      SupperTextView tvStudentName, SupperTextView tvStudentNum,
      SupperTextView tvStudentNumValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.ivType = ivType;
    this.mrbTop = mrbTop;
    this.tvContent = tvContent;
    this.tvScore = tvScore;
    this.tvScoreValue = tvScoreValue;
    this.tvStudentName = tvStudentName;
    this.tvStudentNum = tvStudentNum;
    this.tvStudentNumValue = tvStudentNumValue;
  }

  /**
   * The implementation moves change observation to the new model and schedules a rebind; passing
   * null makes the bound views fall back to default values.
   */
  public abstract void setModel(@Nullable StudentSummarizeDetaileInfoBean model);

  @Nullable
  public StudentSummarizeDetaileInfoBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemStudentsSummarizeTInfolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default binding component, so any binding adapters registered there
    // are used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStudentsSummarizeTInfolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<ItemStudentsSummarizeTInfolBinding>inflateInternal(inflater, R.layout.item_students_summarize_t_infol, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStudentsSummarizeTInfolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStudentsSummarizeTInfolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and false, so the root view has no container layout parameters until
    // someone adds it to a parent.
    return ViewDataBinding.<ItemStudentsSummarizeTInfolBinding>inflateInternal(inflater, R.layout.item_students_summarize_t_infol, null, false, component);
  }

  public static ItemStudentsSummarizeTInfolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStudentsSummarizeTInfolBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view that was already inflated from this layout; the cast relies on the library
    // returning the binding registered for this layout id.
    return (ItemStudentsSummarizeTInfolBinding)bind(component, view, R.layout.item_students_summarize_t_infol);
  }
}
