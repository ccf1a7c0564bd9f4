/*
 * Shows a teacher's teaching calendar: a seven-column date grid fed by the view model's month or
 * week lists, and the class list for the chosen date below it. Date taps, the previous and next
 * month arrows and the fold toggle all write selection state into the shared view model (curBean,
 * selectCurBean, curCalendar, isFolding, isSelect). Each of them then asks the view model for the
 * date markers and the classes of a date, and LiveData observers push the results into the
 * adapters. A floating button reveals an add card that opens the class editor through an
 * activity-result launcher, and a repeating three-second main-looper timer slides the card away
 * again.
 */
package com.obnelia.study.fragment;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.obnelia.study.R;
import com.obnelia.study.activity.AddNewClassRoomTActivity;
import com.obnelia.study.adapter.ClassRoomAdapterT;
import com.obnelia.study.adapter.DividerItemDecoration;
import com.obnelia.study.adapter.TeachingDateAdapter;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.bean.SpocClassBeanT;
import com.obnelia.study.bean.TeachingDateNumBean;
import com.obnelia.study.databinding.FragmentTeachingCalendarBinding;
import com.obnelia.study.model.TeachingCalendarModelT;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.DateUtils;
import com.obnelia.study.tools.UiUtils;

import java.util.Calendar;
import java.util.Date;

/**
 * @Description : 教学日历 (教师)
 */
public class TeachingCalendarFragmentT extends BaseFragment<FragmentTeachingCalendarBinding, TeachingCalendarModelT> {

    /**
     * Kept as a field so the month and week observers can swap the list shown in the same adapter.
     */
    private TeachingDateAdapter teachingDateAdapter;

    /**
     * True until the first onResume, so the date-marker request made there runs once per fragment
     * instance.
     */
    private boolean ifFirst = true;
    private ActivityResultLauncher<Intent> intentActivityResultLauncher;

    /**
     * True while the add card's slide-in animation runs; the hide timer reads it so it does not
     * start a slide-out over an unfinished slide-in.
     */
    private boolean isPopShow = false;

    @Override
    protected TeachingCalendarModelT setViewModel(ViewModelProvider provider) {
        return provider.get(TeachingCalendarModelT.class);
    }

    @Override
    protected FragmentTeachingCalendarBinding setViewBinding() {
        return FragmentTeachingCalendarBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    protected void setUpView() {

        initDateRv();

        initClassRv();

        initFolding();

        initToggleMonth();

        setAnimation();

        // Both branches open the class editor with eventType 1010 through the launcher registered
        // in setUpData; the class bean from the fragment arguments (data2) is attached only when
        // it is non-null.
        mBinding.cvAdd.setOnClickListener(v -> {
            if (mViewModel.spocClassBean == null) {
                Intent intent = new Intent(mActivity, AddNewClassRoomTActivity.class);//新增（修改）班级
                intent.putExtras(new BundleTool("eventType", 1010).build());
                intentActivityResultLauncher.launch(intent);
            } else {
                Intent intent = new Intent(mActivity, AddNewClassRoomTActivity.class);//新增（修改）班级
                intent.putExtras(new BundleTool("eventType", 1010)
                        .put("data2", mViewModel.spocClassBean)
                        .build());
                intentActivityResultLauncher.launch(intent);
            }

        });
    }

    /**
     * 初始化课程rv
     */
    private void initClassRv() {
        mBinding.rvClassList.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter starts with whatever the LiveData holds now, possibly null; the observer
        // below replaces the list on each emission.
        ClassRoomAdapterT classRoomAdapter = new ClassRoomAdapterT(mViewModel.classRoomBeans.getValue());
        mBinding.rvClassList.setAdapter(classRoomAdapter);

        mViewModel.classRoomBeans.observe(this, classRoomBeans -> {
            // The observer calls size() on the list directly, so emitted lists must be non-null;
            // an empty list shows the no-data image and hides the list, a non-empty one does the
            // reverse.
            mBinding.ivNoData.setVisibility(classRoomBeans.size() == 0 ? View.VISIBLE : View.GONE);
            mBinding.rvClassList.setVisibility(classRoomBeans.size() == 0 ? View.GONE : View.VISIBLE);

            classRoomAdapter.setList(classRoomBeans);
        });
    }

    /**
     * 月份切换
     */
    private void initToggleMonth() {
        //上一个月
        mBinding.ivLast.setOnClickListener(v -> {
            // Paging clears isSelect, which a date tap sets to true; when a date is selected the
            // calendar first jumps to it, so the new month keeps that day, e.g. day 15 becomes day
            // 15 of the previous month, and Calendar clamps day 31 to the last day of a shorter
            // month.
            mViewModel.isSelect = false;
            // This is the view model's own Calendar instance, so the steps below move the shared
            // calendar that the title observers format.
            Calendar curCalendar = mViewModel.curCalendar;
            if (mViewModel.selectCurBean != null) {
                curCalendar.setTime(mViewModel.selectCurBean.getCurrentTime());
                curCalendar.add(Calendar.MONTH, -1);
            } else {
                // Without a selection the shared calendar steps a month from wherever it stands;
                // adding zero days leaves it unchanged.
                curCalendar.add(Calendar.MONTH, -1);
                curCalendar.add(Calendar.DATE, 0);
            }
            // A fresh bean for the new date becomes both the current and the selected bean; its
            // month flag is the inverse of isFolding, matching the grid mode (month grid when
            // unfolded).
            TeachingDateNumBean bean = new TeachingDateNumBean();
            bean.setCurrentTime(curCalendar.getTime());
            bean.setMonth(!mViewModel.isFolding);
            bean.setSelect(true);
            mViewModel.curBean = bean;
            mViewModel.curBean.setSelect(true);
            mViewModel.selectCurBean = bean;
            // Markers are requested first, then getDate loads classes; from these handlers
            // selectCurBean has just been set, so getDate uses the new bean's date.
            mViewModel.requestClassNumByDate();
            getDate(curCalendar);
        });

        //下一个月
        mBinding.ivNext.setOnClickListener(v -> {
            // Same steps as the previous-month handler, with a one-month step forward.
            mViewModel.isSelect = false;
            Calendar curCalendar = mViewModel.curCalendar;
            if (mViewModel.selectCurBean != null) {
                curCalendar.setTime(mViewModel.selectCurBean.getCurrentTime());
                curCalendar.add(Calendar.MONTH, 1);
            } else {
                curCalendar.add(Calendar.MONTH, 1);
                curCalendar.add(Calendar.DATE, 0);
            }
            TeachingDateNumBean bean = new TeachingDateNumBean();
            bean.setCurrentTime(curCalendar.getTime());
            bean.setMonth(!mViewModel.isFolding);
            bean.setSelect(true);
            mViewModel.curBean = bean;
            mViewModel.curBean.setSelect(true);
            mViewModel.selectCurBean = bean;
            mViewModel.requestClassNumByDate();
            getDate(curCalendar);
        });
    }

    /**
     * Loads the class list for the selected bean's date when one exists, otherwise for the given
     * calendar's time.
     */
    private void getDate(Calendar calendar) {
        if (mViewModel.selectCurBean != null) {
            TeachingDateNumBean bean = mViewModel.selectCurBean;
            Date currentTime = bean.getCurrentTime();
            Calendar calendarA = Calendar.getInstance();
            calendarA.setTime(currentTime);
            int monthB = calendarA.get(Calendar.MONTH);

            Calendar calendarB = Calendar.getInstance();
            calendarB.setTime(calendar.getTime());
            int monthC = calendarB.get(Calendar.MONTH);
            mViewModel.requestClassByDate(mViewModel.selectCurBean.getCurrentTime());
        } else {
            mViewModel.requestClassByDate(calendar.getTime());
        }
    }

    /**
     * 初始化日期rv
     */
    private void initDateRv() {
        // Seven columns lay out one week per row, for both the month list and the one-week list.
        mBinding.rvDate.setLayoutManager(new GridLayoutManager(mActivity, 7));
        teachingDateAdapter = new TeachingDateAdapter(mViewModel.dates.getValue(), mViewModel);
        // A tap resets the view model's date data, clears the old current bean's highlight, then
        // makes the tapped item both current and selected before requesting markers and that
        // date's classes.
        teachingDateAdapter.setOnItemClickHasBeanListener((view, position, item) -> {
            mViewModel.resetDateData();
            mViewModel.isSelect = true;
            if (mViewModel.curBean != null) mViewModel.curBean.setSelect(false);
            TeachingDateNumBean bean = (TeachingDateNumBean) item;
            mViewModel.curBean = bean;
            mViewModel.selectCurBean = bean;
            mViewModel.curBean.setSelect(true);
            mViewModel.requestClassNumByDate();
            // The title here comes from the tapped date, whereas the observers below format
            // curCalendar.
            mBinding.tvTitle.setText(DateUtils.parseDateToStr(mViewModel.curBean.getCurrentTime(), "yyyy-MM"));
            mViewModel.requestClassByDate(mViewModel.curBean.getCurrentTime());
        });
        mBinding.rvDate.setAdapter(teachingDateAdapter);
        mBinding.rvDate.addItemDecoration(new DividerItemDecoration(mActivity));

        // Both lists feed one adapter; each observer applies its list only in its own mode (month
        // when unfolded, week when folded), so an emission for the other mode only refreshes the
        // title.
        mViewModel.dates.observe(this, list -> {
            mBinding.tvTitle.setText(DateUtils.parseDateToStr(mViewModel.curCalendar.getTime(), "yyyy-MM"));
            if (!mViewModel.isFolding) teachingDateAdapter.setList(list);
        });

        mViewModel.weekDates.observe(this, list -> {
            mBinding.tvTitle.setText(DateUtils.parseDateToStr(mViewModel.curCalendar.getTime(), "yyyy-MM"));
            if (mViewModel.isFolding) teachingDateAdapter.setList(list);
        });
    }

    /**
     * 初始化折叠
     */
    private void initFolding() {
        mBinding.ivFolding.setOnClickListener(v -> {
            // Flipping the mode swaps the arrow icon and re-requests date data; the observers then
            // show whichever list matches the new mode.
            mViewModel.isFolding = !mViewModel.isFolding;
            mBinding.ivFolding.setImageDrawable(ContextCompat.getDrawable(mActivity, mViewModel.isFolding ? R.mipmap.arrow_down_gray_class : R.mipmap.arrow_up_gray));
            mViewModel.requestClassNumByDate();
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Markers load on the first resume only, while the class list below reloads on every
        // resume, such as after returning from the class editor.
        if (ifFirst) {
            ifFirst = false;
            mViewModel.requestClassNumByDate();
        }

        Calendar curCalendar = mViewModel.curCalendar;
        // Priority is current bean, then selected bean, then the shared calendar; a current bean's
        // date is used only when its month equals curCalendar's, e.g. a bean in month 3 while
        // curCalendar is in month 4 loads curCalendar's time instead, and only the month field is
        // compared, not the year.
        if (mViewModel.curBean != null && mViewModel.curBean.getCurrentTime() != null) {
            Date currentTime = mViewModel.curBean.getCurrentTime();

            Calendar calendarA = Calendar.getInstance();
            calendarA.setTime(currentTime);
            int monthB = calendarA.get(Calendar.MONTH);

            Calendar calendarB = Calendar.getInstance();
            calendarB.setTime(curCalendar.getTime());
            int monthC = calendarB.get(Calendar.MONTH);

            if (monthB == monthC) {
                mViewModel.requestClassByDate(mViewModel.curBean.getCurrentTime());
            } else {
                mViewModel.requestClassByDate(curCalendar.getTime());
            }
        } else if (mViewModel.selectCurBean != null) {
            // With no usable current bean, the selected bean's date is used as it is.
            TeachingDateNumBean bean = mViewModel.selectCurBean;
            Date currentTime = bean.getCurrentTime();
            Calendar calendarA = Calendar.getInstance();
            calendarA.setTime(currentTime);
            int monthB = calendarA.get(Calendar.MONTH);

            Calendar calendarB = Calendar.getInstance();
            calendarB.setTime(curCalendar.getTime());
            int monthC = calendarB.get(Calendar.MONTH);

            mViewModel.requestClassByDate(mViewModel.selectCurBean.getCurrentTime());
        } else {
            mViewModel.requestClassByDate(curCalendar.getTime());
        }
    }

    @Override
    protected void setUpData() {
        // getArguments() is dereferenced directly, so the fragment must be created with an
        // arguments bundle; a missing data2 leaves spocClassBean null, which the add button
        // handles by opening the editor without a class.
        mViewModel.courseBean = (CourseBean) getArguments().getSerializable("data");
        mViewModel.spocClassBean = (SpocClassBeanT) getArguments().getSerializable("data2");

        //刷新课程
        intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // registerForActivityResult must be called before the fragment is started, hence setup
            // here; only result code 1010 triggers a reload and any other code is ignored.
            if (result.getResultCode() == 1010) {
                // The reload uses the current system date, not the selected date.
                mViewModel.requestClassByDate(new Date());//刷新课程
                mViewModel.requestClassNumByDate();//刷新小圆点
            }
        });
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        ViewSkeletonScreen screen = UiUtils.setViewLoading(mBinding.viewLoad);
        return screen;
    }

    //悬浮按钮点击
    private void setAnimation() {
        //悬浮按钮点击
        mBinding.clFloatBtn.setOnClickListener(view -> {
                    // A tap while the card is already visible does nothing.
                    if (mBinding.cvAdd.getVisibility() == View.VISIBLE) {
                        return;
                    }
                    // Set before the slide-in starts and cleared in onAnimationEnd, so timer ticks
                    // landing mid-animation skip the slide-out.
                    isPopShow = true;
                    mBinding.cvAdd.setVisibility(View.VISIBLE);
                    view.setVisibility(View.GONE);
                    Animation animation = AnimationUtils.loadAnimation(mActivity, R.anim.slide_animation_show);
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            isPopShow = false;

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    mBinding.cvAdd.startAnimation(animation);// 启动动画
                }
        );

        // Each layout pass of the card restarts the three-second countdown, so the card stays
        // until three seconds pass with no layout change.
        mBinding.cvAdd.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                setDelayedTime();
            }
        });
    }

    /**
     * Posting on the main looper lets the timer task touch views directly.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private Runnable runnable;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    // 设置或者重置倒计时
    private void setDelayedTime() {
        // Removing the old runnable before posting a new one keeps one countdown pending;
        // otherwise every layout pass would add another repeating task.
        stopTimer(); // 停止之前的任务
        startTimer(); // 重新开始计时
    }

    // 启动计时
    private void startTimer() {
        // 定义一个任务
        runnable = new Runnable() {
            @Override
            public void run() {
                // 如果在3秒内没有新的操作，执行这里的代码
                if (!isPopShow) {
                    // When the card is visible and not sliding in, it slides out; only at the
                    // animation's end is it hidden and the floating button shown again.
                    if (mBinding.cvAdd.getVisibility() == View.VISIBLE) {
                        Animation animation = AnimationUtils.loadAnimation(mActivity, R.anim.slide_animation);
                        animation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                mBinding.cvAdd.setVisibility(View.GONE);
                                mBinding.clFloatBtn.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                        mBinding.cvAdd.startAnimation(animation);// 启动动画
                    }
                }
                // The task reposts itself, so it keeps checking every three seconds until
                // stopTimer removes it.
                handler.postDelayed(this, 3000);
            }
        };
        // 设置3秒延时
        handler.postDelayed(runnable, 3000);
    }

    // 停止计时
    private void stopTimer() {
        // Only the most recently created runnable is removed; the null check covers the time
        // before any layout pass has started a timer.
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
    }

    @Override
    public void onDestroyView() {
        // Once attached, the listener sits on the window's observer, which outlives this view.
        mActivity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        // Stopping here keeps the repeating task from touching the binding after the view is gone.
        stopTimer();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing a callback that is not queued has no effect, so repeating the stop here does no
        // harm.
        stopTimer(); // 确保在销毁时停止计时
    }
}
