/*
 * Shows a classroom's activities as RecyclerView rows, one layout per activity type, and wires
 * each row's detail button to the matching screen or request. The list lives in
 * QuickClassBodyModel.classBodyBeans: the adapter diffs each list it publishes, and reads it for
 * the count, the view types and each row's ClassBodyBean. getItemViewType returns the raw
 * activityTypeId, and onCreateViewHolder and onBindViewHolder each switch on those same numbers,
 * so the two switches must stay in step. Rows also share view-model state: curType is copied onto
 * beans, and classRoomBean is passed on to started screens. The sign-in row uses acModel.signId
 * and acModel.ts to hold a scanned QR sign-in until the next bind.
 */
package com.obnelia.study.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.journeyapps.barcodescanner.ScanIntentResult;
import com.obnelia.study.R;
import com.obnelia.study.activity.BrainStormStudentAnswerActivity;
import com.obnelia.study.activity.ClassroomEvaluationQuickActivity;
import com.obnelia.study.activity.CoursewareDetailSpocActivityQuick;
import com.obnelia.study.activity.DiscussionInClassActivity;
import com.obnelia.study.activity.GroupPKStudentJoinActivity;
import com.obnelia.study.activity.LearningProcessActivity;
import com.obnelia.study.activity.QuestionnaireSurveyActivity;
import com.obnelia.study.activity.SelfSummaryActivity;
import com.obnelia.study.activity.SignInWithGestureActivity;
import com.obnelia.study.activity.SpocVotingActivity;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.base.ResultManager;
import com.obnelia.study.bean.ClassBodyBean;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.ClassroomEvaluationBean;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.bean.QuestionnaireSurveyDetaileBean;
import com.obnelia.study.bean.StudentVotingDetaileInfoBean;
import com.obnelia.study.databinding.DialogSignInBinding;
import com.obnelia.study.databinding.ItemErrorLoadRapidLessonBinding;
import com.obnelia.study.databinding.ItemSpocBrainstormRapidLessonBinding;
import com.obnelia.study.databinding.ItemSpocClassroomEvaluationRapidLessonBinding;
import com.obnelia.study.databinding.ItemSpocCoursewareRapidLessonBinding;
import com.obnelia.study.databinding.ItemSpocDiscussionRapidLessonBinding;
import com.obnelia.study.databinding.ItemSpocGroupPkRapidLessonBinding;
import com.obnelia.study.databinding.ItemSpocHomeworkExamRapidLessonBinding;
import com.obnelia.study.databinding.ItemSpocLearningProcessRapidLessonBinding;
import com.obnelia.study.databinding.ItemSpocQuestionRapidLessonBinding;
import com.obnelia.study.databinding.ItemSpocQuestionnaireSurveyRapidLessonBinding;
import com.obnelia.study.databinding.ItemSpocQuziRapidLessonBinding;
import com.obnelia.study.databinding.ItemSpocSelfSummaryRapidLessonBinding;
import com.obnelia.study.databinding.ItemSpocSignInRapidLessonBinding;
import com.obnelia.study.databinding.ItemSpocVotingRapidLessonBinding;
import com.obnelia.study.dialog.BaseDialog;
import com.obnelia.study.model.QuickClassBodyModel;
import com.obnelia.study.repository.SZJCQuickRepository;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.DateUtils;
import com.obnelia.study.tools.SZJCTools;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.CallbackByT;

import java.util.Objects;

/**
 * mViewModel and mActivity are inherited from BaseRecyclerViewAdapter2; every bind method reads
 * its row data through mViewModel and starts screens or dialogs through mActivity.
 */
public class QuickClassroomAdapter extends BaseRecyclerViewAdapter2<QuickClassBodyModel> {
    public QuickClassroomAdapter(QuickClassBodyModel mViewModel) {
        super(mViewModel);
    }

    @Override
    protected void setDataListener() {
        // Each list the model publishes goes to initDiff, which uses areItemsTheSame below to
        // match old and new rows.
        mViewModel.classBodyBeans.observeForever(classBodyBeans -> initDiff(classBodyBeans));
    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff oldItem, T newItem) {
        // Rows count as the same item when their activityIds are equal; because this uses
        // Objects.equals, two rows with null ids also match.
        return Objects.equals(((ClassBodyBean) oldItem).getActivityId(), ((ClassBodyBean) newItem).getActivityId());
    }

    @Override
    public int getItemCount() {
        // The count comes from the model's current list, so that list must be non-null whenever
        // the RecyclerView asks for it.
        return mViewModel.classBodyBeans.value().size();
    }

    @Override
    public int getItemViewType(int position) {
        // The activityTypeId is the view type as is, with no mapping. For example, a bean with
        // type 13 gets the courseware layout here and initCourseware in onBindViewHolder.
        int activityTypeId = mViewModel.classBodyBeans.value().get(position).getActivityTypeId();
        return activityTypeId;
    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup parent, BaseActivity<ViewBinding, QuickClassBodyModel> trainActivity, int viewType) {

        // Several ids share one layout: 1/12/13/14, 5/6, 15/101 and 16/102. Any id not listed gets
        // the error layout, which the bind switch has no case for, so it is shown as inflated.
        switch (viewType){

            case 1:
            case 12:
            case 13:
            case 14:
                return ItemSpocCoursewareRapidLessonBinding.inflate(mActivity.getLayoutInflater(),parent,false);
            case 2:
                return ItemSpocSignInRapidLessonBinding.inflate(mActivity.getLayoutInflater(),parent,false);
            case 3://抢答
                return ItemSpocQuestionRapidLessonBinding.inflate(mActivity.getLayoutInflater(),parent,false);
            case 4:
                return ItemSpocDiscussionRapidLessonBinding.inflate(mActivity.getLayoutInflater(),parent,false);
            case 5:
            case 6:
                return ItemSpocHomeworkExamRapidLessonBinding.inflate(mActivity.getLayoutInflater(),parent,false);
            case 7:
                return ItemSpocQuziRapidLessonBinding.inflate(mActivity.getLayoutInflater(),parent,false);
            case 8:
                return ItemSpocQuestionnaireSurveyRapidLessonBinding.inflate(mActivity.getLayoutInflater(),parent,false);
            case 9:
                return ItemSpocBrainstormRapidLessonBinding.inflate(mActivity.getLayoutInflater(),parent,false);
            case 10:
                return ItemSpocGroupPkRapidLessonBinding.inflate(mActivity.getLayoutInflater(),parent,false);
            case 11:
                return ItemSpocVotingRapidLessonBinding.inflate(mActivity.getLayoutInflater(),parent,false);
            case 15:
            case 101:
                return ItemSpocClassroomEvaluationRapidLessonBinding.inflate(mActivity.getLayoutInflater(),parent,false);


            case 16:
            case 102:
                return ItemSpocSelfSummaryRapidLessonBinding.inflate(mActivity.getLayoutInflater(),parent,false);
            case 103:
                return ItemSpocLearningProcessRapidLessonBinding.inflate(mActivity.getLayoutInflater(),parent,false);
            default:
                return ItemErrorLoadRapidLessonBinding.inflate(mActivity.getLayoutInflater(),parent,false);
        }

    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        // Each branch casts holder.mBinding to the binding that onCreateViewHolder made for the
        // same id. Adding a type to one switch but not the other either leaves the row unbound or
        // makes this cast throw ClassCastException.
        switch (holder.getItemViewType()){
            case 1:
            case 12:
            case 13:
            case 14:
                initCourseware((ItemSpocCoursewareRapidLessonBinding) holder.mBinding,holder);
                break;
            case 2:
                initSignIn((ItemSpocSignInRapidLessonBinding) holder.mBinding,holder);
                break;
            case 3:
                initQuestion((ItemSpocQuestionRapidLessonBinding) holder.mBinding,holder);
                break;
            case 4:
                initDiscussion((ItemSpocDiscussionRapidLessonBinding) holder.mBinding, holder);
                break;
            case 6:
            case 5:
                initHomework((ItemSpocHomeworkExamRapidLessonBinding) holder.mBinding, holder);
                break;
            case 7:
                initQuzi((ItemSpocQuziRapidLessonBinding) holder.mBinding, holder);
                break;
            case 8:
                initQuestionnaireSurvey((ItemSpocQuestionnaireSurveyRapidLessonBinding) holder.mBinding, holder);
                break;
            case 9:
                initBrainStorm((ItemSpocBrainstormRapidLessonBinding) holder.mBinding, holder);
                break;
            case 10:
                initGroupPK((ItemSpocGroupPkRapidLessonBinding) holder.mBinding, holder);
                break;
            case 11:
                initVoting((ItemSpocVotingRapidLessonBinding) holder.mBinding, holder);
                break;
            case 15:
            case 101:
                initClassroomEvaluation((ItemSpocClassroomEvaluationRapidLessonBinding) holder.mBinding, holder);
                break;


            case 16:
            case 102:
                initSelfSummary((ItemSpocSelfSummaryRapidLessonBinding) holder.mBinding, holder);
                break;
            case 103:
                initLearningProcess((ItemSpocLearningProcessRapidLessonBinding) holder.mBinding, holder);
                break;

        }
    }

    /**
     * The status icon depends on whether participationNum is above zero. The detail button opens
     * GroupPKStudentJoinActivity with the row bean and classRoomBean under "data2".
     */
    private void initGroupPK(ItemSpocGroupPkRapidLessonBinding mBinding, ViewHolder holder) {
        ClassBodyBean model = mViewModel.classBodyBeans.getValue().get(holder.getLayoutPosition());
        // curType is copied onto the bean before setModel, so layout expressions bound to the
        // model can read it.
        model.curType = mViewModel.curType;
        mBinding.setModel(model);
        if (model.getparticipationNum() > 0) {
            mBinding.ivStatus.setImageResource(R.mipmap.label_canyuover);
        } else {
            mBinding.ivStatus.setImageResource(R.mipmap.label_not_canyu);
        }
        mBinding.tvScoreValue.setText(String.valueOf(model.getScore()));
        mBinding.tvDetail.setOnClickListener(v -> {
            // The "groupId" extra is added only when the bean has a non-empty group id; otherwise
            // the bundle has no such key at all.
            if (!StringUtils.isEmpty(model.getGroupId())) {
                mActivity.startActivity(GroupPKStudentJoinActivity.class, new BundleTool(model).put("groupId", model.getGroupId()).put("data2", mViewModel.classRoomBean).build());
            } else {
                mActivity.startActivity(GroupPKStudentJoinActivity.class, new BundleTool(model).put("data2", mViewModel.classRoomBean).build());
            }
        });
    }

    /**
     * The row shows the participation icon and score. A click first asks the view model for the
     * brainstorm detail by activityId, then opens the answer screen with that result and the row's
     * participation count.
     */
    private void initBrainStorm(ItemSpocBrainstormRapidLessonBinding mBinding, ViewHolder holder) {//头脑风暴
        ClassBodyBean model = mViewModel.classBodyBeans.getValue().get(holder.getLayoutPosition());
        model.curType = mViewModel.curType;
        mBinding.setModel(model);
        if (model.getparticipationNum() > 0) {
            mBinding.ivStatus.setImageResource(R.mipmap.label_canyuover);
        } else {
            mBinding.ivStatus.setImageResource(R.mipmap.label_not_canyu);
        }
        mBinding.tvScoreValue.setText(String.valueOf(model.getScore()));
        mBinding.tvDetail.setOnClickListener(v -> {
            mViewModel.requestBrainStormDetail(model.getActivityId(), brainStormInfoBean -> {
                mActivity.startActivity(BrainStormStudentAnswerActivity.class, new BundleTool(brainStormInfoBean).put("participationCount", model.getParticipationNum()).build());
            });
        });


    }

    /**
     * Same pattern as voting, but the status icon is set as the view background rather than as its
     * image. The bundle carries the row bean, the fetched survey detail as "data2" and the
     * classroom as "data3".
     */
    private void initQuestionnaireSurvey(ItemSpocQuestionnaireSurveyRapidLessonBinding mBinding, ViewHolder holder) {
        ClassBodyBean model = mViewModel.classBodyBeans.getValue().get(holder.getLayoutPosition());
        model.curType = mViewModel.curType;
        // classRoomBean is read once at bind time, so the click passes on the room object held
        // when the row was bound.
        ClassRoomBean courseBean = mViewModel.classRoomBean;
        mBinding.setModel(model);
        if (model.getparticipationNum() > 0) {
            mBinding.ivStatus.setBackgroundResource(R.mipmap.label_canyuover);
        } else {
            mBinding.ivStatus.setBackgroundResource(R.mipmap.label_not_canyu);
        }
        mBinding.tvDetail.setOnClickListener(v -> {
            mViewModel.requestQuestionnaireSurveyDetaile(model.getActivityId(), new CallbackByT<QuestionnaireSurveyDetaileBean>() {
                @Override
                public void success(QuestionnaireSurveyDetaileBean questionnaireSurveyDetaileBean) {
                    Intent intent = new Intent(mActivity, QuestionnaireSurveyActivity.class);
                    intent.putExtras(new BundleTool(model).put("data2", questionnaireSurveyDetaileBean).put("data3", courseBean).build());
                    mActivity.startActivity(intent);
                }
            });

        });
    }

    /**
     * A click fetches the vote detail for this activityId and only then opens SpocVotingActivity.
     * The screen gets the row bean, the detail as "data2" and the classroom as "data3".
     */
    private void initVoting(ItemSpocVotingRapidLessonBinding mBinding, ViewHolder holder) {
        ClassBodyBean model = mViewModel.classBodyBeans.getValue().get(holder.getLayoutPosition());
        model.curType = mViewModel.curType;
        ClassRoomBean courseBean = mViewModel.classRoomBean;
        mBinding.setModel(model);
        if (model.getparticipationNum() > 0) {
            mBinding.ivStatus.setImageResource(R.mipmap.label_canyuover);
        } else {
            mBinding.ivStatus.setImageResource(R.mipmap.label_not_canyu);
        }
        mBinding.tvDetail.setOnClickListener(v -> {
            mViewModel.requestVoteDetaile(model.getActivityId(), new CallbackByT<StudentVotingDetaileInfoBean>() {
                @Override
                public void success(StudentVotingDetaileInfoBean votingDetaileInfoBean) {
                    Intent intent = new Intent(mActivity, SpocVotingActivity.class);
                    intent.putExtras(new BundleTool(model).put("data2", votingDetaileInfoBean).put("data3", courseBean).build());
                    mActivity.startActivity(intent);
                }
            });

        });
    }

    /**
     * Only the button is wired here, and no row bean is read. The learning-process screen gets the
     * classroom id as its bundle payload.
     */
    private void initLearningProcess(ItemSpocLearningProcessRapidLessonBinding mBinding, ViewHolder holder) {
        mBinding.tvDetail.setOnClickListener(v -> {
            mActivity.startActivity(LearningProcessActivity.class, new BundleTool(mViewModel.classRoomBean.getId()).build());
        });
    }

    /**
     * This row binds the view model itself rather than a ClassBodyBean, and it requests the
     * self-summary again every time it is bound. An empty content shows the not-summarised flag
     * and hides the score. Any content shows the done flag and the score, and a null score is
     * shown as "0".
     */
    private void initSelfSummary(ItemSpocSelfSummaryRapidLessonBinding mBinding, ViewHolder holder) {//班级自评
        mBinding.setClassModel(mViewModel);
        // The lifecycle owner lets the data-binding layout observe the view model's observable
        // fields, such as selfSummaryBean set below.
        mBinding.setLifecycleOwner(mActivity);
        mViewModel.requestSelfSummary(new CallbackByT<ClassroomEvaluationBean>() {
            @Override
            public void success(ClassroomEvaluationBean bean) {
                mViewModel.selfSummaryBean.setValue(bean);
                // A null result is still stored in selfSummaryBean, but the flag and score views
                // keep whatever state they already had, which may come from a recycled row.
                if (bean != null) {
                    if (TextUtils.isEmpty(bean.getContent())) {
                        mBinding.ivRemarkFlag.setImageResource(R.mipmap.label_not_zongjie);
                        mBinding.tvScoreLabel.setVisibility(View.GONE);
                        mBinding.tvScoreValue.setVisibility(View.GONE);
                    } else {
                        mBinding.ivRemarkFlag.setImageResource(R.mipmap.label_canyuover);
                        mBinding.tvScoreLabel.setVisibility(View.VISIBLE);
                        mBinding.tvScoreValue.setVisibility(View.VISIBLE);
                        if (bean.getScore() != null) {
                            mBinding.tvScoreValue.setText(String.valueOf(bean.getScore()));
                        } else {
                            mBinding.tvScoreValue.setText("0");
                        }
                    }
                }
            }
        });
        // The activity's progress dialog covers the fresh fetch. In success it is dismissed and
        // the newly fetched bean is passed to SelfSummaryActivity.
        mBinding.tvDetail.setOnClickListener(view -> {
            mActivity.mDialog.show();
            mViewModel.requestSelfSummary(new CallbackByT<ClassroomEvaluationBean>() {
                @Override
                public void success(ClassroomEvaluationBean bean) {
                    mActivity.mDialog.dismiss();
                    mActivity.startActivity(SelfSummaryActivity.class, new BundleTool(bean).build());
                }
            });
        });
    }

    /**
     * Works like initSelfSummary with its own flag icon, and the evaluation is requested again on
     * each bind. Each bind also resets the detail button's colour and border and hides the VIP
     * tip.
     */
    private void initClassroomEvaluation(ItemSpocClassroomEvaluationRapidLessonBinding mBinding, ViewHolder holder) {//班级评价
        mBinding.setClassModel(mViewModel);
        mBinding.setLifecycleOwner(mActivity);
        mBinding.tvDetail.setTextColor(mActivity.getResources().getColor(R.color.res_app_main, null));
        mBinding.tvDetail.setBackground(mActivity.getDrawableNew(R.drawable.bor_blue_15px));
        mBinding.llVipTip.setVisibility(View.GONE);

        mViewModel.requestClassroomEvaluation(new CallbackByT<ClassroomEvaluationBean>() {
            @Override
            public void success(ClassroomEvaluationBean bean) {
                mViewModel.classroomEvaluationBean.setValue(bean);
                if (bean != null) {
                    if (TextUtils.isEmpty(bean.getContent())) {
                        mBinding.ivRemarkFlag.setImageResource(R.mipmap.label_not_pingjia);
                        mBinding.tvScoreLabel.setVisibility(View.GONE);
                        mBinding.tvScoreValue.setVisibility(View.GONE);
                    } else {
                        mBinding.ivRemarkFlag.setImageResource(R.mipmap.label_canyuover);
                        mBinding.tvScoreLabel.setVisibility(View.VISIBLE);
                        mBinding.tvScoreValue.setVisibility(View.VISIBLE);
                        if (bean.getScore() != null) {
                            mBinding.tvScoreValue.setText(String.valueOf(bean.getScore()));
                        } else {
                            mBinding.tvScoreValue.setText("0");
                        }
                    }
                }
            }
        });
        mBinding.tvDetail.setOnClickListener(view -> {
            mActivity.mDialog.show();
            mViewModel.requestClassroomEvaluation(new CallbackByT<ClassroomEvaluationBean>() {
                @Override
                public void success(ClassroomEvaluationBean bean) {
                    mActivity.mDialog.dismiss();
                    // The bundle payload is read from classroomEvaluationBean, not taken from the
                    // bean this callback receives. classRoomBean goes along as "data2".
                    mActivity.startActivity(ClassroomEvaluationQuickActivity.class, new BundleTool(mViewModel.classroomEvaluationBean.value()).put("data2", mViewModel.classRoomBean).build());
                }
            });

        });
    }

    /**
     * The status icon shows participation whenever participationTime is set. The detail button and
     * its handlers exist only while the row has no sign-ins and the activity is not finished.
     */
    private void initSignIn(ItemSpocSignInRapidLessonBinding mBinding, ViewHolder viewHolder) {//课程签到

        ClassBodyBean bean = mViewModel.classBodyBeans.getValue().get(viewHolder.getLayoutPosition());
        mBinding.setModel(bean);
        mBinding.ivStatus.setImageDrawable(mActivity.getDrawableNew(bean.getParticipationTime() == null ? R.mipmap.label_not_canyu : R.mipmap.label_canyuover));
        // For example, signCount 1 hides the button whether or not the activity is finished;
        // signCount 0 with isFinish false shows and wires it.
        if (bean.getSignCount() != 0 || bean.isFinish()) {
            mBinding.tvDetail.setVisibility(View.GONE);
        } else {
            mBinding.tvDetail.setVisibility(View.VISIBLE);
            // A new result dialog is built on every bind. Both the pending-QR path and the sign-in
            // type "1" path show it after a successful request.
            DialogSignInBinding binding = DialogSignInBinding.inflate(mActivity.getLayoutInflater());
            BaseDialog dialog = BaseDialog.newInstance(mActivity, binding.getRoot());
            dialog.setCancelBtn(R.id.tvOk);
            // A scanned QR code left a pending sign-in; submit it now
            if (mViewModel.acModel.signId != null) {
                String pendingSignId = mViewModel.acModel.signId;
                mViewModel.acModel.signId = null;
                // ts is the timeStamp that the scan callback stored along with signId, and teachId
                // comes from the row bound now.
                mViewModel.requestQRCodeSignIn(pendingSignId, bean.getTeachId(), mViewModel.acModel.ts, () -> {
                    // The bean is looked up by the row's adapter position when the request
                    // returns. signId is cleared before the request is sent, so later binds do
                    // not submit it again. After the update the count is non-zero, so the
                    // rebound row hides the button.
                    mViewModel.classBodyBeans.getBean(viewHolder.getAdapterPosition(), ClassBodyBean.class, new CallbackByT<ClassBodyBean>() {
                        @Override
                        public void success(ClassBodyBean bean) {
                            mViewModel.acModel.signId = null;
                            bean.setSignCount(bean.getSignCount() + 1);
                            bean.setParticipationTime(DateUtils.getDateTimeFormatYYYYMMddHHmmss());
                            mViewModel.classBodyBeans.update();
                        }
                    });
                    // The dialog is shown right after the row lookup is queued; it does not wait
                    // for the getBean callback.
                    dialog.show();
                });
            }

            mBinding.tvDetail.setOnClickListener(view -> {
                // The row is fetched by its current layout position, but the switch reads signType
                // from the bean captured at bind time. res is only used by the gesture branch.
                mViewModel.classBodyBeans.getBean(viewHolder.getLayoutPosition(), res -> {
                    switch (bean.getSignType()) {
                        case "1"://普通签到
                            // Type "1" submits directly. On success the bean at the row's current
                            // adapter position gets one more sign-in and the current time, and
                            // update() republishes the list, so the rebound row hides the button.
                            mViewModel.requestSignIn(bean, mViewModel.classRoomBean, new Callback() {
                                @Override
                                public void success() {
                                    mViewModel.classBodyBeans.getBean(viewHolder.getAdapterPosition(), ClassBodyBean.class, new CallbackByT<ClassBodyBean>() {
                                        @Override
                                        public void success(ClassBodyBean bean) {
                                            bean.setSignCount(bean.getSignCount() + 1);
                                            bean.setParticipationTime(DateUtils.getDateTimeFormatYYYYMMddHHmmss());
                                            mViewModel.classBodyBeans.update();
                                        }
                                    });
                                    dialog.show();
                                }
                            });
                            break;
                        case "2"://手势签到
                            // Gesture sign-in happens in another screen; no count or time is
                            // updated here.
                            getBaseActivity().startActivity(SignInWithGestureActivity.class, new BundleTool(res).put("data2", mViewModel.classRoomBean).build());
                            break;
                        case "3"://二维码签到
                            // Type "3" only resolves the scanned code. The scan must return JSON
                            // text with "id" and "qrCodeNumber"; the sign detail's "timeStamp" and
                            // "id" are then stored in acModel. The sign-in itself is sent by the
                            // pending block above, on the next bind of a sign-in row whose button
                            // is visible.
                            ResultManager.startActivity(mActivity,UiUtils.getScanOptions().createScanIntent(mActivity)).observe(mActivity,result ->{
                                try {
                                    ScanIntentResult scanResult = ScanIntentResult.parseActivityResult(result.getResultCode(), result.getData());
                                    // A cancelled scan, or one with empty contents, ends here with
                                    // no message.
                                    if (scanResult == null) {
                                        return;
                                    }
                                    String contents = scanResult.getContents();
                                    if (TextUtils.isEmpty(contents)) {
                                        return;
                                    }
                                    JSONObject jsonObject = JSONObject.parseObject(contents);
                                    mViewModel.requestSignDetail(jsonObject.getString("id"), jsonObject.getString("qrCodeNumber"), signDetail -> {
                                        mViewModel.acModel.ts = signDetail.getString("timeStamp");
                                        mViewModel.acModel.signId = signDetail.getString("id");
                                    });
                                } catch (Exception e) {
                                    // Reached when the scanned text cannot be parsed as JSON or
                                    // another step inside the try block throws.
                                    ToastUtils.show("签到失败，此二维码不是本课堂的二维码！");
                                }
                            });

                            break;
                        default:
                            break;
                    }
                });

            });
        }

    }

    /**
     * Every click sends a request. On success the captured bean gets questionCount 1 and the
     * current time, and this binding's icon is switched directly; the list is not republished.
     */
    private void initQuestion(ItemSpocQuestionRapidLessonBinding mBinding, ViewHolder holder) {//抢答
        ClassBodyBean bean = mViewModel.classBodyBeans.getValue().get(holder.getLayoutPosition());
        mBinding.setModel(bean);
        mBinding.ivStatus.setImageDrawable(mActivity.getDrawableNew(bean.getParticipationTime() == null ? R.mipmap.label_not_canyu : R.mipmap.label_canyuover));
        mBinding.tvDetail.setOnClickListener(view -> {
            mViewModel.requestAnswer(bean, () -> {
                ToastUtils.show("抢答成功");
                bean.setQuestionCount(1);
                bean.setParticipationTime(DateUtils.getDateTimeFormatYYYYMMddHHmmss());
                mBinding.ivStatus.setImageDrawable(mActivity.getDrawableNew(R.mipmap.label_canyuover));
            });
        });
    }

    /**
     * A click fetches the discussion detail by activityId, and the result is the only payload
     * passed to DiscussionInClassActivity.
     */
    private void initDiscussion(ItemSpocDiscussionRapidLessonBinding mBinding, ViewHolder holder) {
        ClassBodyBean bean = mViewModel.classBodyBeans.getValue().get(holder.getLayoutPosition());
        mBinding.setModel(bean);
        mBinding.ivStatus.setImageDrawable(mActivity.getDrawableNew(bean.getParticipationTime() == null ? R.mipmap.label_not_canyu : R.mipmap.label_canyuover));
        mBinding.tvDetail.setOnClickListener(view -> {
            mViewModel.requestDiscussionDetail(bean.getActivityId(), discussionInClassBean -> {
                mActivity.startActivity(DiscussionInClassActivity.class, new BundleTool(discussionInClassBean).build());
            });
        });
    }

    /**
     * The icon shows participation once examCount is non-zero. State "0" blocks the click with a
     * toast; any other state, null included, goes to requestExamination.
     */
    private void initQuzi(ItemSpocQuziRapidLessonBinding mBinding, ViewHolder holder) {//随堂测验
        ClassBodyBean bean = mViewModel.classBodyBeans.getValue().get(holder.getLayoutPosition());
        mBinding.setModel(bean);
        mBinding.ivStatus.setImageDrawable(mActivity.getDrawableNew(bean.getExamCount() == 0 ? R.mipmap.label_not_canyu : R.mipmap.label_canyuover));
        mBinding.tvDetail.setOnClickListener(view -> {
            if (Objects.equals(bean.getState(), "0")){
                ToastUtils.show("测验未开始");
                return;
            }
            mViewModel.requestExamination(bean,mActivity);
        });
    }

    /**
     * Types 6 and 5 share this layout; type 6 gets the exam icon and wording, and any other type
     * gets the task ones.
     */
    private void initHomework(ItemSpocHomeworkExamRapidLessonBinding mBinding, ViewHolder holder) {
        ClassBodyBean bean = mViewModel.classBodyBeans.getValue().get(holder.getLayoutPosition());
        mBinding.setModel(bean);
        if (bean.getActivityTypeId() == 6) {
            mBinding.ivType.setImageResource(R.mipmap.icon_exam);
        } else {
            mBinding.ivType.setImageResource(R.mipmap.icon_task_2);
        }
        // For example, type 6 shows "进入考试" and type 5 shows "进入作业".
        mBinding.tvDetail.setText(String.format("进入%s", bean.getActivityTypeId() == 6 ? "考试" : "作业"));
        //设置分数及是否参与
        mBinding.getRoot().post(() -> {
            // This block runs later on the main thread, posted to the row's root view, and uses
            // the bean captured at bind time. When examTypeId is "2" the button is always hidden,
            // and the score views are shown unless unStart() is true.
            if ("2".equals(bean.getExamTypeId())||"2".equals(bean.getExamTypeId())){
                mBinding.tvDetail.setVisibility(View.GONE);
                if (bean.unStart()) {
                    mBinding.tvScoreLabel2.setVisibility(View.GONE);
                    mBinding.tvScoreLabel.setVisibility(View.GONE);
                    mBinding.tvScore.setVisibility(View.GONE);
                } else {
                    mBinding.tvScoreLabel2.setVisibility(View.VISIBLE);
                    mBinding.tvScoreLabel.setVisibility(View.VISIBLE);
                    mBinding.tvScore.setVisibility(View.VISIBLE);
                }
            } else {
                // For example, a finished bean with a null state hides the button, while a
                // finished bean with state "1" keeps it visible.
                if (bean.isFinish() && bean.getState() == null) {
                    mBinding.tvDetail.setVisibility(View.GONE);
                } else {
                    mBinding.tvDetail.setVisibility(View.VISIBLE);
                }
            }


            if (bean.getExamCount() == 0) {
                mBinding.ivStatus.setImageResource(R.mipmap.label_not_canyu);
            } else {
                mBinding.ivStatus.setImageResource(R.mipmap.label_canyuover);
            }


            // Type 5 gets the task icon and every other type the exam icon, the same choice made
            // before the post.
            if (bean.getActivityTypeId() == 5) {
                mBinding.ivType.setImageResource(R.mipmap.icon_task_2);
            } else {
                mBinding.ivType.setImageResource(R.mipmap.icon_exam);
            }

        });
        mBinding.tvDetail.setOnClickListener(view -> {
            // The archive check reads the bean at the row's current layout position, not the
            // captured one; "1" stops the click with a toast.
            if ("1".equals(mViewModel.classBodyBeans.value().get(holder.getLayoutPosition()).getIsRecovery())) {
                ToastUtils.show("已归档不允许操作");
                return;
            }
            // A missing start time only shows a tips dialog whose button does nothing more.
            // Otherwise the captured bean goes to requestExamination.
            if (bean.getStartTime() == null) {
                UiUtils.showTipsDialog(mActivity, "该" + (bean.getActivityTypeId() == 6 ? "考试" : "作业") + "还没有设置开始时间，请联系老师设置时间", (v, dialog) -> {
                });
            } else {
                mViewModel.requestExamination(bean, mActivity);
            }
        });
    }

    /**
     * Types 1, 12, 13 and 14 share this layout; the type picks the icon, how progress is shown and
     * where a click leads.
     */
    private void initCourseware(ItemSpocCoursewareRapidLessonBinding mBinding, ViewHolder holder) {
        ClassBodyBean bean = mViewModel.classBodyBeans.getValue().get(holder.getLayoutPosition());
        mBinding.setModel(bean);
        // There is no default case, so another type keeps the icon the layout or a recycled row
        // already holds.
        switch (bean.getActivityTypeId()) {
            case 1:
                mBinding.ivType.setImageResource(R.mipmap.icon_courseware);
                break;
            case 12:
                mBinding.ivType.setImageResource(R.mipmap.icon_course_digit);
                break;
            case 14:
                mBinding.ivType.setImageResource(R.mipmap.icon_resource_type);
                break;
            case 13:
                mBinding.ivType.setImageResource(R.mipmap.icon_upload_type);
                break;
        }
        // Progress is hidden for an empty fileType and for these kinds, and shown otherwise.
        String fileType = bean.getFileType();
        // A null or empty fileType, or any listed value, hides all three progress views; any other
        // value shows them.
        if (StringUtils.isEmpty(bean.getFileType()) || "文件夹".equals(fileType)
                || "作业".equals(fileType)
                || "考试".equals(fileType)
                || "压缩包".equals(fileType)
                || "其它".equals(fileType)
                || "其他".equals(fileType)
                || "源文件".equals(fileType)
                || "讨论".equals(fileType)) {
            mBinding.tvLearningProgress.setVisibility(View.GONE);
            mBinding.pb.setVisibility(View.GONE);
            mBinding.tvProgressValue.setVisibility(View.GONE);
        } else {
            mBinding.tvLearningProgress.setVisibility(View.VISIBLE);
            mBinding.pb.setVisibility(View.VISIBLE);
            mBinding.tvProgressValue.setVisibility(View.VISIBLE);
        }

        // Type 12 shows only all or nothing: a speed of -1 means 0%, and any other speed shows
        // full progress. For example, speed 0 shows "已学100%" and speed -1 shows "0%".
        if (12 == bean.getActivityTypeId()) {
            mBinding.ivActivityStatus.setImageResource(R.mipmap.label_course_digit);
            if (bean.getSpeed() != -1) {
                mBinding.pb.setProgress(100);
                mBinding.tvProgressValue.setText("已学100%");
            } else {
                mBinding.pb.setProgress(0);
                mBinding.tvProgressValue.setText("0%");
            }
        } else {
            // For other types, speed 40 shows "已学40%" and -1 shows "已学0%". setProgress receives -1
            // as is, and ProgressBar clamps it to its minimum.
            mBinding.tvProgressValue.setText("已学" + (bean.getSpeed() == -1 ? "0" : bean.getSpeed()) + "%");
            mBinding.pb.setProgress(bean.getSpeed());
        }
        mBinding.tvDetail.setOnClickListener(v -> {
            if (12 == bean.getActivityTypeId()) {
                // The dialog is dismissed in both fail and success.
                mActivity.mDialog.show();
                // Type 12 fetches the design detail, then hands the book to SZJCTools.goSZJC with
                // a SZJCQuickRepository built on this view model.
                mViewModel.requestDesignDetailQuick(bean, detailBean -> {
                    // Only the class, course and course-info ids are copied from classRoomBean
                    // into the fresh CourseBean, and the detail bean is given the same class id.
                    CourseBean courseBean = new CourseBean();
                    courseBean.setClassId(mViewModel.classRoomBean.getClassId());
                    courseBean.setCourseId(mViewModel.classRoomBean.getCourseId());
                    courseBean.setCourseInfoId(mViewModel.classRoomBean.getCourseInfoId());
                    detailBean.setClassId(courseBean.getClassId());
                    // bookContent must be JSON text with "bookId" and "bookName"; text that is not
                    // JSON throws here inside the callback.
                    JSONObject jsonObject = JSONObject.parseObject(bean.getBookContent());
                    SZJCTools.goSZJC(jsonObject.getString("bookId"), jsonObject.getString("bookName"), bean, detailBean, courseBean, new SZJCQuickRepository(mViewModel), new Callback() {

                        @Override
                        public void fail() {
                            // The interface's default fail runs before the dialog is dismissed.
                            Callback.super.fail();
                            mActivity.mDialog.dismiss();
                        }

                        @Override
                        public void success() {
                            mActivity.mDialog.dismiss();
                        }
                    });
                });
            } else {
                // Other types show no progress dialog. CoursewareDetailSpocActivityQuick gets the
                // detail, the built CourseBean as "data2" and the row bean as "data3".
                mViewModel.requestDesignDetailQuick(bean, detailBean -> {
                    CourseBean courseBean = new CourseBean();
                    courseBean.setClassId(mViewModel.classRoomBean.getClassId());
                    courseBean.setCourseId(mViewModel.classRoomBean.getCourseId());
                    courseBean.setCourseInfoId(mViewModel.classRoomBean.getCourseInfoId());
                    detailBean.setClassId(courseBean.getClassId());
                    mActivity.startActivity(CoursewareDetailSpocActivityQuick.class, new BundleTool(detailBean).put("data2", courseBean).put("data3", bean).build());
                });
            }

        });

    }
}
