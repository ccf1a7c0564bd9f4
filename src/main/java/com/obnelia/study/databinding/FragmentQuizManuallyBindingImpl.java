/*
 * Implements the data binding for a screen whose EditText is kept in two-way sync with the model's
 * mSearchStr live value, with one included layout alongside it. The constructor maps the inflated
 * tree into a 22-slot array, gives the typed views to the base class and schedules a first bind.
 * After that, setModel, live-value changes and invalidateAll each set a bit in mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits under the object lock, pushes the
 * current string into the EditText, installs the text watcher on a full bind, and binds the
 * include last. Text the user types travels back through the inverse listener into mSearchStr.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.obnelia.study.R;

public class FragmentQuizManuallyBindingImpl extends FragmentQuizManuallyBinding  {

    /**
     * Tells mapBindings which slot holds an include, which layout it inflates and which slot
     * receives its binding; read once by the public constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 22 view slots, which matches the count given to mapBindings. Slot 2 holds the
        // include, and that include is stored in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(2, 
            new String[] {"layout_list_load_nodata"},
            new int[] {3},
            new int[] {R.layout.layout_list_load_nodata});
        // Maps view ids to slots 4 to 21 of the bindings array. Slots 0, 1 and 2 (root, EditText
        // and include container) are not listed here; their tags are cleared in the constructor
        // once captured.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clAction, 4);
        sViewsWithIds.put(R.id.tvAnswerCountType, 5);
        sViewsWithIds.put(R.id.tvAnswerCount, 6);
        sViewsWithIds.put(R.id.ivQuestionType, 7);
        sViewsWithIds.put(R.id.tvQuestionOutOfOrderFlag, 8);
        sViewsWithIds.put(R.id.checkboxSelect, 9);
        sViewsWithIds.put(R.id.tvQuestionOptionFlag, 10);
        sViewsWithIds.put(R.id.checkboxSelectOption, 11);
        sViewsWithIds.put(R.id.tvQuestionOPtionTip, 12);
        sViewsWithIds.put(R.id.tvAnswerRequireFlag, 13);
        sViewsWithIds.put(R.id.ivSearch, 14);
        sViewsWithIds.put(R.id.refresh, 15);
        sViewsWithIds.put(R.id.classicsFooter, 16);
        sViewsWithIds.put(R.id.llBottom, 17);
        sViewsWithIds.put(R.id.llCheck, 18);
        sViewsWithIds.put(R.id.cbSelectAll, 19);
        sViewsWithIds.put(R.id.tvSetQuestionScore, 20);
        sViewsWithIds.put(R.id.tvReset, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Container at slot 2 that hosts the include; the constructor only uses it to clear its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    // property modelmSearchStr
    private InverseBindingListener etAnswerRequireContentandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change once setTextWatcher has registered this listener in
        // executeBindings. It copies the EditText text into model.mSearchStr, and the edit is
        // dropped if either the model or mSearchStr is null.
        @Override
        public void onChange() {
            // Inverse of model.mSearchStr.getValue()
            //         is model.mSearchStr.setValue((java.lang.String) callbackArg_0)
            java.lang.String etAnswerRequireContentandroidTextInModel = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAnswerRequireContent);
            // localize variables for thread safety
            // model.mSearchStr
            com.obnelia.study.view.MyLiveData<java.lang.String> modelMSearchStr = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.obnelia.study.model.QuizManuallyFragmentModelT model = mModel;
            // model.mSearchStr != null
            boolean modelMSearchStrJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelMSearchStr = (model).mSearchStr;

                modelMSearchStrJavaLangObjectNull = (modelMSearchStr) != (null);
                if (modelMSearchStrJavaLangObjectNull) {




                    // If mSearchStr is observed, this sets bit 0x2 and triggers a rebind that
                    // writes the same text back. TextViewBindingAdapter.setText returns early when
                    // the contents are unchanged, so the round trip leaves the text as it is.
                    modelMSearchStr.setValue(((java.lang.String) (etAnswerRequireContentandroidTextInModel)));
                }
            }
        }
    };

    /**
     * Pending-work bits: 0x1 include changed, 0x2 mSearchStr value changed, 0x4 model replaced,
     * 0x8 full invalidation. It starts as all ones, so the binding counts as pending until the
     * constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root tree into 22 slots using sIncludes and sViewsWithIds, and the
     * resulting array goes to the private constructor.
     */
    public FragmentQuizManuallyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentQuizManuallyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
            ) {
        // The 2 is the number of observed local fields: id 0 is the include binding and id 1 is
        // model.mSearchStr, the same ids onFieldChange switches on. Each later argument is a fixed
        // slot cast to its view type; for example bindings[1] is the EditText.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[19]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[16]
            , (android.widget.EditText) bindings[1]
            , (com.obnelia.study.databinding.LayoutListLoadNodataBinding) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[15]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[13]
            , (com.obnelia.study.view.SupperTextView) bindings[12]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[21]
            , (com.obnelia.study.view.SupperTextView) bindings[20]
            );
        this.etAnswerRequireContent.setTag(null);
        // Makes this binding the include's container, so rebind requests raised by the include go
        // through this binding.
        setContainedBinding(this.includeList);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Associates this binding with the root view so the view can be mapped back to its
        // binding.
        setRootTag(root);
        // Schedules the first full bind, which is also what installs the text watcher through bit
        // 0x8.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x8, because a full bind covers every other bit: 0x8 lies in both
     * masks that executeBindings tests. The include is invalidated as well, then a single rebind
     * is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        includeList.invalidateAll();
        requestRebind();
    }

    /**
     * Pending when this binding has dirty bits or the include still has work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 16 is accepted, and it is routed to setModel. Any other id changes nothing
     * and returns false, so the caller can tell it was not set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setModel((com.obnelia.study.model.QuizManuallyFragmentModelT) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and marks bit 0x4 so the next pass re-reads mSearchStr and moves its
     * observer registration. It then notifies property 16 and schedules the rebind. A null model
     * is allowed: the next pass registers nothing and binds null text.
     */
    @Override
    public void setModel(@Nullable com.obnelia.study.model.QuizManuallyFragmentModelT Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Forwarded so the include uses the same lifecycle owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeList.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot used at registration: 0 for the include and 1 for mSearchStr (see
     * updateLiveDataRegistration(1, ...)). Returning true asks for a rebind, and an unknown slot
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeList((com.obnelia.study.databinding.LayoutListLoadNodataBinding) object, fieldId);
            case 1 :
                return onChangeModelMSearchStr((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1 and asks for a rebind; any other id is ignored.
     */
    private boolean onChangeIncludeList(com.obnelia.study.databinding.LayoutListLoadNodataBinding IncludeList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 marks bit 0x2, so the next pass copies the new live value into the EditText.
     */
    private boolean onChangeModelMSearchStr(com.obnelia.study.view.MyLiveData<java.lang.String> ModelMSearchStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step. A change that arrives during the
        // bind sets fresh bits and schedules another pass, instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelMSearchStrGetValue = null;
        com.obnelia.study.view.MyLiveData<java.lang.String> modelMSearchStr = null;
        com.obnelia.study.model.QuizManuallyFragmentModelT model = mModel;

        // Mask 0xe covers bits 0x2, 0x4 and 0x8: a value change, a new model or a full bind. Bit
        // 0x1 alone skips this block. Example: after only setModel the flags are 0x4, and 0x4 &
        // 0xe = 0x4, so the text is refreshed.
        if ((dirtyFlags & 0xeL) != 0) {



                if (model != null) {
                    // read model.mSearchStr
                    modelMSearchStr = model.mSearchStr;
                }
                // Runs even when modelMSearchStr is null. It moves local field 1 onto the current
                // instance, or clears it, so a replaced model's old LiveData stops being the one
                // observed.
                updateLiveDataRegistration(1, modelMSearchStr);


                if (modelMSearchStr != null) {
                    // read model.mSearchStr.getValue()
                    modelMSearchStrGetValue = modelMSearchStr.getValue();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Null text is written when the model, mSearchStr or the live value is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAnswerRequireContent, modelMSearchStrGetValue);
        }
        // Bit 0x8 is set only by invalidateAll. The three null callbacks leave the inverse
        // listener as the only text callback attached.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAnswerRequireContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAnswerRequireContentandroidTextAttrChanged);
        }
        // The include is bound after this binding's own views, in the same pass.
        executeBindingsOn(includeList);
    }
}
