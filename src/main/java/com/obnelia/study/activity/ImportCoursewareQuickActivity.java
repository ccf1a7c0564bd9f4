/*
 * Shows a courseware list for a class and returns the ticked items to the calling screen.
 * setUpData builds the view model's course bean from the ClassRoomBean passed in and requests the
 * list from the root parent id "0". setUpView wires the list, the empty-state image and the
 * buttons to the view model's LiveData. The view model holds the shared state: coursewareBeans
 * feeds the list, and selectedCoursewareBeans is what the finish button sends back.
 */
package com.obnelia.study.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.adapter.SelectCoursewareClassNameAdapterTQuick;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.SpocCourseBeanT;
import com.obnelia.study.databinding.ActivityImportCoursewareBinding;
import com.obnelia.study.model.SelectCoursewareModelQuick;
import com.obnelia.study.tools.BundleTool;

public class ImportCoursewareQuickActivity extends BaseActivity<ActivityImportCoursewareBinding, SelectCoursewareModelQuick> {
    @Override
    protected SelectCoursewareModelQuick setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(SelectCoursewareModelQuick.class);
    }

    @Override
    protected ActivityImportCoursewareBinding setViewBinding() {
        return ActivityImportCoursewareBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle bundle) {
        setTitle(mBinding.title, "导入课件", true);
        //设置页面主题色
        setStatusBar(R.color.res_app_main);
        //设置状态栏字体颜色
        setStatusBarFontColor(false);

        // Pull-to-refresh repeats the root request that setUpData makes, with parent id "0", so a
        // refresh reloads the whole list. Load-more is switched off because no paging request is
        // wired up here.
        mBinding.refresh.setOnRefreshListener(refreshLayout -> {
            mViewModel.requestDesignCellListByParentId("0", null);
        });
        mBinding.refresh.setEnableLoadMore(false);
        mBinding.list.rvList.setLayoutManager(new LinearLayoutManager(this));

        // The adapter starts with the view model's current list and also receives the view model
        // itself. The observer below then keeps the adapter's list in step with later emissions.
        SelectCoursewareClassNameAdapterTQuick adapterT = new SelectCoursewareClassNameAdapterTQuick(mViewModel.coursewareBeans.value(), mViewModel);
        adapterT.setOnItemClickHasBeanListener((view, position, item) -> {
        });
        mBinding.list.rvList.setAdapter(adapterT);

        mViewModel.coursewareBeans.observe(this, coursewareBeans -> {
            // An empty list shows the no-data image; any other list hides it. Either way, the
            // adapter gets the new list.
            if (coursewareBeans.isEmpty()) {
                mBinding.list.ivNoData.setVisibility(View.VISIBLE);
            } else {
                mBinding.list.ivNoData.setVisibility(View.GONE);
            }
            adapterT.setList(coursewareBeans);
        });

        mBinding.tvCancel.setOnClickListener(v -> {
            finish();
        });

        mBinding.tvFinish.setOnClickListener(v -> {
            // Finishing needs at least one selected item. With none, a toast asks the user to tick
            // courseware and the screen stays open.
            if (mViewModel.selectedCoursewareBeans.isEmpty()) {
                ToastUtils.show("请勾选课件");
                return;
            }
            Intent intent = new Intent();
            // The selection is serialised to JSON with fastjson, wrapped into a Bundle by
            // BundleTool, and returned to the caller with RESULT_OK.
            intent.putExtras(new BundleTool(JSONObject.toJSONString(mViewModel.selectedCoursewareBeans)).build());
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    @Override
    protected void setUpData() {
        // The "data" extra must hold a ClassRoomBean. Its courseInfoId and courseId are copied
        // into a fresh SpocCourseBeanT, as courseInfoId and id, before the first request runs.
        mViewModel.classRoomBean = (ClassRoomBean) getIntent().getSerializableExtra("data");
        mViewModel.spocCourseBean = new SpocCourseBeanT();
        mViewModel.spocCourseBean.setCourseInfoId(mViewModel.classRoomBean.getCourseInfoId());
        mViewModel.spocCourseBean.setId(mViewModel.classRoomBean.getCourseId());
        mViewModel.requestDesignCellListByParentId("0", null);
    }
}
