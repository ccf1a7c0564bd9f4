/*
 * Shows a read-only preview of one attachment-style homework or exam: its requirements, its
 * material files and its reference answer. setUpData takes the homework bean and the isQuick flag
 * from the launching intent, stores them on the view model and asks the model to load the preview.
 * setUpView observes the model's preview LiveData and fills three sections from each value it
 * receives. Wherever the bean's category id is "2", the exam wording is used; any other id gets
 * the homework wording.
 */
package com.obnelia.study.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.obnelia.study.R;
import com.obnelia.study.adapter.GeneralStripAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.FileUrlBean;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.databinding.ActivityAttachmentJobPreviewBinding;
import com.obnelia.study.model.AttachmentJobPreviewActivityModel;
import com.obnelia.study.tools.JSONTools;
import com.obnelia.study.tools.UiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 附件作业预览
 */
public class AttachmentJobPreviewActivity extends BaseActivity<ActivityAttachmentJobPreviewBinding, AttachmentJobPreviewActivityModel> {
    @Override
    protected AttachmentJobPreviewActivityModel setViewModel(ViewModelProvider provider) {
        return provider.get(AttachmentJobPreviewActivityModel.class);
    }

    @Override
    protected ActivityAttachmentJobPreviewBinding setViewBinding() {
        return ActivityAttachmentJobPreviewBinding.inflate(getLayoutInflater());
    }

    /**
     * Reads mViewModel.mHomeworkBean to pick the title and labels, so it relies on setUpData
     * having assigned that bean before this code runs.
     */
    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setStatusBarFontColor(false);
        setStatusBar(R.color.res_app_main);
        setTitle(mBinding.title, "2".equals(mViewModel.mHomeworkBean.getCategoryId())?"考试预览":"作业预览", true);
        // Runs again on every value the model posts. Each run rebuilds the headings and the
        // adapters from that value alone, so nothing is carried over from an earlier response.
        mViewModel.attachmentJobPreviewBeanMyLiveData.observe(this, data -> {
            if (data != null) {
                String requirements = data.getContent();
                if (!TextUtils.isEmpty(requirements)) {
                    mBinding.tvJobRequirements.setText(getString("2".equals(mViewModel.mHomeworkBean.getCategoryId())? R.string.attachment_exam_requirements: R.string.attachment_job_requirements));
                    mBinding.tvJobRequirementsContent.setText(requirements);
                } else {
                    mBinding.tvJobRequirements.setText("2".equals(mViewModel.mHomeworkBean.getCategoryId())?getString(R.string.attachment_exam_requirements_no_data):getString(R.string.attachment_job_requirements_no_data));
                }

                String workMaterials = data.getOperationMaterials();
                if (!TextUtils.isEmpty(workMaterials)) {
                    // The materials field is JSON array text that is parsed into file entries. The
                    // parse result is checked for null as well as for an empty list.
                    List<FileUrlBean> workMaterialList = JSONTools.parseArray(workMaterials, FileUrlBean.class);
                    if (workMaterialList != null && workMaterialList.size() != 0) {
                        mBinding.tvWorkMaterials.setText(getString("2".equals(mViewModel.mHomeworkBean.getCategoryId())? R.string.attachment_exam_materials: R.string.attachment_work_materials));
                    } else {
                        mBinding.tvWorkMaterials.setText("2".equals(mViewModel.mHomeworkBean.getCategoryId())?getString(R.string.attachment_exam_materials_no_data):getString(R.string.attachment_work_materials_no_data));
                    }

                    // The adapter is attached even when the parsed list is empty or null, so the
                    // list view always holds the result of the latest parse.
                    mBinding.rvWorkMaterials.setLayoutManager(new LinearLayoutManager(this));
                    GeneralStripAdapter materialAdapter = new GeneralStripAdapter(workMaterialList, mViewModel, false, true, false);
                    mBinding.rvWorkMaterials.setAdapter(materialAdapter);
                } else {
                    mBinding.tvWorkMaterials.setText("2".equals(mViewModel.mHomeworkBean.getCategoryId())?getString(R.string.attachment_exam_materials_no_data):getString(R.string.attachment_work_materials_no_data));
                }

                String answer = data.getReferenceAnswer();
                String answerText = data.getReferenceAnswerText();
                // The answer section counts as present if either the attachment JSON or the plain
                // answer text is non-empty. For example, text "see notes" with no JSON still gets
                // the normal heading.
                if (!TextUtils.isEmpty(answer) || !TextUtils.isEmpty(answerText)) {
                    mBinding.tvReferToTheAnswer.setText(getString(R.string.attachment_refer_to_answer));

                    // The teacher's text view is hidden rather than cleared when there is no text,
                    // so no empty gap is left in the layout.
                    if (TextUtils.isEmpty(answerText)) {
                        mBinding.tvTeacherAnswerText.setVisibility(View.GONE);
                    } else {
                        mBinding.tvTeacherAnswerText.setVisibility(View.VISIBLE);
                        mBinding.tvTeacherAnswerText.setText(answerText);
                    }

                    if(!TextUtils.isEmpty(data.getReferenceAnswer())) {
                        List<FileUrlBean> answerList = JSONTools.parseArray(data.getReferenceAnswer(), FileUrlBean.class);
                        // The heading reverts to "no data" only when the JSON parses to nothing
                        // and there is also no text. For example, the answer "[]" with empty text
                        // gives that result, but "[]" with some text keeps the normal heading.
                        if ((answerList == null || answerList.size() == 0) && TextUtils.isEmpty(data.getReferenceAnswerText())) {
                            mBinding.tvReferToTheAnswer.setText(getString(R.string.attachment_refer_to_answer_no_data));
                        }

                        mBinding.rvReferToAnswer.setLayoutManager(new LinearLayoutManager(this));
                        GeneralStripAdapter generalStripAdapter = new GeneralStripAdapter(answerList, mViewModel, false, true, false);
                        generalStripAdapter.setViewModel(mViewModel);
                        mBinding.rvReferToAnswer.setAdapter(generalStripAdapter);
                    }else{
                        mBinding.rvReferToAnswer.setLayoutManager(new LinearLayoutManager(this));
                        GeneralStripAdapter generalStripAdapter = new GeneralStripAdapter(new ArrayList<>());
                        generalStripAdapter.setViewModel(mViewModel);
                        mBinding.rvReferToAnswer.setAdapter(generalStripAdapter);
                    }
                } else {
                    mBinding.tvTeacherAnswerText.setVisibility(View.GONE);
                    mBinding.tvReferToTheAnswer.setText(getString(R.string.attachment_refer_to_answer_no_data));
                }
            } else {
                mBinding.tvTeacherAnswerText.setVisibility(View.GONE);
                mBinding.tvJobRequirements.setText("2".equals(mViewModel.mHomeworkBean.getCategoryId())?getString(R.string.attachment_exam_requirements_no_data):getString(R.string.attachment_job_requirements_no_data));
                mBinding.tvWorkMaterials.setText("2".equals(mViewModel.mHomeworkBean.getCategoryId())?getString(R.string.attachment_exam_materials_no_data):getString(R.string.attachment_work_materials_no_data));
                mBinding.tvReferToTheAnswer.setText(getString(R.string.attachment_refer_to_answer_no_data));
            }
        });
    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);

        // The intent extras are "data", a serialized HomeworkBean, and "isQuick", which defaults
        // to false. Both must be on the model before the request below reads them.
        mViewModel.mHomeworkBean = (HomeworkBean) getIntent().getSerializableExtra("data");
        mViewModel.isQuick = getIntent().getBooleanExtra("isQuick", false);
        mViewModel.getAttachmentJobDataRequest();
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }
}
