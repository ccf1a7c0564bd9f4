/*
 * Implements the resource library item binding as a holder of views only. The constructor locates
 * the root and four child views by id, and there are no expressions to evaluate afterwards. The
 * single dirty bit is set by invalidateAll and simply cleared by executeBindings.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

public class ItemProfessionalResourceLibraryBindingImpl extends ItemProfessionalResourceLibraryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivImage, 1);
    sViewsWithIds.put(R.id.tvName, 2);
    sViewsWithIds.put(R.id.ivLv, 3);
    sViewsWithIds.put(R.id.tvLv, 4);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist, so nothing is stored whatever id is passed in.
    boolean variableSet = true;
    return variableSet;
  }

  public ItemProfessionalResourceLibraryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots are requested: the root plus the four views above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemProfessionalResourceLibraryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the parent's parameter order, so 3 and 4 come before 2 here: ivImage,
    // ivLv, tvLv, tvName.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[3]
        , (SupperTextView) bindings[4]
        , (SupperTextView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // The bit only marks a pending pass for hasPendingBindings; nothing reads it to update
            // views.
            mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With no expressions in the layout, the pass only resets the mask to zero.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null else
    flag mapping end*/
}
