/*
 * Binds the views of a confirm screen to the homework bean held in the model's selectHomeworkBean
 * live data, and binds the exam-name field in both directions. Three events set bits in
 * mDirtyFlags and ask for a rebind: setting a model, a change in the live data, or a change in the
 * bean. executeBindings then takes and clears those bits under the lock. It re-registers observers
 * on whichever live data and bean are current, then copies name, content, total score, duration
 * and exam name into the text views. Text typed into etNewName flows back through an inverse
 * listener, which writes it into the current bean's exam name.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnelia.study.R;

public class ActivityArrangeAmakeUpExamConfirmBindingImpl extends ActivityArrangeAmakeUpExamConfirmBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no binding expressions get slots 6 to 10 in the bindings array,
        // after slots 0 to 5 used by the bound views. The constructor passes this table to
        // mapBindings with a total count of 11.
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.tvLabel, 7);
        sViewsWithIds.put(R.id.llBody, 8);
        sViewsWithIds.put(R.id.tvCancel, 9);
        sViewsWithIds.put(R.id.tvNext, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.obnelia.study.view.SupperTextView mboundView2;
    @NonNull
    private final com.obnelia.study.view.SupperTextView mboundView3;
    @NonNull
    private final com.obnelia.study.view.SupperTextView mboundView4;
    @NonNull
    private final com.obnelia.study.view.SupperTextView mboundView5;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etNewNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the edit text, then walks model, live data and live data value, stopping silently
        // if any of them is null. A null model or an empty live data therefore drops the user's
        // typing without error.
        @Override
        public void onChange() {
            // Inverse of info.examName
            //         is info.setExamName((java.lang.String) textString)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNewName);
            // localize variables for thread safety
            // info
            com.obnelia.study.bean.HomeworkBean info = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.obnelia.study.model.ArrangeAMakeUpExamActivityModel model = mModel;
            // model.selectHomeworkBean.getValue()
            com.obnelia.study.bean.HomeworkBean modelSelectHomeworkBeanGetValue = null;
            // model.selectHomeworkBean
            com.obnelia.study.view.MyLiveData<com.obnelia.study.bean.HomeworkBean> modelSelectHomeworkBean = null;
            // model.selectHomeworkBean != null
            boolean modelSelectHomeworkBeanJavaLangObjectNull = false;
            // model.selectHomeworkBean.getValue() != null
            boolean modelSelectHomeworkBeanGetValueJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelSelectHomeworkBean = model.selectHomeworkBean;

                modelSelectHomeworkBeanJavaLangObjectNull = (modelSelectHomeworkBean) != (null);
                if (modelSelectHomeworkBeanJavaLangObjectNull) {


                    modelSelectHomeworkBeanGetValue = modelSelectHomeworkBean.getValue();

                    modelSelectHomeworkBeanGetValueJavaLangObjectNull = (modelSelectHomeworkBeanGetValue) != (null);
                    if (modelSelectHomeworkBeanGetValueJavaLangObjectNull) {



                        info = modelSelectHomeworkBeanGetValue;

                        info.setExamName(((java.lang.String) (textString)));
                    }
                }
            }
        }
    };
    /**
     * Bit meanings: 0x1 is bean changed, 0x2 is live data changed, 0x4 is model replaced, and 0x8
     * is full invalidation, which also attaches the text watcher. The initial -1L has every bit
     * set, but the constructor's invalidateAll replaces it with 0x8 before any binding runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityArrangeAmakeUpExamConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the total slot count: bound views 0 to 5 plus id-only views 6 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityArrangeAmakeUpExamConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: slot 0 is the bean and slot 1 is the live
        // data, matching the cases in onFieldChange. The view arguments are cast from slots 1, 8,
        // 6, 9, 7 and 10, in the order the parent constructor expects.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (com.hjq.bar.TitleBar) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            );
        this.etNewName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.obnelia.study.view.SupperTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.obnelia.study.view.SupperTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.obnelia.study.view.SupperTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.obnelia.study.view.SupperTextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so the views get filled and the inverse text watcher is
        // attached without waiting for a model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: pending bits are replaced by 0x8. That is enough,
                // because executeBindings tests 0xf for the text block, so 0x8 alone still
                // refreshes every text and also attaches the watcher.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock that every writer uses, so a bit set on
            // another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the id this binding uses for the model variable, the same one sent by
        // notifyPropertyChanged in setModel. Any other id returns false and changes nothing.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.ArrangeAMakeUpExamActivityModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.model.ArrangeAMakeUpExamActivityModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Marks the model as replaced, notifies listeners of this binding that property 16
            // changed, then schedules executeBindings. The new live data and bean are picked up
            // there, not here.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings. Returning true tells the base class that something was marked dirty and
        // a rebind is needed, while an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelSelectHomeworkBeanGetValue((com.obnelia.study.bean.HomeworkBean) object, fieldId);
            case 1 :
                return onChangeModelSelectHomeworkBean((com.obnelia.study.view.MyLiveData<com.obnelia.study.bean.HomeworkBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelSelectHomeworkBeanGetValue(com.obnelia.study.bean.HomeworkBean ModelSelectHomeworkBeanGetValue, int fieldId) {
        // Only fieldId 0 marks the bean dirty. Any other field id returns false and leaves the
        // flags untouched, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSelectHomeworkBean(com.obnelia.study.view.MyLiveData<com.obnelia.study.bean.HomeworkBean> ModelSelectHomeworkBean, int fieldId) {
        // Same rule as for the bean: only fieldId 0 from the live data sets bit 0x2.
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
            // Copying and zeroing in one locked step means a change that arrives while the rest of
            // this method runs sets fresh bits and causes another pass, rather than being cleared
            // unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelSelectHomeworkBeanGetValueExamName = null;
        java.lang.String modelSelectHomeworkBeanGetValueName = null;
        java.lang.String modelSelectHomeworkBeanGetValueContent = null;
        int modelSelectHomeworkBeanGetValueDuration = 0;
        java.lang.String modelSelectHomeworkBeanGetValueTotalScore = null;
        java.lang.String modelSelectHomeworkBeanGetValueDurationPString = null;
        java.lang.String modelSelectHomeworkBeanGetValueTotalScorePString = null;
        com.obnelia.study.bean.HomeworkBean modelSelectHomeworkBeanGetValue = null;
        com.obnelia.study.view.MyLiveData<com.obnelia.study.bean.HomeworkBean> modelSelectHomeworkBean = null;
        com.obnelia.study.model.ArrangeAMakeUpExamActivityModel model = mModel;

        // Any of the four bits leads here, because each of them can change which live data or bean
        // is current.
        if ((dirtyFlags & 0xfL) != 0) {


            if (model != null) {
                // read model.selectHomeworkBean
                modelSelectHomeworkBean = model.selectHomeworkBean;
            }
            // Registration is redone on every pass so observation follows the current live data;
            // passing null when there is no model drops the observer on the old one.
            updateLiveDataRegistration(1, modelSelectHomeworkBean);


            if (modelSelectHomeworkBean != null) {
                // read model.selectHomeworkBean.getValue()
                modelSelectHomeworkBeanGetValue = modelSelectHomeworkBean.getValue();
            }
            // Slot 0 likewise follows the current bean, so edits to a bean that is no longer
            // selected stop causing rebinds.
            updateRegistration(0, modelSelectHomeworkBeanGetValue);


            // Without a bean, every string stays null and duration stays 0.
            if (modelSelectHomeworkBeanGetValue != null) {
                modelSelectHomeworkBeanGetValueContent = modelSelectHomeworkBeanGetValue.getContent();
                modelSelectHomeworkBeanGetValueName = modelSelectHomeworkBeanGetValue.getName();
                modelSelectHomeworkBeanGetValueExamName = modelSelectHomeworkBeanGetValue.getExamName();
                modelSelectHomeworkBeanGetValueDuration = modelSelectHomeworkBeanGetValue.getDuration();
                modelSelectHomeworkBeanGetValueTotalScore = modelSelectHomeworkBeanGetValue.getTotalScore();
            }


            // Concatenating with an empty string turns values into text. A duration of 90 becomes
            // "90". Without a bean, duration shows "0", and a null total score becomes the text
            // "null", because Java concatenates a null String that way.
            modelSelectHomeworkBeanGetValueDurationPString = ("") + (modelSelectHomeworkBeanGetValueDuration);
            modelSelectHomeworkBeanGetValueTotalScorePString = ("") + (modelSelectHomeworkBeanGetValueTotalScore);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNewName, modelSelectHomeworkBeanGetValueExamName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelSelectHomeworkBeanGetValueName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelSelectHomeworkBeanGetValueContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelSelectHomeworkBeanGetValueTotalScorePString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelSelectHomeworkBeanGetValueDurationPString);
        }
        // Only a full invalidation attaches the watcher, so it is added once after construction
        // and again on any later invalidateAll, not on each model change.
        if ((dirtyFlags & 0x8L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(etNewName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNewNameandroidTextAttrChanged);
        }
    }
}
