/*
 * Concrete binding for the courseware details layout: it finds 43 views by id plus the root and
 * passes them by position to ActivityCoursewareDetailsSpocBinding. Beyond that it binds no data.
 * No view reads the model and no field is observed, so a binding pass only clears mDirtyFlags.
 * setModel stores the model for getModel without setting a flag or requesting a rebind.
 */
package com.obnelia.study.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCoursewareDetailsSpocBindingImpl extends ActivityCoursewareDetailsSpocBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // The layout has no include tags, so there is no include table.
    sIncludes = null;
    // Each id maps to its slot in the bindings array; slot 0 is left out because the root is found
    // through its tag.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.obnelia.study.R.id.title, 1);
    sViewsWithIds.put(com.obnelia.study.R.id.refresh, 2);
    sViewsWithIds.put(com.obnelia.study.R.id.scroll, 3);
    sViewsWithIds.put(com.obnelia.study.R.id.clTop, 4);
    sViewsWithIds.put(com.obnelia.study.R.id.tvLabel, 5);
    sViewsWithIds.put(com.obnelia.study.R.id.tvDownload, 6);
    sViewsWithIds.put(com.obnelia.study.R.id.tvCollection, 7);
    sViewsWithIds.put(com.obnelia.study.R.id.ivCollection, 8);
    sViewsWithIds.put(com.obnelia.study.R.id.ivClose, 9);
    sViewsWithIds.put(com.obnelia.study.R.id.view02, 10);
    sViewsWithIds.put(com.obnelia.study.R.id.loadDetail, 11);
    sViewsWithIds.put(com.obnelia.study.R.id.clTaskTitle, 12);
    sViewsWithIds.put(com.obnelia.study.R.id.flContent, 13);
    sViewsWithIds.put(com.obnelia.study.R.id.llTaskTitle, 14);
    sViewsWithIds.put(com.obnelia.study.R.id.webView, 15);
    sViewsWithIds.put(com.obnelia.study.R.id.ll01, 16);
    sViewsWithIds.put(com.obnelia.study.R.id.vvPlay, 17);
    sViewsWithIds.put(com.obnelia.study.R.id.tvTips, 18);
    sViewsWithIds.put(com.obnelia.study.R.id.llImgPre, 19);
    sViewsWithIds.put(com.obnelia.study.R.id.tvUrlTitle, 20);
    sViewsWithIds.put(com.obnelia.study.R.id.tvUrlValue, 21);
    sViewsWithIds.put(com.obnelia.study.R.id.tvUrlLabel, 22);
    sViewsWithIds.put(com.obnelia.study.R.id.tvUrl, 23);
    sViewsWithIds.put(com.obnelia.study.R.id.tvUrlDesc, 24);
    sViewsWithIds.put(com.obnelia.study.R.id.tvUrlDescValue, 25);
    sViewsWithIds.put(com.obnelia.study.R.id.tv01, 26);
    sViewsWithIds.put(com.obnelia.study.R.id.attachmentList, 27);
    sViewsWithIds.put(com.obnelia.study.R.id.knowledgePointExplanation, 28);
    sViewsWithIds.put(com.obnelia.study.R.id.tvBodyLabel, 29);
    sViewsWithIds.put(com.obnelia.study.R.id.webview, 30);
    sViewsWithIds.put(com.obnelia.study.R.id.tvAnnexLabel, 31);
    sViewsWithIds.put(com.obnelia.study.R.id.videoList, 32);
    sViewsWithIds.put(com.obnelia.study.R.id.clInsertNote, 33);
    sViewsWithIds.put(com.obnelia.study.R.id.tvInsertANote, 34);
    sViewsWithIds.put(com.obnelia.study.R.id.tvInsertANoteHistory, 35);
    sViewsWithIds.put(com.obnelia.study.R.id.clPage, 36);
    sViewsWithIds.put(com.obnelia.study.R.id.tvLastLabel, 37);
    sViewsWithIds.put(com.obnelia.study.R.id.tvLast, 38);
    sViewsWithIds.put(com.obnelia.study.R.id.tvNextLabel, 39);
    sViewsWithIds.put(com.obnelia.study.R.id.tvNext, 40);
    sViewsWithIds.put(com.obnelia.study.R.id.tab, 41);
    sViewsWithIds.put(com.obnelia.study.R.id.vp2, 42);
    sViewsWithIds.put(com.obnelia.study.R.id.viewLoad2, 43);
  }

  public ActivityCoursewareDetailsSpocBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 44 slots: the root at 0 and the 43 views found by id at 1 to 43.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
  }
  private ActivityCoursewareDetailsSpocBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no field is observed, which is why onFieldChange always returns false; the casts
    // follow the parent's parameter order, so attachmentList comes first from slot 27 and clRoot
    // takes slot 0, the root.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[27]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.FrameLayout) bindings[13]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.ProgressBar) bindings[11]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
        , (androidx.core.widget.NestedScrollView) bindings[3]
        , (com.google.android.material.tabs.TabLayout) bindings[41]
        , (com.hjq.bar.TitleBar) bindings[1]
        , (com.obnelia.study.view.SupperTextView) bindings[26]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[29]
        , (com.obnelia.study.view.SupperTextView) bindings[7]
        , (com.obnelia.study.view.SupperTextView) bindings[6]
        , (com.obnelia.study.view.SupperTextView) bindings[34]
        , (com.obnelia.study.view.SupperTextView) bindings[35]
        , (com.obnelia.study.view.SupperTextView) bindings[5]
        , (com.obnelia.study.view.SupperTextView) bindings[38]
        , (com.obnelia.study.view.SupperTextView) bindings[37]
        , (com.obnelia.study.view.SupperTextView) bindings[40]
        , (com.obnelia.study.view.SupperTextView) bindings[39]
        , (com.obnelia.study.view.SupperTextView) bindings[18]
        , (com.obnelia.study.view.SupperTextView) bindings[23]
        , (com.obnelia.study.view.SupperTextView) bindings[24]
        , (android.webkit.WebView) bindings[25]
        , (com.obnelia.study.view.SupperTextView) bindings[22]
        , (com.obnelia.study.view.SupperTextView) bindings[20]
        , (com.obnelia.study.view.SupperTextView) bindings[21]
        , (androidx.recyclerview.widget.RecyclerView) bindings[32]
        , (android.view.View) bindings[10]
        , (android.widget.Space) bindings[43]
        , (androidx.viewpager2.widget.ViewPager2) bindings[42]
        , (com.obnelia.study.view.MyVideoPlayer) bindings[17]
        , (com.just.agentweb.AgentWebView) bindings[15]
        , (android.webkit.WebView) bindings[30]
        );
    // Clears the binding tag that mapBindings used to find the root.
    this.clRoot.setTag(null);
    setRootTag(root);
    // Replaces the all-ones start value of mDirtyFlags with 0x2 and schedules a pass that clears
    // it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks a full invalidation; with no expressions to apply, it only marks a pass as
        // pending.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction or invalidateAll until executeBindings clears the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // 16 is the model variable id, as in ActivityCourseIngBindingImpl; other ids return false,
      // and a value of another type throws ClassCastException.
      if (16 == variableId) {
        setModel((com.obnelia.study.model.CoursewareDetailSpocActivityModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.obnelia.study.model.CoursewareDetailSpocActivityModel Model) {
    // Only the field is set: flag 0x1 stays clear, so hasPendingBindings is unaffected and no
    // rebind follows.
    this.mModel = Model;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is registered for observation, so no field change can require a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // There are no view expressions to apply, so the pass only resets the flags under the same
    // lock that invalidateAll uses.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
  flag mapping end*/
}
