/*
 * Binds a CreateGroupPKActivityModel to the group PK creation form in both directions. Model
 * values reach the three EditTexts and the clear icon's visibility in executeBindings. Three
 * InverseBindingListener fields push edited text back into the model. mDirtyFlags records what
 * changed: setModel, the two observed MyLiveData values and invalidateAll each set a bit under the
 * object lock and request a rebind. executeBindings then takes and clears the mask and updates
 * only the views whose masks match. Tapping the icon empties the question name through the click
 * callback.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obnelia.study.R;
import com.obnelia.study.view.MyLiveData;

public class ActivityGroupPkCreatBindingImpl extends ActivityGroupPkCreatBinding implements com.obnelia.study.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array filled by mapBindings. Slots 0 to 4 are not
        // listed here because they hold the root and the views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.nsl, 6);
        sViewsWithIds.put(R.id.tvGroupPkFlag, 7);
        sViewsWithIds.put(R.id.tvGroupPkCount, 8);
        sViewsWithIds.put(R.id.clGroupCount, 9);
        sViewsWithIds.put(R.id.tvReduce, 10);
        sViewsWithIds.put(R.id.viewLineOne, 11);
        sViewsWithIds.put(R.id.viewLineTwo, 12);
        sViewsWithIds.put(R.id.tvAdd, 13);
        sViewsWithIds.put(R.id.tvGroupPKSetTimeFlag, 14);
        sViewsWithIds.put(R.id.tvCancle, 15);
        sViewsWithIds.put(R.id.tvSave, 16);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The clear icon: its visibility follows the title's length, and a tap on it empties the
     * question name.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // Inverse Binding Event Handlers
    private InverseBindingListener etGroupPKSetTimeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to model.groupPKSetTime
            java.lang.String text = TextViewBindingAdapter.getTextString(etGroupPKSetTime);
            com.obnelia.study.model.CreateGroupPKActivityModel model = mModel;
            if (model != null) {
                MyLiveData<java.lang.String> groupPKSetTime = model.groupPKSetTime;
                if (groupPKSetTime != null) {
                    groupPKSetTime.setValue(text);
                }
            }
        }
    };
    /**
     * defaultCount is a plain field, so this write marks nothing dirty and does not cause a
     * rebind.
     */
    private InverseBindingListener etInputNumandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to model.defaultCount
            java.lang.String text = TextViewBindingAdapter.getTextString(etInputNum);
            com.obnelia.study.model.CreateGroupPKActivityModel model = mModel;
            if (model != null) {
                model.defaultCount = text;
            }
        }
    };
    /**
     * This also fires when the clear icon empties the field, so model.title then receives an empty
     * string.
     */
    private InverseBindingListener etInputQuestionNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to model.title
            java.lang.String text = TextViewBindingAdapter.getTextString(etInputQuestionName);
            com.obnelia.study.model.CreateGroupPKActivityModel model = mModel;
            if (model != null) {
                MyLiveData<java.lang.String> title = model.title;
                if (title != null) {
                    title.setValue(text);
                }
            }
        }
    };
    /**
     * Every bit is set until the constructor's invalidateAll replaces the mask with 0x8. Bits: 0x1
     * means groupPKSetTime changed, 0x2 means title changed, 0x4 means the model was replaced, 0x8
     * means a full refresh.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityGroupPkCreatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root at 0, the bound views at 1 to 4, and the views from sViewsWithIds up
        // to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityGroupPkCreatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 counts the observed sources: slot 0 is model.groupPKSetTime and slot 1 is
        // model.title. These are the same ids that onFieldChange and updateLiveDataRegistration
        // use.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.hjq.bar.TitleBar) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[13]
            , (com.obnelia.study.view.SupperTextView) bindings[15]
            , (com.obnelia.study.view.SupperTextView) bindings[14]
            , (com.obnelia.study.view.RequireTextView) bindings[8]
            , (com.obnelia.study.view.RequireTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            , (com.obnelia.study.view.SupperTextView) bindings[16]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            );
        this.etGroupPKSetTime.setTag(null);
        this.etInputNum.setTag(null);
        this.etInputQuestionName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.obnelia.study.generated.callback.OnClickListener(this, 1);
        // Queues the first full pass, which also installs the text watchers and the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the mask instead of ORing into it. That is enough because 0x8 lies
                // in every mask executeBindings tests, so every view is refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings first clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the variable id of model
        if (16 == variableId) {
            // Any id other than 16 leaves the binding untouched and reports false.
            setModel((com.obnelia.study.model.CreateGroupPKActivityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.model.CreateGroupPKActivityModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 lies in masks 0xc, 0xd and 0xe. A new model therefore refreshes all three
            // fields and the icon, and moves the LiveData observers to the new model's values.
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners of the binding's property 16 that the model changed, before the rebind
        // runs.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is groupPKSetTime and 1
        // is title. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelGroupPKSetTime((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelTitle((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelGroupPKSetTime(com.obnelia.study.view.MyLiveData<java.lang.String> ModelGroupPKSetTime, int fieldId) {
        // Only field id 0 marks the binding dirty; any other id returns false and leaves the views
        // as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTitle(com.obnelia.study.view.MyLiveData<java.lang.String> ModelTitle, int fieldId) {
        // Bit 0x2 is covered only by mask 0xe, so only the question name and the icon are updated.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnelia.study.view.MyLiveData<java.lang.String> modelGroupPKSetTime = null;
        java.lang.String modelGroupPKSetTimeGetValue = null;
        com.obnelia.study.model.CreateGroupPKActivityModel model = mModel;
        com.obnelia.study.view.MyLiveData<java.lang.String> modelTitle = null;
        java.lang.String modelDefaultCount = null;
        int modelTitleInt1IntLength = 0;
        int modelTitleIntVisible = 0;
        java.lang.String modelTitleGetValue = null;

        // 0xf covers the four change bits; if none is set, no model value is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // defaultCount is read only when the model is replaced or on a full refresh, because
            // nothing observes the field itself.
            if (((dirtyFlags & 0xcL) != 0)) {
                    if (model != null) {
                        // read model.defaultCount
                        modelDefaultCount = model.defaultCount;
                    }
            }
            if (((dirtyFlags & 0xdL) != 0)) {



                    if (model != null) {
                        // read model.groupPKSetTime
                        modelGroupPKSetTime = model.groupPKSetTime;
                    }
                    // Points the slot 0 observer at the current LiveData, or clears it when the
                    // model or its value is null.
                    updateLiveDataRegistration(0, modelGroupPKSetTime);


                    if (modelGroupPKSetTime != null) {
                        // read model.groupPKSetTime.getValue()
                        modelGroupPKSetTimeGetValue = modelGroupPKSetTime.getValue();
                    }
            }
            if (((dirtyFlags & 0xeL) != 0)) {

                    if (model != null) {
                        // read model.title
                        modelTitle = model.title;
                    }
                    // Does the same for slot 1, so a replaced model's old title stops driving this
                    // binding.
                    updateLiveDataRegistration(1, modelTitle);


                    if (modelTitle != null) {
                        // read model.title.getValue()
                        modelTitleGetValue = modelTitle.getValue();
                    }


                    // read model.title.getValue().length()


                    modelTitleInt1IntLength = ((modelTitleGetValue) != null) ? (modelTitleGetValue.length()) : (0);

                    // Example: a title of "abc" gives length 3, so the icon is VISIBLE. A null
                    // title or "" gives 0, so the icon is GONE.
                    if (((dirtyFlags & 0xeL) != 0)) {
                        if ((modelTitleInt1IntLength > 0)) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                    //  model.title.getValue().length() > 0 ? View.VISIBLE : View.GONE
                    modelTitleIntVisible = ((modelTitleInt1IntLength > 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Mask 0xd fires when groupPKSetTime changed, the model was replaced, or a full refresh
        // runs.
        if ((0xdL & dirtyFlags) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etGroupPKSetTime, modelGroupPKSetTimeGetValue);
        }
        // Watchers and the click listener are attached only on a full refresh. A later setModel
        // reuses them, and they read mModel at the moment of each edit.
        if ((0x8L & dirtyFlags) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etGroupPKSetTime, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etGroupPKSetTimeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInputNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputNumandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInputQuestionName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputQuestionNameandroidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback5);
        }
        if ((0xcL & dirtyFlags) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInputNum, modelDefaultCount);
        }
        // Text and icon share mask 0xe, so the icon is hidden in the same pass that empties the
        // field.
        if ((0xeL & dirtyFlags) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInputQuestionName, modelTitleGetValue);
            this.mboundView2.setVisibility(modelTitleIntVisible);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clears the question name
        if (etInputQuestionName != null) {
            // Emptying the field fires the question-name watcher, which writes "" to model.title.
            // Once that change is observed, bit 0x2 is set and the next pass hides the icon.
            etInputQuestionName.setText("");
        }
    }


}
