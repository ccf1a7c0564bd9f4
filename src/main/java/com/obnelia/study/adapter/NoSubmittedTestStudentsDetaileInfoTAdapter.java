/*
 * Lists the students who have not submitted an in-progress test, one numbered row each with the
 * score shown. Lists from the model's liveData go to initDiff, and rows match by student number.
 * Each bind reads its row from liveData's current value, sets it as the data-binding model, and
 * fills the serial number and score by hand.
 */
package com.obnelia.study.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.bean.InProgressTestSubmittedStudentInfoBean;
import com.obnelia.study.databinding.ItemInpregressTestUnsubmittedStudentsDetaileTBinding;
import com.obnelia.study.model.FragmentInprogressTestNoSubmittedStuTModel;

import java.util.Objects;

public class NoSubmittedTestStudentsDetaileInfoTAdapter extends
        BaseRecyclerViewAdapter2<FragmentInprogressTestNoSubmittedStuTModel> {

    public NoSubmittedTestStudentsDetaileInfoTAdapter(FragmentInprogressTestNoSubmittedStuTModel mViewModel) {
        super(mViewModel);
    }

    @Override
    protected void setDataListener() {
        // observeForever keeps this observer active with no lifecycle owner, so every published
        // list is diffed.
        mViewModel.liveData.observeForever(this::initDiff);
    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff old, T data) {
        // Student number alone is the row identity, so two null numbers count as the same row.
        return Objects.equals(((InProgressTestSubmittedStudentInfoBean) old).getStudentNo(),
                ((InProgressTestSubmittedStudentInfoBean) data).getStudentNo());
    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup parent, BaseActivity<ViewBinding,
            FragmentInprogressTestNoSubmittedStuTModel> baseActivity, int viewType) {
        return ItemInpregressTestUnsubmittedStudentsDetaileTBinding.inflate(mActivity.getLayoutInflater(),
                parent, false);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewAdapter2.ViewHolder holder) {
        // The row is indexed by layout position, the same position that drives the serial number
        // below.
        InProgressTestSubmittedStudentInfoBean stuInfoBean = mViewModel.liveData.value().get(holder.getLayoutPosition());
        ItemInpregressTestUnsubmittedStudentsDetaileTBinding mBinding =
                (ItemInpregressTestUnsubmittedStudentsDetaileTBinding) holder.mBinding;
        mBinding.setModel(stuInfoBean);
        // Serial numbers are 1-based, so position 0 shows 1.
        mBinding.tvSerialNumber.setText(String.valueOf(holder.getLayoutPosition() + 1));
        // The score is set as text here, in addition to the data-bound model set above.
        mBinding.tvScore.setText(String.valueOf(stuInfoBean.getScore()));

    }

    @Override
    public int getItemCount() {
        return mViewModel.liveData.value().size();
    }
}
