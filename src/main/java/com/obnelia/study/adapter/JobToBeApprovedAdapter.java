/*
 * Lists classes awaiting approval, and each row can expand into a nested list of its homework. The
 * parent rows come from the view model's jobToBeApprovedBeans, which is observed and passed to
 * initDiff. Clicking a row does one of three things: asks the view model to load that class's
 * homework, reports that there is none, or flips the row's isExpand flag and calls update on the
 * list. On rebind, an expanded row with a loaded list gets a new JobToBeApprovedChildAdapter,
 * which reads the homework through the same view model using this row's position.
 */
package com.obnelia.study.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.bean.JobToBeApprovedBean;
import com.obnelia.study.databinding.ItemJobToBeApprovedBinding;
import com.obnelia.study.model.JobToBeApprovedActivityModel;
import com.obnelia.study.view.Callback;

import java.util.Objects;

public class JobToBeApprovedAdapter extends BaseRecyclerViewAdapter2<JobToBeApprovedActivityModel> {
    public JobToBeApprovedAdapter(JobToBeApprovedActivityModel model) {
        super(model);
    }

    @Override
    protected void setDataListener() {
        mViewModel.jobToBeApprovedBeans.observeForever(jobToBeApprovedBeans -> {
            initDiff(jobToBeApprovedBeans);
        });
    }

    /**
     * Parent rows are matched by class id, compared with Objects.equals.
     */
    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff oldData, T newData) {
        JobToBeApprovedBean a = (JobToBeApprovedBean) oldData;
        JobToBeApprovedBean b = (JobToBeApprovedBean) newData;
        return Objects.equals(a.getClassId(), b.getClassId());
    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup parent, BaseActivity<ViewBinding, JobToBeApprovedActivityModel> activity, int viewType) {
        return ItemJobToBeApprovedBinding.inflate(activity.getLayoutInflater(), parent, false);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        ItemJobToBeApprovedBinding mBinding = (ItemJobToBeApprovedBinding) holder.mBinding;

        JobToBeApprovedBean jobBean = mViewModel.jobToBeApprovedBeans.value().get(holder.getAdapterPosition());
        mBinding.tvClassName.setText(jobBean.getCourseName());
        // The arrow icon and the child list's visibility both follow isExpand, so they stay in
        // step on every bind.
        mBinding.ivIcon.setImageDrawable(mActivity.getDrawableNew(jobBean.isExpand ? R.mipmap.arrow_up_blue : R.mipmap.arrow_down_blue));
        mBinding.rvList.setVisibility(jobBean.isExpand ? View.VISIBLE : View.GONE);

        // The position is read at click time and the bean is fetched through getBean. The handler
        // therefore acts on the item now at this holder's position, not the one bound earlier.
        holder.itemView.setOnClickListener(v -> {
            mViewModel.jobToBeApprovedBeans.getBean(holder.getAdapterPosition(), JobToBeApprovedBean.class, jobToBeApprovedBean -> {
                if (Objects.isNull(jobToBeApprovedBean.getHomeWorkList())) {
                    // Children not loaded yet: fetch them first
                    mBinding.load.setVisibility(View.VISIBLE);
                    requestChild(jobToBeApprovedBean, mBinding);
                } else {
                    // A loaded but empty list never expands. Only a non-empty list toggles
                    // isExpand, and update makes the list rebind so the new state is drawn.
                    if (jobToBeApprovedBean.getHomeWorkList().isEmpty()) {
                        ToastUtils.show("无数据");
                    } else {
                        jobToBeApprovedBean.isExpand = !jobToBeApprovedBean.isExpand;
                        mViewModel.jobToBeApprovedBeans.update();
                    }
                }
            });

        });

        // Both conditions must hold, so an expanded row whose homework list is still null gets no
        // child adapter. Each bind that passes sets a new layout manager and a new adapter.
        if (jobBean.isExpand && !Objects.isNull(jobBean.getHomeWorkList())) {
            mBinding.rvList.setLayoutManager(new LinearLayoutManager(mActivity));
            // A criteria value of "0" passes "0" as the child's course type. Every other value,
            // including null, passes "1".
            if (Objects.equals(mViewModel.jobToBeApprovedBeans.value().get(holder.getAdapterPosition()).getIsCriteria(), "0")) {
                mBinding.rvList.setAdapter(new JobToBeApprovedChildAdapter(mViewModel, holder.getAdapterPosition(), "0"));
            } else {
                mBinding.rvList.setAdapter(new JobToBeApprovedChildAdapter(mViewModel, holder.getAdapterPosition(), "1"));
            }
        }
    }

    /**
     * This hides the loading indicator once requestChildList reports success. Whether the row then
     * expands depends on what the view model does with the loaded list.
     */
    private void requestChild(JobToBeApprovedBean jobBean, ItemJobToBeApprovedBinding mBinding) {
        mViewModel.requestChildList(jobBean, new Callback() {
            @Override
            public void success() {
                mBinding.load.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mViewModel.jobToBeApprovedBeans.value().size();
    }
}
