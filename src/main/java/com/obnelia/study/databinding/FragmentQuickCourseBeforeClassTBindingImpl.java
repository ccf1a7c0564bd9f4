/*
 * Connects a ConstraintLayout-rooted screen to a ClassBodyModelT so that two text views show the
 * data in the model's preClassRequirementBean LiveData. The constructor collects the inflated
 * views into an array, hands them to the superclass and then marks the binding dirty. setModel,
 * LiveData changes routed through onFieldChange, and invalidateAll each set a bit in mDirtyFlags
 * and ask for a rebind. executeBindings later takes and clears those bits and rewrites both texts.
 * The flag word is only read or written inside synchronized(this) blocks.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnelia.study.R;

public class FragmentQuickCourseBeforeClassTBindingImpl extends FragmentQuickCourseBeforeClassTBinding  {

    /**
     * Null because the layout has no included layouts; it is passed straight to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0, 1 and 2 are left out
        // because those views are found by their tags, and the constructor clears those tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.tvActivity, 4);
        sViewsWithIds.put(R.id.tvCourseware, 5);
        sViewsWithIds.put(R.id.clPreClassRequirements, 6);
        sViewsWithIds.put(R.id.tvPreClassRequirements, 7);
        sViewsWithIds.put(R.id.rvAnnex, 8);
        sViewsWithIds.put(R.id.tvDetail, 9);
        sViewsWithIds.put(R.id.tvEdit, 10);
        sViewsWithIds.put(R.id.clInClassEvaluation, 11);
        sViewsWithIds.put(R.id.ivCourseware, 12);
        sViewsWithIds.put(R.id.tvTitle, 13);
        sViewsWithIds.put(R.id.llVipTip, 14);
        sViewsWithIds.put(R.id.ivVip, 15);
        sViewsWithIds.put(R.id.tvTip, 16);
        sViewsWithIds.put(R.id.tvTime, 17);
        sViewsWithIds.put(R.id.tvView, 18);
        sViewsWithIds.put(R.id.ivNoData, 19);
        sViewsWithIds.put(R.id.rvClass, 20);
        sViewsWithIds.put(R.id.cvAdd, 21);
        sViewsWithIds.put(R.id.ivAddBtn, 22);
        sViewsWithIds.put(R.id.clFinish, 23);
        sViewsWithIds.put(R.id.tvFinish, 24);
        sViewsWithIds.put(R.id.viewLoad, 25);
        sViewsWithIds.put(R.id.clFloatBtn, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentQuickCourseBeforeClassTBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array size: the highest slot, 26, plus one. Each view found lands at the slot
        // given for it in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentQuickCourseBeforeClassTBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, id 0, for the preClassRequirementBean LiveData. Each
        // cast must agree with the slot table; for example R.id.refresh is put at 3, so
        // bindings[3] is cast to SmartRefreshLayout.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            , (com.obnelia.study.view.SupperTextView) bindings[17]
            , (com.obnelia.study.view.SupperTextView) bindings[16]
            , (com.obnelia.study.view.SupperTextView) bindings[13]
            , (com.obnelia.study.view.SupperTextView) bindings[18]
            , (android.widget.Space) bindings[25]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root and the two bound text views were found through their tags, which are reset to
        // null once mapping has used them.
        this.mboundView0.setTag(null);
        this.tvNumberOfPeopleViewed.setTag(null);
        this.tvPreClassRequirementsBody.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with just bit 0x4. The first
        // executeBindings therefore fills both texts even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: 0x4 alone passes the 0x7 mask in executeBindings,
                // which recomputes everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means a rebind was requested and executeBindings has not yet taken and
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the only variable id this binding accepts. Any other id returns false, so the
        // caller can tell the value was not used.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.ClassBodyModelT) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.obnelia.study.model.ClassBodyModelT Model) {
        // The field is stored before bit 0x2 is set, so a rebind that sees the flag also reads the
        // new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners on this binding that property 16 changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the one registered by updateLiveDataRegistration(0, ...) in executeBindings.
        // Unknown slots return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelPreClassRequirementBean((com.obnelia.study.view.MyLiveData<com.obnelia.study.bean.PreClassRequirementBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelPreClassRequirementBean(com.obnelia.study.view.MyLiveData<com.obnelia.study.bean.PreClassRequirementBean> ModelPreClassRequirementBean, int fieldId) {
        // Returning true tells the base class to rebind; bit 0x1 makes the next pass read the
        // LiveData value again.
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
        synchronized(this) {
            // The flags are copied and cleared under one lock. A bit set after this point survives
            // into the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnelia.study.model.ClassBodyModelT model = mModel;
        java.lang.String modelPreClassRequirementBeanContentStr = null;
        com.obnelia.study.view.MyLiveData<com.obnelia.study.bean.PreClassRequirementBean> modelPreClassRequirementBean = null;
        int modelPreClassRequirementBeanViewNumber = 0;
        java.lang.String modelTvNumberOfPeopleViewedJavaLangObjectStrModelPreClassRequirementBe = null;
        com.obnelia.study.bean.PreClassRequirementBean modelPreClassRequirementBeanValue = null;

        // 0x7 is 0x1|0x2|0x4, so a LiveData change, a new model or invalidateAll each recompute
        // both texts.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.preClassRequirementBean
                    modelPreClassRequirementBean = model.preClassRequirementBean;
                }
                // Runs even when model is null, passing null, which drops the observer on any
                // LiveData registered before. With a new model, the observer moves to that model's
                // LiveData.
                updateLiveDataRegistration(0, modelPreClassRequirementBean);


                if (modelPreClassRequirementBean != null) {
                    // read model.preClassRequirementBean.getValue()
                    modelPreClassRequirementBeanValue = modelPreClassRequirementBean.getValue();
                }


                // If the model, the LiveData or its value is null, ViewNumber stays 0 and
                // contentStr stays null. For example, a null value gives the fixed label followed
                // by "0" and a null body text, while ViewNumber 12 gives the label followed by
                // "12".
                if (modelPreClassRequirementBeanValue != null) {
                    // read model.preClassRequirementBean.getValue().ViewNumber
                    modelPreClassRequirementBeanViewNumber = modelPreClassRequirementBeanValue.getViewNumber();
                    // read model.preClassRequirementBean.getValue().contentStr
                    modelPreClassRequirementBeanContentStr = modelPreClassRequirementBeanValue.getContentStr();
                }

            // read ("查看情况：") + (model.preClassRequirementBean.getValue().ViewNumber)
            modelTvNumberOfPeopleViewedJavaLangObjectStrModelPreClassRequirementBe = ("查看情况：") + (modelPreClassRequirementBeanViewNumber);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Both texts are always written together through the data binding text adapter, using
            // the values computed in the block above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumberOfPeopleViewed, modelTvNumberOfPeopleViewedJavaLangObjectStrModelPreClassRequirementBe);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPreClassRequirementsBody, modelPreClassRequirementBeanContentStr);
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
