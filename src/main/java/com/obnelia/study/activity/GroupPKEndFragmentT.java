/*
 * Shows the groups of a finished PK with their scores and members, from the view model's
 * groupDetaileInfoList. setUpData takes the class body and class room beans from the fragment
 * arguments and then requests the group details. Pull-to-refresh repeats that request. An observer
 * pushes each new list into the adapter and toggles the no-data image. Each row shows the group
 * name, a horizontal member list or a no-data label, and a rating bar whose changes become
 * requestClearScore calls. Tapping a row only reports that the activity has ended.
 */
package com.obnelia.study.activity;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.adapter.HorizontalStudentAdapter;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.ClassBodyBeanT;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.GroupDetaileInfoTBean;
import com.obnelia.study.databinding.FragmentGroupPkEndTBinding;
import com.obnelia.study.databinding.ItemGroupPkInfoBinding;
import com.obnelia.study.model.GroupPKModelT;
import com.obnelia.study.view.MyRatingBar;

import java.util.List;

/**
 * 小组pk结束fragment
 */
public class GroupPKEndFragmentT extends BaseFragment<FragmentGroupPkEndTBinding, GroupPKModelT> {

    /**
     * Kept as a field so the list observer can hand new data to the same adapter.
     */
    private BaseRecyclerViewAdapter<ItemGroupPkInfoBinding, List<GroupDetaileInfoTBean>> itemGroupPkInfoBindingListBaseRecyclerViewAdapter;

    @Override
    protected GroupPKModelT setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(GroupPKModelT.class);
    }

    @Override
    protected FragmentGroupPkEndTBinding setViewBinding() {
        return FragmentGroupPkEndTBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        mBinding.refresh.setOnRefreshListener(refreshLayout -> {
            mViewModel.requestGroupDetaile();
        });

        mBinding.list.rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        // Starts with the LiveData's current value; the observer below replaces it whenever the
        // list changes.
        itemGroupPkInfoBindingListBaseRecyclerViewAdapter = new BaseRecyclerViewAdapter<ItemGroupPkInfoBinding, List<GroupDetaileInfoTBean>>(mViewModel.groupDetaileInfoList.value()) {
            @Override
            protected ViewHolder<ItemGroupPkInfoBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {
                return new ViewHolder<>(ItemGroupPkInfoBinding.inflate(activity.getLayoutInflater(), parent, false));
            }

            @Override
            public void myOnBindViewHolder(ViewHolder<ItemGroupPkInfoBinding> holder, int position) {
                // The binding gets the model before the null check, so a null entry still reaches
                // the layout, and only the manual setup below is skipped.
                holder.mBinding.setModel(mList.get(position));
                GroupDetaileInfoTBean model = mList.get(position);
                if (model == null) {
                    return;
                }
                // The rename and delete controls are hidden for a finished PK. The rating bar is
                // made interactive and its touch listener is cleared.
                holder.mBinding.tvEditorGroupName.setVisibility(View.GONE);
                holder.mBinding.mrbTop.setIsIndicator(false);
                holder.mBinding.mrbTop.setOnTouchListener(null);
                holder.mBinding.ivDelete.setVisibility(View.GONE);

                holder.mBinding.tvGroupName.setText(model.getGroupName());
                if (mList.get(position).getGroupStudentList().size() == 0) {
                    holder.mBinding.tvNoData.setVisibility(View.VISIBLE);
                    holder.mBinding.horizontallistview.setVisibility(View.GONE);
                } else {
                    holder.mBinding.tvNoData.setVisibility(View.GONE);
                    holder.mBinding.horizontallistview.setVisibility(View.VISIBLE);
                    // Every bind creates a fresh layout manager and member adapter for the nested
                    // horizontal list.
                    holder.mBinding.horizontallistview.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false));
                    HorizontalStudentAdapter horizontalStudentAdapter = new HorizontalStudentAdapter(mList.get(position).getGroupStudentList());
                    holder.mBinding.horizontallistview.setAdapter(horizontalStudentAdapter);
                }

                holder.mBinding.mrbTop.setOnRatingChangeListener(new MyRatingBar.OnRatingChangeListener() {
                    @Override
                    public void onRatingChanged(MyRatingBar ratingBar, float rating) {
                        // A change reported while the bar is pressed returns at once, so only
                        // changes reported when it is not pressed go further.
                        if (ratingBar.isPressed()) {
                            return;
                        }
                        // The cast binds before the division, so this truncates to a whole number:
                        // rating 3.5 gives 350 and then 3, and 4.9 gives 4.
                        int score = (int) (rating * 100) / 100;
                        // When the truncated score equals the group's current score, no dialog is
                        // shown and no request is sent.
                        if (model.getGroupScore()==score){
                            return;
                        }
                        // The host activity's loading dialog is shown before the score request
                        // starts.
                        mActivity.mDialog.show();
                        mViewModel.requestClearScore(model, score);
                    }
                });
                holder.itemView.setOnClickListener(v -> {
                    ToastUtils.show("活动已结束");
                });


            }
        };
        mBinding.list.rvList.setAdapter(itemGroupPkInfoBindingListBaseRecyclerViewAdapter);
        mViewModel.groupDetaileInfoList.observe(this, groupDetaileInfoBeans -> {
            mBinding.list.ivNoData.setVisibility(groupDetaileInfoBeans.size() > 0 ? View.GONE : View.VISIBLE);
            itemGroupPkInfoBindingListBaseRecyclerViewAdapter.setList(groupDetaileInfoBeans);
        });
    }


    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        // The keys match the ones GroupPKActivity uses when it adds this fragment. Both beans must
        // be set before requestGroupDetaile runs.
        mViewModel.classBodyBean=(ClassBodyBeanT) getArguments().getSerializable("data");
        mViewModel.classRoomBean=(ClassRoomBean) getArguments().getSerializable("data2");
        mViewModel.requestGroupDetaile();
    }
}
