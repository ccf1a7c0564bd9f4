/*
 * Declares typed references to the views of the sign-in creation layout, plus a bindable
 * CreateSignInActivityModel slot and static factories that inflate or bind that layout. A concrete
 * subclass supplies every view through the protected constructor and implements setModel, while
 * getModel only reads the protected mModel field. The inflate overloads create a new tree from
 * R.layout.activity_sign_in_creat, and bind wraps a view already inflated from it. The overloads
 * without a component use DataBindingUtil's default component and delegate to their deprecated
 * twins.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.obnelia.study.R;
import com.obnelia.study.model.CreateSignInActivityModel;
import com.obnelia.study.view.LocusPassWordView;
import com.obnelia.study.view.SupperTextView;

public abstract class ActivitySignInCreatBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSetSignInCount;

  @NonNull
  public final EditText etInputNum;

  @NonNull
  public final EditText etInputQuestionName;

  @NonNull
  public final LinearLayout llSetUpdateQrCode;

  @NonNull
  public final LocusPassWordView lpv;

  @NonNull
  public final NestedScrollView nsl;

  @NonNull
  public final RadioButton rbFirstType;

  @NonNull
  public final RadioButton rbFourType;

  @NonNull
  public final RadioButton rbSetNo;

  @NonNull
  public final RadioButton rbSetYes;

  @NonNull
  public final RadioButton rbSignInAutoOff;

  @NonNull
  public final RadioButton rbSignInAutoOn;

  @NonNull
  public final RadioButton rbThreeType;

  @NonNull
  public final RadioButton rbTwoType;

  @NonNull
  public final RadioButton rbUpdateQrCode;

  @NonNull
  public final RadioButton rbUpdateQrCodeNo;

  /**
   * The four RadioGroups are held apart from their RadioButtons, and nothing in this class copies
   * a checked state into the model; a caller reads the selection from the group or the buttons
   * directly.
   */
  @NonNull
  public final RadioGroup rgSetNumberOfErrors;

  @NonNull
  public final RadioGroup rgSetUpdateQrCode;

  @NonNull
  public final RadioGroup rgSignInAutoOnOrOff;

  @NonNull
  public final RadioGroup rgSignInType;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final SupperTextView tvAdd;

  @NonNull
  public final SupperTextView tvCancle;

  @NonNull
  public final SupperTextView tvGroupPkFlag;

  @NonNull
  public final SupperTextView tvReduce;

  @NonNull
  public final SupperTextView tvSave;

  @NonNull
  public final SupperTextView tvSignInAutoOnOrOffTip;

  @NonNull
  public final SupperTextView tvSignInAutoOnOrOffTipFlag;

  @NonNull
  public final SupperTextView tvSignInCountFlag;

  @NonNull
  public final SupperTextView tvVoteTypeFlag;

  @NonNull
  public final View viewLineOne;

  @NonNull
  public final View viewLineTwo;

  @Bindable
  protected CreateSignInActivityModel mModel;

  /**
   * There are ten RadioButton and nine SupperTextView parameters, so a caller that swaps two of
   * the same type still compiles and leaves fields pointing at the wrong views. _localFieldCount
   * goes unchanged to ViewDataBinding.
   */
  protected ActivitySignInCreatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSetSignInCount, EditText etInputNum, EditText etInputQuestionName,
      LinearLayout llSetUpdateQrCode, LocusPassWordView lpv, NestedScrollView nsl,
      RadioButton rbFirstType, RadioButton rbFourType, RadioButton rbSetNo, RadioButton rbSetYes,
      RadioButton rbSignInAutoOff, RadioButton rbSignInAutoOn, RadioButton rbThreeType,
      RadioButton rbTwoType, RadioButton rbUpdateQrCode, RadioButton rbUpdateQrCodeNo,
      RadioGroup rgSetNumberOfErrors, RadioGroup rgSetUpdateQrCode,
      RadioGroup rgSignInAutoOnOrOff, RadioGroup rgSignInType, TitleBar title, SupperTextView tvAdd,
      SupperTextView tvCancle, SupperTextView tvGroupPkFlag, SupperTextView tvReduce,
      SupperTextView tvSave, SupperTextView tvSignInAutoOnOrOffTip,
      SupperTextView tvSignInAutoOnOrOffTipFlag, SupperTextView tvSignInCountFlag,
      SupperTextView tvVoteTypeFlag, View viewLineOne, View viewLineTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSetSignInCount = clSetSignInCount;
    this.etInputNum = etInputNum;
    this.etInputQuestionName = etInputQuestionName;
    this.llSetUpdateQrCode = llSetUpdateQrCode;
    this.lpv = lpv;
    this.nsl = nsl;
    this.rbFirstType = rbFirstType;
    this.rbFourType = rbFourType;
    this.rbSetNo = rbSetNo;
    this.rbSetYes = rbSetYes;
    this.rbSignInAutoOff = rbSignInAutoOff;
    this.rbSignInAutoOn = rbSignInAutoOn;
    this.rbThreeType = rbThreeType;
    this.rbTwoType = rbTwoType;
    this.rbUpdateQrCode = rbUpdateQrCode;
    this.rbUpdateQrCodeNo = rbUpdateQrCodeNo;
    this.rgSetNumberOfErrors = rgSetNumberOfErrors;
    this.rgSetUpdateQrCode = rgSetUpdateQrCode;
    this.rgSignInAutoOnOrOff = rgSignInAutoOnOrOff;
    this.rgSignInType = rgSignInType;
    this.title = title;
    this.tvAdd = tvAdd;
    this.tvCancle = tvCancle;
    this.tvGroupPkFlag = tvGroupPkFlag;
    this.tvReduce = tvReduce;
    this.tvSave = tvSave;
    this.tvSignInAutoOnOrOffTip = tvSignInAutoOnOrOffTip;
    this.tvSignInAutoOnOrOffTipFlag = tvSignInAutoOnOrOffTipFlag;
    this.tvSignInCountFlag = tvSignInCountFlag;
    this.tvVoteTypeFlag = tvVoteTypeFlag;
    this.viewLineOne = viewLineOne;
    this.viewLineTwo = viewLineTwo;
  }

  public abstract void setModel(@Nullable CreateSignInActivityModel model);

  /**
   * Returns null before anything has been assigned to mModel.
   */
  @Nullable
  public CreateSignInActivityModel getModel() {
    return mModel;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a parent itself.
   */
  @NonNull
  public static ActivitySignInCreatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignInCreatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySignInCreatBinding>inflateInternal(inflater, R.layout.activity_sign_in_creat, null, false, component);
  }

  /**
   * With a non-null root and attachToRoot false, the root only supplies layout params; with
   * attachToRoot true, the new tree is also added to it.
   */
  @NonNull
  public static ActivitySignInCreatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignInCreatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySignInCreatBinding>inflateInternal(inflater, R.layout.activity_sign_in_creat, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from R.layout.activity_sign_in_creat instead of inflating a new
   * one.
   */
  public static ActivitySignInCreatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignInCreatBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which layout the view should hold, and the result is cast
    // to this class.
    return (ActivitySignInCreatBinding)bind(component, view, R.layout.activity_sign_in_creat);
  }
}
