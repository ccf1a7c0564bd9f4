/*
 * Shows each group as a row with its name and current leader, and lets the user pick or clear the
 * leader when the group's canChange is 1. Every edit goes through the view model's groups holder:
 * the item is fetched by layout position, the leader flags on its members are rewritten, and
 * groups.update() is called. setDataListener observes that same holder and passes each new value
 * to initDiff, so every edit also refreshes the list. Group identity for diffing is the group id
 * together with the member list.
 */
package com.obnelia.study.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.bean.GroupInfoAndMemberInfoBeanT;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.databinding.ItemGroupLearnerBinding;
import com.obnelia.study.interfaces.ShapeSelectListener;
import com.obnelia.study.model.ActivityAssignmentTimeSettingTModel;
import com.obnelia.study.tools.UiUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class HomeworkGroupLearnerAdapter extends BaseRecyclerViewAdapter2<ActivityAssignmentTimeSettingTModel> {
    public HomeworkGroupLearnerAdapter(ActivityAssignmentTimeSettingTModel mViewModel) {
        super(mViewModel);
    }

    @Override
    protected void setDataListener() {
        // Every new value of groups is diffed against the shown list. This is how the rewrites in
        // selectGroupLeader and deleteGroupLeader reach the screen.
        mViewModel.groups.observeForever(this::initDiff);
    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff oldItem, T newItem) {
        // Two items are treated as the same only if both the group id and the member list are
        // equal. A leader change that alters member equality therefore counts as a different item.
        return Objects.equals(((GroupInfoAndMemberInfoBeanT.GroupSettingListDTO) oldItem).getGroupId(), ((GroupInfoAndMemberInfoBeanT.GroupSettingListDTO) newItem).getGroupId()) && Objects.equals(((GroupInfoAndMemberInfoBeanT.GroupSettingListDTO) oldItem).getGroupStudentVoList(), ((GroupInfoAndMemberInfoBeanT.GroupSettingListDTO) newItem).getGroupStudentVoList());
    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup parent, BaseActivity<ViewBinding, ActivityAssignmentTimeSettingTModel> mActivity, int viewType) {
        return ItemGroupLearnerBinding.inflate(mActivity.getLayoutInflater(),parent,false);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        ItemGroupLearnerBinding mBinding = (ItemGroupLearnerBinding) holder.mBinding;
        GroupInfoAndMemberInfoBeanT.GroupSettingListDTO dto = (GroupInfoAndMemberInfoBeanT.GroupSettingListDTO) mList.get(holder.getLayoutPosition());
        List<GroupInfoAndMemberInfoBeanT.GroupSettingListDTO.GroupStudentVoListDTO> groupStudentVoList = dto.getGroupStudentVoList();

        StringBuffer sb = new StringBuffer();
        /**
         * 处理展示逻辑，此集合用来处理展示问题
         */
        List<TypeBean> groupLeaderList = new ArrayList<>();
        // Builds the popup's choices from the members, pre-selecting leaders. Leader names are
        // appended with no separator, so two flagged leaders would show as one joined name.
        for (int i = 0; i < groupStudentVoList.size(); i++) {
            TypeBean bean = new TypeBean();
            GroupInfoAndMemberInfoBeanT.GroupSettingListDTO.GroupStudentVoListDTO member = groupStudentVoList.get(i);
            bean.setName(member.getStudentName());
            bean.setId(member.getStudentId());
            if (member.getIsLeader() == 1){
                bean.setSelect(true);
                sb.append(member.getStudentName());
            }
            groupLeaderList.add(bean);
        }
        // With no leader, the title shows only the group name in grey and the delete icon is
        // hidden. Otherwise it reads "groupName/leaderName".
        if (TextUtils.isEmpty(sb.toString())){
            mBinding.ivDelete.setVisibility(View.GONE);
            mBinding.tvTitle.setTextColor(mActivity.getColor(R.color.color_8C8C8C));
            mBinding.tvTitle.setText(dto.getGroupName());
        }else {
            mBinding.ivDelete.setVisibility(View.VISIBLE);
            mBinding.tvTitle.setTextColor(mActivity.getColor(R.color.color_333333));
            mBinding.tvTitle.setText(dto.getGroupName() + "/" + sb.toString());
        }

        /**
         * 处理禁用启用逻辑，canChange为1则可以修改组长
         */
        if (dto.getCanChange() == 1){
            // The delete listener is attached only when canChange is 1. Locked groups get the
            // disabled background and grey text.
            mBinding.tvTitle.setClickable(true);
            mBinding.ivDelete.setClickable(true);
            mBinding.tvTitle.setTextColor(mActivity.getResources().getColor(TextUtils.isEmpty(sb.toString()) ? R.color.color_8C8C8C : R.color.color_333333,null));
            mBinding.tvTitle.setBackground(mActivity.getDrawableNew(R.drawable.bor_et_search2));
            mBinding.ivDelete.setOnClickListener((View v) -> {
                deleteGroupLeader(holder, mBinding);
            });
        }else {
            mBinding.tvTitle.setClickable(false);
            mBinding.ivDelete.setClickable(false);
            mBinding.tvTitle.setTextColor(mActivity.getResources().getColor(R.color.color_999999,null));
            mBinding.tvTitle.setBackground(mActivity.getDrawableNew(R.drawable.bor_et_search_4_enable_input));
        }
        // The title listener is attached in both cases; for locked groups the click only shows a
        // toast.
        mBinding.tvTitle.setOnClickListener(
                (View v)
                        -> {
                    if (mViewModel != null){
                        // The current leader is read back from the title text after "/". If the
                        // group name itself contains "/", the split gives more than two parts and
                        // no current leader is passed to the popup.
                        if (dto.getCanChange() == 1) {
                            // 弹出选项
                            UiUtils.showShape(v, mActivity.getLayoutInflater(), groupLeaderList
                                    , mBinding.tvTitle.getText().toString().split("/").length == 2?mBinding.tvTitle.getText().toString().split("/")[1] : ""
                                    , new ShapeSelectListener() {
                                        @Override
                                        public void select(TypeBean bean) {
                                            selectGroupLeader(bean, mBinding, holder);
                                        }
                                    });
                        }else {
                            ToastUtils.show("该小组无法修改小组组长！");
                        }
                    }
                }
        );

    }
    /**
     * The icon is hidden at once, before the item is fetched. The callback then restores the plain
     * grey title and sets isLeader to 0 for every member.
     */
    private void deleteGroupLeader(ViewHolder holder, ItemGroupLearnerBinding mBinding) {
        mBinding.ivDelete.setVisibility(View.GONE);
        mViewModel.groups.getBean(holder.getLayoutPosition(), diff -> {
            GroupInfoAndMemberInfoBeanT.GroupSettingListDTO bean = (GroupInfoAndMemberInfoBeanT.GroupSettingListDTO) diff;
            mBinding.tvTitle.setTextColor(mActivity.getColor(R.color.color_8C8C8C));
            mBinding.tvTitle.setText(bean.getGroupName());
            List<GroupInfoAndMemberInfoBeanT.GroupSettingListDTO.GroupStudentVoListDTO> memberList = bean.getGroupStudentVoList();
            for (int i = 0; i < memberList.size(); i++) {
                GroupInfoAndMemberInfoBeanT.GroupSettingListDTO.GroupStudentVoListDTO member = memberList.get(i);
                member.setIsLeader(0);
            }
            // Publishing the change makes the observer run initDiff, which rebinds the row from
            // the edited data.
            mViewModel.groups.update();
        });
    }
    /**
     * Marks the chosen member as leader and sets every other member to 0, so at most one leader
     * remains. Members are matched by id.
     */
    private void selectGroupLeader(TypeBean bean, ItemGroupLearnerBinding mBinding, ViewHolder holder) {
        mBinding.ivDelete.setVisibility(View.VISIBLE);
        mViewModel.groups.getBean(holder.getLayoutPosition(), diff -> {
            GroupInfoAndMemberInfoBeanT.GroupSettingListDTO bean2 = (GroupInfoAndMemberInfoBeanT.GroupSettingListDTO) diff;
            mBinding.tvTitle.setTextColor(mActivity.getColor(R.color.color_333333));
            // The group name is read from mList at the current layout position, while the member
            // flags are edited on the item from groups.
            mBinding.tvTitle.setText(((GroupInfoAndMemberInfoBeanT.GroupSettingListDTO) mList.get(holder.getLayoutPosition())).getGroupName()+"/"+bean.getName());
            List<GroupInfoAndMemberInfoBeanT.GroupSettingListDTO.GroupStudentVoListDTO> memberList = bean2.getGroupStudentVoList();
            for (int i = 0; i < memberList.size(); i++) {
                GroupInfoAndMemberInfoBeanT.GroupSettingListDTO.GroupStudentVoListDTO member = memberList.get(i);
                if (Objects.equals(bean.getId(), member.getStudentId())){
                    member.setIsLeader(1);
                }else {
                    member.setIsLeader(0);
                }
            }
            bean2.setGroupStudentVoList(memberList);
            mViewModel.groups.update();
        });
    }

    @Override
    public int getItemCount() {
        // The count comes from the groups holder's current value, not from mList.
        return mViewModel.groups.value().size();
    }
}
