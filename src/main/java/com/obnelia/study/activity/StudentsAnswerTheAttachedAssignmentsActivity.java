/*
 * Lets a student answer an attachment-based homework or exam by uploading files and submitting
 * them. setUpData stores the HomeworkBean from the "data" extra on the model, records startTime
 * and requests the attachment details. setUpView reads that bean for the title and labels, so the
 * bean has to be set before setUpView runs. The info LiveData fills in the requirements, total
 * score and materials list. Submission checks the canAnswer flag and that images is not empty. It
 * then picks the personal or group submit request by fileExamTypeId and finishes the screen on
 * success.
 */
package com.obnelia.study.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.toast.ToastUtils;
import com.liys.dialoglib.LDialog;
import com.obnelia.study.R;
import com.obnelia.study.adapter.GeneralStripAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.FileUrlBean;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.bean.StudentsAnswerTheAttachedAssignmentsInfoBean;
import com.obnelia.study.databinding.ActivityStudentsAnswerTheAttachedAssignmentsBinding;
import com.obnelia.study.model.StudentsAnswerTheAttachedAssignmentsModel;
import com.obnelia.study.tools.JSONTools;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.UploadComponents;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class StudentsAnswerTheAttachedAssignmentsActivity extends BaseActivity<ActivityStudentsAnswerTheAttachedAssignmentsBinding, StudentsAnswerTheAttachedAssignmentsModel> {
    private UploadComponents uploadComponents;
    @Override
    protected StudentsAnswerTheAttachedAssignmentsModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(StudentsAnswerTheAttachedAssignmentsModel.class);
    }

    @Override
    protected ActivityStudentsAnswerTheAttachedAssignmentsBinding setViewBinding() {
        return ActivityStudentsAnswerTheAttachedAssignmentsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setStatusBarFontColor(false);
        setStatusBar(R.color.res_app_main);
        setTitle(mBinding.title, mViewModel.mHomeworkBean.getExamName(), true);
        // Label choice, traced: fileExamTypeId "1" with categoryId "2" gives the exam texts. Type
        // "1" with any other category gives the personal homework texts. Any other type gives the
        // group label and leaves the requirement and materials labels at their layout text.
        if("1".equals(mViewModel.mHomeworkBean.getFileExamTypeId())){
            if("2".equals(mViewModel.mHomeworkBean.getCategoryId())){
                mBinding.tvJobType.setText("附件考试");
                mBinding.tvJobRequirements.setText("考试要求：");
                mBinding.tvWorkMaterials.setText("考试材料");
            }else{
                mBinding.tvJobType.setText("个人附件作业");
                mBinding.tvJobRequirements.setText("作业要求：");
                mBinding.tvWorkMaterials.setText("作业材料");
            }
        }else{
            mBinding.tvJobType.setText("小组附件作业");
        }
        // canAnswer "0" only warns here, and the screen still opens; the submit button enforces
        // the same check.
        if(Objects.equals(mViewModel.mHomeworkBean.getCanAnswer(), "0")){
            ToastUtils.show("当前用户不是小组组长，不能作答，请联系您的组长作答！");
        }
        mBinding.includeUpload.tvUpload.setText("上传附件");
        // The upload widget writes into mViewModel.images, the same list the submit handler
        // checks.
        uploadComponents = new UploadComponents(this,
                mViewModel.images, mBinding.includeUpload, 6,false);

        mViewModel.studentsAnswerTheAttachedAssignmentsInfoBeanMyLiveData.observe(this, new Observer<StudentsAnswerTheAttachedAssignmentsInfoBean>() {
            @Override
            public void onChanged(StudentsAnswerTheAttachedAssignmentsInfoBean studentsAnswerTheAttachedAssignmentsInfoBean) {
                // A null bean is ignored. Empty content shows "暂无数据". A score of 100 is shown as
                // "(100)分".
                if(studentsAnswerTheAttachedAssignmentsInfoBean!=null){
                    if(!TextUtils.isEmpty(studentsAnswerTheAttachedAssignmentsInfoBean.getContent())){
                        mBinding.tvJobRequirementsContent.setText(studentsAnswerTheAttachedAssignmentsInfoBean.getContent());
                    }else{
                        mBinding.tvJobRequirementsContent.setText("暂无数据");
                    }
                    mBinding.stvTotalScore.setText("("+studentsAnswerTheAttachedAssignmentsInfoBean.getTotalScore()+")分");
                    setOperationMaterialsFile(studentsAnswerTheAttachedAssignmentsInfoBean);
                }
            }
        });
        // Checks run in this order: canAnswer "0" blocks with a toast, then at least one uploaded
        // image is needed, then a confirmation dialog appears.
        mBinding.tvReApprove.setOnClickListener(view -> {
            if(Objects.equals(mViewModel.mHomeworkBean.getCanAnswer(), "0")){
                ToastUtils.show("当前用户不是小组组长，不能作答，请联系您的组长作答！");
                return;
            }
            if(mViewModel.images != null && mViewModel.images.size()>0){
                UiUtils.showAckDialog(StudentsAnswerTheAttachedAssignmentsActivity.this, "作答完成是否确定现在提交？", new LDialog.DialogOnClickListener() {
                    @Override
                    public void onClick(View view, LDialog lDialog) {
                        // Type "1" goes to the personal submit and anything else to the group
                        // submit; both finish the activity in their completion callback.
                        if("1".equals(mViewModel.mHomeworkBean.getFileExamTypeId())){
                            mViewModel.requestStudentsAnswerThePersonalAttachedAssignmentsSubmit(() -> StudentsAnswerTheAttachedAssignmentsActivity.this.finish());
                        }else{
                            mViewModel.requestStudentsAnswerTheGroupAttachedAssignmentsSubmit(() -> StudentsAnswerTheAttachedAssignmentsActivity.this.finish());
                        }
                    }
                });
            }else{
                ToastUtils.show("请上传附件");
            }
        });
    }
    /**
     * Builds the materials list from the JSON array in operationMaterials. It also overwrites the
     * materials heading that setUpView set. categoryId "1" picks the homework strings and any
     * other value picks the exam strings. The no-data heading is used when the string is empty or
     * parses to no items; otherwise the plain heading is used.
     */
    private void setOperationMaterialsFile(final StudentsAnswerTheAttachedAssignmentsInfoBean studentsAnswerTheAttachedAssignmentsInfoBean){

        String operationMaterials = studentsAnswerTheAttachedAssignmentsInfoBean.getOperationMaterials();
        if(!TextUtils.isEmpty(operationMaterials)){
            List<FileUrlBean> fileUrlBeans = JSONTools.parseArray(operationMaterials, FileUrlBean.class);
            // This branch is reached when the parse returns null or an empty list, and that result
            // is passed to the adapter as it is.
            if(fileUrlBeans==null || fileUrlBeans.size()==0){
                mBinding.rvWorkMaterials.setLayoutManager(new LinearLayoutManager(this));
                GeneralStripAdapter generalStripAdapter=new GeneralStripAdapter(fileUrlBeans,mViewModel, false,true, false);
                mBinding.rvWorkMaterials.setAdapter(generalStripAdapter);
                mBinding.tvWorkMaterials.setText("1".equals(mViewModel.mHomeworkBean.getCategoryId())?
                        getString(R.string.attachment_work_materials_no_data):
                        getString(R.string.attachment_exam_materials_no_data));

            }else{
                mBinding.tvWorkMaterials.setText("1".equals(mViewModel.mHomeworkBean.getCategoryId())?
                        getString(R.string.attachment_work_materials):
                        getString(R.string.attachment_exam_materials));
                mBinding.rvWorkMaterials.setLayoutManager(new LinearLayoutManager(this));
                GeneralStripAdapter generalStripAdapter=new GeneralStripAdapter(fileUrlBeans,mViewModel, false,true, false);
                mBinding.rvWorkMaterials.setAdapter(generalStripAdapter);
            }
        }else{
            mBinding.rvWorkMaterials.setLayoutManager(new LinearLayoutManager(this));
            // An empty or null materials string still gets an adapter, backed by a new empty list.
            GeneralStripAdapter generalStripAdapter=new GeneralStripAdapter(new ArrayList<>(),mViewModel, false,true, false);
            mBinding.rvWorkMaterials.setAdapter(generalStripAdapter);
            mBinding.tvWorkMaterials.setText("1".equals(mViewModel.mHomeworkBean.getCategoryId())?
                    getString(R.string.attachment_work_materials_no_data):
                    getString(R.string.attachment_exam_materials_no_data));
        }
    }

    @Override
    protected void setUpData() {
        mBinding.setLifecycleOwner(this);
        mBinding.setModel(mViewModel);
        // The cast assumes the "data" extra is a HomeworkBean.
        mViewModel.mHomeworkBean= (HomeworkBean) getIntent().getSerializableExtra("data");
        mViewModel.startTime=System.currentTimeMillis();
        // Success does nothing here; on failure the screen closes, since it cannot work without
        // the attachment info.
        mViewModel.requestAttachmentInfo(new Callback() {
            @Override
            public void success() {

            }

            @Override
            public void fail() {
                StudentsAnswerTheAttachedAssignmentsActivity.this.finish();
            }
        });
    }
}
