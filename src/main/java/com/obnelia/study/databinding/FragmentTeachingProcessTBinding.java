/*
 * Holds typed references to the eleven id'd views of fragment_teaching_process_t and a
 * ClassBodyModelT model, which may be null. The static inflate overloads build the view tree from
 * a LayoutInflater, and bind wraps a tree that already exists. Both go through ViewDataBinding
 * with this layout id, which returns the concrete subclass. The model is stored by the subclass
 * setModel and read back unchanged by getModel, so getModel returns null until a model has been
 * set.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.study.R;
import com.obnelia.study.model.ClassBodyModelT;
import com.obnelia.study.view.SupperTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_teaching_process_t: the views FragmentTeachingProcessTBindingImpl passes in
 * this order, and the model variable.
 */
public abstract class FragmentTeachingProcessTBinding extends ViewDataBinding {
  /**
   * The CardView and the ConstraintLayout below are containers, and other views in this layout may
   * sit inside them.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clPreClassRequirements;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * rvAnnex and rvClass are separate lists, each needing its own adapter and layout manager.
   */
  @NonNull
  public final RecyclerView rvAnnex;

  @NonNull
  public final RecyclerView rvClass;

  /**
   * Five SupperTextView fields follow; they differ only by id, so pick the right field when
   * changing text.
   */
  @NonNull
  public final SupperTextView tvDetail;

  @NonNull
  public final SupperTextView tvEdit;

  @NonNull
  public final SupperTextView tvNumberOfPeopleViewed;

  @NonNull
  public final SupperTextView tvPreClassRequirements;

  @NonNull
  public final SupperTextView tvPreClassRequirementsBody;

  @Bindable
  protected ClassBodyModelT mModel;

  /**
   * The argument order must match the order in which the concrete subclass casts its slots:
   * cardView first, tvPreClassRequirementsBody last.
   */
  protected FragmentTeachingProcessTBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, ConstraintLayout clPreClassRequirements,
      ImageView ivNoData, SmartRefreshLayout refresh, RecyclerView rvAnnex, RecyclerView rvClass,
      SupperTextView tvDetail, SupperTextView tvEdit, SupperTextView tvNumberOfPeopleViewed,
      SupperTextView tvPreClassRequirements, SupperTextView tvPreClassRequirementsBody) {
    // Base construction comes before the fields are set, as Java requires for the super call.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.clPreClassRequirements = clPreClassRequirements;
    this.ivNoData = ivNoData;
    this.refresh = refresh;
    this.rvAnnex = rvAnnex;
    this.rvClass = rvClass;
    this.tvDetail = tvDetail;
    this.tvEdit = tvEdit;
    this.tvNumberOfPeopleViewed = tvNumberOfPeopleViewed;
    this.tvPreClassRequirements = tvPreClassRequirements;
    this.tvPreClassRequirementsBody = tvPreClassRequirementsBody;
  }

  /**
   * The subclass stores the value in mModel and schedules a rebind; calling it with null clears
   * the model.
   */
  public abstract void setModel(@Nullable ClassBodyModelT model);

  @Nullable
  public ClassBodyModelT getModel() {
    // Returns the stored reference without rebinding or copying anything.
    return mModel;
  }

  /**
   * Overloads without a component use DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static FragmentTeachingProcessTBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeachingProcessTBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root.
    return ViewDataBinding.<FragmentTeachingProcessTBinding>inflateInternal(inflater, R.layout.fragment_teaching_process_t, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTeachingProcessTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeachingProcessTBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must attach the view.
    return ViewDataBinding.<FragmentTeachingProcessTBinding>inflateInternal(inflater, R.layout.fragment_teaching_process_t, null, false, component);
  }

  /**
   * Binds a view tree already inflated from fragment_teaching_process_t.
   */
  public static FragmentTeachingProcessTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTeachingProcessTBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class; the result is cast to this abstract type.
    return (FragmentTeachingProcessTBinding)bind(component, view, R.layout.fragment_teaching_process_t);
  }
}
