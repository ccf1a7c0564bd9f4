/*
 * Keeps the quiz-name EditText and a clear button (an ImageView) in step with the model's title
 * LiveData in both directions. Setting the model or changing the title raises dirty flags and
 * requests a rebind. executeBindings then copies the title into the EditText and shows the image
 * only while the title is non-empty. Edits to the EditText flow back through a text watcher into
 * model.title, and clicking the image clears the text, which takes the same path back. mDirtyFlags
 * is the shared state, guarded by synchronized(this) in every method that touches it.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.generated.callback.OnClickListener;

public class ActivityANewQuizCreatBindingImpl extends ActivityANewQuizCreatBinding implements com.obnelia.study.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that are only looked up, not bound, to their slots in the bindings
        // array. The root (slot 0), the EditText (slot 1) and the image view (slot 2) are absent
        // because they are found through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.tvVoteFlag, 4);
        sViewsWithIds.put(R.id.llSelectOption, 5);
        sViewsWithIds.put(R.id.tvDifficult, 6);
        sViewsWithIds.put(R.id.tvKnowledgePoints, 7);
        sViewsWithIds.put(R.id.clContent, 8);
        sViewsWithIds.put(R.id.clAction, 9);
        sViewsWithIds.put(R.id.tvQuestionSettingMethodFlag, 10);
        sViewsWithIds.put(R.id.rgSettingQuestionMethod, 11);
        sViewsWithIds.put(R.id.rbManualQuestionSetting, 12);
        sViewsWithIds.put(R.id.rbRandomlySetQuestions, 13);
        sViewsWithIds.put(R.id.flSelectQuestion, 14);
        sViewsWithIds.put(R.id.viewLoad, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    private final View.OnClickListener mCallback71;
    // Inverse Binding Event Handlers
    private InverseBindingListener etInputQuizNameandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after each text change in etInputQuizName and writes the current text into
        // model.title. If the model or its title is still null, the text is simply dropped.
        @Override
        public void onChange() {
            // Inverse of model.title.getValue()
            //         is model.title.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInputQuizName);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.obnelia.study.model.CreateANewQuizModelT model = mModel;
            // model.title != null
            boolean modelTitleJavaLangObjectNull = false;
            // model.title
            com.obnelia.study.view.MyLiveData<java.lang.String> modelTitle = null;
            // model != null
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
    // End Inverse Binding Event Handlers

    public ActivityANewQuizCreatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills 16 slots, indices 0 to 15, which the
        // constructor below casts to the view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityANewQuizCreatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only model.title, tracked as local field
        // 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.EditText) bindings[1]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioGroup) bindings[11]
            , (com.hjq.bar.TitleBar) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (com.obnelia.study.view.RequireTextView) bindings[10]
            , (com.obnelia.study.view.RequireTextView) bindings[4]
            , (android.widget.Space) bindings[15]
            );
        // Clearing the tags removes the binding markers the layout left on these views, which only
        // mapBindings needed.
        this.etInputQuizName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback71 = new OnClickListener(this, 1);
        // Flag 0x4 makes the first executeBindings set the text and visibility and attach the text
        // watcher and the click listener, mCallback71, whose source id 1 leads to
        // _internalCallbackOnClick.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x4 alone makes every branch in
                // executeBindings run.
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
        // 16 is the generated id of the model variable, the same one passed to
        // notifyPropertyChanged. Any other id is reported as not handled.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.CreateANewQuizModelT) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.obnelia.study.model.CreateANewQuizModelT Model) {
        this.mModel = Model;
        synchronized(this) {
            // Flag 0x2 marks a new model reference, so executeBindings re-reads model.title and
            // moves the LiveData registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is model.title, registered by updateLiveDataRegistration(0, ...)
                // in executeBindings.
                return onChangeModelTitle((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelTitle(com.obnelia.study.view.MyLiveData<java.lang.String> ModelTitle, int fieldId) {
        // Returning true lets the base class request a rebind for the flag 0x1 set here.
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
        // Reading and clearing the flags under the lock means a change that arrives during binding
        // sets fresh flags and is bound on the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnelia.study.model.CreateANewQuizModelT model = mModel;
        java.lang.String modelTitleGetValue = null;
        boolean modelTitleGetValueLength0 = false;
        int modelTitleGetValueLength0ViewVISIBLEViewGONE = 0;
        com.obnelia.study.view.MyLiveData<java.lang.String> modelTitle = null;

        // 0x7 covers a title change (0x1), a new model (0x2) and full invalidation (0x4).
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.title
                    modelTitle = model.title;
                }
                // This is called even with null, so a replaced or removed model stops being
                // observed.
                updateLiveDataRegistration(0, modelTitle);


                if (modelTitle != null) {
                    // read model.title.getValue()
                    modelTitleGetValue = modelTitle.getValue();
                }

                // Example: the title "Quiz 1" has length 6, so the flag is true. A null or ""
                // title gives length 0 and false.
                modelTitleGetValueLength0 = (((modelTitleGetValue) != (null)) ? (modelTitleGetValue.length()) : (0)) > (0);
            if((dirtyFlags & 0x7L) != 0) {
                if(modelTitleGetValueLength0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read model.title.getValue().length() > 0 ? View.VISIBLE : View.GONE
                modelTitleGetValueLength0ViewVISIBLEViewGONE = ((modelTitleGetValueLength0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The text and the image's visibility are written together, so the image is VISIBLE
        // exactly when the field receives a non-empty title.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInputQuizName, modelTitleGetValue);
            this.mboundView2.setVisibility(modelTitleGetValueLength0ViewVISIBLEViewGONE);
        }
        // Listeners are attached only when 0x4 is set, not on each title change.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInputQuizName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputQuizNameandroidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback71);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clears the quiz name input
        if (this.etInputQuizName != null) {
            // Setting "" fires the text watcher, so the inverse listener writes an empty title
            // into the model. Once that change is observed, a rebind hides the image. sourceId is
            // not checked because only one callback exists.
            this.etInputQuizName.setText("");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
