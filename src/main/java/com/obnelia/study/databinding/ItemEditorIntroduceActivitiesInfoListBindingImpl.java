/*
 * Keeps one activity row of an editable list in step with an
 * IntroduceActivitiesInfoBean.ActivityListVoDTO model, in both directions. setModel, or a property
 * notification from the model, sets a dirty bit and asks for a rebind. executeBindings then copies
 * isCheckedView into the check box and tempTitle, title and activityType into the edit field and
 * two text views. Typing in the edit field runs the inverse listener, which writes the text back
 * into the model's tempTitle. mDirtyFlags is the state these paths share, and every method that
 * reads or changes it holds the object's lock.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ItemEditorIntroduceActivitiesInfoListBindingImpl extends ItemEditorIntroduceActivitiesInfoListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only tvPosition is looked up by id, at slot 3; mapBindings places the other views of the
        // six-slot array from the layout.
        sViewsWithIds.put(R.id.tvPosition, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etTaskTitleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of etTaskTitle, but only once executeBindings has installed the
        // text watcher.
        @Override
        public void onChange() {
            // Inverse of model.tempTitle
            //         is model.setTempTitle((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etTaskTitle);
            // localize variables for thread safety
            com.obnelia.study.bean.IntroduceActivitiesInfoBean.ActivityListVoDTO model = mModel;
            // With no model bound, the typed text is dropped and is not kept for a later model.
            if (model != null) {
                model.setTempTitle(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemEditorIntroduceActivitiesInfoListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and five child views at 1 to 5, in the order the constructor
        // below casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemEditorIntroduceActivitiesInfoListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Field 0 is the model that setModel
        // registers.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.cbSelect.setTag(null);
        this.etTaskTitle.setTag(null);
        this.tvTaskTitle.setTag(null);
        this.tvTaskType.setTag(null);
        // Tags the root with this binding so the binding can later be found from that view.
        setRootTag(root);
        // Sets the full-invalidate bit so that the first pass also installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 alone selects every block in executeBindings,
                // because each mask there includes it.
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
        // 16 is the id this binding accepts for its model. Any other id returns false and stores
        // nothing.
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.IntroduceActivitiesInfoBean.ActivityListVoDTO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.obnelia.study.bean.IntroduceActivitiesInfoBean.ActivityListVoDTO Model) {
        // Moves the change listener from the old model to the new one, so only the current model's
        // notifications reach onFieldChange.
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
                return onChangeModel((com.obnelia.study.bean.IntroduceActivitiesInfoBean.ActivityListVoDTO) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.obnelia.study.bean.IntroduceActivitiesInfoBean.ActivityListVoDTO Model, int fieldId) {
        // Only notification id 0 marks the row dirty. Other ids return false and cause no rebind.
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
            // Reading and clearing the flags in one locked step means a change that arrives during
            // this pass sets a fresh bit and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelIsCheckedView = false;
        java.lang.String modelTempTitle = null;
        java.lang.String modelTitle = null;
        java.lang.String modelActivityType = null;
        com.obnelia.study.bean.IntroduceActivitiesInfoBean.ActivityListVoDTO model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the defaults, so the box is unchecked and all three texts
                // are cleared.
                if (model != null) {
                    // read model.isCheckedView
                    modelIsCheckedView = model.isCheckedView;
                    // read model.tempTitle
                    modelTempTitle = model.getTempTitle();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.activityType
                    modelActivityType = model.getActivityType();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTaskTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTaskTitleandroidTextAttrChanged);
        }
        // Example: setModel alone leaves flags 0x1, so this block runs but the watcher block above
        // does not; a watcher installed earlier stays attached.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSelect, modelIsCheckedView);
            // setText leaves the view alone when the text is unchanged, so echoing tempTitle back
            // after the user types does not start a write loop through the inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTaskTitle, modelTempTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskTitle, modelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskType, modelActivityType);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
