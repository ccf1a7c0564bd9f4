/*
 * Shows a TopicDiscussionBean's title, nickname and count in three text views of the topic row.
 * setModel and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes
 * and clears the bits and, if any is set, reads the three values from the model and writes them,
 * turning the int count into text. The model is observed as local field 0, so a whole-object
 * change notice marks it dirty again. The four id views are looked up here but never written.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.BR;
import com.obnelia.study.R;

/**
 * Binds a TopicDiscussionBean to the topic row: title, author and like count. The adapter sets the
 * body, the avatar and the like icon.
 */
public class ItemZhjysTopicDiscussionBindingImpl extends ItemZhjysTopicDiscussionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivLike, 1);
        sViewsWithIds.put(R.id.ivPhoto, 2);
        sViewsWithIds.put(R.id.llLike, 3);
        sViewsWithIds.put(R.id.tvBody, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemZhjysTopicDiscussionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root, 1 to 4 are the id views, and 5 to 7 are the title, nickname
        // and count text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemZhjysTopicDiscussionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 marks a model change and 0x2 a full rebind. Assigning 0x2 replaces the
                // all-ones start, and even with a 0x1 pending, the next pass still refreshes all
                // three views.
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
        // Only the id that setModel reports to notifyPropertyChanged is accepted; any other id
        // returns false.
        if (16 == variableId) {
            setModel((com.obnelia.study.zhjys.bean.TopicDiscussionBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.obnelia.study.zhjys.bean.TopicDiscussionBean Model) {
        // Moves the listener from the old model to the new one; with a null model no listener
        // remains.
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
                return onChangeModel((com.obnelia.study.zhjys.bean.TopicDiscussionBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.obnelia.study.zhjys.bean.TopicDiscussionBean Model, int fieldId) {
        // A notice naming a single property returns false and sets no bit, so a changed num alone
        // does not update the count view.
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnelia.study.zhjys.bean.TopicDiscussionBean model = mModel;
        java.lang.String modelTitle = null;
        java.lang.String modelNickName = null;
        // Starts at 0, so a null model shows the count as "0" while the title and nickname views
        // get null.
        int modelNum = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.nickName
                    modelNickName = model.getNickName();
                    // read model.num
                    modelNum = model.getNum();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelNickName);
            // Concatenation turns the int into text, for example num 12 gives "12". Passing a bare
            // int to TextView.setText would instead be read as a string resource id.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, ("" + modelNum));
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
