/*
 * Lists peer-evaluation groups and greys out and disables the row whose id equals the view model's
 * mGeneralAnswerRecordBean id, while the other rows stay clickable. A click on one of those rows
 * puts its bean into the view model's selectGroupInfoLivaData, so whatever observes that LiveData
 * learns which group was picked.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.obnelia.study.R;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.AttachmentJobGroupInfoBean;
import com.obnelia.study.databinding.ItemGroupPeerEvaluationStudentInfoBinding;
import com.obnelia.study.model.GroupPeerEvaluationActivityModel;

import java.util.List;
import java.util.Objects;

public class GroupPeerEvaluationGroupItemAdapter extends BaseRecyclerViewAdapter<ItemGroupPeerEvaluationStudentInfoBinding, List<AttachmentJobGroupInfoBean>> {

    private GroupPeerEvaluationActivityModel mViewModel;

    public GroupPeerEvaluationGroupItemAdapter(GroupPeerEvaluationActivityModel activityModel, List<AttachmentJobGroupInfoBean> mList) {
        super(mList);
        mViewModel = activityModel;
    }

    @Override
    protected ViewHolder<ItemGroupPeerEvaluationStudentInfoBinding> getItemView(Activity activity, ViewGroup viewGroup, int i) {
        return new ViewHolder<>(ItemGroupPeerEvaluationStudentInfoBinding.inflate(activity.getLayoutInflater(),
                viewGroup,
                false)
        );
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemGroupPeerEvaluationStudentInfoBinding> holder, int position) {
        AttachmentJobGroupInfoBean bean = mList.get(position);
        if (bean == null) return;
        // Objects.equals does not throw on a null id, and two null ids count as a match, which
        // disables the row.
        if (Objects.equals(bean.getId(), mViewModel.mGeneralAnswerRecordBean.getId())) {
            holder.mBinding.tvLabel.setTextColor(activity.getColor(R.color.grey));
            holder.mBinding.getRoot().setClickable(false);
        } else {
            holder.mBinding.tvLabel.setTextColor(activity.getColor(R.color.color_333333));
            holder.mBinding.getRoot().setClickable(true);
            // The listener is attached only in this branch; for a recycled row now showing the
            // reference group, setClickable(false) above is what stops an earlier listener from
            // firing.
            holder.itemView.setOnClickListener(v -> mViewModel.selectGroupInfoLivaData.setValue(bean));

        }
        // A null or empty group name shows the placeholder "--".
        if (!TextUtils.isEmpty(bean.getGroupName())) {
            holder.mBinding.tvLabel.setText(bean.getGroupName());
        } else {
            holder.mBinding.tvLabel.setText("--");
        }
    }


}
