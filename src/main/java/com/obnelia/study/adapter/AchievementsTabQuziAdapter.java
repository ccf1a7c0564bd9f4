/*
 * Lists students' quiz results and supports two separate actions per row. The checkbox selects the
 * row into the view model's selectedItems. Tapping the row elsewhere opens the quiz detail screen.
 * selectAll sets every row's isCheckedView flag and rebuilds selectedItems. The checkbox listener
 * keeps selectedAll equal to whether all rows are selected.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.activity.TestDetailsActivityT;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.AchievementQuizBean;
import com.obnelia.study.databinding.ItemAchievementsTabQuziBinding;
import com.obnelia.study.model.AchievementTabQuziFragmentModel;
import com.obnelia.study.tools.BundleTool;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AchievementsTabQuziAdapter extends BaseRecyclerViewAdapter<ItemAchievementsTabQuziBinding, List<AchievementQuizBean>> {

    public AchievementTabQuziFragmentModel mViewModel;

    public AchievementsTabQuziAdapter(List<AchievementQuizBean> data, AchievementTabQuziFragmentModel viewModel) {
        super(data);
        this.mViewModel = viewModel;
    }

    @Override
    protected ViewHolder<ItemAchievementsTabQuziBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {

        return new ViewHolder<>(ItemAchievementsTabQuziBinding.inflate(activity.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemAchievementsTabQuziBinding> holder, int position) {

        AchievementQuizBean bean = mList.get(position);
        holder.mBinding.setModel(bean);

        // The row number is 1-based, so position 0 shows 1.
        holder.mBinding.tvSerialNumber.setText(String.format(Locale.CHINA, "%d", (position + 1)));
        holder.mBinding.tvStudentNumber.setText(bean.getStudentNo());
        holder.mBinding.tvStudentName.setText(bean.getStudentName());
        holder.mBinding.tvNumberOfSubmissions.setText(String.valueOf(bean.getTestSubmitCount()));
        holder.mBinding.tvTotalJobs.setText(String.valueOf(bean.getTestTotalCount()));
        // A null or empty average score is shown as "--" rather than as blank text.
        if (!TextUtils.isEmpty(bean.getAvgScore())) {
            holder.mBinding.tvTotalHomeworkScore.setText(bean.getAvgScore());
        } else {
            holder.mBinding.tvTotalHomeworkScore.setText("--");
        }
        holder.mBinding.cbSelect.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Only changes made by the user's press are handled. Checked-state changes made in
            // code, such as while the row is being bound, leave the selection alone.
            if (!buttonView.isPressed()) {
                return;
            }
            bean.isCheckedView = isChecked;
            if (isChecked) {
                mViewModel.selectedItems.add(bean);
            } else {
                mViewModel.selectedItems.remove(bean);
            }
            // Becomes true once the selection size reaches the row count. For example, with 3
            // rows, selecting the third one sets it.
            mViewModel.selectedAll.setValue(mViewModel.selectedItems.size() == mList.size());
        });
        // The detail screen receives this row's bean plus the class bean held by the view model
        // under the key "data2".
        holder.itemView.setOnClickListener(v -> {
            activity.startActivity(TestDetailsActivityT.class,
                    new BundleTool(bean).put("data2", mViewModel.mSpocClassBean.value()).build());
        });

    }

    public void selectAll(boolean isCheckedView) {
        // An empty or null list triggers a toast and resets selectedAll to false.
        if (mList != null && mList.size() != 0) {
            // Replacing the list means deselect-all empties it and select-all leaves one entry per
            // row.
            mViewModel.selectedItems = new ArrayList<>();
            if (isCheckedView) {
                mViewModel.selectedItems.addAll(mList);
            }
            for (AchievementQuizBean data : mList) {
                data.isCheckedView = isCheckedView;
            }
            setList(mList);
        } else {
            ToastUtils.show("暂无数据");
            mViewModel.selectedAll.setValue(false);
        }
    }
}
