/*
 * Binds layout activity_test_detaile_t. A static table maps view ids to slots in a 23-slot array,
 * mapBindings fills that array from the root in one pass, and the private constructor passes the
 * slots on as typed views. The included view_load layout is kept as a nested ViewLoadBinding.
 * Invalidation, pending checks, the lifecycle owner and execution are all passed on to that nested
 * binding. No expression reads the model, so executeBindings only clears the dirty flags and runs
 * the nested binding.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.obnelia.study.R;

public class ActivityTestDetaileTBindingImpl extends ActivityTestDetaileTBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 23 is the slot count and must equal the count passed to mapBindings. Every slot index used
    // below must be less than 23.
    sIncludes = new ViewDataBinding.IncludedLayouts(23);
    // Inside the view at slot 1, the include tagged view_load gets its own binding, which is
    // stored at slot 2.
    sIncludes.setIncludes(1, 
        new String[] {"view_load"},
        new int[] {2},
        new int[] {com.obnelia.study.R.layout.view_load});
    // Slots 3 to 22 each belong to one id. Slots 0 to 2 hold the root, the inner layout and the
    // include. For example, R.id.cb maps to slot 8, and the constructor passes bindings[8] as the
    // cb argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.refresh, 4);
    sViewsWithIds.put(R.id.ivNoData, 5);
    sViewsWithIds.put(R.id.hsv, 6);
    sViewsWithIds.put(R.id.llTop, 7);
    sViewsWithIds.put(R.id.cb, 8);
    sViewsWithIds.put(R.id.tvSerialNumber, 9);
    sViewsWithIds.put(R.id.tvStudentId, 10);
    sViewsWithIds.put(R.id.tvStudentName, 11);
    sViewsWithIds.put(R.id.tvParticipationIn, 12);
    sViewsWithIds.put(R.id.rvList, 13);
    sViewsWithIds.put(R.id.llEditTop, 14);
    sViewsWithIds.put(R.id.tvEdit, 15);
    sViewsWithIds.put(R.id.rvOperationListView, 16);
    sViewsWithIds.put(R.id.rvOperationList, 17);
    sViewsWithIds.put(R.id.classicsFooter, 18);
    sViewsWithIds.put(R.id.viewFooter, 19);
    sViewsWithIds.put(R.id.cbSelectAll, 20);
    sViewsWithIds.put(R.id.tvExportBatch, 21);
    sViewsWithIds.put(R.id.viewLoad, 22);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
  @NonNull
  private final com.obnelia.study.databinding.ViewLoadBinding mboundView11;

  public ActivityTestDetaileTBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills the whole array before the private constructor reads it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private ActivityTestDetaileTBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed local fields matches onFieldChange always returning false. The casts must
    // follow the superclass parameter order: for example, bindings[20] becomes cbSelectAll and
    // bindings[22] becomes viewLoad.
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[8]
        , (android.widget.CheckBox) bindings[20]
        , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[18]
        , (android.widget.HorizontalScrollView) bindings[6]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[7]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[17]
        , (android.widget.LinearLayout) bindings[16]
        , (com.hjq.bar.TitleBar) bindings[3]
        , (com.obnelia.study.view.SupperTextView) bindings[15]
        , (com.obnelia.study.view.SupperTextView) bindings[21]
        , (com.obnelia.study.view.SupperTextView) bindings[12]
        , (com.obnelia.study.view.SupperTextView) bindings[9]
        , (com.obnelia.study.view.SupperTextView) bindings[10]
        , (com.obnelia.study.view.SupperTextView) bindings[11]
        , (android.view.View) bindings[19]
        , (android.widget.Space) bindings[22]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag that was used to find this view while mapping, so the view no longer carries
    // it.
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView11 = (com.obnelia.study.databinding.ViewLoadBinding) bindings[2];
    // Links the include's binding to this one, so the include's rebind requests go through this
    // parent.
    setContainedBinding(this.mboundView11);
    // Stores this binding on the root view, so a later bind() on that root returns it instead of
    // mapping again.
    setRootTag(root);
    // Called last because invalidateAll uses mboundView11, which is assigned just above.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2L is the only bit this class sets. executeBindings resets it to 0.
        mDirtyFlags = 0x2L;
    }
    // Invalidates the include as well, so one rebind pass refreshes both bindings.
    mboundView11.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Bindings count as pending if either this binding or the include has dirty state.
    if (mboundView11.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 16 is the id of the model variable
    if (16 == variableId) {
      // A model of any other type throws ClassCastException, while null is accepted.
      setModel((com.obnelia.study.model.ActivityTestDetailsTModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.obnelia.study.model.ActivityTestDetailsTModel Model) {
    // Only stores the model. No dirty bit is set and no rebind is requested, because
    // executeBindings reads nothing from it.
    this.mModel = Model;
  }
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the include the same lifecycle owner, so both bindings follow the same lifecycle.
    mboundView11.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The flags are cleared under the lock before work starts. An invalidation that arrives
      // during the pass sets them again and is not lost.
      mDirtyFlags = 0;
    }
    // Runs the include's pending bindings within this same pass.
    executeBindingsOn(mboundView11);
  }
  /**
   * The all-ones value applies only until the constructor's invalidateAll replaces it with 0x2L.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
