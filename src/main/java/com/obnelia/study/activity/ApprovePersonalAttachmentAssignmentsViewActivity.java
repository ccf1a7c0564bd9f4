/*
 * Shows a teacher one student's answer to an attachment assignment and lets the teacher score it,
 * comment on it and submit the review. setUpData reads the homework and the default student record
 * from the intent, then asks the view model for the record list, the assignment info and the
 * student's answer. Results come back through the LiveData observers registered in setDataObserve,
 * which fill the assignment section and the answer section. The answer-record popup lets the
 * teacher pick another record, which reloads the answer, or pin and unpin records, which refreshes
 * the data. The view model holds the state that all of these read and write: mHomeworkBean,
 * studentLearnDetaileInfo, images and problemRecordId.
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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.hjq.toast.ToastUtils;
import com.just.agentweb.AgentWebView;
import com.obnelia.study.R;
import com.obnelia.study.adapter.GeneralStripAdapter;
import com.obnelia.study.adapter.ImageAnnotationAdapter;
import com.obnelia.study.adapter.PersonalApproveAttachmentJobStudentRecordInfoAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.ApproveAttachmentAssignmentsBean;
import com.obnelia.study.bean.FileUrlBean;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.bean.PersonalAttachmentJobStudentAnswerInfoBean;
import com.obnelia.study.bean.ResitApprovedStudentBean;
import com.obnelia.study.databinding.ActivityApprovedPersonalAttachmentJobViewBinding;
import com.obnelia.study.dialog.PersonalApproveAttachmentJobStudentsRecordPop;
import com.obnelia.study.model.ApprovePersonalAttachmentAssignmentsActivityViewModel;
import com.obnelia.study.tools.JSONTools;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.tools.WebTools;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.DecimalInputTextWatcher;
import com.obnelia.study.view.UploadComponents;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 个人批阅附件作业内容
 */
public class ApprovePersonalAttachmentAssignmentsViewActivity extends BaseActivity<ActivityApprovedPersonalAttachmentJobViewBinding, ApprovePersonalAttachmentAssignmentsActivityViewModel> {
    /**
     * Registered in setUpData and handed to every ImageAnnotationAdapter, so activities launched
     * from an attachment row report back here; only result code 1018 is acted on.
     */
    private ActivityResultLauncher<Intent> intentActivityRefreshLauncher;
    /**
     * Draws the teacher's uploaded files inside includeUpload. Because mViewModel.images is later
     * reassigned to new lists, every such change is followed by a setFiles call rather than
     * relying on the list given at construction.
     */
    private UploadComponents uploadComponents;
    /**
     * Adapter returned when the popup is built; it is notified each time the popup is opened so
     * its rows reflect current data.
     */
    private PersonalApproveAttachmentJobStudentRecordInfoAdapter personalApproveAttachmentJobStudentRecordInfoAdapter;

    @Override
    protected ApprovePersonalAttachmentAssignmentsActivityViewModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(ApprovePersonalAttachmentAssignmentsActivityViewModel.class);
    }

    @Override
    protected ActivityApprovedPersonalAttachmentJobViewBinding setViewBinding() {
        return ActivityApprovedPersonalAttachmentJobViewBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        // Reads mViewModel.mHomeworkBean, which setUpData fills from the intent extra, so that
        // value must be set before this method runs.
        setStatusBarFontColor(false);
        setStatusBar(R.color.res_app_main);
        setTitle(mBinding.title, mViewModel.mHomeworkBean.getExamName(), true);
        // "1" shows the score area and labels the assignment as individual, "2" hides the score
        // area and labels it as a group assignment; any other value leaves both views as the
        // layout defines them.
        if ("1".equals(mViewModel.mHomeworkBean.getFileExamTypeId())) {
            mBinding.tvJobType.setText("个人附件作业");
            mBinding.clScore.setVisibility(View.VISIBLE);
        } else if ("2".equals(mViewModel.mHomeworkBean.getFileExamTypeId())) {
            mBinding.clScore.setVisibility(View.GONE);
            mBinding.tvJobType.setText("小组附件作业");
        }
        // Builds the popup once, anchored on the root view; the listener decides what picking or
        // starring a record does.
        personalApproveAttachmentJobStudentRecordInfoAdapter = PersonalApproveAttachmentJobStudentsRecordPop.initPopupWindow(this, "作答记录", (ViewGroup) mBinding.getRoot(), this, mViewModel, new PersonalApproveAttachmentJobStudentsRecordPop.SelectGroupListener() {
            @Override
            public void selectRecord(ResitApprovedStudentBean studentLearnDetaileInfo) {
                if (studentLearnDetaileInfo != null) {
                    // The selected record is stored before the request so the answer request works
                    // on the newly chosen record.
                    mViewModel.studentLearnDetaileInfo = studentLearnDetaileInfo;
                    mViewModel.getPersonalAttachmentJobStudentAnswerRequest();
                }
            }

            @Override
            public void setStar(ResitApprovedStudentBean resitApprovedStudentBean) {
                // An isTop of 0 means the record is not pinned, so it gets pinned; any other value
                // unpins it.
                if (resitApprovedStudentBean.getIsTop() == 0) {
                    setStarAction(resitApprovedStudentBean);
                } else {
                    setCancelStarAction(resitApprovedStudentBean);
                }
            }
        });
        uploadComponents = new UploadComponents(this, mViewModel.images, mBinding.includeUpload, 6, false);
        initListener();
        setDataObserve();
    }

    /**
     * 取消置顶
     */
    private void setCancelStarAction(ResitApprovedStudentBean resitApprovedStudentBean) {
        // Unpins the record. On success, if the currently shown record's taskId equals the row's
        // id, its local flag is cleared so it matches without waiting for the reload.
        mViewModel.setStarCancelRequest(resitApprovedStudentBean.getId(), new Callback() {
            @Override
            public void success() {
                if (Objects.equals(mViewModel.studentLearnDetaileInfo.getTaskId(), resitApprovedStudentBean.getId())) {
                    mViewModel.studentLearnDetaileInfo.setIsTop(0);
                }
                // Runs only inside success, so a failed request leaves the screen unchanged.
                mViewModel.refresh();
            }
        });
    }

    /**
     * 制定置顶
     */
    private void setStarAction(ResitApprovedStudentBean resitApprovedStudentBean) {
        // Mirror of setCancelStarAction: pins the record, sets the flag to 1 on the matching
        // current record, then refreshes.
        mViewModel.setStarRequest(resitApprovedStudentBean.getId(), new Callback() {
            @Override
            public void success() {
                if (Objects.equals(mViewModel.studentLearnDetaileInfo.getTaskId(), resitApprovedStudentBean.getId())) {
                    mViewModel.studentLearnDetaileInfo.setIsTop(1);
                }
                mViewModel.refresh();

            }
        });
    }

    private void setDataObserve() {
        // A null value is ignored, so earlier content stays on screen until real data arrives.
        mViewModel.approveAttachmentAssignmentsBeanMyLiveData.observe(this, approveAttachmentAssignmentsBean -> {
            if (null != approveAttachmentAssignmentsBean) {
                //试题内容/总分
                personalAttachmentJobContent(approveAttachmentAssignmentsBean);
            }
        });
        mViewModel.personalAttachmentJobStudentAnswerInfoBeanLiveData.observe(this, personalAttachmentJobStudentAnswerInfoBean -> {
            if (null != personalAttachmentJobStudentAnswerInfoBean) {
                //参考答案/学生作答文本及附件/教师评语(文本)及批阅文件/得分情况
                personalAttachmentJobReferToAnswer(personalAttachmentJobStudentAnswerInfoBean);
            }
        });
        mViewModel.totalRecordLiveData.observe(this, totalRecord -> {
            if (!TextUtils.isEmpty(totalRecord)) {
                // For example, a totalRecord of "3" gives the label 作答记录(3次); an empty value
                // leaves the label unchanged.
                mBinding.tvTranscriptOfAnswers.setText("作答记录" + "(" + totalRecord + "次)");
            }
        });
    }

    /**
     * 试题内容/总分
     *
     * @param approveAttachmentAssignmentsBean 作业内容
     */
    private void personalAttachmentJobContent(ApproveAttachmentAssignmentsBean approveAttachmentAssignmentsBean) {
        //试题内容
        String content = approveAttachmentAssignmentsBean.getContent();
        // With no content only the heading switches to the no-data string, and the content view
        // keeps whatever text it already had.
        if (!TextUtils.isEmpty(content)) {
            mBinding.tvJobRequirements.setText(getString(R.string.attachment_job_requirements));
            mBinding.tvJobRequirementsContent.setText(content);
        } else {
            mBinding.tvJobRequirements.setText(getString(R.string.attachment_job_requirements_no_data));
        }
        //总分
        String totalScore = approveAttachmentAssignmentsBean.getTotalScore();
        // The total score string is wrapped as is, so "100" shows as (100)分.
        mBinding.stvTotalScore.setText("(" + totalScore + ")分");
        //作业材料
        String operationMaterials = approveAttachmentAssignmentsBean.getOperationMaterials();
        if (!TextUtils.isEmpty(operationMaterials)) {
            // The materials field is a JSON array of FileUrlBean. If it parses to nothing, the
            // no-data heading is shown, but a new adapter is still installed so files from earlier
            // data are replaced.
            List<FileUrlBean> fileUrlBeans = JSONTools.parseArray(operationMaterials, FileUrlBean.class);
            if (fileUrlBeans == null || fileUrlBeans.size() == 0) {
                mBinding.rvWorkMaterials.setLayoutManager(new LinearLayoutManager(this));
                GeneralStripAdapter generalStripAdapter = new GeneralStripAdapter(fileUrlBeans, mViewModel, false, true, false);
                mBinding.rvWorkMaterials.setAdapter(generalStripAdapter);
                mBinding.tvWorkMaterials.setText(getString(R.string.attachment_work_materials_no_data));
            } else {
                mBinding.tvWorkMaterials.setText(getString(R.string.attachment_work_materials));
                mBinding.rvWorkMaterials.setLayoutManager(new LinearLayoutManager(this));
                GeneralStripAdapter generalStripAdapter = new GeneralStripAdapter(fileUrlBeans, mViewModel, false, true, false);
                mBinding.rvWorkMaterials.setAdapter(generalStripAdapter);
            }
        } else {
            // An empty materials field installs an adapter over an empty list, which clears the
            // list.
            mBinding.rvWorkMaterials.setLayoutManager(new LinearLayoutManager(this));
            GeneralStripAdapter generalStripAdapter = new GeneralStripAdapter(new ArrayList<>(), mViewModel, false, true, false);
            mBinding.rvWorkMaterials.setAdapter(generalStripAdapter);
            mBinding.tvWorkMaterials.setText(getString(R.string.attachment_work_materials_no_data));
        }
        // The student name comes from the record selected when the assignment info arrived;
        // choosing another record in the popup reloads only the answer.
        mBinding.tvStudentAnswer.setText("学生答案：(" + mViewModel.studentLearnDetaileInfo.getStudentName() + ")");

        //参考答案
        String referenceAnswer = approveAttachmentAssignmentsBean.getReferenceAnswer();
        String referenceAnswerText = approveAttachmentAssignmentsBean.getReferenceAnswerText();
        // The no-data heading is used only when both the file JSON and the text answer are empty.
        // The text view is hidden and the file list is cleared.
        if (TextUtils.isEmpty(referenceAnswer) && TextUtils.isEmpty(referenceAnswerText)) {
            mBinding.rvReferToAnswer.setLayoutManager(new LinearLayoutManager(this));
            GeneralStripAdapter generalStripAdapter = new GeneralStripAdapter(new ArrayList<>(), mViewModel, false, true, false);
            mBinding.rvReferToAnswer.setAdapter(generalStripAdapter);

            mBinding.tvTeacherAnswerText.setVisibility(View.GONE);
            mBinding.tvReferToTheAnswer.setText(getString(R.string.attachment_refer_to_answer_no_data));
        } else {
            mBinding.tvReferToTheAnswer.setText(getString(R.string.attachment_refer_to_answer));
            // The reference text is shown only when present, independent of whether reference
            // files exist.
            if (TextUtils.isEmpty(referenceAnswerText)) {
                mBinding.tvTeacherAnswerText.setVisibility(View.GONE);
            } else {
                mBinding.tvTeacherAnswerText.setVisibility(View.VISIBLE);
                mBinding.tvTeacherAnswerText.setText(referenceAnswerText);
            }
            if (!TextUtils.isEmpty(approveAttachmentAssignmentsBean.getReferenceAnswer())) {
                List<FileUrlBean> fileUrlBeans = JSONTools.parseArray(approveAttachmentAssignmentsBean.getReferenceAnswer(), FileUrlBean.class);
                // A file field that parses to nothing, such as "[]", together with empty text
                // still falls back to the no-data heading, even though the raw field was not
                // empty.
                if ((fileUrlBeans == null || fileUrlBeans.size() == 0) && TextUtils.isEmpty(approveAttachmentAssignmentsBean.getReferenceAnswerText())) {
                    mBinding.tvReferToTheAnswer.setText(getString(R.string.attachment_refer_to_answer_no_data));
                }
                mBinding.rvReferToAnswer.setLayoutManager(new LinearLayoutManager(this));
                // This branch uses a different GeneralStripAdapter constructor than the materials
                // list, and the view model is attached afterwards with setViewModel.
                GeneralStripAdapter generalStripAdapter = new GeneralStripAdapter(fileUrlBeans, false);
                generalStripAdapter.setViewModel(mViewModel);
                mBinding.rvReferToAnswer.setAdapter(generalStripAdapter);
            } else {
                mBinding.rvReferToAnswer.setLayoutManager(new LinearLayoutManager(this));
                GeneralStripAdapter generalStripAdapter = new GeneralStripAdapter(new ArrayList<>());
                generalStripAdapter.setViewModel(mViewModel);
                mBinding.rvReferToAnswer.setAdapter(generalStripAdapter);
            }
        }
    }

    /**
     * 参考答案/学生作答文本及附件/教师评语(文本)及批阅文件/得分情况
     *
     * @param personalAttachmentJobStudentAnswerInfoBean 学生答案
     */
    private void personalAttachmentJobReferToAnswer(PersonalAttachmentJobStudentAnswerInfoBean personalAttachmentJobStudentAnswerInfoBean) {
        // Every non-null question overwrites problemRecordId, images and the same answer views, so
        // when there are several questions the last non-null one decides what is shown and stored.
        List<PersonalAttachmentJobStudentAnswerInfoBean.QuestionsDTO> questions = personalAttachmentJobStudentAnswerInfoBean.getQuestions();
        if (questions != null) {
            for (int i = 0; i < questions.size(); i++) {
                PersonalAttachmentJobStudentAnswerInfoBean.QuestionsDTO questionsDTO = questions.get(i);
                if (questionsDTO != null) {
                    // Kept on the view model rather than in the activity, so it stays available
                    // after this method returns.
                    mViewModel.problemRecordId = questionsDTO.getProblemRecordId();

                    //学生文本及附件
                    studentsReferToAnswerAndFile(questionsDTO);
                    //教师评语及得分情况
                    teacherCommentTextAndScore(questionsDTO);
                    //教师上传的文件
                    String teacherFile = questionsDTO.getTeacherFile();
                    // Teacher files arrive as a JSON array and replace images; an empty field
                    // resets images to a new empty list, so the previous student's files are not
                    // carried over.
                    if (!TextUtils.isEmpty(teacherFile)) {
                        mViewModel.images = JSONTools.parseArray(teacherFile, FileUrlBean.class);
                        uploadComponents.setFiles(this, mViewModel.images, mBinding.includeUpload.rvPictureList);
                    } else {
                        mViewModel.images = new ArrayList<>();
                        uploadComponents.setFiles(this, mViewModel.images, mBinding.includeUpload.rvPictureList);
                    }
                } else {
                    // A null question resets the student-answer views to placeholders: an empty
                    // attachment list, no teacher files and a placeholder web page. The score and
                    // comment are left untouched.
                    mBinding.rvStudentReferToAnswer.setLayoutManager(new LinearLayoutManager(this));
                    ImageAnnotationAdapter referToAnswerAdapter = new ImageAnnotationAdapter(new ArrayList<>(), intentActivityRefreshLauncher, false);
                    referToAnswerAdapter.setViewModel(mViewModel);
                    mBinding.rvStudentReferToAnswer.setAdapter(referToAnswerAdapter);

                    mViewModel.images = new ArrayList<>();
                    uploadComponents.setFiles(this, mViewModel.images, mBinding.includeUpload.rvPictureList);
                    mBinding.tvAttachmentFlag.setText(getString(R.string.attachment_file_no_data));

                    // Existing children are removed before a new web view is added, so the
                    // container never holds more than one page.
                    mBinding.llStudentReferToText.removeAllViews();
                    AgentWebView agentWebViewInstance = new AgentWebView(this);
                    // The placeholder text is followed by the shared CSS head and a viewport tag
                    // that fits the page to the device width.
                    agentWebViewInstance.loadData("暂无数据" +
                                    WebTools.getCssHeadHasLabel() +
                                    "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">"
                            , "text/html; charset=UTF-8", null);
                    mBinding.llStudentReferToText.addView(agentWebViewInstance);
                }
            }
        }

    }

    /**
     * 学生文本及附件
     */
    private void studentsReferToAnswerAndFile(PersonalAttachmentJobStudentAnswerInfoBean.QuestionsDTO questionsDTO) {
        //学生文本答案
        String stuAnswer = questionsDTO.getStuAnswer();
        // A non-empty answer is loaded as HTML through loadDataWithBaseURL with a null base URL,
        // with the CSS head and viewport tag appended after it. An empty answer shows the
        // placeholder page instead.
        if (!TextUtils.isEmpty(stuAnswer)) {
            mBinding.llStudentReferToText.removeAllViews();
            AgentWebView agentWebViewInstance = new AgentWebView(this);
            agentWebViewInstance.loadDataWithBaseURL(null, stuAnswer +
                            WebTools.getCssHeadHasLabel() +
                            "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">"
                    , "text/html", "UTF-8", null);
            mBinding.llStudentReferToText.addView(agentWebViewInstance);
        } else {
            mBinding.llStudentReferToText.removeAllViews();
            AgentWebView agentWebViewInstance = new AgentWebView(this);
            agentWebViewInstance.loadData("暂无数据" +
                            WebTools.getCssHeadHasLabel() +
                            "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">"
                    , "text/html; charset=UTF-8", null);
            mBinding.llStudentReferToText.addView(agentWebViewInstance);
        }
        //学生附件答案
        String stuFileInfo = questionsDTO.getStuFileInfo();
        // Student attachments are a JSON array of FileUrlBean. The heading tells whether any
        // parsed entries exist, and the list is rebuilt either way.
        if (!TextUtils.isEmpty(stuFileInfo)) {
            List<FileUrlBean> fileUrlBeans = JSONTools.parseArray(stuFileInfo, FileUrlBean.class);
            if (fileUrlBeans == null || fileUrlBeans.size() == 0) {
                mBinding.tvAttachmentFlag.setText(getString(R.string.attachment_file_no_data));
            } else {
                mBinding.tvAttachmentFlag.setText(getString(R.string.attachment_file));
            }
            mBinding.rvStudentReferToAnswer.setLayoutManager(new LinearLayoutManager(this));
            // The launcher is passed in so actions started from an attachment can return files,
            // which setUpData handles for result code 1018.
            ImageAnnotationAdapter referToAnswerAdapter = new ImageAnnotationAdapter(fileUrlBeans, intentActivityRefreshLauncher, false);
            referToAnswerAdapter.setViewModel(mViewModel);
            mBinding.rvStudentReferToAnswer.setAdapter(referToAnswerAdapter);
        } else {
            mBinding.rvStudentReferToAnswer.setLayoutManager(new LinearLayoutManager(this));
            ImageAnnotationAdapter referToAnswerAdapter = new ImageAnnotationAdapter(new ArrayList<>(), intentActivityRefreshLauncher, false);
            referToAnswerAdapter.setViewModel(mViewModel);
            mBinding.rvStudentReferToAnswer.setAdapter(referToAnswerAdapter);
            mBinding.tvAttachmentFlag.setText(getString(R.string.attachment_file_no_data));
        }
    }

    /**
     * 教师评语及得分情况
     */
    private void teacherCommentTextAndScore(PersonalAttachmentJobStudentAnswerInfoBean.QuestionsDTO questionsDTO) {
        //此文本教师评语
        String content = questionsDTO.getContent();
        // The comment and score are pushed into view-model LiveData rather than set on a view, so
        // other code can read them from the view model.
        mViewModel.contentLiveData.setValue(content);

        //问题得分
        String stuScore = questionsDTO.getStuScore();
        mViewModel.commentsScoreValue.setValue(stuScore);
        // The field is cleared explicitly when there is no score, so a previous student's score
        // does not stay in the input.
        if (!TextUtils.isEmpty(stuScore)) {
            mBinding.etScoreInput.setText(stuScore);
        } else {
            mBinding.etScoreInput.setText("");
        }
    }

    private void initListener() {
        //提交
        mBinding.tvReApprove.setOnClickListener(v -> {
            // On success the teacher sees a toast and the data reloads; nothing changes on screen
            // if the request fails.
            mViewModel.commitPersonalAttachmentJobRequest(new Callback() {
                @Override
                public void success() {
                    ToastUtils.show("批阅成功");
                    mViewModel.refresh();
                }
            });
        });
        //作答记录
        mBinding.tvTranscriptOfAnswers.setOnClickListener(view -> {
            // The adapter is notified after the popup opens so its rows show the latest record
            // list and pin states.
            PersonalApproveAttachmentJobStudentsRecordPop.showAllClassPopupWindow(mBinding);
            if (personalApproveAttachmentJobStudentRecordInfoAdapter != null) {
                personalApproveAttachmentJobStudentRecordInfoAdapter.notifyDataSetChanged();
            }
        });
        // Filters what can be typed into the score field; the limits given are passed to
        // DecimalInputTextWatcher.
        mBinding.etScoreInput.addTextChangedListener(new DecimalInputTextWatcher(mBinding.etScoreInput, 3, 2));
        mBinding.etScoreInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The score is checked only when the field loses focus and is not empty. If the
                // total score is empty, a warning is shown and no score can be set. A score above
                // the total is reset to the total: with a total of "10", typing 12.5 shows the
                // warning and sets the text to 10. A score equal to the total is accepted.
                if (!hasFocus) {
                    String trim = mBinding.etScoreInput.getText().toString();
                    if (!TextUtils.isEmpty(trim)) {
                        double score = Double.parseDouble(trim);
                        if (TextUtils.isEmpty(mViewModel.approveAttachmentAssignmentsBeanMyLiveData.value().getTotalScore())) {
                            ToastUtils.show("总分异常,无法打分");
                        } else if (score > Double.parseDouble(mViewModel.approveAttachmentAssignmentsBeanMyLiveData.value().getTotalScore() == null ? "" : mViewModel.approveAttachmentAssignmentsBeanMyLiveData.value().getTotalScore())) {
                            ToastUtils.show("请输入分数不要大于总分" + mViewModel.approveAttachmentAssignmentsBeanMyLiveData.value().getTotalScore());
                            mBinding.etScoreInput.setText(mViewModel.approveAttachmentAssignmentsBeanMyLiveData.value().getTotalScore() == null ? "" : mViewModel.approveAttachmentAssignmentsBeanMyLiveData.value().getTotalScore());
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void setUpData() {
        // Binding the model and lifecycle owner lets the data-bound layout follow the view model's
        // LiveData.
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);

        //作业数据

        mViewModel.mHomeworkBean = (HomeworkBean) getIntent().getSerializableExtra("data");
        //得到学生默认数据
        mViewModel.studentLearnDetaileInfo = (ResitApprovedStudentBean) getIntent().getSerializableExtra("data2");
        // The three requests share the state set just above, and their results are rendered by the
        // observers from setDataObserve, not here.
        mViewModel.getStudentRecordList(1);
        //获取数据
        mViewModel.getGroupAttachmentJobInfoRequest();
        mViewModel.getPersonalAttachmentJobStudentAnswerRequest();
        // On result code 1018 the returned "data" list replaces images, and teacherUploadFile
        // redraws the upload area from it.
        intentActivityRefreshLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result != null) {
                if (result.getResultCode() == 1018) {
                    mViewModel.images = (List<FileUrlBean>) result.getData().getSerializableExtra("data");
                    teacherUploadFile();
                }
            }
        });
    }

    private void teacherUploadFile() {
        // Existing views are cleared before setFiles redraws the list, so files from the previous
        // set do not remain.
        mBinding.includeUpload.rvPictureList.removeAllViews();
        uploadComponents.setFiles(this, mViewModel.images, mBinding.includeUpload.rvPictureList);
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        // Supplies the skeleton loading screen drawn over viewLoad while data is loading.
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }

}
