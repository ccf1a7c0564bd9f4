/*
 * Shows a student's list of quick-classroom dates for the course held by the activity-level
 * CourseDetailSpocActivityModel, with filters for activity type and date range. Both filters write
 * their values into NewQuickClassroomModelStudent and call search(). Pull-to-refresh resets the
 * date range and rebuilds the time popup, and load-more asks the view model for the next page. The
 * adapter reads the list through the view model, while the fragment observes dateList only to
 * toggle the empty-state image. Every onResume reloads the list.
 */
package com.obnelia.study.fragment;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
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

public class QuickResourcesInnerActivitiesFragmentStudent
        extends BaseFragment<FragmentInnerQuickClassroomStudentBinding, NewQuickClassroomModelStudent> {

    private int mSuspensionHeight = 0;
    private int mCurrentFirstVisibleIndex = 0;

    @Override
    protected NewQuickClassroomModelStudent setViewModel(ViewModelProvider viewModelProvider) {
        // The activity-scoped course model is attached to the fragment's view model before it is
        // returned, so list requests can read the course data held by the activity.
        CourseDetailSpocActivityModel classViewModel = getACModel(CourseDetailSpocActivityModel.class);
        NewQuickClassroomModelStudent myViewModel = viewModelProvider.get(NewQuickClassroomModelStudent.class);

        myViewModel.acModel = classViewModel;

        return myViewModel;
    }


    @Override
    protected FragmentInnerQuickClassroomStudentBinding setViewBinding() {
        return FragmentInnerQuickClassroomStudentBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    protected void setUpView() {
        initRefresh();
        initList();
        initSelectTimePop();

        //选择活动类型 弹出shape 筛选
        mBinding.tvSelectActivityType.setOnClickListener(v -> {
            // Before any choice the label shows the placeholder "按选择模式", which is mapped to "全部"
            // as the current entry; after a choice the label holds that type's name.
            String currentActivityType = mBinding.tvSelectActivityType.getText()
                    .toString()
                    .equals("按选择模式") ? "全部" : mBinding.tvSelectActivityType.getText().toString();


            UiUtils.showShape(v, getLayoutInflater(), mViewModel.activityTypes, currentActivityType, new ShapeSelectListener() {
                @Override
                public void select(TypeBean typeBean) {
                    mBinding.tvSelectActivityType.setText(typeBean.getName());
                    // A new type filter restarts paging at page 1, so search() loads the first
                    // page instead of continuing from the previous page number.
                    mViewModel.mCurrentPageNum = 1;
                    mViewModel.fastTeachType = typeBean.getId();
                    mViewModel.search();
                }
            });
        });

        //选择时间 弹出时间选择框
        mBinding.tvDropDown.setOnClickListener(v -> {
            UiUtils.showAsDownPopup(mBinding.tvDropDown, selectTimePop);
        });

    }


    private SelectTimePop selectTimePop;

    private void initSelectTimePop() {
        // The popup is built from the view model's current dateViewModel. Its callback reads the
        // chosen range back from the popup and stores both ends as yyyy-MM-dd strings, for example
        // start and end on one day giving the same string twice. It then searches.
        selectTimePop = SelectTimePop.init(mActivity, "", mViewModel.dateViewModel, selectStrTime -> {
            // The callback reads the selection through the field, so it uses whichever popup is
            // stored there when the user confirms.
            if (selectTimePop == null) {
                return;
            }

            DateViewModel dateViewModel = selectTimePop.getSelectTime();

            Date start = dateViewModel.startBean;
            Date end = dateViewModel.endBean;

            mViewModel.startDate = DateUtils.parseDateToStr(start, "yyyy-MM-dd");
            mViewModel.endDate = DateUtils.parseDateToStr(end, "yyyy-MM-dd");

            mViewModel.search();
        });
    }

    private void initList() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        mBinding.rvListLearningRecord.setLayoutManager(layoutManager);

        // The adapter gets the whole view model and takes its rows from it; this fragment never
        // touches the adapter again.
        NewQuickClassroomDateAdapterStudent mAdapter = new NewQuickClassroomDateAdapterStudent(mViewModel);
        mBinding.rvListLearningRecord.setAdapter(mAdapter);

        // With the fragment as lifecycle owner, an empty list shows ivNoData and a non-empty one
        // hides it.
        mViewModel.dateList.observe(this, list -> {
            mBinding.ivNoData.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        });

    }

    @Override
    public void onStop() {
        super.onStop();
        // Closes the activity-wide mDialog every time this fragment stops.
        mActivity.mDialog.dismiss();
    }

    private void initRefresh() {
        // Pull-to-refresh hides the floating action area, replaces the date range with a fresh
        // DateViewModel and rebuilds the popup from it, then runs refresh().
        mBinding.refresh.setOnRefreshListener(refreshLayout -> {
            mBinding.llFloatingAction.setVisibility(View.GONE);
            mViewModel.dateViewModel = new DateViewModel();
            initSelectTimePop();
            refresh();
        });

        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> {
            mViewModel.loadMore();
        });
    }


    private void setComputingLayout() {
        // RecyclerView does not allow its data to change during a layout pass. While one is
        // running, this re-checks every 100 ms and calls the view model's refresh only once layout
        // has finished.
        if (mBinding.rvListLearningRecord.isComputingLayout()) {
            mBinding.rvListLearningRecord.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setComputingLayout();
                }
            }, 100); // 延迟 100 毫秒后再次尝试
        } else {
            mViewModel.refresh();
        }
    }

    private void refresh() {
        mBinding.tvSelectType.setText(String.format("按%s类型查询", "活动"));
        setComputingLayout();
        // The date filter object and the popup are replaced after the reload is requested, so the
        // next time the popup opens it starts from a new, empty range.
        mViewModel.dateViewModel = new DateViewModel();
        initSelectTimePop();

    }

    @Override
    protected void setUpData() {
        // Setting the lifecycle owner lets LiveData bound in the layout update the views; the
        // model is bound right after.
        mBinding.setLifecycleOwner(this);
        mBinding.setModel(mViewModel);


        // The first load uses the COURSEWARE type. The activity and courseware type lists are then
        // fetched for the filter popups.
        mViewModel.curType = NewQuickClassroomModelStudent.Type.COURSEWARE;
        mViewModel.refresh();


        mViewModel.initActivityType();
        mViewModel.initCoursewareType();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Each return to the fragment resets the first-visible index and reloads the list along
        // with the date filter.
        mCurrentFirstVisibleIndex = 0;
        refresh();
    }


    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        // Places the skeleton loading screen over viewLoad.
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }
}
