/*
 * Binds ClassBodyModelT to the after-class layout, showing the pre-class requirement's content and
 * a view-count label taken from model.preClassRequirementBean, a MyLiveData. setModel and LiveData
 * changes set bits in mDirtyFlags and request a rebind. executeBindings then snapshots and clears
 * the bits, re-registers the LiveData as local field 0, reads its current value and writes both
 * texts. onFieldChange is the path by which a LiveData change re-enters this cycle.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class FragmentAfterClassTBindingImpl extends FragmentAfterClassTBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 2 are absent here because those two text views carry binding expressions and
        // are found by their layout tags instead. Slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.clPreClassRequirements, 4);
        sViewsWithIds.put(R.id.tvPreClassRequirements, 5);
        sViewsWithIds.put(R.id.rvAnnex, 6);
        sViewsWithIds.put(R.id.tvDetail, 7);
        sViewsWithIds.put(R.id.tvEdit, 8);
        sViewsWithIds.put(R.id.clInClassEvaluation, 9);
        sViewsWithIds.put(R.id.ivCourseware, 10);
        sViewsWithIds.put(R.id.tvStudentEvaluation, 11);
        sViewsWithIds.put(R.id.llVipTip, 12);
        sViewsWithIds.put(R.id.ivVip, 13);
        sViewsWithIds.put(R.id.tvTip, 14);
        sViewsWithIds.put(R.id.tvEvaluationDetail, 15);
        sViewsWithIds.put(R.id.ivNoData, 16);
        sViewsWithIds.put(R.id.rvClass, 17);
        sViewsWithIds.put(R.id.cvAdd, 18);
        sViewsWithIds.put(R.id.ivAddBtn, 19);
        sViewsWithIds.put(R.id.viewLoad, 20);
        sViewsWithIds.put(R.id.clFloatBtn, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAfterClassTBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentAfterClassTBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves local field 0 for the preClassRequirementBean LiveData. The
        // casts follow the parent's name order, so tvPreClassRequirementsBody comes from slot 1
        // and tvNumberOfPeopleViewed from slot 2.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[15]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            , (com.obnelia.study.view.SupperTextView) bindings[11]
            , (com.obnelia.study.view.SupperTextView) bindings[14]
            , (android.widget.Space) bindings[20]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Their layout tags are cleared after mapping so they no longer hold binding markers.
        this.tvNumberOfPeopleViewed.setTag(null);
        this.tvPreClassRequirementsBody.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 has no expression of its own, but it falls inside the 0x7 mask, so it
                // forces a full recompute of both texts on the first pass.
                mDirtyFlags = 0x4L;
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
        // 16 is the same id that setModel notifies. Any other id gets false so callers can tell it
        // was not handled.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.ClassBodyModelT) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.obnelia.study.model.ClassBodyModelT Model) {
        this.mModel = Model;
        synchronized(this) {
            // The bit is set before requestRebind so the scheduled executeBindings sees it. The
            // lock matches the one held when flags are read and cleared.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the registration made by updateLiveDataRegistration(0, ...) in
        // executeBindings; no other local field exists.
        switch (localFieldId) {
            case 0 :
                return onChangeModelPreClassRequirementBean((com.obnelia.study.view.MyLiveData<com.obnelia.study.bean.PreClassRequirementBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelPreClassRequirementBean(com.obnelia.study.view.MyLiveData<com.obnelia.study.bean.PreClassRequirementBean> ModelPreClassRequirementBean, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, telling the caller the binding is dirty.
        // Other field ids change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and is handled by a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelPreClassRequirementBeanGetViewNumber = null;
        com.obnelia.study.view.MyLiveData<com.obnelia.study.bean.PreClassRequirementBean> modelPreClassRequirementBean = null;
        com.obnelia.study.model.ClassBodyModelT model = mModel;
        java.lang.String modelPreClassRequirementBeanGetContent = null;
        com.obnelia.study.bean.PreClassRequirementBean modelPreClassRequirementBeanGetValue = null;
        int modelPreClassRequirementBeanGetViewNumber1 = 0;

        // Any of the three bits selects this block, so a model swap, a LiveData update or a full
        // invalidation each recompute both values.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.preClassRequirementBean
                    modelPreClassRequirementBean = model.preClassRequirementBean;
                }
                // Runs even when the bean is null. A null here drops any earlier registration, so
                // a replaced model's LiveData stops triggering rebinds.
                updateLiveDataRegistration(0, modelPreClassRequirementBean);


                if (modelPreClassRequirementBean != null) {
                    // read model.preClassRequirementBean.getValue()
                    modelPreClassRequirementBeanGetValue = modelPreClassRequirementBean.getValue();
                }


                // A null value leaves the count at 0 and the content at null. For example, a value
                // with view number 12 gives the label text followed by 12, while no value gives
                // the label followed by 0.
                if (modelPreClassRequirementBeanGetValue != null) {
                    // read model.preClassRequirementBean.getValue().getViewNumber()
                    modelPreClassRequirementBeanGetViewNumber1 = modelPreClassRequirementBeanGetValue.getViewNumber();
                    // read model.preClassRequirementBean.getValue().getContentStr()
                    modelPreClassRequirementBeanGetContent = modelPreClassRequirementBeanGetValue.getContentStr();
                }


                // label text followed by the view count
                modelPreClassRequirementBeanGetViewNumber = (("查看情况：") + (modelPreClassRequirementBeanGetViewNumber1));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumberOfPeopleViewed, modelPreClassRequirementBeanGetViewNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPreClassRequirementsBody, modelPreClassRequirementBeanGetContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.preClassRequirementBean
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
