/*
 * Binds one parent row's exams as child rows of a nested list of exams awaiting approval. Each
 * bind reads the parent bean at parentPosition from the shared view model's jobToBeApprovedBeans.
 * It copies that parent's course, course-info and class ids into the child HomeworkBean, then
 * hands the bean to the layout binding. Tapping a row's detail or preview opens a screen chosen
 * from the bean's fields, carrying the bean plus an event type in a bundle. The view model list
 * must already hold an entry at parentPosition before the list is measured or bound, because
 * getItemCount and onBindViewHolder both index it directly.
 */
package com.obnelia.study.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.obnelia.study.activity.ApprovedTaskWebViewActivity;
import com.obnelia.study.activity.AttachmentJobPreviewActivity;
import com.obnelia.study.activity.DocumentJobsActivity;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.bean.PendingExaminationBean;
import com.obnelia.study.databinding.ItemJobToBeApprovedChildBinding;
import com.obnelia.study.model.PendingExaminationModel;
import com.obnelia.study.tools.BundleTool;

public class PendingExaminationChildAdapter extends BaseRecyclerViewAdapter2<PendingExaminationModel> {

    /**
     * Index of the parent row in jobToBeApprovedBeans whose exam list this adapter shows; it stays
     * 0 unless the two-argument constructor sets it.
     */
    private int parentPosition = 0;

    private PendingExaminationChildAdapter(PendingExaminationModel viewModel) {
        super(viewModel);
    }

    public PendingExaminationChildAdapter(PendingExaminationModel viewModel, int parentPosition) {
        super(viewModel);
        this.parentPosition = parentPosition;
    }

    @Override
    protected void setDataListener() {

    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup parent, BaseActivity<ViewBinding, PendingExaminationModel> activity, int viewType) {
        return ItemJobToBeApprovedChildBinding.inflate(activity.getLayoutInflater(), parent, false);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        ItemJobToBeApprovedChildBinding b = (ItemJobToBeApprovedChildBinding) holder.mBinding;
        // Looked up on every bind rather than cached, so the row reflects whatever the view
        // model's list holds at that index at bind time.
        PendingExaminationBean bean = mViewModel.jobToBeApprovedBeans.value().get(parentPosition);
        HomeworkBean homeworkBean = bean.getExamList().get(holder.getAdapterPosition());
        // Mutates the shared bean in place, so the copied ids and the category "2" are what the
        // launched screens receive through BundleTool.
        homeworkBean.setCourseId(bean.getCourseId());
        homeworkBean.setCourseInfoId(bean.getCourseInfoId());
        homeworkBean.setClassId(bean.getClassId());
        homeworkBean.setCategoryId("2");
        b.setModel(homeworkBean);
        // Only the exact string "1" shows the resit tag; null or any other value hides it. Setting
        // both states keeps a recycled row from showing a stale tag.
        if ("1".equals(homeworkBean.getIsResit())) {
            b.tvIsResit.setVisibility(View.VISIBLE);
        } else {
            b.tvIsResit.setVisibility(View.GONE);
        }
        b.tvPreview.setText("考试预览");
        // Detail always opens the web view screen with event type 105 and cur type 8, whatever the
        // question-setting method or type id.
        b.tvDetail.setOnClickListener(view -> {
            // web view 审批
            mActivity.startActivity(
                    ApprovedTaskWebViewActivity.class,
                    new BundleTool(homeworkBean)
                            .put("eventType", 105)
                            .put("curType", 8)
                            .build()
            );
        });
        b.tvPreview.setOnClickListener(view -> {
            // Question-setting method "3" takes priority over type id, and the return skips the
            // type check. Otherwise type id "3" opens the attachment preview and any other value
            // opens the web view, all with event type 102.
            if ("3".equals(homeworkBean.getQuestionSettingMethod())) {
                mActivity.startActivity(
                        DocumentJobsActivity.class,
                        new BundleTool(homeworkBean)
                                .put("eventType", 102)
                                .build()
                );
                return;
            }
            if ("3".equals(homeworkBean.getTypeId())) {
                mActivity.startActivity(
                        AttachmentJobPreviewActivity.class,
                        new BundleTool(homeworkBean)
                                .put("eventType", 102)
                                .build()
                );
            } else {
                mActivity.startActivity(
                        ApprovedTaskWebViewActivity.class,
                        new BundleTool(homeworkBean)
                                .put("eventType", 102)
                                .build()
                );
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the same parent's exam list that onBindViewHolder indexes, so adapter positions
        // line up with getExamList entries.
        return mViewModel.jobToBeApprovedBeans.value().get(parentPosition).getExamList().size();
    }

}
