/*
 * Backs the meetings layout, which has no binding expressions of its own. Its only dirty bit, 0x2,
 * comes from invalidateAll, and executeBindings just clears the mask and runs the included
 * view_load binding. setModel stores the model without marking anything dirty or requesting a
 * rebind, and onFieldChange reports no change because no fields are observed. The nested binding
 * follows this one for invalidation, pending-work checks and the lifecycle owner.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.obnelia.study.R;
import com.obnelia.study.zhjys.model.MeetingModel;

public class FragmentZhjysMeetingsBindingImpl extends FragmentZhjysMeetingsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Twelve slots; slot 1 hosts the included view_load layout, whose binding lands in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(1, 
            new String[] {"view_load"},
            new int[] {2},
            new int[] {R.layout.view_load});
    // Maps view ids to slots 3 to 11. Slots 0 to 2 hold the root, the include host and the nested
    // binding.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivHeader, 3);
    sViewsWithIds.put(R.id.title, 4);
    sViewsWithIds.put(R.id.tvAddMeet, 5);
    sViewsWithIds.put(R.id.tvAddRstp, 6);
    sViewsWithIds.put(R.id.tvMeetRecord, 7);
    sViewsWithIds.put(R.id.refresh, 8);
    sViewsWithIds.put(R.id.ivNoData, 9);
    sViewsWithIds.put(R.id.rvList, 10);
    sViewsWithIds.put(R.id.llNoLogin, 11);
  }
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final ConstraintLayout mboundView1;
  @NonNull
  private final ViewLoadBinding mboundView11;

  /**
   * Starts with every bit set, but invalidateAll in the constructor resets it to 0x2.
   */
  private long mDirtyFlags = -1L;
  public FragmentZhjysMeetingsBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FragmentZhjysMeetingsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed fields, matching an onFieldChange that always returns false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.LinearLayout) bindings[11]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView11 = (com.obnelia.study.databinding.ViewLoadBinding) bindings[2];
    // Registers the included binding as a child of this one.
    setContainedBinding(this.mboundView11);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings true until executeBindings clears it.
        mDirtyFlags = 0x2L;
    }
    mboundView11.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding also counts as pending here.
    if (mboundView11.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 16 is the model variable id; any other id returns false.
    if (16 == variableId) {
      setModel((MeetingModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable MeetingModel Model) {
    // Only stores the value: no dirty bit, no property notification and no rebind.
    this.mModel = Model;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView11.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No bit is tested, because this layout binds nothing from the model.
      mDirtyFlags = 0;
    }
    executeBindingsOn(mboundView11);
  }
}
