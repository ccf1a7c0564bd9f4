/*
 * Binds the tips dialog and routes clicks on its close image to the OK view. During the first
 * binding pass, executeBindings attaches a shared OnClickListener to close. That listener calls
 * back into _internalCallbackOnClick, which performs a click on btOk. The constructor creates the
 * listener before calling invalidateAll, so it exists by the time the pending pass runs.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class DialogTipsBindingImpl extends DialogTipsBinding implements com.obnelia.study.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Ids start at 2 because slot 1 holds close, which has no entry here and is found through its
    // layout tag instead; its tag is cleared in the constructor. Slot 0 is the root.
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.view01, 3);
    sViewsWithIds.put(R.id.llTips, 4);
    sViewsWithIds.put(R.id.iv01, 5);
    sViewsWithIds.put(R.id.tvTips, 6);
    sViewsWithIds.put(R.id.view02, 7);
    sViewsWithIds.put(R.id.btOk, 8);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  private long mDirtyFlags = -1L;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback70;

  public DialogTipsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 slots: the root, close, and the seven views in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private DialogTipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    super(bindingComponent, root, 0
        , (com.obnelia.study.view.SupperTextView) bindings[8]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (androidx.core.widget.NestedScrollView) bindings[4]
        , (com.obnelia.study.view.SupperTextView) bindings[6]
        , (com.obnelia.study.view.SupperTextView) bindings[2]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[7]
        );
    this.close.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback70 = new com.obnelia.study.generated.callback.OnClickListener(this, 1);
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Runs only on a pass after invalidateAll has set bit 0x1, so the listener is set once per
    // invalidation rather than on every rebind.
    if ((dirtyFlags & 0x1L) != 0) {
      this.close.setOnClickListener(mCallback70);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // btOk
    android.view.View btOk7 = this.btOk;
    // btOk != null
    boolean btOkJavaLangObjectNull = false;



    // btOk is read into a local first, so the check and the click act on the same reference; a
    // null btOk makes the close click do nothing.
    btOkJavaLangObjectNull = (btOk7) != (null);
    if (btOkJavaLangObjectNull) {


      btOk7.performClick();
    }
  }
}
