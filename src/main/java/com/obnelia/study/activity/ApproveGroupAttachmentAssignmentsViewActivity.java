/*
 * Shows the grading screen for one group's attachment assignment: the assignment's requirements,
 * materials and reference answer, the selected answer record, each member's score, and the
 * teacher's own uploaded files and comments. setUpData reads the homework, group, preview and
 * quick values from the Intent, starts the first answer-info request and registers the image-edit
 * result launcher. setUpView builds the views, the answer-record popup and the listeners, then
 * attaches the observers. Data moves from view-model requests into observable fields, whose
 * observers fill the views; the record-history observer chains further requests for the job info
 * and the chosen record. Several handlers read and replace state held on the view model, such as
 * images, studentsList, evaluateInfoBean and the selected history record.
 */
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

    /**
     * Launcher for the image-editing screen, passed to every ImageAnnotationAdapter built here;
     * its callback handles only result code 1018 and then replaces mViewModel.images with the
     * returned list. It is assigned in setUpData, and each adapter reads it when the adapter is
     * built.
     */
    private ActivityResultLauncher<Intent> intentActivityRefreshLauncher;
    /**
     * Adapter of the answer-record popup, returned by
     * GroupApproveAttachmentJobRecordsPop.initPopupWindow; the record button notifies it each time
     * the popup is opened.
     */
    private GroupApproveAttachmentJobRecordInfoAdapter groupApproveAttachmentJobRecordInfoAdapter;
    /**
     * Teacher's upload widget, limited to 6 files; it is created in initListener and later fed by
     * teacherUploadFile and the no-answer branch, so initListener must run before any answer-info
     * observer fires.
     */
    private UploadComponents uploadComponents;
    /**
     * Renders the student score rows; the answer-info observer swaps its list whenever a new
     * student list arrives.
     */
    private StudentsScoreAdapter studentsScoreAdapter;

    /**
     * Fetches the screen's view model from the given provider, which returns the same instance for
     * the same owner and class.
     */
    @Override
    protected ApproveGroupAttachmentAssignmentsActivityViewModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(ApproveGroupAttachmentAssignmentsActivityViewModel.class);
    }

    /**
     * Inflates the generated binding for the approval layout with the activity's own inflater.
     */
    @Override
    protected ActivityApprovedGroupAttachmentJobViewBinding setViewBinding() {
        return ActivityApprovedGroupAttachmentJobViewBinding.inflate(getLayoutInflater());
    }

    /**
     * Reads mHomeworkBean and resitApprovedStudentBean directly for the title and job-type label,
     * so both must already be set; setUpData is the only code here that assigns them. The score
     * panel always starts hidden, and preview mode also hides the criteria editor, comment input,
     * counter, commit area and upload block.
     */
    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setStatusBarFontColor(false);
        setStatusBar(R.color.res_app_main);
        setTitle(mBinding.title, mViewModel.mHomeworkBean.getExamName(), true);
        mBinding.clScore.setVisibility(View.GONE);
        if (mViewModel.isPreview) {//预览下不显示作业评语和上传文件部分
            mBinding.tvGradingCriteriaEditor.setVisibility(View.GONE);
            mBinding.tvComments.setVisibility(View.GONE);
            mBinding.etInputComments.setVisibility(View.GONE);
            mBinding.tvNum.setVisibility(View.GONE);
            mBinding.clCommit.setVisibility(View.GONE);
            mBinding.includeUpload.clUpload.setVisibility(View.GONE);
        }
        mBinding.tvJobType.setText("小组附件作业:" + mViewModel.resitApprovedStudentBean.getGroupName());

        // A one-column GridLayoutManager places one student score row per line; the adapter starts
        // with whatever studentsList holds and is refreshed later by the answer-info observer.
        mBinding.rvStudentsScore.setLayoutManager(new GridLayoutManager(this, 1));
        studentsScoreAdapter = new StudentsScoreAdapter(mViewModel.studentsList, mViewModel);
        mBinding.rvStudentsScore.setAdapter(studentsScoreAdapter);

        // Builds the answer-record popup over the root view, titled with the group name plus
        // -作答记录; its listener handles picking a record and toggling its star.
        groupApproveAttachmentJobRecordInfoAdapter = GroupApproveAttachmentJobRecordsPop.initPopupWindow(this
                , mViewModel.resitApprovedStudentBean.getGroupName() + "-作答记录", (ViewGroup) mBinding.getRoot(), this, mViewModel, new GroupApproveAttachmentJobRecordsPop.SelectGroupListener() {
                    @Override
                    public void selectRecord(GroupAttachmentJobHistoryAnswerInfBean groupAttachmentJobHistoryAnswerInfBean) {
                        // Picking a record stores it as the view model's current record and
                        // reloads that record's answer details; a null pick is ignored, so the
                        // current selection stays.
                        if (groupAttachmentJobHistoryAnswerInfBean != null) {
                            mViewModel.defaultGroupAttachmentJobHistoryAnswerInfBean = groupAttachmentJobHistoryAnswerInfBean;
                            mViewModel.getGroupApproveAttachmentJobAnswerRecordRequest();
                        }
                    }

                    @Override
                    public void setStar(GroupAttachmentJobHistoryAnswerInfBean groupAttachmentJobHistoryAnswerInfBean) {
                        // isTop 0 stars the record and 1 removes the star; any other value sends
                        // nothing.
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

    /**
     * Joins the record's task ids with commas and no trailing comma, e.g. [31, 32, 33] becomes
     * "31,32,33" and a single id [31] becomes "31"; an empty list sends an empty string. Only
     * after the cancel request succeeds does refresh run on the view model.
     */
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

    /**
     * Same comma joining as setCancelStarRequest, e.g. [7, 9] gives "7,9", but the ids go to
     * setStarGroupRequest; refresh runs only on success.
     */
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

    /**
     * Registers the observers that turn view-model results into views; the answer-info observer
     * calls uploadComponents, which initListener creates before this runs.
     */
    private void setDataObserve() {
        mViewModel.groupAttachmentJobHistoryAnswerInfBeanList.observe(this, groupAttachmentJobHistoryAnswerInfBeans -> {
            // Only a non-empty record history triggers loading the assignment's job info and the
            // selected record's answer details; a null or empty list leaves those sections
            // untouched.
            if (groupAttachmentJobHistoryAnswerInfBeans != null && groupAttachmentJobHistoryAnswerInfBeans.size() > 0) {//有作答记录时获取作业信息及作答详情
                mViewModel.getGroupAttachmentJobInfoRequest();

                mViewModel.getGroupApproveAttachmentJobAnswerRecordRequest();
            }

        });
        // Shows the record count on the record button, e.g. a count of 3 reads 作答记录(3次).
        mViewModel.totalRecordCount.observe(this, s -> mBinding.tvRecord.setText("作答记录(" + s + "次)"));

        /**
         * 作业信息回调，展示作业要求、操作素材及参考答案
         */
        mViewModel.approveAttachmentAssignmentsBeanMyLiveData.observe(this, approveAttachmentAssignmentsBean -> {
            if (approveAttachmentAssignmentsBean != null) {
                groupAttachmentJob(approveAttachmentAssignmentsBean);
            }
        });
        // Fills the grading-mode label, the student's answer, the teacher files and the
        // per-student scores from one answer-info response.
        mViewModel.groupApproveAttachmentJobReferToAnswerInfoBeanMyLiveData.observe(this, groupApproveAttachmentJobReferToAnswerInfoBean -> {
            if (groupApproveAttachmentJobReferToAnswerInfoBean != null) {
                // isEvaluation "1" or "2" selects the peer-evaluation label and shows the criteria
                // editor unless in preview; any other value, null included, shows the
                // teacher-scoring label and hides the editor.
                if (Objects.equals(groupApproveAttachmentJobReferToAnswerInfoBean.getIsEvaluation(), "1") || Objects.equals(groupApproveAttachmentJobReferToAnswerInfoBean.getIsEvaluation(), "2")) {
                    mBinding.tvGradingCriteriaTipTwo.setText("（互评得分设置）");
                    if (mViewModel.isPreview) {
                        mBinding.tvGradingCriteriaEditor.setVisibility(View.GONE);
                    } else {
                        mBinding.tvGradingCriteriaEditor.setVisibility(View.VISIBLE);
                    }
                } else {
                    mBinding.tvGradingCriteriaTipTwo.setText("（教师评分）");
                    mBinding.tvGradingCriteriaEditor.setVisibility(View.GONE);
                }
                // With an exam record present, the student's name, rich-text answer, comment
                // content, attachments and teacher files all come from that record;
                // contentLiveData is set from the record's content.
                if (groupApproveAttachmentJobReferToAnswerInfoBean.getStudentExamRecords() != null) {
                    GroupApproveAttachmentJobReferToAnswerInfoBean.StudentExamRecordsDTO studentExamRecords = groupApproveAttachmentJobReferToAnswerInfoBean.getStudentExamRecords();
                    mBinding.tvStudentAnswer.setText(studentExamRecords.getStudentName() + ":");
                    studentReferToAnswer(studentExamRecords);
                    mViewModel.contentLiveData.setValue(studentExamRecords.getContent());
                    studentsReferToFile(studentExamRecords);
                    teacherUploadFile(studentExamRecords);
                } else {
                    /**
                     * 考试未作答
                     * 展示无作答布局
                     */
                    mBinding.rvStudentReferToAnswer.setLayoutManager(new LinearLayoutManager(this));
                    // The empty adapter and the new empty images list clear the previous record's
                    // attachments and teacher files, so switching to an unanswered record shows
                    // nothing left over from the last one.
                    ImageAnnotationAdapter studentReferToAnswerAdapter = new ImageAnnotationAdapter(new ArrayList<>(), intentActivityRefreshLauncher, false);
                    studentReferToAnswerAdapter.setViewModel(mViewModel);
                    mBinding.rvStudentReferToAnswer.setAdapter(studentReferToAnswerAdapter);
                    mViewModel.images = new ArrayList<>();
                    uploadComponents.setFiles(this, mViewModel.images, mBinding.includeUpload.rvPictureList);
                    mBinding.tvAttachmentFlag.setText(getString(R.string.attachment_file_no_data));

                    mBinding.llStudentReferToText.removeAllViews();

                    // A fresh web view with the placeholder text replaces the old answer view, the
                    // same output as the blank-answer case in studentReferToAnswer.
                    AgentWebView mAgentWebView = new AgentWebView(this);
                    mAgentWebView.loadData("暂无数据"

                                    + WebTools.getCssHeadHasLabel()
                                    + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">"
                            , "text/html; charset=UTF-8", null);
                    mBinding.llStudentReferToText.addView(mAgentWebView);

                }
                // A present student list replaces studentsList and feeds the score adapter, with
                // the label switching to no-data when it has 0 entries; a missing list shows the
                // no-data label and gives the adapter a new empty list.
                if (groupApproveAttachmentJobReferToAnswerInfoBean.getStudentList() != null) {
                    mViewModel.studentsList = groupApproveAttachmentJobReferToAnswerInfoBean.getStudentList();
                    if (mViewModel.studentsList.size() == 0) {
                        mBinding.tvStudentsScore.setText("得分：暂无数据");
                    } else {
                        mBinding.tvStudentsScore.setText("得分：");
                    }
                    studentsScoreAdapter.setList(mViewModel.studentsList);
                } else {
                    mBinding.tvStudentsScore.setText("得分：暂无数据");
                    studentsScoreAdapter.setList(new ArrayList<>());
                }
            }

        });
    }

    /**
     * Parses the record's teacherFile JSON into mViewModel.images, or uses a new empty list when
     * the string is blank, then redraws the upload list. The old picture views are removed first
     * so only the new record's files are drawn, and images becomes the list that the upload widget
     * and the image-edit result handler work with.
     */
    private void teacherUploadFile(GroupApproveAttachmentJobReferToAnswerInfoBean.StudentExamRecordsDTO studentExamRecords) {
        String teacherFile = studentExamRecords.getTeacherFile();

        mBinding.includeUpload.rvPictureList.removeAllViews();
        if (!TextUtils.isEmpty(teacherFile)) {
            mViewModel.images = JSONTools.parseArray(teacherFile, FileUrlBean.class);
            uploadComponents.setFiles(this, mViewModel.images, mBinding.includeUpload.rvPictureList);
        } else {
            mViewModel.images = new ArrayList<>();
            uploadComponents.setFiles(this, mViewModel.images, mBinding.includeUpload.rvPictureList);
        }
    }

    /**
     * Redraws the upload list from the current mViewModel.images without parsing anything; the
     * image-edit result handler calls it after replacing that list.
     */
    private void teacherUploadFile() {
        mBinding.includeUpload.rvPictureList.removeAllViews();
        uploadComponents.setFiles(this, mViewModel.images, mBinding.includeUpload.rvPictureList);
    }

    /**
     * Parses the student's fileInfo JSON into the attachment list shown by an
     * ImageAnnotationAdapter that carries the edit launcher. The header switches to its no-data
     * text when the string is blank or when the parsed list is null or has 0 items.
     */
    private void studentsReferToFile(GroupApproveAttachmentJobReferToAnswerInfoBean.StudentExamRecordsDTO studentExamRecords) {
        String studentAnswerFileStr = studentExamRecords.getFileInfo();
        if (!TextUtils.isEmpty(studentAnswerFileStr)) {
            List<FileUrlBean> studentReferToAnswerFileList = JSONTools.parseArray(studentAnswerFileStr, FileUrlBean.class);
            if (studentReferToAnswerFileList == null || studentReferToAnswerFileList.size() == 0) {
                mBinding.tvAttachmentFlag.setText(getString(R.string.attachment_file_no_data));
            } else {
                mBinding.tvAttachmentFlag.setText(getString(R.string.attachment_file));
            }
            mBinding.rvStudentReferToAnswer.setLayoutManager(new LinearLayoutManager(this));
            ImageAnnotationAdapter studentReferToAnswerAdapter = new ImageAnnotationAdapter(studentReferToAnswerFileList, intentActivityRefreshLauncher, false);
            studentReferToAnswerAdapter.setViewModel(mViewModel);
            mBinding.rvStudentReferToAnswer.setAdapter(studentReferToAnswerAdapter);
        } else {

            mBinding.rvStudentReferToAnswer.setLayoutManager(new LinearLayoutManager(this));
            ImageAnnotationAdapter studentReferToAnswerAdapter = new ImageAnnotationAdapter(new ArrayList<>(), intentActivityRefreshLauncher, false);
            studentReferToAnswerAdapter.setViewModel(mViewModel);
            mBinding.rvStudentReferToAnswer.setAdapter(studentReferToAnswerAdapter);
            mBinding.tvAttachmentFlag.setText(getString(R.string.attachment_file_no_data));

        }
    }

    /**
     * Renders the student's answer as HTML in a new AgentWebView, appending the shared CSS head
     * and a device-width viewport meta tag. The container is emptied first so it holds only one
     * answer view, and a blank answer shows 暂无数据 with the same styling.
     */
    private void studentReferToAnswer(GroupApproveAttachmentJobReferToAnswerInfoBean.StudentExamRecordsDTO studentExamRecords) {
        String studentAnswer = studentExamRecords.getStuAnswer();
        if (!TextUtils.isEmpty(studentAnswer)) {
            mBinding.llStudentReferToText.removeAllViews();
            AgentWebView mAgentWebView = new AgentWebView(this);
            mAgentWebView.loadDataWithBaseURL(null, studentAnswer + WebTools.getCssHeadHasLabel()
                            + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">"
                    , "text/html", "UTF-8", null);
            mBinding.llStudentReferToText.addView(mAgentWebView);

        } else {
            mBinding.llStudentReferToText.removeAllViews();
            AgentWebView mAgentWebView = new AgentWebView(this);
            mAgentWebView.loadData("暂无数据"

                            + WebTools.getCssHeadHasLabel()
                            + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">"
                    , "text/html; charset=UTF-8", null);
            mBinding.llStudentReferToText.addView(mAgentWebView);
        }
    }

    /**
     * Fills the assignment section: requirements text, operation materials and reference answer
     * (text plus files). A non-empty evaluation JSON is parsed into evaluateInfoBean, which the
     * criteria-tip click later reads for its ratio toast; a blank evaluation keeps whatever value
     * was there before.
     */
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
        // When both the reference-file JSON and the reference text are blank, an empty list and
        // the no-data header are shown and the text view is hidden.
        if (TextUtils.isEmpty(referenceAnswerStr) && TextUtils.isEmpty(referenceAnswerText)) {
            mBinding.rvReferToAnswer.setLayoutManager(new LinearLayoutManager(this));
            GeneralStripAdapter mGeneralStripAdapter = new GeneralStripAdapter(new ArrayList<>(), mViewModel, false, true, false);
            mBinding.rvReferToAnswer.setAdapter(mGeneralStripAdapter);
            mBinding.tvTeacherAnswerText.setVisibility(View.GONE);
            mBinding.tvReferToTheAnswer.setText(getString(R.string.attachment_refer_to_answer_no_data));

        } else {
            mBinding.tvReferToTheAnswer.setText(getString(R.string.attachment_refer_to_answer));
            if (TextUtils.isEmpty(referenceAnswerText)) {
                mBinding.tvTeacherAnswerText.setVisibility(View.GONE);
            } else {
                mBinding.tvTeacherAnswerText.setVisibility(View.VISIBLE);
                mBinding.tvTeacherAnswerText.setText(referenceAnswerText);
            }
            // With a non-blank file string, the header still falls back to no-data if the list
            // parses to null or 0 items and there is no reference text; e.g. 0 files with blank
            // text gives no-data, while 0 files with text present keeps the normal header.
            if (!TextUtils.isEmpty(approveAttachmentAssignmentsBean.getReferenceAnswer())) {
                List<FileUrlBean> referToAnswerList = JSONTools.parseArray(approveAttachmentAssignmentsBean.getReferenceAnswer(), FileUrlBean.class);
                if ((referToAnswerList == null || referToAnswerList.size() == 0) && TextUtils.isEmpty(approveAttachmentAssignmentsBean.getReferenceAnswerText())) {
                    mBinding.tvReferToTheAnswer.setText(getString(R.string.attachment_refer_to_answer_no_data));
                }
                mBinding.rvReferToAnswer.setLayoutManager(new LinearLayoutManager(this));
                GeneralStripAdapter mGeneralStripAdapter = new GeneralStripAdapter(referToAnswerList, mViewModel, false, true, false);
                mGeneralStripAdapter.setViewModel(mViewModel);
                mBinding.rvReferToAnswer.setAdapter(mGeneralStripAdapter);
            } else {
                mBinding.rvReferToAnswer.setLayoutManager(new LinearLayoutManager(this));
                GeneralStripAdapter mGeneralStripAdapter = new GeneralStripAdapter(new ArrayList<>());
                mGeneralStripAdapter.setViewModel(mViewModel);
                mBinding.rvReferToAnswer.setAdapter(mGeneralStripAdapter);

            }
        }
        // Operation materials follow the same rule: a blank string, or one that parses to null or
        // 0 items, shows the no-data header, otherwise the files are listed under the normal
        // header.
        if (!TextUtils.isEmpty(operationMaterialsStr)) {
            List<FileUrlBean> fileUrlList = JSONTools.parseArray(operationMaterialsStr, FileUrlBean.class);
            if (fileUrlList == null || fileUrlList.size() == 0) {
                mBinding.tvWorkMaterials.setText(getString(R.string.attachment_work_materials_no_data));
            } else {
                mBinding.tvWorkMaterials.setText(getString(R.string.attachment_work_materials));
            }
            mBinding.rvWorkMaterials.setLayoutManager(new LinearLayoutManager(this));
            GeneralStripAdapter mGeneralStripAdapter = new GeneralStripAdapter(fileUrlList, mViewModel, false, true, false);
            mBinding.rvWorkMaterials.setAdapter(mGeneralStripAdapter);
        } else {
            mBinding.rvWorkMaterials.setLayoutManager(new LinearLayoutManager(this));
            GeneralStripAdapter mGeneralStripAdapter = new GeneralStripAdapter(new ArrayList<>(), mViewModel, false, true, false);
            mBinding.rvWorkMaterials.setAdapter(mGeneralStripAdapter);
            mBinding.tvWorkMaterials.setText(getString(R.string.attachment_work_materials_no_data));

        }
        // A blank requirement falls back to the placeholder text instead of an empty view.
        if (!TextUtils.isEmpty(content)) {
            mBinding.tvJobRequirementsContent.setText(content);
        } else {
            mBinding.tvJobRequirementsContent.setText("暂无数据");
        }
    }

    /**
     * Wires the approve, record, batch-score, criteria-edit and criteria-tip buttons and creates
     * the upload widget; setUpView calls it before setDataObserve so uploadComponents exists when
     * the observers use it.
     */
    private void initListener() {

        //提交批阅前检查每个学生都有分值，互评时还需有教师打分；批阅成功后若本次不是有效分，弹窗询问是否设为有效分
        mBinding.tvReApprove.setOnClickListener(v -> {
            // Reads the student list from the latest answer-info value, so that response must have
            // arrived with a non-null list. Every student needs a score that is neither empty nor
            // "--", and in peer mode (isEvaluation "1" or "2") a non-empty scorePart must also
            // carry a teacher score ts. The first failure shows a toast and nothing is sent; e.g.
            // scores 80, "--", 90 stop at the second student.
            List<GroupApproveAttachmentJobReferToAnswerInfoBean.StudentListDTO> studentList = mViewModel.groupApproveAttachmentJobReferToAnswerInfoBeanMyLiveData.value().getStudentList();

            for (int i = 0; i < studentList.size(); i++) {
                GroupApproveAttachmentJobReferToAnswerInfoBean.StudentListDTO studentListDTO = studentList.get(i);
                if (TextUtils.isEmpty(studentListDTO.getScore()) || studentListDTO.getScore().equals("--")) {
                    ToastUtils.show("存在学生无分值！");
                    return;
                }
                if (Objects.equals(mViewModel.groupApproveAttachmentJobReferToAnswerInfoBeanMyLiveData.value().getIsEvaluation(), "1") || Objects.equals(mViewModel.groupApproveAttachmentJobReferToAnswerInfoBeanMyLiveData.value().getIsEvaluation(), "2")) {
                    String scorePart = studentListDTO.getScorePart();
                    // A blank scorePart skips the teacher-score check, so only students with
                    // scorePart JSON are tested for ts.
                    if (!TextUtils.isEmpty(scorePart)) {
                        ScorePartBean scorePartBean = JSONObject.parseObject(scorePart, ScorePartBean.class);
                        if (TextUtils.isEmpty(scorePartBean.getTs())) {
                            ToastUtils.show("存在教师打分为空！");
                            return;
                        }
                    }

                }
            }

            // After a successful review, a record whose isMaxScore is 1 gets only a toast. Any
            // other value opens a dialog asking whether to make this attempt the valid score,
            // which sends the current record's task ids and calls refresh once that is set. The
            // answer details reload right away in both cases, without waiting for the dialog.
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
        uploadComponents = new UploadComponents(this, mViewModel.images, mBinding.includeUpload, 6, false);
        //作答记录
        mBinding.tvRecord.setOnClickListener(v -> {
            // Opens the record popup and notifies its adapter so the current history list is
            // redrawn.
            GroupApproveAttachmentJobRecordsPop.showAllClassPopupWindow(mBinding);
            groupApproveAttachmentJobRecordInfoAdapter.notifyDataSetChanged();
        });
        mBinding.tvBatchSetScore.setOnClickListener(v -> {
            // Hands the value returned by the batch dialog to studentBatchScore on the view model.
            GroupAttachmentJobBatchSetScoreDialog.show(this, mViewModel, s -> {
                mViewModel.studentBatchScore(s);
            });

        });
        //评分标准编辑
        mBinding.tvGradingCriteriaEditor.setOnClickListener(v -> {

            // Asks the server whether the score split may be edited now. The response text is
            // parsed as JSON and its data field cast to int; 1 means the scores from an earlier
            // ratio change are still being generated, so only a toast is shown. Otherwise the
            // ratio dialog opens, and once editScorePartRequest succeeds the answer info is
            // reloaded with (1, false) instead of the initial (1, true).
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

        // In peer mode, tapping the tip sets the label and editor visibility again and toasts the
        // weighting formula from evaluateInfoBean; e.g. ratios 60, 30 and 10 read
        // 教师打分*60%+学生互评得分*30%+互评奖励得分*10%. This depends on evaluateInfoBean having been parsed from
        // the assignment's evaluation JSON.
        mBinding.tvGradingCriteriaTipTwo.setOnClickListener(v -> {
            if (Objects.equals(mViewModel.groupApproveAttachmentJobReferToAnswerInfoBeanMyLiveData.value().getIsEvaluation(), "1") || Objects.equals(mViewModel.groupApproveAttachmentJobReferToAnswerInfoBeanMyLiveData.value().getIsEvaluation(), "2")) {
                mBinding.tvGradingCriteriaTipTwo.setText("（互评得分设置）");
                mBinding.tvGradingCriteriaEditor.setVisibility(mViewModel.isPreview ? View.GONE : View.VISIBLE);
                ToastUtils.show("教师打分*" + mViewModel.evaluateInfoBean.getTeacherRatio() + "%" +
                        "+学生互评得分*" + mViewModel.evaluateInfoBean.getStudentEvalRatio() + "%" +
                        "+互评奖励得分*" + mViewModel.evaluateInfoBean.getRewardRatio() + "%");
            }


        });
    }

    /**
     * Reads the screen's inputs from the Intent extras "data" (HomeworkBean) and "data2"
     * (GroupWorkBean), plus the isPreview and isQuick flags, both defaulting to false. Setting the
     * model and the lifecycle owner on the binding lets layout expressions follow observable data.
     */
    @Override
    protected void setUpData() {


        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        mViewModel.mHomeworkBean = (HomeworkBean) getIntent().getSerializableExtra("data");
        mViewModel.resitApprovedStudentBean = (GroupWorkBean) getIntent().getSerializableExtra("data2");
        mViewModel.isPreview = getIntent().getBooleanExtra("isPreview", false);
        mViewModel.isQuick = getIntent().getBooleanExtra("isQuick", false);

        // The first answer-info request passes (1, true); the grading-criteria edit later reloads
        // with (1, false).
        mViewModel.getGroupApproveAttachmentJobReferToAnswerRequest(1, true);
        /**
         * 跳转到图片编辑页面会用到
         */
        intentActivityRefreshLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Only result code 1018 is handled: the list returned under "data" replaces
                    // images and the upload list is redrawn; any other result leaves images
                    // unchanged.
                    if (result != null && result.getResultCode() == 1018) {
                        mViewModel.images = (List<FileUrlBean>) result.getData().getSerializableExtra("data");
                        teacherUploadFile();
                    }
                }
        );
    }

    /**
     * Builds the loading skeleton over the viewLoad area through UiUtils.
     */
    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }
}
