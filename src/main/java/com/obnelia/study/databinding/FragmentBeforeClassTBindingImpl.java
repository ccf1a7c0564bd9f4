/*
 * Binds a layout to a ClassBodyModelT model and fills two text views from the model's
 * preClassRequirementBean live data; every other view is only exposed as a typed handle. The
 * constructor maps the inflated view tree into a 23-slot array and passes the typed views to the
 * superclass. It then calls invalidateAll, so a first bind happens even with no model. Setting the
 * model, or a change in the observed live data, sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the object lock and writes both texts.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obnelia.study.R;
import com.obnelia.study.bean.PreClassRequirementBean;
import com.obnelia.study.model.ClassBodyModelT;
import com.obnelia.study.view.MyLiveData;

public class FragmentBeforeClassTBindingImpl extends FragmentBeforeClassTBinding {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slot in the bindings array. Slots 0, 1 and 2 are missing here
        // because mapBindings finds those views by their tags, which is why the constructor clears
        // those three tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.clPreClassRequirements, 4);
        sViewsWithIds.put(R.id.tvPreClassRequirements, 5);
        sViewsWithIds.put(R.id.rvAnnex, 6);
        sViewsWithIds.put(R.id.tvDetail, 7);
        sViewsWithIds.put(R.id.tvEdit, 8);
        sViewsWithIds.put(R.id.clInClassEvaluation, 9);
        sViewsWithIds.put(R.id.ivCourseware, 10);
        sViewsWithIds.put(R.id.tvTitle, 11);
        sViewsWithIds.put(R.id.llVipTip, 12);
        sViewsWithIds.put(R.id.ivVip, 13);
        sViewsWithIds.put(R.id.tvTip, 14);
        sViewsWithIds.put(R.id.tvTime, 15);
        sViewsWithIds.put(R.id.tvView, 16);
        sViewsWithIds.put(R.id.ivNoData, 17);
        sViewsWithIds.put(R.id.rvClass, 18);
        sViewsWithIds.put(R.id.cvAdd, 19);
        sViewsWithIds.put(R.id.viewLoad, 20);
        sViewsWithIds.put(R.id.ivAddBtn, 21);
        sViewsWithIds.put(R.id.clFloatBtn, 22);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentBeforeClassTBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the slot count: indices 0 to 22 as used in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type found at that slot; if the layout and these casts
     * disagree, construction fails with a ClassCastException.
     */
    private FragmentBeforeClassTBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, index 0, which executeBindings fills with the
        // model's live data.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            , (com.obnelia.study.view.SupperTextView) bindings[15]
            , (com.obnelia.study.view.SupperTextView) bindings[14]
            , (com.obnelia.study.view.SupperTextView) bindings[11]
            , (com.obnelia.study.view.SupperTextView) bindings[16]
            , (android.widget.Space) bindings[20]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags that mapBindings used to find these views leaves the tags free for
        // other code.
        this.mboundView0.setTag(null);
        this.tvNumberOfPeopleViewed.setTag(null);
        this.tvPreClassRequirementsBody.setTag(null);
        // Links the root view to this binding, so DataBindingUtil.getBinding on the root returns
        // this object.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind. With no model yet, the views show
        // the prefix with 0 and null content.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because bit 0x4 alone falls inside the 0x7 mask that
                // executeBindings tests, so older bits add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings, so only this object's own flags decide the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // ID 16 is the one routed to setModel and also passed to notifyPropertyChanged. Any other
        // ID returns false so the caller knows the variable was not taken.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.ClassBodyModelT) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed: the next bind then drops the live-data observer, shows view number 0 and
     * passes null content.
     */
    public void setModel(@Nullable com.obnelia.study.model.ClassBodyModelT Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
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
        // fieldId 0 signals a new live-data value. Returning true makes the base class request a
        // rebind, and setting 0x1 makes that rebind rewrite the texts.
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
        // Taking and zeroing the flags under the lock means a change that arrives during binding
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String tvNumberOfPeopleViewedText = null;
        MyLiveData<PreClassRequirementBean> modelPreClassRequirementBean = null;
        int modelPreClassRequirementBeanGetViewNumber = 0;
        PreClassRequirementBean modelPreClassRequirementBeanGetValue = null;
        String modelPreClassRequirementBeanGetContentStr = null;
        ClassBodyModelT model = mModel;

        // 0x7 covers all three flags, so a model change, a live-data change or a full invalidation
        // each recompute both texts.
        if ((dirtyFlags & 0x7L) != 0) {
                if (model != null) {
                    modelPreClassRequirementBean = model.preClassRequirementBean;
                }
                // Called even with null, so the observer on a previous model's live data is
                // removed when the model changes or becomes null.
                updateLiveDataRegistration(0, modelPreClassRequirementBean);
                if (modelPreClassRequirementBean != null) {
                    modelPreClassRequirementBeanGetValue = modelPreClassRequirementBean.getValue();
                }
                // Without a value the defaults stay: view number 0 and null content.
                if (modelPreClassRequirementBeanGetValue != null) {
                    modelPreClassRequirementBeanGetViewNumber = modelPreClassRequirementBeanGetValue.getViewNumber();
                    modelPreClassRequirementBeanGetContentStr = modelPreClassRequirementBeanGetValue.getContentStr();
                }
                // A fixed prefix joined to the count; for example, a view number of 12 gives the
                // prefix followed by "12", and a missing bean gives the prefix followed by "0".
                tvNumberOfPeopleViewedText = "\u67e5\u770b\u60c5\u51b5\uff1a" + modelPreClassRequirementBeanGetViewNumber;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.tvNumberOfPeopleViewed, tvNumberOfPeopleViewedText);
            // Null content from a missing bean is passed straight to the adapter, so earlier
            // content does not persist.
            TextViewBindingAdapter.setText(this.tvPreClassRequirementsBody, modelPreClassRequirementBeanGetContentStr);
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
