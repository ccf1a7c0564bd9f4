/*
 * Concrete binding for R.layout.item_book_all that looks up its fifteen views once and keeps a
 * single dirty bit. The public constructor has mapBindings fill a 15-slot array, slot 0 being the
 * root ConstraintLayout and slots 1–14 the ids in sViewsWithIds. The private constructor passes
 * the slots on in the superclass's parameter order. There are no variables or observed fields:
 * setVariable stores nothing, onFieldChange reports no change, and executeBindings only clears the
 * bit, so just invalidateAll makes a binding pending.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ItemBookAllBindingImpl extends ItemBookAllBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Indices 1–14 must match the bindings[n] casts in the private constructor. The array size of
    // 15 passed to mapBindings must stay one above the highest index.
    sViewsWithIds.put(R.id.ivCover, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.tvAuthor, 3);
    sViewsWithIds.put(R.id.tvAuthor2, 4);
    sViewsWithIds.put(R.id.tvAuthorValue, 5);
    sViewsWithIds.put(R.id.tvResponsibleEditor, 6);
    sViewsWithIds.put(R.id.tvResponsibleEditorValue, 7);
    sViewsWithIds.put(R.id.tvTimeOfPublication, 8);
    sViewsWithIds.put(R.id.tvTimeOfPublicationValue, 9);
    sViewsWithIds.put(R.id.tvISBN, 10);
    sViewsWithIds.put(R.id.tvISBNValue, 11);
    sViewsWithIds.put(R.id.tvPricing, 12);
    sViewsWithIds.put(R.id.tvPricingValue, 13);
    sViewsWithIds.put(R.id.tvDetail, 14);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemBookAllBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ItemBookAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Casts follow the superclass's alphabetical parameter order, so the indices jump. For
    // example, tvDetail, the fifth argument, comes from bindings[14].
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 0 is the only flag. The all-ones start value is replaced by 0x1 when the
        // constructor calls this method.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Nothing is stored because the class keeps no variable, yet every id is reported as set.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
