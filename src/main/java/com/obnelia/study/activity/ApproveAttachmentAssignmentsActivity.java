/*
 * Runs the screen where a teacher marks one attachment homework or exam, in personal mode
 * (fileExamTypeId "1") or group mode (fileExamTypeId "2"). setUpData reads the HomeworkBean from
 * the intent and starts view-model requests, while setUpView and the LiveData observers in
 * setDataObserve turn the replies into the requirement text, materials, reference answer and the
 * current student's or group's answer. Submitting in personal mode posts the mark and then loads
 * the next unmarked student. In group mode it opens GroupAttachmentJobApproveActivity and reloads
 * the groups when that screen returns result code 1017. Attachment downloads are polled every 10
 * seconds by a Timer started from an EventBus event, and isTimerRunning makes leaving the screen
 * ask for confirmation while polling runs.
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
import androidx.lifecycle.Observer;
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
import com.obnelia.study.adapter.NotApprovedStudentsInfoForDialogTAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.bean.ApproveAttachmentAssignmentsBean;
import com.obnelia.study.bean.ApproveGroupAttachmentAssignmentsBean;
import com.obnelia.study.bean.AttachmentJobGroupInfoBean;
import com.obnelia.study.bean.FileUrlBean;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.bean.ResitApprovedStudentBean;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.databinding.ActivityAttachmentJobReadOverBinding;
import com.obnelia.study.dialog.NotApproveAttachmentJobGroupsListDialog;
import com.obnelia.study.dialog.NotApproveAttachmentJobStudentsListDialog;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.interfaces.MyDialogListener;
import com.obnelia.study.model.ApproveAttachmentAssignmentsActivityModel;
import com.obnelia.study.tools.BundleTool;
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

/**
 * 个人，小组批阅作业页面  包含详情模块
 */
public class ApproveAttachmentAssignmentsActivity extends BaseActivity<ActivityAttachmentJobReadOverBinding, ApproveAttachmentAssignmentsActivityModel> {

    /**
     * Registered only in group mode inside setUpData, so it is null in personal mode;
     * groupTaskMarking launches the group marking screen through it, and a result code of 1017
     * reloads the group list.
     */
    private ActivityResultLauncher<Intent> intentActivityResultLauncher;
    /**
     * Adapter returned by the group picker popup; it is set only by initGroupAdapter, so it stays
     * null in personal mode, and showPopupWindow notifies it before showing the group list.
     */
    private NotApproveGroupInfoAdapter notApproveGroupInfoAdapter;
    /**
     * Adapter returned by the student picker popup; it is set only by initPersonalAdapter, so in
     * group mode it stays null, and showPopupWindow refreshes it when the student list is opened.
     */
    private NotApprovedStudentsInfoForDialogTAdapter notApprovedStudentsInfoTAdapter;
    /**
     * Registered in both modes and handed to the attachment adapters; a result with code 1018
     * replaces mViewModel.images with the returned list and redraws the teacher's upload row.
     */
    private ActivityResultLauncher<Intent> intentActivityRefreshLauncher;
    /**
     * Created in initListener over mViewModel.images and mBinding.includeUpload; teacherUploadFile
     * later redraws it when the image list is replaced.
     */
    private UploadComponents uploadComponents;

    /**
     * Poll timer for attachment download status, created lazily by the ReDOWNLOAD_FILE event; it
     * is cancelled and set to null when polling stops or a download button is tapped, and
     * cancelled in onDestroy.
     */
    private Timer timer;

    /**
     * True from the moment a download poll is scheduled until it is stopped; it decides whether
     * back navigation and cancelling the progress dialog ask for confirmation first.
     */
    private boolean isTimerRunning = false;

    @Override
    protected ApproveAttachmentAssignmentsActivityModel setViewModel(ViewModelProvider
                                                                             viewModelProvider) {
        // The view model comes from the provider, and this one instance is handed to the picker
        // popups and adapters, so they all read and write the same LiveData.
        return viewModelProvider.get(ApproveAttachmentAssignmentsActivityModel.class);
    }

    @Override
    protected ActivityAttachmentJobReadOverBinding setViewBinding() {
        return ActivityAttachmentJobReadOverBinding.inflate(getLayoutInflater());
    }

    /**
     * Reads mViewModel.mHomeworkBean, which in this class is assigned only in setUpData, so that
     * bean must already be set when this runs. The type code picks the labels, the visible
     * download button and which picker popup is built; a code other than "1" or "2" builds no
     * picker.
     */
    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setStatusBarFontColor(false);
        setStatusBar(R.color.res_app_main);
        setTitle(mBinding.title, mViewModel.mHomeworkBean.getExamName(), true);
        //个人
        if ("1".equals(mViewModel.mHomeworkBean.getFileExamTypeId())) {
            // categoryId "2" switches the labels to exam wording and any other value keeps
            // homework wording; the material labels set later test categoryId "1" instead.
            if ("2".equals(mViewModel.mHomeworkBean.getCategoryId())) {
                mBinding.tvJobType.setText("个人附件考试");
                mBinding.tvJobRequirements.setText("考试要求：");
                mBinding.tvWorkMaterials.setText("考试材料");
            } else {
                mBinding.tvJobType.setText("个人附件作业");
                mBinding.tvJobRequirements.setText("作业要求：");
                mBinding.tvWorkMaterials.setText("作业材料");
            }
            // Only personal mode shows the score block and the single-student download button; the
            // group download button is hidden.
            mBinding.clScore.setVisibility(View.VISIBLE);
            mBinding.tvDownLoadCurrentStudentFile.setVisibility(View.VISIBLE);
            mBinding.tvDownLoadCurrentGroupFile.setVisibility(View.GONE);
            // Builds the student picker popup once; showPopupWindow only shows and refreshes it
            // afterwards.
            initPersonalAdapter();
        } else if ("2".equals(mViewModel.mHomeworkBean.getFileExamTypeId())) { //小组
            // Group mode hides the score block, so the score watcher registered in initListener
            // has no visible field here.
            mBinding.clScore.setVisibility(View.GONE);
            mBinding.tvDownLoadCurrentStudentFile.setVisibility(View.GONE);
            mBinding.tvDownLoadCurrentGroupFile.setVisibility(View.VISIBLE);
            mBinding.tvJobType.setText("小组附件作业");
            initGroupAdapter();
        }
        // Listeners go first because initListener creates uploadComponents, which the 1018 result
        // handler and the submit flow expect to exist.
        initListener();
        setDataObserve();
    }

    /**
     * Registers three observers: the assignment detail bean (both modes), the group detail bean,
     * and the currently selected group, whose change fires the group detail and member requests.
     */
    private void setDataObserve() {
        mViewModel.approveAttachmentAssignmentsBeanMyLiveData.observe(this, new Observer<ApproveAttachmentAssignmentsBean>() {
            @Override
            public void onChanged(ApproveAttachmentAssignmentsBean bean) {
                // A null bean falls through to the placeholder texts in the else branch; a
                // non-null bean first fills the requirement and material blocks common to both
                // modes.
                if (bean != null) {
                    setPersonalContentAndOperationMaterials(bean);
                    if ("1".equals(mViewModel.mHomeworkBean.getFileExamTypeId())) {
                        // The student name comes from mViewModel.studentLearnDetaileInfo, set
                        // either from the intent's "data2" extra or by the student picker.
                        mBinding.tvStudentAnswer.setText("学生答案：(" + mViewModel.studentLearnDetaileInfo.getStudentName() + ")");
                        personalAttachmentJob(bean);
                        //老师答案 参考答案
                        String referenceAnswer = bean.getReferenceAnswer();
                        String referenceAnswerText = bean.getReferenceAnswerText();
                        // With neither reference files nor reference text, an empty strip list
                        // replaces any earlier adapter and the heading switches to the no-data
                        // string.
                        if (TextUtils.isEmpty(referenceAnswer) && TextUtils.isEmpty(referenceAnswerText)) {
                            mBinding.rvReferToAnswer.setLayoutManager(new LinearLayoutManager(ApproveAttachmentAssignmentsActivity.this));
                            GeneralStripAdapter generalStripAdapter = new GeneralStripAdapter(new ArrayList(), mViewModel, false, true, false);
                            mBinding.rvReferToAnswer.setAdapter(generalStripAdapter);
                            mBinding.tvTeacherAnswerText.setVisibility(View.GONE);
                            mBinding.tvReferToTheAnswer.setText(getString(R.string.attachment_refer_to_answer_no_data));
                        } else {
                            mBinding.tvReferToTheAnswer.setText(getString(R.string.attachment_refer_to_answer));
                            // The reference text view is shown only when the text is non-empty,
                            // independent of whether files exist.
                            if (TextUtils.isEmpty(referenceAnswerText)) {
                                mBinding.tvTeacherAnswerText.setVisibility(View.GONE);
                            } else {
                                mBinding.tvTeacherAnswerText.setVisibility(View.VISIBLE);
                                mBinding.tvTeacherAnswerText.setText(referenceAnswerText);
                            }
                            if (!TextUtils.isEmpty(bean.getReferenceAnswer())) {
                                // The reference answer is a JSON array of FileUrlBean. If it
                                // parses to nothing and there is no text, the heading is
                                // downgraded back to no-data; e.g. referenceAnswer "[]" with empty
                                // text ends on the no-data heading.
                                List<FileUrlBean> list = JSONTools.parseArray(bean.getReferenceAnswer(), FileUrlBean.class);
                                if (list == null || list.size() == 0) {
                                    if (TextUtils.isEmpty(bean.getReferenceAnswerText())) {
                                        mBinding.tvReferToTheAnswer.setText(getString(R.string.attachment_refer_to_answer_no_data));
                                    }
                                }
                                mBinding.rvReferToAnswer.setLayoutManager(new LinearLayoutManager(ApproveAttachmentAssignmentsActivity.this));
                                // The parsed list goes straight to the adapter, so an empty parse
                                // still replaces the previous student's reference files.
                                GeneralStripAdapter generalStripAdapter = new GeneralStripAdapter(list, mViewModel, false, true, false);
                                generalStripAdapter.setViewModel(mViewModel);
                                mBinding.rvReferToAnswer.setAdapter(generalStripAdapter);
                            } else {
                                mBinding.rvReferToAnswer.setLayoutManager(new LinearLayoutManager(ApproveAttachmentAssignmentsActivity.this));
                                // Reached when only reference text exists; an empty file list
                                // keeps stale files from the previous bean off the screen.
                                GeneralStripAdapter generalStripAdapter = new GeneralStripAdapter(new ArrayList());
                                generalStripAdapter.setViewModel(mViewModel);
                                mBinding.rvReferToAnswer.setAdapter(generalStripAdapter);
                            }
                        }
                    } else {
                        // In group mode the same bean carries the members' answers, which
                        // groupAttachmentJob renders.
                        groupAttachmentJob(bean);
                    }
                } else {
                    // No detail bean: the answer text is hidden and the requirement, material and
                    // reference headings show their no-data strings.
                    mBinding.tvTeacherAnswerText.setVisibility(View.GONE);
                    mBinding.tvJobRequirementsContent.setText("暂无数据");
                    // categoryId "1" uses the homework materials string; every other value uses
                    // the exam one.
                    mBinding.tvWorkMaterials.setText("1".equals(mViewModel.mHomeworkBean.getCategoryId()) ?
                            getString(R.string.attachment_work_materials_no_data) : getString(R.string.attachment_exam_materials_no_data));
                    mBinding.tvReferToTheAnswer.setText(getString(R.string.attachment_refer_to_answer_no_data));
                }
            }
        });
        //小组
        mViewModel.approveGroupAttachmentAssignmentsBeanMyLiveData.observe(this, new Observer<ApproveGroupAttachmentAssignmentsBean>() {
            @Override
            public void onChanged(ApproveGroupAttachmentAssignmentsBean bean) {
                // A null group bean changes nothing, so the previous group's requirement and
                // reference answer stay on screen.
                if (bean != null) {
                    if (!TextUtils.isEmpty(bean.getContent())) {
                        mBinding.tvJobRequirementsContent.setText(bean.getContent());
                    } else {
                        mBinding.tvJobRequirementsContent.setText("暂无数据");
                    }
                    //老师答案 参考答案
                    String referenceAnswer = bean.getReferenceAnswer();
                    String referenceAnswerText = bean.getReferenceAnswerText();
                    // Same rules as the personal branch: both fields empty gives an empty list and
                    // the no-data heading.
                    if (TextUtils.isEmpty(referenceAnswer) && TextUtils.isEmpty(referenceAnswerText)) {
                        mBinding.rvReferToAnswer.setLayoutManager(new LinearLayoutManager(ApproveAttachmentAssignmentsActivity.this));
                        GeneralStripAdapter generalStripAdapter = new GeneralStripAdapter(new ArrayList(), mViewModel, false, true, false);
                        mBinding.rvReferToAnswer.setAdapter(generalStripAdapter);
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
                        if (!TextUtils.isEmpty(bean.getReferenceAnswer())) {
                            // Group reference files are parsed the same way; an empty parse with
                            // no text resets the heading to no-data.
                            List<FileUrlBean> list = JSONTools.parseArray(bean.getReferenceAnswer(), FileUrlBean.class);
                            if (list == null || list.size() == 0) {
                                if (TextUtils.isEmpty(bean.getReferenceAnswerText())) {
                                    mBinding.tvReferToTheAnswer.setText(getString(R.string.attachment_refer_to_answer_no_data));
                                }
                            }
                            mBinding.rvReferToAnswer.setLayoutManager(new LinearLayoutManager(ApproveAttachmentAssignmentsActivity.this));
                            GeneralStripAdapter generalStripAdapter = new GeneralStripAdapter(list, mViewModel, false, true, false);
                            generalStripAdapter.setViewModel(mViewModel);
                            mBinding.rvReferToAnswer.setAdapter(generalStripAdapter);
                        } else {
                            mBinding.rvReferToAnswer.setLayoutManager(new LinearLayoutManager(ApproveAttachmentAssignmentsActivity.this));
                            // Only reference text exists here, so an empty adapter clears the file
                            // strip.
                            GeneralStripAdapter generalStripAdapter = new GeneralStripAdapter(new ArrayList());
                            generalStripAdapter.setViewModel(mViewModel);
                            mBinding.rvReferToAnswer.setAdapter(generalStripAdapter);
                        }
                    }
                }
            }
        });
        //小组
        mViewModel.defaultGroupInfo.observe(this, new Observer<AttachmentJobGroupInfoBean>() {
            @Override
            public void onChanged(AttachmentJobGroupInfoBean groupInfoBean) {
                // Fires whenever the picker or the view model sets a group. A null group or one
                // without an id is ignored; otherwise reference answer, group detail and member
                // list are requested, and the reply-count tip is refreshed for this group.
                if (groupInfoBean != null && !TextUtils.isEmpty(groupInfoBean.getId())) {
                    //小组任务详情
                    mViewModel.getGroupAttachmentJobReferToAnswerInfoRequest(groupInfoBean);
                    mViewModel.getGroupAttachmentJobInfoRequest(groupInfoBean);
                    //学生列表
                    mViewModel.getStudentsListFromGroupRequest(groupInfoBean);
                    getReplyCount();
                }
            }
        });
    }

    private void getReplyCount() {
        // The callback hands back the raw response; its toString is parsed as JSON with a "data"
        // object holding "total", which alone drives the tip.
        mViewModel.getTheNumberOfAnswersRemaining(new CustomCallBack<Object>() {
            @Override
            public void success(Object o) {
                JSONObject jsonObject = JSONObject.parseObject(o.toString());
                JSONObject data = jsonObject.getJSONObject("data");
                Integer total = data.getInteger("total");
                Integer doCount = data.getInteger("doCount");
                showReplyCountTip(total);
            }
        });
    }

    /**
     * Hides the tip once the homework end time has passed or when the student has exactly one
     * attempt. Otherwise it shows the attempt count, and any total above 10 is shown as the
     * unlimited wording; e.g. total 3 prints 3 attempts, total 12 prints unlimited.
     */
    private void showReplyCountTip(int total) {
        //判断当前时间是否在结束时间后
        Date endTime = mViewModel.mHomeworkBean.getEndTime();
        // Compares the device clock with the homework end time, so the tip depends on local time.
        boolean after = new Date().after(endTime);
        if (after) { //超过结束后 就不显示了
            mBinding.tvApproveCountTip.setVisibility(View.GONE);
        } else {
            if (total == 1) {  //只有一次作答机会时不显示提示
                mBinding.tvApproveCountTip.setVisibility(View.GONE);
            } else {
                mBinding.tvApproveCountTip.setVisibility(View.VISIBLE);
                StringBuilder tip = new StringBuilder("当前作业未到结束时间，且每个学生有");
                // Converts the count to text: 3 gives "3", 11 gives the unlimited word.
                String countStr = total > 10 ? "不限" : total + "";
                tip.append(countStr).append("次作答机会，若您批阅完成后学生再次作答，需要您重新批阅，请知悉此情况。");
                mBinding.tvApproveCountTip.setText(tip.toString());
            }
        }
    }

    /**
     * 初始化学生列表
     */
    private void initPersonalAdapter() {
        //选择学生
        notApprovedStudentsInfoTAdapter = NotApproveAttachmentJobStudentsListDialog.initPopupWindow(this,
                "选择批阅学生", (ViewGroup) mBinding.getRoot(), mBinding, mViewModel,
                new NotApproveAttachmentJobStudentsListDialog.SelectStudentListener() {
                    @Override
                    public void selectTerm(ResitApprovedStudentBean studentLearnDetaileInfo) {
                        // Closes the popup and stores the chosen student before loading, so a null
                        // choice also clears the stored student, and in that case no data request
                        // is sent.
                        NotApproveAttachmentJobStudentsListDialog.dismissPop();
                        mViewModel.studentLearnDetaileInfo = studentLearnDetaileInfo;
                        if (studentLearnDetaileInfo != null) {
                            mViewModel.getApproveAttachmentAssignmentsDataRequest(() -> {
                                //学生答案
                                NotApproveAttachmentJobStudentsListDialog.dismissPop();
                                // The header is updated only after the detail request's callback,
                                // using the student captured from this selection.
                                mBinding.tvStudentAnswer.setText("学生答案：(" + studentLearnDetaileInfo.getStudentName() + ")");
                            });
                        }
                    }

                    @Override
                    public void setStar(ResitApprovedStudentBean student) {
                        // isTop 0 sends a star request and 1 sends an unstar request; any other
                        // value does nothing. Both reload through mViewModel.refresh on success.
                        if (student.getIsTop() == 0) {
                            //网络请求
                            mViewModel.setStarRequest(student.getTaskId(), new Callback() {
                                @Override
                                public void success() {
                                    //成功后刷新
                                    mViewModel.refresh();
                                }
                            });
                        } else if (student.getIsTop() == 1) {
                            //取消收藏网络请求
                            mViewModel.setStarCancelRequest(student.getTaskId(), new Callback() {
                                @Override
                                public void success() {
                                    //成功后刷新
                                    mViewModel.refresh();
                                }
                            });
                        }
                    }
                });
    }

    private void initGroupAdapter() {
        // Builds the group picker once; choosing a group writes mViewModel.defaultGroupInfo, whose
        // observer then issues the group requests.
        notApproveGroupInfoAdapter = NotApproveAttachmentJobGroupsListDialog.initPopupWindow(this,
                "选择批阅小组", (ViewGroup) mBinding.getRoot(), mBinding, mViewModel,
                new NotApproveAttachmentJobGroupsListDialog.SelectGroupListener() {
                    @Override
                    public void selectTerm(AttachmentJobGroupInfoBean groupInfoBean) {
                        NotApproveAttachmentJobGroupsListDialog.dismissPop();
                        if (groupInfoBean != null) {
                            // The name is stored before setValue because setValue runs the
                            // observer at once, and groupAttachmentJob later prefixes the member
                            // header with this name. A null choice keeps the previous name.
                            mViewModel.defaultGroupName = groupInfoBean.getGroupName();
                        }
                        mViewModel.defaultGroupInfo.setValue(groupInfoBean);
                    }

                    @Override
                    public void setStar(AttachmentJobGroupInfoBean groupInfoBean) {
                        // Starring or unstarring a group reloads the first page of the group list
                        // with flag false on success; isTop values other than 0 and 1 are ignored.
                        if (groupInfoBean.getIsTop() == 0) {
                            //网络请求
                            mViewModel.setStarGroupRequest(groupInfoBean.getTaskId(), new Callback() {
                                @Override
                                public void success() {
                                    //成功后刷新
                                    mViewModel.getAttachmentJobGroupsListRequest(1, false);
                                }
                            });
                        } else if (groupInfoBean.getIsTop() == 1) {
                            //取消收藏网络请求
                            mViewModel.setStarCancelGroupRequest(groupInfoBean.getTaskId(), new Callback() {
                                @Override
                                public void success() {
                                    //成功后刷新
                                    mViewModel.getAttachmentJobGroupsListRequest(1, false);
                                }
                            });
                        }
                    }
                });
    }

    /**
     * 作业要求 作业材料
     */
    private void setPersonalContentAndOperationMaterials(ApproveAttachmentAssignmentsBean bean) {
        //作业要求
        String requestContent = bean.getContent();
        // Empty or missing requirement text shows the no-data placeholder.
        if (!TextUtils.isEmpty(requestContent)) {
            mBinding.tvJobRequirementsContent.setText(requestContent);
        } else {
            mBinding.tvJobRequirementsContent.setText("暂无数据");
        }
        // 作业材料
        String operationMaterials = bean.getOperationMaterials();
        if (!TextUtils.isEmpty(operationMaterials)) {
            // Materials are a JSON array of FileUrlBean. The heading is chosen by categoryId and
            // whether the parse produced items, and the adapter is replaced in every case so old
            // materials never linger.
            List<FileUrlBean> list = JSONTools.parseArray(operationMaterials, FileUrlBean.class);
            if (list == null || list.size() == 0) {
                mBinding.tvWorkMaterials.setText("1".equals(mViewModel.mHomeworkBean.getCategoryId()) ?
                        getString(R.string.attachment_work_materials_no_data) : getString(R.string.attachment_exam_materials_no_data));
            } else {
                mBinding.tvWorkMaterials.setText("1".equals(mViewModel.mHomeworkBean.getCategoryId()) ?
                        getString(R.string.attachment_work_materials) : getString(R.string.attachment_exam_materials));
            }
            mBinding.rvWorkMaterials.setLayoutManager(new LinearLayoutManager(this));
            GeneralStripAdapter generalStripAdapter = new GeneralStripAdapter(list, mViewModel, false, true, false);
            mBinding.rvWorkMaterials.setAdapter(generalStripAdapter);
        } else {
            // No materials string at all: an empty adapter plus the no-data heading.
            mBinding.rvWorkMaterials.setLayoutManager(new LinearLayoutManager(this));
            GeneralStripAdapter generalStripAdapter = new GeneralStripAdapter(new ArrayList(), mViewModel, false, true, false);
            mBinding.rvWorkMaterials.setAdapter(generalStripAdapter);
            mBinding.tvWorkMaterials.setText("1".equals(mViewModel.mHomeworkBean.getCategoryId()) ?
                    getString(R.string.attachment_work_materials_no_data) : getString(R.string.attachment_exam_materials_no_data));
        }
    }


    private void initListener() {
        //更多：重做 / 选择批阅对象
        mBinding.tvMore.setOnClickListener(view -> {
            // Shows the menu built from mViewModel.statusBeans; id "0" asks the view model to
            // redo, id "1" opens the student or group picker, and other ids do nothing.
            UiUtils.showDefineShape(mBinding.clCommit, ApproveAttachmentAssignmentsActivity.this, getLayoutInflater(),
                    mViewModel.statusBeans.getValue(), status -> {
                        switch (status.getId()) {
                            case "0": //重做
                                mViewModel.groupAttachmentJobRedo(ApproveAttachmentAssignmentsActivity.this);
                                break;
                            case "1": //选择批阅对象
                                showPopupWindow();
                                break;
                        }
                    });
        });
        //提交
        mBinding.tvCommit.setOnClickListener(view -> {
            // After the end time the button marks directly with no score check; before it,
            // TaskingMarking requires a score in personal mode first.
            Date endTime = mViewModel.mHomeworkBean.getEndTime();
            boolean after = new Date().after(endTime);
            if (after) { //结束了 点当前按钮直接评阅
                if ("1".equals(mViewModel.mHomeworkBean.getFileExamTypeId())) {
                    personalTaskMarking();
                } else {
                    groupTaskMarking();
                }
            } else {
                TaskingMarking();
            }
        });
        // The upload row works on mViewModel.images itself, so clearing that list after a
        // submission also empties what this component will send next.
        uploadComponents = new UploadComponents(ApproveAttachmentAssignmentsActivity.this,
                mViewModel.images, mBinding.includeUpload,
                6, false);
        //分数输入，不能超过总分
        mBinding.etScoreInput.addTextChangedListener(new DecimalInputTextWatcher(mBinding.etScoreInput, 3, 2,
                resultValue -> {
                    // Empty input is accepted silently so the field can be cleared.
                    if (TextUtils.isEmpty(resultValue)) {
                        return;
                    }
                    // Non-numeric text is wiped with a toast.
                    boolean number = UiUtils.isNumber(resultValue);
                    if (!number) {
                        ToastUtils.show("请输入数字");
                        mBinding.etScoreInput.setText("");
                    } else { //数字--做属性比较
                        double value = Double.parseDouble(resultValue);
                        //判断总分是否能转成数字
                        String totalScore = mViewModel.approveAttachmentAssignmentsBeanMyLiveData.value().getTotalScore();
                        // A missing total score leaves the typed value as is and only warns, since
                        // there is nothing to compare against.
                        if (TextUtils.isEmpty(totalScore)) {
                            ToastUtils.show("总分异常,无法打分");
                            return;
                        }
                        double doubleScore = Double.parseDouble(totalScore);
                        // Caps the score at the total: total "100" and input 120 resets the field
                        // to "100", moves the cursor to the end and shows a toast. Setting the
                        // text re-enters this watcher, but 100 is not above 100, so no second
                        // reset occurs.
                        if (value > doubleScore) {
                            mBinding.etScoreInput.setText(totalScore);
                            mBinding.etScoreInput.setSelection(mBinding.etScoreInput.getText().length());
                            ToastUtils.show("请输入" + mViewModel.approveAttachmentAssignmentsBeanMyLiveData.value().getTotalScore() + "以内的数字");
                        }
                    }
                }));
        //附件批阅打开
        mBinding.tvBatchApprove.setOnClickListener(view -> {
            // Opens the same picker as the "choose marking target" menu entry.
            showPopupWindow();
        });

        //当前小组
        mBinding.tvDownLoadCurrentGroupFile.setOnClickListener(view -> {
            // A manual download first cancels any running poll timer, so only the new request
            // drives the status check.
            if (isTimerRunning) {
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
            }
            // Needs a selected group with a task id. The single id is sent with type 2 here and
            // type 1 on the student button, matching the fileExamTypeId codes for group and
            // personal mode.
            if (mViewModel.defaultGroupInfo.value() == null || TextUtils.isEmpty(mViewModel.defaultGroupInfo.value().getTaskId())) {
                ToastUtils.show("当前小组信息有误");
            } else {
                List<String> mDownLoadTaskIds = new ArrayList<>();
                mDownLoadTaskIds.add(mViewModel.defaultGroupInfo.value().getTaskId());
                mViewModel.getFileStatus(this, 2, mDownLoadTaskIds, false, true);
            }
        });
        //当前学生
        mBinding.tvDownLoadCurrentStudentFile.setOnClickListener(view -> {
            if (isTimerRunning) {
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
            }
            // Needs the current student and its task id; the request otherwise mirrors the group
            // button.
            if (mViewModel.studentLearnDetaileInfo == null || TextUtils.isEmpty(mViewModel.studentLearnDetaileInfo.getTaskId())) {
                ToastUtils.show("当前学生信息有误");
            } else {
                List<String> mDownLoadTaskIds = new ArrayList<>();
                mDownLoadTaskIds.add(mViewModel.studentLearnDetaileInfo.getTaskId());
                mViewModel.getFileStatus(this, 1, mDownLoadTaskIds, false, true);
            }
        });
    }

    /**
     * Used only before the end time. Personal mode refuses to submit without a score, while group
     * mode has no check here and moves straight to the group marking screen.
     */
    private void TaskingMarking() {
        //个人
        if ("1".equals(mViewModel.mHomeworkBean.getFileExamTypeId())) {
            //分数必填
            String scoreValue = mViewModel.commentsScoreValue.value();
            if (TextUtils.isEmpty(scoreValue)) {
                ToastUtils.show("请输入分数！");
                return;
            }
        }
        if ("1".equals(mViewModel.mHomeworkBean.getFileExamTypeId())) {
            personalTaskMarking();
        } else {
            groupTaskMarking();
        }
    }

    /**
     * Shows a tips dialog; only the OK button (btOk) starts marking, routed by the same type code
     * as the submit button.
     */
    private void showPopTip(String tip) {
        UiUtils.showTipsDialog(this, tip, new LDialog.DialogOnClickListener() {
            @Override
            public void onClick(View view, LDialog dialog) {
                if (view.getId() == R.id.btOk) {
                    if ("1".equals(mViewModel.mHomeworkBean.getFileExamTypeId())) {
                        personalTaskMarking();
                    } else {
                        groupTaskMarking();
                    }
                }
            }
        });
    }


    /**
     * 老师评阅小组
     */
    private void groupTaskMarking() {
        // Packs the group as the base of the bundle plus homework, comment text, teacher images,
        // the group's students and total score. It goes through intentActivityResultLauncher,
        // which exists only in group mode, and also reads the detail bean, so that must have
        // loaded.
        Intent intent = new Intent(ApproveAttachmentAssignmentsActivity.this,
                GroupAttachmentJobApproveActivity.class);
        //需要参数  1、组信息 2、homeWorkBean 3、评语 4、附件 5、小组学生列表 6、总分
        intent.putExtra("bundle", new BundleTool(mViewModel.defaultGroupInfo.value())
                .put("data2", mViewModel.mHomeworkBean)
                .put("data3", mViewModel.contentLiveData.value())
                .put("Images", mViewModel.images)
                .put("StudentInfoList", mViewModel.approveAttachmentAssignmentsBeanMyLiveData.value().getGroupList())
                .put("data4", mViewModel.approveAttachmentAssignmentsBeanMyLiveData.value().getTotalScore())
                .build());
        intentActivityResultLauncher.launch(intent);
    }

    /**
     * 老师评阅个人
     */
    private void personalTaskMarking() {
        // After a successful commit, reloads page 1 of the unmarked students and moves to the
        // first one; an empty or missing list finishes the screen because nobody is left to mark.
        mViewModel.commitPersonalAttachmentJobRequest(new Callback() {
            @Override
            public void success() {
                //操作成功后，回到未批阅学生集合 刷新到下一个人的数据
                ToastUtils.show("操作成功");
                mViewModel.requestNotApprovedStudentList(1, () -> {
                    List<ResitApprovedStudentBean> studentAnswerList = mViewModel.resitApprovedStudentList.value();
                    if (studentAnswerList != null && studentAnswerList.size() > 0) {
                        // The first entry is stored before its null check, so a null first entry
                        // leaves the stored student null and stops without loading.
                        mViewModel.studentLearnDetaileInfo = studentAnswerList.get(0); //默认加载数据为第一个
                        //刷新数据
                        if (studentAnswerList.get(0) == null) {
                            return;
                        }
                        mViewModel.getApproveAttachmentAssignmentsDataRequest(() -> {
                            //评阅结束 关闭弹窗
                            NotApproveAttachmentJobStudentsListDialog.dismissPop();
                            mBinding.tvStudentAnswer.setText("学生答案：(" + studentAnswerList.get(0).getStudentName() + ")");
                            //清除分数、清除图片
                            mViewModel.commentsScoreValue.setValue("");
                            mViewModel.images.clear();
                            mBinding.includeUpload.rvPictureList.removeAllViews();
                        });

                    } else {
                        finish();
                    }
                });

            }
        });
    }

    /**
     * Shows the picker for the current mode and refreshes its adapter, so the list reflects the
     * latest loaded data; other type codes do nothing.
     */
    private void showPopupWindow() {
        //1 个人。2、小组
        if ("1".equals(mViewModel.mHomeworkBean.getFileExamTypeId())) {
            NotApproveAttachmentJobStudentsListDialog.showAllClassPopupWindow(mBinding);
            //学生列表
            notApprovedStudentsInfoTAdapter.notifyDataSetChanged();
        } else if ("2".equals(mViewModel.mHomeworkBean.getFileExamTypeId())) {
            NotApproveAttachmentJobGroupsListDialog.showAllClassPopupWindow(mBinding);
            //小组列表刷新
            notApproveGroupInfoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 显示小组成员的答案和附件
     */

    private void groupAttachmentJob(ApproveAttachmentAssignmentsBean bean) {
        // Walks the members' answers, skipping null entries. Every pass rewrites the same header,
        // attachment list and answer view, so after the loop they show the last non-null entry.
        List<ApproveAttachmentAssignmentsBean.StudentAnswerListDTO> studentAnswerList = bean.getStudentAnswerList();
        if (studentAnswerList == null) {
            return;
        }
        for (int i = 0; i < studentAnswerList.size(); i++) {
            ApproveAttachmentAssignmentsBean.StudentAnswerListDTO studentAnswerDTO = studentAnswerList.get(i);
            if (studentAnswerDTO == null) {
                continue;
            }
            // Header format is "<group name>：(<member display name>)", with the name stored by the
            // group picker.
            mBinding.tvStudentAnswer.setText(mViewModel.defaultGroupName
                    + "：(" + studentAnswerDTO.getStudentDisplayName() + ")");

            String answer = studentAnswerDTO.getAnswer();
            String fileInfo = studentAnswerDTO.getFileInfo();
            if (!TextUtils.isEmpty(fileInfo)) {
                // fileInfo is a JSON array of FileUrlBean; the attachment heading says no-data
                // when it parses to nothing. The adapter receives intentActivityRefreshLauncher,
                // so attachment results come back through the 1018 handler.
                List<FileUrlBean> list = JSONTools.parseArray(fileInfo, FileUrlBean.class);
                if (list == null || list.size() == 0) {
                    mBinding.tvAttachmentFlag.setText(getString(R.string.attachment_file_no_data));
                } else {
                    mBinding.tvAttachmentFlag.setText(getString(R.string.attachment_file));
                }
                mBinding.rvStudentReferToAnswer.setLayoutManager(new LinearLayoutManager(ApproveAttachmentAssignmentsActivity.this));
                ImageAnnotationAdapter imageAnnotationAdapter = new ImageAnnotationAdapter(list
                        , intentActivityRefreshLauncher, false);
                imageAnnotationAdapter.setViewModel(mViewModel);
                mBinding.rvStudentReferToAnswer.setAdapter(imageAnnotationAdapter);
            } else {
                // No file info: an empty adapter and the no-data heading replace the previous
                // member's files.
                mBinding.rvStudentReferToAnswer.setLayoutManager(new LinearLayoutManager(ApproveAttachmentAssignmentsActivity.this));
                ImageAnnotationAdapter imageAnnotationAdapter = new ImageAnnotationAdapter(new ArrayList<>(),
                        intentActivityRefreshLauncher, false);
                imageAnnotationAdapter.setViewModel(mViewModel);
                mBinding.rvStudentReferToAnswer.setAdapter(imageAnnotationAdapter);
                mBinding.tvAttachmentFlag.setText(getString(R.string.attachment_file_no_data));
            }
            //富文本显示
            if (!TextUtils.isEmpty(answer)) {
                // The container is emptied first so it holds one web view. The answer HTML is
                // followed by the shared CSS head and a viewport meta tag, and it is loaded with a
                // null base URL as UTF-8.
                mBinding.llStudentReferToText.removeAllViews();
                AgentWebView agentWebView = new AgentWebView(this);
                String text = answer + WebTools.getCssHeadHasLabel() + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">";
                agentWebView.loadDataWithBaseURL(null, text, "text/html", "UTF-8", null);
                mBinding.llStudentReferToText.addView(agentWebView);
            } else {
                mBinding.llStudentReferToText.removeAllViews();
                AgentWebView agentWebView = new AgentWebView(this);
                // The placeholder goes through loadData with the charset inside the MIME type, so
                // the non-ASCII text renders correctly.
                String text = "暂无数据" + WebTools.getCssHeadHasLabel() + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">";
                agentWebView.loadData(text, "text/html; charset=UTF-8", null);
                mBinding.llStudentReferToText.addView(agentWebView);
            }
        }
    }


    /**
     * 显示个人附件作业的学生答案和附件
     */
    private void personalAttachmentJob(ApproveAttachmentAssignmentsBean bean) {
        // Walks the questions; a null question draws the no-data answer and an empty attachment
        // list, then moves on. As in the group view, the views are shared, so the last question
        // processed decides what stays on screen.
        List<ApproveAttachmentAssignmentsBean.QuestionsListDTO> questionsList = bean.getQuestions();
        if (questionsList == null) {
            return;
        }
        for (int i = 0; i < questionsList.size(); i++) {
            ApproveAttachmentAssignmentsBean.QuestionsListDTO questionsListDTO = questionsList.get(i);
            if (questionsListDTO == null) {
                mBinding.rvStudentReferToAnswer.setLayoutManager(new LinearLayoutManager(this));
                // This adapter gets no launcher, unlike the ones built from real file info.
                ImageAnnotationAdapter imageAnnotationAdapter = new ImageAnnotationAdapter(new ArrayList<>());
                imageAnnotationAdapter.setViewModel(mViewModel);
                mBinding.rvStudentReferToAnswer.setAdapter(imageAnnotationAdapter);
                mBinding.tvAttachmentFlag.setText(getString(R.string.attachment_file_no_data));

                mBinding.llStudentReferToText.removeAllViews();
                AgentWebView agentWebView = new AgentWebView(this);
                String text = "暂无数据" + WebTools.getCssHeadHasLabel() + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">";
                agentWebView.loadData(text, "text/html; charset=UTF-8", null);
                mBinding.llStudentReferToText.addView(agentWebView);
                continue;
            }
            String stuAnswer = questionsListDTO.getStuAnswer();
            //富文本显示
            if (!TextUtils.isEmpty(stuAnswer)) {
                // Same HTML assembly as the group view: answer, CSS head, viewport meta, loaded
                // with a null base URL.
                mBinding.llStudentReferToText.removeAllViews();
                AgentWebView agentWebView = new AgentWebView(this);
                String text = stuAnswer + WebTools.getCssHeadHasLabel() + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">";
                agentWebView.loadDataWithBaseURL(null, text, "text/html", "UTF-8", null);
                mBinding.llStudentReferToText.addView(agentWebView);
            } else {
                mBinding.llStudentReferToText.removeAllViews();
                AgentWebView agentWebView = new AgentWebView(this);
                String text = "暂无数据" + WebTools.getCssHeadHasLabel() + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">";
                agentWebView.loadData(text, "text/html; charset=UTF-8", null);
                mBinding.llStudentReferToText.addView(agentWebView);
            }

            String stuFileInfo = questionsListDTO.getStuFileInfo();
            // The heading is set to has-attachments before parsing, so a non-empty string such as
            // "[]" still shows that heading above an empty list.
            if (!TextUtils.isEmpty(stuFileInfo)) {
                mBinding.tvAttachmentFlag.setText(getString(R.string.attachment_file));
                List<FileUrlBean> list = JSONTools.parseArray(stuFileInfo, FileUrlBean.class);
                mBinding.rvStudentReferToAnswer.setLayoutManager(new LinearLayoutManager(ApproveAttachmentAssignmentsActivity.this));
                // Only a real file list gets intentActivityRefreshLauncher, letting annotated
                // images come back through the 1018 result.
                ImageAnnotationAdapter imageAnnotationAdapter = new ImageAnnotationAdapter(list
                        , intentActivityRefreshLauncher, false);
                imageAnnotationAdapter.setViewModel(mViewModel);
                mBinding.rvStudentReferToAnswer.setAdapter(imageAnnotationAdapter);
            } else {
                mBinding.rvStudentReferToAnswer.setLayoutManager(new LinearLayoutManager(ApproveAttachmentAssignmentsActivity.this));
                ImageAnnotationAdapter imageAnnotationAdapter = new ImageAnnotationAdapter(new ArrayList<>());
                imageAnnotationAdapter.setViewModel(mViewModel);
                mBinding.rvStudentReferToAnswer.setAdapter(imageAnnotationAdapter);
                mBinding.tvAttachmentFlag.setText(getString(R.string.attachment_file_no_data));
            }
        }
    }

    /**
     * Binds the view model, then reads the HomeworkBean extra "data" that the rest of the screen
     * depends on. Personal mode also reads the student from "data2" and loads that student; group
     * mode loads the group list and registers the group result launcher.
     */
    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        mViewModel.mHomeworkBean = (HomeworkBean) getIntent().getSerializableExtra("data");
        if ("1".equals(mViewModel.mHomeworkBean.getFileExamTypeId())) {
            mViewModel.studentLearnDetaileInfo = (ResitApprovedStudentBean) getIntent().getSerializableExtra("data2");
            //个人数据
            mViewModel.getApproveAttachmentAssignmentsDataRequest(null);
            getReplyCount();
        } else {
            // Requests page 1 of the groups with flag true, the same arguments used when reloading
            // after a group has been marked.
            mViewModel.getAttachmentJobGroupsListRequest(1, true);
            // Result launchers must be registered before the activity reaches STARTED, which is
            // why this happens during setup and not at launch time.
            intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result == null) {
                    return;
                }
                // 1017 means the group marking screen completed. The list is reloaded, the screen
                // finishes when no groups remain, and the teacher images are cleared for the next
                // group.
                if (result.getResultCode() == 1017) {
                    //刷新小组
                    mViewModel.getAttachmentJobGroupsListRequest(1, true, new Callback() {
                        @Override
                        public void success() {
                            List<AttachmentJobGroupInfoBean> groupInfoBeans = mViewModel.groupLiveData.value();
                            int size = groupInfoBeans.size();
                            if (size == 0) {
                                finish(); //批阅结束
                            }
                            // This clearing still runs after finish is requested, as finish does
                            // not stop the callback.
                            mViewModel.images.clear();
                            mBinding.includeUpload.rvPictureList.removeAllViews();
                        }
                    });
                }
            });
        }
        // Registered in both modes. A 1018 result expects getData with a serializable "data" list,
        // which replaces mViewModel.images and is redrawn.
        intentActivityRefreshLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result == null) {
                return;
            }
            if (result.getResultCode() == 1018) {
                mViewModel.images = (List) result.getData().getSerializableExtra("data");
                teacherUploadFile();
            }
        });
        //注册通知
        registerEventBus();
        mViewModel.requestType();
    }

    /**
     * Clears the rendered thumbnails first so setFiles redraws the current list without
     * duplicates.
     */
    private void teacherUploadFile() {
        mBinding.includeUpload.rvPictureList.removeAllViews();
        uploadComponents.setFiles(ApproveAttachmentAssignmentsActivity.this,
                mViewModel.images, mBinding.includeUpload.rvPictureList
        );
    }


    /**
     * EventBus handler run on the main thread. ReDOWNLOAD_FILE starts polling,
     * STOP_ReDOWNLOAD_FILE stops it, and NO_DATA closes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(BaseEvent event) {
        if (event.flag == EventContract.ReDOWNLOAD_FILE) {
            // An existing timer is reused, so a second start event while polling adds another
            // repeating task to the same timer.
            if (timer == null) {
                timer = new Timer();
            }

            // Cancelling the base class progress dialog asks for confirmation. Confirming
            // dismisses it and stops polling, while declining shows it again only if polling is
            // still running.
            mDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    UiUtils.showAckDialog(ApproveAttachmentAssignmentsActivity.this, "正在下载附件，离开此页面可能导致下载失败，确定离开?", new MyDialogListener() {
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
                            if (isTimerRunning) mDialog.show();
                        }
                    });
                }
            });
            // The event data must be a map with "homeWorkType" (int), "examRecordIds"
            // (List<String>) and "isBatchDownLoad" (boolean); it is read on every tick.
            Map data = (Map) event.data;
            isTimerRunning = true;
            //每10秒查询一次文件状态
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Runs on the Timer thread: values are unpacked there inside a try, so a wrong
                    // type is only logged, and the status request is posted to the UI thread. The
                    // first check is after 10000 ms and then every 10000 ms, sending false as the
                    // last argument where the download buttons send true.
                    try {
                        int examType = (int) data.get("homeWorkType");
                        List<String> mDownLoadTaskIds = (List<String>) data.get("examRecordIds");
                        boolean isBatchDownLoad = (boolean) data.get("isBatchDownLoad");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mViewModel.getFileStatus(ApproveAttachmentAssignmentsActivity.this, examType,
                                        mDownLoadTaskIds, isBatchDownLoad, false);
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 10000, 10000);
        } else if (event.flag == EventContract.STOP_ReDOWNLOAD_FILE) {
            // Stops polling and drops the timer so the next start event creates a fresh one.
            isTimerRunning = false;
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
        } else if (event.flag == EventContract.NO_DATA) {
            // Closes the screen when the event reports there is no data.
            finish();
        }
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        // Skeleton loading shown over mBinding.viewLoad.
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }


    @Override
    protected void onDestroy() {
        // Cancels any poll timer so no task posts to this activity after destruction, and
        // unregisters from EventBus to match the register call in setUpData.
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
        unregisterEventBus();
    }

    @Override
    public void onBackPressed() {
        // While polling, back asks for confirmation; confirming clears the flag and leaves, and
        // the timer itself is cancelled in onDestroy. Without polling, back works normally.
        if (isTimerRunning) {
            UiUtils.showAckDialog(this, "正在下载附件，离开此页面可能导致下载失败，确定离开?", new MyDialogListener() {
                @Override
                public void onClick(View view, LDialog dialog) {
                    isTimerRunning = false;
                    ApproveAttachmentAssignmentsActivity.super.onBackPressed();
                }
            });
        } else {
            super.onBackPressed();
        }
    }
}
