/*
 * Binds the after-class layout to a ClassBodyModel, showing the model's pre-class requirement text
 * and a viewer-count label. It keeps both current by observing the model's preClassRequirementBean
 * live data. setModel and live-data changes each set a bit in mDirtyFlags and schedule a rebind.
 * executeBindings then takes and clears the bits under the lock, re-registers the observer on the
 * current live data and writes both text views. The lock guards only the flag word, so flags set
 * while a pass runs are kept for the next pass.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.BR;
import com.obnelia.study.R;

public class FragmentAfterClassBindingImpl extends FragmentAfterClassBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to slots 3 to 9. Slots 0 to 2 hold the views that carry expressions, which
        // are found by their tags instead, so there are 10 slots in total.
        sViewsWithIds.put(R.id.clPreClassRequirements, 3);
        sViewsWithIds.put(R.id.tvPreClassRequirements, 4);
        sViewsWithIds.put(R.id.rvAnnex, 5);
        sViewsWithIds.put(R.id.tvDetail, 6);
        sViewsWithIds.put(R.id.ivNoData, 7);
        sViewsWithIds.put(R.id.rv_class, 8);
        sViewsWithIds.put(R.id.viewLoad, 9);
    }

    public FragmentAfterClassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 sizes the bindings array, covering slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAfterClassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 local field: the single live data registered in slot 0 by
        // updateLiveDataRegistration. The layout root here is the SmartRefreshLayout in slot 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            , (android.widget.Space) bindings[9]
            );
        // Clears the tags on the three views that carry expressions, with refresh being the root,
        // so setRootTag below can attach this binding to the root.
        this.refresh.setTag(null);
        this.tvNumberOfPeopleViewed.setTag(null);
        this.tvPreClassRequirementsBody.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the flag for a full invalidate. On its own it passes the 0x7 test in
                // executeBindings and forces both texts to be rewritten.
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
        // 16 is the id this class pairs with the model, matching notifyPropertyChanged in
        // setModel; any other id is refused with false.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.ClassBodyModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.model.ClassBodyModel Model) {
        // The field is written before bit 0x2 is set under the lock, so the next executeBindings
        // reads the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property listeners the model changed before the rebind is scheduled.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the preClassRequirementBean live data registered in executeBindings; no
            // other slot is handled, so it falls through to false.
            case 0 :
                return onChangeModelPreClassRequirementBean((com.obnelia.study.view.MyLiveData<com.obnelia.study.bean.PreClassRequirementBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelPreClassRequirementBean(com.obnelia.study.view.MyLiveData<com.obnelia.study.bean.PreClassRequirementBean> ModelPreClassRequirementBean, int fieldId) {
        // Only a whole-object change is handled for the live data, so BR._all sets bit 0x1 and
        // returns true to request a rebind.
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change arriving mid-pass sets
            // new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelPreClassRequirementBeanGetViewNumberJavaLangString = null;
        com.obnelia.study.bean.PreClassRequirementBean modelPreClassRequirementBeanGetValue = null;
        com.obnelia.study.model.ClassBodyModel model = mModel;
        int modelPreClassRequirementBeanGetViewNumber = 0;
        java.lang.String modelPreClassRequirementBeanGetContentStr = null;
        com.obnelia.study.view.MyLiveData<com.obnelia.study.bean.PreClassRequirementBean> modelPreClassRequirementBean = null;

        // Any of the three bits (model, its live data, or a full invalidate) recomputes
        // everything. For example, flags 0x2 after setModel give 0x2 & 0x7 = 0x2, so the branch
        // runs.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.preClassRequirementBean
                    modelPreClassRequirementBean = model.preClassRequirementBean;
                }
                // This runs even when the live data is null, so a stale observer is dropped when
                // the model or its field changes. Updates only arrive once the binding has a
                // lifecycle owner.
                updateLiveDataRegistration(0, modelPreClassRequirementBean);


                if (modelPreClassRequirementBean != null) {
                    // read model.preClassRequirementBean.getValue()
                    modelPreClassRequirementBeanGetValue = modelPreClassRequirementBean.getValue();
                }


                // With no bean value both outputs keep their defaults: the content stays null and
                // the count stays 0.
                if (modelPreClassRequirementBeanGetValue != null) {
                    // read model.preClassRequirementBean.getValue().getContentStr()
                    modelPreClassRequirementBeanGetContentStr = modelPreClassRequirementBeanGetValue.getContentStr();
                    // read model.preClassRequirementBean.getValue().getViewNumber()
                    modelPreClassRequirementBeanGetViewNumber = modelPreClassRequirementBeanGetValue.getViewNumber();
                }


                // read ("查看人数：") + (model.preClassRequirementBean.getValue().getViewNumber())
                modelPreClassRequirementBeanGetViewNumberJavaLangString = ("查看人数：") + (modelPreClassRequirementBeanGetViewNumber);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a bean reporting 12 viewers gives the label followed by 12. With no model,
            // the count view shows the label followed by 0, and the body text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumberOfPeopleViewed, modelPreClassRequirementBeanGetViewNumberJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPreClassRequirementsBody, modelPreClassRequirementBeanGetContentStr);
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
