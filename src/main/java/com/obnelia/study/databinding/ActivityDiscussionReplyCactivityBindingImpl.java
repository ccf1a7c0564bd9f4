/*
 * Concrete binding that pushes a DiscussionInClassBean into the reply screen's header views. The
 * constructor finds all fifteen views in one pass, stores them through the parent constructor and
 * calls invalidateAll. setModel and change events from the bean set bits in mDirtyFlags and
 * request a rebind. executeBindings later reads and clears those bits, then copies the avatar,
 * author name, content and creation time into the views. The dirty bits are shared by the setter
 * path, the observer path and the binding pass, so every access to them is synchronized on this
 * object.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.bean.DiscussionInClassBean;

public class ActivityDiscussionReplyCactivityBindingImpl extends ActivityDiscussionReplyCactivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view that has only an id to its slot in the bindings array; slots 0 to 5 hold the
    // root and the five views that carry expressions, which the library finds by their tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 6);
    sViewsWithIds.put(R.id.refresh, 7);
    sViewsWithIds.put(R.id.view01, 8);
    sViewsWithIds.put(R.id.view02, 9);
    sViewsWithIds.put(R.id.tvLabel, 10);
    sViewsWithIds.put(R.id.rvReplyList, 11);
    sViewsWithIds.put(R.id.ivNoData, 12);
    sViewsWithIds.put(R.id.view03, 13);
    sViewsWithIds.put(R.id.post, 14);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Bit 0x1 marks a model change and bit 0x2 a full invalidation; -1 starts with every bit set,
   * and the constructor then overwrites it through invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ActivityDiscussionReplyCactivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 15 is the array size: slot 0 for the root, 1 to 5 for the bound views, 6 to 14 for the id
    // entries above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ActivityDiscussionReplyCactivityBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[12]
        , (me.zhanghai.android.materialratingbar.MaterialRatingBar) bindings[3]
        , (com.obnelia.study.view.SupperTextView) bindings[14]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (com.hjq.bar.TitleBar) bindings[6]
        , (com.obnelia.study.view.SupperTextView) bindings[2]
        , (com.obnelia.study.view.SupperTextView) bindings[10]
        , (com.obnelia.study.view.SupperTextView) bindings[5]
        , (com.obnelia.study.view.SupperTextView) bindings[4]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[13]
        );
    // Clears the tags of the root and each bound view once they have been found.
    this.ivHeadPortrait.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mrbTop.setTag(null);
    this.tvAuthor.setTag(null);
    this.tvReplyToTitle.setTag(null);
    this.tvTime.setTag(null);
    setRootTag(root);
    // Schedules the first binding pass, so the minimum rating and any model fields get applied.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, yet 0x2 alone passes both the 0x3 and the 0x2 checks in
        // executeBindings, so every bound view is rewritten.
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
    // 16 is the binding id of the "model" variable
    if (16 == variableId) {
      setModel((com.obnelia.study.bean.DiscussionInClassBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable DiscussionInClassBean Model) {
    // Moves the change listener from any previous model to this one under local field slot 0; a
    // null model only removes it.
    updateRegistration(0, Model);
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of this binding that its model property changed, then asks for a rebind.
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Slot 0 is the only registered observable, the model.
            return onChangeModel((com.obnelia.study.bean.DiscussionInClassBean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModel(com.obnelia.study.bean.DiscussionInClassBean Model, int fieldId) {
    // Field id 0 means the whole object changed. A notification for a single named property
    // returns false here and does not mark anything dirty.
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
      // Snapshots and clears the flags in one locked step, so changes that arrive during this pass
      // set bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String modelContent = null;
    java.lang.String modelUserName = null;
    java.lang.String modelCreateTime = null;
    java.lang.String modelUserAvatar = null;
    com.obnelia.study.bean.DiscussionInClassBean Model = mModel;

    if ((dirtyFlags & 0x3L) != 0) {



            // With a null model all four values stay null, so the three texts are set to null and
            // the avatar adapter gets a null url.
            if (Model != null) {
                // read model.content
                modelContent = Model.getContent();
                // read model.userName
                modelUserName = Model.getUserName();
                // read model.createTime
                modelCreateTime = Model.getCreateTime();
                // read model.userAvatar
                modelUserAvatar = Model.getUserAvatar();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Example: after setModel the flags are 0x1, and 0x1 & 0x3 is nonzero, so these four views
        // update. 0x1 & 0x2 is zero, so the rating step below is skipped.
        com.obnelia.study.view.CustomViewProperties.srcByUrlNoDefault(this.ivHeadPortrait, modelUserAvatar);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthor, modelUserName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReplyToTitle, modelContent);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, modelCreateTime);
    }
    if ((dirtyFlags & 0x2L) != 0) {

        // Runs only on a full invalidation such as the constructor's first pass; a model change
        // alone does not reapply the minimum rating of 1.
        com.obnelia.study.view.CustomViewProperties.setMinRating(this.mrbTop, (float) 1.0);
    }
  }
}
