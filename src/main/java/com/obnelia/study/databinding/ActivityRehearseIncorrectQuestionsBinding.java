/*
 * Declares typed handles for the six views of the incorrect-question rehearsal screen, a model
 * slot, and static factories for the activity_rehearse_incorrect_questions layout. The concrete
 * subclass implements setModel and passes the views into the protected constructor. The inflate
 * and bind overloads without a component argument fill in DataBindingUtil's default component.
 * They then forward to the deprecated overloads, which call ViewDataBinding and cast the result.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;
import com.obnelia.study.R;
import com.obnelia.study.model.RehearseIncorrectQuestionsModel;

public abstract class ActivityRehearseIncorrectQuestionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final View viewLine;

  /**
   * ViewPager2 and TabLayout are held as separate fields; nothing here links the pager to the
   * tabs.
   */
  @NonNull
  public final ViewPager2 vp;

  /**
   * Holds the model given to setModel; null until one is set.
   */
  @Bindable
  protected RehearseIncorrectQuestionsModel mModel;

  /**
   * The subclass passes the views positionally, so this parameter order fixes which view lands in
   * which field.
   */
  protected ActivityRehearseIncorrectQuestionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTopBg, LinearLayout llTab, TabLayout tab, TitleBar title,
      View viewLine, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTopBg = ivTopBg;
    this.llTab = llTab;
    this.tab = tab;
    this.title = title;
    this.viewLine = viewLine;
    this.vp = vp;
  }

  public abstract void setModel(@Nullable RehearseIncorrectQuestionsModel Model);

  @Nullable
  public RehearseIncorrectQuestionsModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityRehearseIncorrectQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRehearseIncorrectQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRehearseIncorrectQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast requires this layout to produce a binding of this class.
    return (ActivityRehearseIncorrectQuestionsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_rehearse_incorrect_questions, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityRehearseIncorrectQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching.
    return (ActivityRehearseIncorrectQuestionsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_rehearse_incorrect_questions, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityRehearseIncorrectQuestionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRehearseIncorrectQuestionsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of an inflated activity_rehearse_incorrect_questions layout.
    return (ActivityRehearseIncorrectQuestionsBinding)bind(bindingComponent, view, R.layout.activity_rehearse_incorrect_questions);
  }
}
