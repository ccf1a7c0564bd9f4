/*
 * Concrete binding that resolves every view of the add-course layout once through mapBindings and
 * then keeps three EditTexts tied to the model's LiveData fields. Changes reach it from setModel,
 * from a LiveData change on totalHour or courseName, and from invalidateAll. Each of these only
 * sets bits in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the lock, re-reads only the model properties whose masks match, re-registers the
 * LiveData observers and writes the views. Text watchers and input rules are attached only on the
 * full pass that invalidateAll triggers.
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
import com.obnelia.study.model.AddNewCourseTModel;
import com.obnelia.study.view.MyLiveData;

/**
 * Tracks four dirty bits, described at the end of the class. The course name and total hours
 * fields are two-way bound and the course code is written back; every other view is only looked
 * up by id.
 */
public class ActivityAddNewCourseTBindingImpl extends ActivityAddNewCourseTBinding {

    /**
     * Null because this layout needs no separate binding objects for included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array that mapBindings fills. Slots 0 to 3 do
     * not appear; mapBindings fills them with the root layout and the three bound EditTexts by
     * their binding tags instead of by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.nsl, 5);
        sViewsWithIds.put(R.id.tvRTCourseName, 6);
        sViewsWithIds.put(R.id.tvRTCourseCode, 7);
        sViewsWithIds.put(R.id.tvRTCourseType, 8);
        sViewsWithIds.put(R.id.rgGrades, 9);
        sViewsWithIds.put(R.id.rbInnerClass, 10);
        sViewsWithIds.put(R.id.tvCourseTotalTimeFlag, 11);
        sViewsWithIds.put(R.id.tvProfessionalLevelFlag, 12);
        sViewsWithIds.put(R.id.rgProfessionalLevel, 13);
        sViewsWithIds.put(R.id.rbVocationalEducationUndergraduate, 14);
        sViewsWithIds.put(R.id.rbVocationalCollege, 15);
        sViewsWithIds.put(R.id.rbSecondaryPost, 16);
        sViewsWithIds.put(R.id.tvMajorCategoriesFlag, 17);
        sViewsWithIds.put(R.id.tvMajorCategories, 18);
        sViewsWithIds.put(R.id.tvMajorCategoryFlag, 19);
        sViewsWithIds.put(R.id.tvMajorCategory, 20);
        sViewsWithIds.put(R.id.tvMajorFlag, 21);
        sViewsWithIds.put(R.id.tvMajor, 22);
        sViewsWithIds.put(R.id.tvCoursePropertiesFlag, 23);
        sViewsWithIds.put(R.id.tvCourseProperties, 24);
        sViewsWithIds.put(R.id.tvCertificateTypeFlag, 25);
        sViewsWithIds.put(R.id.rgCertificateType, 26);
        sViewsWithIds.put(R.id.rbCertificateYes, 27);
        sViewsWithIds.put(R.id.rbCertificateNo, 28);
        sViewsWithIds.put(R.id.rvCertificate, 29);
        sViewsWithIds.put(R.id.tvAddCertificate, 30);
        sViewsWithIds.put(R.id.tvDeleteCertificate, 31);
        sViewsWithIds.put(R.id.tvCourseCoverFlag, 32);
        sViewsWithIds.put(R.id.ivBg, 33);
        sViewsWithIds.put(R.id.ivSelectStatus, 34);
        sViewsWithIds.put(R.id.ivAdd, 35);
        sViewsWithIds.put(R.id.tvUploadTips, 36);
        sViewsWithIds.put(R.id.tvCourseDefaultCoverFlag, 37);
        sViewsWithIds.put(R.id.rvCourseDefaultCover, 38);
        sViewsWithIds.put(R.id.tvCourseOverviewVideoFlag, 39);
        sViewsWithIds.put(R.id.llUploadVideo, 40);
        sViewsWithIds.put(R.id.ivVideoBg, 41);
        sViewsWithIds.put(R.id.ivSelectVideoBg, 42);
        sViewsWithIds.put(R.id.tvUploadVideo, 43);
        sViewsWithIds.put(R.id.tvDeleteVideo, 44);
        sViewsWithIds.put(R.id.tvCurriculumFlag, 45);
        sViewsWithIds.put(R.id.rgCurriculum, 46);
        sViewsWithIds.put(R.id.rbCurriculumYes, 47);
        sViewsWithIds.put(R.id.rbCurriculumNo, 48);
        sViewsWithIds.put(R.id.viewLoad, 49);
        sViewsWithIds.put(R.id.tvSave, 50);
        sViewsWithIds.put(R.id.tvSaveAndAddClass, 51);
    }
    /**
     * The ConstraintLayout in slot 0 of the bindings array, which is the root of the layout.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // Inverse Binding Event Handlers
    private InverseBindingListener etCourseNameandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the user edits etCourseName, because executeBindings registers it through
        // setTextWatcher.
        @Override
        public void onChange() {
            // writes the edited text back to model.courseName
            String text = TextViewBindingAdapter.getTextString(etCourseName);
            // mModel is read once into a local, so the null check and the write below both use the
            // same model even if setModel runs meanwhile.
            AddNewCourseTModel model = mModel;
            if (model != null) {
                MyLiveData<String> modelCourseName = model.courseName;
                // Edits made while there is no model or no courseName LiveData are dropped, not
                // stored.
                if (modelCourseName != null) {
                    modelCourseName.setValue(text);
                }
            }
        }
    };
    /**
     * executeBindings never writes courseCode into this view, so the value moves only from the
     * edited text to the model.
     */
    private InverseBindingListener tvCourseCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to model.courseCode
            String text = TextViewBindingAdapter.getTextString(tvCourseCode);
            AddNewCourseTModel model = mModel;
            if (model != null) {
                MyLiveData<String> modelCourseCode = model.courseCode;
                if (modelCourseCode != null) {
                    modelCourseCode.setValue(text);
                }
            }
        }
    };
    /**
     * Same pattern for the total hours field. Because of the digits-only rule applied in
     * executeBindings, the String it stores is expected to hold only digits.
     */
    private InverseBindingListener tvCourseTotalTimeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to model.totalHour
            String text = TextViewBindingAdapter.getTextString(tvCourseTotalTime);
            AddNewCourseTModel model = mModel;
            if (model != null) {
                MyLiveData<String> modelTotalHour = model.totalHour;
                if (modelTotalHour != null) {
                    modelTotalHour.setValue(text);
                }
            }
        }
    };

    /**
     * 52 is the size of the bindings array, one slot for each index from 0 to 51 used in
     * sViewsWithIds and in the casts below.
     */
    public ActivityAddNewCourseTBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private ActivityAddNewCourseTBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData slots, matching localFieldId 0 (totalHour) and 1
        // (courseName) in onFieldChange. Slots 1, 2 and 3 of the bindings array are etCourseName,
        // tvCourseCode and tvCourseTotalTime.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.LinearLayout) bindings[40]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.RadioButton) bindings[28]
            , (android.widget.RadioButton) bindings[27]
            , (android.widget.RadioButton) bindings[48]
            , (android.widget.RadioButton) bindings[47]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioGroup) bindings[26]
            , (android.widget.RadioGroup) bindings[46]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.RadioGroup) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (com.hjq.bar.TitleBar) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[30]
            , (com.obnelia.study.view.SupperTextView) bindings[25]
            , (android.widget.EditText) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[32]
            , (com.obnelia.study.view.SupperTextView) bindings[37]
            , (com.obnelia.study.view.SupperTextView) bindings[39]
            , (com.obnelia.study.view.SupperTextView) bindings[24]
            , (com.obnelia.study.view.SupperTextView) bindings[23]
            , (android.widget.EditText) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[11]
            , (com.obnelia.study.view.SupperTextView) bindings[45]
            , (com.obnelia.study.view.SupperTextView) bindings[31]
            , (com.obnelia.study.view.SupperTextView) bindings[44]
            , (com.obnelia.study.view.SupperTextView) bindings[22]
            , (com.obnelia.study.view.SupperTextView) bindings[18]
            , (com.obnelia.study.view.RequireTextView) bindings[17]
            , (com.obnelia.study.view.SupperTextView) bindings[20]
            , (com.obnelia.study.view.SupperTextView) bindings[19]
            , (com.obnelia.study.view.SupperTextView) bindings[21]
            , (com.obnelia.study.view.SupperTextView) bindings[12]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (com.obnelia.study.view.RequireTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[50]
            , (com.obnelia.study.view.SupperTextView) bindings[51]
            , (com.obnelia.study.view.SupperTextView) bindings[36]
            , (com.obnelia.study.view.SupperTextView) bindings[43]
            , (android.widget.Space) bindings[49]
            );
        // Clears the binding tags that mapBindings used to find these views, which leaves the
        // views' tags free for other code.
        this.etCourseName.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCourseCode.setTag(null);
        this.tvCourseTotalTime.setTag(null);
        // Marks the root view with this binding so later DataBindingUtil lookups on the root
        // return this same instance.
        setRootTag(root);
        // Schedules the first pass, which writes text and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, which also replaces the all-ones start value. Bit 0x8
                // alone matches all three masks (0xf, 0xd and 0xe) in executeBindings, so the next
                // pass re-reads both properties and re-attaches the listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the dirty bits count, because this binding has no child bindings whose pending
            // state would need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 16 is the only variable this binding accepts, and the same id is passed to
        // notifyPropertyChanged in setModel. Any other id returns false and changes nothing.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.AddNewCourseTModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.obnelia.study.model.AddNewCourseTModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 matches both the 0xd and 0xe masks, so the next pass reads totalHour and
            // courseName from the new model and moves both LiveData registrations to it. Bit 0x8
            // is not set, so the listeners stay as they are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        // Rebinding is scheduled, not run, so several calls before the next frame collapse into
        // one executeBindings pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelTotalHour((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelCourseName((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelTotalHour(com.obnelia.study.view.MyLiveData<java.lang.String> ModelTotalHour, int fieldId) {
        // LiveData observers report their changes with field id 0, so any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: 0x1 & 0xd is non-zero but 0x1 & 0xe is 0, so only the total hours
                    // text is re-read and rewritten.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCourseName(com.obnelia.study.view.MyLiveData<java.lang.String> ModelCourseName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: 0x2 & 0xe is non-zero but 0x2 & 0xd is 0, so only the course name
                    // text is refreshed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A change that arrives during the
        // pass sets fresh bits and requests another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelCourseNameGet = null;
        com.obnelia.study.view.MyLiveData<java.lang.String> modelTotalHour = null;
        com.obnelia.study.view.MyLiveData<java.lang.String> modelCourseName = null;
        com.obnelia.study.model.AddNewCourseTModel model = mModel;
        java.lang.String modelTotalHourGet = null;

        // 0xf covers all four bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd combines bits 0, 2 and 3: totalHour changed, the model was replaced, or a
                // full pass was requested.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (model != null) {
                            // read model.totalHour
                            modelTotalHour = model.totalHour;
                        }
                        // Runs even when modelTotalHour is null, which removes the observer from a
                        // previous model's LiveData. Slot 0 here must match case 0 in
                        // onFieldChange.
                        updateLiveDataRegistration(0, modelTotalHour);

                        if (modelTotalHour != null) {
                            // read model.totalHour.get()
                            modelTotalHourGet = modelTotalHour.getValue();
                        }
                }
                // 0xe combines bits 1, 2 and 3: courseName changed, the model was replaced, or a
                // full pass was requested.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (model != null) {
                            // read model.courseName
                            modelCourseName = model.courseName;
                        }
                        // Slot 1 must match case 1 in onFieldChange.
                        updateLiveDataRegistration(1, modelCourseName);

                        if (modelCourseName != null) {
                            // read model.courseName.get()
                            modelCourseNameGet = modelCourseName.getValue();
                        }
                }
        }
        // With a null model, modelCourseNameGet stays null and null is passed to setText.
        if ((dirtyFlags & 0xeL) != 0) {

            // TextViewBindingAdapter.setText returns early when the text is already equal. This
            // stops the write that follows the inverse listener's setValue from resetting the
            // user's cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCourseName, modelCourseNameGet);
        }
        // Only invalidateAll sets bit 0x8, so watchers and input rules are attached on full
        // passes, not on every model or LiveData change.
        if ((dirtyFlags & 0x8L) != 0) {

            // The three null callbacks leave only the inverse listener active on this watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCourseName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCourseNameandroidTextAttrChanged);
            // Passes a pattern for one or more ASCII letters or digits. How the rule is enforced
            // is up to CustomViewProperties.inputRule2.
            com.obnelia.study.view.CustomViewProperties.inputRule2(this.tvCourseCode, "^[A-Za-z0-9]+$");
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvCourseCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvCourseCodeandroidTextAttrChanged);
            // Passes a pattern for one or more ASCII digits.
            com.obnelia.study.view.CustomViewProperties.inputRule2(this.tvCourseTotalTime, "^[0-9]+$");
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvCourseTotalTime, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvCourseTotalTimeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // There is no matching forward write for tvCourseCode, so only the two LiveData-backed
            // fields are refreshed from the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourseTotalTime, modelTotalHourGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.totalHour
        flag 1 (0x2L): model.courseName
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
