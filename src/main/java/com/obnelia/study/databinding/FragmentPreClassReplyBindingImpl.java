/*
 * Concrete binding for fragment_pre_class_reply that only locates views. No binding expression
 * reads the model here, so setModel just stores it, nothing is observed, and executeBindings does
 * no widget work beyond clearing the dirty flags. The constructor fills 19 slots from the inflated
 * root and hands them to the base class in its parameter order.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.model.PreClassPreViewModelT;

public class FragmentPreClassReplyBindingImpl extends FragmentPreClassReplyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 1 to 18 are located by id through this table; slot 0, the root, is not listed.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clUserInfo, 1);
    sViewsWithIds.put(R.id.ivType, 2);
    sViewsWithIds.put(R.id.tvStudentName, 3);
    sViewsWithIds.put(R.id.tvContent, 4);
    sViewsWithIds.put(R.id.clPreClassRequirements, 5);
    sViewsWithIds.put(R.id.tvPreClassRequirements, 6);
    sViewsWithIds.put(R.id.rvAnnex, 7);
    sViewsWithIds.put(R.id.viewFlag, 8);
    sViewsWithIds.put(R.id.tvReplyCountFlag, 9);
    sViewsWithIds.put(R.id.tvReplyCount, 10);
    sViewsWithIds.put(R.id.refresh, 11);
    sViewsWithIds.put(R.id.rvReplyList, 12);
    sViewsWithIds.put(R.id.ivNoData, 13);
    sViewsWithIds.put(R.id.llScoring, 14);
    sViewsWithIds.put(R.id.checkboxSelect, 15);
    sViewsWithIds.put(R.id.tvBatchScoring, 16);
    sViewsWithIds.put(R.id.tvAddReply, 17);
    sViewsWithIds.put(R.id.viewLoad, 18);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * The size of 19 passed to mapBindings covers the root plus the 18 ids listed above.
   */
  public FragmentPreClassReplyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private FragmentPreClassReplyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // With 0 local fields nothing is ever registered, which is why onFieldChange can return false
    // for every input.
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[15]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[2]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (com.obnelia.study.view.SupperTextView) bindings[17]
        , (com.obnelia.study.view.SupperTextView) bindings[16]
        , (com.obnelia.study.view.SupperTextView) bindings[4]
        , (com.obnelia.study.view.SupperTextView) bindings[6]
        , (com.obnelia.study.view.SupperTextView) bindings[10]
        , (com.obnelia.study.view.SupperTextView) bindings[9]
        , (com.obnelia.study.view.SupperTextView) bindings[3]
        , (android.view.View) bindings[8]
        , (android.widget.Space) bindings[18]
        );
    // Slot 0 is the root ConstraintLayout, kept privately rather than exposed on the base class.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets only bit 0x2; because executeBindings ignores which bits are set, any nonzero value
   * simply marks a pass as pending.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // 16: model
    if (16 == variableId) {
      setModel((com.obnelia.study.model.PreClassPreViewModelT) variable);  
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Only assigns mModel: no dirty bit, notifyPropertyChanged call or rebind follows, so a model
   * change does not refresh any view.
   */
  @Override
  public void setModel(@Nullable PreClassPreViewModelT Model) {
    this.mModel = Model;  
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Clearing the flags under the lock is what makes hasPendingBindings return false after a pass.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
