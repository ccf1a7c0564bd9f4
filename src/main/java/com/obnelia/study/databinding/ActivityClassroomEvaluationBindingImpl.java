/*
 * Binds a classroom evaluation screen to a ClassroomEvaluationActivityModel in both directions.
 * executeBindings pushes the current ClassroomEvaluationBean's content, a length counter out of
 * 300 and its star value into the text field, the counter label, the rating bar and the star
 * label. Two inverse listeners write edits from the text field and the rating bar back into that
 * same bean. Setters and observer callbacks only OR bits into mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits under the object's lock and uses them to
 * decide which views to refresh.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ActivityClassroomEvaluationBindingImpl extends ActivityClassroomEvaluationBinding {

    /**
     * No included layouts, so mapBindings gets null here and fills every slot from this layout
     * alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views that are found by id rather than
        // by a binding tag: title goes to slot 5, tvLabel to 6 and tvSave to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.tvLabel, 6);
        sViewsWithIds.put(R.id.tvSave, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etBodyValueandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the text field's text changes, through the watcher that executeBindings
        // installs on the 0x10 pass. It copies the text into the current bean's content, checking
        // model, then the LiveData, then its value, so a null at any step drops the edit without
        // an exception.
        @Override
        public void onChange() {
            // Inverse of model.classroomEvaluationBean.content
            //         is model.classroomEvaluationBean.setContent((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBodyValue);
            // localize variables for thread safety
            // model.classroomEvaluationBean != null
            boolean modelClassroomEvaluationBeanJavaLangObjectNull = false;
            // model
            com.obnelia.study.model.ClassroomEvaluationActivityModel model = mModel;
            // model.classroomEvaluationBean.getValue() != null
            boolean modelClassroomEvaluationBeanGetValueJavaLangObjectNull = false;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.classroomEvaluationBean
            com.obnelia.study.view.MyLiveData<com.obnelia.study.bean.ClassroomEvaluationBean> modelClassroomEvaluationBean1 = null;
            // model.classroomEvaluationBean.getValue()
            com.obnelia.study.bean.ClassroomEvaluationBean modelClassroomEvaluationBean1GetValue = null;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                // The LiveData is read fresh on each change, so the edit goes to whatever bean the
                // model holds at that moment, not to the one from the last bind.
                modelClassroomEvaluationBean1 = model.classroomEvaluationBean;

                modelClassroomEvaluationBeanJavaLangObjectNull = (modelClassroomEvaluationBean1) != (null);
                if (modelClassroomEvaluationBeanJavaLangObjectNull) {




                    modelClassroomEvaluationBean1GetValue = modelClassroomEvaluationBean1.getValue();

                    modelClassroomEvaluationBeanGetValueJavaLangObjectNull = (modelClassroomEvaluationBean1GetValue) != (null);
                    if (modelClassroomEvaluationBeanGetValueJavaLangObjectNull) {
                        // This only changes the bean. The counter label updates only if the bean
                        // reports the change back through its observer, which sets bit 0x1 or 0x8
                        // in onChangeModelClassroomEvaluationBeanGetValue and schedules a rebind.
                        modelClassroomEvaluationBean1GetValue.setContent(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    private InverseBindingListener etEvaluationValueandroidRatingAttrChanged = new InverseBindingListener() {
        // Rating counterpart of the text listener. RatingBarBindingAdapter.setListeners calls it
        // on rating changes, and it stores the bar's float rating as the bean's star through the
        // same null-checked chain.
        @Override
        public void onChange() {
            // Inverse of model.classroomEvaluationBean.star
            //         is model.classroomEvaluationBean.setStar((float) callbackArg_0)
            float callbackArg_0 = etEvaluationValue.getRating();
            // localize variables for thread safety
            // model.classroomEvaluationBean != null
            boolean modelClassroomEvaluationBeanJavaLangObjectNull = false;
            // model
            com.obnelia.study.model.ClassroomEvaluationActivityModel model = mModel;
            // model.classroomEvaluationBean.getValue() != null
            boolean modelClassroomEvaluationBeanGetValueJavaLangObjectNull = false;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.classroomEvaluationBean
            com.obnelia.study.view.MyLiveData<com.obnelia.study.bean.ClassroomEvaluationBean> modelClassroomEvaluationBean1 = null;
            // model.classroomEvaluationBean.getValue()
            com.obnelia.study.bean.ClassroomEvaluationBean modelClassroomEvaluationBean1GetValue = null;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelClassroomEvaluationBean1 = model.classroomEvaluationBean;

                modelClassroomEvaluationBeanJavaLangObjectNull = (modelClassroomEvaluationBean1) != (null);
                if (modelClassroomEvaluationBeanJavaLangObjectNull) {




                    modelClassroomEvaluationBean1GetValue = modelClassroomEvaluationBean1.getValue();

                    modelClassroomEvaluationBeanGetValueJavaLangObjectNull = (modelClassroomEvaluationBean1GetValue) != (null);
                    if (modelClassroomEvaluationBeanGetValueJavaLangObjectNull) {
                        // A rating of 3.5 on the bar is stored as star 3.5f, and the star label
                        // can then show "3.5" on a later pass.
                        modelClassroomEvaluationBean1GetValue.setStar(((float) callbackArg_0));
                    }
                }
            }
        }
    };

    public ActivityClassroomEvaluationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an 8-slot array. Slot 0 is the root
        // ConstraintLayout, slots 5 to 7 come from sViewsWithIds, and slots 1 to 4 are the tagged
        // views that carry bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityClassroomEvaluationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 is the bean and slot 1 is its
        // LiveData. These match the ids switched on in onFieldChange and registered in
        // executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[3]
            , (me.zhanghai.android.materialratingbar.MaterialRatingBar) bindings[1]
            , (com.hjq.bar.TitleBar) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            );
        // The tags used to locate the bound views are cleared once each view is held in a field.
        this.etBodyValue.setTag(null);
        this.etEvaluationValue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNum.setTag(null);
        this.tvStarNum.setTag(null);
        setRootTag(root);
        // Field initializers have already set the flags to all ones, so this call replaces them
        // with the single 0x10 bit. The first pass therefore binds every value and also installs
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside both the 0x1f and 0x17 masks, and it is the only bit that
                // installs the text watcher, the rating listener and the minimum rating.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do; zero means the views match
            // the last bound state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16: id of the "model" variable
        if (16 == variableId) {
            setModel((com.obnelia.study.model.ClassroomEvaluationActivityModel) variable);
        }
        else {
            // Any id other than 16 leaves the binding unchanged and reports false to the caller.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.model.ClassroomEvaluationActivityModel Model) {
        // The model reference is stored outside the lock, and only the dirty bit 0x4 is set under
        // it. Bit 0x4 is in both masks, so the next pass recomputes every value from the new
        // model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding hear about property 16 first, and then a rebind is scheduled
        // for the new model.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the bean registered by updateRegistration and 1 is the LiveData
        // registered by updateLiveDataRegistration. Returning true tells the base class that a
        // rebind is needed, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelClassroomEvaluationBeanGetValue((com.obnelia.study.bean.ClassroomEvaluationBean) object, fieldId);
            case 1 :
                return onChangeModelClassroomEvaluationBean((com.obnelia.study.view.MyLiveData<com.obnelia.study.bean.ClassroomEvaluationBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelClassroomEvaluationBeanGetValue(com.obnelia.study.bean.ClassroomEvaluationBean ModelClassroomEvaluationBeanGetValue, int fieldId) {
        // fieldId 0 is a whole-object change and sets 0x1, which refreshes everything. fieldId 20
        // sets 0x8, which lies in 0x1f but not in 0x17, so it refreshes only the rating bar and
        // the star label. Any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelClassroomEvaluationBean(com.obnelia.study.view.MyLiveData<com.obnelia.study.bean.ClassroomEvaluationBean> ModelClassroomEvaluationBean, int fieldId) {
        // For the LiveData, a fieldId 0 change means a new value was posted. It sets 0x2, so the
        // next pass reads the new bean and re-registers on it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside the lock. A bit set while this pass runs is
            // not lost; it stays for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String astringAndModelClassroomEvaluationBeanGetValueContentJavaLangObjectJavaLangStringAndModelClassroomEvaluationBeanGetContent = null;
        com.obnelia.study.model.ClassroomEvaluationActivityModel model = mModel;
        com.obnelia.study.bean.ClassroomEvaluationBean modelClassroomEvaluationBeanGetValue = null;
        float modelClassroomEvaluationBeanGetValueStarFloat0 = 0f;
        java.lang.String modelClassroomEvaluationBeanGetValueContent = null;
        com.obnelia.study.view.MyLiveData<com.obnelia.study.bean.ClassroomEvaluationBean> modelClassroomEvaluationBean = null;
        int modelClassroomEvaluationBeanGetValueContentJavaLangStringLength = 0;
        boolean modelJavaLangObjectNull = false;
        java.lang.String modelClassroomEvaluationBeanGetValueContentJavaLangObjectJavaLangStringLength = null;

        // Example: dirty 0x8 passes this 0x1f check but fails the 0x17 check below, so only the
        // star value is recomputed and the content and counter stay as they are.
        if ((dirtyFlags & 0x1fL) != 0) {

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelClassroomEvaluationBean = model.classroomEvaluationBean;
            }

            // The observer is moved to the model's current LiveData on each pass. When the model
            // is null, the LiveData passed here is null too.
            updateLiveDataRegistration(1, modelClassroomEvaluationBean);


                if (modelClassroomEvaluationBean != null) {
                    // read model.classroomEvaluationBean.getValue()
                    modelClassroomEvaluationBeanGetValue = modelClassroomEvaluationBean.getValue();
                }
            // The bean is registered as well, so changes inside it reach
            // onChangeModelClassroomEvaluationBeanGetValue through local field 0.
            updateRegistration(0, modelClassroomEvaluationBeanGetValue);


                    // With no bean the star stays 0f, so the rating bar is set to 0 and the star
                    // label shows "0.0". A bean with star 4.5f gives "4.5".
                    if (modelClassroomEvaluationBeanGetValue != null) {
                        // read model.classroomEvaluationBean.getValue().star
                        modelClassroomEvaluationBeanGetValueStarFloat0 = modelClassroomEvaluationBeanGetValue.getStar();
                    }


                    // read ("") + (model.classroomEvaluationBean.getValue().star)
                    astringAndModelClassroomEvaluationBeanGetValueContentJavaLangObjectJavaLangStringAndModelClassroomEvaluationBeanGetContent = ("") + (modelClassroomEvaluationBeanGetValueStarFloat0);

            // Content and counter are recomputed only for bits 0x1, 0x2, 0x4 and 0x10, that is,
            // for everything except a fieldId 20 change.
            if ((dirtyFlags & 0x17L) != 0) {

                    if (modelClassroomEvaluationBeanGetValue != null) {
                        // read model.classroomEvaluationBean.getValue().content
                        modelClassroomEvaluationBeanGetValueContent = modelClassroomEvaluationBeanGetValue.getContent();
                    }


                    // Null content counts as length 0, so the counter shows "0/300". Content
                    // "hello" gives "5/300".
                    if (modelClassroomEvaluationBeanGetValueContent != null) {
                        // read model.classroomEvaluationBean.getValue().content.length()
                        modelClassroomEvaluationBeanGetValueContentJavaLangStringLength = modelClassroomEvaluationBeanGetValueContent.length();
                    }


                    // read (model.classroomEvaluationBean.getValue().content.length()) + ("/300")
                    modelClassroomEvaluationBeanGetValueContentJavaLangObjectJavaLangStringLength = (modelClassroomEvaluationBeanGetValueContentJavaLangStringLength) + ("/300");
            }
        }
        // The text field and counter use the same mask as their computation above, so they are
        // never set from values this pass skipped.
        if ((dirtyFlags & 0x17L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBodyValue, modelClassroomEvaluationBeanGetValueContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, modelClassroomEvaluationBeanGetValueContentJavaLangObjectJavaLangStringLength);
        }
        // Only the full-refresh bit from invalidateAll reaches this block, so the listeners and
        // the minimum rating of 1.0 are attached once per invalidateAll, not on every data change.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBodyValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBodyValueandroidTextAttrChanged);
            com.obnelia.study.view.CustomViewProperties.setMinRating(this.etEvaluationValue, 1.0f);
            androidx.databinding.adapters.RatingBarBindingAdapter.setListeners(this.etEvaluationValue, (android.widget.RatingBar.OnRatingBarChangeListener)null, etEvaluationValueandroidRatingAttrChanged);
        }
        // Any dirty bit refreshes the rating bar and the star label, using the star computed under
        // the same 0x1f mask.
        if ((dirtyFlags & 0x1fL) != 0) {

            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.etEvaluationValue, modelClassroomEvaluationBeanGetValueStarFloat0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStarNum, astringAndModelClassroomEvaluationBeanGetValueContentJavaLangObjectJavaLangStringAndModelClassroomEvaluationBeanGetContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
