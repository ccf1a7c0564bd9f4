/*
 * Renders a classroom's activity list from the view model's classBodyBeans and wires each row's
 * detail button to a screen or a request. getItemViewType returns the row's activity type id.
 * onCreateViewHolder inflates a binding for that id, and onBindViewHolder casts the holder's
 * binding back to the same class and calls the matching init method, so the two switches must list
 * the same ids with the same binding classes. Most init methods read the row bean at the holder's
 * bind-time position and shared view-model state such as classRoomBean and curType. Questionnaire
 * and voting rows open their screens only through a launcher passed to setIntentLauncher.
 */
package com.obnelia.study.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.activity.BrainStormStudentAnswerActivity;
import com.obnelia.study.activity.ClassRoomDetailActivity;
import com.obnelia.study.activity.ClassroomEvaluationActivity;
import com.obnelia.study.activity.CoursewareDetailSpocActivity;
import com.obnelia.study.activity.CoursewareDetailSpocActivityT;
import com.obnelia.study.activity.DiscussionInClassActivity;
import com.obnelia.study.activity.GroupPKStudentJoinActivity;
import com.obnelia.study.activity.InClassEvaluationActivity;
import com.obnelia.study.activity.LearningProcessActivity;
import com.obnelia.study.activity.PreClassDiagnosisAndCorrectionGuideActivity;
import com.obnelia.study.activity.QuestionnaireSurveyActivity;
import com.obnelia.study.activity.SelfSummaryActivity;
import com.obnelia.study.activity.SignInWithGestureActivity;
import com.obnelia.study.activity.SpocVotingActivity;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.bean.ClassBodyBean;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.bean.QuestionnaireSurveyDetaileBean;
import com.obnelia.study.bean.StudentVotingDetaileInfoBean;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.databinding.DialogSignInBinding;
import com.obnelia.study.databinding.ItemErrorLoadBinding;
import com.obnelia.study.databinding.ItemSpocBrainstormBinding;
import com.obnelia.study.databinding.ItemSpocClassroomEvaluationBinding;
import com.obnelia.study.databinding.ItemSpocCoursewareBinding;
import com.obnelia.study.databinding.ItemSpocDiscussionBinding;
import com.obnelia.study.databinding.ItemSpocGroupPkBinding;
import com.obnelia.study.databinding.ItemSpocHomeworkBinding;
import com.obnelia.study.databinding.ItemSpocLearningProcessBinding;
import com.obnelia.study.databinding.ItemSpocQuestionBinding;
import com.obnelia.study.databinding.ItemSpocQuestionnaireSurveyBinding;
import com.obnelia.study.databinding.ItemSpocQuziBinding;
import com.obnelia.study.databinding.ItemSpocSelfSummaryBinding;
import com.obnelia.study.databinding.ItemSpocSignInBinding;
import com.obnelia.study.databinding.ItemSpocVotingBinding;
import com.obnelia.study.dialog.BaseDialog;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.model.ClassBodyModel;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.CallbackByT;
import com.zhouyou.http.model.HttpParams;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

/**
 * Items are ClassBodyBean rows held in the ClassBodyModel passed to the constructor. That model
 * also serves the network calls that the row buttons start.
 */
public class ClassBodyAdapter extends BaseRecyclerViewAdapter2<ClassBodyModel> {

    /**
     * Stays null until setIntentLauncher is called. Only the questionnaire and voting rows use it,
     * and they skip the launch when it is still null.
     */
    private ActivityResultLauncher<Intent> launcher;

    public ClassBodyAdapter(ClassBodyModel viewModel) {
        super(viewModel);
    }

    @Override
    protected void setDataListener() {
        // Hands each new list emitted by classBodyBeans to the base class's initDiff. Because the
        // observer is registered with observeForever, updates reach the adapter whatever the
        // host's lifecycle state.
        mViewModel.classBodyBeans.observeForever(this::initDiff);
    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff oldItem, T newItem) {
        // Two rows count as the same item when their diffValue() results are equal. Objects.equals
        // also treats two null values as equal.
        return Objects.equals(oldItem.diffValue(), newItem.diffValue());
    }

    @Override
    public int getItemCount() {
        // Reads the size straight from the current list value, so that value must already be set
        // when the RecyclerView first asks for a count.
        return mViewModel.classBodyBeans.value().size();
    }

    @Override
    public int getItemViewType(int position) {
        // The activity type id is used directly as the view type. Ids 1, 12, 13 and 14 share one
        // layout but still form separate recycling pools, because their view types differ.
        return mViewModel.classBodyBeans.value().get(position).getActivityTypeId();
    }

    @Override
    public ViewBinding onCreateViewHolder(@NonNull ViewGroup parent, BaseActivity<ViewBinding, ClassBodyModel> activity, int viewType) {
        ViewBinding binding;
        // Any id added here needs a matching case in onBindViewHolder with the same binding class,
        // or the cast there will fail.
        switch (viewType) {
            case 9:
                //头脑风暴
                binding = ItemSpocBrainstormBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                break;
            case 2:
                binding = ItemSpocSignInBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                break;
            case 1:
            case 12:
            case 13:
            case 14:
                binding = ItemSpocCoursewareBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                break;
            case 3:
                binding = ItemSpocQuestionBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                break;
            case 4:
                binding = ItemSpocDiscussionBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                break;
            case 5:
            case 6:
                binding = ItemSpocHomeworkBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                break;
            case 7:
                binding = ItemSpocQuziBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                break;
            case 8:
                //问卷调查
                binding = ItemSpocQuestionnaireSurveyBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                break;
            case 10:
                //小组PK
                binding = ItemSpocGroupPkBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                break;
            case 11:
                //投票
                binding = ItemSpocVotingBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                break;
            case 101:
                //课堂评价
                binding = ItemSpocClassroomEvaluationBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                break;
            case 102:
                //个人总结
                binding = ItemSpocSelfSummaryBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                break;
            case 103:
                //学习进程
                binding = ItemSpocLearningProcessBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                break;
            // Ids not listed above get the error-load layout. onBindViewHolder has no case for
            // them, so such a row is shown without any data bound.
            default:
                binding = ItemErrorLoadBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                break;
        }
        return binding;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder) {
        // Each cast relies on onCreateViewHolder having inflated this exact binding class for the
        // same view type.
        switch (holder.getItemViewType()) {
            case 9:
                //头脑风暴
                ItemSpocBrainstormBinding binding9 = (ItemSpocBrainstormBinding) holder.mBinding;
                initBrainStorm(binding9, holder);
                break;
            case 2:
                ItemSpocSignInBinding signInBinding = (ItemSpocSignInBinding) holder.mBinding;
                initSignIn(signInBinding, holder);
                break;
            case 3:
                ItemSpocQuestionBinding questionBinding = (ItemSpocQuestionBinding) holder.mBinding;
                initQuestion(questionBinding, holder);
                break;
            case 4:
                ItemSpocDiscussionBinding discussionBinding = (ItemSpocDiscussionBinding) holder.mBinding;
                initDiscussion(discussionBinding, holder);
                break;
            case 1:
            case 12:
            case 13:
            case 14:
                ItemSpocCoursewareBinding coursewareBinding = (ItemSpocCoursewareBinding) holder.mBinding;
                initCourseware(coursewareBinding, holder);
                break;
            case 5:
            case 6:
                ItemSpocHomeworkBinding homeworkBinding = (ItemSpocHomeworkBinding) holder.mBinding;
                initHomework(homeworkBinding, holder);
                break;
            case 7:
                ItemSpocQuziBinding quziBinding = (ItemSpocQuziBinding) holder.mBinding;
                initQuzi(quziBinding, holder);
                break;
            case 10:
                //小组PK
                ItemSpocGroupPkBinding binding10 = (ItemSpocGroupPkBinding) holder.mBinding;
                initGroupPK(binding10, holder);
                break;
            case 8:
                //问卷调查
                ItemSpocQuestionnaireSurveyBinding binding8 = (ItemSpocQuestionnaireSurveyBinding) holder.mBinding;
                initQuestionnaireSurvey(binding8, holder);
                break;
            case 11:
                //投票
                ItemSpocVotingBinding binding11 = (ItemSpocVotingBinding) holder.mBinding;
                initVoting(binding11, holder);
                break;
            case 101:
                //课堂评价
                ItemSpocClassroomEvaluationBinding binding101 = (ItemSpocClassroomEvaluationBinding) holder.mBinding;
                initClassroomEvaluation(binding101, holder);
                break;
            case 102:
                //个人总结
                ItemSpocSelfSummaryBinding binding102 = (ItemSpocSelfSummaryBinding) holder.mBinding;
                initSelfSummary(binding102, holder);
                break;
            case 103:
                //学习进程
                ItemSpocLearningProcessBinding binding103 = (ItemSpocLearningProcessBinding) holder.mBinding;
                initLearningProcess(binding103, holder);
                break;
        }
    }

    private void initGroupPK(ItemSpocGroupPkBinding binding10, ViewHolder holder) {
        // curType is copied onto the bean before setModel, so the layout binds against the view
        // model's current type.
        ClassBodyBean bean = mViewModel.classBodyBeans.getValue().get(holder.getLayoutPosition());
        bean.curType = mViewModel.curType;
        binding10.setModel(bean);
        binding10.tvScoreValue.setText(String.valueOf(bean.getScore()));
        // The group id is added to the bundle only when it is non-empty. Otherwise the join screen
        // gets only the row bean and the classroom bean under "data2".
        binding10.tvDetail.setOnClickListener(v -> {
            if (!StringUtils.isEmpty(bean.getGroupId())) {
                mActivity.startActivity(GroupPKStudentJoinActivity.class,
                        new BundleTool(bean).put("groupId", bean.getGroupId()).put("data2", mViewModel.classRoomBean).build());
            } else {
                mActivity.startActivity(GroupPKStudentJoinActivity.class,
                        new BundleTool(bean).put("data2", mViewModel.classRoomBean).build());
            }
        });
    }

    private void initBrainStorm(ItemSpocBrainstormBinding binding, ViewHolder holder) {
        ClassBodyBean bean = mViewModel.classBodyBeans.getValue().get(holder.getLayoutPosition());
        bean.curType = mViewModel.curType;
        binding.setModel(bean);
        binding.tvScoreValue.setText(String.valueOf(bean.getScore()));
        binding.tvDetail.setOnClickListener(v -> {
            // The brainstorm detail is fetched again on every tap. The row's participation count
            // is added next to the fetched bean, because the fetched data does not carry it.
            mViewModel.requestBrainStormDetail(bean.getActivityId(), brainStormInfoBean -> mActivity.startActivity(BrainStormStudentAnswerActivity.class,
                    new BundleTool(brainStormInfoBean).put("participationCount", bean.getParticipationNum()).build()));
        });
    }

    private void initQuestionnaireSurvey(ItemSpocQuestionnaireSurveyBinding binding, ViewHolder holder) {
        ClassBodyBean model = mViewModel.classBodyBeans.getValue().get(holder.getLayoutPosition());
        model.curType = mViewModel.curType;
        ClassRoomBean classRoomBean = mViewModel.classRoomBean;
        binding.setModel(model);
        // Any participation count above zero shows the participated label; zero or less shows the
        // not-participated label.
        if (model.getparticipationNum() > 0) {
            binding.ivStatus.setBackgroundResource(R.mipmap.label_canyuover);
        } else {
            binding.ivStatus.setBackgroundResource(R.mipmap.label_not_canyu);
        }
        binding.tvDetail.setOnClickListener(v -> {
            // The detail screen opens only after the survey detail request succeeds. The row model
            // goes in as the primary bundle entry, the fetched detail as "data2" and the classroom
            // as "data3".
            mViewModel.requestQuestionnaireSurveyDetaile(model.getActivityId(), new CallbackByT<QuestionnaireSurveyDetaileBean>() {
                @Override
                public void success(QuestionnaireSurveyDetaileBean bean) {
                    Intent intent = new Intent(mActivity, QuestionnaireSurveyActivity.class);
                    BundleTool tool = new BundleTool(model);
                    tool.put("data2", bean);
                    tool.put("data3", classRoomBean);
                    intent.putExtras(tool.build());
                    // If setIntentLauncher was never called, the request still runs but no screen
                    // opens.
                    if (launcher != null) {
                        launcher.launch(intent);
                    }
                }
            });
        });
    }

    private void initVoting(ItemSpocVotingBinding binding, ViewHolder holder) {
        ClassBodyBean model = mViewModel.classBodyBeans.getValue().get(holder.getLayoutPosition());
        model.curType = mViewModel.curType;
        ClassRoomBean classRoomBean = mViewModel.classRoomBean;
        binding.setModel(model);
        binding.tvDetail.setOnClickListener(v -> {
            // Follows the same steps as the questionnaire row: fetch the vote detail, then launch
            // with the row model, the detail as "data2" and the classroom as "data3".
            mViewModel.requestVoteDetaile(model.getActivityId(), new CallbackByT<StudentVotingDetaileInfoBean>() {
                @Override
                public void success(StudentVotingDetaileInfoBean bean) {
                    Intent intent = new Intent(mActivity, SpocVotingActivity.class);
                    BundleTool tool = new BundleTool(model);
                    tool.put("data2", bean);
                    tool.put("data3", classRoomBean);
                    intent.putExtras(tool.build());
                    if (launcher != null) {
                        launcher.launch(intent);
                    }
                }
            });
        });
    }

    private void initLearningProcess(ItemSpocLearningProcessBinding binding103, ViewHolder holder) {
        // Only the classroom id is passed, so this row opens the same screen whatever its own bean
        // holds.
        binding103.tvDetail.setOnClickListener(v -> mActivity.startActivity(LearningProcessActivity.class, new BundleTool(mViewModel.classRoomBean.getId()).build()));
    }

    private void initSelfSummary(ItemSpocSelfSummaryBinding binding102, ViewHolder holder) {
        // Binds the whole view model and a lifecycle owner so that fields the layout reads from
        // live data refresh on their own.
        binding102.setClassModel(mViewModel);
        binding102.setLifecycleOwner(mActivity);
        // selfSummaryBean is read at tap time, so the screen receives whatever summary the view
        // model holds at that moment.
        binding102.tvDetail.setOnClickListener(v -> mActivity.startActivity(SelfSummaryActivity.class, new BundleTool(mViewModel.selfSummaryBean.value()).build()));
    }

    private void initClassroomEvaluation(ItemSpocClassroomEvaluationBinding binding101, ViewHolder holder) {
        binding101.setClassModel(mViewModel);
        binding101.setLifecycleOwner(mActivity);
        setVipLimit(binding101);
    }

    private void setVipLimit(ItemSpocClassroomEvaluationBinding mBinding) {
        //0是体验
        String type = SpUtils.SpUser.getRoleGrade();
        if (TextUtils.isEmpty(type)) {
            mViewModel.getRoleGrade(new CallbackByT<Integer>() {
                @Override
                public void success(Integer o) {
                    // A null grade from the server leaves the row as inflated: no button style
                    // change, no tip change and no click listener is set.
                    if (o != null) {
                        if (o == 0) {
                            intoVipLimitGuide(mBinding);
                        } else {
                            initInClassEvaluation(mBinding);
                        }
                    }
                }

                @Override
                public void fail() {
                    // A failed grade lookup falls back to the full evaluation path, not the guide
                    // path.
                    initInClassEvaluation(mBinding);
                }
            });
        } else {
            // The stored grade is compared as the string "0". Example: a stored "0" goes to the
            // guide, while "1" or any other non-empty value goes to the in-class evaluation.
            if (type.equals(String.valueOf(0))) {
                intoVipLimitGuide(mBinding);
            } else {
                initInClassEvaluation(mBinding);
            }
        }
    }

    private void intoVipLimitGuide(ItemSpocClassroomEvaluationBinding binding101) {
        // Shows the tip strip, which opens the guide screen with roleType 1. The detail button
        // here opens ClassroomEvaluationActivity rather than InClassEvaluationActivity.
        binding101.llVipTip.setVisibility(View.VISIBLE);
        binding101.llVipTip.setOnClickListener(v -> {
            mActivity.startActivity(PreClassDiagnosisAndCorrectionGuideActivity.class, new BundleTool("roleType", 1).build());
        });
        binding101.tvDetail.setOnClickListener(v -> {
            mActivity.startActivity(ClassroomEvaluationActivity.class, new BundleTool(mViewModel.classroomEvaluationBean.value()).build());
        });
    }

    private void initInClassEvaluation(ItemSpocClassroomEvaluationBinding binding101) {
        // Restyles the button with the main color and blue border, hides the tip, and sends the
        // classroom bean as "data2" alongside the evaluation bean.
        binding101.tvDetail.setTextColor(mActivity.getResources().getColor(R.color.res_app_main, null));
        binding101.tvDetail.setBackground(mActivity.getResources().getDrawable(R.drawable.bor_blue_15px, null));
        binding101.llVipTip.setVisibility(View.GONE);
        binding101.tvDetail.setOnClickListener(v -> {
            mActivity.startActivity(InClassEvaluationActivity.class, new BundleTool(mViewModel.classroomEvaluationBean.value()).put("data2", mViewModel.classRoomBean).build());
        });
    }

    private void initSignIn(@NonNull ItemSpocSignInBinding binding, ViewHolder holder) {
        ClassBodyBean model = mViewModel.classBodyBeans.getValue().get(holder.getLayoutPosition());
        binding.setModel(model);
        // A null participation time means the student has not signed in yet, so the
        // not-participated label is shown.
        binding.ivStatus.setImageDrawable(mActivity.getDrawableNew(model.getParticipationTime() == null ? R.mipmap.label_not_canyu : R.mipmap.label_canyuover));
        // The button is shown only while the sign count is zero and the activity is not finished.
        // The explicit hide in the else branch matters because a recycled holder may still show
        // the button from an earlier row.
        if (model.getSignCount() == 0 && !model.isFinish()) {
            binding.tvDetail.setVisibility(View.VISIBLE);
            // getBean resolves the row at the holder's position at click time and passes it in as
            // diff. The gesture branch sends that object, while the other branches use the model
            // captured at bind time.
            binding.tvDetail.setOnClickListener(v -> mViewModel.classBodyBeans.getBean(holder.getLayoutPosition(), diff -> {
                DialogSignInBinding binding1 = DialogSignInBinding.inflate(mActivity.getLayoutInflater());
                BaseDialog dialog = BaseDialog.newInstance(mActivity, binding1.getRoot());
                // Tapping tvOk in the sign-in result dialog closes it.
                dialog.setCancelBtn(new int[]{R.id.tvOk});
                // The sign type is a string code. "1" signs in directly and shows the dialog on
                // success, "2" opens the gesture screen, and "3" starts a QR scan. Any other value
                // does nothing.
                switch (model.getSignType()) {
                    case "1":
                        //普通签到
                        mViewModel.requestSignIn(model, mViewModel.classRoomBean, dialog::show);
                        break;
                    case "2":
                        //手势签到
                        getBaseActivity().startActivity(SignInWithGestureActivity.class, new BundleTool(diff).put("data2", mViewModel.classRoomBean).build());
                        break;
                    case "3":
                        // This cast requires the hosting activity to be a ClassRoomDetailActivity;
                        // another host would throw a ClassCastException here.
                        ClassRoomDetailActivity classRoomDetailActivity = (ClassRoomDetailActivity) getActivity(ClassRoomDetailActivity.class);
                        // The scan callback is registered before the scanner launches below, so
                        // the result is delivered to this row's logic.
                        classRoomDetailActivity.setCallback(result -> {
                            try {
                                if (result != null) {
                                    // An empty scan result returns quietly without a message.
                                    if (TextUtils.isEmpty(result.getContents()))
                                        return;
                                    JSONObject jsonObject = JSONObject.parseObject(result.getContents());
                                    String id = jsonObject.getString("id");
                                    // A missing id is turned into an exception so that it reaches
                                    // the catch below and shows the failure toast. Content that is
                                    // not valid JSON lands there as well.
                                    if (id == null)
                                        throw new NullPointerException();
                                    // Without a title, the sign data is fetched from the server
                                    // for the scanned id, with qrCodeNumber added only when
                                    // present. With a title, the scanned JSON itself is posted.
                                    // Both paths post a SCAN_SIGN_QRCODE_RES event that carries
                                    // the row model as data2.
                                    if (StringUtils.isEmpty(jsonObject.getString("title"))) {
                                        // The host's loading dialog is shown here and is not
                                        // dismissed anywhere in this adapter.
                                        classRoomDetailActivity.mDialog.show();
                                        HttpParams params = new HttpParams();
                                        if (!TextUtils.isEmpty(jsonObject.getString("qrCodeNumber"))) {
                                            params.put("qrCodeNumber", jsonObject.getString("qrCodeNumber"));
                                        }
                                        mViewModel.get("spoc/courseFaceTeachSign/generateData/" + (id), params, new CustomCallBack<JSONObject>() {
                                            @Override
                                            public void success(JSONObject object) {
                                                JSONObject objectData = object.getJSONObject("data");
                                                EventBus.getDefault().post(new BaseEvent() {
                                                    @Override
                                                    protected EventContract getFlag() {
                                                        setData(objectData);
                                                        setData2(model);
                                                        return EventContract.SCAN_SIGN_QRCODE_RES;
                                                    }
                                                });
                                            }
                                        });
                                    } else {
                                        EventBus.getDefault().post(new BaseEvent() {
                                            @Override
                                            protected EventContract getFlag() {
                                                setData(jsonObject);
                                                setData2(model);
                                                return EventContract.SCAN_SIGN_QRCODE_RES;
                                            }
                                        });
                                    }
                                }
                            } catch (Exception e) {
                                ToastUtils.show("签到失败，此二维码不是本课堂的二维码！");
                            }
                        });
                        // The scan options come from UiUtils, and the outcome arrives through the
                        // callback set above.
                        classRoomDetailActivity.getScanOptionsActivityResultLauncher().launch(UiUtils.getScanOptions());
                        break;
                }
            }));
        } else {
            binding.tvDetail.setVisibility(View.GONE);
        }
    }

    private void initQuestion(@NonNull ItemSpocQuestionBinding binding, ViewHolder holder) {
        ClassBodyBean bean = mViewModel.classBodyBeans.getValue().get(holder.getLayoutPosition());
        binding.setModel(bean);
        binding.ivStatus.setImageDrawable(mActivity.getDrawableNew(bean.getParticipationTime() == null ? R.mipmap.label_not_canyu : R.mipmap.label_canyuover));
        // On a successful answer, the question count is set to 1 locally and the status icon is
        // swapped directly, without rebinding the row.
        binding.tvDetail.setOnClickListener(v -> mViewModel.requestAnswer(bean, () -> {
            ToastUtils.show("抢答成功");
            bean.setQuestionCount(1);
            binding.ivStatus.setImageDrawable(mActivity.getDrawableNew(R.mipmap.label_canyuover));
        }));
    }

    private void initDiscussion(@NonNull ItemSpocDiscussionBinding binding, ViewHolder holder) {
        ClassBodyBean bean = mViewModel.classBodyBeans.getValue().get(holder.getLayoutPosition());
        binding.setModel(bean);
        binding.ivStatus.setImageDrawable(mActivity.getDrawableNew(bean.getParticipationTime() == null ? R.mipmap.label_not_canyu : R.mipmap.label_canyuover));
        binding.tvDetail.setOnClickListener(v -> {
            mViewModel.requestDiscussionDetail(bean.getActivityId(), discussionInClassBean -> mActivity.startActivity(DiscussionInClassActivity.class, new BundleTool(discussionInClassBean).build()));
        });
    }

    private void initQuzi(ItemSpocQuziBinding binding, ViewHolder holder) {
        ClassBodyBean bean = mViewModel.classBodyBeans.getValue().get(holder.getLayoutPosition());
        binding.setModel(bean);
        // Quiz and homework rows treat an exam count of zero as not participated.
        binding.ivStatus.setImageDrawable(mActivity.getDrawableNew(bean.getExamCount() == 0 ? R.mipmap.label_not_canyu : R.mipmap.label_canyuover));
        binding.tvDetail.setOnClickListener(v -> {
            // A quiz in state "0" is blocked with a toast. Every other state goes on to
            // requestExamination, which receives the activity it needs.
            if (Objects.equals(bean.getState(), "0")) {
                ToastUtils.show("测验未开始");
                return;
            }
            mViewModel.requestExamination(bean, mActivity);


        });
    }

    private void initHomework(ItemSpocHomeworkBinding binding, ViewHolder holder) {
        ClassBodyBean bean = mViewModel.classBodyBeans.getValue().get(holder.getLayoutPosition());
        binding.setModel(bean);
        binding.ivStatus.setImageDrawable(mActivity.getDrawableNew(bean.getExamCount() == 0 ? R.mipmap.label_not_canyu : R.mipmap.label_canyuover));
        // Type 6 gets the exam wording and every other type bound here (type 5) gets the homework
        // wording. The same choice is made again in the missing-start-time message.
        binding.tvDetail.setText(String.format("进入%s", 6 == bean.getActivityTypeId() ? "考试" : "作业"));
        binding.tvDetail.setOnClickListener(v -> {
            // The archived flag is read from the current list at the holder's click-time position,
            // while the start-time check below uses the bean captured at bind time.
            if ("1".equals(mViewModel.classBodyBeans.value().get(holder.getLayoutPosition()).getIsRecovery())) {
                ToastUtils.show("已归档不允许操作");
                return;
            }
            //如果没有开始时间,禁止操作
            if (bean.getStartTime() == null) {
                // The tip dialog has an empty click handler, so it only informs the user; the row
                // stays blocked until a start time exists.
                UiUtils.showTipsDialog(mActivity, "该" + (6 == bean.getActivityTypeId() ? "考试" : "作业") + "还没有设置开始时间，请联系老师设置时间", (view, dialog) -> {

                });
                return;
            }
            mViewModel.requestExamination(bean, mActivity);

        });
    }

    private void initCourseware(ItemSpocCoursewareBinding binding, ViewHolder holder) {
        ClassBodyBean model = mViewModel.classBodyBeans.getValue().get(holder.getLayoutPosition());
        binding.setModel(model);
        // The "SZJC" cell type replaces the activity status label; other cell types keep the label
        // from the layout.
        if ("SZJC".equals(model.getCellType())) {
            binding.ivActivityStatus.setImageResource(R.mipmap.label_course_digit);
        }
        // Picks the row icon from the type id. Example: 13 shows the upload icon, and type 1 falls
        // to the default courseware icon.
        switch (model.getActivityTypeId()) {
            case 12:
                binding.ivCourseware.setImageResource(R.mipmap.icon_course_digit);
                break;
            case 13:
                binding.ivCourseware.setImageResource(R.mipmap.icon_upload_type);
                break;
            case 14:
                binding.ivCourseware.setImageResource(R.mipmap.icon_resource_type);
                break;
            default:
                binding.ivCourseware.setImageResource(R.mipmap.icon_courseware);
                break;
        }
        binding.tvDetail.setOnClickListener(v -> {

            // With no design id, the resource activity is first saved for the student (device
            // "2"), then the design is fetched by row model. The T variant screen then opens with
            // class ids blanked on both the course bean and the fetched bean.
            if (StringUtils.isEmpty(model.getCourseDesignId())) {
                //设计Id为空时，先创建这个活动
                JSONObject object = new JSONObject();
                object.put("courseId", mViewModel.classRoomBean.getCourseId());
                object.put("courseInfoId", mViewModel.classRoomBean.getCourseInfoId());
                object.put("classId", mViewModel.classRoomBean.getClassId());
                object.put("teachId", model.getTeachId());
                object.put("activityId", model.getActivityId());
                object.put("device", "2");
                // The loading dialog is shown before the save request; its dismissal is not
                // handled here.
                mActivity.mDialog.show();
                mViewModel.post("spoc/courseFaceTeachActivity/save/student/resource", object, new CustomCallBack<JSONObject>() {
                    @Override
                    public void success(JSONObject object) {
                        mViewModel.requestDesignDetail(model, bean -> {
                            //跳转云课堂活动详情设计页面
                            CourseBean courseBean = new CourseBean();
                            courseBean.setClassId("");
                            bean.setClassId("");
                            courseBean.setCourseId(mViewModel.classRoomBean.getCourseId());
                            courseBean.setCourseInfoId(mViewModel.classRoomBean.getCourseInfoId());
                            mActivity.startActivity(CoursewareDetailSpocActivityT.class, new BundleTool(bean).put("data2", courseBean).build());
                        });
                    }
                });

                return;
            }
            // With an existing design id, the design is fetched by that id and the screen opens
            // with the classroom's class id kept, plus the row model as "data3".
            mViewModel.requestDesignDetail(model.getCourseDesignId(), bean -> {
                CourseBean courseBean = new CourseBean();
                courseBean.setClassId(mViewModel.classRoomBean.getClassId());
                courseBean.setCourseId(mViewModel.classRoomBean.getCourseId());
                courseBean.setCourseInfoId(mViewModel.classRoomBean.getCourseInfoId());
                mActivity.startActivity(CoursewareDetailSpocActivity.class, new BundleTool(bean).put("data2", courseBean).put("data3", model).build());
            });
        });
    }

    /**
     * Call this before questionnaire or voting rows can be tapped; until then their taps fetch
     * data but open nothing.
     */
    public void setIntentLauncher(ActivityResultLauncher<Intent> launcher) {
        this.launcher = launcher;
    }
}
