/*
 * Binds the add-homework/exam screen's two EditTexts in both directions to the name LiveData and
 * the sort-value LiveData of an AddHomeworkActivityModel. Each LiveData has its own observed slot
 * (0 for sortValue, 1 for theNameJob) and its own dirty bit, so a change to one refreshes only its
 * field. Replacing the model (0x4) or a full rebind (0x8) refreshes both. Typing flows back
 * through the two inverse listeners into the LiveData, which marks its bit and leads to the next
 * executeBindings pass.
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
import com.obnelia.study.model.AddHomeworkActivityModel;
import com.obnelia.study.view.MyLiveData;

public class ActivityAddHomeworkExamBindingImpl extends ActivityAddHomeworkExamBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Listed ids take slots 3 to 13; slots 0 to 2 hold the tagged root and the two edit
        // fields, giving the 14-slot array.
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.clContent, 4);
        sViewsWithIds.put(R.id.tvHWName, 5);
        sViewsWithIds.put(R.id.tvHWType, 6);
        sViewsWithIds.put(R.id.tvQuestionType, 7);
        sViewsWithIds.put(R.id.ivQuestionType, 8);
        sViewsWithIds.put(R.id.tvHWSort, 9);
        sViewsWithIds.put(R.id.ckHWIsSort, 10);
        sViewsWithIds.put(R.id.linearLayout2, 11);
        sViewsWithIds.put(R.id.fl, 12);
        sViewsWithIds.put(R.id.viewLoad, 13);
    }
    // writes the text of edHWName back to model.theNameJob
    private InverseBindingListener edHWNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(edHWName);
            AddHomeworkActivityModel model = mModel;
            // Nothing is written if the model or its LiveData is absent.
            if (model != null) {
                MyLiveData<String> modelTheNameJob = model.theNameJob;
                if (modelTheNameJob != null) {
                    modelTheNameJob.setValue(text);
                }
            }
        }
    };
    // writes the text of edHWSortValue back to model.sortValue
    private InverseBindingListener edHWSortValueandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(edHWSortValue);
            AddHomeworkActivityModel model = mModel;
            // Stores the raw text with no numeric parsing, so any characters typed reach sortValue
            // unchanged.
            if (model != null) {
                MyLiveData<String> modelSortValue = model.sortValue;
                if (modelSortValue != null) {
                    modelSortValue.setValue(text);
                }
            }
        }
    };

    public ActivityAddHomeworkExamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the inflated tree once into the 14-slot array that the private constructor casts
        // into typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityAddHomeworkExamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 2 observed local fields: slot 0 for sortValue and slot 1 for theNameJob.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (com.hjq.bar.TitleBar) bindings[3]
            , (com.obnelia.study.view.RequireTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (android.widget.Space) bindings[13]
            );
        // cl is slot 0, the root, so its tag is cleared together with the two edit fields.
        this.cl.setTag(null);
        this.edHWName.setTag(null);
        this.edHWSortValue.setTag(null);
        setRootTag(root);
        // Sets only 0x8, which lies in both masks 0xd and 0xe, so the first pass fills both fields
        // and installs both watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x8 already covers every block.
                mDirtyFlags = 0x8L;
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
        // Any id other than 16 is rejected with false.
        boolean variableSet = true;
        // 16: model
        if (16 == variableId) {
            setModel((com.obnelia.study.model.AddHomeworkActivityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.model.AddHomeworkActivityModel Model) {
        // Bit 0x4 is in both 0xd and 0xe, so a new model re-registers both LiveData and reloads
        // both texts.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot picks the handler, matching the updateLiveDataRegistration calls: 0 goes to
        // sortValue and 1 goes to theNameJob.
        switch (localFieldId) {
            case 0 :
                return onChangeModelSortValue((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelTheNameJob((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelSortValue(com.obnelia.study.view.MyLiveData<java.lang.String> ModelSortValue, int fieldId) {
        // 0: the whole value changed
        if (fieldId == 0) {
            // Only fieldId 0 sets bit 0x1; any other id returns false and causes no rebind.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTheNameJob(com.obnelia.study.view.MyLiveData<java.lang.String> ModelTheNameJob, int fieldId) {
        // 0: the whole value changed
        if (fieldId == 0) {
            // Bit 0x2 belongs to theNameJob alone, so the sort field is not refreshed by this
            // change.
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
            // Taking and zeroing the flags under the lock lets a change that arrives during the
            // update set fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelSortValueGetValue = null;
        java.lang.String modelTheNameJobGetValue = null;
        com.obnelia.study.model.AddHomeworkActivityModel model = mModel;
        com.obnelia.study.view.MyLiveData<java.lang.String> modelSortValue = null;

        // Mask 0xd is 0x1 (sortValue) | 0x4 (model) | 0x8 (full). Example: typing in the name
        // field sets only 0x2, and 0x2 & 0xd is 0, so this block and the sort setText are skipped.
        if ((dirtyFlags & 0xdL) != 0) {

                if (model != null) {
                    // read model.sortValue
                    modelSortValue = model.sortValue;
                }
                // Points slot 0 at the current model's sortValue, so its changes arrive as
                // localFieldId 0.
                updateLiveDataRegistration(0, modelSortValue);

                if (modelSortValue != null) {
                    // read model.sortValue.getValue()
                    modelSortValueGetValue = modelSortValue.getValue();
                }
        }
        com.obnelia.study.view.MyLiveData<java.lang.String> modelTheNameJob = null;
        // Mask 0xe is 0x2 (theNameJob) | 0x4 (model) | 0x8 (full).
        if ((dirtyFlags & 0xeL) != 0) {

                if (model != null) {
                    // read model.theNameJob
                    modelTheNameJob = model.theNameJob;
                }
                updateLiveDataRegistration(1, modelTheNameJob);

                if (modelTheNameJob != null) {
                    // read model.theNameJob.getValue()
                    modelTheNameJobGetValue = modelTheNameJob.getValue();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edHWName, modelTheNameJobGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on a full rebind (0x8), not on a model change, so each field gets its
            // watcher once.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edHWName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edHWNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edHWSortValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edHWSortValueandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // With a null model or LiveData, modelSortValueGetValue stays null and is passed to
            // the field as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edHWSortValue, modelSortValueGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.sortValue
        flag 1 (0x2L): model.theNameJob
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
