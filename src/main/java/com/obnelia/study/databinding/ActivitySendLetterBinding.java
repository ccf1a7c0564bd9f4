/*
 * Holds typed references to the views of the activity_send_letter layout together with the
 * bindable SendLetterActivityModel. Its static entry points build a binding either by inflating
 * that layout or by wrapping a view already inflated from it. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() on to the overloads that take one, and those
 * hand R.layout.activity_send_letter to ViewDataBinding. The concrete subclass fills the view
 * fields once through the protected constructor and supplies setModel.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.obnelia.study.R;
import com.obnelia.study.model.SendLetterActivityModel;
import com.obnelia.study.view.SupperTextView;
import com.obnelia.study.view.SwipeEditText;

public abstract class ActivitySendLetterBinding extends ViewDataBinding {
  /**
   * Stays null until setModel stores a model, and getModel returns this reference as it is.
   */
  @Bindable
  protected SendLetterActivityModel mModel;

  public final ConstraintLayout cl;

  public final TitleBar title;

  public final SupperTextView tv01;

  public final SupperTextView tv02;

  public final SupperTextView tv03;

  public final SupperTextView tvCancel;

  public final SwipeEditText tvContent;

  public final SupperTextView tvRecipient;

  public final SupperTextView tvSave;

  public final SwipeEditText tvTitle;

  /**
   * Every view field is final and assigned only here, so the references stay fixed for the life of
   * the binding. _localFieldCount is passed through to ViewDataBinding as the number of observable
   * fields the subclass tracks.
   */
  protected ActivitySendLetterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl, TitleBar title, SupperTextView tv01, SupperTextView tv02,
      SupperTextView tv03, SupperTextView tvCancel, SwipeEditText tvContent,
      SupperTextView tvRecipient, SupperTextView tvSave, SwipeEditText tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.title = title;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvRecipient = tvRecipient;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  /**
   * Storing the model in mModel is left to the implementation, and getModel depends on it.
   */
  public abstract void setModel(@Nullable SendLetterActivityModel model);

  @Nullable
  public SendLetterActivityModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivitySendLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root; the
    // explicit type argument gives the result its type.
    return ViewDataBinding.<ActivitySendLetterBinding>inflateInternal(inflater, R.layout.activity_send_letter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySendLetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout is inflated on its own and attached to
    // nothing.
    return ViewDataBinding.<ActivitySendLetterBinding>inflateInternal(inflater, R.layout.activity_send_letter, null, false, component);
  }

  public static ActivitySendLetterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySendLetterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_send_letter, since that
    // layout id is what is passed to the base bind.
    return (ActivitySendLetterBinding)bind(component, view, R.layout.activity_send_letter);
  }
}
