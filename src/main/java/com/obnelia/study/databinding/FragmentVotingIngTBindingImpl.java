/*
 * Binds fragment_voting_ing_t and keeps tvTitle in step with the content held in the model's
 * VotingParticipationAndDetailTBean LiveData. Changes arrive in two ways: through setModel, or
 * through onFieldChange from the observed LiveData and the included list binding. Each sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * object's own lock, recomputes only what the set bits cover, and finally lets the included
 * binding run its own pending work. Every read and write of mDirtyFlags is guarded by that same
 * lock.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentVotingIngTBindingImpl extends FragmentVotingIngTBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 2 (llCheck) hosts the included layout, whose binding is stored in slot 3 of the
        // 14-slot array; views looked up only by id take slots 4 to 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(2, 
            new String[] {"layout_list_load_nodata"},
            new int[] {3},
            new int[] {com.obnelia.study.R.layout.layout_list_load_nodata});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.obnelia.study.R.id.refresh, 4);
        sViewsWithIds.put(com.obnelia.study.R.id.clTop, 5);
        sViewsWithIds.put(com.obnelia.study.R.id.viewLine, 6);
        sViewsWithIds.put(com.obnelia.study.R.id.rvQuestion, 7);
        sViewsWithIds.put(com.obnelia.study.R.id.rvFile, 8);
        sViewsWithIds.put(com.obnelia.study.R.id.btnArrow, 9);
        sViewsWithIds.put(com.obnelia.study.R.id.tvNumberOfParticipants, 10);
        sViewsWithIds.put(com.obnelia.study.R.id.tvStudentJoinSituation, 11);
        sViewsWithIds.put(com.obnelia.study.R.id.llEnd, 12);
        sViewsWithIds.put(com.obnelia.study.R.id.tvEditStatus, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentVotingIngTBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills a 14-entry array at the slot numbers from the
        // tags, sIncludes and sViewsWithIds, so the casts in the private constructor rely on those
        // numbers matching.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentVotingIngTBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are tracked: slot 0 is the title LiveData and slot 1 is the included
        // list binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.obnelia.study.databinding.LayoutListLoadNodataBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[13]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            , (com.obnelia.study.view.SupperTextView) bindings[11]
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            , (android.view.View) bindings[6]
            );
        // Registers the included binding so that its changes reach onFieldChange as local field 1
        // and it is executed together with this one.
        setContainedBinding(this.list);
        // Clearing the tags on the bound views removes the markers that mapBindings read;
        // setRootTag then tags the root so that bind can find this binding again.
        this.llCheck.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so tvTitle is set even before any model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed, because 0x8 alone passes the 0xd test
                // in executeBindings and forces a full refresh.
                mDirtyFlags = 0x8L;
        }
        list.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags under the lock first and then asks the included binding,
        // so a pending change in either one returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (list.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the same id that setModel reports through notifyPropertyChanged. Any other id
        // returns false so the caller can tell the variable was not taken, and a value of the
        // wrong type for 16 fails at the cast.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.VotingTModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.model.VotingTModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-register slot 0 on the new model's LiveData and
            // recompute the title.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        list.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelVotingParticipationAndDetailTBeanMyLiveDataTBean((com.obnelia.study.view.MyLiveData<com.obnelia.study.bean.VotingParticipationAndDetailTBean>) object, fieldId);
            case 1 :
                return onChangeList((com.obnelia.study.databinding.LayoutListLoadNodataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelVotingParticipationAndDetailTBeanMyLiveDataTBean(com.obnelia.study.view.MyLiveData<com.obnelia.study.bean.VotingParticipationAndDetailTBean> ModelVotingParticipationAndDetailTBeanMyLiveDataTBean, int fieldId) {
        // Only fieldId 0 counts as a change; returning true tells the base class to request a
        // rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
    }
    private boolean onChangeList(com.obnelia.study.databinding.LayoutListLoadNodataBinding List, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags in one synchronized block means a change that arrives while
        // the views are being updated sets fresh bits and starts another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelVotingParticipationAndDetailTBeanMyLiveDataTBeanGetValueContent = null;
        com.obnelia.study.model.VotingTModel Model = mModel;
        com.obnelia.study.view.MyLiveData<com.obnelia.study.bean.VotingParticipationAndDetailTBean> modelVotingParticipationAndDetailTBeanMyLiveDataTBean = null;
        com.obnelia.study.bean.VotingParticipationAndDetailTBean modelVotingParticipationAndDetailTBeanMyLiveDataTBeanValue = null;

        // 0xd covers the LiveData (0x1), the model (0x4) and a full refresh (0x8). For example, a
        // change to only the list sets 0x2, skips this block and reaches executeBindingsOn alone.
        if ((dirtyFlags & 0xdL) != 0) {



                if (Model != null) {
                    // read model.votingParticipationAndDetailTBeanMyLiveDataTBean
                    modelVotingParticipationAndDetailTBeanMyLiveDataTBean = Model.votingParticipationAndDetailTBeanMyLiveDataTBean;
                }
                // Points observer slot 0 at the current LiveData instance and drops the previous
                // one; with a null model it passes null, and nothing is observed.
                updateLiveDataRegistration(0, modelVotingParticipationAndDetailTBeanMyLiveDataTBean);


                if (modelVotingParticipationAndDetailTBeanMyLiveDataTBean != null) {
                    // read model.votingParticipationAndDetailTBeanMyLiveDataTBean.getValue()
                    modelVotingParticipationAndDetailTBeanMyLiveDataTBeanValue = modelVotingParticipationAndDetailTBeanMyLiveDataTBean.getValue();
                }


                // If the model, the LiveData or its value is null, the content stays null, so the
                // title is set to null rather than keeping stale text.
                if (modelVotingParticipationAndDetailTBeanMyLiveDataTBeanValue != null) {
                    // read model.votingParticipationAndDetailTBeanMyLiveDataTBean.getValue().getContent()
                    modelVotingParticipationAndDetailTBeanMyLiveDataTBeanGetValueContent = modelVotingParticipationAndDetailTBeanMyLiveDataTBeanValue.getContent();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelVotingParticipationAndDetailTBeanMyLiveDataTBeanGetValueContent);
        }
        // The included binding runs its pending bindings after this one's views are set, within
        // the same pass.
        executeBindingsOn(list);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.votingParticipationAndDetailTBeanMyLiveDataTBean
        flag 1 (0x2L): list
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
