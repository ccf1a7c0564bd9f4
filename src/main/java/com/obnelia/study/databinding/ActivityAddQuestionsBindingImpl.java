/*
 * Keeps the questionnaire-name EditText two-way bound to model.title for the add-questions layout;
 * the other views are only located and exposed. The layout has eight binding slots and no
 * includes, and the constructor resolves them and calls invalidateAll. setModel sets bit 0x2 and a
 * change in the title live data sets bit 0x1, both under the instance lock. invalidateAll sets
 * 0x4. executeBindings takes and clears the bits, moves observation to the current title, writes
 * its value into the EditText, and attaches the text watcher on full refreshes. Edits flow back
 * through the inverse listener into model.title.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnelia.study.R;

public class ActivityAddQuestionsBindingImpl extends ActivityAddQuestionsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No include tags in this layout, so no included bindings are tracked.
        sIncludes = null;
        // Slots 2 to 7 hold views with ids but no expressions; slot 0 is the root and slot 1 the
        // bound EditText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.tvQuestionnaireSurveyFlag, 3);
        sViewsWithIds.put(R.id.tvAddQuestion, 4);
        sViewsWithIds.put(R.id.rvAddQuestions, 5);
        sViewsWithIds.put(R.id.tvCancel, 6);
        sViewsWithIds.put(R.id.tvSaveAll, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etInputQuestionnaireSurveyNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires on each text change and stores the EditText's current text into model.title; with
        // a null model or null title, the text is not stored.
        @Override
        public void onChange() {
            // Inverse of model.title.getValue()
            //         is model.title.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInputQuestionnaireSurveyName);
            // localize variables for thread safety
            // model
            com.obnelia.study.model.CreateQuestionnaireSurveyActivityModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.title
            com.obnelia.study.view.MyLiveData<java.lang.String> modelTitle = null;
            // model.title != null
            boolean modelTitleJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelTitle = model.title;

                modelTitleJavaLangObjectNull = (modelTitle) != (null);
                if (modelTitleJavaLangObjectNull) {




                    modelTitle.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * All bits set, so the binding counts as dirty until the constructor's invalidateAll replaces
     * this with 0x4.
     */
    private long mDirtyFlags = -1L;
    public ActivityAddQuestionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 entries from the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAddQuestionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, used for model.title.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.hjq.bar.TitleBar) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            );
        this.etInputQuestionnaireSurveyName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which binds the text and attaches the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any other pending bits, but 0x4 falls inside both masks, so the
                // next pass does everything.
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
        // 16 is the model's property id, the same one setModel sends to notifyPropertyChanged;
        // other ids return false.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.CreateQuestionnaireSurveyActivityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.model.CreateQuestionnaireSurveyActivityModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps a pending title change as well.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Only slot 0 is registered; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelTitle((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelTitle(com.obnelia.study.view.MyLiveData<java.lang.String> ModelTitle, int fieldId) {
        // Only fieldId 0 sets 0x1 and returns true, which is what makes the base class schedule a
        // rebind.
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
        synchronized(this) {
            // Clearing under the lock lets changes during this pass set fresh bits instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // model
        com.obnelia.study.model.CreateQuestionnaireSurveyActivityModel model = mModel;
        // model.title.getValue()
        java.lang.String modelTitleGetValue = null;
        // model.title
        com.obnelia.study.view.MyLiveData<java.lang.String> modelTitle = null;

        // 0x7 covers all three bits, so a title change, a new model or a full invalidate each
        // re-read the title; for example, setModel alone gives 0x2 and enters here.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.title
                    modelTitle = model.title;
                }
                // Observation moves to the new title live data, and a null title just ends it.
                updateLiveDataRegistration(0, modelTitle);


                if (modelTitle != null) {
                    // read model.title.getValue()
                    modelTitleGetValue = modelTitle.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Writes null when there is no model or title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInputQuestionnaireSurveyName, modelTitleGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on the 0x4 bit, so the watcher is attached on full refreshes rather than
            // on each title change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInputQuestionnaireSurveyName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputQuestionnaireSurveyNameandroidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.title
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
