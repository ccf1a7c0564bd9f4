/*
 * Lets a teacher pick exactly one task from a paged, searchable list and publish it as new
 * homework or an exam for the class passed in the intent. Intent extras are copied into the shared
 * view model, which loads the list; the adapter and the save button read its selection state.
 * Saving opens a dialog whose pickers write start, end, answer, result and peer-review times onto
 * that same view model. For homework with file exam type "2", the dialog also fetches group
 * settings to lock or unlock the peer-review choices. Confirming sends the create request, and
 * success closes both the dialog and the screen.
 */
package com.obnelia.study.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatimePickedListener;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.adapter.TaskInfoTAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.GroupInfoAndMemberInfoBeanT;
import com.obnelia.study.bean.TaskInfoBean;
import com.obnelia.study.databinding.ActivityCreateTaskActivityBinding;
import com.obnelia.study.databinding.DialogChooseDatatimeBinding;
import com.obnelia.study.dialog.BaseDialog;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.model.CreateTaskModelTQuick;
import com.obnelia.study.tools.DateUtils;
import com.obnelia.study.tools.SelectAllUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.Callback;

import java.util.Date;
import java.util.Objects;

public class CreateTaskActivityQuick extends BaseActivity<ActivityCreateTaskActivityBinding, CreateTaskModelTQuick> {


    @Override
    protected CreateTaskModelTQuick setViewModel(ViewModelProvider mViewModelProvider) {
        return mViewModelProvider.get(CreateTaskModelTQuick.class);
    }

    @Override
    protected ActivityCreateTaskActivityBinding setViewBinding() {
        return ActivityCreateTaskActivityBinding.inflate(getLayoutInflater());
    }

    /**
     * Wires the toolbar, list, pull-to-refresh, search and save controls. categoryId must already
     * be non-null when this runs: "1" selects homework wording, and any other value selects exam
     * wording.
     */
    @Override
    protected void setUpView(Bundle savedInstanceState) {

        if (mViewModel.categoryId.equals("1")) {
            setTitle(mBinding.title, "新建作业", true);
            mBinding.etSearch.setHint("请输入作业名称");
        } else {
            setTitle(mBinding.title, "新建考试", true);
            mBinding.etSearch.setHint("请输入考试名称");
        }
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);

        // Pull-down reloads the list from scratch and clears the search box, while pull-up asks
        // the view model for the next page.
        mBinding.refresh.setOnRefreshListener(refreshLayout -> {
            refresh();
        });
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> {
            mViewModel.loadMore();
        });

        mBinding.rvListCourse.setLayoutManager(new LinearLayoutManager(this));
        TaskInfoTAdapter taskInfoTAdapter = new TaskInfoTAdapter(mViewModel);
        mBinding.rvListCourse.setAdapter(taskInfoTAdapter);

        SelectAllUtils.init(null, mViewModel, mViewModel.taskInfoBean);
        mBinding.tvCancel.setOnClickListener(v -> {
            finish();
        });
        mBinding.tvSave.setOnClickListener(v -> {
            // Save only proceeds when exactly one task is selected; zero and several selections
            // each show their own toast and stop before the dialog opens.
            if (mViewModel.selectedNumber.value() == 0) {
                ToastUtils.show("请选择要新建的作业");
                return;
            }
            if (mViewModel.selectedNumber.value() > 1) {
                ToastUtils.show("一次只能发布一个作业或者考试");
                return;
            }
            showChooseDataDialog();
        });

        // Shows the no-data image whenever the current list is empty, including after a search
        // that matches nothing.
        mViewModel.taskInfoBean.observe(this, dataList -> {
            mBinding.ivNoData.setVisibility(dataList.isEmpty() ? View.VISIBLE : View.GONE);
        });

        // Search restarts paging at page 1 so results replace, rather than extend, the list
        // already shown.
        mBinding.search.setOnClickListener(v -> {
            mViewModel.mCurrentPageNum = 1;
            mViewModel.requestTaskList();
        });
    }

    /**
     * Clearing the text first means the refreshed list is not filtered by an old search term.
     */
    private void refresh() {
        mBinding.etSearch.setText("");
        mViewModel.refresh();
    }

    @Override
    protected void setUpData() {

        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);

        // These extras configure the view model before the first refresh below, so the initial
        // request already carries the class, type and category.
        mViewModel.curType = getIntent().getStringExtra("requireType");
        mViewModel.workId = getIntent().getStringExtra("workId");
        mViewModel.teachStatess = getIntent().getStringExtra("teachStatess");
        mViewModel.categoryId = getIntent().getStringExtra("categoryId");
        mViewModel.classRoomBean = (ClassRoomBean) getIntent().getSerializableExtra("data");
        mViewModel.refresh();
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }


    /**
     * 选择时间弹窗
     */
    private void showChooseDataDialog() {

        // Builds and shows the time dialog for the single checked task. The save guard guarantees
        // one item is checked, and the loop takes the first checked item it finds.
        DialogChooseDatatimeBinding dialogChooseDatatimeBinding = DialogChooseDatatimeBinding.inflate(getLayoutInflater());
        TaskInfoBean taskInfoBean = null;
        for (TaskInfoBean taskInfoBean1 : mViewModel.taskInfoBean.value()) {
            if (taskInfoBean1.isCheckedView) {
                taskInfoBean = taskInfoBean1;
                break;
            }

        }
        // Tasks of type "2" or "4" get no answer-publish or result-publish rows, so their pickers
        // and clear buttons are hidden along with their tips.
        if (Objects.equals(taskInfoBean.getTypeId(), "2") || Objects.equals(taskInfoBean.getTypeId(), "4")) {
            dialogChooseDatatimeBinding.tv1.setVisibility(View.GONE);
            dialogChooseDatatimeBinding.tv2.setVisibility(View.GONE);
            dialogChooseDatatimeBinding.ivClear.setVisibility(View.GONE);
            dialogChooseDatatimeBinding.tvTip.setVisibility(View.GONE);
            dialogChooseDatatimeBinding.tvResultsWillBeReleasedFlag.setVisibility(View.GONE);
            dialogChooseDatatimeBinding.tvResultsWillBeReleasedSelect.setVisibility(View.GONE);
            dialogChooseDatatimeBinding.ivResultsWillBeReleasedClear.setVisibility(View.GONE);
            dialogChooseDatatimeBinding.tvResultsWillBeReleasedTip.setVisibility(View.GONE);
        }

        //类型为3、分类为1且文件考试类型为2时显示互评选择
        if (Objects.equals(taskInfoBean.getTypeId(), "3") && Objects.equals(taskInfoBean.getCategoryId(), "1") && Objects.equals(taskInfoBean.getFileExamTypeId(), "2")) {
            // The peer-review section applies only to type "3" homework whose file exam type is
            // "2". The radio listeners are attached before the group info arrives, so later
            // automatic checks still update the bean.
            setPeerAssessment(dialogChooseDatatimeBinding, taskInfoBean);
            TaskInfoBean finalTaskInfoBean = taskInfoBean;
            mViewModel.requestGetGroupLearnersInfo(new CustomCallBack<GroupInfoAndMemberInfoBeanT>() {
                @Override
                public void success(GroupInfoAndMemberInfoBeanT data) {
                    if (data != null) {
                        String type = data.getEvaluationType();
                        data.getTimeSettingVo();
                        String isUsed = data.getIsUsed();
                        // Evaluation type "0" checks the closed option. Any other value, including
                        // null or empty, marks the bean as evaluated with "1".
                        if (Objects.equals(type, "0")) {
                            dialogChooseDatatimeBinding.rbClose.setChecked(true);
                        } else {
                            finalTaskInfoBean.setIsEvaluation("1");
                        }

                        // Tags decide whether the options may change. Type "1", for example, tags
                        // every option "1" as changeable. An empty type tags them "2". Type "0"
                        // tags them "2" when isUsed is "0" and "3" otherwise.
                        if (!TextUtils.isEmpty(type) && !Objects.equals(type, "0")) {
                            setPeerEvaluationCanChange(dialogChooseDatatimeBinding);
                        } else {
                            if (TextUtils.isEmpty(type)) {
                                setHWUsed(dialogChooseDatatimeBinding, "2");
                            } else {
                                if (Objects.equals(isUsed, "0")) {
                                    setHWUsed(dialogChooseDatatimeBinding, "2");
                                } else {
                                    setHWUsed(dialogChooseDatatimeBinding, "3");
                                }
                            }
                        }
                    }
                }
            });
            dialogChooseDatatimeBinding.clStudentComment.setVisibility(View.VISIBLE);
            dialogChooseDatatimeBinding.clCoverGroup.setVisibility(View.VISIBLE);
        }


        // The width is set in a posted runnable so that it runs after layout, when the activity
        // root reports its real pixel width rather than 0.
        BaseDialog baseDialog = BaseDialog.newInstance(this, dialogChooseDatatimeBinding.getRoot());
        baseDialog.setCancelable(true);
        dialogChooseDatatimeBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                baseDialog.setWidthPX(mBinding.getRoot().getWidth());
            }
        });

        // Despite its name, this view picks the start time. The same pattern follows for end,
        // answer and result times: store the Date on the view model, then show it as yyyy-MM-dd
        // HH:mm:ss.
        dialogChooseDatatimeBinding.tvSelectEndTimeFlag.setOnClickListener(v -> {
            UiUtils.showChooseTimeHHmmssDialog(this, "请选择开始时间", (year1, month, day, hour, minute, second) -> {
                mViewModel.startTime = DateUtils.getPickDate2Date(year1, month, day, hour, minute, second);
                dialogChooseDatatimeBinding.tvSelectEndTimeFlag.setText(DateUtils.parseDateToStr(mViewModel.startTime, "yyyy-MM-dd HH:mm:ss"));
            });
        });
        dialogChooseDatatimeBinding.tvSelectPublishAnswersTime.setOnClickListener(v -> {
            UiUtils.showChooseTimeHHmmssDialog(this, "请选择结束时间", (year1, month, day, hour, minute, second) -> {
                mViewModel.endTime = DateUtils.getPickDate2Date(year1, month, day, hour, minute, second);
                dialogChooseDatatimeBinding.tvSelectPublishAnswersTime.setText(DateUtils.parseDateToStr(mViewModel.endTime, "yyyy-MM-dd HH:mm:ss"));
            });
        });
        // tv2 holds the answer publish time. ivClear below resets it to empty and null, so the
        // field is optional.
        dialogChooseDatatimeBinding.tv2.setOnClickListener(v -> {
            UiUtils.showChooseTimeHHmmssDialog(this, "请选择答案公布时间", (year1, month, day, hour, minute, second) -> {
                mViewModel.answerOpenTime = DateUtils.getPickDate2Date(year1, month, day, hour, minute, second);
                dialogChooseDatatimeBinding.tv2.setText(DateUtils.parseDateToStr(mViewModel.answerOpenTime, "yyyy-MM-dd HH:mm:ss"));
            });
        });

        dialogChooseDatatimeBinding.tvResultsWillBeReleasedSelect.setOnClickListener(v -> {
            UiUtils.showChooseTimeHHmmssDialog(this, "请选择成绩公布时间", (year1, month, day, hour, minute, second) -> {
                mViewModel.resultsOpenTime = DateUtils.getPickDate2Date(year1, month, day, hour, minute, second);
                dialogChooseDatatimeBinding.tvResultsWillBeReleasedSelect.setText(DateUtils.parseDateToStr(mViewModel.resultsOpenTime, "yyyy-MM-dd HH:mm:ss"));
            });
        });

        // Outside the peer-review case, the peer end-time picker has no end-time check. In the
        // peer-review case setPeerAssessment registers a stricter listener instead, which is why
        // the registration is skipped there.
        if (!(Objects.equals(taskInfoBean.getTypeId(), "3") && Objects.equals(taskInfoBean.getCategoryId(), "1") && Objects.equals(taskInfoBean.getFileExamTypeId(), "2"))) {
            dialogChooseDatatimeBinding.tvPeerEvaluationEndTime.setOnClickListener(v -> {
                UiUtils.showChooseTimeHHmmssDialog(this, "请选择互评结束时间", (year1, month, day, hour, minute, second) -> {
                    mViewModel.peerEvaluationEndTime = DateUtils.getPickDate2Date(year1, month, day, hour, minute, second);
                    dialogChooseDatatimeBinding.tvPeerEvaluationEndTime.setText(DateUtils.parseDateToStr(mViewModel.peerEvaluationEndTime, "yyyy-MM-dd HH:mm:ss"));
                });
            });
        }
        dialogChooseDatatimeBinding.ivClear.setOnClickListener(v -> {
            dialogChooseDatatimeBinding.tv2.setText("");
            mViewModel.answerOpenTime = null;
        });
        dialogChooseDatatimeBinding.ivResultsWillBeReleasedClear.setOnClickListener(v -> {
            dialogChooseDatatimeBinding.tvResultsWillBeReleasedSelect.setText("");
            mViewModel.resultsOpenTime = null;
        });
        // The checked task is looked up again at confirm time. The peer end time is required only
        // when cross-group review is chosen for category "1" with file exam type "2". Within-group
        // and closed review save without it.
        dialogChooseDatatimeBinding.tvSure.setOnClickListener(v -> {
            TaskInfoBean tempTaskInfoBean = null;
            for (TaskInfoBean taskInfoBean1 : mViewModel.taskInfoBean.value()) {
                if (taskInfoBean1.isCheckedView) {
                    tempTaskInfoBean = taskInfoBean1;
                    break;
                }

            }
            if (Objects.equals(tempTaskInfoBean.getCategoryId(), "1") && Objects.equals(tempTaskInfoBean.getFileExamTypeId(), "2")) {
                if (dialogChooseDatatimeBinding.rgPeerAssessmentAmongStudents.getCheckedRadioButtonId() == R.id.rbCrossGroupPeerEvaluation) {
                    //只有互评选择了跨组互评，才需要判断是否设置了互评结束时间
                    if (mViewModel.peerEvaluationEndTime == null) {
                        ToastUtils.show("请选择互评结束时间");
                        return;
                    }
                }
            }
            // The view model builds the request from the times and bean set in this dialog. Only a
            // successful callback dismisses the dialog, which also clears the stored times, and
            // closes the screen.
            mViewModel.requestCreateTaskActivity(new Callback() {
                @Override
                public void success() {
                    baseDialog.dismiss();
                    finish();
                }
            });
        });

        dialogChooseDatatimeBinding.ivClose.setOnClickListener(v -> {
            baseDialog.dismiss();
        });

        // Clears start, end, answer, result and peer-review end times so a reopened dialog does
        // not reuse the last picks.
        baseDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                mViewModel.peerEvaluationEndTime = null;
                mViewModel.endTime = null;
                mViewModel.startTime = null;
                mViewModel.answerOpenTime = null;
                mViewModel.resultsOpenTime = null;
            }
        });
        baseDialog.show();

    }


    /**
     * Connects the peer-review controls to the view model and the selected bean. The cover-group
     * choice maps to an inverted flag: yes gives "0" and no gives "1".
     */
    private void setPeerAssessment(DialogChooseDatatimeBinding dialogChooseDatatimeBinding, TaskInfoBean taskInfoBean) {
        dialogChooseDatatimeBinding.rgCoverGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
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
        // All three end-time views are shown first, and then each option sets the final visibility
        // and the bean's isEvaluation value. Within group gives "1" and hidden, cross group gives
        // "2" and visible, and closed gives "0" and hidden.
        dialogChooseDatatimeBinding.rgPeerAssessmentAmongStudents.setOnCheckedChangeListener((group, checkedId) -> {
                    dialogChooseDatatimeBinding.tvPeerEvaluationEndTimeFlag.setVisibility(View.VISIBLE);
                    dialogChooseDatatimeBinding.tvPeerEvaluationEndTime.setVisibility(View.VISIBLE);
                    dialogChooseDatatimeBinding.tvPeerEvaluationEndTimeTip.setVisibility(View.VISIBLE);
                    if (checkedId == R.id.rbPeerEvaluationWithinTheGroup) {
                        setPeerEvaluationEndTimeViewStates(taskInfoBean, "1", dialogChooseDatatimeBinding, View.GONE);
                    } else if (checkedId == R.id.rbCrossGroupPeerEvaluation) {
                        setPeerEvaluationEndTimeViewStates(taskInfoBean, "2", dialogChooseDatatimeBinding, View.VISIBLE);
                    } else if (checkedId == R.id.rbClose) {
                        setPeerEvaluationEndTimeViewStates(taskInfoBean, "0", dialogChooseDatatimeBinding, View.GONE);
                    }
                }
        );
        // When the closed option carries tag "2", a press-down shows a tip keyed by that tag.
        // Returning true makes the group consume every touch it receives.
        dialogChooseDatatimeBinding.rgPeerAssessmentAmongStudents.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (Objects.equals(String.valueOf(dialogChooseDatatimeBinding.rbClose.getTag()), "2") && event.getAction() == MotionEvent.ACTION_DOWN) {
                    UiUtils.showTipWithStates(dialogChooseDatatimeBinding.rbClose.getTag().toString());
                }
                return true;
            }
        });
        // The peer end time must come on or after the task end time. With an end time of 18:00, a
        // pick of 17:59 is rejected and 18:00 is accepted, because before() is strict. Picking
        // before any end time is set only shows a toast.
        dialogChooseDatatimeBinding.tvPeerEvaluationEndTime.setOnClickListener(v -> {
            UiUtils.showChooseTimeHHmmssDialog(this, "", new OnDatimePickedListener() {
                @Override
                public void onDatimePicked(int year, int month, int day, int hour, int minute, int second) {

                    Date date = DateUtils.getPickDate2Date(year, month, day, hour, minute, second);
                    String dateStr = DateUtils.parseDateToStr(date, "yyyy-MM-dd HH:mm:ss");
                    if (mViewModel.endTime == null) {
                        ToastUtils.show("请设置作业结束时间");
                        return;
                    }
                    if (date.before(mViewModel.endTime)) {
                        ToastUtils.show("当前选择的时间在作业结束时间之前");
                        return;
                    }
                    dialogChooseDatatimeBinding.tvPeerEvaluationEndTime.setText(dateStr);
                    // The picked time is written to the bean as a string and kept on the model
                    // as a date for the save check.
                    mViewModel.peerEvaluationEndTime = date;
                    taskInfoBean.setEvaluationEndTime(dateStr);
                }
            });

        });
    }

    /**
     * Writes the evaluation state onto the bean and applies one visibility value to the label, the
     * picker and the tip of the peer end-time row together.
     */
    private void setPeerEvaluationEndTimeViewStates(TaskInfoBean taskInfoBean, String state, DialogChooseDatatimeBinding dialogChooseDatatimeBinding, int state2) {
        taskInfoBean.setIsEvaluation(state);
        dialogChooseDatatimeBinding.tvPeerEvaluationEndTimeFlag.setVisibility(state2);
        dialogChooseDatatimeBinding.tvPeerEvaluationEndTime.setVisibility(state2);
        dialogChooseDatatimeBinding.tvPeerEvaluationEndTimeTip.setVisibility(state2);
    }

    /**
     * Tags all three peer-review options with state "1" and the flag true, the path taken when the
     * group's evaluation type is non-empty and not "0".
     */
    private void setPeerEvaluationCanChange(DialogChooseDatatimeBinding dialogChooseDatatimeBinding) {
        UiUtils.setViewTag(dialogChooseDatatimeBinding.rbClose, "1", true);
        UiUtils.setViewTag(dialogChooseDatatimeBinding.rbPeerEvaluationWithinTheGroup, "1", true);
        UiUtils.setViewTag(dialogChooseDatatimeBinding.rbCrossGroupPeerEvaluation, "1", true);
    }

    /**
     * Tags all three peer-review options with the given state and the flag false. State "2" is the
     * value the touch listener checks before showing its tip.
     */
    private void setHWUsed(DialogChooseDatatimeBinding dialogChooseDatatimeBinding, String state) {
        UiUtils.setViewTag(dialogChooseDatatimeBinding.rbClose, state, false);
        UiUtils.setViewTag(dialogChooseDatatimeBinding.rbPeerEvaluationWithinTheGroup, state, false);
        UiUtils.setViewTag(dialogChooseDatatimeBinding.rbCrossGroupPeerEvaluation, state, false);
    }

}
