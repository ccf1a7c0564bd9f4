/*
 * Keeps the self-summary screen and the model's ClassroomEvaluationBean in sync in both
 * directions. On each rebind, executeBindings walks from model to selfSummaryBean (a MyLiveData)
 * to its value, registers observers on the LiveData and the bean, and pushes the content, a
 * "length/300" counter, the star rating and its text into the views. User edits travel back
 * through two InverseBindingListeners that write the text and the rating into the same bean. Bits
 * in mDirtyFlags record what changed: 0x1 bean field 0, 0x2 LiveData, 0x4 model set, 0x8 field 20
 * of either, 0x10 invalidate all.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hjq.bar.TitleBar;
import com.obnelia.study.R;
import com.obnelia.study.bean.ClassroomEvaluationBean;
import com.obnelia.study.model.SelfSummaryActivityModel;
import com.obnelia.study.view.CustomViewProperties;
import com.obnelia.study.view.MyLiveData;
import com.obnelia.study.view.SupperTextView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class ActivitySelfSummaryBindingImpl extends ActivitySelfSummaryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only these three views have ids. mapBindings fills slots 1 to 4 (rating bar, star text,
        // body editor, counter) without an id entry, and the constructor clears their tags after
        // mapping.
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.tvLabel, 6);
        sViewsWithIds.put(R.id.tvSave, 7);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etBodyValueandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to model.selfSummaryBean.getValue().setContent(...)
            String text = TextViewBindingAdapter.getTextString(etBodyValue);
            // localize variables for thread safety
            // model.selfSummaryBean.getValue()
            ClassroomEvaluationBean value = null;
            // model.selfSummaryBean
            MyLiveData<ClassroomEvaluationBean> selfSummaryBean = null;
            // Each step stops at the first null. A text change made while the model, its LiveData
            // or the LiveData value is missing is dropped rather than stored.
            boolean notNull = false;
            // model
            SelfSummaryActivityModel model = mModel;


            notNull = (model) != (null);
            if (notNull) {


                selfSummaryBean = model.selfSummaryBean;

                notNull = (selfSummaryBean) != (null);
                if (notNull) {




                    value = selfSummaryBean.getValue();

                    notNull = (value) != (null);
                    if (notNull) {


                        value.setContent(((String) (text)));
                    }
                }
            }
        }
    };
    private InverseBindingListener etEvaluationValueandroidRatingAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the chosen rating back to model.selfSummaryBean.getValue().setStar(...)
            float rating = etEvaluationValue.getRating();
            // localize variables for thread safety
            // model.selfSummaryBean.getValue()
            ClassroomEvaluationBean value = null;
            // model.selfSummaryBean.getValue() != null
            boolean valueNotNull = false;
            // model.selfSummaryBean
            MyLiveData<ClassroomEvaluationBean> selfSummaryBean = null;
            boolean notNull = false;
            // model
            SelfSummaryActivityModel model = mModel;



            // Same null walk as the text listener, so a rating picked before a bean is present is
            // lost.
            notNull = (model) != (null);
            if (notNull) {


                selfSummaryBean = model.selfSummaryBean;

                notNull = (selfSummaryBean) != (null);
                if (notNull) {



                    value = selfSummaryBean.getValue();

                    valueNotNull = (value) != (null);
                    if (valueNotNull) {


                        value.setStar(rating);
                    }
                }
            }
        }
    };

    public ActivitySelfSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus seven views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySelfSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observer slot 0 for the bean and slot 1 for the
        // LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (EditText) bindings[3]
            , (MaterialRatingBar) bindings[1]
            , (TitleBar) bindings[5]
            , (SupperTextView) bindings[6]
            , (SupperTextView) bindings[4]
            , (SupperTextView) bindings[7]
            , (SupperTextView) bindings[2]
            );
        this.etBodyValue.setTag(null);
        this.etEvaluationValue.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNum.setTag(null);
        this.tvStarNum.setTag(null);
        setRootTag(root);
        // invalidateAll sets only 0x10, which still passes both the 0x1f and 0x17 masks, so the
        // first rebind fills every view and installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the only one that installs the text watcher and the rating listener,
                // so they are set up once per invalidateAll, not on every data change.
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
        // 16 is the binding id of the "model" variable
        if (16 == variableId) {
            // Unchecked cast: an object of another type throws ClassCastException, while null
            // clears the model.
            setModel((SelfSummaryActivityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable SelfSummaryActivityModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 lies inside both 0x1f and 0x17, so a new model refreshes every view.
            // notifyPropertyChanged(16) tells observers of this binding that model changed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 watches the bean and slot 1 watches the LiveData. Returning true makes the
        // library schedule a rebind; false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelSelfSummaryBeanGetValue((ClassroomEvaluationBean) object, fieldId);
            case 1 :
                return onChangeModelSelfSummaryBean((MyLiveData<ClassroomEvaluationBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelSelfSummaryBeanGetValue(ClassroomEvaluationBean ModelSelfSummaryBeanGetValue, int fieldId) {
        // Field id 0 sets 0x1 and refreshes everything. Field 20 sets 0x8, which lies outside
        // 0x17, so only the rating and star text refresh: 0x8 & 0x17 is 0, but 0x8 & 0x1f is not.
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
    private boolean onChangeModelSelfSummaryBean(MyLiveData<ClassroomEvaluationBean> ModelSelfSummaryBean, int fieldId) {
        // The same split applies to the LiveData: field 0 sets 0x2, which refreshes the text, the
        // counter and the rating.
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
            // Copying and zeroing under the lock means a change that arrives during this pass sets
            // fresh bits and is handled by the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float starForText = 0.0f;
        ClassroomEvaluationBean modelSelfSummaryBeanGetValue = null;
        String modelSelfSummaryBeanGetValueContent = null;
        float star = 0.0f;
        String starText = null;
        String contentLengthText = null;
        int contentLength = 0;
        SelfSummaryActivityModel model = mModel;
        MyLiveData<ClassroomEvaluationBean> modelSelfSummaryBean = null;

        if ((dirtyFlags & 0x1fL) != 0) {


                if (model != null) {
                    // read model.selfSummaryBean
                    modelSelfSummaryBean = model.selfSummaryBean;
                }
            // Registration runs on every pass so that slot 1 follows the current LiveData. When
            // the model is null, null is passed.
            updateLiveDataRegistration(1, modelSelfSummaryBean);


            if (modelSelfSummaryBean != null) {
                // read model.selfSummaryBean.getValue()
                modelSelfSummaryBeanGetValue = modelSelfSummaryBean.getValue();
            }
            // Slot 0 is likewise pointed at the bean the LiveData holds now, or at null when there
            // is none.
            updateRegistration(0, modelSelfSummaryBeanGetValue);


            if ((dirtyFlags & 0x17L) != 0) {

                    if (modelSelfSummaryBeanGetValue != null) {
                        // read model.selfSummaryBean.getValue().getContent()
                        modelSelfSummaryBeanGetValueContent = modelSelfSummaryBeanGetValue.getContent();
                    }


                    if (modelSelfSummaryBeanGetValueContent != null) {
                        // read model.selfSummaryBean.getValue().getContent().length()
                        contentLength = modelSelfSummaryBeanGetValueContent.length();
                    }


                    // For example, content "hello" gives "5/300", and a null model, bean or
                    // content gives "0/300".
                    contentLengthText = (contentLength) + ("/300");
            }


            if (modelSelfSummaryBeanGetValue != null) {
                // read model.selfSummaryBean.getValue().getStar()
                star = modelSelfSummaryBeanGetValue.getStar();
            }


                // With no bean, star stays 0.0 and the text shows "0.0"; a star of 3.5 shows
                // "3.5".
                starForText = (star);
                // star rating shown as text
                starText = String.valueOf(starForText);
        }
        // Excludes bit 0x8, so a field-20 change does not rewrite the editor text or the counter.
        if ((dirtyFlags & 0x17L) != 0) {

            TextViewBindingAdapter.setText(this.etBodyValue, modelSelfSummaryBeanGetValueContent);
            TextViewBindingAdapter.setText(this.tvNum, contentLengthText);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // This block runs after the setText above, so on the first pass etBodyValue is filled
            // before its watcher is attached.
            TextViewBindingAdapter.setTextWatcher(this.etBodyValue, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etBodyValueandroidTextAttrChanged);
            // The minimum rating of 1.0 is applied together with the listener, once per
            // invalidateAll.
            CustomViewProperties.setMinRating(this.etEvaluationValue, 1.0f);
            RatingBarBindingAdapter.setListeners(this.etEvaluationValue, (android.widget.RatingBar.OnRatingBarChangeListener)null, etEvaluationValueandroidRatingAttrChanged);
        }
        // Runs on any dirty bit, including 0x8 alone, so the rating bar and star text follow every
        // change.
        if ((dirtyFlags & 0x1fL) != 0) {

            RatingBarBindingAdapter.setRating(this.etEvaluationValue, (star));
            TextViewBindingAdapter.setText(this.tvStarNum, starText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
