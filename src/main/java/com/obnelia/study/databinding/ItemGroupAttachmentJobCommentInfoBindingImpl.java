/*
 * Fills the comment row's text views from a GroupAttachmentJobCommentInfoBean. setBean stores the
 * bean, sets dirty bit 0x1, notifies property observers and requests a rebind, while invalidateAll
 * sets bit 0x2. executeBindings takes and clears the flags under the lock. If either bit is set,
 * it reads content, student number, display name and update time from the bean and writes them to
 * four text views. The time flag view is looked up but never written, and because the flags start
 * as all ones the first pass always runs.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnelia.study.R;

public class ItemGroupAttachmentJobCommentInfoBindingImpl extends ItemGroupAttachmentJobCommentInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Only the time flag view is mapped by id here. Slots 1 to 4 are filled by mapBindings
        // without this table, and the constructor clears the tags of those views.
        sViewsWithIds.put(R.id.tvCommentTimeFlag, 5);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemGroupAttachmentJobCommentInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemGroupAttachmentJobCommentInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order: content 3, time 4, time flag 5, name
        // 1, student number 2.
        super(bindingComponent, root, 0
                , (com.obnelia.study.view.SupperTextView) bindings[3]
                , (com.obnelia.study.view.SupperTextView) bindings[4]
                , (com.obnelia.study.view.SupperTextView) bindings[5]
                , (com.obnelia.study.view.SupperTextView) bindings[1]
                , (com.obnelia.study.view.SupperTextView) bindings[2]
        );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.tvCommentContent.setTag(null);
        this.tvCommentTime.setTag(null);
        this.tvName.setTag(null);
        this.tvStudentNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full invalidation and overwrites any pending 0x1 from setBean. This
            // loses nothing, because executeBindings treats both bits alike.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 2 is the id of the "bean" variable
        if (2 == variableId) {
            setBean((com.obnelia.study.bean.GroupAttachmentJobCommentInfoBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable com.obnelia.study.bean.GroupAttachmentJobCommentInfoBean Bean) {
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells observers of this binding that bean changed. requestRebind
        // then schedules executeBindings rather than running it at once.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanTvStudentNumberBean = null;
        java.lang.String beanTvCommentContentBean = null;
        java.lang.String beanTvCommentTimeBean = null;
        com.obnelia.study.bean.GroupAttachmentJobCommentInfoBean bean = mBean;
        java.lang.String beanTvNameBean = null;

        // Mask 0x3 covers both the setBean bit and the invalidateAll bit. For example, the flags
        // are 0x2 after construction, and 0x2 & 0x3 = 2, so the bean is read even if it is still
        // null.
        if ((dirtyFlags & 0x3L) != 0) {


            if (bean != null) {
                // read bean.content
                beanTvCommentContentBean = bean.getContent();
                // read bean.studentNoString
                beanTvStudentNumberBean = bean.getStudentNoString();
                // read bean.createDisplayName
                beanTvNameBean = bean.getCreateDisplayName();
                // read bean.updateTime
                beanTvCommentTimeBean = bean.getUpdateTime();
            }
        }
        // The locals start as null, so a null bean still reaches this block and all four views
        // receive null text.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentContent, beanTvCommentContentBean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentTime, beanTvCommentTimeBean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanTvNameBean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStudentNumber, beanTvStudentNumberBean);
        }
    }
}
