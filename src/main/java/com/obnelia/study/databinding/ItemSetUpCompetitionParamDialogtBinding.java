/*
 * Declares the abstract binding for the competition-parameter dialog item layout. It holds that
 * layout's checkbox and text view and the bindable model. Its static inflate and bind methods
 * create or attach a concrete binding for R.layout.item_set_up_competition_param_dialogt. Callers
 * get an instance through these factories and then call setModel, which
 * ItemSetUpCompetitionParamDialogtBindingImpl implements to schedule text updates from the model's
 * paramName.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.bean.CompetitionParamsBean;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemSetUpCompetitionParamDialogtBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final SupperTextView tvClassRoom;

  /**
   * Only setModel in the subclass assigns this, and getModel reads it back; it stays null until a
   * bean is set.
   */
  @Bindable
  protected CompetitionParamsBean mModel;

  /**
   * Receives views the subclass has already located; _localFieldCount is the number of observable
   * slots the base class tracks, passed as 1 by the subclass for the model.
   */
  protected ItemSetUpCompetitionParamDialogtBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbSelect, SupperTextView tvClassRoom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.tvClassRoom = tvClassRoom;
  }

  public abstract void setModel(@Nullable CompetitionParamsBean model);

  @Nullable
  public CompetitionParamsBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemSetUpCompetitionParamDialogtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default binding component instead of a custom one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSetUpCompetitionParamDialogtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemSetUpCompetitionParamDialogtBinding>inflateInternal(inflater, R.layout.item_set_up_competition_param_dialogt, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSetUpCompetitionParamDialogtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSetUpCompetitionParamDialogtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ItemSetUpCompetitionParamDialogtBinding>inflateInternal(inflater, R.layout.item_set_up_competition_param_dialogt, null, false, component);
  }

  public static ItemSetUpCompetitionParamDialogtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSetUpCompetitionParamDialogtBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects view to be the root of the item_set_up_competition_param_dialogt layout.
    return (ItemSetUpCompetitionParamDialogtBinding)bind(component, view, R.layout.item_set_up_competition_param_dialogt);
  }
}
