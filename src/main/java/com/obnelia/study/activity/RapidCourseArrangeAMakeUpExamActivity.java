package com.obnelia.study.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.adapter.RapidCourseArrangeAMakeUpExamAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.databinding.ActivityArrangeAmakeUpExamBinding;
import com.obnelia.study.model.ArrangeAMakeUpExamActivityModel;
import com.obnelia.study.tools.BundleTool;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RapidCourseArrangeAMakeUpExamActivity extends BaseActivity<ActivityArrangeAmakeUpExamBinding, ArrangeAMakeUpExamActivityModel> {

    @Override
    protected ArrangeAMakeUpExamActivityModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(ArrangeAMakeUpExamActivityModel.class);
    }

    @Override
    protected ActivityArrangeAmakeUpExamBinding setViewBinding() {
        return ActivityArrangeAmakeUpExamBinding.inflate(getLayoutInflater());
    }



    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setTitle(mInflater.title, "安排补考", true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);

        mInflater.include.rvList.setLayoutManager(new LinearLayoutManager(this));
        mInflater.include.rvList.setAdapter(new RapidCourseArrangeAMakeUpExamAdapter(mViewModel));

        mViewModel.scheduleExamBeans.observe(this, list-> mInflater.include.ivNoData.setVisibility(list.size()==0?View.VISIBLE:View.GONE));

        mInflater.tvCancel.setOnClickListener(v-> finish());
        mInflater.search.setOnClickListener(v-> mViewModel.search());
        mInflater.refresh.setOnRefreshListener(refreshLayout -> mViewModel.refresh());
        mInflater.refresh.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());
        mInflater.tvNext.setOnClickListener(v -> {
            boolean hasChecked = false;
            for (HomeworkBean led : mViewModel.scheduleExamBeans.value()) {
                if (led.isCheckedView) {
                    hasChecked = true;
                    startActivity(ArrangeAMakeUpExamConfirmActivity.class, new BundleTool(mViewModel.homeworkBean)
                            .put("is_quick_course", mViewModel.isQuickCourse)
                            .put("data2", led)
                            .put("data3", mViewModel.MakeUpExamTotal).build());
                    break;
                }
            }
            if (!hasChecked) {
                ToastUtils.show("请选择试卷");
            }

        });


    }

    @Override
    protected void onResume() {
        super.onResume();
        mViewModel.refresh();
    }

    @Override
    protected void setUpData() {
        mViewModel.homeworkBean = (HomeworkBean) getIntent().getSerializableExtra("data");
        mViewModel.MakeUpExamTotal = getIntent().getIntExtra("data2",0);
        mViewModel.isQuickCourse = getIntent().getBooleanExtra("is_quick_course",false);
        mViewModel.requestList();
        mInflater.setModel(mViewModel);
        mInflater.setLifecycleOwner(this);
        registerEventBus();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(BaseEvent event) {
        if(event.flag== EventContract.ARRANGE_A_MAKE_UP_EXAM_OK){
            finish();
        }

    }

}
