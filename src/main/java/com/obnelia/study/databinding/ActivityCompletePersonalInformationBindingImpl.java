/*
 * Connects the personal-information layout to a CompletePersonalInformationActivityModel by
 * showing fields of the bean held in the model's userInfoBean LiveData in eight text views.
 * setModel, invalidateAll and onFieldChange do not touch the views: each sets a bit in mDirtyFlags
 * and asks for a rebind. executeBindings later takes and clears those bits under the lock,
 * re-registers observers on the LiveData and on its current bean, and applies only the view
 * updates that the bits call for. Six of those text views also get inverse listeners on the first
 * pass, and these copy user edits back into the current bean.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.obnelia.study.R;

/**
 * Dirty bits used throughout: 0x1 means the LiveData in observed slot 0 changed, 0x2 means the
 * bean reported field id 0, 0x4 means the model was replaced, 0x8 means the bean reported field id
 * 6, and 0x10 means a full invalidation; every access after construction happens inside
 * synchronized(this).
 */
public class ActivityCompletePersonalInformationBindingImpl extends ActivityCompletePersonalInformationBinding  {

    /**
     * Null means mapBindings has no included layouts to resolve for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array; these slots run from 9 to
        // 31, and the remaining slots 0 to 8 are filled by mapBindings without this table, giving
        // the 32 slots requested in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clView, 9);
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.tvRealName, 11);
        sViewsWithIds.put(R.id.viewUnread, 12);
        sViewsWithIds.put(R.id.tvMobilePhoneNumber, 13);
        sViewsWithIds.put(R.id.view02, 14);
        sViewsWithIds.put(R.id.tvMailbox, 15);
        sViewsWithIds.put(R.id.view03, 16);
        sViewsWithIds.put(R.id.tvSchool, 17);
        sViewsWithIds.put(R.id.view04, 18);
        sViewsWithIds.put(R.id.tvSex, 19);
        sViewsWithIds.put(R.id.view05, 20);
        sViewsWithIds.put(R.id.tvMajorCategory, 21);
        sViewsWithIds.put(R.id.view06, 22);
        sViewsWithIds.put(R.id.tvSProfessionalCategory, 23);
        sViewsWithIds.put(R.id.view07, 24);
        sViewsWithIds.put(R.id.tvSMajor, 25);
        sViewsWithIds.put(R.id.view08, 26);
        sViewsWithIds.put(R.id.tvCoursesTaught, 27);
        sViewsWithIds.put(R.id.rvCoursesTaught, 28);
        sViewsWithIds.put(R.id.tvAdd, 29);
        sViewsWithIds.put(R.id.view09, 30);
        sViewsWithIds.put(R.id.tvSave, 31);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView nestedScrollView;
    /**
     * Receives text one way only: executeBindings sets it, but no inverse listener watches it.
     */
    @NonNull
    private final android.widget.TextView tvNickName;

    public ActivityCompletePersonalInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 32 slots, then unpacks the resulting array in the private
        // constructor; any change to the id table must keep the slot numbers there in step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityCompletePersonalInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves the two observed slots used later, slot 0 for the LiveData
        // and slot 1 for its bean, which matches the two cases in onFieldChange; the casts must
        // follow the base constructor's parameter order.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (com.hjq.bar.TitleBar) bindings[10]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[12]
            );
        this.nestedScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag that was left on the view once it has been mapped into its slot.
        this.nestedScrollView.setTag(null);
        this.tvNickName = (android.widget.TextView) bindings[1];
        this.tvNickName.setTag(null);
        // These views were assigned by the base constructor from slots 2 to 8 and have their tags
        // cleared in the same way.
        this.tvEmail.setTag(null);
        this.tvPhone.setTag(null);
        this.tvPleaseChoose.setTag(null);
        this.tvProfessionalCategory.setTag(null);
        this.tvProfessionalCategoryChild.setTag(null);
        this.tvSchoolUnitValue.setTag(null);
        this.tvSexValue.setTag(null);
        // Records this binding on the root view so that later lookups from that view find it.
        setRootTag(root);
        // Runs last, so every view field is assigned first; the inverse-listener fields are
        // already initialised here because field initialisers run right after the super call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly 0x10 and drops any other pending bits; 0x10 passes all three tests
                // in executeBindings (0x1f, 0x17 and 0x10), so a full pass rewrites every text and
                // reinstalls the watchers.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including one that arrived after the last executeBindings took
            // its snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 is accepted, the same id that setModel notifies; any other id
        // returns false and changes nothing, and a non-model object passed with id 16 fails the
        // cast with a ClassCastException.
        if (16 == variableId) {
            setModel((com.obnelia.study.zhjys.model.CompletePersonalInformationActivityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.zhjys.model.CompletePersonalInformationActivityModel Model) {
        // mModel is written before the bit is set, so whichever pass picks up 0x4 reads the new
        // model.
        this.mModel = Model;
        synchronized(this) {
            // 0x4 falls inside both 0x17 and 0x1f but not 0x10, so replacing the model refreshes
            // all eight texts without reinstalling the text watchers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the LiveData and slot 1 its current bean; any other slot returns false, which
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelUserInfoBean((androidx.lifecycle.MutableLiveData<com.obnelia.study.zhjys.bean.CompletePersonalInformationBean>) object, fieldId);
            case 1 :
                return onChangeModelUserInfoBeanGetValue((com.obnelia.study.zhjys.bean.CompletePersonalInformationBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelUserInfoBean(androidx.lifecycle.MutableLiveData<com.obnelia.study.zhjys.bean.CompletePersonalInformationBean> ModelUserInfoBean, int fieldId) {
        // A LiveData change arrives with field id 0 and marks the whole chain for re-reading
        // through bit 0x1.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelUserInfoBeanGetValue(com.obnelia.study.zhjys.bean.CompletePersonalInformationBean ModelUserInfoBeanGetValue, int fieldId) {
        // Field id 0 from the bean sets 0x2, which lies inside 0x17, so every bound text is read
        // again.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 6) {
            // Field id 6 sets 0x8, and 0x8 & 0x17 is 0 while 0x8 & 0x1f is 0x8, so the next pass
            // skips the seven getters in the 0x17 block and updates only tvSchoolUnitValue.
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Any other field id from the bean is ignored and requests no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits inside one lock means a change that lands while the views
        // are being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnelia.study.zhjys.model.CompletePersonalInformationActivityModel model = mModel;
        // Every value starts as null, so if the model, the LiveData or its value is null, the
        // views get null text rather than keeping stale values.
        androidx.lifecycle.MutableLiveData<com.obnelia.study.zhjys.bean.CompletePersonalInformationBean> modelUserInfoBean = null;
        java.lang.String modelUserInfoBeanGetValueSex = null;
        java.lang.String modelUserInfoBeanGetValueHouseutilizationValue = null;
        java.lang.String modelUserInfoBeanGetValueDeptName = null;
        java.lang.String modelUserInfoBeanGetValueEmail = null;
        com.obnelia.study.zhjys.bean.CompletePersonalInformationBean modelUserInfoBeanGetValue = null;
        java.lang.String modelUserInfoBeanGetValueClassificationGroupIdJsonname = null;
        java.lang.String modelUserInfoBeanGetValuePhonenumber = null;
        java.lang.String modelUserInfoBeanGetValueNickName = null;
        java.lang.String modelUserInfoBeanGetValueClassificationGroupClassIdname = null;

        // 0x1f covers all five bits, so any pending change re-reads the model chain and renews
        // both observer registrations.
        if ((dirtyFlags & 0x1fL) != 0) {



                if (model != null) {
                    // read model.userInfoBean
                    modelUserInfoBean = model.getUserInfoBean();
                }
                // Registering on every pass means that if the model now returns a different
                // LiveData, or null, the previous one stops being observed; LiveData changes only
                // arrive while the binding has a lifecycle owner.
                updateLiveDataRegistration(0, modelUserInfoBean);


                if (modelUserInfoBean != null) {
                    // read model.userInfoBean.getValue()
                    modelUserInfoBeanGetValue = modelUserInfoBean.getValue();
                }
                // Slot 1 follows whichever bean the LiveData holds now, so field changes on a bean
                // that has been replaced no longer reach onFieldChange.
                updateRegistration(1, modelUserInfoBeanGetValue);


                // 0x17 leaves out 0x8, so a pass caused only by field id 6 leaves these seven
                // strings null; they are not written to the views either, because the matching
                // update block uses the same mask.
                if ((dirtyFlags & 0x17L) != 0) {
                        if (modelUserInfoBeanGetValue != null) {
                            // read model.userInfoBean.getValue().Email
                            modelUserInfoBeanGetValueEmail = modelUserInfoBeanGetValue.getEmail();
                            // read model.userInfoBean.getValue().sex
                            modelUserInfoBeanGetValueSex = modelUserInfoBeanGetValue.getSex();
                            // read model.userInfoBean.getValue().houseutilizationValue
                            modelUserInfoBeanGetValueHouseutilizationValue = modelUserInfoBeanGetValue.getHouseutilizationValue();
                            // read model.userInfoBean.getValue().classificationGroupIdJsonname
                            modelUserInfoBeanGetValueClassificationGroupIdJsonname = modelUserInfoBeanGetValue.getClassificationGroupIdJsonname();
                            // read model.userInfoBean.getValue().phonenumber
                            modelUserInfoBeanGetValuePhonenumber = modelUserInfoBeanGetValue.getPhonenumber();
                            // read model.userInfoBean.getValue().nickName
                            modelUserInfoBeanGetValueNickName = modelUserInfoBeanGetValue.getNickName();
                            // read model.userInfoBean.getValue().classificationGroupClassIdname
                            modelUserInfoBeanGetValueClassificationGroupClassIdname = modelUserInfoBeanGetValue.getClassificationGroupClassIdname();
                        }
                }
                // deptName is read on any dirty bit, which is why bit 0x8 alone can still refresh
                // its view.
                if (modelUserInfoBeanGetValue != null) {
                    // read model.userInfoBean.getValue().deptName
                    modelUserInfoBeanGetValueDeptName = modelUserInfoBeanGetValue.getDeptName();
                }
        }
        // TextViewBindingAdapter.setText returns without writing when the text is unchanged, so a
        // value that an inverse listener just copied back does not trigger another round of
        // updates.
        if ((dirtyFlags & 0x17L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickName, modelUserInfoBeanGetValueNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmail, modelUserInfoBeanGetValueEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, modelUserInfoBeanGetValuePhonenumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPleaseChoose, modelUserInfoBeanGetValueHouseutilizationValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProfessionalCategory, modelUserInfoBeanGetValueClassificationGroupClassIdname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProfessionalCategoryChild, modelUserInfoBeanGetValueClassificationGroupIdJsonname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSexValue, modelUserInfoBeanGetValueSex);
        }
        // Only bit 0x10 reaches this block, so the watchers are attached at construction and again
        // on each invalidateAll, never on a model or bean change.
        if ((dirtyFlags & 0x10L) != 0) {

            // Each inverse listener is passed as the text-attribute-changed callback; the three
            // null callbacks mean no other watcher hooks are added.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPleaseChoose, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvPleaseChooseandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvProfessionalCategory, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvProfessionalCategoryandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvProfessionalCategoryChild, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvProfessionalCategoryChildandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvSchoolUnitValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvSchoolUnitValueandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvSexValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvSexValueandroidTextAttrChanged);
        }
        // Shares the widest mask so tvSchoolUnitValue updates for any bit; for example, with flags
        // 0x8 only this block runs.
        if ((dirtyFlags & 0x1fL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSchoolUnitValue, modelUserInfoBeanGetValueDeptName);
        }
    }
    /**
     * On each text change, reads tvEmail's text, follows model, then LiveData, then value, and
     * calls setEmail only if all three are non-null; otherwise the edit is dropped, and it writes
     * into the existing bean without calling setValue on the LiveData.
     */
    private InverseBindingListener tvEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.userInfoBean.getValue().Email
            //         is model.userInfoBean.getValue().setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvEmail);
            // model.userInfoBean
            androidx.lifecycle.MutableLiveData<com.obnelia.study.zhjys.bean.CompletePersonalInformationBean> modelUserInfoBean = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.userInfoBean.getValue()
            com.obnelia.study.zhjys.bean.CompletePersonalInformationBean modelUserInfoBeanGetValue = null;
            // model
            com.obnelia.study.zhjys.model.CompletePersonalInformationActivityModel model = mModel;
            // model.userInfoBean != null
            boolean modelUserInfoBeanJavaLangObjectNull = false;
            // model.userInfoBean.getValue() != null
            boolean modelUserInfoBeanGetValueJavaLangObjectNull = false;



            // Each link is checked before use, so a missing model, LiveData or bean ends the
            // callback quietly.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelUserInfoBean = model.getUserInfoBean();

                modelUserInfoBeanJavaLangObjectNull = (modelUserInfoBean) != (null);
                if (modelUserInfoBeanJavaLangObjectNull) {




                    modelUserInfoBeanGetValue = modelUserInfoBean.getValue();

                    modelUserInfoBeanGetValueJavaLangObjectNull = (modelUserInfoBeanGetValue) != (null);
                    if (modelUserInfoBeanGetValueJavaLangObjectNull) {




                        modelUserInfoBeanGetValue.setEmail(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies tvPleaseChoose's text into setHouseutilizationValue, following the same null-checked
     * path as the email listener.
     */
    private InverseBindingListener tvPleaseChooseandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.userInfoBean.getValue().houseutilizationValue
            //         is model.userInfoBean.getValue().setHouseutilizationValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvPleaseChoose);
            // model.userInfoBean
            androidx.lifecycle.MutableLiveData<com.obnelia.study.zhjys.bean.CompletePersonalInformationBean> modelUserInfoBean = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.userInfoBean.getValue()
            com.obnelia.study.zhjys.bean.CompletePersonalInformationBean modelUserInfoBeanGetValue = null;
            // model
            com.obnelia.study.zhjys.model.CompletePersonalInformationActivityModel model = mModel;
            // model.userInfoBean != null
            boolean modelUserInfoBeanJavaLangObjectNull = false;
            // model.userInfoBean.getValue().setHouseutilizationValue((java.lang.String) callbackArg_0)
            com.obnelia.study.zhjys.bean.CompletePersonalInformationBean modelUserInfoBeanGetValueJavaLangObjectNull1 = null;
            // model.userInfoBean.getValue() != null
            boolean modelUserInfoBeanGetValueJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelUserInfoBean = model.getUserInfoBean();

                modelUserInfoBeanJavaLangObjectNull = (modelUserInfoBean) != (null);
                if (modelUserInfoBeanJavaLangObjectNull) {




                    modelUserInfoBeanGetValue = modelUserInfoBean.getValue();

                    modelUserInfoBeanGetValueJavaLangObjectNull = (modelUserInfoBeanGetValue) != (null);
                    if (modelUserInfoBeanGetValueJavaLangObjectNull) {




                        // A second reference to the same bean object, so the setter below writes
                        // into the instance the LiveData currently holds.
                        modelUserInfoBeanGetValueJavaLangObjectNull1 = (modelUserInfoBeanGetValue);
                        modelUserInfoBeanGetValueJavaLangObjectNull1.setHouseutilizationValue(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies tvProfessionalCategory's text into setClassificationGroupClassIdname along the same
     * null-checked chain.
     */
    private InverseBindingListener tvProfessionalCategoryandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.userInfoBean.getValue().classificationGroupClassIdname
            //         is model.userInfoBean.getValue().setClassificationGroupClassIdname((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvProfessionalCategory);
            // model.userInfoBean
            androidx.lifecycle.MutableLiveData<com.obnelia.study.zhjys.bean.CompletePersonalInformationBean> modelUserInfoBean = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.userInfoBean.getValue()
            com.obnelia.study.zhjys.bean.CompletePersonalInformationBean modelUserInfoBeanGetValue = null;
            // model
            com.obnelia.study.zhjys.model.CompletePersonalInformationActivityModel model = mModel;
            // model.userInfoBean != null
            boolean modelUserInfoBeanJavaLangObjectNull = false;
            // model.userInfoBean.getValue() != null
            boolean modelUserInfoBeanGetValueJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelUserInfoBean = model.getUserInfoBean();

                modelUserInfoBeanJavaLangObjectNull = (modelUserInfoBean) != (null);
                if (modelUserInfoBeanJavaLangObjectNull) {




                    modelUserInfoBeanGetValue = modelUserInfoBean.getValue();

                    modelUserInfoBeanGetValueJavaLangObjectNull = (modelUserInfoBeanGetValue) != (null);
                    if (modelUserInfoBeanGetValueJavaLangObjectNull) {




                        modelUserInfoBeanGetValue.setClassificationGroupClassIdname(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies tvProfessionalCategoryChild's text into setClassificationGroupIdJsonname along the
     * same null-checked chain.
     */
    private InverseBindingListener tvProfessionalCategoryChildandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.userInfoBean.getValue().classificationGroupIdJsonname
            //         is model.userInfoBean.getValue().setClassificationGroupIdJsonname((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvProfessionalCategoryChild);
            // model.userInfoBean
            androidx.lifecycle.MutableLiveData<com.obnelia.study.zhjys.bean.CompletePersonalInformationBean> modelUserInfoBean = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.userInfoBean.getValue()
            com.obnelia.study.zhjys.bean.CompletePersonalInformationBean modelUserInfoBeanGetValue = null;
            // model
            com.obnelia.study.zhjys.model.CompletePersonalInformationActivityModel model = mModel;
            // model.userInfoBean != null
            boolean modelUserInfoBeanJavaLangObjectNull = false;
            // model.userInfoBean.getValue() != null
            boolean modelUserInfoBeanGetValueJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelUserInfoBean = model.getUserInfoBean();

                modelUserInfoBeanJavaLangObjectNull = (modelUserInfoBean) != (null);
                if (modelUserInfoBeanJavaLangObjectNull) {




                    modelUserInfoBeanGetValue = modelUserInfoBean.getValue();

                    modelUserInfoBeanGetValueJavaLangObjectNull = (modelUserInfoBeanGetValue) != (null);
                    if (modelUserInfoBeanGetValueJavaLangObjectNull) {




                        modelUserInfoBeanGetValue.setClassificationGroupIdJsonname(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies tvSchoolUnitValue's text into setDeptName; this is the one two-way field whose
     * forward update sits in the 0x1f block instead of the 0x17 block.
     */
    private InverseBindingListener tvSchoolUnitValueandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.userInfoBean.getValue().deptName
            //         is model.userInfoBean.getValue().setDeptName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvSchoolUnitValue);
            // model.userInfoBean
            androidx.lifecycle.MutableLiveData<com.obnelia.study.zhjys.bean.CompletePersonalInformationBean> modelUserInfoBean = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.userInfoBean.getValue()
            com.obnelia.study.zhjys.bean.CompletePersonalInformationBean modelUserInfoBeanGetValue = null;
            // model
            com.obnelia.study.zhjys.model.CompletePersonalInformationActivityModel model = mModel;
            // model.userInfoBean != null
            boolean modelUserInfoBeanJavaLangObjectNull = false;
            // model.userInfoBean.getValue() != null
            boolean modelUserInfoBeanGetValueJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelUserInfoBean = model.getUserInfoBean();

                modelUserInfoBeanJavaLangObjectNull = (modelUserInfoBean) != (null);
                if (modelUserInfoBeanJavaLangObjectNull) {




                    modelUserInfoBeanGetValue = modelUserInfoBean.getValue();

                    modelUserInfoBeanGetValueJavaLangObjectNull = (modelUserInfoBeanGetValue) != (null);
                    if (modelUserInfoBeanGetValueJavaLangObjectNull) {




                        modelUserInfoBeanGetValue.setDeptName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies tvSexValue's text into setSex along the same null-checked chain, dropping the edit if
     * any link is null.
     */
    private InverseBindingListener tvSexValueandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.userInfoBean.getValue().sex
            //         is model.userInfoBean.getValue().setSex((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvSexValue);
            // model.userInfoBean
            androidx.lifecycle.MutableLiveData<com.obnelia.study.zhjys.bean.CompletePersonalInformationBean> modelUserInfoBean = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.userInfoBean.getValue()
            com.obnelia.study.zhjys.bean.CompletePersonalInformationBean modelUserInfoBeanGetValue = null;
            // model
            com.obnelia.study.zhjys.model.CompletePersonalInformationActivityModel model = mModel;
            // model.userInfoBean != null
            boolean modelUserInfoBeanJavaLangObjectNull = false;
            // model.userInfoBean.getValue() != null
            boolean modelUserInfoBeanGetValueJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelUserInfoBean = model.getUserInfoBean();

                modelUserInfoBeanJavaLangObjectNull = (modelUserInfoBean) != (null);
                if (modelUserInfoBeanJavaLangObjectNull) {




                    modelUserInfoBeanGetValue = modelUserInfoBean.getValue();

                    modelUserInfoBeanGetValueJavaLangObjectNull = (modelUserInfoBeanGetValue) != (null);
                    if (modelUserInfoBeanGetValueJavaLangObjectNull) {




                        modelUserInfoBeanGetValue.setSex(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
