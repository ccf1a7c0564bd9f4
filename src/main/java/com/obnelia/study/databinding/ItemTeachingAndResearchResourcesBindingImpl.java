/*
 * Implements the resource item binding: it writes a ResourcesBean's title, nickname, num and
 * comment count into four text views. setModel and whole-bean change notifications set bit 0x1 in
 * mDirtyFlags, and invalidateAll sets 0x2. executeBindings takes and clears the bits under the
 * object lock, then rewrites all four texts whenever either bit is present. Both counts become
 * strings by concatenation before display, while the images and the two linear containers are only
 * held as references and never updated here.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ItemTeachingAndResearchResourcesBindingImpl extends ItemTeachingAndResearchResourcesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Six views with no binding expression are found by id into slots 5 to 10; slots 0 to 4
        // come from the layout's binding tags.
        sViewsWithIds.put(R.id.ivCover, 5);
        sViewsWithIds.put(R.id.ivPhoto, 6);
        sViewsWithIds.put(R.id.llPinglun, 7);
        sViewsWithIds.put(R.id.ivPinglun, 8);
        sViewsWithIds.put(R.id.llLike, 9);
        sViewsWithIds.put(R.id.ivLike, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemTeachingAndResearchResourcesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots in all: 0 to 4 for the tagged views and 5 to 10 for the id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemTeachingAndResearchResourcesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order does not follow field order: tvLike comes from slot 4 and tvPinglun from slot
        // 3, while the nickname view in slot 2 stays private as mboundView2.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The root and the slot 2 view have no public field, so they are kept here for
        // executeBindings.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.title.setTag(null);
        this.tvLike.setTag(null);
        this.tvPinglun.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit so the first pass fills the texts even if setModel is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 16 selects the model; any other id returns false with no side effects.
        if (16 == variableId) {
            setModel((com.obnelia.study.zhjys.bean.ResourcesBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.zhjys.bean.ResourcesBean Model) {
        // Moves observation to the new bean in local slot 0, so its change events reach
        // onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the model property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.obnelia.study.zhjys.bean.ResourcesBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.obnelia.study.zhjys.bean.ResourcesBean Model, int fieldId) {
        // Only fieldId 0, a change of the whole bean, marks the texts dirty; any other field id
        // returns false and causes no refresh.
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
            // Swapping under the lock means bits set during the updates below schedule a new pass
            // rather than being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelNickName = null;
        java.lang.Integer modelCommentNumber = null;
        java.lang.String modelTitle = null;
        com.obnelia.study.zhjys.bean.ResourcesBean model = mModel;
        java.lang.Integer modelNum = null;
        java.lang.String modelTitleModelNum = null;
        java.lang.String modelCommentNumberModelNum = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all four values stay null.
                if (model != null) {
                    // read model.nickName
                    modelNickName = model.getNickName();
                    // read model.commentNumber
                    modelCommentNumber = model.getCommentNumber();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.num
                    modelNum = model.getNum();
                }
            // read ("" + model.commentNumber)
            modelCommentNumberModelNum = ("" + modelCommentNumber);
            // read ("" + model.num)
            modelTitleModelNum = ("" + modelNum);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Both masks are 0x3, so either dirty bit rewrites all four texts together; no view is
            // updated on its own.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLike, modelTitleModelNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPinglun, modelCommentNumberModelNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
