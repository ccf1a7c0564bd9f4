/*
 * Fills the list item from a TestApprovedStudentInfoBean: the student name goes into tvName and
 * the student number string into tvStudentNumber, while ivPhoto is only located. setModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock, reads the bean and writes both texts. The flag word is
 * the state shared across these methods, and each method reaches it inside synchronized(this).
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
import com.obnelia.study.bean.TestApprovedStudentInfoBean;
import com.obnelia.study.view.SupperTextView;

public class ItemTestUnapprovedStudentInfoBindingImpl extends ItemTestUnapprovedStudentInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only ivPhoto is found by id, at index 3. The root and the two text views take indexes 0 to
    // 2, hence the array size 4 passed to mapBindings.
    sViewsWithIds.put(R.id.ivPhoto, 3);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemTestUnapprovedStudentInfoBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemTestUnapprovedStudentInfoBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Zero watched fields, so onFieldChange has no case to handle.
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (SupperTextView) bindings[1]
        , (SupperTextView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clearing the tags that mapBindings used to find these views leaves them untagged after
    // setup.
    this.mboundView0.setTag(null);
    this.tvName.setTag(null);
    this.tvStudentNumber.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2L lies inside the 0x3L mask tested in executeBindings, so a full invalidate
        // rewrites both texts even when no model was set.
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
    // 16 is the variable id for model here. Any other id is refused by returning false.
    if (16 == variableId) {
      setModel((TestApprovedStudentInfoBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable TestApprovedStudentInfoBean Model) {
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
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and then zeroing under the lock means a setModel during binding sets a fresh bit
        // and schedules another pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    String modelStudentNumStringTvStudentNumberAndroidStringStudentNumStringMModelStudentNumStringString = null;
    String modelStudentNameJavaLangStringTvNameAndroidStringStudentNameStringModelStudentName = null;
    TestApprovedStudentInfoBean model = mModel;

    if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, both strings stay null and both text views are given null.
                if (model != null) {
                    // read model.studentNumString
                    modelStudentNumStringTvStudentNumberAndroidStringStudentNumStringMModelStudentNumStringString = model.getStudentNumString();
                    // read model.studentName
                    modelStudentNameJavaLangStringTvNameAndroidStringStudentNameStringModelStudentName = model.getStudentName();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter.setText(this.tvName, modelStudentNameJavaLangStringTvNameAndroidStringStudentNameStringModelStudentName);
        TextViewBindingAdapter.setText(this.tvStudentNumber, modelStudentNumStringTvStudentNumberAndroidStringStudentNumStringMModelStudentNumStringString);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
    flag mapping end*/
}
