/*
 * Drives a teacher's classroom activity list. Each row shows one ClassBodyBeanT, and its activity
 * type id picks both the layout inflated in onCreateViewHolder and the init method run in
 * onBindViewHolder, so the two switches must map each id to the same binding class or the cast in
 * binding fails. Each init method reads the bean at the holder's position from the view model's
 * classBodyBeans and sets which start, finish and edit buttons show. Its click handlers either
 * open a detail or edit screen, with a bundle built from the item, the view model's classRoomBean
 * and curType, or confirm with a dialog and then ask the view model to start, stop, edit or delete
 * the activity. Three summary rows do not read a list bean: they take a value from
 * afterAnalysisList and follow a scoring state through observers that the adapter keeps in fields.
 */
package com.obnelia.study.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.activity.ApprovedTaskWebViewActivity;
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
import com.obnelia.study.activity.GeneralClassingCoursewareMainActivityQuick;
import com.obnelia.study.activity.GroupPKActivity;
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
import com.obnelia.study.bean.GroupInfoAndMemberInfoBeanT;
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
import com.obnelia.study.dialog.ExamChooseTimeDialog;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.model.ClassBodyModelTQuick;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.DateUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.CallbackByT;

import java.util.Date;
import java.util.Objects;

/**
 * List adapter typed to ClassBodyModelTQuick. The view model is both the data source for every row
 * and the target of every start, stop, edit and delete request made from a row.
 */
public class QuickClassRoomAdapterT extends BaseRecyclerViewAdapter2<ClassBodyModelTQuick> {

    /**
     * Holds the observer last attached to studentPerformanceIsScore, so that the next bind of the
     * performance row can detach it before attaching a new one for the new binding.
     */
    private Observer<String> mPerformanceObserver;
    /**
     * Holds the observer last attached to selfSummaryIsScore. It is replaced on each bind of the
     * self-summary row in the same way as mPerformanceObserver.
     */
    private Observer<String> mSelfSummaryObserver;
    /**
     * Holds the observer last attached to classroomEvaluationIsCore. It is swapped on each bind of
     * the classroom evaluation row.
     */
    private Observer<String> mClassroomEvaluationObserver;

    /**
     * The view model passed here is handed to the base adapter. Every method below reaches it
     * through mViewModel.
     */
    public QuickClassRoomAdapterT(ClassBodyModelTQuick mViewModel) {
        super(mViewModel);
    }

    @Override
    protected void setDataListener() {
        // Each new value of classBodyBeans goes to initDiff from the base adapter. The row
        // identity used when comparing old and new lists is the activity id defined in
        // areItemsTheSame below.
        mViewModel.classBodyBeans.observeForever(this::initDiff);
    }

    @Override
    public int getItemCount() {
        // Counts the base adapter's mList, while getItemViewType and the init methods index
        // classBodyBeans.value() directly with the same position.
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the raw activity type id of the bean, for example 5 for a homework row
        // or 101 for classroom evaluation. The same number is switched on in both
        // onCreateViewHolder and onBindViewHolder.
        return mViewModel.classBodyBeans.value().get(position).getActivityTypeId();
    }

    @Override
    @SuppressWarnings ("rawtypes")
    protected <T extends Diff> boolean areItemsTheSame(Diff oldItem, T newItem) {
        // Two items are the same row when their activity ids are equal under Objects.equals. Two
        // beans that both have a null activity id therefore also count as the same row.
        return Objects.equals(((ClassBodyBeanT) oldItem).getActivityId(), ((ClassBodyBeanT) newItem).getActivityId());
    }

    @SuppressWarnings ("unchecked")
    @Override
    public ViewBinding onCreateViewHolder(@NonNull ViewGroup parent, BaseActivity<ViewBinding, ClassBodyModelTQuick> activity, int viewType) {
        // Declared as ViewDataBinding so that every case can assign a generated data binding, and
        // returned as the base adapter's ViewBinding.
        ViewDataBinding binding;
        // Types 1, 12, 13 and 14 share the courseware layout. Each other known id has its own
        // layout, and any id not listed, including 0 or a negative number, gets the error-load
        // layout. Layouts are inflated from mActivity's inflater rather than from the activity
        // parameter, and are not attached to parent, so the list can attach them itself.
        switch (viewType) {
            case 1:
            case 12:
            case 13:
            case 14:// 课件
                binding = ItemSpocCoursewareTBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                break;
            case 2:// 签到
                binding = ItemSpocSignInTBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                break;
            case 3:// 问答
                binding = ItemSpocQuestionTBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                break;
            case 4:// 讨论
                binding = ItemSpocDiscussionTBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                break;
            case 5: //作业
                binding = ItemNewSpocHomeworkTBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                break;
            case 6:// 考试
                binding = ItemNewSpocExamTBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                break;
            case 7:  // 测验
                binding = ItemSpocQuziTBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                break;
            case 8:// 问卷调查
                binding = ItemSpocQuestionnaireSurveyTBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                break;
            case 9:// 头脑风暴
                binding = ItemSpocBrainStormTBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                break;
            case 10: // 分组PK
                binding = ItemSpocGropPkTBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                break;
            case 11: // 投票
                binding = ItemSpocVotingTBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                break;
            case 101:// 课堂评价
                binding = ItemSpocClassroomEvaluationTBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                break;
            case 102:// 自我总结
                binding = ItemSpocSelfSummaryTBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                break;
            case 103: // 学习过程
                // Type 103 gets its own layout here, but onBindViewHolder has no case for 103, so
                // that row is bound through the default branch.
                binding = ItemSpocLearningProcessTBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                break;
            case 104:// 成绩分析
                binding = ItemStudentPerformanceTBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                break;
            default:
                binding = ItemErrorLoadBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                break;
        }
        return binding;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        // Before any init method runs, the bean at this position is stamped with the current
        // classroom's id as its teach id. Each bean is therefore tied to the classroom before its
        // row reads or sends it.
        mViewModel.classBodyBeans.value().get(holder.getLayoutPosition()).setTeachId(mViewModel.classRoomBean.getId());
        // The cast in each case relies on onCreateViewHolder having inflated that exact binding
        // class for the same view type.
        switch (holder.getItemViewType()) {
            case 1: // 课件
            case 12:// 课件
            case 13:// 课件
            case 14:// 课件
                initCourseware((ItemSpocCoursewareTBinding) holder.mBinding, holder);
                break;
            case 2: // 签到
                initSignIn((ItemSpocSignInTBinding) holder.mBinding, holder);
                break;
            case 3: // 问答
                initQuestion((ItemSpocQuestionTBinding) holder.mBinding, holder);
                break;
            case 4: // 讨论
                initDiscussion((ItemSpocDiscussionTBinding) holder.mBinding, holder);
                break;
            case 5: //作业
                initHomework((ItemNewSpocHomeworkTBinding) holder.mBinding, holder);
                break;
            case 6: // 考试
                initExam((ItemNewSpocExamTBinding) holder.mBinding, holder);
                break;
            case 7: // 测验
                initQuzi((ItemSpocQuziTBinding) holder.mBinding, holder);
                break;
            case 8: // 问卷调查
                initQuestionnaireSurvey((ItemSpocQuestionnaireSurveyTBinding) holder.mBinding, holder);
                break;
            case 9: // 头脑风暴
                initBrainStorm((ItemSpocBrainStormTBinding) holder.mBinding, holder);
                break;
            case 10: // 分组pk
                initGroupPk((ItemSpocGropPkTBinding) holder.mBinding, holder);
                break;
            case 11: // 投票
                initVoting((ItemSpocVotingTBinding) holder.mBinding, holder);
                break;
            case 101:// 课堂评价
                initClassroomEvaluation((ItemSpocClassroomEvaluationTBinding) holder.mBinding, holder);
                break;
            case 102: // 自我总结
                initSelfSummary((ItemSpocSelfSummaryTBinding) holder.mBinding, holder);
                break;
            case 104:// 成绩分析
                initStudentPerformance((ItemStudentPerformanceTBinding) holder.mBinding, holder);
                break;
            default:
                // Unknown view types, including 103, only get setBroccoliNoAnimation on the root
                // of the binding that was inflated for them.
                setBroccoliNoAnimation(holder.mBinding.getRoot());
                break;
        }
    }

    /**
     * 考试
     */
    @SuppressWarnings ("unchecked")
    private void initExam(ItemNewSpocExamTBinding binding, ViewHolder holder) {
        // This bean is captured once at bind time. Handlers that use it directly see the item as
        // it was when the row was bound, while handlers that go through getBean pass the holder's
        // layout position as it is at click time.
        ClassBodyBeanT bean = mViewModel.classBodyBeans.value().get(holder.getLayoutPosition());
        binding.setModel(bean);
        // Exam rows always hide the activity status icon and the set-time label and always show
        // the edit button, whatever state the bean is in.
        binding.ivActivityStatus.setVisibility(View.GONE);
        binding.tvSetTime.setVisibility(View.GONE);

        // An exam count of exactly zero picks the label_not_canyu image, and any other count picks
        // label_canyuover.
        binding.ivStatus.setImageDrawable(mActivity.getDrawableNew(bean.getExamCount() == 0 ? R.mipmap.label_not_canyu
                : R.mipmap.label_canyuover));

        binding.tvEdit.setVisibility(View.VISIBLE);
        // The dialog is seeded with the bean's four times. Its first flag is true when the exam
        // type is "2" or "4", and its second flag is true only for type "3". For type "2" this
        // gives (true, false), for "3" (false, true), and for "1" (false, false).
        binding.tvEdit.setOnClickListener(view -> ExamChooseTimeDialog.newInstance()
                .setStartTime(bean.getStartTime())
                .setEndTime(bean.getEndTime())
                .setAnswerOpenTime(bean.getAnswerReleaseTime())
                .setResultsOpenTime(bean.getScoreReleaseTime())
                .show(mActivity, Objects.equals(bean.getExamTypeId(), "2") || Objects.equals(bean.getExamTypeId(), "4"),
                        Objects.equals(bean.getExamTypeId(), "3"), editExamBean -> {
                            // The progress dialog is shown before the edit request is sent. It is
                            // not dismissed here.
                            mActivity.mDialog.show();
                            mViewModel.requestEditExamOrHomeWork(bean, editExamBean);
                        }));

        // The detail button is hidden only for exam type "2". Every other type, including a null
        // type, shows it.
        if (Objects.equals(bean.getExamTypeId(), "2")) {
            binding.tvDetail.setVisibility(View.GONE);
        } else {
            binding.tvDetail.setVisibility(View.VISIBLE);
        }
        binding.tvDetail.setOnClickListener(view -> {
            // The archived flag is read again from the list at the current position when the
            // button is clicked. A bean archived after the row was bound is therefore still
            // refused, and the toast tells the teacher that archived exams cannot be changed.
            String isRecovery = mViewModel.classBodyBeans.value().get(holder.getLayoutPosition()).getIsRecovery();
            if ("1".equals(isRecovery)) {
                ToastUtils.show("考试已归档不允许操作");
                return;
            }
            // The full detail is fetched by the captured exam id. Class, course and course-info
            // ids from the classroom are then copied onto it, so the screen opened next receives
            // them inside the bundle built from the homework.
            mViewModel.homeWorkRepository.requestDetail(bean.getExamId(), homework -> {
                homework.setClassId(mViewModel.classRoomBean.getClassId());
                homework.setCourseId(mViewModel.classRoomBean.getCourseId());
                homework.setCourseInfoId(mViewModel.classRoomBean.getCourseInfoId());
                mActivity.mDialog.dismiss();
                // Routing is checked in this order: question-setting method "3" goes to the
                // document screen; category "2" together with type "3" goes to the attachment
                // preview; type "4" goes through the textbook authorisation check; anything else
                // goes to the web view. All of them pass event type 102.
                if ("3".equals(homework.getQuestionSettingMethod())) {
                    mActivity.startActivity(DocumentJobsActivity.class, new BundleTool(homework).put("eventType", 102).build());
                } else if ("2".equals(homework.getCategoryId()) && "3".equals(homework.getTypeId())) {
                    mActivity.startActivity(AttachmentJobPreviewActivity.class, new BundleTool(homework).put("eventType", 102).build());
                } else if ("4".equals(homework.getTypeId())) {
                    String bookContent = bean.getBookContent();
                    // The book name is read from the bean's bookContent, which is parsed as a JSON
                    // object. The key bookName must hold a string, or the cast fails.
                    String bookName = (String) JSONObject.parseObject(bookContent).get("bookName");
                    mViewModel.requestSZJCIsAuth(bookName, "2", "2", new CallbackByT<String>() {
                        @Override
                        public void success(String s) {
                            // An empty reply from the authorisation check means the book may be
                            // opened. Any other text is shown to the user as a toast instead of
                            // opening the screen.
                            if (TextUtils.isEmpty(s)) {
                                mActivity.startActivity(ApprovedTaskWebViewActivity.class, new BundleTool(homework).put("eventType", 102).build());
                            } else {
                                ToastUtils.show(s);
                            }
                        }
                    });
                } else {
                    mActivity.startActivity(ApprovedTaskWebViewActivity.class, new BundleTool(homework).put("eventType", 102).build());
                }
            });
        });
        binding.tvDelete.setOnClickListener(view -> UiUtils.showAckDialog(mActivity, getStr(R.string.delete_tips), (view1, dialog) -> {
            // The bean to delete is fetched at the holder's position when the confirmation is
            // accepted, and is sent to requestDeleteHomeWork. The quiz row uses the same request.
            mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(),
                    currentBean -> mViewModel.requestDeleteHomeWork((ClassBodyBeanT) currentBean));
        }));
    }

    /**
     * 学生成绩分析
     */
    @SuppressWarnings ("unchecked")
    private void initStudentPerformance(ItemStudentPerformanceTBinding binding, ViewHolder holder) {
        // The three summary rows read fixed slots of afterAnalysisList: slot 0 for classroom
        // evaluation, slot 1 for self summary, and slot 2 for the participating student count
        // shown here.
        binding.tvparticipateInStudentCount.setText(mViewModel.afterAnalysisList[2]);
        // The previous observer is removed before a new one is made. If it were not, each rebind
        // would leave another observer attached, and these observers keep writing into bindings
        // that may now belong to other rows.
        if (mPerformanceObserver != null) {
            mViewModel.studentPerformanceIsScore.removeObserver(mPerformanceObserver);
        }
        mPerformanceObserver = s -> setIsScore(binding.tvWhetherOrNotToScore, s);
        // The observer is tied to mActivity's lifecycle, so it only receives values while the
        // activity is active. Each value goes to setIsScore for the scoring label.
        mViewModel.studentPerformanceIsScore.observe(mActivity, mPerformanceObserver);
        binding.tvDetail.setOnClickListener(view ->
                mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), bean -> {
                    // Opens the performance screen with the classroom as the main bundle content
                    // and the row's bean, fetched at click time, under data2.
                    mActivity.startActivity(StudentPerformanceActivityT.class,
                            new BundleTool(mViewModel.classRoomBean).put("data2", (ClassBodyBeanT) bean).build());
                }));
    }

    /**
     * 分组PK
     */
    @SuppressWarnings ("unchecked")
    private void initGroupPk(ItemSpocGropPkTBinding binding, ViewHolder holder) {
        // The rule for showing buttons is shared by most activity rows: start and finish follow
        // the bean's isShowStart and isShowFinish, and edit shows only while the activity has not
        // started.
        ClassBodyBeanT bean = mViewModel.classBodyBeans.value().get(holder.getLayoutPosition());
        binding.setModel(bean);
        setIsScore(binding.tvWhetherOrNotToScore, bean.getIsScore());
        binding.tvStart.setVisibility(bean.isShowStart() ? View.VISIBLE : View.GONE);
        binding.tvFinish.setVisibility(bean.isShowFinish() ? View.VISIBLE : View.GONE);
        binding.tvEdit.setVisibility(bean.isUnStart() ? View.VISIBLE : View.GONE);

        // 开启
        binding.tvStart.setOnClickListener(view -> UiUtils.showAckDialog(mActivity, getStr(R.string.start_tips), (view1, dialog) -> {
            // Start and stop send the same update path with the activity id, the current time
            // formatted as yyyy-MM-dd HH:mm:ss, and the group count. The final flag, true here and
            // false for stop, is the only difference between them.
            mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), currentBean -> mViewModel
                    .requestUpdateGroupPK("spoc/app/teach/pk/update/state", ((ClassBodyBeanT) currentBean).getActivityId(), DateUtils.parseDateToStr(new Date(), "yyyy-MM-dd HH:mm:ss"), ((ClassBodyBeanT) currentBean).getGroupCount(), true));
        }));
        // 停止
        binding.tvFinish.setOnClickListener(view -> UiUtils.showAckDialog(mActivity, getStr(R.string.stop_tips), (view1, dialog) -> {
            mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), currentBean -> mViewModel
                    .requestUpdateGroupPK("spoc/app/teach/pk/update/state", ((ClassBodyBeanT) currentBean).getActivityId(), DateUtils.parseDateToStr(new Date(), "yyyy-MM-dd HH:mm:ss"), ((ClassBodyBeanT) currentBean).getGroupCount(), false));
        }));
        // Edit opens the create screen in edit mode: the classroom is the main bundle content, and
        // the current tab and the activity id are passed as requireType and workId.
        binding.tvEdit.setOnClickListener(view -> mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), currentBean -> mActivity.startActivity(CreateGroupPkActivity.class,
                new BundleTool(mViewModel.classRoomBean).put("requireType", mViewModel.curType).put("workId", ((ClassBodyBeanT) currentBean).getActivityId()).build())));
        binding.tvDelete.setOnClickListener(view -> UiUtils.showAckDialog(mActivity, getStr(R.string.delete_tips), (view1, dialog) -> mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), currentBean -> mViewModel
                .requestDeleteGroupPK((ClassBodyBeanT) currentBean))));
        // Detail puts the bean itself in the main bundle slot and the classroom under data2, the
        // reverse of the edit screen. It also passes the title as the PK name.
        binding.tvDetail.setOnClickListener(view -> mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), currentBean -> mActivity.startActivity(GroupPKActivity.class,
                new BundleTool((ClassBodyBeanT) currentBean).put("grouppkName", ((ClassBodyBeanT) currentBean).getTitle()).put("data2", mViewModel.classRoomBean).build())));
    }

    /**
     * 头脑风暴
     */
    @SuppressWarnings ("unchecked")
    private void initBrainStorm(ItemSpocBrainStormTBinding binding, ViewHolder holder) {
        // The brain-storm row uses the same bean capture and scoring label as the other activity
        // rows, with its own rule for the start and finish buttons below.
        ClassBodyBeanT bean = mViewModel.classBodyBeans.value().get(holder.getLayoutPosition());
        binding.setModel(bean);
        setIsScore(binding.tvWhetherOrNotToScore, bean.getIsScore());
        // When the bean already has both a start time and an end time, both start and finish are
        // hidden whatever its flags say. Only when either time is empty do isShowStart and
        // isShowFinish decide.
        if (!TextUtils.isEmpty(bean.getStartTime()) && !TextUtils.isEmpty(bean.getEndTime())) {
            binding.tvStart.setVisibility(View.GONE);
            binding.tvFinish.setVisibility(View.GONE);
        } else {
            binding.tvFinish.setVisibility(bean.isShowFinish() ? View.VISIBLE : View.GONE);
            binding.tvStart.setVisibility(bean.isShowStart() ? View.VISIBLE : View.GONE);
        }
        binding.tvEdit.setVisibility(bean.isUnStart() ? View.VISIBLE : View.GONE);
        binding.tvDetail.setOnClickListener(view -> mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), currentBean -> mActivity.startActivity(BrainStormingActivityT.class, new BundleTool((ClassBodyBeanT) currentBean).put("data2", mViewModel.classRoomBean).build())));
        binding.tvEdit.setOnClickListener(view -> mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), currentBean -> mActivity.startActivity(CreateBrainStormActivity.class, new BundleTool(mViewModel.classRoomBean).put("requireType", mViewModel.curType).put("workId", ((ClassBodyBeanT) currentBean).getActivityId()).build())));
        // Stop and start call the same brain-storm update with the current time. They differ only
        // in the last flag: false stops and true starts.
        binding.tvFinish.setOnClickListener(view -> UiUtils.showAckDialog(mActivity, getStr(R.string.stop_tips), (view1, dialog) -> mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), currentBean -> mViewModel
                .requestEditBrainStormActivityState("spoc/app/teach/brain/update", ((ClassBodyBeanT) currentBean).getActivityId(), DateUtils.parseDateToStr(new Date(), "yyyy-MM-dd HH:mm:ss"), false))));
        binding.tvStart.setOnClickListener(view -> UiUtils.showAckDialog(mActivity, getStr(R.string.start_tips), (view1, dialog) -> mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), currentBean -> mViewModel
                .requestEditBrainStormActivityState("spoc/app/teach/brain/update", ((ClassBodyBeanT) currentBean).getActivityId(), DateUtils.parseDateToStr(new Date(), "yyyy-MM-dd HH:mm:ss"), true))));
        binding.tvDelete.setOnClickListener(view -> UiUtils.showAckDialog(mActivity, getStr(R.string.delete_tips), (view1, dialog) -> mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), currentBean -> mViewModel
                .requestDeleteBrainStorm((ClassBodyBeanT) currentBean))));
    }

    /**
     * 问卷调查
     */
    @SuppressWarnings ("unchecked")
    private void initQuestionnaireSurvey(ItemSpocQuestionnaireSurveyTBinding binding, ViewHolder holder) {
        // The questionnaire row shows no scoring label. Its start, finish and edit buttons follow
        // the bean's state flags.
        ClassBodyBeanT bean = mViewModel.classBodyBeans.value().get(holder.getLayoutPosition());
        binding.setModel(bean);

        binding.tvStart.setVisibility(bean.isShowStart() ? View.VISIBLE : View.GONE);
        binding.tvFinish.setVisibility(bean.isShowFinish() ? View.VISIBLE : View.GONE);
        binding.tvEdit.setVisibility(bean.isUnStart() ? View.VISIBLE : View.GONE);

        binding.tvEdit.setOnClickListener(view -> mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), currentBean ->
                mActivity.startActivity(CreateQuestionnaireSurveyActivity.class, new BundleTool(mViewModel.classRoomBean)
                        .put("requireType", mViewModel.curType).put("workId", ((ClassBodyBeanT) currentBean).getActivityId()).build())));

        // 停止
        binding.tvFinish.setOnClickListener(view -> UiUtils.showAckDialog(mActivity, getStr(R.string.stop_tips), (view1, dialog) -> {
            // Stop sends the questionnaire state update with the activity id, the current time and
            // false. The start handler below sends the same update with true.
            mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), currentBean -> mViewModel
                    .requestEditActivity("spoc/questionnaire/updateState", ((ClassBodyBeanT) currentBean).getActivityId(), DateUtils.parseDateToStr(new Date(), "yyyy-MM-dd HH:mm:ss"), false));
        }));
        // 开启
        binding.tvStart.setOnClickListener(view -> UiUtils.showAckDialog(mActivity, getStr(R.string.start_tips), (view1, dialog) -> {
            mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), currentBean -> mViewModel
                    .requestEditActivity("spoc/questionnaire/updateState", ((ClassBodyBeanT) currentBean).getActivityId(), DateUtils.parseDateToStr(new Date(), "yyyy-MM-dd HH:mm:ss"), true));
        }));
        // Besides the bean and the classroom, the detail screen gets the current tab under curTab.
        binding.tvDetail.setOnClickListener(view -> mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), currentBean -> mActivity.startActivity(QuestionnaireSurveyActivityT.class, new BundleTool((ClassBodyBeanT) currentBean).put("data2", mViewModel.classRoomBean).put("curTab", mViewModel.curType).build())));
        binding.tvDelete.setOnClickListener(view -> UiUtils.showAckDialog(mActivity, getStr(R.string.delete_tips), (view1, dialog) -> mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), currentBean -> mViewModel
                .requestDeleteQuestionnaireSurvey((ClassBodyBeanT) currentBean))));
    }

    /**
     * 投票
     */
    @SuppressWarnings ("unchecked")
    private void initVoting(ItemSpocVotingTBinding binding, ViewHolder holder) {
        // Reads the list through getValue() rather than value(), but indexes it by the same layout
        // position as the other rows.
        ClassBodyBeanT bean = mViewModel.classBodyBeans.getValue().get(holder.getLayoutPosition());
        binding.setModel(bean);
        binding.tvStart.setVisibility(bean.isShowStart() ? View.VISIBLE : View.GONE);
        bean.isShowFinish();
        binding.tvFinish.setVisibility(bean.isShowFinish() ? View.VISIBLE : View.GONE);
        binding.tvEdit.setVisibility(bean.isUnStart() ? View.VISIBLE : View.GONE);

        // Start and stop both go to the same save-vote path with the activity id and the current
        // time. true starts the vote and false stops it.
        binding.tvStart.setOnClickListener(view -> UiUtils.showAckDialog(mActivity, getStr(R.string.start_tips), (view1, dialog) -> {
            mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), currentBean -> mViewModel
                    .requestUpdateVotingStates("spoc/courseFaceTeachVote/saveVote", ((ClassBodyBeanT) currentBean).getActivityId(), DateUtils.parseDateToStr(new Date(), "yyyy-MM-dd HH:mm:ss"), true));
        }));
        // 停止
        binding.tvFinish.setOnClickListener(view -> UiUtils.showAckDialog(mActivity, getStr(R.string.stop_tips), (view1, dialog) -> {
            mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), currentBean -> mViewModel
                    .requestUpdateVotingStates("spoc/courseFaceTeachVote/saveVote", ((ClassBodyBeanT) currentBean).getActivityId(), DateUtils.parseDateToStr(new Date(), "yyyy-MM-dd HH:mm:ss"), false));
        }));
        binding.tvEdit.setOnClickListener(view -> mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), currentBean -> mActivity.startActivity(CreateVotingActivity.class,
                new BundleTool(mViewModel.classRoomBean).put("requireType", mViewModel.curType).put("workId", ((ClassBodyBeanT) currentBean).getActivityId()).build())));
        binding.tvDetail.setOnClickListener(view -> mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), currentBean -> mActivity.startActivity(VotingActivityT.class,
                new BundleTool((ClassBodyBeanT) currentBean).put("data2", mViewModel.classRoomBean).build())));
        binding.tvDelete.setOnClickListener(view -> UiUtils.showAckDialog(mActivity, getStr(R.string.delete_tips), (view1, dialog) -> mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), currentBean -> mViewModel
                .requestDeleteVoting((ClassBodyBeanT) currentBean))));
    }

    /**
     * 学习总结
     */
    @SuppressWarnings ("unchecked")
    private void initSelfSummary(ItemSpocSelfSummaryTBinding binding, ViewHolder holder) {
        // The lifecycle owner is set on this binding so that any LiveData used by its layout
        // follows mActivity.
        binding.setLifecycleOwner(mActivity);
        // Shows the score from slot 1 of afterAnalysisList.
        binding.tvScoreValue.setText(mViewModel.afterAnalysisList[1]);
        // Removes the previously attached summary observer, so that at most one observer from this
        // adapter stays on selfSummaryIsScore after each bind.
        if (mSelfSummaryObserver != null) {
            mViewModel.selfSummaryIsScore.removeObserver(mSelfSummaryObserver);
        }
        mSelfSummaryObserver = s -> {
            setIsScore(binding.tvWhetherOrNotToScore, s);
        };
        mViewModel.selfSummaryIsScore.observe(mActivity, mSelfSummaryObserver);
        // The summary screen needs only the classroom, so this row never reads a list bean.
        binding.tvDetail.setOnClickListener(view -> mActivity.startActivity(StudentSummarizeTActivity.class,
                new BundleTool(mViewModel.classRoomBean).build()));
    }

    /**
     * 课堂评价
     */
    @SuppressWarnings ("unchecked")
    private void initClassroomEvaluation(ItemSpocClassroomEvaluationTBinding binding, ViewHolder holder) {
        // As in the self-summary row, the binding follows mActivity's lifecycle, and the score
        // comes from slot 0 of afterAnalysisList.
        binding.setLifecycleOwner(mActivity);
        binding.tvScoreValue.setText(mViewModel.afterAnalysisList[0]);
        // Removes the observer from the previous bind before attaching the one for this binding,
        // keeping one adapter observer on classroomEvaluationIsCore.
        if (mClassroomEvaluationObserver != null) {
            mViewModel.classroomEvaluationIsCore.removeObserver(mClassroomEvaluationObserver);
        }
        mClassroomEvaluationObserver = s -> setIsScore(binding.tvWhetherOrNotToScore, s);
        mViewModel.classroomEvaluationIsCore.observe(mActivity, mClassroomEvaluationObserver);
        // Here the classroom is passed under the key data2, unlike the self-summary row, which
        // builds the bundle from the classroom directly.
        binding.tvDetail.setOnClickListener(view -> mActivity.startActivity(ClassroomEvaluationTActivity.class,
                new BundleTool("data2", mViewModel.classRoomBean).build()));
    }

    /**
     * 签到
     */
    @SuppressWarnings ("unchecked")
    private void initSignIn(ItemSpocSignInTBinding binding, ViewHolder holder) {
        // Sign-in rows have no edit button. Only start and finish follow the bean's flags.
        ClassBodyBeanT bean = mViewModel.classBodyBeans.value().get(holder.getLayoutPosition());
        binding.setModel(bean);
        setIsScore(binding.tvWhetherOrNotToScore, bean.getIsScore());

        binding.tvStart.setVisibility(bean.isShowStart() ? View.VISIBLE : View.GONE);
        binding.tvFinish.setVisibility(bean.isShowFinish() ? View.VISIBLE : View.GONE);

        // 停止
        binding.tvFinish.setOnClickListener(view -> UiUtils.showAckDialog(mActivity, getStr(R.string.stop_tips), (view1, dialog) ->
                mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), currentBean -> mViewModel.requestStopSignIn((ClassBodyBeanT) currentBean))));
        // 开启
        binding.tvStart.setOnClickListener(view -> UiUtils.showAckDialog(mActivity, getStr(R.string.start_tips),
                (view1, dialog) -> mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), currentBean -> mViewModel.requestStartSignIn((ClassBodyBeanT) currentBean))));
        // The target screen is chosen at click time from the current bean: a finished sign-in
        // opens the list of results, and any other opens the in-progress sign-in screen.
        binding.tvDetail.setOnClickListener(view -> mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), currentBean -> mActivity.startActivity(
                ((ClassBodyBeanT) currentBean).isFinish() ? SignInListDetailActivity.class : SignInIngActivityT.class, new BundleTool((ClassBodyBeanT) currentBean).put("data2", mViewModel.classRoomBean).build())));
        // Delete confirms first and then sends the bean at the current position to
        // requestDeleteSignIn.
        binding.tvDelete.setOnClickListener(view -> UiUtils.showAckDialog(mActivity, getStr(R.string.delete_tips), (view1, dialog) ->
                mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), currentBean -> mViewModel.requestDeleteSignIn((ClassBodyBeanT) currentBean))));
    }

    /**
     * Binds a question-and-answer row. Start and stop go through requestEditActivityPut, and
     * detail opens QuestionActivityT with the bean and the classroom.
     */
    private void initQuestion(ItemSpocQuestionTBinding binding, ViewHolder holder) {
        ClassBodyBeanT bean = mViewModel.classBodyBeans.value().get(holder.getLayoutPosition());
        binding.setModel(bean);
        setIsScore(binding.tvWhetherOrNotToScore, bean.getIsScore());
        binding.tvStart.setVisibility(bean.isShowStart() ? View.VISIBLE : View.GONE);
        binding.tvFinish.setVisibility(bean.isShowFinish() ? View.VISIBLE : View.GONE);
        binding.tvEdit.setVisibility(bean.isUnStart() ? View.VISIBLE : View.GONE);

        // Edit passes the classroom, the current tab and the activity id to the create-question
        // screen.
        binding.tvEdit.setOnClickListener(view -> mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(),
                currentBean -> mActivity.startActivity(CreateAskQuestionActivity.class,
                        new BundleTool(mViewModel.classRoomBean).put("requireType", mViewModel.curType).put("workId", ((ClassBodyBeanT) currentBean).getActivityId()).build())));
        // 停止
        binding.tvFinish.setOnClickListener(view -> UiUtils.showAckDialog(mActivity, getStr(R.string.stop_tips), (view1, dialog) ->
                mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), currentBean -> mViewModel.requestEditActivityPut("spoc/courseFaceTeachQuestion",
                        ((ClassBodyBeanT) currentBean).getActivityId(), DateUtils.parseDateToStr(new Date(), "yyyy-MM-dd HH:mm:ss"), false))));
        // Starting sends the question path with the activity id, the current time and true.
        // Stopping, handled just above, sends false.
        binding.tvStart.setOnClickListener(view -> UiUtils.showAckDialog(mActivity, getStr(R.string.start_tips), (view1, dialog) ->
                mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), currentBean -> mViewModel.requestEditActivityPut("spoc/courseFaceTeachQuestion",
                        ((ClassBodyBeanT) currentBean).getActivityId(), DateUtils.parseDateToStr(new Date(), "yyyy-MM-dd HH:mm:ss"), true))));
        binding.tvDetail.setOnClickListener(view -> mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(),
                currentBean -> mActivity.startActivity(QuestionActivityT.class, new BundleTool((ClassBodyBeanT) currentBean).put("data2", mViewModel.classRoomBean).build())));
        // Delete confirms and then sends the bean at the click-time position to
        // requestDeleteQuestion.
        binding.tvDelete.setOnClickListener(view -> UiUtils.showAckDialog(mActivity, getStr(R.string.delete_tips), (view1, dialog) ->
                mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), currentBean -> mViewModel.requestDeleteQuestion((ClassBodyBeanT) currentBean))));
    }

    /**
     * Binds a discussion row. Start and stop use dedicated view model calls rather than a
     * path-based update.
     */
    private void initDiscussion(ItemSpocDiscussionTBinding binding, ViewHolder holder) {
        ClassBodyBeanT bean = mViewModel.classBodyBeans.value().get(holder.getLayoutPosition());
        binding.setModel(bean);
        setIsScore(binding.tvWhetherOrNotToScore, bean.getIsScore());
        binding.tvStart.setVisibility(bean.isShowStart() ? View.VISIBLE : View.GONE);
        binding.tvFinish.setVisibility(bean.isShowFinish() ? View.VISIBLE : View.GONE);
        binding.tvEdit.setVisibility(bean.isUnStart() ? View.VISIBLE : View.GONE);

        // Unlike the other edit screens, the discussion editor also receives is_quick_course set
        // to true.
        binding.tvEdit.setOnClickListener(view -> mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(),
                currentBean -> mActivity.startActivity(CreateDiscussionActivity.class, new BundleTool(mViewModel.classRoomBean).put("requireType", mViewModel.curType).put("workId", ((ClassBodyBeanT) currentBean).getActivityId()).put("is_quick_course", true).build())));
        // 停止
        binding.tvFinish.setOnClickListener(view -> UiUtils.showAckDialog(mActivity, getStr(R.string.stop_tips), (view1, dialog) ->
                mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), currentBean -> mViewModel.requestStopDiscussion((ClassBodyBeanT) currentBean))));
        // 开启
        binding.tvStart.setOnClickListener(view -> UiUtils.showAckDialog(mActivity, getStr(R.string.start_tips),
                (view1, dialog) -> mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), currentBean -> mViewModel.requestStartDiscussion((ClassBodyBeanT) currentBean))));
        // The detail screen gets the current tab under data3 rather than under curTab as the
        // questionnaire uses.
        binding.tvDetail.setOnClickListener(view -> mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), currentBean ->
                mActivity.startActivity(DiscussionActivityT.class, new BundleTool((ClassBodyBeanT) currentBean).put("data2", mViewModel.classRoomBean).put("data3", mViewModel.curType).build())));
        binding.tvDelete.setOnClickListener(view -> UiUtils.showAckDialog(mActivity, getStr(R.string.delete_tips), (view1, dialog) ->
                mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), currentBean -> mViewModel.requestDeleteDiscussion((ClassBodyBeanT) currentBean))));
    }

    /**
     * 布置的测验
     */
    private void initQuzi(ItemSpocQuziTBinding binding, ViewHolder holder) {
        // The editor button is first hidden and then shown again only when the quiz has not
        // started, so a recycled view never keeps a visible editor from an earlier row.
        binding.tvEditor.setVisibility(View.GONE);
        ClassBodyBeanT bean = mViewModel.classBodyBeans.value().get(holder.getLayoutPosition());
        binding.setModel(bean);
        if (bean.isUnStart()) {
            binding.tvEditor.setVisibility(View.VISIBLE);
        } else {
            binding.tvEditor.setVisibility(View.GONE);
        }

        // Zero participants picks label_not_canyu, and any other count picks label_canyuover, as
        // in the exam row.
        binding.ivStatus.setImageDrawable(mActivity.getDrawableNew(bean.getExamCount() == 0 ? R.mipmap.label_not_canyu
                : R.mipmap.label_canyuover));

        // Uses the bean captured at bind time. The first true check wins: not started opens the
        // web view with the exam id and event type 110, a bean whose finish button shows opens the
        // live student info screen, and a finished bean opens the end details. If none of these
        // hold, the click does nothing.
        binding.tvDetail.setOnClickListener(view -> {
            if (bean.isUnStart()) { // 未开始
                mActivity.startActivity(ApprovedTaskWebViewActivity.class, new BundleTool("examId", bean.getExamId())
                        .put("eventType", 110).build());
            } else if (bean.isShowFinish()) {
                mActivity.startActivity(TestingStudentsInfoActivity.class, new BundleTool(bean)
                        .put("data2", mViewModel.classRoomBean).build());
            } else if (bean.isFinish()) {
                mActivity.startActivity(TestEndDetailsActivity.class, new BundleTool(bean)
                        .put("data2", mViewModel.classRoomBean).build());
            }
        });
        // Start and end both call requestStartQuiz with the bean at the click-time position. true
        // starts the quiz and false ends it.
        binding.tvStart.setOnClickListener(view -> UiUtils.showAckDialog(mActivity, getStr(R.string.start_tips), (view1, dialog) ->
                mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), currentBean -> mViewModel.requestStartQuiz((ClassBodyBeanT) currentBean, true))));
        binding.tvEnd.setOnClickListener(view -> UiUtils.showAckDialog(mActivity, getStr(R.string.stop_tips), (view1, dialog) ->
                mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), currentBean -> mViewModel.requestStartQuiz((ClassBodyBeanT) currentBean, false))));
        binding.tvDelete.setOnClickListener(view -> UiUtils.showAckDialog(mActivity, getStr(R.string.delete_tips), (view1, dialog) ->
                mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), currentBean -> mViewModel.requestDeleteHomeWork((ClassBodyBeanT) currentBean))));
        // The editor gets the captured bean under data2, an empty workId, teachStatess "1" and
        // categoryId "3", along with the classroom and the current tab.
        binding.tvEditor.setOnClickListener(view -> mActivity.startActivity(CreateEditQuizActivity.class,
                new BundleTool(mViewModel.classRoomBean)
                        .put("data2", bean)
                        .put("requireType", mViewModel.curType)
                        .put("workId", "")
                        .put("teachStatess", "1")
                        .put("categoryId", "3").build()));
    }

    /**
     * Binds a homework row. Its layout and detail routing mirror the exam row, but editing has a
     * group-homework branch, and delete calls requestDeleteFastHomeWork.
     */
    @SuppressWarnings ("unchecked")
    private void initHomework(ItemNewSpocHomeworkTBinding binding, ViewHolder holder) {
        ClassBodyBeanT bean = mViewModel.classBodyBeans.value().get(holder.getLayoutPosition());
        binding.setModel(bean);
        binding.ivActivityStatus.setVisibility(View.GONE);
        binding.tvSetTime.setVisibility(View.GONE);

        // As with exams and quizzes, the participation image depends only on whether the exam
        // count is zero.
        binding.ivStatus.setImageDrawable(mActivity.getDrawableNew(bean.getExamCount() == 0 ? R.mipmap.label_not_canyu
                : R.mipmap.label_canyuover));

        binding.tvEdit.setVisibility(View.VISIBLE);
        binding.tvEdit.setOnClickListener(view -> {
            // Group homework is exam type "3" together with category "1". For it, file exam type
            // "2" first loads group and member info and passes it to the dialog with the group
            // flag set, while any other file type opens the dialog at once without that info.
            if (Objects.equals(bean.getExamTypeId(), "3")
                    && Objects.equals(bean.getCategoryId(), "1"))//小组作业
            {
                if (Objects.equals(bean.getFileExamTypeId(), "2")) {
                    mViewModel.requestGetGroupLearnersInfo(bean, new CustomCallBack<GroupInfoAndMemberInfoBeanT>() {
                        @Override
                        public void success(GroupInfoAndMemberInfoBeanT info) {
                            info.getTimeSettingVo();
                            // The dialog flags follow the same rule as exams: the first is true
                            // for exam type "2" or "4", and the second is true for type "3". For
                            // group homework of type "3" this is always (false, true).
                            ExamChooseTimeDialog.newInstance()
                                    .setStartTime(bean.getStartTime())
                                    .setEndTime(bean.getEndTime())
                                    .setAnswerOpenTime(bean.getAnswerReleaseTime())
                                    .setResultsOpenTime(bean.getScoreReleaseTime())
                                    .setEvaluationInfo(info)
                                    .setIsGroupHW(true)
                                    .show(mActivity, Objects.equals(bean.getExamTypeId(), "2") || Objects.equals(bean.getExamTypeId(), "4"),
                                            Objects.equals(bean.getExamTypeId(), "3"), editExamBean -> {
                                        mActivity.mDialog.show();
                                        mViewModel.requestEditExamOrHomeWork(bean, editExamBean);
                                    });
                        }
                    });
                } else {
                    ExamChooseTimeDialog.newInstance()
                            .setStartTime(bean.getStartTime())
                            .setEndTime(bean.getEndTime())
                            .setAnswerOpenTime(bean.getAnswerReleaseTime())
                            .setResultsOpenTime(bean.getScoreReleaseTime())
                            .setIsGroupHW(false)
                            .show(mActivity, Objects.equals(bean.getExamTypeId(), "2") || Objects.equals(bean.getExamTypeId(), "4"),
                                    Objects.equals(bean.getExamTypeId(), "3"), editExamBean -> {
                                        mActivity.mDialog.show();
                                        mViewModel.requestEditExamOrHomeWork(bean, editExamBean);
                                    });
                }
            } else {
                // Every homework that is not group homework opens the time dialog directly with
                // the group flag false. Confirming shows the progress dialog and sends the edit
                // request.
                ExamChooseTimeDialog.newInstance()
                        .setStartTime(bean.getStartTime())
                        .setEndTime(bean.getEndTime())
                        .setAnswerOpenTime(bean.getAnswerReleaseTime())
                        .setResultsOpenTime(bean.getScoreReleaseTime())
                        .setIsGroupHW(false)
                        .show(mActivity, Objects.equals(bean.getExamTypeId(), "2") || Objects.equals(bean.getExamTypeId(), "4"),
                                Objects.equals(bean.getExamTypeId(), "3"), editExamBean -> {
                                    mActivity.mDialog.show();
                                    mViewModel.requestEditExamOrHomeWork(bean, editExamBean);
                                });
            }

        });

        // The detail button is hidden only for exam type "2", as in the exam row.
        if (Objects.equals(bean.getExamTypeId(), "2")) {
            binding.tvDetail.setVisibility(View.GONE);
        } else {
            binding.tvDetail.setVisibility(View.VISIBLE);
        }

        binding.tvDetail.setOnClickListener(view -> {
            // Archived homework, flagged "1" in the bean read at the click-time position, is
            // refused with a toast before any request is made.
            String isRecovery = mViewModel.classBodyBeans.value().get(holder.getLayoutPosition()).getIsRecovery();
            if ("1".equals(isRecovery)) {
                ToastUtils.show("作业已归档不允许操作");
                return;
            }
            // The progress dialog is shown here and dismissed in the detail callback below, before
            // any screen is opened.
            mActivity.mDialog.show();
            mViewModel.homeWorkRepository.requestDetail(bean.getExamId(), homework -> {
                homework.setClassId(mViewModel.classRoomBean.getClassId());
                homework.setCourseId(mViewModel.classRoomBean.getCourseId());
                homework.setCourseInfoId(mViewModel.classRoomBean.getCourseInfoId());
                mActivity.mDialog.dismiss();
                // Routing differs from the exam row in one step: any homework of type "3" opens
                // the attachment preview, whatever its category. In the exam row, type "3" opens
                // the preview only when the category is "2".
                if ("3".equals(homework.getQuestionSettingMethod())) {
                    mActivity.startActivity(DocumentJobsActivity.class, new BundleTool(homework).put("eventType", 102).build());
                } else if ("3".equals(homework.getTypeId())) {
                    mActivity.startActivity(AttachmentJobPreviewActivity.class, new BundleTool(homework).put("eventType", 102).build());
                } else if ("4".equals(homework.getTypeId())) {
                    String bookContent = bean.getBookContent();
                    String bookName = (String) JSONObject.parseObject(bookContent).get("bookName");
                    // Type "4" homework checks access to the book named in bookContent. An empty
                    // reply opens the web view, and a non-empty reply is shown as a toast.
                    mViewModel.requestSZJCIsAuth(bookName, "2", "2", new CallbackByT<String>() {
                        @Override
                        public void success(String s) {
                            if (TextUtils.isEmpty(s)) {
                                mActivity.startActivity(ApprovedTaskWebViewActivity.class, new BundleTool(homework).put("eventType", 102).build());
                            } else {
                                ToastUtils.show(s);
                            }
                        }
                    });
                } else {
                    mActivity.startActivity(ApprovedTaskWebViewActivity.class, new BundleTool(homework).put("eventType", 102).build());
                }
            });
        });

        binding.tvDelete.setOnClickListener(view -> UiUtils.showAckDialog(mActivity, getStr(R.string.delete_tips), (view1, dialog) -> {
            mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), currentBean -> mViewModel.requestDeleteFastHomeWork((ClassBodyBeanT) currentBean));
        }));
    }

    /**
     * Binds a courseware row for types 1, 12, 13 and 14. It sets the icon by type, adds a textbook
     * label for type 12, and wires detail, delete and learning-statistics clicks.
     */
    private void initCourseware(ItemSpocCoursewareTBinding binding, ViewHolder holder) {
        ClassBodyBeanT model = mViewModel.classBodyBeans.value().get(holder.getLayoutPosition());
        binding.setModel(model);
        binding.tvDetail.setOnClickListener(view -> {
            // The current tab is written onto the model before the screen starts, so the model
            // placed in the bundle carries the tab that is active at click time rather than the
            // one active at bind time.
            model.curType = mViewModel.curType;
            // Type 12 opens only after the textbook authorisation check, called with "1" where the
            // homework and exam rows use "2". An empty reply opens the courseware screen, and
            // anything else is shown as a toast.
            if (Objects.equals(model.getActivityTypeId(), 12)) {//数字教材 判断数字教材状态
                String bookContent = model.getBookContent();
                String bookName = (String) JSONObject.parseObject(bookContent).get("bookName");
                mViewModel.requestSZJCIsAuth(bookName, "1", "2", new CallbackByT<String>() {
                    @Override
                    public void success(String s) {
                        if (TextUtils.isEmpty(s)) {
                            mActivity.startActivity(GeneralClassingCoursewareMainActivityQuick.class,
                                    new BundleTool(model).put("data2", mViewModel.classRoomBean).build());
                        } else {
                            ToastUtils.show(s);
                        }
                    }
                });
            } else {
                mActivity.startActivity(GeneralClassingCoursewareMainActivityQuick.class,
                        new BundleTool(model).put("data2", mViewModel.classRoomBean).build());
            }
        });
        // Types 1, 12, 13 and 14 each get their own icon. The switch has no default case, so any
        // other type leaves whatever image the layout or a recycled view already had.
        switch (model.getActivityTypeId()) {
            case 1:
                binding.ivCourseware.setImageResource(R.mipmap.icon_courseware);
                break;
            case 12:
                binding.ivCourseware.setImageResource(R.mipmap.icon_course_digit);
                break;
            case 13:
                binding.ivCourseware.setImageResource(R.mipmap.icon_upload_type);
                break;
            case 14:
                binding.ivCourseware.setImageResource(R.mipmap.icon_resource_type);
                break;
        }
        // Type 12 also gets the textbook status label, and its icon is set again here.
        if (12 == model.getActivityTypeId()) {//数字教材
            binding.ivActivityStatus.setImageResource(R.mipmap.label_course_digit);
            binding.ivCourseware.setImageResource(R.mipmap.icon_course_digit);
        }
        binding.tvDelete.setOnClickListener(view -> UiUtils.showAckDialog(mActivity, getStr(R.string.delete_tips), (view1, dialog) -> {
            mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), currentBean -> {
                // The delete request is chosen by the type of the captured model, not currentBean. Type
                // 1 goes through requestDeleteCourseActivity, and every other type through
                // requestDeleteActivity.
                if (Objects.equals(model.getActivityTypeId(), 1)) {
                    mViewModel.requestDeleteCourseActivity((ClassBodyBeanT) currentBean);
                } else {
                    mViewModel.requestDeleteActivity((ClassBodyBeanT) currentBean);
                }
            });
        }));
        // Like detail, learning statistics copies the current tab onto the model before the model
        // is bundled with the classroom.
        binding.tvLearningStatistics.setOnClickListener(view -> {
            model.curType = mViewModel.curType;
            mActivity.startActivity(LearningStatisticsActivityTQuick.class,
                    new BundleTool(model).put("data2", mViewModel.classRoomBean).build());
        });
    }

    /**
     * 设置是否评分
     *
     * @param key “0”为评分中 “1”为已评分 其他为未评分
     */
    public void setIsScore(TextView isScore, String key) {
        // The label is made visible first, so a view that an earlier bind hid is shown again for
        // "0" or "1". For example, "0" shows the in-progress text on the color_44C0DF style, "1"
        // shows the scored text on the color_6566FF style, and null, "2" or any other value hides
        // the label.
        isScore.setVisibility(View.VISIBLE);
        if (Objects.equals(key, "0")) {
            isScore.setText("评分中");
            isScore.setTextColor(mActivity.getColor(R.color.color_44C0DF));
            isScore.setBackground(mActivity.getDrawableNew(R.drawable.bor_is_scoring_4px));
        } else if (Objects.equals(key, "1")) {
            isScore.setText("已评分");
            isScore.setTextColor(mActivity.getColor(R.color.color_6566FF));
            isScore.setBackground(mActivity.getDrawableNew(R.drawable.bor_red_full_yellow_4px));
        } else {
            isScore.setVisibility(View.GONE);
        }
    }

}
