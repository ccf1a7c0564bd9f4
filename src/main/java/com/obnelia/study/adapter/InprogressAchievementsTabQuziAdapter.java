/*
 * Shows in-progress quiz entries from a fixed list, one numbered row each, and opens a details
 * screen on tap. The view model is kept only to read the current course and class values when a
 * row is clicked.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.obnelia.study.activity.InprogressTestDetailsActivityT;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.InProgressAchievementQuizBean;
import com.obnelia.study.databinding.ItemInprogressAchievementsTabQuziBinding;
import com.obnelia.study.model.AchievementTabQuziFragmentModel;
import com.obnelia.study.tools.BundleTool;

import java.util.List;
import java.util.Locale;

public class InprogressAchievementsTabQuziAdapter extends BaseRecyclerViewAdapter<ItemInprogressAchievementsTabQuziBinding, List<InProgressAchievementQuizBean>> {
    /**
     * Read at click time, so the course and class values reflect the view model's state then, not
     * its state when the adapter was built.
     */
    public AchievementTabQuziFragmentModel mViewModel;

    public InprogressAchievementsTabQuziAdapter(List<InProgressAchievementQuizBean> list, AchievementTabQuziFragmentModel mViewModel) {
        super(list);
        this.mViewModel = mViewModel;
    }

    @Override
    protected ViewHolder<ItemInprogressAchievementsTabQuziBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {
        ItemInprogressAchievementsTabQuziBinding binding = ItemInprogressAchievementsTabQuziBinding.inflate(activity.getLayoutInflater(), parent, false);
        return new ViewHolder<>(binding);
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemInprogressAchievementsTabQuziBinding> holder, int position) {
        InProgressAchievementQuizBean bean = mList.get(position);
        holder.mBinding.setModel(bean);

        // The serial number is one-based: position 0 shows "1".
        holder.mBinding.tvSerialNumber.setText(String.format(Locale.CHINA, "%d", position + 1));
        // 列表显示字段-考试名称
        holder.mBinding.tvStudentNumber.setText(bean.getTitle());
        // 列表显示字段-所属卷库
        holder.mBinding.tvStudentName.setText(bean.getExamName());
        // 列表显示字段-考试开始时间
        holder.mBinding.tvNumberOfSubmissions.setText(String.valueOf(bean.getStartTime()));
        // 列表显示字段-考试结束时间
        holder.mBinding.tvTotalJobs.setText(String.valueOf(bean.getEndTime()));
        // The bundle is keyed by the course's class id, with the class bean under "data2" and this
        // row's quiz under "data3". The quiz bean is captured at bind time, while the course and
        // class values are read on click.
        holder.itemView.setOnClickListener(v -> {
            activity.startActivity(InprogressTestDetailsActivityT.class, new BundleTool(mViewModel.mCourseBean.value().getClassId())
                    .put("data2", mViewModel.mSpocClassBean.value())
                    .put("data3", bean)
                    .build());
        });
    }
}
