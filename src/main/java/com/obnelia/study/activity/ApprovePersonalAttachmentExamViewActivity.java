/*
 * Shows a teacher one student's answer to an attachment exam and lets the teacher score it,
 * comment on it and upload files. setUpData reads the homework and the chosen student from the
 * launching Intent and starts three view-model requests. The observers registered in setUpView
 * then draw the exam content, the student's answer with the existing feedback, and the record
 * count as each LiveData changes. The view model is the shared state: studentLearnDetaileInfo
 * picks whose answer is fetched, and images holds the teacher files that the upload component
 * shows. Choosing a record, starring and submitting a review each call the view model and then
 * refresh it.
 */
package com.obnelia.study.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.Observer;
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
 * The two type arguments fix the layout binding and view model that BaseActivity exposes as
 * mBinding and mViewModel, built by setViewBinding and setViewModel.
 */
public class ApprovePersonalAttachmentExamViewActivity extends BaseActivity<ActivityApprovedPersonalAttachmentJobViewBinding, ApprovePersonalAttachmentAssignmentsActivityViewModel> {


    /**
     * Built over mViewModel.images in setUpView. Later code assigns a new list to images, so each
     * change has to be passed in again through setFiles.
     */
    private UploadComponents uploadComponents;  //上传图片组件
    /**
     * Returned by the popup's initPopupWindow and notified each time the popup is opened, so the
     * record list shows current data.
     */
    private PersonalApproveAttachmentJobStudentRecordInfoAdapter personalApproveAttachmentJobStudentRecordInfoAdapter;//学生作答记录适配器
    /**
     * Registered in setUpData and given to every ImageAnnotationAdapter. A result with code 1018
     * brings back a new list of teacher files.
     */
    private ActivityResultLauncher<Intent> intentActivityRefreshLauncher; //页面返回结果回调


    /**
     * Gets the screen's view model from the provider that BaseActivity supplies. Every request and
     * LiveData below goes through it.
     */
    @Override
    protected ApprovePersonalAttachmentAssignmentsActivityViewModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(ApprovePersonalAttachmentAssignmentsActivityViewModel.class);
    }


    /**
     * Inflates the binding. Its root, includeUpload and score views are used throughout.
     */
    @Override
    protected ActivityApprovedPersonalAttachmentJobViewBinding setViewBinding() {
        return ActivityApprovedPersonalAttachmentJobViewBinding.inflate(getLayoutInflater());
    }

    /**
     * Reads mViewModel.mHomeworkBean, which is only assigned in setUpData, so setUpData must run
     * before this method.
     */
    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setStatusBarFontColor(false);
        setStatusBar(R.color.res_app_main);
        setTitle(mBinding.title, mViewModel.mHomeworkBean.getExamName(), true);

        //个人附件考试，小组附件布局不同
        if ("1".equals(mViewModel.mHomeworkBean.getFileExamTypeId())) {
            // Exam type "1" shows the score row. The requirements label set here is a placeholder
            // that personalAttachmentJobContent replaces when the content arrives.
            mBinding.tvJobType.setText("个人附件考试");
            mBinding.tvJobRequirements.setText("个人附件考试");
            mBinding.clScore.setVisibility(View.VISIBLE);
        } else if ("2".equals(mViewModel.mHomeworkBean.getFileExamTypeId())) {
            // Exam type "2" hides the score row. Any other id leaves the layout as inflated.
            mBinding.clScore.setVisibility(View.GONE);
            mBinding.tvJobType.setText("小组附件作业");
        }

        //打开作答记录学生选择
        personalApproveAttachmentJobStudentRecordInfoAdapter = PersonalApproveAttachmentJobStudentsRecordPop.initPopupWindow(this, "作答记录", (ViewGroup) mBinding.getRoot(), this, mViewModel, new PersonalApproveAttachmentJobStudentsRecordPop.SelectGroupListener() {
            // A null record is ignored. Otherwise it becomes the current student, and the answer
            // request refreshes the views through the observer on
            // personalAttachmentJobStudentAnswerInfoBeanLiveData.
            @Override
            public void selectRecord(ResitApprovedStudentBean studentLearnDetaileInfo) {
                if (studentLearnDetaileInfo != null) {
                    mViewModel.studentLearnDetaileInfo = studentLearnDetaileInfo;
                    mViewModel.getPersonalAttachmentJobStudentAnswerRequest();
                }
            }

            @Override
            public void setStar(ResitApprovedStudentBean resitApprovedStudentBean) {
                // isTop 0 means the record is not starred, so it gets starred. Any other value
                // cancels the star.
                if (resitApprovedStudentBean.getIsTop() == 0) {
                    setStarAction(resitApprovedStudentBean);
                } else {
                    setCancelStarAction(resitApprovedStudentBean);
                }

            }
        });


        //部分通用上传图片组件
        uploadComponents = new UploadComponents(this, mViewModel.images, mBinding.includeUpload, 6, false);
        initListener();
        setDataObserve();
    }


    /**
     * When the cancel succeeds, the shown record's isTop is cleared only if its task id equals the
     * toggled record's id. refresh then reloads the data.
     */
    private void setCancelStarAction(ResitApprovedStudentBean resitApprovedStudentBean) {
        mViewModel.setStarCancelRequest(resitApprovedStudentBean.getId(), new Callback() {
            @Override
            public void success() {
                if (Objects.equals(mViewModel.studentLearnDetaileInfo.getTaskId(), resitApprovedStudentBean.getId())) {
                    mViewModel.studentLearnDetaileInfo.setIsTop(0);
                }
                mViewModel.refresh();
            }
        });
    }


    /**
     * Mirrors setCancelStarAction. On success it sets isTop to 1 on the shown record when the ids
     * match, then refreshes.
     */
    private void setStarAction(ResitApprovedStudentBean resitApprovedStudentBean) {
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

    /**
     * Registers three observers bound to this activity's lifecycle. Each one skips null or empty
     * values, so an empty emission leaves the current display as it is.
     */
    private void setDataObserve() {
        mViewModel.approveAttachmentAssignmentsBeanMyLiveData.observe(this, new Observer<ApproveAttachmentAssignmentsBean>() {
            @Override
            public void onChanged(ApproveAttachmentAssignmentsBean approveAttachmentAssignmentsBean) {
                if (approveAttachmentAssignmentsBean != null) {
                    personalAttachmentJobContent(approveAttachmentAssignmentsBean);
                }
            }
        });
        mViewModel.personalAttachmentJobStudentAnswerInfoBeanLiveData.observe(this, new Observer<PersonalAttachmentJobStudentAnswerInfoBean>() {
            @Override
            public void onChanged(PersonalAttachmentJobStudentAnswerInfoBean personalAttachmentJobStudentAnswerInfoBean) {
                if (personalAttachmentJobStudentAnswerInfoBean != null) {
                    personalAttachmentJobReferToAnswer(personalAttachmentJobStudentAnswerInfoBean);
                }
            }
        });

        // For example, a total of "5" makes the label 作答记录(5次). An empty value keeps the previous
        // label.
        mViewModel.totalRecordLiveData.observe(this, s -> {
            if (!TextUtils.isEmpty(s)) {
                mBinding.tvTranscriptOfAnswers.setText("作答记录(" + s + "次)");
            }
        });


    }

    /**
     * 个人-作业内容显示
     *
     * @param approveAttachmentAssignmentsBean
     */
    private void personalAttachmentJobContent(ApproveAttachmentAssignmentsBean approveAttachmentAssignmentsBean) {
        //作业要求
        String content = approveAttachmentAssignmentsBean.getContent();
        // An empty requirement switches the label to the no-data text and leaves
        // tvJobRequirementsContent unchanged.
        if (!TextUtils.isEmpty(content)) {
            mBinding.tvJobRequirements.setText(getString(R.string.attachment_exam_requirements));
            mBinding.tvJobRequirementsContent.setText(content);
        } else {
            mBinding.tvJobRequirements.setText(getString(R.string.attachment_exam_requirements_no_data));
        }
        //总分
        String totalScore = approveAttachmentAssignmentsBean.getTotalScore();
        // The total score is wrapped as "(total)分". For a total of "100" this shows (100)分.
        mBinding.stvTotalScore.setText("(" + totalScore + ")分");
        //作答材料
        String operationMaterials = approveAttachmentAssignmentsBean.getOperationMaterials();
        // The materials string is JSON for a list of FileUrlBean. If it parses to an empty list,
        // the no-data label is shown, but the parsed list is still handed to the adapter.
        if (!TextUtils.isEmpty(operationMaterials)) {
            List<FileUrlBean> fileUrlBeans = JSONTools.parseArray(operationMaterials, FileUrlBean.class);
            if (fileUrlBeans != null && fileUrlBeans.size() != 0) {
                mBinding.tvWorkMaterials.setText(getString(R.string.attachment_exam_materials));
            } else {
                mBinding.tvWorkMaterials.setText(getString(R.string.attachment_exam_materials_no_data));
            }
            // A new layout manager and adapter are installed on every emission, so repeated
            // refreshes replace the list rather than add to it.
            mBinding.rvWorkMaterials.setLayoutManager(new LinearLayoutManager(this));
            GeneralStripAdapter attachmentScopeOfWorkAdapter = new GeneralStripAdapter(fileUrlBeans, mViewModel, false, true, false);
            mBinding.rvWorkMaterials.setAdapter(attachmentScopeOfWorkAdapter);
        } else {
            mBinding.rvWorkMaterials.setLayoutManager(new LinearLayoutManager(this));
            GeneralStripAdapter attachmentScopeOfWorkAdapter = new GeneralStripAdapter(new ArrayList<>(), mViewModel, false, true, false);
            mBinding.rvWorkMaterials.setAdapter(attachmentScopeOfWorkAdapter);
            mBinding.tvWorkMaterials.setText(getString(R.string.attachment_work_materials_no_data));
        }

        //学生答案，参考答案
        mBinding.tvStudentAnswer.setText("学生答案：(" + mViewModel.studentLearnDetaileInfo.getStudentName() + ")");
        String referenceAnswer = approveAttachmentAssignmentsBean.getReferenceAnswer();
        String referenceAnswerText = approveAttachmentAssignmentsBean.getReferenceAnswerText();
        // The reference answer has two parts, a JSON file list and plain text. Only when both are
        // empty is the section cleared and the text view hidden.
        if (TextUtils.isEmpty(referenceAnswer) && TextUtils.isEmpty(referenceAnswerText)) {
            mBinding.rvReferToAnswer.setLayoutManager(new LinearLayoutManager(this));
            GeneralStripAdapter referToAnswerAdapter = new GeneralStripAdapter(new ArrayList<>(), mViewModel, false, true, false);
            mBinding.rvReferToAnswer.setAdapter(referToAnswerAdapter);
            mBinding.tvTeacherAnswerText.setVisibility(View.GONE);
            mBinding.tvReferToTheAnswer.setText(getString(R.string.attachment_refer_to_answer_no_data));
        } else {
            mBinding.tvReferToTheAnswer.setText(getString(R.string.attachment_refer_to_answer));
            // The text view is shown only when reference text exists. The file list is handled
            // separately below.
            if (TextUtils.isEmpty(referenceAnswerText)) {
                mBinding.tvTeacherAnswerText.setVisibility(View.GONE);
            } else {
                mBinding.tvTeacherAnswerText.setVisibility(View.VISIBLE);
                mBinding.tvTeacherAnswerText.setText(referenceAnswerText);

            }
            // The answer string may be present yet parse to no files. If there is also no
            // reference text, the label falls back to no-data, so the header never promises an
            // answer that isn't there.
            if (!TextUtils.isEmpty(approveAttachmentAssignmentsBean.getReferenceAnswer())) {
                List<FileUrlBean> referToAnswerList = JSONTools.parseArray(approveAttachmentAssignmentsBean.getReferenceAnswer(), FileUrlBean.class);
                if ((referToAnswerList == null || referToAnswerList.size() == 0) && TextUtils.isEmpty(approveAttachmentAssignmentsBean.getReferenceAnswerText())) {
                    mBinding.tvReferToTheAnswer.setText(getString(R.string.attachment_refer_to_answer_no_data));
                }
                mBinding.rvReferToAnswer.setLayoutManager(new LinearLayoutManager(this));
                GeneralStripAdapter referToAnswerAdapter = new GeneralStripAdapter(referToAnswerList, false);
                referToAnswerAdapter.setViewModel(mViewModel);
                mBinding.rvReferToAnswer.setAdapter(referToAnswerAdapter);
            } else {
                mBinding.rvReferToAnswer.setLayoutManager(new LinearLayoutManager(this));
                GeneralStripAdapter referToAnswerAdapter = new GeneralStripAdapter(new ArrayList<>());
                referToAnswerAdapter.setViewModel(mViewModel);
                mBinding.rvReferToAnswer.setAdapter(referToAnswerAdapter);

            }

        }

    }

    /**
     * Each non-null question writes to the same views, to problemRecordId and to images, so the
     * last one wins. With three questions, only the third's answer, score and files remain, and
     * its record id is the one kept. A null question resets the answer, the attachments and the
     * teacher files to empty. A null list changes nothing.
     */
    private void personalAttachmentJobReferToAnswer(PersonalAttachmentJobStudentAnswerInfoBean personalAttachmentJobStudentAnswerInfoBean) {
        List<PersonalAttachmentJobStudentAnswerInfoBean.QuestionsDTO> questions = personalAttachmentJobStudentAnswerInfoBean.getQuestions();
        if (questions != null) {
            for (int i = 0; i < questions.size(); i++) {
                PersonalAttachmentJobStudentAnswerInfoBean.QuestionsDTO questionsDTO = questions.get(i);
                if (questionsDTO != null) {
                    mViewModel.problemRecordId = questionsDTO.getProblemRecordId();
                    //学生答案，附件
                    studentsReferToAnswerAndFile(questionsDTO);
                    //老师点评文本、分数
                    teacherCommentTextAndScore(questionsDTO);

                    String teacherFile = questionsDTO.getTeacherFile();
                    if (!TextUtils.isEmpty(teacherFile)) {
                        // teacherFile is parsed into a new list that replaces images. setFiles has
                        // to run after it so the upload component shows that list and not the old
                        // one.
                        mViewModel.images = JSONTools.parseArray(teacherFile, FileUrlBean.class);
                        uploadComponents.setFiles(this, mViewModel.images, mBinding.includeUpload.rvPictureList);
                    } else {
                        // With no teacher files, an empty list replaces images so files from an
                        // earlier student don't carry over.
                        mViewModel.images = new ArrayList();
                        uploadComponents.setFiles(this, mViewModel.images, mBinding.includeUpload.rvPictureList);
                    }

                } else {
                    // A null question gets the same empty state that studentsReferToAnswerAndFile
                    // shows for a missing answer and missing attachments.
                    mBinding.rvStudentReferToAnswer.setLayoutManager(new LinearLayoutManager(this));
                    ImageAnnotationAdapter imageAnnotationAdapter = new ImageAnnotationAdapter(new ArrayList<>(), intentActivityRefreshLauncher, false);
                    imageAnnotationAdapter.setViewModel(mViewModel);
                    mBinding.rvStudentReferToAnswer.setAdapter(imageAnnotationAdapter);
                    mViewModel.images = new ArrayList();
                    uploadComponents.setFiles(this, mViewModel.images, mBinding.includeUpload.rvPictureList);
                    mBinding.tvAttachmentFlag.setText(getString(R.string.attachment_file_no_data));
                    mBinding.llStudentReferToText.removeAllViews();
                    AgentWebView agentWebView = new AgentWebView(this);
                    // Placeholder page made of "暂无数据" followed by the CSS head and a viewport meta
                    // tag, loaded as UTF-8 HTML.
                    agentWebView.loadData("暂无数据" + WebTools.getCssHeadHasLabel() + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">", "text/html; charset=UTF-8", null);
                    mBinding.llStudentReferToText.addView(agentWebView);
                }


            }
        }


    }


    /**
     * Removes all existing views before adding a new AgentWebView, so each emission shows one web
     * view instead of stacking them. The answer HTML gets the CSS head and viewport tag appended
     * and is loaded with a null base URL.
     */
    private void studentsReferToAnswerAndFile(PersonalAttachmentJobStudentAnswerInfoBean.QuestionsDTO questionsDTO) {
        String stuAnswer = questionsDTO.getStuAnswer();
        if (!TextUtils.isEmpty(stuAnswer)) {
            mBinding.llStudentReferToText.removeAllViews();
            AgentWebView agentWebView = new AgentWebView(this);
            agentWebView.loadDataWithBaseURL(null, stuAnswer + WebTools.getCssHeadHasLabel() + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">", "text/html", "UTF-8", null);
            mBinding.llStudentReferToText.addView(agentWebView);
        } else {
            mBinding.llStudentReferToText.removeAllViews();
            AgentWebView agentWebView = new AgentWebView(this);
            agentWebView.loadData("暂无数据" + WebTools.getCssHeadHasLabel() + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">", "text/html; charset=UTF-8", null);
            mBinding.llStudentReferToText.addView(agentWebView);
        }


        String stuFileInfo = questionsDTO.getStuFileInfo();
        // Student attachments are JSON for a list of FileUrlBean. The label reflects whether
        // parsing yields at least one file, and the result goes to an ImageAnnotationAdapter wired
        // to the result launcher.
        if (!TextUtils.isEmpty(stuFileInfo)) {
            List<FileUrlBean> fileUrlBeans = JSONTools.parseArray(stuFileInfo, FileUrlBean.class);
            if (fileUrlBeans == null || fileUrlBeans.size() == 0) {
                mBinding.tvAttachmentFlag.setText(getString(R.string.attachment_file_no_data));
            } else {
                mBinding.tvAttachmentFlag.setText(getString(R.string.attachment_file));
            }
            mBinding.rvStudentReferToAnswer.setLayoutManager(new LinearLayoutManager(this));
            ImageAnnotationAdapter imageAnnotationAdapter = new ImageAnnotationAdapter(fileUrlBeans, intentActivityRefreshLauncher, false);
            imageAnnotationAdapter.setViewModel(mViewModel);
            mBinding.rvStudentReferToAnswer.setAdapter(imageAnnotationAdapter);
        } else {
            mBinding.rvStudentReferToAnswer.setLayoutManager(new LinearLayoutManager(this));
            ImageAnnotationAdapter imageAnnotationAdapter = new ImageAnnotationAdapter(new ArrayList<>(), intentActivityRefreshLauncher, false);
            imageAnnotationAdapter.setViewModel(mViewModel);
            mBinding.rvStudentReferToAnswer.setAdapter(imageAnnotationAdapter);
            mBinding.tvAttachmentFlag.setText(getString(R.string.attachment_file_no_data));
        }
    }

    /**
     * Pushes the stored comment into contentLiveData, which the layout bound in setUpData
     * displays.
     */
    private void teacherCommentTextAndScore(PersonalAttachmentJobStudentAnswerInfoBean.QuestionsDTO questionsDTO) {
        String content = questionsDTO.getContent();
        mViewModel.contentLiveData.setValue(content);

        //老师分数
        String stuScore = questionsDTO.getStuScore();
        // The stored score goes both to commentsScoreValue and to the input field. An empty score
        // clears the field so the previous student's score doesn't linger.
        mViewModel.commentsScoreValue.setValue(stuScore);
        if (!TextUtils.isEmpty(stuScore)) {
            mBinding.etScoreInput.setText(stuScore);
        } else {
            mBinding.etScoreInput.setText("");
        }
    }

    /**
     * 点击事件
     */
    private void initListener() {
        //批阅
        mBinding.tvReApprove.setOnClickListener(v -> {
            // Builds the review parameters from the view model's current state. On success it
            // shows a toast and refreshes so the saved review is reloaded.
            mViewModel.requestTeachersReviewAndScore(mViewModel.getApproveAttachmentExamParams(), new Callback() {
                @Override
                public void success() {
                    ToastUtils.show("批阅成功");
                    mViewModel.refresh();
                }
            });
        });

        //作答记录
        mBinding.tvTranscriptOfAnswers.setOnClickListener(v -> {

            // Opens the popup and then notifies its adapter so records loaded since it was built
            // are shown.
            PersonalApproveAttachmentJobStudentsRecordPop.showAllClassPopupWindow(mBinding);
            if (personalApproveAttachmentJobStudentRecordInfoAdapter != null) {

                personalApproveAttachmentJobStudentRecordInfoAdapter.notifyDataSetChanged();
            }


        });



        //限制分数录入格式
        mBinding.etScoreInput.addTextChangedListener(new DecimalInputTextWatcher(mBinding.etScoreInput, 3, 2));

        //限制分数不能超过总分
        mBinding.etScoreInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            // The check runs only when the field loses focus and the input isn't empty. It
            // compares parsed doubles with the total score. With a total of "100", "120" shows a
            // toast and resets the field to 100, while "99.5" is kept. Nothing is checked while
            // the total is unknown or empty.
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    String scoreInput = mBinding.etScoreInput.getText().toString();
                    if (!TextUtils.isEmpty(scoreInput)) {
                        ApproveAttachmentAssignmentsBean assignmentsBean = mViewModel.approveAttachmentAssignmentsBeanMyLiveData.value();
                        if (assignmentsBean != null && !TextUtils.isEmpty(assignmentsBean.getTotalScore()) && Double.parseDouble(scoreInput) > Double.parseDouble(assignmentsBean.getTotalScore())) {
                            ToastUtils.show("请输入分数不要大于总分" + mViewModel.approveAttachmentAssignmentsBeanMyLiveData.value().getTotalScore());
                            mBinding.etScoreInput.setText(mViewModel.approveAttachmentAssignmentsBeanMyLiveData.value().getTotalScore() != null ? mViewModel.approveAttachmentAssignmentsBeanMyLiveData.value().getTotalScore() : "");
                        }
                    }
                }

            }
        });

    }


    @Override
    protected void setUpData() {
        // Binding the model with this lifecycle owner lets LiveData used in the layout, such as
        // contentLiveData, update the views.
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        // The homework comes under the extra "data" and the selected student under "data2". Both
        // must be set before the requests below, which read them.
        mViewModel.mHomeworkBean = (HomeworkBean) getIntent().getSerializableExtra("data");
        mViewModel.studentLearnDetaileInfo = (ResitApprovedStudentBean) getIntent().getSerializableExtra("data2");


        // Loads page 1 of the student records that the popup and the record count use.
        mViewModel.getStudentRecordList(1);//获取学生记录
        mViewModel.getGroupAttachmentJobInfoRequest(); //获取附件作业内容
        mViewModel.getPersonalAttachmentJobStudentAnswerRequest();//获取学生答案


        // Registered while the activity is being set up, as the Activity Result API requires
        // before it is started.
        intentActivityRefreshLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // On code 1018, the "data" extra replaces images with the returned file list, which is
            // then redrawn.
            if (result != null && result.getResultCode() == 1018) {
                mViewModel.images = (List) result.getData().getSerializableExtra("data");
                //老师上传文件显示
                teacherUploadFile();
            }

        });


    }

    /**
     * 老师上传文件显示
     */
    private void teacherUploadFile() {
        // Clears the picture list's child views before setFiles redraws it from the new images
        // list.
        mBinding.includeUpload.rvPictureList.removeAllViews();
        uploadComponents.setFiles(this, mViewModel.images, mBinding.includeUpload.rvPictureList);

    }


    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        // Uses viewLoad as the skeleton placeholder that BaseActivity shows while loading.
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }


}
