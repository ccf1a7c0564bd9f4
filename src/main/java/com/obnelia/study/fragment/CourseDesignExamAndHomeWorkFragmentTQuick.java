/*
 * Shows a paged, refreshable list of homework or exam items for a quick course, with the kind
 * chosen by the int argument stored in the view model's type (1 or 2). Setup requests teacher
 * privileges and statuses. A host teacher gets the expanded add panel (cvAdd) at once; otherwise
 * an authority record decides between that panel and the collapsed floating button (clFloatBtn),
 * and both paths then load the list. Filters, a three-state sort toggle and pull-to-refresh write
 * fields on the shared view model and reload. Add options start other screens through one result
 * launcher, and a repeating main-thread timer collapses the add panel back to the floating button.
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
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnelia.study.R;
import com.obnelia.study.activity.AddDigitalTextBooksActivity;
import com.obnelia.study.activity.AddHomeWorkActivity;
import com.obnelia.study.activity.RapidCourseHomeworkOrExamArchivingActivity;
import com.obnelia.study.adapter.CourseDesignExamAndHomeWorkAdapter;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.SpocCourseBeanT;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.databinding.FragmentHomeworkExamTBinding;
import com.obnelia.study.dialog.HWOrExamSearchDataPop;
import com.obnelia.study.interfaces.ShapeSelectListener;
import com.obnelia.study.interfaces.ShapeSelectListenerForPop;
import com.obnelia.study.model.CourseDesignModel;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.UiUtils;

import java.util.Objects;

public class CourseDesignExamAndHomeWorkFragmentTQuick extends BaseFragment<FragmentHomeworkExamTBinding, CourseDesignModel> {

    private HWOrExamSearchDataPop hwOrExamSearchDataPop;
    /**
     * Shared by the adapter and the add menu, so every screen they start reports back through the
     * single callback registered in setUpData.
     */
    private ActivityResultLauncher<Intent> intentActivityResultLauncher;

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
        // Pull-to-refresh clears only the draft filter and sort order and resets the arrow icon
        // before reloading; flType and typeId keep their values.
        mBinding.refresh.setOnRefreshListener(refreshLayout -> {
            mViewModel.isDraft = "";
            mViewModel.orderAsc = "";
            mBinding.ivSortByValueArrow.setImageResource(R.mipmap.icon_arrow4);
            mViewModel.refresh();
        });
        mBinding.tvDropDown.setText("全部");
        mBinding.tvTips.setVisibility(View.GONE);
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());
        mBinding.list.rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter gets the view model itself plus the launcher, so screens started from list
        // items return to the same refresh callback.
        CourseDesignExamAndHomeWorkAdapter homeWorkAdapter = new CourseDesignExamAndHomeWorkAdapter(mViewModel);
        homeWorkAdapter.setLaucher(intentActivityResultLauncher);
        mBinding.list.rvList.setAdapter(homeWorkAdapter);
        // Only a non-empty privilege list acts. A non-host teacher waits on the authority request,
        // which refreshes later; a host teacher gets the add panel and an immediate refresh.
        mViewModel.teacherPrivilegesInfoList.observe(this, teacherPrivilegesInfos -> {
            if (teacherPrivilegesInfos != null && teacherPrivilegesInfos.size() > 0) {
                if (!mViewModel.isHostTeacher()) {
                    mViewModel.requestAuthorityUrl();
                } else {
                    mBinding.cvAdd.setVisibility(View.VISIBLE);
                    mBinding.clFloatBtn.setVisibility(View.GONE);
                    mViewModel.refresh();
                }
            }
        });
        // An authority type containing "132" keeps the add panel expanded; any other value,
        // including null or empty, shows the floating button instead. The list is refreshed in
        // both branches.
        mViewModel.getAuthorityInfoBeanMyLiveData.observe(this, getAuthorityInfoBeanDataResponse -> {
            if (getAuthorityInfoBeanDataResponse != null) {
                String type = getAuthorityInfoBeanDataResponse.getAuthorityType();
                if (!TextUtils.isEmpty(type)
                        && type.contains("132")
                ) {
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
        // Setting isPopShow keeps the collapse timer from hiding the panel while the menu is open;
        // cancel clears it and restarts the 3 s countdown.
        mBinding.ivAddBtn.setOnClickListener(v -> {
            isPopShow = true;
            UiUtils.showShapeLeft(mActivity, v, getLayoutInflater(), mViewModel.statusBeans.getValue(), new ShapeSelectListenerForPop() {
                @Override
                public void select(TypeBean bean) {
                    // Menu ids "0", "1" and "2" open the add-homework, archiving and
                    // digital-textbook screens. Types 1 and 2 differ only in eventType: 98 vs 97
                    // for adding, 202 vs 201 for archiving, with 203 for textbooks in both. Other
                    // ids or types start nothing.
                    int type = mViewModel.type;
                    if (type == 1) {
                        String id = bean.getId();
                        switch (id) {
                            case "0": {
                                Intent intent = new Intent(mActivity, AddHomeWorkActivity.class);
                                intent.putExtras(new BundleTool(mViewModel.spocCourseBean).put("actionType", 56).put("isQuick", true).put("eventType", 98).build());
                                intentActivityResultLauncher.launch(intent);
                            }
                            break;
                            case "1": {
                                Intent intent = new Intent(mActivity, RapidCourseHomeworkOrExamArchivingActivity.class);
                                intent.putExtras(new BundleTool(mViewModel.spocCourseBean).put("eventType", 202).build());
                                intentActivityResultLauncher.launch(intent);
                            }
                            break;
                            case "2": {
                                Intent intent = new Intent(mActivity, AddDigitalTextBooksActivity.class);
                                intent.putExtras(new BundleTool(mViewModel.spocCourseBean)
                                        .put("data2", mViewModel.type)
                                        .put("isQuick", true)
                                        .put("eventType", 203)
                                        .build());
                                intentActivityResultLauncher.launch(intent);
                            }
                            break;
                        }
                    } else if (mViewModel.type == 2) {
                        String id = bean.getId();
                        switch (id) {
                            case "0": {
                                Intent intent = new Intent(mActivity, AddHomeWorkActivity.class);
                                intent.putExtras(new BundleTool(mViewModel.spocCourseBean)
                                        .put("actionType", 56)
                                        .put("isQuick", true)
                                        .put("eventType", 97).build());
                                intentActivityResultLauncher.launch(intent);
                            }
                            break;
                            case "1": {
                                Intent intent = new Intent(mActivity, RapidCourseHomeworkOrExamArchivingActivity.class);
                                intent.putExtras(new BundleTool(mViewModel.spocCourseBean).put("eventType", 201).build());
                                intentActivityResultLauncher.launch(intent);
                            }
                            break;
                            case "2": {
                                Intent intent = new Intent(mActivity, AddDigitalTextBooksActivity.class);
                                intent.putExtras(new BundleTool(mViewModel.spocCourseBean)
                                        .put("data2", mViewModel.type)
                                        .put("isQuick", true)
                                        .put("eventType", 203).build());
                                intentActivityResultLauncher.launch(intent);
                            }
                            break;
                        }
                    }
                }

                @Override
                public void cancel() {
                    isPopShow = false;
                    setDelayedTime();
                }
            });
        });
        // Ties the empty-state image to the homework list data so it follows the list's contents.
        UiUtils.setNoData(this, mViewModel.homeworkBeans, mBinding.list.ivNoData);
        mBinding.tvDropDown.setOnClickListener(v -> {
            // Picking a creation state shows its name, stores its id in isDraft, resets the page
            // to 1 and reloads.
            UiUtils.showShape(v, getLayoutInflater(), mViewModel.createAState.getValue(), mBinding.tvDropDown.getText().toString(), new ShapeSelectListener() {
                @Override
                public void select(TypeBean bean) {
                    mBinding.tvDropDown.setText(bean.getName());
                    mViewModel.mCurrentPageNum = 1;
                    mViewModel.isDraft = bean.getId();
                    mViewModel.refresh();
                }
            });
        });

        // Reloads page 1 with whatever filters and sort are already on the view model, without
        // clearing them as pull-to-refresh does.
        mBinding.search.setOnClickListener(v -> {
            // 获取当前数据
            mViewModel.mCurrentPageNum = 1;
            mViewModel.requestDataList(mViewModel.mCurrentPageNum);
        });
        // The toggle moves from empty to "asc" (icon_arrow3), from "asc" to "desc" (icon_arrow1),
        // and from "desc" or any other value back to "asc". For example, three clicks on a fresh
        // list give asc, desc, asc.
        mBinding.clSortByValueContainer.setOnClickListener(view -> {
            // 排序
            if (TextUtils.isEmpty(mViewModel.orderAsc)) {
                // 当前值为空，更新为asc代表升序排列
                mViewModel.orderAsc = "asc";
                mBinding.ivSortByValueArrow.setImageResource(R.mipmap.icon_arrow3);
            } else if (Objects.equals(mViewModel.orderAsc, "asc")) {
                // 当前值为 asc，更新为desc代表降序排列
                mViewModel.orderAsc = "desc";
                mBinding.ivSortByValueArrow.setImageResource(R.mipmap.icon_arrow1);
            } else {
                // 更新为asc代表升序排列
                mViewModel.orderAsc = "asc";
                mBinding.ivSortByValueArrow.setImageResource(R.mipmap.icon_arrow3);
            }
            mViewModel.refresh();
        });
    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        // getArguments() is not null-checked, so the fragment must be created with a bundle
        // holding the "data" bean and the "data2" type.
        mViewModel.spocCourseBean = (SpocCourseBeanT) getArguments().getSerializable("data");
        mViewModel.type = getArguments().getInt("data2");
        mViewModel.isQuickCourse = true;
        // The privilege result drives the observer set up in setUpView, and that observer triggers
        // the first list load.
        mViewModel.requestTeacherPrivileges();
        mViewModel.requestStatus();

        // Only the listed result codes refresh. They cover every eventType this fragment sends
        // (97, 98, 201, 202, 203) plus 102 and 103; any other code, such as a cancelled result,
        // leaves the list unchanged.
        intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == 97
                    || result.getResultCode() == 98
                    || result.getResultCode() == 102
                    || result.getResultCode() == 103
                    || result.getResultCode() == 203
                    || result.getResultCode() == 202
                    || result.getResultCode() == 201
            ) {
                mViewModel.refresh();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initSelectCondition() {
        hwOrExamSearchDataPop = HWOrExamSearchDataPop.init(mActivity,
                "",
                mViewModel,
                new HWOrExamSearchDataPop.QueryBoxCallback() {
                    @Override
                    public void onQueryDataSource(TypeBean value) {
                        hwOrExamSearchDataPop.dismiss();
                        if (Objects.equals(value.getId(), "0")) {
                            mViewModel.flType = "";
                        } else {
                            mViewModel.flType = value.getId();
                        }
                        mViewModel.requestDataList(1);
                    }

                    @Override
                    public void onQueryDataType(TypeBean value) {
                        if (hwOrExamSearchDataPop.isShowing()) {
                            hwOrExamSearchDataPop.dismiss();
                        }
                        mViewModel.typeId = value.getId();
                        mViewModel.requestDataList(1);
                    }

                    @Override
                    public void onQueryCreateAState(TypeBean value) {
                        if (hwOrExamSearchDataPop.isShowing()) {
                            hwOrExamSearchDataPop.dismiss();
                        }
                        if (Objects.equals(value.getId(), "0")) {
                            mViewModel.isDraft = "";
                        } else {
                            mViewModel.isDraft = value.getId();
                        }
                        mViewModel.requestDataList(1);
                    }
                });
        hwOrExamSearchDataPop.setOnDismissListener(() -> UiUtils.clearBlackAlpha(mBinding.clList));
    }

    // 判断悬浮按钮对话框是否已经显示
    private boolean isPopShow = false;
    /**
     * Bound to the main looper so the timer's runnable can touch views.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private Runnable runnable;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    /**
     * 点击按钮的动画
     */
    private void setAnimation() {
        // The click is ignored while the panel is already visible. Otherwise the panel and button
        // swap at once and the slide-in plays on the panel.
        mBinding.clFloatBtn.setOnClickListener(v -> {
            // 如果当前cv显示，return，防止重复点击
            if (mBinding.cvAdd.getVisibility() == View.VISIBLE) {
                return;
            }
            isPopShow = true;
            // 如果当前cv未显示，置为显示，执行动画
            mBinding.cvAdd.setVisibility(View.VISIBLE);
            v.setVisibility(View.GONE);
            Animation animation = AnimationUtils.loadAnimation(mActivity, R.anim.slide_animation_show);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // 动画执行完毕，重置显示标识
                    isPopShow = false;
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            mBinding.cvAdd.startAnimation(animation);
        });
        // Fires on every layout pass of cvAdd's tree. Each pass restarts the 3 s countdown, so
        // collapsing happens 3 s after the last layout. The listener is removed with the view.
        mBinding.cvAdd.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                setDelayedTime();
            }
        });
    }

    /**
     * The previous runnable is removed before a new one is posted, so restarts never stack
     * parallel 3 s loops.
     */
    private void setDelayedTime() {
        // 重置自动收起的定时器
        stopTimer();
        startTimer();
    }

    private void startTimer() {
        // 开启定时器，延迟3秒后收起添加按钮
        runnable = new Runnable() {
            @Override
            public void run() {
                // 添加按钮处于展示状态，执行动画收起并显示悬浮按钮
                if (!isPopShow && mBinding.cvAdd.getVisibility() == View.VISIBLE) {
                    Animation animation = AnimationUtils.loadAnimation(mActivity, R.anim.slide_animation);
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // Visibility swaps only after the slide-out ends, so the panel stays
                            // on screen during the animation.
                            mBinding.cvAdd.setVisibility(View.GONE);
                            mBinding.clFloatBtn.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    mBinding.cvAdd.startAnimation(animation);
                }
                // 延迟3秒后再次检查
                handler.postDelayed(this, 3000L);
            }
        };
        handler.postDelayed(runnable, 3000L);
    }

    /**
     * Only the latest runnable is tracked. Its self-repost uses the same object, so one
     * removeCallbacks also drops the queued repeat.
     */
    private void stopTimer() {
        // 取消定时器
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
    }

    @Override
    public void onDestroyView() {
        // Once attached, the listener sits on the window's observer, which outlives this view.
        mActivity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        // Ends the repeating check so it no longer runs against this view's binding.
        stopTimer();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A second stop is harmless, because removeCallbacks on a runnable that is no longer
        // queued does nothing.
        stopTimer();
    }
}
