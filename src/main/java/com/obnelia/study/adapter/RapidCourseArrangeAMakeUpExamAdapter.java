/*
 * Lists make-up exam candidates (HomeworkBean) from the view model, with single-choice selection
 * and a detail link on each row. The adapter reads its items straight from the view model's
 * scheduleExamBeans holder instead of keeping a list of its own. It observes that holder so that
 * each new value is handed to initDiff. Row clicks change isCheckedView flags in place on those
 * beans and then call update on the same holder.
 */
package com.obnelia.study.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.obnelia.study.activity.ApprovedTaskWebViewActivity;
import com.obnelia.study.activity.AttachmentJobPreviewActivity;
import com.obnelia.study.activity.RapidCourseDocumentJobsPreViewActivity;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.databinding.ItemScheduleAMakeUpExamBinding;
import com.obnelia.study.model.ArrangeAMakeUpExamActivityModel;
import com.obnelia.study.tools.BundleTool;

import java.util.Objects;

public class RapidCourseArrangeAMakeUpExamAdapter extends BaseRecyclerViewAdapter2<ArrangeAMakeUpExamActivityModel> {

    public RapidCourseArrangeAMakeUpExamAdapter(ArrangeAMakeUpExamActivityModel viewModel) {
        super(viewModel);
    }

    @Override
    protected void setDataListener() {
        // observeForever is not tied to any lifecycle, so this observer stays registered until it
        // is removed somewhere else.
        mViewModel.scheduleExamBeans.observeForever(this::initDiff);
    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup parent, BaseActivity<ViewBinding, ArrangeAMakeUpExamActivityModel> activity, int viewType) {
        return ItemScheduleAMakeUpExamBinding.inflate(activity.getLayoutInflater(), parent, false);
    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff oldItem, T newItem) {
        // Both items must be HomeworkBean, because any other Diff type fails the cast. Identity
        // rests on the id alone, so two beans with equal ids, or two with null ids, count as the
        // same row.
        HomeworkBean oldItem1 = (HomeworkBean) oldItem;
        HomeworkBean newItem1 = (HomeworkBean) newItem;
        return Objects.equals(oldItem1.getId(), newItem1.getId());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        ItemScheduleAMakeUpExamBinding mBinding = (ItemScheduleAMakeUpExamBinding) holder.mBinding;
        // The bean is looked up by the holder's layout position in the holder's current list
        // value, not by a passed-in position.
        HomeworkBean bean = mViewModel.scheduleExamBeans.value().get(holder.getLayoutPosition());

        mBinding.cbTitle.setChecked(bean.isCheckedView);
        mBinding.cbTitle.setText(bean.getName());
        mBinding.tvTips.setText(bean.getExaminationRequirementsView());
        mBinding.tvExaminationRequirements.setText(bean.getContent());
        mBinding.tvCreationTime.setText(bean.getCreateTime());

        mBinding.tvDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The question-setting method is tested before the type id, so a bean that matches
                // both "3" checks opens the document preview. Every route passes eventType 102 and
                // the quick-course flag.
                if ("3".equals(bean.getQuestionSettingMethod())) {
                    mActivity.startActivity(RapidCourseDocumentJobsPreViewActivity.class, new BundleTool(bean).put("eventType", 102).put("isQuick", mViewModel.isQuickCourse).build());
                } else if ("3".equals(bean.getTypeId())) {
                    mActivity.startActivity(AttachmentJobPreviewActivity.class, new BundleTool(bean).put("eventType", 102).put("isQuick", mViewModel.isQuickCourse).build());
                } else {
                    mActivity.startActivity(ApprovedTaskWebViewActivity.class, new BundleTool(bean).put("workId", bean.getId()).put("isQuick", mViewModel.isQuickCourse).put("eventType", 102).build());
                }
            }
        });

        // single selection: toggle the tapped item and clear all others
        holder.itemView.setOnClickListener(v -> {
            // With ids A, B and C and A checked, tapping B leaves only B checked. Tapping B again
            // unchecks it, so no row is selected.
            for (HomeworkBean item : mViewModel.scheduleExamBeans.value()) {
                if (Objects.equals(item.getId(), bean.getId())) {
                    item.isCheckedView = !item.isCheckedView;
                } else {
                    item.isCheckedView = false;
                }
            }
            mViewModel.scheduleExamBeans.update();
        });
    }

    @Override
    public int getItemCount() {
        // The count is read from the holder's current value on each call, so it matches the list
        // that onBindViewHolder indexes into.
        return mViewModel.scheduleExamBeans.value().size();
    }

}
