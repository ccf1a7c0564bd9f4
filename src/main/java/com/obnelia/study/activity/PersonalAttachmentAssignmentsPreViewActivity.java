/*
 * Shows a read-only preview of a student's finished attachment homework or exam, for either a
 * personal or a group submission. setUpData copies the homework bean and answer-record bean from
 * the launching intent into the view model, then asks the view model for the personal or the group
 * record depending on whether the file exam type is "1". setUpView labels the screen and observes
 * the matching LiveData. Each record it emits fills the requirements, scores, comments, rendered
 * answer HTML and four file lists, each parsed from a JSON string into FileUrlBean items. For
 * group records it also decides whether the peer-evaluation entry is shown, and passes the
 * decision to its click handler through the button's tag ("1" allowed, "0" not yet).
 */
package com.obnelia.study.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.hjq.toast.ToastUtils;
import com.just.agentweb.AgentWebView;
import com.obnelia.study.R;
import com.obnelia.study.adapter.GeneralStripAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.FileUrlBean;
import com.obnelia.study.bean.GeneralAnswerRecordBean;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.bean.StudentGroupAttachmentRecordInfoBean;
import com.obnelia.study.bean.StudentPersonalAttachmentRecordInfoBean;
import com.obnelia.study.databinding.ActivityPersonalAttachmentJobPreViewBinding;
import com.obnelia.study.model.PersonalAttachmentAssignmentsWithStudentActivityViewModel;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.JSONTools;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.tools.WebTools;
import com.obnelia.study.view.UploadComponents;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * 附件作业   预览活动
 */
public class PersonalAttachmentAssignmentsPreViewActivity extends BaseActivity<ActivityPersonalAttachmentJobPreViewBinding, PersonalAttachmentAssignmentsWithStudentActivityViewModel> {

    private UploadComponents uploadComponents;

    /**
     * Fetches the shared view model from the provider, so the LiveData and beans below live in
     * that view model rather than in this activity.
     */
    @Override
    protected PersonalAttachmentAssignmentsWithStudentActivityViewModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(PersonalAttachmentAssignmentsWithStudentActivityViewModel.class);
    }

    /**
     * Inflates the generated binding that every mBinding reference below uses.
     */
    @Override
    protected ActivityPersonalAttachmentJobPreViewBinding setViewBinding() {
        return ActivityPersonalAttachmentJobPreViewBinding.inflate(getLayoutInflater());
    }

    /**
     * Reads mViewModel.mHomeworkBean straight away, so that field must already hold the intent's
     * bean when this runs; in this class it is only assigned in setUpData.
     */
    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setStatusBarFontColor(false);
        setStatusBar(R.color.res_app_main);
        setTitle(mBinding.title, mViewModel.mHomeworkBean.getExamName(), true);

        // File exam type "1" means a personal record. Within it, category "2" switches the three
        // labels to exam wording, and any other category uses homework wording.
        if ("1".equals(mViewModel.mHomeworkBean.getFileExamTypeId())) {
            if ("2".equals(mViewModel.mHomeworkBean.getCategoryId())) {
                mBinding.tvJobType.setText("附件考试");
                mBinding.tvJobRequirements.setText("考试要求：");
                mBinding.tvWorkMaterials.setText("考试材料");
            } else {
                mBinding.tvJobType.setText("个人附件作业");
                mBinding.tvJobRequirements.setText("作业要求：");
                mBinding.tvWorkMaterials.setText("作业材料");
            }
            // The commit/peer-review bar only applies to group work, so the personal branch hides
            // it for good.
            mBinding.clCommit.setVisibility(View.GONE);
            //个人附件作业
            mViewModel.studentPersonalAttachmentRecordInfoBeanMyLiveData.observe(this, resultBean -> {
                setPersonalAttachmentData(resultBean);
            });
        } else {
            //小组附件作业
            mBinding.tvJobType.setText("小组附件作业");
            // Group records arrive on a separate LiveData, which feeds setGroupAttachmentData.
            mViewModel.studentGroupAttachmentRecordInfoBeanMyLiveData.observe(this, resultBean -> {
                setGroupAttachmentData(resultBean);
            });

            // The tag is written by setGroupAttachmentData: "0" means the deadline has not passed
            // yet, and "1" means peer evaluation may open.
            mBinding.tvReApprove.setOnClickListener(v -> {
                if (Objects.equals(mBinding.tvReApprove.getTag().toString(), "0")) {
                    ToastUtils.show("未到互评时间，无法进行互评");
                } else {
                    // Passes the homework bean as the base bundle, the answer record as "data2"
                    // and the latest group record held by the LiveData as "data3".
                    startActivity(GroupPeerEvaluationActivity.class, new BundleTool(mViewModel.mHomeworkBean).put("data2", mViewModel.mGeneralAnswerRecordBean).put("data3", mViewModel.studentGroupAttachmentRecordInfoBeanMyLiveData.value()).build());
                }
            });
        }
    }

    /**
     * Decides peer-review visibility from isEvaluation and the answer-record status. With "1", the
     * bar shows only when the status is "1". With "2", the bar always shows, but the tag is "1"
     * only once the current time is after the homework end time. For example, an end time of
     * yesterday gives "1", while tomorrow gives "0" and a toast on click. Any other value hides
     * the bar.
     */
    private void setGroupAttachmentData(StudentGroupAttachmentRecordInfoBean resultBean) {
        if (resultBean != null) {
            if ("1".equals(resultBean.getIsEvaluation())) {
                //判断互评状态
                if ("1".equals(mViewModel.mGeneralAnswerRecordBean.getStatus())) {
                    mBinding.clCommit.setVisibility(View.VISIBLE);
                    mBinding.tvReApprove.setTag("1");
                } else {
                    mBinding.clCommit.setVisibility(View.GONE);
                }
            } else if (Objects.equals(resultBean.getIsEvaluation(), "2")){
                //截止时间已过才允许互评
                if (new Date().after(mViewModel.mHomeworkBean.getEndTime())) {
                    mBinding.clCommit.setVisibility(View.VISIBLE);
                    mBinding.tvReApprove.setTag("1");
                } else {
                    mBinding.clCommit.setVisibility(View.VISIBLE);
                    mBinding.tvReApprove.setTag("0");
                }
            }else{
                mBinding.clCommit.setVisibility(View.GONE);
            }
            // Status "3" overrides every case above and hides the bar, so this check must stay
            // after the isEvaluation branches.
            if(Objects.equals(mViewModel.mGeneralAnswerRecordBean.getStatus(), "3")){
                mBinding.clCommit.setVisibility(View.GONE);
            }

            //参考答案文本
            mViewModel.referToTheTextOfTheAnswer.setValue(resultBean.getReferenceAnswerText());

            // An empty or null requirement text falls back to the "no data" placeholder instead of
            // leaving the field blank.
            if (!TextUtils.isEmpty(resultBean.getContent())) {
                mBinding.tvJobRequirementsContent.setText(resultBean.getContent());
            } else {
                mBinding.tvJobRequirementsContent.setText("暂无数据");
            }
            //操作材料
            setOperationMaterials(resultBean.getOperationMaterials());
            //总分
            mBinding.stvTotalScore.setText("(" + resultBean.getTotalScore() + ")分");
            //提交的分数
            mBinding.etScoreInput.setText("" + resultBean.getStudentScore());
            //设置参考答案
            setGroupReferenceAnswerFile(resultBean);

            // Only the first entry of the student answer list is shown. A null or empty list
            // leaves the student files, teacher files, comments and answer HTML as they were.
            List<StudentGroupAttachmentRecordInfoBean.StudentAnswerListDTO> studentAnswerList = resultBean.getStudentAnswerList();
            if (studentAnswerList != null && studentAnswerList.size() > 0) {
                StudentGroupAttachmentRecordInfoBean.StudentAnswerListDTO studentAnswerListDTO = studentAnswerList.get(0);
                if (studentAnswerListDTO != null) {
                    //学生提交的文件
                    setReplayAnswerFile(studentAnswerListDTO.getFileInfo());
                    //老师反馈文件
                    setTeacherApproveFile(studentAnswerListDTO.getTeacherFile());

                    // Comments fall back to the placeholder when empty, matching how the personal
                    // path fills the same field.
                    if (!TextUtils.isEmpty(studentAnswerListDTO.getContent())) {
                        mBinding.etInputComments.setText(studentAnswerListDTO.getContent());
                    } else {
                        mBinding.etInputComments.setText("暂无数据");
                    }

                    setStudentAnswerText(studentAnswerListDTO.getAnswer());
                }
            }
        }
    }

    /**
     * Clears the container and adds a fresh AgentWebView on every call, so repeated LiveData
     * emissions replace the previous view instead of stacking a second one.
     */
    private void setStudentAnswerText(String answerText) {
        if (!TextUtils.isEmpty(answerText)) {
            mBinding.llStudentReferToText.removeAllViews();
            AgentWebView webView = new AgentWebView(this);
            // The answer HTML comes first, followed by the CSS head from WebTools and a viewport
            // meta tag that scales the content to the device width. It loads with a null base URL
            // as UTF-8 text/html.
            String htmlText = answerText + WebTools.getCssHeadHasLabel() + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">";
            webView.loadDataWithBaseURL(null, htmlText, "text/html", "UTF-8", null);
            mBinding.llStudentReferToText.addView(webView);
        } else {
            mBinding.llStudentReferToText.removeAllViews();
            AgentWebView webView = new AgentWebView(this);
            // An empty answer still gets a web view, showing the same placeholder text with the
            // same styling, so the area keeps its look.
            String htmlText = "暂无数据" + WebTools.getCssHeadHasLabel() + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">";
            webView.loadDataWithBaseURL(null, htmlText, "text/html", "UTF-8", null);
            mBinding.llStudentReferToText.addView(webView);
        }
    }

    /**
     * Has three outcomes. With no file JSON and no text, it shows an empty list, hides the text
     * view and uses the no-data heading. With text only, it shows the text and an empty list. With
     * file JSON, the files are parsed into the list.
     */
    private void setGroupReferenceAnswerFile(StudentGroupAttachmentRecordInfoBean resultBean) {
        if (TextUtils.isEmpty(resultBean.getReferenceAnswer()) && TextUtils.isEmpty(resultBean.getReferenceAnswerText())) {
            //没参考答案
            mBinding.rvReferToAnswer.setLayoutManager(new LinearLayoutManager(this));
            // The group path builds adapters with the short constructors plus setViewModel, while
            // the personal helpers use the five-argument constructor.
            GeneralStripAdapter generalStripAdapter = new GeneralStripAdapter(new ArrayList());
            generalStripAdapter.setViewModel(mViewModel);
            mBinding.rvReferToAnswer.setAdapter(generalStripAdapter);

            mBinding.tvTeacherAnswerText.setVisibility(View.GONE);

            mBinding.tvReferToTheAnswer.setText(getString(R.string.attachment_refer_to_answer_no_data));
        } else {
            //有参考答案
            mBinding.tvReferToTheAnswer.setText(getString(R.string.attachment_refer_to_answer));
            //老师答案文本
            if (TextUtils.isEmpty(resultBean.getReferenceAnswerText())) {
                mBinding.tvTeacherAnswerText.setVisibility(View.GONE);
            } else {
                mBinding.tvTeacherAnswerText.setText(resultBean.getReferenceAnswerText());
                mBinding.tvTeacherAnswerText.setVisibility(View.VISIBLE);
            }

            //老师答案文件
            if (!TextUtils.isEmpty(resultBean.getReferenceAnswer())) {
                List<FileUrlBean> fileUrlBeans = JSONTools.parseArray(resultBean.getReferenceAnswer(), FileUrlBean.class);
                // The heading falls back to no-data only when the parsed list is empty and there
                // is no answer text. For example, referenceAnswer "[]" with empty text is not an
                // empty string, so it reaches this branch: the heading is first set to the
                // has-answer string, then reset here.
                if ((fileUrlBeans == null || fileUrlBeans.size() == 0) && TextUtils.isEmpty(resultBean.getReferenceAnswerText())) {
                    mBinding.tvReferToTheAnswer.setText(getString(R.string.attachment_refer_to_answer_no_data));
                }
                mBinding.rvReferToAnswer.setLayoutManager(new LinearLayoutManager(this));
                // The parsed list is handed to the adapter as is, whatever parseArray returned.
                GeneralStripAdapter generalStripAdapter = new GeneralStripAdapter(fileUrlBeans, false);
                generalStripAdapter.setViewModel(mViewModel);
                mBinding.rvReferToAnswer.setAdapter(generalStripAdapter);
            } else {
                mBinding.rvReferToAnswer.setLayoutManager(new LinearLayoutManager(this));
                GeneralStripAdapter generalStripAdapter = new GeneralStripAdapter(new ArrayList());
                generalStripAdapter.setViewModel(mViewModel);
                mBinding.rvReferToAnswer.setAdapter(generalStripAdapter);
            }
        }
    }

    /**
     * Fills the personal layout from a single record. Unlike the group record, the student's
     * answer, score, comments and teacher files all sit directly on it, not in a nested answer
     * list.
     */
    private void setPersonalAttachmentData(StudentPersonalAttachmentRecordInfoBean resultBean) {
        if (resultBean != null) {

            //作业要求
            if (!TextUtils.isEmpty(resultBean.getExamContent())) {
                mBinding.tvJobRequirementsContent.setText(resultBean.getExamContent());
            } else {
                mBinding.tvJobRequirementsContent.setText("暂无数据");
            }
            //设置学生提交的内容
            setStudentAnswerText(resultBean.getRecordAnswer());

            //总分
            mBinding.stvTotalScore.setText("(" + resultBean.getTotalScore() + ")分");
            //提交的分数
            mBinding.etScoreInput.setText(resultBean.getFraction());
            //操作材料
            setOperationMaterials(resultBean.getOperationMaterials());
            //学生提交的文件
            setReplayAnswerFile(resultBean.getFileInfo());
            //参考答案
            setReferToTheAnswer(resultBean.getReferenceAnswer(), resultBean.getReferenceAnswerText());
            //评论输入
            if (!TextUtils.isEmpty(resultBean.getContent())) {
                mBinding.etInputComments.setText(resultBean.getContent());
            } else {
                mBinding.etInputComments.setText("暂无数据");
            }
            //老师反馈文件
            setTeacherApproveFile(resultBean.getTeacherFile());

        }
    }

    /**
     * The personal counterpart of setGroupReferenceAnswerFile. Unlike the group variant, it writes
     * the heading only in the no-data cases; otherwise the heading keeps whatever text it already
     * holds.
     */
    private void setReferToTheAnswer(String referenceAnswer, String referenceAnswerText) {
        if (TextUtils.isEmpty(referenceAnswer) && TextUtils.isEmpty(referenceAnswerText)) {
            //没参考答案
            mBinding.rvReferToAnswer.setLayoutManager(new LinearLayoutManager(this));
            GeneralStripAdapter generalStripAdapter = new GeneralStripAdapter(new ArrayList(), mViewModel, false, true, false);
            mBinding.rvReferToAnswer.setAdapter(generalStripAdapter);

            mBinding.tvTeacherAnswerText.setVisibility(View.GONE);

            mBinding.tvReferToTheAnswer.setText(getString(R.string.attachment_refer_to_answer_no_data));
        } else {
            //有参考答案
            //老师答案文本
            if (TextUtils.isEmpty(referenceAnswerText)) {
                mBinding.tvTeacherAnswerText.setVisibility(View.GONE);
            } else {
                mBinding.tvTeacherAnswerText.setText(referenceAnswerText);
                mBinding.tvTeacherAnswerText.setVisibility(View.VISIBLE);
            }

            //老师答案文件
            if (!TextUtils.isEmpty(referenceAnswer)) {
                List<FileUrlBean> fileUrlBeans = JSONTools.parseArray(referenceAnswer, FileUrlBean.class);
                // Same rule as the group path: the heading changes to no-data only if the file
                // list parses empty and there is no text either.
                if ((fileUrlBeans == null || fileUrlBeans.size() == 0) && TextUtils.isEmpty(referenceAnswerText)) {
                    mBinding.tvReferToTheAnswer.setText(getString(R.string.attachment_refer_to_answer_no_data));
                }
                mBinding.rvReferToAnswer.setLayoutManager(new LinearLayoutManager(this));
                GeneralStripAdapter generalStripAdapter = new GeneralStripAdapter(fileUrlBeans, mViewModel, false, true, false);
                mBinding.rvReferToAnswer.setAdapter(generalStripAdapter);
            } else {
                mBinding.rvReferToAnswer.setLayoutManager(new LinearLayoutManager(this));
                GeneralStripAdapter generalStripAdapter = new GeneralStripAdapter(new ArrayList(), mViewModel, false, true, false);
                mBinding.rvReferToAnswer.setAdapter(generalStripAdapter);
            }

        }
    }

    /**
     * A non-empty JSON string that parses to no items still gets an adapter built from that parse
     * result, with the label reading no-data. A null or empty string gets an empty ArrayList and
     * the same label.
     */
    private void setTeacherApproveFile(String teacherFile) {
        if (!TextUtils.isEmpty(teacherFile)) {
            List<FileUrlBean> teacherFileUrlBeans = JSONTools.parseArray(teacherFile, FileUrlBean.class);
            if (teacherFileUrlBeans == null || teacherFileUrlBeans.size() == 0) {
                mBinding.tvTeacherApproveFileFlag.setText("批阅附件：暂无数据");
            } else {
                mBinding.tvTeacherApproveFileFlag.setText("批阅附件：");
            }
            mBinding.rvTeacherToAnswer.setLayoutManager(new LinearLayoutManager(this));
            GeneralStripAdapter teachetAnswerGeneralStripAdapter = new GeneralStripAdapter(teacherFileUrlBeans, mViewModel, false, true, false);
            mBinding.rvTeacherToAnswer.setAdapter(teachetAnswerGeneralStripAdapter);
        } else {
            mBinding.rvTeacherToAnswer.setLayoutManager(new LinearLayoutManager(this));
            GeneralStripAdapter teachetAnswerGeneralStripAdapter = new GeneralStripAdapter(new ArrayList(), mViewModel, false, true, false);
            mBinding.rvTeacherToAnswer.setAdapter(teachetAnswerGeneralStripAdapter);
            mBinding.tvTeacherApproveFileFlag.setText("批阅附件：暂无数据");
        }
    }

    /**
     * The material headings use category "1" for homework strings and every other category for
     * exam strings. These override the labels that setUpView wrote for personal records, so
     * category "2" ends up showing the exam-materials resource string.
     */
    private void setOperationMaterials(String operationMaterials) {
        if (!TextUtils.isEmpty(operationMaterials)) {
            List<FileUrlBean> fileUrlBeans = JSONTools.parseArray(operationMaterials, FileUrlBean.class);
            if (fileUrlBeans == null || fileUrlBeans.size() == 0) {
                mBinding.tvWorkMaterials.setText("1".equals(mViewModel.mHomeworkBean.getCategoryId()) ? getString(R.string.attachment_work_materials_no_data) : getString(R.string.attachment_exam_materials_no_data));
            } else {
                mBinding.tvWorkMaterials.setText("1".equals(mViewModel.mHomeworkBean.getCategoryId()) ? getString(R.string.attachment_work_materials) : getString(R.string.attachment_exam_materials));
            }
            mBinding.rvWorkMaterials.setLayoutManager(new LinearLayoutManager(this));
            // Each list gets its own LinearLayoutManager and adapter on every call, replacing any
            // adapter set by an earlier emission.
            GeneralStripAdapter operationMaterialsAdapter = new GeneralStripAdapter(fileUrlBeans, mViewModel, false, true, false);
            mBinding.rvWorkMaterials.setAdapter(operationMaterialsAdapter);
        } else {
            mBinding.rvWorkMaterials.setLayoutManager(new LinearLayoutManager(this));
            GeneralStripAdapter operationMaterialsAdapter = new GeneralStripAdapter(new ArrayList(), mViewModel, false, true, false);
            mBinding.rvWorkMaterials.setAdapter(operationMaterialsAdapter);
            mBinding.tvWorkMaterials.setText("1".equals(mViewModel.mHomeworkBean.getCategoryId()) ? getString(R.string.attachment_work_materials_no_data) : getString(R.string.attachment_exam_materials_no_data));
        }
    }

    /**
     * 主要是设置 学生提交的文件化
     *
     * @param fileInfo
     */
    private void setReplayAnswerFile(String fileInfo) {
        // Sets the student-file heading to the file or no-data string depending on whether the
        // JSON yields items, then binds the list.
        if (!TextUtils.isEmpty(fileInfo)) {
            List<FileUrlBean> fileUrlBeans = JSONTools.parseArray(fileInfo, FileUrlBean.class);
            if (fileUrlBeans == null || fileUrlBeans.size() == 0) {
                mBinding.tvAttachmentFlag.setText(getString(R.string.attachment_file_no_data));
            } else {
                mBinding.tvAttachmentFlag.setText(getString(R.string.attachment_file));
            }
            mBinding.rvStudentReferToAnswer.setLayoutManager(new LinearLayoutManager(this));
            GeneralStripAdapter generalStripAdapter = new GeneralStripAdapter(fileUrlBeans, mViewModel, false, true, false);
            mBinding.rvStudentReferToAnswer.setAdapter(generalStripAdapter);
        } else {
            // A missing fileInfo string still installs an empty adapter, so any list from an
            // earlier emission is cleared.
            mBinding.rvStudentReferToAnswer.setLayoutManager(new LinearLayoutManager(this));
            GeneralStripAdapter generalStripAdapter = new GeneralStripAdapter(new ArrayList(), mViewModel, false, true, false);
            mBinding.rvStudentReferToAnswer.setAdapter(generalStripAdapter);
            mBinding.tvAttachmentFlag.setText(getString(R.string.attachment_file_no_data));
        }
    }

    /**
     * Sets the lifecycle owner before binding the model, so the layout's data-binding expressions
     * can observe the view model's LiveData.
     */
    @Override
    protected void setUpData() {
        mBinding.setLifecycleOwner(this);
        mBinding.setModel(mViewModel);
        //附件作业（主页面获得的数据）
        mViewModel.mHomeworkBean = (HomeworkBean) getIntent().getSerializableExtra("data");
        mViewModel.mGeneralAnswerRecordBean = (GeneralAnswerRecordBean) getIntent().getSerializableExtra("data2");

        // Uses the same file-exam-type test as setUpView, so the record requested here matches the
        // LiveData observed there.
        if ("1".equals(mViewModel.mHomeworkBean.getFileExamTypeId())) {//个人
            mViewModel.requestPersonalAttachmentRecordInfo();
        } else {//小组
            mViewModel.requestGroupAttachmentRecordInfo();
        }

    }

    /**
     * Returns the loading skeleton built over viewLoad by UiUtils, which the base activity
     * receives through this override.
     */
    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }
}
