/*
 * Lets a teacher set the time rules of a quiz before it is created or edited: either no timing, or
 * a start time, an end time, a duration and one of three answer-release modes. All input is
 * written straight into the view model's shared CreateNewQuizParamsBean, which setUpData fills
 * from the launching Intent's bundle and which the other methods read and mutate. setUpView
 * installs the listeners before initEdit replays the stored values, so that replay runs through
 * those same listeners. The date pickers check each picked time against the current clock and the
 * other stored times. The save button validates according to setType and then hands the bean to
 * the view model's request, returning result code 111 on success.
 */
package com.obnelia.study.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.github.gzuliyujiang.wheelpicker.contract.OnDatimePickedListener;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.CreateNewQuizParamsBean;
import com.obnelia.study.databinding.ActivityQuizTimeSettingTBinding;
import com.obnelia.study.interfaces.EasyTextWatcher;
import com.obnelia.study.model.QuizSetTimeActivityModel;
import com.obnelia.study.tools.BigBundle;
import com.obnelia.study.tools.DateUtils;
import com.obnelia.study.tools.UiUtils;

import java.util.Date;
import java.util.Objects;

/**
 * Screen bound to ActivityQuizTimeSettingTBinding and QuizSetTimeActivityModel through
 * BaseActivity; every field it edits lives on mViewModel.createNewQuizParamsBean, so the UI and
 * the bean must be kept in step by hand.
 */
public class QuizSetTimeActivity extends BaseActivity<ActivityQuizTimeSettingTBinding, QuizSetTimeActivityModel> {

    @Override
    protected QuizSetTimeActivityModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(QuizSetTimeActivityModel.class);
    }

    @Override
    protected ActivityQuizTimeSettingTBinding setViewBinding() {
        return ActivityQuizTimeSettingTBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        // Status bar and title setup; the back-enabled title comes from the BaseActivity helper.
        setStatusBarFontColor(false);
        setStatusBar(R.color.res_app_main);
        setTitle(mBinding.title, "设置时间", true);
        SpannableString spanStr = new SpannableString("手动公开 \n(启动手动公开，测验结束后直接公开答案)");
        // 2. 创建颜色跨度对象
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FF0000"));
        // 3. 设置要更改颜色的文本范围
        // 参数：要设置的跨度, 开始位置(包括), 结束位置(不包括), 标志位（通常不需要更改，设置默认值）
        spanStr.setSpan(colorSpan, 4, spanStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The colour span runs from index 4 to the string's end, so the first four characters keep
        // the default colour and the space, line break and bracketed note are drawn in the span's
        // colour.
        mBinding.rbManuallySet.setText(spanStr);
        // Listeners must be attached before initEdit, because initEdit's check() calls are what
        // trigger setTimeShowData and the answer-option handling.
        initListener();
        initEdit();
    }

    /**
     * Replays a stored quiz into the UI; it reads createNewQuizParamsBean, so setUpData must
     * already have set it, or this throws.
     */
    private void initEdit() {
        // autoEnd "1" means timing was set; checking rbSetTime fires the rgIsSettingQuestionTime
        // listener, which runs setTimeShowData before the fields below are filled.
        if (Objects.equals(mViewModel.createNewQuizParamsBean.getAutoEnd(), "1")) {
            //设置时间
            mBinding.rgIsSettingQuestionTime.check(R.id.rbSetTime);
            mBinding.tvSelectStartTimeFlag.setText(mViewModel.createNewQuizParamsBean.getStartTime());
            mBinding.tvSelectEndTimeFlag.setText(mViewModel.createNewQuizParamsBean.getEndTime());
            // Setting these texts fires the duration and minutes text watchers, so stored values
            // are validated again as if typed, e.g. a stored duration of 500 would be cleared by
            // the 1–300 check.
            mBinding.etSelectQuizTime.setText(mViewModel.createNewQuizParamsBean.getDuration());
            mBinding.etInputMinutes.setText(mViewModel.createNewQuizParamsBean.getTestEndTime());
            // Option 1, 2 and 3 map to the three answer radio buttons; for a new quiz setUpData
            // forces the option to 0, which matches no case and leaves the group as it is.
            switch (mViewModel.createNewQuizParamsBean.getAnswerReleaseOption()) {
                case 1:
                    mBinding.rgSetAnswerTime.check(R.id.rbManuallySet);
                    break;
                case 2:
                    mBinding.rgSetAnswerTime.check(R.id.rbHowManyMinutesAfterItEnds);
                    break;
                case 3:
                    mBinding.rgSetAnswerTime.check(R.id.rbTheSpecificTimeOfDisclosure);
                    break;
            }
        } else {
            //没时间
            mBinding.rgIsSettingQuestionTime.check(R.id.rbNoTimeIsSetting);
        }
    }

    /**
     * Wires every control; each handler writes its result into createNewQuizParamsBean at once, so
     * the bean always mirrors the last accepted input.
     */
    private void initListener() {
        // Switching answer-release mode clears the fields that belong to the other modes, both in
        // the bean and on screen, so a stale release time or minute count is never submitted with
        // the wrong option.
        mBinding.rgSetAnswerTime.setOnCheckedChangeListener((radioGroup, i) -> {
            if (i == R.id.rbHowManyMinutesAfterItEnds) {
                mViewModel.createNewQuizParamsBean.setAnswerReleaseOption(2);
                mBinding.llSetMinutes.setVisibility(View.VISIBLE);
                mBinding.llSelectAnswerTime.setVisibility(View.GONE);
                mViewModel.createNewQuizParamsBean.setAnswerReleaseTime("");
                mBinding.tvSelectAnswerTimeFlag.setText("");
            } else if (i == R.id.rbManuallySet) {
                mViewModel.createNewQuizParamsBean.setAnswerReleaseOption(1);
                mBinding.llSetMinutes.setVisibility(View.GONE);
                mBinding.tvSetMinutesFlag.setText("");
                mBinding.llSelectAnswerTime.setVisibility(View.GONE);
                mViewModel.createNewQuizParamsBean.setAnswerReleaseTime("");
                mBinding.tvSelectAnswerTimeFlag.setText("");
                // Manual release uses neither minutes nor a release time, so both are cleared
                // here.
                mViewModel.createNewQuizParamsBean.setTestEndTime("");
                mBinding.etInputMinutes.setText("");
            } else if (i == R.id.rbTheSpecificTimeOfDisclosure) {
                mViewModel.createNewQuizParamsBean.setAnswerReleaseOption(3);
                mBinding.llSelectAnswerTime.setVisibility(View.VISIBLE);
                mBinding.llSetMinutes.setVisibility(View.GONE);
                mViewModel.createNewQuizParamsBean.setTestEndTime("");
                mBinding.etInputMinutes.setText("");
            }
        });
        // Toggles between the timed and untimed layouts; each branch also rewrites setType and
        // autoEnd, which later decide whether save validates times.
        mBinding.rgIsSettingQuestionTime.setOnCheckedChangeListener((radioGroup, i) -> {
            if (i == R.id.rbNoTimeIsSetting) {
                //不设置时间
                notSetTimeShowData();
            } else if (i == R.id.rbSetTime) {
                setTimeShowData();
            }
        });
        // Cancel closes the screen without setting a result, so the caller sees no success code.
        mBinding.tvCancel.setOnClickListener(view -> finish());
        // Start-time picker: a picked time is rejected if it is in the past or not strictly before
        // the stored end time and answer release time; only then is it shown and stored.
        mBinding.tvSelectStartTimeFlag.setOnClickListener(view -> {
            UiUtils.showChooseTimeHHmmssDialog(QuizSetTimeActivity.this, "", new OnDatimePickedListener() {
                @Override
                public void onDatimePicked(int year, int month, int day, int hour, int minute, int second) {
                    Date date = DateUtils.getPickDate2Date(year, month, day, hour, minute, second);
                    // Five seconds (5000 ms) are added before the past check, so a pick up to five
                    // seconds earlier than now still passes, and the stored string carries the
                    // shifted seconds.
                    date.setTime(date.getTime() + 5000);
                    String time = DateUtils.parseDateToStr(date, "yyyy-MM-dd HH:mm:ss");
                    // time() both shows the expiry toast and returns true, so the picker just
                    // returns and keeps the previous value.
                    if (time(date)) {
                        return;
                    }
                    //先判断结束时间
                    if (!TextUtils.isEmpty(mViewModel.createNewQuizParamsBean.getEndTime())) {
                        // Comparison uses the stored string parsed back by DateUtils.strToDate;
                        // equality counts as a conflict, e.g. start 10:00:05 against end 10:00:05
                        // is refused.
                        Date endTime = DateUtils.strToDate(mViewModel.createNewQuizParamsBean.getEndTime());
                        if (date.after(endTime) || date.equals(endTime)) {
                            ToastUtils.show("开始时间不得晚于结束时间");
                            return;
                        }
                    }
                    if (!TextUtils.isEmpty(mViewModel.createNewQuizParamsBean.getAnswerReleaseTime())) {
                        Date endTime = DateUtils.strToDate(mViewModel.createNewQuizParamsBean.getAnswerReleaseTime());
                        if (date.after(endTime) || date.equals(endTime)) {
                            ToastUtils.show("开始时间不得晚于公布答案时间");
                            return;
                        }
                    }
                    // The label and the bean are updated together only after every check has
                    // passed.
                    mBinding.tvSelectStartTimeFlag.setText(time);
                    mViewModel.createNewQuizParamsBean.setStartTime(time);
                }
            });
        });

        // End-time picker: must be in the future, strictly after the start time, and strictly
        // before any set answer release time.
        mBinding.tvSelectEndTimeFlag.setOnClickListener(view -> {

            UiUtils.showChooseTimeHHmmssDialog(QuizSetTimeActivity.this, "", new OnDatimePickedListener() {
                @Override
                public void onDatimePicked(int year, int month, int day, int hour, int minute, int second) {
                    Date date = DateUtils.getPickDate2Date(year, month, day, hour, minute, second);
                    date.setTime(date.getTime() + 5000);
                    String time = DateUtils.parseDateToStr(date, "yyyy-MM-dd HH:mm:ss");
                    if (time(date)) {
                        return;
                    }
                    //先判断开始时间
                    if (!TextUtils.isEmpty(mViewModel.createNewQuizParamsBean.getStartTime())) {
                        Date endTime = DateUtils.strToDate(mViewModel.createNewQuizParamsBean.getStartTime());
                        // Equal start and end are refused, so a quiz always spans at least one
                        // second.
                        if (date.before(endTime) || date.equals(endTime)) {
                            ToastUtils.show("结束时间不得早于开始时间");
                            return;
                        }
                    }
                    // End time must come before the answer release time, mirroring the start-time
                    // picker's rule.
                    if (!TextUtils.isEmpty(mViewModel.createNewQuizParamsBean.getAnswerReleaseTime())) {
                        Date endTime = DateUtils.strToDate(mViewModel.createNewQuizParamsBean.getAnswerReleaseTime());
                        if (date.after(endTime) || date.equals(endTime)) {
                            ToastUtils.show("结束时间不得晚于答案公布时间");
                            return;
                        }
                    }
                    mBinding.tvSelectEndTimeFlag.setText(time);
                    mViewModel.createNewQuizParamsBean.setEndTime(time);
                }
            });
        });
        // Answer-release picker for mode 3: the time must be in the future and strictly after both
        // the start and end times, so answers never open before the quiz closes.
        mBinding.tvSelectAnswerTimeFlag.setOnClickListener(view -> {
            UiUtils.showChooseTimeHHmmssDialog(QuizSetTimeActivity.this, "", new OnDatimePickedListener() {
                @Override
                public void onDatimePicked(int year, int month, int day, int hour, int minute, int second) {
                    Date date = DateUtils.getPickDate2Date(year, month, day, hour, minute, second);
                    date.setTime(date.getTime() + 5000);
                    String time = DateUtils.parseDateToStr(date, "yyyy-MM-dd HH:mm:ss");
                    if (time(date)) {
                        return;
                    }
                    //先判断开始时间
                    if (!TextUtils.isEmpty(mViewModel.createNewQuizParamsBean.getStartTime())) {
                        Date endTime = DateUtils.strToDate(mViewModel.createNewQuizParamsBean.getStartTime());
                        if (date.before(endTime) || date.equals(endTime)) {
                            ToastUtils.show("答案公布时间不得早于开始时间");
                            return;
                        }
                    }
                    //再判断结束时间
                    if (!TextUtils.isEmpty(mViewModel.createNewQuizParamsBean.getEndTime())) {
                        Date endTime = DateUtils.strToDate(mViewModel.createNewQuizParamsBean.getEndTime());
                        // Equality with the end time is refused as well, e.g. end 11:00:05 and
                        // release 11:00:05 fails.
                        if (date.before(endTime) || date.equals(endTime)) {
                            ToastUtils.show("答案公布时间不得早于结束时间");
                            return;
                        }
                    }
                    mBinding.tvSelectAnswerTimeFlag.setText(time);
                    mViewModel.createNewQuizParamsBean.setAnswerReleaseTime(time);
                }
            });
        });
        // First minutes watcher: empty input clears the bean value; non-numeric input is replaced
        // with "0"; anything above 999 is replaced with "999", which re-enters this watcher and is
        // then stored as "999".
        mBinding.etInputMinutes.addTextChangedListener((EasyTextWatcher) editable -> {
            if (TextUtils.isEmpty(editable)) {
                mViewModel.createNewQuizParamsBean.setTestEndTime("");
                return;
            }
            // setText inside a watcher calls the watchers again with the new text, so the
            // replacement value goes through the same checks.
            if (!UiUtils.isNumber(editable.toString())) {
                ToastUtils.show("请输入数字");
                mBinding.etInputMinutes.setText("0");
                return;
            }
            if (Double.parseDouble(editable.toString()) > 999) {
                mBinding.etInputMinutes.setText("999");
                return;
            }
            mViewModel.createNewQuizParamsBean.setTestEndTime(editable.toString());
            // Keeps the cursor at the end after the text has been rewritten.
            mBinding.etInputMinutes.setSelection(editable.length());
        });
        // Save: for a timed quiz (setType 1) it checks the start time, the end time and the
        // mode-specific field in that order, stopping at the first problem; an untimed quiz goes
        // straight to the request.
        mBinding.tvSave.setOnClickListener(view -> {
            if (mViewModel.createNewQuizParamsBean.getSetType() == 1) {
                //规则
                if (TextUtils.isEmpty(mViewModel.createNewQuizParamsBean.getStartTime())) {
                    ToastUtils.show("请选择开始时间");
                    return;
                }
                // The start time is checked against the clock again, since it may have passed
                // while the screen stayed open; the same five-second shift is applied as in the
                // picker.
                Date date = DateUtils.strToDate(mViewModel.createNewQuizParamsBean.getStartTime());
                date.setTime(date.getTime() + 5000);
                if (time(date)) {
                    ToastUtils.show("开始时间已过期");
                    return;
                }
                if (TextUtils.isEmpty(mViewModel.createNewQuizParamsBean.getEndTime())) {
                    ToastUtils.show("请选择结束时间");
                    return;
                }
                // Mode 1 needs nothing more; mode 2 needs a minute count other than empty or "0";
                // mode 3 needs a chosen release time; any other option value is not checked.
                switch (mViewModel.createNewQuizParamsBean.getAnswerReleaseOption()) {
                    case 1:
                        break;
                    case 2:
                        if (TextUtils.isEmpty(mViewModel.createNewQuizParamsBean.getTestEndTime()) || "0".equals(mViewModel.createNewQuizParamsBean.getTestEndTime())) {
                            ToastUtils.show("请设置分钟");
                            return;
                        }
                        break;
                    case 3:
                        if (TextUtils.isEmpty(mViewModel.createNewQuizParamsBean.getAnswerReleaseTime())) {
                            ToastUtils.show("请选择答案具体公开时间");
                            return;
                        }
                        break;
                }
            }
            // On a successful request the caller gets result code 111 with an empty Intent and the
            // screen closes.
            mViewModel.requestAddNewQuiz(() -> {
                setResult(111, new Intent());
                finish();
            });
        });

        // Duration watcher: accepts integers from 1 to 300 and then checks them against the
        // start–end window with DateUtils.TimeDifference; out-of-range input clears the field, and
        // non-integer input only shows a toast and leaves the bean unchanged.
        mBinding.etSelectQuizTime.addTextChangedListener(new EasyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    String etContent = s.toString();
                    if (UiUtils.isInteger(etContent)) {
                        int aInt = Integer.parseInt(etContent);
                        if (aInt > 300 || aInt < 1) {
                            ToastUtils.show("请输入1-300范围内的数字");
                            mBinding.etSelectQuizTime.setText("");
                        } else {
                            String startTime = mViewModel.createNewQuizParamsBean.getStartTime();
                            String endTime = mViewModel.createNewQuizParamsBean.getEndTime();
                            // A return of -1 is treated as missing start or end time, and the
                            // field is cleared.
                            if (DateUtils.TimeDifference(startTime, endTime, aInt) == -1) {
                                ToastUtils.show("请输入开始时间/结束时间");
                                mBinding.etSelectQuizTime.setText("");
                            } else {
                                // A return equal to the input means the duration fits; any other
                                // value replaces the input, e.g. typing 120 when the call returns
                                // 90 rewrites the field and the bean to "90".
                                if (DateUtils.TimeDifference(startTime, endTime, aInt) == aInt) {
                                    mViewModel.createNewQuizParamsBean.setDuration(etContent);
                                } else {
                                    ToastUtils.show("测验时长必须小于剩余时间");
                                    mBinding.etSelectQuizTime.setText(DateUtils.TimeDifference(startTime, endTime, aInt) + "");
                                    mViewModel.createNewQuizParamsBean.setDuration(String.valueOf(DateUtils.TimeDifference(startTime, endTime, aInt)));
                                }
                            }
                        }
                    } else {
                        ToastUtils.show("请输入1-300范围内的整数");
                    }
                } else {
                    mViewModel.createNewQuizParamsBean.setDuration("");
                }
            }
        });
        // Second minutes watcher, run on the same field after the first one: accepts integers
        // 1–1000 into the bean; 0 or values above 1000 clear the field, and non-integers only show
        // a toast.
        mBinding.etInputMinutes.addTextChangedListener(new EasyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    String etContent = s.toString();
                    if (UiUtils.isInteger(etContent)) {
                        int aInt = Integer.parseInt(etContent);
                        if (aInt > 1000 || aInt < 1) {
                            ToastUtils.show("请输入1-999范围内的数字");
                            mBinding.etInputMinutes.setText("");
                        } else {
                            mViewModel.createNewQuizParamsBean.setTestEndTime(etContent);
                        }
                    } else {
                        ToastUtils.show("请输入1-999范围内的数字");
                    }
                }
            }
        });
    }

    /**
     * Untimed layout: hides every time section and resets setType to 0, the answer option to 0,
     * autoEnd to "0" and all time strings to empty, so save skips validation and no stale times
     * are sent.
     */
    private void notSetTimeShowData() {
        mBinding.llStartTime.setVisibility(View.GONE);
        mBinding.llEndTime.setVisibility(View.GONE);
        mBinding.llQuizTime.setVisibility(View.GONE);
        mBinding.tvPublishAnswersTimeFlag.setVisibility(View.GONE);
        mBinding.llAnswerSetType.setVisibility(View.GONE);
        mBinding.llSetMinutes.setVisibility(View.GONE);
        mBinding.llSelectAnswerTime.setVisibility(View.GONE);
        mViewModel.createNewQuizParamsBean.setSetType(0);
        mViewModel.createNewQuizParamsBean.setAnswerReleaseOption(0);
        mViewModel.createNewQuizParamsBean.setStartTime("");
        mViewModel.createNewQuizParamsBean.setEndTime("");
        mViewModel.createNewQuizParamsBean.setAnswerReleaseTime("");
        mViewModel.createNewQuizParamsBean.setTestEndTime("");
        mViewModel.createNewQuizParamsBean.setAutoEnd("0");
        mBinding.tvSelectStartTimeFlag.setText("");
        mBinding.tvSelectEndTimeFlag.setText("");
    }

    /**
     * Timed layout: shows the time sections, sets setType 1 and autoEnd "1", then restores or
     * defaults the answer-release mode.
     */
    private void setTimeShowData() {
        mBinding.llStartTime.setVisibility(View.VISIBLE);
        mBinding.llEndTime.setVisibility(View.VISIBLE);
        mBinding.llQuizTime.setVisibility(View.VISIBLE);
        mBinding.tvPublishAnswersTimeFlag.setVisibility(View.VISIBLE);
        mBinding.llAnswerSetType.setVisibility(View.VISIBLE);
        mViewModel.createNewQuizParamsBean.setSetType(1);
        mViewModel.createNewQuizParamsBean.setAutoEnd("1");
        // When editing, the stored option selects its radio button; an option outside 1–3 falls
        // back to manual release and rewrites the bean to 1.
        if (mViewModel.isEdit) {
            // 判断选项的状态
            if (Objects.equals(mViewModel.createNewQuizParamsBean.getAnswerReleaseOption(), 1)) {
                //                直接公开
                mBinding.rbManuallySet.setChecked(true);
                mBinding.llSetMinutes.setVisibility(View.GONE);
            } else if (Objects.equals(mViewModel.createNewQuizParamsBean.getAnswerReleaseOption(), 2)) {
//                几分钟后公开
                mBinding.rbHowManyMinutesAfterItEnds.setChecked(true);
                mBinding.llSetMinutes.setVisibility(View.VISIBLE);
            } else if (Objects.equals(mViewModel.createNewQuizParamsBean.getAnswerReleaseOption(), 3)) {
                mBinding.rbTheSpecificTimeOfDisclosure.setChecked(true);
                mBinding.tvSelectAnswerTimeFlag.setText(mViewModel.createNewQuizParamsBean.getAnswerReleaseTime());
                mBinding.llSetMinutes.setVisibility(View.GONE);
//                具体公开时间
            } else {
//                手动公开
                mBinding.rbManuallySet.setChecked(true);
                mViewModel.createNewQuizParamsBean.setAnswerReleaseOption(1);
            }
        } else {
            // A new quiz starts in manual mode; when this changes the selection, the
            // rgSetAnswerTime listener also clears the minutes and release time.
            mBinding.rbManuallySet.setChecked(true);
            // Right after the setChecked call the group reports rbManuallySet, so in practice the
            // option is written as 1 here.
            int checkedRadioButtonId = mBinding.rgSetAnswerTime.getCheckedRadioButtonId();
            if (checkedRadioButtonId == R.id.rbHowManyMinutesAfterItEnds) {
                mViewModel.createNewQuizParamsBean.setAnswerReleaseOption(2);
                mViewModel.createNewQuizParamsBean.setTestEndTime(mBinding.etInputMinutes.getText().toString());
            } else if (checkedRadioButtonId == R.id.rbManuallySet) {
                mViewModel.createNewQuizParamsBean.setAnswerReleaseOption(1);
            } else if (checkedRadioButtonId == R.id.rbTheSpecificTimeOfDisclosure) {
                mViewModel.createNewQuizParamsBean.setAnswerReleaseOption(3);
                mViewModel.createNewQuizParamsBean.setAnswerReleaseTime(mBinding.tvSelectAnswerTimeFlag.getText().toString());
            }
        }

        if (!TextUtils.isEmpty(mViewModel.createNewQuizParamsBean.getStartTime())) {
            mViewModel.createNewQuizParamsBean.setStartTime(mViewModel.createNewQuizParamsBean.getStartTime());
        } else {
            mViewModel.createNewQuizParamsBean.setStartTime("");
        }
        if (!TextUtils.isEmpty(mViewModel.createNewQuizParamsBean.getEndTime())) {
            mViewModel.createNewQuizParamsBean.setEndTime(mViewModel.createNewQuizParamsBean.getEndTime());
        } else {
            mViewModel.createNewQuizParamsBean.setEndTime("");
        }
    }

    /**
     * Returns true, after showing the expiry toast, when the date is before the current clock; a
     * date equal to now, or later, returns false.
     */
    private boolean time(Date date) {
        //先判断当前时间
        if (date.before(new Date())) {
            ToastUtils.show("时间已过期");
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void setUpData() {
        // Expects a "bundle" extra holding the params bean behind a BigBundle binder under "data"
        // and a ClassRoomBean under "data2"; a missing bundle or binder throws here.
        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("bundle");
        BigBundle binder = (BigBundle) bundle.getBinder("data");
        mViewModel.createNewQuizParamsBean = (CreateNewQuizParamsBean) binder.data;
        mViewModel.classRoomBean = (ClassRoomBean) bundle.getSerializable("data2");
        mViewModel.isEdit = bundle.getBoolean("isEdit", false);
        mViewModel.curType = bundle.getString("curType");
        // A new quiz starts with answer option 0, so no answer radio is checked from stored data
        // and initEdit's switch matches no case.
        if (!mViewModel.isEdit) {
            mViewModel.createNewQuizParamsBean.setAnswerReleaseOption(0);
        }
        // The teach date is always overwritten with the current local time, for new and edited
        // quizzes alike.
        mViewModel.createNewQuizParamsBean.setTeachDate(DateUtils.getLocalTimeFormat());
    }
}
