/*
 * Binds the add-topic screen's title and body edit fields two-way to a TopicDiscussionBean and
 * hosts an included upload layout. The public constructor maps the inflated tree into an 8-slot
 * array, using the static tables to place the include and the id-only views. The private
 * constructor casts those slots into the base-class fields. setModel and observed field changes
 * set bits in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits
 * and pushes model text into the edit fields, while two InverseBindingListeners write user edits
 * back into the current model.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obnelia.study.R;
import com.obnelia.study.zhjys.bean.TopicDiscussionBean;

public class ActivityAddTopicBindingImpl extends ActivityAddTopicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 the inner ConstraintLayout, 2 and 3 the tagged edit
        // fields, 4 the include and 5 to 7 the id-only views below. The include_upload layout sits
        // inside the view at slot 1, and its binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"include_upload"},
            new int[] {4},
            new int[] {R.layout.include_upload});
        // Views with ids but no expressions; mapBindings stores each in the slot given here, and
        // the private constructor reads them back as title, scroll and tvAdd.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.scroll, 6);
        sViewsWithIds.put(R.id.tvAdd, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // Inverse Binding Event Handlers
    private InverseBindingListener etBodyandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited body text back to model.content
            String bodyText = TextViewBindingAdapter.getTextString(etBody);
            // Reads mModel at the moment of the edit, so with no model set the typed text stays
            // only in the view.
            TopicDiscussionBean model = mModel;
            if (model != null) {
                model.setContent(bodyText);
            }
        }
    };
    private InverseBindingListener etTitleandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited title text back to model.title
            String titleText = TextViewBindingAdapter.getTextString(etTitle);
            // Same rule as the body listener: a null model drops the edit.
            TopicDiscussionBean model = mModel;
            if (model != null) {
                model.setTitle(titleText);
            }
        }
    };

    public ActivityAddTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAddTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local fields: slot 0 for the model and slot 1 for
        // includeUpload, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.obnelia.study.view.SwipeEditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (com.obnelia.study.databinding.IncludeUploadBinding) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.hjq.bar.TitleBar) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // The tags served only to locate these views during mapBindings, so they are cleared here.
        this.etBody.setTag(null);
        this.etTitle.setTag(null);
        setContainedBinding(this.includeUpload);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first bind; without it the edit fields would get neither model text nor
        // their write-back watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit, which passes both the text mask 0x5 and the
                // watcher mask 0x4 in executeBindings. The included binding is invalidated too, so
                // it rebinds in the same pass.
                mDirtyFlags = 0x4L;
        }
        includeUpload.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeUpload.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 is accepted and routed to setModel; any other id returns false to
        // report it was not handled.
        if (16 == variableId) {
            setModel((com.obnelia.study.zhjys.bean.TopicDiscussionBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.zhjys.bean.TopicDiscussionBean Model) {
        // Registers Model as observed local field 0, replacing any earlier one, so its
        // notifications reach onFieldChange case 0. Setting bit 0x1 then turns flags 0x0 into 0x1,
        // which matches mask 0x5 and refreshes both texts but misses mask 0x4, so the watchers are
        // not attached again.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeUpload.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the updateRegistration slots: 0 is the model and 1 the included
        // binding, and any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.obnelia.study.zhjys.bean.TopicDiscussionBean) object, fieldId);
            case 1 :
                return onChangeIncludeUpload((com.obnelia.study.databinding.IncludeUploadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.obnelia.study.zhjys.bean.TopicDiscussionBean Model, int fieldId) {
        // Only fieldId 0 dirties the binding; other field ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeUpload(com.obnelia.study.databinding.IncludeUploadBinding IncludeUpload, int fieldId) {
        if (fieldId == 0) {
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
        // Flags are copied and cleared under the lock, so a change arriving while views update
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTitle = null;
        com.obnelia.study.zhjys.bean.TopicDiscussionBean model = mModel;
        java.lang.String modelContent = null;

        // 0x5 matches a new model (0x1) or a full invalidation (0x4). With a null model both
        // strings stay null and the fields receive null text.
        if ((dirtyFlags & 0x5L) != 0) {

                if (model != null) {
                    // read model.content
                    modelContent = model.getContent();
                    // read model.title
                    modelTitle = model.getTitle();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBody, modelContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTitle, modelTitle);
        }
        // Watchers are attached only on full invalidation; a model swap keeps the existing
        // listeners, which read mModel whenever they fire.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBody, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ((androidx.databinding.InverseBindingListener) etBodyandroidTextAttrChanged));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ((androidx.databinding.InverseBindingListener) etTitleandroidTextAttrChanged));
        }
        executeBindingsOn(includeUpload);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
