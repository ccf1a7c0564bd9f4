/*
 * Binds a StudentSReviewInfoBeanT to the item_join_review_info_t layout, two-way for the student
 * name and one-way for the checkbox. setModel and bean change callbacks raise bits in mDirtyFlags.
 * executeBindings later pushes the bean's isCheckedView field into cbSelect and its student name
 * into tvStudentName, and those bits decide which views it touches. On a full refresh it also
 * attaches a text watcher, whose listener copies each edit of tvStudentName back into the bean
 * through setStudentName.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obnelia.study.R;
import com.obnelia.study.bean.StudentSReviewInfoBeanT;
import com.obnelia.study.view.SupperTextView;

public class ItemJoinReviewInfoTBindingImpl extends ItemJoinReviewInfoTBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2, cbSelect and tvStudentName, are absent here because mapBindings finds
        // them through binding tags. The array has 9 slots, with the root at 0.
        sViewsWithIds.put(R.id.ivType, 3);
        sViewsWithIds.put(R.id.tvStatues, 4);
        sViewsWithIds.put(R.id.tvReview, 5);
        sViewsWithIds.put(R.id.tvStudentNumber, 6);
        sViewsWithIds.put(R.id.tvClassRoom, 7);
        sViewsWithIds.put(R.id.tvPhoneNumber, 8);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemJoinReviewInfoTBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemJoinReviewInfoTBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (CheckBox) bindings[1]
            , (ImageView) bindings[3]
            , (SupperTextView) bindings[7]
            , (SupperTextView) bindings[8]
            , (SupperTextView) bindings[5]
            , (SupperTextView) bindings[4]
            , (SupperTextView) bindings[2]
            , (SupperTextView) bindings[6]
            );
        // Clears those binding tags after mapping, so the views' tags are free for other use.
        this.cbSelect.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvStudentName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Three bits are used: 0x1 means the model was replaced or wholly changed, 0x2
                // means isCheckedView changed, and 0x4 means a full refresh. Only 0x4 installs the
                // text watcher.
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
        // 16 is the id of the "model" variable
        if (16 == variableId) {
            setModel((StudentSReviewInfoBeanT) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable StudentSReviewInfoBeanT Model) {
        // Switches the change listener to the new bean under local field 0. The 1 passed to the
        // parent constructor reserves that single slot.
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
                return onChangeModel((StudentSReviewInfoBeanT) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(StudentSReviewInfoBeanT Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 11 is the id of the "isCheckedView" property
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelIsCheckedView = false;
        java.lang.String modelStudentName = null;
        StudentSReviewInfoBeanT model = mModel;

        // The checkbox depends on the model, its isCheckedView field and a full refresh, so it
        // uses 0x7, which covers every bit; the name uses only 0x5. Example: with flags of 0x2 the
        // 0x7 branches run but the 0x5 ones do not, so only cbSelect changes. With a null model
        // the checkbox is set to false and the name text to null.
        if ((dirtyFlags & 0x7L) != 0) {

                if (model != null) {
                    modelIsCheckedView = model.isCheckedView;
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (model != null) {
                        modelStudentName = model.getStudentName();
                    }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.cbSelect, modelIsCheckedView);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.tvStudentName, modelStudentName);
        }
        // This runs only when 0x4 is set, that is after construction or invalidateAll. The watcher
        // calls the inverse listener below when the text changes.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.tvStudentName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvStudentNameandroidTextAttrChanged);
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;

    // Writes the edited student name back into the model
    private InverseBindingListener tvStudentNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text, then writes it to the bean only when a model is set. Without
            // a model the edit stays in the view alone.
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvStudentName);
            StudentSReviewInfoBeanT model = mModel;
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                model.setStudentName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
}
