/*
 * Shows one classroom's list of activities or courseware resources, with a tab switch between the
 * two, an add panel, a merge check-in entry and a finish-class button. setUpData reads the
 * classroom from the arguments and resolves its id if needed. It then loads the classroom detail,
 * and only after that does initData wire the tabs, the finish button and the auto-open of the add
 * panel. The view model owns the list, the adapter and the classroom bean, and the fragment reacts
 * to its LiveData and to EventBus end and release events. A repeating 3-second handler timer
 * collapses the add panel back into a floating button whenever no popup is active.
 */
package com.obnelia.study.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.github.gzuliyujiang.basepicker.BottomDialog;
import com.liys.dialoglib.LDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.obnelia.study.R;
import com.obnelia.study.activity.MergeCheckInActivityT;
import com.obnelia.study.adapter.AddEventAdapterQuickCourseWithCommonClassroom;
import com.obnelia.study.adapter.QuickWithCommonClassRoomAdapterT;
import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.AddEventItemBean;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.databinding.BottomPopViewBinding;
import com.obnelia.study.databinding.FragmentQuickCourseInClassTBinding;
import com.obnelia.study.interfaces.MyDialogListener;
import com.obnelia.study.model.ClassBodyModelT;
import com.obnelia.study.model.QuickClassroomModel;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.ItemTouchHelperCallback;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.tools.UiUtils;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QuickCourseInClassFragmentT extends BaseFragment<FragmentQuickCourseInClassTBinding, ClassBodyModelT> {
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * True while the add popup, the confirm dialog or the slide-in animation is active; each timer
     * tick skips collapsing the panel while this is set.
     */
    private boolean isPopShow = false;
    /**
     * The single pending self-reposting tick; stopTimer can cancel only the runnable this field
     * currently holds.
     */
    private Runnable runnable;
    /**
     * Kept so that onDestroyView has the same listener instance to pass to
     * removeOnGlobalLayoutListener.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    /**
     * The most recently built add popup; onResume dismisses it if it is still showing.
     */
    private BottomDialog bottomDialog;

    @Override
    protected ClassBodyModelT setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(ClassBodyModelT.class);
    }

    @Override
    protected FragmentQuickCourseInClassTBinding setViewBinding() {
        return FragmentQuickCourseInClassTBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        Objects.equals(mViewModel.action, "1");
        // The drag callback receives the view model, so row moves act on the model's data rather
        // than on fragment state.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelperCallback(mViewModel));
        itemTouchHelper.attachToRecyclerView(mBinding.rvClass);
        mBinding.rvClass.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter lives on the view model and is built from it, so the list data and its
        // adapter share one owner.
        mViewModel.quickWithCommonClassRoomAdapterT = new QuickWithCommonClassRoomAdapterT(mViewModel);
        mBinding.rvClass.setAdapter(mViewModel.quickWithCommonClassRoomAdapterT);
        // The no-data image shows exactly when the observed list has size 0.
        mViewModel.classBodyBeans.observe(getViewLifecycleOwner(), it -> {
            mBinding.ivNoData.setVisibility(it.size() == 0 ? View.VISIBLE : View.GONE);
        });
        mBinding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mViewModel.refresh();
            }

        });

        mBinding.tvMergeCheckIn.setOnClickListener(v -> {
            // 合并签到
            startActivity(MergeCheckInActivityT.class, new BundleTool(mViewModel.classRoomBean).build());
        });

        setAnimation();
        initAddDialog();

    }

    private void initAddDialog() {
        mBinding.cvAdd.setOnClickListener(v -> {
            // 显示添加弹框
            isPopShow = true;
            // An end value of "0" marks an ended class, which is the value event() sets on
            // END_THE_CLASS. Publishing anything first requires reopening the class.
            if (Objects.equals(mViewModel.classRoomBean.getEnd(), "0")) {
                // 询问是否解除结束状态
                UiUtils.showAckDialog(mActivity, "课堂结束后，再发布活动，需要解除“结束状态”。是否解除“结束状态”？", new MyDialogListener() {

                    @Override
                    public void onClick(View v, LDialog lDialog) {
                        // Shows the loading dialog before reopening. The finish button reappears
                        // at once because the class will be open again.
                        mDialog.show();
                        mViewModel.requestUnCloseClassRoom();
                        mBinding.clFinish.setVisibility(View.VISIBLE);
                        // Both branches clear the flag and restart the 3-second countdown, so the
                        // add panel can collapse again afterwards.
                        isPopShow = false;
                        setDelayedTime();
                    }

                    @Override
                    public void cancel() {
                        MyDialogListener.super.cancel();
                        isPopShow = false;
                        setDelayedTime();
                    }
                });

            } else {
                BottomPopViewBinding binding = BottomPopViewBinding.inflate(getLayoutInflater());
                // The popup title follows the tab that is currently selected.
                binding.tvPopTitle.setText(mViewModel.curSelectType == QuickClassroomModel.Type.COURSEWARE ? "添加内容资源" : "添加课堂活动");
                binding.rvAddEvent.setLayoutManager(new GridLayoutManager(mActivity, 4));
                List<AddEventItemBean> datas = mViewModel.initAddEventData(); // 数据源
                // A new dialog is built on each tap and replaces the previous reference in the
                // field.
                bottomDialog = new BottomDialog(mActivity) {
                    @Override
                    protected View createContentView(Activity activity) {
                        return binding.getRoot();
                    }
                };
                // The adapter receives the dialog, which lets item handling close it.
                binding.rvAddEvent.setAdapter(new AddEventAdapterQuickCourseWithCommonClassroom(datas, mViewModel, bottomDialog));
                binding.imagDeleteDialog.setOnClickListener(v1 -> {
                    if (bottomDialog.isShowing()) {
                        bottomDialog.dismiss();
                    }
                });
                // Android calls the dismiss listener however the dialog closes, so the flag always
                // resets and the countdown restarts.
                bottomDialog.setOnDismissListener(dialog -> {
                    isPopShow = false;
                    setDelayedTime();
                });
                bottomDialog.show();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // While setUpData is still resolving the classroom id, the id is empty, so resuming skips
        // the refresh.
        if (mViewModel.classRoomBean == null || TextUtils.isEmpty(mViewModel.classRoomBean.getId())) {
            return;
        }
        mViewModel.refresh();
        mDialog.dismiss();
        if (bottomDialog != null && bottomDialog.isShowing()) {
            bottomDialog.dismiss();
        }
    }

    @Override
    protected void setUpData() {
        // Arguments: "data" holds the classroom bean, "data3" the action, and "data2" (read below)
        // whether to create a classroom.
        mViewModel.classRoomBean = (ClassRoomBean) getArguments().getSerializable("data");
        mViewModel.curType = "2";
        mViewModel.action = getArguments().getString("data3");
        mViewModel.courseType = "0";
        mViewModel.curType = "2";
        mBinding.setLifecycleOwner(this);
        // Action "1" opens on the courseware tab and hides merge check-in; any other value, null
        // included, opens on the activities tab.
        if (Objects.equals(mViewModel.action, "1")) {
            mBinding.tvMergeCheckIn.setVisibility(View.INVISIBLE);
            mBinding.tvActivity.setBackground(null);
            mBinding.tvActivity.setTextColor(Color.parseColor("#333333"));
            mBinding.tvCourseware.setBackground(mActivity.getDrawableNew(R.drawable.fillet_4dp_app_main));
            mBinding.tvCourseware.setTextColor(mActivity.getColor(R.color.white));
            mViewModel.curSelectType = QuickClassroomModel.Type.COURSEWARE;
        } else {
            mBinding.tvMergeCheckIn.setVisibility(View.VISIBLE);
            mBinding.tvCourseware.setBackground(null);
            mBinding.tvCourseware.setTextColor(Color.parseColor("#333333"));
            mBinding.tvActivity.setBackground(mActivity.getDrawableNew(R.drawable.fillet_4dp_app_main));
            mBinding.tvActivity.setTextColor(mActivity.getColor(R.color.white));
            mViewModel.curSelectType = QuickClassroomModel.Type.ACTIVITY;
        }

        // Without an id, the id is first fetched through the class and stored, and only then is
        // the detail loaded. Either way, initData runs only after the detail arrives.
        if (StringUtils.isEmpty(mViewModel.classRoomBean.getId())) {
            boolean needCreate = getArguments().getBoolean("data2", false);
            // 没有classroomId 需要调接口拿到
            mViewModel.requestClassroomIdByClassId(mViewModel.classRoomBean, needCreate, it -> {
                mViewModel.classRoomBean.setId(it);
                mViewModel.requestClassroomDetail(this::initData);
            });
        } else {
            mViewModel.requestClassroomDetail(this::initData);
        }
        // Registers this fragment so that event() receives the end and release notifications.
        registerEventBus();
    }

    private void initData() {
        // Switching tabs clears the list and notifies first, so the old tab's rows disappear and
        // the empty image shows before refresh loads the new type.
        mBinding.tvActivity.setOnClickListener(v -> {
            mBinding.tvMergeCheckIn.setVisibility(View.VISIBLE);
            mViewModel.classBodyBeans.value().clear();
            mViewModel.classBodyBeans.update();
            mBinding.tvCourseware.setBackground(null);
            mBinding.tvCourseware.setTextColor(Color.parseColor("#333333"));
            v.setBackground(mActivity.getDrawableNew(R.drawable.fillet_4dp_app_main));
            mBinding.tvActivity.setTextColor(mActivity.getColor(R.color.white));
            mViewModel.curSelectType = QuickClassroomModel.Type.ACTIVITY;
            mViewModel.refresh();
        });
        mBinding.tvCourseware.setOnClickListener(v -> {
            mBinding.tvMergeCheckIn.setVisibility(View.INVISIBLE);
            mViewModel.classBodyBeans.value().clear();
            mViewModel.classBodyBeans.update();
            mBinding.tvActivity.setBackground(null);
            mBinding.tvActivity.setTextColor(Color.parseColor("#333333"));
            v.setBackground(mActivity.getDrawableNew(R.drawable.fillet_4dp_app_main));
            mBinding.tvCourseware.setTextColor(mActivity.getColor(R.color.white));
            mViewModel.curSelectType = QuickClassroomModel.Type.COURSEWARE;
            mViewModel.refresh();
        });
        mBinding.clFinish.setOnClickListener(v -> {
            // 结束课堂
            mDialog.show();
            // The finish button is hidden as soon as the close request is sent.
            mViewModel.requestCloseClassRoom();
            mBinding.clFinish.setVisibility(View.GONE);


        });
        // The finish button is visible only while the class is not ended.
        if (Objects.equals(mViewModel.classRoomBean.getEnd(), "0")) {
            // 有效的 课堂才显示结束课堂
            mBinding.clFinish.setVisibility(View.GONE);
        } else {
            mBinding.clFinish.setVisibility(View.VISIBLE);
        }
        mViewModel.initAddEventMap();

        // Action "add" opens the add panel by simulating a tap, so the ended-class check runs
        // exactly as it would for a user tap.
        if (Objects.equals(mViewModel.action, "add")) {
            mBinding.cvAdd.performClick();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Once attached, the listener sits on the window's observer, which outlives this view.
        mActivity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        stopTimer();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1010 triggers reloading the pre-class requirement activities.
        if (requestCode == 1010) {
            mViewModel.requestPreClassRequirementActivities();
        }
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(BaseEvent baseEvent) {
        // Keeps the bean's end flag in step with the finish button. END_THE_CLASS sets "0", hides
        // the button and reloads; RELEASE_THE_CLASS sets "1" and shows the button.
        if (baseEvent.flag == EventContract.END_THE_CLASS) {
            mViewModel.classRoomBean.setEnd("0");
            mBinding.clFinish.setVisibility(View.GONE);
            mViewModel.refresh();
        } else if (baseEvent.flag == EventContract.RELEASE_THE_CLASS) {
            mViewModel.classRoomBean.setEnd("1");
            mBinding.clFinish.setVisibility(View.VISIBLE);
        }
    }


    private void setAnimation() {
        // The floating button expands the add panel and is ignored if the panel is already
        // visible. The flag stays true during the slide-in, so a tick cannot collapse the panel
        // mid-animation.
        mBinding.clFloatBtn.setOnClickListener(view -> {
            if (mBinding.cvAdd.getVisibility() == View.VISIBLE) {
                return;
            }
            isPopShow = true;
            mBinding.cvAdd.setVisibility(View.VISIBLE);
            view.setVisibility(View.GONE);
            Animation animation = AnimationUtils.loadAnimation(mActivity, R.anim.slide_animation_show);
            animation.setAnimationListener(new Animation.AnimationListener() {
                public void onAnimationStart(Animation animation) {
                }

                public void onAnimationRepeat(Animation animation) {
                }

                public void onAnimationEnd(Animation animation) {
                    isPopShow = false;

                }
            });
            mBinding.cvAdd.startAnimation(animation);
        });
        // Every layout pass of the add panel restarts the countdown, so the panel collapses 3
        // seconds after its last layout.
        mBinding.cvAdd.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                setDelayedTime();
            }
        });
    }

    /**
     * Stopping must come before starting, because startTimer overwrites runnable. Otherwise the
     * old tick would keep reposting with no reference left to cancel it.
     */
    private void setDelayedTime() {
        stopTimer();
        startTimer();
    }

    private void startTimer() {
        // Example: the panel is shown at t=0 with no popup open and no further layout. At t=3 s
        // the tick plays slide_animation, and when it ends the panel is hidden and the floating
        // button shown. Later ticks find the panel hidden and do nothing.
        runnable = new Runnable() {
            public void run() {
                if (isPopShow) {
                    // 目前有弹窗出现的情况
                } else {
                    // 先判断自己当前是不是显示
                    if (mBinding.cvAdd.getVisibility() == View.VISIBLE) {
                        Animation animation = AnimationUtils.loadAnimation(mActivity, R.anim.slide_animation);
                        animation.setAnimationListener(new Animation.AnimationListener() {
                            public void onAnimationStart(Animation animation) {
                            }

                            public void onAnimationRepeat(Animation animation) {
                            }

                            public void onAnimationEnd(Animation animation) {
                                mBinding.cvAdd.setVisibility(View.GONE);
                                mBinding.clFloatBtn.setVisibility(View.VISIBLE);
                            }
                        });
                        mBinding.cvAdd.startAnimation(animation);
                    }
                }

                // The runnable reposts itself, so ticks continue every 3000 ms until stopTimer
                // removes them.
                handler.postDelayed(this, 3000); // 执行方法后继续发送延时消息

            }
        };

        handler.postDelayed(runnable, 3000); // 3秒后执行方法
    }

    private void stopTimer() {
        if (runnable != null) {
            handler.removeCallbacks(runnable); // 取消延时任务
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping again here covers the pending tick in the case where the fragment is destroyed.
        stopTimer();
    }
}
