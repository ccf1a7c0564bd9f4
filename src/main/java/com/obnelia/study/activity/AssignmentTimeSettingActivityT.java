/*
 * Lets the user edit the open or closed state and the start, end, answer-release, score-release
 * and peer-evaluation end times of one homework or exam. All edits land on the HomeworkBean held
 * by the view model. setUpData fills that bean, eventType and classId from the launching intent.
 * setUpView then shapes the layout (exam when eventType is 6, group peer review when typeId is "3"
 * and fileExamTypeId is "2"), copies stored values into the views and wires the pickers. Each
 * picker checks the new time against the others before writing it to both the bean and its label,
 * so a rejected pick leaves both unchanged. The confirm button calls requestSetAssignTime and
 * closes from its callback.
 */
package com.obnelia.study.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatimePickedListener;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.adapter.HomeworkGroupLearnerAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.EvaluateInfoBean;
import com.obnelia.study.bean.GroupInfoAndMemberInfoBeanT;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.databinding.ActivityAssigmentTimeSettingTBinding;
import com.obnelia.study.model.ActivityAssignmentTimeSettingTModel;
import com.obnelia.study.tools.DateUtils;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.tools.UiUtils;

import java.util.Date;
import java.util.Objects;

public class AssignmentTimeSettingActivityT extends BaseActivity<ActivityAssigmentTimeSettingTBinding, ActivityAssignmentTimeSettingTModel> {
    /**
     * 6 selects the exam layout and the duration-linked time rules. Any other value, including the
     * -1 default when the intent lacks the extra, is handled as homework. It is also returned as
     * the result code on confirm.
     */
    private int eventType;

    @Override
    protected ActivityAssignmentTimeSettingTModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(ActivityAssignmentTimeSettingTModel.class);
    }

    @Override
    protected ActivityAssigmentTimeSettingTBinding setViewBinding() {
        return ActivityAssigmentTimeSettingTBinding.inflate(getLayoutInflater());
    }

    /**
     * Reads homeworkBean and eventType, so setUpData must already have filled them.
     * distinguishBetweenHomeworkExams runs before initData so that the peer-review radio listener
     * already exists when initData checks a button. scoreHideStatus runs after initData so its
     * typeId rule wins: for typeId "4", initData shows the score-release rows and scoreHideStatus
     * then hides them.
     */
    @Override
    protected void setUpView(Bundle savedInstanceState) {
        distinguishBetweenHomeworkExams();
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);
        initData();
        scoreHideStatus();
        // A missing state counts as open ("0"). "1" means closed, the value setBtnState writes
        // when the box is unchecked.
        if (StringUtils.isEmpty(mViewModel.homeworkBean.getState())) {
            mViewModel.homeworkBean.setState("0");
        }
        setViewOnclick();

        // setViewOnclick has already attached the checkbox listener, so this setChecked runs
        // setBtnState whenever it changes the box. Checked means open, so only state "1" leaves
        // the box unchecked.
        if (mViewModel.homeworkBean.getState() != null) {
            mBinding.checkboxSelect.setChecked(!mViewModel.homeworkBean.getState().equals("1"));
        }
        mViewModel.groupInfoAndMemberInfoBeanLiveData.observe(this, t -> {
            if (t != null) {

                // Only non-null values are handled. An empty group list shows the no-data text,
                // and the list is still pushed into groups.
                mBinding.tvNoData.setVisibility(t.getGroupSettingList().size() > 0 ? View.GONE : View.VISIBLE);
                mViewModel.groups.setValue(t.getGroupSettingList());
                showRadioGroupStates(t);
            }

        });
    }

    /**
     * Tags the three peer-review radio buttons with a code that the radio group's touch listener
     * reads. Any evaluationType other than empty or "0" gets "1" with the flag true. Otherwise the
     * flag is false, and the code is "2" when evaluationType is empty or isUsed is "0", else "3".
     * Example: evaluationType "0" with isUsed "1" skips the first three tests and is tagged "3".
     * The last test is reached only when evaluationType is "0", so it always matches there.
     */
    private void showRadioGroupStates(GroupInfoAndMemberInfoBeanT data) {
        if (!TextUtils.isEmpty(data.getEvaluationType()) && !Objects.equals(data.getEvaluationType(), "0")) {
            //可编辑，判断evaluationTyp，1是小组内，2是跨组
            setPeerEvaluationCanChange();
        } else if (TextUtils.isEmpty(data.getEvaluationType())) {
            setHWUsed("2");
        } else if (Objects.equals(data.getIsUsed(), "0")) {
            setHWUsed("2");
        } else if (Objects.equals(data.getEvaluationType(), "0")) {
            setHWUsed("3");
        }
    }

    /**
     * All three buttons get the same tag, which is why the touch listener can look at rbClose
     * alone.
     */
    private void setPeerEvaluationCanChange() {
        UiUtils.setViewTag(mBinding.rbClose, "1", true);
        UiUtils.setViewTag(mBinding.rbPeerEvaluationWithinTheGroup, "1", true);
        UiUtils.setViewTag(mBinding.rbCrossGroupPeerEvaluation, "1", true);
    }

    /**
     * Same tagging as setPeerEvaluationCanChange but with the flag false. s is "2" or "3", as
     * chosen by showRadioGroupStates.
     */
    private void setHWUsed(String s) {
        UiUtils.setViewTag(mBinding.rbClose, s, false);
        UiUtils.setViewTag(mBinding.rbPeerEvaluationWithinTheGroup, s, false);
        UiUtils.setViewTag(mBinding.rbCrossGroupPeerEvaluation, s, false);
    }

    /**
     * Exams (eventType 6) hide every peer-evaluation row. Homework shows the group learner list,
     * the overwrite choice and the peer-review options only for typeId "3" with fileExamTypeId
     * "2". Only that case calls setPeerAssessment, so the peer-evaluation end-time picker is wired
     * nowhere else.
     */
    private void distinguishBetweenHomeworkExams() {
        if (eventType == 6) {
            setTitle(mBinding.title, "考试时间设置", true);
            mBinding.tvPeerAssessmentAmongStudentsFlag.setVisibility(View.GONE);
            mBinding.clCoverGroup.setVisibility(View.GONE);
            mBinding.rgPeerAssessmentAmongStudents.setVisibility(View.GONE);
            mBinding.tvPeerEvaluationEndTimeFlag.setVisibility(View.GONE);
            mBinding.tvPeerEvaluationEndTime.setVisibility(View.GONE);
            mBinding.tvPeerEvaluationEndTimeTip.setVisibility(View.GONE);
        } else {
            setTitle(mBinding.title, "作业时间设置", true);
            if (Objects.equals(mViewModel.homeworkBean.getTypeId(), "3") && Objects.equals(mViewModel.homeworkBean.getFileExamTypeId(), "2")) {
                mBinding.tvSelectGroupLearnerFlag.setVisibility(View.VISIBLE);
                mBinding.llGroupLearner.setVisibility(View.VISIBLE);
                mBinding.rvGroupLearner.setLayoutManager(new LinearLayoutManager(this));
                mBinding.tvGroupLearnerTip.setVisibility(View.VISIBLE);
                mBinding.clCoverGroup.setVisibility(View.VISIBLE);
                mBinding.tvPeerAssessmentAmongStudentsFlag.setVisibility(View.VISIBLE);
                mBinding.rgPeerAssessmentAmongStudents.setVisibility(View.VISIBLE);
                // The adapter receives the whole view model rather than a list.
                HomeworkGroupLearnerAdapter homeworkGroupLearnerAdapter = new HomeworkGroupLearnerAdapter(mViewModel);
                mBinding.rvGroupLearner.setAdapter(homeworkGroupLearnerAdapter);
                setPeerAssessment();
            } else {
                mBinding.tvSelectGroupLearnerFlag.setVisibility(View.GONE);
                mBinding.tvGroupLearnerTip.setVisibility(View.GONE);
                mBinding.llGroupLearner.setVisibility(View.GONE);
                mBinding.clCoverGroup.setVisibility(View.GONE);
                mBinding.tvPeerAssessmentAmongStudentsFlag.setVisibility(View.GONE);
                mBinding.rgPeerAssessmentAmongStudents.setVisibility(View.GONE);
                mBinding.tvPeerEvaluationEndTimeFlag.setVisibility(View.GONE);
                mBinding.tvPeerEvaluationEndTime.setVisibility(View.GONE);
                mBinding.tvPeerEvaluationEndTimeTip.setVisibility(View.GONE);
            }
        }
    }

    private void setPeerAssessment() {
        // Each branch writes the isEvaluation code ("0" close, "1" within group, "2" cross group)
        // and shows the end-time rows only for cross group. The rows are made visible first, so an
        // id matching none of the three, such as -1 when the check is cleared, leaves them shown.
        mBinding.rgPeerAssessmentAmongStudents.setOnCheckedChangeListener((group, checkedId) -> {
            mBinding.tvPeerEvaluationEndTimeFlag.setVisibility(View.VISIBLE);
            mBinding.tvPeerEvaluationEndTime.setVisibility(View.VISIBLE);
            mBinding.tvPeerEvaluationEndTimeTip.setVisibility(View.VISIBLE);
            if (checkedId == R.id.rbPeerEvaluationWithinTheGroup) {
                mViewModel.homeworkBean.setIsEvaluation("1");
                mBinding.tvPeerEvaluationEndTimeFlag.setVisibility(View.GONE);
                mBinding.tvPeerEvaluationEndTime.setVisibility(View.GONE);
                mBinding.tvPeerEvaluationEndTimeTip.setVisibility(View.GONE);
            } else if (checkedId == R.id.rbCrossGroupPeerEvaluation) {
                mViewModel.homeworkBean.setIsEvaluation("2");
                mBinding.tvPeerEvaluationEndTimeFlag.setVisibility(View.VISIBLE);
                mBinding.tvPeerEvaluationEndTime.setVisibility(View.VISIBLE);
                mBinding.tvPeerEvaluationEndTimeTip.setVisibility(View.VISIBLE);
            } else if (checkedId == R.id.rbClose) {
                mViewModel.homeworkBean.setIsEvaluation("0");
                mBinding.tvPeerEvaluationEndTimeFlag.setVisibility(View.GONE);
                mBinding.tvPeerEvaluationEndTime.setVisibility(View.GONE);
                mBinding.tvPeerEvaluationEndTimeTip.setVisibility(View.GONE);
            }
        });
        // String.valueOf turns a null tag into "null", so this comparison cannot throw.
        // getTag().toString() is reached only when the tag equals "2" and is therefore set. The
        // tip fires once per press, on ACTION_DOWN, and true is returned for every event whatever
        // the tag.
        mBinding.rgPeerAssessmentAmongStudents.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (Objects.equals(String.valueOf(mBinding.rbClose.getTag()), "2")) {
                    if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                        UiUtils.showTipWithStates(mBinding.rbClose.getTag().toString());
                    }
                }
                return true;
            }
        });
        // Unlike the other pickers, this one adds no 5 seconds and has no past-time check. It
        // needs the homework end time set first and accepts a time equal to it.
        mBinding.tvPeerEvaluationEndTime.setOnClickListener(view -> UiUtils.showChooseTimeHHmmssDialog(this, "", new OnDatimePickedListener() {
            @Override
            public void onDatimePicked(int year, int month, int day, int hour, int minute, int second) {
                Date pickDate2Date = DateUtils.getPickDate2Date(year, month, day, hour, minute, second);
                String cvbtime = DateUtils.parseDateToStr(pickDate2Date, "yyyy-MM-dd HH:mm:ss");
                Date endTime = mViewModel.homeworkBean.getEndTime();
                if (endTime == null) {
                    ToastUtils.show("请设置作业结束时间");
                    return;
                }
                if (pickDate2Date.before(endTime)) {
                    ToastUtils.show("当前选择的时间在作业结束时间之前");
                    return;
                }
                mBinding.tvPeerEvaluationEndTime.setText(cvbtime);
                // Stored as the formatted string rather than a Date, which matches initData
                // showing getEvaluationEndTime as it is.
                mViewModel.homeworkBean.setEvaluationEndTime(cvbtime);

            }
        }));

    }

    /**
     * Wires the four main time pickers, confirm, two clear buttons, the state checkbox and the
     * overwrite-group choice. Start and end share one scheme. Homework, or an exam whose duration
     * is 0, uses plain ordering checks. An exam with a duration keeps the start-to-end gap at
     * least that duration and fills the missing side when only one side is set.
     */
    private void setViewOnclick() {
        mBinding.tvSelectStartTimeFlag.setOnClickListener(view -> UiUtils.showChooseTimeHHmmssDialog(this, "", new OnDatimePickedListener() {
            @Override
            public void onDatimePicked(int year, int month, int day, int hour, int minute, int second) {
                Date pickDate2Date = DateUtils.getPickDate2Date(year, month, day, hour, minute, second);
                // Every pick is moved 5000 ms later before formatting and checks, so picking
                // 10:00:00 stores and shows 10:00:05. The past-time check then compares this
                // shifted value with the current time.
                pickDate2Date.setTime(pickDate2Date.getTime() + 5000);
                String kssj = DateUtils.parseDateToStr(pickDate2Date, "yyyy-MM-dd HH:mm:ss");
                // A time before now is rejected with a toast, and nothing is stored.
                if (time(pickDate2Date)) return;//时间过期
                if (eventType != 6) {
                    setNoDurationTime(pickDate2Date, kssj);
                } else {
                    if (mViewModel.homeworkBean.getDuration() == 0) {
                        setNoDurationTime(pickDate2Date, kssj);
                    } else {
                        // The computed end is the shifted start moved forward by the duration
                        // through DateUtils.addDate. It is this value that gets compared with the
                        // answer-release and existing end times.
                        Date date = DateUtils.addDate(pickDate2Date, 0, 0, 0, 0, mViewModel.homeworkBean.getDuration(), 0, 0);
                        String endKssj = DateUtils.parseDateToStr(date, "yyyy-MM-dd HH:mm:ss");
                        // With an answer-release time set, each of these rejects the pick: a start
                        // after it, a computed end after it, or an existing end at or after it.
                        // The third test does not depend on the new start, so an end already on or
                        // past the release blocks every start change until one of the two is
                        // changed or cleared.
                        if (mViewModel.homeworkBean.getAnswerReleaseTime() != null) {
                            if (pickDate2Date.after(mViewModel.homeworkBean.getAnswerReleaseTime())) {
                                ToastUtils.show("当前设置的考试开始时间不能在答案公布时间之后");
                                return;
                            } else if (date.after(mViewModel.homeworkBean.getAnswerReleaseTime())) {
                                ToastUtils.show("当前设置的考试结束时间在答案公布时间之后");
                                return;
                            } else if (mViewModel.homeworkBean.getEndTime() != null && (mViewModel.homeworkBean.getEndTime().after(mViewModel.homeworkBean.getAnswerReleaseTime()) || mViewModel.homeworkBean.getEndTime().equals(mViewModel.homeworkBean.getAnswerReleaseTime()))) {
                                ToastUtils.show("当前设置的考试结束时间在答案公布时间之后");
                                return;
                            }
                        }

                        // An existing end must leave room for the duration: a computed end after
                        // it is rejected, otherwise only the start changes. With no end yet, the
                        // computed end is stored too, so one start pick fills both rows, e.g.
                        // start 09:00:05 plus the duration becomes the end.
                        if (mViewModel.homeworkBean.getEndTime() != null) {
                            if (date.after(mViewModel.homeworkBean.getEndTime())) {
                                ToastUtils.show("当前设置的考试开始时间与结束时间间隔小于设置的考试时长");
                                return;
                            } else {
                                mBinding.tvSelectStartTimeFlag.setText(kssj);
                                mViewModel.homeworkBean.setStartTime(pickDate2Date);
                            }
                        } else {
                            mBinding.tvSelectStartTimeFlag.setText(kssj);
                            mViewModel.homeworkBean.setStartTime(pickDate2Date);
                            mBinding.tvSelectEndTimeFlag.setText(endKssj);
                            mViewModel.homeworkBean.setEndTime(date);
                        }
                    }
                }

            }
        }));
        mBinding.tvSelectEndTimeFlag.setOnClickListener(view -> UiUtils.showChooseTimeHHmmssDialog(this, "", new OnDatimePickedListener() {
            @Override
            public void onDatimePicked(int year, int month, int day, int hour, int minute, int second) {
                Date pickDate2Date = DateUtils.getPickDate2Date(year, month, day, hour, minute, second);
                pickDate2Date.setTime(pickDate2Date.getTime() + 5000);
                String jssj = DateUtils.parseDateToStr(pickDate2Date, "yyyy-MM-dd HH:mm:ss");
                if (time(pickDate2Date)) return;//时间过期
                if (eventType != 6) {
                    setNoDurationEndTime(pickDate2Date, jssj);
                } else {
                    if (mViewModel.homeworkBean.getDuration() == 0) {
                        setNoDurationEndTime(pickDate2Date, jssj);
                    } else {
                        // Mirror of the start picker: the duration is subtracted from the picked
                        // end to get the latest start that still fits.
                        Date date = DateUtils.addDate(pickDate2Date, 0, 0, 0, 0, -mViewModel.homeworkBean.getDuration(), 0, 0);
                        String startKssj = DateUtils.parseDateToStr(date, "yyyy-MM-dd HH:mm:ss");
                        // Only the new end is tested against answer release here, and an end equal
                        // to it passes.
                        if (mViewModel.homeworkBean.getAnswerReleaseTime() != null) {
                            if (pickDate2Date.after(mViewModel.homeworkBean.getAnswerReleaseTime())) {
                                ToastUtils.show("当前设置的考试结束时间在答案公布时间之后");
                                return;
                            }
                        }
                        // With no start yet, the computed start is stored too, after checking it
                        // is not in the past. So an end picked less than one duration from now is
                        // rejected as expired.
                        if (mViewModel.homeworkBean.getStartTime() == null) {
                            if (time(date)) return;//时间过期
                            mBinding.tvSelectEndTimeFlag.setText(jssj);
                            mViewModel.homeworkBean.setEndTime(pickDate2Date);
                            mBinding.tvSelectStartTimeFlag.setText(startKssj);
                            mViewModel.homeworkBean.setStartTime(date);
                        } else {
                            // An existing start later than the computed start means the gap is
                            // shorter than the duration.
                            if (mViewModel.homeworkBean.getStartTime().after(date)) {
                                ToastUtils.show("当前设置的考试结束时间与开始时间之间的时间间隔小于设置的考试时长");
                                return;
                            } else {
                                mBinding.tvSelectEndTimeFlag.setText(jssj);
                                mViewModel.homeworkBean.setEndTime(pickDate2Date);
                            }
                        }
                    }
                }


            }
        }));
        mBinding.tvSelectPublishAnswersTime.setOnClickListener(view -> UiUtils.showChooseTimeHHmmssDialog(this, "", new OnDatimePickedListener() {
            @Override
            public void onDatimePicked(int year, int month, int day, int hour, int minute, int second) {
                Date pickDate2Date = DateUtils.getPickDate2Date(year, month, day, hour, minute, second);
                pickDate2Date.setTime(pickDate2Date.getTime() + 5000);
                String cvbtime = DateUtils.parseDateToStr(pickDate2Date, "yyyy-MM-dd HH:mm:ss");

                if (time(pickDate2Date)) return;//时间过期
                // Answer release may equal the end but must be strictly after the start. With
                // neither set, any future time is accepted.
                if (mViewModel.homeworkBean.getEndTime() != null && pickDate2Date.before(mViewModel.homeworkBean.getEndTime())) {
                    ToastUtils.show("答案公布时间不得早于结束时间");
                } else if (mViewModel.homeworkBean.getStartTime() != null && (pickDate2Date.before(mViewModel.homeworkBean.getStartTime()) || pickDate2Date.equals(mViewModel.homeworkBean.getStartTime()))) {
                    ToastUtils.show("答案公布时间不得早于开始时间");
                } else {
                    mBinding.tvSelectPublishAnswersTime.setText(cvbtime);
                    mViewModel.homeworkBean.setAnswerReleaseTime(pickDate2Date);
                }

            }
        }));
        mBinding.tvResultsWillBeReleasedSelect.setOnClickListener(view -> UiUtils.showChooseTimeHHmmssDialog(this, "", new OnDatimePickedListener() {
            @Override
            public void onDatimePicked(int year, int month, int day, int hour, int minute, int second) {
                Date pickDate2Date = DateUtils.getPickDate2Date(year, month, day, hour, minute, second);
                pickDate2Date.setTime(pickDate2Date.getTime() + 5000);
                String cjgb = DateUtils.parseDateToStr(pickDate2Date, "yyyy-MM-dd HH:mm:ss");

                if (time(pickDate2Date)) return;//时间过期
                // Score release must be strictly after both end and start, unlike answer release,
                // which may equal the end.
                if (mViewModel.homeworkBean.getEndTime() != null && (pickDate2Date.before(mViewModel.homeworkBean.getEndTime()) || pickDate2Date.equals(mViewModel.homeworkBean.getEndTime()))) {
                    ToastUtils.show("成绩公布时间不得早于结束时间");
                } else if (mViewModel.homeworkBean.getStartTime() != null && (pickDate2Date.before(mViewModel.homeworkBean.getStartTime()) || pickDate2Date.equals(mViewModel.homeworkBean.getStartTime()))) {
                    ToastUtils.show("成绩公布时间不得早于开始时间");
                } else {
                    mBinding.tvResultsWillBeReleasedSelect.setText(cjgb);
                    mViewModel.homeworkBean.setScoreReleaseTime(pickDate2Date);
                }

            }
        }));
        // The activity finishes only from the callback passed to requestSetAssignTime. eventType
        // is the result code, and the Intent carries no extras.
        mBinding.tvSure.setOnClickListener(view -> {
            mViewModel.requestSetAssignTime(() -> {
                Intent intent = new Intent();
                setResult(eventType, intent);
                finish();
            });
        });
        // Clearing resets the label and nulls the time. Each ordering check skips null values, so
        // the cleared time stops constraining later picks.
        mBinding.ivResultsWillBeReleasedClear.setOnClickListener(view -> {
            mBinding.tvResultsWillBeReleasedSelect.setText("请选择");
            mViewModel.homeworkBean.setScoreReleaseTime(null);
        });
        mBinding.ivClear.setOnClickListener(view -> {
            mBinding.tvSelectPublishAnswersTime.setText("请选择");
            mViewModel.homeworkBean.setAnswerReleaseTime(null);
        });
        mBinding.checkboxSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setBtnState(isChecked);
            }
        });
        mBinding.rgCoverGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Yes stores "0" and No stores "1" in isOverwriteGroup. Any other id leaves it
                // unchanged.
                switch (checkedId) {
                    case R.id.rbCoverGroupYes:
                        mViewModel.isOverwriteGroup = "0";
                        break;
                    case R.id.rbCoverGroupNo:
                        mViewModel.isOverwriteGroup = "1";
                        break;
                }

            }
        });
    }

    /**
     * Returns true, after a toast, when the time is earlier than now. Every caller returns at once
     * on true.
     */
    private boolean time(Date pickDate2Date) {
        if (pickDate2Date.before(new Date())) {
            ToastUtils.show("时间已过期");
            return true;
        }
        return false;
    }

    /**
     * typeId "2" or "4" hides the answer-release and score-release rows together with their tips
     * and clear buttons. Every other typeId, null included, shows them. setBtnState calls this
     * again when reopening, after its blanket show, so this rule still holds.
     */
    private void scoreHideStatus() {
        mBinding.tvPublishAnswersTimeFlag.setVisibility(!"2".equals(mViewModel.homeworkBean.getTypeId()) && !"4".equals(mViewModel.homeworkBean.getTypeId()) ? View.VISIBLE : View.GONE);
        mBinding.tvSelectPublishAnswersTime.setVisibility(!"2".equals(mViewModel.homeworkBean.getTypeId()) && !"4".equals(mViewModel.homeworkBean.getTypeId()) ? View.VISIBLE : View.GONE);
        mBinding.tvTip.setVisibility(!"2".equals(mViewModel.homeworkBean.getTypeId()) && !"4".equals(mViewModel.homeworkBean.getTypeId()) ? View.VISIBLE : View.GONE);
        mBinding.ivClear.setVisibility(!"2".equals(mViewModel.homeworkBean.getTypeId()) && !"4".equals(mViewModel.homeworkBean.getTypeId()) ? View.VISIBLE : View.GONE);

        mBinding.tvResultsWillBeReleasedFlag.setVisibility(!"2".equals(mViewModel.homeworkBean.getTypeId()) && !"4".equals(mViewModel.homeworkBean.getTypeId()) ? View.VISIBLE : View.GONE);
        mBinding.tvResultsWillBeReleasedSelect.setVisibility(!"2".equals(mViewModel.homeworkBean.getTypeId()) && !"4".equals(mViewModel.homeworkBean.getTypeId()) ? View.VISIBLE : View.GONE);
        mBinding.ivResultsWillBeReleasedClear.setVisibility(!"2".equals(mViewModel.homeworkBean.getTypeId()) && !"4".equals(mViewModel.homeworkBean.getTypeId()) ? View.VISIBLE : View.GONE);
        mBinding.tvResultsWillBeReleasedTip.setVisibility("2".equals(mViewModel.homeworkBean.getTypeId()) || "4".equals(mViewModel.homeworkBean.getTypeId()) ? View.GONE : View.VISIBLE);
    }

    /**
     * Plain end rule: the end must be strictly after the start and strictly before answer release.
     * An end equal to the release is rejected here, while the start rule below accepts equality.
     */
    private void setNoDurationEndTime(Date pickDate2Date, String cvbtime) {
        if (mViewModel.homeworkBean.getStartTime() != null && (pickDate2Date.before(mViewModel.homeworkBean.getStartTime()) || pickDate2Date.equals(mViewModel.homeworkBean.getStartTime()))) {
            ToastUtils.show("结束时间不得早于开始时间");
        } else if (mViewModel.homeworkBean.getAnswerReleaseTime() != null && (pickDate2Date.after(mViewModel.homeworkBean.getAnswerReleaseTime()) || pickDate2Date.equals(mViewModel.homeworkBean.getAnswerReleaseTime()))) {
            ToastUtils.show("公布答案时间不得早于结束时间");
        } else {
            mBinding.tvSelectEndTimeFlag.setText(cvbtime);
            mViewModel.homeworkBean.setEndTime(pickDate2Date);
        }
    }

    /**
     * Plain start rule: the start must be strictly before the end. It may equal the answer release
     * but not be after it.
     */
    private void setNoDurationTime(Date pickDate2Date, String kssj) {
        if (mViewModel.homeworkBean.getEndTime() != null && (pickDate2Date.after(mViewModel.homeworkBean.getEndTime()) || pickDate2Date.equals(mViewModel.homeworkBean.getEndTime()))) {
            ToastUtils.show("开始时间不得晚于结束时间");
        } else if (mViewModel.homeworkBean.getAnswerReleaseTime() != null && pickDate2Date.after(mViewModel.homeworkBean.getAnswerReleaseTime())) {
            ToastUtils.show("开始时间不得晚于公布答案时间");
        } else {
            mBinding.tvSelectStartTimeFlag.setText(kssj);
            mViewModel.homeworkBean.setStartTime(pickDate2Date);
        }
    }

    /**
     * Copies the stored times into their labels. Unset times keep the layout's default text.
     */
    private void initData() {
        if (mViewModel.homeworkBean.getStartTime() != null) {
            mBinding.tvSelectStartTimeFlag.setText(DateUtils.parseDateToStr(mViewModel.homeworkBean.getStartTime(), "yyyy-MM-dd HH:mm:ss"));
        }
        if (mViewModel.homeworkBean.getEndTime() != null) {
            mBinding.tvSelectEndTimeFlag.setText(DateUtils.parseDateToStr(mViewModel.homeworkBean.getEndTime(), "yyyy-MM-dd HH:mm:ss"));
        }
        if (mViewModel.homeworkBean.getAnswerReleaseTime() != null) {
            mBinding.tvSelectPublishAnswersTime.setText(DateUtils.parseDateToStr(mViewModel.homeworkBean.getAnswerReleaseTime(), "yyyy-MM-dd HH:mm:ss"));
        }
        if (mViewModel.homeworkBean.getScoreReleaseTime() != null) {
            mBinding.tvResultsWillBeReleasedSelect.setText(DateUtils.parseDateToStr(mViewModel.homeworkBean.getScoreReleaseTime(), "yyyy-MM-dd HH:mm:ss"));
        }
        if (!TextUtils.isEmpty(mViewModel.homeworkBean.getEvaluationEndTime())) {
            mBinding.tvPeerEvaluationEndTime.setText(mViewModel.homeworkBean.getEvaluationEndTime());
        }
        // Only typeId "2" hides the score-release rows here. scoreHideStatus, run after this in
        // setUpView, also hides them for "4".
        if ("2".equals(mViewModel.homeworkBean.getTypeId())) {
            mBinding.tvResultsWillBeReleasedFlag.setVisibility(View.GONE);
            mBinding.tvResultsWillBeReleasedSelect.setVisibility(View.GONE);
            mBinding.tvResultsWillBeReleasedTip.setVisibility(View.GONE);
            mBinding.ivResultsWillBeReleasedClear.setVisibility(View.GONE);
        } else {
            mBinding.tvResultsWillBeReleasedSelect.setVisibility(View.VISIBLE);
            mBinding.tvResultsWillBeReleasedFlag.setVisibility(View.VISIBLE);
            mBinding.tvResultsWillBeReleasedTip.setVisibility(View.VISIBLE);
            mBinding.ivResultsWillBeReleasedClear.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(mViewModel.homeworkBean.getEvaluationEndTime())) {
            mBinding.tvPeerEvaluationEndTime.setText(mViewModel.homeworkBean.getEvaluationEndTime());
        }
        // Picks the initial peer-review button, and an explicit isEvaluation code wins. Without
        // one, the JSON evaluation field is parsed: evaluationType 1 selects within group, 2
        // selects cross group, and anything else selects close. With no JSON, within group is the
        // default. An unknown non-empty code checks nothing. When setPeerAssessment has registered
        // the group listener, a check that changes the selection fires it, which writes
        // isEvaluation back and sets the end-time rows.
        if (TextUtils.isEmpty(mViewModel.homeworkBean.getIsEvaluation())) {
            String evaluation = mViewModel.homeworkBean.getEvaluation();
            if (!TextUtils.isEmpty(evaluation)) {
                EvaluateInfoBean string = JSONObject.parseObject(evaluation, EvaluateInfoBean.class);
                if (string.getEvaluationType() == 1) {
                    mBinding.rbPeerEvaluationWithinTheGroup.setChecked(true);
                } else if (string.getEvaluationType() == 2) {
                    mBinding.rbCrossGroupPeerEvaluation.setChecked(true);
                } else {
                    mBinding.rbClose.setChecked(true);
                }
            } else {
                mBinding.rbPeerEvaluationWithinTheGroup.setChecked(true);
            }

        } else if (Objects.equals(mViewModel.homeworkBean.getIsEvaluation(), "0")) {
            mBinding.rbClose.setChecked(true);
        } else if (Objects.equals(mViewModel.homeworkBean.getIsEvaluation(), "1")) {
            mBinding.rbPeerEvaluationWithinTheGroup.setChecked(true);
        } else if (Objects.equals(mViewModel.homeworkBean.getIsEvaluation(), "2")) {
            mBinding.rbCrossGroupPeerEvaluation.setChecked(true);
        }
    }

    /**
     * Unchecked means closed: state "1" and every time row hidden. Checked means open: state "0"
     * and the rows shown, then scoreHideStatus re-hides the release rows for typeId "2" or "4",
     * including the ivClear just made visible. The group and peer rows are toggled only when
     * categoryId is "1", typeId is "3" and fileExamTypeId is "2".
     */
    private void setBtnState(boolean isChecked) {
        if (!isChecked) {
            mBinding.tvStateFlag.setTextColor("*状态关闭", Color.GRAY);
            mBinding.tvStartTimeFlag.setVisibility(View.GONE);
            mBinding.tvSelectStartTimeFlag.setVisibility(View.GONE);
            mBinding.tvSelectEndTimeFlag.setVisibility(View.GONE);
            mBinding.tvEndTimeFlag.setVisibility(View.GONE);
            mBinding.tvPublishAnswersTimeFlag.setVisibility(View.GONE);
            mBinding.tvSelectPublishAnswersTime.setVisibility(View.GONE);
            mBinding.tvTip.setVisibility(View.GONE);
            mBinding.ivClear.setVisibility(View.GONE);
            mViewModel.homeworkBean.setState("1");

            mBinding.tvResultsWillBeReleasedFlag.setVisibility(View.GONE);
            mBinding.tvResultsWillBeReleasedSelect.setVisibility(View.GONE);
            mBinding.ivResultsWillBeReleasedClear.setVisibility(View.GONE);
            mBinding.tvResultsWillBeReleasedTip.setVisibility(View.GONE);

            if (Objects.equals(mViewModel.homeworkBean.getCategoryId(), "1") && Objects.equals(mViewModel.homeworkBean.getTypeId(), "3") && Objects.equals(mViewModel.homeworkBean.getFileExamTypeId(), "2")) {
                mBinding.llGroupLearner.setVisibility(View.GONE);
                mBinding.tvGroupLearnerTip.setVisibility(View.GONE);
                mBinding.tvSelectGroupLearnerFlag.setVisibility(View.GONE);
                mBinding.clCoverGroup.setVisibility(View.GONE);
                mBinding.tvPeerAssessmentAmongStudentsFlag.setVisibility(View.GONE);
                mBinding.rgPeerAssessmentAmongStudents.setVisibility(View.GONE);
                mBinding.tvPeerEvaluationEndTimeFlag.setVisibility(View.GONE);
                mBinding.tvPeerEvaluationEndTime.setVisibility(View.GONE);
                mBinding.tvPeerEvaluationEndTimeTip.setVisibility(View.GONE);
            }
        } else {
            mBinding.tvStateFlag.setTextColor("*状态开启", Color.RED);
            mBinding.tvStartTimeFlag.setVisibility(View.VISIBLE);
            mBinding.tvSelectStartTimeFlag.setVisibility(View.VISIBLE);
            mBinding.tvSelectEndTimeFlag.setVisibility(View.VISIBLE);
            mBinding.tvEndTimeFlag.setVisibility(View.VISIBLE);
            mBinding.ivClear.setVisibility(View.VISIBLE);
            scoreHideStatus();

            mViewModel.homeworkBean.setState("0");
            mBinding.tvSure.setClickable(true);
            if (Objects.equals(mViewModel.homeworkBean.getCategoryId(), "1") && Objects.equals(mViewModel.homeworkBean.getTypeId(), "3") && Objects.equals(mViewModel.homeworkBean.getFileExamTypeId(), "2")) {
                mBinding.llGroupLearner.setVisibility(View.VISIBLE);
                mBinding.tvGroupLearnerTip.setVisibility(View.VISIBLE);
                mBinding.tvSelectGroupLearnerFlag.setVisibility(View.VISIBLE);
                mBinding.clCoverGroup.setVisibility(View.VISIBLE);
                mBinding.tvPeerAssessmentAmongStudentsFlag.setVisibility(View.VISIBLE);
                mBinding.rgPeerAssessmentAmongStudents.setVisibility(View.VISIBLE);
                // On reopening, the peer-evaluation end time shows only while cross group is still
                // selected, the same rule the radio listener applies.
                if (mBinding.rgPeerAssessmentAmongStudents.getCheckedRadioButtonId() == R.id.rbCrossGroupPeerEvaluation) {
                    mBinding.tvPeerEvaluationEndTimeFlag.setVisibility(View.VISIBLE);
                    mBinding.tvPeerEvaluationEndTime.setVisibility(View.VISIBLE);
                    mBinding.tvPeerEvaluationEndTimeTip.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tvPeerEvaluationEndTimeFlag.setVisibility(View.GONE);
                    mBinding.tvPeerEvaluationEndTime.setVisibility(View.GONE);
                    mBinding.tvPeerEvaluationEndTimeTip.setVisibility(View.GONE);
                }
            }
        }
    }


    /**
     * Fills the view model from the launching intent: the bean under "data", eventType defaulting
     * to -1, and classId. The bean is dereferenced straight away, so a launch without "data"
     * throws here. Group learners are requested only for typeId "3" with fileExamTypeId "2".
     */
    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        mViewModel.homeworkBean = (HomeworkBean) getIntent().getSerializableExtra("data");
        eventType = getIntent().getIntExtra("eventType", -1);
        mViewModel.classId = getIntent().getStringExtra("classId");
        if (Objects.equals(mViewModel.homeworkBean.getTypeId(), "3") && Objects.equals(mViewModel.homeworkBean.getFileExamTypeId(), "2")) {
            mViewModel.requestGetGroupLearnersInfo();
        }

    }
}
