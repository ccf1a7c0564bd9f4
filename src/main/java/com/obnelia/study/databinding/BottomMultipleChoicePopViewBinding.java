/*
 * Declares the typed handle for the bottom_multiple_choice_pop_view layout, holding its close
 * icon, title, radio group, three radio buttons and four plain views as final fields set once by
 * the constructor. It has no bindable variables. The static inflate and bind factories only pass
 * this layout's id to ViewDataBinding, which builds or binds the tree and returns the matching
 * instance, and the overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

public abstract class BottomMultipleChoicePopViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imagDeleteDialog;

  @NonNull
  public final RadioButton rbFirstType;

  @NonNull
  public final RadioButton rbThreeType;

  @NonNull
  public final RadioButton rbTwoType;

  @NonNull
  public final RadioGroup rgQuestionType;

  @NonNull
  public final SupperTextView tvPopTitle;

  /**
   * viewLine, viewOne, viewTwo and viewThree are typed as plain View, so only generic View calls
   * apply to them.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewThree;

  @NonNull
  public final View viewTwo;

  protected BottomMultipleChoicePopViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imagDeleteDialog, RadioButton rbFirstType,
      RadioButton rbThreeType, RadioButton rbTwoType, RadioGroup rgQuestionType,
      SupperTextView tvPopTitle, View viewLine, View viewOne, View viewThree, View viewTwo) {
    // _localFieldCount is passed straight to the base class, which sizes its observable slots from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.imagDeleteDialog = imagDeleteDialog;
    this.rbFirstType = rbFirstType;
    this.rbThreeType = rbThreeType;
    this.rbTwoType = rbTwoType;
    this.rgQuestionType = rgQuestionType;
    this.tvPopTitle = tvPopTitle;
    this.viewLine = viewLine;
    this.viewOne = viewOne;
    this.viewThree = viewThree;
    this.viewTwo = viewTwo;
  }

  @NonNull
  public static BottomMultipleChoicePopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches to root only when attachToRoot is true, but root still supplies the layout params
    // either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomMultipleChoicePopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomMultipleChoicePopViewBinding>inflateInternal(inflater, R.layout.bottom_multiple_choice_pop_view, root, attachToRoot, component);
  }

  @NonNull
  public static BottomMultipleChoicePopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomMultipleChoicePopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the caller must add the returned root to a container.
    return ViewDataBinding.<BottomMultipleChoicePopViewBinding>inflateInternal(inflater, R.layout.bottom_multiple_choice_pop_view, null, false, component);
  }

  public static BottomMultipleChoicePopViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomMultipleChoicePopViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout for the cast to hold.
    return (BottomMultipleChoicePopViewBinding)bind(component, view, R.layout.bottom_multiple_choice_pop_view);
  }
}
