/*
 * Binds a DiscussionBean to a reply row, filling the creation time text and a like caption built
 * from the like count. The constructor gathers five view slots, hands four of them to
 * ItemCoursewareReplyLevel2Binding and requests a first bind. setModel and change reports from the
 * registered model set bits in mDirtyFlags under the instance lock. executeBindings takes and
 * clears those bits, reads the model once and sets both texts together.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ItemCoursewareReplyLevel2BindingImpl extends ItemCoursewareReplyLevel2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * tv and rvImage have ids but no binding expression, so they take slots 3 and 4, after the
     * root and the two tagged text views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv, 3);
        sViewsWithIds.put(R.id.rvImage, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCoursewareReplyLevel2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots are 0 for the root, 1 for tvTime, 2 for tvLike, 3 for tv and 4 for
        // rvImage.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCoursewareReplyLevel2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the parent constructor; the 1 is the single observed local
        // field, the model.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLike.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Bit 0x2 makes the first executeBindings fill both texts even when there is no model.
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
        // Only id 16, the same id setModel passes to notifyPropertyChanged, is accepted; other ids
        // return false.
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.DiscussionBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.bean.DiscussionBean Model) {
        // Registers the new model as local field 0, so its changes reach onFieldChange case 0.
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
                return onChangeModel((com.obnelia.study.bean.DiscussionBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.obnelia.study.bean.DiscussionBean object, int fieldId) {
        // Only field id 0 sets the model bit; other field ids return false.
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
            // Snapshot and clear happen under the lock, so bits set while the views update wait
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // likeNumber is held as an Object, so whatever type the getter returns becomes text
        // through string concatenation.
        java.lang.Object modelLikeNumber = null;
        java.lang.String tvLikeAndroidStringZanWithLikeNumber = null;
        java.lang.String modelCreateTime = null;
        com.obnelia.study.bean.DiscussionBean model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // The caption built after this block is a fixed prefix, then the count, then a
                // closing parenthesis: a likeNumber of 12 puts "12" before the parenthesis, while
                // a null model or a null count puts "null" there.
                if (model != null) {
                    // read model.likeNumber
                    modelLikeNumber = model.getLikeNumber();
                    // read model.createTime
                    modelCreateTime = model.getCreateTime();
                }


                // read ("赞(") + (modelLikeNumber)
                tvLikeAndroidStringZanWithLikeNumber = ("赞(") + (modelLikeNumber);
                // read (("赞(") + (modelLikeNumber)) + (")")
                tvLikeAndroidStringZanWithLikeNumber = (tvLikeAndroidStringZanWithLikeNumber) + (")");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLike, tvLikeAndroidStringZanWithLikeNumber);
            // Both texts are set under one 0x3 check, so they always change together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, modelCreateTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
