/*
 * Concrete binding that finds the layout's views by id when it is built and stores the model set
 * by id. It also tracks pending work in a dirty-flag word guarded by the object lock.
 * executeBindings only copies and clears the flags, and onFieldChange returns false, so a stored
 * model never updates any view.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnelia.study.R;

public class ActivityDefineImageAnnotationBindingImpl extends ActivityDefineImageAnnotationBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // The numbers are slots in the array mapBindings returns: 1 and 2 are cast to TitleBar and
    // EditImageView below, 0 is the root layout, and 3 is the array size.
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.etView, 2);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ActivityDefineImageAnnotationBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityDefineImageAnnotationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.caltedor.libEdImage.EditImageView) bindings[2]
        , (com.hjq.bar.TitleBar) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's layout tag, then setRootTag tags the root view with this binding so a
    // later bind call on that view can find it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This overwrites the flags rather than adding to them, and the nonzero value keeps
        // hasPendingBindings true until executeBindings resets it.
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
    // Only id 16 is accepted; any other id returns false and changes nothing. A value of the wrong
    // type throws ClassCastException.
    if (16 == variableId) {
      setModel((com.obnelia.study.model.DefineImageAnnotationActivityModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable com.obnelia.study.model.DefineImageAnnotationActivityModel Model) {
    // Nothing here calls requestRebind or changes the flags, so setting a model schedules no
    // rebind.
    this.mModel = Model;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and zeroed together under the lock so that a concurrent invalidateAll
      // is not lost between the two steps.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  /**
   * All bits start set, so the binding counts as pending from creation; the constructor then
   * overwrites this value through invalidateAll.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
