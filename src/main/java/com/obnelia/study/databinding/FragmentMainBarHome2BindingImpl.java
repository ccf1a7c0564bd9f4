/*
 * Concrete binding for fragment_main_bar_home2. The constructor looks up the root ConstraintLayout
 * and four views by slot, casts them, and passes them to the base constructor. It then leaves the
 * binding dirty. The dirty flag is a long guarded by the instance lock. invalidateAll sets it and
 * requests a rebind, hasPendingBindings reports whether it is non-zero, and executeBindings clears
 * it without touching any view.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public class FragmentMainBarHome2BindingImpl extends FragmentMainBarHome2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow this table, with slot 0 reserved for the root, so four ids need an
        // array of 5.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.tvInRepair, 2);
        sViewsWithIds.put(R.id.tvToday, 3);
        sViewsWithIds.put(R.id.vp2, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMainBarHome2BindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an Object[5]. For example, R.id.tvToday maps to 3, so bindings[3] is
        // cast to SupperTextView and stored as tvToday.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMainBarHome2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvInRepair comes from slot 2 and tvToday from slot 3. Both casts succeed whichever way
        // round they are, so only the slot table keeps the two text views apart.
        super(bindingComponent, root, 0
            , (com.hjq.bar.TitleBar) bindings[1]
            , (com.obnelia.study.view.SupperTextView) bindings[2]
            , (com.obnelia.study.view.SupperTextView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's existing tag, then sets this binding as the root's tag so bind can
        // find it from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // At this point mDirtyFlags still holds its all-ones default. This call sets it to 0x2L
        // and requests a rebind.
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
        // variable id of the model
        if (16 == variableId) {
            setModel((com.obnelia.study.model.CourseModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obnelia.study.model.CourseModel Model) {
        // Assigns the field only, so hasPendingBindings does not change after this call.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings returns false until invalidateAll is called again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
