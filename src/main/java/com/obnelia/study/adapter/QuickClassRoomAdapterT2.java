/*
 * Binds a teacher's in-class activity list to a RecyclerView, giving each activity kind its own
 * row layout and its own buttons. The view model's classBodyBeans list drives everything:
 * setDataListener passes each new list to the base class diff, getItemViewType reads a row's
 * activity type id, onCreateViewHolder inflates the matching binding, and onBindViewHolder casts
 * it back and hands it to one init method per kind. The init methods bind the bean to the layout,
 * set button visibility, and attach click handlers. Some handlers ask the view model to start,
 * stop or delete the activity after a confirmation dialog; others open a detail or edit screen.
 * Each navigation first starts InClassQuickActivity with the classroom bean, zeroes the host's
 * timeMillis, and then starts the target screen, so the target is launched last. Most handlers
 * fetch the row's bean again through getBean at the holder's current position when clicked,
 * instead of reusing the bean captured at bind time.
 */
package com.obnelia.study.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.activity.ApprovedTaskWebViewActivity;
import com.obnelia.study.activity.AttachmentJobPreviewActivity;
import com.obnelia.study.activity.BrainStormingActivityT;
import com.obnelia.study.activity.ClassroomEvaluationTActivity;
import com.obnelia.study.activity.CreateAskQuestionActivity;
import com.obnelia.study.activity.CreateBrainStormActivity;
import com.obnelia.study.activity.CreateDiscussionActivity;
import com.obnelia.study.activity.CreateGroupPkActivity;
import com.obnelia.study.activity.CreateQuestionnaireSurveyActivity;
import com.obnelia.study.activity.CreateVotingActivity;
import com.obnelia.study.activity.DiscussionActivityT;
import com.obnelia.study.activity.DocumentJobsActivity;
import com.obnelia.study.activity.GeneralClassingCoursewareMainActivityQuick;
import com.obnelia.study.activity.GroupPKActivity;
import com.obnelia.study.activity.InClassQuickActivity;
import com.obnelia.study.activity.LearningStatisticsActivityTQuick;
import com.obnelia.study.activity.QuestionActivityT;
import com.obnelia.study.activity.QuestionnaireSurveyActivityT;
import com.obnelia.study.activity.SignInIngActivityT;
import com.obnelia.study.activity.SignInListDetailActivity;
import com.obnelia.study.activity.StudentPerformanceActivityT;
import com.obnelia.study.activity.StudentSummarizeTActivity;
import com.obnelia.study.activity.TestEndDetailsActivity;
import com.obnelia.study.activity.TestingStudentsInfoActivity;
import com.obnelia.study.activity.VotingActivityT;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.bean.ClassBodyBeanT;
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
import com.obnelia.study.model.ClassBodyModelTQuick;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.DateUtils;
import com.obnelia.study.tools.UiUtils;

import java.util.Date;
import java.util.Objects;

/**
 * Typed on ClassBodyModelTQuick, so mViewModel exposes classBodyBeans, classRoomBean, curType,
 * afterAnalysisList, homeWorkRepository and every request method called below.
 */
public class QuickClassRoomAdapterT2 extends BaseRecyclerViewAdapter2<ClassBodyModelTQuick> {
    /**
     * Hands the view model to the base adapter; every method in this class reads it back as
     * mViewModel.
     */
    public QuickClassRoomAdapterT2(ClassBodyModelTQuick mViewModel) {
        super(mViewModel);
    }

    @Override
    protected void setDataListener() {
        // The observer is added with observeForever, so no lifecycle owner detaches it. Each list
        // the view model posts goes to the base class initDiff, which compares it with the rows
        // currently shown.
        mViewModel.classBodyBeans.observeForever(this::initDiff);
    }

    @Override
    public int getItemCount() {
        // The count comes from the base class mList, while view types and bound beans are read by
        // position from mViewModel.classBodyBeans. Both lists must therefore hold the same rows in
        // the same order, or a position can fall outside the live list.
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A row's view type is its raw activity type id; for example, a bean with type id 13 gives
        // view type 13. onCreateViewHolder and onBindViewHolder both switch on this same number,
        // so the two switches must stay in step.
        return mViewModel.classBodyBeans.value().get(position).getActivityTypeId();
    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff oldItem, T newItem) {
        // Two rows count as the same item when their activity ids match under Objects.equals, so
        // two null ids also match. Both arguments are cast to ClassBodyBeanT, so the diffed list
        // may hold only that bean type.
        return Objects.equals(((ClassBodyBeanT) oldItem).getActivityId(), ((ClassBodyBeanT) newItem).getActivityId());
    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup parent, BaseActivity<ViewBinding, ClassBodyModelTQuick> activity, int viewType) {
        ViewDataBinding binding;
        // Types 1, 12, 13 and 14 share the courseware row, and the 101 to 104 range covers the
        // class-level summary rows. Any id without a case, for example 99, falls through to the
        // error-load layout.
        switch (viewType) {
            case 1:
            case 12:
            case 13:
            case 14:
                //课件
                binding = ItemSpocCoursewareTBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                break;
            case 2:
                //签到
                binding = ItemSpocSignInTBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                break;
            case 3:
                //提问
                binding = ItemSpocQuestionTBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                break;
            case 4:
                //讨论
                binding = ItemSpocDiscussionTBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                break;
            case 5:
                //作业
                binding = ItemNewSpocHomeworkTBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                break;
            case 6:
                //考试
                binding = ItemNewSpocExamTBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                break;
            case 7:
                //测验
                binding = ItemSpocQuziTBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                break;
            case 8:
                //问卷调查
                binding = ItemSpocQuestionnaireSurveyTBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                break;
            case 9:
                //头脑风暴
                binding = ItemSpocBrainStormTBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                break;
            case 10:
                //分组PK
                binding = ItemSpocGropPkTBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                break;
            case 11:
                //投票
                binding = ItemSpocVotingTBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                break;
            case 101:
                //课堂评价
                binding = ItemSpocClassroomEvaluationTBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                break;
            case 102:
                //自我总结
                binding = ItemSpocSelfSummaryTBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                break;
            case 103:
                //学习过程
                binding = ItemSpocLearningProcessTBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                break;
            case 104:
                //学生表现
                binding = ItemStudentPerformanceTBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                break;
            // Unknown activity types still get a view so the list can show them, using the
            // error-load layout instead of throwing.
            default:
                binding = ItemErrorLoadBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                break;
        }
        return binding;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        // Before anything is drawn, the row's bean is stamped with the classroom's id as its teach
        // id. This happens on every bind, so a recycled or re-diffed bean always carries the
        // current classroom id.
        mViewModel.classBodyBeans.value().get(holder.getLayoutPosition()).setTeachId(mViewModel.classRoomBean.getId());
        final int viewType = holder.getItemViewType();
        // Each case casts holder.mBinding to the same binding class that onCreateViewHolder
        // inflated for that type; adding a type means adding matching cases in both switches. Type
        // 103 has no case here, so its row, like any unknown type, takes the default branch.
        switch (viewType) {
            case 1:
            case 12:
            case 13:
            case 14:
                //课件
                initCourseware((ItemSpocCoursewareTBinding) holder.mBinding, holder);
                break;
            case 2:
                //签到
                initSignIn((ItemSpocSignInTBinding) holder.mBinding, holder);
                break;
            case 3:
                //提问
                initQuestion((ItemSpocQuestionTBinding) holder.mBinding, holder);
                break;
            case 4:
                //讨论
                initDiscussion((ItemSpocDiscussionTBinding) holder.mBinding, holder);
                break;
            case 5:
                //作业
                initHomework((ItemNewSpocHomeworkTBinding) holder.mBinding, holder);
                break;
            case 6:
                //考试
                initExam((ItemNewSpocExamTBinding) holder.mBinding, holder);
                break;
            case 7:
                //测验
                initQuzi((ItemSpocQuziTBinding) holder.mBinding, holder);
                break;
            case 8:
                //问卷调查
                initQuestionnaireSurvey((ItemSpocQuestionnaireSurveyTBinding) holder.mBinding, holder);
                break;
            case 9:
                //头脑风暴
                initBrainStorm((ItemSpocBrainStormTBinding) holder.mBinding, holder);
                break;
            case 10:
                //分组PK
                initGroupPk((ItemSpocGropPkTBinding) holder.mBinding, holder);
                break;
            case 11:
                //投票
                initVoting((ItemSpocVotingTBinding) holder.mBinding, holder);
                break;
            case 101:
                //课堂评价
                initClassroomEvaluation((ItemSpocClassroomEvaluationTBinding) holder.mBinding, holder);
                break;
            case 102:
                //自我总结
                initSelfSummary((ItemSpocSelfSummaryTBinding) holder.mBinding, holder);
                break;
            case 104:
                //学生表现
                initStudentPerformance((ItemStudentPerformanceTBinding) holder.mBinding, holder);
                break;
            default:
                // Rows with no init method only get setBroccoliNoAnimation applied to their root
                // view; no data or listeners are bound.
                setBroccoliNoAnimation(holder.mBinding.getRoot());
                break;
        }


    }

    /**
     * 考试
     */
    private void initExam(ItemNewSpocExamTBinding binding, ViewHolder holder) {
        // The bean captured here at bind time supplies the exam id used by the detail request
        // later. The archive check inside the click handler re-reads the list at the holder's
        // current position instead.
        final ClassBodyBeanT classBodyBeanT = mViewModel.classBodyBeans.value().get(holder.getLayoutPosition());
        binding.setModel(classBodyBeanT);
        // The status badge depends only on examCount: 0 shows the not-participated label, and any
        // other count, for example 3, shows the participation-over label.
        binding.ivStatus.setImageDrawable(mActivity.getDrawableNew(classBodyBeanT.getExamCount() == 0 ? R.mipmap.label_not_canyu : R.mipmap.label_canyuover));
        // Exam type "2" hides the detail button; any other type shows it.
        binding.tvDetail.setVisibility(Objects.equals(classBodyBeanT.getExamTypeId(), "2") ? View.GONE : View.VISIBLE);
        binding.tvDetail.setOnClickListener(v -> {
            // The archive flag is read at click time, so a row archived after binding is still
            // blocked. A value of "1" shows a toast and returns before any dialog or request.
            if ("1".equals(mViewModel.classBodyBeans.value().get(holder.getLayoutPosition()).getIsRecovery())) {
                ToastUtils.show("考试已归档不允许操作");
                return;
            }
            // The host's progress dialog is shown before the detail request and dismissed only
            // inside its result callback.
            mActivity.mDialog.show();
            // The repository fetches the full exam detail by exam id. The returned bean is then
            // completed with class, course and course-info ids from the classroom bean, because
            // the screens opened next receive only this bean in their bundle.
            mViewModel.homeWorkRepository.requestDetail(classBodyBeanT.getExamId(), bean -> {
                bean.setClassId(mViewModel.classRoomBean.getClassId());
                bean.setCourseId(mViewModel.classRoomBean.getCourseId());
                bean.setCourseInfoId(mViewModel.classRoomBean.getCourseInfoId());
                mActivity.mDialog.dismiss();
                mActivity.startActivity(InClassQuickActivity.class, new BundleTool(mViewModel.classRoomBean).build());
                mActivity.timeMillis = 0;
                // The screen is chosen in order. A question setting method of "3" opens the
                // document job screen. Category "2" with type "3" opens the attachment preview.
                // Everything else opens the web view. For example, method "1", category "2", type
                // "3" leads to the attachment preview. All three receive eventType 102.
                if ("3".equals(bean.getQuestionSettingMethod())) {
                    mActivity.startActivity(DocumentJobsActivity.class, new BundleTool(bean).put("eventType", 102).build());
                } else if ("2".equals(bean.getCategoryId()) && "3".equals(bean.getTypeId())) {
                    //附件考试
                    mActivity.startActivity(AttachmentJobPreviewActivity.class, new BundleTool(bean).put("eventType", 102).build());
                } else {
                    mActivity.startActivity(ApprovedTaskWebViewActivity.class, new BundleTool(bean).put("eventType", 102).build());
                }

            });

        });
        // Deleting an exam goes through requestDeleteHomeWork with the bean at the current
        // position, only after the user confirms the delete dialog.
        binding.tvDelete.setOnClickListener(v ->
                UiUtils.showAckDialog(mActivity, getStr(R.string.delete_tips), (view, dialog) ->
                        mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), diff ->
                                mViewModel.requestDeleteHomeWork(((ClassBodyBeanT) diff)))));
    }

    /**
     * 学生表现
     */
    private void initStudentPerformance(ItemStudentPerformanceTBinding binding, ViewHolder holder) {
        // This row binds no bean. Its count comes from slot 2 of afterAnalysisList, the shared
        // analysis results, where slot 0 feeds classroom evaluation and slot 1 feeds self summary.
        // The array must therefore hold at least three entries.
        binding.tvparticipateInStudentCount.setText(mViewModel.afterAnalysisList[2]);//取分析后的数据
        // The detail screen gets the classroom bean plus the row bean under "data2".
        binding.tvDetail.setOnClickListener(v -> mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), diff -> {
            ClassBodyBeanT classBodyBeanT = (ClassBodyBeanT) diff;
            mActivity.startActivity(InClassQuickActivity.class, new BundleTool(mViewModel.classRoomBean).build());
            mActivity.timeMillis = 0;
            mActivity.startActivity(StudentPerformanceActivityT.class, new BundleTool(mViewModel.classRoomBean).put("data2", classBodyBeanT).build());
        }));
    }

    /**
     * 分组PK
     */
    private void initGroupPk(ItemSpocGropPkTBinding binding, ViewHolder holder) {
        final ClassBodyBeanT classBodyBeanT = mViewModel.classBodyBeans.value().get(holder.getLayoutPosition());
        binding.setModel(classBodyBeanT);
        // Start and finish are both hidden at bind time, yet their click handlers are still
        // attached below. Edit is offered only while the PK has not started.
        binding.tvStart.setVisibility(View.GONE);
        binding.tvFinish.setVisibility(View.GONE);
        binding.tvEdit.setVisibility(classBodyBeanT.isUnStart() ? View.VISIBLE : View.GONE);
        // Starting sends true to the pk state endpoint, together with the activity id, the current
        // time formatted as yyyy-MM-dd HH:mm:ss and the bean's group count.
        binding.tvStart.setOnClickListener(v -> UiUtils.showAckDialog(mActivity, getStr(R.string.stop_tips), (view, dialog) ->
                mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), diff -> {
                    ClassBodyBeanT currentBean = (ClassBodyBeanT) diff;
                    mViewModel.requestUpdateGroupPK("spoc/app/teach/pk/update/state", currentBean.getActivityId(), DateUtils.parseDateToStr(new Date(), "yyyy-MM-dd HH:mm:ss"), currentBean.getGroupCount(), true);
                })));
        // Finishing uses the same endpoint and arguments as starting, differing only in the final
        // false flag.
        binding.tvFinish.setOnClickListener(v -> UiUtils.showAckDialog(mActivity, getStr(R.string.stop_tips), (view, dialog) ->
                mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), diff -> {
                    ClassBodyBeanT currentBean = (ClassBodyBeanT) diff;
                    mViewModel.requestUpdateGroupPK("spoc/app/teach/pk/update/state", currentBean.getActivityId(), DateUtils.parseDateToStr(new Date(), "yyyy-MM-dd HH:mm:ss"), currentBean.getGroupCount(), false);
                })));
        // The edit screen is opened in edit mode by passing the view model's curType as
        // requireType and the activity id as workId, on top of the classroom bean.
        binding.tvEdit.setOnClickListener(v -> mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), diff -> {
            final ClassBodyBeanT currentBean = (ClassBodyBeanT) diff;
            mActivity.startActivity(InClassQuickActivity.class, new BundleTool(mViewModel.classRoomBean).build());
            mActivity.timeMillis = 0;
            mActivity.startActivity(CreateGroupPkActivity.class, new BundleTool(mViewModel.classRoomBean)
                    .put("requireType", mViewModel.curType)
                    .put("workId", currentBean.getActivityId())
                    .build());
        }));
        binding.tvDelete.setOnClickListener(v ->
                UiUtils.showAckDialog(mActivity, getStr(R.string.delete_tips), (view, dialog) ->
                        mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), diff ->
                                mViewModel.requestDeleteGroupPK(((ClassBodyBeanT) diff)))));
        binding.tvDetail.setOnClickListener(v -> mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), diff -> {
            final ClassBodyBeanT currentBean = (ClassBodyBeanT) diff;
            mActivity.startActivity(InClassQuickActivity.class, new BundleTool(mViewModel.classRoomBean).build());
            mActivity.timeMillis = 0;
            // The detail screen gets the row bean as the main bundle, the title again under
            // grouppkName, and the classroom bean under "data2".
            mActivity.startActivity(GroupPKActivity.class, new BundleTool(currentBean).put("grouppkName", currentBean.getTitle()).put("data2", mViewModel.classRoomBean).build());
        }));
    }

    /**
     * 头脑风暴
     */
    private void initBrainStorm(ItemSpocBrainStormTBinding binding, ViewHolder holder) {
        final ClassBodyBeanT classBodyBeanT = mViewModel.classBodyBeans.value().get(holder.getLayoutPosition());
        binding.setModel(classBodyBeanT);
        // As with group PK, start and finish are hidden at bind, and edit shows only when
        // isUnStart is true.
        binding.tvStart.setVisibility(View.GONE);
        binding.tvFinish.setVisibility(View.GONE);
        binding.tvEdit.setVisibility(classBodyBeanT.isUnStart() ? View.VISIBLE : View.GONE);
        binding.tvDetail.setOnClickListener(v -> mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), diff -> {
            final ClassBodyBeanT currentBean = (ClassBodyBeanT) diff;
            mActivity.startActivity(InClassQuickActivity.class, new BundleTool(mViewModel.classRoomBean).build());
            mActivity.timeMillis = 0;
            // The brainstorm detail screen receives the row bean plus the classroom bean under
            // "data2".
            mActivity.startActivity(BrainStormingActivityT.class, new BundleTool(currentBean).put("data2", mViewModel.classRoomBean).build());
        }));
        binding.tvEdit.setOnClickListener(v -> mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), diff -> {
            final ClassBodyBeanT currentBean = (ClassBodyBeanT) diff;
            mActivity.startActivity(InClassQuickActivity.class, new BundleTool(mViewModel.classRoomBean).build());
            mActivity.timeMillis = 0;
            mActivity.startActivity(CreateBrainStormActivity.class, new BundleTool(mViewModel.classRoomBean)
                    .put("requireType", mViewModel.curType)
                    .put("workId", currentBean.getActivityId())
                    .build());
        }));
        // Stopping and starting both call requestEditBrainStormActivityState on the brain update
        // endpoint with the current time. The last argument is false to stop and true to start.
        binding.tvFinish.setOnClickListener(v -> UiUtils.showAckDialog(mActivity, getStr(R.string.stop_tips), (view, dialog) ->
                mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), diff -> {
                    ClassBodyBeanT currentBean = (ClassBodyBeanT) diff;
                    mViewModel.requestEditBrainStormActivityState("spoc/app/teach/brain/update", currentBean.getActivityId(), DateUtils.parseDateToStr(new Date(), "yyyy-MM-dd HH:mm:ss"), false);
                })));
        binding.tvStart.setOnClickListener(v -> UiUtils.showAckDialog(mActivity, getStr(R.string.start_tips), (view, dialog) ->
                mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), diff -> {
                    final ClassBodyBeanT currentBean = (ClassBodyBeanT) diff;
                    mViewModel.requestEditBrainStormActivityState("spoc/app/teach/brain/update", currentBean.getActivityId(), DateUtils.parseDateToStr(new Date(), "yyyy-MM-dd HH:mm:ss"), true);
                })));
        binding.tvDelete.setOnClickListener(v ->
                UiUtils.showAckDialog(mActivity, getStr(R.string.delete_tips), (view, dialog) ->
                        mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), diff ->
                                mViewModel.requestDeleteBrainStorm(((ClassBodyBeanT) diff)))));

    }

    /**
     * 问卷调查
     */
    private void initQuestionnaireSurvey(ItemSpocQuestionnaireSurveyTBinding binding, ViewHolder holder) {
        final ClassBodyBeanT classBodyBeanT = mViewModel.classBodyBeans.value().get(holder.getLayoutPosition());
        binding.setModel(classBodyBeanT);
        // Start and finish are hidden at bind. Edit, like the other activity rows, appears only
        // for activities that have not started.
        binding.tvStart.setVisibility(View.GONE);
        binding.tvFinish.setVisibility(View.GONE);
        binding.tvEdit.setVisibility(classBodyBeanT.isUnStart() ? View.VISIBLE : View.GONE);
        binding.tvEdit.setVisibility(classBodyBeanT.isUnStart() ? View.VISIBLE : View.GONE);
        binding.tvEdit.setOnClickListener(v -> mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), diff -> {
            final ClassBodyBeanT currentBean = (ClassBodyBeanT) diff;
            mActivity.startActivity(InClassQuickActivity.class, new BundleTool(mViewModel.classRoomBean).build());
            mActivity.timeMillis = 0;
            mActivity.startActivity(CreateQuestionnaireSurveyActivity.class, new BundleTool(mViewModel.classRoomBean)
                    .put("requireType", mViewModel.curType)
                    .put("workId", currentBean.getActivityId())
                    .build());
        }));
        binding.tvFinish.setOnClickListener(v -> UiUtils.showAckDialog(mActivity, getStr(R.string.stop_tips), (view, dialog) ->
                mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), diff -> {
                    ClassBodyBeanT currentBean = (ClassBodyBeanT) diff;
                    // Questionnaire state changes go through the generic requestEditActivity on
                    // the questionnaire updateState endpoint, with the same false-to-stop and
                    // true-to-start flag.
                    mViewModel.requestEditActivity("spoc/questionnaire/updateState", currentBean.getActivityId(), DateUtils.parseDateToStr(new Date(), "yyyy-MM-dd HH:mm:ss"), false);
                })));
        binding.tvStart.setOnClickListener(v -> UiUtils.showAckDialog(mActivity, getStr(R.string.start_tips), (view, dialog) ->
                mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), diff -> {
                    final ClassBodyBeanT currentBean = (ClassBodyBeanT) diff;
                    mViewModel.requestEditActivity("spoc/questionnaire/updateState", currentBean.getActivityId(), DateUtils.parseDateToStr(new Date(), "yyyy-MM-dd HH:mm:ss"), true);
                })));
        binding.tvDetail.setOnClickListener(v -> mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), diff -> {
            final ClassBodyBeanT currentBean = (ClassBodyBeanT) diff;
            mActivity.startActivity(InClassQuickActivity.class, new BundleTool(mViewModel.classRoomBean).build());
            mActivity.timeMillis = 0;
            // Besides the row bean and classroom bean, the detail screen receives the view model's
            // curType under "curTab".
            mActivity.startActivity(QuestionnaireSurveyActivityT.class, new BundleTool(currentBean).put("data2", mViewModel.classRoomBean)
                    .put("curTab", mViewModel.curType)
                    .build());
        }));
        binding.tvDelete.setOnClickListener(v ->
                UiUtils.showAckDialog(mActivity, getStr(R.string.delete_tips), (view, dialog) ->
                        mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), diff ->
                                mViewModel.requestDeleteQuestionnaireSurvey(((ClassBodyBeanT) diff)))));
    }

    /**
     * 投票
     */
    private void initVoting(ItemSpocVotingTBinding binding, ViewHolder holder) {
        // The voting row reads the list through getValue(), while the other rows use value(); both
        // index the same classBodyBeans by the holder's position.
        final ClassBodyBeanT classBodyBeanT = mViewModel.classBodyBeans.getValue().get(holder.getLayoutPosition());
        binding.setModel(classBodyBeanT);
        binding.tvStart.setVisibility(View.GONE);

        binding.tvFinish.setVisibility(classBodyBeanT.isShowFinish() ? View.GONE : View.GONE);
        // Edit is shown only while the vote has not started.
        binding.tvEdit.setVisibility(classBodyBeanT.isUnStart() ? View.VISIBLE : View.GONE);
        binding.tvStart.setOnClickListener(v -> UiUtils.showAckDialog(mActivity, getStr(R.string.start_tips), (view, dialog) ->
                mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), diff -> {
                    ClassBodyBeanT currentBean = (ClassBodyBeanT) diff;
                    // Both start and finish post to the same saveVote endpoint through
                    // requestUpdateVotingStates, differing only in the final boolean.
                    mViewModel.requestUpdateVotingStates("spoc/courseFaceTeachVote/saveVote", currentBean.getActivityId(), DateUtils.parseDateToStr(new Date(), "yyyy-MM-dd HH:mm:ss"), true);
                })));
        binding.tvFinish.setOnClickListener(v -> UiUtils.showAckDialog(mActivity, getStr(R.string.stop_tips), (view, dialog) ->
                mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), diff -> {
                    ClassBodyBeanT currentBean = (ClassBodyBeanT) diff;
                    mViewModel.requestUpdateVotingStates("spoc/courseFaceTeachVote/saveVote", currentBean.getActivityId(), DateUtils.parseDateToStr(new Date(), "yyyy-MM-dd HH:mm:ss"), false);
                })));
        binding.tvEdit.setOnClickListener(v -> mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), diff -> {
            final ClassBodyBeanT currentBean = (ClassBodyBeanT) diff;
            mActivity.startActivity(InClassQuickActivity.class, new BundleTool(mViewModel.classRoomBean).build());
            mActivity.timeMillis = 0;
            mActivity.startActivity(CreateVotingActivity.class, new BundleTool(mViewModel.classRoomBean)
                    .put("requireType", mViewModel.curType)
                    .put("workId", currentBean.getActivityId())
                    .build());
        }));
        binding.tvDetail.setOnClickListener(v -> mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), diff -> {
            final ClassBodyBeanT currentBean = (ClassBodyBeanT) diff;
            mActivity.startActivity(InClassQuickActivity.class, new BundleTool(mViewModel.classRoomBean).build());
            mActivity.timeMillis = 0;
            // The vote detail screen gets the row bean and the classroom bean under "data2".
            mActivity.startActivity(VotingActivityT.class, new BundleTool(currentBean).put("data2", mViewModel.classRoomBean).build());

        }));
        binding.tvDelete.setOnClickListener(v ->
                UiUtils.showAckDialog(mActivity, getStr(R.string.delete_tips), (view, dialog) ->
                        mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), diff ->
                                mViewModel.requestDeleteVoting(((ClassBodyBeanT) diff)))));
    }

    /**
     * 自我总结
     */
    private void initSelfSummary(ItemSpocSelfSummaryTBinding binding, ViewHolder holder) {
        // The binding gets the activity as lifecycle owner, so observable values used by the
        // layout can update it. The score text itself is set directly from slot 1 of
        // afterAnalysisList.
        binding.setLifecycleOwner(mActivity);
        binding.tvScoreValue.setText(mViewModel.afterAnalysisList[1]);//取分析后的数据
        binding.tvDetail.setOnClickListener(v -> {
            // The summary screen needs only the classroom bean; no row bean is passed.
            mActivity.startActivity(InClassQuickActivity.class, new BundleTool(mViewModel.classRoomBean).build());
            mActivity.timeMillis = 0;
            mActivity.startActivity(StudentSummarizeTActivity.class, new BundleTool(mViewModel.classRoomBean).build());
        });
    }

    /**
     * 课堂评价
     */
    private void initClassroomEvaluation(ItemSpocClassroomEvaluationTBinding binding, ViewHolder holder) {
        // As in the self-summary row, the layout is given a lifecycle owner, and the score comes
        // from slot 0 of afterAnalysisList.
        binding.setLifecycleOwner(mActivity);
        binding.tvScoreValue.setText(mViewModel.afterAnalysisList[0]);//取分析后的数据

        binding.tvDetail.setOnClickListener(v -> {
            mActivity.startActivity(InClassQuickActivity.class, new BundleTool(mViewModel.classRoomBean).build());
            mActivity.timeMillis = 0;
            // Unlike the other screens, the evaluation screen receives the classroom bean under
            // the explicit key "data2" rather than as the bundle's main bean.
            mActivity.startActivity(ClassroomEvaluationTActivity.class, new BundleTool("data2", mViewModel.classRoomBean).build());
        });
    }

    /**
     * 签到
     */
    private void initSignIn(ItemSpocSignInTBinding binding, ViewHolder holder) {
        // Only the row bean is bound; start and finish are hidden, while their handlers still call
        // the dedicated start and stop sign-in requests.
        binding.setModel(mViewModel.classBodyBeans.value().get(holder.getLayoutPosition()));
        binding.tvStart.setVisibility(View.GONE);
        binding.tvFinish.setVisibility(View.GONE);
        binding.tvFinish.setOnClickListener(v -> UiUtils.showAckDialog(mActivity, getStr(R.string.stop_tips), (view, dialog) ->
                mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), diff ->
                        mViewModel.requestStopSignIn(((ClassBodyBeanT) diff)))));
        binding.tvStart.setOnClickListener(v -> UiUtils.showAckDialog(mActivity, getStr(R.string.start_tips), (view, dialog) ->
                mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), diff ->
                        mViewModel.requestStartSignIn(((ClassBodyBeanT) diff)))));
        binding.tvDetail.setOnClickListener(v -> mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), diff -> {
            final ClassBodyBeanT classBodyBeanT = (ClassBodyBeanT) diff;
            mActivity.startActivity(InClassQuickActivity.class, new BundleTool(mViewModel.classRoomBean).build());
            mActivity.timeMillis = 0;
            mActivity.timeMillis = 0;
            // The target depends on the bean's state when clicked: a finished sign-in opens the
            // result list, and any other state opens the in-progress screen. Both screens receive
            // the row bean and the classroom bean under "data2".
            mActivity.startActivity(classBodyBeanT.isFinish() ? SignInListDetailActivity.class : SignInIngActivityT.class, new BundleTool(classBodyBeanT).put("data2", mViewModel.classRoomBean).build());
        }));
        binding.tvDelete.setOnClickListener(v ->
                UiUtils.showAckDialog(mActivity, getStr(R.string.delete_tips), (view, dialog) ->
                        mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), diff ->
                                mViewModel.requestDeleteSignIn(((ClassBodyBeanT) diff)))));
    }

    /**
     * 提问
     */
    private void initQuestion(ItemSpocQuestionTBinding binding, ViewHolder holder) {
        // The question row follows the shared pattern: bind the bean, hide start and finish, and
        // show edit only before the question starts.
        final ClassBodyBeanT classBodyBeanT = mViewModel.classBodyBeans.value().get(holder.getLayoutPosition());
        binding.setModel(classBodyBeanT);
        binding.tvStart.setVisibility(View.GONE);
        binding.tvFinish.setVisibility(View.GONE);
        binding.tvEdit.setVisibility(classBodyBeanT.isUnStart() ? View.VISIBLE : View.GONE);
        binding.tvEdit.setOnClickListener(v -> mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), diff -> {
            final ClassBodyBeanT currentBean = (ClassBodyBeanT) diff;
            mActivity.startActivity(InClassQuickActivity.class, new BundleTool(mViewModel.classRoomBean).build());
            mActivity.timeMillis = 0;
            mActivity.startActivity(CreateAskQuestionActivity.class, new BundleTool(mViewModel.classRoomBean)
                    .put("requireType", mViewModel.curType)
                    .put("workId", currentBean.getActivityId())
                    .build());
        }));
        binding.tvFinish.setOnClickListener(v -> UiUtils.showAckDialog(mActivity, getStr(R.string.stop_tips), (view, dialog) ->
                mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), diff -> {
                    ClassBodyBeanT currentBean = (ClassBodyBeanT) diff;
                    // Questions change state through requestEditActivityPut on the
                    // courseFaceTeachQuestion endpoint, with false to stop and true to start.
                    mViewModel.requestEditActivityPut("spoc/courseFaceTeachQuestion", currentBean.getActivityId(), DateUtils.parseDateToStr(new Date(), "yyyy-MM-dd HH:mm:ss"), false);
                })));
        binding.tvStart.setOnClickListener(v -> UiUtils.showAckDialog(mActivity, getStr(R.string.start_tips), (view, dialog) ->
                mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), diff -> {
                    final ClassBodyBeanT currentBean = (ClassBodyBeanT) diff;
                    mViewModel.requestEditActivityPut("spoc/courseFaceTeachQuestion", currentBean.getActivityId(), DateUtils.parseDateToStr(new Date(), "yyyy-MM-dd HH:mm:ss"), true);
                })));
        binding.tvDetail.setOnClickListener(v -> mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), diff -> {
            final ClassBodyBeanT currentBean = (ClassBodyBeanT) diff;
            mActivity.startActivity(InClassQuickActivity.class, new BundleTool(mViewModel.classRoomBean).build());
            mActivity.timeMillis = 0;
            mActivity.startActivity(QuestionActivityT.class, new BundleTool(currentBean).put("data2", mViewModel.classRoomBean).build());
        }));
        binding.tvDelete.setOnClickListener(v ->
                UiUtils.showAckDialog(mActivity, getStr(R.string.delete_tips), (view, dialog) ->
                        mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), diff ->
                                mViewModel.requestDeleteQuestion(((ClassBodyBeanT) diff)))));
    }

    /**
     * 讨论
     */
    private void initDiscussion(ItemSpocDiscussionTBinding binding, ViewHolder holder) {
        final ClassBodyBeanT classBodyBeanT = mViewModel.classBodyBeans.value().get(holder.getLayoutPosition());
        binding.setModel(classBodyBeanT);
        binding.tvStart.setVisibility(View.GONE);
        binding.tvFinish.setVisibility(View.GONE);
        binding.tvEdit.setVisibility(classBodyBeanT.isUnStart() ? View.VISIBLE : View.GONE);
        binding.tvEdit.setOnClickListener(v -> mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), diff -> {
            final ClassBodyBeanT currentBean = (ClassBodyBeanT) diff;
            mActivity.startActivity(InClassQuickActivity.class, new BundleTool(mViewModel.classRoomBean).build());
            mActivity.timeMillis = 0;
            // Unlike the other edit screens, the discussion editor also receives is_quick_course
            // set to true, alongside requireType and workId.
            mActivity.startActivity(CreateDiscussionActivity.class, new BundleTool(mViewModel.classRoomBean)
                    .put("requireType", mViewModel.curType)
                    .put("workId", currentBean.getActivityId())
                    .put("is_quick_course", true)
                    .build());
        }));
        // Discussions use dedicated start and stop requests rather than an endpoint string, each
        // taking the bean at the current position.
        binding.tvFinish.setOnClickListener(v -> UiUtils.showAckDialog(mActivity, getStr(R.string.stop_tips), (view, dialog) ->
                mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), diff ->
                        mViewModel.requestStopDiscussion(((ClassBodyBeanT) diff)))));
        binding.tvStart.setOnClickListener(v -> UiUtils.showAckDialog(mActivity, getStr(R.string.start_tips), (view, dialog) ->
                mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), diff ->
                        mViewModel.requestStartDiscussion(((ClassBodyBeanT) diff)))));
        binding.tvDetail.setOnClickListener(v -> mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), diff -> {
            final ClassBodyBeanT currentBean = (ClassBodyBeanT) diff;
            mActivity.startActivity(InClassQuickActivity.class, new BundleTool(mViewModel.classRoomBean).build());
            mActivity.timeMillis = 0;
            // The discussion detail screen gets the row bean, the classroom bean under "data2",
            // and the view model's curType under "data3".
            mActivity.startActivity(DiscussionActivityT.class, new BundleTool(currentBean).put("data2", mViewModel.classRoomBean)
                    .put("data3", mViewModel.curType)
                    .build());
        }));
        binding.tvDelete.setOnClickListener(v ->
                UiUtils.showAckDialog(mActivity, getStr(R.string.delete_tips), (view, dialog) ->
                        mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), diff ->
                                mViewModel.requestDeleteDiscussion(((ClassBodyBeanT) diff)))));
    }


    /**
     * 测验
     */
    private void initQuzi(ItemSpocQuziTBinding binding, ViewHolder holder) {
        // The quiz row always hides its editor button and has no edit handler.
        binding.tvEditor.setVisibility(View.GONE);
        final ClassBodyBeanT classBodyBeanT = mViewModel.classBodyBeans.value().get(holder.getLayoutPosition());
        binding.setModel(classBodyBeanT);
        // As with exams and homework, an examCount of 0 shows the not-participated badge and any
        // higher count shows participation over.
        binding.ivStatus.setImageDrawable(mActivity.getDrawableNew(classBodyBeanT.getExamCount() == 0 ? R.mipmap.label_not_canyu : R.mipmap.label_canyuover));
        binding.tvDetail.setOnClickListener(v -> {
            // InClassQuickActivity is started before the state checks, so if none of the three
            // states below holds, only that screen opens.
            mActivity.startActivity(InClassQuickActivity.class, new BundleTool(mViewModel.classRoomBean).build());
            mActivity.timeMillis = 0;
            // The branch uses the bean captured at bind time and checks states in order. Not
            // started opens the web view with only the exam id and eventType 110. isShowFinish
            // opens the live student list. isFinish opens the end-of-test details.
            if (classBodyBeanT.isUnStart()) {
                mActivity.startActivity(ApprovedTaskWebViewActivity.class, new BundleTool("examId", classBodyBeanT.getExamId()).put("eventType", 110).build());
            } else if (classBodyBeanT.isShowFinish()) {
                mActivity.startActivity(TestingStudentsInfoActivity.class, new BundleTool(classBodyBeanT).put("data2", mViewModel.classRoomBean).build());
            } else if (classBodyBeanT.isFinish()) {
                mActivity.startActivity(TestEndDetailsActivity.class, new BundleTool(classBodyBeanT).put("data2", mViewModel.classRoomBean).build());
            }
        });
        // Start and end both call requestStartQuiz with the current bean, passing true to start
        // and false to end, each after its own confirmation dialog.
        binding.tvStart.setOnClickListener(v -> UiUtils.showAckDialog(mActivity, getStr(R.string.start_tips), (view, dialog) ->
                mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), diff -> mViewModel.requestStartQuiz(((ClassBodyBeanT) diff), true))));
        binding.tvEnd.setOnClickListener(v -> UiUtils.showAckDialog(mActivity, getStr(R.string.stop_tips), (view, dialog) ->
                mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), diff -> mViewModel.requestStartQuiz(((ClassBodyBeanT) diff), false))));
        // A quiz is deleted through the same requestDeleteHomeWork call used for exams and
        // homework.
        binding.tvDelete.setOnClickListener(v ->
                UiUtils.showAckDialog(mActivity, getStr(R.string.delete_tips), (view, dialog) ->
                        mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), diff ->
                                mViewModel.requestDeleteHomeWork(((ClassBodyBeanT) diff)))));
    }

    /**
     * 作业,
     */
    private void initHomework(ItemNewSpocHomeworkTBinding binding, ViewHolder holder) {
        // The bind-time bean supplies the exam id for the detail request, just as in the exam row.
        final ClassBodyBeanT classBodyBeanT = mViewModel.classBodyBeans.value().get(holder.getLayoutPosition());
        binding.setModel(classBodyBeanT);
        binding.ivStatus.setImageDrawable(mActivity.getDrawableNew(classBodyBeanT.getExamCount() == 0 ? R.mipmap.label_not_canyu : R.mipmap.label_canyuover));
        // An exam type id of "2" hides the detail button here as well.
        binding.tvDetail.setVisibility(Objects.equals(classBodyBeanT.getExamTypeId(), "2") ? View.GONE : View.VISIBLE);
        binding.tvDetail.setOnClickListener(v -> {
            // An archived homework, flagged by isRecovery "1", shows a toast and stops before any
            // request is made.
            if ("1".equals(mViewModel.classBodyBeans.value().get(holder.getLayoutPosition()).getIsRecovery())) {
                ToastUtils.show("作业已归档不允许操作");
                return;
            }
            mActivity.mDialog.show();
            mViewModel.homeWorkRepository.requestDetail(classBodyBeanT.getExamId(), bean -> {
                bean.setClassId(mViewModel.classRoomBean.getClassId());
                bean.setCourseId(mViewModel.classRoomBean.getCourseId());
                bean.setCourseInfoId(mViewModel.classRoomBean.getCourseInfoId());
                mActivity.mDialog.dismiss();
                mActivity.startActivity(InClassQuickActivity.class, new BundleTool(mViewModel.classRoomBean).build());
                mActivity.timeMillis = 0;
                // The screen choice mirrors the exam row, but the attachment branch checks only
                // typeId. For example, method "1" with type "3" opens the attachment preview
                // whatever the category, method "3" always opens the document job screen, and
                // anything else opens the web view.
                if ("3".equals(bean.getQuestionSettingMethod())) {
                    mActivity.startActivity(DocumentJobsActivity.class, new BundleTool(bean).put("eventType", 102).build());
                } else if ("3".equals(bean.getTypeId())) {
                    //作业，附件
                    mActivity.startActivity(AttachmentJobPreviewActivity.class, new BundleTool(bean).put("eventType", 102).build());
                } else {
                    mActivity.startActivity(ApprovedTaskWebViewActivity.class, new BundleTool(bean).put("eventType", 102).build());
                }
            });
        });
        binding.tvDelete.setOnClickListener(v ->
                UiUtils.showAckDialog(mActivity, getStr(R.string.delete_tips), (view, dialog) ->
                        mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), diff ->
                                mViewModel.requestDeleteHomeWork(((ClassBodyBeanT) diff)))));
    }

    /**
     * 课件
     */
    private void initCourseware(ItemSpocCoursewareTBinding binding, ViewHolder holder) {

        // One courseware row layout serves types 1, 12, 13 and 14. This method picks the icon and
        // delete request from the bean's type id.
        final ClassBodyBeanT classBodyBeanT = mViewModel.classBodyBeans.value().get(holder.getLayoutPosition());
        classBodyBeanT.getCourseDesignId();
        binding.setModel(classBodyBeanT);
        binding.tvDetail.setOnClickListener(v -> {
            // Before navigating, curType is written onto the captured bean so it travels inside
            // the bundle to the courseware screen.
            classBodyBeanT.curType = mViewModel.curType;
            mActivity.startActivity(InClassQuickActivity.class, new BundleTool(mViewModel.classRoomBean).build());
            mActivity.timeMillis = 0;
            mActivity.startActivity(GeneralClassingCoursewareMainActivityQuick.class, new BundleTool(classBodyBeanT).put("data2", mViewModel.classRoomBean).build());
        });
        // Type 1 gets the courseware icon, 13 the upload icon, 14 the resource icon and 12 the
        // digital-course icon.
        switch (classBodyBeanT.getActivityTypeId()) {
            case 1:
                binding.ivCourseware.setImageResource(R.mipmap.icon_courseware);
                break;
            case 13:
                binding.ivCourseware.setImageResource(R.mipmap.icon_upload_type);
                break;
            case 14:
                binding.ivCourseware.setImageResource(R.mipmap.icon_resource_type);
                break;
            case 12:
                binding.ivCourseware.setImageResource(R.mipmap.icon_course_digit);
                break;
            // onBindViewHolder routes only types 1, 12, 13 and 14 here, so this branch is not
            // reached from it.
            default:
                break;
        }
        // Type 12 rows hide the learning-statistics link with INVISIBLE, which keeps its space in
        // the layout, and show the digital-course status label in place of the bound one.
        if (12 == classBodyBeanT.getActivityTypeId()) {
            binding.tvLearningStatistics.setVisibility(View.INVISIBLE);
            binding.ivActivityStatus.setImageResource(R.mipmap.label_course_digit);
        }

        binding.tvDelete.setOnClickListener(v ->
                UiUtils.showAckDialog(mActivity, getStr(R.string.delete_tips), (view, dialog) ->
                        mViewModel.classBodyBeans.getBean(
                                holder.getLayoutPosition(), diff -> {
                                    // The request is chosen from the bind-time bean's type. Type 1
                                    // uses requestDeleteCourseActivity, and types 12, 13 and 14
                                    // use the generic requestDeleteActivity. In both cases the
                                    // bean fetched at the current position is the one sent.
                                    if (Objects.equals(classBodyBeanT.getActivityTypeId(), 1)) {
                                        mViewModel.requestDeleteCourseActivity(((ClassBodyBeanT) diff));
                                    } else {
                                        mViewModel.requestDeleteActivity(((ClassBodyBeanT) diff));
                                    }
                                })));
        // The statistics screen gets the captured bean, with curType written onto it, and the
        // classroom bean under "data2", just as the detail link does.
        binding.tvLearningStatistics.setOnClickListener(v -> {
            classBodyBeanT.curType = mViewModel.curType;
            mActivity.startActivity(InClassQuickActivity.class, new BundleTool(mViewModel.classRoomBean).build());
            mActivity.timeMillis = 0;
            mActivity.startActivity(LearningStatisticsActivityTQuick.class, new BundleTool(classBodyBeanT).put("data2", mViewModel.classRoomBean).build());
        });
    }
}
