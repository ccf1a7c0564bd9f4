/*
 * Drives the settings step of creating or editing a question-bank homework or exam; the same
 * layout serves both, and eventType decides the labels and whether the exam-only duration and
 * advanced settings appear. setUpData reads the arguments and fills the ViewModel's shared
 * CreateNewExamParamsBean, either fresh defaults for a new item or the bean passed in for an edit.
 * setUpView then wires the widgets and the two bottom popups so that each choice is written
 * straight into that bean. Pressing next runs checkData, then sends the bean to
 * SelectQuestionAndSetScoreActivity; a result code of 2 closes the host activity as well.
 */
package com.obnelia.study.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.CreateNewExamParamsBean;
import com.obnelia.study.bean.SpocCourseBeanT;
import com.obnelia.study.databinding.FragmentQuestionnaireBankHomeworkTBinding;
import com.obnelia.study.dialog.MultipleChoiceQuestionScoringMethodPop;
import com.obnelia.study.dialog.NumberOfResponsePop;
import com.obnelia.study.interfaces.EasyTextWatcher;
import com.obnelia.study.model.QuestionnaireBnkHomeworkTModel;
import com.obnelia.study.tools.BigBundle;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.tools.UiUtils;

import java.util.Objects;

public class QuestionBankHomeworkFragmentT extends BaseFragment<FragmentQuestionnaireBankHomeworkTBinding, QuestionnaireBnkHomeworkTModel> {

    private ActivityResultLauncher<Intent> launcher; //下一步，选题设置操作
    private NumberOfResponsePop numberOfResponsePop;//作业-设置答题次数弹窗
    private MultipleChoiceQuestionScoringMethodPop multipleChoiceQuestionScoringMethodPop;//作业-设置多选题打分方式弹窗

    /**
     * Set from the fragment arguments in setUpData; every exam-only branch in this class tests it
     * against 97, so it must be set before setUpView runs.
     */
    private int eventType;//97:考试，其余:作业
    private int actionType;//EDIT_DATA = 57;编辑   ADD_DATA = 56 新增
    /**
     * Only the value 58 changes behaviour: the scoring method and both shuffle checkboxes are
     * locked in setUpView.
     */
    private int actionType2;//58:不能修改打分方式和随机设置

    @Override
    protected QuestionnaireBnkHomeworkTModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(QuestionnaireBnkHomeworkTModel.class);
    }

    @Override
    protected FragmentQuestionnaireBankHomeworkTBinding setViewBinding() {
        return FragmentQuestionnaireBankHomeworkTBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        initAdvancedSettings();//考试高级设置
        //作业  考试UI显示区别，即两个都公用这一个UI页面，只是文字不同
        setExamOrHWUIShow();
        //选择类型-多选题打分方式
        initMultipleChoicePopWindow();
        //选择答题次数
        initNumberResponsePopWindow();
        //View点击事件
        initViewClick();
        //不能修改题目和答案的设置，所以把这个方式置成灰色,不可点
        if (actionType2 == 58) {
            mBinding.tvMultipleChoiceContent.setClickable(false);//题库作业不可点击
            mBinding.tvMultipleChoiceContent.setBackground(getDrawable( R.drawable.bor_et_search4_ededed));
            mBinding.ivMultipleChoiceContent.setBackground(getDrawable(R.drawable.bor_et_search4_ededed));
            mBinding.checkboxSelectOption.setClickable(false);//开始编号后，答案编号不可点击（是否随机选项顺序）
            mBinding.checkboxSelectOption.setButtonDrawable(getDrawable(R.mipmap.select_off));
            mBinding.checkboxSelect.setClickable(false);//开始编号后，题干编号不可点击（是否随机选项顺序）
            mBinding.checkboxSelect.setButtonDrawable(getDrawable(R.mipmap.select_off));
        } else {//其余方式均可编辑
            mBinding.tvMultipleChoiceContent.setClickable(true);//题库作业可点击
            mBinding.tvMultipleChoiceContent.setBackground(getDrawable( R.drawable.bor_et_search_4));
            mBinding.checkboxSelectOption.setClickable(true);//开始编号后，答案编号可点击（是否随机选项顺序）
            mBinding.checkboxSelectOption.setButtonDrawable(getDrawable(R.drawable.rb_switch));
            mBinding.checkboxSelect.setClickable(true);//开始编号后，题干编号可点击（是否随机选项顺序）
            mBinding.checkboxSelect.setButtonDrawable(getDrawable(R.drawable.rb_switch));
        }

        //考试-设置考试时，长小于300分
        mViewModel.duration.observe(this, duration -> {
            if (eventType != 97) return;//非考试则不处理
            if (!TextUtils.isEmpty(mViewModel.duration.value()))
                if (UiUtils.isNumber(mViewModel.duration.value())) {
                    int durationMinutes = Integer.parseInt(mViewModel.duration.value());
                    if (durationMinutes > 300) {
                        mViewModel.duration.setValue("300");
                        ToastUtils.show("考试时长不超过300分钟");
                    } else if (durationMinutes <= 0) {
                        mViewModel.duration.setValue("");
                        ToastUtils.show("考试时长要大于0分钟");
                    }
                } else {
                    // Clearing the EditText rather than the LiveData; the value is expected to
                    // flow back through the layout's data binding.
                    mBinding.etDurationOfTheExam.setText("");
                    ToastUtils.show("请输入数字");
                }
        });

        //EditText内部滚动实现
        mBinding.etAnswerRequireContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_MOVE:
                        //通知父控件不要干扰
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        break;
                    case MotionEvent.ACTION_UP:
                        //放开后通知父控件嫩干扰
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                }
                // Returning false leaves the event to the EditText itself, so cursor placement and
                // its own scrolling still work; only the parent's interception is switched.
                return false;
            }
        });
    }

    /**
     * Exam-only. Records the screen-cut count as loaded so the next button can tell whether it
     * changed, attaches the checkbox and text listeners, and only then sets the initial checked
     * states. A CompoundButton calls its listener only when the state actually changes, so initial
     * setChecked calls that flip a box also run the listener and sync enabled state and
     * visibility.
     */
    private void initAdvancedSettings() {
        //高级设置 是考试
        if (eventType != 97) return;
        mBinding.AdvancedSettings.setVisibility(View.VISIBLE);
        mViewModel.oldScreenCutsNum = mViewModel.createNewExamParamsBean.value().getScreenCutsNum();
        mBinding.cbMandatory.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mViewModel.createNewExamParamsBean.value().setIsForceSubmit(isChecked ? 1 : 0);
            mBinding.tvMandatoryNum.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            mBinding.tvMandatoryNumValue.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            // Resetting to "0" matters: when forced submit is on, checkData treats "0" the same as
            // an empty limit.
            if (!isChecked) mViewModel.createNewExamParamsBean.value().setScreenCutsNum("0");
        });

        mBinding.cbUnFinish.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mBinding.etFinishTimeValue.setEnabled(!isChecked);
            if (isChecked) {
                mViewModel.createNewExamParamsBean.value().setMinSubmitDuration("0");
            } else {
                // Unchecking "unlimited" copies whatever is currently typed into the bean, which
                // may be empty; checkData then rejects an empty minimum submit time.
                mViewModel.createNewExamParamsBean.value().setMinSubmitDuration(mBinding.etFinishTimeValue.getText().toString());
            }
        });

        mBinding.etFinishTimeValue.addTextChangedListener(new EasyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) return;
                // The focus check keeps programmatic text changes, such as restored values, out of
                // this validation; only user typing is clamped.
                if (mBinding.etFinishTimeValue.hasFocus()) {
                    if (StringUtils.isEmpty(mViewModel.duration.value())) {
                        ToastUtils.show("请先设置考试时长！");
                        s.clear();
                        return;
                    }
                    int finishTime;
                    try {
                        finishTime = Integer.parseInt(s.toString());
                    } catch (Exception e) {
                        //是不能识别为数字
                        return;
                    }
                    // Duration is non-empty here, and the duration observer keeps it numeric in
                    // exam mode.
                    int duration = Integer.parseInt(mViewModel.duration.value());
                    if (finishTime > duration) {
                        ToastUtils.show("最短交卷时间不能超过考试时长！");
                        // With duration 60 and input "90", the text is replaced by "60". The
                        // append fires this watcher again, but 60 is not greater than 60, so it
                        // stops.
                        s.clear();
                        s.append(String.valueOf(duration));
                    }
                }
            }
        });

        mBinding.cbUnlimited.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mBinding.etClearValue.setEnabled(!isChecked);
                if (isChecked) {
                    mViewModel.createNewExamParamsBean.value().setDeviceExpNum("9999");
                } else {
                    // An empty device limit makes checkData stop at the device-limit check until a
                    // value is set.
                    mViewModel.createNewExamParamsBean.value().setDeviceExpNum("");
                }
            }
        });

        //编辑默认选中
        if (actionType == 57) {
            mBinding.cbMandatory.setChecked(mViewModel.createNewExamParamsBean.value().getIsForceSubmit() == 1);
            mBinding.cbUnFinish.setChecked(Objects.equals(mViewModel.createNewExamParamsBean.value().getMinSubmitDuration(), "0"));//不限
            mBinding.cbUnlimited.setChecked(Objects.equals(mViewModel.createNewExamParamsBean.value().getDeviceExpNum(), "9999"));
        } else {//新增默认设置
            // New exams start with no minimum submit time, an unlimited device count, no
            // screen-cut limit and forced submit off, matching the checkbox states set just below.
            mViewModel.createNewExamParamsBean.value().setMinSubmitDuration("0");
            mViewModel.createNewExamParamsBean.value().setDeviceExpNum("9999");
            mViewModel.createNewExamParamsBean.value().setScreenCutsNum("0");
            mViewModel.createNewExamParamsBean.value().setIsForceSubmit(0);
            mBinding.cbUnFinish.setChecked(true);
            mBinding.cbUnlimited.setChecked(true);
            mBinding.cbMandatory.setChecked(false);
        }
    }

    private void setExamOrHWUIShow() {
        // Both branches prefill the widgets through echoEditData when editing; only the labels,
        // the hint and the exam-only views differ.
        if (eventType == 97) {//考试
            mBinding.tvDurationOfTheExamFlag.setVisibility(View.VISIBLE);
            mBinding.etDurationOfTheExam.setVisibility(View.VISIBLE);
            mBinding.tvAnswerRequireFlag.setText("考试要求：");
            mBinding.tvQuestionTypeTip.setVisibility(View.VISIBLE);
            //判断是新增作业or修改作业，编辑赋值
            if (actionType == 57) {
                echoEditData();
            } else {
                mBinding.etAnswerRequireContent.setHint("请输入考试要求");
            }

        } else {
            //作业
            mBinding.tvDurationOfTheExamFlag.setVisibility(View.GONE);
            mBinding.etDurationOfTheExam.setVisibility(View.GONE);
            mBinding.tvAnswerRequireFlag.setText("作业要求：");
            mBinding.tvQuestionTypeTip.setVisibility(View.GONE);
            //如果是编辑  默认显示选中状态
            if (actionType == 57) {
                echoEditData();
            } else {
                mBinding.etAnswerRequireContent.setHint("请输入作业要求");
            }
        }
    }

    /**
     * 作业默认显示参数
     */
    private void echoEditData() {
        //作业要求
        mBinding.etAnswerRequireContent.setText(mViewModel.createNewExamParamsBean.value().getContent());
        //答题次数
        if (!TextUtils.isEmpty(mViewModel.createNewExamParamsBean.value().getFrequency())) {
            // "9999" is how the answer-count popup stores its unlimited label, so it is turned
            // back into that label here.
            if ("9999".equals(mViewModel.createNewExamParamsBean.value().getFrequency())) {
                mBinding.tvAnswerCount.setText("不限次数");
            } else {
                mBinding.tvAnswerCount.setText(mViewModel.createNewExamParamsBean.value().getFrequency());
            }
        } else {
            mBinding.tvAnswerCount.setText("1");
        }
        //打分方式
        mBinding.tvMultipleChoiceContent.setText(mViewModel.getMultiChoiceScoringMethodNameString(mViewModel.createNewExamParamsBean.value().getMultiChoiceScoringMethod()));
        //题干
        mBinding.checkboxSelect.setChecked("1".equals(mViewModel.createNewExamParamsBean.value().getTitleDisorder()));
        //答案
        mBinding.checkboxSelectOption.setChecked("1".equals(mViewModel.createNewExamParamsBean.value().getOptionDisorder()));
    }

    private void initViewClick() {
        mBinding.tvAnswerCount.setOnClickListener(v -> {
            // Preselects the popup row from the bean, mapping empty to "1" and "9999" to the
            // unlimited label, which is the reverse of the mapping in initNumberResponsePopWindow.
            if (TextUtils.isEmpty(mViewModel.createNewExamParamsBean.value().getFrequency())) {
                numberOfResponsePop.setNumberOfResponseAdapter("1");
            } else if (mViewModel.createNewExamParamsBean.value().getFrequency().equals("9999")) {
                numberOfResponsePop.setNumberOfResponseAdapter("不限次数");
            } else {
                numberOfResponsePop.setNumberOfResponseAdapter(mViewModel.createNewExamParamsBean.value().getFrequency());
            }
            UiUtils.showPopByBottom(numberOfResponsePop, mActivity.findViewById(R.id.clContent), mActivity.findViewById(R.id.clContent));
        });

        mBinding.tvMultipleChoiceContent.setOnClickListener(v -> {
            UiUtils.showPopByBottom(multipleChoiceQuestionScoringMethodPop, mActivity.findViewById(R.id.clContent), mActivity.findViewById(R.id.clContent));
        });

        // Both popups are shown against the same clContent view and clear its dimming when they
        // close.
        multipleChoiceQuestionScoringMethodPop.setOnDismissListener(() ->
                UiUtils.clearBlackAlpha(mActivity.findViewById(R.id.clContent)));
        numberOfResponsePop.setOnDismissListener(() ->
                UiUtils.clearBlackAlpha(mActivity.findViewById(R.id.clContent)));

        mBinding.tvNext.setOnClickListener(v -> {
            // checkData returns true on failure, after it has already shown the toast.
            if (checkData()) return;
            //是否编辑了高级设置内容，编辑了的话，会修改防切屏配置次数
            if (mViewModel.createNewExamParamsBean.value().getId() != null
                    && !Objects.equals(mViewModel.oldScreenCutsNum, mViewModel.createNewExamParamsBean.value().getScreenCutsNum())) {
                mViewModel.createNewExamParamsBean.value().advancedSettingsUpdate = true;
            }
            //需要选题的 "下一步”操作
            Intent mIntent = new Intent(mActivity, SelectQuestionAndSetScoreActivity.class);
            // The bean travels wrapped in BigBundle under "data2", the same key setUpData reads
            // when this fragment is opened for editing, together with the three mode values.
            mIntent.putExtra("bundle", new BundleTool(mViewModel.spocCourseBean)
                    .put("data2", new BigBundle(mViewModel.createNewExamParamsBean.value()))
                    .put("actionType", actionType)
                    .put("actionType2", actionType2)
                    .put("eventType", eventType)
                    .build());
            launcher.launch(mIntent);
        });
    }

    /**
     * Returns true when something is missing. It first writes the shuffle flags and the
     * requirements text into the bean, so these are updated even when validation fails. Checks run
     * in a fixed order, name, answer count, scoring method name, then exam-only fields, and the
     * first failure shows its toast and stops.
     */
    private boolean checkData() {
        //是否随机题干
        mViewModel.createNewExamParamsBean.value().setTitleDisorder(mBinding.checkboxSelect.isChecked() ? "1" : "0");//0顺序 1随机
        //是否随机答案
        mViewModel.createNewExamParamsBean.value().setOptionDisorder(mBinding.checkboxSelectOption.isChecked() ? "1" : "0");//0顺序 1随机
        //作业要求
        mViewModel.createNewExamParamsBean.value().setContent(mViewModel.jobRequirements.value());
        if (TextUtils.isEmpty(mViewModel.createNewExamParamsBean.value().getName())) {
            ToastUtils.show(eventType == 97 ? getResources().getString(R.string.input_exam_name) : getResources().getString(R.string.input_name));
            return true;
        }
        if (TextUtils.isEmpty(mViewModel.createNewExamParamsBean.value().getFrequency())) {
            ToastUtils.show(getResources().getString(R.string.please_select_set_answer_count));
            return true;
        }
        if (TextUtils.isEmpty(mViewModel.createNewExamParamsBean.value().getMultiChoiceScoringMethodName())) {
            ToastUtils.show(getResources().getString(R.string.please_select_set_score_methord));
            return true;
        }
        //考试判断
        if (eventType == 97) {
            if (TextUtils.isEmpty(mViewModel.duration.value())) {
                ToastUtils.show(getResources().getString(R.string.pleaseEnterTheDurationOfTheExam));
                return true;
            }
            // The duration is copied into the bean before the minimum-submit comparison below,
            // which reads it back from the bean.
            mViewModel.createNewExamParamsBean.value().setDuration(mViewModel.duration.value());
            //判断高级设置
            if (mViewModel.createNewExamParamsBean.value().getIsForceSubmit() == 1) {
                if (Objects.equals(mViewModel.createNewExamParamsBean.value().getScreenCutsNum(), "0")
                        || StringUtils.isEmpty(mViewModel.createNewExamParamsBean.value().getScreenCutsNum())) {
                    ToastUtils.show("请设置切屏上限次数");
                    return true;
                }
            }
            if (StringUtils.isEmpty(mViewModel.createNewExamParamsBean.value().getMinSubmitDuration())) {
                ToastUtils.show("请设置最短交卷时间");
                return true;
            }
            // For example a minimum submit time of "30" with duration "20" is rejected, while "0",
            // the unlimited value, always passes.
            if (Integer.parseInt(mViewModel.createNewExamParamsBean.value().getMinSubmitDuration()) > Integer.parseInt(mViewModel.createNewExamParamsBean.value().getDuration())) {
                ToastUtils.show("最短交卷时间不能超过考试时长！");
                return true;
            }
            if (StringUtils.isEmpty(mViewModel.createNewExamParamsBean.value().getDeviceExpNum())) {
                ToastUtils.show("请设置异常上限次数");
                return true;
            }

        }
        return false;
    }

    //将打分弹窗初始化
    private void initMultipleChoicePopWindow() {
        // Codes "1" to "3" each set a fixed label; any other code leaves the bean and the text
        // unchanged and the popup open.
        multipleChoiceQuestionScoringMethodPop = MultipleChoiceQuestionScoringMethodPop.init(mActivity, new MultipleChoiceQuestionScoringMethodPop.CallBackClick() {
            @Override
            public void selectQuestionTYpe(String type) {
                switch (type) {
                    case "1":
                        setMultipleChoiceTextData("多选、少选、错选不得分", "1");
                        break;
                    case "2":
                        setMultipleChoiceTextData("少选时，按照选项个数计分", "2");
                        break;
                    case "3":
                        setMultipleChoiceTextData("少选时，得一半分", "3");
                        break;
                }
            }
        });
        //编辑时，设置选中状态
        if (actionType == 57) {//是修改
            // Editing preselects the stored code. Adding selects "1" and writes both code and
            // label to the bean, because checkData rejects an empty label.
            multipleChoiceQuestionScoringMethodPop.setSelectMultipleChoiceMethod(mViewModel.createNewExamParamsBean.value().getMultiChoiceScoringMethod());
        } else {//添加  默认第一个
            multipleChoiceQuestionScoringMethodPop.setSelectMultipleChoiceMethod("1");
            mViewModel.createNewExamParamsBean.value().setMultiChoiceScoringMethod("1");
            mViewModel.createNewExamParamsBean.value().setMultiChoiceScoringMethodName("多选、少选、错选不得分");
        }
    }

    //打分方式选中后，更新显示和参数并关闭弹窗
    private void setMultipleChoiceTextData(String text, String type) {
        mBinding.tvMultipleChoiceContent.setText(text);
        mViewModel.createNewExamParamsBean.value().setMultiChoiceScoringMethod(type);
        mViewModel.createNewExamParamsBean.value().setMultiChoiceScoringMethodName(text);
        multipleChoiceQuestionScoringMethodPop.dismiss();
    }

    //将次数弹窗初始化
    private void initNumberResponsePopWindow() {
        // The popup starts on "1", matching the default frequency that setUpData gives new items.
        // The unlimited label is stored as "9999", and other choices are stored exactly as their
        // label text.
        numberOfResponsePop = NumberOfResponsePop.init(mActivity, "1", mViewModel.numberOfResponseTypeBeans, new NumberOfResponsePop.CallBackClick() {
            @Override
            public void selectQuestionTYpe(String time) {
                mBinding.tvAnswerCount.setText(time);
                if ("不限次数".equals(time)) {
                    mViewModel.createNewExamParamsBean.value().setFrequency("9999");
                } else {
                    mViewModel.createNewExamParamsBean.value().setFrequency(time);
                }
            }
        });
    }


    @Override
    protected void setUpData() {
        // In the add branch (actionType 56) the bean is built from the course and the name in the
        // arguments. Any other actionType replaces the bean with the one passed under "data2".
        mViewModel.spocCourseBean = (SpocCourseBeanT) getArguments().getSerializable("data");
        eventType = getArguments().getInt("eventType");
        actionType = getArguments().getInt("actionType");
        actionType2 = getArguments().getInt("actionType2");
        if (actionType == 56) {
            mViewModel.name = getArguments().getString("name");
            mViewModel.createNewExamParamsBean.value().setName(mViewModel.name);
            mViewModel.createNewExamParamsBean.value().setCourseId(mViewModel.spocCourseBean.getId());
            mViewModel.createNewExamParamsBean.value().setCourseInfoId(mViewModel.spocCourseBean.getCourseInfoId());
            mViewModel.createNewExamParamsBean.value().setTypeId("1");//类型    1题库 2文件 3 混合
            // Matches the popup's initial selection, so a new item passes the answer-count check
            // without opening the popup.
            mViewModel.createNewExamParamsBean.value().setFrequency("1");//答题次数默认1次
            mViewModel.createNewExamParamsBean.value().setFileExamTypeId("1");//作业类型，1，普通作业 2 直接批阅,默认普通作业
            mViewModel.createNewExamParamsBean.value().setFileExamTypeName(eventType == 97 ? "" : "个人作业");//作业类型
            mViewModel.createNewExamParamsBean.value().setCategoryId(eventType == 97 ? "2" : "1");//1.作业 2考试
            mViewModel.createNewExamParamsBean.value().setTypeName(eventType == 97 ? "" : "题库作业");//作业形式 ，是文件作业还是题库作业
        } else {
            BigBundle bigBundle = (BigBundle) getArguments().getBinder("data2");
            mViewModel.createNewExamParamsBean.setValue((CreateNewExamParamsBean) bigBundle.data);
            // The duration and requirements LiveData are seeded from the loaded bean so the bound
            // fields show them. checkData later writes both back into the bean.
            mViewModel.duration.setValue(mViewModel.createNewExamParamsBean.value().getDuration());
            mViewModel.jobRequirements.setValue(mViewModel.createNewExamParamsBean.value().getContent());//作业要求
            // The stored bean holds only the scoring code; the label is rebuilt here because
            // checkData requires it.
            mViewModel.createNewExamParamsBean.value().setMultiChoiceScoringMethodName(mViewModel.getMultiChoiceScoringMethodNameString(mViewModel.createNewExamParamsBean.value().getMultiChoiceScoringMethod()));
        }

        mViewModel.requestTypes();
        mViewModel.requestNumberOfResponse();
        //点击下一步后
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Only result code 2 with a data intent finishes the host with code 97; any other
            // result leaves the user on this page.
            if (result.getData() != null && result.getResultCode() == 2) {
                Intent intent = new Intent();//直接返回到结果上个界面
                mActivity.setResult(97, intent);
                mActivity.finish();
            }
        });

        mBinding.setModel(mViewModel);
        // Setting the lifecycle owner lets the layout's bindings follow the ViewModel's LiveData
        // values.
        mBinding.setLifecycleOwner(this);
    }

    //作业名称由上一个类传递过来，修改编辑内容时，这里也要修改
    public void setTheNameOfTheJob(String name) {
        mViewModel.name = name;
        mViewModel.createNewExamParamsBean.value().setName(name);
    }

    /**
     * Written straight into the shared bean, so it reaches the next page only if it is called
     * before the next button is pressed.
     */
    public void setSortOrder(String sortOrder) {
        mViewModel.createNewExamParamsBean.value().setSortOrder(sortOrder);
    }
}
