/*
 * Shows the students who have submitted an in-progress test, one row each, with a running number,
 * student number, exam time, name and score. Rows are diffed by the bean's id whenever the model's
 * liveData publishes a new list. Each bind and getItemCount read that same current list, and
 * binding picks the row by the holder's layout position. Rows have no click or selection handling.
 */
package com.obnelia.study.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.bean.InProgressTestSubmittedStudentInfoBean;
import com.obnelia.study.databinding.ItemInpregressTestStudentsDetaileTBinding;
import com.obnelia.study.model.FragmentInprogressTestSubmittedStuTModel;
import com.obnelia.study.tools.DateUtils;

import java.util.Objects;

public class SubmittedTestStudentsDetaileInfoTAdapter extends BaseRecyclerViewAdapter2<FragmentInprogressTestSubmittedStuTModel> {
    public SubmittedTestStudentsDetaileInfoTAdapter(FragmentInprogressTestSubmittedStuTModel viewModel) {
        super(viewModel);
    }

    @Override
    protected void setDataListener() {
        mViewModel.liveData.observeForever(this::initDiff);
    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff oldItem, T newItem) {
        return Objects.equals(((InProgressTestSubmittedStudentInfoBean) oldItem).getId(), ((InProgressTestSubmittedStudentInfoBean) newItem).getId());
    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup parent, BaseActivity<ViewBinding, FragmentInprogressTestSubmittedStuTModel> activity, int viewType) {
        return ItemInpregressTestStudentsDetaileTBinding.inflate(mActivity.getLayoutInflater(), parent, false);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        InProgressTestSubmittedStudentInfoBean bean = mViewModel.liveData.value().get(holder.getLayoutPosition());
        ItemInpregressTestStudentsDetaileTBinding binding = (ItemInpregressTestStudentsDetaileTBinding) holder.mBinding;
        binding.setModel(bean);

        // The running number is the layout position plus one, so the first row shows 1. It follows
        // the row's place in the list, not any id, and it changes when rows move.
        binding.tvSerialNumber.setText(String.valueOf(holder.getLayoutPosition() + 1));
        binding.tvTestName.setText(bean.getStudentNo());
        String timeStr = DateUtils.formatDuration2(bean.getExamTime());
        binding.tvTime.setText(timeStr);
        binding.tvName.setText(bean.getStudentName());
        // String.valueOf turns the score into text; a bare int passed to setText would be read as
        // a resource id.
        binding.tvScore.setText(String.valueOf(bean.getScore()));

    }

    @Override
    public int getItemCount() {
        return mViewModel.liveData.value().size();
    }
}
