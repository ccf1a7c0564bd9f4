/*
 * Collects a task's start, end, answer-release, result-release and peer-evaluation end times, plus
 * the cover-group and peer-evaluation choices, in a dialog, and returns them as a ChooseTimeBean.
 * Callers chain the setters (time strings in "yyyy-MM-dd HH:mm:ss", setEvaluationInfo,
 * setIsGroupHW) before show, which pre-fills the views and a fresh bean from those fields. The
 * time pickers write Date values into the bean, the radio listeners write its string codes, and
 * the confirm button validates the bean before dismissing and passing it to the callback. The
 * dismiss listener then clears the bean's times and isEvaluation.
 */
package com.obnelia.study.dialog;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioGroup;

import com.github.gzuliyujiang.wheelpicker.contract.OnDatimePickedListener;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.GroupInfoAndMemberInfoBeanT;
import com.obnelia.study.databinding.DialogChooseDatatimeBinding;
import com.obnelia.study.tools.DateUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.CallbackByT;

import java.util.Date;
import java.util.Objects;

public class ExamChooseTimeDialog {

    /**
     * Result holder built anew by each show. isOverwriteGroup is "1" for rbCoverGroupNo and "0"
     * for rbCoverGroupYes. isEvaluation is "1" within the group, "2" across groups and "0" closed,
     * as set by the listeners below.
     */
    public static class ChooseTimeBean {
        public Date startTime;
        public Date endTime;
        public Date answerOpenTime;
        public Date resultsOpenTime;
        public Date peerEvaluationEndTime;
        public String isOverwriteGroup = "1";
        public String isEvaluation;
    }

    /**
     * Together with canFindPeerGroupAssessment, this decides whether the group sections appear. On
     * its own, it decides whether confirm enforces the cross-group end time.
     */
    private boolean isGroupHW = false;
    public ExamChooseTimeDialog setIsGroupHW(boolean isGroupHW){
        this.isGroupHW = isGroupHW;
        return this;
    }

    public static ExamChooseTimeDialog newInstance() {
        return new ExamChooseTimeDialog();
    }

    /**
     * Shorthand with both flags false.
     */
    public void show(BaseActivity activity, CallbackByT<ChooseTimeBean> callbackByT) {
        show(activity, false, callbackByT);
    }

    /**
     * A null value leaves the matching label and bean field empty; a non-null one is parsed with
     * "yyyy-MM-dd HH:mm:ss" in show.
     */
    public String startTime;
    public String endTime;

    public ExamChooseTimeDialog setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    public ExamChooseTimeDialog setEndTime(String endTime) {
        this.endTime = endTime;
        return this;
    }

    public String answerOpenTime;
    public ExamChooseTimeDialog setAnswerOpenTime(String answerOpenTime) {
        this.answerOpenTime = answerOpenTime;
        return this;
    }

    public String resultsOpenTime;
    public ExamChooseTimeDialog setResultsOpenTime(String resultsOpenTime) {
        this.resultsOpenTime = resultsOpenTime;
        return this;
    }

    /**
     * Filled by setEvaluationInfo. An evaluationType that is null, empty or "0" locks the
     * peer-evaluation choice in show.
     */
    private String evaluationType;
    private GroupInfoAndMemberInfoBeanT.TimeSettingVoDTO timeSettingVo;
    private String evaluationEndTime;
    private String evaluationModel;


    /**
     * When timeSettingVo is null, the end-time fields keep whatever an earlier call stored.
     */
    public ExamChooseTimeDialog setEvaluationInfo(GroupInfoAndMemberInfoBeanT bean) {
        evaluationType = bean.getEvaluationType();
        timeSettingVo = bean.getTimeSettingVo();
        if (timeSettingVo != null){
            evaluationEndTime = timeSettingVo.getEvaluationEndTime();
            evaluationModel = timeSettingVo.getEvaluationEndTime();
        }
        return this;
    }

    public void show(BaseActivity activity, boolean disablePeerAssessment, CallbackByT<ChooseTimeBean> callbackByT) {
        show(activity, disablePeerAssessment, false, callbackByT);
    }

    /**
     * disablePeerAssessment hides the answer and result release rows and both group sections.
     * canFindPeerGroupAssessment then lets isGroupHW decide the group sections again.
     */
    public void show(BaseActivity activity, boolean disablePeerAssessment, boolean canFindPeerGroupAssessment, CallbackByT<ChooseTimeBean> callbackByT) {
        ChooseTimeBean taskInfoBean = new ChooseTimeBean();
        // Starts at "1", which stays in the result when the peer radio listener is never installed
        // or never fires.
        taskInfoBean.isEvaluation = "1";
        DialogChooseDatatimeBinding binding = DialogChooseDatatimeBinding.inflate(activity.getLayoutInflater());
        if (disablePeerAssessment) {
            binding.tv1.setVisibility(View.GONE);
            binding.tv2.setVisibility(View.GONE);
            binding.ivClear.setVisibility(View.GONE);
            binding.tvTip.setVisibility(View.GONE);
            binding.tvResultsWillBeReleasedFlag.setVisibility(View.GONE);
            binding.tvResultsWillBeReleasedSelect.setVisibility(View.GONE);
            binding.ivResultsWillBeReleasedClear.setVisibility(View.GONE);
            binding.tvResultsWillBeReleasedTip.setVisibility(View.GONE);
            binding.clStudentComment.setVisibility(View.GONE);
            binding.clCoverGroup.setVisibility(View.GONE);
        }
        // Runs after the hiding block, so when both flags are true a group task shows its group
        // sections again.
        if (canFindPeerGroupAssessment) {
            if (isGroupHW) {
                binding.clStudentComment.setVisibility(View.VISIBLE);
                binding.clCoverGroup.setVisibility(View.VISIBLE);
                // Installs the radio listener before the setChecked calls below, so the preset
                // choice also sets isEvaluation and the visibility of the end-time row.
                setPeerAssessment(binding, taskInfoBean, activity);
                // No type, or "0", locks the buttons with tag "3"; any other type keeps them
                // changeable with tag "1".
                if (TextUtils.isEmpty(evaluationType) || Objects.equals(evaluationType, "0")) {
                    setHWUsed(binding, "3");
                } else {
                    setPeerEvaluationCanChange(binding);
                }

                if (!TextUtils.isEmpty(evaluationType) && !Objects.equals(evaluationType, "0")){
                    // Maps the stored choice to a button: "1" within group, "2" cross group, "0"
                    // closed. Any other value, or a null timeSettingVo, leaves no button checked.
                    String isEvaluation = timeSettingVo != null ? timeSettingVo.getIsEvaluation() : null;
                    if (Objects.equals(isEvaluation, "1")){
                        binding.rbPeerEvaluationWithinTheGroup.setChecked(true);
                    }else if (Objects.equals(isEvaluation, "2")){
                        binding.rbCrossGroupPeerEvaluation.setChecked(true);
                    }else if (Objects.equals(isEvaluation, "0")){
                        binding.rbClose.setChecked(true);
                    }
                }else {
                    binding.rbClose.setChecked(true);
                }

            } else {
                binding.clStudentComment.setVisibility(View.GONE);
                binding.clCoverGroup.setVisibility(View.GONE);
            }

        }


        if (startTime != null) {
            binding.tvSelectEndTimeFlag.setText(startTime);
            taskInfoBean.startTime = DateUtils.parseStrToDate(startTime, "yyyy-MM-dd HH:mm:ss");
        }
        if (endTime != null) {
            binding.tvSelectPublishAnswersTime.setText(endTime);
            taskInfoBean.endTime = DateUtils.parseStrToDate(endTime, "yyyy-MM-dd HH:mm:ss");
        }
        if (answerOpenTime != null) {
            binding.tv2.setText(answerOpenTime);
            taskInfoBean.answerOpenTime = DateUtils.parseStrToDate(answerOpenTime, "yyyy-MM-dd HH:mm:ss");
        }
        if (resultsOpenTime != null) {
            binding.tvResultsWillBeReleasedSelect.setText(resultsOpenTime);
            taskInfoBean.resultsOpenTime = DateUtils.parseStrToDate(resultsOpenTime, "yyyy-MM-dd HH:mm:ss");
        }
        // Read after the presets above. The stored end time is filled in only when cross-group is
        // checked or nothing is. A non-group task has no checked button (RadioGroup reports -1),
        // so its stored end time is still filled in.
        int checkedPeerId = binding.rgPeerAssessmentAmongStudents.getCheckedRadioButtonId();
        if (evaluationEndTime != null && checkedPeerId != R.id.rbPeerEvaluationWithinTheGroup
                && checkedPeerId != R.id.rbClose) {
            binding.tvPeerEvaluationEndTime.setText(evaluationEndTime);
            taskInfoBean.peerEvaluationEndTime = DateUtils.parseStrToDate(evaluationEndTime, "yyyy-MM-dd HH:mm:ss");
        }

        BaseDialog dialog = BaseDialog.newInstance(activity, binding.getRoot());
        dialog.setCancelable(true);
        // Runs in a posted runnable rather than now, setting the dialog's width to the activity
        // root's width when the queue reaches it.
        binding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                dialog.setWidthPX(activity.mBinding.getRoot().getWidth());
            }
        });
        // Each picker turns its six fields into a Date with getPickDate2Date and shows it
        // reformatted. Start and end are not compared here.
        binding.tvSelectEndTimeFlag.setOnClickListener(v -> {
            UiUtils.showChooseTimeHHmmssDialog(activity, "请选择开始时间", (year, month, day, hour, minute, second) -> {
                taskInfoBean.startTime = DateUtils.getPickDate2Date(year, month, day, hour, minute, second);
                binding.tvSelectEndTimeFlag.setText(DateUtils.parseDateToStr(taskInfoBean.startTime, "yyyy-MM-dd HH:mm:ss"));
            });
        });
        binding.tvSelectPublishAnswersTime.setOnClickListener(v -> {
            UiUtils.showChooseTimeHHmmssDialog(activity, "请选择结束时间", (year, month, day, hour, minute, second) -> {
                taskInfoBean.endTime = DateUtils.getPickDate2Date(year, month, day, hour, minute, second);
                binding.tvSelectPublishAnswersTime.setText(DateUtils.parseDateToStr(taskInfoBean.endTime, "yyyy-MM-dd HH:mm:ss"));
            });
        });
        binding.tv2.setOnClickListener(v -> {
            UiUtils.showChooseTimeHHmmssDialog(activity, "请选择答案公布时间", (year, month, day, hour, minute, second) -> {
                taskInfoBean.answerOpenTime = DateUtils.getPickDate2Date(year, month, day, hour, minute, second);
                binding.tv2.setText(DateUtils.parseDateToStr(taskInfoBean.answerOpenTime, "yyyy-MM-dd HH:mm:ss"));
            });
        });
        binding.tvResultsWillBeReleasedSelect.setOnClickListener(v -> {
            UiUtils.showChooseTimeHHmmssDialog(activity, "请选择成绩公布时间", (year, month, day, hour, minute, second) -> {
                taskInfoBean.resultsOpenTime = DateUtils.getPickDate2Date(year, month, day, hour, minute, second);
                binding.tvResultsWillBeReleasedSelect.setText(DateUtils.parseDateToStr(taskInfoBean.resultsOpenTime, "yyyy-MM-dd HH:mm:ss"));
            });
        });
        // Clearing leaves the answer release time null in the result.
        binding.ivClear.setOnClickListener(v -> {
            binding.tv2.setText("");
            taskInfoBean.answerOpenTime = null;
        });
        binding.ivResultsWillBeReleasedClear.setOnClickListener(v -> {
            binding.tvResultsWillBeReleasedSelect.setText("");
            taskInfoBean.resultsOpenTime = null;
        });
        binding.ivClose.setOnClickListener(v -> {
            dialog.dismiss();
        });
        // Start and end are both required. For a group task with cross-group checked, the peer end
        // time is also required and may not be before the end time. With an end of 10:00, a peer
        // end of 09:00 is refused, and 10:00 passes because before is strict.
        binding.tvSure.setOnClickListener(v -> {
            if (taskInfoBean.startTime == null || taskInfoBean.endTime == null) {
                ToastUtils.show("请选择开始时间和结束时间");
            } else {
                if (isGroupHW &&  binding.rgPeerAssessmentAmongStudents.getCheckedRadioButtonId() == R.id.rbCrossGroupPeerEvaluation) {
                    if (taskInfoBean.peerEvaluationEndTime == null) {
                        ToastUtils.show("请选择互评结束时间");
                    } else {
                        if (taskInfoBean.peerEvaluationEndTime.before(taskInfoBean.endTime)) {
                            ToastUtils.show("互评结束时间必须在作业结束时间之后");
                        } else {
                            dialog.dismiss();
                            callbackByT.success(taskInfoBean);
                        }
                    }
                } else {
                    dialog.dismiss();
                    callbackByT.success(taskInfoBean);
                }
            }
        });
        // Only the two cover-group ids change isOverwriteGroup, so "1" stays if neither is picked.
        binding.rgCoverGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rbCoverGroupNo:
                        taskInfoBean.isOverwriteGroup = "1";
                        break;
                    case R.id.rbCoverGroupYes:
                        taskInfoBean.isOverwriteGroup = "0";
                        break;
                }
            }
        });
        // Runs on every dismiss, the confirm path included, resetting the bean's times and
        // isEvaluation while isOverwriteGroup keeps its value.
        dialog.setOnDismissListener(dialog1 -> {
            taskInfoBean.endTime = null;
            taskInfoBean.startTime = null;
            taskInfoBean.answerOpenTime = null;
            taskInfoBean.resultsOpenTime = null;
            taskInfoBean.peerEvaluationEndTime = null;
            taskInfoBean.isEvaluation = "";
        });
        dialog.show();
    }

    /**
     * Called only for group tasks. Within-group or closed hides the end-time row and drops any
     * chosen end time; cross-group shows the row.
     */
    private void setPeerAssessment(DialogChooseDatatimeBinding binding, ChooseTimeBean taskInfoBean, BaseActivity activity) {
        binding.rgPeerAssessmentAmongStudents.setOnCheckedChangeListener((group, checkedId) -> {
            binding.tvPeerEvaluationEndTimeFlag.setVisibility(View.VISIBLE);
            binding.tvPeerEvaluationEndTime.setVisibility(View.VISIBLE);
            binding.tvPeerEvaluationEndTimeTip.setVisibility(View.VISIBLE);
            if (checkedId == R.id.rbPeerEvaluationWithinTheGroup) {
                taskInfoBean.isEvaluation = "1";
                binding.tvPeerEvaluationEndTimeFlag.setVisibility(View.GONE);
                binding.tvPeerEvaluationEndTime.setVisibility(View.GONE);
                binding.tvPeerEvaluationEndTimeTip.setVisibility(View.GONE);
                binding.tvPeerEvaluationEndTime.setText("");
                taskInfoBean.peerEvaluationEndTime = null;
            } else if (checkedId == R.id.rbCrossGroupPeerEvaluation) {
                taskInfoBean.isEvaluation = "2";
                binding.tvPeerEvaluationEndTimeFlag.setVisibility(View.VISIBLE);
                binding.tvPeerEvaluationEndTime.setVisibility(View.VISIBLE);
                binding.tvPeerEvaluationEndTimeTip.setVisibility(View.VISIBLE);
            } else if (checkedId == R.id.rbClose) {
                taskInfoBean.isEvaluation = "0";
                binding.tvPeerEvaluationEndTimeFlag.setVisibility(View.GONE);
                binding.tvPeerEvaluationEndTime.setVisibility(View.GONE);
                binding.tvPeerEvaluationEndTimeTip.setVisibility(View.GONE);
                binding.tvPeerEvaluationEndTime.setText("");
                taskInfoBean.peerEvaluationEndTime = null;
            }
        });
        // Consumes every touch the group itself receives. When rbClose carries tag "0", "2" or
        // "3", a press shows the tip for that state. show calls setHWUsed or
        // setPeerEvaluationCanChange right after this method, so the tag is set before any touch.
        binding.rgPeerAssessmentAmongStudents.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (Objects.equals(binding.rbClose.getTag().toString(), "0") ||
                        Objects.equals(binding.rbClose.getTag().toString(), "2") ||
                        Objects.equals(binding.rbClose.getTag().toString(), "3")){
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        UiUtils.showTipWithStates(binding.rbClose.getTag().toString());
                    }
                }
                return true;
            }
        });
        // An end time can be picked only after the task's end time is set. A pick before it is
        // refused, and one equal to it is accepted.
        binding.tvPeerEvaluationEndTime.setOnClickListener(v -> {
            UiUtils.showChooseTimeHHmmssDialog(activity, "", new OnDatimePickedListener() {
                @Override
                public void onDatimePicked(int year, int month, int day, int hour, int minute, int second) {
                    Date pickDate2Date = DateUtils.getPickDate2Date(year, month, day, hour, minute, second);
                    String timeText = DateUtils.parseDateToStr(pickDate2Date, "yyyy-MM-dd HH:mm:ss");
                    if (taskInfoBean.endTime == null) {
                        ToastUtils.show("请设置作业结束时间");
                    } else {
                        if (pickDate2Date.before(taskInfoBean.endTime)) {
                            ToastUtils.show("当前选择的时间在作业结束时间之前");
                        } else {
                            binding.tvPeerEvaluationEndTime.setText(timeText);
                            taskInfoBean.peerEvaluationEndTime = pickDate2Date;
                        }
                    }
                }
            });
        });
    }

    /**
     * Tag "1" is not one of the states the touch listener shows a tip for. Clickability is left as
     * the layout set it.
     */
    private void setPeerEvaluationCanChange(DialogChooseDatatimeBinding binding) {
        binding.rbClose.setButtonDrawable(R.drawable.selector_radio_check);
        binding.rbClose.setTag("1");
        binding.rbPeerEvaluationWithinTheGroup.setButtonDrawable(R.drawable.selector_radio_check);
        binding.rbPeerEvaluationWithinTheGroup.setTag("1");
        binding.rbCrossGroupPeerEvaluation.setButtonDrawable(R.drawable.selector_radio_check);
        binding.rbCrossGroupPeerEvaluation.setTag("1");
    }


    // Locks the peer-evaluation radio buttons; the tag carries the state shown as a tip on touch
    private void setHWUsed(DialogChooseDatatimeBinding binding, String state) {
        binding.rbClose.setButtonDrawable(R.drawable.selector_radio_check_enable);
        binding.rbClose.setTag(state);
        binding.rbClose.setClickable(false);
        binding.rbPeerEvaluationWithinTheGroup.setButtonDrawable(R.drawable.selector_radio_check_enable);
        binding.rbPeerEvaluationWithinTheGroup.setTag(state);
        binding.rbPeerEvaluationWithinTheGroup.setClickable(false);
        binding.rbCrossGroupPeerEvaluation.setButtonDrawable(R.drawable.selector_radio_check_enable);
        binding.rbCrossGroupPeerEvaluation.setTag(state);
        binding.rbCrossGroupPeerEvaluation.setClickable(false);
    }

}
