/*
 * Binds per-student learning details into table rows: a 1-based index, student number, name,
 * formatted study duration and completion percentage.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.StudentLearnedDetaileInfoBean;
import com.obnelia.study.databinding.ItemStudentLearnedDetaileInfoBinding;
import com.obnelia.study.model.LearningStatisticsTModel;
import com.obnelia.study.tools.DateUtils;

import java.text.DecimalFormat;
import java.util.List;

public class LearnedStudentsInfoTAdapter  extends BaseRecyclerViewAdapter<ItemStudentLearnedDetaileInfoBinding, List<StudentLearnedDetaileInfoBean.StudentLearnDetaileInfo>> {
    /**
     * The model argument is accepted but not stored or used.
     */
    public LearnedStudentsInfoTAdapter(List<StudentLearnedDetaileInfoBean.StudentLearnDetaileInfo> userList, LearningStatisticsTModel learningStatisticsModel ) {
        super(userList);

    }

    @Override
    protected ViewHolder<ItemStudentLearnedDetaileInfoBinding> getItemView( Activity context, ViewGroup parent, int viewType) {
        return new ViewHolder(ItemStudentLearnedDetaileInfoBinding.inflate(context.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemStudentLearnedDetaileInfoBinding> holder, int position) {
        StudentLearnedDetaileInfoBean.StudentLearnDetaileInfo bean = mList.get(position);
        // For a null entry, binding stops here and the holder's views keep whatever they last
        // showed.
        if ( bean == null) return;
        //序号
        holder.mBinding.tvSerialNumber.setText(String.valueOf(position + 1));
        //学号
        holder.mBinding.tvStudentNumber.setText(bean.getStuNo() == null ? "__" : bean.getStuNo());
        //姓名
        holder.mBinding.tvStudentName.setText((bean.getStuName() != null ? bean.getStuName() : "__"));
        //学习时长
        String duration = DateUtils.formatDuration2(bean.getStudyDuration());
        holder.mBinding.tvStudentLearnTime.setText(duration);
        //完成度
        DecimalFormat decimalFormat=new DecimalFormat("0%");
        // getSpeed is treated as a percentage. Dividing by 100f gives a fraction that the "0%"
        // pattern multiplies back and rounds, so 87 becomes 0.87 and is shown as "87%".
        holder.mBinding. tvTestAverageScore.setText(decimalFormat.format((bean.getSpeed()/100f)));
    }
}
