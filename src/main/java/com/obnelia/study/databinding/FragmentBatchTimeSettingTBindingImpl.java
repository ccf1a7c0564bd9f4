/*
 * Builds the concrete binding for fragment_batch_time_setting_t. A static table gives each view ID
 * a slot number. The public constructor has mapBindings fill a 37-slot array from the inflated
 * root. The private constructor then casts each slot into the matching parent field, tags the root
 * and marks everything dirty. Dirty flags are guarded by the instance lock and record whether a
 * rebind is pending. executeBindings only clears them, because no view expression here reads the
 * model.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnelia.study.R;

public class FragmentBatchTimeSettingTBindingImpl extends FragmentBatchTimeSettingTBinding {

    /**
     * No included layouts exist, so mapBindings receives null and resolves every view directly
     * within this hierarchy.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry ties a view ID to its slot in the bindings array. For example,
        // R.id.checkboxSelect maps to 8, the private constructor casts bindings[8] to CheckBox,
        // and the result becomes checkboxSelect. Slot 0 is left for the root, so the slots run
        // from 0 to 36.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.tvWarmingTips, 2);
        sViewsWithIds.put(R.id.tvStartTimeFlag, 3);
        sViewsWithIds.put(R.id.tvSelectStartTimeFlag, 4);
        sViewsWithIds.put(R.id.llRv, 5);
        sViewsWithIds.put(R.id.rvClassRoomList, 6);
        sViewsWithIds.put(R.id.tvStateFlag, 7);
        sViewsWithIds.put(R.id.checkboxSelect, 8);
        sViewsWithIds.put(R.id.tvEndTimeFlag, 9);
        sViewsWithIds.put(R.id.tvSelectEndTimeFlag, 10);
        sViewsWithIds.put(R.id.tvPublishAnswersTimeFlag, 11);
        sViewsWithIds.put(R.id.tvSelectPublishAnswersTime, 12);
        sViewsWithIds.put(R.id.tv1, 13);
        sViewsWithIds.put(R.id.tv2, 14);
        sViewsWithIds.put(R.id.ivClear, 15);
        sViewsWithIds.put(R.id.tvTip, 16);
        sViewsWithIds.put(R.id.tvResultsWillBeReleasedFlag, 17);
        sViewsWithIds.put(R.id.tvResultsWillBeReleasedSelect, 18);
        sViewsWithIds.put(R.id.ivResultsWillBeReleasedClear, 19);
        sViewsWithIds.put(R.id.tvResultsWillBeReleasedTip, 20);
        sViewsWithIds.put(R.id.clPeerEvaluation, 21);
        sViewsWithIds.put(R.id.tvPeerAssessmentAmongStudentsFlag, 22);
        sViewsWithIds.put(R.id.rgPeerAssessmentAmongStudents, 23);
        sViewsWithIds.put(R.id.rbPeerEvaluationWithinTheGroup, 24);
        sViewsWithIds.put(R.id.rbCrossGroupPeerEvaluation, 25);
        sViewsWithIds.put(R.id.rbClose, 26);
        sViewsWithIds.put(R.id.tvPeerEvaluationEndTimeFlag, 27);
        sViewsWithIds.put(R.id.tvPeerEvaluationEndTime, 28);
        sViewsWithIds.put(R.id.tvPeerEvaluationEndTimeTip, 29);
        sViewsWithIds.put(R.id.clCoverGroup, 30);
        sViewsWithIds.put(R.id.tvCoverTheGroupFlag, 31);
        sViewsWithIds.put(R.id.rgCoverGroup, 32);
        sViewsWithIds.put(R.id.rbCoverGroupYes, 33);
        sViewsWithIds.put(R.id.rbCoverGroupNo, 34);
        sViewsWithIds.put(R.id.tvSure, 35);
        sViewsWithIds.put(R.id.viewLoad, 36);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentBatchTimeSettingTBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the array length: the root's slot 0 plus the 36 mapped IDs. Adding a view with a
        // new slot number needs this count raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent constructor's parameter order, not slot order, so each cast must
     * pair the right slot with the right parameter. A mismatch either throws ClassCastException
     * here or silently binds a different view of the same type.
     */
    private FragmentBatchTimeSettingTBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched, which is why onFieldChange
        // can always return false.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.RadioButton) bindings[26]
            , (android.widget.RadioButton) bindings[34]
            , (android.widget.RadioButton) bindings[33]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.RadioGroup) bindings[32]
            , (android.widget.RadioGroup) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.hjq.bar.TitleBar) bindings[1]
            , (com.obnelia.study.view.SupperTextView) bindings[13]
            , (com.obnelia.study.view.SupperTextView) bindings[14]
            , (com.obnelia.study.view.RequireTextView) bindings[31]
            , (com.obnelia.study.view.RequireTextView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[22]
            , (com.obnelia.study.view.SupperTextView) bindings[28]
            , (com.obnelia.study.view.SupperTextView) bindings[27]
            , (com.obnelia.study.view.SupperTextView) bindings[29]
            , (com.obnelia.study.view.RequireTextView) bindings[11]
            , (com.obnelia.study.view.SupperTextView) bindings[17]
            , (com.obnelia.study.view.SupperTextView) bindings[18]
            , (com.obnelia.study.view.SupperTextView) bindings[20]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            , (com.obnelia.study.view.SupperTextView) bindings[12]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.RequireTextView) bindings[3]
            , (com.obnelia.study.view.RequireTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[35]
            , (com.obnelia.study.view.SupperTextView) bindings[16]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (android.widget.Space) bindings[36]
            );
        // Slot 0 is the outermost ConstraintLayout, i.e. root itself, kept only so its tag can be
        // reset.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then records this binding on root, so the view
        // can later be traced back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ends construction with a pending first pass, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags in these methods happens under this instance's lock,
        // so a rebind on one thread and an invalidate on another cannot interleave.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Runs outside the lock; the base class schedules the pass that eventually calls
        // executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means work is pending; after executeBindings resets the flags to 0,
            // this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 is recognised and is routed to setModel. Its value is cast to
        // SetTimeTModel, so an object of another type throws ClassCastException, while null passes
        // through. Any other id returns false so the caller can tell it was ignored.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.SetTimeTModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.model.SetTimeTModel Model) {
        // Stores the reference for getModel only: no dirty bit is set and executeBindings reads
        // nothing from it, so views stay as they are.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered there is never a tracked change to react to, so
        // every notification is reported as unhandled.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flags is the whole pass: no view takes a value from the model, so there is
        // nothing to write back to the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
