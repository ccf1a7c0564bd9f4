/*
 * Shows a teacher one course's homework or exam list, chosen by the integer type read from the
 * arguments: 1 gives homework wording, 2 gives exam wording. The list supports pull-to-refresh,
 * paging, a filter popup, search and a sort toggle. setUpData stores the course and type in the
 * shared view model and starts the privilege and status requests. The observers wired in setUpView
 * then decide whether the add card or the floating button shows, and each of their paths ends in a
 * view-model refresh. The add card opens a menu that starts add, archive or textbook screens
 * through one result launcher, and a main-thread handler slides the card away again after quiet
 * periods.
 */
package com.obnelia.study.fragment;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnelia.study.R;
import com.obnelia.study.activity.AddDigitalTextBooksActivity;
import com.obnelia.study.activity.AddHomeWorkActivity;
import com.obnelia.study.activity.BatchChooseExamActivity;
import com.obnelia.study.activity.HomeworkOrExamArchivingActivity;
import com.obnelia.study.adapter.CourseDesignExamAndHomeWorkAdapter;
import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.base.ResultManager;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.bean.SpocCourseBeanT;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.databinding.FragmentHomeworkExamTBinding;
import com.obnelia.study.dialog.HWOrExamSearchDataPop;
import com.obnelia.study.interfaces.ShapeSelectListenerForPop;
import com.obnelia.study.model.CourseDesignModel;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.UiUtils;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CourseDesignExamAndHomeWorkFragmentT
        extends BaseFragment<FragmentHomeworkExamTBinding, CourseDesignModel> {
    /**
     * Built by initSelectCondition during setUpView, then used by the pull-to-refresh handler and
     * the drop-down click.
     */
    private HWOrExamSearchDataPop hwOrExamSearchDataPop;
    /**
     * Registered in setUpData and shared by the adapter and the add menu, so every screen they
     * start reports back to the same result callback.
     */
    private ActivityResultLauncher<Intent> intentActivityResultLauncher;
    /**
     * While true, the hide timer leaves the add card alone. It is set when the menu opens and
     * during the show animation, and cleared on menu cancel and at the end of the show animation.
     */
    private boolean isPopShow = false;// 用于标记弹框是否显示
    /**
     * The current self-reposting hide task. startTimer replaces it each time, so stopTimer can
     * cancel only the latest one.
     */
    private Runnable runnable;
    /**
     * Bound to the main looper so the hide task runs on the UI thread, where it touches views.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Kept so the same listener instance can be passed to removeOnGlobalLayoutListener in
     * onDestroyView.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;


    @Override
    protected CourseDesignModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(CourseDesignModel.class);
    }

    @Override
    protected FragmentHomeworkExamTBinding setViewBinding() {
        return FragmentHomeworkExamTBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        // 下拉刷新
        mBinding.refresh.setOnRefreshListener(refreshLayout -> {
            // A pull clears the draft-state, category and type filters and the sort order back to
            // empty strings and resets the arrow icon before reloading. The list after a pull is
            // therefore unfiltered and unsorted.
            hwOrExamSearchDataPop.refresh();
            mViewModel.isDraft = "";
            mViewModel.flType = "";
            mViewModel.typeId = "";
            mViewModel.orderAsc = "";
            mBinding.ivSortByValueArrow.setImageResource(R.mipmap.icon_arrow4);
            mViewModel.refresh();
        });
        // Only type 1 gets the homework tip; every other value falls through to the exam tip.
        if (mViewModel.type == 1){
            mBinding.tvTips.setText("可以查看教师本人创建的作业，也可以查看课程下全部作业");
        }else {
            mBinding.tvTips.setText("可以查看教师本人创建的考试，也可以查看课程下全部考试");

        }
        // 初始化选择条件
        initSelectCondition();
        // 上拉加载
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());
        // 作业列表
        mBinding.list.rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter receives the view model and the same launcher the add menu uses.
        CourseDesignExamAndHomeWorkAdapter homeWorkAdapter = new CourseDesignExamAndHomeWorkAdapter(mViewModel);
        homeWorkAdapter.setLaucher(intentActivityResultLauncher);
        mBinding.list.rvList.setAdapter(homeWorkAdapter);
        //用来观察权限列表改变回调的。
        mViewModel.teacherPrivilegesInfoList.observe(this, privilegesInfos -> {
            // Only a non-empty list acts. For a host teacher the add card shows and the list loads
            // at once. Otherwise the authority request runs, and the authority observer below sets
            // visibility and loads the list. A null or empty list loads nothing.
            if (privilegesInfos != null && privilegesInfos.size() > 0) {
                // 判斷是否屬于主讲教师
                if (!mViewModel.isHostTeacher()) {
                    mViewModel.requestAuthorityUrl();
                } else {
                    mBinding.cvAdd.setVisibility(View.VISIBLE);
                    mBinding.clFloatBtn.setVisibility(View.GONE);
                    mViewModel.refresh();
                }
            }
        });
        // Type 2 gives the exam wording; anything else gives homework. The batch screen gets the
        // course bundle plus categoryId as the type in string form, e.g. "2", and whatever it
        // emits back triggers a refresh.
        mBinding.tvBatchSetTime.setText(String.format("批量设置%s时间", mViewModel.type == 2 ? "考试" : "作业"));
        mBinding.tvBatchSetTime.setOnClickListener(v -> ResultManager.startActivity(mActivity, BatchChooseExamActivity.class, new BundleTool(mViewModel.spocCourseBean).put("categoryId", "" + mViewModel.type).build())
                .observe(this, t -> mViewModel.refresh()));

        //用来观察权限信息改变回调的。
        mViewModel.getAuthorityInfoBeanMyLiveData.observe(this, authorityInfoBean -> {
            if (authorityInfoBean != null) {
                String authorityType = authorityInfoBean.getAuthorityType();
                // contains is a substring test, so the code matches anywhere inside a longer
                // authority string. A match shows the add card; no match or an empty type shows
                // the floating button instead. Both branches then refresh the list.
                if (!TextUtils.isEmpty(authorityType) && authorityType.contains("132")) {
                    mBinding.cvAdd.setVisibility(View.VISIBLE);
                    mBinding.clFloatBtn.setVisibility(View.GONE);
                } else {
                    mBinding.cvAdd.setVisibility(View.GONE);
                    mBinding.clFloatBtn.setVisibility(View.VISIBLE);
                }
                mViewModel.refresh();
            }
        });
        setAnimation();
        // 加号
        mBinding.cvAdd.setOnClickListener(v -> {
            // Marks the menu as open so the hide timer cannot slide the card away beneath it.
            // cancel clears the flag and restarts the countdown.
            isPopShow = true;
            UiUtils.showShapeLeft(mActivity, v, getLayoutInflater(), mViewModel.statusBeans.getValue(), new ShapeSelectListenerForPop() {
                @Override
                public void select(TypeBean typeBean) {
                    // For both types, id "0" opens AddHomeWorkActivity, "1"
                    // HomeworkOrExamArchivingActivity and "2" AddDigitalTextBooksActivity. Type 1
                    // and type 2 differ only in the eventType passed to add (98 vs 97) and to
                    // archive (202 vs 201). Any other id, or any other type, does nothing.
                    if (mViewModel.type == 1) {
                        switch (typeBean.getId()) {
                            case "0":
                                Intent intent = new Intent(mActivity, AddHomeWorkActivity.class);
                                intent.putExtras(new BundleTool(mViewModel.spocCourseBean).put("actionType", 56).put("eventType", 98).build());
                                intentActivityResultLauncher.launch(intent);
                                break;
                            case "1":
                                Intent archivingIntent = new Intent(mActivity, HomeworkOrExamArchivingActivity.class);
                                archivingIntent.putExtras(new BundleTool(mViewModel.spocCourseBean).put("eventType", 202).build());
                                intentActivityResultLauncher.launch(archivingIntent);
                                break;
                            case "2":
                                Intent textBooksIntent = new Intent(mActivity, AddDigitalTextBooksActivity.class);
                                textBooksIntent.putExtras(new BundleTool(mViewModel.spocCourseBean).put("data2", mViewModel.type).put("eventType", 203).build());
                                intentActivityResultLauncher.launch(textBooksIntent);
                                break;
                            default:
                                break;
                        }
                    } else if (mViewModel.type == 2) {
                        switch (typeBean.getId()) {
                            case "0":
                                Intent intent = new Intent(mActivity, AddHomeWorkActivity.class);
                                intent.putExtras(new BundleTool(mViewModel.spocCourseBean).put("actionType", 56).put("eventType", 97).build());
                                intentActivityResultLauncher.launch(intent);
                                break;
                            case "1":
                                Intent archivingIntent = new Intent(mActivity, HomeworkOrExamArchivingActivity.class);
                                archivingIntent.putExtras(new BundleTool(mViewModel.spocCourseBean).put("eventType", 201).build());
                                intentActivityResultLauncher.launch(archivingIntent);
                                break;
                            case "2":
                                Intent textBooksIntent = new Intent(mActivity, AddDigitalTextBooksActivity.class);
                                textBooksIntent.putExtras(new BundleTool(mViewModel.spocCourseBean).put("data2", mViewModel.type).put("eventType", 203).build());
                                intentActivityResultLauncher.launch(textBooksIntent);
                                break;
                            default:
                                break;
                        }
                    }
                }

                @Override
                public void cancel() {
                    // Clearing the flag and then restarting the timer gives the card a full 3
                    // seconds before it can be hidden.
                    isPopShow = false;
                    setDelayedTime();
                }
            });
        });
        //批量设置时间按钮根据作业列表数据判断显示和隐藏
        mViewModel.homeworkBeans.observe(this, new Observer<List<HomeworkBean>>() {
            @Override
            public void onChanged(List<HomeworkBean> homeworkBeans) {
                // The batch-set-time button appears only when the list holds at least one item.
                mBinding.tvBatchSetTime.setVisibility(!homeworkBeans.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
        // 添加无数据提示
        UiUtils.setNoData(this, mViewModel.homeworkBeans, mBinding.list.ivNoData);
        mBinding.tvDropDown.setOnClickListener(v -> {
            // Dims the list area to 0.2 while the filter popup is open; the dismiss listener set
            // in initSelectCondition clears the dimming.
            hwOrExamSearchDataPop.showAsDropDown(v);
            UiUtils.setBlackAlpha(mBinding.clList, 0.2f);
        });
        // 搜索按钮
        mBinding.search.setOnClickListener(v -> {
            //搜索改变重置为第一页。
            mViewModel.mCurrentPageNum = 1;
            // Unlike pull-to-refresh, search keeps the current filters and sort order.
            mViewModel.requestDataList(mViewModel.mCurrentPageNum);
        });

        mBinding.clSortByValueContainer.setOnClickListener(v -> {
            // The sort cycles empty → asc → desc → asc → desc; only pull-to-refresh returns it to
            // empty. The icons are arrow3 for asc, arrow1 for desc and arrow4 for unset.
            if (TextUtils.isEmpty(mViewModel.orderAsc)) {
                mViewModel.orderAsc = "asc";
                mBinding.ivSortByValueArrow.setImageResource(R.mipmap.icon_arrow3);
            } else if (Objects.equals(mViewModel.orderAsc, "asc")) {
                mViewModel.orderAsc = "desc";
                mBinding.ivSortByValueArrow.setImageResource(R.mipmap.icon_arrow1);
            } else {
                mViewModel.orderAsc = "asc";
                mBinding.ivSortByValueArrow.setImageResource(R.mipmap.icon_arrow3);
            }
            mViewModel.refresh();
        });
    }

    /**
     * 悬浮按钮展开加号，布局变化时重启隐藏加号的定时器
     */
    private void setAnimation() {
        // Tapping the floating button swaps it for the add card with a slide-in. isPopShow stays
        // true until the animation ends, so the timer cannot start the hide animation mid-slide.
        mBinding.clFloatBtn.setOnClickListener(v -> {
            // If the card is already visible, the tap is skipped so the show animation is not
            // replayed.
            if (mBinding.cvAdd.getVisibility() == View.VISIBLE) {
                return;
            }
            isPopShow = true;
            mBinding.cvAdd.setVisibility(View.VISIBLE);
            v.setVisibility(View.GONE);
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
            mBinding.cvAdd.startAnimation(animation);
        });
        // Each global layout pass restarts the 3-second countdown through setDelayedTime.
        mBinding.cvAdd.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                setDelayedTime();
            }
        });
    }

    private void setDelayedTime() {
        // Stopping before starting keeps at most one hide task queued, so repeated layout passes
        // do not stack several self-reposting tasks.
        stopTimer();
        startTimer();
    }

    /**
     * 启动定时器，每3秒检查一次并以动画隐藏加号
     */
    private void startTimer() {
        runnable = new Runnable() {
            @Override
            public void run() {
                // The card is hidden only when it is visible and no menu or show animation holds
                // it. When the hide animation ends, the card is gone and the floating button is
                // back.
                if (!isPopShow && mBinding.cvAdd.getVisibility() == View.VISIBLE) {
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
                    mBinding.cvAdd.startAnimation(animation);
                }
                // Reposts itself, so the check repeats every 3 seconds until stopTimer removes it,
                // even after the card is hidden.
                handler.postDelayed(this, 3000);
            }
        };
        handler.postDelayed(runnable, 3000);
    }

    private void stopTimer() {
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
    }

    /**
     * 初始化选择条件
     */
    private void initSelectCondition() {
        // Each callback dismisses the popup if it is still showing, stores the chosen id in the
        // view model and reloads from page 1. The other filters are kept.
        hwOrExamSearchDataPop = HWOrExamSearchDataPop.init(mActivity, "", mViewModel, new HWOrExamSearchDataPop.QueryBoxCallback() {
            @Override
            public void onQueryDataSource(TypeBean typeBean) {//分类
                if (hwOrExamSearchDataPop.isShowing()) {
                    hwOrExamSearchDataPop.dismiss();
                }
                // Id "0" is the "all" choice and maps to an empty filter; any other id is sent as
                // is, e.g. "3" becomes flType "3".
                if (Objects.equals(typeBean.getId(), "0")) {//全部
                    mViewModel.flType = "";
                } else {
                    mViewModel.flType = typeBean.getId();
                }
                mViewModel.requestDataList(1);
            }

            @Override
            public void onQueryDataType(TypeBean typeBean) {//类型
                if (hwOrExamSearchDataPop.isShowing()) {
                    hwOrExamSearchDataPop.dismiss();
                }
                if (Objects.equals(typeBean.getId(), "0")) {
                    mViewModel.typeId = "";
                } else {
                    mViewModel.typeId = typeBean.getId();
                }
                mViewModel.requestDataList(1);
            }

            @Override
            public void onQueryCreateAState(TypeBean typeBean) {//创建状态
                if (hwOrExamSearchDataPop.isShowing()) {
                    hwOrExamSearchDataPop.dismiss();
                }
                // Unlike the other two callbacks, the creation-state id is stored unchanged, with
                // no mapping from "0" to empty.
                mViewModel.isDraft = typeBean.getId();
                mViewModel.requestDataList(1);
            }
        });
        hwOrExamSearchDataPop.setOnDismissListener(() -> UiUtils.clearBlackAlpha(mBinding.clList));
    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        // The course and type come from the "data" and "data2" arguments and must be set before
        // the requests below.
        mViewModel.spocCourseBean = (SpocCourseBeanT) getArguments().getSerializable("data");
        mViewModel.type = getArguments().getInt("data2");
        // 请求权限
        mViewModel.requestTeacherPrivileges();
        mViewModel.requestStatus();
        // Only result codes 97, 98, 102, 103, 201, 202 and 203 reload the list; any other code
        // leaves it as it is.
        intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == 97 || result.getResultCode() == 98 || result.getResultCode() == 102 || result.getResultCode() == 103
                    || result.getResultCode() == 203 || result.getResultCode() == 202 || result.getResultCode() == 201) {
                mViewModel.refresh();
            }
        });
        // Needed for onEvent below to receive events.
        registerEventBus();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseEvent baseEvent) {
        // Only the set-time event reloads the list; all other events are ignored.
        if (baseEvent.flag == EventContract.SET_TIME_REFRESH_DATA) {
            mViewModel.refresh();
        }
    }

    @Override
    public void onDestroyView() {
        // Once attached, the listener sits on the window's observer, which outlives this view.
        mActivity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        // Stops the hide task while the binding still exists, since the task reads mBinding views.
        stopTimer();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the timer again once the fragment itself is destroyed; removing a runnable that is
        // no longer queued has no effect.
        stopTimer();
    }
}
