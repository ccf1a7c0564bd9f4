/*
 * Shows the details of a homework, quiz or exam before the user starts it, and routes the start
 * button to the matching answering screen. setUpData reads the HomeworkBean passed in the intent
 * and refreshes it from one of two detail requests, chosen by the file exam type. Each detail
 * callback then loads the answer records. An observer on those records sets the start button's
 * visibility by type. The click handler first runs check(), then picks a target by question
 * setting method and type id. Every route except the type id "4" path finishes this screen at
 * once.
 */
package com.obnelia.study.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.adapter.AnswerRecordAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.bean.TaskDigitalRecordIdInfo;
import com.obnelia.study.databinding.ActivityInformationConfirmationBinding;
import com.obnelia.study.dictionary.ExamHomeWorkType;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.model.InformationConfirmationActivityModel;
import com.obnelia.study.repository.SZJCQuickRepository;
import com.obnelia.study.repository.SZJCRepository;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.SZJCTools;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.CallbackByT;

import java.util.Date;
import java.util.Objects;

/**
 * 类  描  述:  SPOC作业信息确认
 */
public class InformationConfirmationSpocActivity extends BaseActivity<ActivityInformationConfirmationBinding, InformationConfirmationActivityModel> {
    /**
     * Takes the shared view model from the provider, so the adapter and the callbacks below all
     * work on the same homeworkBean and record list.
     */
    @Override
    protected InformationConfirmationActivityModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(InformationConfirmationActivityModel.class);
    }

    @Override
    protected ActivityInformationConfirmationBinding setViewBinding() {
        return ActivityInformationConfirmationBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        // Needs mViewModel.homeworkBean to be non-null here, since the title is built from its
        // exam type view.
        setTitle(mBinding.title, mViewModel.homeworkBean.getExamTypeView() + "详情", true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);

        mBinding.rvRecord.setLayoutManager(new LinearLayoutManager(this));
        AnswerRecordAdapter adapter = new AnswerRecordAdapter(mViewModel.generalAnswerRecordBeans, mViewModel);
        adapter.setHomeworkBean(mViewModel.homeworkBean);
        mBinding.rvRecord.setAdapter(adapter);

        mViewModel.generalAnswerRecordBeans.observe(this, generalAnswerRecordBeans -> {
            // The record panel is hidden only for a non-null, empty list; a null list leaves it
            // visible.
            mBinding.clRecord.setVisibility(generalAnswerRecordBeans != null && generalAnswerRecordBeans.size() == 0 ? View.GONE : View.VISIBLE);
            // Types 1 and 2 get the homework rules and type 3 the quiz rules; any other type
            // leaves the button as it is.
            switch (mViewModel.homeworkBean.getType()) {
                case 1:
                case 2:
                    initHomeWord();
                    break;
                case 3:
                    initQuiz();
                    break;
            }
        });

        mBinding.tvCandidateName.setText(SpUtils.SpUser.getUserInfo().getNickName());
        // Teachers are shown their job number and everyone else their school number.
        String ksh = SpUtils.SpUser.isTeacher() ? SpUtils.SpUser.getUserInfo().getJobNo() : SpUtils.SpUser.getUserInfo().getSchoolNumber();
        mBinding.tvAdmissionTicketNumber.setText(ksh);


        // Returning here means the start button never gets a click listener.
        if (mViewModel.homeworkBean.getEndTime() == null) {
            ToastUtils.show("考试结束时间获取失败，请联系老师");
            return;
        }

        if (new Date().after(mViewModel.homeworkBean.getEndTime())) {
            mBinding.tvContinue.setVisibility(View.GONE);
        }

        mBinding.tvContinue.setOnClickListener(v -> {
            if (check()) {
                // The question setting method is tested first, so "3" there opens the document
                // screen whatever the type id is.
                if ("3".equals(mViewModel.homeworkBean.getQuestionSettingMethod())) {
                    startActivity(DocumentJobsActivity.class, new BundleTool(mViewModel.homeworkBean).put("eventType", 1022).build());
                    finish();
                } else if ("3".equals(mViewModel.homeworkBean.getTypeId())) {
                    startActivity(StudentsAnswerTheAttachedAssignmentsActivity.class, new BundleTool(mViewModel.homeworkBean).build());
                    finish();
                } else if ("4".equals(mViewModel.homeworkBean.getTypeId())) {
                    // Type id "4" needs an authorisation check, then a digital record id, before
                    // the exam can open.
                    mViewModel.requestSZJCIsAuth(mViewModel.homeworkBean.getBookName(), "2", "1", errorMsg -> {
                        // A non-empty error message means the check failed, so the record id is
                        // never requested.
                        if (!TextUtils.isEmpty(errorMsg)) {
                            ToastUtils.show(errorMsg);
                            return;
                        }
                        mViewModel.requestGetTaskDigitalRecordId(new CustomCallBack<TaskDigitalRecordIdInfo>() {
                            @Override
                            public void success(TaskDigitalRecordIdInfo digitalRecordIdInfo) {

                                mDialog.show();
                                // isQuick picks the repository passed to the exam launcher. The
                                // dialog stays up until the launcher's callback dismisses it and
                                // closes this screen.
                                SZJCTools.goSZJCExam(mViewModel.homeworkBean, digitalRecordIdInfo.getId(), mViewModel.homeworkBean.isQuick ? new SZJCQuickRepository(mViewModel) : new SZJCRepository(mViewModel), () -> {
                                    mDialog.dismiss();
                                    finish(); //关闭当前页面
                                });
                            }
                        });
                    });
                } else {
                    startActivity(HomeworkAnswerH5SpocActivity.class, new BundleTool(mViewModel.homeworkBean).build());
                    finish();
                }
            }

        });
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        // Builds the loading skeleton over the view load area of the layout.
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }

    private void initHomeWord() {
        // The button appears only while at least one answer attempt is left; a count of zero or
        // less hides it.
        if (mViewModel.homeworkBean.getAnswerCount() <= 0) {
            mBinding.tvContinue.setVisibility(View.GONE);
        } else {
            mBinding.tvContinue.setVisibility(View.VISIBLE);
        }
        if("4".equals(mViewModel.homeworkBean.getTypeId())) { //不显示答案公布时间、成绩时间和作答时长
            mBinding.tvAnswerAnnouncementTimeLabel.setVisibility(View.GONE);
            mBinding.tvAnswerAnnouncementTime.setVisibility(View.GONE);
            mBinding.tvScoreTimeLabel.setVisibility(View.GONE);
            mBinding.tvScoreTime.setVisibility(View.GONE);
            mBinding.tvAnswerDurationLabel.setVisibility(View.GONE);
            mBinding.tvAnswerDuration.setVisibility(View.GONE);
        }

    }

    private void initQuiz() {
        // Attempts left are frequency minus total. With a frequency of 3 and a total of 3 this
        // gives 0 and hides the button; with a total of 1 it gives 2 and shows it.
        if ((mViewModel.homeworkBean.getFrequency() - mViewModel.total.value()) <= 0) {
            mBinding.tvContinue.setVisibility(View.GONE);
        } else {
            mBinding.tvContinue.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        HomeworkBean homeworkBean = mViewModel.homeworkBean;
    }

    @Override
    protected void setUpData() {
        // The bean comes from the "data" intent extra and is what both detail requests read their
        // ids from.
        mViewModel.homeworkBean = (HomeworkBean) getIntent().getSerializableExtra("data");
        // File exam type "2" uses the latest-detail request and copies selected fields into the
        // existing bean instead of replacing it.
        if ("2".equals(mViewModel.homeworkBean.getFileExamTypeId())) {
            mViewModel.homeWorkRepository.requestLatestDetail(mViewModel.homeworkBean.getId(), mViewModel.homeworkBean.getClassId(), mViewModel.homeworkBean.getCourseInfoId(), new CallbackByT<HomeworkBean>() {
                @Override
                public void success(HomeworkBean homeworkBean) {
                    // The attempt limit is parsed from the group file count string, so a
                    // non-numeric count makes parseInt throw.
                    mViewModel.homeworkBean.setFrequency(Integer.parseInt(homeworkBean.getGroupFileCount()));
                    mViewModel.homeworkBean.setExamId(homeworkBean.getExamId());
                    mViewModel.homeworkBean.setGroupFileCount(homeworkBean.getGroupFileCount());
                    mViewModel.homeworkBean.setGroupFileCountSubmit(homeworkBean.getGroupFileCountSubmit());
                    mViewModel.homeworkBean.setAnswerCount(homeworkBean.getAnswerCount());
                    mViewModel.homeworkBean.setEndTime(homeworkBean.getEndTime());
                    mViewModel.homeworkBean.setStartTime(homeworkBean.getStartTime());
                    mViewModel.homeworkBean.setClassGroupId(homeworkBean.getClassGroupId());
                    mViewModel.homeworkBean.setExamName(homeworkBean.getName());
                    mViewModel.homeworkBean.setCanAnswer(homeworkBean.getCanAnswer());
                    mBinding.tvTotalScore.setText(homeworkBean.getTotalScore());
                    mBinding.setModel(mViewModel);
                    // The record list is requested only after the bean is updated, so the
                    // observer's button rules see the fresh counts.
                    mViewModel.requestAnneHomeworkAnswerRecordList();
                }

                @Override
                public void fail() {
                    // Runs the interface's default failure handling, then closes the screen,
                    // because it cannot work without details.
                    CallbackByT.super.fail();
                    finish();
                }
            });
        } else {
            mViewModel.homeWorkRepository.requestDetail(mViewModel.homeworkBean.getId(), mViewModel.homeworkBean.getClassId(), new CallbackByT<HomeworkBean>() {
                @Override
                public void success(HomeworkBean homeworkBean) {
                    // This branch replaces the whole bean, so fields set only on the intent bean
                    // are lost.
                    mViewModel.homeworkBean = homeworkBean;
                    mBinding.setModel(mViewModel);
                    mBinding.tvTotalScore.setText(homeworkBean.getTotalScore());
                    mViewModel.requestRecordDetailSpoc();
                }

                @Override
                public void fail() {
                    CallbackByT.super.fail();
                    finish();
                }
            });

        }


        // These checks use homeworkBean as it is when this line is reached, which is the intent
        // bean unless a detail callback has already run. Type id "2" needs no answer, so the
        // screen closes.
        if (Objects.equals(mViewModel.homeworkBean.getTypeId(), "2")) {
            ToastUtils.show("登分" + ExamHomeWorkType.newInstance().value2name(mViewModel.homeworkBean.getType() + "") + "无需作答");
            finish();
            return;
        }
        if (mViewModel.homeworkBean.getStartTime() == null) {
            // A missing start time would leave check() nothing to compare against, so the screen
            // closes instead.
            ToastUtils.show("该" + ExamHomeWorkType.newInstance().value2name("" + mViewModel.homeworkBean.getType()) + "还没有设置开始时间，请联系老师设置时间");
            finish();
            return;
        }

        mBinding.setModel(mViewModel);
        // Setting the lifecycle owner lets the layout's bindings follow LiveData changes in the
        // model.
        mBinding.setLifecycleOwner(this);
    }

    /**
     * Returns whether answering may start now, showing a toast with the reason when it may not.
     */
    private boolean check() {
        HomeworkBean homeworkBean = mViewModel.homeworkBean;
        if (homeworkBean.isFinished()) {
            ToastUtils.show("" + ExamHomeWorkType.newInstance().value2name("" + mViewModel.homeworkBean.getType()) + "已结束");
            return false;
        }

        // Type 3 skips the start time test and is limited only by the finished flag.
        if (homeworkBean.getType() == 3) {
            return true;
        }

        // For other types, a current time before the start time blocks the start; at or after it,
        // the start is allowed.
        if (new Date().before(homeworkBean.getStartTime())) {
            ToastUtils.show("" + ExamHomeWorkType.newInstance().value2name("" + mViewModel.homeworkBean.getType()) + "还未开始，开始时间到了再来作答吧");
            return false;
        }

        return true;
    }


}
