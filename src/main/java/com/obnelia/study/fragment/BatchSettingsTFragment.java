/*
 * Lets the user set one homework bean's start, end, answer-release and score-release times, its
 * open or closed state and its peer-evaluation options, then submit the settings for the chosen
 * classes. setUpData takes the bean from the "data" argument and clears its three main times;
 * setUpView dereferences that bean throughout, so it depends on setUpData having stored it first.
 * Each picker callback checks the picked Date against the times already stored on
 * mViewModel.classRoomHomeworkBean, and only on success writes it back and updates the matching
 * text view. The validation helpers share that bean as their only state, so each accepted pick
 * narrows what the later picks may be. Submitting calls the view model's request, then posts an
 * EventBus event and finishes the activity.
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

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatimePickedListener;
import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.obnelia.study.R;
import com.obnelia.study.adapter.ClassRoomInfoAdapter;
import com.obnelia.study.adapter.SelectClassRoomInfoAdapter;
import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.EvaluateInfoBean;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.databinding.BottomClassRoomPopViewBinding;
import com.obnelia.study.databinding.FragmentBatchTimeSettingTBinding;
import com.obnelia.study.model.SetTimeTModel;
import com.obnelia.study.tools.DateUtils;
import com.obnelia.study.tools.SelectAllUtils;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.Callback;

import java.util.Date;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

/**
 * mBinding, mViewModel and mActivity are not declared here; they are inherited from BaseFragment
 * and filled through the two setter overrides below.
 */
public class BatchSettingsTFragment extends BaseFragment<FragmentBatchTimeSettingTBinding,SetTimeTModel> {
    /**
     * Bottom popup that lists the classes. It is built once in initPopup and shown by the
     * class-selection click.
     */
    private PopupWindow mPopupWindow;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them; all
     * state comes from arguments and the view model.
     */
    public BatchSettingsTFragment() {

    }

    @Override
    protected SetTimeTModel setViewModel(ViewModelProvider provider) {
        // ViewModelProvider.get returns the same SetTimeTModel instance for the same provider
        // scope, so the bean and class lists survive configuration changes.
        return provider.get(SetTimeTModel.class);
    }

    @Override
    protected FragmentBatchTimeSettingTBinding setViewBinding() {
        // Inflated without a parent; the base class is expected to attach the returned root.
        return FragmentBatchTimeSettingTBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {

        // Runs first so mPopupWindow exists before the class-selection click can try to show it.
        initPopup();

        // Peer evaluation always starts at "0", which matches rbClose being checked further down.
        mViewModel.classRoomHomeworkBean.setIsEvaluation("0");
        initData();
        // Sets the answer-release and score-release rows' visibility from typeId before any picker
        // is used.
        scoreHideStatus();
        // A missing state defaults to "0", so the check at 235 ticks the checkbox, meaning the
        // state is open.
        if (StringUtils.isEmpty(mViewModel.classRoomHomeworkBean.getState()))
            mViewModel.classRoomHomeworkBean.setState("0");
        // The peer-evaluation and cover-group sections appear only when typeId is "3", categoryId
        // is "1" and fileExamTypeId is "2". setBtnState hides and shows them again under the same
        // three conditions.
        if ("3".equals(mViewModel.classRoomHomeworkBean.getTypeId()) && Objects.equals(mViewModel.classRoomHomeworkBean.getCategoryId(),"1") && Objects.equals(mViewModel.classRoomHomeworkBean.getFileExamTypeId(),"2")){
            mBinding.clPeerEvaluation.setVisibility(View.VISIBLE);
            mBinding.clCoverGroup.setVisibility(View.VISIBLE);
        }

        // 开始时间
        mBinding.tvSelectEndTimeFlag.setOnClickListener(view -> {
            UiUtils.showChooseTimeHHmmssDialog(mActivity, "", new OnDatimePickedListener() {
                @Override
                public void onDatimePicked(int year, int month, int day, int hour, int minute, int second) {
                    Date date = DateUtils.getPickDate2Date(year,month,day,hour,minute,second);
                    /**
                     * 加上5秒
                     */
                    date.setTime(date.getTime()+5000);
                    // Formatted after the shift, so the shown text and the stored Date agree.
                    // Picking 10:00:00 shows and stores 10:00:05.
                    String format = DateUtils.parseDateToStr(date, "yyyy-MM-dd HH:mm:ss");

                    // time() both shows the toast and reports the rejection, so returning here
                    // leaves the bean untouched.
                    if (time(date)) return;

                    // Category "1" never derives the other end from a duration. Other categories
                    // do so only when getDuration() is nonzero.
                    if (mViewModel.classRoomHomeworkBean.getCategoryId().equals("1")){ // 任务
                        setTaskOrExamNoDuration(date, format);
                    }else { // 考试
                        if (mViewModel.classRoomHomeworkBean.getDuration() == 0) {
                            setTaskOrExamNoDuration(date, format);
                        } else {
                            // With a duration, picking a start may also fill in the end as start
                            // plus the duration when no end is stored yet.
                            setExamDurationTime(date, format);
                        }
                    }
                }
            });
        });
        // 结束时间
        mBinding.tvSelectPublishAnswersTime.setOnClickListener(view -> {
            UiUtils.showChooseTimeHHmmssDialog(mActivity, "", new OnDatimePickedListener() {
                @Override
                public void onDatimePicked(int year, int month, int day, int hour, int minute, int second) {

                    Date date = DateUtils.getPickDate2Date(year,month,day,hour,minute,second);
                    String format = DateUtils.parseDateToStr(date, "yyyy-MM-dd HH:mm:ss");

                    if (time(date))
                        return;

                    if (mViewModel.classRoomHomeworkBean.getCategoryId().equals("1")){ // 任务
                        setTaskOrExamNoDurationEndTime(date, format);
                    }else {
                        if (mViewModel.classRoomHomeworkBean.getDuration() == 0) {
                            setTaskOrExamNoDurationEndTime(date, format);
                        }else {
                            // With a duration, picking an end may also derive and store a start of
                            // end minus the duration.
                            setExamDurationEndTime(date, format);
                        }
                    }
                }
            });
        });
        // 答案公布时间
        mBinding.tv2.setOnClickListener(view -> {
            UiUtils.showChooseTimeHHmmssDialog(mActivity, "", new OnDatimePickedListener() {
                @Override
                public void onDatimePicked(int year, int month, int day, int hour, int minute, int second) {
                    Date date = DateUtils.getPickDate2Date(year,month,day,hour,minute,second);
                    String format = DateUtils.parseDateToStr(date, "yyyy-MM-dd HH:mm:ss");

                    if (time(date))
                        return;

                    // Each bound is checked only when it is set, so with no end and no start, any
                    // future time is accepted.
                    if (mViewModel.classRoomHomeworkBean.getEndTime()!=null){
                        if (date.before(mViewModel.classRoomHomeworkBean.getEndTime())){
                            ToastUtils.show("答案公布时间不得早于结束时间");
                            return;
                        }
                    }

                    if (mViewModel.classRoomHomeworkBean.getStartTime()!=null){
                        if (date.before(mViewModel.classRoomHomeworkBean.getStartTime())){
                            ToastUtils.show("答案公布时间不得早于开始时间");
                            return;
                        }
                    }
                    mBinding.tv2.setText(format);
                    mViewModel.classRoomHomeworkBean.setAnswerReleaseTime(date);
                }
            });
        });

        //选择班级
        mBinding.tvSelectStartTimeFlag.setOnClickListener(view -> {
            // The popup is not shown when the class list held by the view model is empty; a toast
            // explains why instead.
            if (mViewModel.allClassRoomInfoList.value().size() == 0) {
                ToastUtils.show("暂无可选班级");
                return;
            }
            // The popup's dismiss listener at 563 undoes the dimming with clearBlackAlpha on the
            // same root.
            UiUtils.showPopByBottom(mPopupWindow, mBinding.getRoot(), (ViewGroup) mBinding.getRoot());
        });

        // Three-column grid of classes whose adapter reads the view model.
        mBinding.rvClassRoomList.setLayoutManager(new GridLayoutManager(mActivity, 3));
        SelectClassRoomInfoAdapter classRoomInfoAdapter = new SelectClassRoomInfoAdapter(mViewModel);
        mBinding.rvClassRoomList.setAdapter(classRoomInfoAdapter);

        //提交
        mBinding.tvSure.setOnClickListener(view -> {
            // 学生互评提分并且互评方式为跨组互评 必须过选择时间
            if (Objects.equals(mViewModel.classRoomHomeworkBean.getCategoryId(),"1") && Objects.equals(mViewModel.classRoomHomeworkBean.getFileExamTypeId(),"2") && mBinding.rgPeerAssessmentAmongStudents.getCheckedRadioButtonId() == R.id.rbCrossGroupPeerEvaluation){
                if (TextUtils.isEmpty(mViewModel.classRoomHomeworkBean.getEvaluationEndTime())){
                    ToastUtils.show("请选择互评结束时间");
                    return;
                }
            }
            // The lambda is the view model's success callback. Through it the event is posted and
            // the activity closes only after the request reports success.
            mViewModel.requestClassRoomSetTime(() -> {
                // Anonymous BaseEvent whose only role is to carry the SCAN_SIGN_QRCODE_RES flag to
                // subscribers.
                EventBus.getDefault().post(new BaseEvent() {
                    @Override
                    protected EventContract getFlag() {
                        return EventContract.SCAN_SIGN_QRCODE_RES;
                    }
                });
                mActivity.finish();
            });
        });
        // Clearing the answer-release time to null makes every later start or end check skip its
        // answer-release branch.
        mBinding.ivClear.setOnClickListener(view -> {
            mBinding.tv2.setText("请选择");
            mViewModel.classRoomHomeworkBean.setAnswerReleaseTime(null);
        });

        // Score-release picker. It must be strictly after both the end and the start, so with end
        // 10:00:00 a pick of exactly 10:00:00 is rejected and 10:00:01 passes.
        mBinding.tvResultsWillBeReleasedSelect.setOnClickListener(view -> {
            UiUtils.showChooseTimeHHmmssDialog(mActivity, "", new OnDatimePickedListener() {
                @Override
                public void onDatimePicked(int year, int month, int day, int hour, int minute, int second) {
                    Date date = DateUtils.getPickDate2Date(year,month,day,hour,minute,second);
                    String format = DateUtils.parseDateToStr(date, "yyyy-MM-dd HH:mm:ss");

                    if (time(date))
                        return;

                    if (mViewModel.classRoomHomeworkBean.getEndTime()!=null){
                        if (date.before(mViewModel.classRoomHomeworkBean.getEndTime()) || date.equals(mViewModel.classRoomHomeworkBean.getEndTime())){
                            ToastUtils.show("成绩公布时间不得早于结束时间");
                            return;
                        }
                    }

                    if (mViewModel.classRoomHomeworkBean.getStartTime()!=null){
                        if (date.before(mViewModel.classRoomHomeworkBean.getStartTime()) || date.equals(mViewModel.classRoomHomeworkBean.getStartTime())){
                            ToastUtils.show("成绩公布时间不得早于开始时间");
                            return;
                        }
                    }
                    mBinding.tvResultsWillBeReleasedSelect.setText(format);
                    mViewModel.classRoomHomeworkBean.setScoreReleaseTime(date);
                }
            });
        });
        // The score-release time is set to null and the label reset, so none is submitted.
        mBinding.ivResultsWillBeReleasedClear.setOnClickListener(view -> {
            mBinding.tvResultsWillBeReleasedSelect.setText("请选择");
            mViewModel.classRoomHomeworkBean.setScoreReleaseTime(null);
        });

        // 状态选择
        mBinding.checkboxSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                setBtnState(b);
            }
        });

        // CompoundButton fires this listener only when the checked value actually changes. If the
        // checkbox already matches the state, setBtnState is not called here and the initial rows
        // come from scoreHideStatus alone.
        if (!(mViewModel.classRoomHomeworkBean.getState() == null)){
            mBinding.checkboxSelect.setChecked(!mViewModel.classRoomHomeworkBean.getState().equals("1"));
        }

        /**
         *  学生互评
         */
        mBinding.rgPeerAssessmentAmongStudents.setOnCheckedChangeListener((radioGroup, checkId) -> {
            mBinding.tvPeerEvaluationEndTimeFlag.setVisibility(View.VISIBLE);
            mBinding.tvPeerEvaluationEndTime.setVisibility(View.VISIBLE);
            mBinding.tvPeerEvaluationEndTimeTip.setVisibility(View.VISIBLE);
            if (checkId == R.id.rbPeerEvaluationWithinTheGroup){
                mViewModel.classRoomHomeworkBean.setIsEvaluation("1");
                mBinding.tvPeerEvaluationEndTimeFlag.setVisibility(View.GONE);
                mBinding.tvPeerEvaluationEndTime.setVisibility(View.GONE);
                mBinding.tvPeerEvaluationEndTimeTip.setVisibility(View.GONE);
            }else if (checkId == R.id.rbCrossGroupPeerEvaluation){
                mViewModel.classRoomHomeworkBean.setIsEvaluation("2");
                mBinding.tvPeerEvaluationEndTimeFlag.setVisibility(View.VISIBLE);
                mBinding.tvPeerEvaluationEndTime.setVisibility(View.VISIBLE);
                mBinding.tvPeerEvaluationEndTimeTip.setVisibility(View.VISIBLE);
            }else if (checkId == R.id.rbClose){
                mViewModel.classRoomHomeworkBean.setIsEvaluation("0");
                mBinding.tvPeerEvaluationEndTimeFlag.setVisibility(View.GONE);
                mBinding.tvPeerEvaluationEndTime.setVisibility(View.GONE);
                mBinding.tvPeerEvaluationEndTimeTip.setVisibility(View.GONE);
            }
        });
        // A tip is shown on ACTION_DOWN only when rbClose's tag is "2". Returning true consumes
        // every touch event that reaches this listener, whatever the tag.
        mBinding.rgPeerAssessmentAmongStudents.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (Objects.equals(String.valueOf(mBinding.rbClose.getTag()), "2"))
                    if (motionEvent.getAction() == MotionEvent.ACTION_DOWN){
                        UiUtils.showTipWithStates(mBinding.rbClose.getTag().toString());
                    }
                return true;
            }
        });
        /**
         * 选择互评结束时间
         */
        mBinding.tvPeerEvaluationEndTime.setOnClickListener(view -> {
            UiUtils.showChooseTimeHHmmssDialog(mActivity, "", new OnDatimePickedListener() {
                @Override
                public void onDatimePicked(int year, int month, int day, int hour, int minute, int second) {
                    Date date = DateUtils.getPickDate2Date(year,month,day,hour,minute,second);
                    String format = DateUtils.parseDateToStr(date, "yyyy-MM-dd HH:mm:ss");

                    Date endTime = mViewModel.classRoomHomeworkBean.getEndTime();
                    if (endTime == null){
                        ToastUtils.show("请设置作业结束时间");
                        return;
                    }
                    if (date.before(endTime)){
                        ToastUtils.show("当前选择的时间在作业结束时间之前");
                        return;
                    }

                    mBinding.tvPeerEvaluationEndTime.setText(format);
                    mViewModel.classRoomHomeworkBean.setEvaluationEndTime(format);
                }
            });
        });

        /**
         *  设置评估
         */
        String evaluation = mViewModel.classRoomHomeworkBean.getEvaluation();
        // The listener at 242 is already attached, so if this checks rbClose anew, it sets
        // isEvaluation to "0" and hides the evaluation end-time row.
        mBinding.rbClose.setChecked(true);
        if (!TextUtils.isEmpty(evaluation)){

            EvaluateInfoBean evaluateInfoBean = JSONObject.parseObject(evaluation, EvaluateInfoBean.class);
            if (evaluateInfoBean!=null){
                int evaluationType = evaluateInfoBean.getEvaluationType();
                if (evaluationType == 1){
                    UiUtils.setViewTag(mBinding.rbClose,"1",true);
                    UiUtils.setViewTag(mBinding.rbPeerEvaluationWithinTheGroup,"1",true);
                    UiUtils.setViewTag(mBinding.rbCrossGroupPeerEvaluation,"1",true);
                }else if (evaluationType == 0){
                    if (mViewModel.classRoomHomeworkBean.getIsClassUsed() == 0){
                        UiUtils.setViewTag(mBinding.rbClose,"2",false);
                        UiUtils.setViewTag(mBinding.rbPeerEvaluationWithinTheGroup,"2",false);
                        UiUtils.setViewTag(mBinding.rbCrossGroupPeerEvaluation,"2",false);
                    }else {
                        UiUtils.setViewTag(mBinding.rbClose,"3",false);
                        UiUtils.setViewTag(mBinding.rbPeerEvaluationWithinTheGroup,"3",false);
                        UiUtils.setViewTag(mBinding.rbCrossGroupPeerEvaluation,"3",false);
                    }
                }
            }else {
                UiUtils.setViewTag(mBinding.rbClose,"2",false);
                UiUtils.setViewTag(mBinding.rbPeerEvaluationWithinTheGroup,"2",false);
                UiUtils.setViewTag(mBinding.rbCrossGroupPeerEvaluation,"2",false);
            }
        }else {
            UiUtils.setViewTag(mBinding.rbClose,"2",false);
            UiUtils.setViewTag(mBinding.rbPeerEvaluationWithinTheGroup,"2",false);
            UiUtils.setViewTag(mBinding.rbCrossGroupPeerEvaluation,"2",false);
        }
        // The mapping is inverted on purpose to the ids: "yes" stores "0" and "no" stores "1".
        // With neither checked, isOverwriteGroup keeps the view model's initial value.
        mBinding.rgCoverGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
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
     *  考试时长不为0，选择考试结束时间
     * @param date 结束时间
     * @param format 结束时间格式化
     */
    private void setExamDurationEndTime(Date date, String format) {
        Date addTime = DateUtils.addDate(date, 0, 0,0,0,-mViewModel.classRoomHomeworkBean.getDuration(),0,0);
        String formatAddTime = DateUtils.parseDateToStr(addTime, "yyyy-MM-dd HH:mm:ss");
        if (mViewModel.classRoomHomeworkBean.getAnswerReleaseTime()!=null){
            if (date.after(mViewModel.classRoomHomeworkBean.getAnswerReleaseTime())){
                ToastUtils.show("当前设置的考试结束时间在答案公布时间之后");
                return;
            }
        }
        if (mViewModel.classRoomHomeworkBean.getStartTime()==null){
            // The derived start must not lie in the past. Otherwise nothing is stored and the end
            // is rejected too.
            if (time(addTime)) return;
            mBinding.tvSelectPublishAnswersTime.setText(format);
            mViewModel.classRoomHomeworkBean.setEndTime(date);
            mBinding.tvSelectEndTimeFlag.setText(formatAddTime);
            mViewModel.classRoomHomeworkBean.setStartTime(addTime);
        }else {
            if (mViewModel.classRoomHomeworkBean.getStartTime().after(addTime)){
                ToastUtils.show("当前设置的考试结束时间与开始时间之间的时间间隔小于设置的考试时长");
                return;
            }
            mBinding.tvSelectPublishAnswersTime.setText(format);
            mViewModel.classRoomHomeworkBean.setEndTime(date);
        }
        setResultWillBeReleased();
    }

    /**
     * The score-release row is hidden when typeId is "2" or "4" and shown for every other typeId,
     * including null.
     */
    private void setResultWillBeReleased() {
        if ("2".equals(mViewModel.classRoomHomeworkBean.getTypeId()) || "4".equals(mViewModel.classRoomHomeworkBean.getTypeId())){ // 成绩公示时间隐藏
            mBinding.tvResultsWillBeReleasedFlag.setVisibility(View.GONE);
            mBinding.tvResultsWillBeReleasedSelect.setVisibility(View.GONE);
            mBinding.tvResultsWillBeReleasedTip.setVisibility(View.GONE);
            mBinding.ivResultsWillBeReleasedClear.setVisibility(View.GONE);
        }else {
            mBinding.tvResultsWillBeReleasedSelect.setVisibility(View.VISIBLE);
            mBinding.tvResultsWillBeReleasedFlag.setVisibility(View.VISIBLE);
            mBinding.tvResultsWillBeReleasedTip.setVisibility(View.VISIBLE);
            mBinding.ivResultsWillBeReleasedClear.setVisibility(View.VISIBLE);
        }
    }

    /**
     *  考试或任务时长为0，选择考试结束时间
     * @param date 结束时间
     * @param format 结束时间格式化
     */
    private void setTaskOrExamNoDurationEndTime(Date date, String format) {
        if (mViewModel.classRoomHomeworkBean.getStartTime()!=null){
            if (date.before(mViewModel.classRoomHomeworkBean.getStartTime()) || date.equals(mViewModel.classRoomHomeworkBean.getStartTime())){
                ToastUtils.show("结束时间不得早于开始时间");
                return;
            }
        }
        if (mViewModel.classRoomHomeworkBean.getAnswerReleaseTime()!=null){
            if (mViewModel.classRoomHomeworkBean.getAnswerReleaseTime().before(date)){
                ToastUtils.show("结束时间不得晚于答案公布时间");
                return;
            }
        }

        mBinding.tvSelectPublishAnswersTime.setText(format);
        mViewModel.classRoomHomeworkBean.setEndTime(date);
    }

    /**
     *  考试时长不为0，选择考试开始时间
     * @param date 选择的开始时间
     * @param format 开始时间格式化
     */
    private void setExamDurationTime(Date date, String format) {
        Date addTime = DateUtils.addDate(date, 0, 0,0,0,mViewModel.classRoomHomeworkBean.getDuration(),0,0);
        String formatAddTime = DateUtils.parseDateToStr(addTime, "yyyy-MM-dd HH:mm:ss");

        if (mViewModel.classRoomHomeworkBean.getAnswerReleaseTime()!=null){
            if (date.after(mViewModel.classRoomHomeworkBean.getAnswerReleaseTime()) || date.equals(mViewModel.classRoomHomeworkBean.getAnswerReleaseTime())){
                ToastUtils.show("当前设置的考试开始时间不能在答案公布时间之后");
                return;
            }

            if (addTime.after(mViewModel.classRoomHomeworkBean.getAnswerReleaseTime()) || addTime.equals(mViewModel.classRoomHomeworkBean.getAnswerReleaseTime())){
                ToastUtils.show("当前设置的考试结束时间在答案公布时间之后");
                return;
            }

            if (mViewModel.classRoomHomeworkBean.getEndTime()!=null){
                if (mViewModel.classRoomHomeworkBean.getEndTime().after(mViewModel.classRoomHomeworkBean.getAnswerReleaseTime()) || mViewModel.classRoomHomeworkBean.getEndTime().equals(mViewModel.classRoomHomeworkBean.getAnswerReleaseTime())){
                    ToastUtils.show("当前设置的考试结束时间在答案公布时间之后");
                    return;
                }
            }
        }
        if (mViewModel.classRoomHomeworkBean.getEndTime()!=null){
            if (addTime.after(mViewModel.classRoomHomeworkBean.getEndTime())){
                ToastUtils.show("当前设置的考试开始时间与结束时间间隔小于设置的考试时长");
                return;
            }
            mBinding.tvSelectEndTimeFlag.setText(format);
            mViewModel.classRoomHomeworkBean.setStartTime(date);
        }else {
            mBinding.tvSelectEndTimeFlag.setText(format);
            mViewModel.classRoomHomeworkBean.setStartTime(date);
            mBinding.tvSelectPublishAnswersTime.setText(formatAddTime);
            mViewModel.classRoomHomeworkBean.setEndTime(addTime);
        }
    }

    /**
     *  判断时间是否过期
     * @return 已过期返回true
     */
    private boolean time(Date date) {
        if (date.before(new Date())){
            ToastUtils.show("时间已过期");
            return true;
        }
        return false;
    }

    /**
     *  考试或任务时长为0，选择考试开始时间
     * @param date 开始时间
     * @param format 开始时间格式化
     */
    private void setTaskOrExamNoDuration(Date date, String format) {
        if (mViewModel.classRoomHomeworkBean.getEndTime()!=null){
            if (date.after(mViewModel.classRoomHomeworkBean.getEndTime()) || date.equals(mViewModel.classRoomHomeworkBean.getEndTime())){
                ToastUtils.show("开始时间不得晚于结束时间");
                return;
            }
        }
        if (mViewModel.classRoomHomeworkBean.getAnswerReleaseTime()!=null){
            if (date.after(mViewModel.classRoomHomeworkBean.getAnswerReleaseTime()) || date.equals(mViewModel.classRoomHomeworkBean.getAnswerReleaseTime())){
                ToastUtils.show("开始时间不得晚于公布答案时间");
                return;
            }
        }
        mBinding.tvSelectEndTimeFlag.setText(format);
        mViewModel.classRoomHomeworkBean.setStartTime(date);
    }

    /**
     *  设置状态
     * @param open true 开启 false 关闭
     */
    private void setBtnState(boolean open) {
        if (!open){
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
            if (Objects.equals(mViewModel.classRoomHomeworkBean.getCategoryId(),"1") && Objects.equals(mViewModel.classRoomHomeworkBean.getTypeId(),"3") && Objects.equals(mViewModel.classRoomHomeworkBean.getFileExamTypeId(),"2")){
                mBinding.clPeerEvaluation.setVisibility(View.GONE);
                mBinding.clCoverGroup.setVisibility(View.GONE);
            }
        }else {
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
            // Only the open branch touches tvSure's clickability; closing leaves it as it was.
            mBinding.tvSure.setClickable(true);
            if (Objects.equals(mViewModel.classRoomHomeworkBean.getCategoryId(),"1") && Objects.equals(mViewModel.classRoomHomeworkBean.getTypeId(),"3") && Objects.equals(mViewModel.classRoomHomeworkBean.getFileExamTypeId(),"2")){
                mBinding.clPeerEvaluation.setVisibility(View.VISIBLE);
                mBinding.clCoverGroup.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Builds the class popup: pull-to-refresh reloads the class list and stops the spinner in the
     * success callback. The list adapter and the select-all checkbox both work on the view model's
     * allClassRoomInfoList. The close icon dismisses the popup, and any dismissal clears the
     * dimming.
     */
    private void initPopup(){
        BottomClassRoomPopViewBinding popViewBinding = BottomClassRoomPopViewBinding.inflate(getLayoutInflater());
        popViewBinding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // finishRefresh runs only from success(), so the refresh indicator keeps spinning
                // if the request never reports success.
                mViewModel.requestClassRoomList(new Callback() {
                    @Override
                    public void success() {
                        popViewBinding.refresh.finishRefresh();
                    }
                });
            }
        });
        popViewBinding.rvAddEvent.setLayoutManager(new LinearLayoutManager(mActivity));
        ClassRoomInfoAdapter classRoomInfoAdapter = new ClassRoomInfoAdapter(mViewModel);
        popViewBinding.rvAddEvent.setAdapter(classRoomInfoAdapter);

        mPopupWindow = UiUtils.createPopupWindow(popViewBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOnDismissListener(() -> {
            UiUtils.clearBlackAlpha((ViewGroup) mBinding.getRoot());
        });

        SelectAllUtils.init(popViewBinding.cbSelectAll,mViewModel,mViewModel.allClassRoomInfoList);
        popViewBinding.imagDeleteDialog.setOnClickListener(view -> {
            mPopupWindow.dismiss();
        });
    }

    /**
     * Copies whichever times are set into their labels and picks the two tip texts by category. A
     * category other than "1" or "2" keeps the layout's own texts. Score release is shown here
     * because setUpData does not clear it.
     */
    private void initData(){
        if (mViewModel.classRoomHomeworkBean.getStartTime()!=null){
            mBinding.tvSelectEndTimeFlag.setText(DateUtils.parseDateToStr(mViewModel.classRoomHomeworkBean.getStartTime(), "yyyy-MM-dd HH:mm:ss"));
        }
        if (mViewModel.classRoomHomeworkBean.getEndTime()!=null){
            mBinding.tvSelectPublishAnswersTime.setText(DateUtils.parseDateToStr(mViewModel.classRoomHomeworkBean.getEndTime(), "yyyy-MM-dd HH:mm:ss"));
        }
        if (mViewModel.classRoomHomeworkBean.getAnswerReleaseTime()!=null){
            mBinding.tv2.setText(DateUtils.parseDateToStr(mViewModel.classRoomHomeworkBean.getAnswerReleaseTime(), "yyyy-MM-dd HH:mm:ss"));
        }
        if (mViewModel.classRoomHomeworkBean.getCategoryId().equals("1")){
            mBinding.tvTip.setText("设置答案公开时间后，到规定的时间后才会显示试题、公开答案，如不设置，学生提交作业后即可查看");
            mBinding.tvWarmingTips.setText("支持对多个班级批量设置作业时间，也支持自定义设置某个班级的作业时间");
        }else if (mViewModel.classRoomHomeworkBean.getCategoryId().equals("2")){
            mBinding.tvTip.setText("设置答案公开时间后，到规定的时间后才会显示试题、公开答案，如不设置，学生提交试卷后即可查看");
            mBinding.tvWarmingTips.setText("支持对多个班级批量设置考试时间，也支持自定义设置某个班级的考试时间");
        }

        if (mViewModel.classRoomHomeworkBean.getScoreReleaseTime()!=null){
            mBinding.tvResultsWillBeReleasedSelect.setText(DateUtils.parseDateToStr(mViewModel.classRoomHomeworkBean.getScoreReleaseTime(), "yyyy-MM-dd HH:mm:ss"));
        }
    }

    /**
     * The answer-release row is hidden for typeId "2" or "4". The score-release row is hidden here
     * only for "2", but the final setResultWillBeReleased call also hides it for "4", so both rows
     * end up hidden for those two types.
     */
    private void scoreHideStatus() {
        mBinding.tv1.setVisibility("2".equals(mViewModel.classRoomHomeworkBean.getTypeId()) || "4".equals(mViewModel.classRoomHomeworkBean.getTypeId())?View.GONE:View.VISIBLE);
        mBinding.tv2.setVisibility("2".equals(mViewModel.classRoomHomeworkBean.getTypeId()) || "4".equals(mViewModel.classRoomHomeworkBean.getTypeId())?View.GONE:View.VISIBLE);
        mBinding.tvTip.setVisibility("2".equals(mViewModel.classRoomHomeworkBean.getTypeId()) || "4".equals(mViewModel.classRoomHomeworkBean.getTypeId())?View.GONE:View.VISIBLE);
        mBinding.ivClear.setVisibility("2".equals(mViewModel.classRoomHomeworkBean.getTypeId()) || "4".equals(mViewModel.classRoomHomeworkBean.getTypeId())?View.GONE:View.VISIBLE);

        mBinding.tvResultsWillBeReleasedFlag.setVisibility("2".equals(mViewModel.classRoomHomeworkBean.getTypeId())?View.GONE:View.VISIBLE);
        mBinding.tvResultsWillBeReleasedSelect.setVisibility("2".equals(mViewModel.classRoomHomeworkBean.getTypeId())?View.GONE:View.VISIBLE);
        mBinding.tvResultsWillBeReleasedTip.setVisibility("2".equals(mViewModel.classRoomHomeworkBean.getTypeId())?View.GONE:View.VISIBLE);
        mBinding.ivResultsWillBeReleasedClear.setVisibility("2".equals(mViewModel.classRoomHomeworkBean.getTypeId())?View.GONE:View.VISIBLE);
        setResultWillBeReleased();
    }

    @Override
    protected void setUpData() {
        // The lifecycle owner lets the data-bound layout observe the model's observable fields.
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);

        // The bean must be passed as a Serializable under "data". The start, end and
        // answer-release times are then nulled, so the pickers' cross-checks ignore them until new
        // ones are picked; the score-release time and evaluation settings are kept.
        mViewModel.classRoomHomeworkBean = (HomeworkBean) getArguments().getSerializable("data");
        mViewModel.classRoomHomeworkBean.setStartTime(null);
        mViewModel.classRoomHomeworkBean.setEndTime(null);
        mViewModel.classRoomHomeworkBean.setAnswerReleaseTime(null);
        // Loads the class list with no callback, so nothing here waits for it to finish.
        mViewModel.requestClassRoomList(null);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
