/*
 * Shows a class's body items in a draggable list, with pull-to-refresh, buttons to import
 * courseware or merge attendance, and a floating button that expands into an add menu. setUpData
 * reads the ClassRoomBean from the arguments, fixes curType to "2" and loads the pre-class
 * requirement activities; later actions read those fields again. The add menu collapses on a
 * repeating 3 s main-thread timer, and the timer skips the collapse while isPopShow is set. The
 * timer is restarted on each layout pass and when the menu's popup is cancelled. onDestroyView and
 * onDestroy stop the timer, and onDestroyView also removes the layout listener.
 */
package com.obnelia.study.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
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
import com.obnelia.study.R;
import com.obnelia.study.activity.ImportCoursewareActivity;
import com.obnelia.study.activity.IntroduceActivitiesActivity;
import com.obnelia.study.activity.MergeCheckInActivityT;
import com.obnelia.study.adapter.AddEventAdapter;
import com.obnelia.study.adapter.ClassBodyAdapterT;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.AddEventItemBean;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.databinding.BottomPopViewBinding;
import com.obnelia.study.databinding.FragmentInClassTBinding;
import com.obnelia.study.interfaces.ShapeSelectListenerForPop;
import com.obnelia.study.model.ClassBodyModelT;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.DisplayUtils;
import com.obnelia.study.tools.ItemTouchHelperCallback;
import com.obnelia.study.tools.UiUtils;

import java.util.List;

public class InClassFragmentT extends BaseFragment<FragmentInClassTBinding, ClassBodyModelT> {


    //弹窗
    private BottomDialog bottomDialog;

    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    @Override
    protected ClassBodyModelT setViewModel(ViewModelProvider viewModelStore) {
        return viewModelStore.get(ClassBodyModelT.class);
    }

    @Override
    protected FragmentInClassTBinding setViewBinding() {
        return FragmentInClassTBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void setUpView() {
        // The touch callback is given the view model, so drag and swipe handling goes through the
        // same model that owns the list.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelperCallback(mViewModel));
        itemTouchHelper.attachToRecyclerView(mBinding.rvClass);
        mBinding.rvClass.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter is kept on the view model rather than in this fragment, and it receives that
        // same view model instance.
        mViewModel.classBodyAdapter = new ClassBodyAdapterT(mViewModel);
        mBinding.rvClass.setAdapter(mViewModel.classBodyAdapter);
        // Tied to the view lifecycle, so this observer is removed when the view is destroyed; an
        // empty list shows the no-data image.
        mViewModel.classBodyBeans.observe(getViewLifecycleOwner(), classBodyBeans -> {
            mBinding.ivNoData.setVisibility(classBodyBeans.size() == 0 ? View.VISIBLE : View.GONE);
        });
        mBinding.refresh.setOnRefreshListener(refreshLayout -> mViewModel.refresh());
        //导入课件
        mBinding.tvExportCourse.setOnClickListener(v -> startActivity(ImportCoursewareActivity.class, new BundleTool(mViewModel.classRoomBean).put("data2", mViewModel.curType).build()));
        //合并考勤
        mBinding.tvMergeCheckIn.setOnClickListener(v -> startActivity(MergeCheckInActivityT.class, new BundleTool(mViewModel.classRoomBean).build()));

        // setAnimation registers the layout listener that first starts the collapse timer.
        setAnimation();
        initAddDialog();
    }

    /**
     * Set while the add popup or the expand animation is active; the timer's runnable leaves the
     * menu open while it is true.
     */
    private boolean isPopShow = false;
    private void initAddDialog() {
        mBinding.cvAdd.setOnClickListener(v -> {
            isPopShow = true;
            // The popup items come from the current statusBeans value, and its 40 dp offset is
            // converted to pixels for this device.
            UiUtils.showShapeLeft(mActivity, v, getLayoutInflater(), mViewModel.statusBeans.getValue(), (int) DisplayUtils.dip2px(mActivity, 40), new ShapeSelectListenerForPop() {
                @Override
                public void cancel() {
                    // Clearing the flag and restarting the countdown gives the user a full 3 s
                    // after closing the popup before the menu collapses.
                    isPopShow = false;
                    setDelayedTime();
                }

                @Override
                public void select(TypeBean item) {
                    // Id "1" opens the bottom event dialog and id "2" opens the
                    // requirement-activity screen with requireType set to curType; any other id
                    // does nothing.
                    switch (item.getId()) {
                        case "1"://添加课前事件
                            showBottomDialog();
                            break;
                        case "2"://添加课前要求活动
                            startActivity(IntroduceActivitiesActivity.class, new BundleTool(mViewModel.classRoomBean).put("requireType", mViewModel.curType).build());
                            break;
                    }
                }
            });
        });
    }

    /**
     * Builds a new dialog on every call, with events laid out in a 4-column grid, and replaces the
     * bottomDialog field, so onResume can only dismiss the most recent one.
     */
    private void showBottomDialog() {
        BottomPopViewBinding bottomBinding = BottomPopViewBinding.inflate(getLayoutInflater());
        bottomBinding.rvAddEvent.setLayoutManager(new GridLayoutManager(mActivity, 4));
        List<AddEventItemBean> beanList = mViewModel.initAddEventData();
        bottomDialog = new BottomDialog(mActivity) {
            @Override
            protected View createContentView(Activity context) {
                return bottomBinding.getRoot();
            }
        };
        // The adapter is handed the dialog instance as well as the model.
        AddEventAdapter addEventAdapter = new AddEventAdapter(beanList, mViewModel, bottomDialog);
        bottomBinding.rvAddEvent.setAdapter(addEventAdapter);
        bottomBinding.imagDeleteDialog.setOnClickListener(v -> {
            if (bottomDialog.isShowing())
                bottomDialog.dismiss();
        });
        bottomDialog.show();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads the list every time the fragment resumes, for example after returning from the
        // import or activity screens. It also closes the base-class dialog and any bottom dialog
        // still open.
        mViewModel.refresh();
        mDialog.dismiss();
        if (bottomDialog != null && bottomDialog.isShowing())
            bottomDialog.dismiss();
    }

    @Override
    protected void setUpData() {
        // The fragment must be created with arguments that hold a ClassRoomBean under "data"; if
        // getArguments() returns null, this line throws.
        mViewModel.classRoomBean = (ClassRoomBean) getArguments().getSerializable("data");
        // Fixed to "2" here, this value is later forwarded as "data2" and as "requireType" to the
        // screens started from this fragment.
        mViewModel.curType = "2";
        mBinding.setLifecycleOwner(this);
        mViewModel.requestPreClassRequirementActivities();//课前要求活动
        mViewModel.initAddEventMap();
    }




    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Once attached, the listener sits on the window's observer, which outlives this view.
        mActivity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        // Stopping here keeps the runnable from touching the binding after the view is gone.
        stopTimer();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1010 is handled, and its result code and intent are ignored; the
        // activities are simply fetched again.
        if (requestCode == 1010) {//课前要求活动回调
            mViewModel.requestPreClassRequirementActivities();
        }
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }


    private void setAnimation() {
        mBinding.clFloatBtn.setOnClickListener(v -> {
            // Tapping while the menu is already open does nothing, so the slide-up never restarts
            // midway.
            if (mBinding.cvAdd.getVisibility() == View.VISIBLE) {
                return;
            }
            // The flag is raised for the duration of the slide-up and cleared in onAnimationEnd,
            // so a timer tick cannot collapse a half-shown menu.
            isPopShow = true;
            mBinding.cvAdd.setVisibility(View.VISIBLE);
            v.setVisibility(View.GONE);
            Animation slideUpAnimation = AnimationUtils.loadAnimation(mActivity, R.anim.slide_animation_show);
            slideUpAnimation.setAnimationListener(new Animation.AnimationListener() {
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
            mBinding.cvAdd.startAnimation(slideUpAnimation);
        });

        // Fires on every layout pass of the menu's tree, so each pass restarts the countdown and
        // collapse happens 3 s after layout settles. The listener is removed with the view.
        mBinding.cvAdd.getViewTreeObserver()
                .addOnGlobalLayoutListener(layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        setDelayedTime();
                    }
                });

    }

    /**
     * Bound to the main looper, so the runnable always runs on the UI thread where it may change
     * views.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private Runnable runnable;

    /**
     * Cancelling before posting leaves at most one pending runnable. For example, layout passes at
     * 0 s and 2 s give one collapse check at 5 s, not two.
     */
    private void setDelayedTime() {
        stopTimer();
        startTimer();
    }

    /**
     * The runnable reposts itself every 3000 ms whether or not it collapsed anything, so it keeps
     * ticking until stopTimer removes it.
     */
    private void startTimer() {
        final int DELAY_TIME = 3000;
        runnable = new Runnable() {
            @Override
            public void run() {
                // 弹窗未显示且菜单可见时收起菜单，然后继续定时
                if (!isPopShow && mBinding.cvAdd.getVisibility() == View.VISIBLE) {
                    Animation slideDownAnimation = AnimationUtils.loadAnimation(mActivity, R.anim.slide_animation);

                    slideDownAnimation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // Reverses the expand step: the card is hidden only after the
                            // slide-down finishes, then the floating button returns.
                            mBinding.cvAdd.setVisibility(View.GONE);
                            mBinding.clFloatBtn.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    mBinding.cvAdd.startAnimation(slideDownAnimation);
                }
                handler.postDelayed(this, DELAY_TIME);
            }
        };
        handler.postDelayed(runnable, DELAY_TIME);
    }

    /**
     * runnable is null until the first start; removeCallbacks drops every pending post of that
     * runnable.
     */
    private void stopTimer() {
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopped again here as well as in onDestroyView, so no tick outlives the fragment.
        stopTimer();
    }
}
