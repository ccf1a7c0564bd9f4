/*
 * Binds the sign-in creation layout to a CreateSignInActivityModel with two-way text.
 * executeBindings copies model.title and model.defaultCount into the two EditText views, and the
 * two inverse listeners copy the user's edits back into those fields. Views are located once by
 * mapBindings, using the static id-to-slot table, and passed to the parent constructor in slot
 * order. setModel and invalidateAll set bits in mDirtyFlags and request a rebind; executeBindings
 * takes and clears those bits under the object lock before it touches any view.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnelia.study.R;

public class ActivitySignInCreatBindingImpl extends ActivitySignInCreatBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slots 0, 1 and 2 hold
        // the root and the two bound EditTexts, which are found by tag and cleared with
        // setTag(null) in the constructor, so the table starts at 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.nsl, 4);
        sViewsWithIds.put(R.id.tvGroupPkFlag, 5);
        sViewsWithIds.put(R.id.tvSignInAutoOnOrOffTipFlag, 6);
        sViewsWithIds.put(R.id.rgSignInAutoOnOrOff, 7);
        sViewsWithIds.put(R.id.rbSignInAutoOn, 8);
        sViewsWithIds.put(R.id.rbSignInAutoOff, 9);
        sViewsWithIds.put(R.id.tvSignInAutoOnOrOffTip, 10);
        sViewsWithIds.put(R.id.tvVoteTypeFlag, 11);
        sViewsWithIds.put(R.id.rgSignInType, 12);
        sViewsWithIds.put(R.id.rbFirstType, 13);
        sViewsWithIds.put(R.id.rbTwoType, 14);
        sViewsWithIds.put(R.id.rbThreeType, 15);
        sViewsWithIds.put(R.id.rbFourType, 16);
        sViewsWithIds.put(R.id.llSetUpdateQrCode, 17);
        sViewsWithIds.put(R.id.rgSetUpdateQrCode, 18);
        sViewsWithIds.put(R.id.rbUpdateQrCode, 19);
        sViewsWithIds.put(R.id.rbUpdateQrCodeNo, 20);
        sViewsWithIds.put(R.id.tvSignInCountFlag, 21);
        sViewsWithIds.put(R.id.rgSetNumberOfErrors, 22);
        sViewsWithIds.put(R.id.rbSetYes, 23);
        sViewsWithIds.put(R.id.rbSetNo, 24);
        sViewsWithIds.put(R.id.clSetSignInCount, 25);
        sViewsWithIds.put(R.id.tvReduce, 26);
        sViewsWithIds.put(R.id.viewLineOne, 27);
        sViewsWithIds.put(R.id.viewLineTwo, 28);
        sViewsWithIds.put(R.id.tvAdd, 29);
        sViewsWithIds.put(R.id.lpv, 30);
        sViewsWithIds.put(R.id.tvCancle, 31);
        sViewsWithIds.put(R.id.tvSave, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etInputNumandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when etInputNum's text changes and stores the text in model.defaultCount. It only
        // assigns the field and sets no dirty bit, so no rebind is triggered. With no model bound,
        // the edit is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of model.defaultCount
            java.lang.String etInputNumandroidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInputNum);
            // model
            com.obnelia.study.model.CreateSignInActivityModel model = mModel;

            if ((model) != (null)) {
                model.defaultCount = etInputNumandroidTextAttrChanged;
            }
        }
    };
    private androidx.databinding.InverseBindingListener etInputQuestionNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern as the listener above, but it copies etInputQuestionName's text into
        // model.title.
        @Override
        public void onChange() {
            // Inverse of model.title
            java.lang.String etInputQuestionNameandroidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInputQuestionName);
            // model
            com.obnelia.study.model.CreateSignInActivityModel model = mModel;

            if ((model) != (null)) {
                model.title = etInputQuestionNameandroidTextAttrChanged;
            }
        }
    };

    /**
     * mapBindings walks the view tree once and returns 33 slots, 0 to 32, which matches the
     * highest slot in sViewsWithIds.
     */
    public ActivitySignInCreatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivitySignInCreatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. The casts must follow the parent
        // constructor's parameter order; for example, slot 25 becomes its first view argument.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[17]
            , (com.obnelia.study.view.LocusPassWordView) bindings[30]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioGroup) bindings[22]
            , (android.widget.RadioGroup) bindings[18]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.RadioGroup) bindings[12]
            , (com.hjq.bar.TitleBar) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[29]
            , (com.obnelia.study.view.SupperTextView) bindings[31]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[26]
            , (com.obnelia.study.view.SupperTextView) bindings[32]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[21]
            , (com.obnelia.study.view.SupperTextView) bindings[11]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[28]
            );
        this.etInputNum.setTag(null);
        this.etInputQuestionName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so a later bind(view) on the same root can find it.
        setRootTag(root);
        // Forces a first full pass so the text and the text watchers are both set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags. 0x2 means a full refresh, and because
                // executeBindings tests the 0x3 mask, this also refreshes the text fields.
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
        // 16 is the only variable id accepted here; any other id returns false so the caller knows
        // nothing was set. A non-model object passed with id 16 fails the cast.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.CreateSignInActivityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.model.CreateSignInActivityModel Model) {
        // The model is stored before the bit is raised so the scheduled executeBindings reads the
        // new one.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered zero observable fields, so there is never a field change to
        // act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and then clearing it means that changes made while views are updating
        // set new bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelDefaultCount = null;
        java.lang.String modelTitle = null;
        com.obnelia.study.model.CreateSignInActivityModel model = mModel;

        // 0x3 covers a new model (0x1) or a full refresh (0x2). With a null model both strings
        // stay null, so both EditTexts get null text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    // read model.defaultCount
                    modelDefaultCount = model.defaultCount;
                    // read model.title
                    modelTitle = model.title;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when its text already equals
            // the value, so text the listeners just copied back does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInputNum, modelDefaultCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInputQuestionName, modelTitle);
        }
        // Watchers are attached only on a full refresh (0x2); a plain setModel (0x1) keeps the
        // existing ones.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInputNum, null, null, null, etInputNumandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInputQuestionName, null, null, null, etInputQuestionNameandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
