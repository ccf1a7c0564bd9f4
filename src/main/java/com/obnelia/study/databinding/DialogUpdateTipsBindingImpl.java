/*
 * Concrete binding for the update-tips dialog. The constructor scans the inflated tree into a
 * twelve-slot array, passes eleven of those views to the superclass by index and keeps the root
 * ConstraintLayout privately. No expressions are bound, so executeBindings only clears the pending
 * flag that invalidateAll set, and setVariable and onFieldChange have nothing to act on.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class DialogUpdateTipsBindingImpl extends DialogUpdateTipsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot indices follow this table, 1 to 11, not the order of the superclass parameters; the
    // constructor picks each view by its slot.
    sViewsWithIds.put(R.id.ivTop, 1);
    sViewsWithIds.put(R.id.tvVersion, 2);
    sViewsWithIds.put(R.id.tvVersionCode, 3);
    sViewsWithIds.put(R.id.cl, 4);
    sViewsWithIds.put(R.id.tv01, 5);
    sViewsWithIds.put(R.id.scrollTvTips, 6);
    sViewsWithIds.put(R.id.tvTips, 7);
    sViewsWithIds.put(R.id.officialWebsiteDownload, 8);
    sViewsWithIds.put(R.id.btOk, 9);
    sViewsWithIds.put(R.id.tvTip, 10);
    sViewsWithIds.put(R.id.close, 11);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * -1L marks everything dirty until the constructor's invalidateAll replaces it with 0x1.
   */
  private long mDirtyFlags = -1L;

  public DialogUpdateTipsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 slots: the root at 0 plus the eleven ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private DialogUpdateTipsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // For example, btOk is registered at slot 9, so the first argument is bindings[9].
    super(bindingComponent, root, 0
        , (com.obnelia.study.view.SupperTextView) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[1]
        , (com.obnelia.study.view.SupperTextView) bindings[8]
        , (androidx.core.widget.NestedScrollView) bindings[6]
        , (com.obnelia.study.view.SupperTextView) bindings[5]
        , (com.obnelia.study.view.SupperTextView) bindings[10]
        , (com.obnelia.study.view.SupperTextView) bindings[7]
        , (com.obnelia.study.view.SupperTextView) bindings[2]
        , (com.obnelia.study.view.SupperTextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's layout tag now that the view has been collected; setRootTag then marks the
    // root with this binding.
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
    // No observable fields are registered (local field count 0), so no change ever calls for a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
