/*
 * Declares the abstract binding for the activity_brain_storm_creat layout. It holds a final
 * reference to each view the layout exposes, together with the bindable
 * CreateBrainStormActivityModel, and leaves setModel to a concrete subclass. The inflate overloads
 * build the layout through ViewDataBinding.inflateInternal, and the bind overloads wrap a view
 * that is already inflated. The overloads without a component argument pass DataBindingUtil's
 * default component. Views reach the constructor by position, so its parameter order decides which
 * view lands in which field.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.obnelia.study.R;
import com.obnelia.study.model.CreateBrainStormActivityModel;
import com.obnelia.study.view.RequireTextView;
import com.obnelia.study.view.SupperTextView;

public abstract class ActivityBrainStormCreatBinding extends ViewDataBinding {

  /**
   * Protected so the subclass's setModel can store the model. getModel returns it and gives null
   * until a model is set.
   */
  @Bindable
  protected CreateBrainStormActivityModel mModel;

  @NonNull
  public final CheckBox checkbox;
  @NonNull
  public final ConstraintLayout clBrainStormSetTime;
  @NonNull
  public final ConstraintLayout clEndTimeSetting;//结束时间设置
  @NonNull
  public final ConstraintLayout clStartTimeSetting;//开始时间设置
  @NonNull
  public final ConstraintLayout clTimeSetting;//头脑风暴时长设置
  @NonNull
  public final EditText etBodyValue;//正文内容值
  @NonNull
  public final EditText etBrainStormSetTime;//头脑风暴活动时长
  @NonNull
  public final EditText etInputBrainStormName;//输入头脑风暴名称
  @NonNull
  public final NestedScrollView nsl;//内容布局
  @NonNull
  public final RadioButton rbNotSetTime;
  @NonNull
  public final RadioButton rbSetTime;//设置时长的单选
  @NonNull
  public final RadioGroup rgTimeSettingFlag;//头脑风暴活动时长选择
  @NonNull
  public final RecyclerView rvFile;//上传的文件
  @NonNull
  public final TitleBar title;//标题设置
  @NonNull
  public final SupperTextView tvAgreementFlag;//用户协议
  @NonNull
  public final SupperTextView tvAgreementNotice;//协议声明
  @NonNull
  public final RequireTextView tvBrainStormContent;//头脑风暴内容
  @NonNull
  public final SupperTextView tvBrainStormSetTimeFlag;
  @NonNull
  public final SupperTextView tvCancle;//取消按钮
  @NonNull
  public final RequireTextView tvEndTimeSettingFlag;//截止时间标题
  @NonNull
  public final SupperTextView tvEndTimeSettingValue;//设置截止时间的值
  @NonNull
  public final SupperTextView tvNum;
  @NonNull
  public final SupperTextView tvSave;//保存
  @NonNull
  public final RequireTextView tvStartTimeSettingFlag;//开始时间标题
  @NonNull
  public final SupperTextView tvStartTimeSettingValue;//设置开始时间的值
  @NonNull
  public final SupperTextView tvTimeSettingFlag;
  @NonNull
  public final SupperTextView tvUploadFile;//上传文件
  @NonNull
  public final SupperTextView tvUploadFileFlag;//上传文件标题
  @NonNull
  public final RequireTextView tvVoteFlag;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass will register.
   * Each view argument is stored unchanged in the field of the same name, so a caller that swaps
   * two arguments of the same type swaps those fields.
   */
  protected ActivityBrainStormCreatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkbox, ConstraintLayout clBrainStormSetTime,
      ConstraintLayout clEndTimeSetting, ConstraintLayout clStartTimeSetting,
      ConstraintLayout clTimeSetting, EditText etBodyValue, EditText etBrainStormSetTime,
      EditText etInputBrainStormName, NestedScrollView nsl, RadioButton rbNotSetTime,
      RadioButton rbSetTime, RadioGroup rgTimeSettingFlag, RecyclerView rvFile, TitleBar title,
      SupperTextView tvAgreementFlag, SupperTextView tvAgreementNotice,
      RequireTextView tvBrainStormContent, SupperTextView tvBrainStormSetTimeFlag,
      SupperTextView tvCancle, RequireTextView tvEndTimeSettingFlag,
      SupperTextView tvEndTimeSettingValue, SupperTextView tvNum, SupperTextView tvSave,
      RequireTextView tvStartTimeSettingFlag, SupperTextView tvStartTimeSettingValue,
      SupperTextView tvTimeSettingFlag, SupperTextView tvUploadFile,
      SupperTextView tvUploadFileFlag, RequireTextView tvVoteFlag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.clBrainStormSetTime = clBrainStormSetTime;
    this.clEndTimeSetting = clEndTimeSetting;
    this.clStartTimeSetting = clStartTimeSetting;
    this.clTimeSetting = clTimeSetting;
    this.etBodyValue = etBodyValue;
    this.etBrainStormSetTime = etBrainStormSetTime;
    this.etInputBrainStormName = etInputBrainStormName;
    this.nsl = nsl;
    this.rbNotSetTime = rbNotSetTime;
    this.rbSetTime = rbSetTime;
    this.rgTimeSettingFlag = rgTimeSettingFlag;
    this.rvFile = rvFile;
    this.title = title;
    this.tvAgreementFlag = tvAgreementFlag;
    this.tvAgreementNotice = tvAgreementNotice;
    this.tvBrainStormContent = tvBrainStormContent;
    this.tvBrainStormSetTimeFlag = tvBrainStormSetTimeFlag;
    this.tvCancle = tvCancle;
    this.tvEndTimeSettingFlag = tvEndTimeSettingFlag;
    this.tvEndTimeSettingValue = tvEndTimeSettingValue;
    this.tvNum = tvNum;
    this.tvSave = tvSave;
    this.tvStartTimeSettingFlag = tvStartTimeSettingFlag;
    this.tvStartTimeSettingValue = tvStartTimeSettingValue;
    this.tvTimeSettingFlag = tvTimeSettingFlag;
    this.tvUploadFile = tvUploadFile;
    this.tvUploadFileFlag = tvUploadFileFlag;
    this.tvVoteFlag = tvVoteFlag;
  }

  /**
   * The subclass stores the model in mModel and schedules a rebind of the views that depend on it.
   */
  public abstract void setModel(@Nullable CreateBrainStormActivityModel Model);

  /**
   * Returns whatever setModel last stored, without any copy.
   */
  @Nullable
  public CreateBrainStormActivityModel getModel() {
    return mModel;
  }

  /**
   * parent supplies layout parameters for the root view. When attachToParent is true, the root is
   * also added to parent.
   */
  @NonNull
  public static ActivityBrainStormCreatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
    /**
     * Lets the caller pass its own binding component. The overload above passes the default one.
     */
    @Deprecated
  @NonNull
  public static ActivityBrainStormCreatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityBrainStormCreatBinding>inflateInternal(inflater, R.layout.activity_brain_storm_creat, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the root view itself.
   */
  @NonNull
  public static ActivityBrainStormCreatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
    @Deprecated
  @NonNull
  public static ActivityBrainStormCreatBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable Object component) {
    // With a null parent and false, the root gets no layout parameters from a container.
    return ViewDataBinding.<ActivityBrainStormCreatBinding>inflateInternal(inflater, R.layout.activity_brain_storm_creat, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_brain_storm_creat layout.
   */
  public static ActivityBrainStormCreatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
    @Deprecated
  public static ActivityBrainStormCreatBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind checks the view against this layout id. The cast then narrows the result
    // to this binding type.
    return (ActivityBrainStormCreatBinding)bind(component, view, R.layout.activity_brain_storm_creat);
  }
}
