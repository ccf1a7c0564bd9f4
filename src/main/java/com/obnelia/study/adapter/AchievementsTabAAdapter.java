/*
 * Fills one table row per student score record and keeps the row selection in the shared view
 * model. Binding writes each column from the bean and shows "__" where a value is missing or can't
 * be parsed. A row click flips the checkbox, the bean's isCheckedView flag and the view model's
 * selectedItems list, then recomputes selectedAll. selectAll sets those same pieces for every row
 * at once.
 */
package com.obnelia.study.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.AchievementsTabABean;
import com.obnelia.study.databinding.ItemAchievementsTabNewBinding;
import com.obnelia.study.model.AchievementTabAFragmentModel;
import com.obnelia.study.tools.DateUtils;
import com.obnelia.study.tools.UiUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AchievementsTabAAdapter extends BaseRecyclerViewAdapter<ItemAchievementsTabNewBinding, List<AchievementsTabABean>> {

    /**
     * The view model's selectedItems and selectedAll are written by both row clicks and selectAll,
     * so it must be non-null before any row is clicked.
     */
    public AchievementTabAFragmentModel mViewModel;

    public AchievementsTabAAdapter(List<AchievementsTabABean> list, AchievementTabAFragmentModel viewModel) {
        super(list);
        if (mViewModel == null) {
            mViewModel = viewModel;
        }

    }

    @Override
    protected ViewHolder<ItemAchievementsTabNewBinding> getItemView(@NonNull Activity activity, ViewGroup parent, int viewType) {
        return new AchievementsTabAAdapter.ViewHolder<>(ItemAchievementsTabNewBinding.inflate(activity.getLayoutInflater(), parent, false));
    }

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    @Override
    public void myOnBindViewHolder(ViewHolder<ItemAchievementsTabNewBinding> holder, int position) {


        AchievementsTabABean bean = mList.get(position);
        holder.mBinding.setModel(bean);


        holder.itemView.setBackgroundColor(activity.getColor(R.color.white));

        // The serial number is the 1-based adapter position, so the first row shows "1".
        holder.mBinding.tvSerialNumber.setText(String.format(Locale.CHINA, "%d", (position + 1)));
        holder.mBinding.tvStudentNumber.setText(bean.getStudentNo() == null ? "__" : bean.getStudentNo());
        holder.mBinding.tvStudentName.setText(bean.getStudentName() == null ? "__" : bean.getStudentName());
        // A non-empty study time is parsed only if UiUtils.isNumber accepts it, so "3600" goes to
        // DateUtils.formatDurationC while null, "" or "abc" all show "__".
        if (TextUtils.isEmpty(bean.getStudyTime())){
            holder.mBinding.tvLearningDuration.setText("__");
        }else {
            if (UiUtils.isNumber(bean.getStudyTime())) {
                holder.mBinding.tvLearningDuration.setText(DateUtils.formatDurationC(Long.parseLong(bean.getStudyTime())));
            } else {
                holder.mBinding.tvLearningDuration.setText("__");
            }
        }


        holder.mBinding.tvFinalScore.setText(String.valueOf(bean.getFinalScore()));
        holder.mBinding.tvStatisticalScores.setText(String.valueOf(bean.getFinalActualScore()));
        holder.mBinding.tvCoursewareLearningWeights.setText(bean.getCoursewareActualScore() == null ? "__" : String.valueOf(bean.getCoursewareActualScore()));
        holder.mBinding.tvClassroomActivityWeighting.setText(bean.getActivityActualScore() == null ? "__" : String.valueOf(bean.getActivityActualScore()));
        holder.mBinding.tvAssignmentScoreWeights.setText(bean.getTaskActualScore() == null ? "__" : String.valueOf(bean.getTaskActualScore()));
        holder.mBinding.tvTestScoreWeighting.setText(bean.getExamActualScore() == null ? "__" : String.valueOf(bean.getExamActualScore()));
        // Only the exact string "1" shows the passed label; null, "0" or any other value shows the
        // failed one.
        holder.mBinding.tvStatus.setText("1".equals(bean.getIsAdopt())?"通过":"未通过");

        holder.mBinding.getRoot().setOnClickListener(v -> {

            // The new state comes from the checkbox on screen, and the bean flag and selection
            // list are then set to match it.
            boolean newCheckState = !holder.mBinding.cbSelect.isChecked();

            holder.mBinding.cbSelect.setChecked(newCheckState);

            bean.isCheckedView = newCheckState;

            if (newCheckState) {
                mViewModel.selectedItems.add(bean);
            } else {
                mViewModel.selectedItems.remove(bean);
            }


            // With 3 rows, selectedAll becomes true only when the third row is checked, because 3
            // == 3, and goes back to false once any row is unchecked.
            mViewModel.selectedAll.setValue(mViewModel.selectedItems.size() == mList.size());

        });
    }

    /**
     * An empty or null list only shows the no-data toast and forces selectedAll to false.
     * Otherwise selectedItems is replaced by a new list holding either all rows or none.
     */
    public void selectAll(boolean isSelect) {
        if (mList == null || mList.size() == 0) {
            ToastUtils.show("暂无数据");
            mViewModel.selectedAll.setValue(false);
            return;
        }
        mViewModel.selectedItems = new ArrayList<AchievementsTabABean>();
        if (isSelect) {
            mViewModel.selectedItems.addAll(mList);
        }
        for (AchievementsTabABean it : mList) {
            it.isCheckedView = isSelect;
        }
        // setList runs only after every flag is set, so it receives rows that already carry their
        // new checked state.
        setList(mList);
    }

}
