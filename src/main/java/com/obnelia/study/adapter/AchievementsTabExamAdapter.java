/*
 * Lists each student's exam results and tracks which rows are selected in the shared view model.
 * Each bound row gets a click handler that flips its checkbox, copies the new state into the
 * bean's isCheckedView flag, and adds or removes the bean in selectedItems. selectAll instead
 * rebuilds selectedItems in one step and sets the flag on every row. Only the row click recomputes
 * selectedAll.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.AchievementExamBean;
import com.obnelia.study.databinding.ItemAchievementsTabExamBinding;
import com.obnelia.study.model.AchievementTabExamFragmentModel;
import com.obnelia.study.tools.DateUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AchievementsTabExamAdapter extends BaseRecyclerViewAdapter<ItemAchievementsTabExamBinding, List<AchievementExamBean>> {

    public AchievementTabExamFragmentModel mViewModel;

    public AchievementsTabExamAdapter(List<AchievementExamBean> data, AchievementTabExamFragmentModel viewModel) {
        super(data);
        this.mViewModel = viewModel;
    }

    @Override
    protected ViewHolder<ItemAchievementsTabExamBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {

        return new ViewHolder<>(ItemAchievementsTabExamBinding.inflate(activity.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemAchievementsTabExamBinding> holder, int position) {

        AchievementExamBean bean = mList.get(position);
        holder.mBinding.setModel(bean);

        holder.itemView.setBackgroundColor(activity.getColor(R.color.white));
        // The serial number is the 1-based position, so the row at position 0 shows 1.
        holder.mBinding.tvSerialNumber.setText(String.format(Locale.CHINA, "%d", (position + 1)));
        holder.mBinding.tvStudentNumber.setText(bean.getStudentNo());
        holder.mBinding.tvStudentName.setText(bean.getStudentName());
        holder.mBinding.tvNumberOfSubmissions.setText(String.valueOf(bean.getExamCount()));
        holder.mBinding.tvTotalJobs.setText(String.valueOf(bean.getTotalExamCount()));
        holder.mBinding.tvTotalHomeworkScore.setText(DateUtils.decimalFormat("#0.00", bean.getTotalExamScore()));
        holder.mBinding.tvFinalScore.setText(DateUtils.decimalFormat("#0.00", bean.getExamActualScore()));
        holder.mBinding.getRoot().setOnClickListener(v -> {
            // The checkbox is flipped first. Its new state then drives both the bean flag and the
            // selection list, so the two cannot disagree.
            holder.mBinding.cbSelect.setChecked(!holder.mBinding.cbSelect.isChecked());
            bean.isCheckedView = holder.mBinding.cbSelect.isChecked();
            if (holder.mBinding.cbSelect.isChecked()) {
                mViewModel.selectedItems.add(bean);
            } else {
                mViewModel.selectedItems.remove(bean);
            }
            // selectedAll is true exactly when the selection count equals the row count. With 3
            // rows and 2 selected it is false, and selecting the third makes it true.
            mViewModel.selectedAll.setValue(!(mViewModel.selectedItems.size() != mList.size()));
        });
    }

    public void selectAll(boolean isCheckedView) {
        // With a null or empty list there is nothing to select, so a toast is shown and
        // selectedAll is forced back to false.
        if (mList != null && mList.size() != 0) {
            // A fresh list replaces the old one, so deselecting leaves it empty and selecting
            // holds every row once.
            mViewModel.selectedItems = new ArrayList<>();
            if (isCheckedView) {
                mViewModel.selectedItems.addAll(mList);
            }
            for (AchievementExamBean data : mList) {
                data.isCheckedView = isCheckedView;
            }
            setList(mList);
        } else {
            ToastUtils.show("暂无数据");
            mViewModel.selectedAll.setValue(false);
        }
    }
}
