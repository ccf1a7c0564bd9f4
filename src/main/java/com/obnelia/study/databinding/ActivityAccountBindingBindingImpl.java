/*
 * Implements the account-binding screen's binding by keeping the two EditTexts and the model's
 * account and password LiveData in step in both directions. Model changes set bits in mDirtyFlags,
 * and requestRebind later runs executeBindings, which copies the current LiveData values into the
 * text fields. Text typed by the user flows back through two InverseBindingListeners, which write
 * into the same LiveData. The watchers that call those listeners are attached only when bit 0x8 is
 * set, which happens through invalidateAll, called once from the constructor.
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
import com.obnelia.study.model.AccountBindingModel;
import com.obnelia.study.view.MyLiveData;

public class ActivityAccountBindingBindingImpl extends ActivityAccountBindingBinding  {

    /**
     * Null because the layout declares no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives view ids their slots in the array built by mapBindings. Slots 3 to 12 hold views found
     * by id. Slots 0 to 2 are the root and the two EditTexts, which mapBindings locates by their
     * binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.llAccount, 4);
        sViewsWithIds.put(R.id.tvAccountFlag, 5);
        sViewsWithIds.put(R.id.viewLine, 6);
        sViewsWithIds.put(R.id.llPassword, 7);
        sViewsWithIds.put(R.id.tvPasswordFlag, 8);
        sViewsWithIds.put(R.id.ivShowPassword, 9);
        sViewsWithIds.put(R.id.viewLineTwo, 10);
        sViewsWithIds.put(R.id.tvBinding, 11);
        sViewsWithIds.put(R.id.tvRegister, 12);
    }
    /**
     * Root ConstraintLayout taken from slot 0 of the bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener edAccountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write edAccount's text back into model.account
            String textString = TextViewBindingAdapter.getTextString(edAccount);
            // If the model or its account LiveData is null, the typed text is dropped and nothing
            // is stored.
            AccountBindingModel model = mModel;
            if (model != null) {
                MyLiveData<String> modelAccount = model.account;
                if (modelAccount != null) {
                    modelAccount.setValue(textString);
                }
            }
        }
    };
    private InverseBindingListener edPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write edPassword's text back into model.password
            String textString = TextViewBindingAdapter.getTextString(edPassword);
            // Same rule as the account listener: a null model or a null password LiveData discards
            // the edit.
            AccountBindingModel model = mModel;
            if (model != null) {
                MyLiveData<String> modelPassword = model.password;
                if (modelPassword != null) {
                    modelPassword.setValue(textString);
                }
            }
        }
    };

    /**
     * 13 is the length of the bindings array, covering slots 0 to 12.
     */
    public ActivityAccountBindingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAccountBindingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two LiveData observation slots: 0 for model.password and 1 for
        // model.account, matching onFieldChange and executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (com.hjq.bar.TitleBar) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[12]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[10]
            );
        // Clears the tags that mapBindings used to find these views, so the tags are free again
        // after mapping.
        this.edAccount.setTag(null);
        this.edPassword.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The last step schedules the first executeBindings, which sets both texts and attaches
        // the watchers.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every test in executeBindings includes 0x8, so this one
                // bit triggers a full rebind, text watchers included.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left in mDirtyFlags means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the variable id this binding treats as the model; setModel notifies the same id.
        // Any other id returns false, so the caller knows the variable is not held here.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.AccountBindingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.obnelia.study.model.AccountBindingModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Sets 0x4, which lies in both 0xd and 0xe. Both LiveData are then re-read and
            // re-registered against the new model, but the text watchers are not attached again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the slot passed to updateLiveDataRegistration: 0 is password and 1
        // is account. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelPassword((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelAccount((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelPassword(com.obnelia.study.view.MyLiveData<java.lang.String> ModelPassword, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the password dirty; any other id returns false and leaves the
            // flags untouched.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelAccount(com.obnelia.study.view.MyLiveData<java.lang.String> ModelAccount, int fieldId) {
        switch (fieldId) {
            // Same as for password, but sets the account bit 0x2.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the flags under the lock. A change that arrives while the
        // views are updated sets fresh bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelPasswordGetValue = null;
        com.obnelia.study.view.MyLiveData<java.lang.String> modelPassword = null;
        com.obnelia.study.model.AccountBindingModel model = mModel;
        com.obnelia.study.view.MyLiveData<java.lang.String> modelAccount = null;
        java.lang.String modelAccountGetValue = null;

        // 0xf is the union of all four bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8 together. For example, a lone password change (0x1) enters
            // this block, while a lone account change (0x2) skips it.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read model.password
                        modelPassword = model.password;
                    }
                    // Runs even when modelPassword is null, so a slot that was watching a previous
                    // model's LiveData is released.
                    updateLiveDataRegistration(0, modelPassword);


                    if (modelPassword != null) {
                        // read model.password.getValue()
                        modelPasswordGetValue = modelPassword.getValue();
                    }
            }
            // 0xe is 0x2, 0x4 and 0x8 together: an account change, a new model or a full
            // invalidate.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (model != null) {
                        // read model.account
                        modelAccount = model.account;
                    }
                    updateLiveDataRegistration(1, modelAccount);


                    if (modelAccount != null) {
                        // read model.account.getValue()
                        modelAccountGetValue = modelAccount.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The value is null if the model, its LiveData or the LiveData value is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edAccount, modelAccountGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on the 0x8 pass, so each EditText gets its watcher from invalidateAll and
            // not on every model or text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edAccountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edPasswordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Uses the password value read above, which stays null when the model or its password
            // LiveData is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edPassword, modelPasswordGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.password
        flag 1 (0x2L): model.account
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
