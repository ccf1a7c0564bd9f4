package com.obnelia.study.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.just.agentweb.AgentWebView;
import com.obnelia.study.R;
import com.obnelia.study.adapter.GeneralStripAdapter;
import com.obnelia.study.adapter.GroupApproveAttachmentJobRecordInfoHistoryAdapter;
import com.obnelia.study.adapter.StudentsScoreHistoryAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.ApproveAttachmentAssignmentsBean;
import com.obnelia.study.bean.EvaluateInfoBean;
import com.obnelia.study.bean.FileUrlBean;
import com.obnelia.study.bean.GroupApproveAttachmentJobReferToAnswerInfoBean;
import com.obnelia.study.bean.GroupAttachmentJobHistoryAnswerInfBean;
import com.obnelia.study.bean.GroupWorkBean;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.databinding.ActivityApprovedGroupAttachmentJobHistoryViewBinding;
import com.obnelia.study.dialog.GroupApproveAttachmentJobRecordsHistoryPop;
import com.obnelia.study.model.ApproveGroupAttachmentAssignmentsActivityHistoryViewModel;
import com.obnelia.study.tools.JSONTools;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.tools.WebTools;
import com.obnelia.study.view.UploadComponents;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 老师-批阅页面
 * @noinspection ALL
 */
public class ApproveGroupAttachmentAssignmentsHistoryViewActivity extends BaseActivity<ActivityApprovedGroupAttachmentJobHistoryViewBinding, ApproveGroupAttachmentAssignmentsActivityHistoryViewModel> {

    private UploadComponents uploadComponents;
    private ActivityResultLauncher<Intent> intentActivityRefreshLauncher;
    private StudentsScoreHistoryAdapter studentsScoreAdapter;
    private GroupApproveAttachmentJobRecordInfoHistoryAdapter groupApproveAttachmentJobRecordInfoAdapter;

    @Override
    protected ApproveGroupAttachmentAssignmentsActivityHistoryViewModel setViewModel(ViewModelProvider provider) {
        return provider.get(ApproveGroupAttachmentAssignmentsActivityHistoryViewModel.class);
    }

    @Override
    protected ActivityApprovedGroupAttachmentJobHistoryViewBinding setViewBinding() {
        return ActivityApprovedGroupAttachmentJobHistoryViewBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setStatusBarFontColor(false);
        setStatusBar(R.color.res_app_main);
        setTitle(mInflater.title,mViewModel.mHomeworkBean.getExamName(),true);
        mInflater.clScore.setVisibility(View.GONE);
        mInflater.tvGradingCriteriaEditor.setVisibility(View.GONE);
        mInflater.tvComments.setVisibility(View.GONE);
        mInflater.etInputComments.setVisibility(View.GONE);
        mInflater.tvNum.setVisibility(View.GONE);
        mInflater.tvReApprove.setVisibility(View.GONE);
        mInflater.includeUpload.clUpload.setVisibility(View.GONE);
        mInflater.tvJobType.setText("小组附件作业:"+mViewModel.resitApprovedStudentBean.getGroupName());
        mInflater.rvStudentsScore.setLayoutManager(new GridLayoutManager(this,1));
        studentsScoreAdapter = new StudentsScoreHistoryAdapter(mViewModel.studentsList,mViewModel);
        mInflater.rvStudentsScore.setAdapter(studentsScoreAdapter);

        mViewModel.studentListDTOMyLiveData.observe(this,list->{
            studentsScoreAdapter.setList(list);
            //设置评价方式
            String evaluation = mViewModel.approveAttachmentAssignmentsBeanMyLiveData.value().getEvaluation();
            if(!TextUtils.isEmpty(evaluation)){
                EvaluateInfoBean evaluateInfoBean = JSONObject.parseObject(evaluation, EvaluateInfoBean.class);
                if(Objects.equals(String.valueOf(evaluateInfoBean.getEvaluationType()), "0")){
                    mInflater.tvGradingCriteriaTipTwo.setText("（教师评分）");
                    mInflater.tvGradingCriteriaEditor.setVisibility(View.GONE);
                }else{
                    mInflater.tvGradingCriteriaTipTwo.setText("（互评得分设置）");
                    mInflater.tvGradingCriteriaEditor.setVisibility(View.GONE);
                }
            }
            if(list!=null&&list.size()>0&&mViewModel.defaultGroupAttachmentJobHistoryAnswerInfBean!=null ){
                for(int i=0;i<list.size();i++){
                    GroupApproveAttachmentJobReferToAnswerInfoBean.StudentListDTO studentListDTO = list.get(i);
                    if(!TextUtils.isEmpty(studentListDTO.getFileInfo())){
                        mInflater.tvStudentAnswer.setText(studentListDTO.getStudentName()+":");
                        studentReferToAnswer(studentListDTO.getStuAnswer());
                        mViewModel.contentLiveData.setValue(studentListDTO.getContent());
                        studentsReferToFile(studentListDTO.getFileInfo());
                        break;
                    }
                }
            }
        });
        groupApproveAttachmentJobRecordInfoAdapter = GroupApproveAttachmentJobRecordsHistoryPop.initPopupWindow(this, mViewModel.resitApprovedStudentBean.getGroupName()+"-作答记录",(ViewGroup) mInflater.getRoot(), this, mViewModel, new GroupApproveAttachmentJobRecordsHistoryPop.SelectGroupListener() {
            @Override
            public void selectRecord(GroupAttachmentJobHistoryAnswerInfBean item) {
                mViewModel.defaultGroupAttachmentJobHistoryAnswerInfBean = item;
                mViewModel.requestGroupApproveAttachmentJobReferToAnswerInfoRequest();
            }
        });
        initListener();
        setDataObserve();
    }


    private void setDataObserve() {
        mViewModel.groupAttachmentJobHistoryAnswerInfBeanList.observe(this,list->{
            if(list!=null&&list.size()>0){
                mViewModel.requestGroupApproveAttachmentJobReferToAnswerInfoRequest();
            }

        });
        mViewModel.totalRecordCount.observe(this,s->{
            //设置作答记录
            mInflater.tvRecord.setText("作答记录("+s+"次)");
        });
        //批阅基础信息
        mViewModel.approveAttachmentAssignmentsBeanMyLiveData.observe(this,approveAttachmentAssignmentsBean -> {
            if(approveAttachmentAssignmentsBean!=null){
                groupAttachmentJob(approveAttachmentAssignmentsBean);
            }
        });

    }

    private void teacherUploadFile(GroupApproveAttachmentJobReferToAnswerInfoBean.StudentExamRecordsDTO item) {
        String teacherFileStr = item.getTeacherFile();
        mInflater.includeUpload.rvPictureList.removeAllViews();
        if (!TextUtils.isEmpty(teacherFileStr)) {
            List<FileUrlBean> fileUrlBeans = JSONTools.parseArray(teacherFileStr, FileUrlBean.class);
            mViewModel.images = fileUrlBeans;
            uploadComponents.setFiles(this, mViewModel.images, mInflater.includeUpload.rvPictureList);
        }else{
            mViewModel.images = new ArrayList<>();
            uploadComponents.setFiles(this, mViewModel.images, mInflater.includeUpload.rvPictureList);
        }
    }

    private void teacherUploadFile() {
        mInflater.includeUpload.rvPictureList.removeAllViews();
        uploadComponents.setFiles(this, mViewModel.images, mInflater.includeUpload.rvPictureList);
    }

    private void studentsReferToFile(String studentFile) {
        if (!TextUtils.isEmpty(studentFile)) {
            List<FileUrlBean> fileUrlBeans = JSONTools.parseArray(studentFile, FileUrlBean.class);
            if(fileUrlBeans!=null&&fileUrlBeans.size()!=0){
                mInflater.tvAttachmentFlag.setText(getString(R.string.attachment_file));
            }else{
                mInflater.tvAttachmentFlag.setText(getString(R.string.attachment_file_no_data));
            }
            mInflater.rvStudentReferToAnswer.setLayoutManager(new LinearLayoutManager(this));
            GeneralStripAdapter generalStripAdapter = new GeneralStripAdapter(fileUrlBeans,false,false);
            generalStripAdapter.setViewModel(mViewModel);
            mInflater.rvStudentReferToAnswer.setAdapter(generalStripAdapter);
        }else{
            mInflater.rvStudentReferToAnswer.setLayoutManager(new LinearLayoutManager(this));
            GeneralStripAdapter generalStripAdapter = new GeneralStripAdapter(new ArrayList<>(),false,false);
            generalStripAdapter.setViewModel(mViewModel);
            mInflater.rvStudentReferToAnswer.setAdapter(generalStripAdapter);
            mInflater.tvAttachmentFlag.setText(getString(R.string.attachment_file_no_data));
        }
    }

    private void studentReferToAnswer(String studentAnswer) {
        if(!TextUtils.isEmpty(studentAnswer)){
            mInflater.llStudentReferToText.removeAllViews();
            AgentWebView webView = new AgentWebView(this);
            webView.loadDataWithBaseURL(null, studentAnswer+WebTools.getCssHeadHasLabel()+"<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">", "text/html", "UTF-8", null);
            mInflater.llStudentReferToText.addView(webView);
        }else{
            mInflater.llStudentReferToText.removeAllViews();
            AgentWebView webView = new AgentWebView(this);
            webView.loadData("暂无数据"+WebTools.getCssHeadHasLabel()+"<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">", "text/html; charset=UTF-8", null);
            mInflater.llStudentReferToText.addView(webView);
        }
    }

    private void groupAttachmentJob(ApproveAttachmentAssignmentsBean data) {
        if(data==null){
            return ;
        }
        String content = data.getContent();
        String operationMaterials = data.getOperationMaterials();
        String referenceAnswer = data.getReferenceAnswer();
        String referenceAnswerText = data.getReferenceAnswerText();
        String workRangeStr = data.getEvaluation();
        if(!TextUtils.isEmpty(workRangeStr)){
            mViewModel.evaluateInfoBean = JSONObject.parseObject(workRangeStr, EvaluateInfoBean.class);
        }

        //参考答案
        if(TextUtils.isEmpty(referenceAnswer)&&TextUtils.isEmpty(referenceAnswerText)){
            mInflater.rvReferToAnswer.setLayoutManager(new LinearLayoutManager(this));
            GeneralStripAdapter generalStripAdapter = new GeneralStripAdapter(new ArrayList<>(),mViewModel,false,true,false);
            mInflater.rvReferToAnswer.setAdapter(generalStripAdapter);
            mInflater.tvTeacherAnswerText.setVisibility(View.GONE);
            mInflater.tvReferToTheAnswer.setText(getString(R.string.attachment_refer_to_answer_no_data));
        }else{
            mInflater.tvReferToTheAnswer.setText(getString(R.string.attachment_refer_to_answer));
            if(TextUtils.isEmpty(referenceAnswerText)){
                mInflater.tvTeacherAnswerText.setVisibility(View.GONE);
            }else{
                mInflater.tvTeacherAnswerText.setVisibility(View.VISIBLE);
                mInflater.tvTeacherAnswerText.setText(referenceAnswerText);
            }
            if(!TextUtils.isEmpty(data.getReferenceAnswer())){
                List<FileUrlBean> fileUrlBeans = JSONTools.parseArray(data.getReferenceAnswer(), FileUrlBean.class);
                if((fileUrlBeans==null||fileUrlBeans.size()==0)&&TextUtils.isEmpty(data.getReferenceAnswerText())){
                    mInflater.tvReferToTheAnswer.setText(getString(R.string.attachment_refer_to_answer_no_data));
                }
                mInflater.rvReferToAnswer.setLayoutManager(new LinearLayoutManager(this));
                GeneralStripAdapter generalStripAdapter = new GeneralStripAdapter(fileUrlBeans,mViewModel,false,true,false);
                generalStripAdapter.setViewModel(mViewModel);
                mInflater.rvReferToAnswer.setAdapter(generalStripAdapter);
            }else{
                mInflater.rvReferToAnswer.setLayoutManager(new LinearLayoutManager(this));
                GeneralStripAdapter generalStripAdapter = new GeneralStripAdapter(new ArrayList<>());
                generalStripAdapter.setViewModel(mViewModel);

                mInflater.rvReferToAnswer.setAdapter(generalStripAdapter);
            }
        }
        if(!TextUtils.isEmpty(operationMaterials)){
            List<FileUrlBean> fileUrlBeans = JSONTools.parseArray(operationMaterials, FileUrlBean.class);
            if(fileUrlBeans!=null&&fileUrlBeans.size()!=0){
                mInflater.tvWorkMaterials.setText(getString(R.string.attachment_work_materials));
            }else{
                mInflater.tvWorkMaterials.setText(getString(R.string.attachment_work_materials_no_data));

            }
            mInflater.rvWorkMaterials.setLayoutManager(new LinearLayoutManager(this));
            GeneralStripAdapter generalStripAdapter = new GeneralStripAdapter(fileUrlBeans,mViewModel,false,true,false);
            mInflater.rvWorkMaterials.setAdapter(generalStripAdapter);
        }else{
            mInflater.rvWorkMaterials.setLayoutManager(new LinearLayoutManager(this));
            GeneralStripAdapter generalStripAdapter = new GeneralStripAdapter(new ArrayList<>(),mViewModel,false,true,false);
            mInflater.rvWorkMaterials.setAdapter(generalStripAdapter);
            mInflater.tvWorkMaterials.setText(getString(R.string.attachment_work_materials_no_data));

        }
        if (!TextUtils.isEmpty(content)) {
            mInflater.tvJobRequirementsContent.setText(content);
        }else{
            mInflater.tvJobRequirementsContent.setText("暂无数据");
        }
    }

    private void initListener() {
        uploadComponents = new UploadComponents(this, mViewModel.images, mInflater.includeUpload, 6, false);

        /**
         * 作答记录
         */
        mInflater.tvRecord.setOnClickListener(v->{
            GroupApproveAttachmentJobRecordsHistoryPop.showAllClassPopupWindow(mInflater);
            groupApproveAttachmentJobRecordInfoAdapter.notifyDataSetChanged();

        });
    }

    @Override
    protected void setUpData() {
        mInflater.setModel(mViewModel);
        mInflater.setLifecycleOwner(this);
        mViewModel.mHomeworkBean = (HomeworkBean) getIntent().getSerializableExtra("data");
        mViewModel.resitApprovedStudentBean = (GroupWorkBean) getIntent().getSerializableExtra("data2");
        mViewModel.isPreview = getIntent().getBooleanExtra("isPreview",false);

        //作答记录
        mViewModel.requestGroupApproveAttachmentJobAnswerRecordRequest();

        mViewModel.requestGroupAttachmentJobHistoryAnswerInfoRequest(1);


        intentActivityRefreshLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        });
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        return UiUtils.setViewLoading(mInflater.viewLoad);
    }
}
