/*
 * Binds the random practice layout, including a nested no-data layout, and keeps the total count
 * text in step with the model's nums LiveData. Views are collected into a 13-slot array and the
 * include is attached as a child binding. setModel, a nums change or invalidateAll each set dirty
 * bits. executeBindings consumes them by rereading model.nums, re-registering its observer and
 * writing its value into tvTotal, then always runs the child's pending bindings. setLifecycleOwner
 * passes the owner on to the child.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ActivityRandomPracticeBindingImpl extends ActivityRandomPracticeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The view in slot 1 holds one include of layout_list_load_nodata, whose binding is stored
        // in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"layout_list_load_nodata"},
            new int[] {3},
            new int[] {R.layout.layout_list_load_nodata});
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 3 (root, the LinearLayout, tvTotal and the include) have no entry here.
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.tvSelectDifficulty, 5);
        sViewsWithIds.put(R.id.tvSelectKnowledgePoints, 6);
        sViewsWithIds.put(R.id.clBody, 7);
        sViewsWithIds.put(R.id.viewNameLabelBg, 8);
        sViewsWithIds.put(R.id.tvNameLabel, 9);
        sViewsWithIds.put(R.id.tvNumLabel, 10);
        sViewsWithIds.put(R.id.tv01, 11);
        sViewsWithIds.put(R.id.tvSave, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityRandomPracticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityRandomPracticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields: slot 0 is the include and slot 1 is model.nums, matching the two
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.obnelia.study.databinding.LayoutListLoadNodataBinding) bindings[3]
            , (com.hjq.bar.TitleBar) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[11]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            , (com.obnelia.study.view.SupperTextView) bindings[12]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (android.view.View) bindings[8]
            );
        // Makes this binding the container of incloud; executeBindings drives it later through
        // executeBindingsOn.
        setContainedBinding(this.incloud);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // tvTotal is the one view whose text this binding writes.
        this.tvTotal.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Invalidating the child as well lets executeBindingsOn refresh it in the same pass.
        incloud.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts too, so the pair reports as one unit.
        if (incloud.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setModel((com.obnelia.study.model.RandomPracticeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.model.RandomPracticeModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 lies inside the 0xe mask, so the next pass rereads model.nums.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included layout the same lifecycle owner as this binding.
        incloud.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result reports a handled change; in both cases only fieldId 0 counts.
        switch (localFieldId) {
            case 0 :
                return onChangeIncloud((com.obnelia.study.databinding.LayoutListLoadNodataBinding) object, fieldId);
            case 1 :
                return onChangeModelNums((com.obnelia.study.view.MyLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncloud(LayoutListLoadNodataBinding Incloud, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 lies outside the 0xe mask, so a change in incloud alone never
                    // touches tvTotal.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNums(com.obnelia.study.view.MyLiveData<java.lang.Integer> ModelNums, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelNumsToString2 = null;
        com.obnelia.study.view.MyLiveData<java.lang.Integer> modelNums = null;
        com.obnelia.study.model.RandomPracticeModel model = mModel;
        java.lang.Integer modelNumsGetValue3 = null;

        // 0xe covers bits 0x2, 0x4 and 0x8, so a nums change, a new model or a full invalidate
        // each rewrite tvTotal.
        if ((dirtyFlags & 0xeL) != 0) {



                if (model != null) {
                    // read model.nums
                    modelNums = model.nums;
                }
                // Registering on every pass moves field 1 to the current model's nums object,
                // which is null when the model is null.
                updateLiveDataRegistration(1, modelNums);


                if (modelNums != null) {
                    // read model.nums.getValue()
                    modelNumsGetValue3 = modelNums.getValue();
                }


                // read ("") + (model.nums.getValue())
                modelNumsToString2 = ("") + (modelNumsGetValue3);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotal, modelNumsToString2);
        }
        // Runs outside the mask check, so the child's pending bindings execute on every pass,
        // including passes started only by bit 0x1.
        executeBindingsOn(incloud);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incloud
        flag 1 (0x2L): model.nums
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
