/*
 * Lists students who can be added to a make-up exam, with paging, search and a score-range filter,
 * and saves the chosen students. The old and new homework records come from the intent extras data
 * and data2, and requestList(1) runs on load. The selection lives in the view model's selection
 * list: the adapter and the select-all checkbox both edit it, and an observer keeps the checkbox
 * in step with it. Saving shows the loading dialog, sends the make-up exam request and returns
 * RESULT_OK in its callback.
 */
package com.obnelia.study.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnelia.study.R;
import com.obnelia.study.adapter.AddListOfMakeUpStudentsAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.bean.ListOfMakeUpStudentsBean;
import com.obnelia.study.databinding.ActivityAddMakeUpStudentsBinding;
import com.obnelia.study.databinding.DialogDigitalIntervalBinding;
import com.obnelia.study.model.AddMakeUpStudentModel;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.tools.UiUtils;

import java.util.Locale;
import java.util.Objects;

/**
 * 添加补考学生
 **/
public class AddMakeUpStudentsActivity extends BaseActivity<ActivityAddMakeUpStudentsBinding, AddMakeUpStudentModel> {
    private PopupWindow mPopupWindow;
    /**
     * Holds the score-range inputs shown in the popup; their text is copied to the view model when
     * the popup closes.
     */
    private DialogDigitalIntervalBinding dialogDigitalIntervalBinding;

    @Override
    protected AddMakeUpStudentModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(AddMakeUpStudentModel.class);
    }

    @Override
    protected ActivityAddMakeUpStudentsBinding setViewBinding() {
        return ActivityAddMakeUpStudentsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setTitle(mBinding.title, "添加补考学生", true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);
        initPop();
        //下拉刷新
        mBinding.refresh.setOnRefreshListener(refreshLayout -> {
                    // Refreshing also empties both score inputs and resets the dropdown label to
                    // its placeholder.
                    mViewModel.refresh();
                    dialogDigitalIntervalBinding.etStart.setText("");
                    dialogDigitalIntervalBinding.etEnd.setText("");
                    mBinding.tvDropDown.setText("分数段");
                }
        );
        //加载更多
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());

        mBinding.search.setOnClickListener(v -> mViewModel.search());

        mBinding.tvSave.setOnClickListener(v  -> {
            mDialog.show();
            mViewModel.requestMakeUpExam(() -> {
                setResult(RESULT_OK);
                finish();
            });
        });

        mViewModel.listOfMakeUpStudentsBean.observe(this, listOfMakeUpStudentsBeans ->
        {
            //显示加载没有数据的时候
            mBinding.include.ivNoData.setVisibility(listOfMakeUpStudentsBeans.size() == 0 ? View.VISIBLE : View.GONE);
        });

        mBinding.include.rvList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.include.rvList.setAdapter(new AddListOfMakeUpStudentsAdapter(this.mViewModel));
        mViewModel.selectListOfMakeUpStudentsBean.observe(this, list  -> {
            // An empty selection returns early, so clearing the selection never unchecks
            // select-all from here. Otherwise the box is checked only when the selection size
            // equals the size of the full list.
            if (list.isEmpty()) {
                return;
            }
            mBinding.cbSelectAll.setChecked(list.size() == mViewModel.listOfMakeUpStudentsTempBean.value().size());
        });

        mBinding.cbSelectAll.setOnCheckedChangeListener((buttonView, isChecked)  -> {
            // Only user taps act here; the programmatic setChecked from the observer above would
            // otherwise run this loop again.
            if (!buttonView.isPressed()) {
                return;
            }
            for (ListOfMakeUpStudentsBean bean : mViewModel.listOfMakeUpStudentsTempBean.value()) {
                // Students whose status is 1 are skipped and never selected in bulk. Checking adds
                // each remaining student, unchecking clears the whole selection list, and each
                // student's view flag is set to match.
                if (Objects.equals("" + bean.getStatus(), "1")) {
                    continue;
                }
                if (isChecked) {
                    mViewModel.selectListOfMakeUpStudentsBean.value().add(bean);
                } else {
                    mViewModel.selectListOfMakeUpStudentsBean.value().clear();
                }
                bean.isCheckedView = isChecked;
            }
            // The list LiveData is updated after the loop, so its observers see the new check
            // flags.
            mViewModel.listOfMakeUpStudentsBean.update();
        });


        mBinding.tvDropDown.setOnClickListener(v -> {
            UiUtils.showAsDownPopup(v, mPopupWindow);
        });
    }

    private void initPop() {
        dialogDigitalIntervalBinding = DialogDigitalIntervalBinding.inflate(getLayoutInflater());
        mPopupWindow = UiUtils.createPopupWindow(dialogDigitalIntervalBinding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        // Closing the popup copies both inputs to the view model. If StringUtils.isEmpty reports
        // the pair as empty, the label falls back to the placeholder; otherwise it reads, for
        // example, 60 - 80.
        mPopupWindow.setOnDismissListener(() -> {
            mViewModel.startScore = dialogDigitalIntervalBinding.etStart.getText().toString();
            mViewModel.endScore = dialogDigitalIntervalBinding.etEnd.getText().toString();
            if (StringUtils.isEmpty(mViewModel.startScore, mViewModel.endScore)) {
                mBinding.tvDropDown.setText("分数段");
            } else {
                mBinding.tvDropDown.setText(String.format(Locale.getDefault(), "%s - %s", mViewModel.startScore, mViewModel.endScore));
            }
        });
    }

    @Override
    protected void setUpData() {
        mViewModel.oldHome = (HomeworkBean) getIntent().getSerializableExtra("data");
        mViewModel.newHome = (HomeworkBean) getIntent().getSerializableExtra("data2");
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        mViewModel.requestList(1);
    }
}
