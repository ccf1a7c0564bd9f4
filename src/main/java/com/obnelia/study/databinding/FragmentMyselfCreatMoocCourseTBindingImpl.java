/*
 * Keeps the etSearch EditText and model.mKeyWord in step in both directions. Changes from either
 * side only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the lock, re-registers the live-data observer, and writes the keyword into the
 * EditText. On a full invalidation it also installs the text watcher, whose inverse listener
 * writes typed text back into mKeyWord. The constructor calls invalidateAll last so that the first
 * pass sees bit 0x4 and attaches that watcher.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class FragmentMyselfCreatMoocCourseTBindingImpl extends FragmentMyselfCreatMoocCourseTBinding  {

    /**
     * No included layouts, so mapBindings gets null and looks up no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array. Slot 0 (the root) and slot 1 (etSearch)
        // are found by tag instead, so numbering here runs from 2 to 11, the last of the 12 slots
        // passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewNoLogin, 2);
        sViewsWithIds.put(R.id.clTab, 3);
        sViewsWithIds.put(R.id.tvInRepair, 4);
        sViewsWithIds.put(R.id.tvToday, 5);
        sViewsWithIds.put(R.id.clTop, 6);
        sViewsWithIds.put(R.id.tvDropDown, 7);
        sViewsWithIds.put(R.id.viewSearchDividingLine, 8);
        sViewsWithIds.put(R.id.ivScan2, 9);
        sViewsWithIds.put(R.id.vp2, 10);
        sViewsWithIds.put(R.id.cvAdd, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the EditText's current text and stores it in mKeyWord. If the model or mKeyWord is
        // null, the typed text is simply dropped. A successful setValue makes the observed live
        // data report back through onFieldChange as bit 0x1.
        @Override
        public void onChange() {
            // Inverse of model.mKeyWord.getValue()
            //         is model.mKeyWord.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            // model.mKeyWord
            com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = null;
            // model
            com.obnelia.study.model.CourseSpocModelT model = mModel;
            // model.mKeyWord != null
            boolean modelMKeyWordJavaLangObjectNull = false;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelMKeyWord = model.mKeyWord;

                modelMKeyWordJavaLangObjectNull = (modelMKeyWord) != (null);
                if (modelMKeyWordJavaLangObjectNull) {




                    modelMKeyWord.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };


    public FragmentMyselfCreatMoocCourseTBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 12-slot array, which the private constructor then
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMyselfCreatMoocCourseTBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 holds mKeyWord. Each cast takes a
        // bindings index in the order of the base constructor's parameters, so changing the slot
        // map or that order means changing both together.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]

            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]

            , (androidx.cardview.widget.CardView) bindings[11]

            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[9]

            , (com.obnelia.study.view.SupperTextView) bindings[7]

            , (com.obnelia.study.view.SupperTextView) bindings[4]

            , (com.obnelia.study.view.SupperTextView) bindings[5]

            , (android.view.View) bindings[2]

            , (android.view.View) bindings[8]

            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            );
        // Clears the tags that mapBindings used to find etSearch and the root, so they no longer
        // carry binding markers.
        this.etSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts as all ones; this replaces it with exactly 0x4 and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, so earlier bits are dropped. 0x4 alone still
                // passes the 0x7 test in executeBindings, so the text is still re-read.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the binding id of the "model" variable
        if (16 == variableId) {
            // Only id 16 is accepted; any other id returns false, telling the caller this layout
            // has no such variable.
            setModel((com.obnelia.study.model.CourseSpocModelT) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.obnelia.study.model.CourseSpocModelT Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 makes the next pass read mKeyWord from the new model and move the observer
            // registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one registered by updateLiveDataRegistration(0, ...) in
                // executeBindings. Any other slot returns false and triggers no rebind.
                return onChangeModelMKeyWord((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMKeyWord(com.obnelia.study.view.MyLiveData<java.lang.String> ModelMKeyWord, int fieldId) {
        // Only fieldId 0 counts. Returning true asks the framework to schedule executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together under the lock, so a bit set by another thread after
        // this point is kept for the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringGetModelMKeyWordValue = null;
        // model
        com.obnelia.study.model.CourseSpocModelT model = mModel;
        // model.mKeyWord.getValue()
        java.lang.String modelMKeyWordValue = null;
        // model.mKeyWord
        com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = null;

        // 0x7 covers all three bits. A keyword change alone (0x1), a new model (0x2) or a full
        // invalidation (0x4) each re-read the text.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.mKeyWord
                    modelMKeyWord = model.mKeyWord;
                }
                // Runs even with null, so slot 0 always follows the current model. With a null
                // model, the old observer is dropped and the EditText receives null.
                updateLiveDataRegistration(0, modelMKeyWord);


                if (modelMKeyWord != null) {
                    // read model.mKeyWord.getValue()
                    modelMKeyWordValue = modelMKeyWord.getValue();
                }


                javaLangStringGetModelMKeyWordValue = (modelMKeyWordValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, javaLangStringGetModelMKeyWordValue);
        }
        // The watcher is attached only when bit 0x4 is set. For example, dirtyFlags 0x3 updates
        // the text but skips this step.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.mKeyWord.getValue()
        flag 1 (0x2L): model
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
