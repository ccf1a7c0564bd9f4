/*
 * Exposes the views of the dialog_new_account_occupancy layout as typed final fields and gives
 * static factories that produce a binding for it. The inflate overloads turn
 * R.layout.dialog_new_account_occupancy into views through ViewDataBinding.inflateInternal. The
 * bind overloads wrap a view that was already inflated from that layout. Both paths get the
 * instance from the data binding library, which calls the protected constructor through a subclass
 * and passes each view it located. The class declares no bindable variables, so callers only read
 * the view fields once they hold an instance.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;
import com.obnelia.study.view.SwipeEditText;

/**
 * Abstract because locating the views and running the binding pass are left to a subclass; this
 * type only fixes the field set that callers see.
 */
public abstract class DialogNewAccountOccupancyBinding extends ViewDataBinding {
  /**
   * Every view field is final and is assigned exactly once, in the constructor, from the views the
   * subclass found in the inflated tree.
   */
  @NonNull
  public final ConstraintLayout clInputPhone;

  @NonNull
  public final ImageView close;

  @NonNull
  public final SwipeEditText etNewBody;

  @NonNull
  public final HorizontalScrollView hsvSelectAccount;

  @NonNull
  public final ImageView iv01;

  @NonNull
  public final RadioButton rbNo;

  @NonNull
  public final RadioButton rbYes;

  @NonNull
  public final RadioGroup rgIsRememberPassword;

  @NonNull
  public final RadioGroup rgSelectAccount;

  @NonNull
  public final SupperTextView tvDoYouRememberYourAccountPassword;

  @NonNull
  public final SupperTextView tvGoToLogin;

  @NonNull
  public final SupperTextView tvInputPhoneFlag;

  @NonNull
  public final SupperTextView tvInputPhoneTip;

  @NonNull
  public final SupperTextView tvSelectAccountTip;

  @NonNull
  public final SupperTextView tvTips;

  @NonNull
  public final SupperTextView tvTitle;

  @NonNull
  public final View view01;

  /**
   * Stores each view reference in its field. _localFieldCount goes to the base class, which sizes
   * its table of observed fields from it; the subclass shown passes 0 because this layout observes
   * nothing.
   */
  protected DialogNewAccountOccupancyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clInputPhone, ImageView close, SwipeEditText etNewBody,
      HorizontalScrollView hsvSelectAccount, ImageView iv01, RadioButton rbNo, RadioButton rbYes,
      RadioGroup rgIsRememberPassword, RadioGroup rgSelectAccount,
      SupperTextView tvDoYouRememberYourAccountPassword, SupperTextView tvGoToLogin,
      SupperTextView tvInputPhoneFlag, SupperTextView tvInputPhoneTip,
      SupperTextView tvSelectAccountTip, SupperTextView tvTips, SupperTextView tvTitle, View view01
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clInputPhone = clInputPhone;
    this.close = close;
    this.etNewBody = etNewBody;
    this.hsvSelectAccount = hsvSelectAccount;
    this.iv01 = iv01;
    this.rbNo = rbNo;
    this.rbYes = rbYes;
    this.rgIsRememberPassword = rgIsRememberPassword;
    this.rgSelectAccount = rgSelectAccount;
    this.tvDoYouRememberYourAccountPassword = tvDoYouRememberYourAccountPassword;
    this.tvGoToLogin = tvGoToLogin;
    this.tvInputPhoneFlag = tvInputPhoneFlag;
    this.tvInputPhoneTip = tvInputPhoneTip;
    this.tvSelectAccountTip = tvSelectAccountTip;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.view01 = view01;
  }

  /**
   * Uses the library's default binding component. When attachToRoot is true the views are added to
   * root; otherwise root only supplies layout parameters for the inflated root view.
   */
  @NonNull
  public static DialogNewAccountOccupancyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that takes an explicit component object, handed untyped to inflateInternal together
   * with this class's layout id.
   */
  @NonNull
  @Deprecated
  public static DialogNewAccountOccupancyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNewAccountOccupancyBinding>inflateInternal(inflater, R.layout.dialog_new_account_occupancy, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and leaves the root unattached, so no parent layout parameters are
   * applied and the caller places the root view itself.
   */
  @NonNull
  public static DialogNewAccountOccupancyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewAccountOccupancyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNewAccountOccupancyBinding>inflateInternal(inflater, R.layout.dialog_new_account_occupancy, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_new_account_occupancy with the default component;
   * the overload below casts the library's result to this type.
   */
  public static DialogNewAccountOccupancyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view's layout is dialog_new_account_occupancy, so the binding the library
   * returns for it is of this type.
   */
  @Deprecated
  public static DialogNewAccountOccupancyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogNewAccountOccupancyBinding)bind(component, view, R.layout.dialog_new_account_occupancy);
  }
}
