/*
 * Shows a seven-column date grid above a list of classes and keeps both in step with a shared
 * TeachingCalendarModel. Date taps, month arrows and the fold toggle write the selection into the
 * model (curBean, selectCurBean, isSelect, isFolding, curCalendar) and then call one of its
 * request methods. LiveData observers redraw the grid title, the grid and the class list. The
 * single date adapter is fed by either dates or weekDates, chosen by isFolding. The first load
 * runs on the first onResume.
 */
package com.obnelia.study.fragment;

import android.view.View;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.obnelia.study.R;
import com.obnelia.study.adapter.ClassRoomAdapter;
import com.obnelia.study.adapter.DividerItemDecoration;
import com.obnelia.study.adapter.TeachingDateAdapter;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.bean.TeachingDateNumBean;
import com.obnelia.study.databinding.FragmentTeachingCalendarBinding;
import com.obnelia.study.model.TeachingCalendarModel;
import com.obnelia.study.tools.DateUtils;
import com.obnelia.study.tools.UiUtils;

import java.util.Calendar;
import java.util.Date;

/**
 * mBinding, mViewModel and mActivity are inherited from BaseFragment, which builds them from
 * setViewBinding and setViewModel before setUpView runs.
 */
public class TeachingCalendarFragment extends BaseFragment<FragmentTeachingCalendarBinding, TeachingCalendarModel> {

    /**
     * Lets onResume trigger the initial requests once, so coming back to the fragment later does
     * not reload.
     */
    private boolean ifFirst = true;
    private TeachingDateAdapter teachingDateAdapter;

    @Override
    protected TeachingCalendarModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(TeachingCalendarModel.class);
    }

    @Override
    protected FragmentTeachingCalendarBinding setViewBinding() {
        return FragmentTeachingCalendarBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    private int measuredHeight;

    @Override
    protected void setUpView() {
        // The date grid and class list are wired first, so their observers exist before any click
        // handler can start a request.
        initDateRv();
        initClassRv();
        initFolding();
        initToggleMonth();
        mBinding.cvAdd.setVisibility(View.GONE);
    }


    /**
     * 初始化班级列表
     */
    private void initClassRv() {
        //班级数据适配器
        mBinding.rvClassList.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter starts from whatever the model currently holds, and the observer below
        // replaces that list on every emission.
        ClassRoomAdapter adapter = new ClassRoomAdapter(mViewModel.classRoomBeans.getValue());
        mBinding.rvClassList.setAdapter(adapter);
        // Each emission first calls updateDateData, then swaps the empty-state image and the list:
        // a size of 0 shows ivNoData and hides rvClassList, and any other size does the reverse.
        mViewModel.classRoomBeans.observe(this, (ricksonLessonBeans) -> {
            mViewModel.updateDateData();
            mBinding.ivNoData.setVisibility(ricksonLessonBeans.size() == 0 ? View.VISIBLE : View.GONE);
            mBinding.rvClassList.setVisibility(ricksonLessonBeans.size() == 0 ? View.GONE : View.VISIBLE);
            adapter.setList(ricksonLessonBeans);
        });
    }

    /**
     * 点击左右箭头切换月份  列表切换
     */
    private void initToggleMonth() {
        mBinding.ivLast.setOnClickListener((view) -> {
            mViewModel.isSelect = false;
            Calendar curCalendar = mViewModel.curCalendar;
            // With a selected date, the month moves relative to that date, otherwise from
            // curCalendar as it is. Calendar.add clamps the day, so moving back from 31 March
            // lands on the last day of February.
            if (mViewModel.selectCurBean != null) {
                curCalendar.setTime(mViewModel.selectCurBean.getCurrentTime());
                curCalendar.add(Calendar.MONTH, -1);
            } else {
                curCalendar.add(Calendar.MONTH, -1);
                curCalendar.add(Calendar.DATE, 0);
            }
            // A fresh selected bean becomes both curBean and selectCurBean. Its month flag is the
            // inverse of isFolding, and isSelect is false to mark arrow navigation rather than a
            // tap.
            TeachingDateNumBean teachingDateNumBean = new TeachingDateNumBean();
            teachingDateNumBean.setCurrentTime(curCalendar.getTime());
            teachingDateNumBean.setMonth(!mViewModel.isFolding);
            teachingDateNumBean.setSelect(true);
            mViewModel.curBean = teachingDateNumBean;
            mViewModel.curBean.setSelect(true);
            mViewModel.selectCurBean = teachingDateNumBean;
            //更换日期
            mViewModel.requestClassNumByDate();
        });
        // Same steps as ivLast, moving one month forward instead of back.
        mBinding.ivNext.setOnClickListener((view) -> {
            mViewModel.isSelect = false;
            Calendar curCalendar = mViewModel.curCalendar;
            if (mViewModel.selectCurBean != null) {
                curCalendar.setTime(mViewModel.selectCurBean.getCurrentTime());
                curCalendar.add(Calendar.MONTH, 1);
            } else {
                curCalendar.add(Calendar.MONTH, 1);
                curCalendar.add(Calendar.DATE, 0);
            }
            TeachingDateNumBean teachingDateNumBean = new TeachingDateNumBean();
            teachingDateNumBean.setCurrentTime(curCalendar.getTime());
            teachingDateNumBean.setMonth(!mViewModel.isFolding);
            teachingDateNumBean.setSelect(true);
            mViewModel.curBean = teachingDateNumBean;
            mViewModel.curBean.setSelect(true);
            mViewModel.selectCurBean = teachingDateNumBean;
            //更换日期
            mViewModel.requestClassNumByDate();
        });
    }

    /**
     * 初始化日期控件
     */
    private void initDateRv() {
        // Seven columns, so each grid row holds seven date cells.
        mBinding.rvDate.setLayoutManager(new GridLayoutManager(mActivity, 7));
        teachingDateAdapter = new TeachingDateAdapter(mViewModel.dates.getValue(), mViewModel);
        // The old curBean is unmarked before the tapped bean is marked, so the previous highlight
        // is cleared. Classes are then requested for the tapped bean's time.
        teachingDateAdapter.setOnItemClickHasBeanListener((view, position, bean) -> {
            mViewModel.resetDateData();
            mViewModel.isSelect = true;
            if (mViewModel.curBean != null) {
                mViewModel.curBean.setSelect(false);
            }
            mViewModel.selectCurBean = (TeachingDateNumBean) bean;
            mViewModel.curBean = (TeachingDateNumBean) bean;
            mViewModel.curBean.setSelect(true);
            //更换日期
            mViewModel.requestClassByDate(mViewModel.curBean.getCurrentTime());
        });
        mBinding.rvDate.setAdapter(teachingDateAdapter);
        mBinding.rvDate.addItemDecoration(new DividerItemDecoration(mActivity));
        // dates and weekDates share one adapter. Each observer refreshes the yyyy-MM title from
        // curCalendar but applies its list only when isFolding matches its mode.
        mViewModel.dates.observe(this, (teachingDateNumBeans) -> {
            mBinding.tvTitle.setText(DateUtils.parseDateToStr(mViewModel.curCalendar.getTime(), "yyyy-MM"));
            if (!mViewModel.isFolding) {
                teachingDateAdapter.setList(teachingDateNumBeans);
            }
        });
        //折叠时的周列表
        mViewModel.weekDates.observe(this, (teachingDateNumBeans) -> {
            mBinding.tvTitle.setText(DateUtils.parseDateToStr(mViewModel.curCalendar.getTime(), "yyyy-MM"));
            if (mViewModel.isFolding) {
                teachingDateAdapter.setList(teachingDateNumBeans);
            }
        });
    }

    /**
     * 点击日历折叠控件
     */
    private void initFolding() {
        // Flipping isFolding swaps the arrow icon and re-requests, so the observer for the new
        // mode supplies the grid contents.
        mBinding.ivFolding.setOnClickListener((view) -> {
            mViewModel.isFolding = !mViewModel.isFolding;
            mBinding.ivFolding.setImageDrawable(ContextCompat.getDrawable(mActivity, mViewModel.isFolding ? R.mipmap.arrow_down_gray_class : R.mipmap.arrow_up_gray));
            mViewModel.requestClassNumByDate();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads today's classes plus the date data, only on the first resume.
        if (ifFirst) {
            ifFirst = false;
            mViewModel.requestClassByDate(new Date());
            mViewModel.requestClassNumByDate();
        }
    }

    @Override
    protected void setUpData() {
        // Requires a CourseBean stored under "data" in the arguments; without arguments,
        // getArguments() returns null and this line throws.
        mViewModel.courseBean = (CourseBean) this.getArguments().getSerializable("data");
        registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    // Only result code 1010 reloads, again for today's date.
                    if (result.getResultCode() == 1010) {
                        mViewModel.requestClassByDate(new Date());
                        mViewModel.requestClassNumByDate();
                    }
                }
        );
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        // The skeleton placeholder is drawn over the viewLoad view.
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }
}
