/*
 * Supplies the concrete binding for activity_user_setting, which has no variables and no bound
 * values. The constructor finds all 24 views once through mapBindings and passes 23 of them to the
 * parent. After that, invalidateAll and executeBindings only set and clear a single dirty bit, so
 * a rebind writes nothing to the views.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ActivityUserSettingBindingImpl extends ActivityUserSettingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Lists every view with an id, in slots 1 to 23. Slot 0 is the root ConstraintLayout, which
    // mapBindings takes from the root itself.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.clFunctionList, 2);
    sViewsWithIds.put(R.id.personalCenter, 3);
    sViewsWithIds.put(R.id.ivPersonalCenter, 4);
    sViewsWithIds.put(R.id.tvPersonalCenter, 5);
    sViewsWithIds.put(R.id.view01, 6);
    sViewsWithIds.put(R.id.collection, 7);
    sViewsWithIds.put(R.id.ivCollection, 8);
    sViewsWithIds.put(R.id.tvCollection, 9);
    sViewsWithIds.put(R.id.view06, 10);
    sViewsWithIds.put(R.id.view03, 11);
    sViewsWithIds.put(R.id.ivMessageNotification, 12);
    sViewsWithIds.put(R.id.tvUnread, 13);
    sViewsWithIds.put(R.id.tvMessageNotification, 14);
    sViewsWithIds.put(R.id.view02, 15);
    sViewsWithIds.put(R.id.viewAbout, 16);
    sViewsWithIds.put(R.id.ivAbout, 17);
    sViewsWithIds.put(R.id.tvAbout, 18);
    sViewsWithIds.put(R.id.view05, 19);
    sViewsWithIds.put(R.id.viewCancelAccount, 20);
    sViewsWithIds.put(R.id.ivCancelAccount, 21);
    sViewsWithIds.put(R.id.tvCancelAccount, 22);
    sViewsWithIds.put(R.id.login, 23);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityUserSettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Uses 24 slots: the root plus the 23 views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }

  private ActivityUserSettingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 means there are no observed local fields, since nothing here is watched for changes.
    // The casts follow the parent constructor's order: for example, slot 2 becomes clFunctionList
    // and slot 1 becomes the title bar.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.view.View) bindings[7]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[4]
        , (com.obnelia.study.view.SupperTextView) bindings[23]
        , (android.view.View) bindings[3]
        , (com.hjq.bar.TitleBar) bindings[1]
        , (com.obnelia.study.view.SupperTextView) bindings[18]
        , (com.obnelia.study.view.SupperTextView) bindings[22]
        , (com.obnelia.study.view.SupperTextView) bindings[9]
        , (com.obnelia.study.view.SupperTextView) bindings[14]
        , (com.obnelia.study.view.SupperTextView) bindings[5]
        , (com.obnelia.study.view.SupperTextView) bindings[13]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[15]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[19]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[16]
        , (android.view.View) bindings[20]
    );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Removes the root's binding tag once the root is held in mboundView0.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets bit 0x1, so hasPendingBindings reports true until the first executeBindings clears it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1 is the only flag and stands for a full refresh.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // No variable id is handled: every call returns true and stores nothing.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    // There are no observed fields, so a change notification never leads to a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing the flags is the whole pass, since no view takes a bound value.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
