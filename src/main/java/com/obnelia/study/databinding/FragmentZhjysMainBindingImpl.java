/*
 * Keeps the keyword EditText and the type-name TextView in step with a ZHJYSMainFragmentModel. A
 * five-bit dirty mask records what changed: 0x1 the keyword LiveData, 0x2 the checkedType
 * LiveData, 0x4 the checked ProfessionalTypeBean, 0x8 the model itself, and 0x10 a full
 * invalidation. setModel, the change handlers and invalidateAll set bits under the instance lock.
 * executeBindings takes the mask, re-registers observers for what it reads and writes only to
 * views whose bits are set. Typed text flows back to model.mKeyWord through an
 * InverseBindingListener, and the included view_load binding is invalidated, given the lifecycle
 * owner and executed together with this one.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.obnelia.study.R;
import com.obnelia.study.view.MyLiveData;
import com.obnelia.study.zhjys.bean.ProfessionalTypeBean;
import com.obnelia.study.zhjys.model.ZHJYSMainFragmentModel;

public class FragmentZhjysMainBindingImpl extends FragmentZhjysMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The size of 20 matches the bindings array. Slot 3, a ConstraintLayout, hosts the included
    // view_load layout, whose binding is stored in slot 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(20);
    sIncludes.setIncludes(3, 
            new String[] {"view_load"},
            new int[] {4},
            new int[] {R.layout.view_load});
    // Maps view ids to array slots 5 to 19. Slots 0 to 3 are absent here; the constructor reads
    // them as the root, tvTypeName, the EditText and the include host.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBg, 5);
    sViewsWithIds.put(R.id.ivBack, 6);
    sViewsWithIds.put(R.id.ivPhoto, 7);
    sViewsWithIds.put(R.id.tvClassroomName, 8);
    sViewsWithIds.put(R.id.clVersion, 9);
    sViewsWithIds.put(R.id.ivVersion, 10);
    sViewsWithIds.put(R.id.tvVersion, 11);
    sViewsWithIds.put(R.id.ivScan, 12);
    sViewsWithIds.put(R.id.ivMsg, 13);
    sViewsWithIds.put(R.id.clSearch, 14);
    sViewsWithIds.put(R.id.ivSearch, 15);
    sViewsWithIds.put(R.id.refresh, 16);
    sViewsWithIds.put(R.id.ivNoData, 17);
    sViewsWithIds.put(R.id.rvList, 18);
    sViewsWithIds.put(R.id.viewLoad, 19);
  }
  /**
   * The root layout from slot 0.
   */
  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * The EditText two-way bound to model.mKeyWord; it is reachable only inside this class.
   */
  @NonNull
  private final EditText mboundView2;
  @NonNull
  private final ConstraintLayout mboundView3;
  /**
   * The binding for the included view_load layout.
   */
  @NonNull
  private final ViewLoadBinding mboundView31;
  // Writes edited text back into model.mKeyWord
  private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Reads the current text and stores it in model.mKeyWord. If the model or mKeyWord is
        // null, the edit is not written anywhere.
        @Override
        public void onChange() {
            // Inverse of model.mKeyWord.getValue()
            //         is model.mKeyWord.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // model.mKeyWord
            MyLiveData<String> modelMKeyWord = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            ZHJYSMainFragmentModel model = mModel;
            // model.mKeyWord != null
            boolean modelMKeyWordJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelMKeyWord = model.mKeyWord;

                modelMKeyWordJavaLangObjectNull = (modelMKeyWord) != (null);
                if (modelMKeyWordJavaLangObjectNull) {




                    modelMKeyWord.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

  /**
   * Starts with every bit set, but invalidateAll in the constructor immediately replaces it with
   * 0x10.
   */
  private long mDirtyFlags = -1L;
  public FragmentZhjysMainBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the view tree and fills a 20-slot array, guided by sIncludes and
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private FragmentZhjysMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 3 matches the observed slots 0 to 2 used in onFieldChange. Slot 1, which has no id
    // entry, becomes tvTypeName.
    super(bindingComponent, root, 3
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[10]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[16]
        , (androidx.recyclerview.widget.RecyclerView) bindings[18]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[11]
        , (android.view.View) bindings[19]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tags these views carried so no binding tag remains on them.
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.EditText) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView31 = (com.obnelia.study.databinding.ViewLoadBinding) bindings[4];
    // Registers the included binding as a child of this one.
    setContainedBinding(this.mboundView31);
    this.tvTypeName.setTag(null);
    setRootTag(root);
    // Ensures the first executeBindings runs every binding, including attaching the text watcher.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the mask instead of OR-ing into it. 0x10 alone is enough, because each mask
        // tested in executeBindings (0x1f, 0x19, 0x1e, 0x10) contains that bit.
        mDirtyFlags = 0x10L;
    }
    mboundView31.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding also counts as pending here.
    if (mboundView31.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 16 is the id used for the model variable. Any other id returns false, so the caller learns
    // that the variable was not taken.
    if (16 == variableId) {
      setModel((ZHJYSMainFragmentModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable ZHJYSMainFragmentModel Model) {
    // Bit 0x8 lies in both 0x19 and 0x1e, so a new model refreshes the keyword and the type name
    // but does not re-attach the text watcher.
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView31.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId matches the slots passed to updateLiveDataRegistration and updateRegistration.
    // Returning true marks the change as handled, so the base class schedules a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeModelMKeyWord((MyLiveData<String>) object, fieldId);
      case 1 :
        return onChangeModelCheckedType((MyLiveData<ProfessionalTypeBean>) object, fieldId);
      case 2 :
        return onChangeModelCheckedTypeGetValue((ProfessionalTypeBean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelMKeyWord(MyLiveData<String> ModelMKeyWord, int fieldId) {
    switch (fieldId) {
      // Only fieldId 0, a change of the whole value, sets the bit; any other id is ignored and
      // returns false.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeModelCheckedType(MyLiveData<ProfessionalTypeBean> ModelCheckedType,
      int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeModelCheckedTypeGetValue(
      ProfessionalTypeBean ModelCheckedTypeGetValue, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the mask under the lock means changes that arrive during this pass set
      // fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String modelCheckedTypeGetValueName = null;
    java.lang.String modelMKeyWordGetValue = null;
    // localize variables for thread safety
    // model.checkedType
    MyLiveData<ProfessionalTypeBean> modelCheckedType = null;
    // model
    ZHJYSMainFragmentModel model = mModel;
    // model.checkedType.getValue()
    ProfessionalTypeBean modelCheckedTypeGetValue1 = null;
    // model.mKeyWord
    MyLiveData<String> modelMKeyWord = null;

    // 0x1f covers every bit, so nothing is read when the mask is zero.
    if ((dirtyFlags & 0x1fL) != 0) {

      // 0x19 is the keyword, the model or a full invalidation.
      if ((dirtyFlags & 0x19L) != 0) {

        if (model != null) {
          modelMKeyWord = model.mKeyWord;
        }
        // Moves observer slot 0 to the current mKeyWord, or drops it when that is null. For
        // example, a new model sets 0x8, and the old model's LiveData stops being observed.
        updateLiveDataRegistration(0, modelMKeyWord);

        if (modelMKeyWord != null) {
          // read model.mKeyWord.getValue()
          modelMKeyWordGetValue = modelMKeyWord.getValue();
        }
      }
      // 0x1e is checkedType, its value, the model or a full invalidation.
      if ((dirtyFlags & 0x1eL) != 0) {

        if (model != null) {
          modelCheckedType = model.checkedType;
        }
        updateLiveDataRegistration(1, modelCheckedType);

        if (modelCheckedType != null) {
          // read model.checkedType.getValue()
          modelCheckedTypeGetValue1 = modelCheckedType.getValue();
        }
        // Slot 2 watches the bean itself, so a fieldId 0 change on it sets 0x4 and the name is
        // read again.
        updateRegistration(2, modelCheckedTypeGetValue1);

        // A null model, checkedType or bean leaves the name null, and the TextView then shows no
        // text.
        if (modelCheckedTypeGetValue1 != null) {
          // read model.checkedType.getValue().getName()
          modelCheckedTypeGetValueName = modelCheckedTypeGetValue1.getName();
        }
      }
    }
    if ((dirtyFlags & 0x19L) != 0) {

        // TextViewBindingAdapter.setText returns early when the text is unchanged, so the value
        // just written back from typing does not replace the EditText's content.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelMKeyWordGetValue);
    }
    if ((dirtyFlags & 0x10L) != 0) {

        // Attached only on a full invalidation, which means once after construction and again
        // after a later invalidateAll, not on each model change.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
    }
    if ((dirtyFlags & 0x1eL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTypeName, modelCheckedTypeGetValueName);
    }
    // Runs the included view_load binding after this one's own updates.
    executeBindingsOn(mboundView31);
  }
  /* flag mapping
      flag 0 (0x1L): model.mKeyWord
      flag 1 (0x2L): model.checkedType
      flag 2 (0x4L): model.checkedType.getValue()
      flag 3 (0x8L): model
      flag 4 (0x10L): null
    flag mapping end*/
}
