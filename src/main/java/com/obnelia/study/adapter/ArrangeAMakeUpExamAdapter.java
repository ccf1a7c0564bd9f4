/*
 * Lists make-up exam candidates from the view model's live list as checkable rows, and at most one
 * row can be checked at a time. Rows are diffed by homework id, and each row binds its checked
 * flag, name, requirement tips, content and creation time. The detail button opens a document,
 * attachment or web preview screen, each with event type 102. Tapping the row toggles selection
 * across the shared list.
 */
package com.obnelia.study.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.obnelia.study.activity.ApprovedTaskWebViewActivity;
import com.obnelia.study.activity.AttachmentJobPreviewActivity;
import com.obnelia.study.activity.DocumentJobsActivity;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.databinding.ItemScheduleAMakeUpExamBinding;
import com.obnelia.study.model.ArrangeAMakeUpExamActivityModel;
import com.obnelia.study.tools.BundleTool;

import java.util.Objects;

public class ArrangeAMakeUpExamAdapter extends BaseRecyclerViewAdapter2<ArrangeAMakeUpExamActivityModel> {
    public ArrangeAMakeUpExamAdapter(ArrangeAMakeUpExamActivityModel operationModelActivity) {
        super(operationModelActivity);
    }

    @Override
    protected void setDataListener() {
        // Every list value observed here is passed to initDiff, which matches rows by id.
        mViewModel.scheduleExamBeans.observeForever(this::initDiff);
    }

    @Override
    public ViewBinding onCreateViewHolder(@NonNull ViewGroup viewGroup, BaseActivity<ViewBinding, ArrangeAMakeUpExamActivityModel> activity, int viewType) {
        return ItemScheduleAMakeUpExamBinding.inflate(activity.getLayoutInflater(), viewGroup, false);
    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff oldItem, T newItem) {
        HomeworkBean old = (HomeworkBean) oldItem;
        HomeworkBean n = (HomeworkBean) newItem;
        return Objects.equals(old.getId(), n.getId());
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRecyclerViewAdapter2.ViewHolder holder) {
        ItemScheduleAMakeUpExamBinding mBinding = (ItemScheduleAMakeUpExamBinding) holder.mBinding;
        final HomeworkBean bean = mViewModel.scheduleExamBeans.value().get(holder.getLayoutPosition());
        // The checked state lives on the bean as isCheckedView, so a recycled row shows the state
        // of the item it is now bound to.
        mBinding.cbTitle.setChecked(bean.isCheckedView);
        mBinding.cbTitle.setText(bean.getName());
        String tips = bean.getExaminationRequirementsView();
        mBinding.tvTips.setText(tips);
        mBinding.tvExaminationRequirements.setText(bean.getContent());
        mBinding.tvCreationTime.setText(bean.getCreateTime());
        mBinding.tvDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Question setting method "3" is checked before type id "3"; the web preview also
                // receives the homework id as workId.
                if ("3".equals(bean.getQuestionSettingMethod())) {
                    mActivity.startActivity(
                            DocumentJobsActivity.class,
                            new BundleTool(bean)
                                    .put("eventType", 102)
                                    .build());
                } else if ("3".equals(bean.getTypeId())) {
                    mActivity.startActivity(AttachmentJobPreviewActivity.class, new BundleTool(bean).put("eventType", 102).build());
                } else {
                    mActivity.startActivity(ApprovedTaskWebViewActivity.class, new BundleTool(bean).put("workId", bean.getId()).put("eventType", 102).build());
                }
            }
        });
        // 点击选中
        holder.itemView.setOnClickListener(view -> {
            // Single selection: the tapped homework flips its flag and all others are cleared.
            // With A checked, tapping B leaves only B checked; tapping B again leaves none
            // checked.
            for (HomeworkBean homeworkBean : mViewModel.scheduleExamBeans.value()) {
                if (Objects.equals(homeworkBean.getId(), bean.getId())) {
                    homeworkBean.isCheckedView = !homeworkBean.isCheckedView;
                } else {
                    homeworkBean.isCheckedView = false;
                }
            }
            // Flags were changed on the existing beans in place, and update() is then called on
            // the same list object rather than setting a new list.
            mViewModel.scheduleExamBeans.update();
        });
    }

    @Override
    public int getItemCount() {
        return mViewModel.scheduleExamBeans.value().size();
    }
}
