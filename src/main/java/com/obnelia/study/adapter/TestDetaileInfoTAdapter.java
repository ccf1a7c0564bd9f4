/*
 * Lists an exam's details from the view model's testDetailsInfoList, feeding every emitted list
 * into initDiff, which matches rows by exam id. Each row shows a 1-based serial number, the exam
 * name, a formatted duration and the score. A checkbox change resolves the row's current bean and
 * passes it to SelectAllUtils.changeSelect.
 */
package com.obnelia.study.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.bean.TestDetailsInfoBean;
import com.obnelia.study.databinding.ItemTestDetaileTBinding;
import com.obnelia.study.model.ActivityTestDetailsTModel;
import com.obnelia.study.tools.DateUtils;
import com.obnelia.study.tools.SelectAllUtils;
import com.obnelia.study.view.CallbackByT;

import java.util.Objects;

public class TestDetaileInfoTAdapter extends BaseRecyclerViewAdapter2<ActivityTestDetailsTModel> {
    public TestDetaileInfoTAdapter(ActivityTestDetailsTModel viewMode) {
        super(viewMode);
    }

    @Override
    protected void setDataListener() {
        // This observer has no lifecycle owner, so it keeps receiving updates until it is removed.
        mViewModel.testDetailsInfoList.observeForever(mLists -> {
            initDiff(mLists);
        });
    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff old, T newData) {
        TestDetailsInfoBean oldData = (TestDetailsInfoBean) old;
        TestDetailsInfoBean newData1 = (TestDetailsInfoBean) newData;
        // Rows are the same item when their exam ids are equal under Objects.equals, so two null
        // exam ids also match.
        return Objects.equals(oldData.getExamId(), newData1.getExamId());
    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup parent, BaseActivity<ViewBinding, ActivityTestDetailsTModel> activity, int viewType) {
        return ItemTestDetaileTBinding.inflate(mActivity.getLayoutInflater(), parent, false);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewAdapter2.ViewHolder holder) {
        // The data comes from the live list at the holder's layout position, which must be in
        // range for the size that getItemCount reads.
        TestDetailsInfoBean testDetailsInfoBean = mViewModel.testDetailsInfoList.value().get(holder.getLayoutPosition());
        ItemTestDetaileTBinding mBinding = (ItemTestDetaileTBinding) holder.mBinding;
        mBinding.setModel(testDetailsInfoBean);

        // Serial numbers are 1-based: the row at layout position 0 shows "1".
        mBinding.tvSerialNumber.setText(String.valueOf(holder.getLayoutPosition() + 1));
        mBinding.tvTestName.setText(testDetailsInfoBean.getExamName());
        // The exam time is passed through DateUtils.formatDuration2 rather than shown raw.
        mBinding.tvTime.setText(DateUtils.formatDuration2(testDetailsInfoBean.getExamTime()));
        mBinding.tvScore.setText(String.valueOf(testDetailsInfoBean.getScore()));
        // Replaced on each bind. The position is looked up again when the check changes, so the
        // bean handed to SelectAllUtils is whichever one now sits at that row.
        mBinding.cb.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            mViewModel.testDetailsInfoList
                    .getBean(holder.getLayoutPosition(),new CallbackByT<Diff>() {
                        @Override
                        public void success(Diff data) {
                            SelectAllUtils.changeSelect(compoundButton, mViewModel.testDetailsInfoList, data);
                        }
                    });
        });
    }


    @Override
    public int getItemCount() {
        return mViewModel.testDetailsInfoList.value().size();
    }
}
