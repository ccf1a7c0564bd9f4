/*
 * Backs a teacher-side list of classroom activities such as courseware, sign-in, Q&A, discussion,
 * homework, exam, quiz, survey, brainstorm, group PK, voting and four summary cards. Rows come
 * from the view model's classBodyBeans list. Each row's activity type id is its view type, and
 * that id picks both the layout and the binder. Most binders set the visibility of the start,
 * finish and edit buttons from the row's flags. Their click handlers re-read the bean at the
 * holder's current position through classBodyBeans.getBean, ask for confirmation, and then either
 * call a view-model request or open a screen. That screen gets a bundle carrying the bean, with
 * classRoomBean usually under "data2". A time-setting dialog and its helpers share picked dates
 * with the view model through its startTime, endTime, answerOpenTime, resultsOpenTime and
 * peerEvaluationEndTime fields.
 */
package com.obnelia.study.adapter;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import com.alibaba.fastjson.JSONObject;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatimePickedListener;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.activity.ApprovedTaskWebViewActivity;
import com.obnelia.study.activity.AssignmentTimeSettingActivityT;
import com.obnelia.study.activity.AttachmentJobPreviewActivity;
import com.obnelia.study.activity.BrainStormingActivityT;
import com.obnelia.study.activity.ClassroomEvaluationTActivity;
import com.obnelia.study.activity.CreateAskQuestionActivity;
import com.obnelia.study.activity.CreateBrainStormActivity;
import com.obnelia.study.activity.CreateDiscussionActivity;
import com.obnelia.study.activity.CreateEditQuizActivity;
import com.obnelia.study.activity.CreateGroupPkActivity;
import com.obnelia.study.activity.CreateQuestionnaireSurveyActivity;
import com.obnelia.study.activity.CreateVotingActivity;
import com.obnelia.study.activity.DiscussionActivityT;
import com.obnelia.study.activity.DocumentJobsActivity;
import com.obnelia.study.activity.GeneralClassingCoursewareMainActivity;
import com.obnelia.study.activity.GroupPKActivity;
import com.obnelia.study.activity.LearningStatisticsActivityT;
import com.obnelia.study.activity.LearningStatisticsActivityTQuick;
import com.obnelia.study.activity.QuestionActivityT;
import com.obnelia.study.activity.QuestionnaireSurveyActivityT;
import com.obnelia.study.activity.SignInIngActivityT;
import com.obnelia.study.activity.SignInListDetailActivity;
import com.obnelia.study.activity.StudentPerformanceActivityT;
import com.obnelia.study.activity.StudentSummarizeTActivity;
import com.obnelia.study.activity.TeachingProcesslActivityT;
import com.obnelia.study.activity.TestEndDetailsActivity;
import com.obnelia.study.activity.TestingStudentsInfoActivity;
import com.obnelia.study.activity.VotingActivityT;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.bean.AfterClassActivityCountSummarizeDetaileInfoBean;
import com.obnelia.study.bean.ClassBodyBeanT;
import com.obnelia.study.bean.GroupInfoAndMemberInfoBeanT;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.databinding.DialogChooseDatatimeInclassroomBinding;
import com.obnelia.study.databinding.ItemErrorLoadBinding;
import com.obnelia.study.databinding.ItemNewSpocExamTBinding;
import com.obnelia.study.databinding.ItemNewSpocHomeworkTBinding;
import com.obnelia.study.databinding.ItemSpocBrainStormTBinding;
import com.obnelia.study.databinding.ItemSpocClassroomEvaluationTBinding;
import com.obnelia.study.databinding.ItemSpocCoursewareTBinding;
import com.obnelia.study.databinding.ItemSpocDiscussionTBinding;
import com.obnelia.study.databinding.ItemSpocGropPkTBinding;
import com.obnelia.study.databinding.ItemSpocLearningProcessTBinding;
import com.obnelia.study.databinding.ItemSpocQuestionTBinding;
import com.obnelia.study.databinding.ItemSpocQuestionnaireSurveyTBinding;
import com.obnelia.study.databinding.ItemSpocQuziTBinding;
import com.obnelia.study.databinding.ItemSpocSelfSummaryTBinding;
import com.obnelia.study.databinding.ItemSpocSignInTBinding;
import com.obnelia.study.databinding.ItemSpocVotingTBinding;
import com.obnelia.study.databinding.ItemStudentPerformanceTBinding;
import com.obnelia.study.dialog.BaseDialog;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.model.ClassBodyModelT;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.DateUtils;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.Callback;

import java.util.Date;
import java.util.Objects;

/**
 * The base class supplies mList, mActivity and mViewModel; the type parameter fixes mViewModel to
 * ClassBodyModelT, so every binder can reach classBodyBeans, classRoomBean and the request methods
 * directly.
 */
public class ClassBodyAdapterT extends BaseRecyclerViewAdapter2<ClassBodyModelT> {

    /**
     * The model handed to the base class becomes mViewModel, and setDataListener below is where it
     * starts feeding rows.
     */
    public ClassBodyAdapterT(ClassBodyModelT model) {
        super(model);
    }

    @Override
    protected void setDataListener() {
        // The observer has no lifecycle owner, so every list emitted by classBodyBeans for as long
        // as the view model lives is handed to the base class's initDiff.
        mViewModel.classBodyBeans.observeForever(this::initDiff);
    }

    @Override
    public int getItemCount() {
        // The count comes from mList, while view types and binders index classBodyBeans.value() by
        // position, so both lists must hold the same rows in the same order for positions to line
        // up.
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The activity type id is used unchanged as the view type; for example, a row with type 12
        // gets view type 12, which onCreateViewHolder maps to the shared courseware layout.
        return mViewModel.classBodyBeans.value().get(position).getActivityTypeId();
    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff oldItem, T newItem) {
        // Both casts assume every Diff in this list is a ClassBodyBeanT. Rows count as the same
        // item when their activity ids match, and Objects.equals also treats two null ids as
        // equal.
        ClassBodyBeanT oldBean = (ClassBodyBeanT) oldItem;
        ClassBodyBeanT newBean = (ClassBodyBeanT) newItem;
        return Objects.equals(oldBean.getActivityId(), newBean.getActivityId());
    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup parent, BaseActivity<ViewBinding, ClassBodyModelT> activity, int viewType) {
        // The four courseware kinds (1, 12, 13, 14) share one layout, ids 101 to 104 are the
        // summary cards, and any id not listed, such as 0 or 15, gets the error-load layout. Every
        // layout is inflated with attachToParent false so the RecyclerView can attach it itself.
        ViewDataBinding binding;
        switch (viewType) {
            case 1: //课件
            case 12: //数字课件
            case 13: //上传课件
            case 14: //资源库课件
                binding = ItemSpocCoursewareTBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                break;
            case 2: //签到
                binding = ItemSpocSignInTBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                break;
            case 3: //问答
                binding = ItemSpocQuestionTBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                break;
            case 4: //讨论
                binding = ItemSpocDiscussionTBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                break;
            case 5: //作业
                binding = ItemNewSpocHomeworkTBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                break;
            case 6: //考试
                binding = ItemNewSpocExamTBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                break;
            case 7: //测验
                binding = ItemSpocQuziTBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                break;
            case 8: //问卷调查
                binding = ItemSpocQuestionnaireSurveyTBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                break;
            case 9: //头脑风暴
                binding = ItemSpocBrainStormTBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                break;
            case 10: //组PK
                binding = ItemSpocGropPkTBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                break;
            case 11: //投票
                binding = ItemSpocVotingTBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                break;
            case 101: //课堂评价
                binding = ItemSpocClassroomEvaluationTBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                break;
            case 102: //学生总结
                binding = ItemSpocSelfSummaryTBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                break;
            case 103: //教学过程
                binding = ItemSpocLearningProcessTBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                break;
            case 104: //表现评分
                binding = ItemStudentPerformanceTBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                break;
            default:
                binding = ItemErrorLoadBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                break;
        }
        return binding;
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewAdapter2.ViewHolder holder) {
        // The bean is fetched by layout position, and the classroom id is stamped on as its teach
        // id at every bind, before any binder or click handler passes the bean on to another
        // screen.
        ClassBodyBeanT bean = mViewModel.classBodyBeans.value().get(holder.getLayoutPosition());
        bean.setTeachId(mViewModel.classRoomBean.getId());

        // Each cast below must match the layout chosen for the same id in onCreateViewHolder; a
        // mismatch would throw ClassCastException at bind time.
        switch (holder.getItemViewType()) {
            case 1: //课件
            case 12: //数字课件
            case 13: //上传课件
            case 14: //资源库课件
                initCourseware((ItemSpocCoursewareTBinding) holder.mBinding, holder);
                break;
            case 2: //签到
                initSignIn((ItemSpocSignInTBinding) holder.mBinding, holder);
                break;
            case 3: //问答
                initQuestion((ItemSpocQuestionTBinding) holder.mBinding, holder);
                break;
            case 4: //讨论
                initDiscussion((ItemSpocDiscussionTBinding) holder.mBinding, holder);
                break;
            case 5: //作业
                initHomework((ItemNewSpocHomeworkTBinding) holder.mBinding, holder);
                break;
            case 6: //考试
                initExam((ItemNewSpocExamTBinding) holder.mBinding, holder);
                break;
            case 7: //测验
                initQuzi((ItemSpocQuziTBinding) holder.mBinding, holder);
                break;
            case 8: //问卷调查
                initQuestionnaireSurvey((ItemSpocQuestionnaireSurveyTBinding) holder.mBinding, holder);
                break;
            case 9: //头脑风暴
                initBrainStorm((ItemSpocBrainStormTBinding) holder.mBinding, holder);
                break;
            case 10: //组PK
                initGroupPk((ItemSpocGropPkTBinding) holder.mBinding, holder);
                break;
            case 11: //投票
                initVoting((ItemSpocVotingTBinding) holder.mBinding, holder);
                break;
            case 101: //课堂评价
                initClassroomEvaluation((ItemSpocClassroomEvaluationTBinding) holder.mBinding, holder);
                break;
            case 102: //学生总结
                initSelfSummary((ItemSpocSelfSummaryTBinding) holder.mBinding, holder);
                break;

            case 103: //教学过程
                initLearningProcess((ItemSpocLearningProcessTBinding) holder.mBinding, holder);
                break;

            case 104: //表现评分
                initStudentPerformance((ItemStudentPerformanceTBinding) holder.mBinding, holder);
                break;
            default:
                // Unknown type ids bind nothing from the bean; only the root of the error layout
                // is passed to the base class's setBroccoliNoAnimation.
                setBroccoliNoAnimation(holder.mBinding.getRoot());
                break;
        }
    }

    //考试
    private void initExam(ItemNewSpocExamTBinding binding, ViewHolder holder) {
        // The bean captured here is the one the detail and set-time handlers use, while delete
        // re-reads the row at click time through getBean.
        ClassBodyBeanT model = mViewModel.classBodyBeans.value().get(holder.getLayoutPosition());
        binding.setModel(model);
        // The status badge is hidden on every bind of an exam row, whatever curType holds.
        binding.ivActivityStatus.setVisibility(View.GONE);
        if (!StringUtils.isEmpty(mViewModel.curType) && mViewModel.curType.equals("3")) {
            binding.ivActivityStatus.setVisibility(View.GONE);
        }
        // The classroom's classId is a semicolon-separated list, and time setting is offered only
        // when it splits into exactly one entry: "a" gives one entry and shows the button, "a;b"
        // gives two and hides it.
        String[] classIds = mViewModel.classRoomBean.getClassId().split(";");
        if (classIds != null && classIds.length == 1) {
            binding.tvSetTime.setVisibility(View.VISIBLE);
        } else {
            binding.tvSetTime.setVisibility(View.GONE);
        }
        // A zero exam count shows the label_not_canyu image; any other count, including a negative
        // one, shows label_canyuover.
        binding.ivStatus.setImageDrawable(mActivity.getDrawableNew(model.getExamCount() == 0 ? R.mipmap.label_not_canyu : R.mipmap.label_canyuover));
        binding.tvDetail.setOnClickListener(v -> {
            // The archive flag is read from the current list entry at click time; when it is "1",
            // a toast is shown and no request is made.
            if ("1".equals(mViewModel.classBodyBeans.value().get(holder.getLayoutPosition()).getIsRecovery())) {
                ToastUtils.show("考试已归档不允许操作");
                return;
            }
            // The loading dialog stays up until the detail request's callback dismisses it, just
            // before the app navigates away.
            mActivity.mDialog.show();
            mViewModel.homeWorkRepository.requestDetail(model.getExamId(), homeWorkBean -> {
                // The fetched bean is filled with the classroom's class, course and course-info
                // ids so the bundle sent to the next screen carries them.
                homeWorkBean.setClassId(mViewModel.classRoomBean.getClassId());
                homeWorkBean.setCourseId(mViewModel.classRoomBean.getCourseId());
                homeWorkBean.setCourseInfoId(mViewModel.classRoomBean.getCourseInfoId());
                mActivity.mDialog.dismiss();
                // Question-setting method "3" always goes to the document screen; otherwise
                // category "2" with type "3" goes to the attachment preview, and everything else
                // goes to the web view. All three routes pass eventType 102.
                if ("3".equals(homeWorkBean.getQuestionSettingMethod())) {
                    mActivity.startActivity(DocumentJobsActivity.class, new BundleTool(homeWorkBean).put("eventType", 102).build());
                } else {
                    if ("2".equals(homeWorkBean.getCategoryId()) && "3".equals(homeWorkBean.getTypeId())) {
                        mActivity.startActivity(AttachmentJobPreviewActivity.class, new BundleTool(homeWorkBean).put("eventType", 102).build());
                    } else {
                        mActivity.startActivity(ApprovedTaskWebViewActivity.class, new BundleTool(homeWorkBean).put("eventType", 102).build());
                    }
                }
            });
        });
        // Exams are deleted through the same requestDeleteHomeWork call as homework and quizzes,
        // after the user confirms the ack dialog.
        binding.tvDelete.setOnClickListener(v -> UiUtils.showAckDialog(mActivity, getStr(R.string.delete_tips), (v1, dialog) -> mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), diff -> mViewModel.requestDeleteHomeWork((ClassBodyBeanT) diff))));
        binding.tvSetTime.setOnClickListener(v -> {
            // Group and time settings are fetched by exam id. A null result does nothing; a
            // non-null one is converted, marked with category "2" and opened in the time-setting
            // screen with eventType 6.
            mViewModel.requestGetGroupLearnersInfo(model.getExamId(), new CustomCallBack<GroupInfoAndMemberInfoBeanT>() {
                @Override
                public void success(GroupInfoAndMemberInfoBeanT data) {
                    if (data != null) {
                        HomeworkBean bean = dataConversion(model, data);
                        bean.setCategoryId("2");
                        Intent intent = new Intent(mActivity, AssignmentTimeSettingActivityT.class);
                        intent.putExtras(new BundleTool(bean).put("eventType", 6).build());
                        mActivity.startActivity(intent);
                    }
                }
            });
        });
    }

    /**
     * Merges the row, the classroom ids and the fetched time settings into one HomeworkBean. When
     * getTimeSettingVo() is null, the string fields become "" and the four dates become null.
     * Category is left unset; each caller sets it ("2" for exams, "1" for homework).
     */
    private HomeworkBean dataConversion(ClassBodyBeanT model, GroupInfoAndMemberInfoBeanT info) {
        HomeworkBean bean = new HomeworkBean();
        bean.setExamId(model.getExamId());
        bean.setExamName(model.getTitle());
        bean.setCourseId(mViewModel.classRoomBean.getCourseId());
        bean.setClassId(mViewModel.classRoomBean.getClassId());
        bean.setCourseInfoId(mViewModel.classRoomBean.getCourseInfoId());
        bean.setContent(model.getExamContent());
        bean.setFileExamTypeId(model.getFileExamTypeId());
        bean.setTypeId(model.getExamTypeId());
        bean.setIsEvaluation(info.getTimeSettingVo() == null ? "" : info.getTimeSettingVo().getIsEvaluation());
        // The evaluation field is a JSON string holding only evaluationType; for example,
        // evaluationType "2" gives {"evaluationType":"2"}, and a null value is passed to fastjson
        // unchanged.
        JSONObject paramObj = new JSONObject();
        paramObj.put("evaluationType", info.getEvaluationType());
        bean.setEvaluation(JSONObject.toJSONString(paramObj));
        bean.setState(info.getTimeSettingVo() == null ? "" : info.getTimeSettingVo().getState());
        // Times arrive as "yyyy-MM-dd HH:mm:ss" strings and are parsed into Date objects, but
        // evaluationEndTime below is copied as a string.
        bean.setAnswerReleaseTime(info.getTimeSettingVo() == null ? null : DateUtils.parseStrToDate(info.getTimeSettingVo().getAnswerReleaseTime(), "yyyy-MM-dd HH:mm:ss"));
        bean.setStartTime(info.getTimeSettingVo() == null ? null : DateUtils.parseStrToDate(info.getTimeSettingVo().getStartTime(), "yyyy-MM-dd HH:mm:ss"));
        bean.setEndTime(info.getTimeSettingVo() == null ? null : DateUtils.parseStrToDate(info.getTimeSettingVo().getEndTime(), "yyyy-MM-dd HH:mm:ss"));
        bean.setScoreReleaseTime(info.getTimeSettingVo() == null ? null : DateUtils.parseStrToDate(info.getTimeSettingVo().getScoreReleaseTime(), "yyyy-MM-dd HH:mm:ss"));
        bean.setEvaluationEndTime(info.getTimeSettingVo() == null ? "" : info.getTimeSettingVo().getEvaluationEndTime());
        return bean;
    }


    private void initStudentPerformance(ItemStudentPerformanceTBinding studentPerformanceBinding, final ViewHolder holder) {
        // Each bind adds an observer tied to mActivity's lifecycle on the shared summary LiveData.
        // The text shows performanceNum/studentTotal; for example, 12 and 40 render as "12/40".
        mViewModel.afterClassActivityCountSummarizeDetaileInfoBeanMyLiveData.observe(mActivity, bean -> studentPerformanceBinding.tvparticipateInStudentCount.setText(bean.getPerformanceNum() + "/" + bean.getStudentTotal()));
        mViewModel.studentPerformanceIsScore.observe(mActivity, element -> setIsScore(studentPerformanceBinding.tvWhetherOrNotToScore, element));
        // Unlike most rows, the classroom bean is the main bundle payload here and the row bean
        // goes under "data2".
        studentPerformanceBinding.tvDetail.setOnClickListener(v -> mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), (diff) -> {
            ClassBodyBeanT data = (ClassBodyBeanT) diff;
            mActivity.startActivity(StudentPerformanceActivityT.class, new BundleTool(mViewModel.classRoomBean).put("data2", data).build());
        }));
    }

    //组PK
    private void initGroupPk(ItemSpocGropPkTBinding binding, ViewHolder holder) {
        ClassBodyBeanT model = mViewModel.classBodyBeans.value().get(holder.getLayoutPosition());
        binding.setModel(model);
        setIsScore(binding.tvWhetherOrNotToScore, model.getIsScore());
        // Start, finish and edit are driven independently by isShowStart, isShowFinish and
        // isUnStart, so any mix of the three can be visible.
        binding.tvStart.setVisibility(model.isShowStart() ? View.VISIBLE : View.GONE);
        binding.tvFinish.setVisibility(model.isShowFinish() ? View.VISIBLE : View.GONE);
        binding.tvEdit.setVisibility(model.isUnStart() ? View.VISIBLE : View.GONE);
        // After confirmation, the state update is sent with the activity id, the current time
        // formatted as "yyyy-MM-dd HH:mm:ss", the group count and true for start; finish below
        // sends the same call with false.
        binding.tvStart.setOnClickListener(v -> UiUtils.showAckDialog(mActivity, getStr(R.string.start_tips), (v1, dialog) -> mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), diff ->
                mViewModel.requestUpdateGroupPK("spoc/app/teach/pk/update/state", ((ClassBodyBeanT) diff).getActivityId(),
                        DateUtils.parseDateToStr(new Date(), "yyyy-MM-dd HH:mm:ss"),
                        ((ClassBodyBeanT) diff).getGroupCount(),
                        true))));
        binding.tvFinish.setOnClickListener(v -> UiUtils.showAckDialog(mActivity, getStr(R.string.stop_tips), (v1, dialog) -> mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), diff ->
                mViewModel.requestUpdateGroupPK("spoc/app/teach/pk/update/state", ((ClassBodyBeanT) diff).getActivityId(),
                        DateUtils.parseDateToStr(new Date(), "yyyy-MM-dd HH:mm:ss"),
                        ((ClassBodyBeanT) diff).getGroupCount(),
                        false))));
        // Edit opens the create screen in edit mode: the classroom bean is the payload, curType
        // goes under "requireType", and the row's activity id goes under "workId".
        binding.tvEdit.setOnClickListener(v -> mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), diff -> mActivity.startActivity(CreateGroupPkActivity.class,
                new BundleTool(mViewModel.classRoomBean)
                        .put("requireType", mViewModel.curType)
                        .put("workId", ((ClassBodyBeanT) diff).getActivityId())
                        .build())));
        binding.tvDelete.setOnClickListener(v -> UiUtils.showAckDialog(mActivity, getStr(R.string.delete_tips), (v1, dialog) -> mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), diff -> mViewModel.requestDeleteGroupPK((ClassBodyBeanT) diff))));
        // The detail bundle carries the row bean, its title under "grouppkName" and the classroom
        // under "data2".
        binding.tvDetail.setOnClickListener(v -> mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), diff -> mActivity.startActivity(GroupPKActivity.class, new BundleTool((ClassBodyBeanT) diff).put("grouppkName", ((ClassBodyBeanT) diff).getTitle()).put("data2", mViewModel.classRoomBean).build())));
    }

    //头脑风暴
    private void initBrainStorm(ItemSpocBrainStormTBinding binding, ViewHolder holder) {
        ClassBodyBeanT model = mViewModel.classBodyBeans.value().get(holder.getLayoutPosition());
        binding.setModel(model);
        setIsScore(binding.tvWhetherOrNotToScore, model.getIsScore());
        // Once both a start time and an end time are recorded, start and finish are hidden
        // whatever the flags say. If either time is empty, isShowFinish and isShowStart decide as
        // in the other rows.
        if (!TextUtils.isEmpty(model.getStartTime()) && !TextUtils.isEmpty(model.getEndTime())) {
            binding.tvStart.setVisibility(View.GONE);
            binding.tvFinish.setVisibility(View.GONE);
        } else {
            binding.tvFinish.setVisibility(model.isShowFinish() ? View.VISIBLE : View.GONE);
            binding.tvStart.setVisibility(model.isShowStart() ? View.VISIBLE : View.GONE);
        }
        binding.tvEdit.setVisibility(model.isUnStart() ? View.VISIBLE : View.GONE);
        binding.tvDetail.setOnClickListener(v -> mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), diff -> mActivity.startActivity(BrainStormingActivityT.class, new BundleTool((ClassBodyBeanT) diff).put("data2", mViewModel.classRoomBean).build())));
        binding.tvEdit.setOnClickListener(v -> mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), diff -> mActivity.startActivity(CreateBrainStormActivity.class,
                new BundleTool(mViewModel.classRoomBean)
                        .put("requireType", mViewModel.curType)
                        .put("workId", ((ClassBodyBeanT) diff).getActivityId())
                        .build())));
        // Finish sends false and start below sends true to the same brain-storm update path, each
        // with the current time.
        binding.tvFinish.setOnClickListener(v -> UiUtils.showAckDialog(mActivity, getStr(R.string.stop_tips), (v1, dialog) -> mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), diff -> mViewModel.requestEditBrainStormActivityState("spoc/app/teach/brain/update", ((ClassBodyBeanT) diff).getActivityId(),
                DateUtils.parseDateToStr(new Date(), "yyyy-MM-dd HH:mm:ss"),
                false))));
        binding.tvStart.setOnClickListener(v -> UiUtils.showAckDialog(mActivity, getStr(R.string.start_tips), (v1, dialog) -> mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), diff ->
                mViewModel.requestEditBrainStormActivityState("spoc/app/teach/brain/update",
                        ((ClassBodyBeanT) diff).getActivityId(),
                        DateUtils.parseDateToStr(new Date(), "yyyy-MM-dd HH:mm:ss"),
                        true))));
        binding.tvDelete.setOnClickListener(v -> UiUtils.showAckDialog(mActivity, getStr(R.string.delete_tips), (v1, dialog) -> mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), diff -> mViewModel.requestDeleteBrainStorm((ClassBodyBeanT) diff))));
    }

    //问卷调查
    private void initQuestionnaireSurvey(ItemSpocQuestionnaireSurveyTBinding binding, ViewHolder holder) {
        ClassBodyBeanT model = mViewModel.classBodyBeans.value().get(holder.getLayoutPosition());
        binding.setModel(model);
        // Survey rows show no scoring badge; only the start, finish and edit visibility come from
        // the row flags.
        binding.tvStart.setVisibility(model.isShowStart() ? View.VISIBLE : View.GONE);
        binding.tvFinish.setVisibility(model.isShowFinish() ? View.VISIBLE : View.GONE);
        binding.tvEdit.setVisibility(model.isUnStart() ? View.VISIBLE : View.GONE);
        binding.tvEdit.setOnClickListener(v -> mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), diff -> mActivity.startActivity(CreateQuestionnaireSurveyActivity.class,
                new BundleTool(mViewModel.classRoomBean)
                        .put("requireType", mViewModel.curType)
                        .put("workId", ((ClassBodyBeanT) diff).getActivityId())
                        .build())));
        // Survey state changes go through the general requestEditActivity, with false meaning stop
        // and true (in the start handler below) meaning start, each with the current time.
        binding.tvFinish.setOnClickListener(v -> UiUtils.showAckDialog(mActivity, getStr(R.string.stop_tips), (v1, dialog) -> mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), diff -> mViewModel.requestEditActivity("spoc/questionnaire/updateState",
                ((ClassBodyBeanT) diff).getActivityId(),
                DateUtils.parseDateToStr(new Date(), "yyyy-MM-dd HH:mm:ss"),
                false))));
        binding.tvStart.setOnClickListener(v -> UiUtils.showAckDialog(mActivity, getStr(R.string.start_tips), (v1, dialog) -> mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), diff -> mViewModel.requestEditActivity("spoc/questionnaire/updateState",
                ((ClassBodyBeanT) diff).getActivityId(),
                DateUtils.parseDateToStr(new Date(), "yyyy-MM-dd HH:mm:ss"),
                true))));
        // Besides the row and the classroom, the survey detail screen gets the current tab type
        // under "curTab".
        binding.tvDetail.setOnClickListener(v -> mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), diff -> mActivity.startActivity(QuestionnaireSurveyActivityT.class,
                new BundleTool((ClassBodyBeanT) diff)
                        .put("data2", mViewModel.classRoomBean)
                        .put("curTab", mViewModel.curType)
                        .build())));
        binding.tvDelete.setOnClickListener(v -> UiUtils.showAckDialog(mActivity, getStr(R.string.delete_tips), (v1, dialog) -> mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), diff -> mViewModel.requestDeleteQuestionnaireSurvey((ClassBodyBeanT) diff))));

    }

    //投票
    private void initVoting(ItemSpocVotingTBinding binding, ViewHolder holder) {
        // This binder reads the list through getValue() rather than value(), but indexes it by
        // layout position in the same way.
        ClassBodyBeanT model = mViewModel.classBodyBeans.getValue().get(holder.getLayoutPosition());
        binding.setModel(model);
        binding.tvStart.setVisibility(model.isShowStart() ? View.VISIBLE : View.GONE);
        binding.tvFinish.setVisibility(model.isShowFinish() ? View.VISIBLE : View.GONE);
        binding.tvEdit.setVisibility(model.isUnStart() ? View.VISIBLE : View.GONE);
        // Starting and stopping a vote both go to the saveVote path; the final flag, true here and
        // false for finish, selects the direction.
        binding.tvStart.setOnClickListener(v -> UiUtils.showAckDialog(mActivity, getStr(R.string.start_tips), (v1, dialog) -> mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), diff -> mViewModel.requestUpdateVotingStates("spoc/courseFaceTeachVote/saveVote",
                ((ClassBodyBeanT) diff).getActivityId(),
                DateUtils.parseDateToStr(new Date(), "yyyy-MM-dd HH:mm:ss"),
                true))));
        binding.tvFinish.setOnClickListener(v -> UiUtils.showAckDialog(mActivity, getStr(R.string.stop_tips), (v1, dialog) -> mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), diff -> mViewModel.requestUpdateVotingStates("spoc/courseFaceTeachVote/saveVote",
                ((ClassBodyBeanT) diff).getActivityId(),
                DateUtils.parseDateToStr(new Date(), "yyyy-MM-dd HH:mm:ss"),
                false))));
        binding.tvEdit.setOnClickListener(v -> mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), diff -> mActivity.startActivity(CreateVotingActivity.class,
                new BundleTool(mViewModel.classRoomBean)
                        .put("requireType", mViewModel.curType)
                        .put("workId", ((ClassBodyBeanT) diff).getActivityId())
                        .build())));
        binding.tvDetail.setOnClickListener(v -> mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), diff -> mActivity.startActivity(VotingActivityT.class, new BundleTool((ClassBodyBeanT) diff).put("data2", mViewModel.classRoomBean).build())));
        binding.tvDelete.setOnClickListener(v -> UiUtils.showAckDialog(mActivity, getStr(R.string.delete_tips), (v1, dialog) -> mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), diff -> mViewModel.requestDeleteVoting((ClassBodyBeanT) diff))));
    }

    private void initLearningProcess(ItemSpocLearningProcessTBinding binding, ViewHolder holder) {
        // The three counters show before-class, in-class and after-class activity numbers,
        // refreshed each time the shared summary LiveData emits.
        mViewModel.afterClassActivityCountSummarizeDetaileInfoBeanMyLiveData.observe(mActivity, bean -> {
            binding.tvBeforeClassCount.setText(String.valueOf(bean.getBeforeClassActivityNum()));
            binding.tvClassInStudentCount.setText(String.valueOf(bean.getInClassActivityNum()));
            binding.tvClassEndStudentCount.setText(String.valueOf(bean.getAfterActivityNum()));
        });
        binding.tvDetail.setOnClickListener(v -> mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), diff -> {
            ClassBodyBeanT data = (ClassBodyBeanT) diff;
            mActivity.startActivity(TeachingProcesslActivityT.class, new BundleTool(mViewModel.classRoomBean).put("data2", data).build());
        }));
    }

    private void initSelfSummary(ItemSpocSelfSummaryTBinding selfSummaryBinding, ViewHolder holder) {
        // Giving the binding the view model and a lifecycle owner lets the layout's own
        // expressions follow the view model's LiveData, alongside the observers set below.
        selfSummaryBinding.setClassModel(mViewModel);
        selfSummaryBinding.setLifecycleOwner(mActivity);
        // The score text is conclusionCount/studentTotal, for example "30/45".
        mViewModel.afterClassActivityCountSummarizeDetaileInfoBeanMyLiveData.observe(mActivity, bean -> selfSummaryBinding.tvScoreValue.setText(bean.getConclusionCount() + "/" + bean.getStudentTotal()));
        mViewModel.selfSummaryIsScore.observe(mActivity, element -> setIsScore(selfSummaryBinding.tvWhetherOrNotToScore, element));
        // The summary screen gets only the classroom bean; no row data is passed.
        selfSummaryBinding.tvDetail.setOnClickListener(v -> mActivity.startActivity(StudentSummarizeTActivity.class, new BundleTool(mViewModel.classRoomBean).build()));
    }

    private void initClassroomEvaluation(ItemSpocClassroomEvaluationTBinding classroomEvaluationBinding, ViewHolder holder) {
        AfterClassActivityCountSummarizeDetaileInfoBean data1 = mViewModel.afterClassActivityCountSummarizeDetaileInfoBeanMyLiveData.value();
        classroomEvaluationBinding.setClassModel(mViewModel);
        classroomEvaluationBinding.setLifecycleOwner(mActivity);
        // The evaluation count and the scoring badge each follow their own LiveData, observed with
        // mActivity as the owner.
        mViewModel.afterClassActivityCountSummarizeDetaileInfoBeanMyLiveData.observe(mActivity, bean -> classroomEvaluationBinding.tvScoreValue.setText(bean.getEvaluateCount() + "/" + bean.getStudentTotal()));
        mViewModel.classroomEvaluationIsCore.observe(mActivity, element -> setIsScore(classroomEvaluationBinding.tvWhetherOrNotToScore, element));
        // The bundle is built from classroomEvaluationBean's value at click time, with the
        // classroom bean under "data2".
        classroomEvaluationBinding.tvDetail.setOnClickListener(v -> mActivity.startActivity(ClassroomEvaluationTActivity.class, new BundleTool(mViewModel.classroomEvaluationBean.value()).put("data2", mViewModel.classRoomBean).build()));
    }

    private void initSignIn(ItemSpocSignInTBinding binding, ViewHolder holder) {
        ClassBodyBeanT model = mViewModel.classBodyBeans.value().get(holder.getLayoutPosition());
        binding.setModel(model);
        // Sign-in rows have no edit button; only start and finish follow the row flags.
        binding.tvStart.setVisibility(model.isShowStart() ? View.VISIBLE : View.GONE);
        binding.tvFinish.setVisibility(model.isShowFinish() ? View.VISIBLE : View.GONE);
        setIsScore(binding.tvWhetherOrNotToScore, model.getIsScore());
        // Stop and start use dedicated sign-in requests that take the whole bean rather than an id
        // and a time.
        binding.tvFinish.setOnClickListener(v -> UiUtils.showAckDialog(mActivity, getStr(R.string.stop_tips), (v1, dialog) -> mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), diff -> mViewModel.requestStopSignIn((ClassBodyBeanT) diff))));
        binding.tvStart.setOnClickListener(v -> UiUtils.showAckDialog(mActivity, getStr(R.string.start_tips), (v1, dialog) -> mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), diff -> mViewModel.requestStartSignIn((ClassBodyBeanT) diff))));
        binding.tvDetail.setOnClickListener(v -> {
            // A finished sign-in opens the result list and any other one opens the live sign-in
            // screen, judged from the bean as it stands at click time.
            mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), diff -> mActivity.startActivity(((ClassBodyBeanT) diff).isFinish() ? SignInListDetailActivity.class : SignInIngActivityT.class,
                    new BundleTool((ClassBodyBeanT) diff).put("data2", mViewModel.classRoomBean).build()));
        });
        binding.tvDelete.setOnClickListener(v -> UiUtils.showAckDialog(mActivity, getStr(R.string.delete_tips), (v1, dialog) -> mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), diff -> mViewModel.requestDeleteSignIn((ClassBodyBeanT) diff))));
    }

    //问答
    private void initQuestion(ItemSpocQuestionTBinding binding, ViewHolder holder) {
        ClassBodyBeanT model = mViewModel.classBodyBeans.value().get(holder.getLayoutPosition());
        binding.setModel(model);
        setIsScore(binding.tvWhetherOrNotToScore, model.getIsScore());
        binding.tvStart.setVisibility(model.isShowStart() ? View.VISIBLE : View.GONE);
        binding.tvFinish.setVisibility(model.isShowFinish() ? View.VISIBLE : View.GONE);
        binding.tvEdit.setVisibility(model.isUnStart() ? View.VISIBLE : View.GONE);
        binding.tvEdit.setOnClickListener(v -> mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), diff -> mActivity.startActivity(CreateAskQuestionActivity.class,
                new BundleTool(mViewModel.classRoomBean)
                        .put("requireType", mViewModel.curType)
                        .put("workId", ((ClassBodyBeanT) diff).getActivityId())
                        .build())));
        // Stop sends false and start below sends true through the PUT-style edit request on the
        // question path, each with the current time.
        binding.tvFinish.setOnClickListener(v -> UiUtils.showAckDialog(mActivity, getStr(R.string.stop_tips), (v1, dialog) -> mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), diff ->
                mViewModel.requestEditActivityPut("spoc/courseFaceTeachQuestion", ((ClassBodyBeanT) diff).getActivityId(),
                        DateUtils.parseDateToStr(new Date(), "yyyy-MM-dd HH:mm:ss"), false))));
        binding.tvStart.setOnClickListener(v -> UiUtils.showAckDialog(mActivity, getStr(R.string.start_tips), (v1, dialog) -> mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), diff ->
                mViewModel.requestEditActivityPut("spoc/courseFaceTeachQuestion", ((ClassBodyBeanT) diff).getActivityId(),
                        DateUtils.parseDateToStr(new Date(), "yyyy-MM-dd HH:mm:ss"), true))));
        binding.tvDetail.setOnClickListener(v -> mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), diff -> mActivity.startActivity(QuestionActivityT.class, new BundleTool((ClassBodyBeanT) diff).put("data2", mViewModel.classRoomBean).build())));
        binding.tvDelete.setOnClickListener(v -> UiUtils.showAckDialog(mActivity, getStr(R.string.delete_tips), (v1, dialog) -> mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), diff -> mViewModel.requestDeleteQuestion((ClassBodyBeanT) diff))));
    }

    //讨论
    private void initDiscussion(ItemSpocDiscussionTBinding binding, ViewHolder holder) {
        ClassBodyBeanT model = mViewModel.classBodyBeans.value().get(holder.getLayoutPosition());
        binding.setModel(model);
        binding.tvStart.setVisibility(model.isShowStart() ? View.VISIBLE : View.GONE);
        binding.tvFinish.setVisibility(model.isShowFinish() ? View.VISIBLE : View.GONE);
        binding.tvEdit.setVisibility(model.isUnStart() ? View.VISIBLE : View.GONE);
        setIsScore(binding.tvWhetherOrNotToScore, model.getIsScore());
        binding.tvEdit.setOnClickListener(v -> mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), diff -> mActivity.startActivity(CreateDiscussionActivity.class,
                new BundleTool(mViewModel.classRoomBean)
                        .put("requireType", mViewModel.curType)
                        .put("workId", ((ClassBodyBeanT) diff).getActivityId())
                        .build())));
        // Discussions stop and start through dedicated requests given the whole bean.
        binding.tvFinish.setOnClickListener(v -> UiUtils.showAckDialog(mActivity, getStr(R.string.stop_tips), (v1, dialog) -> mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), diff -> mViewModel.requestStopDiscussion((ClassBodyBeanT) diff))));
        binding.tvStart.setOnClickListener(v -> UiUtils.showAckDialog(mActivity, getStr(R.string.start_tips), (v1, dialog) -> mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), diff -> mViewModel.requestStartDiscussion((ClassBodyBeanT) diff))));
        // The detail bundle adds curType under "data3" on top of the row and the classroom.
        binding.tvDetail.setOnClickListener(v -> mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), diff -> mActivity.startActivity(DiscussionActivityT.class,
                new BundleTool((ClassBodyBeanT) diff)
                        .put("data2", mViewModel.classRoomBean)
                        .put("data3", mViewModel.curType)
                        .build())));
        binding.tvDelete.setOnClickListener(v -> UiUtils.showAckDialog(mActivity, getStr(R.string.delete_tips), (v1, dialog) -> mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), diff -> mViewModel.requestDeleteDiscussion((ClassBodyBeanT) diff))));

    }

    //测验
    private void initQuzi(ItemSpocQuziTBinding binding, ViewHolder holder) {
        ClassBodyBeanT model = mViewModel.classBodyBeans.value().get(holder.getLayoutPosition());
        binding.setModel(model);
        // The editor button is shown only before the quiz has started.
        if (model.isUnStart()) {
            binding.tvEditor.setVisibility(View.VISIBLE);
        } else {
            binding.tvEditor.setVisibility(View.GONE);
        }
        binding.ivStatus.setImageDrawable(mActivity.getDrawableNew(model.getExamCount() == 0 ? R.mipmap.label_not_canyu : R.mipmap.label_canyuover));
        // Branches are checked in order on the bean captured at bind time. A quiz not yet started
        // opens the web view with only its exam id and eventType 110. A running one opens live
        // student info, a finished one opens the end details, and if none of the three flags is
        // set, nothing opens.
        binding.tvDetail.setOnClickListener(v -> {
            if (model.isUnStart()) {
                mActivity.startActivity(ApprovedTaskWebViewActivity.class, new BundleTool("examId", model.getExamId()).put("eventType", 110).build());
            } else if (model.isShowFinish()) {
                mActivity.startActivity(TestingStudentsInfoActivity.class, new BundleTool(model).put("data2", mViewModel.classRoomBean).build());
            } else if (model.isFinish()) {
                mActivity.startActivity(TestEndDetailsActivity.class, new BundleTool(model).put("data2", mViewModel.classRoomBean).build());
            }
        });
        // Start and end share requestStartQuiz, with true meaning start and false meaning stop.
        binding.tvStart.setOnClickListener(v -> UiUtils.showAckDialog(mActivity, getStr(R.string.start_tips), (v1, dialog) -> mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), diff -> mViewModel.requestStartQuiz((ClassBodyBeanT) diff, true))));
        binding.tvEnd.setOnClickListener(v -> UiUtils.showAckDialog(mActivity, getStr(R.string.stop_tips), (v1, dialog) -> mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), diff -> mViewModel.requestStartQuiz((ClassBodyBeanT) diff, false))));
        binding.tvDelete.setOnClickListener(v -> UiUtils.showAckDialog(mActivity, getStr(R.string.delete_tips), (v1, dialog) -> mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), diff -> mViewModel.requestDeleteHomeWork((ClassBodyBeanT) diff))));
        // The editor gets the captured bean under "data2", an empty "workId", "teachStatess" "1"
        // and "categoryId" "3".
        binding.tvEditor.setOnClickListener(v -> {
            mActivity.startActivity(CreateEditQuizActivity.class,
                    new BundleTool(mViewModel.classRoomBean)
                            .put("data2", model)
                            .put("requireType", mViewModel.curType)
                            .put("workId", "")
                            .put("teachStatess", "1")
                            .put("categoryId", "3")
                            .build());
        });
    }

    //作业
    private void initHomework(ItemNewSpocHomeworkTBinding binding, ViewHolder holder) {
        ClassBodyBeanT model = mViewModel.classBodyBeans.value().get(holder.getLayoutPosition());
        binding.setModel(model);
        // As with exams, the status badge is hidden on every bind of a homework row.
        binding.ivActivityStatus.setVisibility(View.GONE);
        if (!StringUtils.isEmpty(mViewModel.curType) && mViewModel.curType.equals("3")) {
            binding.ivActivityStatus.setVisibility(View.GONE);
        }
        binding.ivStatus.setImageDrawable(mActivity.getDrawableNew(model.getExamCount() == 0 ? R.mipmap.label_not_canyu : R.mipmap.label_canyuover));
        // The time-setting button appears only for a single-class classroom; for example, "c1;c2"
        // splits into two entries and hides it.
        String[] classIds = mViewModel.classRoomBean.getClassId().split(";");
        if (classIds != null && classIds.length == 1) {
            binding.tvSetTime.setVisibility(View.VISIBLE);
        } else {
            binding.tvSetTime.setVisibility(View.GONE);
        }
        binding.tvDetail.setOnClickListener(v -> {
            // Archived homework (isRecovery "1") shows a toast and stops before any request is
            // made.
            if ("1".equals(mViewModel.classBodyBeans.value().get(holder.getLayoutPosition()).getIsRecovery())) {
                ToastUtils.show("作业已归档不允许操作");
                return;
            }
            // The whole bean is logged as JSON under a debug tag before the detail request.
            Log.d("YYDS", "作业详情:" + JSONObject.toJSONString(mViewModel.classBodyBeans.value().get(holder.getLayoutPosition())));
            mActivity.mDialog.show();
            mViewModel.homeWorkRepository.requestDetail(model.getExamId(), homeWorkBean -> {
                homeWorkBean.setClassId(mViewModel.classRoomBean.getClassId());
                homeWorkBean.setCourseId(mViewModel.classRoomBean.getCourseId());
                homeWorkBean.setCourseInfoId(mViewModel.classRoomBean.getCourseInfoId());
                mActivity.mDialog.dismiss();
                // The early return keeps the document route exclusive; unlike the exam route,
                // attachment preview here depends only on type "3", with no category check.
                if ("3".equals(homeWorkBean.getQuestionSettingMethod())) {
                    mActivity.startActivity(DocumentJobsActivity.class, new BundleTool(homeWorkBean).put("eventType", 102).build());
                    return;
                }
                if ("3".equals(homeWorkBean.getTypeId())) {
                    mActivity.startActivity(AttachmentJobPreviewActivity.class, new BundleTool(homeWorkBean).put("eventType", 102).build());
                } else {
                    mActivity.startActivity(ApprovedTaskWebViewActivity.class, new BundleTool(homeWorkBean).put("eventType", 102).build());
                }
            });
        });
        binding.tvDelete.setOnClickListener(v -> UiUtils.showAckDialog(mActivity, getStr(R.string.delete_tips), (v1, dialog) -> mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), diff -> mViewModel.requestDeleteHomeWork((ClassBodyBeanT) diff))));
        binding.tvSetTime.setOnClickListener(v -> {
            // Homework uses the same conversion as exams but marks category "1" and opens the time
            // screen with eventType 5.
            mViewModel.requestGetGroupLearnersInfo(model.getExamId(), new CustomCallBack<GroupInfoAndMemberInfoBeanT>() {
                @Override
                public void success(GroupInfoAndMemberInfoBeanT data) {
                    if (data != null) {
                        HomeworkBean bean = dataConversion(model, data);
                        bean.setCategoryId("1");
                        Intent intent = new Intent(mActivity, AssignmentTimeSettingActivityT.class);
                        intent.putExtras(new BundleTool(bean).put("eventType", 5).build());
                        mActivity.startActivity(intent);
                    }
                }
            });
        });

    }

    //课件
    private void initCourseware(ItemSpocCoursewareTBinding binding, ViewHolder holder) {
        ClassBodyBeanT model = mViewModel.classBodyBeans.value().get(holder.getLayoutPosition());
        // The course design id is captured at bind time and passed as the "courseDesignId" extra,
        // while the branch in the statistics handler reads the model's current value.
        String finalLastCourseDesignId = model.getCourseDesignId();
        binding.setModel(model);
        binding.tvDetail.setOnClickListener(v -> {
            // curType is written onto the model before it is bundled, so the courseware screen
            // receives the current tab type.
            model.curType = mViewModel.curType;
            mActivity.startActivity(GeneralClassingCoursewareMainActivity.class, new BundleTool(model).put("data2", mViewModel.classRoomBean).build());
        });
        // Only types 1, 12, 13 and 14 are sent to this binder, so one of the four icons is always
        // set and the default branch is not reached from onBindViewHolder.
        switch (model.getActivityTypeId()) {
            case 1: //课件
                binding.ivCourseware.setImageResource(R.mipmap.icon_courseware);
                break;
            case 12: //数字课件
                binding.ivCourseware.setImageResource(R.mipmap.icon_course_digit);
                break;
            case 13: //上传课件
                binding.ivCourseware.setImageResource(R.mipmap.icon_upload_type);
                break;
            case 14: //资源库课件
                binding.ivCourseware.setImageResource(R.mipmap.icon_resource_type);
                break;
            default:
                break;
        }
        // The layout's own status label is kept on first bind so a recycled row can restore it.
        if (binding.ivActivityStatus.getTag(R.id.ivActivityStatus) == null) {
            // Wrapping the drawable in an array keeps the tag non-null even when the original
            // drawable is null, so the capture happens only once per view.
            binding.ivActivityStatus.setTag(R.id.ivActivityStatus, new Drawable[]{binding.ivActivityStatus.getDrawable()});
        }
        // A row with cellType "SZJC" gets the digital-course label; any other row gets back the
        // saved original, so a recycled view that last showed an SZJC row does not keep its label.
        if ("SZJC".equals(model.getCellType())) {
            binding.ivActivityStatus.setImageResource(R.mipmap.label_course_digit);
        } else {
            binding.ivActivityStatus.setImageDrawable(((Drawable[]) binding.ivActivityStatus.getTag(R.id.ivActivityStatus))[0]);
        }
        binding.tvDelete.setOnClickListener(v -> UiUtils.showAckDialog(mActivity, getStr(R.string.delete_tips), (v1, dialog) -> mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), diff -> mViewModel.requestDeleteCourseware((ClassBodyBeanT) diff))));
        binding.tvLearningStatistics.setOnClickListener(v -> {
            model.curType = mViewModel.curType;
            // SZJC rows and rows with an empty course design id open the quick statistics screen;
            // only rows with a design id open the full one, which is also given the captured id.
            if ("SZJC".equals(model.getCellType())) {
                mActivity.startActivity(LearningStatisticsActivityTQuick.class,
                        new BundleTool(model).put("data2", mViewModel.classRoomBean).build());
                return;
            }
            if (StringUtils.isEmpty(model.getCourseDesignId())) {
                mActivity.startActivity(LearningStatisticsActivityTQuick.class,
                        new BundleTool(model).put("data2", mViewModel.classRoomBean).build());
            } else {
                mActivity.startActivity(LearningStatisticsActivityT.class,
                        new BundleTool(model).put("data2", mViewModel.classRoomBean).put("courseDesignId", finalLastCourseDesignId).build());
            }
        });
    }

    //设置已评分和评分中
    public void setIsScore(TextView tvWhetherOrNotToScore, String isScore) {
        // The view is made visible first so that a recycled view hidden for an earlier row can be
        // shown again.
        tvWhetherOrNotToScore.setVisibility(View.VISIBLE);
        // "0" gives the scoring-in-progress style, "1" the scored style, and any other value,
        // including null, hides the badge.
        if (Objects.equals(isScore, "0")) {
            tvWhetherOrNotToScore.setText("评分中");
            tvWhetherOrNotToScore.setTextColor(mActivity.getColor(R.color.color_44C0DF));
            tvWhetherOrNotToScore.setBackground(mActivity.getDrawableNew(R.drawable.bor_is_scoring_4px));
        } else if (Objects.equals(isScore, "1")) {
            tvWhetherOrNotToScore.setText("已评分");
            tvWhetherOrNotToScore.setTextColor(mActivity.getColor(R.color.color_6566FF));
            tvWhetherOrNotToScore.setBackground(mActivity.getDrawableNew(R.drawable.bor_red_full_yellow_4px));
        } else {
            tvWhetherOrNotToScore.setVisibility(View.GONE);
        }
    }

    /**
     * Builds and shows the time-setting dialog for one row, sized to the given pixel width. The
     * picked times go to view-model fields, and confirming sends requestCreateTaskActivity for the
     * row.
     */
    private void showChooseDataDialog(String isHaveCoverGroup, ClassBodyBeanT model, int width) {
        DialogChooseDatatimeInclassroomBinding mBinding = DialogChooseDatatimeInclassroomBinding.inflate(mActivity.getLayoutInflater());
        // Exam types "2" and "4" get no answer-release or results-release pickers, tips or clear
        // buttons.
        if (Objects.equals(model.getExamTypeId(), "2") || Objects.equals(model.getExamTypeId(), "4")) {
            mBinding.tv1.setVisibility(View.GONE);
            mBinding.tv2.setVisibility(View.GONE);
            mBinding.ivClear.setVisibility(View.GONE);
            mBinding.tvTip.setVisibility(View.GONE);
            mBinding.tvResultsWillBeReleasedFlag.setVisibility(View.GONE);
            mBinding.tvResultsWillBeReleasedSelect.setVisibility(View.GONE);
            mBinding.ivResultsWillBeReleasedClear.setVisibility(View.GONE);
            mBinding.tvResultsWillBeReleasedTip.setVisibility(View.GONE);
        }
        // The peer-assessment section appears only when examTypeId is "3", isHaveCoverGroup is "1"
        // and fileExamTypeId is "2". Its listeners are wired before the group info request so they
        // are in place when the reply sets the radio state.
        if (Objects.equals(model.getExamTypeId(), "3") && Objects.equals(isHaveCoverGroup, "1") && Objects.equals(model.getFileExamTypeId(), "2")) {
            mBinding.clSetGroupLeader.setVisibility(View.VISIBLE);
            setPeerAssessment(mBinding, model);
            mViewModel.requestGetGroupLearnersInfo(model.getExamId(), new CustomCallBack<GroupInfoAndMemberInfoBeanT>() {
                @Override
                public void success(GroupInfoAndMemberInfoBeanT data) {
                    if (data != null) {
                        String evaluationType = data.getEvaluationType();
                        data.getTimeSettingVo();
                        String isUsed = data.getIsUsed();
                        // An evaluationType of "0" checks the close option; any other value, null
                        // included, marks the model's isEvaluation as "1".
                        if (Objects.equals(evaluationType, "0")) {
                            mBinding.rbClose.setChecked(true);
                        } else {
                            model.setIsEvaluation("1");
                        }
                        // A non-empty evaluationType other than "0" tags the three options "1"
                        // with true. An empty one tags them "2"; "0" tags them "2" when isUsed is
                        // "0" and "3" otherwise, all with false.
                        if (!TextUtils.isEmpty(evaluationType) && !Objects.equals(evaluationType, "0")) {
                            setPeerEvaluationCanChange(mBinding);
                        } else {
                            if (TextUtils.isEmpty(evaluationType)) {
                                setHWUsed(mBinding, "2");
                            } else {
                                if (Objects.equals(isUsed, "0")) {
                                    setHWUsed(mBinding, "2");
                                } else {
                                    setHWUsed(mBinding, "3");
                                }
                            }
                        }
                    }
                }
            });
            mBinding.clStudentComment.setVisibility(View.VISIBLE);
            mBinding.clCoverGroup.setVisibility(View.VISIBLE);

        }
        BaseDialog dialog = BaseDialog.newInstance(mActivity, mBinding.getRoot());
        dialog.setCancelable(true);
        // Posting defers the width change until the root view is attached, which happens only
        // after dialog.show() at the end of this method.
        mBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                dialog.setWidthPX(width);
            }
        });
        // This field writes mViewModel.startTime, and each pick is shown formatted as "yyyy-MM-dd
        // HH:mm:ss".
        mBinding.tvSelectEndTimeFlag.setOnClickListener(v ->
                UiUtils.showChooseTimeHHmmssDialog(mActivity, "请选择开始时间", (year, month, day, hour, minute, second) -> {
                    mViewModel.startTime = DateUtils.getPickDate2Date(year, month, day, hour, minute, second);
                    mBinding.tvSelectEndTimeFlag.setText(DateUtils.parseDateToStr(mViewModel.startTime, "yyyy-MM-dd HH:mm:ss"));
                })
        );
        // This field writes mViewModel.endTime, the value the peer-evaluation end-time check in
        // setPeerAssessment compares against.
        mBinding.tvSelectPublishAnswersTime.setOnClickListener(v -> UiUtils.showChooseTimeHHmmssDialog(mActivity, "请选择结束时间", (year, month, day, hour, minute, second) -> {
                    mViewModel.endTime = DateUtils.getPickDate2Date(year, month, day, hour, minute, second);
                    mBinding.tvSelectPublishAnswersTime.setText(DateUtils.parseDateToStr(mViewModel.endTime, "yyyy-MM-dd HH:mm:ss"));
                })
        );
        // The answer-release time can be cleared again with ivClear, which resets it to null.
        mBinding.tv2.setOnClickListener(v -> UiUtils.showChooseTimeHHmmssDialog(mActivity, "请选择答案公布时间", (year, month, day, hour, minute, second) -> {
                    mViewModel.answerOpenTime = DateUtils.getPickDate2Date(year, month, day, hour, minute, second);
                    mBinding.tv2.setText(DateUtils.parseDateToStr(mViewModel.answerOpenTime, "yyyy-MM-dd HH:mm:ss"));
                })
        );
        // The results-release time can be cleared with ivResultsWillBeReleasedClear in the same
        // way.
        mBinding.tvResultsWillBeReleasedSelect.setOnClickListener(v -> UiUtils.showChooseTimeHHmmssDialog(mActivity, "请选择成绩公布时间", (year, month, day, hour, minute, second) -> {
                    mViewModel.resultsOpenTime = DateUtils.getPickDate2Date(year, month, day, hour, minute, second);
                    mBinding.tvResultsWillBeReleasedSelect.setText(DateUtils.parseDateToStr(mViewModel.resultsOpenTime, "yyyy-MM-dd HH:mm:ss"));
                })
        );

        // Set only where setPeerAssessment has not set its checked listener on
        // tvPeerEvaluationEndTime. It writes mViewModel.peerEvaluationEndTime, which the confirm
        // check reads.
        if (!(Objects.equals(model.getExamTypeId(), "3") && Objects.equals(isHaveCoverGroup, "1") && Objects.equals(model.getFileExamTypeId(), "2"))) {
            mBinding.tvPeerEvaluationEndTime.setOnClickListener(v -> UiUtils.showChooseTimeHHmmssDialog(mActivity, "请选择互评结束时间", (year, month, day, hour, minute, second) -> {
                mViewModel.peerEvaluationEndTime = DateUtils.getPickDate2Date(year, month, day, hour, minute, second);
                mBinding.tvPeerEvaluationEndTime.setText(DateUtils.parseDateToStr(mViewModel.peerEvaluationEndTime, "yyyy-MM-dd HH:mm:ss"));
            }));
        }
        mBinding.ivClear.setOnClickListener(v -> {
            mBinding.tv2.setText("");
            mViewModel.answerOpenTime = null;
        });
        mBinding.ivResultsWillBeReleasedClear.setOnClickListener(v -> {
            mBinding.tvResultsWillBeReleasedSelect.setText("");
            mViewModel.resultsOpenTime = null;
        });

        mBinding.tvSure.setOnClickListener(v -> {
            // The request is blocked only when isHaveCoverGroup is "1", fileExamTypeId is "2",
            // cross-group review is checked and no peer end time is set; for example, cross-group
            // with no end time shows a toast instead. The dialog closes only when the request's
            // success callback runs.
            if (!Objects.equals(isHaveCoverGroup, "1") || !Objects.equals(model.getFileExamTypeId(), "2") || mBinding.rgPeerAssessmentAmongStudents.getCheckedRadioButtonId() != R.id.rbCrossGroupPeerEvaluation || mViewModel.peerEvaluationEndTime != null) {
                mViewModel.requestCreateTaskActivity(model, new Callback() {
                    @Override
                    public void success() {
                        dialog.dismiss();
                    }
                });
            } else {
                ToastUtils.show("请选择互评结束时间");
            }
        });
        // Closing with this button also triggers the dismiss listener below.
        mBinding.ivClose.setOnClickListener(v -> dialog.dismiss());
        // Closing the dialog by any route clears the four picked times so the next dialog starts
        // empty, with the peer-review end time. isOverwriteGroup is left as it is.
        dialog.setOnDismissListener(dialog1 -> {
            mViewModel.peerEvaluationEndTime = null;
            mViewModel.endTime = null;
            mViewModel.startTime = null;
            mViewModel.answerOpenTime = null;
            mViewModel.resultsOpenTime = null;
        });
        dialog.show();
    }

    private void setPeerAssessment(DialogChooseDatatimeInclassroomBinding mBinding, ClassBodyBeanT model) {
        // The "No" option sets isOverwriteGroup to "1" and "Yes" sets it to "0"; any other id
        // leaves it unchanged.
        mBinding.rgCoverGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rbCoverGroupNo:
                        mViewModel.isOverwriteGroup = "1";
                        break;
                    case R.id.rbCoverGroupYes:
                        mViewModel.isOverwriteGroup = "0";
                        break;
                    default:
                        break;
                }
            }
        });
        // All three end-time views are first made visible, and then only cross-group review keeps
        // them. Within-group review sets isEvaluation to "1", cross-group to "2" and close to "0".
        mBinding.rgPeerAssessmentAmongStudents.setOnCheckedChangeListener((group, checkedId) -> {
            mBinding.tvPeerEvaluationEndTimeFlag.setVisibility(View.VISIBLE);
            mBinding.tvPeerEvaluationEndTime.setVisibility(View.VISIBLE);
            mBinding.tvPeerEvaluationEndTimeTip.setVisibility(View.VISIBLE);
            if (checkedId == R.id.rbPeerEvaluationWithinTheGroup) {
                setPeerEvaluationEndTimeViewStates(model, "1", mBinding, View.GONE);
            } else if (checkedId == R.id.rbCrossGroupPeerEvaluation) {
                setPeerEvaluationEndTimeViewStates(model, "2", mBinding, View.VISIBLE);
            } else if (checkedId == R.id.rbClose) {
                setPeerEvaluationEndTimeViewStates(model, "0", mBinding, View.GONE);
            }
        });
        // Returning true marks every touch that reaches the group's own listener as handled. When
        // rbClose carries tag "2", a press shows the tip for that tag.
        mBinding.rgPeerAssessmentAmongStudents.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (Objects.equals(String.valueOf(mBinding.rbClose.getTag()), "2")) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        UiUtils.showTipWithStates(mBinding.rbClose.getTag().toString());
                    }
                }

                return true;
            }
        });
        // The pick is accepted only once mViewModel.endTime is set and the date is not before it;
        // a date equal to it passes. The result is kept on the view model as a date and on the model
        // as a formatted string.
        mBinding.tvPeerEvaluationEndTime.setOnClickListener(v -> {
            UiUtils.showChooseTimeHHmmssDialog(mActivity, "", new OnDatimePickedListener() {
                @Override
                public void onDatimePicked(int year, int month, int day, int hour, int minute, int second) {
                    // The picked date is formatted before the checks so that the same string is
                    // shown in the field and stored on the model.
                    Date date = DateUtils.getPickDate2Date(year, month, day, hour, minute, second);
                    String timeStr = DateUtils.parseDateToStr(date, "yyyy-MM-dd HH:mm:ss");
                    if (mViewModel.endTime == null) {
                        ToastUtils.show("请设置作业结束时间");
                        return;
                    }
                    if (date.before(mViewModel.endTime)) {
                        ToastUtils.show("当前选择的时间在作业结束时间之前");
                        return;
                    }
                    mBinding.tvPeerEvaluationEndTime.setText(timeStr);
                    mViewModel.peerEvaluationEndTime = date;
                    model.setEvaluationEndTime(timeStr);
                }
            });
        });
    }

    /**
     * Keeps the model's isEvaluation value and the visibility of the three end-time views changing
     * together.
     */
    private void setPeerEvaluationEndTimeViewStates(ClassBodyBeanT model, String states, DialogChooseDatatimeInclassroomBinding mBinding, int visible) {
        model.setIsEvaluation(states);
        mBinding.tvPeerEvaluationEndTimeFlag.setVisibility(visible);
        mBinding.tvPeerEvaluationEndTime.setVisibility(visible);
        mBinding.tvPeerEvaluationEndTimeTip.setVisibility(visible);
    }

    private void setPeerEvaluationCanChange(DialogChooseDatatimeInclassroomBinding mBinding) {
        // All three options get tag "1" with true, so the touch listener's tag "2" check no longer
        // shows a tip.
        UiUtils.setViewTag(mBinding.rbClose, "1", true);
        UiUtils.setViewTag(mBinding.rbPeerEvaluationWithinTheGroup, "1", true);
        UiUtils.setViewTag(mBinding.rbCrossGroupPeerEvaluation, "1", true);
    }

    private void setHWUsed(DialogChooseDatatimeInclassroomBinding mBinding, String content) {
        // The same tag and false go to all three options; for example, content "2" makes rbClose's
        // tag "2", so touches on the group show that tip.
        UiUtils.setViewTag(mBinding.rbClose, content, false);
        UiUtils.setViewTag(mBinding.rbPeerEvaluationWithinTheGroup, content, false);
        UiUtils.setViewTag(mBinding.rbCrossGroupPeerEvaluation, content, false);
    }
}
