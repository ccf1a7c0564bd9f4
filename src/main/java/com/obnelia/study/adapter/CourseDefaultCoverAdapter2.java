/*
 * Shows the default course covers from the view model's LiveData list as selectable rows.
 * setDataListener passes each new list to initDiff, which matches old and new items by id through
 * areItemsTheSame. Both the item count and binding read the LiveData's current value directly, so
 * that list has to be set before the adapter is asked for rows. Checking a row's button stores
 * that cover's image URL as the selected cover, then asks the view model to reset the other rows'
 * selection states.
 */
package com.obnelia.study.adapter;

import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.viewbinding.ViewBinding;

import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.bean.DefaultCoverBean;
import com.obnelia.study.databinding.ItemDefaultCoverBinding;
import com.obnelia.study.model.AddNewCourseTModel;
import com.obnelia.study.tools.GlideTools;

import java.util.Objects;

public class CourseDefaultCoverAdapter2 extends BaseRecyclerViewAdapter2<AddNewCourseTModel> {

    public CourseDefaultCoverAdapter2(AddNewCourseTModel courseTModel) {
        super(courseTModel);
    }

    @Override
    protected void setDataListener() {
        // Observed while the list view is attached to its window.
        observeWhileAttached(mViewModel.defaultCoverListLiveData, backlogs -> initDiff(backlogs));
    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff oldItem, T newItem) {
        // Objects.equals treats two null ids as equal, so two covers without ids count as the same
        // item.
        return Objects.equals(((DefaultCoverBean)oldItem).getId(), ((DefaultCoverBean)newItem).getId());
    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup parent, BaseActivity<ViewBinding, AddNewCourseTModel> addNewCourseActivity, int viewType) {
        return  ItemDefaultCoverBinding.inflate(mActivity.getLayoutInflater(),parent,false);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        // Looks up the item in the list current at bind time, by the holder's layout position.
        DefaultCoverBean item = mViewModel.defaultCoverListLiveData.getValue().get(holder.getLayoutPosition());
        ItemDefaultCoverBinding mBinding = (ItemDefaultCoverBinding)(holder.mBinding);
        mBinding.setModel(item);
        // An empty URL clears the view, so a recycled row does not keep the previous row's image.
        GlideTools.load(item.getImageUrl(),mBinding.ivCover);
        // Only a change to checked acts; unchecking a row leaves the selected cover as it was.
        mBinding.rbSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean b) {
                if (b) {
                    //选中Cover
                    mViewModel.selectDefaultCover.setValue(item.getImageUrl());
                    //  取消其它选中Cover
                    mViewModel.resetSelectStates(item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows whatever list the LiveData currently holds.
        return mViewModel.defaultCoverListLiveData.getValue().size();
    }
}
