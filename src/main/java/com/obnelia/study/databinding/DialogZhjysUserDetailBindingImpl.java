/*
 * Fills six text views of the user detail dialog from a UserBean and keeps them in step with it.
 * setModel stores the bean, registers it as observed local field 0 and sets dirty bit 0x1. A
 * whole-object change on the bean sets the same bit through onFieldChange, while invalidateAll
 * sets bit 0x2. executeBindings takes and clears the flags under the lock, then writes each
 * getter's value after a fixed label.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.zhjys.bean.UserBean;

public class DialogZhjysUserDetailBindingImpl extends DialogZhjysUserDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views with no bound expressions are looked up by ID, in slots 7 to 10; slot 0 is
        // the root and slots 1 to 6 hold the six bound TextViews.
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.close, 8);
        sViewsWithIds.put(R.id.viewLine, 9);
        sViewsWithIds.put(R.id.ivPhoto, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogZhjysUserDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogZhjysUserDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts the single observed field, the model; slots feed the parent in its
        // parameter order, for example tvName from slot 1, tvUserName from 2, tvGender from 3 and
        // tvEmail from 6.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEmail.setTag(null);
        this.tvGender.setTag(null);
        this.tvName.setTag(null);
        this.tvPhone.setTag(null);
        this.tvUnit.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending 0x1, which loses nothing because
                // executeBindings treats either bit the same and rereads every field.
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
        // Id 16 is the only variable handled here; any other id returns false, so a caller can
        // tell the variable does not belong to this layout.
        if (16 == variableId) {
            setModel((UserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable UserBean Model) {
        // Registers the new bean as local field 0 so its change notifications reach onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((UserBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(UserBean Model, int fieldId) {
        // Only fieldId 0, a change reported for the whole object, marks the views dirty; a
        // notification for one named property returns false and leaves the text as it is.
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
            // Copying and then clearing inside the lock means a change arriving while the views
            // are written sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelEmail = null;
        java.lang.String modelDeptName = null;
        java.lang.String modelPhonenumber = null;
        java.lang.String modelSex = null;
        java.lang.String modelNickName = null;
        UserBean model = mModel;
        java.lang.String modelUserName = null;
        java.lang.String stringUserName = null;
        java.lang.String stringEmail = null;
        java.lang.String stringUnit = null;
        java.lang.String stringPhone = null;
        java.lang.String stringName = null;
        java.lang.String stringGender = null;

        // Either bit triggers a full refresh: after setModel the flags are 0x1, and 0x1 & 0x3 is
        // 1; after invalidateAll they are 0x2, and the result is 2.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read Model.userName
                    modelUserName = model.getUserName();
                    // read Model.email
                    modelEmail = model.getEmail();
                    // read Model.deptName
                    modelDeptName = model.getDeptName();
                    // read Model.phonenumber
                    modelPhonenumber = model.getPhonenumber();
                    // read Model.nickName
                    modelNickName = model.getNickName();
                    // read Model.sex
                    modelSex = model.getSex();
                }


                // String concatenation turns a null value into the text null, so with no model set
                // each view shows its label followed by null.
                stringUserName = ("用户名：" + modelUserName);
                stringEmail = ("邮箱号：" + modelEmail);
                stringUnit = ("所在单位：" + modelDeptName);
                stringPhone = ("手机号：" + modelPhonenumber);
                stringName = ("姓名：" + modelNickName);
                stringGender = ("性别：" + modelSex);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmail, stringEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGender, stringGender);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, stringName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, stringPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnit, stringUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, stringUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Model
        flag 1 (0x2L): null
    flag mapping end*/
}
