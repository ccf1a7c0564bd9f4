/*
 * Builds the wisdom teaching and research section binding by locating the root and ten views by
 * id, and binds no variables. invalidateAll and executeBindings only set and clear the single
 * dirty bit. setVariable accepts any id without storing anything, so this class writes nothing
 * into the views.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

public class ItemWisdomTeachingAndResearchSectionBindingImpl extends ItemWisdomTeachingAndResearchSectionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id gets its own index from 1 to 10. The root takes 0, hence the size 11 given to
    // mapBindings.
    sViewsWithIds.put(R.id.ivTitle, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.tvMemberLabel, 3);
    sViewsWithIds.put(R.id.tvMemberValue, 4);
    sViewsWithIds.put(R.id.tvProfessionalCategoryLabel, 5);
    sViewsWithIds.put(R.id.tVProfessionalCategoryValue, 6);
    sViewsWithIds.put(R.id.tvLevelLabel, 7);
    sViewsWithIds.put(R.id.tVLevelValue, 8);
    sViewsWithIds.put(R.id.tvOpeningTimeLabel, 9);
    sViewsWithIds.put(R.id.tVTurnOnTimeValue, 10);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ItemWisdomTeachingAndResearchSectionBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ItemWisdomTeachingAndResearchSectionBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Arguments follow the base constructor's name order, not index order: bindings[8] is
    // tVLevelValue and bindings[2] is tvTitle. Reordering them would put views in the wrong fields
    // or fail the casts, since bindings[1] is the only LinearLayout.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (SupperTextView) bindings[8]
        , (SupperTextView) bindings[6]
        , (SupperTextView) bindings[10]
        , (SupperTextView) bindings[7]
        , (SupperTextView) bindings[3]
        , (SupperTextView) bindings[4]
        , (SupperTextView) bindings[9]
        , (SupperTextView) bindings[5]
        , (SupperTextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1L is the only flag defined, so this marks everything pending.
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
    // Returns true for every id even though nothing is stored, since no variable is declared.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flag makes hasPendingBindings return false. No view is written.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
