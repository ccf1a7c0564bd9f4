/*
 * Screen that lists the students who need a resit for one exam, with the exam's name, time and
 * type shown above the list. The exam bean and a quick-course flag come from the launching intent
 * and are stored on the view model. The view model owns the student list LiveData and the paging
 * calls, while the activity only observes that list and forwards refresh, load-more and taps to
 * it. The list is reloaded on every resume, on an ARRANGE_A_MAKE_UP_EXAM_OK event, and when a
 * screen started through the adapter's launcher returns result code 6.
 */
package com.obnelia.study.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.obnelia.study.R;
import com.obnelia.study.adapter.ResitExaminationAdapterT;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.databinding.ActivityResitExaminationBinding;
import com.obnelia.study.dialog.ResitExaminationDialog;
import com.obnelia.study.dictionary.ExamType;
import com.obnelia.study.model.ResitExaminationActivityModel;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.UiUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 补考安排界面
 */
public class ResitExaminationActivity extends BaseActivity<ActivityResitExaminationBinding, ResitExaminationActivityModel> {
    /**
     * Launcher created in setUpData and handed to the adapter, so screens the adapter starts
     * report their result back here, where it can trigger a list reload.
     */
    private ActivityResultLauncher<Intent> intentActivityResultLauncher;

    @Override
    protected ResitExaminationActivityModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(ResitExaminationActivityModel.class);
    }

    @Override
    protected ActivityResitExaminationBinding setViewBinding() {
        return ActivityResitExaminationBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setStatusBarFontColor(false);
        setStatusBar(R.color.res_app_main);
        setTitle(mBinding.title, "补考", true);
        // The right-hand title text is shown in white, and tapping it opens
        // ResitExaminationDialog.
        mBinding.title.getRightView().setText("补考说明");
        mBinding.title.getRightView().setTextColor(getResources().getColor(R.color.white, null));
        // Pull-to-refresh and load-more both only delegate paging to the view model.
        mBinding.refresh.setOnRefreshListener(refreshLayout -> mViewModel.refresh());
        mBinding.refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mViewModel.loadMore();
            }
        });
        mBinding.title.getRightView().setOnClickListener(v -> ResitExaminationDialog.show(this));
        // The header fields read mViewModel.homeworkBean, so the intent's "data" extra must
        // already be stored on the view model.
        initResitExaminationInfo();
        mBinding.rvResitExamination.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with the LiveData's current value and also receives the view model;
        // every later value replaces its list through the observer below.
        ResitExaminationAdapterT adapter = new ResitExaminationAdapterT(mViewModel.resitExaminationStudentsLiveData.value(), mViewModel);
        mBinding.rvResitExamination.setAdapter(adapter);
        adapter.setIntentActivityResultLauncher(intentActivityResultLauncher);
        mViewModel.resitExaminationStudentsLiveData.observe(this, exaMakeUpStudentPageBeans -> {
            // An empty list shows the no-data image and a non-empty one hides it, e.g. size 0
            // gives VISIBLE and size 3 gives GONE.
            mBinding.ivNoData.setVisibility(exaMakeUpStudentPageBeans.size() == 0 ? View.VISIBLE : View.GONE);
            adapter.setList(exaMakeUpStudentPageBeans);
        });
        mBinding.tvResitExamination.setOnClickListener(v -> {
            // Both branches pass the same bundle: the exam bean, MakeUpExamTotal as "data2" and
            // the quick-course flag; only the target screen differs.
            if (mViewModel.isQuickCourse){
                startActivity(RapidCourseArrangeAMakeUpExamActivity.class,new BundleTool(mViewModel.homeworkBean)
                        .put("data2",mViewModel.MakeUpExamTotal)
                        .put("is_quick_course",mViewModel.isQuickCourse)
                        .build());
            }else {
                startActivity(ArrangeAMakeUpExamActivity.class,new BundleTool(mViewModel.homeworkBean)
                        .put("data2",mViewModel.MakeUpExamTotal)
                        .put("is_quick_course",mViewModel.isQuickCourse)
                        .build());
            }
        });
    }

    private void initResitExaminationInfo() {
        mBinding.tvExaminationName.setText(mViewModel.homeworkBean.getExamName());
        mBinding.tvResitExaminationTime.setText(mViewModel.homeworkBean.getTimeView());
        // The numeric type id is turned into a display name through the ExamType dictionary.
        mBinding.tvExaminationType.setText(ExamType.newInstance().value2name(mViewModel.homeworkBean.getTypeId()));
    }

    @Override
    protected void setUpData() {
        // Registration lets event() below receive posted BaseEvent objects on the main thread.
        registerEventBus();
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        mViewModel.homeworkBean = (HomeworkBean) getIntent().getSerializableExtra("data");
        // When the extra is absent the flag defaults to false, which later selects
        // ArrangeAMakeUpExamActivity.
        mViewModel.isQuickCourse = getIntent().getBooleanExtra("is_quick_course",false);
        mViewModel.requestResitExaminationList();

        // Only result code 6 reloads the list; any other result, including a cancel, is ignored.
        intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == 6) {
                mViewModel.requestResitExaminationList();
            }
        });
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(BaseEvent event) {
        // Only the arrangement-done flag causes a refresh; every other event is ignored.
        if (event.flag == EventContract.ARRANGE_A_MAKE_UP_EXAM_OK) {
            mViewModel.refresh();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing on every resume also reloads the list after returning from either arrangement
        // screen.
        mViewModel.refresh();
    }
}
