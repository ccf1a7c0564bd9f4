/*
 * Connects a ClassroomEvaluationActivityModel to the evaluation views: executeBindings pushes the
 * bean's content, its length against 300 and its star value into the edit text, counter, rating
 * bar and star label, while two inverse listeners write typed text and picked ratings back into
 * the bean. Pending work is kept in mDirtyFlags, a bitmask guarded by synchronized(this).
 * setModel, invalidateAll and the field-change callbacks set bits and request a rebind, and
 * executeBindings takes and clears the whole mask before choosing which views to refresh. The bean
 * and its MyLiveData holder are observed as local fields 0 and 1, re-registered on every pass so
 * observation follows the current model.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.model.ClassroomEvaluationActivityModel;

public class FragmentOverAllEvaluationBindingImpl extends FragmentOverAllEvaluationBinding  {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tvLabel and tvSave take no bound values; this table places them at slots 5 and 6 of the
        // array mapBindings returns.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvLabel, 5);
        sViewsWithIds.put(R.id.tvSave, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etBodyValueandroidTextAttrChanged = new InverseBindingListener() {
        // Walks model, classroomEvaluationBean and getValue(), stopping at the first null, so text
        // typed before a model with a bean is set is not stored anywhere.
        @Override
        public void onChange() {
            // writes etBodyValue's text back to model.classroomEvaluationBean.getValue().content
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBodyValue);
            com.obnelia.study.model.ClassroomEvaluationActivityModel model = mModel;
            if (model != null) {
                com.obnelia.study.view.MyLiveData<com.obnelia.study.bean.ClassroomEvaluationBean> modelClassroomEvaluationBean = model.classroomEvaluationBean;
                if (modelClassroomEvaluationBean != null) {
                    com.obnelia.study.bean.ClassroomEvaluationBean modelClassroomEvaluationBeanGetValue = modelClassroomEvaluationBean.getValue();
                    if (modelClassroomEvaluationBeanGetValue != null) {
                        modelClassroomEvaluationBeanGetValue.setContent(text);
                    }
                }
            }
        }
    };
    /**
     * Same null-guarded walk as the text listener; a rating such as 4.5 reaches the bean through
     * setStar only when all three links exist.
     */
    private InverseBindingListener etEvaluationValueandroidRatingAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes etEvaluationValue's rating back to model.classroomEvaluationBean.getValue().star
            float rating = etEvaluationValue.getRating();
            com.obnelia.study.model.ClassroomEvaluationActivityModel model = mModel;
            if (model != null) {
                com.obnelia.study.view.MyLiveData<com.obnelia.study.bean.ClassroomEvaluationBean> modelClassroomEvaluationBean = model.classroomEvaluationBean;
                if (modelClassroomEvaluationBean != null) {
                    com.obnelia.study.bean.ClassroomEvaluationBean modelClassroomEvaluationBeanGetValue = modelClassroomEvaluationBean.getValue();
                    if (modelClassroomEvaluationBeanGetValue != null) {
                        modelClassroomEvaluationBeanGetValue.setStar(rating);
                    }
                }
            }
        }
    };

    /**
     * mapBindings fills a seven-slot array, slots 0 to 6, which the private constructor below
     * casts into the view fields.
     */
    public FragmentOverAllEvaluationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentOverAllEvaluationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, matching ids 0 and 1 handled in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[3]
            , (me.zhanghai.android.materialratingbar.MaterialRatingBar) bindings[1]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            );
        this.etBodyValue.setTag(null);
        this.etEvaluationValue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNum.setTag(null);
        this.tvStarNum.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x10 and requests the first pass, which installs
        // the listeners and reads the model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops other pending bits; 0x10 alone is enough because it lies
                // inside both the 0x17 and 0x1f masks, so every section of executeBindings runs.
                mDirtyFlags = 0x10L;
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
        // Only variable id 16 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (16 == variableId) {
            setModel((ClassroomEvaluationActivityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ClassroomEvaluationActivityModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 falls in both 0x17 and 0x1f, so a new model refreshes text, counter, rating and
            // star label, but not the listeners, which need 0x10.
            mDirtyFlags |= 0x4L;
        }
        // Uses the same id 16 that setVariable accepts.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the registration slots in executeBindings: 0 is the bean, 1 its
        // MyLiveData holder; unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelClassroomEvaluationBeanGetValue((com.obnelia.study.bean.ClassroomEvaluationBean) object, fieldId);
            case 1 :
                return onChangeModelClassroomEvaluationBean((com.obnelia.study.view.MyLiveData<com.obnelia.study.bean.ClassroomEvaluationBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelClassroomEvaluationBeanGetValue(com.obnelia.study.bean.ClassroomEvaluationBean ModelClassroomEvaluationBeanGetValue, int fieldId) {
        // fieldId 0 sets flag 0; fieldId 20 sets flag 3, tied to getStar() in the flag mapping.
        // Since 0x8 is outside 0x17, a field-20 change refreshes only the rating and star label
        // and leaves etBodyValue and tvNum as they are.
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
        // Same scheme for the holder: fieldId 0 sets flag 1, fieldId 20 sets flag 3.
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
        // Copying and clearing under the lock means changes arriving during this pass set fresh
        // bits and lead to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelClassroomEvaluationBeanGetValueStarJavaLangString = null;
        java.lang.String modelClassroomEvaluationBeanGetValueContent = null;
        java.lang.String modelClassroomEvaluationBeanGetValueContentLengthJavaLangString300 = null;
        com.obnelia.study.bean.ClassroomEvaluationBean modelClassroomEvaluationBeanGetValue = null;
        com.obnelia.study.view.MyLiveData<com.obnelia.study.bean.ClassroomEvaluationBean> modelClassroomEvaluationBean = null;
        float modelClassroomEvaluationBeanGetValueStar = 0f;
        com.obnelia.study.model.ClassroomEvaluationActivityModel model = mModel;

        if ((dirtyFlags & 0x1fL) != 0) {



                if (model != null) {
                    // read model.classroomEvaluationBean
                    modelClassroomEvaluationBean = model.classroomEvaluationBean;
                }
                // Re-registering slot 1 on each pass makes the binding observe whichever holder
                // the current model has, or none when the model is null.
                updateLiveDataRegistration(1, modelClassroomEvaluationBean);


                if (modelClassroomEvaluationBean != null) {
                    // read model.classroomEvaluationBean.getValue()
                    modelClassroomEvaluationBeanGetValue = modelClassroomEvaluationBean.getValue();
                }
                // Slot 0 follows the holder's current bean, so its field changes arrive through
                // onChangeModelClassroomEvaluationBeanGetValue.
                updateRegistration(0, modelClassroomEvaluationBeanGetValue);


                // With any null link the star stays 0f, so the rating bar gets 0 and the label
                // reads "0.0".
                if (modelClassroomEvaluationBeanGetValue != null) {
                    // read model.classroomEvaluationBean.getValue().getStar()
                    modelClassroomEvaluationBeanGetValueStar = modelClassroomEvaluationBeanGetValue.getStar();
                }

                // read ("") + (model.classroomEvaluationBean.getValue().getStar())
                modelClassroomEvaluationBeanGetValueStarJavaLangString = ("") + (modelClassroomEvaluationBeanGetValueStar);

                // Content is read only when a flag other than flag 3 is set; a dirty mask of 0x8
                // skips it and, through the same mask below, the text and counter updates too.
                if ((dirtyFlags & 0x17L) != 0) {

                        if (modelClassroomEvaluationBeanGetValue != null) {
                            // read model.classroomEvaluationBean.getValue().getContent()
                            modelClassroomEvaluationBeanGetValueContent = modelClassroomEvaluationBeanGetValue.getContent();
                        }

                        // read (model.classroomEvaluationBean.getValue().getContent().length()) + ("/300")
                        modelClassroomEvaluationBeanGetValueContentLengthJavaLangString300 = ((modelClassroomEvaluationBeanGetValueContent != null) ? modelClassroomEvaluationBeanGetValueContent.length() : 0) + ("/300");
                }
        }
        // batch finished
        if ((dirtyFlags & 0x17L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBodyValue, modelClassroomEvaluationBeanGetValueContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, modelClassroomEvaluationBeanGetValueContentLengthJavaLangString300);
        }
        // Only invalidateAll sets 0x10, so the text watcher, the minimum rating of 1.0 and the
        // rating listener are set up on the first pass and on full invalidation, not on model
        // changes.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBodyValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBodyValueandroidTextAttrChanged);
            com.obnelia.study.view.CustomViewProperties.setMinRating(this.etEvaluationValue, 1.0F);
            androidx.databinding.adapters.RatingBarBindingAdapter.setListeners(this.etEvaluationValue, (android.widget.RatingBar.OnRatingBarChangeListener)null, etEvaluationValueandroidRatingAttrChanged);
        }
        // Runs for any dirty bit, including a star-only 0x8; a star of 3.5 sets the bar to 3.5 and
        // the label to "3.5".
        if ((dirtyFlags & 0x1fL) != 0) {

            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.etEvaluationValue, modelClassroomEvaluationBeanGetValueStar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStarNum, modelClassroomEvaluationBeanGetValueStarJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.classroomEvaluationBean.getValue()
        flag 1 (0x2L): model.classroomEvaluationBean
        flag 2 (0x4L): model
        flag 3 (0x8L): model.classroomEvaluationBean.getValue().getStar()
        flag 4 (0x10L): null
    flag mapping end*/
}
