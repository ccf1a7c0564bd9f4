/*
 * Keeps three text inputs of a course form in two-way sync with the String LiveData fields
 * courseName, courseDescription and courseCode of an AddNewCourseTModel, and shows a
 * "<length>/1000" counter for the description. Model and field changes only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, re-reads
 * only the fields whose masks match, re-registers the LiveData observers and writes the views. In
 * the other direction, three InverseBindingListener fields copy each edit back into the matching
 * LiveData; they are attached as text watchers on the first pass, which the constructor starts
 * through invalidateAll.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obnelia.study.R;

/**
 * Binds the course form layout to the AddNewCourseTModel held in the inherited mModel; the root
 * and the description counter are kept here, and every other mapped view goes to the base class.
 */
public class ActivityAddNewRapidCourseTBindingImpl extends ActivityAddNewRapidCourseTBinding  {

    /**
     * Null because the layout includes no other layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to slots 5 to 29 of the 30-entry bindings array, and these slots must match
     * the casts in the private constructor; slots 0 to 4 hold the root and the four bound views
     * that mapBindings finds by their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.nsl, 6);
        sViewsWithIds.put(R.id.tvRTCourseName, 7);
        sViewsWithIds.put(R.id.tvRTCourseCode, 8);
        sViewsWithIds.put(R.id.tvCourseCoverFlag, 9);
        sViewsWithIds.put(R.id.ivBg, 10);
        sViewsWithIds.put(R.id.ivSelectStatus, 11);
        sViewsWithIds.put(R.id.ivAdd, 12);
        sViewsWithIds.put(R.id.tvUploadTips, 13);
        sViewsWithIds.put(R.id.tvCourseDefaultCoverFlag, 14);
        sViewsWithIds.put(R.id.rvCourseDefaultCover, 15);
        sViewsWithIds.put(R.id.tvCourseOverviewVideoFlag, 16);
        sViewsWithIds.put(R.id.llUploadVideo, 17);
        sViewsWithIds.put(R.id.ivVideoBg, 18);
        sViewsWithIds.put(R.id.ivSelectVideoBg, 19);
        sViewsWithIds.put(R.id.tvUploadVideo, 20);
        sViewsWithIds.put(R.id.tvDeleteVideo, 21);
        sViewsWithIds.put(R.id.tvCurriculumFlag, 22);
        sViewsWithIds.put(R.id.rgCurriculum, 23);
        sViewsWithIds.put(R.id.rbCurriculumYes, 24);
        sViewsWithIds.put(R.id.rbCurriculumNo, 25);
        sViewsWithIds.put(R.id.tvCourseDescription, 26);
        sViewsWithIds.put(R.id.viewLoad, 27);
        sViewsWithIds.put(R.id.tvCancel, 28);
        sViewsWithIds.put(R.id.tvSave, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    /**
     * Receives the description counter string in executeBindings.
     */
    @NonNull
    private final com.obnelia.study.view.SupperTextView tvDescriptionCount;

    // OnChangeListeners
    private InverseBindingListener edCourseDescriptionandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the description field's text into model.courseDescription; when the model or that
        // LiveData is null the edit stays only in the view. The setValue can then come back as a
        // change on observer slot 1.
        @Override
        public void onChange() {
            // Inverse of model.courseDescription.getValue()
            //         is model.courseDescription.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edCourseDescription);
            // localize variables for thread safety
            // model.courseDescription
            com.obnelia.study.view.MyLiveData<java.lang.String> modelCourseDescription = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.obnelia.study.model.AddNewCourseTModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelCourseDescription = model.courseDescription;

                boolean modelCourseDescriptionJavaLangObjectNull = false;
                modelCourseDescriptionJavaLangObjectNull = (modelCourseDescription) != (null);
                if (modelCourseDescriptionJavaLangObjectNull) {




                    modelCourseDescription.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same step for the name field into model.courseName, again only when both the model and the
     * LiveData are non-null.
     */
    private InverseBindingListener etCourseNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.courseName.getValue()
            //         is model.courseName.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etCourseName);
            // localize variables for thread safety
            // model.courseName != null
            boolean modelCourseNameJavaLangObjectNull = false;
            // model.courseName
            com.obnelia.study.view.MyLiveData<java.lang.String> modelCourseName = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.obnelia.study.model.AddNewCourseTModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelCourseName = model.courseName;

                modelCourseNameJavaLangObjectNull = (modelCourseName) != (null);
                if (modelCourseNameJavaLangObjectNull) {




                    modelCourseName.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same step for the code field into model.courseCode; the text is written as it stands, with
     * no pattern check in this listener.
     */
    private InverseBindingListener tvCourseCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.courseCode.getValue()
            //         is model.courseCode.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvCourseCode);
            // localize variables for thread safety
            // model.courseCode
            com.obnelia.study.view.MyLiveData<java.lang.String> modelCourseCode = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.obnelia.study.model.AddNewCourseTModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelCourseCode = model.courseCode;

                boolean modelCourseCodeJavaLangObjectNull = false;
                modelCourseCodeJavaLangObjectNull = (modelCourseCode) != (null);
                if (modelCourseCodeJavaLangObjectNull) {




                    modelCourseCode.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and fills 30 slots, taking the ID-only views from
     * sViewsWithIds.
     */
    public ActivityAddNewRapidCourseTBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityAddNewRapidCourseTBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable slots, matching registrations 0 to 2 in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.RadioGroup) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.hjq.bar.TitleBar) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[28]
            , (android.widget.EditText) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[14]
            , (com.obnelia.study.view.SupperTextView) bindings[26]
            , (com.obnelia.study.view.SupperTextView) bindings[16]
            , (com.obnelia.study.view.SupperTextView) bindings[22]
            , (com.obnelia.study.view.SupperTextView) bindings[21]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.RequireTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[29]
            , (com.obnelia.study.view.SupperTextView) bindings[13]
            , (com.obnelia.study.view.SupperTextView) bindings[20]
            , (android.widget.Space) bindings[27]
            );
        // Clears the binding tags mapBindings read, so the views carry no leftover markers.
        this.edCourseDescription.setTag(null);
        this.etCourseName.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.tvDescriptionCount = (com.obnelia.study.view.SupperTextView) bindings[4];
        this.tvDescriptionCount.setTag(null);
        this.tvCourseCode.setTag(null);
        // Stores this binding on the root view so the library can find it again for that view.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x10 and schedules the first pass.
        invalidateAll();
    }

    /**
     * Marks only the setup bit 0x10; because the masks 0x19, 0x1a and 0x1c all contain it, one
     * pass redoes every text, the counter and the watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still waiting for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 16, the same id setModel passes to notifyPropertyChanged; any other
     * id returns false, and a value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setModel((com.obnelia.study.model.AddNewCourseTModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.model.AddNewCourseTModel Model) {
        // Stored before the bit is set so the next pass reads the new object.
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x8 is in all three field masks, so a new or null model makes the next pass
            // re-read all three fields and move each observer to the new LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Dispatches a change from a registered LiveData slot: 0 is courseName, 1 courseDescription, 2
     * courseCode. A true result asks the library to rebind; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelCourseName((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelCourseDescription((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelCourseCode((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with fieldId 0; bit 0x1 then selects only mask 0x19, so just the
     * name text is refreshed.
     */
    private boolean onChangeModelCourseName(com.obnelia.study.view.MyLiveData<java.lang.String> ModelCourseName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 selects the 0x1a branch, where the description text and its counter are rebuilt
     * together.
     */
    private boolean onChangeModelCourseDescription(com.obnelia.study.view.MyLiveData<java.lang.String> ModelCourseDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCourseCode(com.obnelia.study.view.MyLiveData<java.lang.String> ModelCourseCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: after a courseCode change only 0x4 is set; 0x4 & 0x1c is non-zero while 0x4 & 0x19
     * and 0x4 & 0x1a are zero, so only tvCourseCode is written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while the views are
        // being written sets a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start null, so a null model or null LiveData yields null text in the views.
        java.lang.String modelCourseNameGetValue = null;
        java.lang.String tvDescriptionCountAndroidStringCountStr1000 = null;
        com.obnelia.study.view.MyLiveData<java.lang.String> modelCourseName = null;
        java.lang.String modelCourseCodeGetValue = null;
        java.lang.String modelCourseDescriptionGetValue = null;
        com.obnelia.study.view.MyLiveData<java.lang.String> modelCourseDescription = null;
        com.obnelia.study.model.AddNewCourseTModel model = mModel;
        com.obnelia.study.view.MyLiveData<java.lang.String> modelCourseCode = null;

        // 0x1f covers all five bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (model != null) {
                        // read model.courseName
                        modelCourseName = model.courseName;
                    }
                    // Registers slot 0 on the current courseName LiveData; passing null, when the
                    // model or field is missing, drops the earlier observer.
                    updateLiveDataRegistration(0, modelCourseName);


                    if (modelCourseName != null) {
                        // read model.courseName.getValue()
                        modelCourseNameGetValue = modelCourseName.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (model != null) {
                        // read model.courseDescription
                        modelCourseDescription = model.courseDescription;
                    }
                    updateLiveDataRegistration(1, modelCourseDescription);


                    if (modelCourseDescription != null) {
                        // read model.courseDescription.getValue()
                        modelCourseDescriptionGetValue = modelCourseDescription.getValue();
                    }


                    // character count "<length>/1000", a missing description counts as 0
                    tvDescriptionCountAndroidStringCountStr1000 = (modelCourseDescriptionGetValue != null ? modelCourseDescriptionGetValue.length() : 0) + "/1000";
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (model != null) {
                        // read model.courseCode
                        modelCourseCode = model.courseCode;
                    }
                    updateLiveDataRegistration(2, modelCourseCode);


                    if (modelCourseCode != null) {
                        // read model.courseCode.getValue()
                        modelCourseCodeGetValue = modelCourseCode.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when it already shows that
            // text, so a value the user just typed, echoed back from the LiveData, does not reset
            // the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edCourseDescription, modelCourseDescriptionGetValue);
            // A five-character description such as "Intro" shows "5/1000"; the length is not
            // capped here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescriptionCount, tvDescriptionCountAndroidStringCountStr1000);
        }
        // Entered only through the setup bit from invalidateAll, so the watchers and the input
        // rule are attached once, not on every model change.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edCourseDescription, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edCourseDescriptionandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCourseName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCourseNameandroidTextAttrChanged);
            // Gives the code field the pattern for one or more ASCII letters or digits before its
            // watcher is attached.
            com.obnelia.study.view.CustomViewProperties.inputRule2(this.tvCourseCode, "^[A-Za-z0-9]+$");
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvCourseCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvCourseCodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCourseName, modelCourseNameGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourseCode, modelCourseCodeGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.courseName
        flag 1 (0x2L): model.courseDescription
        flag 2 (0x4L): model.courseCode
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
