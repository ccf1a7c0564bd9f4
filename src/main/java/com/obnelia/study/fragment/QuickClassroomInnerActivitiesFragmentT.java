/*
 * Shows a course's quick-classroom activity list and the controls around it: an activity-type
 * filter, a date-range filter, pull-to-refresh and load-more, a batch export menu, and an add
 * button that picks a creation screen from the classroom type the server reports. Filter and
 * paging values are written onto the fragment's view model (type id, page number, start and end
 * dates, date model), and then search or refresh is called on it. The view model also gets the
 * hosting activity's course model, whose current course supplies the ids for every new classroom.
 * A floating button shows the add card, and a repeating three-second main-thread timer slides it
 * away again.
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

public class QuickClassroomInnerActivitiesFragmentT
        extends BaseFragment<FragmentInnerQuickClassroomTBinding, NewQuickClassroomModelT> {

    private int                  mSuspensionHeight      = 0;
    private int                  mCurrentFirstVisibleIndex = 0;
    /**
     * True only while the show animation is running. The hide timer checks it so the card is not
     * slid out before it has finished sliding in.
     */
    private boolean              isPopShow              = false;
    private SelectTimePop        selectTimePop;
    /**
     * Bound to the main looper because the timer runnable changes view visibility and starts
     * animations.
     */
    private Handler              handler                = new Handler(Looper.getMainLooper());
    /**
     * Kept in a field so stopTimer can remove the exact instance that is waiting in the handler
     * queue.
     */
    private Runnable             runnable;

    @Override
    protected NewQuickClassroomModelT setViewModel(ViewModelProvider viewModelProvider) {
        // The activity-scoped course model is shared with the view model so the add flows can read
        // the current course from courseBean.
        CourseDetailSpocActivityModel acModel =
                getACModel(CourseDetailSpocActivityModel.class);
        NewQuickClassroomModelT model = viewModelProvider.get(NewQuickClassroomModelT.class);
        model.acModel = acModel;
        return model;
    }

    @Override
    protected FragmentInnerQuickClassroomTBinding setViewBinding() {
        return FragmentInnerQuickClassroomTBinding
                .inflate(getLayoutInflater());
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

        // 选择活动类型
        mBinding.tvSelectActivityType.setOnClickListener(v -> UiUtils.showShape(
                v, getLayoutInflater(),
                mViewModel.activityTypes,
                mBinding.tvSelectActivityType
                        .getText()
                        .toString()
                        .equals("按选择模式")
                        ? "全部"
                        : mBinding.tvSelectActivityType.getText().toString(),
                new ShapeSelectListener() {
                    @Override
                    public void select(TypeBean bean) {
                        // While the label still shows its placeholder, the popup is told that the
                        // current choice is the "all" entry. After a pick, the label holds that
                        // name, so it is passed back the next time. The page number is reset to 1
                        // so the filtered search starts from the first page.
                        mBinding.tvSelectActivityType.setText(bean.getName());
                        mViewModel.mCurrentPageNum = 1;
                        mViewModel.fastTeachType = bean.getId();
                        mViewModel.search();
                    }
                }));
        // 选择时间
        mBinding.tvDropDown.setOnClickListener(view -> UiUtils.showAsDownPopup(
                mBinding.tvDropDown, selectTimePop));
        // 课堂列表中的新增按钮的动画
        setAnimation();
        // 点击添加，根据当前课堂类型跳转，未设置时弹窗选择
        mBinding.cvAdd.setOnClickListener(v -> mViewModel
                .requestGetCurrentClassroomType(new CustomCallBack() {
                    @Override
                    public void success(Object o) {
                        // The response body is parsed as JSON and its "data" field holds the
                        // classroom type set for this course. An empty value means no type is set
                        // yet, so the user picks one in the dialog.
                        String data = JSONObject.parseObject(o.toString()).getString("data");
                        if (TextUtils.isEmpty(data)) {
                            // 调用选择弹窗，这里有选择活动类型
                            PublishAnEventDialog.show(mActivity, mViewModel, new CustomCallBack() {
                                @Override
                                public void success(Object type) {
                                    // A dialog result of "1" opens the common classroom detail
                                    // screen, and any other result opens the in-class screen. Both
                                    // get the extra data3="add".
                                    if ("1"
                                            .equals(
                                                    type)) {
                                        // Each new classroom bean takes courseId and courseInfoId
                                        // from the current course, and its classId from the course
                                        // bean's own id.
                                        ClassRoomBean bean = new ClassRoomBean();
                                        bean.setCourseId(mViewModel.acModel.courseBean.value()
                                                .getCourseId());
                                        bean.setCourseInfoId(mViewModel.acModel.courseBean
                                                .value()
                                                .getCourseInfoId());
                                        bean.setClassId(mViewModel.acModel.courseBean.value()
                                                .getId());
                                        mActivity.startActivity(
                                                QuickCourseCommonClassRoomDetailActivityT.class,
                                                new BundleTool(bean)
                                                        .put("data3", "add")
                                                        .build());
                                    }
                                    else {
                                        ClassRoomBean bean = new ClassRoomBean();
                                        bean.setCourseId(mViewModel.acModel.courseBean.value()
                                                .getCourseId());
                                        bean.setCourseInfoId(mViewModel.acModel.courseBean
                                                .value()
                                                .getCourseInfoId());
                                        bean.setClassId(mViewModel.acModel.courseBean.value()
                                                .getId());
                                        mActivity.startActivity(
                                                InClassQuickActivity.class,
                                                new BundleTool(bean)
                                                        .put("data3", "add")
                                                        .build());
                                    }
                                }
                            });
                        }
                        else { // 已经有课堂类型了
                            // When a type is already stored, "0" opens the in-class screen and "1"
                            // opens the common detail screen, both without the data3 extra. Any
                            // other value does nothing.
                            if (Objects.equals(data, "0")) {
                                ClassRoomBean bean = new ClassRoomBean();
                                bean.setCourseId(mViewModel.acModel.courseBean.value()
                                        .getCourseId());
                                bean.setCourseInfoId(mViewModel.acModel.courseBean.value()
                                        .getCourseInfoId());
                                bean.setClassId(mViewModel.acModel.courseBean.value()
                                        .getId());
                                mActivity.startActivity(
                                        InClassQuickActivity.class,
                                        new BundleTool(bean)
                                                .build());
                            }
                            else if (Objects.equals(data, "1")) {
                                ClassRoomBean bean = new ClassRoomBean();
                                bean.setCourseId(mViewModel.acModel.courseBean.value()
                                        .getCourseId());
                                bean.setCourseInfoId(mViewModel.acModel.courseBean.value()
                                        .getCourseInfoId());
                                bean.setClassId(mViewModel.acModel.courseBean.value()
                                        .getId());
                                mActivity.startActivity(
                                        QuickCourseCommonClassRoomDetailActivityT.class,
                                        new BundleTool(bean)
                                                .build());
                            }
                        }
                    }
                }));
        // 批量导出数据
        mBinding.tvExportDataInBatches.setOnClickListener(v -> {
            // The three export choices have ids "1" to "3". The chosen id is passed to
            // requestExportData together with this fragment, since inside the lambda `this` is the
            // fragment.
            List<TypeBean> list = new ArrayList<>();
            // 导出学生的考勤记录
            list.add(new TypeBean("1", "导出学生考勤Excel"));
            list.add(new TypeBean("2", "导出课堂教学Excel"));
            list.add(new TypeBean("3", "导出课堂教学Word"));
            UiUtils.showSharpTop(v, getLayoutInflater(), list,
                    bean -> mViewModel.requestExportData(bean.id, this));
        });
        // 跳转课堂列表
        mBinding.tvClassRooms.setOnClickListener(view -> startActivity(ClassRoomListQuickActivity.class,
                new BundleTool(mViewModel.acModel.courseBean.value()).build()));
    }

    /**
     * 描述：初始化时间的选择框
     */
    private void initSelectTimePop() {
        // Rebuilt whenever dateViewModel is replaced, so the popup always edits the current date
        // model. The confirm callback reads the chosen range, formats both ends as yyyy-MM-dd and
        // runs a search.
        selectTimePop = SelectTimePop.init(mActivity, "", mViewModel.dateViewModel, view -> {
            // The callback reads the field rather than a local variable, so it returns quietly if
            // the field has not been assigned.
            if (selectTimePop == null) {
                return;
            }
            DateViewModel selectTime = selectTimePop.getSelectTime();
            Date startBean = selectTime.startBean;
            Date endBean = selectTime.endBean;
            mViewModel.startDate = DateUtils.parseDateToStr(startBean, "yyyy-MM-dd");
            mViewModel.endDate = DateUtils.parseDateToStr(endBean, "yyyy-MM-dd");
            mViewModel.search();
        });
    }

    /**
     * 描述：初始化列表，无数据时显示空视图
     */
    private void initList() {
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        mBinding.rvListLearningRecord.setLayoutManager(manager);
        NewQuickClassroomDateAdapterT adapter =
                new NewQuickClassroomDateAdapterT(mViewModel);
        mBinding.rvListLearningRecord.setAdapter(adapter);

        // The empty-state image follows the list's LiveData. Any non-empty list hides it, and an
        // empty list shows it.
        mViewModel.dateList.observe(this, value -> mBinding.ivNoData.setVisibility(value.isEmpty() ? View.VISIBLE : View.GONE));
    }

    @Override
    public void onStop() {
        super.onStop();
        // Dismisses the hosting activity's loading dialog when the fragment stops, so it is not
        // left showing over another screen.
        mActivity.mDialog.dismiss();
    }

    private void initRefresh() {
        mBinding.refresh.setOnRefreshListener(refreshLayout -> {
            // A pull-to-refresh hides the floating action area, clears the date filter by swapping
            // in a fresh DateViewModel, and rebuilds the time popup on it before reloading.
            mBinding.llFloatingAction.setVisibility(View.GONE);
            mViewModel.dateViewModel = new DateViewModel();
            initSelectTimePop();
            refresh();
        });

        // Paging is delegated to the view model's loadMore.
        mBinding.refresh.setOnLoadMoreListener(layout -> mViewModel.loadMore());
    }

    private void setComputingLayout() {
        // Changing the list's adapter data while RecyclerView is computing a layout makes it
        // throw. So this polls every 100 ms until the layout pass ends and then calls the view
        // model's refresh.
        if (mBinding.rvListLearningRecord.isComputingLayout()) {
            mBinding.rvListLearningRecord.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setComputingLayout();
                }
            }, 100);
        }
        else {
            mViewModel.refresh();
        }
    }

    private void refresh() {
        // Resets the type label to the "query by classroom type" text, built by filling the
        // template's %s.
        mBinding.tvSelectType.setText(String.format("按%s类型查询", "课堂"));
        setComputingLayout();
        // The date filter is also cleared on every refresh, and the popup is rebuilt so it does
        // not keep a stale range.
        mViewModel.dateViewModel = new DateViewModel();
        initSelectTimePop();
    }

    @Override
    protected void setUpData() {
        // A lifecycle owner is needed for the binding to observe LiveData on the model set on the
        // next line.
        mBinding.setLifecycleOwner(this);
        mBinding.setModel(mViewModel);
        // The list type is set to ACTIVITY before the first refresh, so the first load already
        // uses it. Type lists for the filter popups are requested afterwards.
        mViewModel.curType = NewQuickClassroomModelT.Type.ACTIVITY;
        mViewModel.refresh();
        mViewModel.initActivityType();
        mViewModel.initCoursewareType();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list reloads each time the fragment resumes, for example on return from a classroom
        // screen, and the date filter is reset.
        mCurrentFirstVisibleIndex = 0;
        refresh();
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }

    private void setAnimation() {
        // Tapping the floating button swaps it for the add card with a slide-up animation. A tap
        // while the card is already visible is ignored.
        mBinding.clFloatBtn.setOnClickListener(view -> {
            if (mBinding.cvAdd.getVisibility() == View.VISIBLE) {
                return;
            }
            // Raised before the animation starts and cleared in onAnimationEnd, so timer ticks
            // during the animation leave the card alone.
            isPopShow = true;
            mBinding.cvAdd.setVisibility(View.VISIBLE);
            view.setVisibility(View.GONE);
            Animation slideUpIn = AnimationUtils.loadAnimation(mActivity, R.anim.slide_animation_show);
            slideUpIn.setAnimationListener(new Animation.AnimationListener() {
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
            mBinding.cvAdd.startAnimation(slideUpIn);
        });
        // Every global layout pass restarts the countdown, so the card is hidden about three
        // seconds after the last layout change.
        ViewTreeObserver vto = mBinding.cvAdd.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                setDelayedTime();
            }
        });
    }

    private void setDelayedTime() {
        // The old runnable is removed before a new one is posted, so at most one tick chain from
        // this fragment is pending.
        stopTimer();
        startTimer();
    }

    private void startTimer() {
        // 设置定时器，每隔3秒隐藏布局
        runnable = new Runnable() {
            @Override
            public void run() {
                // Each tick hides the card only when it is visible and not animating in. When the
                // slide-down ends, the card is gone and the floating button is shown again.
                if (!isPopShow && mBinding.cvAdd.getVisibility() == View.VISIBLE) {
                    Animation slideDownOut = AnimationUtils.loadAnimation(mActivity,
                            R.anim.slide_animation);
                    slideDownOut.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) { }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            mBinding.cvAdd.setVisibility(View.GONE);
                            mBinding.clFloatBtn.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                    mBinding.cvAdd.startAnimation(slideDownOut);
                }
                // The runnable reposts itself after every tick, whether or not it hid anything, so
                // the loop runs until stopTimer removes it.
                handler.postDelayed(this, 3000);
            }
        };
        // The first tick runs 3000 ms after the timer starts.
        handler.postDelayed(runnable, 3000);
    }

    private void stopTimer() {
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the pending tick stops the runnable from touching binding views after the
        // fragment is destroyed.
        stopTimer();
    }
}
