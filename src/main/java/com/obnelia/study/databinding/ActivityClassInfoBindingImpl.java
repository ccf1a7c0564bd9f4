/*
 * Keeps the class-info screen's views in step with the ClassInfoBean held in
 * ClassInfoActivityModel.classInfoBean, and writes edits from two text fields back into that bean.
 * Three dirty bits drive the work: 0x1 is set when the observed LiveData reports a change, 0x2
 * when setModel replaces the model, and 0x4 when invalidateAll runs. executeBindings takes and
 * clears those bits under the instance lock, re-reads the whole bean, and pushes texts and checked
 * states whenever any bit is set. Only the 0x4 pass attaches the text watchers and the QQ input
 * rule. The constructor ends with invalidateAll, so the first pass both fills the views and wires
 * the listeners.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

/**
 * Works as a small state machine: setModel, onFieldChange and invalidateAll only raise bits and
 * request a rebind, and executeBindings later reads the model and writes every view.
 */
public class ActivityClassInfoBindingImpl extends ActivityClassInfoBinding  {

    /**
     * Null because this layout includes no other layouts, so mapBindings has no child bindings to
     * create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * mapBindings places each view with one of these ids at the given index of the bindings array.
     * Indexes 0 to 9 are taken by the root and the views that carry bindings, so id-only views
     * start at 10.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.ivBg, 11);
        sViewsWithIds.put(R.id.ivEdit, 12);
        sViewsWithIds.put(R.id.tvClassnameOk, 13);
        sViewsWithIds.put(R.id.ivQrCode, 14);
        sViewsWithIds.put(R.id.tvQRCode, 15);
        sViewsWithIds.put(R.id.tvDownLoadQRCode, 16);
        sViewsWithIds.put(R.id.tvShare, 17);
        sViewsWithIds.put(R.id.tvQQLabel, 18);
        sViewsWithIds.put(R.id.view01, 19);
        sViewsWithIds.put(R.id.tvJoinType, 20);
        sViewsWithIds.put(R.id.view02, 21);
        sViewsWithIds.put(R.id.rg, 22);
        sViewsWithIds.put(R.id.tvIsOpenFlag, 23);
        sViewsWithIds.put(R.id.view03, 24);
        sViewsWithIds.put(R.id.rgIsOpen, 25);
        sViewsWithIds.put(R.id.tvCancel, 26);
        sViewsWithIds.put(R.id.tvSave, 27);
        sViewsWithIds.put(R.id.viewLoad, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Kept private rather than on the base class because only this class reads these two buttons,
     * to set their checked state from isExamine.
     */
    @NonNull
    private final android.widget.RadioButton rbIsOpenFalse;
    @NonNull
    private final android.widget.RadioButton rbIsOpenTrue;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etClassNametandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when etClassName's text changes. It reads the text and walks model, classInfoBean
        // and getValue(), giving up silently at the first null link. It then calls setName on the
        // bean itself rather than setValue on the LiveData, so this path does not set the 0x1 bit.
        @Override
        public void onChange() {
            // Inverse of model.classInfoBean.name
            //         is model.classInfoBean.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etClassName);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.obnelia.study.model.ClassInfoActivityModel model = mModel;



            // mModel is read once into a local, so a concurrent setModel cannot swap the object
            // between the null check and its use.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                // model.classInfoBean != null
                boolean modelClassInfoBeanJavaLangObjectNull = false;
                // model.classInfoBean
                com.obnelia.study.view.MyLiveData<com.obnelia.study.bean.ClassInfoBean> modelClassInfoBean = null;
                // model.classInfoBean.getValue()
                com.obnelia.study.bean.ClassInfoBean modelClassInfoBeanGetValue = null;
                // model.classInfoBean
                modelClassInfoBean = model.classInfoBean;

                modelClassInfoBeanJavaLangObjectNull = (modelClassInfoBean) != (null);
                if (modelClassInfoBeanJavaLangObjectNull) {


                    modelClassInfoBeanGetValue = modelClassInfoBean.getValue();

                    boolean modelClassInfoBeanGetValueJavaLangObjectNull = (modelClassInfoBeanGetValue) != (null);
                    if (modelClassInfoBeanGetValueJavaLangObjectNull) {




                        modelClassInfoBeanGetValue.setName(((java.lang.String)callbackArg_0));
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etQQValueandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same walk as the name listener, but it stores the QQ field's text through setQqGroup. A
        // null model, LiveData or bean drops the edit.
        @Override
        public void onChange() {
            // Inverse of model.classInfoBean.qqGroup
            //         is model.classInfoBean.setQqGroup((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etQQValue);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.obnelia.study.model.ClassInfoActivityModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                // model.classInfoBean != null
                boolean modelClassInfoBeanJavaLangObjectNull = false;
                // model.classInfoBean
                com.obnelia.study.view.MyLiveData<com.obnelia.study.bean.ClassInfoBean> modelClassInfoBean = null;
                // model.classInfoBean.getValue()
                com.obnelia.study.bean.ClassInfoBean modelClassInfoBeanGetValue = null;
                // model.classInfoBean
                modelClassInfoBean = model.classInfoBean;

                modelClassInfoBeanJavaLangObjectNull = (modelClassInfoBean) != (null);
                if (modelClassInfoBeanJavaLangObjectNull) {


                    modelClassInfoBeanGetValue = modelClassInfoBean.getValue();

                    boolean modelClassInfoBeanGetValueJavaLangObjectNull = (modelClassInfoBeanGetValue) != (null);
                    if (modelClassInfoBeanGetValueJavaLangObjectNull) {




                        modelClassInfoBeanGetValue.setQqGroup(((java.lang.String)callbackArg_0));
                    }
                }
            }
        }
    };

    /**
     * The 29 passed to mapBindings sizes the bindings array for indexes 0 through 28, matching the
     * highest index used in sViewsWithIds.
     */
    public ActivityClassInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityClassInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots. Slot 0 is the classInfoBean LiveData registered
        // in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioGroup) bindings[22]
            , (android.widget.RadioGroup) bindings[25]
            , (com.hjq.bar.TitleBar) bindings[10]
            , (com.obnelia.study.view.SupperTextView) bindings[26]
            , (com.obnelia.study.view.SupperTextView) bindings[13]
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            , (com.obnelia.study.view.SupperTextView) bindings[16]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[23]
            , (com.obnelia.study.view.SupperTextView) bindings[20]
            , (com.obnelia.study.view.SupperTextView) bindings[18]
            , (com.obnelia.study.view.SupperTextView) bindings[15]
            , (com.obnelia.study.view.SupperTextView) bindings[27]
            , (com.obnelia.study.view.SupperTextView) bindings[17]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[24]
            , (android.widget.Space) bindings[28]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views,
        // so the views' tags are free for other uses.
        this.etCla2ssName2.setTag(null);
        this.etClassName.setTag(null);
        this.etQQValue.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rbIsOpenFalse = (android.widget.RadioButton) bindings[8];
        // The "0" and "1" tags match the values that executeBindings compares isExamine and
        // joiningMethod against when choosing which button is checked.
        this.rbIsOpenFalse.setTag("0");
        this.rbIsOpenTrue = (android.widget.RadioButton) bindings[9];
        this.rbIsOpenTrue.setTag("1");
        this.rbCode.setTag("1");
        this.rbProhibitJoining.setTag("0");
        this.tvCourseName.setTag(null);
        this.tvInvitationCode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced with 0x4, not OR-ed. 0x4 falls inside the 0x7 mask, so
                // values are rebound, and it is the only bit that also attaches the watchers.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the id of the model variable. Any other id leaves the binding untouched and
        // returns false.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.ClassInfoActivityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.obnelia.study.model.ClassInfoActivityModel Model) {
        // The field is assigned before the bit is raised, so a rebind triggered by the bit sees
        // the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field id 0 is the registration made by updateLiveDataRegistration(0, ...). No
            // other slot exists, so every other id is ignored.
            case 0 :
                return onChangeModelClassInfoBean((com.obnelia.study.view.MyLiveData<com.obnelia.study.bean.ClassInfoBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelClassInfoBean(com.obnelia.study.view.MyLiveData<com.obnelia.study.bean.ClassInfoBean> ModelClassInfoBean, int fieldId) {
        // Field id 0 means the whole LiveData value changed. Returning true tells the base class
        // to schedule a rebind.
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
        // Copying and zeroing the flags under the lock means a change that arrives during binding
        // raises fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelClassInfoBeanQqGroup = null;
        java.lang.String modelClassInfoBeanInviteCode = null;
        java.lang.String kTxtJoinClassCode = null;
        java.lang.String modelClassInfoBeanCourseName = null;
        boolean modelClassInfoBeanJoiningMethod1 = false;
        boolean modelClassInfoBeanJoiningMethod0 = false;
        boolean modelClassInfoBeanIsExamine0 = false;
        boolean modelClassInfoBeanIsExamine1 = false;
        java.lang.String modelClassInfoBeanIsExamine = null;
        java.lang.String modelClassInfoBeanName = null;
        com.obnelia.study.model.ClassInfoActivityModel model = mModel;
        com.obnelia.study.view.MyLiveData<com.obnelia.study.bean.ClassInfoBean> modelClassInfoBean = null;
        com.obnelia.study.bean.ClassInfoBean modelClassInfoBeanGetValue = null;
        java.lang.String modelClassInfoBeanJoiningMethod = null;

        // Bits 0x1, 0x2 and 0x4 all lead to a full re-read. For example, a LiveData update alone
        // (0x1) still refreshes every text and button.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.classInfoBean
                    modelClassInfoBean = model.classInfoBean;
                }


                // Registration happens even when the LiveData is null, so replacing the model
                // drops the observer on the previous model's LiveData.
                updateLiveDataRegistration(0, modelClassInfoBean);


                if (modelClassInfoBean != null) {
                    // read model.classInfoBean.getValue()
                    modelClassInfoBeanGetValue = modelClassInfoBean.getValue();
                }


                if (modelClassInfoBeanGetValue != null) {
                    // read model.classInfoBean.courseName
                    modelClassInfoBeanCourseName = modelClassInfoBeanGetValue.getCourseName();
                    // read model.classInfoBean.name
                    modelClassInfoBeanName = modelClassInfoBeanGetValue.getName();
                    // read model.classInfoBean.joiningMethod
                    modelClassInfoBeanJoiningMethod = modelClassInfoBeanGetValue.getJoiningMethod();
                    // read model.classInfoBean.isExamine
                    modelClassInfoBeanIsExamine = modelClassInfoBeanGetValue.getIsExamine();
                    // read model.classInfoBean.inviteCode
                    modelClassInfoBeanInviteCode = modelClassInfoBeanGetValue.getInviteCode();
                    // read model.classInfoBean.qqGroup
                    modelClassInfoBeanQqGroup = modelClassInfoBeanGetValue.getQqGroup();
                }


                // joiningMethod "1" checks rbCode and "0" checks rbProhibitJoining. null or any
                // other value leaves both flags false, which unchecks both buttons.
                if (modelClassInfoBeanJoiningMethod != null) {
                    // read model.classInfoBean.joiningMethod.equals("1")
                    modelClassInfoBeanJoiningMethod1 = modelClassInfoBeanJoiningMethod.equals("1");
                    // read model.classInfoBean.joiningMethod.equals("0")
                    modelClassInfoBeanJoiningMethod0 = modelClassInfoBeanJoiningMethod.equals("0");
                }
                // isExamine follows the same rule: "1" checks rbIsOpenTrue, "0" checks
                // rbIsOpenFalse, and anything else unchecks both.
                if (modelClassInfoBeanIsExamine != null) {
                    // read model.classInfoBean.isExamine.equals("1")
                    modelClassInfoBeanIsExamine1 = modelClassInfoBeanIsExamine.equals("1");
                    // read model.classInfoBean.isExamine.equals("0")
                    modelClassInfoBeanIsExamine0 = modelClassInfoBeanIsExamine.equals("0");
                }
                // invitation code label followed by model.classInfoBean.inviteCode
                kTxtJoinClassCode = "\u73ed\u7ea7\u9080\u8bf7\u7801: " + modelClassInfoBeanInviteCode;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // etCla2ssName2 and etClassName both show the bean's name, but only etClassName gets a
            // watcher, so only its edits reach the bean.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCla2ssName2, modelClassInfoBeanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etClassName, modelClassInfoBeanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etQQValue, modelClassInfoBeanQqGroup);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbIsOpenFalse, modelClassInfoBeanIsExamine0);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbIsOpenTrue, modelClassInfoBeanIsExamine1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbCode, modelClassInfoBeanJoiningMethod1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbProhibitJoining, modelClassInfoBeanJoiningMethod0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourseName, modelClassInfoBeanCourseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInvitationCode, kTxtJoinClassCode);
        }
        // Only invalidateAll sets 0x4, so the watchers and the input rule are attached on the
        // first pass and after each full invalidation, not on ordinary value updates.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etClassName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etClassNametandroidTextAttrChanged);
            // The pattern [0-9] is passed to CustomViewProperties.inputRule for the QQ field in
            // the same one-time pass as its watcher.
            com.obnelia.study.view.CustomViewProperties.inputRule(this.etQQValue, "[0-9]");
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etQQValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etQQValueandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.classInfoBean
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
