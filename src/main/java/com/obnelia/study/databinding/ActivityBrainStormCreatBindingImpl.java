/*
 * Connects the brainstorm-creation screen's views to a CreateBrainStormActivityModel through the
 * AndroidX data binding library. The constructor collects the layout's 31 views, keeps the bound
 * ones, creates the click callback and marks everything dirty. After that, setModel and LiveData
 * change events OR bits into mDirtyFlags and request a rebind. executeBindings then consumes those
 * bits to push the title, the brainstorm time, the content and a character counter into the views,
 * and to show or hide the image beside the name field. On a full pass it also installs text
 * watchers, whose inverse listeners copy edits back into the model.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnelia.study.R;

/**
 * Implements the click listener interface so that the click wrapper built in the constructor
 * routes its events into _internalCallbackOnClick on this object.
 */
public class ActivityBrainStormCreatBindingImpl extends ActivityBrainStormCreatBinding implements com.obnelia.study.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id that is only referenced, and never given a bound value, to its slot
        // in the array that mapBindings fills. These cover slots 6 to 30; slots 0 to 5 hold the
        // root and the views that receive bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.nsl, 7);
        sViewsWithIds.put(R.id.tvVoteFlag, 8);
        sViewsWithIds.put(R.id.tvBrainStormContent, 9);
        sViewsWithIds.put(R.id.clTimeSetting, 10);
        sViewsWithIds.put(R.id.tvTimeSettingFlag, 11);
        sViewsWithIds.put(R.id.rgTimeSettingFlag, 12);
        sViewsWithIds.put(R.id.rbNotSetTime, 13);
        sViewsWithIds.put(R.id.rbSetTime, 14);
        sViewsWithIds.put(R.id.clStartTimeSetting, 15);
        sViewsWithIds.put(R.id.tvStartTimeSettingFlag, 16);
        sViewsWithIds.put(R.id.tvStartTimeSettingValue, 17);
        sViewsWithIds.put(R.id.clEndTimeSetting, 18);
        sViewsWithIds.put(R.id.tvEndTimeSettingFlag, 19);
        sViewsWithIds.put(R.id.tvEndTimeSettingValue, 20);
        sViewsWithIds.put(R.id.clBrainStormSetTime, 21);
        sViewsWithIds.put(R.id.tvBrainStormSetTimeFlag, 22);
        sViewsWithIds.put(R.id.tvUploadFileFlag, 23);
        sViewsWithIds.put(R.id.tvUploadFile, 24);
        sViewsWithIds.put(R.id.rvFile, 25);
        sViewsWithIds.put(R.id.checkbox, 26);
        sViewsWithIds.put(R.id.tvAgreementFlag, 27);
        sViewsWithIds.put(R.id.tvAgreementNotice, 28);
        sViewsWithIds.put(R.id.tvCancle, 29);
        sViewsWithIds.put(R.id.tvSave, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etBodyValueandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the text watcher that executeBindings installs on etBodyValue. It stores the
        // text in the plain content field, which sets no dirty bit, so tvNum is recomputed only
        // when a later setModel or invalidateAll sets bit 0x4 or 0x8.
        @Override
        public void onChange() {
            // Inverse of model.content
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBodyValue);
            com.obnelia.study.model.CreateBrainStormActivityModel model = mModel;
            // With no model bound yet, the edit is dropped instead of stored.
            if (model != null) {
                model.content = textString;
            }
        }
    };
    private androidx.databinding.InverseBindingListener etBrainStormSetTimeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Unlike content, brainStormTime is a MyLiveData holder, and executeBindings observes it
        // through slot 0.
        @Override
        public void onChange() {
            // Inverse of model.brainStormTime.getValue()
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBrainStormSetTime);
            com.obnelia.study.model.CreateBrainStormActivityModel model = mModel;
            if (model != null) {
                com.obnelia.study.view.MyLiveData<java.lang.String> modelBrainStormTime = model.brainStormTime;
                // A null model and a null holder both lead to the edit being dropped.
                if (modelBrainStormTime != null) {
                    modelBrainStormTime.setValue(textString);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etInputBrainStormNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes edits of the name field into the model.title holder, which executeBindings
        // observes through slot 1.
        @Override
        public void onChange() {
            // Inverse of model.title.getValue()
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInputBrainStormName);
            com.obnelia.study.model.CreateBrainStormActivityModel model = mModel;
            if (model != null) {
                com.obnelia.study.view.MyLiveData<java.lang.String> modelTitle = model.title;
                if (modelTitle != null) {
                    modelTitle.setValue(textString);
                }
            }
        }
    };

    public ActivityBrainStormCreatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 31-entry array, indices 0 to 30, from the root's view tree; the
        // private constructor casts each entry to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityBrainStormCreatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed up is the number of observable slots: slot 0 for model.brainStormTime and
        // slot 1 for model.title, the same ids used by updateLiveDataRegistration and
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioGroup) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (com.hjq.bar.TitleBar) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[27]
            , (com.obnelia.study.view.SupperTextView) bindings[28]
            , (com.obnelia.study.view.RequireTextView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[22]
            , (com.obnelia.study.view.SupperTextView) bindings[29]
            , (com.obnelia.study.view.RequireTextView) bindings[19]
            , (com.obnelia.study.view.SupperTextView) bindings[20]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[30]
            , (com.obnelia.study.view.RequireTextView) bindings[16]
            , (com.obnelia.study.view.SupperTextView) bindings[17]
            , (com.obnelia.study.view.SupperTextView) bindings[11]
            , (com.obnelia.study.view.SupperTextView) bindings[24]
            , (com.obnelia.study.view.SupperTextView) bindings[23]
            , (com.obnelia.study.view.RequireTextView) bindings[8]
            );
        // Clears the tags on the bound views once they have been collected into the array.
        this.etBodyValue.setTag(null);
        this.etBrainStormSetTime.setTag(null);
        this.etInputBrainStormName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvNum.setTag(null);
        // Stores this binding on the root view so that it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback36 = new com.obnelia.study.generated.callback.OnClickListener(this, 1);
        // Must come after mCallback36 is assigned, because the first executeBindings pass attaches
        // it to mboundView2 under bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORs. Bit 0x8 alone is enough, since every mask in
                // executeBindings (0xc, 0xd, 0xe) contains it, so the next pass recomputes every
                // value and reinstalls the watchers and the click listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work, and that includes the starting
            // value of -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 is accepted, and it is routed to setModel; any other id returns
        // false, telling the caller that this layout has no such variable.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.CreateBrainStormActivityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.model.CreateBrainStormActivityModel Model) {
        // The field is written before bit 0x4 is set, so the rebind requested next reads the new
        // model. Bit 0x4 belongs to 0xc, 0xd and 0xe, so content, time and title all refresh
        // together.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for brainStormTime and 1
        // for title. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelBrainStormTime((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelTitle((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBrainStormTime(com.obnelia.study.view.MyLiveData<java.lang.String> ModelBrainStormTime, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks bit 0x1. Returning true signals that
        // the binding must be rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTitle(com.obnelia.study.view.MyLiveData<java.lang.String> ModelTitle, int fieldId) {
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
            // Reads and clears the flags under the lock, so that bits set by a change arriving
            // during this pass are kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnelia.study.model.CreateBrainStormActivityModel model = mModel;
        java.lang.String modelBrainStormTimeGetValue = null;
        java.lang.String modelContent = null;
        java.lang.String modelTitleGetValue = null;
        boolean modelTitleGetValueLengthInt0 = false;
        java.lang.String modelContentLengthJavaLangStringValue = null;
        int modelTitleGetValueLengthInt0ViewVISIBLEViewGONE = 0;
        com.obnelia.study.view.MyLiveData<java.lang.String> modelBrainStormTime = null;
        com.obnelia.study.view.MyLiveData<java.lang.String> modelTitle = null;

        // 0xf covers all four input bits; when none of them is set, no model value is read at all.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {

                    // Runs when bit 0x4 or 0x8 is set. A null model or null content counts as
                    // length 0, so "hello" yields "5/300" and null yields "0/300".
                    if (model != null) {
                        // read model.content
                        modelContent = model.content;
                    }


                    // read model.content.length() + "/300"
                    modelContentLengthJavaLangStringValue = (((modelContent) != null) ? (modelContent.length()) : (0)) + ("/300");
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read model.brainStormTime
                        modelBrainStormTime = model.brainStormTime;
                    }
                    // Registering slot 0 again on each such pass moves the observer to whichever
                    // brainStormTime holder the current model has.
                    updateLiveDataRegistration(0, modelBrainStormTime);


                    if (modelBrainStormTime != null) {
                        // read model.brainStormTime.getValue()
                        modelBrainStormTimeGetValue = modelBrainStormTime.getValue();
                    }
            }
            // Runs when the title, the model or everything is dirty. A title of "ab" has length 2,
            // so mboundView2 becomes VISIBLE; an empty or null title gives GONE.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (model != null) {
                        // read model.title
                        modelTitle = model.title;
                    }
                    // Keeps slot 1 observing the current model's title holder, so that later
                    // setValue calls on it reach onChangeModelTitle.
                    updateLiveDataRegistration(1, modelTitle);


                    if (modelTitle != null) {
                        // read model.title.getValue()
                        modelTitleGetValue = modelTitle.getValue();
                    }


                    // read model.title.getValue().length() > 0
                    modelTitleGetValueLengthInt0 = (((modelTitleGetValue) != null) ? (modelTitleGetValue.length()) : (0)) > (0);
                    if((dirtyFlags & 0xeL) != 0) {
                        if(modelTitleGetValueLengthInt0) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                    // read model.title.getValue().length() > 0 ? View.VISIBLE : View.GONE
                    modelTitleGetValueLengthInt0ViewVISIBLEViewGONE = ((modelTitleGetValueLengthInt0)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
        }

        // The body text and its counter share mask 0xc, so they are always written together.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBodyValue, modelContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, modelContentLengthJavaLangStringValue);
        }
        // Bit 0x8 is set only by invalidateAll and by the starting value of -1. Watchers and the
        // click listener are therefore installed on the first pass and after each full
        // invalidation, not on every model change.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBodyValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBodyValueandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBrainStormSetTime, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBrainStormSetTimeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInputBrainStormName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputBrainStormNameandroidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback36);
        }
        // Runs when the time holder, the model or everything is dirty, and writes the holder's
        // current value, or null when there is none.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBrainStormSetTime, modelBrainStormTimeGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInputBrainStormName, modelTitleGetValue);
            // The image is visible only while the name field holds text, which matches its click
            // action of emptying that field.
            this.mboundView2.setVisibility(modelTitleGetValueLengthInt0ViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clears the name input
        if (etInputBrainStormName != null) {


            // sourceId is not checked because mCallback36, created with id 1, is the only click
            // wrapper routed here. Emptying the field fires its text watcher, so model.title
            // receives the empty string.
            etInputBrainStormName.setText("");
        }
    }
    // dirty flag
    private  long mDirtyFlags = -0x1L;
    /* flag mapping
        flag 0 (0x1L): model.brainStormTime
        flag 1 (0x2L): model.title
        flag 2 (0x4L): model
        flag 3 (0x8L): null
        flag 4 (0x10L): model.title.getValue().length() > 0 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): model.title.getValue().length() > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
