/*
 * Concrete binding for the fragment_no_students_learning_statistics_test_t layout. The constructor
 * maps the view tree into five slots, passes them to the base class and registers the included
 * list binding as a child. Apart from its own dirty flags, the class only forwards to that list
 * binding: invalidation, pending checks, the lifecycle owner and execution. setModel stores the
 * model, but executeBindings never reads it, so assigning a model updates no view.
 */
package com.obnelia.study.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.model.CourseNoLearningStatisticsStudentsTModel;

public class FragmentNoStudentsLearningStatisticsTestTBindingImpl extends FragmentNoStudentsLearningStatisticsTestTBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots; the LinearLayout in slot 1 includes layout_list_load_nodata, and that
        // included binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"layout_list_load_nodata"},
            new int[] {2},
            new int[] {R.layout.layout_list_load_nodata});
        // viewLoad and classicsFooter have ids but no expressions, so they take slots 3 and 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewLoad, 3);
        sViewsWithIds.put(R.id.classicsFooter, 4);
    }

    private long mDirtyFlags = -1L;

    public FragmentNoStudentsLearningStatisticsTestTBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentNoStudentsLearningStatisticsTestTBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root SmartRefreshLayout; the 1 reserves the one observed field slot, which
        // onFieldChange maps to the list binding.
        super(bindingComponent, root, 1
            , (ClassicsFooter) bindings[4]
            , (LayoutListLoadNodataBinding) bindings[2]
            , (LinearLayout) bindings[1]
            , (SmartRefreshLayout) bindings[0]
            , (Space) bindings[3]
            );
        setContainedBinding(this.list);
        this.llCheck.setTag(null);
        this.refresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-invalidate bit; executeBindings clears every bit whichever
                // ones are set.
                mDirtyFlags = 0x4L;
        }
        list.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (list.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 16 is accepted; any other id returns false.
        if (16 == variableId) {
            setModel((CourseNoLearningStatisticsStudentsTModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(CourseNoLearningStatisticsStudentsTModel Model) {
        // Only the field is stored: no dirty bit is set, no notification is sent and no rebind is
        // requested.
        this.mModel = Model;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the included binding observe LiveData.
        list.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeList((LayoutListLoadNodataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeList(LayoutListLoadNodataBinding List, int fieldId) {
        // Field id 0 sets bit 0x1 and asks for a rebind; any other id is ignored.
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
        synchronized(this) {
            // All flags are discarded because no view here depends on them; the included list
            // binding then runs its own pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(list);
    }
}
