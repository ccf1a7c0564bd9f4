/*
 * Turns one NotesBean into the item_share_notes_t views: plain text for author, time, body and
 * title, plus labels and visibilities derived from isOpen, isLike and likeCount. setModel
 * registers the bean in observer slot 0 and sets the model bit, a change notification with field
 * id 0 sets it again, and invalidateAll sets the invalidate bit. executeBindings copies and clears
 * those bits, then ORs extra bits into its local copy to record which side of each isOpen and
 * isLike test was taken. The 0x1000 bit is what gates the check for "2".
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class ItemShareNotesTBindingImpl extends ItemShareNotesTBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only rvImage and view01, which have no expressions, are looked up by id, in slots 8 and
        // 9; slots 0 to 7 are tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvImage, 8);
        sViewsWithIds.put(R.id.view01, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.obnelia.study.view.SupperTextView mboundView5;

    public ItemShareNotesTBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots in all.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemShareNotesTBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (com.obnelia.study.view.SupperTextView) bindings[7]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[6]
            , (com.obnelia.study.view.SupperTextView) bindings[1]
            , (android.view.View) bindings[9]
            );
        // Clears the binding tag on each view that has an expression, freeing the tag once the
        // view has been found.
        this.author.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.obnelia.study.view.SupperTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvContent.setTag(null);
        this.tvLike.setTag(null);
        this.tvNoteType.setTag(null);
        this.tvRecommend.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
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
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.NotesBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.bean.NotesBean Model) {
        // Moves the change listener from the previous bean to this one before storing it; null
        // just drops the old listener.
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
                return onChangeModel((com.obnelia.study.bean.NotesBean) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is the only notification that marks the views dirty; any other field id returns
     * false and leaves them as they are.
     */
    private boolean onChangeModel(com.obnelia.study.bean.NotesBean Model, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelStudentName = null;
        java.lang.String modelCreateTime = null;
        java.lang.String modelContext = null;
        java.lang.String modelTitleText = null;
        java.lang.String modelIsOpen = null;
        int modelLikeCount = 0;
        boolean modelIsLike = false;
        boolean modelIsOpenEquals0 = false;
        boolean modelIsOpenEquals1 = false;
        int noteTypeVisibility = 0;
        int recommendVisibility = 0;
        java.lang.String recommendText = null;
        java.lang.String likeText = null;
        com.obnelia.study.bean.NotesBean model = mModel;

        // Everything below runs only when the model was replaced or everything was invalidated;
        // otherwise executeBindings writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves isOpen null, isLike false and likeCount 0, so all three
                // isOpen tests come out false.
                if (model != null) {
                    // read model.isOpen
                    modelIsOpen = model.getIsOpen();
                    // read model.createTime
                    modelCreateTime = model.getCreateTime();
                    // read model.titleText
                    modelTitleText = model.getTitleText();
                    // read model.isLike
                    modelIsLike = model.isIsLike();
                    // read model.likeCount
                    modelLikeCount = model.getLikeCount();
                    // read model.context
                    modelContext = model.getContext();
                    // read model.studentName
                    modelStudentName = model.getStudentName();
                }
            // These bits go only into the local dirtyFlags copy and record the branch chosen;
            // mDirtyFlags is not touched.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsLike) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read ("0").equals(model.isOpen)
                modelIsOpenEquals0 = ("0").equals(modelIsOpen);
                // read ("1").equals(model.isOpen)
                modelIsOpenEquals1 = ("1").equals(modelIsOpen);
            // The literal-first equals calls above compare false for a null isOpen instead of
            // throwing. Here the result of the "0" test is recorded in 0x4/0x8 and 0x400/0x800.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsOpenEquals0) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x400L;
                }
            }
            // A value other than "1" sets 0x1000, the bit the "2" check below tests; "1" sets
            // 0x2000 instead.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsOpenEquals1) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x1000L;
                }
            }

                // Cases: "0" hides tvNoteType and shows tvRecommend with "推荐". "1" shows
                // tvNoteType and hides tvRecommend. "2", null or anything else shows both, with
                // the recommend text "取消推荐".
                noteTypeVisibility = ((modelIsOpenEquals0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                recommendText = ((modelIsOpenEquals0) ? ("推荐") : ("取消推荐"));
                recommendVisibility = ((modelIsOpenEquals1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // Example: isLike true with likeCount 12 gives "已赞(12)"; isLike false with 0 gives
                // "赞(0)".
                likeText = ((modelIsLike) ? ("已") : ("")) + "赞(" + modelLikeCount + ")";
        }

        boolean modelIsOpenEquals2 = false;
        java.lang.String teacherNoteType = null;
        // only needed when the note is not shared ("1")
        if ((dirtyFlags & 0x1000L) != 0) {

                // read ("2").equals(model.isOpen)
                modelIsOpenEquals2 = ("2").equals(modelIsOpen);
            // Records the "2" result in 0x100/0x200 of the local copy.
            if((dirtyFlags & 0x1000L) != 0) {
                if(modelIsOpenEquals2) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // Only "2" gets a label here; any other value that is not "1", including "0" and
                // null, gets an empty string.
                teacherNoteType = ((modelIsOpenEquals2) ? ("教师推荐笔记") : (""));
        }

        java.lang.String noteType = null;
        // For "1" the shared label is used and teacherNoteType is never read. Every other value
        // reaches this line with the 0x1000 block already run, so teacherNoteType is not null when
        // it is used.
        if ((dirtyFlags & 0x3L) != 0) {
                noteType = ((modelIsOpenEquals1) ? ("共享笔记") : (teacherNoteType));
        }
        // All text and visibility is written in one pass; rvImage and view01 are left alone.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.author, modelStudentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, modelContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLike, likeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoteType, noteType);
            this.tvNoteType.setVisibility(noteTypeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecommend, recommendText);
            this.tvRecommend.setVisibility(recommendVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelTitleText);
        }
    }
    /**
     * After the constructor's invalidateAll, only bits 0x1 and 0x2 are ever stored here; the
     * higher bits appear only in executeBindings' local copy.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L), flag 3 (0x8L): ("0").equals(model.isOpen)
        flag 4 (0x10L), flag 5 (0x20L): ("1").equals(model.isOpen)
        flag 6 (0x40L), flag 7 (0x80L): model.isLike
        flag 8 (0x100L), flag 9 (0x200L): ("2").equals(model.isOpen)
        flag 10 (0x400L), flag 11 (0x800L): ("0").equals(model.isOpen)
        flag 12 (0x1000L), flag 13 (0x2000L): ("1").equals(model.isOpen)
    flag mapping end*/
}
