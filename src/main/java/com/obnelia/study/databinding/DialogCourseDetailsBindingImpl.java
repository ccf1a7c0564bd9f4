/*
 * Binds a CourseModel to the course details dialog. It fills four text views from the
 * CourseDetailsBean held in the model's courseDetailBeans LiveData, and it passes the other views
 * to the base class fields. setModel and LiveData change callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the object's lock,
 * registers the LiveData again and writes the texts. The constructor maps the inflated views into
 * a 16-slot array, clears the bound views' tags and calls invalidateAll, so the first pass
 * computes every text.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obnelia.study.R;

public class DialogCourseDetailsBindingImpl extends DialogCourseDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.close, 6);
        sViewsWithIds.put(R.id.view01, 7);
        sViewsWithIds.put(R.id.tvCourseInformation, 8);
        sViewsWithIds.put(R.id.llContent, 9);
        sViewsWithIds.put(R.id.llTips, 10);
        sViewsWithIds.put(R.id.iv01, 11);
        sViewsWithIds.put(R.id.tvTips, 12);
        sViewsWithIds.put(R.id.view02, 13);
        sViewsWithIds.put(R.id.btOk, 14);
        sViewsWithIds.put(R.id.btCancel, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.obnelia.study.view.SupperTextView mboundView1;
    @NonNull
    private final com.obnelia.study.view.SupperTextView mboundView2;
    @NonNull
    private final com.obnelia.study.view.SupperTextView mboundView3;
    @NonNull
    private final com.obnelia.study.view.SupperTextView mboundView4;
    // flag mapping
        // bit 0 , flag:1 model.courseDetailBeans 
        // bit 1 , flag:2 model 
        // bit 2 , flag:4 null 
        // bit 3 , flag:8 nature is not "1" 
        // bit 4 , flag:16 nature is "1" 

    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's view tree into an array of 16 slots, indexed 0 to 15, which
     * covers the highest slot used by the private constructor.
     */
    public DialogCourseDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogCourseDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and slot 0 is the courseDetailBeans
        // LiveData registered in executeBindings. Each cast needs the layout to hold a view of
        // exactly that type in that slot, otherwise a ClassCastException is thrown.
        super(bindingComponent, root, 1
            , (com.obnelia.study.view.SupperTextView) bindings[15]
            , (com.obnelia.study.view.SupperTextView) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[12]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Bound views have their tags cleared once mapping is done, and setRootTag then stores
        // this binding on the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.obnelia.study.view.SupperTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.obnelia.study.view.SupperTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.obnelia.study.view.SupperTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.obnelia.study.view.SupperTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Without this call nothing would be dirty after construction, and the texts would stay
        // unset until setModel or a LiveData change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with bit 2 alone. Bit 2 lies inside the 0x7 mask tested in
                // executeBindings, so this one bit is enough to recompute and rewrite all four
                // texts.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, and only executeBindings zeroes the field again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the id of the "model" variable
        if (16 == variableId) {
            // The cast is unchecked, so a value of another type passed under id 16 throws
            // ClassCastException.
            setModel((com.obnelia.study.model.CourseModel) variable);
        }
        else {
            // Any other id is unknown to this binding, so false tells the caller that nothing was
            // stored.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.model.CourseModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 1 marks the model as changed. The OR keeps a LiveData change that is still
            // pending.
            mDirtyFlags |= 0x2L;
        }
        // Listeners hear about property 16 before the rebind is scheduled.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelCourseDetailBeans((androidx.lifecycle.MutableLiveData<com.obnelia.study.bean.CourseDetailsBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelCourseDetailBeans(androidx.lifecycle.MutableLiveData<com.obnelia.study.bean.CourseDetailsBean> ModelCourseDetailBeans, int fieldId) {
        // Field id 0 sets bit 0, and returning true lets the base class schedule a rebind. Any
        // other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy is taken and the field zeroed inside one lock. A change that arrives while
            // the views are being updated therefore sets a fresh bit and leads to another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringModelCourseDetailBeansStartTimeGetValueStartTimeJavaLangString = null;
        java.lang.String stringModelCourseDetailBeansGetValueCourseName = null;
        java.lang.String stringModelCourseDetailBeansGetValueEndTime = null;
        java.lang.String stringModelCourseDetailBeansGetValueName = null;
        java.lang.String stringModelCourseDetailBeansGetValueStartTimeEndTime = null;
        java.lang.String stringModelCourseDetailBeansStartTimeGetValueStartTimeJavaLangStringEndTime = null;
        java.lang.String modelCourseDetailBeansGetValueNature = null;
        boolean modelCourseDetailBeansGetValueNatureEquals1 = false;
        java.lang.String modelCourseDetailBeansGetValueNatureLabel = null;
        com.obnelia.study.model.CourseModel model = mModel;
        com.obnelia.study.bean.CourseDetailsBean modelCourseDetailBeansGetValue = null;
        androidx.lifecycle.MutableLiveData<com.obnelia.study.bean.CourseDetailsBean> modelCourseDetailBeans = null;

        // Bits 0 to 2 stand for the LiveData, the model and a full invalidate, and any one of them
        // recomputes every string.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null model leaves the LiveData reference null, and so every value derived
                // below stays null.
                if (model != null) {
                    // read model.courseDetailBeans
                    modelCourseDetailBeans = model.courseDetailBeans;
                }
                // Slot 0 is registered again on every pass, so the observed LiveData always
                // follows the current model, including null.
                updateLiveDataRegistration(0, modelCourseDetailBeans);


                if (modelCourseDetailBeans != null) {
                    // read model.courseDetailBeans.getValue()
                    modelCourseDetailBeansGetValue = modelCourseDetailBeans.getValue();
                }


                // With no bean the course name, name, end time and nature all stay null.
                if (modelCourseDetailBeansGetValue != null) {
                    // read model.courseDetailBeans.getValue().getStartTime()
                    stringModelCourseDetailBeansGetValueStartTimeEndTime = "" + modelCourseDetailBeansGetValue.getStartTime();
                    // read model.courseDetailBeans.getValue().getCourseName()
                    stringModelCourseDetailBeansGetValueCourseName = modelCourseDetailBeansGetValue.getCourseName();
                    // read model.courseDetailBeans.getValue().getName()
                    stringModelCourseDetailBeansGetValueName = modelCourseDetailBeansGetValue.getName();
                    // read model.courseDetailBeans.getValue().getEndTime()
                    stringModelCourseDetailBeansGetValueEndTime = modelCourseDetailBeansGetValue.getEndTime();
                    // read model.courseDetailBeans.getValue().getNature()
                    modelCourseDetailBeansGetValueNature = modelCourseDetailBeansGetValue.getNature();
                }


                // read (model.courseDetailBeans.getValue().getStartTime()) + (" - ")
                stringModelCourseDetailBeansStartTimeGetValueStartTimeJavaLangString = (stringModelCourseDetailBeansGetValueStartTimeEndTime) + (" - ");
                // read "1".equals(model.courseDetailBeans.getValue().getNature())
                modelCourseDetailBeansGetValueNatureEquals1 = "1".equals(modelCourseDetailBeansGetValueNature);
                // Records the chosen label branch in the local copy of the flags, bit 4 for nature
                // "1" and bit 3 otherwise, and the field itself is left alone. Because equals is
                // called on the literal, a null nature does not throw and gets the second label.
                if ((dirtyFlags & 0x7L) != 0) {
                    if (modelCourseDetailBeansGetValueNatureEquals1) {
                        dirtyFlags |= 0x10L;
                    }
                    else {
                        dirtyFlags |= 0x8L;
                    }
                }
                // read (start time + " - ") + end time
                stringModelCourseDetailBeansStartTimeGetValueStartTimeJavaLangStringEndTime = (stringModelCourseDetailBeansStartTimeGetValueStartTimeJavaLangString) + (stringModelCourseDetailBeansGetValueEndTime);
                // nature "1" is a required course, anything else an elective one
                modelCourseDetailBeansGetValueNatureLabel = (modelCourseDetailBeansGetValueNatureEquals1) ? ("\u5fc5\u4fee") : ("\u9009\u4fee");
        }
        // All four texts are written together whenever bits 0 to 2 are set. For example, start
        // time 08:00 and end time 09:40 make the fourth view show "08:00 - 09:40". The start value
        // is turned into a string by the concatenation with the empty string, so its type does not
        // matter.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, stringModelCourseDetailBeansGetValueCourseName);
            TextViewBindingAdapter.setText(this.mboundView2, stringModelCourseDetailBeansGetValueName);
            TextViewBindingAdapter.setText(this.mboundView3, modelCourseDetailBeansGetValueNatureLabel);
            TextViewBindingAdapter.setText(this.mboundView4, stringModelCourseDetailBeansStartTimeGetValueStartTimeJavaLangStringEndTime);
        }
    }
}
