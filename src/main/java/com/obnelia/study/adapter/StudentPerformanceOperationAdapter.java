/*
 * Shows a student's performance detail entries, each row with a score button that opens
 * ScoreDialog. The dialog's result and the row's bean go to requestScore, which turns them into a
 * one-item SelectStudentInfoBean list.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;

import com.obnelia.study.R;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.SelectStudentInfoBean;
import com.obnelia.study.bean.StudentPerformanceDetaileInfoBean;
import com.obnelia.study.databinding.ItemStudentPerformanceOperationBinding;
import com.obnelia.study.dialog.ScoreDialog;

import java.util.ArrayList;
import java.util.List;

public class StudentPerformanceOperationAdapter extends BaseRecyclerViewAdapter<ItemStudentPerformanceOperationBinding, List<StudentPerformanceDetaileInfoBean>> {
    public StudentPerformanceOperationAdapter(List<StudentPerformanceDetaileInfoBean> list) {
        super(list);
    }

    @Override
    protected ViewHolder<ItemStudentPerformanceOperationBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {
        return new ViewHolder<>(ItemStudentPerformanceOperationBinding.inflate(activity.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemStudentPerformanceOperationBinding> holder, int position) {
        StudentPerformanceDetaileInfoBean bean = mList.get(position);
        holder.mBinding.setModel(bean);
        holder.mBinding.tvEdit.setText("评分");
        // Background and button colour are set on every bind, so a recycled row looks the same as
        // a new one.
        holder.itemView.setBackgroundColor(activity.getColor(R.color.white));
        holder.mBinding.tvEdit.setTextColor(Color.parseColor("#2840B3"));
        holder.mBinding.tvEdit.setOnClickListener(view -> {
            // The bean is captured at bind time, so the score belongs to the entry shown then. The
            // id of the dialog's picked item is used as the score text.
            ScoreDialog.show(activity, null, info -> {
                requestScore(info.getId(), bean);
            });
        });
    }

    /**
     * 组装评分数据（当前未提交）
     *
     * @param score
     * @param bean
     */
    private void requestScore(String score, StudentPerformanceDetaileInfoBean bean) {
        List<SelectStudentInfoBean> infoBeans = new ArrayList<>();
        // Float.parseFloat turns text such as "4.5" into 4.5f and throws NumberFormatException on
        // non-numeric text. The entry's id is copied so the score stays tied to that row.
        infoBeans.add(new SelectStudentInfoBean().setScore(Float.parseFloat(score)).setId(bean.getId()));

    }
}
