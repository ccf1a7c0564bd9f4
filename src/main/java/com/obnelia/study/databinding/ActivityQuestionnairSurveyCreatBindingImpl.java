/*
 * Binds the questionnaire-survey creation screen and keeps its name field in two-way sync with
 * model.title. executeBindings copies the title into the EditText and shows the clear icon
 * (mboundView2) only when the title is non-empty. The inverse listener writes each edit back into
 * model.title. A click on the icon empties the field. Changes arrive through three routes: the
 * observed title LiveData (bit 0x1), setModel (0x2) and invalidateAll (0x4). Each route ORs its
 * bit into mDirtyFlags under synchronized(this) and requests a rebind.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnelia.study.R;

public class ActivityQuestionnairSurveyCreatBindingImpl extends ActivityQuestionnairSurveyCreatBinding implements com.obnelia.study.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Indices start at 3 because slots 1 and 2 hold the EditText and the clear icon, which are
        // not in this table; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.nsl, 4);
        sViewsWithIds.put(R.id.tvQuestionnaireSurveyFlag, 5);
        sViewsWithIds.put(R.id.tvAddQuestion, 6);
        sViewsWithIds.put(R.id.rvQuestions, 7);
        sViewsWithIds.put(R.id.tvDeleteAll, 8);
        sViewsWithIds.put(R.id.tvCancle, 9);
        sViewsWithIds.put(R.id.tvSave, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etInputQuestionnaireSurveyNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in the name field. The text is dropped if model or model.title
        // is null, because there is nothing to write it into.
        @Override
        public void onChange() {
            // Inverse of model.title.getValue()
            //         is model.title.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInputQuestionnaireSurveyName);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.title != null
            boolean modelTitleJavaLangObjectNull = false;
            // model != null
            modelJavaLangObjectNull = (mModel) != (null);
            if (modelJavaLangObjectNull) {

                // model.title != null
                modelTitleJavaLangObjectNull = ((mModel).title) != (null);
                if (modelTitleJavaLangObjectNull) {

                    ((mModel).title).setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityQuestionnairSurveyCreatBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at 0, the EditText at 1, the clear icon at 2, and the eight table
        // entries at 3 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityQuestionnairSurveyCreatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 observed field because executeBindings registers model.title as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.hjq.bar.TitleBar) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.RequireTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            );
        // mapBindings has already located the EditText, root and icon, so their binding tags are
        // cleared here.
        this.etInputQuestionnaireSurveyName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.obnelia.study.generated.callback.OnClickListener(this, 1);
        // Comes last so that mCallback1 and the inverse listener exist before the first bind
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full bind. It is the only bit that attaches the text watcher and
                // click listener, and because it falls inside 0x7 the title is bound as well.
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
        // Id 16 is the same id that setModel reports through notifyPropertyChanged.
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
            // 0x2 records a new model, so the next bind re-reads the title and moves the
            // observation to the new model's LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the model.title LiveData registered in executeBindings.
                return onChangeModelTitle((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelTitle(com.obnelia.study.view.MyLiveData<java.lang.String> ModelTitle, int fieldId) {
        // A LiveData change arrives with field id 0. Any other id is ignored and returns false.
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
            // Takes a snapshot of the flags and resets them under the lock. A change that arrives
            // while the views are being set then leaves new bits and triggers another pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTitleGetValue = null;
        int modelTitleGetValueJavaLangStringLength = 0;
        boolean modelTitleGetValueJavaLangStringLengthInt0 = false;
        com.obnelia.study.view.MyLiveData<java.lang.String> modelTitle = null;
        com.obnelia.study.model.CreateQuestionnaireSurveyActivityModel model = mModel;

        // Any of the three bits means the title may differ: 0x1 for a changed value, 0x2 for a new
        // model, 0x4 for a full bind.
        if ((dirtyFlags & 0x7L) != 0) {

                if (model != null) {
                    // read model.title
                    modelTitle = model.title;
                }
                // Called even when modelTitle is null, which drops the observation of a previous
                // model's title.
                updateLiveDataRegistration(0, modelTitle);

                // A null model or title leaves the text null and the length 0. For example, "abc"
                // gives length 3, true, and a visible icon, while "" or null gives false and GONE.
                if (modelTitle != null) {
                    // read model.title.getValue()
                    modelTitleGetValue = modelTitle.getValue();
                }

                // read (model.title.getValue()).length()
                modelTitleGetValueJavaLangStringLength = ((modelTitleGetValue) != null) ? (modelTitleGetValue.length()) : (0);

                // read (model.title.getValue()).length() > 0
                modelTitleGetValueJavaLangStringLengthInt0 = (modelTitleGetValueJavaLangStringLength) > (0);
            if((dirtyFlags & 0x7L) != 0) {
                if(modelTitleGetValueJavaLangStringLengthInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for title changes, model swaps and full binds alike, so the field and the icon
            // always follow the current title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInputQuestionnaireSurveyName, modelTitleGetValue);
            this.mboundView2.setVisibility(modelTitleGetValueJavaLangStringLengthInt0 ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full bind (0x4), so editing the title or swapping the model does
            // not add the watcher or the click listener again.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInputQuestionnaireSurveyName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputQuestionnaireSurveyNameandroidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback1);
        }
    }
    // clears the name input when the clear icon is clicked
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because mCallback1, with id 1, is the only callback. Setting ""
        // fires the text watcher, so the inverse listener writes "" into model.title when both are
        // set.
        if (etInputQuestionnaireSurveyName != null) {
            etInputQuestionnaireSurveyName.setText("");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
