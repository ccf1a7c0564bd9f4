/*
 * Fills the student rows of a vote with an avatar, a name and a labelled student number, reading
 * each row's record from the list handed to the base adapter.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.VoteStudentInfo;
import com.obnelia.study.databinding.ItemStudentListBinding;
import com.obnelia.study.tools.GlideTools;
import com.obnelia.study.tools.StringUtils;

import java.util.List;

public class VoteStudentGeneralBeanAdapter extends BaseRecyclerViewAdapter<ItemStudentListBinding, List<VoteStudentInfo.StudentInfo>> {

    public VoteStudentGeneralBeanAdapter( List<VoteStudentInfo.StudentInfo> data) {
        super(data);
    }

    @Override
    protected ViewHolder<ItemStudentListBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {
        // The row is inflated unattached, so the RecyclerView adds it to parent.
        return new ViewHolder<>(ItemStudentListBinding.inflate(activity.getLayoutInflater(),parent,false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemStudentListBinding> holder, int position) {
        VoteStudentInfo.StudentInfo studentInfo = mList.get(position);
        GlideTools.loadPhoto(studentInfo.getStudentAvatar(), holder.mBinding.ivPhoto);
        holder.mBinding.tvName.setText(studentInfo.getStudentName());
        // An empty number keeps the label and fills it with underscores, so every row shows the
        // same prefix; for example, number "2021" gives "学号:2021".
        if (!StringUtils.isEmpty(studentInfo.getStudentNo())){
            holder.mBinding.tvStudentNumber.setText(String.format("学号:%s",studentInfo.getStudentNo()));
        }else {
            holder.mBinding.tvStudentNumber.setText("学号:__");
        }
    }
}
