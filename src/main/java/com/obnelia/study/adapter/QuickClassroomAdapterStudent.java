/*
 * Binds the student's list of classroom activity records to item layouts and turns each item's
 * detail button into the matching request or screen. Every record's activity type id serves as the
 * view type, so one integer picks the layout in onCreateViewHolder and the binding method in
 * onBindViewHolder; unmapped ids get an error layout and no binding. setDataListener hands every
 * new classBodyBeans list to initDiff, and areItemsTheSame matches records by activity id. Each
 * init method reads its record by holder position, sets a participation badge and wires the button
 * to a model request whose callback starts a screen through mActivity. The model's classRoomBean,
 * curType, signId and ts are shared across all items, and sign-in both reads and writes signId and
 * ts.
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
import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.base.ResultManager;
import com.obnelia.study.bean.ClassBodyBean;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.ClassroomEvaluationBean;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.bean.QuestionnaireSurveyDetaileBean;
import com.obnelia.study.bean.StudentVotingDetaileInfoBean;
import com.obnelia.study.common.EventContract;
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

import org.greenrobot.eventbus.EventBus;

/**
 * Student-side adapter over QuickClassBodyModel. The mViewModel and mActivity fields it uses are
 * inherited from the base class, and every binding method depends on both.
 */
public class QuickClassroomAdapterStudent extends BaseRecyclerViewAdapter2<QuickClassBodyModel> {
    /**
     * The model becomes the adapter's data source; the base class takes it from here.
     */
    public QuickClassroomAdapterStudent(QuickClassBodyModel dataSource) {
        super(dataSource);
    }

    @Override
    protected void setDataListener() {
        // initDiff is registered as an observer of classBodyBeans, so each list published through
        // it, including the ones that update() republishes after a sign-in, reaches initDiff. The
        // observer is never removed in this class.
        mViewModel.classBodyBeans.observeForever(this::initDiff);
    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff oldItem, T newItem) {
        // Records count as the same item when their activity ids are equal. Objects.equals also
        // treats two null ids as equal. Both casts assume every item in the list is a
        // ClassBodyBean.
        return Objects.equals(((ClassBodyBean) oldItem).getActivityId(), ((ClassBodyBean) newItem).getActivityId());
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the current list, so the list must already be non-null
        // before the first layout.
        return mViewModel.classBodyBeans.value().size();
    }

    @Override
    public int getItemViewType(int position) {
        // The raw activity type id becomes the view type. For example, a record with type 6 gets
        // the homework/exam layout and, later, initHomework.
        return mViewModel.classBodyBeans.value().get(position).getActivityTypeId();
    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup parent, BaseActivity<ViewBinding,QuickClassBodyModel> mBaseActivity, int viewType) {
        // Several type ids share one layout: 1, 12, 13 and 14 share courseware; 5 and 6 share
        // homework/exam; 15 and 101 share evaluation; 16 and 102 share self-summary. Any other id,
        // such as 0 or 17, gets the error layout. Every branch inflates with attachToParent false
        // because the list attaches the view itself.
        ViewBinding binding = null;
        switch (viewType) {
            case 1:
            case 12:
            case 13:
            case 14:
                binding = ItemSpocCoursewareRapidLessonBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                break;
            case 2:
                binding = ItemSpocSignInRapidLessonBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                break;
            case 3:
                binding = ItemSpocQuestionRapidLessonBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                break;
            case 4:
                binding = ItemSpocDiscussionRapidLessonBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                break;
            case 5:
            case 6:
                binding = ItemSpocHomeworkExamRapidLessonBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                break;
            case 7:
                binding = ItemSpocQuziRapidLessonBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                break;
            case 8:
                binding = ItemSpocQuestionnaireSurveyRapidLessonBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                break;
            case 9:
                binding = ItemSpocBrainstormRapidLessonBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                break;
            case 10:
                binding = ItemSpocGroupPkRapidLessonBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                break;
            case 11:
                binding = ItemSpocVotingRapidLessonBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                break;
            case 15:
            case 101:
                binding = ItemSpocClassroomEvaluationRapidLessonBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                break;
            case 16:
            case 102:
                binding = ItemSpocSelfSummaryRapidLessonBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                break;
            case 103:
                binding = ItemSpocLearningProcessRapidLessonBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                break;
            default:
                binding = ItemErrorLoadRapidLessonBinding.inflate(mActivity.getLayoutInflater(), parent, false);
                break;
        }
        return binding;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        // This switch must mirror the one in onCreateViewHolder, because each cast assumes the
        // binding class that branch inflated. A type that reaches the default layout matches no
        // case here and is left unbound.
        switch (holder.getItemViewType()) {
            case 1:
            case 12:
            case 13:
            case 14:
                initCourseware((ItemSpocCoursewareRapidLessonBinding)holder.mBinding,holder);
                break;
            case 2:
                initSignIn((ItemSpocSignInRapidLessonBinding)holder.mBinding,holder);
                break;
            case 3:
                initQuestion((ItemSpocQuestionRapidLessonBinding)holder.mBinding,holder);
                break;
            case 4:
                initDiscussion((ItemSpocDiscussionRapidLessonBinding)holder.mBinding,holder);
                break;
            case 5:
            case 6:
                initHomework((ItemSpocHomeworkExamRapidLessonBinding)holder.mBinding,holder);
                break;
            case 7:
                initQuzi((ItemSpocQuziRapidLessonBinding)holder.mBinding,holder);
                break;
            case 8:
                initQuestionnaireSurvey((ItemSpocQuestionnaireSurveyRapidLessonBinding)holder.mBinding,holder);
                break;
            case 9:
                initBrainStorm((ItemSpocBrainstormRapidLessonBinding)holder.mBinding,holder);
                break;
            case 10:
                initGroupPK((ItemSpocGroupPkRapidLessonBinding)holder.mBinding,holder);
                break;
            case 11:
                initVoting((ItemSpocVotingRapidLessonBinding)holder.mBinding,holder);
                break;
            case 15:
            case 101:
                initClassroomEvaluation((ItemSpocClassroomEvaluationRapidLessonBinding)holder.mBinding,holder);
                break;
            case 16:
            case 102:
                initSelfSummary((ItemSpocSelfSummaryRapidLessonBinding)holder.mBinding,holder);
                break;
            case 103:
                initLearningProcess((ItemSpocLearningProcessRapidLessonBinding)holder.mBinding,holder);
                break;
        }
    }

    /**
     * The model's curType is copied onto the record before setModel, so the layout binding sees
     * it. The badge shows participation when getparticipationNum is above zero.
     */
    private void initGroupPK(ItemSpocGroupPkRapidLessonBinding binding, ViewHolder holder) {
        ClassBodyBean bean = mViewModel.classBodyBeans.getValue().get(holder.getLayoutPosition());
        bean.curType = mViewModel.curType;
        binding.setModel(bean);
        if (bean.getparticipationNum() > 0){
            binding.ivStatus.setImageResource(R.mipmap.label_canyuover);
        }else {
            binding.ivStatus.setImageResource(R.mipmap.label_not_canyu);
        }
        binding.tvScoreValue.setText(String.valueOf(bean.getScore()));
        // groupId is put into the bundle only when it is non-empty. Otherwise the join screen
        // receives just the record and the classroom bean.
        binding.tvDetail.setOnClickListener(view -> {
            if (!StringUtils.isEmpty(bean.getGroupId())) {
                mActivity.startActivity(GroupPKStudentJoinActivity.class, new BundleTool(bean).put("groupId", bean.getGroupId()).put("data2",mViewModel.classRoomBean).build());
            } else {
                mActivity.startActivity(GroupPKStudentJoinActivity.class, new BundleTool(bean).put("data2",mViewModel.classRoomBean).build());
            }
        });

    }

    /**
     * Same badge and score setup as group PK. The detail button first fetches the brainstorm
     * detail, then opens the answer screen with that result and the record's participation count.
     */
    private void initBrainStorm(ItemSpocBrainstormRapidLessonBinding binding, ViewHolder holder) {
        ClassBodyBean bean = mViewModel.classBodyBeans.getValue().get(holder.getLayoutPosition());
        bean.curType = mViewModel.curType;
        binding.setModel(bean);
        if (bean.getparticipationNum() > 0){
            binding.ivStatus.setImageResource(R.mipmap.label_canyuover);
        }else {
            binding.ivStatus.setImageResource(R.mipmap.label_not_canyu);
        }
        binding.tvScoreValue.setText(String.valueOf(bean.getScore()));
        binding.tvDetail.setOnClickListener(view -> mViewModel.requestBrainStormDetail(bean.getActivityId(), brainStormInfoBean -> mActivity.startActivity(BrainStormStudentAnswerActivity.class, new BundleTool(brainStormInfoBean).put("participationCount" ,bean.getParticipationNum()).build())));
    }

    /**
     * classRoomBean is read into a local at bind time, so the click callback passes that reference
     * rather than whatever mViewModel.classRoomBean holds when the click happens. This badge is
     * set as a background, whereas the other item types use an image.
     */
    private void initQuestionnaireSurvey(ItemSpocQuestionnaireSurveyRapidLessonBinding binding, ViewHolder holder) {
        ClassBodyBean model = mViewModel.classBodyBeans.getValue().get(holder.getLayoutPosition());
        model.curType = mViewModel.curType;
        ClassRoomBean classRoomBean = mViewModel.classRoomBean;
        binding.setModel(model);
        if (model.getparticipationNum() > 0){
            binding.ivStatus.setBackgroundResource(R.mipmap.label_canyuover);
        }else {
            binding.ivStatus.setBackgroundResource(R.mipmap.label_not_canyu);
        }
        binding.tvDetail.setOnClickListener(view -> {
            // The survey screen opens only from the success callback, with the record, the fetched
            // detail as data2 and the classroom as data3.
            mViewModel.requestQuestionnaireSurveyDetaile(model.getActivityId(), new CallbackByT<QuestionnaireSurveyDetaileBean>() {
                @Override
                public void success(QuestionnaireSurveyDetaileBean bean2) {
                    Intent intent = new Intent(mActivity,QuestionnaireSurveyActivity.class);
                    intent.putExtras(new BundleTool(model).put("data2" ,bean2).put("data3",classRoomBean).build());
                    mActivity.startActivity(intent);
                }
            });
        });
    }

    /**
     * Follows the same pattern as the questionnaire item: the badge comes from the participation
     * count, the classroom is captured at bind time, and the vote detail is fetched before the
     * voting screen opens.
     */
    private void initVoting(ItemSpocVotingRapidLessonBinding binding, ViewHolder holder) {
        ClassBodyBean model = mViewModel.classBodyBeans.getValue().get(holder.getLayoutPosition());
        model.curType = mViewModel.curType;
        ClassRoomBean classRoomBean = mViewModel.classRoomBean;
        binding.setModel(model);
        if (model.getparticipationNum() > 0){
            binding.ivStatus.setImageResource(R.mipmap.label_canyuover);
        }else {
            binding.ivStatus.setImageResource(R.mipmap.label_not_canyu);
        }
        binding.tvDetail.setOnClickListener(view -> mViewModel.requestVoteDetaile(model.getActivityId(), new CallbackByT<StudentVotingDetaileInfoBean>() {
            @Override
            public void success(StudentVotingDetaileInfoBean bean2) {
                Intent intent = new Intent(mActivity, SpocVotingActivity.class);
                intent.putExtras(new BundleTool(model).put("data2" ,bean2).put("data3",classRoomBean).build());
                mActivity.startActivity(intent);
            }
        }));

    }

    /**
     * This item binds no record data. The click reads the classroom id at click time and passes it
     * as the screen's bundle.
     */
    private void initLearningProcess(ItemSpocLearningProcessRapidLessonBinding binding, ViewHolder holder) {
        binding.tvDetail.setOnClickListener(view -> mActivity.startActivity(LearningProcessActivity.class, new BundleTool(mViewModel.classRoomBean.getId()).build()));
    }

    /**
     * This item is tied to the classroom, not to its list record: the layout binds the whole view
     * model and gets mActivity as lifecycle owner so it can follow model data. The summary is
     * requested again on every bind.
     */
    private void initSelfSummary(ItemSpocSelfSummaryRapidLessonBinding mBinding, ViewHolder holder) {
        mBinding.setClassModel(mViewModel);
        mBinding.setLifecycleOwner(mActivity);
        mViewModel.requestSelfSummary(new CallbackByT<ClassroomEvaluationBean>() {
            @Override
            public void success(ClassroomEvaluationBean bean) {
                // The result is stored on the model before any check, so a null bean still
                // overwrites selfSummaryBean. After that, a null bean leaves the views as they
                // were.
                mViewModel.selfSummaryBean.setValue(bean);
                if (bean !=null){
                    // Empty content means no summary yet, so the score views are hidden. Otherwise
                    // they are shown, and a null score displays as 0.
                    if (TextUtils.isEmpty(bean.getContent())){
                        mBinding.ivRemarkFlag.setImageResource(R.mipmap.label_not_zongjie);
                        mBinding.tvScoreLabel.setVisibility(View.GONE);
                        mBinding.tvScoreValue.setVisibility(View.GONE);
                    }else {
                        mBinding.ivRemarkFlag.setImageResource(R.mipmap.label_canyuover);
                        mBinding.tvScoreLabel.setVisibility(View.VISIBLE);
                        mBinding.tvScoreValue.setVisibility(View.VISIBLE);
                        if (bean.getScore() !=null){
                            mBinding.tvScoreValue.setText(String.valueOf(bean.getScore()));
                        }else {
                            mBinding.tvScoreValue.setText("0");
                        }
                    }
                }
            }
        });
        // A click requests the summary again behind the loading dialog and opens the summary
        // screen with that fresh bean. The dialog is dismissed only in the success path shown
        // here.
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
     * Same structure as the self-summary item. It also styles the detail button, hides llVipTip
     * and stores its result in classroomEvaluationBean.
     */
    private void initClassroomEvaluation(ItemSpocClassroomEvaluationRapidLessonBinding mBinding, ViewHolder holder) {
        mBinding.setClassModel(mViewModel);
        mBinding.setLifecycleOwner(mActivity);
        mBinding.tvDetail.setTextColor(mActivity.getResources().getColor(R.color.res_app_main,null));
        mBinding.tvDetail.setBackground(mActivity.getDrawableNew(R.drawable.bor_blue_15px));
        mBinding.llVipTip.setVisibility(View.GONE);
        // The result of this bind-time request is what the click below forwards, because the click
        // reads classroomEvaluationBean.value() instead of the bean passed to its own callback.
        mViewModel.requestClassroomEvaluation(new CallbackByT<ClassroomEvaluationBean>() {
            @Override
            public void success(ClassroomEvaluationBean bean) {
                mViewModel.classroomEvaluationBean.setValue(bean);
                // A null bean leaves the views untouched. Empty content hides the score views, and
                // a null score shows 0.
                if (bean !=null){
                    if (TextUtils.isEmpty(bean.getContent())){
                        mBinding.ivRemarkFlag.setImageResource(R.mipmap.label_not_pingjia);
                        mBinding.tvScoreLabel.setVisibility(View.GONE);
                        mBinding.tvScoreValue.setVisibility(View.GONE);
                    }else {
                        mBinding.ivRemarkFlag.setImageResource(R.mipmap.label_canyuover);
                        mBinding.tvScoreLabel.setVisibility(View.VISIBLE);
                        mBinding.tvScoreValue.setVisibility(View.VISIBLE);
                        if (bean.getScore() !=null){
                            mBinding.tvScoreValue.setText(String.valueOf(bean.getScore()));
                        }else {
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
                    // The screen gets the stored evaluation value as its record and the classroom
                    // as data2.
                    mActivity.startActivity(ClassroomEvaluationQuickActivity.class, new BundleTool(mViewModel.classroomEvaluationBean.value()).put("data2",mViewModel.classRoomBean).build());
                }
            });
        });
    }

    //签到
    private void initSignIn(ItemSpocSignInRapidLessonBinding binding, ViewHolder viewHolder) {
        // The badge depends only on whether participationTime is null.
        ClassBodyBean bean = mViewModel.classBodyBeans.getValue().get(viewHolder.getLayoutPosition());
        binding.setModel(bean);
        binding.ivStatus.setImageDrawable(mActivity.getDrawableNew(bean.getParticipationTime() == null ? R.mipmap.label_not_canyu : R.mipmap.label_canyuover));
        // The detail button is shown and wired only when the student has not signed in (signCount
        // 0) and the activity is not finished. In every other case it is hidden in the else
        // branch.
        if (bean.getSignCount() == 0 && !bean.isFinish()) {
            binding.tvDetail.setVisibility(View.VISIBLE);
            // A fresh confirmation dialog is built on each bind and closes from its tvOk button.
            // Every sign-in path below shows it on success.
            DialogSignInBinding binding1 = DialogSignInBinding.inflate(mActivity.getLayoutInflater());
            BaseDialog dialog = BaseDialog.newInstance(mActivity,binding1.getRoot());
            dialog.setCancelBtn(new int[]{R.id.tvOk});
            // Resumes a pending QR sign-in. When signId, stored earlier by the scan path, equals
            // this row's activity id, the sign-in request is sent again using the stored ts.
            if (!TextUtils.isEmpty(mViewModel.signId) && Objects.equals(bean.getActivityId(), mViewModel.signId)) {
                mViewModel.requestQRCodeSignIn(mViewModel.signId, bean.getTeachId(), mViewModel.ts, () -> {
                    // The record is looked up by getAdapterPosition at callback time, which
                    // reflects the row's current place in the list. signId is cleared here, so the
                    // next bind does not repeat the request, and update() republishes the list
                    // with the raised count and the time stamp.
                    mViewModel.classBodyBeans.getBean(viewHolder.getAdapterPosition(), ClassBodyBean.class, new CallbackByT<ClassBodyBean>() {
                        @Override
                        public void success(ClassBodyBean bean) {
                            mViewModel.signId = null;
                            bean.setSignCount(bean.getSignCount() + 1);
                            bean.setParticipationTime(DateUtils.getDateTimeFormatYYYYMMddHHmmss());
                            mViewModel.classBodyBeans.update();
                        }
                    });
                    dialog.show();

                });
            }
            // On click, the record at the holder's current layout position is fetched and the
            // branch is chosen by the string signType: "1" signs in directly, "2" opens the
            // gesture screen, "3" scans a QR code, and any other value does nothing.
            binding.tvDetail.setOnClickListener(view -> mViewModel.classBodyBeans.getBean(viewHolder.getLayoutPosition(),diff->{
                switch (bean.getSignType()) {
                    case "1":
                        mViewModel.requestSignIn(bean,mViewModel.classRoomBean, new Callback() {
                            @Override
                            public void success() {
                                // After a direct sign-in succeeds, the count is raised by one,
                                // participationTime is stamped, and update() pushes the change so
                                // the badge and button are rebound.
                                mViewModel.classBodyBeans.getBean(viewHolder.getAdapterPosition(),ClassBodyBean.class,new CallbackByT<ClassBodyBean>() {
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
                    case "2":
                        // The gesture screen gets the fetched record and the classroom. Any count
                        // update for this path happens outside this adapter.
                        getBaseActivity().startActivity(SignInWithGestureActivity.class,new BundleTool(diff).put("data2",mViewModel.classRoomBean).build());
                        break;
                    case "3":
                        // The scan screen is launched through ResultManager, and its result is
                        // observed with mActivity as the owner.
                        ResultManager.startActivity(mActivity, UiUtils.getScanOptions().createScanIntent(mActivity)).observe(mActivity, result -> {
                            try {
                                ScanIntentResult scanResult = ScanIntentResult.parseActivityResult(result.getResultCode(), result.getData());
                                // A null result or empty contents, as when the scan is abandoned,
                                // returns without any message.
                                if (scanResult == null || TextUtils.isEmpty(scanResult.getContents())) {
                                    return;
                                }
                                // The scanned text must be JSON carrying id and qrCodeNumber. Text
                                // that is not JSON throws, and the catch below shows the toast
                                // meant for a QR code from another classroom.
                                JSONObject object = JSONObject.parseObject(scanResult.getContents());
                                mViewModel.requestSignDetail(object.getString("id"), object.getString("qrCodeNumber"), signDetail -> {
                                    // ts and signId are stored before the QR sign-in request.
                                    // These are the fields the bind-time branch above checks. This
                                    // path itself does not clear signId; only that branch does.
                                    mViewModel.ts = signDetail.getString("timeStamp");
                                    mViewModel.signId = signDetail.getString("id");
                                    mViewModel.requestQRCodeSignIn(signDetail.getString("id"), signDetail.getString("teachId"), signDetail.getString("timeStamp"), () -> {
                                        // An anonymous event with flag UPDATA_CLASSROOM_LIST_INFO
                                        // is posted on the default bus so that other subscribers
                                        // can refresh classroom data.
                                        EventBus.getDefault().post(new BaseEvent() {
                                            @Override
                                            protected EventContract getFlag() {
                                                return EventContract.UPDATA_CLASSROOM_LIST_INFO;
                                            }
                                        });
                                        // As in the other paths, the record is fetched by its
                                        // adapter position at the time the callback runs.
                                        mViewModel.classBodyBeans.getBean(viewHolder.getAdapterPosition(), ClassBodyBean.class, currentBean -> {
                                            // The sign count is incremented and the
                                            // participation time stamped.
                                            currentBean.setSignCount(currentBean.getSignCount() + 1);
                                            currentBean.setParticipationTime(DateUtils.getDateTimeFormatYYYYMMddHHmmss());
                                            mViewModel.classBodyBeans.update();
                                        });
                                        dialog.show();
                                    });


                                });
                            } catch (Exception e) {
                                ToastUtils.show("签到失败，此二维码不是本课堂的二维码！");
                            }
                        });
                        break;
                    default:
                        break;
                }
            }));
        } else {
            binding.tvDetail.setVisibility(View.GONE);
        }
    }

    //抢答
    private void initQuestion(ItemSpocQuestionRapidLessonBinding binding, ViewHolder holder) {
        // A quick-answer item, where the badge depends on whether participationTime is null.
        ClassBodyBean bean = mViewModel.classBodyBeans.getValue().get(holder.getLayoutPosition());
        binding.setModel(bean);
        binding.ivStatus.setImageDrawable(mActivity.getDrawableNew(bean.getParticipationTime() == null ? R.mipmap.label_not_canyu : R.mipmap.label_canyuover));
        // On success the record is changed in place and the badge is set directly. update() is not
        // called, so the list is not republished; the new values appear on the next bind of that
        // record.
        binding.tvDetail.setOnClickListener(view -> mViewModel.requestAnswer(bean, new Callback() {
            @Override
            public void success() {
                ToastUtils.show("抢答成功");
                bean.setQuestionCount(1);
                bean.setParticipationTime(DateUtils.getDateTimeFormatYYYYMMddHHmmss());
                binding.ivStatus.setImageDrawable(mActivity.getDrawableNew(R.mipmap.label_canyuover));
            }
        }));
    }

    //讨论
    private void initDiscussion(ItemSpocDiscussionRapidLessonBinding binding, ViewHolder holder) {
        // Same badge rule. The discussion detail is fetched first and then passed to the
        // discussion screen.
        ClassBodyBean bean = mViewModel.classBodyBeans.getValue().get(holder.getLayoutPosition());
        binding.setModel(bean);
        binding.ivStatus.setImageDrawable(mActivity.getDrawableNew(bean.getParticipationTime() == null ? R.mipmap.label_not_canyu : R.mipmap.label_canyuover));
        binding.tvDetail.setOnClickListener(view -> mViewModel.requestDiscussionDetail(bean.getActivityId(), discussionInClassBean -> mActivity.startActivity(DiscussionInClassActivity.class,new BundleTool(discussionInClassBean).build())));
    }


    //测验
    private void initQuzi(ItemSpocQuziRapidLessonBinding binding, ViewHolder holder) {
        // For quizzes the badge depends on examCount, not participationTime.
        ClassBodyBean bean = mViewModel.classBodyBeans.getValue().get(holder.getLayoutPosition());
        binding.setModel(bean);
        binding.ivStatus.setImageDrawable(mActivity.getDrawableNew(bean.getExamCount() == 0 ? R.mipmap.label_not_canyu : R.mipmap.label_canyuover));
        // State "0" blocks entry with a not-started toast. Any other state, including null, goes
        // to requestExamination with the activity.
        binding.tvDetail.setOnClickListener(view -> {
            if (Objects.equals(bean.getState(), "0")) {
                ToastUtils.show("测验未开始");
                return;
            }
            mViewModel.requestExamination(bean, mActivity);
        });

    }

    //作业、考试
    private void initHomework(ItemSpocHomeworkExamRapidLessonBinding binding, ViewHolder holder) {
        // Shared by homework (type 5) and exams (type 6). The icon and the button text come from
        // that type; for example, type 6 gives the exam icon and a label built from 考试.
        ClassBodyBean bean = mViewModel.classBodyBeans.getValue().get(holder.getLayoutPosition());
        binding.setModel(bean);
        if (6 == bean.getActivityTypeId()) {
            binding.ivType.setImageResource(R.mipmap.icon_exam);
        } else {
            binding.ivType.setImageResource(R.mipmap.icon_task_2);
        }
        binding.tvDetail.setText(String.format("进入%s", 6 == bean.getActivityTypeId() ? "考试" : "作业"));
        // These steps are posted to the root view's queue, so they run after this bind returns
        // rather than during it.
        binding.getRoot().post(() -> {
            // For examTypeId "2" the button is always hidden, and the score views show only when
            // the record has started.
            if (("2".equals(bean.getExamTypeId()) || "2".equals(bean.getExamTypeId()))) {
                binding.tvDetail.setVisibility(View.GONE);
                if (bean.unStart()) {
                    binding.tvScoreLabel2.setVisibility(View.GONE);
                    binding.tvScoreLabel.setVisibility(View.GONE);
                    binding.tvScore.setVisibility(View.GONE);
                } else {
                    binding.tvScoreLabel2.setVisibility(View.VISIBLE);
                    binding.tvScoreLabel.setVisibility(View.VISIBLE);
                    binding.tvScore.setVisibility(View.VISIBLE);
                }
            } else {
                // For other exam types the button is hidden only when the record is finished and
                // its state is null.
                if (bean.isFinish() && bean.getState() == null) {
                    binding.tvDetail.setVisibility(View.GONE);
                } else {
                    binding.tvDetail.setVisibility(View.VISIBLE);
                }

            }

            // As with quizzes, an examCount of zero shows the not-participated badge.
            if (bean.getExamCount() == 0) {
                binding.ivStatus.setImageResource(R.mipmap.label_not_canyu);
            } else {
                binding.ivStatus.setImageResource(R.mipmap.label_canyuover);
            }
            // The type icon is set again here, with 5 giving the task icon and any other type the
            // exam icon.
            if (bean.getActivityTypeId() == 5) {
                binding.ivType.setImageResource(R.mipmap.icon_task_2);
            } else {
                binding.ivType.setImageResource(R.mipmap.icon_exam);
            }
        });
        binding.tvDetail.setOnClickListener(view -> {
            // The archive flag is read from the record at the holder's current position at click
            // time, not from the bean captured at bind. A value of "1" blocks the action with a
            // toast.
            if ("1".equals(mViewModel.classBodyBeans.value().get(holder.getLayoutPosition()).getIsRecovery())) {
                ToastUtils.show("已归档不允许操作");
                return;
            }
            // A missing start time opens a tips dialog whose handler does nothing, and no request
            // is made.
            if (bean.getStartTime() == null) {
                UiUtils.showTipsDialog(mActivity, "该" + (6 == bean.getActivityTypeId() ? "考试" : "作业") + "还没有设置开始时间，请联系老师设置时间", (v, d) -> {
                });
                return;
            }
            mViewModel.requestExamination(bean, mActivity);
        });
    }

    //课件
    private void initCourseware(ItemSpocCoursewareRapidLessonBinding binding, ViewHolder holder) {
        // Serves types 1, 12, 13 and 14. The icon comes from the type, and any other type keeps
        // the layout's default icon.
        ClassBodyBean bean = mViewModel.classBodyBeans.getValue().get(holder.getLayoutPosition());
        binding.setModel(bean);
        switch (bean.getActivityTypeId()) {
            case 1:
                binding.ivType.setImageResource(R.mipmap.icon_courseware);
                break;
            case 12:
                binding.ivType.setImageResource(R.mipmap.icon_course_digit);
                break;
            case 13:
                binding.ivType.setImageResource(R.mipmap.icon_upload_type);
                break;
            case 14:
                binding.ivType.setImageResource(R.mipmap.icon_resource_type);
                break;
            default:
                break;
        }
        String fileType = bean.getFileType();
        //===========================================================
        //文件类型为空或为以下类型时不显示进度相关的信息
        //===========================================================
        if (StringUtils.isEmpty(bean.getFileType()) || "文件夹".equals(fileType) || "作业".equals(fileType) || "考试".equals(fileType) || "压缩包".equals(fileType) || "其它".equals(fileType) || "其他".equals(fileType) || "源文件".equals(fileType) || "讨论".equals(fileType)) {
            binding.tvLearningProgress.setVisibility(View.GONE);
            binding.pb.setVisibility(View.GONE);
            binding.tvProgressValue.setVisibility(View.GONE);
        }
        // For type 12 progress is all or nothing: any speed other than -1 counts as fully learned.
        // For example, speed 30 shows 已学100% and a full bar.
        if (12 == bean.getActivityTypeId()) {
            binding.ivActivityStatus.setImageResource(R.mipmap.label_course_digit);
            if (bean.getSpeed() != -1) {
                binding.pb.setProgress(100);
                binding.tvProgressValue.setText("已学100%");
            } else {
                binding.pb.setProgress(0);
                binding.tvProgressValue.setText("0%");
            }
        } else {
            // Other types show the raw speed, with -1 shown as 0 in the text. For example, speed
            // 45 gives 已学45% and bar progress 45.
            binding.tvProgressValue.setText("已学" + (bean.getSpeed() == -1 ? "0" : bean.getSpeed()) + "%");
            binding.pb.setProgress(bean.getSpeed());
        }
        // Both branches first request the design detail for the record and build a CourseBean from
        // the classroom's class, course and course-info ids.
        binding.tvDetail.setOnClickListener(view -> {
            if (12 == bean.getActivityTypeId()) {
                // The loading dialog is dismissed in both the fail and success callbacks below.
                mActivity.mDialog.show();
                mViewModel.requestDesignDetailQuick(bean, detailBean -> {
                    CourseBean courseBean = new CourseBean();
                    courseBean.setClassId(mViewModel.classRoomBean.getClassId());
                    courseBean.setCourseId(mViewModel.classRoomBean.getCourseId());
                    courseBean.setCourseInfoId(mViewModel.classRoomBean.getCourseInfoId());
                    // The fetched detail is given the same class id as the CourseBean before it is
                    // passed on.
                    detailBean.setClassId(courseBean.getClassId());
                    // bookContent must be JSON with bookId and bookName. These values and a
                    // SZJCQuickRepository over the view model are handed to SZJCTools.goSZJC.
                    JSONObject object = JSONObject.parseObject(bean.getBookContent());
                    SZJCTools.goSZJC(object.getString("bookId"), object.getString("bookName"), bean, detailBean, courseBean,new SZJCQuickRepository(mViewModel),new Callback(){
                        @Override
                        public void fail() {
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
                // Types other than 12 open the courseware detail screen with the detail, the
                // CourseBean as data2 and the list record as data3.
                mViewModel.requestDesignDetailQuick(bean, detailBean -> {
                    CourseBean courseBean = new CourseBean();
                    courseBean.setClassId(mViewModel.classRoomBean.getClassId());
                    courseBean.setCourseId(mViewModel.classRoomBean.getCourseId());
                    courseBean.setCourseInfoId(mViewModel.classRoomBean.getCourseInfoId());
                    detailBean.setClassId(courseBean.getClassId());
                    mActivity.startActivity(CoursewareDetailSpocActivityQuick.class, new BundleTool(detailBean).put("data2",courseBean).put("data3",bean).build());
                });

            }
        });
    }
}
