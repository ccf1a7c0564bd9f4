/*
 * Shows the teacher's list of quick-classroom dates for the activity's course, with the same type
 * filter, date-range popup, refresh and paging flow as the student list. It adds a floating button
 * that reveals an "add" card, a batch-export menu and a link to the classroom list. Tapping the
 * card asks the server for the current classroom type and uses the "data" value to pick the screen
 * to open. A main-thread Handler runs a repeating 3-second timer that slides the card away and
 * brings back the floating button. The timer is restarted on each global layout of the card and is
 * stopped in onDestroy.
 */
package com.obnelia.study.fragment;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.obnelia.study.R;
import com.obnelia.study.activity.ClassRoomListQuickActivity;
import com.obnelia.study.activity.InClassQuickActivity;
import com.obnelia.study.activity.QuickCourseCommonClassRoomDetailActivityT;
import com.obnelia.study.adapter.NewQuickClassroomDateAdapterT;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.databinding.FragmentInnerQuickClassroomTBinding;
import com.obnelia.study.dialog.PublishAnEventDialog;
import com.obnelia.study.dialog.SelectTimePop;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.interfaces.ShapeSelectListener;
import com.obnelia.study.model.CourseDetailSpocActivityModel;
import com.obnelia.study.model.DateViewModel;
import com.obnelia.study.model.NewQuickClassroomModelT;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.DateUtils;
import com.obnelia.study.tools.UiUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class QuickResourcesInnerActivitiesFragmentT
        extends BaseFragment<FragmentInnerQuickClassroomTBinding, NewQuickClassroomModelT> {

    private int mSuspensionHeight = 0;
    private int mCurrentFirstVisibleIndex = 0;

    @Override
    protected NewQuickClassroomModelT setViewModel(ViewModelProvider viewModelProvider) {
        // The activity-scoped course model is attached before the view model is returned. The add
        // card, the classroom link and the export all read courseBean through it.
        CourseDetailSpocActivityModel classViewModel = getACModel(CourseDetailSpocActivityModel.class);
        NewQuickClassroomModelT myViewModel = viewModelProvider.get(NewQuickClassroomModelT.class);

        myViewModel.acModel = classViewModel;

        return myViewModel;
    }


    @Override
    protected FragmentInnerQuickClassroomTBinding setViewBinding() {
        return FragmentInnerQuickClassroomTBinding.inflate(getLayoutInflater());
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
            // The placeholder "按选择模式" stands for no choice yet and is passed to the popup as "全部".
            String currentActivityType = mBinding.tvSelectActivityType.getText()
                    .toString()
                    .equals("按选择模式") ? "全部" : mBinding.tvSelectActivityType.getText().toString();


            UiUtils.showShape(v, getLayoutInflater(), mViewModel.activityTypes, currentActivityType, new ShapeSelectListener() {
                @Override
                public void select(TypeBean typeBean) {
                    mBinding.tvSelectActivityType.setText(typeBean.getName());
                    // Paging restarts at page 1 whenever the activity type filter changes.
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


        // Wires the floating button's reveal of the add card and the auto-hide timer.
        setAnimation();


        mBinding.cvAdd.setOnClickListener(v -> {
            // The response is parsed as JSON and its "data" string picks the route. Null or empty
            // opens PublishAnEventDialog so the teacher can choose. "0" opens InClassQuickActivity
            // with data3=add. "1" opens the classroom detail screen with actionType=1. Any other
            // value opens nothing.
            mViewModel.requestGetCurrentClassroomType(new CustomCallBack() {
                @Override
                public void success(Object data) {
                    JSONObject json = JSONObject.parseObject(data.toString());

                    String data1 = json.getString("data");

                    if (TextUtils.isEmpty(data1)){
                        PublishAnEventDialog.show(mActivity, mViewModel, new CustomCallBack() {
                            @Override
                            public void success(Object data2) {
                                // The dialog result "1" opens the classroom detail screen in add
                                // mode and returns; any other result falls through to
                                // InClassQuickActivity in add mode.
                                if ("1".equals(data2)) {
                                    // Each route builds a ClassRoomBean from the activity's
                                    // courseBean: its course id, its course-info id, and its own
                                    // id as the class id.
                                    ClassRoomBean classRoomBean = new ClassRoomBean();
                                    classRoomBean.setCourseId(mViewModel.acModel.courseBean.value().getCourseId());
                                    classRoomBean.setCourseInfoId(mViewModel.acModel.courseBean.value().getCourseInfoId());
                                    classRoomBean.setClassId(mViewModel.acModel.courseBean.value().getId());
                                    mActivity.startActivity(QuickCourseCommonClassRoomDetailActivityT.class, new BundleTool(classRoomBean)
                                            .put("data3", "add")
                                            .build());
                                    return;
                                }

                                ClassRoomBean classRoomBean = new ClassRoomBean();
                                classRoomBean.setCourseId(mViewModel.acModel.courseBean.value().getCourseId());
                                classRoomBean.setCourseInfoId(mViewModel.acModel.courseBean.value().getCourseInfoId());
                                classRoomBean.setClassId(mViewModel.acModel.courseBean.value().getId());
                                mActivity.startActivity(InClassQuickActivity.class, new BundleTool(classRoomBean)
                                        .put("data3", "add")
                                        .build());

                            }
                        });
                    }else if (Objects.equals(data1, "0")){
                        ClassRoomBean classRoomBean = new ClassRoomBean();
                        classRoomBean.setCourseId(mViewModel.acModel.courseBean.value().getCourseId());
                        classRoomBean.setCourseInfoId(mViewModel.acModel.courseBean.value().getCourseInfoId());
                        classRoomBean.setClassId(mViewModel.acModel.courseBean.value().getId());
                        mActivity.startActivity(InClassQuickActivity.class, new BundleTool(classRoomBean)
                                .put("data3", "add")
                                .build());
                    }else if (Objects.equals(data1, "1")){
                        // Unlike the other routes, this one passes actionType=1 rather than
                        // data3=add.
                        ClassRoomBean classRoomBean = new ClassRoomBean();
                        classRoomBean.setCourseId(mViewModel.acModel.courseBean.value().getCourseId());
                        classRoomBean.setCourseInfoId(mViewModel.acModel.courseBean.value().getCourseInfoId());
                        classRoomBean.setClassId(mViewModel.acModel.courseBean.value().getId());
                        mActivity.startActivity(QuickCourseCommonClassRoomDetailActivityT.class, new BundleTool(classRoomBean)
                                .put("actionType", "1")
                                .build());
                    }
                }
            });

        });

        mBinding.tvExportDataInBatches.setOnClickListener(v -> {

            // The three export choices have ids "1" to "3": student attendance Excel, classroom
            // teaching Excel and classroom teaching Word. The picked id is sent to
            // requestExportData along with this fragment.
            List<TypeBean> types = new ArrayList<>();
            types.add(new TypeBean("1", "导出学生考勤Excel"));
            types.add(new TypeBean("2", "导出课堂教学Excel"));
            types.add(new TypeBean("3", "导出课堂教学Word"));
            UiUtils.showSharpTop(v, getLayoutInflater(), types, typeBean -> {
                mViewModel.requestExportData(typeBean.id, QuickResourcesInnerActivitiesFragmentT.this);

            });
        });


        mBinding.tvClassRooms.setOnClickListener(v -> {

            // Opens the classroom list with the activity's course bean packed into the bundle.
            startActivity(ClassRoomListQuickActivity.class, new BundleTool(mViewModel.acModel.courseBean.value()).build());
        });


    }


    private SelectTimePop selectTimePop;

    private void initSelectTimePop() {
        // The chosen range is written into startDate and endDate as yyyy-MM-dd strings before
        // search().
        selectTimePop = SelectTimePop.init(mActivity, "", mViewModel.dateViewModel, selectStrTime -> {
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

        // The adapter receives the view model together with the value 1 and takes its rows from
        // the view model.
        NewQuickClassroomDateAdapterT mAdapter = new NewQuickClassroomDateAdapterT(mViewModel, 1);

        mBinding.rvListLearningRecord.setAdapter(mAdapter);

        // Shows ivNoData only when the observed list is empty.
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
        // Hides the floating action area, resets the date range and popup, then reloads through
        // refresh().
        mBinding.refresh.setOnRefreshListener(refreshLayout -> {
            mBinding.llFloatingAction.setVisibility(View.GONE);
            mViewModel.dateViewModel = new DateViewModel();
            initSelectTimePop();
            refresh();
        });

        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> {
            // Loading the next page is left entirely to the view model.
            mViewModel.loadMore();
        });
    }


    private void setComputingLayout() {
        // While the RecyclerView is in a layout pass, the reload is retried every 100 ms, because
        // RecyclerView does not allow its data to change during layout.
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
        // The header reads "按活动类型查询" after each refresh.
        mBinding.tvSelectType.setText(String.format("按%s类型查询", "活动"));
        setComputingLayout();
        // Replaces the date range and rebuilds the popup, so its next opening starts empty.
        mViewModel.dateViewModel = new DateViewModel();
        initSelectTimePop();

    }

    @Override
    protected void setUpData() {
        mBinding.setLifecycleOwner(this);
        mBinding.setModel(mViewModel);


        // The first load uses COURSEWARE, then the two type lists for the filter popups are
        // requested.
        mViewModel.curType = NewQuickClassroomModelT.Type.COURSEWARE;
        mViewModel.refresh();


        mViewModel.initActivityType();
        mViewModel.initCoursewareType();

    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads the list each time the fragment resumes.
        mCurrentFirstVisibleIndex = 0;
        refresh();
    }


    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }


    /**
     * Holds true while the slide-in animation runs, so the timer does not start hiding the card in
     * the middle of showing it.
     */
    private boolean isPopShow = false;

    private void setAnimation() {

        // If the card is already visible, the tap is ignored. Otherwise the card becomes visible
        // and the button is hidden before slide_animation_show plays; the listener then clears
        // isPopShow when the animation ends.
        mBinding.clFloatBtn.setOnClickListener(v -> {

            // 判断卡片是否已经显示，如果已经显示则直接跳过
            if (mBinding.cvAdd.getVisibility() == View.VISIBLE) {
                return; // 卡片已经显示，直接返回
            }

            isPopShow = true;
            // 卡片没有显示，执行显示动画并设置为显示
            mBinding.cvAdd.setVisibility(View.VISIBLE);
            v.setVisibility(View.GONE);
            Animation anim = AnimationUtils.loadAnimation(mActivity, R.anim.slide_animation_show);
            anim.setAnimationListener(new Animation.AnimationListener() {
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
            mBinding.cvAdd.startAnimation(anim);


        });


        // 要在视图树完成布局后执行监听
        mBinding.cvAdd.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // This listener stays registered and fires after every global layout of the card's
            // tree. Each layout, including the one caused by the card appearing, restarts the
            // 3-second countdown.
            @Override
            public void onGlobalLayout() {
                // 在这里调用设置延迟时间的方法
                setDelayedTime();
            }
        });

    }


    /**
     * Removing the pending runnable before posting a new one keeps at most one timer chain on the
     * handler.
     */
    private void setDelayedTime() {
        stopTimer();
        startTimer();
    }

    private Runnable runnable;
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Each tick hides the card only if it is visible and not mid-slide-in. It plays
     * slide_animation and, when that ends, hides the card and shows the floating button. The tick
     * reposts itself whatever happens, so it keeps running every 3000 ms until stopTimer. For
     * example, with the card revealed at t=0 and a layout shortly after, the card slides out about
     * 3 s after that layout.
     */
    private void startTimer() {
        runnable = new Runnable() {
            @Override
            public void run() {
                if (!isPopShow && mBinding.cvAdd.getVisibility() == View.VISIBLE) {
                    Animation anim = AnimationUtils.loadAnimation(mActivity, R.anim.slide_animation);
                    anim.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // 动画结束后隐藏卡片，显示悬浮按钮
                            mBinding.cvAdd.setVisibility(View.GONE);
                            mBinding.clFloatBtn.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    mBinding.cvAdd.startAnimation(anim);
                }
                // 3000ms 后再次执行该任务
                handler.postDelayed(this, 3000);
            }
        };
        // 延迟一定时间后执行任务
        handler.postDelayed(runnable, 3000);
    }


    /**
     * Does nothing before the first startTimer, when runnable is still null. Otherwise it removes
     * the pending post of the runnable, which is the same object the tick reposts.
     */
    private void stopTimer() {
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
    }


    @Override
    public void onDestroy() {
        // Stopping the timer here ends the self-reposting ticks, which would otherwise keep
        // touching mBinding after the fragment is destroyed.
        super.onDestroy();
        // 停止定时任务
        stopTimer();
    }
}
