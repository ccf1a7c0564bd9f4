/*
 * Binds the model's content field two ways to the EditText and shows a count of its length in a
 * private SupperTextView. setModel registers the model as local field 0, sets bit 0, notifies
 * property 16, and requests a rebind. executeBindings reads and clears the flags under the lock.
 * When bit 0 or bit 1 is set, it writes the content and the count text to the views. When bit 1 is
 * set, it attaches a text watcher whose inverse listener copies each edit back into model.content.
 * All reads and writes of mDirtyFlags are guarded by synchronized(this), because flags can be set
 * while a pass is running.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.fragment.GeneralEditorFragment;

public class FragmentGeneralEditBindingImpl extends FragmentGeneralEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 2 are missing from this table. The constructor takes etContent and tvCount
        // from those slots and clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvContentLabel, 3);
        sViewsWithIds.put(R.id.tvFileLabel, 4);
        sViewsWithIds.put(R.id.tvUpload, 5);
        sViewsWithIds.put(R.id.rvAttachmentList, 6);
        sViewsWithIds.put(R.id.cbAgree, 7);
        sViewsWithIds.put(R.id.tvCancel, 8);
        sViewsWithIds.put(R.id.tvSave, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.obnelia.study.view.SupperTextView tvCount;
    // writes the edited text back into model.content
    private androidx.databinding.InverseBindingListener etContentTextAttrChangedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // The listener reads the EditText's current text as a String on each change.
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etContent);
            GeneralEditorFragment.GeneralEditorBean model = mModel;
            boolean modelNotNull = false;
            modelNotNull = (model) != (null);
            // With no model set, the edited text is discarded. With a model, the field is assigned
            // directly and no change is notified here.
            if (modelNotNull) {
                model.content = text;
            }
        }
    };

    public FragmentGeneralEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array needs 10 slots: the root, etContent, tvCount, and the seven ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentGeneralEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 makes room for the model, which setModel registers as local
        // field 0.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            );
        this.etContent.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCount = (com.obnelia.study.view.SupperTextView) bindings[2];
        this.tvCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is set here. Because executeBindings tests the mask 0x3, the text and
                // count are still rewritten, and the watcher is attached again.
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
        // 16 is the id of the "model" variable
        if (16 == variableId) {
            // A variable that is not a GeneralEditorBean makes this cast throw ClassCastException.
            setModel((com.obnelia.study.fragment.GeneralEditorFragment.GeneralEditorBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.fragment.GeneralEditorFragment.GeneralEditorBean Model) {
        // Registering the model as local field 0 routes its change callbacks to onFieldChange with
        // localFieldId 0, and from there to onChangeModel.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0 is set under the lock because executeBindings copies and clears the flags
            // under the same lock.
            mDirtyFlags |= 0x1L;
        }
        // 16 is the same id that setVariable matches for the model.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The object is cast back to the model type registered at slot 0 in setModel.
                return onChangeModel((com.obnelia.study.fragment.GeneralEditorFragment.GeneralEditorBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(GeneralEditorFragment.GeneralEditorBean Model, int fieldId) {
        switch (fieldId) {
            // 0 means all properties of the model changed
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                // Returning true tells the base class that the binding is dirty. Bit 0 is already
                // set, so the next pass rewrites the text and the count.
                return true;
            }
        }
        // Field ids other than 0 are ignored and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so bits set while this pass runs
        // are kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String countText = null;
        com.obnelia.study.fragment.GeneralEditorFragment.GeneralEditorBean model = mModel;
        java.lang.String modelGetContent = null;
        boolean modelNotNull = false;

        if ((dirtyFlags & 0x3L) != 0) {



                modelNotNull = (model) != (null);
            if (modelNotNull) {

                modelGetContent = model.content;
            }


            // With no model, or no content, this gives "0/1000". With content "abc" it gives
            // "3/1000", the length of the text.
            countText = ((modelGetContent) != (null) ? modelGetContent.length() : 0) + ("/1000");
        }
        // The same mask as above, so the text and the count are written whenever the model changed
        // or invalidateAll ran.
        if ((dirtyFlags & 0x3L) != 0) {

            // On the first pass this write happens before the watcher below is attached, so the
            // initial text does not reach the inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContent, modelGetContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, countText);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // All three callbacks are null, so only the inverse listener reacts to edits and
            // writes them into model.content.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etContentTextAttrChangedListener);
        }
    }
    // bit 0: model changed, bit 1: text watcher still to be attached
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
