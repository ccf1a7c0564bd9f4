/*
 * Keeps one list row in step with an ImportMemberTeacherInfoBean. The checkbox follows
 * isCheckedView, and the view named tvStudentName shows teacherName both ways, with typed edits
 * going back through setTeacherName. setModel and the bean's change notices only mark bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * object's lock and updates only the views they cover. The remaining views are only found by id
 * for callers to fill.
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
import com.obnelia.study.bean.ImportMemberTeacherInfoBean;

public class ItemImportWithTeacherBindingImpl extends ItemImportWithTeacherBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views without a binding expression appear here; each number must match the bindings
        // index the private constructor reads, for example tvPhoneNumber comes from bindings[6].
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
            // writes the edited text back to model.teacherName
            String text = TextViewBindingAdapter.getTextString(tvStudentName);
            // mModel is read into a local once, so the check and the write see the same bean; with
            // no bean the typed text is dropped.
            ImportMemberTeacherInfoBean model = mModel;
            if (model != null) {
                model.setTeacherName(text);
            }
        }
    };

    public ItemImportWithTeacherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root at 0, the two bound views at 1 and 2, and the four views from
        // sViewsWithIds at 3 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemImportWithTeacherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            );
        // Slots 0 to 2 have no sViewsWithIds entry; their tags are cleared once the views are
        // stored.
        this.cbSelect.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvStudentName.setTag(null);
        setRootTag(root);
        // Must follow all field assignments, because the rebind it schedules touches cbSelect and
        // tvStudentName.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, but 0x4 & 0x7 and 0x4 & 0x5 are nonzero, so a full refresh
                // reloads the checkbox and teacher name and reattaches the text watcher.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit is a change executeBindings has not used up yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Other variable ids return false, showing the variable does not belong to this layout.
        boolean variableSet = true;
        // 16: the "model" variable id
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.ImportMemberTeacherInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.bean.ImportMemberTeacherInfoBean Model) {
        // Moves the listener at local field 0 from the old bean to the new one, so its later
        // notices reach onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is inside both read masks, so a new bean refreshes the checkbox and the
            // teacher name.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered, by setModel; other ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.obnelia.study.bean.ImportMemberTeacherInfoBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.obnelia.study.bean.ImportMemberTeacherInfoBean Model, int fieldId) {
        // 0: all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 11: isCheckedView changed
        else if (fieldId == 11) {
            synchronized(this) {
                    // Just the checkbox uses this bit: 0x2 & 0x5 is zero, so the teacher name is
                    // not rewritten.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Other property ids return false and trigger no rebind, as no bound view shows them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock keeps any bit set during the update for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTeacherName = null;
        boolean modelIsCheckedView = false;
        // A null model skips both reads, leaving the checkbox unchecked and the text null.
        com.obnelia.study.bean.ImportMemberTeacherInfoBean model = mModel;

        // Example: with only isCheckedView changed, dirtyFlags is 0x2; 0x2 & 0x7 is nonzero, so
        // the checkbox is updated, while 0x2 & 0x5 and 0x2 & 0x4 are zero, so the teacher name and
        // watcher stay unchanged.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.isCheckedView
                    modelIsCheckedView = model.isCheckedView;
                }
            if ((dirtyFlags & 0x5L) != 0) {

                    if (model != null) {
                        // read model.teacherName
                        modelTeacherName = model.getTeacherName();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSelect, modelIsCheckedView);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStudentName, modelTeacherName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Reached only on a full refresh such as the constructor's, so the watcher is attached
            // once and not per model change; only the after-change callback is supplied.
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
