/*
 * Binds a classroom's list of teaching activities to a RecyclerView, with one card layout per
 * activity type, and wires each card's buttons to view-model requests or to detail and edit
 * screens. Each bean's activityTypeId is also its view type, so onCreateViewHolder picks the
 * layout and onBindViewHolder picks the matching init method from the same number. All shared
 * state lives on the view model: classBodyBeans supplies the rows, classRoomBean and curType are
 * copied into the screens that get launched, and afterAnalysisList plus several observable flags
 * fill the summary cards. Every start, finish and delete button first shows a confirm dialog. It
 * then fetches the row's bean again through getBean, using the holder's position at click time,
 * before it calls the view model.
 */
package com.obnelia.study.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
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
import com.obnelia.study.model.ClassBodyModelT;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.DateUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.CallbackByT;

import java.util.Date;
import java.util.Objects;

/**
 * Declares no fields of its own. Rows come from the view model, and mList, mActivity and
 * mViewModel are inherited from BaseRecyclerViewAdapter2.
 */
public class QuickWithCommonClassRoomAdapterT extends BaseRecyclerViewAdapter2<ClassBodyModelT> {

    public QuickWithCommonClassRoomAdapterT(ClassBodyModelT viewModel) {
        super(viewModel);

    }

    /**
     * No listener is registered here. List changes reach the adapter through the observer added in
     * onAttachedToRecyclerView.
     */
    @Override
    protected void setDataListener() {
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // The RecyclerView's context is cast to BaseActivity, so the list must sit directly in a
        // BaseActivity. A wrapped context would throw ClassCastException here.
        super.onAttachedToRecyclerView(recyclerView);
        // The activity is the lifecycle owner, so every new list posted to classBodyBeans is
        // diffed into mList while the screen is active, and the observer goes away with it.
        mViewModel.classBodyBeans.observe((BaseActivity) recyclerView.getContext(), this::initDiff);
    }

    @Override
    public int getItemCount() {
        // The count comes from mList, but getItemViewType and every init method index
        // classBodyBeans.value() with the same position. The two lists must hold the same rows in
        // the same order for a position to mean the same activity in both.
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The activity type id is used unchanged as the view type. For example, a bean with
        // activityTypeId 9 gives view type 9, which inflates ItemSpocBrainStormTBinding and is
        // bound by initBrainStorm.
        return mViewModel.classBodyBeans.value().get(position).getActivityTypeId();
    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff oldItem, T newItem) {
        // Rows count as the same item when their activityId values match. Because Objects.equals
        // treats two nulls as equal, two beans without an id are also matched to each other.
        return Objects.equals(((ClassBodyBeanT) oldItem).getActivityId(), ((ClassBodyBeanT) newItem).getActivityId());
    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup parent, BaseActivity<ViewBinding, ClassBodyModelT> activity, int viewType) {
        // Declared as ViewDataBinding so every branch can assign its generated binding. The caller
        // receives it as a ViewBinding, and the init methods cast it back to the concrete class.
        ViewDataBinding binding;
        switch (viewType) {
            // Type 1 has no break and falls through to 12, 14 and 13, so all four share the
            // courseware layout. initCourseware tells them apart later by icon and by the auth
            // check for 12.
            case 1:
                //课件类型
            case 12:   //数字课程
            case 14:   //资源课程
            case 13:
                binding = ItemSpocCoursewareTBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                break;
            case 2:
                binding = ItemSpocSignInTBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                break;
            case 3:
                binding = ItemSpocQuestionTBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                break;
            case 4:
                binding = ItemSpocDiscussionTBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                break;
            case 5:
                binding = ItemNewSpocHomeworkTBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                break;
            case 6:
                binding = ItemNewSpocExamTBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                break;
            case 7:
                //小测验
                binding = ItemSpocQuziTBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                break;
            case 8:
                binding = ItemSpocQuestionnaireSurveyTBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                break;
            case 9:
                binding = ItemSpocBrainStormTBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                break;
            case 10:
                binding = ItemSpocGropPkTBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                break;
            case 11:
                binding = ItemSpocVotingTBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                break;
            // Types 101 to 104 are the summary cards. Type 103 has a layout here but no case in
            // onBindViewHolder, so it is bound by the default branch there.
            case 101:
                binding = ItemSpocClassroomEvaluationTBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                break;
            case 102:
                binding = ItemSpocSelfSummaryTBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                break;
            case 103:
                binding = ItemSpocLearningProcessTBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                break;
            case 104:
                binding = ItemStudentPerformanceTBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                break;
            // Any type id not listed gets the error-load layout instead of throwing, and
            // onBindViewHolder sends the same id to its default branch.
            default:
                binding = ItemErrorLoadBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                break;
        }
        return binding;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        // Runs before the type switch, so every bean in the list, summary and fallback rows
        // included, carries the classroom's id as its teachId once its card has been bound.
        mViewModel.classBodyBeans.value().get(holder.getLayoutPosition()).setTeachId(mViewModel.classRoomBean.getId());
        // Each cast below must match the layout that onCreateViewHolder inflated for the same type
        // id. Adding a type to one switch without the other causes a ClassCastException or leaves
        // the card unbound.
        switch (holder.getItemViewType()) {
            case 1:
            case 12:   //数字课程
            case 14:   //资源课程
            case 13:
                initCourseware((ItemSpocCoursewareTBinding) holder.mBinding, holder);
                break;
            case 2:
                initSignIn((ItemSpocSignInTBinding) holder.mBinding, holder);
                break;
            case 3:
                initQuestion((ItemSpocQuestionTBinding) holder.mBinding, holder);
                break;
            case 4:
                initDiscussion((ItemSpocDiscussionTBinding) holder.mBinding, holder);
                break;
            case 5:
                initHomework((ItemNewSpocHomeworkTBinding) holder.mBinding, holder);
                break;
            case 6:
                initExam((ItemNewSpocExamTBinding) holder.mBinding, holder);
                break;
            case 7:
                //小测验
                initQuzi((ItemSpocQuziTBinding) holder.mBinding, holder);
                break;
            case 8:
                initQuestionnaireSurvey((ItemSpocQuestionnaireSurveyTBinding) holder.mBinding, holder);
                break;
            case 9:
                initBrainStorm((ItemSpocBrainStormTBinding) holder.mBinding, holder);
                break;
            case 10:
                initGroupPk((ItemSpocGropPkTBinding) holder.mBinding, holder);
                break;
            case 11:
                initVoting((ItemSpocVotingTBinding) holder.mBinding, holder);
                break;
            case 101:
                initClassroomEvaluation((ItemSpocClassroomEvaluationTBinding) holder.mBinding, holder);
                break;
            case 102:
                initSelfSummary((ItemSpocSelfSummaryTBinding) holder.mBinding, holder);
                break;
            case 104:
                initStudentPerformance((ItemStudentPerformanceTBinding) holder.mBinding, holder);
                break;
            // Reached by type 103 and by any unknown type. No model or click handler is set for
            // these rows.
            default:
                //无动画刷新
                setBroccoliNoAnimation(holder.mBinding.getRoot());
                break;
        }
    }

    /**
     * The edit and detail handlers capture the bean bound here, so they act on the row as it was
     * at bind time. Delete instead fetches the row again by position when clicked.
     */
    private void initExam(ItemNewSpocExamTBinding binding, ViewHolder holder) {
        ClassBodyBeanT classBodyBeanT = mViewModel.classBodyBeans.value().get(holder.getLayoutPosition());
        binding.setModel(classBodyBeanT);
        // The status icon and set-time label are always hidden on exam cards, and the edit button
        // is always shown whatever the exam's state.
        binding.ivActivityStatus.setVisibility(View.GONE);
        binding.tvSetTime.setVisibility(View.GONE);
        //无人参与显示未参与,否则显示已参与
        binding.ivStatus.setImageDrawable(mActivity.getDrawableNew(classBodyBeanT.getExamCount() == 0 ? R.mipmap.label_not_canyu : R.mipmap.label_canyuover));
        binding.tvEdit.setVisibility(View.VISIBLE);
        binding.tvEdit.setOnClickListener(v -> {
            // The dialog opens with the row's four times. The first flag is true when examTypeId
            // is "2" or "4", and the second only when it is "3"; for example, "4" gives (true,
            // false). The bean picked in the dialog is sent with the captured row to
            // requestEditExamOrHomeWork after the progress dialog appears.
            ExamChooseTimeDialog.newInstance()
                    .setStartTime(classBodyBeanT.getStartTime())
                    .setEndTime(classBodyBeanT.getEndTime())
                    .setAnswerOpenTime(classBodyBeanT.getAnswerReleaseTime())
                    .setResultsOpenTime(classBodyBeanT.getScoreReleaseTime())
                    .show(mActivity, Objects.equals(classBodyBeanT.getExamTypeId(), "2") || Objects.equals(classBodyBeanT.getExamTypeId(), "4"),
                            Objects.equals(classBodyBeanT.getExamTypeId(), "3"), bean -> {
                                mActivity.mDialog.show();
                                mViewModel.requestEditExamOrHomeWork(classBodyBeanT, bean);
                            });
        });
        binding.tvDetail.setVisibility(Objects.equals(classBodyBeanT.getExamTypeId(), "2") ? View.GONE : View.VISIBLE); //类型为2时不显示详情
        //查看试题详情
        binding.tvDetail.setOnClickListener(v -> {
            // The archive flag is read from the list at click time, not from the captured bean, so
            // a row archived after binding is still blocked. The toast says the exam is archived
            // and cannot be acted on.
            if ("1".equals(mViewModel.classBodyBeans.value().get(holder.getLayoutPosition()).getIsRecovery())) {
                ToastUtils.show("考试已归档不允许操作");
                return;
            }
            // The progress dialog opens before the detail request, and the callback dismisses it
            // once the exam bean arrives.
            mActivity.mDialog.show();
            mViewModel.homeWorkRepository.requestDetail(classBodyBeanT.getExamId(), examBean -> {
                // The class, course and course-info ids are copied from the classroom onto the
                // fetched exam bean before it is bundled, so the screen that opens receives them
                // with the exam.
                examBean.setClassId(mViewModel.classRoomBean.getClassId());
                examBean.setCourseId(mViewModel.classRoomBean.getCourseId());
                examBean.setCourseInfoId(mViewModel.classRoomBean.getCourseInfoId());
                mActivity.mDialog.dismiss();

                //文档格式
                if ("3".equals(examBean.getQuestionSettingMethod())) {
                    mActivity.startActivity(DocumentJobsActivity.class, new BundleTool(examBean).put("eventType", 102).build());
                    return;
                }
                //附件类型
                if ("2".equals(examBean.getCategoryId()) && "3".equals(examBean.getTypeId())) {
                    mActivity.startActivity(AttachmentJobPreviewActivity.class, new BundleTool(examBean).put("eventType", 102).build());
                    return;
                }
                mActivity.startActivity(ApprovedTaskWebViewActivity.class, new BundleTool(examBean).put("eventType", 102).build());
            });
        });
        // Only runs after the user confirms, and deletes through requestDeleteHomeWork, the same
        // request the homework and quiz cards use.
        binding.tvDelete.setOnClickListener(v -> UiUtils.showAckDialog(mActivity, getStr(R.string.delete_tips), (v1, dialog) -> {
            mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), bean -> mViewModel.requestDeleteHomeWork((ClassBodyBeanT) bean));
        }));
    }

    /**
     * The participant count is the third summary value, afterAnalysisList[2]. The scoring label is
     * set by the studentPerformanceIsScore observer and changes with it while mActivity is active.
     */
    private void initStudentPerformance(ItemStudentPerformanceTBinding binding, ViewHolder holder) {
        binding.tvparticipateInStudentCount.setText(mViewModel.afterAnalysisList[2]);
        //获取学生表现是否是计分的
        mViewModel.studentPerformanceIsScore.observe(mActivity, isScore -> {
            setIsScore(binding.tvWhetherOrNotToScore, isScore);
        });
        //学生表现跳转详情
        binding.tvDetail.setOnClickListener(v -> {
            // Unlike most detail screens, this one is bundled with the classroom bean as the main
            // entry and the row bean under data2.
            mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), bean -> {
                ClassBodyBeanT classBodyBeanT = (ClassBodyBeanT) bean;
                mActivity.startActivity(StudentPerformanceActivityT.class, new BundleTool(mViewModel.classRoomBean).put("data2", classBodyBeanT).build());
            });
        });
    }

    /**
     * Start shows only while isShowStart is true, finish only while isShowFinish is true, and edit
     * only while isUnStart is true. Delete and detail are wired whatever the state.
     */
    private void initGroupPk(ItemSpocGropPkTBinding binding, ViewHolder holder) {
        ClassBodyBeanT classBodyBeanT = mViewModel.classBodyBeans.value().get(holder.getLayoutPosition());
        binding.setModel(classBodyBeanT);
        setIsScore(binding.tvWhetherOrNotToScore, classBodyBeanT.getIsScore());
        binding.tvStart.setVisibility(classBodyBeanT.isShowStart() ? View.VISIBLE : View.GONE);
        binding.tvFinish.setVisibility(classBodyBeanT.isShowFinish() ? View.VISIBLE : View.GONE);
        binding.tvEdit.setVisibility(classBodyBeanT.isUnStart() ? View.VISIBLE : View.GONE);
        //开始
        binding.tvStart.setOnClickListener(view -> UiUtils.showAckDialog(mActivity, getStr(R.string.start_tips), (view13, dialog) -> {
            mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), bean -> {
                ClassBodyBeanT currentBean = (ClassBodyBeanT) bean;
                // Start and finish share one endpoint. They send the activity id, the current time
                // as yyyy-MM-dd HH:mm:ss, and the group count, and differ only in the last flag:
                // true here, false in the finish handler.
                mViewModel.requestUpdateGroupPK("spoc/app/teach/pk/update/state", currentBean.getActivityId(), DateUtils.parseDateToStr(new Date(), "yyyy-MM-dd HH:mm:ss"), currentBean.getGroupCount(), true);
            });
        }));
        //结束
        binding.tvFinish.setOnClickListener(view -> UiUtils.showAckDialog(mActivity, getStr(R.string.stop_tips), (view14, dialog) -> {
            mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), bean -> {
                ClassBodyBeanT classBodyBeanT12 = (ClassBodyBeanT) bean;
                mViewModel.requestUpdateGroupPK("spoc/app/teach/pk/update/state", classBodyBeanT12.getActivityId(), DateUtils.parseDateToStr(new Date(), "yyyy-MM-dd HH:mm:ss"), classBodyBeanT12.getGroupCount(), false);
            });
        }));
        //编辑
        binding.tvEdit.setOnClickListener(v -> {
            mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), bean -> {
                ClassBodyBeanT classBodyBeanT13 = (ClassBodyBeanT) bean;
                // Creator screens are opened the same way on every card: the classroom bean is
                // bundled with requireType set to curType and workId set to the row's activityId,
                // so the screen edits that activity.
                mActivity.startActivity(CreateGroupPkActivity.class, new BundleTool(mViewModel.classRoomBean)
                        .put("requireType", mViewModel.curType)
                        .put("workId", classBodyBeanT13.getActivityId()).build());
            });
        });
        //删除
        binding.tvDelete.setOnClickListener(v -> UiUtils.showAckDialog(mActivity, getStr(R.string.delete_tips), (v1, dialog) -> {
            mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), bean -> mViewModel.requestDeleteGroupPK((ClassBodyBeanT) bean));
        }));
        //详情
        binding.tvDetail.setOnClickListener(v -> {
            mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), bean -> {
                ClassBodyBeanT classBodyBeanT14 = (ClassBodyBeanT) bean;
                // Along with the row bean and the classroom bean as data2, the PK screen receives
                // the row's title under grouppkName.
                mActivity.startActivity(GroupPKActivity.class, new BundleTool(classBodyBeanT14)
                        .put("grouppkName", classBodyBeanT14.getTitle())
                        .put("data2", mViewModel.classRoomBean).build());
            });
        });
    }

    private void initBrainStorm(ItemSpocBrainStormTBinding binding, ViewHolder holder) {
        ClassBodyBeanT classBodyBeanT = mViewModel.classBodyBeans.value().get(holder.getLayoutPosition());
        binding.setModel(classBodyBeanT);
        setIsScore(binding.tvWhetherOrNotToScore, classBodyBeanT.getIsScore());
        //是否显示课堂状态
        if (TextUtils.isEmpty(classBodyBeanT.getStartTime()) || TextUtils.isEmpty(classBodyBeanT.getEndTime())) {
            binding.tvFinish.setVisibility(classBodyBeanT.isShowFinish() ? View.VISIBLE : View.GONE);
            binding.tvStart.setVisibility(classBodyBeanT.isShowStart() ? View.VISIBLE : View.GONE);
        } else {
            binding.tvStart.setVisibility(View.GONE);
            binding.tvFinish.setVisibility(View.GONE);
        }
        binding.tvEdit.setVisibility(classBodyBeanT.isUnStart() ? View.VISIBLE : View.GONE);
        binding.tvDetail.setOnClickListener(v -> {
            //详情
            mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), bean -> {
                ClassBodyBeanT classBodyBeanT2 = (ClassBodyBeanT) bean;
                mActivity.startActivity(BrainStormingActivityT.class, new BundleTool(classBodyBeanT2).put("data2", mViewModel.classRoomBean).build());
            });
        });

        //编辑
        binding.tvEdit.setOnClickListener(view -> {
            mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), bean -> {
                ClassBodyBeanT currentBean = (ClassBodyBeanT) bean;
                mActivity.startActivity(CreateBrainStormActivity.class, new BundleTool(mViewModel.classRoomBean)
                        .put("requireType", mViewModel.curType)
                        .put("workId", currentBean.getActivityId()).build());
            });
        });

        //头脑风暴结束
        binding.tvFinish.setOnClickListener(view -> UiUtils.showAckDialog(mActivity, getStr(R.string.stop_tips), (view12, dialog) -> {
            mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), bean -> {
                ClassBodyBeanT classBodyBeanT11 = (ClassBodyBeanT) bean;
                // Finish sends false and start sends true to the same endpoint, each with the
                // activity id and the current time formatted as yyyy-MM-dd HH:mm:ss.
                mViewModel.requestEditBrainStormActivityState("spoc/app/teach/brain/update",
                        classBodyBeanT11.getActivityId(),
                        DateUtils.parseDateToStr(new Date(), "yyyy-MM-dd HH:mm:ss"), false);
            });
        }));
        //头脑风暴开始
        binding.tvStart.setOnClickListener(view -> UiUtils.showAckDialog(mActivity, getStr(R.string.start_tips), (view1, dialog) -> {
            mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), bean -> {
                ClassBodyBeanT currentBean = (ClassBodyBeanT) bean;
                mViewModel.requestEditBrainStormActivityState("spoc/app/teach/brain/update",
                        currentBean.getActivityId(),
                        DateUtils.parseDateToStr(new Date(), "yyyy-MM-dd HH:mm:ss"), true);
            });
        }));

        // The delete confirm leads to requestDeleteBrainStorm with the bean fetched at click time.
        binding.tvDelete.setOnClickListener(v -> UiUtils.showAckDialog(mActivity, getStr(R.string.delete_tips), (v1, dialog) -> {
            //删除
            mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), bean -> mViewModel.requestDeleteBrainStorm((ClassBodyBeanT) bean));
        }));
    }

    private void initQuestionnaireSurvey(ItemSpocQuestionnaireSurveyTBinding binding, ViewHolder holder) {
        ClassBodyBeanT classBodyBeanT = mViewModel.classBodyBeans.value().get(holder.getLayoutPosition());
        binding.setModel(classBodyBeanT);
        //是否显示课堂状态
        binding.tvStart.setVisibility(classBodyBeanT.isShowStart() ? View.VISIBLE : View.GONE);
        binding.tvFinish.setVisibility(classBodyBeanT.isShowFinish() ? View.VISIBLE : View.GONE);
        binding.tvEdit.setVisibility(classBodyBeanT.isUnStart() ? View.VISIBLE : View.GONE);
        binding.tvEdit.setOnClickListener(view -> {
            //编辑
            mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), bean -> {
                ClassBodyBeanT currentBean = (ClassBodyBeanT) bean;
                mActivity.startActivity(CreateQuestionnaireSurveyActivity.class, new BundleTool(mViewModel.classRoomBean)
                        .put("requireType", mViewModel.curType)
                        .put("workId", currentBean.getActivityId()).build());
            });
        });
        //问卷结束
        binding.tvFinish.setOnClickListener(view -> UiUtils.showAckDialog(mActivity, getStr(R.string.stop_tips), (view12, dialog) -> {
            mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), bean -> {
                ClassBodyBeanT classBodyBeanT11 = (ClassBodyBeanT) bean;
                // Both the finish and start handlers send the survey state through
                // requestEditActivity on the same path, with the current time and false or true.
                mViewModel.requestEditActivity("spoc/questionnaire/updateState",
                        classBodyBeanT11.getActivityId(),
                        DateUtils.parseDateToStr(new Date(), "yyyy-MM-dd HH:mm:ss"), false);
            });
        }));

        //问卷开始
        binding.tvStart.setOnClickListener(view -> UiUtils.showAckDialog(mActivity, getStr(R.string.start_tips), (view1, dialog) -> {
            mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), bean -> {
                ClassBodyBeanT currentBean = (ClassBodyBeanT) bean;
                mViewModel.requestEditActivity("spoc/questionnaire/updateState",
                        currentBean.getActivityId(),
                        DateUtils.parseDateToStr(new Date(), "yyyy-MM-dd HH:mm:ss"), true);
            });
        }));
        //跳转详情
        binding.tvDetail.setOnClickListener(view -> {
            mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), bean -> {
                ClassBodyBeanT currentBean = (ClassBodyBeanT) bean;
                // Besides the classroom under data2, the survey detail also gets curType under
                // curTab.
                mActivity.startActivity(QuestionnaireSurveyActivityT.class, new BundleTool(currentBean)
                        .put("data2", mViewModel.classRoomBean)
                        .put("curTab", mViewModel.curType)
                        .build());
            });
        });

        //删除
        binding.tvDelete.setOnClickListener(v -> UiUtils.showAckDialog(mActivity, getStr(R.string.delete_tips), (v1, dialog) -> {
            mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), bean -> mViewModel.requestDeleteQuestionnaireSurvey((ClassBodyBeanT) bean));
        }));
    }

    private void initVoting(ItemSpocVotingTBinding binding, ViewHolder holder) {
        // Reads the list through getValue(), while the other init methods use value().
        ClassBodyBeanT classBodyBeanT = mViewModel.classBodyBeans.getValue().get(holder.getLayoutPosition());
        binding.setModel(classBodyBeanT);
        //是否显示课堂状态
        binding.tvStart.setVisibility(classBodyBeanT.isShowStart() ? View.VISIBLE : View.GONE);
        binding.tvFinish.setVisibility(classBodyBeanT.isShowFinish() ? View.VISIBLE : View.GONE);
        binding.tvEdit.setVisibility(classBodyBeanT.isUnStart() ? View.VISIBLE : View.GONE);

        //投票开始
        binding.tvStart.setOnClickListener(view -> UiUtils.showAckDialog(mActivity, getStr(R.string.start_tips), (view1, dialog) -> {
            mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), bean -> {
                ClassBodyBeanT currentBean = (ClassBodyBeanT) bean;
                // The vote endpoint takes the activity id, the current time and a flag: true when
                // starting, false in the finish handler below.
                mViewModel.requestUpdateVotingStates("spoc/courseFaceTeachVote/saveVote",
                        currentBean.getActivityId(),
                        DateUtils.parseDateToStr(new Date(), "yyyy-MM-dd HH:mm:ss"),
                        true);
            });
        }));
        //投票结束
        binding.tvFinish.setOnClickListener(view -> UiUtils.showAckDialog(mActivity, getStr(R.string.stop_tips), (view12, dialog) -> {
            mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), bean -> {
                ClassBodyBeanT classBodyBeanT11 = (ClassBodyBeanT) bean;
                mViewModel.requestUpdateVotingStates("spoc/courseFaceTeachVote/saveVote",
                        classBodyBeanT11.getActivityId(),
                        DateUtils.parseDateToStr(new Date(), "yyyy-MM-dd HH:mm:ss"),
                        false);
            });
        }));
        //编辑
        binding.tvEdit.setOnClickListener(view -> {
            mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), bean -> {
                ClassBodyBeanT currentBean = (ClassBodyBeanT) bean;
                // Editing a vote opens CreateVotingActivity with the same requireType and workId
                // pair used by the other creators.
                mActivity.startActivity(CreateVotingActivity.class, new BundleTool(mViewModel.classRoomBean)
                        .put("requireType", mViewModel.curType)
                        .put("workId", currentBean.getActivityId()).build());
            });
        });
        //详情
        binding.tvDetail.setOnClickListener(v -> {
            mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), bean -> {
                ClassBodyBeanT classBodyBeanT12 = (ClassBodyBeanT) bean;
                mActivity.startActivity(VotingActivityT.class, new BundleTool(classBodyBeanT12).put("data2", mViewModel.classRoomBean).build());
            });
        });

        //删除
        binding.tvDelete.setOnClickListener(v -> UiUtils.showAckDialog(mActivity, getStr(R.string.delete_tips), (v1, dialog) -> {
            mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), bean -> mViewModel.requestDeleteVoting((ClassBodyBeanT) bean));
        }));
    }

    //课堂总结
    private void initSelfSummary(ItemSpocSelfSummaryTBinding binding, ViewHolder holder) {
        // Gives the binding mActivity as its lifecycle owner, so any LiveData bound in the layout
        // is observed with the screen's lifecycle.
        binding.setLifecycleOwner(mActivity);
        // Shows the second summary value, afterAnalysisList[1], as the score.
        binding.tvScoreValue.setText(mViewModel.afterAnalysisList[1]);
        //获取是否计分
        mViewModel.selfSummaryIsScore.observe(mActivity, isScore -> {
            setIsScore(binding.tvWhetherOrNotToScore, isScore);
        });
        //查看详情
        binding.tvDetail.setOnClickListener(v -> {
            // Only the classroom bean is passed on; no row bean goes to the summary screen.
            mActivity.startActivity(StudentSummarizeTActivity.class, new BundleTool(mViewModel.classRoomBean).build());
        });
    }

    private void initClassroomEvaluation(ItemSpocClassroomEvaluationTBinding binding, ViewHolder holder) {
        binding.setLifecycleOwner(mActivity);
        // Shows the first summary value, afterAnalysisList[0]. The scoring label is set by the
        // classroomEvaluationIsCore observer rather than from a row bean.
        binding.tvScoreValue.setText(mViewModel.afterAnalysisList[0]);
        //获取是否计分
        mViewModel.classroomEvaluationIsCore.observe(mActivity, isScore -> {
            setIsScore(binding.tvWhetherOrNotToScore, isScore);
        });
        //查看详情
        binding.tvDetail.setOnClickListener(v -> {
            // This bundle is built from a key and value pair, so the classroom arrives under data2
            // rather than as the bundle's main bean.
            mActivity.startActivity(ClassroomEvaluationTActivity.class, new BundleTool("data2", mViewModel.classRoomBean).build());
        });
    }

    private void initSignIn(ItemSpocSignInTBinding binding, ViewHolder holder) {
        ClassBodyBeanT classBodyBeanT = mViewModel.classBodyBeans.value().get(holder.getLayoutPosition());
        binding.setModel(classBodyBeanT);
        //是否计分
        setIsScore(binding.tvWhetherOrNotToScore, classBodyBeanT.getIsScore());
        // Sign-in cards have no edit button; start and finish are shown from the two state flags
        // alone.
        binding.tvStart.setVisibility(classBodyBeanT.isShowStart() ? View.VISIBLE : View.GONE);
        binding.tvFinish.setVisibility(classBodyBeanT.isShowFinish() ? View.VISIBLE : View.GONE);
        binding.tvFinish.setOnClickListener(view -> UiUtils.showAckDialog(mActivity, getStr(R.string.stop_tips), (view1, dialog) -> {
            //是否需要结束签到
            mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), bean -> mViewModel.requestStopSignIn((ClassBodyBeanT) bean));
        }));

        //开始签到
        binding.tvStart.setOnClickListener(view -> UiUtils.showAckDialog(mActivity, getStr(R.string.start_tips), (view1, dialog) -> {
            // Starting and stopping call separate view-model requests, each handed the bean
            // fetched at click time.
            mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), bean -> mViewModel.requestStartSignIn((ClassBodyBeanT) bean));
        }));
        //点名
        binding.tvDetail.setOnClickListener(view -> {
            //直接点击签到详情,如果是已结束的状态就只是看详情不能执行些点名
            mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), bean -> {
                ClassBodyBeanT currentBean = (ClassBodyBeanT) bean;
                // isFinish is read from the bean that getBean supplies when clicked, not from the
                // bean bound here.
                mActivity.startActivity(currentBean.isFinish() ? SignInListDetailActivity.class : SignInIngActivityT.class,
                        new BundleTool(currentBean).put("data2", mViewModel.classRoomBean).build());
            });
        });
        //删除
        binding.tvDelete.setOnClickListener(v -> UiUtils.showAckDialog(mActivity, getStr(R.string.delete_tips), (v1, dialog) -> {
            // The delete confirm leads to requestDeleteSignIn with the current row's bean.
            mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), bean -> mViewModel.requestDeleteSignIn((ClassBodyBeanT) bean));
        }));
    }

    private void initQuestion(ItemSpocQuestionTBinding binding, ViewHolder holder) {
        ClassBodyBeanT classBodyBeanT = mViewModel.classBodyBeans.value().get(holder.getLayoutPosition());
        binding.setModel(classBodyBeanT);
        //是否计分
        setIsScore(binding.tvWhetherOrNotToScore, classBodyBeanT.getIsScore());
        //是否显示课堂状态
        binding.tvStart.setVisibility(classBodyBeanT.isShowStart() ? View.VISIBLE : View.GONE);
        binding.tvFinish.setVisibility(classBodyBeanT.isShowFinish() ? View.VISIBLE : View.GONE);
        // Edit is shown only while isUnStart is true, matching the group PK, brainstorm, survey
        // and vote cards.
        binding.tvEdit.setVisibility(classBodyBeanT.isUnStart() ? View.VISIBLE : View.GONE);
        binding.tvEdit.setOnClickListener(view -> {
            //编辑
            mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), bean -> {
                ClassBodyBeanT currentBean = (ClassBodyBeanT) bean;
                mActivity.startActivity(CreateAskQuestionActivity.class, new BundleTool(mViewModel.classRoomBean)
                        .put("requireType", mViewModel.curType)
                        .put("workId", currentBean.getActivityId()).build());
            });
        });
        //结束问答
        binding.tvFinish.setOnClickListener(view -> UiUtils.showAckDialog(mActivity, getStr(R.string.stop_tips), (view12, dialog) -> {
            mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), bean -> {
                ClassBodyBeanT activity = (ClassBodyBeanT) bean;
                // Finish and start both go through requestEditActivityPut on the same path with
                // the current time, and differ only in the final flag: false to finish, true to
                // start.
                mViewModel.requestEditActivityPut("spoc/courseFaceTeachQuestion", activity.getActivityId(), DateUtils.parseDateToStr(new Date(), "yyyy-MM-dd HH:mm:ss"), false);
            });
        }));

        //问答开始
        binding.tvStart.setOnClickListener(view -> UiUtils.showAckDialog(mActivity, getStr(R.string.start_tips), (view1, dialog) -> {
            mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), bean -> {
                ClassBodyBeanT activity = (ClassBodyBeanT) bean;
                mViewModel.requestEditActivityPut("spoc/courseFaceTeachQuestion", activity.getActivityId(), DateUtils.parseDateToStr(new Date(), "yyyy-MM-dd HH:mm:ss"), true);
            });
        }));

        //详情
        binding.tvDetail.setOnClickListener(view -> {
            mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), bean -> {
                ClassBodyBeanT activity = (ClassBodyBeanT) bean;
                // The detail screen gets the row bean plus the classroom under data2.
                mActivity.startActivity(QuestionActivityT.class, new BundleTool(activity).put("data2", mViewModel.classRoomBean).build());
            });
        });

        //删除
        binding.tvDelete.setOnClickListener(v -> UiUtils.showAckDialog(mActivity, getStr(R.string.delete_tips), (v1, dialog) -> {
            // The delete confirm leads to requestDeleteQuestion with the current row's bean.
            mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), bean -> mViewModel.requestDeleteQuestion((ClassBodyBeanT) bean));
        }));
    }

    private void initDiscussion(ItemSpocDiscussionTBinding binding, ViewHolder holder) {
        ClassBodyBeanT classBodyBeanT = mViewModel.classBodyBeans.value().get(holder.getLayoutPosition());
        binding.setModel(classBodyBeanT);
        //是否计分
        setIsScore(binding.tvWhetherOrNotToScore, classBodyBeanT.getIsScore());
        //是否显示课堂状态
        binding.tvStart.setVisibility(classBodyBeanT.isShowStart() ? View.VISIBLE : View.GONE);
        binding.tvFinish.setVisibility(classBodyBeanT.isShowFinish() ? View.VISIBLE : View.GONE);
        // Edit follows isUnStart, and start and finish follow their own flags, as on the question
        // card.
        binding.tvEdit.setVisibility(classBodyBeanT.isUnStart() ? View.VISIBLE : View.GONE);
        binding.tvEdit.setOnClickListener(view -> {
            //编辑
            mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), bean -> {
                ClassBodyBeanT currentBean = (ClassBodyBeanT) bean;
                // Besides requireType and workId, this creator also receives is_quick_course set
                // to true.
                mActivity.startActivity(CreateDiscussionActivity.class, new BundleTool(mViewModel.classRoomBean)
                        .put("requireType", mViewModel.curType)
                        .put("workId", currentBean.getActivityId())
                        .put("is_quick_course", true)
                        .build());
            });
        });
        //结束讨论
        binding.tvFinish.setOnClickListener(view -> UiUtils.showAckDialog(mActivity, getStr(R.string.stop_tips), (view12, dialog) -> {
            mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), bean -> {
                // Stopping and starting use requestStopDiscussion and requestStartDiscussion
                // rather than a path-and-time request.
                mViewModel.requestStopDiscussion((ClassBodyBeanT) bean);
            });
        }));
        //开始讨论
        binding.tvStart.setOnClickListener(view -> UiUtils.showAckDialog(mActivity, getStr(R.string.start_tips), (view1, dialog) -> {
            mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), bean -> {
                mViewModel.requestStartDiscussion((ClassBodyBeanT) bean);
            });
        }));
        //详情
        binding.tvDetail.setOnClickListener(view -> {
            mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), bean -> {
                ClassBodyBeanT currentBean = (ClassBodyBeanT) bean;
                // curType goes under data3 here, while the survey detail uses curTab for the same
                // value.
                mActivity.startActivity(DiscussionActivityT.class, new BundleTool(currentBean)
                        .put("data2", mViewModel.classRoomBean)
                        .put("data3", mViewModel.curType)
                        .build());
            });
        });

        //删除
        binding.tvDelete.setOnClickListener(v -> UiUtils.showAckDialog(mActivity, getStr(R.string.delete_tips), (v1, dialog) -> {
            // The delete confirm leads to requestDeleteDiscussion with the current row's bean.
            mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), bean -> mViewModel.requestDeleteDiscussion((ClassBodyBeanT) bean));
        }));
    }

    private void initQuzi(ItemSpocQuziTBinding binding, ViewHolder holder) {
        binding.tvEditor.setVisibility(View.VISIBLE);
        ClassBodyBeanT classBodyBeanT = mViewModel.classBodyBeans.value().get(holder.getLayoutPosition());
        binding.setModel(classBodyBeanT);
        //未开始时才可编辑
        if (classBodyBeanT.isUnStart()) {
            binding.tvEditor.setVisibility(View.VISIBLE);
        } else {
            binding.tvEditor.setVisibility(View.GONE);
        }

        //无人参与显示未参与,否则显示已参与
        binding.ivStatus.setImageDrawable(mActivity.getDrawableNew(classBodyBeanT.getExamCount() == 0 ? R.mipmap.label_not_canyu : R.mipmap.label_canyuover));
        //查看试题详情
        binding.tvDetail.setOnClickListener(v -> {
            // Uses the bean captured at bind time and checks in this order: not started opens the
            // web view by examId with eventType 110, then isShowFinish opens
            // TestingStudentsInfoActivity, then isFinish opens TestEndDetailsActivity. If none
            // match, the click does nothing, and a bean matching both of the later flags goes to
            // the first of them.
            if (classBodyBeanT.isUnStart()) {
                mActivity.startActivity(ApprovedTaskWebViewActivity.class, new BundleTool("examId", classBodyBeanT.getExamId()).put("eventType", 110).build());
            } else if (classBodyBeanT.isShowFinish()) {
                mActivity.startActivity(TestingStudentsInfoActivity.class, new BundleTool(classBodyBeanT).put("data2", mViewModel.classRoomBean).build());
            } else if (classBodyBeanT.isFinish()) {
                mActivity.startActivity(TestEndDetailsActivity.class, new BundleTool(classBodyBeanT).put("data2", mViewModel.classRoomBean).build());
            }
        });
        //测试开始
        binding.tvStart.setOnClickListener(view -> UiUtils.showAckDialog(mActivity, getStr(R.string.start_tips), (view1, dialog) -> {
            //是否需要开始考试
            mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), bean -> mViewModel.requestStartQuiz((ClassBodyBeanT) bean, true));
        }));
        //测试结束
        binding.tvEnd.setOnClickListener(view -> UiUtils.showAckDialog(mActivity, getStr(R.string.stop_tips), (view12, dialog) -> {
            //是否需要结束测试
            mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), bean -> mViewModel.requestStartQuiz((ClassBodyBeanT) bean, false));
        }));
        // The quiz delete uses the same requestDeleteHomeWork request as the homework and exam
        // cards.
        binding.tvDelete.setOnClickListener(v -> UiUtils.showAckDialog(mActivity, getStr(R.string.delete_tips), (v1, dialog) -> {
            mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), bean -> mViewModel.requestDeleteHomeWork((ClassBodyBeanT) bean));
        }));
        binding.tvEditor.setOnClickListener(v -> {
            // The editor receives the captured row under data2, an empty workId, teachStatess "1"
            // and categoryId "3", along with the classroom bean and curType.
            mActivity.startActivity(CreateEditQuizActivity.class, new BundleTool(mViewModel.classRoomBean)
                    .put("data2", classBodyBeanT)
                    .put("requireType", mViewModel.curType)
                    .put("workId", "")
                    .put("teachStatess", "1")
                    .put("categoryId", "3")
                    .build());
        });
    }

    private void initHomework(ItemNewSpocHomeworkTBinding binding, ViewHolder holder) {
        ClassBodyBeanT classBodyBeanT = mViewModel.classBodyBeans.value().get(holder.getLayoutPosition());
        binding.setModel(classBodyBeanT);
        // As on the exam card, the status icon and set-time label are always hidden and edit is
        // always shown.
        binding.ivActivityStatus.setVisibility(View.GONE);
        binding.tvSetTime.setVisibility(View.GONE);

        //无人参与显示未参与,否则显示已参与
        binding.ivStatus.setImageDrawable(mActivity.getDrawableNew(classBodyBeanT.getExamCount() == 0 ? R.mipmap.label_not_canyu : R.mipmap.label_canyuover));
        binding.tvEdit.setVisibility(View.VISIBLE);
        binding.tvEdit.setOnClickListener(v -> {
            // Only when examTypeId is "3", categoryId is "1" and fileExamTypeId is "2" is the
            // group info fetched first. The dialog then opens with it as evaluation info and the
            // group flag set. Any other combination opens the plain dialog directly.
            if (Objects.equals(classBodyBeanT.getExamTypeId(), "3") && Objects.equals(classBodyBeanT.getCategoryId(), "1") && Objects.equals(classBodyBeanT.getFileExamTypeId(), "2")) {
                mViewModel.requestGetGroupLearnersInfo(classBodyBeanT, new CustomCallBack<GroupInfoAndMemberInfoBeanT>() {
                    @Override
                    public void success(GroupInfoAndMemberInfoBeanT data) {
                        data.getTimeSettingVo();
                        ExamChooseTimeDialog.newInstance()
                                .setStartTime(classBodyBeanT.getStartTime())
                                .setEndTime(classBodyBeanT.getEndTime())
                                .setAnswerOpenTime(classBodyBeanT.getAnswerReleaseTime())
                                .setResultsOpenTime(classBodyBeanT.getScoreReleaseTime())
                                .setEvaluationInfo(data)
                                .setIsGroupHW(true)
                                .show(mActivity, Objects.equals(classBodyBeanT.getExamTypeId(), "2") || Objects.equals(classBodyBeanT.getExamTypeId(), "4"),
                                        Objects.equals(classBodyBeanT.getExamTypeId(), "3"), bean -> {
                                            mActivity.mDialog.show();
                                            mViewModel.requestEditExamOrHomeWork(classBodyBeanT, bean);
                                        });
                    }
                });
            } else {
                ExamChooseTimeDialog.newInstance()
                        .setStartTime(classBodyBeanT.getStartTime())
                        .setEndTime(classBodyBeanT.getEndTime())
                        .setAnswerOpenTime(classBodyBeanT.getAnswerReleaseTime())
                        .setResultsOpenTime(classBodyBeanT.getScoreReleaseTime())
                        .show(mActivity, Objects.equals(classBodyBeanT.getExamTypeId(), "2") || Objects.equals(classBodyBeanT.getExamTypeId(), "4"),
                                Objects.equals(classBodyBeanT.getExamTypeId(), "3"), bean -> {
                                    mActivity.mDialog.show();
                                    mViewModel.requestEditExamOrHomeWork(classBodyBeanT, bean);
                                });
            }
        });
        binding.tvDetail.setVisibility(Objects.equals(classBodyBeanT.getExamTypeId(), "2") ? View.GONE : View.VISIBLE); //类型为2时不显示详情
        //查看试题详情
        binding.tvDetail.setOnClickListener(v -> {
            // The archive flag is checked against the list at click time; the toast says the
            // homework is archived and cannot be acted on.
            if ("1".equals(mViewModel.classBodyBeans.value().get(holder.getLayoutPosition()).getIsRecovery())) {
                ToastUtils.show("作业已归档不允许操作");
                return;
            }
            mViewModel.homeWorkRepository.requestDetail(classBodyBeanT.getExamId(), examBean -> {
                // The classroom's class, course and course-info ids are added to the fetched bean
                // before any screen is chosen.
                examBean.setClassId(mViewModel.classRoomBean.getClassId());
                examBean.setCourseId(mViewModel.classRoomBean.getCourseId());
                examBean.setCourseInfoId(mViewModel.classRoomBean.getCourseInfoId());
                mActivity.mDialog.dismiss();

                //文档格式
                if ("3".equals(examBean.getQuestionSettingMethod())) {
                    mActivity.startActivity(DocumentJobsActivity.class, new BundleTool(examBean).put("eventType", 102).build());
                    return;
                }
                //附件类型
                if ("3".equals(examBean.getTypeId())) {
                    mActivity.startActivity(AttachmentJobPreviewActivity.class, new BundleTool(examBean).put("eventType", 102).build());
                    return;
                }
                //需先校验教材授权
                if ("4".equals(examBean.getTypeId())) {
                    // Needs the row's bookContent to be JSON object text whose bookName is a
                    // string, since the value is cast to String.
                    String bookName = (String) JSONObject.parseObject(classBodyBeanT.getBookContent()).get("bookName");
                    // An empty reply lets the web view open; any other reply is shown as a toast
                    // and nothing opens. This call passes "2", "2", while the courseware card
                    // passes "1", "2" with the raw bookContent.
                    mViewModel.requestSZJCIsAuth(bookName, "2", "2", new CallbackByT<String>() {
                        @Override
                        public void success(String entity) {
                            if (TextUtils.isEmpty(entity)) {
                                mActivity.startActivity(ApprovedTaskWebViewActivity.class, new BundleTool(examBean).put("eventType", 102).build());
                            } else {
                                ToastUtils.show(entity);
                            }
                        }
                    });

                    // Returns at once because the screen opens later from the auth callback, not
                    // here.
                    return;
                }
                mActivity.startActivity(ApprovedTaskWebViewActivity.class, new BundleTool(examBean).put("eventType", 102).build());
            });
        });

        // The delete confirm leads to requestDeleteHomeWork with the current row's bean.
        binding.tvDelete.setOnClickListener(v -> UiUtils.showAckDialog(mActivity, getStr(R.string.delete_tips), (v1, dialog) -> {
            //删除
            mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), bean -> mViewModel.requestDeleteHomeWork((ClassBodyBeanT) bean));
        }));
    }

    private void initCourseware(ItemSpocCoursewareTBinding binding, ViewHolder holder) {
        ClassBodyBeanT classBodyBeanT = mViewModel.classBodyBeans.value().get(holder.getLayoutPosition());
        binding.setModel(classBodyBeanT);
        binding.tvDetail.setOnClickListener(v -> {
            //跳转到详情
            classBodyBeanT.curType = mViewModel.curType;
            // Only type 12 waits for the auth check, sending the whole bookContent; an empty reply
            // opens the screen, and otherwise the reply is toasted. Types 1, 13 and 14 open the
            // screen directly.
            if (Objects.equals(classBodyBeanT.getActivityTypeId(), 12)) {
                mViewModel.requestSZJCIsAuth(classBodyBeanT.getBookContent(), "1", "2", new CallbackByT<String>() {
                    @Override
                    public void success(String s) {
                        if (TextUtils.isEmpty(s)) {
                            mActivity.startActivity(GeneralClassingCoursewareMainActivityQuick.class, new BundleTool(classBodyBeanT).put("data2", mViewModel.classRoomBean).build());
                        } else {
                            ToastUtils.show(s);
                        }
                    }
                });
            } else {
                mActivity.startActivity(GeneralClassingCoursewareMainActivityQuick.class, new BundleTool(classBodyBeanT).put("data2", mViewModel.classRoomBean).build());
            }
        });
        // Each of the four shared types gets its own icon; any other type keeps the layout's
        // default icon.
        switch (classBodyBeanT.getActivityTypeId()) {
            case 1:
                binding.ivCourseware.setImageResource(R.mipmap.icon_courseware);
                break;
            case 12:
                //数字课程
                binding.ivCourseware.setImageResource(R.mipmap.icon_course_digit);
                break;
            case 14:
                //资源课程
                binding.ivCourseware.setImageResource(R.mipmap.icon_resource_type);
                break;
            case 13:
                //上传类型
                binding.ivCourseware.setImageResource(R.mipmap.icon_upload_type);
                break;
        }

        // Type 12 also gets its status label replaced, and its icon is set again to the same image
        // chosen in the switch.
        if (12 == classBodyBeanT.getActivityTypeId()) {
            binding.ivActivityStatus.setImageResource(R.mipmap.label_course_digit);
            binding.ivCourseware.setImageResource(R.mipmap.icon_course_digit);
        }
        binding.tvDelete.setOnClickListener(v -> UiUtils.showAckDialog(mActivity, getStr(R.string.delete_tips), (v1, dialog) -> {
            mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), bean -> mViewModel.requestDeleteActivity((ClassBodyBeanT) bean));
        }));
        // Also sets curType on the bound bean before bundling it for the statistics screen.
        binding.tvLearningStatistics.setOnClickListener(v -> {
            classBodyBeanT.curType = mViewModel.curType;
            mActivity.startActivity(LearningStatisticsActivityTQuick.class, new BundleTool(classBodyBeanT).put("data2", mViewModel.classRoomBean).build());
        });
    }

    /**
     * Called by the activity cards and by the summary observers. Because Objects.equals is used, a
     * null or any value other than "0" or "1" simply hides the label.
     */
    public void setIsScore(TextView view, String str) {
        // Visibility is reset first because holders are recycled: a label hidden for one row would
        // otherwise stay hidden when the view is reused for a row scored "0" or "1".
        view.setVisibility(View.VISIBLE);
        // "0" shows 评分中 in color_44C0DF on the bor_is_scoring_4px background, and "1" shows 已评分 in
        // color_6566FF on bor_red_full_yellow_4px.
        if (Objects.equals(str, "0")) {
            view.setText("评分中");
            view.setTextColor(mActivity.getColor(R.color.color_44C0DF));
            view.setBackground(mActivity.getDrawableNew(R.drawable.bor_is_scoring_4px));
        } else if (Objects.equals(str, "1")) {
            view.setText("已评分");
            view.setTextColor(mActivity.getColor(R.color.color_6566FF));
            view.setBackground(mActivity.getDrawableNew(R.drawable.bor_red_full_yellow_4px));
        } else {
            view.setVisibility(View.GONE);
        }
    }

}
