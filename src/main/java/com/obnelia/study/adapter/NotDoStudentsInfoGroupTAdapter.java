/*
 * Lists group work entries as plain numbered rows with the student text from getStu and the group
 * name, with no clicks or selection.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.GroupWorkBean;
import com.obnelia.study.databinding.ItemStudentNotDoInfoBinding;

import java.util.List;

public class NotDoStudentsInfoGroupTAdapter extends BaseRecyclerViewAdapter<ItemStudentNotDoInfoBinding, List<GroupWorkBean>> {


    public NotDoStudentsInfoGroupTAdapter(List<GroupWorkBean> list) {
        super(list);
    }


    @Override
    protected ViewHolder<ItemStudentNotDoInfoBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {
        return new ViewHolder<>(ItemStudentNotDoInfoBinding.inflate(activity.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemStudentNotDoInfoBinding> holder, int position) {
        GroupWorkBean studentLearnDetaileInfo = mList.get(position);
        // A null entry returns before any text is set, so the holder keeps what it showed before.
        if (studentLearnDetaileInfo == null) {
            return;
        }
        holder.mBinding.tvSerialNumber.setText(String.valueOf(position + 1));
        holder.mBinding.tvStudentName.setText(studentLearnDetaileInfo.getStu());
        // The group name goes into the view named for the student id, and neither value has a
        // fallback for null.
        holder.mBinding.tvStudentId.setText(studentLearnDetaileInfo.getGroupName());
    }
}
