/*
 * Imports courseware into a classroom, either from a list loaded by the view model or by uploading
 * a local file. setUpData requires curType from "data2", optionally parses "data3" as JSON and
 * then loads the list; pull-to-refresh reloads it. The title's right button opens a file picker,
 * uploads the chosen file with a progress dialog and size cap, then registers it and closes. The
 * finish button saves through the view model and closes when it calls back.
 */
package com.obnelia.study.activity;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.obnelia.study.R;
import com.obnelia.study.adapter.ImportCoursewareAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.base.ResultManager;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.FileUrlBean;
import com.obnelia.study.common.FileMimeType;
import com.obnelia.study.databinding.ActivityImportCoursewareBinding;
import com.obnelia.study.event.SelectFolderEvent;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.model.CoursewareModel;

public class ImportCoursewareActivity extends BaseActivity<ActivityImportCoursewareBinding, CoursewareModel> {
    @Override
    protected CoursewareModel setViewModel(ViewModelProvider provider) {
        return provider.get(CoursewareModel.class);
    }

    @Override
    protected ActivityImportCoursewareBinding setViewBinding() {
        return ActivityImportCoursewareBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onRightClick(View view) {
        // The picker is limited to FileMimeType.zhjyFileType, and the URI it returns is what gets
        // uploaded.
        super.onRightClick(view);
        //本地上传
        ResultManager.startActivity(this, SelectFolderEvent.getFileSelectIntent(FileMimeType.zhjyFileType, false)).observe(this, result -> {
            // The size cap is 1024 * 1024 * 1000 = 1,048,576,000 bytes, held as a long.
            mViewModel.requestUpload(new BaseViewModel.FileUpload(result.getData().getData(), 1024 * 1024 * 1000L),
                    new ProgressDialog(this), new CustomCallBack<FileUrlBean>() {
                        @Override
                        public void success(FileUrlBean fileUrlBean) {
                            // The base dialog shows while the uploaded file is registered, and the
                            // screen closes in the completion callback.
                            mDialog.show();
                            mViewModel.requestLocalUpload(fileUrlBean, () -> {
                                finish();
                            });
                        }
                    });
        });
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setTitle(mBinding.title, "导入课件", true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);
        // This label makes the right title action, handled by onRightClick, the local upload entry
        // point.
        mBinding.title.setRightTitle("本地上传");
        mBinding.title.setRightColor(Color.WHITE);
        mBinding.refresh.setOnRefreshListener(refreshLayout -> mViewModel.requestRejectCoursewareList());
        mBinding.list.rvList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with the current list value; the observer below pushes later lists
        // and toggles the no-data image when the size is zero.
        ImportCoursewareAdapter adapter = new ImportCoursewareAdapter(mViewModel.coursewareBeans.value());
        adapter.setOnItemClickHasBeanListener((view, pos, bean) -> {

        });
        mBinding.list.rvList.setAdapter(adapter);
        mViewModel.coursewareBeans.observe(this, coursewareBeans -> {
            mBinding.list.ivNoData.setVisibility(coursewareBeans.size() == 0 ? View.VISIBLE : View.GONE);
            adapter.setList(coursewareBeans);
        });
        mBinding.tvCancel.setOnClickListener(view -> finish());
        // finish is passed as the completion callback, so the screen closes only when the save
        // calls it.
        mBinding.tvFinish.setOnClickListener(view -> mViewModel.requestSave(this::finish));
    }

    @Override
    protected void setUpData() {
        mViewModel.classRoomBean = (ClassRoomBean) getIntent().getSerializableExtra("data");
        mViewModel.curType = getIntent().getStringExtra("data2");
        String data3 = getIntent().getStringExtra("data3");
        // data3 is optional; when it is absent, jsonObject is left as the view model already holds
        // it.
        if (data3 != null) {
            mViewModel.jsonObject = JSONObject.parseObject(data3);
        }
        // A missing curType stops the screen with a RuntimeException before any list request is
        // made.
        if (mViewModel.curType == null) {
            throw new RuntimeException("未传curType");
        }
        mViewModel.requestRejectCoursewareList();
    }
}
