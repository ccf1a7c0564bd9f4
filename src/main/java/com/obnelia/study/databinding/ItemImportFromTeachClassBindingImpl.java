/*
 * Keeps one list row in step with an ImportMemberInfoFromTeachClassBean. The checkbox follows
 * isCheckedView, and tvStudentName shows studentName both ways, since edits typed into it go back
 * through setStudentName. setModel and the bean's change notices only mark bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears the bits under the object's lock and
 * touches only the views those bits cover. The course, class room, user and phone views are found
 * by id but never written here, so callers set them directly.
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
import com.obnelia.study.bean.ImportMemberInfoFromTeachClassBean;

public class ItemImportFromTeachClassBindingImpl extends ItemImportFromTeachClassBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Lists only views without a binding expression; each number must equal the bindings index
        // the private constructor reads, for example tvUserNo comes from bindings[7].
        sViewsWithIds.put(R.id.ivType, 3);
        sViewsWithIds.put(R.id.tvCourseName, 4);
        sViewsWithIds.put(R.id.tvClassRoom, 5);
        sViewsWithIds.put(R.id.tvUserName, 6);
        sViewsWithIds.put(R.id.tvUserNo, 7);
        sViewsWithIds.put(R.id.tvPhoneNumber, 8);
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
            // The model is read into a local once, so the null check and the write use the same
            // bean; without a model the typed text is discarded.
            ImportMemberInfoFromTeachClassBean model = mModel;
            if (model != null) {
                model.setStudentName(text);
            }
        }
    };

    public ItemImportFromTeachClassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: root at 0, the two bound views at 1 and 2, and the six views from
        // sViewsWithIds at 3 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemImportFromTeachClassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            );
        // Slots 0 to 2 are not listed in sViewsWithIds; their tags are cleared after the views are
        // stored.
        this.cbSelect.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvStudentName.setTag(null);
        setRootTag(root);
        // Has to follow every field assignment, since the rebind it schedules uses cbSelect and
        // tvStudentName.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets just bit 0x4, but 0x4 & 0x7 and 0x4 & 0x5 are both nonzero, so a full
                // refresh reloads the checkbox and the text and also reattaches the text watcher.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a change is waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Other ids return false, so the caller learns the variable is not part of this layout.
        boolean variableSet = true;
        // 16: the "model" variable id
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.ImportMemberInfoFromTeachClassBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.bean.ImportMemberInfoFromTeachClassBean Model) {
        // Moves the listener at local field 0 from the previous bean to the new one, so the bean's
        // later notices reach onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 sits inside both read masks, so a new model refreshes the checkbox and the
            // name.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one setModel registers; other ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.obnelia.study.bean.ImportMemberInfoFromTeachClassBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.obnelia.study.bean.ImportMemberInfoFromTeachClassBean Model, int fieldId) {
        // 0: all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 11: isCheckedView changed
        else if (fieldId == 11) {
            // Only the checkbox reads this bit: 0x2 & 0x5 is zero, so the name text is not
            // rewritten.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Other property ids return false and cause no rebind, because none of the bound views
        // shows them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset share one lock, so a bit set while the views update survives for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelStudentName = null;
        boolean modelIsCheckedView = false;
        // If the model is null both reads are skipped, so the checkbox ends unchecked and the text
        // null.
        com.obnelia.study.bean.ImportMemberInfoFromTeachClassBean model = mModel;

        // Example: a new model gives dirtyFlags 0x1; 0x1 & 0x7 and 0x1 & 0x5 are nonzero, so both
        // values are read and applied, while 0x1 & 0x4 is zero, so the watcher attached earlier is
        // kept.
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

            // Only a full refresh reaches this, the constructor's included, so the watcher is
            // attached once rather than on every model change; just the after-change callback is
            // given.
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
