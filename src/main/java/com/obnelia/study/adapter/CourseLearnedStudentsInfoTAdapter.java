/*
 * Fills a table of per-student learning statistics for a course, with one row per
 * CourseStudentLearnedDetaileInfoBean, setting each text view directly from the bean's getters.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.CourseStudentLearnedDetaileInfoBean;
import com.obnelia.study.databinding.ItemStudentLearnedDetaileInfoBinding;
import com.obnelia.study.model.CourseLearningStatisticsTModel;

import java.util.List;

public class CourseLearnedStudentsInfoTAdapter extends BaseRecyclerViewAdapter<ItemStudentLearnedDetaileInfoBinding, List<CourseStudentLearnedDetaileInfoBean>> {
	public CourseLearnedStudentsInfoTAdapter(List<CourseStudentLearnedDetaileInfoBean> beans, CourseLearningStatisticsTModel model) {
		super(beans);
	}

	@Override
	protected ViewHolder<ItemStudentLearnedDetaileInfoBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {
		return new ViewHolder<>(ItemStudentLearnedDetaileInfoBinding.inflate(activity.getLayoutInflater(),parent,false));
	}

	@Override
	public void myOnBindViewHolder(@NonNull ViewHolder<ItemStudentLearnedDetaileInfoBinding> holder, int position) {
		//序号
		CourseStudentLearnedDetaileInfoBean infoBean = mList.get(position);
		// The serial number comes from the adapter position rather than the bean, so position 0
		// shows 1 and position 1 shows 2, and numbering follows list order.
		holder.mBinding.tvSerialNumber.setText(String.valueOf(position+1));
		// Values go into the cells unchanged, so any formatting of the student number, study time
		// or speed must already be in the bean.
		holder.mBinding.tvStudentNumber.setText(infoBean.getStudentNo());
		holder.mBinding.tvStudentName.setText(infoBean.getStudentName());
		holder.mBinding.tvStudentLearnTime.setText(infoBean.getStudyTime());
		holder.mBinding.tvTestAverageScore.setText(infoBean.getSpeed());
	}
}
