/*
 * Lets a teacher set, in one step, the start, end, answer-release and score-release times of a
 * homework (categoryId "1") or an exam (any other categoryId), plus its open/closed state,
 * peer-evaluation mode and cover-group choice, and then submit them through SetTimeTModel. Every
 * date picker validates its pick against the other times already held in mViewModel.homeworkBean
 * and, if the checks pass, writes both the bean field and the matching text view. setUpView
 * dereferences homeworkBean, so setUpData must have assigned it first. The confirm button calls
 * requestTermSetTime, whose callback posts an EventBus event and finishes the host activity.
 */
package com.obnelia.study.fragment;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSONObject;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatimePickedListener;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.adapter.TermInfoAdapter;
import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.EvaluateInfoBean;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.bean.TermInfoBean;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.databinding.FragmentOneClickTimeSettingTBinding;
import com.obnelia.study.dialog.AllClassBottomDialog;
import com.obnelia.study.model.AllClassTModel;
import com.obnelia.study.model.SetTimeTModel;
import com.obnelia.study.tools.DateUtils;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.tools.UiUtils;

import java.util.Date;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

/**
 * The view model's homeworkBean is the single store that all pickers read and write. The bound
 * text views only mirror it: tvSelectEndTimeFlag shows the start time, tvSelectPublishAnswersTime
 * the end time, tv2 the answer-release time and tvResultsWillBeReleasedSelect the score-release
 * time.
 */
public class OneClickSettingsTFragment extends BaseFragment<FragmentOneClickTimeSettingTBinding,
        SetTimeTModel> {

    private PopupWindow mPopupWindow;
    /**
     * Assigned by initPopup and refreshed on every tap of the class selector. setUpView calls
     * initPopup before it registers that click listener, so the adapter is set before any tap can
     * reach it.
     */
    private TermInfoAdapter termInfoAdapter;

    @Override
    protected SetTimeTModel setViewModel(ViewModelProvider viewModelProvider) {
        // Resolves the screen's SetTimeTModel from the provider that the base class passes in.
        return viewModelProvider.get(SetTimeTModel.class);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected FragmentOneClickTimeSettingTBinding setViewBinding() {
        return FragmentOneClickTimeSettingTBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        // Must run first, because the class-selector listener registered below calls
        // termInfoAdapter.notifyDataSetChanged().
        initPopup();
        // Each visit starts with peer evaluation off. Checking rbClose further down writes the
        // same "0" through the group listener when the check actually changes the selection.
        mViewModel.homeworkBean.setIsEvaluation("0");
        initData();
        // Applies the typeId visibility rules once before the checkbox is restored. setBtnState
        // can later re-show or re-hide the same rows.
        scoreHideStatus();

        // An empty state counts as open ("0"), so the checkbox restore below always has a value to
        // compare with "1".
        if (StringUtils.isEmpty(mViewModel.homeworkBean.getState())) {
            mViewModel.homeworkBean.setState("0");
        }

        // The peer-evaluation and cover-group rows are made visible only when typeId is "3",
        // categoryId is "1" and fileExamTypeId is "2" together. In every other case they keep
        // their layout visibility.
        if ("3".equals(mViewModel.homeworkBean.getTypeId())) {
            if (Objects.equals(mViewModel.homeworkBean.getCategoryId(), "1")) {
                if (Objects.equals(mViewModel.homeworkBean.getFileExamTypeId(), "2")) {
                    mBinding.clPeerEvaluation.setVisibility(View.VISIBLE);
                    mBinding.clCoverGroup.setVisibility(View.VISIBLE);
                }
            }
        }
        // 选择开始时间
        mBinding.tvSelectEndTimeFlag.setOnClickListener(v ->
                UiUtils.showChooseTimeHHmmssDialog(mActivity, "", new OnDatimePickedListener() {
                    @Override
                    public void onDatimePicked(int year, int month, int day, int hour, int minute,
                                               int second) {
                        // Builds a Date from the six picker fields. The same conversion and the
                        // "yyyy-MM-dd HH:mm:ss" format are used by every picker in this class.
                        Date dateTime = DateUtils.getPickDate2Date(year, month, day, hour, minute, second);
                        // Only the start pick is moved 5 seconds later before it is checked and
                        // stored. For example, a pick of 10:00:00 is saved and shown as 10:00:05,
                        // so an end of exactly 10:00:05 is later rejected as equal to the start.
                        dateTime.setTime(dateTime.getTime() + 5 * 1000L);
                        String pickDate = DateUtils.parseDateToStr(dateTime,
                                "yyyy-MM-dd HH:mm:ss");

                        // The past-time check runs on the shifted value, so a start up to 5
                        // seconds in the past still passes. For example, now 10:00:03 and pick
                        // 10:00:00 gives 10:00:05, which is accepted.
                        if (time(dateTime)) {
                            return;
                        }

                        // 类型(categoryId:1作业 2考试)
                        if (mViewModel.homeworkBean.getCategoryId().equals("1")) {
                            // Homework has no duration. The start is only checked to be strictly
                            // before the existing end and answer-release times.
                            setTaskNoDuration(dateTime, pickDate);
                        } else {
                            // 考试 计算考试结束时间
                            if (mViewModel.homeworkBean.getDuration() == 0) {
                                // An exam with zero duration is validated exactly like homework.
                                setTaskNoDuration(dateTime, pickDate);
                            } else {
                                // The derived end is the start offset forward by the exam duration
                                // through addDate's fifth offset field. It is used either to check
                                // the gap to an existing end or as the new end itself.
                                Date date = DateUtils.addDate(dateTime, 0, 0, 0, 0,
                                        mViewModel.homeworkBean.getDuration(), 0, 0);
                                String date1 = DateUtils.parseDateToStr(date,
                                        "yyyy-MM-dd HH:mm:ss");
                                if (mViewModel.homeworkBean.getAnswerReleaseTime() != null) {
                                    // A start at or after the answer-release time is rejected.
                                    // Date.equals compares milliseconds, so "after || equals"
                                    // means "not earlier".
                                    if (dateTime.after(mViewModel.homeworkBean.getAnswerReleaseTime()) ||
                                            dateTime.equals(mViewModel.homeworkBean.getAnswerReleaseTime())) {
                                        ToastUtils.show("当前设置的考试开始时间不能在答案公布时间之后");
                                    } else if (date.after(mViewModel.homeworkBean.getAnswerReleaseTime()) ||
                                            date.equals(mViewModel.homeworkBean.getAnswerReleaseTime())) {
                                        // If the derived end reaches the answer-release time, only
                                        // a toast is shown. Because of the else chain, neither
                                        // start nor end is written.
                                        ToastUtils.show("当前设置的考试结束时间在答案公布时间之后");
                                    } else {
                                        // Rejects the pick when the end already stored is at or
                                        // after the answer-release time, even though the picked
                                        // start itself is valid.
                                        if (mViewModel.homeworkBean.getEndTime() != null) {
                                            if (mViewModel.homeworkBean.getEndTime().after(mViewModel.homeworkBean.getAnswerReleaseTime()) ||
                                                    mViewModel.homeworkBean.getEndTime().equals(mViewModel.homeworkBean.getAnswerReleaseTime())) {
                                                ToastUtils.show("当前设置的考试结束时间在答案公布时间之后");
                                                return;
                                            }
                                        }
                                        // When an end already exists it is kept, and the derived
                                        // end only verifies that the gap covers the duration.
                                        // Equal is accepted: the start is written only if start
                                        // plus duration is not after that end.
                                        if (mViewModel.homeworkBean.getEndTime() != null) {
                                            if (date.after(mViewModel.homeworkBean.getEndTime())) {
                                                ToastUtils.show("当前设置的考试开始时间与结束时间间隔小于设置的考试时长");
                                            } else {
                                                mBinding.tvSelectEndTimeFlag.setText(pickDate);
                                                mViewModel.homeworkBean.setStartTime(dateTime);
                                            }
                                        } else {
                                            // With no end yet, start and derived end are written
                                            // together, so the stored end is exactly start plus
                                            // duration.
                                            mBinding.tvSelectEndTimeFlag.setText(pickDate);
                                            mViewModel.homeworkBean.setStartTime(dateTime);
                                            mBinding.tvSelectPublishAnswersTime.setText(date1);
                                            mViewModel.homeworkBean.setEndTime(date);
                                        }
                                    }
                                } else {
                                    // Without an answer-release time, the same end handling
                                    // applies with no release checks.
                                    if (mViewModel.homeworkBean.getEndTime() != null) {
                                        if (date.after(mViewModel.homeworkBean.getEndTime())) {
                                            ToastUtils.show("当前设置的考试开始时间与结束时间间隔小于设置的考试时长");
                                        } else {
                                            mBinding.tvSelectEndTimeFlag.setText(pickDate);
                                            mViewModel.homeworkBean.setStartTime(dateTime);
                                        }
                                    } else {
                                        mBinding.tvSelectEndTimeFlag.setText(pickDate);
                                        mViewModel.homeworkBean.setStartTime(dateTime);
                                        mBinding.tvSelectPublishAnswersTime.setText(date1);
                                        mViewModel.homeworkBean.setEndTime(date);
                                    }
                                }
                            }
                        }
                    }
                }));

        // 选择结束时间
        mBinding.tvSelectPublishAnswersTime.setOnClickListener(v ->
                UiUtils.showChooseTimeHHmmssDialog(mActivity, "", new OnDatimePickedListener() {
                    @Override
                    public void onDatimePicked(int year, int month, int day, int hour,
                                               int minute, int second) {
                        // Unlike the start picker, the end pick is stored exactly as chosen, with
                        // no 5-second shift.
                        Date dateTime = DateUtils.getPickDate2Date(year, month, day, hour, minute, second);
                        String pickDate = DateUtils.parseDateToStr(dateTime,
                                "yyyy-MM-dd HH:mm:ss");

                        if (time(dateTime)) {
                            return;
                        }

                        // 类型(categoryId:1作业 2考试)
                        if (mViewModel.homeworkBean.getCategoryId().equals("1")) {
                            // 作业 结束时间不得早于开始时间
                            if (mViewModel.homeworkBean.getStartTime() != null) {
                                // The end must be strictly after the start. With a stored start of
                                // 10:00:05, an end of 10:00:05 is rejected and 10:00:06 is
                                // accepted. Homework ends are not compared with the answer-release
                                // time here.
                                if (dateTime.before(mViewModel.homeworkBean.getStartTime()) ||
                                        dateTime.equals(mViewModel.homeworkBean.getStartTime())) {
                                    ToastUtils.show("结束时间不得早于开始时间");
                                    return;
                                }
                            }
                            mBinding.tvSelectPublishAnswersTime.setText(pickDate);
                            mViewModel.homeworkBean.setEndTime(dateTime);
                        } else {
                            // A zero-duration exam end follows the homework rule: only strictly
                            // after the start is required.
                            if (mViewModel.homeworkBean.getDuration() == 0) {
                                // 考试 当设置 考试时长为0 时
                                if (mViewModel.homeworkBean.getStartTime() != null) {
                                    if (dateTime.before(mViewModel.homeworkBean.getStartTime()) ||
                                            dateTime.equals(mViewModel.homeworkBean.getStartTime())) {
                                        ToastUtils.show("结束时间不得早于开始时间");
                                        return;
                                    }
                                }
                                mBinding.tvSelectPublishAnswersTime.setText(pickDate);
                                mViewModel.homeworkBean.setEndTime(dateTime);
                            } else {
                                // The negated duration moves the picked end back, so the derived
                                // start is end minus duration. It either fills an empty start or
                                // bounds the earliest allowed existing start.
                                Date date = DateUtils.addDate(dateTime, 0, 0, 0, 0,
                                        -mViewModel.homeworkBean.getDuration(), 0, 0);
                                String date1 = DateUtils.parseDateToStr(date,
                                        "yyyy-MM-dd HH:mm:ss");
                                // An end at or after the answer-release time is rejected. This
                                // check exists only on the exam-with-duration path.
                                if (mViewModel.homeworkBean.getAnswerReleaseTime() != null) {
                                    if (dateTime.after(mViewModel.homeworkBean.getAnswerReleaseTime()) ||
                                            dateTime.equals(mViewModel.homeworkBean.getAnswerReleaseTime())) {
                                        ToastUtils.show("当前设置的考试结束时间在答案公布时间之后");
                                        return;
                                    }
                                }
                                // With no start yet, the picked end and the derived start are
                                // written together, once the derived start passes time().
                                if (mViewModel.homeworkBean.getStartTime() == null) {
                                    if (time(date)) return;
                                    mBinding.tvSelectPublishAnswersTime.setText(pickDate);
                                    mViewModel.homeworkBean.setEndTime(dateTime);

                                    mBinding.tvSelectEndTimeFlag.setText(date1);
                                    mViewModel.homeworkBean.setStartTime(date);
                                } else {
                                    // An existing start later than end minus duration means the
                                    // window is shorter than the duration. Equal passes, and only
                                    // the end is then written, while the stored start is kept.
                                    if (mViewModel.homeworkBean.getStartTime().after(date)) {
                                        ToastUtils.show("当前设置的考试结束时间与开始时间之间的时间间隔小于设置的考试时长");
                                    } else {
                                        mBinding.tvSelectPublishAnswersTime.setText(pickDate);
                                        mViewModel.homeworkBean.setEndTime(dateTime);
                                    }
                                }
                            }
                        }
                    }
                }));

        // 选择答案公布时间
        mBinding.tv2.setOnClickListener(v ->
                UiUtils.showChooseTimeHHmmssDialog(mActivity, "", new OnDatimePickedListener() {
                    @Override
                    public void onDatimePicked(int year, int month, int day, int hour,
                                               int minute, int second) {
                        // The answer-release time is checked only against start and end, and only
                        // when they are set. A release picked before either of them is chosen is
                        // accepted as-is.
                        Date dateTime = DateUtils.getPickDate2Date(year, month, day, hour, minute, second);
                        String pickDate = DateUtils.parseDateToStr(dateTime,
                                "yyyy-MM-dd HH:mm:ss");

                        if (time(dateTime)) {
                            return;
                        }

                        if (mViewModel.homeworkBean.getEndTime() != null) {
                            // Must be strictly after the end. An equal time is rejected as well.
                            if (dateTime.before(mViewModel.homeworkBean.getEndTime()) ||
                                    dateTime.equals(mViewModel.homeworkBean.getEndTime())) {
                                ToastUtils.show("答案公布时间不得早于结束时间");
                                return;
                            }
                        }
                        if (mViewModel.homeworkBean.getStartTime() != null) {
                            if (dateTime.before(mViewModel.homeworkBean.getStartTime()) ||
                                    dateTime.equals(mViewModel.homeworkBean.getStartTime())) {
                                ToastUtils.show("答案公布时间不得早于开始时间");
                                return;
                            }
                        }
                        // Written only after every set bound has passed, so a rejected pick leaves
                        // the previous value on screen and in the bean.
                        mBinding.tv2.setText(pickDate);
                        mViewModel.homeworkBean.setAnswerReleaseTime(dateTime);
                    }
                }));

        // 班级选择点击
        mBinding.tvSelectStartTimeFlag.setOnClickListener(v -> {
            // Opens the class popup built in initPopup, then redraws its list so it reflects the
            // current adapter data.
            AllClassBottomDialog.showAllClassPopupWindow(mBinding);
            termInfoAdapter.notifyDataSetChanged();
        });

        // 确定
        mBinding.tvSure.setOnClickListener(this::sureBtnClickListener);

        // 删除答案公布时间
        mBinding.ivClear.setOnClickListener(v -> {
            // Clearing resets both the label and the bean field, so later start/end checks skip
            // the answer-release comparison because it is null.
            mBinding.tv2.setText("请选择");
            mViewModel.homeworkBean.setAnswerReleaseTime(null);
        });

        // 选择成绩公布时间
        mBinding.tvResultsWillBeReleasedSelect.setOnClickListener(v ->
                UiUtils.showChooseTimeHHmmssDialog(mActivity, "", new OnDatimePickedListener() {
                    @Override
                    public void onDatimePicked(int year, int month, int day, int hour,
                                               int minute, int second) {
                        // Follows the same rules as the answer-release picker: not in the past,
                        // and strictly after any stored end and start. The result goes to
                        // scoreReleaseTime.
                        Date dateTime = DateUtils.getPickDate2Date(year, month, day, hour, minute, second);
                        String pickDate = DateUtils.parseDateToStr(dateTime,
                                "yyyy-MM-dd HH:mm:ss");

                        if (time(dateTime)) {
                            return;
                        }

                        if (mViewModel.homeworkBean.getEndTime() != null) {
                            if (dateTime.before(mViewModel.homeworkBean.getEndTime()) ||
                                    dateTime.equals(mViewModel.homeworkBean.getEndTime())) {
                                ToastUtils.show("成绩公布时间不得早于结束时间");
                                return;
                            }
                        }
                        if (mViewModel.homeworkBean.getStartTime() != null) {
                            if (dateTime.before(mViewModel.homeworkBean.getStartTime()) ||
                                    dateTime.equals(mViewModel.homeworkBean.getStartTime())) {
                                ToastUtils.show("成绩公布时间不得早于开始时间");
                                return;
                            }
                        }
                        mBinding.tvResultsWillBeReleasedSelect.setText(pickDate);
                        mViewModel.homeworkBean.setScoreReleaseTime(dateTime);
                    }
                }));

        // 删除成绩公布时间
        mBinding.ivResultsWillBeReleasedClear.setOnClickListener(v -> {
            // With the score-release time null, nothing else in this class compares against it.
            mBinding.tvResultsWillBeReleasedSelect.setText("请选择");
            mViewModel.homeworkBean.setScoreReleaseTime(null);
        });

        mBinding.checkboxSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Each toggle rewrites both the row visibility and homeworkBean's state ("1"
                // closed, "0" open).
                setBtnState(isChecked);
            }
        });

        if (mViewModel.homeworkBean.getState() != null) {
            // CompoundButton calls the listener only when the checked value actually changes. If
            // the layout's initial state already matches, setBtnState is not run by this restore.
            mBinding.checkboxSelect.setChecked(!mViewModel.homeworkBean.getState().equals("1"));
        }
        // Runs after the checkbox restore, unless the state is closed ("1"), so the typeId rule
        // for the score release row overrides what setBtnState made visible.
        if (!"1".equals(mViewModel.homeworkBean.getState())) {
            setResultReleased();
        }

        mBinding.rgPeerAssessmentAmongStudents.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            // The three end-time views are first shown, and each known radio id then decides their
            // final visibility. An id matching no branch leaves them visible and isEvaluation
            // unchanged.
            mBinding.tvPeerEvaluationEndTimeFlag.setVisibility(View.VISIBLE);
            mBinding.tvPeerEvaluationEndTime.setVisibility(View.VISIBLE);
            mBinding.tvPeerEvaluationEndTimeTip.setVisibility(View.VISIBLE);
            if (checkedId == R.id.rbPeerEvaluationWithinTheGroup) {
                // Within-group peer evaluation is "1" and needs no end time, so its row is hidden.
                // Cross-group ("2") is the only mode the confirm button requires an end time for.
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

        // Always returns true, so the group consumes every touch that reaches it. The tip is shown
        // only for tags "0", "2" and "3", once per gesture on ACTION_DOWN. Tag "1", or no tag yet,
        // is consumed silently.
        mBinding.rgPeerAssessmentAmongStudents.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (Objects.equals(String.valueOf(mBinding.rbClose.getTag()), "0") ||
                        Objects.equals(String.valueOf(mBinding.rbClose.getTag()), "2") ||
                        Objects.equals(String.valueOf(mBinding.rbClose.getTag()), "3")) {
                    if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                        UiUtils.showTipWithStates(mBinding.rbClose.getTag().toString());
                    }
                }
                return true;
            }
        });

        mBinding.tvPeerEvaluationEndTime.setOnClickListener(v -> {
            UiUtils.showChooseTimeHHmmssDialog(mActivity, "", new OnDatimePickedListener() {
                @Override
                public void onDatimePicked(int year, int month, int day, int hour, int minute,
                                           int second) {
                    // The peer-evaluation end time has no past-time check. It only has to be on or
                    // after the end time, so an equal time is accepted.
                    Date dateTime = DateUtils.getPickDate2Date(year, month, day, hour, minute, second);
                    String pickDate = DateUtils.parseDateToStr(dateTime,
                            "yyyy-MM-dd HH:mm:ss");

                    Date endTime = mViewModel.homeworkBean.getEndTime();
                    // Without a stored end time the pick is refused outright, so the end must be
                    // chosen before this field.
                    if (endTime == null) {
                        ToastUtils.show("请设置作业结束时间");
                        return;
                    }
                    if (dateTime.before(mViewModel.homeworkBean.getEndTime())) {
                        ToastUtils.show("当前选择的时间在作业结束时间之前");
                        return;
                    }

                    mBinding.tvPeerEvaluationEndTime.setText(pickDate);
                    // Unlike the other times, this is stored as the formatted string, not as a
                    // Date. The confirm button tests it with TextUtils.isEmpty.
                    mViewModel.homeworkBean.setEvaluationEndTime(pickDate);
                }
            });
        });

        String evaluation = mViewModel.homeworkBean.getEvaluation();

        // Checking rbClose, if it was not already checked, fires the group listener above. That
        // sets isEvaluation to "0" and hides the end-time rows before the tags are assigned.
        mBinding.rbClose.setChecked(true);

        if (!TextUtils.isEmpty(evaluation)) {
            // fastjson maps the stored evaluation JSON onto EvaluateInfoBean. A null result falls
            // through to the default tag "2".
            EvaluateInfoBean term = JSONObject
                    .parseObject(evaluation, EvaluateInfoBean.class);
            if (term != null) {
                // evaluationType 1 tags all three buttons "1". Type 0 tags them "3" when
                // isClassUsed is nonzero and "2" otherwise. Any other type sets no tag, so the
                // touch listener then shows no tip.
                int duty = term.getEvaluationType();

                if (duty == 1) {
                    UiUtils.setViewTag(mBinding.rbClose, "1", true);
                    UiUtils.setViewTag(mBinding.rbPeerEvaluationWithinTheGroup, "1", true);
                    UiUtils.setViewTag(mBinding.rbCrossGroupPeerEvaluation, "1", true);

                } else if (duty == 0) {
                    if (mViewModel.homeworkBean.getIsClassUsed() == 0) {
                        UiUtils.setViewTag(mBinding.rbClose, "2", false);
                        UiUtils.setViewTag(mBinding.rbPeerEvaluationWithinTheGroup, "2", false);
                        UiUtils.setViewTag(mBinding.rbCrossGroupPeerEvaluation, "2", false);
                    } else {
                        UiUtils.setViewTag(mBinding.rbClose, "3", false);
                        UiUtils.setViewTag(mBinding.rbPeerEvaluationWithinTheGroup, "3", false);
                        UiUtils.setViewTag(mBinding.rbCrossGroupPeerEvaluation, "3", false);
                    }
                }
            } else {
                UiUtils.setViewTag(mBinding.rbClose, "2", false);
                UiUtils.setViewTag(mBinding.rbPeerEvaluationWithinTheGroup, "2", false);
                UiUtils.setViewTag(mBinding.rbCrossGroupPeerEvaluation, "2", false);
            }
        } else {
            // An empty or null evaluation string gets the same "2" tags as an unparseable one.
            UiUtils.setViewTag(mBinding.rbClose, "2", false);
            UiUtils.setViewTag(mBinding.rbPeerEvaluationWithinTheGroup, "2", false);
            UiUtils.setViewTag(mBinding.rbCrossGroupPeerEvaluation, "2", false);
        }

        mBinding.rgCoverGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Choosing "yes" stores "0" and choosing "no" stores "1" in isOverwriteGroup.
                // Until either is clicked, the view model keeps whatever value it already had.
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

    private void sureBtnClickListener(View view) {
        // The peer end time is demanded only for homework with file exam type "2" and cross-group
        // evaluation selected. Every other combination goes straight to the request.
        if (Objects.equals(mViewModel.homeworkBean.getCategoryId(), "1")) {
            if (Objects.equals(mViewModel.homeworkBean.getFileExamTypeId(), "2")) {
                if (mBinding.rgPeerAssessmentAmongStudents.getCheckedRadioButtonId() == R.id.rbCrossGroupPeerEvaluation) {
                    if (TextUtils.isEmpty(mViewModel.homeworkBean.getEvaluationEndTime())) {
                        ToastUtils.show("请选择互评结束时间");
                        return;
                    }
                }
            }
        }

        // The lambda is handed to requestTermSetTime. When invoked, it broadcasts an event with
        // flag SCAN_SIGN_QRCODE_RES and closes the host activity.
        mViewModel.requestTermSetTime(() -> {
            // An anonymous BaseEvent subclass; only its flag identifies it to subscribers.
            EventBus.getDefault().post(new BaseEvent() {
                @Override
                protected EventContract getFlag() {
                    return EventContract.SCAN_SIGN_QRCODE_RES;
                }
            });
            mActivity.finish();
        });
    }

    private void scoreHideStatus() {
        // typeId "2" or "4" hides the answer-release row (tv1, tv2, tvTip, ivClear). Every other
        // typeId, including null, shows it.
        mBinding.tv1.setVisibility((!"2".equals(mViewModel.homeworkBean.getTypeId())
                && !"4".equals(mViewModel.homeworkBean.getTypeId())) ? View.VISIBLE : View.GONE);
        mBinding.tv2.setVisibility((!"2".equals(mViewModel.homeworkBean.getTypeId())
                && !"4".equals(mViewModel.homeworkBean.getTypeId())) ? View.VISIBLE : View.GONE);
        mBinding.tvTip.setVisibility((!"2".equals(mViewModel.homeworkBean.getTypeId())
                && !"4".equals(mViewModel.homeworkBean.getTypeId())) ? View.VISIBLE : View.GONE);
        mBinding.ivClear.setVisibility((!"2".equals(mViewModel.homeworkBean.getTypeId())
                && !"4".equals(mViewModel.homeworkBean.getTypeId())) ? View.VISIBLE : View.GONE);

        // These four lines hide the score-release row only for typeId "2". Because
        // setResultReleased runs last, the row finally ends up hidden for "4" as well.
        mBinding.tvResultsWillBeReleasedFlag.setVisibility(("2".equals(mViewModel.homeworkBean.getTypeId())) ? View.GONE : View.VISIBLE);
        mBinding.tvResultsWillBeReleasedSelect.setVisibility(("2".equals(mViewModel.homeworkBean.getTypeId())) ? View.GONE : View.VISIBLE);
        mBinding.tvResultsWillBeReleasedTip.setVisibility(("2".equals(mViewModel.homeworkBean.getTypeId())) ? View.GONE : View.VISIBLE);
        mBinding.ivResultsWillBeReleasedClear.setVisibility(("2".equals(mViewModel.homeworkBean.getTypeId())) ? View.GONE : View.VISIBLE);

        setResultReleased();
    }

    private boolean time(Date dateTime) {
        // Compares against the current clock on each call. It returns true, after a toast, when
        // the date is strictly in the past, so callers return early.
        if (dateTime.before(new Date())) {
            ToastUtils.show("时间已过期");
            return true;
        }
        return false;
    }

    private void setTaskNoDuration(Date dateTime, String pickDate) {
        // Start checks for the no-duration case: the start must be strictly before any stored end
        // and any answer-release time. Nothing is written if either check fails.
        if (mViewModel.homeworkBean.getEndTime() != null) {
            // 如果当前设置的开始时间比结束时间后，则提醒开始时间不得晚于结束时间
            if (dateTime.after(mViewModel.homeworkBean.getEndTime()) ||
                    dateTime.equals(mViewModel.homeworkBean.getEndTime())) {
                ToastUtils.show("开始时间不得晚于结束时间");
                return;
            }
        }

        if (mViewModel.homeworkBean.getAnswerReleaseTime() != null) {
            // 如果当前设置的开始时间比公布答案时间后，则提醒开始时间不得晚于公布答案时间
            if (dateTime.after(mViewModel.homeworkBean.getAnswerReleaseTime()) ||
                    dateTime.equals(mViewModel.homeworkBean.getAnswerReleaseTime())) {
                ToastUtils.show("开始时间不得晚于公布答案时间");
                return;
            }
        }
        // Only the start changes here. The end is never derived when there is no duration.
        mBinding.tvSelectEndTimeFlag.setText(pickDate);
        mViewModel.homeworkBean.setStartTime(dateTime);
    }

    private void setBtnState(boolean isChecked) {
        // Closed hides the start, end, answer-release and score-release rows and stores state "1".
        // The peer-evaluation and cover-group rows are not touched.
        if (!isChecked) {
            mBinding.tvStateFlag.setTextColor("*状态关闭", Color.GRAY);
            mBinding.tvSelectEndTimeFlag.setVisibility(View.GONE);
            mBinding.tvEndTimeFlag.setVisibility(View.GONE);
            mBinding.tvPublishAnswersTimeFlag.setVisibility(View.GONE);
            mBinding.tvSelectPublishAnswersTime.setVisibility(View.GONE);

            mBinding.tv1.setVisibility(View.GONE);
            mBinding.tv2.setVisibility(View.GONE);
            mBinding.tvTip.setVisibility(View.GONE);
            mBinding.ivClear.setVisibility(View.GONE);

            mBinding.tvResultsWillBeReleasedFlag.setVisibility(View.GONE);
            mBinding.tvResultsWillBeReleasedSelect.setVisibility(View.GONE);
            mBinding.tvResultsWillBeReleasedTip.setVisibility(View.GONE);
            mBinding.ivResultsWillBeReleasedClear.setVisibility(View.GONE);

            mViewModel.homeworkBean.setState("1");
        } else {
            // Opening first shows every row, then scoreHideStatus re-applies the typeId rules.
            // Without that call, typeId "2" or "4" would show rows that setUpView hid.
            mBinding.tvStateFlag.setTextColor("*状态开启", Color.RED);
            mBinding.tvSelectEndTimeFlag.setVisibility(View.VISIBLE);
            mBinding.tvEndTimeFlag.setVisibility(View.VISIBLE);
            mBinding.tvPublishAnswersTimeFlag.setVisibility(View.VISIBLE);
            mBinding.tvSelectPublishAnswersTime.setVisibility(View.VISIBLE);

            mBinding.tv1.setVisibility(View.VISIBLE);
            mBinding.tv2.setVisibility(View.VISIBLE);
            mBinding.tvTip.setVisibility(View.VISIBLE);
            mBinding.ivClear.setVisibility(View.VISIBLE);

            mBinding.tvResultsWillBeReleasedFlag.setVisibility(View.VISIBLE);
            mBinding.tvResultsWillBeReleasedSelect.setVisibility(View.VISIBLE);
            mBinding.tvResultsWillBeReleasedTip.setVisibility(View.VISIBLE);
            mBinding.ivResultsWillBeReleasedClear.setVisibility(View.VISIBLE);

            scoreHideStatus();

            mViewModel.homeworkBean.setState("0");
            // Only the open branch changes tvSure's clickability. Closing leaves it as it was.
            mBinding.tvSure.setClickable(true);
        }
    }

    private void initPopup() {
        // Builds the term popup on the fragment's root view and keeps the adapter it returns. Each
        // selected term flows into the view model as described below.
        termInfoAdapter = AllClassBottomDialog.initPopupWindow(mActivity, "选择学期",
                (ViewGroup) mBinding.getRoot(),
                OneClickSettingsTFragment.this,
                new AllClassTModel(), new AllClassBottomDialog.SelectClassListener() {
                    @Override
                    public void selectTerm(TermInfoBean termInfoBean) {
                        // Stores the chosen term id, requests that term's classroom list, and
                        // copies the name and id into assignmentTImeInfoBean. The holder's
                        // update() is called after both fields are set.
                        mViewModel.selectTermId = termInfoBean.getId();
                        mViewModel.requestTermInClassRoomList(termInfoBean.getId());
                        mViewModel.assignmentTImeInfoBean.value().setTermName(termInfoBean.getTermName());
                        mViewModel.assignmentTImeInfoBean.value().setTermId(termInfoBean.getId());
                        mViewModel.assignmentTImeInfoBean.update();
                    }
                });
    }

    private void initData() {
        if (mViewModel.homeworkBean.getStartTime() != null) {
            // Each stored time is shown in the shared "yyyy-MM-dd HH:mm:ss" format. Null times
            // leave the layout's text in place.
            mBinding.tvSelectEndTimeFlag.setText(DateUtils.parseDateToStr(mViewModel.homeworkBean.getStartTime(),
                    "yyyy-MM-dd HH:mm:ss"));
        }
        if (mViewModel.homeworkBean.getEndTime() != null) {
            mBinding.tvSelectPublishAnswersTime.setText(DateUtils.parseDateToStr(mViewModel.homeworkBean.getEndTime(),
                    "yyyy-MM-dd HH:mm:ss"));
        }
        if (mViewModel.homeworkBean.getAnswerReleaseTime() != null) {
            mBinding.tv2.setText(DateUtils.parseDateToStr(mViewModel.homeworkBean.getAnswerReleaseTime(),
                    "yyyy-MM-dd HH:mm:ss"));
        }
        // categoryId must be non-null here as well. Values other than "1" and "2" leave both tip
        // texts at their layout defaults.
        if (mViewModel.homeworkBean.getCategoryId().equals("1")) {
            mBinding.tvTip.setText("设置答案公开时间后，到规定的时间后才会显示试题、公开答案，如不设置，学生提交作业后即可查看");
            mBinding.tvWarmingTips.setText("一键设置课程下所有班级的作业时间，也支持自定义设置某学期对应班级的作业时间");
        } else if (mViewModel.homeworkBean.getCategoryId().equals("2")) {
            mBinding.tvWarmingTips.setText("一键设置课程下所有班级的考试时间，也支持自定义设置某学期对应班级的考试时间");
            mBinding.tvTip.setText("设置答案公开时间后，到规定的时间后才会显示试题、公开答案，如不设置，学生提交试卷后即可查看");
        }
        // setUpData clears start, end and answer-release but not score-release, so a score-release
        // time carried in the arguments is shown here.
        if (mViewModel.homeworkBean.getScoreReleaseTime() != null) {
            mBinding.tvResultsWillBeReleasedSelect.setText(DateUtils.parseDateToStr(mViewModel.homeworkBean.getScoreReleaseTime(),
                    "yyyy-MM-dd HH:mm:ss"));
        }
    }

    private void setResultReleased() {
        // Shows the score-release row unless typeId is "2" or "4". It is called from
        // scoreHideStatus and, for a non-closed state, after the checkbox restore.
        if (!"2".equals(mViewModel.homeworkBean.getTypeId()) &&
                !"4".equals(mViewModel.homeworkBean.getTypeId())) {
            mBinding.tvResultsWillBeReleasedSelect.setVisibility(View.VISIBLE);
            mBinding.tvResultsWillBeReleasedFlag.setVisibility(View.VISIBLE);
            mBinding.tvResultsWillBeReleasedTip.setVisibility(View.VISIBLE);
            mBinding.ivResultsWillBeReleasedClear.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvResultsWillBeReleasedFlag.setVisibility(View.GONE);
            mBinding.tvResultsWillBeReleasedSelect.setVisibility(View.GONE);
            mBinding.tvResultsWillBeReleasedTip.setVisibility(View.GONE);
            mBinding.ivResultsWillBeReleasedClear.setVisibility(View.GONE);
        }
    }

    @Override
    protected void setUpData() {
        // Binds the view model to the layout with this fragment as lifecycle owner, so the
        // layout's bound fields follow this screen's lifecycle.
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);

        // Replaces the view model's bean with the serialized HomeworkBean under "data". Arguments
        // must be present and hold that key, or the next line throws.
        mViewModel.homeworkBean = (HomeworkBean) getArguments().getSerializable("data");

        // 进入页面时清空已有的开始、结束和答案公布时间
        mViewModel.homeworkBean.setStartTime(null);
        // Together with the line above, the start, end and answer-release times always begin empty
        // here. Score-release, state, duration and evaluation are kept.
        mViewModel.homeworkBean.setEndTime(null);
        mViewModel.homeworkBean.setAnswerReleaseTime(null);

        // Loads the term list with a null argument.
        mViewModel.requestTermList(null);
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        // Puts the loading skeleton over viewLoad.
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }
}
