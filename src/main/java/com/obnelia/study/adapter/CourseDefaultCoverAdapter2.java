package com.obnelia.study.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.bean.DefaultCoverBean;
import com.obnelia.study.databinding.ItemDefaultCoverBinding;
import com.obnelia.study.model.AddNewCourseTModel;
import com.obnelia.study.tools.GlideTools;

import java.util.List;
import java.util.Objects;

/**
 * Cover list backed directly by the view model's live data, so data and count always come from the
 * same list.
 */
public class CourseDefaultCoverAdapter2 extends BaseRecyclerViewAdapter2<AddNewCourseTModel> {

    private Observer<List<DefaultCoverBean>> dataObserver;

    private final View.OnAttachStateChangeListener windowListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            mViewModel.defaultCoverListLiveData.observeForever(dataObserver);
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            mViewModel.defaultCoverListLiveData.removeObserver(dataObserver);
        }
    };

    public CourseDefaultCoverAdapter2(AddNewCourseTModel courseTModel) {
        super(courseTModel);
    }

    @Override
    protected void setDataListener() {
        // observeForever is not tied to a lifecycle; windowListener removes the observer while the
        // list view is detached from its window and adds it again when the list view is attached.
        dataObserver = backlogs -> initDiff(backlogs);
        mViewModel.defaultCoverListLiveData.observeForever(dataObserver);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.addOnAttachStateChangeListener(windowListener);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        recyclerView.removeOnAttachStateChangeListener(windowListener);
    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff oldItem, T newItem) {
        // Items count as the same when their ids match; Objects.equals also treats two null ids as
        // a match.
        return Objects.equals(((DefaultCoverBean)oldItem).getId(), ((DefaultCoverBean)newItem).getId());
    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup parent, BaseActivity<ViewBinding, AddNewCourseTModel> addNewCourseActivity, int viewType) {
        return  ItemDefaultCoverBinding.inflate(mActivity.getLayoutInflater(),parent,false);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        // Assumes the live data already holds a list; a null value throws here and in
        // getItemCount.
        DefaultCoverBean item = mViewModel.defaultCoverListLiveData.getValue().get(holder.getLayoutPosition());
        ItemDefaultCoverBinding mBinding = (ItemDefaultCoverBinding)(holder.mBinding);
        mBinding.setModel(item);
        // An empty URL clears the view, so a recycled row does not keep the previous row's image.
        GlideTools.load(item.getImageUrl(),mBinding.ivCover);
        mBinding.rbSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean b) {
                // Only checking acts; unchecking is ignored because resetSelectStates clears the
                // other rows itself.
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
        return mViewModel.defaultCoverListLiveData.getValue().size();
    }
}
