/*
 * Keeps a teacher-info row and its bean in step in both directions. setModel registers the bean in
 * observed slot 0, sets dirty bit 0x1 and requests a rebind. Bean callbacks route through
 * onFieldChange to onChangeModel, which sets 0x1 or 0x2. executeBindings copies and clears the
 * bits under the lock, then writes the checkbox state and the teacher name. On a full invalidate
 * it also installs a text watcher, whose listener writes edited text back to the bean through
 * setTeacherName.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ItemTeachingTeacherInfoTBindingImpl extends ItemTeachingTeacherInfoTBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // cbSelect and tvTeacherName are not in this map, yet the constructor reads them from
        // slots 1 and 2 and clears their tags along with the root's.
        sViewsWithIds.put(R.id.ivType, 3);
        sViewsWithIds.put(R.id.tvTeacherNumber, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tvTeacherNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after the text view's text changes. It reads the current text as a String and
        // writes it into the current model, and does nothing while mModel is null.
        @Override
        public void onChange() {
            // Inverse of model.teacherName
            //         is model.setTeacherName(text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvTeacherName);
            // mModel is read once into a local, so the null check and the write use the same bean
            // even if setModel runs in between.
            com.obnelia.study.bean.TeachingTeacherInfoBean model = mModel;
            if (model != null) {
                model.setTeacherName(((java.lang.String) (text)));
            }
        }
    };

    public ItemTeachingTeacherInfoTBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus four views, with indexes shared by the map above and the
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTeachingTeacherInfoTBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. updateRegistration(0, ...) in setModel uses
        // that single slot.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            );
        this.cbSelect.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTeacherName.setTag(null);
        setRootTag(root);
        // The initial invalidate sets 0x4, which is the only bit that installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes every mask in executeBindings (0x7, 0x5 and 0x4), so a full
                // pass refreshes the checkbox, the name and the watcher.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 16 is accepted, and it routes to setModel. Any other id returns false and stores
        // nothing.
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.TeachingTeacherInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.obnelia.study.bean.TeachingTeacherInfoBean Model) {
        // Registration moves observation from any previous bean in slot 0 to this one, so later
        // callbacks come only from the new bean.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 refreshes both the name (mask 0x5) and the checkbox (mask 0x7).
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding are notified of property 16 before the rebind is scheduled.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.obnelia.study.bean.TeachingTeacherInfoBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.obnelia.study.bean.TeachingTeacherInfoBean Model, int fieldId) {
        // fieldId 0 dirties both views. fieldId 11 sets only 0x2, which passes the 0x7 mask but
        // not 0x5, so only the checkbox is refreshed. Any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 11) {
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
            // The bits are copied and zeroed under the lock, so changes arriving during the pass
            // set new bits and get their own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnelia.study.bean.TeachingTeacherInfoBean model = mModel;
        boolean modelIsCheckedView = false;
        java.lang.String modelTeacherName = null;
        if ((dirtyFlags & 0x7L) != 0) {
            // For example, dirty 0x2 fails the 0x5 test, so modelTeacherName stays null. It is
            // also not written, because the setText block uses the same mask.
            if ((dirtyFlags & 0x5L) != 0 && model != null) {
                // read model.teacherName
                modelTeacherName = model.getTeacherName();
            }
            // isCheckedView is read whenever any of the three bits is set. With a null model it
            // stays false, so the checkbox is unchecked.
            if (model != null) {
                // read model.isCheckedView
                modelIsCheckedView = model.isCheckedView;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSelect, modelIsCheckedView);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // When the model is null, setText receives null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTeacherName, modelTeacherName);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only when 0x4 is set, as after construction or invalidateAll. The three plain
            // callbacks are null, and only the inverse listener is attached; it feeds edits back
            // into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTeacherName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvTeacherNameandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.isCheckedView
        flag 2 (0x4L): null
    flag mapping end*/
}
