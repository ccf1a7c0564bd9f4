/*
 * Builds the form for creating or editing an attachment-based assignment, or an exam when
 * eventType is 97, and submits it through the view model. setUpData runs first: it reads the
 * fragment arguments into AttachmentAssignmentTModel, fills
 * createNewAttachmentAssignmentParamsBean and registers the two upload launchers. setUpView then
 * labels and prefills the views and wires the listeners. The three peer-evaluation ratio watchers
 * share view-model fields that are clamped so that together they stay at or below 100, and they
 * mirror those values into evaluateInfoBean. The next and save buttons call
 * requestCreateAttachmentAssignment with 2 or 1 and, on success, finish the host activity with
 * result code 97.
 */
package com.obnelia.study.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.text.HtmlCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.adapter.SpocAnnexAdapter;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.CreateNewExamParamsBean;
import com.obnelia.study.bean.EvaluateInfoBean;
import com.obnelia.study.bean.FileUrlBean;
import com.obnelia.study.bean.SpocCourseBeanT;
import com.obnelia.study.databinding.FragmentAttachmentAssignmentBinding;
import com.obnelia.study.dialog.NumberOfResponsePop;
import com.obnelia.study.interfaces.EasyTextWatcher;
import com.obnelia.study.model.AttachmentAssignmentTModel;
import com.obnelia.study.tools.JSONTools;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.UploadComponentsCopy;

import java.util.Locale;
import java.util.Objects;

/**
 * The two type arguments tie this fragment to its generated binding and its view model;
 * BaseFragment exposes these as mBinding and mViewModel.
 */
public class AttachmentAssignmentFragmentT extends BaseFragment<FragmentAttachmentAssignmentBinding, AttachmentAssignmentTModel> {


    /**
     * Popup for picking how many times an answer may be submitted. It is created in
     * initNumberResponsePopWindow, and initViewListener attaches a dismiss listener to it, so it
     * must exist before initViewListener runs.
     */
    private NumberOfResponsePop numberOfResponsePop;

    /**
     * Upload helper for the assignment materials list, mViewModel.images, capped at 6 files.
     * uploadLauncher results are routed back into its callback.
     */
    private UploadComponentsCopy uploadComponents;
    /**
     * Upload helper for the reference-answer files in mViewModel.imagesAnswer, also capped at 6.
     * It receives results from uploadLauncherAnswer.
     */
    private UploadComponentsCopy uploadComponentsAnswer;


    /**
     * Set in setUpData and passed into uploadComponents in setUpView, so setUpData must have run
     * before the component is built, or the component receives null.
     */
    private ActivityResultLauncher<Intent> uploadLauncher;

    /**
     * Counterpart of uploadLauncher for the reference-answer uploader. It is likewise registered
     * in setUpData before setUpView hands it to uploadComponentsAnswer.
     */
    private ActivityResultLauncher<Intent> uploadLauncherAnswer;


    @Override
    protected AttachmentAssignmentTModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(AttachmentAssignmentTModel.class);
    }

    @Override
    protected FragmentAttachmentAssignmentBinding setViewBinding() {
        return FragmentAttachmentAssignmentBinding.inflate(getLayoutInflater());
    }

    /**
     * Reads view-model state that setUpData has already filled, such as createNewExamParamsBean in
     * the actionType 57 path. It then labels the form, builds the upload helpers, wires the
     * listeners and installs the score and sort observers.
     */
    @Override
    protected void setUpView() {

        //编辑附件型作业
        if (mViewModel.actionType == 57) {
            // Objects.equals treats a null isDraft as not "1", so in this branch the save button
            // is shown only for a draft. The other branch shows it unconditionally.
            if (Objects.equals(mViewModel.createNewExamParamsBean.getIsDraft(), "1")) {
                mBinding.tvSave.setVisibility(View.VISIBLE);
            } else {
                mBinding.tvSave.setVisibility(View.GONE);
            }

            if (mViewModel.eventType == 97) {
                mBinding.etAnswerRequireContent.setHint("请输入考试要求");
            }
            // The values pushed into score and sortValue here reach the observers registered
            // further down, because a LiveData observer gets the latest value once the fragment is
            // started. That is how the sort checkbox picks up a stored 9999.
            setAttachmentAssignmentData();
        } else {
            mBinding.tvSave.setVisibility(View.VISIBLE);
        }
        //初始化次数选择popWindow
        initNumberResponsePopWindow();


        // The radio group is hidden in the exam case. initAttachmentAssignmentData has already
        // fixed fileExamTypeId to "1" there, so no type choice is offered.
        if (mViewModel.eventType == 97) {
            mBinding.rg.setVisibility(View.GONE);
            mBinding.tvAnswerRequireFlag.setText("考试要求：");
            mBinding.etAnswerRequireContent.setHint("请输入考试要求");
            mBinding.etTeacherAnswerRequireContent.setHint("请输入答案");
            mBinding.includeUpload.tvUploadLabel.setText("本地上传考试材料:");
        } else {
            mBinding.rg.setVisibility(View.VISIBLE);
            mBinding.tvAnswerRequireFlag.setText("作业要求：");
            mBinding.etAnswerRequireContent.setHint("请输入作业要求");
            mBinding.etTeacherAnswerRequireContent.setHint("请输入答案");
            mBinding.includeUpload.tvUploadLabel.setText("本地上传作业材料:");
        }
        mBinding.includeUploadAnswer.tvUploadLabel.setText("本地上传参考答案:");
        // Both branches build the same two upload helpers and limit tips. The actionType2 58 path
        // goes through editorAttachment, which additionally sets a layout manager and
        // SpocAnnexAdapter on the materials list and locks the type radios and the total score.
        if (mViewModel.actionType2 == 58) {
            editorAttachment();
        } else {
            // The tip text formats the same limit of 6 that is passed to the helper into an HTML
            // string resource. If the cap changes, both numbers have to change together.
            uploadComponents = new UploadComponentsCopy(mActivity, mViewModel.images, mBinding.includeUpload, 6, uploadLauncher);
            mBinding.includeUpload.tvUploadTips.setText(HtmlCompat.fromHtml(String.format(Locale.getDefault(), getString(R.string.brainstorm_upload_limits_reg), 6), HtmlCompat.FROM_HTML_MODE_COMPACT));

            //上传参考答案
            uploadComponentsAnswer = new UploadComponentsCopy(mActivity, mViewModel.imagesAnswer, mBinding.includeUploadAnswer, 6, uploadLauncherAnswer);
            mBinding.includeUploadAnswer.tvUploadTips.setText(HtmlCompat.fromHtml(String.format(Locale.getDefault(), getString(R.string.brainstorm_upload_limits_reg), 6), HtmlCompat.FROM_HTML_MODE_COMPACT));
        }

        //初始化监听
        initViewListener();
        // Empty values are ignored. A value that fails UiUtils.isInteger is cleared with a toast,
        // which can catch text that the etTotalScore watcher's UiUtils.isNumber check let through.
        // A value above 150 is written back into the field as "150", firing that watcher, and the
        // cursor is then moved using the length of the current score value.
        mViewModel.score.observe(this, s -> {
            if (TextUtils.isEmpty(s)) {
                return;
            }
            if (!UiUtils.isInteger(s)) {
                mViewModel.score.setValue("");
                ToastUtils.show("请输入数字");
            } else {
                if (Double.parseDouble(s) > 150) {
                    mBinding.etTotalScore.setText("150");
                    mBinding.etTotalScore.setSelection(mViewModel.score.value().length());
                    ToastUtils.show("请输入分数值不超过150");
                }
            }
        });

        // Checking the box stores "9999" as the sort value. Unchecking clears the value only if it
        // is still 9999, so an order the user typed survives. The parseInt relies on the sortValue
        // observer keeping the value an integer string or empty.
        mBinding.ckHWIsSort.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mViewModel.sortValue.setValue("9999");
            } else {
                if (!TextUtils.isEmpty(mViewModel.sortValue.getValue())) {
                    if (Integer.parseInt(mViewModel.sortValue.getValue()) == 9999) {
                        mViewModel.sortValue.setValue("");
                    }
                }

            }
        });


        // Keeps ckHWIsSort in step with sortValue: "9999" checks it, while any other integer or an
        // empty value unchecks it. Each setChecked fires the listener above; the isChecked guards
        // stop it looping. For example, with sortValue "3" and the box checked, unchecking leaves
        // "3" alone because it is not 9999.
        mViewModel.sortValue.observe(this, s -> {

            if (!TextUtils.isEmpty(s)) {
                if (!UiUtils.isInteger(s)) {
                    mViewModel.sortValue.setValue("");
                    ToastUtils.show("请输入整数！");
                } else {
                    if (Objects.equals(s, "9999")) {
                        if (!mBinding.ckHWIsSort.isChecked()) {
                            mBinding.ckHWIsSort.setChecked(true);
                        }
                    } else {
                        if (mBinding.ckHWIsSort.isChecked()) {
                            mBinding.ckHWIsSort.setChecked(false);
                        }
                    }
                }
            } else {
                if (mBinding.ckHWIsSort.isChecked()) {
                    mBinding.ckHWIsSort.setChecked(false);
                }
            }

        });


        // Runs after initViewListener has registered the peer-evaluate and ratio listeners. The
        // setChecked and setText calls in editPeerEvaluateDataShow therefore also update
        // evaluateInfoBean and the view-model ratio fields.
        if (mViewModel.actionType == 57) {
            if (mViewModel.createNewExamParamsBean != null &&
                    !TextUtils.isEmpty(mViewModel.createNewExamParamsBean.getFileExamTypeId())) {
                if (Objects.equals(mViewModel.createNewExamParamsBean.getFileExamTypeId(), "2")) {
                    editPeerEvaluateDataShow();
                }
            }
        }

    }


    /**
     * Restores the peer-evaluation panel from the stored evaluation JSON. In both paths, a nonzero
     * isClassUsed makes the checkbox unclickable and greys it out.
     */
    private void editPeerEvaluateDataShow() {
        String teacherAndStudentScoreRatio = mViewModel.createNewExamParamsBean.getEvaluation();
        // An empty string or "{}" means no stored settings. The checkbox keeps its default state,
        // and only its clickability depends on isClassUsed.
        if (TextUtils.isEmpty(teacherAndStudentScoreRatio) || Objects.equals(teacherAndStudentScoreRatio, "{}")) {
            if (mViewModel.createNewExamParamsBean.getIsClassUsed() != 0) {
                mBinding.ckISPeerEvaluate.setClickable(false);
                mBinding.ckISPeerEvaluate.setBackground(mActivity.getDrawable(R.drawable.bor_et_search4_ededed));
            } else {
                mBinding.ckISPeerEvaluate.setClickable(true);
            }
        } else {
            // fastjson maps the JSON onto EvaluateInfoBean. A null result skips all view changes.
            EvaluateInfoBean createNewEvaluateInfoBean = JSONObject.parseObject(teacherAndStudentScoreRatio, EvaluateInfoBean.class);
            if (createNewEvaluateInfoBean != null) {
                // The comparison is boxed, so a missing evaluation type counts as not 1 and takes
                // the unchecked branch.
                if (Objects.equals(createNewEvaluateInfoBean.getEvaluationType(), 1)) {
                    mBinding.clSetPeerEvaluate.setVisibility(View.VISIBLE);
                    mBinding.ckISPeerEvaluate.setChecked(true);
                    if (mViewModel.createNewExamParamsBean.getIsClassUsed() == 0) {
                        mBinding.ckISPeerEvaluate.setClickable(true);
                    } else {
                        mBinding.ckISPeerEvaluate.setClickable(false);
                        mBinding.ckISPeerEvaluate.setBackground(mActivity.getDrawable(R.drawable.bor_et_search4_ededed));
                    }
                    // Each setText fires that field's ratio watcher, which clamps against the
                    // ratios already stored, so order matters. With teacher 60 and student 50, the
                    // student field is rewritten to 40.0, because the teacher ratio was stored
                    // first.
                    mBinding.edInputTeacherScore.setText(String.valueOf(createNewEvaluateInfoBean.getTeacherRatio()));
                    mBinding.edInputPeerAssessmentAmongStudentsScore.setText(String.valueOf(createNewEvaluateInfoBean.getStudentEvalRatio()));

                    // The reward ratio is written in both cases. The minimum-count field is filled
                    // only when the reward ratio is nonzero; a reward of 0.0 makes the reward
                    // watcher hide the count views anyway.
                    if (createNewEvaluateInfoBean.getRewardRatio() == 0.0) {
                        mBinding.edInputMutualEvaluationAwardsScore.setText(String.valueOf(createNewEvaluateInfoBean.getRewardRatio()));
                    } else {
                        mBinding.edInputMutualEvaluationAwardsScore.setText(String.valueOf(createNewEvaluateInfoBean.getRewardRatio()));
                        mBinding.edInputStudentsShouldBeAssessedAtLeastByEachOtherScore.setText(String.valueOf(createNewEvaluateInfoBean.getRewardCount()));
                    }

                } else {
                    mBinding.clSetPeerEvaluate.setVisibility(View.GONE);
                    mBinding.ckISPeerEvaluate.setChecked(false);
                    if (mViewModel.createNewExamParamsBean.getIsClassUsed() == 0) {
                        mBinding.ckISPeerEvaluate.setClickable(true);
                    } else {
                        mBinding.ckISPeerEvaluate.setClickable(false);
                        mBinding.ckISPeerEvaluate.setBackground(mActivity.getDrawable(R.drawable.bor_et_search4_ededed));
                    }

                }
            }
        }
    }

    /**
     * Used when actionType2 is 58. It does the same upload setup as setUpView's other branch, then
     * makes both type radios and the total-score field non-interactive with greyed styling, so
     * those stored values cannot be changed here.
     */
    private void editorAttachment() {
        mBinding.includeUpload.rvPictureList.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.includeUpload.rvPictureList.setAdapter(new SpocAnnexAdapter(mViewModel.images));

        mBinding.includeUpload.tvUploadTips.setText(HtmlCompat.fromHtml(String.format(Locale.getDefault(), getString(R.string.brainstorm_upload_limits_reg), 6), HtmlCompat.FROM_HTML_MODE_COMPACT));
        uploadComponents = new UploadComponentsCopy(mActivity, mViewModel.images, mBinding.includeUpload, 6, uploadLauncher);

        //上传参考答案
        uploadComponentsAnswer = new UploadComponentsCopy(mActivity, mViewModel.imagesAnswer, mBinding.includeUploadAnswer, 6, uploadLauncherAnswer);
        mBinding.includeUploadAnswer.tvUploadTips.setText(HtmlCompat.fromHtml(String.format(Locale.getDefault(), getString(R.string.brainstorm_upload_limits_reg), 6), HtmlCompat.FROM_HTML_MODE_COMPACT));
        // Disabling the group alone does not stop its children from being tapped, which is why
        // each radio button is also made unclickable below.
        mBinding.rg.setClickable(false);
        mBinding.rbGroupWork.setClickable(false);
        mBinding.rbGroupWork.setTextColor(mActivity.getColor(R.color.color_ffe6e6e6));
        mBinding.rbGroupWork.setButtonDrawable(getDrawable(R.drawable.selector_radio_check_enable));
        mBinding.rbPersonalWork.setClickable(false);
        mBinding.rbPersonalWork.setTextColor(mActivity.getColor(R.color.color_ffe6e6e6));
        mBinding.rbPersonalWork.setButtonDrawable(getDrawable(R.drawable.selector_radio_check_enable));
        mBinding.etTotalScore.setEnabled(false);
        mBinding.etTotalScore.setBackground(getDrawable(R.drawable.bor_et_search4_ededed));
    }

    /**
     * The popup starts with "1" selected. Its callback writes the chosen label into tvAnswerCount
     * and the frequency into the params bean.
     */
    private void initNumberResponsePopWindow() {

        numberOfResponsePop = NumberOfResponsePop.init(mActivity, "1", mViewModel.numberOfResponseTypeBeans, new NumberOfResponsePop.CallBackClick() {
            @Override
            public void selectQuestionTYpe(String value) {
                mBinding.tvAnswerCount.setText(value);
                // The unlimited label is stored as "9999"; any other choice is stored as its label
                // text. tvAnswerCount's click handler and setAttachmentAssignmentData reverse this
                // mapping.
                if ("不限次数".equals(value)) {
                    mViewModel.createNewAttachmentAssignmentParamsBean.setFrequency("9999");
                } else {
                    mViewModel.createNewAttachmentAssignmentParamsBean.setFrequency(value);
                }
            }
        });

    }

    /**
     * Pushes stored edit values into the view-model LiveData and the answer-count label. Content,
     * score and reference text are set only when non-empty, so defaults remain otherwise.
     */
    private void setAttachmentAssignmentData() {
        if (!TextUtils.isEmpty(mViewModel.createNewExamParamsBean.getContent())) {
            mViewModel.mKeyWord.setValue(mViewModel.createNewExamParamsBean.getContent());
        }

        if (!TextUtils.isEmpty(mViewModel.createNewExamParamsBean.getTotalScore())) {
            mViewModel.score.setValue(mViewModel.createNewExamParamsBean.getTotalScore());
        }
        if (!TextUtils.isEmpty(mViewModel.createNewExamParamsBean.getFrequency())) {
            // A stored "9999" is shown as the unlimited label. An empty frequency is displayed as
            // "1", while the params bean keeps whatever initAttachmentAssignmentData copied.
            if ("9999".equals(mViewModel.createNewExamParamsBean.getFrequency())) {
                mBinding.tvAnswerCount.setText("不限次数");
            } else {
                mBinding.tvAnswerCount.setText(mViewModel.createNewExamParamsBean.getFrequency());
            }
        } else {
            mBinding.tvAnswerCount.setText("1");
        }

        // Set even when the stored sort order is null or empty. The sortValue observer treats that
        // as empty and unchecks ckHWIsSort.
        mViewModel.sortValue.setValue(mViewModel.createNewExamParamsBean.getSortOrder());

        // Reads from createNewAttachmentAssignmentParamsBean, which
        // initEditAttachmentAssignmentData already filled from the stored exam bean.
        if (!TextUtils.isEmpty(mViewModel.createNewAttachmentAssignmentParamsBean.getReferenceAnswerText())) {
            mViewModel.referToTheTextOfTheAnswer.setValue(mViewModel.createNewAttachmentAssignmentParamsBean.getReferenceAnswerText());
        }
    }

    /**
     * Registers every form listener. The radio listener is registered before the initial
     * setChecked calls below, so that the preselection also writes fileExamTypeId.
     */
    private void initViewListener() {
        mBinding.rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Besides switching the peer-evaluation views, each choice writes "1" or "2" as
                // fileExamTypeId into the params bean.
                if (checkedId == R.id.rbPersonalWork) {
                    /*个人作业*/
                    mViewModel.createNewAttachmentAssignmentParamsBean.setFileExamTypeId("1");
                    mBinding.tvQuestionType.setVisibility(View.GONE);

                    mBinding.ckISPeerEvaluate.setVisibility(View.GONE);
                    mBinding.tvWhetherOrNotToEvaluateEachOther.setVisibility(View.GONE);
                    mBinding.clSetPeerEvaluate.setVisibility(View.GONE);
                    mBinding.tvWhetherOrNotToEvaluateEachOtherTip.setVisibility(View.GONE);
                    mBinding.tvPeerEvaluateTip.setVisibility(View.GONE);
                    mBinding.clSetPeerEvaluate.setVisibility(View.GONE);
                } else if (checkedId == R.id.rbGroupWork) {
                    /*小组合作*/
                    mViewModel.createNewAttachmentAssignmentParamsBean.setFileExamTypeId("2");
                    mBinding.tvQuestionType.setVisibility(View.VISIBLE);

                    mBinding.ckISPeerEvaluate.setVisibility(View.VISIBLE);
                    mBinding.tvWhetherOrNotToEvaluateEachOther.setVisibility(View.VISIBLE);

                    mBinding.tvWhetherOrNotToEvaluateEachOtherTip.setVisibility(View.VISIBLE);
                    // For group work, the ratio panel and tip reappear only if peer evaluation was
                    // already checked, so toggling between types keeps that choice.
                    if (mBinding.ckISPeerEvaluate.isChecked()) {
                        mBinding.clSetPeerEvaluate.setVisibility(View.VISIBLE);
                        mBinding.tvPeerEvaluateTip.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.tvPeerEvaluateTip.setVisibility(View.GONE);
                        mBinding.clSetPeerEvaluate.setVisibility(View.GONE);

                    }
                }
            }
        });

        //判断是新增编辑
        if (mViewModel.createNewExamParamsBean != null &&
                !TextUtils.isEmpty(mViewModel.createNewExamParamsBean.getFileExamTypeId())) {
            //作业类型，1个人，2小组（默认1）
            String typeId = mViewModel.createNewExamParamsBean.getFileExamTypeId();
            // A stored type that is neither "1" nor "2" checks no radio button and leaves the peer
            // views as laid out.
            switch (typeId) {
                case "1":
                    mBinding.rbPersonalWork.setChecked(true);
                    mBinding.tvQuestionType.setVisibility(View.GONE);
                    setPeerEvaluateViewStates(View.GONE);
                    break;
                case "2":
                    mBinding.rbGroupWork.setChecked(true);
                    mBinding.tvQuestionType.setVisibility(View.VISIBLE);
                    setPeerEvaluateViewStates(View.VISIBLE);
                    break;
            }
        } else {
            // With no stored type, personal work is preselected. The type id is also set directly,
            // in addition to what the radio listener writes.
            mBinding.rbPersonalWork.setChecked(true);
            mViewModel.createNewAttachmentAssignmentParamsBean.setFileExamTypeId("1");
        }
        // Both buttons submit the same request, with 2 here and 1 for save. Only the success
        // callback is handled here: it sets result code 97 on the host activity and closes it.
        mBinding.tvNext.setOnClickListener(view -> mViewModel.requestCreateAttachmentAssignment(2, new Callback() {
            @Override
            public void success() {
                Intent intent = new Intent();
                mActivity.setResult(97, intent);
                mActivity.finish();
            }
        }));

        mBinding.tvSave.setOnClickListener(view -> mViewModel.requestCreateAttachmentAssignment(1, new Callback() {
            @Override
            public void success() {
                Intent intent = new Intent();
                mActivity.setResult(97, intent);
                mActivity.finish();
            }
        }));
        //监听edit变化
        mBinding.etTotalScore.addTextChangedListener(new EasyTextWatcher() {
            // Empty input clears score. Numbers outside 1 to 150 show a toast and return without
            // touching score, so score keeps its last accepted value. Typing "1", "15", "151" in
            // turn leaves score at "15".
            @Override
            public void afterTextChanged(Editable s) {
                //得分
                if (TextUtils.isEmpty(s)) {
                    //未填写得分
                    mViewModel.score.setValue("");
                } else {
                    if (UiUtils.isNumber(s.toString())) {
                        String score = s.toString();
                        //获取分数值
                        double scoreDouble = Double.parseDouble(score);
                        if (scoreDouble > 150 || scoreDouble < 1) {
                            ToastUtils.show("请输入1-150的分值");
                            return;
                        }
                        mViewModel.score.setValue(score);
                    } else {
                        ToastUtils.show("请输入数字");
                    }
                }
            }
        });
        //气泡关闭时恢复屏幕亮度
        numberOfResponsePop.setOnDismissListener(() -> UiUtils.clearBlackAlpha(mActivity.findViewById(R.id.clContent)));

        // Preselects the popup with the current frequency, mapping "9999" back to the unlimited
        // label and an empty value to "1". It then shows the popup from the bottom, anchored on
        // clContent.
        mBinding.tvAnswerCount.setOnClickListener(view -> {
            if (TextUtils.isEmpty(mViewModel.createNewAttachmentAssignmentParamsBean.getFrequency())) {
                //初始值为1
                numberOfResponsePop.setNumberOfResponseAdapter("1");
            } else {
                //有值（编辑）
                if (mViewModel.createNewAttachmentAssignmentParamsBean.getFrequency().equals("9999")) {
                    numberOfResponsePop.setNumberOfResponseAdapter("不限次数");
                } else {
                    //自定义值
                    numberOfResponsePop.setNumberOfResponseAdapter(mViewModel.createNewAttachmentAssignmentParamsBean.getFrequency());
                }
            }
            UiUtils.showPopByBottom(numberOfResponsePop, mActivity.findViewById(R.id.clContent), mActivity.findViewById(R.id.clContent));
        });


        //教师打分监听
        mBinding.edInputTeacherScore.addTextChangedListener(new EasyTextWatcher() {
            // Stops the text trimming from re-entering itself. The s.delete calls fire
            // afterTextChanged again while this is true; the nested call skips the trimming but
            // still runs the checks below.
            private boolean isEditing = false;

            // Maintains the teacher share of the peer-evaluation split. The value is stored both
            // in percentageOfTheTeacherSScore and, through setTeacherPeerEvaluationCount, in
            // evaluateInfoBean. Empty input resets both to 0.
            @Override
            public void afterTextChanged(Editable s) {

                if (TextUtils.isEmpty(s)) {
                    setTeacherPeerEvaluationCount(0.0);
                    mViewModel.percentageOfTheTeacherSScore = 0.0;
                } else {
                    if (!isEditing) {
                        isEditing = true;
                        String str = s.toString();
                        //这里是判断第二个.出现时
                        if (str.indexOf(".") != -1 && str.indexOf(".") != str.lastIndexOf(".")) {
                            // Removes the last '.' when more than one is present. For example,
                            // typing "1.2." yields "1.2".
                            s.delete(str.lastIndexOf("."), str.lastIndexOf(".") + 1);
                        }
                        str = s.toString();
                        if (str.contains(".")) {
                            // Keeps at most two digits after the first '.', so "12.345" becomes
                            // "12.34".
                            if (str.length() - str.indexOf(".") - 1 > 2) {
                                s.delete(str.indexOf(".") + 3, str.length());
                            }
                        }
                        isEditing = false;
                    }

                    // Invalid or negative input clears the field, which runs this watcher again
                    // with empty text and resets the stored ratio to 0.
                    if (!UiUtils.isNumber(s.toString())) {
                        mBinding.edInputTeacherScore.setText("");
                        ToastUtils.show("请输入数字");
                        return;
                    }
                    if (Double.parseDouble(s.toString()) < 0) {
                        mBinding.edInputTeacherScore.setText("");
                        mViewModel.percentageOfTheTeacherSScore = 0.0;
                        ToastUtils.show("请输入大于0的数字");
                        return;
                    }

                    //获取教师打分占比
                    double teacherScore = Double.parseDouble(s.toString());

                    // Clamps so that the reward, student and teacher shares total at most 100.
                    // With reward 10 and student 50, entering 60 gives 120, so the teacher share
                    // becomes 40 and the field shows "40.0". The rewrite re-enters this watcher,
                    // and 40.0 then passes unclamped.
                    if (mViewModel.mutualEvaluationRewardScoreAccountedFor + mViewModel.percentageOfStudentsGradingEachOther + teacherScore > 100) {
                        //计算老师打分占比
                        double teacherResult = 100 - mViewModel.mutualEvaluationRewardScoreAccountedFor - mViewModel.percentageOfStudentsGradingEachOther;
                        mViewModel.percentageOfTheTeacherSScore = teacherResult;
                        mBinding.edInputTeacherScore.setText(String.valueOf(teacherResult));
                        setTeacherPeerEvaluationCount(teacherResult);
                        ToastUtils.show("加上老师打分占比后，总和不能超过100%");
                    } else {
                        mViewModel.percentageOfTheTeacherSScore = teacherScore;
                        setTeacherPeerEvaluationCount(teacherScore);
                    }

                }

            }
        });


        //学生互评得分监听
        mBinding.edInputPeerAssessmentAmongStudentsScore.addTextChangedListener(new EasyTextWatcher() {
            // Serves the same re-entry purpose as the teacher watcher's flag, for this field's own
            // trimming deletes.
            private boolean isEditing = false;

            // Same trimming, validation and clamping as the teacher watcher, but for the student
            // share. It clamps against the teacher and reward shares: with teacher 70 and reward
            // 0, entering 50 is rewritten to 30.0.
            @Override
            public void afterTextChanged(Editable s) {

                if (TextUtils.isEmpty(s)) {
                    setStudentPeerEvalutionCount(0.0);
                    mViewModel.percentageOfStudentsGradingEachOther = 0.0;
                } else {
                    if (!isEditing) {
                        isEditing = true;
                        String str = s.toString();
                        //这里是判断第二个.出现时
                        if (str.indexOf(".") != -1 && str.indexOf(".") != str.lastIndexOf(".")) {
                            s.delete(str.lastIndexOf("."), str.lastIndexOf(".") + 1);
                        }
                        str = s.toString();
                        if (str.contains(".")) {
                            if (str.length() - str.indexOf(".") - 1 > 2) {
                                s.delete(str.indexOf(".") + 3, str.length());
                            }
                        }
                        isEditing = false;
                    }

                    if (!UiUtils.isNumber(s.toString())) {
                        mBinding.edInputPeerAssessmentAmongStudentsScore.setText("");
                        ToastUtils.show("请输入数字");
                        return;
                    }
                    if (Double.parseDouble(s.toString()) < 0) {
                        mBinding.edInputPeerAssessmentAmongStudentsScore.setText("");
                        mViewModel.percentageOfStudentsGradingEachOther = 0.0;
                        ToastUtils.show("请输入大于0的数字");
                        return;
                    }

                    //获取互评打分占比
                    double peerScore = Double.parseDouble(s.toString());

                    if (mViewModel.percentageOfTheTeacherSScore + mViewModel.mutualEvaluationRewardScoreAccountedFor + peerScore > 100) {
                        //计算学生互评得分占比
                        double peerResult = 100 - mViewModel.percentageOfTheTeacherSScore - mViewModel.mutualEvaluationRewardScoreAccountedFor;
                        mViewModel.percentageOfStudentsGradingEachOther = peerResult;
                        mBinding.edInputPeerAssessmentAmongStudentsScore.setText(String.valueOf(peerResult));
                        setStudentPeerEvalutionCount(peerResult);
                        ToastUtils.show("加上学生互评得分占比后，总和不能超过100%");
                    } else {
                        mViewModel.percentageOfStudentsGradingEachOther = peerScore;
                        setStudentPeerEvalutionCount(peerScore);
                    }

                }

            }
        });

        //学生至少互评次数监听
        mBinding.edInputStudentsShouldBeAssessedAtLeastByEachOtherScore.addTextChangedListener(new EasyTextWatcher() {
            // Handles the minimum number of peer reviews. Empty input and non-integers are left as
            // typed, without updating the bean; non-integers also get a toast.
            @Override
            public void afterTextChanged(Editable s) {

                if (TextUtils.isEmpty(s)) {
                    return;
                }

                if (!UiUtils.isInteger(s.toString())) {
                    ToastUtils.show("请输入大于0的整数");
                    return;
                }

                // Values of zero or less clear the field, and values over 999 are rewritten to
                // "999". The rewrite re-enters this watcher, which then stores 999. Clearing
                // returns early, so an earlier count stays in evaluateInfoBean.
                int num = Integer.parseInt(s.toString());
                if (num <= 0) {
                    mBinding.edInputStudentsShouldBeAssessedAtLeastByEachOtherScore.setText("");
                    ToastUtils.show("请输入大于0的数字");
                    return;
                } else if (num > 999) {
                    mBinding.edInputStudentsShouldBeAssessedAtLeastByEachOtherScore.setText("999");
                    ToastUtils.show("最大次数不能大于999");
                    return;
                }

                // Creates evaluateInfoBean on first use, because any of the watchers may be the
                // first to write into it.
                if (mViewModel.evaluateInfoBean == null) {
                    mViewModel.evaluateInfoBean = new EvaluateInfoBean();
                    mViewModel.evaluateInfoBean.setRewardCount(num);
                } else {
                    mViewModel.evaluateInfoBean.setRewardCount(num);
                }
            }
        });



        // Handles the reward share with the same trimming and clamping as the other two ratio
        // fields. It also shows the minimum-count label, field and unit only while the reward
        // share is nonzero.
        mBinding.edInputMutualEvaluationAwardsScore.addTextChangedListener(new EasyTextWatcher() {
            // Guards the trimming below against re-entry from its own deletes, like the other
            // ratio watchers.
            private boolean isEditing = false;

            @Override
            public void afterTextChanged(Editable s) {

                // An empty reward share resets the stored ratio to 0 and hides the count views,
                // since a review count has no effect without a reward.
                if (TextUtils.isEmpty(s)) {
                    //未填写互评奖励得分的占比
                    setMutualEvaluationCount(0.0);
                    mViewModel.mutualEvaluationRewardScoreAccountedFor = 0.0;
                    mBinding.tvStudentsShouldBeAssessedAtLeastByEachOtherFlag.setVisibility(View.GONE);
                    mBinding.edInputStudentsShouldBeAssessedAtLeastByEachOtherScore.setVisibility(View.GONE);
                    mBinding.tvCount.setVisibility(View.GONE);
                } else {
                    if (!isEditing) {
                        isEditing = true;
                        String str = s.toString();
                        //这里是判断第二个.出现时
                        if (str.indexOf(".") != -1 && str.indexOf(".") != str.lastIndexOf(".")) {
                            s.delete(str.lastIndexOf("."), str.lastIndexOf(".") + 1);
                        }
                        str = s.toString();
                        if (str.contains(".")) {
                            if (str.length() - str.indexOf(".") - 1 > 2) {
                                s.delete(str.indexOf(".") + 3, str.length());
                            }
                        }
                        isEditing = false;
                    }

                    if (!UiUtils.isNumber(s.toString())) {
                        mBinding.edInputMutualEvaluationAwardsScore.setText("");
                        ToastUtils.show("请输入数字");
                        return;
                    }
                    if (Double.parseDouble(s.toString()) < 0) {
                        mBinding.edInputMutualEvaluationAwardsScore.setText("");
                        ToastUtils.show("请输入大于0的数字");
                        mViewModel.mutualEvaluationRewardScoreAccountedFor = 0.0;
                        mBinding.tvStudentsShouldBeAssessedAtLeastByEachOtherFlag.setVisibility(View.GONE);
                        mBinding.edInputStudentsShouldBeAssessedAtLeastByEachOtherScore.setVisibility(View.GONE);
                        mBinding.tvCount.setVisibility(View.GONE);
                        return;
                    }
                    //获取互评奖励得分占比
                    double studentInviteScore = Double.parseDouble(s.toString());

                    // Here the teacher and student shares are fixed, and the reward share takes
                    // the remainder. With teacher 60 and student 40 the remainder is 0.0, so the
                    // count views are hidden.
                    if (mViewModel.percentageOfTheTeacherSScore + mViewModel.percentageOfStudentsGradingEachOther + studentInviteScore > 100) {
                        double result = 100 - mViewModel.percentageOfTheTeacherSScore - mViewModel.percentageOfStudentsGradingEachOther;
                        mViewModel.mutualEvaluationRewardScoreAccountedFor = result;
                        mBinding.edInputMutualEvaluationAwardsScore.setText(String.valueOf(result));
                        setMutualEvaluationCount(result);
                        if (result == 0.0) {
                            mBinding.tvStudentsShouldBeAssessedAtLeastByEachOtherFlag.setVisibility(View.GONE);
                            mBinding.edInputStudentsShouldBeAssessedAtLeastByEachOtherScore.setVisibility(View.GONE);
                            mBinding.tvCount.setVisibility(View.GONE);
                        } else {
                            mBinding.tvStudentsShouldBeAssessedAtLeastByEachOtherFlag.setVisibility(View.VISIBLE);
                            mBinding.edInputStudentsShouldBeAssessedAtLeastByEachOtherScore.setVisibility(View.VISIBLE);
                            mBinding.tvCount.setVisibility(View.VISIBLE);
                        }
                        ToastUtils.show("加上互评奖励得分占比后，总和不能超过100%");
                    } else {
                        mViewModel.mutualEvaluationRewardScoreAccountedFor = studentInviteScore;
                        setMutualEvaluationCount(studentInviteScore);
                        // When the reward share is within range, it is stored as typed; the count
                        // views follow whether it is zero.
                        if (studentInviteScore == 0.0) {
                            mBinding.tvStudentsShouldBeAssessedAtLeastByEachOtherFlag.setVisibility(View.GONE);
                            mBinding.edInputStudentsShouldBeAssessedAtLeastByEachOtherScore.setVisibility(View.GONE);
                            mBinding.tvCount.setVisibility(View.GONE);
                        } else {
                            mBinding.tvStudentsShouldBeAssessedAtLeastByEachOtherFlag.setVisibility(View.VISIBLE);
                            mBinding.edInputStudentsShouldBeAssessedAtLeastByEachOtherScore.setVisibility(View.VISIBLE);
                            mBinding.tvCount.setVisibility(View.VISIBLE);
                        }
                    }
                }

            }
        });


        // Toggling peer evaluation shows or hides the ratio panel and both tips. It records the
        // choice in isPeerEvaluate and as evaluation type 1 or 0 in evaluateInfoBean.
        mBinding.ckISPeerEvaluate.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                //是否互评
                mBinding.clSetPeerEvaluate.setVisibility(View.VISIBLE);
                mBinding.tvWhetherOrNotToEvaluateEachOtherTip.setVisibility(View.VISIBLE);
                mBinding.tvPeerEvaluateTip.setVisibility(View.VISIBLE);
                mViewModel.isPeerEvaluate = true;
                setEvaluationIsCheck(1);

            } else {
                //是否互评
                mBinding.clSetPeerEvaluate.setVisibility(View.GONE);
                mBinding.tvWhetherOrNotToEvaluateEachOtherTip.setVisibility(View.GONE);
                mBinding.tvPeerEvaluateTip.setVisibility(View.GONE);
                mViewModel.isPeerEvaluate = false;
                setEvaluationIsCheck(0);
            }
        });

    }


    /**
     * This helper and the three after it share one pattern. Each creates evaluateInfoBean if it is
     * absent, then sets a single field, so any of them can run first. In the edit path the bean
     * may already have been parsed from the stored evaluation JSON.
     */
    private void setEvaluationIsCheck(int isCheck) {
        if (mViewModel.evaluateInfoBean == null) {
            mViewModel.evaluateInfoBean = new EvaluateInfoBean();
            mViewModel.evaluateInfoBean.setEvaluationType(isCheck);
        } else {
            mViewModel.evaluateInfoBean.setEvaluationType(isCheck);
        }
    }

    private void setTeacherPeerEvaluationCount(double isCheck) {
        if (mViewModel.evaluateInfoBean == null) {
            mViewModel.evaluateInfoBean = new EvaluateInfoBean();
            mViewModel.evaluateInfoBean.setTeacherRatio(isCheck);
        } else {
            mViewModel.evaluateInfoBean.setTeacherRatio(isCheck);
        }
    }

    private void setStudentPeerEvalutionCount(double isCheck) {
        if (mViewModel.evaluateInfoBean == null) {
            mViewModel.evaluateInfoBean = new EvaluateInfoBean();
            mViewModel.evaluateInfoBean.setStudentEvalRatio(isCheck);
        } else {
            mViewModel.evaluateInfoBean.setStudentEvalRatio(isCheck);
        }
    }

    private void setMutualEvaluationCount(double isCheck) {
        if (mViewModel.evaluateInfoBean == null) {
            mViewModel.evaluateInfoBean = new EvaluateInfoBean();
            mViewModel.evaluateInfoBean.setRewardRatio(isCheck);
        } else {
            mViewModel.evaluateInfoBean.setRewardRatio(isCheck);
        }
    }


    /**
     * With GONE, the label, checkbox, tip and ratio panel are all hidden. With VISIBLE, the first
     * three are shown and the panel only if the checkbox is already checked.
     */
    private void setPeerEvaluateViewStates(int value) {
        mBinding.tvWhetherOrNotToEvaluateEachOther.setVisibility(value);
        mBinding.ckISPeerEvaluate.setVisibility(value);
        mBinding.tvWhetherOrNotToEvaluateEachOtherTip.setVisibility(value);
        if (value == View.VISIBLE) {
            if (mBinding.ckISPeerEvaluate.isChecked()) {
                mBinding.clSetPeerEvaluate.setVisibility(View.VISIBLE);
                mBinding.tvWhetherOrNotToEvaluateEachOtherTip.setVisibility(View.VISIBLE);
            } else {
                mBinding.clSetPeerEvaluate.setVisibility(View.GONE);
                mBinding.tvWhetherOrNotToEvaluateEachOtherTip.setVisibility(View.VISIBLE);
            }
        } else {
            mBinding.clSetPeerEvaluate.setVisibility(value);
            mBinding.tvWhetherOrNotToEvaluateEachOtherTip.setVisibility(value);
        }

    }


    /**
     * Runs before setUpView reads the view model. It binds the model for data binding with this
     * fragment as lifecycle owner, then copies the arguments. getArguments() must be non-null.
     */
    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        //获取传递过来的数据
        mViewModel.name = getArguments().getString("name");
        mViewModel.isQuick = getArguments().getBoolean("isQuick");
        String sortOrder = getArguments().getString("isSortOrder");
        // The "data" argument must hold a SpocCourseBeanT. initAttachmentAssignmentData
        // dereferences it for the course ids.
        mViewModel.spocCourseBean = (SpocCourseBeanT) getArguments().getSerializable("data");
        mViewModel.eventType = getArguments().getInt("eventType");
        mViewModel.actionType = getArguments().getInt("actionType");
        mViewModel.actionType2 = getArguments().getInt("actionType2");
        // When actionType is 57, the stored exam bean from "data2" is loaded first. That path then
        // calls the common initialisation itself.
        if (mViewModel.actionType == 57) {
            initEditAttachmentAssignmentData();
        } else {
            initAttachmentAssignmentData();
        }
        // Applied after initialisation, so the "isSortOrder" argument overrides any sort order set
        // earlier; a null argument is stored as null.
        mViewModel.createNewAttachmentAssignmentParamsBean.setSortOrder(sortOrder);
        mViewModel.requestNumberOfResponse();


        // The androidx result API rejects registration once the fragment is past its created
        // state, so both launchers must be registered in this early setup. The lambdas dereference
        // the upload helpers only when a result arrives.
        uploadLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> uploadComponents.callback(mActivity, result));

        uploadLauncherAnswer = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> uploadComponentsAnswer.callback(mActivity, result));
    }

    /**
     * 初始化编辑附件作业数据
     */
    private void initEditAttachmentAssignmentData() {

        // "data2" must hold a CreateNewExamParamsBean. The next line calls into it without a null
        // check.
        mViewModel.createNewExamParamsBean = (CreateNewExamParamsBean) getArguments().getSerializable("data2");
        String teacherAndStudentScoreRatio = mViewModel.createNewExamParamsBean.getEvaluation();
        // The literal string "null" is skipped as well as empty text. A "{}" value is parsed into
        // an empty bean.
        if (!TextUtils.isEmpty(teacherAndStudentScoreRatio) && !"null".equals(teacherAndStudentScoreRatio)) {
            mViewModel.evaluateInfoBean = JSONObject.parseObject(teacherAndStudentScoreRatio, EvaluateInfoBean.class);
        }

        initAttachmentAssignmentData();
        //作业类型，1个人，2小组（默认1）
        mViewModel.createNewAttachmentAssignmentParamsBean.setFileExamTypeId(mViewModel.createNewExamParamsBean.getFileExamTypeId());
        //作业内容
        mViewModel.createNewAttachmentAssignmentParamsBean.setContent(mViewModel.createNewExamParamsBean.getContent());
        //设置参考答案
        mViewModel.createNewAttachmentAssignmentParamsBean.setReferenceAnswer(mViewModel.createNewExamParamsBean.getReferenceAnswer());
        // Copied here so that setAttachmentAssignmentData can read the reference text back from
        // the params bean.
        mViewModel.createNewAttachmentAssignmentParamsBean.setReferenceAnswerText(mViewModel.createNewExamParamsBean.getReferenceAnswerText());
        //设置总分
        mViewModel.createNewAttachmentAssignmentParamsBean.setTotalScore(mViewModel.createNewExamParamsBean.getTotalScore());
        //设置ID
        mViewModel.createNewAttachmentAssignmentParamsBean.setId(mViewModel.createNewExamParamsBean.getId());
        //传入作业材料
        mViewModel.createNewAttachmentAssignmentParamsBean.setOperationMaterials(mViewModel.createNewExamParamsBean.getOperationMaterials());
        // Replaces the material and answer file lists with the parsed stored lists. This has to
        // happen before setUpView hands images and imagesAnswer to UploadComponentsCopy and
        // SpocAnnexAdapter.
        if (!TextUtils.isEmpty(mViewModel.createNewExamParamsBean.getOperationMaterials())) {
            mViewModel.images = JSONTools.parseArray(mViewModel.createNewExamParamsBean.getOperationMaterials(), FileUrlBean.class);
        }
        if (!TextUtils.isEmpty(mViewModel.createNewExamParamsBean.getReferenceAnswer())) {
            mViewModel.imagesAnswer = JSONTools.parseArray(mViewModel.createNewExamParamsBean.getReferenceAnswer(), FileUrlBean.class);
        }
    }

    /**
     * Fills the fields common to new and edited items. For a new item the frequency starts at "1";
     * otherwise it is copied from the stored bean. categoryId is "2" when eventType is 97, else
     * "1".
     */
    private void initAttachmentAssignmentData() {
        mViewModel.createNewAttachmentAssignmentParamsBean.setName(mViewModel.name);
        //节点类型(考试，作业，问答等) 3作业
        mViewModel.createNewAttachmentAssignmentParamsBean.setTypeId("3");
        //作业作答次数
        mViewModel.createNewAttachmentAssignmentParamsBean.setFrequency(mViewModel.createNewExamParamsBean == null ? "1" : mViewModel.createNewExamParamsBean.getFrequency());
        //考试为2，其他为1
        mViewModel.createNewAttachmentAssignmentParamsBean.setCategoryId(mViewModel.eventType == 97 ? "2" : "1");
        //课程的ID
        mViewModel.createNewAttachmentAssignmentParamsBean.setCourseId(mViewModel.spocCourseBean.getId());
        //课程信息的ID
        mViewModel.createNewAttachmentAssignmentParamsBean.setCourseInfoId(mViewModel.spocCourseBean.getCourseInfoId());

        // In the edit path, the type copied from the stored bean right after this call overwrites
        // the forced "1".
        if (mViewModel.eventType == 97) {
            mViewModel.createNewAttachmentAssignmentParamsBean.setFileExamTypeId("1");
        }
    }

    /**
     * Lets the host change the name after setup, keeping the view-model name and the submitted
     * params in step.
     */
    public void setTheNameOfTheJob(String name) {
        mViewModel.name = name;
        mViewModel.createNewAttachmentAssignmentParamsBean.setName(mViewModel.name);
    }

    /**
     * Overrides the sort order in the submitted params only. It does not change sortValue or the
     * ckHWIsSort checkbox.
     */
    public void setSortOrder(String sortOrder) {
        mViewModel.createNewAttachmentAssignmentParamsBean.setSortOrder(sortOrder);
    }

}
