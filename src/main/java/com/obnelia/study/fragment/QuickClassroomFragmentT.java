/*
 * Drives a teacher-side quick-classroom screen: two tabs switch the view model between activity
 * and courseware listings, a collapsible criteria panel collects a type filter and a date range,
 * and a RecyclerView shows dated entries. A floating header above the list mirrors whichever entry
 * is first visible. Its expand and save actions act on that entry through the shared index
 * mCurrentFirstVisibleIndex, which the scroll listener, the list observer and onResume all update.
 * Every reload goes through setComputingLayout, which waits for the RecyclerView to finish layout
 * before calling the view model's refresh. Each reload also replaces the date filter model and
 * rebuilds the time popup around it.
 */
package com.obnelia.study.fragment;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.ha.adapter.AliHaAdapter;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.activity.ClassRoomListQuickActivity;
import com.obnelia.study.activity.InClassQuickActivity;
import com.obnelia.study.adapter.QuickClassroomDateAdapterT;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.QuickClassroomDateBean;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.databinding.FragmentQuickClassroomTBinding;
import com.obnelia.study.dialog.SelectTimePop;
import com.obnelia.study.model.CourseDetailSpocActivityModel;
import com.obnelia.study.model.DateViewModel;
import com.obnelia.study.model.QuickClassroomModelT;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.DateUtils;
import com.obnelia.study.tools.DisplayUtils;
import com.obnelia.study.tools.UiUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class QuickClassroomFragmentT extends BaseFragment<FragmentQuickClassroomTBinding, QuickClassroomModelT> {

    //上浮高度
    private int mSuspensionHeight = 0;
    //当前第一个可见的RecyclerView位置
    private int mCurrentFirstVisibleIndex = 0;
    /**
     * Rebuilt by initSelectTimePop whenever mViewModel.dateViewModel is replaced, so the popup
     * always edits the model the view model currently holds.
     */
    private SelectTimePop selectTimePop;

    @Override
    protected QuickClassroomModelT setViewModel(ViewModelProvider viewModelProvider) {
        // The activity-scoped course model is handed to this fragment's view model; the click
        // handlers below read course and class ids from it through acModel.courseBean.
        CourseDetailSpocActivityModel acModel = getACModel(CourseDetailSpocActivityModel.class);
        QuickClassroomModelT viewModel = viewModelProvider.get(QuickClassroomModelT.class);
        viewModel.acModel = acModel;
        return viewModel;
    }

    @Override
    protected FragmentQuickClassroomTBinding setViewBinding() {
        return FragmentQuickClassroomTBinding.inflate(getLayoutInflater());
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    protected void setUpView() {
        initTab();
        initRefresh();
        initList();
        initSelectTimePop();
        initSelectActivityType();
        mBinding.search.setOnClickListener(view -> {
            //点击获取搜索条件
            mViewModel.search();
        });
        //下拉
        mBinding.tvDropDown.setOnClickListener(view ->
                mBinding.clSearchCriteria.setVisibility(
                        mBinding.clSearchCriteria.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));

        //选择活动模式或者课件模式的弹窗
        mBinding.tvSelectType.setOnClickListener(v -> {
            // The option list follows the current tab: activity types on the activity tab,
            // courseware types otherwise. Picking one writes its name into the label and passes
            // its id to changeType.
            List<TypeBean> data;
            if (mViewModel.curType == QuickClassroomModelT.Type.ACTIVITY) {
                data = mViewModel.activityTypes;
            } else {
                data = mViewModel.coursewareTypes;
            }
            UiUtils.showShape(v, getLayoutInflater(), data, bean -> {
                mBinding.tvSelectType.setText(bean.name);
                mViewModel.changeType(bean.id);
            });
        });
        //时间选择
        mBinding.tvSelectTime.setOnClickListener(v -> {
            // Choosing a date here only stores the range in the view model; the query runs when
            // the search button is pressed.
            UiUtils.showAsDownPopup(mBinding.clSearchCriteria, selectTimePop);
        });


        mBinding.inClassCardView.setOnClickListener(v -> {
            // Opens the in-class screen for a new session. Course id and course info id are copied
            // from the course bean, the bean's own id becomes the class id, and the extra "data3"
            // is set to "add".
            ClassRoomBean classRoomBean = new ClassRoomBean();
            classRoomBean.setCourseId(mViewModel.acModel.courseBean.value().getCourseId());
            classRoomBean.setCourseInfoId(mViewModel.acModel.courseBean.value().getCourseInfoId());
            classRoomBean.setClassId(mViewModel.acModel.courseBean.value().getId());
            mActivity.startActivity(InClassQuickActivity.class, new BundleTool(classRoomBean).put("data3", "add").build());
        });
        mBinding.tvExportDataInBatches.setOnClickListener(view -> {
            // Each export choice carries an id from "1" to "3"; the chosen id is passed to
            // requestExportData together with this fragment.
            List<TypeBean> typeBeans = new ArrayList<>();
            typeBeans.add(new TypeBean("1", "导出学生考勤Excel"));
            typeBeans.add(new TypeBean("2", "导出课堂教学Excel"));
            typeBeans.add(new TypeBean("3", "导出课堂教学Word"));
            UiUtils.showSharpTop(view, getLayoutInflater(), typeBeans,
                    bean -> mViewModel.requestExportData(bean.id, this));
        });
        mBinding.tvClassRooms.setOnClickListener(view -> {
            // The whole course bean is bundled for the classroom list screen.
            startActivity(ClassRoomListQuickActivity.class, new BundleTool(mViewModel.acModel.courseBean.value()).build());
        });
    }

    /**
     * The callback ignores its argument and reads both ends of the range back from the popup
     * itself, formatting each as a yyyy-MM-dd string into startDate and endDate. It returns early
     * while selectTimePop is null.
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
                });
    }

    private void initSelectActivityType() {
    }


    /*初始化学习记录*/
    private void initList() {
        // The layout manager is captured by the scroll listener, which needs
        // findFirstVisibleItemPosition to track the top entry.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
        mBinding.rvListLearningRecord.setLayoutManager(mLayoutManager);
        QuickClassroomDateAdapterT learningRecordsAdapter = new QuickClassroomDateAdapterT(mViewModel);
        mBinding.rvListLearningRecord.setAdapter(learningRecordsAdapter);
        mBinding.rvListLearningRecord.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                mSuspensionHeight = DisplayUtils.dip2px(mActivity, 40);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // NO_POSITION comes back when no item is laid out, such as for an empty list, so
                // there is no entry to show in the header.
                if (mLayoutManager.findFirstVisibleItemPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                // The header is rebound only when the top entry changes. Scrolling within entry 2
                // does nothing; once entry 3 reaches the top, the index becomes 3 and the header
                // is redrawn from it.
                if (mCurrentFirstVisibleIndex != mLayoutManager.findFirstVisibleItemPosition()) {
                    mCurrentFirstVisibleIndex = mLayoutManager.findFirstVisibleItemPosition();
                    initDataAndListener(learningRecordsAdapter);
                }
            }
        });
        //课堂信息
        mViewModel.dateList.observe(this, quickClassroomDateBeans -> {
            // A null or empty list shows the no-data image and hides the floating header, because
            // initDataAndListener would have no entry to read.
            mBinding.ivNoData.setVisibility(quickClassroomDateBeans == null || quickClassroomDateBeans.isEmpty() ? View.VISIBLE : View.GONE);
            if (quickClassroomDateBeans != null && quickClassroomDateBeans.size() > 0) {
                // The index can outlive a shorter list. If it was 5 and the new list has 3
                // entries, it resets to 0 so the get in initDataAndListener stays in range.
                if (mCurrentFirstVisibleIndex >= quickClassroomDateBeans.size()) {
                    mCurrentFirstVisibleIndex = 0;
                }
                mBinding.llFloatingAction.setVisibility(View.VISIBLE);
                initDataAndListener(learningRecordsAdapter);
            } else {
                mBinding.llFloatingAction.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Fills the floating header from the entry at mCurrentFirstVisibleIndex. It shows the entry's
     * date and name separated by two spaces; an expanded entry gets an up arrow and the collapse
     * label, any other entry a down arrow and the expand label. Both listeners are replaced on
     * each call. The expand listener keeps the entry read here, while save looks the entry up in
     * the list again at click time.
     */
    private void initDataAndListener(QuickClassroomDateAdapterT learningRecordsAdapter) {
        QuickClassroomDateBean dateBean = mViewModel.dateList.value().get(mCurrentFirstVisibleIndex);
        mBinding.tvName.setText(String.format("%s  %s", dateBean.getDateStr(), dateBean.getName()));
        //图标
        int expand = dateBean.isExpand ? R.mipmap.arrow_up_blue : R.mipmap.arrow_down_blue;
        mBinding.ivStatusIcon.setImageDrawable(mActivity.getDrawableNew(expand));
        mBinding.tvExpand.setText(dateBean.isExpand ? "收起" : "展开");
        //点击展开
        mBinding.llFloatingAction.setOnClickListener(view -> {
            // The adapter receives the loading view and the label to update, along with the index
            // and the entry.
            learningRecordsAdapter.showClickInnerItem(mBinding.load2, mBinding.tvExpand, mCurrentFirstVisibleIndex,dateBean);
        });
        mBinding.tvSave.setOnClickListener(v -> {
            try {
                // Any exception from saving is reported as a custom error with its cause, and the
                // user is told the save failed.
                mViewModel.requestSaveClassroom(mViewModel.dateList.value().get(mCurrentFirstVisibleIndex));
            } catch (Exception e) {
                //上报异常
                AliHaAdapter.getInstance().reportCustomError(new RuntimeException("骂后台去", e));
                ToastUtils.show("保存失败");
            }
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
        // Pull-to-refresh hides the floating header until the new list arrives. It clears the date
        // filter by giving the view model a fresh DateViewModel and rebuilds the popup on it
        // before reloading.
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


    /*初始化tab*/
    private void initTab() {
        // Switching to the activity tab is refused during a layout pass, while that tab is already
        // active, or while the loading view is shown. Otherwise it swaps the highlight styles,
        // sets curType, clears the date filter, rebuilds the popup and reloads once layout allows.
        mBinding.tvActivity.setOnClickListener(v -> {
            if (mBinding.rvListLearningRecord.isComputingLayout()) {
                ToastUtils.show("正在加载请稍候");
                return;
            }
            //相同tab不再重复切换
            if (mViewModel.curType == QuickClassroomModelT.Type.ACTIVITY) {
                return;
            }
            //正在加载
            if (load.getVisibility() == View.VISIBLE) {
                ToastUtils.show("正在加载请稍候");
                return;
            }
            mBinding.llFloatingAction.setVisibility(View.GONE);
            mBinding.tvCourseware.setBackground(null);
            mBinding.tvCourseware.setTextColor(Color.parseColor("#333333"));
            v.setBackground(getDrawable(R.drawable.fillet_4dp_app_main));
            mBinding.tvActivity.setTextColor(mActivity.getColor(R.color.white));
            mViewModel.curType = QuickClassroomModelT.Type.ACTIVITY;
            mViewModel.dateViewModel = new DateViewModel();
            initSelectTimePop();
            setComputingLayout();
            mBinding.tvSelectType.setText("按活动类型查询");
        });

        mBinding.tvCourseware.setOnClickListener(v -> {
            // The courseware tab checks only for a layout pass before it swaps styles, sets
            // curType to COURSEWARE and reloads; the date filter model is left as it is.
            if (mBinding.rvListLearningRecord.isComputingLayout()) {
                ToastUtils.show("正在加载请稍候");
                return;
            }
            mBinding.llFloatingAction.setVisibility(View.GONE);
            mBinding.tvActivity.setBackground(null);
            mBinding.tvActivity.setTextColor(Color.parseColor("#333333"));

            v.setBackground(getDrawable(R.drawable.fillet_4dp_app_main));
            mBinding.tvCourseware.setTextColor(mActivity.getColor(R.color.white));
            mViewModel.curType = QuickClassroomModelT.Type.COURSEWARE;
            setComputingLayout();
            mBinding.tvSelectType.setText("按课件类型查询");
        });
    }

    /**
     * Calls the view model's refresh only when the RecyclerView is outside a layout pass, since
     * RecyclerView throws if adapter data is changed while it computes a layout. Until then it
     * re-posts itself on the list every 100 ms, so a reload requested mid-layout runs on the first
     * check that finds layout finished.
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
        // The query label is reset to match curType, replacing any type name shown from an earlier
        // pick.
        mBinding.tvSelectType.setText(String.format("按%s类型查询", mViewModel.curType == QuickClassroomModelT.Type.ACTIVITY ? "活动" : "课件"));
        //校验是否可以刷新数据
        setComputingLayout();
        // The date filter is replaced and the popup rebuilt on it, so the picker reopens on the
        // fresh model.
        mViewModel.dateViewModel = new DateViewModel();
        initSelectTimePop();
    }

    @Override
    protected void setUpData() {
        // Binds the layout to the view model with this fragment as lifecycle owner. It then loads
        // the list and both option lists used by the type popup.
        mBinding.setLifecycleOwner(this);
        mBinding.setModel(mViewModel);
        mViewModel.refresh();
        mViewModel.initActivityType();
        mViewModel.initCoursewareType();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume starts the header from the first entry and reloads with a fresh date filter.
        mCurrentFirstVisibleIndex = 0;
        refresh();
    }


    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        // The skeleton placeholder is drawn over viewLoad.
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }

}
