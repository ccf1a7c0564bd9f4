/*
 * Binds the layout fragment_quick_course_after_class_t to a ClassBodyModelT. It observes the
 * model's preClassRequirementBean live data and shows the bean's view count, after a fixed label
 * prefix, and its content text. The constructor maps the view tree into 28 slots, passes the typed
 * views to the base class and calls invalidateAll. setModel and live-data changes set dirty bits
 * and request a rebind. executeBindings snapshots and clears those bits under the lock,
 * re-registers the observer and writes both text views. It attaches no listeners and does no
 * two-way binding.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnelia.study.R;

public class FragmentQuickCourseAfterClassTBindingImpl extends FragmentQuickCourseAfterClassTBinding  {

    /**
     * No included layouts for mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps static view ids to slots. Slots 0 to 2 are absent because they hold the root,
     * tvPreClassRequirementsBody (1) and tvNumberOfPeopleViewed (2), which the constructor takes
     * directly.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.tvActivity, 4);
        sViewsWithIds.put(R.id.tvCourseware, 5);
        sViewsWithIds.put(R.id.tvClassroomAnalytics, 6);
        sViewsWithIds.put(R.id.tvMergeCheckIn, 7);
        sViewsWithIds.put(R.id.clPreClassRequirements, 8);
        sViewsWithIds.put(R.id.tvPreClassRequirements, 9);
        sViewsWithIds.put(R.id.rvAnnex, 10);
        sViewsWithIds.put(R.id.tvDetail, 11);
        sViewsWithIds.put(R.id.tvEdit, 12);
        sViewsWithIds.put(R.id.clInClassEvaluation, 13);
        sViewsWithIds.put(R.id.ivCourseware, 14);
        sViewsWithIds.put(R.id.tvStudentEvaluation, 15);
        sViewsWithIds.put(R.id.llVipTip, 16);
        sViewsWithIds.put(R.id.ivVip, 17);
        sViewsWithIds.put(R.id.tvTip, 18);
        sViewsWithIds.put(R.id.tvEvaluationDetail, 19);
        sViewsWithIds.put(R.id.ivNoData, 20);
        sViewsWithIds.put(R.id.rvClass, 21);
        sViewsWithIds.put(R.id.cvAdd, 22);
        sViewsWithIds.put(R.id.ivAddBtn, 23);
        sViewsWithIds.put(R.id.clFinish, 24);
        sViewsWithIds.put(R.id.tvFinish, 25);
        sViewsWithIds.put(R.id.viewLoad, 26);
        sViewsWithIds.put(R.id.clFloatBtn, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentQuickCourseAfterClassTBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 covers slot indexes 0 to 27, the highest being clFloatBtn at 27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private FragmentQuickCourseAfterClassTBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field: model.preClassRequirementBean under local id 0. Slot indexes are
        // listed in the base constructor's parameter order, not in numeric order.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.LinearLayout) bindings[16]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[21]
                , (com.obnelia.study.view.SupperTextView) bindings[4]
                , (com.obnelia.study.view.SupperTextView) bindings[6]
                , (com.obnelia.study.view.SupperTextView) bindings[5]
                , (com.obnelia.study.view.SupperTextView) bindings[11]
                , (com.obnelia.study.view.SupperTextView) bindings[12]
                , (com.obnelia.study.view.SupperTextView) bindings[19]
                , (android.widget.TextView) bindings[25]
                , (com.obnelia.study.view.SupperTextView) bindings[7]
                , (com.obnelia.study.view.SupperTextView) bindings[2]
                , (com.obnelia.study.view.SupperTextView) bindings[9]
                , (com.obnelia.study.view.SupperTextView) bindings[1]
                , (com.obnelia.study.view.SupperTextView) bindings[15]
                , (com.obnelia.study.view.SupperTextView) bindings[18]
                , (android.widget.Space) bindings[26]
        );
        // The root and the two text views that take bound values have their tags cleared once they
        // have been found.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvNumberOfPeopleViewed.setTag(null);
        this.tvPreClassRequirementsBody.setTag(null);
        setRootTag(root);
        // Called last, so every field is set before the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 lies within the 0x7 mask, so the first pass fills both text views.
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
        // 16 is the model's variable id; any other id returns false and is left unset.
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
            // Flag 0x2 makes the next pass read preClassRequirementBean from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelPreClassRequirementBean((com.obnelia.study.view.MyLiveData<com.obnelia.study.bean.PreClassRequirementBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelPreClassRequirementBean(com.obnelia.study.view.MyLiveData<com.obnelia.study.bean.PreClassRequirementBean> ModelPreClassRequirementBean, int fieldId) {
        // 0 is the id for a change of the whole object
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
        // Clears the flags while holding the lock, so a change made during the pass starts another
        // one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvNumberOfPeopleViewedViewNumber = null;
        // Defaults to 0, so with no model, bean or value the count line shows the prefix followed
        // by 0.
        int modelPreClassRequirementBeanValueViewNumber = 0;
        com.obnelia.study.view.MyLiveData<com.obnelia.study.bean.PreClassRequirementBean> modelPreClassRequirementBean = null;
        java.lang.String modelPreClassRequirementBeanValueContentStr = null;
        com.obnelia.study.model.ClassBodyModelT model = mModel;
        java.lang.String tvPreClassRequirementsBodyModelPreClassRequirementBeanValueContentStr = null;
        com.obnelia.study.bean.PreClassRequirementBean modelPreClassRequirementBeanValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // A null model leaves the live-data reference null, and the registration below
                // then drops any earlier observer.
                if (model != null) {
                    // read model.preClassRequirementBean
                    modelPreClassRequirementBean = model.preClassRequirementBean;
                }
            // Re-registered on each pass, so swapping the model moves the observer to the new
            // model's live data.
            updateLiveDataRegistration(0, modelPreClassRequirementBean);


            if (modelPreClassRequirementBean != null) {
                    // read model.preClassRequirementBean.getValue()
                    modelPreClassRequirementBeanValue = modelPreClassRequirementBean.getValue();
            }


            if ((dirtyFlags & 0x7L) != 0) {

                    // Example: a bean whose getViewNumber is 12 produces the prefix followed by
                    // "12". A null bean leaves the count at 0 and the content string null.
                    if (modelPreClassRequirementBeanValue != null) {
                        // read model.preClassRequirementBean.getValue().ViewNumber
                        modelPreClassRequirementBeanValueViewNumber = modelPreClassRequirementBeanValue.getViewNumber();
                        // read model.preClassRequirementBean.getValue().ContentStr
                        modelPreClassRequirementBeanValueContentStr = modelPreClassRequirementBeanValue.getContentStr();
                    }


                // read ("查看情况："+model.preClassRequirementBean.getValue().ViewNumber)
                tvNumberOfPeopleViewedViewNumber = ("查看情况："+modelPreClassRequirementBeanValueViewNumber);
                // read model.preClassRequirementBean.getValue().ContentStr
                tvPreClassRequirementsBodyModelPreClassRequirementBeanValueContentStr = modelPreClassRequirementBeanValueContentStr;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any of the three flags, so a model swap, a bean update and the first pass
            // all refresh both views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumberOfPeopleViewed, tvNumberOfPeopleViewedViewNumber);
            // A null content string empties the body text view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPreClassRequirementsBody, tvPreClassRequirementsBodyModelPreClassRequirementBeanValueContentStr);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.preClassRequirementBean
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
