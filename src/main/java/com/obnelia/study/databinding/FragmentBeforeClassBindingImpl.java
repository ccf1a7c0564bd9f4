/*
 * Connects the views of fragment_before_class to a ClassBodyModel and refreshes two text views
 * when the model's preClassRequirementBean LiveData changes. Each change raises a dirty bit in
 * mDirtyFlags: 0x4 for a full invalidation, 0x2 when a new model is set and 0x1 when the observed
 * LiveData changes value. After a bit is raised a rebind is requested, and executeBindings later
 * reads and clears the flags under the instance lock. It then writes the view count label and the
 * requirement body text.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class FragmentBeforeClassBindingImpl extends FragmentBeforeClassBinding {

    /**
     * Null because the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the 18-slot bindings array; slots 0 to 2 are missing
        // because those views carry binding tags and are found by tag instead of by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clPreClassRequirements, 3);
        sViewsWithIds.put(R.id.tvPreClassRequirements, 4);
        sViewsWithIds.put(R.id.rvAnnex, 5);
        sViewsWithIds.put(R.id.tvDetail, 6);
        sViewsWithIds.put(R.id.clInClassEvaluation, 7);
        sViewsWithIds.put(R.id.ivCourseware, 8);
        sViewsWithIds.put(R.id.tvTitle, 9);
        sViewsWithIds.put(R.id.llVipTip, 10);
        sViewsWithIds.put(R.id.ivVip, 11);
        sViewsWithIds.put(R.id.tvTip, 12);
        sViewsWithIds.put(R.id.tvTime, 13);
        sViewsWithIds.put(R.id.tvView, 14);
        sViewsWithIds.put(R.id.ivNoData, 15);
        sViewsWithIds.put(R.id.rv_class, 16);
        sViewsWithIds.put(R.id.viewLoad, 17);
    }

    public FragmentBeforeClassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an 18-element array, indices 0 to 17, using the id
        // table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentBeforeClassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, the LiveData at id 0. The casts must follow the parent
        // constructor's parameter order, for example bindings[7] is clInClassEvaluation and
        // bindings[0], the root, is refresh.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            , (com.obnelia.study.view.SupperTextView) bindings[13]
            , (com.obnelia.study.view.SupperTextView) bindings[12]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[14]
            , (android.widget.Space) bindings[17]
            );
        // These three views held the binding tags mapBindings used to find them; the tags are
        // cleared once they have been read.
        this.refresh.setTag(null);
        this.tvNumberOfPeopleViewed.setTag(null);
        this.tvPreClassRequirementsBody.setTag(null);
        // Tags the root with this binding so the static bind lookup can find it again.
        setRootTag(root);
        // Forces the first binding pass, so the texts are set even before a model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already falls under the 0x7 mask that
                // executeBindings tests, making the other bits moot.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pending pass; the read is done under the same lock that
            // writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 16 is the one setModel passes to notifyPropertyChanged, so a generic setVariable with
        // it is the same as calling setModel; any other id is rejected and false is returned.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.ClassBodyModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.obnelia.study.model.ClassBodyModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 marks a new model, so the next pass re-reads preClassRequirementBean and
            // moves the LiveData observation to it.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of the binding itself that the model property changed, before
        // scheduling the rebind.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the slot registered by updateLiveDataRegistration(0, ...) in
                // executeBindings, so only this LiveData is routed here.
                return onChangeModelPreClassRequirementBean((com.obnelia.study.view.MyLiveData<com.obnelia.study.bean.PreClassRequirementBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for a whole-value change, and only then marks bit 0x1 so a rebind follows;
     * changes to sub-fields are ignored.
     */
    private boolean onChangeModelPreClassRequirementBean(com.obnelia.study.view.MyLiveData<com.obnelia.study.bean.PreClassRequirementBean> ModelPreClassRequirementBean, int fieldId) {
        // field id 0 means the whole value changed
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
            // Taking and clearing the flags in one locked step means a change that arrives during
            // this pass sets fresh bits and triggers another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewNumberText = null;
        com.obnelia.study.model.ClassBodyModel model = mModel;
        java.lang.String contentText = null;
        int modelPreClassRequirementBeanViewNumber = 0;
        com.obnelia.study.view.MyLiveData<com.obnelia.study.bean.PreClassRequirementBean> modelPreClassRequirementBean = null;
        com.obnelia.study.bean.PreClassRequirementBean modelPreClassRequirementBeanValue = null;

        // Every dirty bit, whether 0x1, 0x2 or 0x4, leads to the same full re-read, since both
        // texts depend on the same LiveData.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null model the LiveData stays null, and the registration below then drops
                // any earlier observer.
                if (model != null) {
                    // read Model.preClassRequirementBean
                    modelPreClassRequirementBean = model.preClassRequirementBean;
                }
                // Keeps slot 0 observing the current LiveData, so later value changes reach
                // onFieldChange; this must run before getValue so the slot tracks the LiveData
                // just read.
                updateLiveDataRegistration(0, modelPreClassRequirementBean);


                if (modelPreClassRequirementBean != null) {
                    // read Model.preClassRequirementBean.getValue()
                    modelPreClassRequirementBeanValue = modelPreClassRequirementBean.getValue();
                }


                // When the model, the LiveData or its value is null, viewNumber stays 0 and
                // contentText stays null; the label then ends in 0 and the body is cleared. With
                // viewNumber 12, the label is the fixed prefix followed by 12.
                if (modelPreClassRequirementBeanValue != null) {
                    // read Model.preClassRequirementBean.getValue().viewNumber
                    modelPreClassRequirementBeanViewNumber = modelPreClassRequirementBeanValue.getViewNumber();
                    // read Model.preClassRequirementBean.getValue().contentStr
                    contentText = modelPreClassRequirementBeanValue.getContentStr();
                }


                // read ("查看人数：") + (Model.preClassRequirementBean.getValue().viewNumber)
                viewNumberText = ("查看人数：") + (modelPreClassRequirementBeanViewNumber);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Both texts are always written together, even when only one source changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumberOfPeopleViewed, viewNumberText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPreClassRequirementsBody, contentText);
        }
    }
    /**
     * All bits start set, so a binding pass run before invalidateAll still passes the 0x7 check.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
