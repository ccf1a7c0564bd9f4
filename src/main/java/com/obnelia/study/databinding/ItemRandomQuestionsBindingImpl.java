/*
 * Binds one question-type model to a row layout. It shows the model's name and count in one text
 * view and keeps an editable number field in two-way sync with the model. A dirty mask records
 * what needs refreshing: setModel and observed model changes set bit 0x1, and invalidateAll sets
 * bit 0x2. executeBindings reads and clears that mask under the instance lock before touching any
 * view. The first pass after construction also installs a text watcher whose listener copies typed
 * text back into the model, so edits flow from view to model while setModel and change notices
 * flow from model to view.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ItemRandomQuestionsBindingImpl extends ItemRandomQuestionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views found by id get fixed slots 3 to 8 of the 9-slot array that mapBindings fills; the
        // remaining slots hold the root and the views reached without an id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl, 3);
        sViewsWithIds.put(R.id.tvMinus, 4);
        sViewsWithIds.put(R.id.viewLine, 5);
        sViewsWithIds.put(R.id.viewLine2, 6);
        sViewsWithIds.put(R.id.tvAdd, 7);
        sViewsWithIds.put(R.id.viewBottom, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etNumandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.getSelectNumView()
            //         is model.setSelectNumView((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNum);
            com.obnelia.study.bean.QuestionTypeBean model = mModel;
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setSelectNumView(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the mask to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemRandomQuestionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the number of view slots to collect; the private constructor then unpacks that
        // array into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemRandomQuestionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            );
        // Views reached by tag have their tags cleared once mapped. The invalidateAll call at the
        // end schedules the first pass, which installs the watcher and fills both texts.
        this.etNum.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any other pending bit is dropped; 0x2 alone still
                // satisfies the 0x3 checks, so a full pass refreshes both texts and reinstalls the
                // watcher.
                mDirtyFlags = 0x2L;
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
        // Only variable id 16 is accepted and routed to setModel; any other id returns false, so
        // the caller knows nothing was bound.
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.QuestionTypeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.bean.QuestionTypeBean Model) {
        // Registers the new model as observed local field 0, so its change notices reach
        // onFieldChange and then onChangeModel.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under the same id 16 that setVariable accepts, then schedules a
        // rebind.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.obnelia.study.bean.QuestionTypeBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.obnelia.study.bean.QuestionTypeBean Model, int fieldId) {
        // Field id 0 sets the same bit as setModel, so the whole row is refreshed; any other id
        // returns false and leaves the mask unchanged.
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
        // Copying and zeroing the mask under the lock means a change that arrives during this pass
        // sets a fresh bit and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelSelectNumView = null;
        java.lang.String stringValueOfModelGetNumModelGetNameC = null;
        com.obnelia.study.bean.QuestionTypeBean model = mModel;
        java.lang.Integer modelGetNum = null;
        java.lang.String modelGetName = null;

        // Model values are read only when bit 0x1 or 0x2 is set, and with no model all three stay
        // null. For example, name Algebra with num 5 gives the label Algebra(5).
        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    // read model.getSelectNumView()
                    modelSelectNumView = model.getSelectNumView();
                    // read model.getNum()
                    modelGetNum = model.getNum();
                    // read model.getName()
                    modelGetName = model.getName();
                }

            // name(num)
            stringValueOfModelGetNumModelGetNameC = modelGetName + "(" + modelGetNum + ")";
        }
        // Only a full invalidation (bit 0x2) applies the digits-only pattern to the number field
        // and installs the watcher. A plain model change has mask 0x1, and 0x1 & 0x2 = 0 skips
        // this block, so the watcher is not reinstalled on every model swap.
        if ((dirtyFlags & 0x2L) != 0) {
                com.obnelia.study.view.CustomViewProperties.inputRule2(this.etNum, "^[0-9]+$");
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null,
            (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
            , etNumandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Writes the number field and the name label together whenever bit 0x1 or 0x2 is set;
            // for example, a mask of 0x1 gives 0x1 & 0x3 = 0x1, so this runs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNum, modelSelectNumView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, stringValueOfModelGetNumModelGetNameC);
        }
    }
}
