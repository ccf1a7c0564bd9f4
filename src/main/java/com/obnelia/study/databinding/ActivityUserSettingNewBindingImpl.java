/*
 * Wires the views of a settings screen layout to fields and tracks whether a rebind is pending.
 * The public constructor has mapBindings walk the inflated view tree into a 36-slot array, using
 * sViewsWithIds to pick each view's slot. The private constructor then casts those slots and
 * passes them to the superclass in its parameter order. There are no binding variables or observed
 * fields, so invalidateAll sets one dirty bit and requestRebind schedules executeBindings, which
 * only clears the flags that hasPendingBindings reads.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ActivityUserSettingNewBindingImpl extends ActivityUserSettingNewBinding {

    /**
     * Null because no nested bindings are created for included layouts here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so
        // numbering starts at 1. Each slot must match the cast index in the private constructor:
        // for example, R.id.checkForNewVersions is put at 21 and read back as bindings[21].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.clFunctionList, 2);
        sViewsWithIds.put(R.id.llOne, 3);
        sViewsWithIds.put(R.id.clOne, 4);
        sViewsWithIds.put(R.id.ivPrivacyPolicy, 5);
        sViewsWithIds.put(R.id.privacyPolicy, 6);
        sViewsWithIds.put(R.id.viewOne, 7);
        sViewsWithIds.put(R.id.llTwo, 8);
        sViewsWithIds.put(R.id.clTwo, 9);
        sViewsWithIds.put(R.id.ivUserAgreementGuidelines, 10);
        sViewsWithIds.put(R.id.userAgreementGuidelines, 11);
        sViewsWithIds.put(R.id.viewTwo, 12);
        sViewsWithIds.put(R.id.llSix, 13);
        sViewsWithIds.put(R.id.clSix, 14);
        sViewsWithIds.put(R.id.ivPersonalInfoCollect, 15);
        sViewsWithIds.put(R.id.tvPersonalInfoCollect, 16);
        sViewsWithIds.put(R.id.viewSix, 17);
        sViewsWithIds.put(R.id.llThree, 18);
        sViewsWithIds.put(R.id.clThree, 19);
        sViewsWithIds.put(R.id.ivCheckForNewVersions, 20);
        sViewsWithIds.put(R.id.checkForNewVersions, 21);
        sViewsWithIds.put(R.id.tvVerSion, 22);
        sViewsWithIds.put(R.id.ivArrowRight, 23);
        sViewsWithIds.put(R.id.viewThree, 24);
        sViewsWithIds.put(R.id.llFour, 25);
        sViewsWithIds.put(R.id.clFour, 26);
        sViewsWithIds.put(R.id.ivAbout, 27);
        sViewsWithIds.put(R.id.tvAbout, 28);
        sViewsWithIds.put(R.id.viewFour, 29);
        sViewsWithIds.put(R.id.llFive, 30);
        sViewsWithIds.put(R.id.clFive, 31);
        sViewsWithIds.put(R.id.ivCancelAccount, 32);
        sViewsWithIds.put(R.id.tvCancelAccount, 33);
        sViewsWithIds.put(R.id.viewFive, 34);
        sViewsWithIds.put(R.id.login, 35);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityUserSettingNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The highest mapped slot is 35, so the count is 36 to fit every index from 0 to 35.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityUserSettingNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the number of observed local fields, which agrees with onFieldChange never
        // reporting a change. The casts that follow must stay in the superclass constructor's
        // parameter order, not in slot order.
        super(bindingComponent, root, 0
            , (com.obnelia.study.view.SupperTextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[35]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.hjq.bar.TitleBar) bindings[1]
            , (com.obnelia.study.view.SupperTextView) bindings[28]
            , (com.obnelia.study.view.SupperTextView) bindings[33]
            , (com.obnelia.study.view.SupperTextView) bindings[16]
            , (com.obnelia.study.view.SupperTextView) bindings[22]
            , (com.obnelia.study.view.SupperTextView) bindings[11]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[12]
            );
        // Slot 0 holds the root ConstraintLayout, which has no entry in sViewsWithIds. Its plain
        // tag is cleared, and the binding is then recorded on the root so it can be found from the
        // view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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

    /**
     * Accepts any variable id and returns true without storing anything, since this binding keeps
     * no variable fields.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set so the binding counts as pending. This initializer runs after the
     * super call and before the rest of the constructor, so invalidateAll then narrows the value
     * to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
