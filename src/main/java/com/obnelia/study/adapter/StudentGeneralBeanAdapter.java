/*
 * Binds a list of student summaries to rows that show avatar, name and student number, reading
 * each row's bean from mList by its position.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.StudentGeneralBean;
import com.obnelia.study.databinding.ItemStudentListBinding;
import com.obnelia.study.tools.GlideTools;

import java.util.List;

public class StudentGeneralBeanAdapter extends BaseRecyclerViewAdapter<ItemStudentListBinding, List<StudentGeneralBean>> {
    public StudentGeneralBeanAdapter(List<StudentGeneralBean> list) {
        super(list);
    }

    @Override
    protected ViewHolder<ItemStudentListBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {
        return new ViewHolder<>(ItemStudentListBinding.inflate(activity.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemStudentListBinding> holder, int position) {
        StudentGeneralBean mGeneralBean = mList.get(position);
        // The avatar is loaded into ivPhoto through GlideTools.
        GlideTools.loadPhoto(mGeneralBean.getAvatar(), holder.mBinding.ivPhoto);
        holder.mBinding.tvName.setText(mGeneralBean.getStuName());
        // The student number is shown after a fixed label through the format string, so number
        // 1024 appears after the label as 1024.
        holder.mBinding.tvStudentNumber.setText(String.format("学号:%s", mGeneralBean.getStuNo()));
    }
}
