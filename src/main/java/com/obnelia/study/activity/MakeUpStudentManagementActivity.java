/*
 * Manages the student list of a make-up exam. The list comes from the view model in pages, with
 * refresh, load-more and search, and the screen supports batch removal of checked rows, adding
 * students through AddMakeUpStudentsActivity, and exporting the list as an xlsx file. The intent
 * carries the original exam under "data" (oldHome) and the make-up exam under "data2" (newHome).
 * setUpData stores both before the first list request, and the add, export and delete actions read
 * them.
 */
package com.obnelia.study.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.adapter.ListOfMakeUpStudentsAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseApi;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.bean.ListOfMakeUpStudentsBean;
import com.obnelia.study.databinding.ActivityMakeUpStudentManagementBinding;
import com.obnelia.study.model.MakeUpStudentManagementModel;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.SelectAllUtils;
import com.obnelia.study.tools.UiUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * @description: 补考学生管理
 */
public class MakeUpStudentManagementActivity extends BaseActivity<ActivityMakeUpStudentManagementBinding, MakeUpStudentManagementModel> {
    @Override
    protected MakeUpStudentManagementModel setViewModel(ViewModelProvider provider) {
        return provider.get(MakeUpStudentManagementModel.class);
    }

    @Override
    protected ActivityMakeUpStudentManagementBinding setViewBinding() {
        return ActivityMakeUpStudentManagementBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setTitle(mBinding.title, "补考学生管理", true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);

        mBinding.refresh.setOnRefreshListener(refreshLayout -> mViewModel.refresh());
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());
        mBinding.search.setOnClickListener(v -> mViewModel.search());
        mBinding.tvCancel.setOnClickListener(v -> finish());
        // The no-data image is shown exactly when the observed list has zero entries.
        mViewModel.listOfMakeUpStudentsBean.observe(this, listOfMakeUpStudentsBeans -> {
            mBinding.include.ivNoData.setVisibility(listOfMakeUpStudentsBeans.size() == 0 ? View.VISIBLE : View.GONE);
        });
        mBinding.include.rvList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given the whole view model rather than a list.
        mBinding.include.rvList.setAdapter(new ListOfMakeUpStudentsAdapter(mViewModel));

        // Save makes no request; it only shows a toast and closes.
        mBinding.tvSave.setOnClickListener(v -> {
            ToastUtils.show("保存成功");
            finish();
        });
        mBinding.tvAdd.setOnClickListener(v -> {
            Intent intent = new Intent(this, AddMakeUpStudentsActivity.class);
            // oldHome forms the bundle base and newHome goes under "data2", the same extras this
            // screen reads in setUpData.
            final Bundle bundle = new BundleTool(mViewModel.oldHome).put("data2", mViewModel.newHome).build();
            intent.putExtras(bundle);
            // The callback assigned below refreshes the list, so students added there appear on
            // return.
            launcher.launch(intent);
        });

        // Binds the select-all checkbox to the rows of the observed list.
        SelectAllUtils.init(mBinding.cbSelectAll, mViewModel, mViewModel.listOfMakeUpStudentsBean);
        mBinding.tvDeleteBatch.setOnClickListener(v -> {
            UiUtils.showAckDialog(this, "确定要移出吗？", (view, dialog) -> {
                // Collects the studentId of each row with isCheckedView set. With no row checked,
                // an empty list is still sent, and the progress dialog is shown first.
                final List<ListOfMakeUpStudentsBean> value = mViewModel.listOfMakeUpStudentsBean.value();
                final ArrayList<String> list = new ArrayList<>();
                for (ListOfMakeUpStudentsBean listOfMakeUpStudentsBean : value) {
                    if (listOfMakeUpStudentsBean.isCheckedView) {
                        list.add(listOfMakeUpStudentsBean.getStudentId());
                    }
                }
                mDialog.show();
                mViewModel.requestDelete(list);
            });
        });

        callback = result -> {
            mViewModel.refresh();
        };
        mBinding.tvExport.setOnClickListener(v -> {
            // Builds the export filter from oldHome's class, course and exam ids and newHome's
            // exam id, leaving the name, state and score-range filters empty. fastjson leaves the
            // null score out of the JSON it writes by default.
            JSONObject params = new JSONObject();
            params.put("classId", mViewModel.oldHome.getClassId());
            params.put("courseId", mViewModel.oldHome.getCourseId());
            params.put("courseInfoId", mViewModel.oldHome.getCourseInfoId());
            params.put("oldExamId", mViewModel.oldHome.getExamId());
            params.put("score", null);
            params.put("studentName", "");
            params.put("state", "");
            params.put("beginScore", "");
            params.put("endScore", "");
            params.put("newExamId", mViewModel.newHome.getExamId());
            MediaType mediaType = MediaType.parse("application/json");
            RequestBody requestBody = RequestBody.create(mediaType, params.toJSONString());
            // POSTs the JSON body to the export endpoint and saves the result as newHome's display
            // name followed by a fixed suffix and ".xlsx", with a new ProgressDialog for progress.
            mViewModel.download(BaseApi.JAVA_DOMAIN + "spoc/examResit/exportExamResitStudentList", mViewModel.newHome.getNameView() + "-学生名单.xlsx", null, "POST", requestBody, new ProgressDialog(this));
        });
    }

    @Override
    protected void setUpData() {
        // Both extras are cast straight to HomeworkBean.
        mViewModel.oldHome = (HomeworkBean) getIntent().getSerializableExtra("data");
        mViewModel.newHome = (HomeworkBean) getIntent().getSerializableExtra("data2");
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        mViewModel.requestList(1);
    }


}
