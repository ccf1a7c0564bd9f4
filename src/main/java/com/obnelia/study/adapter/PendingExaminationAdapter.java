/*
 * Shows one collapsible header per class from the model's jobToBeApprovedBeans, labelled "course
 * —— class". Tapping a header flips that bean's isExpand flag and calls update() on the list. An
 * expanded header shows a nested list driven by PendingExaminationChildAdapter, which is built
 * with the model and the header's position. Items are matched across list changes by classId.
 */
package com.obnelia.study.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.bean.PendingExaminationBean;
import com.obnelia.study.databinding.ItemJobToBeApprovedBinding;
import com.obnelia.study.model.PendingExaminationModel;

import java.util.List;
import java.util.Objects;

/**
 * 待阅页面列表适配器
 */
public class PendingExaminationAdapter extends BaseRecyclerViewAdapter2<PendingExaminationModel> {

    public PendingExaminationAdapter(PendingExaminationModel mViewModel) {
        super(mViewModel);
    }

    @Override
    protected void setDataListener() {
        mViewModel.jobToBeApprovedBeans.observeForever((List<PendingExaminationBean> dataList) -> initDiff(dataList));
    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff old, T newData) {
        PendingExaminationBean oldData = (PendingExaminationBean) old;
        PendingExaminationBean newBean = (PendingExaminationBean) newData;
        // Two entries count as the same item when their classIds are equal, including when both
        // are null.
        return Objects.equals(oldData.getClassId(), newBean.getClassId());
    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup parent, BaseActivity<ViewBinding, PendingExaminationModel> baseActivity, int viewType) {
        return ItemJobToBeApprovedBinding.inflate(baseActivity.getLayoutInflater(), parent, false);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        ItemJobToBeApprovedBinding mBinding = (ItemJobToBeApprovedBinding) holder.mBinding;
        PendingExaminationBean bean = mViewModel.jobToBeApprovedBeans.value().get(holder.getLayoutPosition());
        mBinding.tvClassName.setText(bean.getCourseInfoName() + " —— " + bean.getClassName());

        int icon = bean.isExpand ? R.mipmap.arrow_up_blue : R.mipmap.arrow_down_blue;
        // The arrow and the nested list's visibility are set on every bind, so a recycled holder
        // never keeps another row's expanded state.
        mBinding.ivIcon.setImageDrawable(mActivity.getDrawableNew(icon));

        mBinding.rvList.setVisibility(bean.isExpand ? View.VISIBLE : View.GONE);

        holder.itemView.setOnClickListener(v -> {
            // At tap time the bean is fetched from the model's list at the adapter position and
            // flipped there. update() is then called on the same list that setDataListener
            // observes, instead of changing views directly here.
            mViewModel.jobToBeApprovedBeans.getBean(holder.getAdapterPosition(), PendingExaminationBean.class, (PendingExaminationBean t) -> {
                t.isExpand = !t.isExpand;
                mViewModel.jobToBeApprovedBeans.update();
            });
        });
        if (bean.isExpand) {
            // The child adapter is created only for expanded rows, anew on each bind, and receives
            // the row's position along with the model.
            mBinding.rvList.setLayoutManager(new LinearLayoutManager(mActivity));
            mBinding.rvList.setAdapter(new PendingExaminationChildAdapter(mViewModel, holder.getAdapterPosition()));
        }
    }

    @Override
    public int getItemCount() {
        // Counts the model's current list value.
        return mViewModel.jobToBeApprovedBeans.value().size();
    }
}
