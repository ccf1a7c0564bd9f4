/*
 * Declares typed view references for the R.layout.activity_discussion_t layout, plus a bindable
 * DiscussionActivityTModel, leaving setModel and the actual view wiring to a subclass. Every
 * static factory goes through ViewDataBinding with this layout id. The overloads that take no
 * component use DataBindingUtil.getDefaultComponent(); the deprecated overloads accept a component
 * explicitly.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.model.DiscussionActivityTModel;
import com.obnelia.study.view.SupperTextView;

/**
 * Instances come only from the static factories or from a subclass constructor; all view fields
 * are final and set exactly once.
 */
public abstract class ActivityDiscussionTBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnArrow;

  @NonNull
  public final CheckBox checkboxSelect;

  @NonNull
  public final ConstraintLayout contentView;

  /**
   * Holds the binding of the included list layout rather than a plain view, so that layout's own
   * fields are reachable through it.
   */
  @NonNull
  public final LayoutListLoadNodataBinding list;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final LinearLayoutCompat llScoring;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvAnnex;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final SupperTextView tvAllLabel;

  @NonNull
  public final SupperTextView tvBatchScoring;

  @NonNull
  public final SupperTextView tvBody;

  @NonNull
  public final SupperTextView tvDiscussionType;

  @NonNull
  public final SupperTextView tvNumberOfParticipants;

  @NonNull
  public final SupperTextView tvStudentJoinSituation;

  @NonNull
  public final SupperTextView tvTitle;

  @NonNull
  public final View view01;

  @NonNull
  public final View view02;

  @NonNull
  public final Space viewLoad;

  @Bindable
  protected DiscussionActivityTModel mModel;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass will register; the
   * remaining arguments are stored unchanged as the public view references.
   */
  protected ActivityDiscussionTBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnArrow, CheckBox checkboxSelect, ConstraintLayout contentView,
      LayoutListLoadNodataBinding list, LinearLayout llList, LinearLayoutCompat llScoring,
      SmartRefreshLayout refresh, RecyclerView rvAnnex, TitleBar title, SupperTextView tvAllLabel,
      SupperTextView tvBatchScoring, SupperTextView tvBody, SupperTextView tvDiscussionType,
      SupperTextView tvNumberOfParticipants, SupperTextView tvStudentJoinSituation,
      SupperTextView tvTitle, View view01, View view02, Space viewLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnArrow = btnArrow;
    this.checkboxSelect = checkboxSelect;
    this.contentView = contentView;
    this.list = list;
    this.llList = llList;
    this.llScoring = llScoring;
    this.refresh = refresh;
    this.rvAnnex = rvAnnex;
    this.title = title;
    this.tvAllLabel = tvAllLabel;
    this.tvBatchScoring = tvBatchScoring;
    this.tvBody = tvBody;
    this.tvDiscussionType = tvDiscussionType;
    this.tvNumberOfParticipants = tvNumberOfParticipants;
    this.tvStudentJoinSituation = tvStudentJoinSituation;
    this.tvTitle = tvTitle;
    this.view01 = view01;
    this.view02 = view02;
    this.viewLoad = viewLoad;
  }

  /**
   * Implementations store the model and schedule a rebind, so the views show the new model's data
   * on the next pass.
   */
  public abstract void setModel(@Nullable DiscussionActivityTModel Model);

  @Nullable
  public DiscussionActivityTModel getModel() {
    return mModel;
  }

  /**
   * Inflates with no parent and the default component, so the root view returned is not attached
   * to anything.
   */
  @NonNull
  public static ActivityDiscussionTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiscussionTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_discussion_t and returns the binding created for
    // it, typed as this class.
    return ViewDataBinding.<ActivityDiscussionTBinding>inflateInternal(inflater, R.layout.activity_discussion_t, null, false, component);
  }

  @NonNull
  public static ActivityDiscussionTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiscussionTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityDiscussionTBinding>inflateInternal(inflater, R.layout.activity_discussion_t, parent, attachToParent, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component.
   */
  @NonNull
  public static ActivityDiscussionTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiscussionTBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.activity_discussion_t.
    return (ActivityDiscussionTBinding)bind(component, view, R.layout.activity_discussion_t);
  }
}
