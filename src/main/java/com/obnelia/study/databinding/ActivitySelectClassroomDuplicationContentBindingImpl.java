/*
 * Concrete binding for the select-classroom-duplication-content layout. It resolves 28 view slots
 * from the root, passes 27 of them to the abstract parent as typed fields, and keeps the root
 * ConstraintLayout itself. With no variables and no observed fields, the dirty-flag cycle only
 * sets and clears a single full-rebind bit, and executeBindings writes nothing to any view.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnelia.study.R;

public class ActivitySelectClassroomDuplicationContentBindingImpl extends ActivitySelectClassroomDuplicationContentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 27 are found by id. Slot 0, the root, is not in this table and is read as
        // bindings[0] in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.tvTip, 2);
        sViewsWithIds.put(R.id.checkAll, 3);
        sViewsWithIds.put(R.id.clClassRoomSetting, 4);
        sViewsWithIds.put(R.id.tvClassRoomFlag, 5);
        sViewsWithIds.put(R.id.ckStudentJoinMethod, 6);
        sViewsWithIds.put(R.id.ckSpecifiesWhetherToEnableTheModerationFeature, 7);
        sViewsWithIds.put(R.id.ckFacultyTeam, 8);
        sViewsWithIds.put(R.id.viewLine1, 9);
        sViewsWithIds.put(R.id.clCoursewareSettings, 10);
        sViewsWithIds.put(R.id.tvCoursewareSettingsFlag, 11);
        sViewsWithIds.put(R.id.ckCoursewareSettings, 12);
        sViewsWithIds.put(R.id.viewLine2, 13);
        sViewsWithIds.put(R.id.clClassroomInstructionalData, 14);
        sViewsWithIds.put(R.id.tvClassroomInstructionalDataFlag, 15);
        sViewsWithIds.put(R.id.ckClassroomInstructionalDataSettings, 16);
        sViewsWithIds.put(R.id.tvClassroomInstructionalDataTip, 17);
        sViewsWithIds.put(R.id.viewLine3, 18);
        sViewsWithIds.put(R.id.clGrades, 19);
        sViewsWithIds.put(R.id.tvGradesFlag, 20);
        sViewsWithIds.put(R.id.ckGradesSettings, 21);
        sViewsWithIds.put(R.id.viewLine4, 22);
        sViewsWithIds.put(R.id.clOnlineInteraction, 23);
        sViewsWithIds.put(R.id.tvOnlineInteractionFlag, 24);
        sViewsWithIds.put(R.id.ckOnlineInteractionSettings, 25);
        sViewsWithIds.put(R.id.tvLast, 26);
        sViewsWithIds.put(R.id.tvNext, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySelectClassroomDuplicationContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots cover index 0, the root, through 27, the highest index in sViewsWithIds. Any
        // view added with a higher index needs this count raised, or its slot falls outside the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivitySelectClassroomDuplicationContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // the first CheckBox is slot 3 (checkAll) and the second is slot 16. Each cast must match
        // the view class in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[21]
            , (android.widget.CheckBox) bindings[25]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (com.hjq.bar.TitleBar) bindings[1]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[15]
            , (com.obnelia.study.view.SupperTextView) bindings[17]
            , (com.obnelia.study.view.SupperTextView) bindings[11]
            , (com.obnelia.study.view.SupperTextView) bindings[20]
            , (com.obnelia.study.view.SupperTextView) bindings[26]
            , (com.obnelia.study.view.SupperTextView) bindings[27]
            , (com.obnelia.study.view.SupperTextView) bindings[24]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[22]
            );
        // The root has no field in the parent, so it is kept here. Its tag is cleared, and then
        // setRootTag tags the root with this binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the only dirty bit and requests a rebind, so hasPendingBindings reports true until
        // the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The subclass passes a local field count of 0, so no observed field exists to change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole bind step here; since no variables exist, no view state
        // is applied.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flags: 0x1L = full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
