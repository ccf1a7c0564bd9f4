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
import com.hjq.toast.ToastUtils;
import com.just.agentweb.AgentWebView;
import com.liys.dialoglib.LDialog;
import com.obnelia.study.R;
import com.obnelia.study.adapter.GeneralStripAdapter;
import com.obnelia.study.adapter.GroupApproveAttachmentJobRecordInfoAdapter;
import com.obnelia.study.adapter.ImageAnnotationAdapter;
import com.obnelia.study.adapter.StudentsScoreAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.ApproveAttachmentAssignmentsBean;
import com.obnelia.study.bean.EvaluateInfoBean;
import com.obnelia.study.bean.FileUrlBean;
import com.obnelia.study.bean.GroupApproveAttachmentJobReferToAnswerInfoBean;
import com.obnelia.study.bean.GroupAttachmentJobHistoryAnswerInfBean;
import com.obnelia.study.bean.GroupWorkBean;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.bean.ScorePartBean;
import com.obnelia.study.databinding.ActivityApprovedGroupAttachmentJobViewBinding;
import com.obnelia.study.dialog.GroupApproveAttachmentJobRecordsPop;
import com.obnelia.study.dialog.GroupAttachmentJobBatchSetScoreDialog;
import com.obnelia.study.dialog.ResetPeerEvaluationRatioDialog;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.interfaces.MyDialogListener;
import com.obnelia.study.model.ApproveGroupAttachmentAssignmentsActivityViewModel;
import com.obnelia.study.tools.JSONTools;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.tools.WebTools;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.CallbackByT;
import com.obnelia.study.view.UploadComponents;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 批阅小组附件作业详情
 */
public class ApproveGroupAttachmentAssignmentsViewActivity extends BaseActivity<ActivityApprovedGroupAttachmentJobViewBinding, ApproveGroupAttachmentAssignmentsActivityViewModel> {

    private ActivityResultLauncher<Intent> intentActivityRefreshLauncher;
    private GroupApproveAttachmentJobRecordInfoAdapter groupApproveAttachmentJobRecordInfoAdapter;
    private UploadComponents uploadComponents;
    private StudentsScoreAdapter studentsScoreAdapter;

    @Override
    protected ApproveGroupAttachmentAssignmentsActivityViewModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(ApproveGroupAttachmentAssignmentsActivityViewModel.class);
    }

    @Override
    protected ActivityApprovedGroupAttachmentJobViewBinding setViewBinding() {
        return ActivityApprovedGroupAttachmentJobViewBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setStatusBarFontColor(false);
        setStatusBar(R.color.res_app_main);
        setTitle(mInflater.title, mViewModel.mHomeworkBean.getExamName(), true);
        mInflater.clScore.setVisibility(View.GONE);
        if (mViewModel.isPreview) {//预览下不显示作业评语和上传文件部分
            mInflater.tvGradingCriteriaEditor.setVisibility(View.GONE);
            mInflater.tvComments.setVisibility(View.GONE);
            mInflater.etInputComments.setVisibility(View.GONE);
            mInflater.tvNum.setVisibility(View.GONE);
            mInflater.clCommit.setVisibility(View.GONE);
            mInflater.includeUpload.clUpload.setVisibility(View.GONE);
        }
        mInflater.tvJobType.setText("小组附件作业:" + mViewModel.resitApprovedStudentBean.getGroupName());

        mInflater.rvStudentsScore.setLayoutManager(new GridLayoutManager(this, 1));
        studentsScoreAdapter = new StudentsScoreAdapter(mViewModel.studentsList, mViewModel);
        mInflater.rvStudentsScore.setAdapter(studentsScoreAdapter);

        groupApproveAttachmentJobRecordInfoAdapter = GroupApproveAttachmentJobRecordsPop.initPopupWindow(this
                , mViewModel.resitApprovedStudentBean.getGroupName() + "-作答记录", (ViewGroup) mInflater.getRoot(), this, mViewModel, new GroupApproveAttachmentJobRecordsPop.SelectGroupListener() {
                    @Override
                    public void selectRecord(GroupAttachmentJobHistoryAnswerInfBean groupAttachmentJobHistoryAnswerInfBean) {
                        if (groupAttachmentJobHistoryAnswerInfBean != null) {
                            mViewModel.defaultGroupAttachmentJobHistoryAnswerInfBean = groupAttachmentJobHistoryAnswerInfBean;
                            mViewModel.getGroupApproveAttachmentJobAnswerRecordRequest();
                        }
                    }

                    @Override
                    public void setStar(GroupAttachmentJobHistoryAnswerInfBean groupAttachmentJobHistoryAnswerInfBean) {
                        if (groupAttachmentJobHistoryAnswerInfBean.getIsTop() == 0) {
                            setStarRequest(groupAttachmentJobHistoryAnswerInfBean);
                        } else if (groupAttachmentJobHistoryAnswerInfBean.getIsTop() == 1) {
                            setCancelStarRequest(groupAttachmentJobHistoryAnswerInfBean);

                        }
                    }
                });

        initListener();
        setDataObserve();
    }

    private void setCancelStarRequest(GroupAttachmentJobHistoryAnswerInfBean groupAttachmentJobHistoryAnswerInfBean) {
        StringBuilder examPaperIdStr = new StringBuilder();
        for (int i = 0; i < groupAttachmentJobHistoryAnswerInfBean.getTaskIds().size(); i++) {
            if (i == groupAttachmentJobHistoryAnswerInfBean.getTaskIds().size() - 1) {
                examPaperIdStr.append(groupAttachmentJobHistoryAnswerInfBean.getTaskIds().get(i));
                continue;
            }
            examPaperIdStr.append(groupAttachmentJobHistoryAnswerInfBean.getTaskIds().get(i)).append(",");
        }
        mViewModel.setStarCancelGroupRequest(examPaperIdStr.toString(), new Callback() {
            @Override
            public void success() {
                mViewModel.refresh();
            }
        });
    }

    private void setStarRequest(GroupAttachmentJobHistoryAnswerInfBean groupAttachmentJobHistoryAnswerInfBean) {
        StringBuilder examPaperIdStr = new StringBuilder();
        for (int i = 0; i < groupAttachmentJobHistoryAnswerInfBean.getTaskIds().size(); i++) {
            if (i == groupAttachmentJobHistoryAnswerInfBean.getTaskIds().size() - 1) {
                examPaperIdStr.append(groupAttachmentJobHistoryAnswerInfBean.getTaskIds().get(i));
                continue;
            }
            examPaperIdStr.append(groupAttachmentJobHistoryAnswerInfBean.getTaskIds().get(i)).append(",");
        }
        mViewModel.setStarGroupRequest(examPaperIdStr.toString(), new Callback() {
            @Override
            public void success() {
                mViewModel.refresh();
            }
        });
    }

    private void setDataObserve() {
        mViewModel.groupAttachmentJobHistoryAnswerInfBeanList.observe(this, groupAttachmentJobHistoryAnswerInfBeans -> {
            if (groupAttachmentJobHistoryAnswerInfBeans != null && groupAttachmentJobHistoryAnswerInfBeans.size() > 0) {//有作答记录时获取作业信息及作答详情
                mViewModel.getGroupAttachmentJobInfoRequest();

                mViewModel.getGroupApproveAttachmentJobAnswerRecordRequest();
            }

        });
        mViewModel.totalRecordCount.observe(this, s -> mInflater.tvRecord.setText("作答记录(" + s + "次)"));

        /**
         * 作业信息回调，展示作业要求、操作素材及参考答案
         */
        mViewModel.approveAttachmentAssignmentsBeanMyLiveData.observe(this, approveAttachmentAssignmentsBean -> {
            if (approveAttachmentAssignmentsBean != null) {
                groupAttachmentJob(approveAttachmentAssignmentsBean);
            }
        });
        mViewModel.groupApproveAttachmentJobReferToAnswerInfoBeanMyLiveData.observe(this, groupApproveAttachmentJobReferToAnswerInfoBean -> {
            if (groupApproveAttachmentJobReferToAnswerInfoBean != null) {
                if (Objects.equals(groupApproveAttachmentJobReferToAnswerInfoBean.getIsEvaluation(), "1") || Objects.equals(groupApproveAttachmentJobReferToAnswerInfoBean.getIsEvaluation(), "2")) {
                    mInflater.tvGradingCriteriaTipTwo.setText("（互评得分设置）");
                    if (mViewModel.isPreview) {
                        mInflater.tvGradingCriteriaEditor.setVisibility(View.GONE);
                    } else {
                        mInflater.tvGradingCriteriaEditor.setVisibility(View.VISIBLE);
                    }
                } else {
                    mInflater.tvGradingCriteriaTipTwo.setText("（教师评分）");
                    mInflater.tvGradingCriteriaEditor.setVisibility(View.GONE);
                }
                if (groupApproveAttachmentJobReferToAnswerInfoBean.getStudentExamRecords() != null) {
                    GroupApproveAttachmentJobReferToAnswerInfoBean.StudentExamRecordsDTO studentExamRecords = groupApproveAttachmentJobReferToAnswerInfoBean.getStudentExamRecords();
                    mInflater.tvStudentAnswer.setText(studentExamRecords.getStudentName() + ":");
                    studentReferToAnswer(studentExamRecords);
                    mViewModel.contentLiveData.setValue(studentExamRecords.getContent());
                    studentsReferToFile(studentExamRecords);
                    teacherUploadFile(studentExamRecords);
                } else {
                    /**
                     * 考试未作答
                     * 展示无作答布局
                     */
                    mInflater.rvStudentReferToAnswer.setLayoutManager(new LinearLayoutManager(this));
                    ImageAnnotationAdapter studentReferToAnswerAdapter = new ImageAnnotationAdapter(new ArrayList<>(), intentActivityRefreshLauncher, false);
                    studentReferToAnswerAdapter.setViewModel(mViewModel);
                    mInflater.rvStudentReferToAnswer.setAdapter(studentReferToAnswerAdapter);
                    mViewModel.images = new ArrayList<>();
                    uploadComponents.setFiles(this, mViewModel.images, mInflater.includeUpload.rvPictureList);
                    mInflater.tvAttachmentFlag.setText(getString(R.string.attachment_file_no_data));

                    mInflater.llStudentReferToText.removeAllViews();

                    AgentWebView mAgentWebView = new AgentWebView(this);
                    mAgentWebView.loadData("暂无数据"

                                    + WebTools.getCssHeadHasLabel()
                                    + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">"
                            , "text/html; charset=UTF-8", null);
                    mInflater.llStudentReferToText.addView(mAgentWebView);

                }
                if (groupApproveAttachmentJobReferToAnswerInfoBean.getStudentList() != null) {
                    mViewModel.studentsList = groupApproveAttachmentJobReferToAnswerInfoBean.getStudentList();
                    if (mViewModel.studentsList.size() == 0) {
                        mInflater.tvStudentsScore.setText("得分：暂无数据");
                    } else {
                        mInflater.tvStudentsScore.setText("得分：");
                    }
                    studentsScoreAdapter.setList(mViewModel.studentsList);
                } else {
                    mInflater.tvStudentsScore.setText("得分：暂无数据");
                    studentsScoreAdapter.setList(new ArrayList<>());
                }
            }

        });
    }

    private void teacherUploadFile(GroupApproveAttachmentJobReferToAnswerInfoBean.StudentExamRecordsDTO studentExamRecords) {
        String teacherFile = studentExamRecords.getTeacherFile();

        mInflater.includeUpload.rvPictureList.removeAllViews();
        if (!TextUtils.isEmpty(teacherFile)) {
            mViewModel.images = JSONTools.parseArray(teacherFile, FileUrlBean.class);
            uploadComponents.setFiles(this, mViewModel.images, mInflater.includeUpload.rvPictureList);
        } else {
            mViewModel.images = new ArrayList<>();
            uploadComponents.setFiles(this, mViewModel.images, mInflater.includeUpload.rvPictureList);
        }
    }

    private void teacherUploadFile() {
        mInflater.includeUpload.rvPictureList.removeAllViews();
        uploadComponents.setFiles(this, mViewModel.images, mInflater.includeUpload.rvPictureList);
    }

    private void studentsReferToFile(GroupApproveAttachmentJobReferToAnswerInfoBean.StudentExamRecordsDTO studentExamRecords) {
        String studentAnswerFileStr = studentExamRecords.getFileInfo();
        if (!TextUtils.isEmpty(studentAnswerFileStr)) {
            List<FileUrlBean> studentReferToAnswerFileList = JSONTools.parseArray(studentAnswerFileStr, FileUrlBean.class);
            if (studentReferToAnswerFileList == null || studentReferToAnswerFileList.size() == 0) {
                mInflater.tvAttachmentFlag.setText(getString(R.string.attachment_file_no_data));
            } else {
                mInflater.tvAttachmentFlag.setText(getString(R.string.attachment_file));
            }
            mInflater.rvStudentReferToAnswer.setLayoutManager(new LinearLayoutManager(this));
            ImageAnnotationAdapter studentReferToAnswerAdapter = new ImageAnnotationAdapter(studentReferToAnswerFileList, intentActivityRefreshLauncher, false);
            studentReferToAnswerAdapter.setViewModel(mViewModel);
            mInflater.rvStudentReferToAnswer.setAdapter(studentReferToAnswerAdapter);
        } else {

            mInflater.rvStudentReferToAnswer.setLayoutManager(new LinearLayoutManager(this));
            ImageAnnotationAdapter studentReferToAnswerAdapter = new ImageAnnotationAdapter(new ArrayList<>(), intentActivityRefreshLauncher, false);
            studentReferToAnswerAdapter.setViewModel(mViewModel);
            mInflater.rvStudentReferToAnswer.setAdapter(studentReferToAnswerAdapter);
            mInflater.tvAttachmentFlag.setText(getString(R.string.attachment_file_no_data));

        }
    }

    private void studentReferToAnswer(GroupApproveAttachmentJobReferToAnswerInfoBean.StudentExamRecordsDTO studentExamRecords) {
        String studentAnswer = studentExamRecords.getStuAnswer();
        if (!TextUtils.isEmpty(studentAnswer)) {
            mInflater.llStudentReferToText.removeAllViews();
            AgentWebView mAgentWebView = new AgentWebView(this);
            mAgentWebView.loadDataWithBaseURL(null, studentAnswer + WebTools.getCssHeadHasLabel()
                            + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">"
                    , "text/html", "UTF-8", null);
            mInflater.llStudentReferToText.addView(mAgentWebView);

        } else {
            mInflater.llStudentReferToText.removeAllViews();
            AgentWebView mAgentWebView = new AgentWebView(this);
            mAgentWebView.loadData("暂无数据"

                            + WebTools.getCssHeadHasLabel()
                            + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">"
                    , "text/html; charset=UTF-8", null);
            mInflater.llStudentReferToText.addView(mAgentWebView);
        }
    }

    private void groupAttachmentJob(ApproveAttachmentAssignmentsBean approveAttachmentAssignmentsBean) {
        if (approveAttachmentAssignmentsBean == null) {
            return;
        }
        String content = approveAttachmentAssignmentsBean.getContent();
        String operationMaterialsStr = approveAttachmentAssignmentsBean.getOperationMaterials();
        String referenceAnswerStr = approveAttachmentAssignmentsBean.getReferenceAnswer();
        String referenceAnswerText = approveAttachmentAssignmentsBean.getReferenceAnswerText();
        String evaluation = approveAttachmentAssignmentsBean.getEvaluation();
        if (!TextUtils.isEmpty(evaluation)) {
            mViewModel.evaluateInfoBean = JSONObject.parseObject(evaluation, EvaluateInfoBean.class);
        }
        if (TextUtils.isEmpty(referenceAnswerStr) && TextUtils.isEmpty(referenceAnswerText)) {
            mInflater.rvReferToAnswer.setLayoutManager(new LinearLayoutManager(this));
            GeneralStripAdapter mGeneralStripAdapter = new GeneralStripAdapter(new ArrayList<>(), mViewModel, false, true, false);
            mInflater.rvReferToAnswer.setAdapter(mGeneralStripAdapter);
            mInflater.tvTeacherAnswerText.setVisibility(View.GONE);
            mInflater.tvReferToTheAnswer.setText(getString(R.string.attachment_refer_to_answer_no_data));

        } else {
            mInflater.tvReferToTheAnswer.setText(getString(R.string.attachment_refer_to_answer));
            if (TextUtils.isEmpty(referenceAnswerText)) {
                mInflater.tvTeacherAnswerText.setVisibility(View.GONE);
            } else {
                mInflater.tvTeacherAnswerText.setVisibility(View.VISIBLE);
                mInflater.tvTeacherAnswerText.setText(referenceAnswerText);
            }
            if (!TextUtils.isEmpty(approveAttachmentAssignmentsBean.getReferenceAnswer())) {
                List<FileUrlBean> referToAnswerList = JSONTools.parseArray(approveAttachmentAssignmentsBean.getReferenceAnswer(), FileUrlBean.class);
                if ((referToAnswerList == null || referToAnswerList.size() == 0) && TextUtils.isEmpty(approveAttachmentAssignmentsBean.getReferenceAnswerText())) {
                    mInflater.tvReferToTheAnswer.setText(getString(R.string.attachment_refer_to_answer_no_data));
                }
                mInflater.rvReferToAnswer.setLayoutManager(new LinearLayoutManager(this));
                GeneralStripAdapter mGeneralStripAdapter = new GeneralStripAdapter(referToAnswerList, mViewModel, false, true, false);
                mGeneralStripAdapter.setViewModel(mViewModel);
                mInflater.rvReferToAnswer.setAdapter(mGeneralStripAdapter);
            } else {
                mInflater.rvReferToAnswer.setLayoutManager(new LinearLayoutManager(this));
                GeneralStripAdapter mGeneralStripAdapter = new GeneralStripAdapter(new ArrayList<>());
                mGeneralStripAdapter.setViewModel(mViewModel);
                mInflater.rvReferToAnswer.setAdapter(mGeneralStripAdapter);

            }
        }
        if (!TextUtils.isEmpty(operationMaterialsStr)) {
            List<FileUrlBean> fileUrlList = JSONTools.parseArray(operationMaterialsStr, FileUrlBean.class);
            if (fileUrlList == null || fileUrlList.size() == 0) {
                mInflater.tvWorkMaterials.setText(getString(R.string.attachment_work_materials_no_data));
            } else {
                mInflater.tvWorkMaterials.setText(getString(R.string.attachment_work_materials));
            }
            mInflater.rvWorkMaterials.setLayoutManager(new LinearLayoutManager(this));
            GeneralStripAdapter mGeneralStripAdapter = new GeneralStripAdapter(fileUrlList, mViewModel, false, true, false);
            mInflater.rvWorkMaterials.setAdapter(mGeneralStripAdapter);
        } else {
            mInflater.rvWorkMaterials.setLayoutManager(new LinearLayoutManager(this));
            GeneralStripAdapter mGeneralStripAdapter = new GeneralStripAdapter(new ArrayList<>(), mViewModel, false, true, false);
            mInflater.rvWorkMaterials.setAdapter(mGeneralStripAdapter);
            mInflater.tvWorkMaterials.setText(getString(R.string.attachment_work_materials_no_data));

        }
        if (!TextUtils.isEmpty(content)) {
            mInflater.tvJobRequirementsContent.setText(content);
        } else {
            mInflater.tvJobRequirementsContent.setText("暂无数据");
        }
    }

    private void initListener() {

        //提交批阅前检查每个学生都有分值，互评时还需有教师打分；批阅成功后若本次不是有效分，弹窗询问是否设为有效分
        mInflater.tvReApprove.setOnClickListener(v -> {
            List<GroupApproveAttachmentJobReferToAnswerInfoBean.StudentListDTO> studentList = mViewModel.groupApproveAttachmentJobReferToAnswerInfoBeanMyLiveData.value().getStudentList();

            for (int i = 0; i < studentList.size(); i++) {
                GroupApproveAttachmentJobReferToAnswerInfoBean.StudentListDTO studentListDTO = studentList.get(i);
                if (TextUtils.isEmpty(studentListDTO.getScore()) || studentListDTO.getScore().equals("--")) {
                    ToastUtils.show("存在学生无分值！");
                    return;
                }
                if (Objects.equals(mViewModel.groupApproveAttachmentJobReferToAnswerInfoBeanMyLiveData.value().getIsEvaluation(), "1") || Objects.equals(mViewModel.groupApproveAttachmentJobReferToAnswerInfoBeanMyLiveData.value().getIsEvaluation(), "2")) {
                    String scorePart = studentListDTO.getScorePart();
                    if (!TextUtils.isEmpty(scorePart)) {
                        ScorePartBean scorePartBean = JSONObject.parseObject(scorePart, ScorePartBean.class);
                        if (TextUtils.isEmpty(scorePartBean.getTs())) {
                            ToastUtils.show("存在教师打分为空！");
                            return;
                        }
                    }

                }
            }

            mViewModel.groupClassGroupReView(() -> {
                ToastUtils.show("批阅成功");
                if (mViewModel.defaultGroupAttachmentJobHistoryAnswerInfBean.getIsMaxScore() == 1) {
                    ToastUtils.show("批阅成功");
                } else {
                    UiUtils.showAckDialog(this, "是否把本次成绩设为有效分？", new MyDialogListener() {
                        @Override
                        public void onClick(View v, LDialog dialog) {
                            mViewModel.setTheGradeAsAValidScoreRequest(mViewModel.defaultGroupAttachmentJobHistoryAnswerInfBean.getTaskIds(), () -> {
                                ToastUtils.show("设置成功");
                                mViewModel.refresh();
                            });
                        }

                        @Override
                        public void cancel() {
                            MyDialogListener.super.cancel();
                        }
                    });
                }

                mViewModel.getGroupApproveAttachmentJobAnswerRecordRequest();
            });
        });

        //上传附件组件
        uploadComponents = new UploadComponents(this, mViewModel.images, mInflater.includeUpload, 6, false);
        //作答记录
        mInflater.tvRecord.setOnClickListener(v -> {
            GroupApproveAttachmentJobRecordsPop.showAllClassPopupWindow(mInflater);
            groupApproveAttachmentJobRecordInfoAdapter.notifyDataSetChanged();
        });
        mInflater.tvBatchSetScore.setOnClickListener(v -> {
            GroupAttachmentJobBatchSetScoreDialog.show(this, mViewModel, s -> {
                mViewModel.studentBatchScore(s);
            });

        });
        //评分标准编辑
        mInflater.tvGradingCriteriaEditor.setOnClickListener(v -> {

            mViewModel.requestGetIsCanSetScorePart(new CustomCallBack<Object>() {
                @Override
                public void success(Object o) {

                    if (Objects.equals(Integer.valueOf((int) JSONObject.parseObject(o.toString()).get("data")), 1)) {
                        ToastUtils.show("该作业重新设置了互评得分比例，新成绩还在生成中，请稍后再来”修改教师打分“");
                    } else {
                        ResetPeerEvaluationRatioDialog.show(ApproveGroupAttachmentAssignmentsViewActivity.this, mViewModel, new CallbackByT<EvaluateInfoBean>() {
                            @Override
                            public void success(EvaluateInfoBean evaluateInfoBean) {
                                mViewModel.editScorePartRequest(evaluateInfoBean, () -> {
                                    mViewModel.getGroupApproveAttachmentJobReferToAnswerRequest(1, false);
                                });
                            }
                        });
                    }
                }

                @Override
                public void fail(Exception e) {
                    super.fail(e);
                }
            });
        });

        mInflater.tvGradingCriteriaTipTwo.setOnClickListener(v -> {
            if (Objects.equals(mViewModel.groupApproveAttachmentJobReferToAnswerInfoBeanMyLiveData.value().getIsEvaluation(), "1") || Objects.equals(mViewModel.groupApproveAttachmentJobReferToAnswerInfoBeanMyLiveData.value().getIsEvaluation(), "2")) {
                mInflater.tvGradingCriteriaTipTwo.setText("（互评得分设置）");
                mInflater.tvGradingCriteriaEditor.setVisibility(mViewModel.isPreview ? View.GONE : View.VISIBLE);
                ToastUtils.show("教师打分*" + mViewModel.evaluateInfoBean.getTeacherRatio() + "%" +
                        "+学生互评得分*" + mViewModel.evaluateInfoBean.getStudentEvalRatio() + "%" +
                        "+互评奖励得分*" + mViewModel.evaluateInfoBean.getRewardRatio() + "%");
            }


        });
    }

    @Override
    protected void setUpData() {


        mInflater.setModel(mViewModel);
        mInflater.setLifecycleOwner(this);
        mViewModel.mHomeworkBean = (HomeworkBean) getIntent().getSerializableExtra("data");
        mViewModel.resitApprovedStudentBean = (GroupWorkBean) getIntent().getSerializableExtra("data2");
        mViewModel.isPreview = getIntent().getBooleanExtra("isPreview", false);
        mViewModel.isQuick = getIntent().getBooleanExtra("isQuick", false);

        mViewModel.getGroupApproveAttachmentJobReferToAnswerRequest(1, true);
        /**
         * 跳转到图片编辑页面会用到
         */
        intentActivityRefreshLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result != null && result.getResultCode() == 1018) {
                        mViewModel.images = (List<FileUrlBean>) result.getData().getSerializableExtra("data");
                        teacherUploadFile();
                    }
                }
        );
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        return UiUtils.setViewLoading(mInflater.viewLoad);
    }
}
