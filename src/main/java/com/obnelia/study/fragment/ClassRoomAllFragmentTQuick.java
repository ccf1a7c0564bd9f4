/*
 * Shows a course's class list with pull-to-refresh, paging, search and a status drop-down, and
 * decides whether the add-class button appears. setUpData stores the course passed as "data" and
 * requests teacher privileges. The privilege observer then either shows the add button and
 * refreshes, or, for a teacher who is not the host, requests authority info, whose observer sets
 * the button's visibility and refreshes. Tapping the floating button slides the add button in.
 * Each layout pass of the add button restarts a 3-second timer that slides it back out and brings
 * the floating button back, unless the show animation is still running. The timer is cancelled
 * when the view and the fragment are destroyed.
 */
package com.obnelia.study.fragment;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.activity.AddNewGradesTActivity;
import com.obnelia.study.adapter.StudyClassRapidCourseAdapterT;
import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.SpocCourseBeanT;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.databinding.ActivityClassRoomAllTBinding;
import com.obnelia.study.dialog.BaseDialog;
import com.obnelia.study.interfaces.ShapeSelectListener;
import com.obnelia.study.model.ClassAllModelTQuick;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.UiUtils;

import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClassRoomAllFragmentTQuick extends BaseFragment<ActivityClassRoomAllTBinding, ClassAllModelTQuick> {

    private BaseDialog mInputClassCodeDialog;
    private BaseDialog mClassDetailDialog;
    /**
     * True only while the show animation of the add button is running, so the hide timer leaves
     * the button alone until that animation ends.
     */
    private boolean isPopShow = false;
    /**
     * Bound to the main looper, so the timer runnable can touch views directly.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The currently scheduled timer task; stopTimer removes it by this reference, so it must
     * always point at the one last posted.
     */
    private Runnable runnable;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;


    @Override
    protected ClassAllModelTQuick setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(ClassAllModelTQuick.class);
    }

    @Override
    protected ActivityClassRoomAllTBinding setViewBinding() {
        return ActivityClassRoomAllTBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        mBinding.title.setVisibility(View.GONE);
        mBinding.clBottomBar.setVisibility(View.GONE);
        mBinding.rvListCourse.setLayoutManager(new LinearLayoutManager(mActivity));
        StudyClassRapidCourseAdapterT classRapidCourseAdapter = new StudyClassRapidCourseAdapterT(mViewModel);
        mBinding.rvListCourse.setAdapter(classRapidCourseAdapter);
        mBinding.refresh.setOnRefreshListener(refreshLayout -> mViewModel.refresh());
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());
        // The empty-list image is shown exactly when the observed class list has zero items.
        mViewModel.classBeans.observe(this, classRoomBeans -> {
            mBinding.ivNoData.setVisibility(classRoomBeans.size() == 0 ? View.VISIBLE : View.GONE);
        });

        setAnimation();
        mBinding.cvAdd.setOnClickListener(view -> {
            // Only the user who owns the course may add a class; Objects.equals also treats two
            // null ids as equal.
            if (Objects.equals(SpUtils.SpUser.getUserInfo().getUserId(), mViewModel.spocCourseBean.getUserId())) {
                mViewModel.requestCanAddCourse(baseBeanClass -> {
                    // The server answer decides whether the teacher may create a class; when
                    // getClassX is false a toast explains the refusal and nothing opens.
                    if (!baseBeanClass.getClassX()) {
                    /*学校管理员对课程权限进行了设置，
                    不允许教师自主建班*/
                        ToastUtils.show("学校管理员对课程权限进行了设置，不允许教师自主建班！");
                        return;
                    }
                    // Opens the add-class screen with event type 100 and hands over the current
                    // course under the key "data3".
                    mActivity.startActivity(AddNewGradesTActivity.class, new BundleTool("eventType", Integer.valueOf(100))
                            .put("data3", mViewModel.spocCourseBean)
                            .build());
                });
            } else {
                ToastUtils.show("您没有权限新增班级");
            }
        });

        mBinding.search.setOnClickListener(view -> {
            mViewModel.search();
        });

        mBinding.tvDropDown.setText("进行中");
        // The drop-down is built from the model's status list, with the label currently shown as
        // the selected entry.
        mBinding.tvDropDown.setOnClickListener(view ->
                UiUtils.showShape(view, getLayoutInflater(), mViewModel.statusBeans.getValue(), mBinding.tvDropDown.getText().toString(), new ShapeSelectListener() {
                    @Override
                    public void select(TypeBean typeBean) {
                        mBinding.tvDropDown.setText(typeBean.getName());
                        // A new status filter starts again from page 1, and the type must be set
                        // before requestCourseList so that the request uses the new filter.
                        mViewModel.mCurrentPageNum = 1;
                        mViewModel.type = typeBean.getId();
                        mViewModel.requestCourseList();
                    }
                }));

        // A null or empty privilege list does nothing, so the class list is not loaded by this
        // path.
        mViewModel.teacherPrivilegesInfoList.observe(this, coursePermissionsBeans -> {
            if (coursePermissionsBeans != null && coursePermissionsBeans.size() > 0) {
                if (!mViewModel.isHostTeacher()) {//不是班主任
                    mViewModel.requestAuthorityUrl();
                } else {
                    mBinding.cvAdd.setVisibility(View.VISIBLE);
                    mViewModel.refresh();
                }
            }
        });

        mViewModel.getAuthorityInfoBeanMyLiveData.observe(this, getAuthorityInfoBean -> {
            if (getAuthorityInfoBean != null) {
                String authorityType = getAuthorityInfoBean.getAuthorityType();
                // The add button is shown only when the authority type is non-empty and contains
                // "132"; the list is refreshed in both cases.
                if (!TextUtils.isEmpty(authorityType) && (authorityType.contains("132"))) {
                    mBinding.cvAdd.setVisibility(View.VISIBLE);
                } else {
                    mBinding.cvAdd.setVisibility(View.GONE);
                }
                mViewModel.refresh();
            }
        });
    }

    /**
     * Empties the search box before reloading, so the reload does not start from a half-typed
     * query.
     */
    private void refresh() {
        mBinding.etSearch.setText("");
        mViewModel.refresh();
    }

    @Override
    protected void setUpData() {
        // Requires arguments holding a SpocCourseBeanT under "data"; the course must be set before
        // requestTeacherPrivileges, because the observers above use it when the answers arrive.
        mViewModel.spocCourseBean = (SpocCourseBeanT) getArguments().getSerializable("data");
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        mViewModel.requestTeacherPrivileges();
        // Needed for event() below to receive list-update events.
        registerEventBus();
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }


    /**
     * 收到更新事件时刷新班课列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(BaseEvent event) {
        // Other event flags are ignored.
        if (event.flag == EventContract.EVENT_UPDATE_RAPID_GRADES_LIST) {
            mViewModel.refresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 悬浮按钮动画
     */
    private void setAnimation() {
        mBinding.clFloatBtn.setOnClickListener(view -> {
            // A tap while the add button is already visible is ignored, which avoids restarting
            // the show animation.
            if (mBinding.cvAdd.getVisibility() == View.VISIBLE) {
                return;
            }
            isPopShow = true;
            mBinding.cvAdd.setVisibility(View.VISIBLE);
            view.setVisibility(View.GONE);
            Animation slideAnimationShow = AnimationUtils.loadAnimation(mActivity, R.anim.slide_animation_show);
            slideAnimationShow.setAnimationListener(new Animation.AnimationListener() {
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
            mBinding.cvAdd.startAnimation(slideAnimationShow);
        });

        // Each layout pass, including the one caused by the visibility change above, calls
        // setDelayedTime. So the button hides only after 3 seconds without layout changes.
        mBinding.cvAdd.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                setDelayedTime();
            }
        });
    }

    private void setDelayedTime() {
        // 停止之前设置的定时任务
        stopTimer();
        // 启动新的定时任务（3秒后）
        startTimer();
    }

    private void startTimer() {
        // Once posted, the task reposts itself every 3 seconds until stopTimer removes it. The
        // hide animation runs only when the button is visible and no show animation is running;
        // when it ends, the button is gone and the floating button is back.
        runnable = new Runnable() {
            @Override
            public void run() {
                if (!isPopShow && mBinding.cvAdd.getVisibility() == View.VISIBLE) {
                    Animation slideAnimationHide = AnimationUtils.loadAnimation(mActivity, R.anim.slide_animation);
                    slideAnimationHide.setAnimationListener(new Animation.AnimationListener() {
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
                    mBinding.cvAdd.startAnimation(slideAnimationHide);
                }
                // 继续执行定时任务
                handler.postDelayed(this, 3000);
            }
        };
        // 启动定时任务（延迟3秒执行）
        handler.postDelayed(runnable, 3000);
    }

    private void stopTimer() {
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
    }

    @Override
    public void onDestroyView() {
        // Once attached, the listener sits on the window's observer, which outlives this view.
        mActivity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        // Stopped here as well as in onDestroy, so the task cannot touch the binding after the
        // view has been torn down.
        stopTimer();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopTimer();
    }
}
