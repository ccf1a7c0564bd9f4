/*
 * Implements the edit-item binding. Unlike the plain content item, it observes its DTO, so a
 * notification from the bean can trigger a rebind without a new setModel call. setModel registers
 * the DTO as local field 0, stores it, sets bit 0x1 and requests a rebind. A notification from the
 * bean reaches onFieldChange and onChangeModel, which set the same bit only for the all-properties
 * id. executeBindings clears the mask under the lock and copies getContent() into tvTargetContent.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obnelia.study.R;
import com.obnelia.study.bean.PreClassTargetInfoBeanT;
import com.obnelia.study.view.SupperTextView;

public class ItemPreClassTargetContentEditBindingImpl extends ItemPreClassTargetContentEditBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvPosition, 2);
    sViewsWithIds.put(R.id.tvDelete, 3);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 16 is routed to setModel; any other id returns false.
    if (16 == variableId) {
      setModel((PreClassTargetInfoBeanT.ContentDTO) variable);
    }
    else {
      variableSet = false;
        }
    return variableSet;
  }

  public ItemPreClassTargetContentEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemPreClassTargetContentEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves observer slot 0, which setModel fills with the current
    // DTO.
    super(bindingComponent, root, 1
        , (ImageView) bindings[3]
        , (SupperTextView) bindings[2]
        , (SupperTextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvTargetContent.setTag(null);
    setRootTag(root);
    // Bit 0x2 makes the first pass write tvTargetContent, which gets null text until a DTO
    // arrives.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Overwrites the mask; 0x2 alone still satisfies the 0x3 test in executeBindings.
            mDirtyFlags = 0x2L;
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
  public void setModel(@Nullable PreClassTargetInfoBeanT.ContentDTO Model) {
    // Must run before the field is replaced: it moves the listener from the previous DTO to the
    // new one, and with null it only removes the old one. ContentDTO has to be an androidx
    // Observable for this call to compile.
    updateRegistration(0, Model);
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only observed field, so every other slot falls through to false.
        return onChangeModel((PreClassTargetInfoBeanT.ContentDTO) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModel(PreClassTargetInfoBeanT.ContentDTO Model, int fieldId) {
    // field id 0 stands for "all properties changed"
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // A notification naming one specific property returns false, leaves the mask alone and causes
    // no rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the mask together means a change that arrives during this pass sets a
      // new bit and schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PreClassTargetInfoBeanT.ContentDTO model = mModel;
    String modelContent = null;

    // Example: the bean fires an all-properties change, the mask becomes 0x1, the mask & 0x3 test
    // is nonzero, and the new getContent() value is written. A null model writes null text.
    if ((dirtyFlags & 0x3L) != 0) {

        if (model != null) {
          // read model.content
          modelContent = model.getContent();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.tvTargetContent, modelContent);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null else
    flag mapping end*/
}
