/*
 * Implements the content item binding. It finds the layout's views once, keeps a dirty-bit mask,
 * and on each scheduled rebind copies the model's content string into tvTargetContent. setModel
 * stores the bean and sets bit 0x1, while invalidateAll sets bit 0x2, and both request a rebind.
 * executeBindings takes and clears the mask under the lock and writes the text if either bit was
 * set. The bean is not observed, so edits inside it show only after setModel or invalidateAll is
 * called again.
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
import com.obnelia.study.bean.PreClassTargetContentBean;
import com.obnelia.study.view.SupperTextView;

public class ItemPreClassTargetContentBindingImpl extends ItemPreClassTargetContentBinding {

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
    // 16 is the only variable id this binding accepts; any other id returns false and leaves the
    // model unchanged.
    if (16 == variableId) {
      setModel((PreClassTargetContentBean) variable);
    }
    else {
      variableSet = false;
        }
    return variableSet;
  }

  public ItemPreClassTargetContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings is asked for 4 slots: root, tvTargetContent, tvPosition and tvDelete.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemPreClassTargetContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing is registered for change callbacks, so the model's
    // own notifications are ignored.
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (SupperTextView) bindings[2]
        , (SupperTextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // The tags that marked these views for mapBindings are removed once the views have been found.
    this.mboundView0.setTag(null);
    this.tvTargetContent.setTag(null);
    setRootTag(root);
    // Sets bit 0x2, so the first rebind writes tvTargetContent even if setModel is never called;
    // the text is then null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Assigns instead of ORing; 0x2 alone already passes the 0x3 test in executeBindings,
            // so a pending 0x1 is not lost in effect.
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
  public void setModel(@Nullable PreClassTargetContentBean Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners on this binding under the same id 16 that setVariable maps to setModel.
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under the lock means a setModel that arrives during this pass sets a
      // fresh bit and gets its own rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PreClassTargetContentBean model = mModel;
    String modelContent = null;

    // Example: after setModel(null) the mask is 0x1, model is null, modelContent stays null and
    // tvTargetContent gets null text. With a bean, getContent() supplies the string.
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
