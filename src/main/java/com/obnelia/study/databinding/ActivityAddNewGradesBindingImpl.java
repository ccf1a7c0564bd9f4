/*
 * Binds the add-grades screen's views to an AddNewGradesTModel and keeps the class-name EditText
 * in step, in both directions, with the name of the bean held in the model's
 * addClassParamBeanMyLiveData. The constructor maps the inflated tree into a 29-slot array, hands
 * the typed views to the parent and marks the binding dirty. setModel and LiveData callbacks set
 * bits in mDirtyFlags, and executeBindings later reads and clears those bits to decide what to
 * push into the views. Text typed by the user flows back through etClassNameandroidTextAttrChanged
 * into the current bean.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ActivityAddNewGradesBindingImpl extends ActivityAddNewGradesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to the slot it fills in the bindings array. Slots 2 to 28 are
        // found by id, while slot 0 (the root) and slot 1 (etClassName) are left out of this table
        // and are located through the tags those views carry in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.nsl, 3);
        sViewsWithIds.put(R.id.tvRTGrades, 4);
        sViewsWithIds.put(R.id.rgGrades, 5);
        sViewsWithIds.put(R.id.rbInnerClass, 6);
        sViewsWithIds.put(R.id.rbTeacherClass, 7);
        sViewsWithIds.put(R.id.rbOuterClass, 8);
        sViewsWithIds.put(R.id.llRTGradesStudentType, 9);
        sViewsWithIds.put(R.id.tvRTGradesStudentType, 10);
        sViewsWithIds.put(R.id.rgGradesStudentType, 11);
        sViewsWithIds.put(R.id.rbOutOfSchoolStudentsStudy, 12);
        sViewsWithIds.put(R.id.rbCorporateTraining, 13);
        sViewsWithIds.put(R.id.tvAddOuterGradesTipTop, 14);
        sViewsWithIds.put(R.id.tvRTClassName, 15);
        sViewsWithIds.put(R.id.tvRTBelongToTerm, 16);
        sViewsWithIds.put(R.id.tvSelectTermName, 17);
        sViewsWithIds.put(R.id.tvRTBelongToDepartment, 18);
        sViewsWithIds.put(R.id.tvSelectDepartmentName, 19);
        sViewsWithIds.put(R.id.tvRTBelongToSchool, 20);
        sViewsWithIds.put(R.id.tvSelectSchoolName, 21);
        sViewsWithIds.put(R.id.tvRTTeachingTeacher, 22);
        sViewsWithIds.put(R.id.tvAddTeachingTeacher, 23);
        sViewsWithIds.put(R.id.rvTeachingTeacher, 24);
        sViewsWithIds.put(R.id.tvAddOuterGradesTip, 25);
        sViewsWithIds.put(R.id.viewLoad, 26);
        sViewsWithIds.put(R.id.tvCancle, 27);
        sViewsWithIds.put(R.id.tvSave, 28);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAddNewGradesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is one past the highest slot index, 28. mapBindings walks root once and fills each
        // slot so the private constructor can cast by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityAddNewGradesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields and matches the single LiveData slot 0 registered
        // in executeBindings. The casts follow the parent's parameter order, not slot order: the
        // EditText comes from slot 1, the LinearLayout from slot 9.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.RadioGroup) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (com.hjq.bar.TitleBar) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[25]
            , (com.obnelia.study.view.SupperTextView) bindings[14]
            , (com.obnelia.study.view.SupperTextView) bindings[23]
            , (com.obnelia.study.view.SupperTextView) bindings[27]
            , (com.obnelia.study.view.SupperTextView) bindings[18]
            , (com.obnelia.study.view.RequireTextView) bindings[20]
            , (com.obnelia.study.view.RequireTextView) bindings[16]
            , (com.obnelia.study.view.RequireTextView) bindings[15]
            , (com.obnelia.study.view.RequireTextView) bindings[4]
            , (com.obnelia.study.view.RequireTextView) bindings[10]
            , (com.obnelia.study.view.RequireTextView) bindings[22]
            , (com.obnelia.study.view.SupperTextView) bindings[28]
            , (com.obnelia.study.view.SupperTextView) bindings[19]
            , (com.obnelia.study.view.SupperTextView) bindings[21]
            , (com.obnelia.study.view.SupperTextView) bindings[17]
            , (android.widget.Space) bindings[26]
            );
        // The tags that were used to find etClassName and the root are cleared once those views
        // are mapped.
        this.etClassName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on root, so a later bind call on the same view can find it.
        setRootTag(root);
        // Forces a first pass, which both sets the text and attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are replaced by 0x4 alone. The
                // initial all-ones value of mDirtyFlags is overwritten here before any pass runs.
                // Because 0x4 lies inside the 0x7 mask, this one bit still re-reads the model
                // chain.
                mDirtyFlags = 0x4L;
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
        // Id 16 is routed to setModel. Any other id returns false, so the caller knows nothing was
        // set.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.AddNewGradesTModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.model.AddNewGradesTModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 records a new model reference; the next pass re-reads the whole chain and
            // re-registers the LiveData observer.
            mDirtyFlags |= 0x2L;
        }
        // Listeners on property 16 hear of the new model first; the rebind is then scheduled
        // rather than run here.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelAddClassParamBeanMyLiveData((com.obnelia.study.view.MyLiveData<com.obnelia.study.bean.AddClassParamBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelAddClassParamBeanMyLiveData(com.obnelia.study.view.MyLiveData<com.obnelia.study.bean.AddClassParamBean> ModelAddClassParamBeanMyLiveData, int fieldId) {
        // Only fieldId 0 is acted on. Any other id sets no bit and returns false, so no rebind is
        // requested.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while the views are
            // being updated sets fresh bits and causes another pass, instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelAddClassParamBeanMyLiveDataName = null;
        com.obnelia.study.model.AddNewGradesTModel Model = mModel;
        com.obnelia.study.view.MyLiveData<com.obnelia.study.bean.AddClassParamBean> modelAddClassParamBeanMyLiveData = null;
        com.obnelia.study.bean.AddClassParamBean modelAddClassParamBeanMyLiveDataValue = null;

        // The 0x7 mask covers all three flags. For example, after setModel only 0x2 is set; 0x2 &
        // 0x7 is 2, so this block runs, while the 0x4 block below is skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                if (Model != null) {
                    // read Model.addClassParamBeanMyLiveData
                    modelAddClassParamBeanMyLiveData = Model.addClassParamBeanMyLiveData;
                }
                // Moves the slot-0 observer to the current LiveData, or removes it when there is
                // none. Without this, a replaced model's LiveData would keep marking this binding
                // dirty.
                updateLiveDataRegistration(0, modelAddClassParamBeanMyLiveData);


                if (modelAddClassParamBeanMyLiveData != null) {
                    // read Model.addClassParamBeanMyLiveData.getValue()
                    modelAddClassParamBeanMyLiveDataValue = modelAddClassParamBeanMyLiveData.getValue();
                }


                // If the model, its LiveData or the LiveData's value is null, the name stays null,
                // and null is what reaches the text view.
                if (modelAddClassParamBeanMyLiveDataValue != null) {
                    // read Model.addClassParamBeanMyLiveData.getValue().getName()
                    modelAddClassParamBeanMyLiveDataName = modelAddClassParamBeanMyLiveDataValue.getName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etClassName, modelAddClassParamBeanMyLiveDataName);
        }
        // Only a full invalidation attaches the watcher, so it is installed once rather than on
        // every model or LiveData change.
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the after-change slot is filled. It calls etClassNameandroidTextAttrChanged,
            // which writes the text back.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etClassName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etClassNameandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    private androidx.databinding.InverseBindingListener etClassNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in etClassName. mModel is copied into a local once, and then
        // each link (model, LiveData, value) is null-checked in turn. If any link is null, the
        // typed text is dropped.
        @Override
        public void onChange() {
            // Inverse of Model.addClassParamBeanMyLiveData.getValue().setName(...)
            //         is Model.addClassParamBeanMyLiveData.getValue().setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etClassName);
            // localize variables for thread safety
            // Model
            com.obnelia.study.model.AddNewGradesTModel Model = mModel;
            // Model.addClassParamBeanMyLiveData.getValue() != null
            boolean ModelAddClassParamBeanMyLiveDataValueJavaLangObjectNull = false;
            // Model.addClassParamBeanMyLiveData != null
            boolean ModelAddClassParamBeanMyLiveDataJavaLangObjectNull = false;
            // Model != null
            boolean ModelJavaLangObjectNull = false;
            // Model.addClassParamBeanMyLiveData.getValue()
            com.obnelia.study.bean.AddClassParamBean ModelAddClassParamBeanMyLiveDataValue = null;
            // Model.addClassParamBeanMyLiveData
            com.obnelia.study.view.MyLiveData<com.obnelia.study.bean.AddClassParamBean> ModelAddClassParamBeanMyLiveData = null;



            ModelJavaLangObjectNull = (Model) != (null);
            if (ModelJavaLangObjectNull) {


                ModelAddClassParamBeanMyLiveData = Model.addClassParamBeanMyLiveData;

                ModelAddClassParamBeanMyLiveDataJavaLangObjectNull = (ModelAddClassParamBeanMyLiveData) != (null);
                if (ModelAddClassParamBeanMyLiveDataJavaLangObjectNull) {




                    ModelAddClassParamBeanMyLiveDataValue = ModelAddClassParamBeanMyLiveData.getValue();

                    ModelAddClassParamBeanMyLiveDataValueJavaLangObjectNull = (ModelAddClassParamBeanMyLiveDataValue) != (null);
                    if (ModelAddClassParamBeanMyLiveDataValueJavaLangObjectNull) {

                        // The name is set on the existing bean object, and the LiveData is not
                        // given a new value, so this write by itself sets no dirty flag.
                        ModelAddClassParamBeanMyLiveDataValue.setName(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Model.addClassParamBeanMyLiveData
        flag 1 (0x2L): Model
        flag 2 (0x4L): null
    flag mapping end*/
}
