/*
 * Concrete binding for the second courseware learning-mode dialog: one walk of the tree finds the
 * root and six views with ids, which go to the abstract parent in its parameter order. With no
 * variables or observed fields, the rebind cycle only sets and clears one dirty flag under the
 * instance lock.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

public class DialogSettingTheCoursewareLearningMode2BindingImpl extends DialogSettingTheCoursewareLearningMode2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The slot indexes start at 1 because mapBindings puts the root in slot 0.
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.close, 2);
    sViewsWithIds.put(R.id.rg, 3);
    sViewsWithIds.put(R.id.rbOpen, 4);
    sViewsWithIds.put(R.id.rbTiming, 5);
    sViewsWithIds.put(R.id.tvDate, 6);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public DialogSettingTheCoursewareLearningMode2BindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: six mapped ids plus the root, with 6 (tvDate) as the largest index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private DialogSettingTheCoursewareLearningMode2BindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // close is the parent's first parameter and is mapped to 2, so bindings[2] leads; the order
    // follows the parent, not the slots.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.RadioButton) bindings[4]
        , (android.widget.RadioButton) bindings[5]
        , (android.widget.RadioGroup) bindings[3]
        , (com.obnelia.study.view.SupperTextView) bindings[6]
        , (com.obnelia.study.view.SupperTextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Drops the root's tag, which mapBindings has already used to place it in slot 0.
    this.mboundView0.setTag(null);
    // Attaches this binding to the root view so DataBindingUtil.getBinding can return it later.
    setRootTag(root);
    // Schedules the first pass, leaving hasPendingBindings true until it runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used; nonzero means pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Holds no value and returns true for any id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed (field count 0), so this is never a reason to rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // A pass only clears the flag, because this binding has no expressions.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
