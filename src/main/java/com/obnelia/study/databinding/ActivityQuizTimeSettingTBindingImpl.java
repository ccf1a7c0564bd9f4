/*
 * Binds the quiz time setting layout to its views and applies digit-only input patterns to two
 * text fields. The public constructor collects the layout's 28 views into an array through
 * mapBindings, and the private constructor hands them to the superclass in a fixed order.
 * invalidateAll sets the single dirty bit 0x2 and asks for a rebind. executeBindings then consumes
 * that bit and installs the patterns, once after construction and again after each later
 * invalidateAll. The model can be stored, but no view reads it and no field is observed.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ActivityQuizTimeSettingTBindingImpl extends ActivityQuizTimeSettingTBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the bindings array, starting at 3; slots 0 to 2 (the
        // root layout and the two EditTexts) have no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.tvStateFlag, 4);
        sViewsWithIds.put(R.id.rgIsSettingQuestionTime, 5);
        sViewsWithIds.put(R.id.rbNoTimeIsSetting, 6);
        sViewsWithIds.put(R.id.rbSetTime, 7);
        sViewsWithIds.put(R.id.llStartTime, 8);
        sViewsWithIds.put(R.id.tvStartTimeFlag, 9);
        sViewsWithIds.put(R.id.tvSelectStartTimeFlag, 10);
        sViewsWithIds.put(R.id.llEndTime, 11);
        sViewsWithIds.put(R.id.tvEndTimeFlag, 12);
        sViewsWithIds.put(R.id.tvSelectEndTimeFlag, 13);
        sViewsWithIds.put(R.id.llQuizTime, 14);
        sViewsWithIds.put(R.id.tvQuizTimeFlag, 15);
        sViewsWithIds.put(R.id.tvPublishAnswersTimeFlag, 16);
        sViewsWithIds.put(R.id.llAnswerSetType, 17);
        sViewsWithIds.put(R.id.rgSetAnswerTime, 18);
        sViewsWithIds.put(R.id.rbManuallySet, 19);
        sViewsWithIds.put(R.id.rbHowManyMinutesAfterItEnds, 20);
        sViewsWithIds.put(R.id.rbTheSpecificTimeOfDisclosure, 21);
        sViewsWithIds.put(R.id.llSetMinutes, 22);
        sViewsWithIds.put(R.id.tvSetMinutesFlag, 23);
        sViewsWithIds.put(R.id.llSelectAnswerTime, 24);
        sViewsWithIds.put(R.id.tvSelectAnswerTimeFlag, 25);
        sViewsWithIds.put(R.id.tvCancel, 26);
        sViewsWithIds.put(R.id.tvSave, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityQuizTimeSettingTBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the array size, one slot more than the highest index 27 used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityQuizTimeSettingTBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange never reporting
        // a change.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.RadioGroup) bindings[18]
            , (com.hjq.bar.TitleBar) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[26]
            , (com.obnelia.study.view.RequireTextView) bindings[12]
            , (com.obnelia.study.view.SupperTextView) bindings[16]
            , (com.obnelia.study.view.RequireTextView) bindings[15]
            , (com.obnelia.study.view.SupperTextView) bindings[27]
            , (com.obnelia.study.view.SupperTextView) bindings[25]
            , (com.obnelia.study.view.SupperTextView) bindings[13]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            , (com.obnelia.study.view.RequireTextView) bindings[23]
            , (com.obnelia.study.view.RequireTextView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            );
        // The root and the two EditTexts are the views without an id entry; their tags are cleared
        // once they are held here.
        this.etInputMinutes.setTag(null);
        this.etSelectQuizTime.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the input patterns are set without any caller action.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones initial value with the only bit
                // executeBindings tests.
                mDirtyFlags = 0x2L;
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
        // Only variable id 16 is accepted, and its value is cast to the model type, so another
        // type under that id throws ClassCastException; any other id returns false.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.ActivityAssignmentTimeSettingTModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.model.ActivityAssignmentTimeSettingTModel Model) {
        // Only stores the reference: no dirty bit is set, no rebind is requested, and
        // executeBindings never reads mModel.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset in one locked step, so a bit set by another thread afterward
        // triggers a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // This pattern matches a single digit character, while the one on the next line
            // requires the whole text to be one or more digits; how each is applied is up to
            // CustomViewProperties.inputRule2.
            com.obnelia.study.view.CustomViewProperties.inputRule2(this.etInputMinutes, "[0123456789]");
            com.obnelia.study.view.CustomViewProperties.inputRule2(this.etSelectQuizTime, "^[0-9]+$");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
