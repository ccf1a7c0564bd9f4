/*
 * Concrete binding for activity_in_class_evaluation_t. mapBindings fills a four-slot array with
 * the root ConstraintLayout at slot 0 and title, tab and vp at slots 1 to 3, and the private
 * constructor casts these and passes them to the superclass. One dirty-flag word, guarded by the
 * object lock, records whether executeBindings still has to run.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ActivityInClassEvaluationTBindingImpl extends ActivityInClassEvaluationTBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The slot numbers here must agree with the casts in the private constructor and with the
    // array size of 4 given to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.tab, 2);
    sViewsWithIds.put(R.id.vp, 3);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityInClassEvaluationTBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // A size of 4 covers slot 0 for the root plus the three mapped ids; a smaller size would leave
    // no room for a mapped view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityInClassEvaluationTBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.tabs.TabLayout) bindings[2]
        , (com.hjq.bar.TitleBar) bindings[1]
        , (androidx.viewpager2.widget.ViewPager2) bindings[3]
    );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Called last, so the flags are set only after setRootTag has tied this binding to the root.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // binding id of the model variable
    if (16 == variableId) {
      // Id 16 is the only variable this layout accepts; any other id returns false.
      setModel((com.obnelia.study.model.PreClassTargetModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable com.obnelia.study.model.PreClassTargetModel Model) {
    // Stores the model without requesting a rebind; because executeBindings only clears the flags,
    // no view changes.
    this.mModel = Model;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields here, so a field change never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
