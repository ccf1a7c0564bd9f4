/*
 * Binds layout activity_test_students_staaus_info with no includes. A static table maps six view
 * ids to slots 1 to 6, mapBindings fills a 7-slot array from the root, and the private constructor
 * casts the slots into the superclass fields. No expression reads the model, so one dirty flag is
 * set by invalidateAll and cleared by executeBindings.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ActivityTestStudentsStaausInfoBindingImpl extends ActivityTestStudentsStaausInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Null because the layout contains no included layouts.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is kept for the root ConstraintLayout. For example, R.id.vp maps to slot 6 and
    // becomes the vp argument.
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.clTab, 2);
    sViewsWithIds.put(R.id.tab, 3);
    sViewsWithIds.put(R.id.tvCheckTestPaper, 4);
    sViewsWithIds.put(R.id.viewLine, 5);
    sViewsWithIds.put(R.id.vp, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityTestStudentsStaausInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 covers slots 0 to 6. It must be raised if an id is mapped to a higher slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityTestStudentsStaausInfoBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The casts follow the superclass parameter order. For example, bindings[2] becomes clTab and
    // bindings[1] becomes title.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (com.google.android.material.tabs.TabLayout) bindings[3]
        , (com.hjq.bar.TitleBar) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[5]
        , (androidx.viewpager2.widget.ViewPager2) bindings[6]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag that was used to find the root during mapping.
    this.mboundView0.setTag(null);
    // Stores this binding on the root, so bind() on that view later returns this instance.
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
      setModel((com.obnelia.study.model.TestStudentSubmitStatusModelT) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.obnelia.study.model.TestStudentSubmitStatusModelT Model) {
    // Only stores the model. No dirty bit is set and no rebind is requested, because
    // executeBindings reads nothing from it.
    this.mModel = Model;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no local field is observed, matching the 0 passed to the superclass
    // constructor.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * The all-ones value holds only until the constructor's invalidateAll sets it to 0x2L.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
