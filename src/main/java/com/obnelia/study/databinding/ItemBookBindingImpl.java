/*
 * Concrete binding for R.layout.item_book that resolves thirty-five id'd views plus the root once,
 * at construction, and keeps a one-bit pending state. The public constructor asks mapBindings for
 * a 36-slot array driven by sViewsWithIds. The private constructor casts each slot to its view
 * type, passes them to ItemBookBinding in that class's parameter order, and keeps slot 0 as
 * mboundView0. invalidateAll sets flag 0 and requests a rebind, hasPendingBindings reads the flag,
 * and executeBindings clears it without touching any view.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ItemBookBindingImpl extends ItemBookBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each id maps to a fixed slot of the 36-element array. Slot 0 is reserved for the root, so
    // indices run from 1 to 35.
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
    // From here the indices cover views that only ItemBookBinding has. Slots 1–14 use the same ids
    // and numbers as ItemBookAllBindingImpl.
    sViewsWithIds.put(R.id.tvAddToMainPain, 15);
    sViewsWithIds.put(R.id.clBookmarks, 16);
    sViewsWithIds.put(R.id.tvBookmarksLabel, 17);
    sViewsWithIds.put(R.id.tvBookmarksNumValue, 18);
    sViewsWithIds.put(R.id.tvBookmarksNum, 19);
    sViewsWithIds.put(R.id.clNote, 20);
    sViewsWithIds.put(R.id.tvNoteLabel, 21);
    sViewsWithIds.put(R.id.tvNoteValue, 22);
    sViewsWithIds.put(R.id.tvNoteNum, 23);
    sViewsWithIds.put(R.id.clWork, 24);
    sViewsWithIds.put(R.id.tvWorkLabel, 25);
    sViewsWithIds.put(R.id.tvWorkNumValue, 26);
    sViewsWithIds.put(R.id.tvWorkNum, 27);
    sViewsWithIds.put(R.id.tvReadTime, 28);
    sViewsWithIds.put(R.id.tvLastProgress, 29);
    sViewsWithIds.put(R.id.tvReadTimeLabel, 30);
    sViewsWithIds.put(R.id.pbRead, 31);
    sViewsWithIds.put(R.id.tvReadTimeValue, 32);
    sViewsWithIds.put(R.id.tvReadTimeLabel2, 33);
    sViewsWithIds.put(R.id.pbRead2, 34);
    sViewsWithIds.put(R.id.tvReadTimeValue2, 35);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 36 must stay one above the highest index in sViewsWithIds, which is 35.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
  }

  private ItemBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Zero local fields, since nothing is observed. The casts follow the superclass's alphabetical
    // parameters, so for example the three ConstraintLayouts come from bindings[16], [20] and
    // [24].
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ProgressBar) bindings[31]
        , (android.widget.ProgressBar) bindings[34]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[35]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[26]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag, and setRootTag then links this binding to the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after field initialization, so the all-ones mDirtyFlags start value is replaced by 0x1
    // and a first rebind is requested.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Reports success for any id while storing nothing, because the binding holds no variables.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only clears the flag. After this, hasPendingBindings returns false until invalidateAll
      // runs again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
