/*
 * A screen that sets the schedule for a batch of homework or exam items in one go. It covers
 * start, end, answer-release and score-release times, an open or closed state, the target class
 * rooms and, for group attachment homework, the peer-evaluation mode and its end time. setUpData
 * reads a category id, a JSON array of HomeworkBean and a serialized course bean from the intent
 * and hands them to the view model. setUpView reads the category id and classRoomHomeworkBean that
 * the view model holds. Every picker first rejects moments before now through time(), then checks
 * the other times already stored on classRoomHomeworkBean. Only when all checks pass does it write
 * both the label and the bean field, so the bean and the labels stay in step. The confirm button
 * submits through requestSet and returns RESULT_OK once that reports success.
 */
package com.obnelia.study.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.PopupWindow;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatimePickedListener;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.adapter.ClassRoomInfoAdapter;
import com.obnelia.study.adapter.SelectClassRoomInfoAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.EvaluateInfoBean;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.bean.SpocCourseBeanT;
import com.obnelia.study.databinding.BottomClassRoomPopViewBinding;
import com.obnelia.study.databinding.FragmentBatchTimeSettingTBinding;
import com.obnelia.study.dictionary.ExamHomeWorkType;
import com.obnelia.study.model.BatchSetTimeExamModel;
import com.obnelia.study.tools.DateUtils;
import com.obnelia.study.tools.JSONTools;
import com.obnelia.study.tools.SelectAllUtils;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.Callback;

import java.util.Date;
import java.util.Objects;

public class BatchSetTimeExamActivity extends BaseActivity<FragmentBatchTimeSettingTBinding, BatchSetTimeExamModel> {

    /**
     * Bottom popup listing the selectable class rooms. It is built once in initPopup, shown from
     * the tvSelectStartTimeFlag click, and removes the background dimming when dismissed.
     */
    private PopupWindow mPopupWindow;

    /**
     * Gives BaseActivity the view model from the supplied provider, so the instance is shared
     * through that provider rather than created per call.
     */
    @Override
    protected BatchSetTimeExamModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(BatchSetTimeExamModel.class);
    }

    /**
     * Inflates the layout binding that BaseActivity exposes as mBinding.
     */
    @Override
    protected FragmentBatchTimeSettingTBinding setViewBinding() {
        return FragmentBatchTimeSettingTBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        // Maps categoryId to a display name through ExamHomeWorkType; the title below embeds it.
        mViewModel.curTypeString = ExamHomeWorkType.newInstance().value2name(mViewModel.categoryId);
        mBinding.title.setVisibility(View.VISIBLE);
        setTitle(mBinding.title, "批量设置" + mViewModel.curTypeString + "时间", true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);
        // The popup is built before any click listener can show it. initData then fills the labels
        // from times already on the bean, and scoreHideStatus hides rows that do not apply to the
        // bean's typeId.
        initPopup();
        initData();
        scoreHideStatus();
        // Defaults an empty state to "0". The checkbox logic further down treats anything but "1"
        // as open, so an empty state ends up checked.
        if (StringUtils.isEmpty(mViewModel.classRoomHomeworkBean.getState())) {
            mViewModel.classRoomHomeworkBean.setState("0");
        }
        // The peer-evaluation block is shown only for group attachment homework; otherwise its
        // listeners are still attached but the views stay gone.
        if (mViewModel.isGroupAttachmentHW) {
            mBinding.clPeerEvaluation.setVisibility(View.VISIBLE);
            showRadioGroupStates(mViewModel.evaluateInfoBean);
        } else {
            mBinding.clPeerEvaluation.setVisibility(View.GONE);
        }

        // Despite its name, this label's picker sets the start time and writes it through
        // setTaskOrExamNoDuration or setExamDurationTime.
        mBinding.tvSelectEndTimeFlag.setOnClickListener(v -> UiUtils.showChooseTimeHHmmssDialog(this, "", new OnDatimePickedListener() {
            @Override
            public void onDatimePicked(int year, int month, int day, int hour, int minute, int second) {
                Date date = DateUtils.getPickDate2Date(year, month, day, hour, minute, second);
                // The picked moment is shifted 5000 ms later before the past-time check. A pick up
                // to 5 seconds behind the current time therefore still passes time(), and the
                // shifted value is what gets shown and stored.
                date.setTime(date.getTime() + 5000);
                String str = DateUtils.parseDateToStr(date, "yyyy-MM-dd HH:mm:ss");
                if (time(date)) {
                    return;
                }
                // Category "1" always takes the path that ignores duration. Other categories use
                // it only when duration is non-zero, so that the end time can be derived from or
                // checked against the start plus the duration.
                if (mViewModel.classRoomHomeworkBean.getCategoryId().equals("1"))
                {
                    setTaskOrExamNoDuration(date, str);
                } else {
                    int duration = mViewModel.classRoomHomeworkBean.getDuration();
                    if (duration == 0)// 不限时
                    {
                        setTaskOrExamNoDuration(date, str);
                    } else {
                        setExamDurationTime(date, str);
                    }
                }
            }
        }));

        // This label's picker sets the end time. Unlike the start picker, it has no 5-second
        // shift. With a non-zero duration, setExamDurationEndTime may also derive the start from
        // the end.
        mBinding.tvSelectPublishAnswersTime.setOnClickListener(v -> UiUtils.showChooseTimeHHmmssDialog(this, "", new OnDatimePickedListener() {
            @Override
            public void onDatimePicked(int year, int month, int day, int hour, int minute, int second) {
                Date date = DateUtils.getPickDate2Date(year, month, day, hour, minute, second);
                String str = DateUtils.parseDateToStr(date, "yyyy-MM-dd HH:mm:ss");
                if (time(date)) {
                    return;
                }

                if (mViewModel.classRoomHomeworkBean.getCategoryId().equals("1"))
                {
                    setTaskOrExamNoDurationEndTime(date, str);
                } else {
                    int duration = mViewModel.classRoomHomeworkBean.getDuration();
                    if (duration == 0) { //不限时
                        setTaskOrExamNoDurationEndTime(date, str);
                    } else {
                        setExamDurationEndTime(date, str);
                    }
                }
            }
        }));


        // Answer-release picker. The time may equal the end or start time, since only before() is
        // rejected. Both checks are skipped while the compared time is unset.
        mBinding.tv2.setOnClickListener(v -> UiUtils.showChooseTimeHHmmssDialog(this, "", new OnDatimePickedListener() {
            @Override
            public void onDatimePicked(int year, int month, int day, int hour, int minute, int second) {
                Date date = DateUtils.getPickDate2Date(year, month, day, hour, minute, second);
                String str = DateUtils.parseDateToStr(date, "yyyy-MM-dd HH:mm:ss");
                if (time(date)) {
                    return;
                }
                if (mViewModel.classRoomHomeworkBean.getEndTime() != null) {
                    if (date.before(mViewModel.classRoomHomeworkBean.getEndTime())) {
                        ToastUtils.show("答案公布时间不得早于结束时间");
                        return;
                    }
                }
                if (mViewModel.classRoomHomeworkBean.getStartTime() != null)//开始时间
                {
                    if (date.before(mViewModel.classRoomHomeworkBean.getStartTime())) {
                        ToastUtils.show("答案公布时间不得早于开始时间");
                        return;
                    }
                }
                mBinding.tv2.setText(str);
                mViewModel.classRoomHomeworkBean.setAnswerReleaseTime(date);
            }


        }));
        // This label opens the class room popup instead of a picker. It refuses when the view
        // model's full class room list is empty.
        mBinding.tvSelectStartTimeFlag.setOnClickListener(v -> {
            if (mViewModel.allClassRoomInfoList.value().size() == 0) {
                ToastUtils.show("暂无可选班级");
                return;
            }
            UiUtils.showPopByBottom(mPopupWindow, mBinding.getRoot(), (ViewGroup) mBinding.getRoot());
        });
        //3列的已选班级网格
        mBinding.rvClassRoomList.setLayoutManager(new GridLayoutManager(this, 3));
        // The three-column grid shows the chosen class rooms and reads them straight from the view
        // model.
        mBinding.rvClassRoomList.setAdapter(new SelectClassRoomInfoAdapter(mViewModel));

        // All validation here happens per picker; the confirm button sends the bean through
        // requestSet as it stands.
        mBinding.tvSure.setOnClickListener(v ->
                mViewModel.requestSet(new Callback() {
                    @Override
                    public void success() {
                        // The caller gets RESULT_OK only after requestSet reports success.
                        setResult(RESULT_OK);
                        finish();
                    }
                }));
        // Resets the label to its placeholder and nulls the answer-release time. Later start, end
        // and duration checks then skip their answer-release comparisons.
        mBinding.ivClear.setOnClickListener(v -> {
            mBinding.tv2.setText("请选择");
            mViewModel.classRoomHomeworkBean.setAnswerReleaseTime(null);
        });
        // Score-release picker. It is stricter than answer release: a time equal to the end or
        // start is rejected as well as an earlier one.
        mBinding.tvResultsWillBeReleasedSelect.setOnClickListener(v -> UiUtils.showChooseTimeHHmmssDialog(this, "", new OnDatimePickedListener() {
            @Override
            public void onDatimePicked(int year, int month, int day, int hour, int minute, int second) {
                Date date = DateUtils.getPickDate2Date(year, month, day, hour, minute, second);
                String str = DateUtils.parseDateToStr(date, "yyyy-MM-dd HH:mm:ss");
                if (time(date)) {
                    return;
                }
                if (mViewModel.classRoomHomeworkBean.getEndTime() != null) {
                    if (date.before(mViewModel.classRoomHomeworkBean.getEndTime()) || date.equals(mViewModel.classRoomHomeworkBean.getEndTime())) {
                        ToastUtils.show("成绩公布时间不得早于结束时间");
                        return;
                    }
                }
                if (mViewModel.classRoomHomeworkBean.getStartTime() != null)//开始时间
                {
                    if (date.before(mViewModel.classRoomHomeworkBean.getStartTime()) || date.equals(mViewModel.classRoomHomeworkBean.getStartTime())) {
                        ToastUtils.show("成绩公布时间不得早于开始时间");
                        return;
                    }
                }
                mBinding.tvResultsWillBeReleasedSelect.setText(str);
                mViewModel.classRoomHomeworkBean.setScoreReleaseTime(date);
            }
        }));
        // Clearing nulls the score-release time and restores the placeholder text.
        mBinding.ivResultsWillBeReleasedClear.setOnClickListener(v -> {
            mBinding.tvResultsWillBeReleasedSelect.setText("请选择");
            mViewModel.classRoomHomeworkBean.setScoreReleaseTime(null);
        });
        // Toggling the checkbox switches the bean's state and shows or hides every time row
        // through setBtnState.
        mBinding.checkboxSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setBtnState(isChecked);
            }
        });

        // State "1" leaves the box unchecked (closed); any other non-null state checks it. The
        // listener is attached first, so a change here also runs setBtnState.
        if (mViewModel.classRoomHomeworkBean.getState() != null) {
            mBinding.checkboxSelect.setChecked(!mViewModel.classRoomHomeworkBean.getState().equals("1"));
        }

        // Maps the chosen radio to isEvaluation: within-group is "1", cross-group is "2" and close
        // is "0". Only cross-group keeps the peer-evaluation end-time row visible. The three lines
        // right below make the row visible first, so a checked id that matches none of the
        // branches leaves it shown.
        mBinding.rgPeerAssessmentAmongStudents.setOnCheckedChangeListener((group, checkedId) -> {
            mBinding.tvPeerEvaluationEndTimeFlag.setVisibility(View.VISIBLE);
            mBinding.tvPeerEvaluationEndTime.setVisibility(View.VISIBLE);
            mBinding.tvPeerEvaluationEndTimeTip.setVisibility(View.VISIBLE);
            if (checkedId == R.id.rbPeerEvaluationWithinTheGroup) {
                mViewModel.classRoomHomeworkBean.setIsEvaluation("1");
                mBinding.tvPeerEvaluationEndTimeFlag.setVisibility(View.GONE);
                mBinding.tvPeerEvaluationEndTime.setVisibility(View.GONE);
                mBinding.tvPeerEvaluationEndTimeTip.setVisibility(View.GONE);
            } else if (checkedId == R.id.rbCrossGroupPeerEvaluation) {
                mViewModel.classRoomHomeworkBean.setIsEvaluation("2");
                mBinding.tvPeerEvaluationEndTimeFlag.setVisibility(View.VISIBLE);
                mBinding.tvPeerEvaluationEndTime.setVisibility(View.VISIBLE);
                mBinding.tvPeerEvaluationEndTimeTip.setVisibility(View.VISIBLE);
            } else if (checkedId == R.id.rbClose) {
                mViewModel.classRoomHomeworkBean.setIsEvaluation("0");
                mBinding.tvPeerEvaluationEndTimeFlag.setVisibility(View.GONE);
                mBinding.tvPeerEvaluationEndTime.setVisibility(View.GONE);
                mBinding.tvPeerEvaluationEndTimeTip.setVisibility(View.GONE);
            }
        });

        // 拦截单选组的触摸事件，组间互评已关闭时按下给出提示
        mBinding.rgPeerAssessmentAmongStudents.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The tag on rbClose is set by showRadioGroupStates, and "2" means no evaluation
                // info was passed in. Only in that case, and only on a press down, a tip is shown.
                // Returning true reports every touch reaching this listener as handled.
                if (Objects.equals(mBinding.rbClose.getTag().toString(), "2") && event.getAction() == MotionEvent.ACTION_DOWN) {
                    UiUtils.showTipWithStates(mBinding.rbClose.getTag().toString());
                }
                return true;
            }
        });
        // Peer-evaluation end picker. It requires an end time to be set already, allows a time
        // equal to it, skips the past-time check, and stores the formatted string rather than a
        // Date.
        mBinding.tvPeerEvaluationEndTime.setOnClickListener(v -> UiUtils.showChooseTimeHHmmssDialog(this, "", new OnDatimePickedListener() {
            @Override
            public void onDatimePicked(int year, int month, int day, int hour, int minute, int second2) {
                Date date = DateUtils.getPickDate2Date(year, month, day, hour, minute, second2);
                String str = DateUtils.parseDateToStr(date, "yyyy-MM-dd HH:mm:ss");
                Date endTime = mViewModel.classRoomHomeworkBean.getEndTime();
                if (endTime == null) {
                    ToastUtils.show("请设置作业结束时间");
                } else if (date.before(endTime)) {
                    ToastUtils.show("当前选择的时间在作业结束时间之前");
                } else {
                    mBinding.tvPeerEvaluationEndTime.setText(str);
                    mViewModel.classRoomHomeworkBean.setEvaluationEndTime(str);
                }
            }


        }));
    }

    /**
     * Sets the three radios from evaluateInfoBean. An evaluationType of 1 makes them editable with
     * tag "1". A null bean makes them unclickable with tag "2", which the group's touch listener
     * turns into a tip. Any other bean makes them unclickable with tag "0".
     */
    private void showRadioGroupStates(EvaluateInfoBean evaluateInfoBean) {
        if (evaluateInfoBean != null && Objects.equals(evaluateInfoBean.getEvaluationType(), 1)) {
            // 可以编辑
            mBinding.rbClose.setButtonDrawable(R.drawable.selector_radio_check);
            mBinding.rbClose.setTag("1");
            mBinding.rbPeerEvaluationWithinTheGroup.setButtonDrawable(R.drawable.selector_radio_check);
            mBinding.rbPeerEvaluationWithinTheGroup.setTag("1");
            mBinding.rbCrossGroupPeerEvaluation.setButtonDrawable(R.drawable.selector_radio_check);
            mBinding.rbCrossGroupPeerEvaluation.setTag("1");
        } else if (evaluateInfoBean == null) {
            // 不可编辑，组间互评已关闭
            mBinding.rbClose.setButtonDrawable(R.drawable.selector_radio_check_enable);
            mBinding.rbClose.setTag("2");
            mBinding.rbClose.setClickable(false);
            mBinding.rbPeerEvaluationWithinTheGroup.setButtonDrawable(R.drawable.selector_radio_check_enable);
            mBinding.rbPeerEvaluationWithinTheGroup.setTag("2");
            mBinding.rbPeerEvaluationWithinTheGroup.setClickable(false);
            mBinding.rbCrossGroupPeerEvaluation.setButtonDrawable(R.drawable.selector_radio_check_enable);
            mBinding.rbCrossGroupPeerEvaluation.setTag("2");
            mBinding.rbCrossGroupPeerEvaluation.setClickable(false);
        } else {
            // 不可编辑
            mBinding.rbClose.setButtonDrawable(R.drawable.selector_radio_check_enable);
            mBinding.rbClose.setTag("0");
            mBinding.rbClose.setClickable(false);
            mBinding.rbPeerEvaluationWithinTheGroup.setButtonDrawable(R.drawable.selector_radio_check_enable);
            mBinding.rbPeerEvaluationWithinTheGroup.setTag("0");
            mBinding.rbPeerEvaluationWithinTheGroup.setClickable(false);
            mBinding.rbCrossGroupPeerEvaluation.setButtonDrawable(R.drawable.selector_radio_check_enable);
            mBinding.rbCrossGroupPeerEvaluation.setTag("0");
            mBinding.rbCrossGroupPeerEvaluation.setClickable(false);
        }
    }

    /**
     * Start time without a duration. It must be strictly before the end time and strictly before
     * the answer-release time, and each check applies only when that time is set. Example: end
     * 10:00 with a start pick of 10:00 is rejected because the times are equal.
     */
    private void setTaskOrExamNoDuration(Date date, String str) {

        if (mViewModel.classRoomHomeworkBean.getEndTime() != null)//结束时间
        {
            if (date.after(mViewModel.classRoomHomeworkBean.getEndTime()) || date.equals(mViewModel.classRoomHomeworkBean.getEndTime())) {
                ToastUtils.show("开始时间不得晚于结束时间");
                return;
            }
        }

        //答案公布时间
        if (mViewModel.classRoomHomeworkBean.getAnswerReleaseTime() != null) {
            if (date.after(mViewModel.classRoomHomeworkBean.getAnswerReleaseTime()) || date.equals(mViewModel.classRoomHomeworkBean.getAnswerReleaseTime())) {
                ToastUtils.show("开始时间不得晚于公布答案时间");
                return;
            }
        }
        mBinding.tvSelectEndTimeFlag.setText(str);
        mViewModel.classRoomHomeworkBean.setStartTime(date);
    }

    /**
     * Returns true and shows a toast when the date is strictly earlier than the current time.
     * Every caller stops on true, so nothing is written.
     */
    private boolean time(Date date) {
        boolean before = date.before(new Date());//选择的时间是否在当前时间前面
        if (before) {
            ToastUtils.show("选择的时间不得早于当前时间");
            return true;
        } else {
            return false;
        }
    }

    /**
     * The "data" extra is a JSON array parsed into the HomeworkBean list. The view model's
     * initData runs after the category id, course and list are set. The first class room load
     * passes no callback because no refresh indicator needs finishing.
     */
    @Override
    protected void setUpData() {
        mViewModel.categoryId = getIntent().getStringExtra("categoryId");
        String data = getIntent().getStringExtra("data");

        mViewModel.courseBean = (SpocCourseBeanT) getIntent().getSerializableExtra("data2");
        mViewModel.homeworkBeans = JSONTools.parseArray(data, HomeworkBean.class);
        mViewModel.initData();
        mViewModel.requestClassRoomList(null);
    }

    /**
     * The popup's pull-to-refresh reloads class rooms and stops the refresh animation in the
     * completion callback. The select-all checkbox is bound to the view model's full class room
     * list through SelectAllUtils.
     */
    private void initPopup() {
        BottomClassRoomPopViewBinding binding = BottomClassRoomPopViewBinding.inflate(getLayoutInflater());
        binding.refresh.setOnRefreshListener(
                refreshLayout -> {
                    mViewModel.requestClassRoomList(
                            () -> {
                                binding.refresh.finishRefresh();
                            });
                }
        );
        binding.rvAddEvent.setLayoutManager(new LinearLayoutManager(this));
        ClassRoomInfoAdapter classRoomInfoAdapter = new ClassRoomInfoAdapter(mViewModel);
        binding.rvAddEvent.setAdapter(classRoomInfoAdapter);
        mPopupWindow = UiUtils.createPopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOnDismissListener(() -> UiUtils.clearBlackAlpha((ViewGroup) mBinding.getRoot()));
        SelectAllUtils.init(binding.cbSelectAll, mViewModel, mViewModel.allClassRoomInfoList);
        binding.imagDeleteDialog.setOnClickListener(v -> mPopupWindow.dismiss());
    }

    /**
     * Copies times already present on the bean into their labels. Unset times leave the label with
     * its layout text.
     */
    private void initData() {
        if (mViewModel.classRoomHomeworkBean.getStartTime() != null)//开始时间
        {
            mBinding.tvSelectEndTimeFlag.setText(DateUtils.parseDateToStr(mViewModel.classRoomHomeworkBean.getStartTime(), "yyyy-MM-dd HH:mm:ss"));
        }
        if (mViewModel.classRoomHomeworkBean.getEndTime() != null)//结束时间
        {
            mBinding.tvSelectPublishAnswersTime.setText(DateUtils.parseDateToStr(mViewModel.classRoomHomeworkBean.getEndTime(), "yyyy-MM-dd HH:mm:ss"));
        }
        if (mViewModel.classRoomHomeworkBean.getAnswerReleaseTime() != null)//答案公布时间
        {
            mBinding.tv2.setText(DateUtils.parseDateToStr(mViewModel.classRoomHomeworkBean.getAnswerReleaseTime(), "yyyy-MM-dd HH:mm:ss"));
        }
        mBinding.tvWarmingTips.setText("已设置过发布时间的作业不会生效，批量设置作业时间仅针对未启用作业");
        if (mViewModel.classRoomHomeworkBean.getScoreReleaseTime() != null) {
            mBinding.tvResultsWillBeReleasedSelect.setText(DateUtils.parseDateToStr(mViewModel.classRoomHomeworkBean.getScoreReleaseTime(), "yyyy-MM-dd HH:mm:ss"));
        }
    }

    /**
     * 类型 2、4 隐藏答案公布时间，类型 2 隐藏成绩公布时间
     */
    private void scoreHideStatus() {
        // 作业设置答案公布时间
        mBinding.tv1.setVisibility((!"2".equals(mViewModel.classRoomHomeworkBean.getTypeId()) && !"4".equals(mViewModel.classRoomHomeworkBean.getTypeId())) ? View.VISIBLE : View.GONE);
        // The answer-release label, picker and clear button share one rule: visible unless typeId
        // is "2" or "4". The tip is always hidden and emptied here.
        mBinding.tv2.setVisibility((!"2".equals(mViewModel.classRoomHomeworkBean.getTypeId()) && !"4".equals(mViewModel.classRoomHomeworkBean.getTypeId())) ? View.VISIBLE : View.GONE);
        mBinding.tvTip.setVisibility(View.GONE);
        mBinding.tvTip.setText("");
        mBinding.ivClear.setVisibility((!"2".equals(mViewModel.classRoomHomeworkBean.getTypeId()) && !"4".equals(mViewModel.classRoomHomeworkBean.getTypeId())) ? View.VISIBLE : View.GONE);
        // 成绩公布时间
        mBinding.tvResultsWillBeReleasedFlag.setVisibility("2".equals(mViewModel.classRoomHomeworkBean.getTypeId()) ? View.GONE : View.VISIBLE);
        // The score-release rows are hidden here only for typeId "2". The call at the end of this
        // method decides their final state.
        mBinding.tvResultsWillBeReleasedSelect.setVisibility("2".equals(mViewModel.classRoomHomeworkBean.getTypeId()) ? View.GONE : View.VISIBLE);
        mBinding.tvResultsWillBeReleasedTip.setText("");
        mBinding.tvResultsWillBeReleasedTip.setVisibility(View.GONE);
        mBinding.ivResultsWillBeReleasedClear.setVisibility("2".equals(mViewModel.classRoomHomeworkBean.getTypeId()) ? View.GONE : View.VISIBLE);
        // setResultWillBeReleased then re-applies the four score-release views, so typeId "4" also
        // ends up hidden and the tip stays gone.
        setResultWillBeReleased();
    }

    /**
     * 类型 2、4 不显示成绩公布时间
     */
    private void setResultWillBeReleased() {
        // Shared by scoreHideStatus and setExamDurationEndTime. It only touches the four
        // score-release views.
        if ("2".equals(mViewModel.classRoomHomeworkBean.getTypeId()) || "4".equals(mViewModel.classRoomHomeworkBean.getTypeId())) {
            mBinding.tvResultsWillBeReleasedFlag.setVisibility(View.GONE);
            mBinding.tvResultsWillBeReleasedSelect.setVisibility(View.GONE);
            mBinding.tvResultsWillBeReleasedTip.setVisibility(View.GONE);
            mBinding.ivResultsWillBeReleasedClear.setVisibility(View.GONE);
        } else {
            mBinding.tvResultsWillBeReleasedSelect.setVisibility(View.VISIBLE);
            mBinding.tvResultsWillBeReleasedFlag.setVisibility(View.VISIBLE);
            mBinding.tvResultsWillBeReleasedTip.setVisibility(View.GONE);
            mBinding.ivResultsWillBeReleasedClear.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Unchecked stores state "1" and hides every time row. Checked stores "0", shows all rows,
     * then lets scoreHideStatus re-hide them by typeId. Because of that, tvTip ends hidden even
     * though it is made visible first. The confirm button is made clickable only in the checked
     * branch.
     */
    private void setBtnState(boolean isSelect) {
        if (!isSelect) {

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
            mViewModel.classRoomHomeworkBean.setState("1");
        } else {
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
            mViewModel.classRoomHomeworkBean.setState("0");
            mBinding.tvSure.setClickable(true);
        }
    }

    //不限时
    private void setTaskOrExamNoDurationEndTime(Date date, String str) {

        // End time without a duration. It must be strictly after the start time. An answer-release
        // time equal to the end is accepted, since only a release before the end is rejected.
        if (mViewModel.classRoomHomeworkBean.getStartTime() != null)//开始时间
        {
            if (date.before(mViewModel.classRoomHomeworkBean.getStartTime()) || date.equals(mViewModel.classRoomHomeworkBean.getStartTime())) {
                ToastUtils.show("结束时间不得早于开始时间");
                return;
            }
        }

        //答案公布时间
        if (mViewModel.classRoomHomeworkBean.getAnswerReleaseTime() != null) {
            if (mViewModel.classRoomHomeworkBean.getAnswerReleaseTime().before(date)) {
                ToastUtils.show("结束时间不得晚于答案公布时间");
                return;
            }
        }
        mBinding.tvSelectPublishAnswersTime.setText(str);
        mViewModel.classRoomHomeworkBean.setEndTime(date);
    }

    private void setExamDurationEndTime(Date date, String str) {
        // Derives the implied start as end minus duration, in the unit of that addDate slot.
        // Example: end E with duration d gives E−d, which becomes the start when none is set and
        // is the latest start allowed otherwise.
        Date reductionTime = DateUtils.addDate(date, 0, 0, 0, 0, -mViewModel.classRoomHomeworkBean.getDuration(), 0, 0);
        String reductionTimeStr = DateUtils.parseDateToStr(reductionTime, "yyyy-MM-dd HH:mm:ss");
        if (mViewModel.classRoomHomeworkBean.getAnswerReleaseTime() != null) {
            // A release time equal to the end passes, because only after() is rejected.
            if (date.after(mViewModel.classRoomHomeworkBean.getAnswerReleaseTime())) {
                ToastUtils.show("当前设置的考试结束时间在答案公布时间之后");
                return;
            }
        }

        // With no start yet, the derived start must not be in the past. Both times are then
        // written together, so the window equals the duration exactly.
        if (mViewModel.classRoomHomeworkBean.getStartTime() == null) {
            if (time(reductionTime)) {
                return;
            }
            mBinding.tvSelectPublishAnswersTime.setText(str);
            mViewModel.classRoomHomeworkBean.setEndTime(date);
            mBinding.tvSelectEndTimeFlag.setText(reductionTimeStr);
            mViewModel.classRoomHomeworkBean.setStartTime(reductionTime);
        } else {
            // An existing start later than end minus duration would leave less than the duration
            // between them. A start exactly at end minus duration is accepted.
            if (mViewModel.classRoomHomeworkBean.getStartTime().after(reductionTime)) {
                ToastUtils.show("当前设置的考试结束时间与开始时间之间的时间间隔小于设置的考试时长");
                return;
            }
            mBinding.tvSelectPublishAnswersTime.setText(str);
            mViewModel.classRoomHomeworkBean.setEndTime(date);
        }
        // Reached only when an end time was stored; the early returns skip it.
        setResultWillBeReleased();
    }

    private void setExamDurationTime(Date date, String str) {
        // Derives the implied end as start plus duration, in the same addDate unit that
        // setExamDurationEndTime subtracts.
        Date addTime = DateUtils.addDate(date, 0, 0, 0, 0, mViewModel.classRoomHomeworkBean.getDuration(), 0, 0);
        String addTimeStr = DateUtils.parseDateToStr(addTime, "yyyy-MM-dd HH:mm:ss");
        if (mViewModel.classRoomHomeworkBean.getAnswerReleaseTime() != null) {
            // With an answer-release time set, the start, the derived end and any stored end must
            // each be strictly before it. The last check depends on the stored end alone and can
            // reject a start pick whatever its value.
            if (date.after(mViewModel.classRoomHomeworkBean.getAnswerReleaseTime()) || date.equals(mViewModel.classRoomHomeworkBean.getAnswerReleaseTime())) {
                ToastUtils.show("当前设置的考试开始时间不能在答案公布时间之后");
                return;
            }
            if ((addTime.after(mViewModel.classRoomHomeworkBean.getAnswerReleaseTime()) || addTime.equals(mViewModel.classRoomHomeworkBean.getAnswerReleaseTime()))) {
                ToastUtils.show("当前设置的考试结束时间在答案公布时间之后");
                return;
            }

            if (mViewModel.classRoomHomeworkBean.getEndTime() != null) {
                if (mViewModel.classRoomHomeworkBean.getEndTime().after(mViewModel.classRoomHomeworkBean.getAnswerReleaseTime())
                        || mViewModel.classRoomHomeworkBean.getEndTime().equals(mViewModel.classRoomHomeworkBean.getAnswerReleaseTime())) {
                    ToastUtils.show("当前设置的考试结束时间在答案公布时间之后");
                    return;
                }
            }
        }

        // With an end already set, only the start is written, provided start plus duration does
        // not pass it; a larger gap is allowed. With no end, the derived end is written too.
        // Example: start S and duration d store S and S+d.
        if (mViewModel.classRoomHomeworkBean.getEndTime() != null)//结束时间
        {
            if (addTime.after(mViewModel.classRoomHomeworkBean.getEndTime())) {
                ToastUtils.show("当前设置的考试开始时间与结束时间间隔小于设置的考试时长");
                return;
            }
            mBinding.tvSelectEndTimeFlag.setText(str);
            mViewModel.classRoomHomeworkBean.setStartTime(date);
        } else {

            mBinding.tvSelectEndTimeFlag.setText(str);
            mViewModel.classRoomHomeworkBean.setStartTime(date);
            mBinding.tvSelectPublishAnswersTime.setText(addTimeStr);
            mViewModel.classRoomHomeworkBean.setEndTime(addTime);
        }
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        // Supplies the loading skeleton shown over viewLoad to BaseActivity.
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }
}
