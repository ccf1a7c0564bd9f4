/*
 * Concrete binding for the verify-code dialog. The constructor maps the root and eleven id-tagged
 * views into a twelve-slot array, casts each to its field type for the superclass and tags the
 * root with this binding. There are no variables or listeners, so the binding cycle is just a
 * dirty flag that invalidateAll sets to 0x1 and executeBindings clears.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class DialogVerifyCodeBindingImpl extends DialogVerifyCodeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Gives each id its slot, 1 to 11, with slot 0 holding the root; for example, etVerifyCode at
    // 7 is read as bindings[7].
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.close, 2);
    sViewsWithIds.put(R.id.view01, 3);
    sViewsWithIds.put(R.id.llTips, 4);
    sViewsWithIds.put(R.id.iv01, 5);
    sViewsWithIds.put(R.id.tvTips, 6);
    sViewsWithIds.put(R.id.etVerifyCode, 7);
    sViewsWithIds.put(R.id.ivVerifyCode, 8);
    sViewsWithIds.put(R.id.view02, 9);
    sViewsWithIds.put(R.id.btOk, 10);
    sViewsWithIds.put(R.id.btCancel, 11);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  private long mDirtyFlags = -1L;

  public DialogVerifyCodeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 slots: the root plus the eleven mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private DialogVerifyCodeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass order, not slot order, so btCancel, registered at slot 11,
    // comes first.
    super(bindingComponent, root, 0
        , (com.obnelia.study.view.SupperTextView) bindings[11]
        , (com.obnelia.study.view.SupperTextView) bindings[10]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.EditText) bindings[7]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[4]
        , (com.obnelia.study.view.SupperTextView) bindings[6]
        , (com.obnelia.study.view.SupperTextView) bindings[1]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[9]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True from construction until the first executeBindings, and again after each invalidateAll.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because no observable fields are registered.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only resets the flag; no view takes a bound value.
      mDirtyFlags = 0;
    }
  }
}
