/*
 * Lets a teacher review and score one student's personal attachment work, for either an exam or a
 * homework. setUpData reads the homework, the current student and an optional old exam id from the
 * launch Intent into the view model and starts the loads. setUpView picks labels by category,
 * wires the listeners and observes the approval LiveData, which fills the requirements, materials,
 * student answer and reference answer for the current student. Submitting a score sends the
 * review, reloads the unapproved students and moves to the first one, or closes the screen when
 * none remain. A Timer started by an EventBus event polls attachment download status every ten
 * seconds until a stop event, the leave dialog or onDestroy cancels it.
 */
package com.obnelia.study.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.hjq.toast.ToastUtils;
import com.just.agentweb.AgentWebView;
import com.liys.dialoglib.LDialog;
import com.obnelia.study.R;
import com.obnelia.study.adapter.GeneralStripAdapter;
import com.obnelia.study.adapter.ImageAnnotationAdapter;
import com.obnelia.study.adapter.NotApproveGroupInfoAdapter;
import com.obnelia.study.adapter.NotApprovedPersonalAttachmentExamStudentsInfoForDialogTAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.bean.ApprovePersonalAttachmentExamBean;
import com.obnelia.study.bean.FileUrlBean;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.bean.ResitApprovedStudentBean;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.databinding.ActivityPersonalAttachmentExamReadOverBinding;
import com.obnelia.study.dialog.NotApprovePersonalAttachmentExamStudentsListDialog;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.interfaces.MyDialogListener;
import com.obnelia.study.model.ApprovePersonalAttachmentExamActivityModel;
import com.obnelia.study.tools.JSONTools;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.tools.WebTools;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.DecimalInputTextWatcher;
import com.obnelia.study.view.UploadComponents;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ApproveAttachmentExamActivity extends BaseActivity<ActivityPersonalAttachmentExamReadOverBinding, ApprovePersonalAttachmentExamActivityModel> {
    private NotApproveGroupInfoAdapter notApproveGroupInfoAdapter;
    private NotApprovedPersonalAttachmentExamStudentsInfoForDialogTAdapter notApprovedStudentsInfoTAdapter;
    private ActivityResultLauncher<Intent> intentActivityResultLauncher;
    /**
     * Registered in setUpData and handed to each ImageAnnotationAdapter, so an annotation screen
     * opened from a student file can return the teacher's files under result code 1018.
     */
    private ActivityResultLauncher<Intent> intentActivityRefreshLauncher;

    /**
     * Upload grid built over mViewModel.images in initListener; teacherUploadFile redraws it when
     * the annotation result replaces that list.
     */
    private UploadComponents uploadComponents;

    @Override
    protected ApprovePersonalAttachmentExamActivityModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(ApprovePersonalAttachmentExamActivityModel.class);
    }

    @Override
    protected ActivityPersonalAttachmentExamReadOverBinding setViewBinding() {
        return ActivityPersonalAttachmentExamReadOverBinding.inflate(getLayoutInflater());
    }

    /**
     * Reads mViewModel.mHomeworkBean for the title and category, so that bean must already have
     * been set from the Intent in setUpData.
     */
    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setStatusBarFontColor(false);
        setStatusBar(R.color.res_app_main);
        setTitle(mBinding.title, mViewModel.mHomeworkBean.getExamName(), true);
        //考试类型
        if ("2".equals(mViewModel.mHomeworkBean.getCategoryId())) {
            mBinding.tvJobType.setText("附件考试");
            mBinding.tvJobRequirements.setText("考试要求：");
            mBinding.tvWorkMaterials.setText("考试材料");

        } else {
            mBinding.tvJobType.setText("个人附件作业");
            mBinding.tvJobRequirements.setText("作业要求：");
            mBinding.tvWorkMaterials.setText("作业材料");
        }
        // This screen handles a single student, so the score area and the per-student download are
        // shown and the group download is hidden.
        mBinding.clScore.setVisibility(View.VISIBLE);
        mBinding.tvDownLoadCurrentStudentFile.setVisibility(View.VISIBLE);
        mBinding.tvDownLoadCurrentGroupFile.setVisibility(View.GONE);

        // With no old exam id the More menu is shown, which offers redo and the student list, and
        // setUpData also calls requestType; with an old exam id only the pending list button opens
        // the student list.
        if (TextUtils.isEmpty(mViewModel.oldExamId)) {
            mBinding.tvMore.setVisibility(View.VISIBLE);
            mBinding.tvPendingList.setVisibility(View.GONE);
        } else {
            mBinding.tvMore.setVisibility(View.GONE);
            mBinding.tvPendingList.setVisibility(View.VISIBLE);
        }

        // The adapter must exist before any listener can call showPopupWindow, which notifies it.
        initPersonalAdapter();

        initListener();

        setDataObserve();
    }

    private void setDataObserve() {
        // Runs on every new approval bean; a null bean resets the texts to their no-data
        // placeholders.
        mViewModel.approveAttachmentAssignmentsBeanMyLiveData.observe(this, bean -> {

            if (bean != null) {

                setPersonalContentAndOperationMaterials(bean);

                // Assumes studentLearnDetaileInfo is set, either from the Intent, from the picker
                // or after a submit.
                mBinding.tvStudentAnswer.setText("学生答案：(" + mViewModel.studentLearnDetaileInfo.getStudentName() + ")");

                personalAttachmentJob(bean);

                String referenceAnswer = bean.getReferenceAnswer();
                String referenceAnswerText = bean.getReferenceAnswerText();
                // Neither reference files nor reference text: an empty list is bound so the
                // previous student's files disappear, and the title shows no data.
                if (TextUtils.isEmpty(referenceAnswer) && TextUtils.isEmpty(referenceAnswerText)) {
                    mBinding.rvReferToAnswer.setLayoutManager(new LinearLayoutManager(this));
                    GeneralStripAdapter adapter = new GeneralStripAdapter(new ArrayList<>(), mViewModel, false, true, false);
                    mBinding.rvReferToAnswer.setAdapter(adapter);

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

                    // When the file JSON parses to null or an empty list and there is no text
                    // either, the title falls back to no data, but the parsed result is still
                    // bound to the list.
                    if (!TextUtils.isEmpty(bean.getReferenceAnswer())) {
                        List<FileUrlBean> fileUrlBeans = JSONTools.parseArray(bean.getReferenceAnswer(), FileUrlBean.class);
                        if (fileUrlBeans == null || fileUrlBeans.size() == 0) {
                            if (TextUtils.isEmpty(bean.getReferenceAnswerText())) {
                                mBinding.tvReferToTheAnswer.setText(getString(R.string.attachment_refer_to_answer_no_data));
                            }
                        }
                        mBinding.rvReferToAnswer.setLayoutManager(new LinearLayoutManager(this));
                        GeneralStripAdapter adapter = new GeneralStripAdapter(fileUrlBeans, mViewModel, false, true, false);
                        adapter.setViewModel(mViewModel);
                        mBinding.rvReferToAnswer.setAdapter(adapter);
                    } else {
                        // Only reference text exists, so the file list is reset to empty.
                        mBinding.rvReferToAnswer.setLayoutManager(new LinearLayoutManager(this));
                        GeneralStripAdapter adapter = new GeneralStripAdapter(new ArrayList<>());
                        adapter.setViewModel(mViewModel);
                        mBinding.rvReferToAnswer.setAdapter(adapter);
                    }
                }

            } else {
                mBinding.tvTeacherAnswerText.setVisibility(View.GONE);
                mBinding.tvJobRequirementsContent.setText("暂无数据");
                // Here category "1" selects the homework wording and every other value the exam
                // wording, unlike setUpView, which tests for "2".
                mBinding.tvWorkMaterials.setText(getString("1".equals(mViewModel.mHomeworkBean.getCategoryId()) ? R.string.attachment_work_materials_no_data : R.string.attachment_exam_materials_no_data));
                mBinding.tvReferToTheAnswer.setText(getString(R.string.attachment_refer_to_answer_no_data));
            }
        });
    }

    private void initPersonalAdapter() {
        // Builds the student picker popup over the root view and keeps the adapter it returns; the
        // listener handles picking a student and toggling the star mark.
        notApprovedStudentsInfoTAdapter = NotApprovePersonalAttachmentExamStudentsListDialog.initPopupWindow(this, "选择批阅学生", (ViewGroup) mBinding.getRoot(), mBinding, this, mViewModel,
                new NotApprovePersonalAttachmentExamStudentsListDialog.SelectStudentListener() {
                    @Override
                    public void selectTerm(ResitApprovedStudentBean dratListBean) {
                        NotApprovePersonalAttachmentExamStudentsListDialog.dismissPop();
                        // The pick is stored before the request so the loaded data, the answer
                        // caption and the per-student download all refer to this student; a null
                        // pick clears the current student and loads nothing.
                        mViewModel.studentLearnDetaileInfo = dratListBean;
                        if (dratListBean != null) {
                            mViewModel.getApproveAttachmentAssignmentsDataRequest(() -> {
                                NotApprovePersonalAttachmentExamStudentsListDialog.dismissPop();

                                mBinding.tvStudentAnswer.setText("学生答案：(" + dratListBean.getStudentName() + ")");
                            });
                        }
                    }

                    @Override
                    public void setStar(ResitApprovedStudentBean dratListBean) {
                        // isTop 0 stars the student and 1 removes the star; any other value is
                        // ignored. The request uses taskId and falls back to id when taskId is
                        // null, then refreshes on success.
                        if (dratListBean.getIsTop() == 0) {
                            mViewModel.setStarRequest(dratListBean.getTaskId() == null ? dratListBean.getId() : dratListBean.getTaskId(), new Callback() {
                                @Override
                                public void success() {
                                    mViewModel.refresh();
                                }
                            });
                        } else if (dratListBean.getIsTop() == 1) {
                            mViewModel.setStarCancelRequest(dratListBean.getTaskId() == null ? dratListBean.getId() : dratListBean.getTaskId(), new Callback() {
                                @Override
                                public void success() {
                                    mViewModel.refresh();
                                }
                            });
                        }
                    }
                });
    }

    /**
     * Fills the requirement text and the materials list from the bean, always rebinding the list
     * so stale files from a previous student are replaced.
     */
    private void setPersonalContentAndOperationMaterials(ApprovePersonalAttachmentExamBean bean) {
        //作业要求
        String examContent = bean.getExamContent();
        if (!TextUtils.isEmpty(examContent)) {
            mBinding.tvJobRequirementsContent.setText(examContent);
        } else
            mBinding.tvJobRequirementsContent.setText("暂无数据");
        //作业材料
        String operationMaterials = bean.getOperationMaterials();
        if (!TextUtils.isEmpty(operationMaterials)) {

            // Parses the JSON array of files; a null or empty result keeps the list but switches
            // the title to the no-data wording.
            List<FileUrlBean> operationMaterialsList = JSONTools.parseArray(operationMaterials, FileUrlBean.class);

            if (operationMaterialsList != null && operationMaterialsList.size() != 0) {
                // Category "1" selects the homework wording; anything else selects the exam
                // wording.
                mBinding.tvWorkMaterials.setText(getString("1".equals(mViewModel.mHomeworkBean.getCategoryId()) ? R.string.attachment_work_materials : R.string.attachment_exam_materials));
            } else {
                mBinding.tvWorkMaterials.setText("1".equals(mViewModel.mHomeworkBean.getCategoryId()) ? getString(R.string.attachment_work_materials_no_data) : getString(R.string.attachment_exam_materials_no_data));
            }
            mBinding.rvWorkMaterials.setLayoutManager(new LinearLayoutManager(this));
            GeneralStripAdapter adapter = new GeneralStripAdapter(operationMaterialsList, mViewModel, false, true, false);
            mBinding.rvWorkMaterials.setAdapter(adapter);
        } else {
            // An empty materials string binds an empty list and shows the no-data title.
            mBinding.rvWorkMaterials.setLayoutManager(new LinearLayoutManager(this));
            GeneralStripAdapter adapter = new GeneralStripAdapter(new ArrayList<>(), mViewModel, false, true, false);
            mBinding.rvWorkMaterials.setAdapter(adapter);
            mBinding.tvWorkMaterials.setText("1".equals(mViewModel.mHomeworkBean.getCategoryId()) ? getString(R.string.attachment_work_materials_no_data) : getString(R.string.attachment_exam_materials_no_data));
        }
    }


    private void initListener() {
        mBinding.tvMore.setOnClickListener(view -> {
            // Shows a menu built from statusBeans; id "0" redoes the work and "1" opens the
            // student list, and other ids do nothing.
            UiUtils.showDefineShape(mBinding.clCommit, this, getLayoutInflater(), mViewModel.statusBeans.getValue(), bean -> {
                switch (bean.getId()) {
                    case "0":
                        //重做
                        mViewModel.groupAttachmentJobRedo(this);
                        break;
                    case "1":
                        showPopupWindow();
                        break;
                }
            });
        });

        mBinding.tvPendingList.setOnClickListener(view -> {
            showPopupWindow();
        });
        mBinding.tvCommit.setOnClickListener(view -> {
            // After the end time a score is always required; before it, TaskingMarking requires
            // one only for fileExamTypeId "1". For example, an exam that ended yesterday with an
            // empty score shows a toast and nothing is sent.
            if (new Date().after(mViewModel.mHomeworkBean.getEndTime())) {
                if (TextUtils.isEmpty(mViewModel.commentsScoreValue.value())) {
                    ToastUtils.show("请输入分数！");
                    return;
                }
                personalTaskMarking();
            } else {
                TaskingMarking();
            }
        });

        uploadComponents = new UploadComponents(this, mViewModel.images, mBinding.includeUpload, 6, false);

        // The callback ignores empty text, clears non-numeric text and clamps values above the
        // total score. For example, with a total of "100", typing 120 sets the field to "100",
        // moves the cursor to its end and shows a toast with the limit.
        mBinding.etScoreInput.addTextChangedListener(new DecimalInputTextWatcher(mBinding.etScoreInput, 3, 2, s -> {
            if (TextUtils.isEmpty(s)) {
                return;
            }
            if (!UiUtils.isNumber(s)) {
                ToastUtils.show("请输入数字");
                mBinding.etScoreInput.setText("");
            } else {
                double score = Double.parseDouble(s);
                // Without a loaded bean or total score there is nothing to clamp against, so the
                // input is refused with a toast.
                if (mViewModel.approveAttachmentAssignmentsBeanMyLiveData.value() == null || TextUtils.isEmpty(mViewModel.approveAttachmentAssignmentsBeanMyLiveData.value().getTotalScore())) {
                    ToastUtils.show("考试总分异常,无法打分");
                    return;
                }
                if (score > Double.parseDouble(mViewModel.approveAttachmentAssignmentsBeanMyLiveData.value().getTotalScore())) {
                    mBinding.etScoreInput.setText(mViewModel.approveAttachmentAssignmentsBeanMyLiveData.value().getTotalScore());
                    mBinding.etScoreInput.setSelection(mBinding.etScoreInput.getText().length());
                    ToastUtils.show("请输入" + mViewModel.approveAttachmentAssignmentsBeanMyLiveData.value().getTotalScore() + "以内的数字");
                }
            }
        }));

        mBinding.tvBatchApprove.setOnClickListener(view -> {
            showPopupWindow();
        });

        mBinding.tvDownLoadCurrentStudentFile.setOnClickListener(view -> {
            // Stops any running poll so this manual check for the current student replaces it.
            if (isTimerRunning){
                if (timer != null){
                    timer.cancel();
                    timer = null;
                }
            }
            // Needs a current student with a non-empty id; a single-id list is sent with type 1
            // and the batch flag false.
            if (mViewModel.studentLearnDetaileInfo != null && !TextUtils.isEmpty(mViewModel.studentLearnDetaileInfo.getId())) {
                List<String> studentEaxmIdsList = new ArrayList<>();
                studentEaxmIdsList.add(mViewModel.studentLearnDetaileInfo.getId());
                mViewModel.getFileStatus(this, 1, studentEaxmIdsList, false, true);
            } else {
                ToastUtils.show("当前学生信息有误");
            }
        });
    }

    /**
     * Submit path used before the end time: the score is required only when fileExamTypeId is "1",
     * otherwise an empty score may be submitted.
     */
    private void TaskingMarking() {
        if ("1".equals(mViewModel.mHomeworkBean.getFileExamTypeId())) {
            if (TextUtils.isEmpty(mViewModel.commentsScoreValue.value())) {
                ToastUtils.show("请输入分数！");
                return;
            }
        }
        personalTaskMarking();
    }

    /**
     * Shows a tips dialog with the given message; only the OK button submits the review, and other
     * buttons do nothing here.
     */
    private void showPopTip(String s) {
        UiUtils.showTipsDialog(this, s, new LDialog.DialogOnClickListener() {
            @Override
            public void onClick(View v, LDialog ldMyAppDia) {
                switch (v.getId()) {
                    case R.id.btOk:
                        personalTaskMarking();
                        break;
                }
            }
        });
    }

    /**
     * Sends the review built for type 1; on success reloads the unapproved list and moves on to
     * its first student. For example, if two students remain, the first of them is loaded; if none
     * remain, the activity finishes.
     */
    private void personalTaskMarking() {
        mViewModel.requestTeachersReviewAndScore(mViewModel.getApproveAttachmentExamParams(1), new Callback() {
            @Override
            public void success() {
                ToastUtils.show("操作成功");
                mViewModel.requestNotApprovedStudentList(1, new Callback() {
                    @Override
                    public void success() {
                        List<ResitApprovedStudentBean> list = mViewModel.resitApprovedStudentList.value();

                        if (list != null && list.size() > 0) {

                            // Set before the load so the request and the answer caption use the
                            // next student.
                            mViewModel.studentLearnDetaileInfo = list.get(0);
                            if (list.get(0) != null) {
                                mViewModel.getApproveAttachmentAssignmentsDataRequest(() -> {
                                    NotApprovePersonalAttachmentExamStudentsListDialog.dismissPop();

                                    mBinding.tvStudentAnswer.setText("学生答案：(" + list.get(0).getStudentName() + ")");

                                    // The score is cleared only after the next student's data has
                                    // arrived, so a failed load leaves the old value.
                                    mViewModel.commentsScoreValue.setValue("");
                                });
                            }
                        } else {
                            finish();
                        }
                    }
                });
            }
        });
    }

    /**
     * Opens the unapproved students popup and redraws its list so it reflects the latest list
     * data.
     */
    private void showPopupWindow() {
        NotApprovePersonalAttachmentExamStudentsListDialog.showAllClassPopupWindow(mBinding);
        notApprovedStudentsInfoTAdapter.notifyDataSetChanged();
    }


    /**
     * Rebuilds the student answer area each time: the container is emptied first so switching
     * students does not stack web views, then a new AgentWebView is added.
     */
    private void personalAttachmentJob(ApprovePersonalAttachmentExamBean bean) {
        if (bean != null) {
            String recordAnswer = bean.getRecordAnswer();
            if (!TextUtils.isEmpty(recordAnswer)) {
                mBinding.llStudentReferToText.removeAllViews();
                AgentWebView agentWebView = new AgentWebView(this);
                // The answer HTML is followed by the shared CSS head and a viewport meta tag, so
                // it renders at device width.
                agentWebView.loadDataWithBaseURL(null, recordAnswer + WebTools.getCssHeadHasLabel() + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">", "text/html", "UTF-8", null);
                mBinding.llStudentReferToText.addView(agentWebView);
            } else {
                mBinding.llStudentReferToText.removeAllViews();
                AgentWebView agentWebView = new AgentWebView(this);
                agentWebView.loadData("暂无数据" + WebTools.getCssHeadHasLabel() + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">", "text/html; charset=UTF-8", null);
                mBinding.llStudentReferToText.addView(agentWebView);
            }

            String fileInfo = bean.getFileInfo();
            if (!TextUtils.isEmpty(fileInfo)) {

                mBinding.tvAttachmentFlag.setText(getString(R.string.attachment_file));

                // Each student file goes to an adapter holding the refresh launcher, so
                // annotations made on a file come back through result code 1018.
                List<FileUrlBean> fileUrlBeans = JSONTools.parseArray(fileInfo, FileUrlBean.class);

                mBinding.rvStudentReferToAnswer.setLayoutManager(new LinearLayoutManager(this));

                ImageAnnotationAdapter adapter = new ImageAnnotationAdapter(fileUrlBeans, intentActivityRefreshLauncher, false);
                adapter.setViewModel(mViewModel);
                mBinding.rvStudentReferToAnswer.setAdapter(adapter);
            } else {
                // With no file info an empty list is bound and the label switches to the no-data
                // text.
                mBinding.rvStudentReferToAnswer.setLayoutManager(new LinearLayoutManager(this));

                ImageAnnotationAdapter adapter = new ImageAnnotationAdapter(new ArrayList<>());
                adapter.setViewModel(mViewModel);
                mBinding.rvStudentReferToAnswer.setAdapter(adapter);

                mBinding.tvAttachmentFlag.setText(getString(R.string.attachment_file_no_data));
            }
        } else {
            // A null bean resets both the file list and the answer view to their no-data state.
            mBinding.rvStudentReferToAnswer.setLayoutManager(new LinearLayoutManager(this));

            ImageAnnotationAdapter adapter = new ImageAnnotationAdapter(new ArrayList<>());
            adapter.setViewModel(mViewModel);
            mBinding.rvStudentReferToAnswer.setAdapter(adapter);

            mBinding.tvAttachmentFlag.setText(getString(R.string.attachment_file_no_data));
            mBinding.llStudentReferToText.removeAllViews();
            AgentWebView agentWebView = new AgentWebView(this);
            agentWebView.loadData("暂无数据" + WebTools.getCssHeadHasLabel() + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">", "text/html; charset=UTF-8", null);
            mBinding.llStudentReferToText.addView(agentWebView);
        }
    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        Intent intent = getIntent();
        // "data" carries the homework, "data2" the student to review first and "oldExamId" the
        // optional old exam id.
        mViewModel.mHomeworkBean = (HomeworkBean) intent.getSerializableExtra("data");
        mViewModel.studentLearnDetaileInfo = (ResitApprovedStudentBean) getIntent().getSerializableExtra("data2");
        mViewModel.studentLearnDetaileInfo = (ResitApprovedStudentBean) getIntent().getSerializableExtra("data2");
        mViewModel.oldExamId = getIntent().getStringExtra("oldExamId");

        // The response is parsed as JSON and data.total is the number of answer attempts each
        // student has; it drives the tip about re-reviewing.
        mViewModel.getTheNumberOfAnswersRemaining(new CustomCallBack<Object>() {
            @Override
            public void success(Object object) {
                JSONObject jsonObject = JSONObject.parseObject(object.toString());
                Integer total = jsonObject.getJSONObject("data").getInteger("total");
                //显示剩余作答次数提示
                shopReplyCountTip(total);
            }
        });

        // First load with no callback; the LiveData observer does all of the rendering.
        mViewModel.getApproveAttachmentAssignmentsDataRequest(null);
        // Only result code 1018 is handled: its "data" extra replaces the teacher's uploaded files
        // and the upload grid is redrawn; other results are ignored.
        intentActivityRefreshLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result != null) {
                if (result.getResultCode() == 1018) {
                    mViewModel.images = (List<FileUrlBean>) result.getData().getSerializableExtra("data");
                    teacherUploadFile();
                }
            }
        });

        // Receives the download polling events handled by event; the registration is released in
        // onDestroy.
        registerEventBus();

        if (TextUtils.isEmpty(mViewModel.oldExamId))
            mViewModel.requestType();
    }

    /**
     * Before the end time, the tip warns that students may answer again and would then need
     * re-review. After the end time, or with exactly one attempt, it is hidden. A count above 10
     * is shown as unlimited; for example, 3 reads as three attempts and 11 as unlimited.
     */
    private void shopReplyCountTip(int againAnswerCount) {
        if (new Date().after(mViewModel.mHomeworkBean.getEndTime())) {
            mBinding.tvApproveCountTip.setVisibility(View.GONE);
        } else {
            if (againAnswerCount == 1) {
                mBinding.tvApproveCountTip.setVisibility(View.GONE);
            } else {
                mBinding.tvApproveCountTip.setVisibility(View.VISIBLE);
                StringBuilder contentText = new StringBuilder("当前考试未到结束时间，且每个学生有")
                        .append(againAnswerCount > 10 ? "不限" : "" + againAnswerCount)
                        .append("次作答机会，若您批阅完成后学生再次作答，需要您重新批阅，请知悉此情况。");
                mBinding.tvApproveCountTip.setText(contentText.toString());
            }
        }
    }

    /**
     * Old child views are cleared before the grid is rebound to the new file list.
     */
    private void teacherUploadFile() {
        mBinding.includeUpload.rvPictureList.removeAllViews();
        uploadComponents.setFiles(this, mViewModel.images, mBinding.includeUpload.rvPictureList);
    }

    /**
     * Polling timer for download status; it is created on the first ReDOWNLOAD_FILE event and
     * cancelled by the stop event, the leave dialog, a manual download or onDestroy.
     */
    private Timer timer;
    /**
     * True while polling is live; the back key and the loading dialog ask before leaving while it
     * is set.
     */
    private boolean isTimerRunning = false;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(BaseEvent baseEvent) {
        if (baseEvent.flag == EventContract.ReDOWNLOAD_FILE) {
            if (timer == null) {
                timer = new Timer();
            }
            mDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    UiUtils.showAckDialog(ApproveAttachmentExamActivity.this, "正在下载附件，离开此页面可能导致下载失败，确定离开?", new MyDialogListener() {
                        @Override
                        public void onClick(View view, LDialog dialog) {
                            mDialog.dismiss();
                            isTimerRunning = false;
                            if (timer != null) {
                                timer.cancel();
                                timer = null;
                            }
                        }

                        @Override
                        public void cancel() {
                            MyDialogListener.super.cancel();
                            if (isTimerRunning) {
                                mDialog.show();
                            }
                        }
                    });
                }
            });

            // The event payload is a map with homeWorkType, examRecordIds and isBatchDownLoad.
            Map<String, Object> data = (Map<String, Object>) baseEvent.data;
            isTimerRunning = true;
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Runs on the Timer thread, so the status request is posted to the UI thread.
                    // A bad or missing payload value throws here; the error is printed and the
                    // next tick tries again.
                    try {
                        int homeWorkType = (int) data.get("homeWorkType");
                        List<String> examStudentId = (List<String>) data.get("examRecordIds");
                        //true 则是批量下载
                        boolean isBatchDownLoad = (boolean) data.get("isBatchDownLoad");

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mViewModel.getFileStatus(ApproveAttachmentExamActivity.this, homeWorkType, examStudentId, isBatchDownLoad, false);
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 10 * 1000, 10 * 1000);
        } else if (baseEvent.flag == EventContract.STOP_ReDOWNLOAD_FILE) {
            isTimerRunning = false;
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
        }
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from posting requests after the activity is gone.
        if (timer != null)
            timer.cancel();
        unregisterEventBus();
    }

    @Override
    public void onBackPressed() {
        if (isTimerRunning) {
            UiUtils.showAckDialog(this, "正在下载附件，离开此页面可能导致下载失败，确定离开?", new MyDialogListener() {
                @Override
                public void onClick(View view, LDialog dialog) {
                    isTimerRunning = false;
                    ApproveAttachmentExamActivity.super.onBackPressed();
                }
            });
        } else {
            super.onBackPressed();
        }
    }
}
