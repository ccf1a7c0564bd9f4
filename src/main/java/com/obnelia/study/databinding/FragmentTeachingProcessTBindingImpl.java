/*
 * Binds a fragment layout, whose root is a refresh layout, to a ClassBodyModelT: it shows the text
 * and view count of model.preClassRequirementBean and passes lifecycle and rebind requests on to
 * an included view_load binding. setModel and the LiveData observer each set a bit in mDirtyFlags
 * and request a rebind. executeBindings later takes those bits, re-reads the model chain and
 * writes two text views. The LiveData is watched in local field slot 0, so onFieldChange and
 * updateLiveDataRegistration must agree on that slot; invalidateAll and hasPendingBindings also
 * cover the included binding.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentTeachingProcessTBindingImpl extends FragmentTeachingProcessTBinding  {

    /**
     * Describes the one include: the view in binding slot 1 holds a view_load layout whose binding
     * lands in slot 4.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no bound expression to their slots in the 13-entry bindings array,
     * so the constructor can cast each entry to its view type.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"view_load"},
            new int[] {4},
            new int[] {com.obnelia.study.R.layout.view_load});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obnelia.study.R.id.clPreClassRequirements, 5);
        sViewsWithIds.put(com.obnelia.study.R.id.tvPreClassRequirements, 6);
        sViewsWithIds.put(com.obnelia.study.R.id.rvAnnex, 7);
        sViewsWithIds.put(com.obnelia.study.R.id.tvDetail, 8);
        sViewsWithIds.put(com.obnelia.study.R.id.tvEdit, 9);
        sViewsWithIds.put(com.obnelia.study.R.id.ivNoData, 10);
        sViewsWithIds.put(com.obnelia.study.R.id.rvClass, 11);
        sViewsWithIds.put(com.obnelia.study.R.id.cardView, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final com.obnelia.study.databinding.ViewLoadBinding mboundView11;

    public FragmentTeachingProcessTBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 13-slot array from the binding tags,
        // the include table and the id table; the private constructor then reads that array by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentTeachingProcessTBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields and matches the single LiveData slot; slot 0
        // is the root refresh layout, and slots 2 and 3 are the two text views written in
        // executeBindings.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            );
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Removes the tag mapBindings used to locate this view; the same is done for each bound
        // view below.
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.obnelia.study.databinding.ViewLoadBinding) bindings[4];
        // Registers the included binding as a child so it follows this binding's rebind handling.
        setContainedBinding(this.mboundView11);
        this.refresh.setTag(null);
        this.tvNumberOfPeopleViewed.setTag(null);
        this.tvPreClassRequirementsBody.setTag(null);
        setRootTag(root);
        // Starts with a full refresh, so the first executeBindings writes both text views even
        // before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated as well, because its pending state is tracked on its
        // own and is checked again in hasPendingBindings.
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
        // Reports pending work when only the included layout has changes, even if this binding's
        // own flags are clear.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the variable id for the model, the same id setModel passes to
        // notifyPropertyChanged; any other id returns false and changes nothing.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.ClassBodyModelT) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.model.ClassBodyModelT Model) {
        this.mModel = Model;
        synchronized(this) {
            // Marks the model as changed. The LiveData registration is redone in executeBindings,
            // so after a model swap the old LiveData no longer drives these views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding observes LiveData under the same lifecycle.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelPreClassRequirementBean((com.obnelia.study.view.MyLiveData<com.obnelia.study.bean.PreClassRequirementBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelPreClassRequirementBean(com.obnelia.study.view.MyLiveData<com.obnelia.study.bean.PreClassRequirementBean> ModelPreClassRequirementBean, int fieldId) {
        // Only field id 0, a change of the LiveData's value, sets bit 0x1; any other id returns
        // false and no rebind follows.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a change that arrives while the views
            // are being written sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnelia.study.model.ClassBodyModelT model = mModel;
        java.lang.String modelPreClassRequirementBeanGetViewNumberJavaLangObject0 = null;
        int modelPreClassRequirementBeanViewNumber = 0;
        com.obnelia.study.bean.PreClassRequirementBean modelPreClassRequirementBeanValue = null;
        java.lang.String modelPreClassRequirementBeanContentStr = null;
        com.obnelia.study.view.MyLiveData<com.obnelia.study.bean.PreClassRequirementBean> modelPreClassRequirementBean = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.preClassRequirementBean
                    modelPreClassRequirementBean = model.preClassRequirementBean;
                }
                // Points observer slot 0 at the current model's LiveData, or at nothing when the
                // model or the field is null.
                updateLiveDataRegistration(0, modelPreClassRequirementBean);


                if (modelPreClassRequirementBean != null) {
                    // read model.preClassRequirementBean.value
                    modelPreClassRequirementBeanValue = modelPreClassRequirementBean.getValue();
                }


                // With no bean value the content stays null and viewNumber stays 0, so the count
                // text becomes the fixed prefix followed by 0; a viewNumber of 12 makes it end in
                // 12.
                if (modelPreClassRequirementBeanValue != null) {
                    // read model.preClassRequirementBean.value.contentStr
                    modelPreClassRequirementBeanContentStr = modelPreClassRequirementBeanValue.getContentStr();
                    // read model.preClassRequirementBean.value.viewNumber
                    modelPreClassRequirementBeanViewNumber = modelPreClassRequirementBeanValue.getViewNumber();
                }


                // read ("查看情况：") + (model.preClassRequirementBean.value.viewNumber)
                modelPreClassRequirementBeanGetViewNumberJavaLangObject0 = ("查看情况：") + (modelPreClassRequirementBeanViewNumber);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumberOfPeopleViewed, modelPreClassRequirementBeanGetViewNumberJavaLangObject0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPreClassRequirementsBody, modelPreClassRequirementBeanContentStr);
        }
        // Rebinds the included layout after this binding's views, whether or not this binding had
        // dirty bits.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.preClassRequirementBean
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
