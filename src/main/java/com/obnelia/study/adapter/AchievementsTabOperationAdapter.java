/*
 * Lists each student's task results with a selectable row, using the same selection scheme as the
 * exam results list. A row click toggles the checkbox and syncs the bean's isCheckedView flag and
 * the view model's selectedItems. selectAll resets both in bulk. The view model's selectedAll
 * reflects whether every row is picked, but only after a row click.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.AchievementOperationBean;
import com.obnelia.study.databinding.ItemAchievementsTabOperationBinding;
import com.obnelia.study.model.AchievementTabOperationFragmentModel;
import com.obnelia.study.tools.DateUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AchievementsTabOperationAdapter extends BaseRecyclerViewAdapter<ItemAchievementsTabOperationBinding, List<AchievementOperationBean>> {

    /**
     * Holds the selectedItems list and the selectedAll value that this adapter writes on each
     * toggle.
     */
    public AchievementTabOperationFragmentModel mViewModel;

    public AchievementsTabOperationAdapter(List<AchievementOperationBean> data, AchievementTabOperationFragmentModel viewModel) {
        super(data);
        this.mViewModel = viewModel;
    }

    @Override
    protected ViewHolder<ItemAchievementsTabOperationBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {

        return new ViewHolder<>(ItemAchievementsTabOperationBinding.inflate(activity.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemAchievementsTabOperationBinding> holder, int position) {

        AchievementOperationBean bean = mList.get(position);
        holder.mBinding.setModel(bean);

        // The background is set on every bind, so a reused row view always starts white.
        holder.itemView.setBackgroundColor(activity.getColor(R.color.white));
        // Rows are numbered from 1. Position 4, for example, displays 5.
        holder.mBinding.tvSerialNumber.setText(String.format(Locale.CHINA, "%d", (position + 1)));
        holder.mBinding.tvStudentNumber.setText(bean.getStudentNo());
        holder.mBinding.tvStudentName.setText(bean.getStudentName());
        holder.mBinding.tvNumberOfSubmissions.setText(String.valueOf(bean.getTaskCount()));
        holder.mBinding.tvTotalJobs.setText(String.valueOf(bean.getTotalTaskCount()));
        holder.mBinding.tvTotalHomeworkScore.setText(DateUtils.decimalFormat("#0.00", bean.getTotalTaskScore()));
        holder.mBinding.tvFinalScore.setText(DateUtils.decimalFormat("#0.00", bean.getTaskActualScore()));
        holder.mBinding.getRoot().setOnClickListener(v -> {
            // The checkbox is toggled before it is read, so the flag and list update use the state
            // the user just produced.
            holder.mBinding.cbSelect.setChecked(!holder.mBinding.cbSelect.isChecked());
            bean.isCheckedView = holder.mBinding.cbSelect.isChecked();
            if (holder.mBinding.cbSelect.isChecked()) {
                mViewModel.selectedItems.add(bean);
            } else {
                mViewModel.selectedItems.remove(bean);
            }
            // True only when the selection count matches the row count. For example, 5 of 5 gives
            // true, and 4 of 5 gives false.
            mViewModel.selectedAll.setValue(!(mViewModel.selectedItems.size() != mList.size()));
        });
    }

    public void selectAll(boolean isCheckedView) {
        // A null or empty list shows a toast and clears selectedAll instead of selecting.
        if (mList != null && mList.size() != 0) {
            // A new list is built rather than the old one being edited. It ends up either empty or
            // holding each row once.
            mViewModel.selectedItems = new ArrayList<>();
            if (isCheckedView) {
                mViewModel.selectedItems.addAll(mList);
            }
            for (AchievementOperationBean data : mList) {
                data.isCheckedView = isCheckedView;
            }
            setList(mList);
        } else {
            ToastUtils.show("暂无数据");
            mViewModel.selectedAll.setValue(false);
        }
    }
}
