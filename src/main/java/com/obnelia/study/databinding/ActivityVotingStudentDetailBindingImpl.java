/*
 * Wires the student-detail layout to its binding: the constructor maps the root ConstraintLayout,
 * an inner LinearLayout and an included list layout into a three-slot array, then marks everything
 * dirty. One long, mDirtyFlags, records what needs rebinding. It starts with every bit set and is
 * read and written only inside synchronized(this). Work on the included binding is forwarded to
 * it, so pending checks, lifecycle owner and binding passes cover both layouts together.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ActivityVotingStudentDetailBindingImpl extends ActivityVotingStudentDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Three slots match the count passed to mapBindings; the include tagged
    // layout_list_load_nodata inside view 1 is inflated from R.layout.layout_list_load_nodata into
    // slot 2, which becomes selectAnswerStudentInfo.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(1, 
            new String[] {"layout_list_load_nodata"},
            new int[] {2},
            new int[] {R.layout.layout_list_load_nodata});
    // No view is located by id alone; slots 0 and 1 are found through their binding tags.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;

  public ActivityVotingStudentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityVotingStudentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed local field, the included binding at local id 0, which onFieldChange handles.
    super(bindingComponent, root, 1
      , (com.obnelia.study.databinding.LayoutListLoadNodataBinding) bindings[2]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag mapBindings used to find this view, leaving the tag free for other use.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Links the included binding to this one, so a rebind it requests is scheduled through this
    // binding.
    setContainedBinding(selectAnswerStudentInfo);
    // Stores this binding on root so it can be found again from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Because the constructor body runs after the field initialisers, this call replaces the
        // all-ones start value with 0x4.
        mDirtyFlags = 0x4L;
    }
    selectAnswerStudentInfo.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A pending change in the included layout counts as pending here too.
    if (selectAnswerStudentInfo.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 16 is the generated id of the model variable
    if (16 == variableId) {
      setModel((com.obnelia.study.model.VotingTModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.obnelia.study.model.VotingTModel Model) {
    // Stores the value that getModel returns.
    this.mModel = Model;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included layout gets the same lifecycle owner as this one.
    selectAnswerStudentInfo.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the included binding passed to the constructor; any other local id
        // returns false.
        return onChangeSelectAnswerStudentInfo((com.obnelia.study.databinding.LayoutListLoadNodataBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSelectAnswerStudentInfo(com.obnelia.study.databinding.LayoutListLoadNodataBinding SelectAnswerStudentInfo, int fieldId) {
    switch (fieldId) {
      // Field id 0 sets bit 0x1, and returning true makes the framework request a rebind; other
      // field ids return false and change nothing.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared first, so a change that arrives during this pass marks them dirty again
      // and is not lost.
      mDirtyFlags = 0;
    }
    // Runs the included binding's pending bindings in the same pass.
    executeBindingsOn(selectAnswerStudentInfo);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
