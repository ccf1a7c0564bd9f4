/*
 * Lists make-up exam papers for the homework passed in as data, with search, pull-to-refresh and
 * load-more handled by the view model. The user ticks a paper, and Next opens the confirm screen
 * with the homework, the chosen paper, the quick-course flag and the make-up total. The list
 * refreshes on every resume, and an ARRANGE_A_MAKE_UP_EXAM_OK event received over EventBus closes
 * this screen.
 */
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
        setTitle(mBinding.title, "安排补考", true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);

        mBinding.include.rvList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.include.rvList.setAdapter(new RapidCourseArrangeAMakeUpExamAdapter(mViewModel));

        // Shows the empty-state image whenever the observed list has no items.
        mViewModel.scheduleExamBeans.observe(this, list-> mBinding.include.ivNoData.setVisibility(list.size()==0?View.VISIBLE:View.GONE));

        mBinding.tvCancel.setOnClickListener(v-> finish());
        mBinding.search.setOnClickListener(v-> mViewModel.search());
        mBinding.refresh.setOnRefreshListener(refreshLayout -> mViewModel.refresh());
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());
        mBinding.tvNext.setOnClickListener(v -> {
            boolean hasChecked = false;
            // Only the first ticked paper in list order is passed on; any later ticks are ignored.
            for (HomeworkBean led : mViewModel.scheduleExamBeans.value()) {
                if (led.isCheckedView) {
                    hasChecked = true;
                    // Outgoing keys differ from incoming ones: here data2 is the chosen paper and
                    // data3 is the make-up total, which arrived under data2.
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
        // Reloads on each return, so the list reflects changes made on other screens.
        mViewModel.refresh();
    }

    @Override
    protected void setUpData() {
        mViewModel.homeworkBean = (HomeworkBean) getIntent().getSerializableExtra("data");
        mViewModel.MakeUpExamTotal = getIntent().getIntExtra("data2",0);
        mViewModel.isQuickCourse = getIntent().getBooleanExtra("is_quick_course",false);
        mViewModel.requestList();
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        // Lets event() receive the completion event.
        registerEventBus();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(BaseEvent event) {
        // Any other event flag is ignored; this one closes the screen.
        if(event.flag== EventContract.ARRANGE_A_MAKE_UP_EXAM_OK){
            finish();
        }

    }

}
