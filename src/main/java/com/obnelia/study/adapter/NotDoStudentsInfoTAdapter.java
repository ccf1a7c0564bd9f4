/*
 * Lists resit students as plain numbered rows of name and student number, using the same item
 * layout as the group version and no clicks or selection.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.ResitApprovedStudentBean;
import com.obnelia.study.databinding.ItemStudentNotDoInfoBinding;

import java.util.List;

public class NotDoStudentsInfoTAdapter extends BaseRecyclerViewAdapter<ItemStudentNotDoInfoBinding, List<ResitApprovedStudentBean>> {


    public NotDoStudentsInfoTAdapter(List<ResitApprovedStudentBean> list) {
        super(list);
    }


    @Override
    protected ViewHolder<ItemStudentNotDoInfoBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {
        return new ViewHolder<>(ItemStudentNotDoInfoBinding.inflate(activity.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemStudentNotDoInfoBinding> holder, int position) {
        ResitApprovedStudentBean studentLearnDetaileInfo = mList.get(position);
        if (studentLearnDetaileInfo == null) {
            // A null entry returns before any text is set, leaving the holder's earlier text in
            // place.
            return;
        }
        // position is zero-based, so the first row reads 1; a missing name or number shows "__"
        // instead.
        holder.mBinding.tvSerialNumber.setText(String.valueOf(position + 1));
        holder.mBinding.tvStudentName.setText(studentLearnDetaileInfo.getStudentName() == null ? "__" : studentLearnDetaileInfo.getStudentName());
        holder.mBinding.tvStudentId.setText(studentLearnDetaileInfo.getStudentNo() == null ? "__" : studentLearnDetaileInfo.getStudentNo());
    }
}
