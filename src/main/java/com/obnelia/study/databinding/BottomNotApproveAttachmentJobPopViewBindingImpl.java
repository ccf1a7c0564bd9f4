/*
 * Implements the attachment-job pop-up binding: it keeps the search box in two-way sync with the
 * model's mKeyWord LiveData and shows ivClear only while that text is non-empty. Changes reach the
 * views through a bit mask: setModel, a LiveData notification routed via onFieldChange, or
 * invalidateAll each set a bit and request a rebind. executeBindings later reads and clears the
 * mask, re-registers the LiveData and writes the text and the icon visibility. Edits flow the
 * other way through an inverse listener that copies the EditText text into mKeyWord, and a click
 * on ivClear empties the field.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.generated.callback.OnClickListener;
import com.obnelia.study.model.ApproveAttachmentAssignmentsActivityModel;
import com.obnelia.study.view.MyLiveData;
import com.obnelia.study.view.SupperTextView;

public class BottomNotApproveAttachmentJobPopViewBindingImpl extends BottomNotApproveAttachmentJobPopViewBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 3 to 30 are listed. Slots 0 to 2 (the root, etSearch and ivClear) are left
        // out of this table yet still filled in by mapBindings, which gives 31 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clSearch, 3);
        sViewsWithIds.put(R.id.viewSearch, 4);
        sViewsWithIds.put(R.id.tvDropDown, 5);
        sViewsWithIds.put(R.id.viewSearchDividingLine, 6);
        sViewsWithIds.put(R.id.search, 7);
        sViewsWithIds.put(R.id.hsv, 8);
        sViewsWithIds.put(R.id.clTop, 9);
        sViewsWithIds.put(R.id.cbSelectAll, 10);
        sViewsWithIds.put(R.id.tvPopTitle, 11);
        sViewsWithIds.put(R.id.imagDeleteDialog, 12);
        sViewsWithIds.put(R.id.viewLine, 13);
        sViewsWithIds.put(R.id.llTop, 14);
        sViewsWithIds.put(R.id.tvSerialNumber, 15);
        sViewsWithIds.put(R.id.tvStudentId, 16);
        sViewsWithIds.put(R.id.ivStudentIdSort, 17);
        sViewsWithIds.put(R.id.tvStudentName, 18);
        sViewsWithIds.put(R.id.tvLearnTime, 19);
        sViewsWithIds.put(R.id.ivStudentLearnTimeSort, 20);
        sViewsWithIds.put(R.id.tvIsStar, 21);
        sViewsWithIds.put(R.id.tvApproval, 22);
        sViewsWithIds.put(R.id.refresh, 23);
        sViewsWithIds.put(R.id.rvAddEvent, 24);
        sViewsWithIds.put(R.id.ivNoData, 25);
        sViewsWithIds.put(R.id.classicsFooter, 26);
        sViewsWithIds.put(R.id.clBottom, 27);
        sViewsWithIds.put(R.id.CheckAll, 28);
        sViewsWithIds.put(R.id.tvBatchDownLoadStudentFile, 29);
        sViewsWithIds.put(R.id.tvBatchApprove, 30);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Created once in the constructor with source id 1. It forwards clicks to
     * _internalCallbackOnClick on this binding and is attached to ivClear only during a full
     * rebind.
     */
    @Nullable
    private final View.OnClickListener mCallback31;
    /**
     * Runs when the EditText text changes, once the text watcher is attached. The text goes into
     * model.mKeyWord only when both the model and mKeyWord are non-null; otherwise the edit is not
     * stored.
     */
    @NonNull
    private InverseBindingListener etSearchandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.mKeyWord.getValue()
            //         is model.mKeyWord.setValue((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etSearch);
            // model.mKeyWord != null
            boolean modelMKeyWordJavaLangObjectNull = false;
            // model
            ApproveAttachmentAssignmentsActivityModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelMKeyWordJavaLangObjectNull = ((model.mKeyWord) != (null));
                if (modelMKeyWordJavaLangObjectNull) {

                    model.mKeyWord.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bit 0x1 means the mKeyWord value changed, 0x2 that a new model was set, and 0x4 a full
     * invalidation that also attaches listeners. The initial -1 sets every bit.
     */
    private long mDirtyFlags = -1L;

    public BottomNotApproveAttachmentJobPopViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private BottomNotApproveAttachmentJobPopViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, index 0, which executeBindings and
        // onFieldChange use for mKeyWord.
        super(bindingComponent, root, 1
            , (CheckBox) bindings[28]
            , (CheckBox) bindings[10]
            , (ConstraintLayout) bindings[27]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[9]
            , (ClassicsFooter) bindings[26]
            , (EditText) bindings[1]
            , (HorizontalScrollView) bindings[8]
            , (ImageView) bindings[12]
            , (ImageView) bindings[2]
            , (ImageView) bindings[25]
            , (ImageView) bindings[17]
            , (ImageView) bindings[20]
            , (LinearLayout) bindings[14]
            , (SmartRefreshLayout) bindings[23]
            , (RecyclerView) bindings[24]
            , (ImageView) bindings[7]
            , (TextView) bindings[22]
            , (SupperTextView) bindings[30]
            , (SupperTextView) bindings[29]
            , (SupperTextView) bindings[5]
            , (TextView) bindings[21]
            , (TextView) bindings[19]
            , (TextView) bindings[11]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[18]
            , (View) bindings[13]
            , (View) bindings[4]
            , (View) bindings[6]
            );
        this.etSearch.setTag(null);
        this.ivClear.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback31 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, yet executeBindings tests 0x7 for the text and visibility, so a
                // full invalidation rewrites those as well as the listeners.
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
        // 16 is the same id that setModel passes to notifyPropertyChanged. Any other id leaves the
        // binding untouched and returns false.
        if (16 == variableId) {
            setModel((ApproveAttachmentAssignmentsActivityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ApproveAttachmentAssignmentsActivityModel Model) {
        // The field is written before the dirty bit, so the next executeBindings reads the new
        // model. The old model's LiveData stays registered until that pass replaces the
        // registration.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the mKeyWord registration made in executeBindings, and the cast
                // relies on that slot holding a MyLiveData<String>.
                return onChangeModelMKeyWord((MyLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMKeyWord(MyLiveData<String> ModelMKeyWord, int fieldId) {
        // A LiveData change arrives as BR._all, which marks 0x1 and returns true so that
        // ViewDataBinding requests a rebind. Any other field id is ignored.
        if (fieldId == com.obnelia.study.BR._all) {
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
            // Copies and clears the mask under the lock, so bits set while the views are being
            // written trigger a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // model.mKeyWord.getValue()
        String modelMKeyWordGetValue = null;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model.mKeyWord
        MyLiveData<String> modelMKeyWord = null;
        // model
        ApproveAttachmentAssignmentsActivityModel model = mModel;
        // model.mKeyWord != null
        boolean modelMKeyWordJavaLangObjectNull = false;
        int modelMKeyWordGetValueLength = 0;
        int ivClearJavaLangStringLength0Integer0Integer4 = 0;
        boolean modelMKeyWordGetValueLengthInt0 = false;
        String modelMKeyWordGetValueJavaLangStringLength00;

        if ((dirtyFlags & 0x7L) != 0) {

                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    modelMKeyWord = model.mKeyWord;
                }
                // Points observation slot 0 at the current mKeyWord, or drops it when the model or
                // mKeyWord is null, so later value changes reach onFieldChange.
                updateLiveDataRegistration(0, modelMKeyWord);

                modelMKeyWordJavaLangObjectNull = (modelMKeyWord) != (null);
                if (modelMKeyWordJavaLangObjectNull) {

                    modelMKeyWordGetValue = modelMKeyWord.getValue();
                }

                modelMKeyWordGetValueJavaLangStringLength00 = modelMKeyWordGetValue;

                // A null value counts as length 0. For example, null gives 0 and ivClear becomes
                // GONE, while "ab" gives 2 and VISIBLE.
                modelMKeyWordGetValueLength = (modelMKeyWordGetValueJavaLangStringLength00!= null) ? modelMKeyWordGetValueJavaLangStringLength00.length() : 0;
                modelMKeyWordGetValueLengthInt0 = (modelMKeyWordGetValueLength) > (0);
            if((dirtyFlags & 0x7L) != 0) {
                if(modelMKeyWordGetValueLengthInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // ivClear.setVisibility(modelMKeyWordGetValueLength > 0 ? View.VISIBLE : View.GONE)
                ivClearJavaLangStringLength0Integer0Integer4 = ((modelMKeyWordGetValueLength > 0) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any of the three bits. etSearch gets the current keyword, or null when the
            // model or mKeyWord is missing.
            TextViewBindingAdapter.setText(this.etSearch, modelMKeyWordGetValue);
            this.ivClear.setVisibility(ivClearJavaLangStringLength0Integer0Integer4);
        }
        // Only a full invalidation attaches the text watcher and click listener, so replacing the
        // model or changing its keyword keeps the existing ones.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etSearch, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
            this.ivClear.setOnClickListener(mCallback31);
        }
    }

    // clears the search text when ivClear is clicked
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is not checked because mCallback31 is the only callback. Setting an empty
        // string fires the text watcher, and the inverse listener then stores it in model.mKeyWord
        // when both exist.
        if (etSearch != null) {
            etSearch.setText("");
        }
    }
}
