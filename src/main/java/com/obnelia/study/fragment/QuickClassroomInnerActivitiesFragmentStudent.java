/*
 * Drives a student-side quick-classroom list whose type is set to activity when its data is first
 * set up. A type popup and a date-range popup each set a filter on the view model and start a
 * search at once. Pull-to-refresh reloads with the date filter cleared, and load-more fetches
 * further pages. Reloads go through setComputingLayout, which waits for the RecyclerView to finish
 * layout before calling the view model's refresh. Each reload replaces the date filter model and
 * rebuilds the time popup on it. Entries are drawn by the adapter from the view model; this
 * fragment only toggles the no-data image.
 */
package com.obnelia.study.fragment;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.obnelia.study.adapter.NewQuickClassroomDateAdapterStudent;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.databinding.FragmentInnerQuickClassroomStudentBinding;
import com.obnelia.study.dialog.SelectTimePop;
import com.obnelia.study.interfaces.ShapeSelectListener;
import com.obnelia.study.model.CourseDetailSpocActivityModel;
import com.obnelia.study.model.DateViewModel;
import com.obnelia.study.model.NewQuickClassroomModelStudent;
import com.obnelia.study.tools.DateUtils;
import com.obnelia.study.tools.UiUtils;

import java.util.Date;

public class QuickClassroomInnerActivitiesFragmentStudent extends BaseFragment<FragmentInnerQuickClassroomStudentBinding, NewQuickClassroomModelStudent> {

    //上浮高度
    private int mSuspensionHeight = 0;
    //当前第一个可见的RecyclerView位置
    private int mCurrentFirstVisibleIndex = 0;
    /**
     * Rebuilt by initSelectTimePop each time mViewModel.dateViewModel is replaced.
     */
    private SelectTimePop selectTimePop;

    @Override
    protected NewQuickClassroomModelStudent setViewModel(ViewModelProvider viewModelProvider) {
        // The activity-scoped course model is shared with this fragment's view model through
        // acModel.
        CourseDetailSpocActivityModel acModel = getACModel(CourseDetailSpocActivityModel.class);
        NewQuickClassroomModelStudent viewModel = viewModelProvider.get(NewQuickClassroomModelStudent.class);
        viewModel.acModel = acModel;
        return viewModel;
    }

    @Override
    protected FragmentInnerQuickClassroomStudentBinding setViewBinding() {
        return FragmentInnerQuickClassroomStudentBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    protected void setUpView() {
        initRefresh();
        initList();
        initSelectTimePop();
        //选择不同的活动类型
        mBinding.tvSelectActivityType.setOnClickListener(v -> {
            // The current label is passed as the preselected option, with the placeholder label
            // mapped to the "全部" entry. Picking a type shows its name, goes back to page 1, stores
            // the type's id in fastTeachType and searches.
            UiUtils.showShape(v, getLayoutInflater(), mViewModel.activityTypes, mBinding.tvSelectActivityType.getText().toString().equals("按选择模式") ? "全部" : mBinding.tvSelectActivityType.getText().toString(), new ShapeSelectListener() {
                @Override
                public void select(TypeBean bean) {
                    mBinding.tvSelectActivityType.setText(bean.getName());
                    mViewModel.mCurrentPageNum = 1;
                    mViewModel.fastTeachType = bean.getId();
                    mViewModel.search();
                }
            });
        });
        //下拉
        mBinding.tvDropDown.setOnClickListener(view ->
                UiUtils.showAsDownPopup(mBinding.tvDropDown, selectTimePop)
                );
    }

    /**
     * The callback stores the popup's range as yyyy-MM-dd strings and searches right away, so a
     * date choice takes effect without a separate search step. It returns early while
     * selectTimePop is null.
     */
    private void initSelectTimePop() {
        selectTimePop = SelectTimePop.init(mActivity, "", mViewModel.dateViewModel,
                selectDate -> {
                    if (selectTimePop == null) {
                        return;
                    }
                    DateViewModel dateViewModel = selectTimePop.getSelectTime();
                    Date startBean = dateViewModel.startBean;
                    Date endBean = dateViewModel.endBean;
                    mViewModel.startDate = DateUtils.parseDateToStr(startBean, "yyyy-MM-dd");
                    mViewModel.endDate = DateUtils.parseDateToStr(endBean, "yyyy-MM-dd");
                    mViewModel.search();
                });
    }

    /*初始化学习记录*/
    private void initList() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
        mBinding.rvListLearningRecord.setLayoutManager(mLayoutManager);
        NewQuickClassroomDateAdapterStudent quickClassroomDateAdapter = new NewQuickClassroomDateAdapterStudent(mViewModel);
        mBinding.rvListLearningRecord.setAdapter(quickClassroomDateAdapter);
        //课堂信息
        mViewModel.dateList.observe(this, quickClassroomDateBeans -> {
            // Only the no-data image is toggled here, shown when the list is empty.
            mBinding.ivNoData.setVisibility(quickClassroomDateBeans.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        // The host activity's dialog is closed whenever this fragment stops.
        mActivity.mDialog.dismiss();
    }

    /*初始化刷新*/
    private void initRefresh() {
        // Pull-to-refresh hides the floating action, gives the view model a fresh date filter and
        // rebuilds the popup before reloading.
        mBinding.refresh.setOnRefreshListener(refreshLayout -> {
            mBinding.llFloatingAction.setVisibility(View.GONE);
            //重置日期选择器的所有东西
            mViewModel.dateViewModel = new DateViewModel();
            initSelectTimePop();
            refresh();
        });
        //加载更多
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> {
            mViewModel.loadMore();
        });
    }

    /**
     * Defers the view model's refresh in 100 ms steps until the RecyclerView leaves its layout
     * pass, since changing adapter data during layout makes RecyclerView throw.
     */
    private void setComputingLayout() {
        if (mBinding.rvListLearningRecord.isComputingLayout()) {
            mBinding.rvListLearningRecord.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setComputingLayout();
                }
            }, 100);
        } else {
            mViewModel.refresh();
        }
    }

    /**
     * 刷新
     */
    private void refresh() {
        // This screen's label always uses the classroom wording, whatever curType holds.
        mBinding.tvSelectType.setText(String.format("按%s类型查询", "课堂"));
        //校验是否可以刷新数据
        setComputingLayout();
        // The date filter is replaced and the popup rebuilt on it, so the picker reopens on the
        // fresh model.
        mViewModel.dateViewModel = new DateViewModel();
        initSelectTimePop();
    }

    @Override
    protected void setUpData() {
        mBinding.setLifecycleOwner(this);
        mBinding.setModel(mViewModel);
        // curType is set to ACTIVITY before the first refresh, so it is in place when that load
        // runs.
        mViewModel.curType = NewQuickClassroomModelStudent.Type.ACTIVITY;
        mViewModel.refresh();
        mViewModel.initActivityType();
        mViewModel.initCoursewareType();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume resets the index and reloads with a fresh date filter.
        mCurrentFirstVisibleIndex = 0;
        refresh();
    }


    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        // The skeleton placeholder is drawn over viewLoad.
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }

}
