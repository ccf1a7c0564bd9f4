/*
 * Binds a group PK row: the model's group score drives the rating bar, and a search EditText
 * drives a clear button whose visibility follows the text. Three dirty bits share one field: 0x1
 * when setModel stores a new bean, 0x2 when the search text changes through the inverse listener,
 * and 0x4 for a full invalidate. executeBindings reads the bits under the lock, clears them, and
 * updates only the views whose bits are set. Clicking the clear button calls back into this class,
 * which empties the EditText and so starts the text path again.
 */
package com.obnelia.study.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obnelia.study.R;
import com.obnelia.study.bean.GroupDetaileInfoTBean;
import com.obnelia.study.view.CustomViewProperties;

public class ItemGroupPkInfoBindingImpl extends ItemGroupPkInfoBinding implements com.obnelia.study.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 2 hold the root, the clear button and the rating bar, none of which has an
        // entry here. These ids fill slots 3 to 15, giving an array size of 16.
        sViewsWithIds.put(R.id.clSetGroupName, 3);
        sViewsWithIds.put(R.id.tvGroupName, 4);
        sViewsWithIds.put(R.id.tvEditorGroupName, 5);
        sViewsWithIds.put(R.id.clEditorGroupName, 6);
        sViewsWithIds.put(R.id.viewSearch, 7);
        sViewsWithIds.put(R.id.etSearch, 8);
        sViewsWithIds.put(R.id.tvSure, 9);
        sViewsWithIds.put(R.id.tvCancel, 10);
        sViewsWithIds.put(R.id.ivAdd, 11);
        sViewsWithIds.put(R.id.addStudent, 12);
        sViewsWithIds.put(R.id.tvNoData, 13);
        sViewsWithIds.put(R.id.horizontallistview, 14);
        sViewsWithIds.put(R.id.ivDelete, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    private final View.OnClickListener mCallback51;
    // Marks the search text as changed so the clear button visibility is rebound
    private InverseBindingListener etSearchandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Locks on the outer binding because executeBindings reads and clears the same field
            // under that lock.
            synchronized(ItemGroupPkInfoBindingImpl.this) {
                mDirtyFlags |= 0x2L;
            }
            requestRebind();
        }
    };

    public ItemGroupPkInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemGroupPkInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.obnelia.study.view.SupperTextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.EditText) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (com.obnelia.study.view.MyRatingBar) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[10]
            , (com.obnelia.study.view.SupperTextView) bindings[5]
            , (com.obnelia.study.view.SupperTextView) bindings[4]
            , (com.obnelia.study.view.SupperTextView) bindings[13]
            , (com.obnelia.study.view.SupperTextView) bindings[9]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 is the clear button, which is reached only through this private field for its
        // click listener and visibility.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // mrbTop comes from slot 2 and is bound to the model's score, so its layout tag is cleared
        // like those of the other bound views.
        this.mrbTop.setTag(null);
        setRootTag(root);
        // listeners
        mCallback51 = new com.obnelia.study.generated.callback.OnClickListener(this, 1);
        // Runs after the click callback is created, so the first rebind with bit 0x4 can attach
        // that callback to the clear button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 16 is the id of the model variable
        if (16 == variableId) {
            setModel((com.obnelia.study.bean.GroupDetaileInfoTBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.bean.GroupDetaileInfoTBean Model) {
        // Stores the bean without registering it as an observable, and onFieldChange returns
        // false. Changes inside the bean therefore reach the rating bar only after another
        // setModel or invalidateAll.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GroupDetaileInfoTBean model = mModel;
        int modelGroupScore = 0;
        int etSearchLengthInt0ViewVISIBLEViewGONE = 0;

        // 0x5 is the model bit or the full bit. Example: after setModel alone, dirtyFlags is 0x1,
        // so the score is read and the rating is set, while the search and listener branches are
        // skipped.
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null model the score stays 0, so the rating bar is set to 0.
                if (model != null) {
                    // read model.groupScore
                    modelGroupScore = model.getGroupScore();
                }
        }
        // 0x6 is the text bit or the full bit. Typing "ab" sets 0x2; the length 2 is above 0, so
        // the clear button becomes VISIBLE. An empty or null text gives GONE.
        if ((dirtyFlags & 0x6L) != 0) {
                Editable etSearchText = etSearch.getText();
                // read (etSearch.length()) > (0)
                boolean etSearchLengthInt0 = (etSearchText != null ? etSearchText.length() : 0) > 0;
            if((dirtyFlags & 0x6L) != 0) {
                if(etSearchLengthInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // the clear button is only shown while there is search text
                etSearchLengthInt0ViewVISIBLEViewGONE = ((etSearchLengthInt0) ? (View.VISIBLE) : (View.GONE));
        }

        // Only a full invalidate attaches the text watcher, the click listener and the minimum
        // rating, so these run once after construction rather than on every model or text change.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)etSearchandroidTextAttrChanged);
            this.mboundView1.setOnClickListener(mCallback51);
            CustomViewProperties.setMinRating(this.mrbTop, 0.0F);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                this.mboundView1.setVisibility(etSearchLengthInt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The int score is widened to float for the rating bar.
            RatingBarBindingAdapter.setRating(this.mrbTop, (float) modelGroupScore);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clears the search text
        if (etSearch != null) {
            // sourceId is ignored because this class creates one click callback. Emptying the text
            // fires the watcher, which sets bit 0x2 and schedules the rebind that hides the
            // button.
            etSearch.setText("");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
