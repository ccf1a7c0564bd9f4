/*
 * Binds layout activity_test_end_details_t with no includes. A static table maps six view ids to
 * slots 1 to 6, mapBindings fills a 7-slot array from the root, and the private constructor casts
 * the slots into the superclass fields. No expression reads the model, so dirty tracking is
 * reduced to one flag, which executeBindings clears.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ActivityTestEndDetailsTBindingImpl extends ActivityTestEndDetailsTBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Null because this layout has no included layouts.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is kept for the root ConstraintLayout. For example, R.id.title maps to slot 1, which
    // becomes the title argument.
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.clTab, 2);
    sViewsWithIds.put(R.id.tab, 3);
    sViewsWithIds.put(R.id.tvCheckTestPaper, 4);
    sViewsWithIds.put(R.id.viewLine, 5);
    sViewsWithIds.put(R.id.vp2, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityTestEndDetailsTBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is slots 0 to 6, and the count must grow if an id with a higher slot is added.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityTestEndDetailsTBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the superclass parameter order, not the slot order. For example, clTab
    // comes from bindings[2] although title is slot 1.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (com.google.android.material.tabs.TabLayout) bindings[3]
        , (com.hjq.bar.TitleBar) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[5]
        , (androidx.viewpager2.widget.ViewPager2) bindings[6]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag that was used to find the root while mapping.
    this.mboundView0.setTag(null);
    // Stores this binding on the root, so a later bind() on that view returns it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2L is the only bit this class sets, and executeBindings resets it to 0.
        mDirtyFlags = 0x2L;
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
    // 16 is the id of the model variable
    if (16 == variableId) {
      // A model of another type throws ClassCastException, while null is accepted.
      setModel((com.obnelia.study.model.TestEndDetailsModelT) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.obnelia.study.model.TestEndDetailsModelT Model) {
    // Only stores the model. No dirty bit is set and no rebind is requested, because
    // executeBindings reads nothing from it.
    this.mModel = Model;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no local field is observed, which matches the 0 passed to the
    // superclass constructor.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole pass, since no view value depends on the model.
      mDirtyFlags = 0;
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
