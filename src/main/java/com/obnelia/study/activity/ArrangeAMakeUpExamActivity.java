/*
 * Lists candidate papers for a make-up exam, lets the user tick one, and forwards it to the
 * confirmation screen. setUpData copies three values from the intent into the view model: the
 * homework record, the count of existing make-up exams and the quick-course flag. It then requests
 * the list. setUpView binds the list, search, pull-to-refresh and load-more to view-model calls.
 * The screen closes itself when an ARRANGE_A_MAKE_UP_EXAM_OK event arrives on the EventBus.
 */
package com.obnelia.study.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.adapter.ArrangeAMakeUpExamAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.databinding.ActivityArrangeAmakeUpExamBinding;
import com.obnelia.study.model.ArrangeAMakeUpExamActivityModel;
import com.obnelia.study.tools.BundleTool;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 安排补考
 */
public class ArrangeAMakeUpExamActivity extends BaseActivity<ActivityArrangeAmakeUpExamBinding, ArrangeAMakeUpExamActivityModel> {


    @Override
    protected ArrangeAMakeUpExamActivityModel setViewModel(ViewModelProvider provider) {
        return provider.get(ArrangeAMakeUpExamActivityModel.class);
    }

    @Override
    protected ActivityArrangeAmakeUpExamBinding setViewBinding() {
        return ActivityArrangeAmakeUpExamBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setTitle(mBinding.title, "安排补考", true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);
        mBinding.include.rvList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.include.rvList.setAdapter(new ArrangeAMakeUpExamAdapter(mViewModel));

        // The empty-state image shows only when the loaded list has no items.
        mViewModel.scheduleExamBeans.observe(this, homeworkBean -> {
            mBinding.include.ivNoData.setVisibility(homeworkBean.size() == 0 ? View.VISIBLE : View.GONE);
        });

        mBinding.tvCancel.setOnClickListener(v -> finish());

        //搜索
        mBinding.search.setOnClickListener(v -> mViewModel.search());
        //刷新加载
        mBinding.refresh.setOnRefreshListener(refreshLayout -> mViewModel.refresh());
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());

        // Only the first item with isCheckedView set is sent on; with no checked item a toast asks
        // for a paper and nothing opens.
        mBinding.tvNext.setOnClickListener(v -> {
            //验证
            for (HomeworkBean item : mViewModel.scheduleExamBeans.value()) {
                if (item.isCheckedView) {
                    // data2 carries the chosen paper and data3 the make-up count, matching the
                    // keys the confirmation screen reads.
                    startActivity(ArrangeAMakeUpExamConfirmActivity.class, new BundleTool(mViewModel.homeworkBean)
                            .put("data2", item)
                            .put("data3", mViewModel.MakeUpExamTotal)
                            .put("is_quick_course", mViewModel.isQuickCourse)
                            .build());
                    return;
                }
            }
            ToastUtils.show("请选择试卷");
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list reloads each time the screen comes back to the foreground, in addition to the
        // request made in setUpData.
        mViewModel.refresh();
    }

    @Override
    protected void setUpData() {
        mViewModel.homeworkBean = (HomeworkBean) getIntent().getSerializableExtra("data");//作业数据
        // Defaults to 0 when absent; the confirmation screen adds 1 to it to number the new
        // make-up exam.
        mViewModel.MakeUpExamTotal = getIntent().getIntExtra("data2", 0);
        mViewModel.isQuickCourse = getIntent().getBooleanExtra("is_quick_course", false);

        mViewModel.requestList();

        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);

        registerEventBus();
    }

    /**
     * Runs on the main thread; every flag other than ARRANGE_A_MAKE_UP_EXAM_OK is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(BaseEvent event) {
        if (event.flag == EventContract.ARRANGE_A_MAKE_UP_EXAM_OK) {
            finish();
        }
    }
}
