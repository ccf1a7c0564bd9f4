/*
 * Keeps one list row in step with an ImportMemberInfoBean. The checkbox follows isCheckedView, and
 * tvStudentName shows studentName in both directions, because text typed into it is written back
 * through setStudentName. setModel and the bean's own change notices only set bits in mDirtyFlags
 * and ask for a rebind. executeBindings later takes and clears those bits under the object's lock
 * and updates just the views whose bits are set. The other views are only found by id, so callers
 * fill them directly.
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
import com.obnelia.study.bean.ImportMemberInfoBean;

public class ItemImportFromSchoolLibraryBindingImpl extends ItemImportFromSchoolLibraryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views with no binding expression are listed by id; each slot number must match the
        // bindings index read in the private constructor, for example ivType lands in bindings[3].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivType, 3);
        sViewsWithIds.put(R.id.tvStudentNumber, 4);
        sViewsWithIds.put(R.id.tvClassRoom, 5);
        sViewsWithIds.put(R.id.tvPhoneNumber, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener tvStudentNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to model.studentName
            String text = TextViewBindingAdapter.getTextString(tvStudentName);
            // mModel is read once into a local, so the null check and the write see the same bean;
            // with no model the edited text is dropped.
            ImportMemberInfoBean model = mModel;
            if (model != null) {
                model.setStudentName(text);
            }
        }
    };

    public ItemImportFromSchoolLibraryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the two bound views at 1 and 2, and the four views listed in
        // sViewsWithIds at 3 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemImportFromSchoolLibraryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            );
        // Slots 0 to 2 have no entry in sViewsWithIds; their tags are cleared once the views are
        // stored.
        this.cbSelect.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvStudentName.setTag(null);
        setRootTag(root);
        // Must come after every view field is assigned, because the rebind it schedules touches
        // cbSelect and tvStudentName.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, yet 0x4 & 0x7 and 0x4 & 0x5 are both nonzero, so a full
                // refresh reloads the checkbox and text and also reattaches the text watcher.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet used up a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other variable id returns false, telling the caller the variable does not belong to
        // this layout.
        boolean variableSet = true;
        // 16: the "model" variable id
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.ImportMemberInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.bean.ImportMemberInfoBean Model) {
        // Moves the listener at local field 0 from the old model to the new one, so later notices
        // from the bean arrive in onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 lies inside both read masks, so a new model refreshes the checkbox and the
            // name.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // setModel registers only local field 0, so any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.obnelia.study.bean.ImportMemberInfoBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.obnelia.study.bean.ImportMemberInfoBean Model, int fieldId) {
        // 0: all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 11: isCheckedView changed
        else if (fieldId == 11) {
            // Only the checkbox depends on this bit: 0x2 & 0x5 is zero, so the name text is left
            // alone.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Other property ids return false and cause no rebind, since no view here shows them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and resetting happen together under the lock, so a bit set while the views
            // update stays in mDirtyFlags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelStudentName = null;
        boolean modelIsCheckedView = false;
        // With a null model both reads below are skipped, leaving the checkbox unchecked and the
        // text null.
        com.obnelia.study.bean.ImportMemberInfoBean model = mModel;

        // Example: when only isCheckedView changed, dirtyFlags is 0x2; 0x2 & 0x7 is nonzero, so
        // the checkbox value is read and applied, while 0x2 & 0x5 and 0x2 & 0x4 are zero, so the
        // text and watcher stay as they are.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.isCheckedView
                    modelIsCheckedView = model.isCheckedView;
                }
            if ((dirtyFlags & 0x5L) != 0) {

                    if (model != null) {
                        // read model.studentName
                        modelStudentName = model.getStudentName();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSelect, modelIsCheckedView);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStudentName, modelStudentName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a full refresh such as the one the constructor starts, so the watcher
            // is attached once and not on every model change; only the after-change callback is
            // supplied.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvStudentName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvStudentNameandroidTextAttrChanged);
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
