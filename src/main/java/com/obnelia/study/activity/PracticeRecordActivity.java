/*
 * Shows the student's practice records in a list that reloads on every resume and on
 * pull-to-refresh. The filter popup and the search button write filter values into the shared view
 * model, which the later list or search requests read. The list LiveData is observed once, and
 * each update replaces the adapter's data and toggles the empty-state image. The course passed in
 * the intent is stored on the view model for those requests.
 */
package com.obnelia.study.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.obnelia.study.R;
import com.obnelia.study.adapter.PracticeRecordAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.SpocCourseBean;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.databinding.ActivityPracticeRecordBinding;
import com.obnelia.study.dialog.PracticeRecordSelectTimeOrQuestionTypePop;
import com.obnelia.study.interfaces.QueryBoxCallback;
import com.obnelia.study.interfaces.ShapeSelectListener;
import com.obnelia.study.model.DateViewModel;
import com.obnelia.study.model.PracticeRecordActivityModel;
import com.obnelia.study.tools.DateUtils;
import com.obnelia.study.tools.UiUtils;

import java.util.Date;

/**
 * 学生端 练习记录 页面 PracticeRecordActivity
 */
public class PracticeRecordActivity extends BaseActivity<ActivityPracticeRecordBinding, PracticeRecordActivityModel> {
    /**
     * Assigned near the end of setUpView; the drop-down click handler depends on it having been
     * created by then.
     */
    private PracticeRecordSelectTimeOrQuestionTypePop practiceRecordSelectTimeOrQuestionTypePop;
    private PopupWindow mPopupWindow;

    @Override
    protected PracticeRecordActivityModel setViewModel(ViewModelProvider mProvider) {
        return mProvider.get(PracticeRecordActivityModel.class);
    }

    @Override
    protected ActivityPracticeRecordBinding setViewBinding() {
        return ActivityPracticeRecordBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        // 标题
        setTitle(mBinding.title, "练习记录", true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);
        // Refresh resets the keyword, date range and question type to empty strings, so the reload
        // returns the unfiltered list.
        mBinding.refresh.setOnRefreshListener(refreshLayout -> {
            // 1. 下拉刷新：清空筛选条件后重新请求列表
            mViewModel.mKeyStr.setValue("");
            mViewModel.startDate = "";
            mViewModel.endDate = "";
            mViewModel.questionType = "";
            mViewModel.requestPracticeRecordList(false);
        });
        // 2. 筛选弹窗与搜索
        mBinding.tvDropDown.setOnClickListener(v -> {
            // Safe only because clicks arrive after setUpView has finished and this field has been
            // assigned.
            practiceRecordSelectTimeOrQuestionTypePop.showAsDropDown(v);
        });
        mBinding.search.setOnClickListener(view -> {
            mViewModel.requestSearch();
        });
        // 3. 练习记录列表
        mBinding.rvListPracticeRecord.setLayoutManager(new LinearLayoutManager(this));
        // The adapter also gets the view model, and it starts from the list's current value; later
        // changes arrive through the observer.
        PracticeRecordAdapter adapter = new PracticeRecordAdapter(mViewModel.practiceRecordList.value(), mViewModel);
        mBinding.rvListPracticeRecord.setAdapter(adapter);
        mViewModel.practiceRecordList.observe(this, datas -> {
            // An empty list shows the no-data image and a non-empty one hides it.
            mBinding.ivNoData.setVisibility(datas.size() == 0 ? View.VISIBLE : View.GONE);
            adapter.setList(datas);
        });
        // 4. 加载题型并初始化筛选弹窗
        mViewModel.requestPracticeType();
        practiceRecordSelectTimeOrQuestionTypePop = PracticeRecordSelectTimeOrQuestionTypePop.init(PracticeRecordActivity.this, "", mViewModel, new ShapeSelectListener() {
            @Override
            public void select(TypeBean typeBean) {
                // Only stores the chosen type id; nothing is reloaded until the next list or
                // search request.
                mViewModel.questionType = typeBean.id;
            }
        }, new QueryBoxCallback() {
            @Override
            public void onClick(String s) {
                // Reads the start and end dates chosen in the popup and stores them as
                // year-month-day strings, for example a four-digit year with two-digit month and
                // day.
                DateViewModel dateViewModel = practiceRecordSelectTimeOrQuestionTypePop.getSelectTime();
                Date start = dateViewModel.startBean;
                Date end = dateViewModel.endBean;
                mViewModel.startDate = DateUtils.parseDateToStr(start, "yyyy-MM-dd");
                mViewModel.endDate = DateUtils.parseDateToStr(end, "yyyy-MM-dd");
            }
        });
    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        // Reads the course passed under the "data" extra and keeps it on the view model for the
        // requests.
        mViewModel.spocCourseBean = (SpocCourseBean) getIntent().getSerializableExtra("data");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 非下拉刷新的情况
        mViewModel.requestPracticeRecordList(false);

    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }
}
