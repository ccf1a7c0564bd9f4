/*
 * Finds the views of the attachment job preview layout, keeps a bit set of pending changes, and on
 * each rebind copies two values from the model's live bean into two text views: the total score
 * string and the job type. setModel, invalidateAll and a change callback from the observed live
 * data each set a bit and request a rebind. executeBindings later consumes the bits, re-reads the
 * model, its live data and its value, and re-registers the live data observer. As a result, either
 * a new model or a new bean value reaches the views.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ActivityAttachmentJobPreviewBindingImpl extends ActivityAttachmentJobPreviewBinding {

    /**
     * With no included layouts, mapBindings resolves no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id go into the listed slot of the bindings array. Slots 0 to 2 are not
        // listed here, so those three views, which carry expressions, are found through their
        // binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.tvJobRequirements, 4);
        sViewsWithIds.put(R.id.tvJobRequirementsContent, 5);
        sViewsWithIds.put(R.id.cl1, 6);
        sViewsWithIds.put(R.id.tvWorkMaterials, 7);
        sViewsWithIds.put(R.id.rvWorkMaterials, 8);
        sViewsWithIds.put(R.id.cl, 9);
        sViewsWithIds.put(R.id.tvReferToTheAnswer, 10);
        sViewsWithIds.put(R.id.tvTeacherAnswerText, 11);
        sViewsWithIds.put(R.id.rvReferToAnswer, 12);
        sViewsWithIds.put(R.id.viewLoad, 13);
    }
    /**
     * Starts with every bit set, so a binding is pending from construction onward. Bit 0x1 marks a
     * live data change, 0x2 a new model and 0x4 a full refresh.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.obnelia.study.view.SupperTextView tvTotalScore;

    public ActivityAttachmentJobPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the bindings array size, one past the highest slot, 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityAttachmentJobPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observable local field, the model's live data at id 0. The array
        // indices must match the id map above; for example, slot 9 holds cl and slot 1 holds
        // tvJobType.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.hjq.bar.TitleBar) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            , (com.obnelia.study.view.SupperTextView) bindings[11]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (android.widget.Space) bindings[13]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags used to locate the expression views during mapping are reset to null afterwards.
        this.rootLayout.setTag(null);
        this.tvTotalScore = (com.obnelia.study.view.SupperTextView) bindings[2];
        this.tvTotalScore.setTag(null);
        this.tvJobType.setTag(null);
        // Links the root view to this binding, so a later lookup of the binding for the same view
        // finds this instance.
        setRootTag(root);
        // Schedules the first pass; without it nothing is bound until setModel runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops other pending bits, but 0x4 alone passes the
                // 0x7 test in executeBindings, which recomputes everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial value of -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 is handled; any other id returns false. A value of the wrong type
        // under id 16 throws ClassCastException at the cast.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.AttachmentJobPreviewActivityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.model.AttachmentJobPreviewActivityModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps bits that are already pending. The same id 16 is then announced to property
            // observers of this binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the live data registered in executeBindings, is observed; any other
        // id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelAttachmentJobPreviewBeanMyLiveData((com.obnelia.study.view.MyLiveData<com.obnelia.study.bean.AttachmentJobPreviewBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelAttachmentJobPreviewBeanMyLiveData(com.obnelia.study.view.MyLiveData<com.obnelia.study.bean.AttachmentJobPreviewBean> ModelAttachmentJobPreviewBeanMyLiveData, int fieldId) {
        switch (fieldId) {
            // Marking 0x1 and returning true makes the base class schedule a rebind for this live
            // data change.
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
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a change arriving during the pass sets
        // fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxModelAttachmentJobPreviewBeanMyLiveDataTotalScoreString = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxModelAttachmentJobPreviewBeanMyLiveDataAttachmentJobType = null;
        com.obnelia.study.model.AttachmentJobPreviewActivityModel model = mModel;
        com.obnelia.study.view.MyLiveData<com.obnelia.study.bean.AttachmentJobPreviewBean> modelAttachmentJobPreviewBeanMyLiveData = null;
        com.obnelia.study.bean.AttachmentJobPreviewBean androidxDatabindingViewDataBindingSafeUnboxModelAttachmentJobPreviewBeanMyLiveDataValue = null;

        // All three bits share one path, so any change recomputes both texts. For example,
        // setModel before the first pass leaves 0x4 | 0x2 = 0x6, and 0x6 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.attachmentJobPreviewBeanMyLiveData
                    modelAttachmentJobPreviewBeanMyLiveData = model.attachmentJobPreviewBeanMyLiveData;
                }
                // Runs even when the model is null, so registering null removes the observer from
                // a previous model's live data. Only the current model's live data then reaches
                // onFieldChange.
                updateLiveDataRegistration(0, modelAttachmentJobPreviewBeanMyLiveData);


                if (modelAttachmentJobPreviewBeanMyLiveData != null) {
                    // read model.attachmentJobPreviewBeanMyLiveData.value
                    androidxDatabindingViewDataBindingSafeUnboxModelAttachmentJobPreviewBeanMyLiveDataValue = modelAttachmentJobPreviewBeanMyLiveData.getValue();
                }


                // A null model, live data or value leaves both strings null, which clears the two
                // text views.
                if (androidxDatabindingViewDataBindingSafeUnboxModelAttachmentJobPreviewBeanMyLiveDataValue != null) {
                    // read model.attachmentJobPreviewBeanMyLiveData.value.totalScoreString
                    androidxDatabindingViewDataBindingSafeUnboxModelAttachmentJobPreviewBeanMyLiveDataTotalScoreString = androidxDatabindingViewDataBindingSafeUnboxModelAttachmentJobPreviewBeanMyLiveDataValue.getTotalScoreString();
                    // read model.attachmentJobPreviewBeanMyLiveData.value.attachmentJobType
                    androidxDatabindingViewDataBindingSafeUnboxModelAttachmentJobPreviewBeanMyLiveDataAttachmentJobType = androidxDatabindingViewDataBindingSafeUnboxModelAttachmentJobPreviewBeanMyLiveDataValue.getAttachmentJobType();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.tvTotalScore.setText(androidxDatabindingViewDataBindingSafeUnboxModelAttachmentJobPreviewBeanMyLiveDataTotalScoreString);
            // tvJobType goes through TextViewBindingAdapter, which skips setText when the text is
            // unchanged; tvTotalScore is always set directly.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJobType, androidxDatabindingViewDataBindingSafeUnboxModelAttachmentJobPreviewBeanMyLiveDataAttachmentJobType);
        }
    }
}
