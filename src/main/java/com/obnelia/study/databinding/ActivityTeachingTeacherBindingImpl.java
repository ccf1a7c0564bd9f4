/*
 * Connects the teacher search layout to TeachingTeacherTModel with a two-way text binding.
 * executeBindings writes model.mKeyWord into etSearchTeacherName and shows the clear button only
 * while the keyword is non-empty. A text watcher pushes edits back into mKeyWord. State moves
 * through mDirtyFlags: setModel, invalidateAll and a reported change of the observed mKeyWord each
 * set a bit, and executeBindings later takes and clears those bits under the lock before touching
 * any view. Tapping the clear button empties the field, and that empty text reaches the model
 * through the same watcher.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ActivityTeachingTeacherBindingImpl extends ActivityTeachingTeacherBinding implements com.obnelia.study.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 3 to 13 of the array that mapBindings fills. Slots 0 to 2 hold
        // the root, the search field and the clear button, which are found by their binding tags
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.viewSearchSchool, 4);
        sViewsWithIds.put(R.id.tvSearchSchoolName, 5);
        sViewsWithIds.put(R.id.viewSearch, 6);
        sViewsWithIds.put(R.id.search, 7);
        sViewsWithIds.put(R.id.refresh, 8);
        sViewsWithIds.put(R.id.ivNoData, 9);
        sViewsWithIds.put(R.id.rvListCourse, 10);
        sViewsWithIds.put(R.id.viewLoad, 11);
        sViewsWithIds.put(R.id.tvCancle, 12);
        sViewsWithIds.put(R.id.tvSure, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Shown only while the keyword has at least one character; it has no id mapping, so this field
     * is the only way to reach it.
     */
    @NonNull
    private final android.widget.ImageView clearButton;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener searchTextChangedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // push the edited text back into model.mKeyWord
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearchTeacherName);
            com.obnelia.study.model.TeachingTeacherTModel model = mModel;
            if (model != null) {
                com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = model.mKeyWord;
                if (modelMKeyWord != null) {
                    modelMKeyWord.setValue(text);
                }
            }
        }
    };

    public ActivityTeachingTeacherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves 14 views: the root at index 0, the two tagged views at 1 and 2, and the eleven
        // ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityTeachingTeacherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed model fields; slot 0 is model.mKeyWord, used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (com.hjq.bar.TitleBar) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[12]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[13]
            , (android.widget.Space) bindings[11]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[4]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.etSearchTeacherName.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clearButton = (android.widget.ImageView) bindings[2];
        this.clearButton.setTag(null);
        // Stores this binding on the root so DataBindingUtil can return it later for the same
        // view.
        setRootTag(root);
        // listeners
        clearClickListener = new com.obnelia.study.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 lies inside the 0x7 mask, so the next pass
                // reapplies text and visibility. Only this bit also reinstalls the text watcher
                // and the click listener.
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
        // 16 is the only variable id accepted, the same id setModel notifies. Any other id returns
        // false and changes nothing, and a value of another type throws ClassCastException here.
        if (16 == variableId) {
            setModel((com.obnelia.study.model.TeachingTeacherTModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.obnelia.study.model.TeachingTeacherTModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread mKeyWord from the new model. With a null model,
            // that pass sets null text and hides the clear button.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that the model variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is ever registered, in executeBindings. A true result makes the
        // library schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMKeyWord((com.obnelia.study.view.MyLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMKeyWord(com.obnelia.study.view.MyLiveData<java.lang.String> ModelMKeyWord, int fieldId) {
        // fieldId 0 means the observed value itself changed; any other id is ignored.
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
            // Copying and zeroing the flags together under the lock means a change landing
            // mid-pass sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelMKeyWordLength = 0;
        com.obnelia.study.model.TeachingTeacherTModel model = mModel;
        int clearButtonVisibility = 0;
        com.obnelia.study.view.MyLiveData<java.lang.String> modelMKeyWord = null;
        java.lang.String modelMKeyWordGetValue = null;
        boolean hasKeyWord = false;

        // Any of the three low bits forces a full recompute, because the text, the visibility and
        // the registration all derive from the same keyword.
        if ((dirtyFlags & 0x7L) != 0) {
                if (model != null) {
                    // read model.mKeyWord
                    modelMKeyWord = model.mKeyWord;
                }
                // Passing null, when the model or its mKeyWord is missing, drops any earlier
                // observation, so a replaced model no longer drives these views.
                updateLiveDataRegistration(0, modelMKeyWord);


                if (modelMKeyWord != null) {
                    // read model.mKeyWord.getValue()
                    modelMKeyWordGetValue = modelMKeyWord.getValue();
                }


                // read model.mKeyWord.getValue().length()
                modelMKeyWordLength = modelMKeyWordGetValue == null ? 0 : modelMKeyWordGetValue.length();


                // read model.mKeyWord.getValue().length() > 0
                hasKeyWord = (modelMKeyWordLength) > (0);
            if((dirtyFlags & 0x7L) != 0) {
                if(hasKeyWord) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read model.mKeyWord.getValue().length() > 0 ? View.VISIBLE : View.GONE
                clearButtonVisibility = ((hasKeyWord) ? (0) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // The library's setText leaves the view alone when the text already matches, which
            // keeps the watcher from writing the same value back in a loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearchTeacherName, modelMKeyWordGetValue);
            this.clearButton.setVisibility(clearButtonVisibility);
        }
        // Only invalidateAll sets 0x4, so the watcher and click listener are attached per full
        // invalidation, not on every keyword change.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearchTeacherName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchTextChangedListener);
            this.clearButton.setOnClickListener(clearClickListener);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener clearClickListener;
    /**
     * Both arguments are ignored. Setting empty text fires the watcher, which stores "" in
     * mKeyWord when a model with that field is present.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        if (etSearchTeacherName != null) {
            etSearchTeacherName.setText("");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.mKeyWord
        flag 1 (0x2L): model
        flag 2 (0x4L): null
        flag 3 (0x8L): model.mKeyWord.getValue().length() > 0 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): model.mKeyWord.getValue().length() > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
