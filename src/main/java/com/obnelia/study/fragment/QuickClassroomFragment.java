/*
 * Lists quick-classroom records grouped by date, with a tab switch between activities and
 * courseware, filters by type and date range, pull-to-refresh and load-more. A floating header
 * above the list mirrors the first visible date group and expands or collapses it through the
 * adapter. The view model owns the current type, the date range and dateList; the fragment writes
 * filter values into it and calls refresh or search. Reloads pass through setComputingLayout,
 * which waits until the RecyclerView has finished its layout. mCurrentFirstVisibleIndex tracks
 * which group the header shows; it is updated on scroll and set back to 0 on resume.
 */
package com.obnelia.study.fragment;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.adapter.QuickClassroomDateAdapter;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.QuickClassroomDateBean;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.databinding.FragmentQuickClassroomBinding;
import com.obnelia.study.dialog.SelectTimePop;
import com.obnelia.study.model.CourseDetailSpocActivityModel;
import com.obnelia.study.model.DateViewModel;
import com.obnelia.study.model.QuickClassroomModel;
import com.obnelia.study.tools.DateUtils;
import com.obnelia.study.tools.DisplayUtils;
import com.obnelia.study.tools.UiUtils;

import java.util.Date;
import java.util.List;

/**
 * @类描述 快速进入课堂Fragment
 */
public class QuickClassroomFragment
        extends BaseFragment<FragmentQuickClassroomBinding, QuickClassroomModel> {

    /**
     * Rebuilt whenever dateViewModel is replaced, so the popup always works on the current date
     * model.
     */
    private SelectTimePop selectTimePop;
    /**
     * Set to 40dp converted to pixels each time the scroll state changes.
     */
    private int mSuspensionHeight = 0;
    /**
     * Index in dateList of the group the floating header shows.
     */
    private int mCurrentFirstVisibleIndex = 0;


    @Override
    protected QuickClassroomModel setViewModel(ViewModelProvider viewModelProvider) {
        // The activity-scoped model is handed to this fragment's model through acModel.
        CourseDetailSpocActivityModel acModel = getACModel(CourseDetailSpocActivityModel.class);
        QuickClassroomModel model = viewModelProvider.get(QuickClassroomModel.class);
        model.acModel = acModel;
        return model;
    }

    @Override
    protected FragmentQuickClassroomBinding setViewBinding() {
        return FragmentQuickClassroomBinding.inflate(getLayoutInflater());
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
        mBinding.search.setOnClickListener(view -> mViewModel.search());
        mBinding.tvDropDown.setOnClickListener(view -> mBinding.clSearchCriteria.setVisibility(
                mBinding.clSearchCriteria.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        mBinding.tvSelectType.setOnClickListener(view -> {
            // The type list offered depends on the current tab.
            List<TypeBean> list = mViewModel.curType == QuickClassroomModel.Type.ACTIVITY ? mViewModel.activityTypes : mViewModel.coursewareTypes;
            UiUtils.showShape(view, getLayoutInflater(), list, bean -> {
                mBinding.tvSelectType.setText(bean.name);
                mViewModel.changeType(bean.id);
            });
        });
        // The time popup opens below the search-criteria panel.
        mBinding.tvSelectTime.setOnClickListener(view -> UiUtils.showAsDownPopup(mBinding.clSearchCriteria, selectTimePop));
    }

    //活动类型
    private void initSelectActivityType() {
    }

    private void initSelectTimePop() {
        // The callback stores the chosen range as "yyyy-MM-dd" strings and does not query on its
        // own; the search button runs the query with them. It returns early if the popup reference
        // has not been assigned yet.
        this.selectTimePop = SelectTimePop.init(mActivity, "", mViewModel.dateViewModel, value -> {
            if (selectTimePop == null) {
                return;
            }
            DateViewModel timeViewModel = selectTimePop.getSelectTime();
            Date startDate = timeViewModel.startBean;
            Date endDate = timeViewModel.endBean;
            mViewModel.startDate = DateUtils.parseDateToStr(startDate, "yyyy-MM-dd");
            mViewModel.endDate = DateUtils.parseDateToStr(endDate, "yyyy-MM-dd");
        });
    }

    private void initList() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
        mBinding.rvListLearningRecord.setLayoutManager(mLayoutManager);
        QuickClassroomDateAdapter learningRecordsAdapter = new QuickClassroomDateAdapter(mViewModel);
        mBinding.rvListLearningRecord.setAdapter(learningRecordsAdapter);
        mBinding.rvListLearningRecord.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                mSuspensionHeight = DisplayUtils.dip2px(mActivity, 40f);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // NO_POSITION means no item is visible, for example an empty list; the header is left
                // as is.
                if (mLayoutManager.findFirstVisibleItemPosition() == RecyclerView.NO_POSITION) {
                    return;
                }

                // The header is rebound only when the first visible group changes, not on every
                // scrolled pixel.
                if (mCurrentFirstVisibleIndex != mLayoutManager.findFirstVisibleItemPosition()) {
                    mCurrentFirstVisibleIndex = mLayoutManager.findFirstVisibleItemPosition();
                    //初始化布局内容
                    initDataAndListener(learningRecordsAdapter);
                }
            }
        });
        mViewModel.dateList.observe(this, dateBeans -> {
            // A null or empty list shows the no-data image and hides the header; otherwise the
            // header is rebound, because the group at the stored index may have changed.
            mBinding.ivNoData.setVisibility(dateBeans == null || dateBeans.isEmpty() ? View.VISIBLE : View.GONE);
            if (dateBeans != null && dateBeans.size() > 0) {
                mBinding.llFloatingAction.setVisibility(View.VISIBLE);
                initDataAndListener(learningRecordsAdapter);
            } else {
                mBinding.llFloatingAction.setVisibility(View.GONE);
            }

        });
    }

    private void initDataAndListener(QuickClassroomDateAdapter adapter) {
        // An index left over from a longer list falls back to the first item.
        if (mCurrentFirstVisibleIndex >= mViewModel.dateList.value().size()) {
            mCurrentFirstVisibleIndex = 0;
        }
        // The header shows the date string and the name separated by two spaces; the arrow and the
        // "收起"/"展开" label follow isExpand.
        QuickClassroomDateBean itemData = mViewModel.dateList.value().get(mCurrentFirstVisibleIndex);
        mBinding.tvName.setText(String.format("%s  %s", itemData.getDateStr(), itemData.getName()));
        int arrowDrawableId = itemData.isExpand ? R.mipmap.arrow_up_blue : R.mipmap.arrow_down_blue;
        mBinding.ivStatusIcon.setImageDrawable(mActivity.getDrawableNew(arrowDrawableId));
        mBinding.tvExpand.setText(itemData.isExpand ? "收起" : "展开");
        // The listener captures the item and the index at bind time, which is why it is replaced
        // on every rebind.
        mBinding.llFloatingAction.setOnClickListener(view -> adapter.showClickInnerItem(mBinding.load, mBinding.tvExpand, mCurrentFirstVisibleIndex, itemData));
    }

    @Override
    public void onStop() {
        super.onStop();
        // The activity's dialog is dismissed whenever this fragment stops.
        mActivity.mDialog.dismiss();
    }

    private void initRefresh() {
        mBinding.refresh.setOnRefreshListener(refreshLayout -> {
            // The header is hidden during a refresh until new data is observed.
            mBinding.llFloatingAction.setVisibility(View.GONE);
            refresh();
        });
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());
    }

    private void initTab() {
        mBinding.tvActivity.setOnClickListener(view -> {
            // Tab switches are refused while the list is computing its layout.
            if (mBinding.rvListLearningRecord.isComputingLayout()) {
                ToastUtils.show("正在加载请稍候");
                return;
            }
            // Tapping the activity tab again does nothing; the courseware tab has no such check,
            // so it reloads on every tap.
            if (mViewModel.curType == QuickClassroomModel.Type.ACTIVITY) {
                return;
            }
            // A visible load view means a request is still running.
            if (load.getVisibility() == View.VISIBLE) {
                ToastUtils.show("正在加载请稍候");
                return;
            }
            mBinding.llFloatingAction.setVisibility(View.GONE);
            mBinding.tvCourseware.setBackground(null);
            mBinding.tvCourseware.setTextColor(Color.parseColor("#333333"));
            view.setBackground(getDrawable(R.drawable.fillet_4dp_app_main));
            mBinding.tvActivity.setTextColor(mActivity.getColor(R.color.white));
            mViewModel.curType = QuickClassroomModel.Type.ACTIVITY;
            // A new DateViewModel clears the chosen range, and the popup is rebuilt around it;
            // switching to courseware keeps the existing date model.
            mViewModel.dateViewModel = new DateViewModel();
            initSelectTimePop();
            setComputingLayout();
            mBinding.tvSelectType.setText("按活动类型查询");
        });

        mBinding.tvCourseware.setOnClickListener(view -> {
            if (mBinding.rvListLearningRecord.isComputingLayout()) {
                ToastUtils.show("正在加载请稍候");
                return;
            }
            mBinding.llFloatingAction.setVisibility(View.GONE);
            mBinding.tvActivity.setBackground(null);
            mBinding.tvActivity.setTextColor(Color.parseColor("#333333"));
            view.setBackground(getDrawable(R.drawable.fillet_4dp_app_main));
            mBinding.tvCourseware.setTextColor(mActivity.getColor(R.color.white));
            mViewModel.curType = QuickClassroomModel.Type.COURSEWARE;
            setComputingLayout();
            mBinding.tvSelectType.setText("按课件类型查询");
        });
    }

    //列表布局计算完成后再刷新数据
    private void setComputingLayout() {
        // Retries every 100 ms until the list is no longer computing its layout, then reloads
        // through the view model.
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

    private void refresh() {
        // Resets the type label to match the current tab, for example "按活动类型查询" on the activity
        // tab.
        mBinding.tvSelectType.setText(String.format("按%s类型查询", mViewModel.curType == QuickClassroomModel.Type.ACTIVITY ? "活动" : "课件"));
        setComputingLayout();
        mViewModel.dateViewModel = new DateViewModel();
        initSelectTimePop();
    }

    @Override
    protected void setUpData() {
        mBinding.setLifecycleOwner(this);
        mBinding.setModel(mViewModel);
        // Loads the first page and fetches both type lists used by the type picker.
        mViewModel.refresh();
        mViewModel.initActivityType();
        mViewModel.initCoursewareType();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back to the fragment resets the header to the first group and reloads with the
        // type label and date range cleared.
        mCurrentFirstVisibleIndex = 0;
        refresh();
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        // Skeleton loading placeholder shown over viewLoad.
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }
}
