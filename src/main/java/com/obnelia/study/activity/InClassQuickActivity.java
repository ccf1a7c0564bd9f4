/*
 * Shows one classroom's detail page, switching between an activity list and a courseware list and
 * letting the user close, reopen or add content to the class. setUpData resolves the classroom (by
 * class id first when the passed bean has no id), then asks the ViewModel for its detail with
 * realInit as the callback, which binds titles, list, tabs and buttons. The add panel (cvAdd) and
 * the floating button (clFloatBtn) trade places. A main-thread timer slides the panel out after 3
 * seconds unless isPopShow marks a popup or animation as active.
 */
package com.obnelia.study.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.github.gzuliyujiang.basepicker.BottomDialog;
import com.hjq.toast.ToastUtils;
import com.liys.dialoglib.LDialog;
import com.obnelia.study.R;
import com.obnelia.study.adapter.AddEventAdapterQuick;
import com.obnelia.study.adapter.QuickClassRoomAdapterT;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.AddEventItemBean;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.databinding.ActivityInClassQuickBinding;
import com.obnelia.study.databinding.BottomPopViewBinding;
import com.obnelia.study.interfaces.MyDialogListener;
import com.obnelia.study.model.ClassBodyModelTQuick;
import com.obnelia.study.model.QuickClassroomModel;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.tools.UiUtils;

import java.util.List;
import java.util.Objects;

public class InClassQuickActivity extends BaseActivity<ActivityInClassQuickBinding, ClassBodyModelTQuick> {
    /**
     * Read from the "data" intent extra; when its id is empty the classroom id must be looked up
     * before any detail request.
     */
    private ClassRoomBean classRoomBean;

    @Override
    protected ClassBodyModelTQuick setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(ClassBodyModelTQuick.class);
    }

    @Override
    protected ActivityInClassQuickBinding setViewBinding() {
        return ActivityInClassQuickBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setTitle(mBinding.title, "课堂详情", true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);
        mBinding.title.setRightIcon(R.mipmap.icon_screen_white);
    }

    @Override
    public void onRightClick(View v) {
        super.onRightClick(v);
        startActivity(ScreenProjectionActivity.class);
    }

    @Override
    protected void setUpData() {
        classRoomBean = (ClassRoomBean) getIntent().getSerializableExtra("data");
        // The "data3" extra; a value of "add" makes realInit open the add panel automatically.
        mViewModel.action = getIntent().getStringExtra("data3");
        // Two paths both end in requestClassroomDetail followed by realInit; only this one needs
        // the isToday flag from "data2" to resolve the id from the class.
        if (StringUtils.isEmpty(classRoomBean.getId())) {
            boolean isToday = getIntent().getBooleanExtra("data2", false);
            mViewModel.requestClassroomIdByClassId(classRoomBean, isToday, s ->
                    mViewModel.requestClassroomDetail(s, this::realInit));
        } else {
            // realInit reads mViewModel.classRoomBean, so in this branch it is assigned before the
            // detail request is made.
            mViewModel.classRoomBean = classRoomBean;
            mViewModel.requestClassroomDetail(mViewModel.classRoomBean.getId(), this::realInit);
        }
        mViewModel.initAddEventMap();
    }

    /**
     * Runs as the detail-request callback, so every listener here is wired only once the classroom
     * detail has been requested and answered.
     */
    public void realInit() {
        setTitle(mBinding.title, mViewModel.classRoomBean.getTitle(), true);
        mBinding.tvCourseAndClassName.setText(mViewModel.classRoomBean.getCourseName() + " - " + mViewModel.classRoomBean.getClassName());

        mBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvList.setAdapter(new QuickClassRoomAdapterT(mViewModel));
        // Shows the empty-state image whenever the observed list is empty, including right after a
        // tab switch clears it.
        mViewModel.classBodyBeans.observeForever(classBodyBeans -> mBinding.ivNoData.setVisibility(classBodyBeans.isEmpty() ? View.VISIBLE : View.GONE));
        mBinding.refresh.setOnRefreshListener(refreshLayout -> mViewModel.refresh());

        mBinding.tvMergeCheckIn.setOnClickListener(v ->
                startActivity(MergeCheckInActivityT.class, new BundleTool(mViewModel.classRoomBean).build()));

        mBinding.tvClassroomAnalysis.setOnClickListener(v ->
                startActivity(ClassroomAnalysisQuickActivity.class, new BundleTool(mViewModel.classRoomBean).build()));

        mBinding.tvActivity.setOnClickListener(v -> {
            // Switching tabs mutates the adapter's list, which RecyclerView rejects while
            // computing a layout; a visible loading view also blocks the switch.
            if (load.getVisibility() == View.VISIBLE || mBinding.rvList.isComputingLayout()) {
                ToastUtils.show("正在加载请稍候");
                return;
            }
            // Clears the current list in place and pushes the change through update(), so old rows
            // disappear before refresh() loads the other type.
            mViewModel.classBodyBeans.value().clear();
            mViewModel.classBodyBeans.update();
            // The merge check-in entry is offered only on the activity tab; the courseware handler
            // hides it again.
            mBinding.tvMergeCheckIn.setVisibility(View.VISIBLE);
            mBinding.tvCourseware.setBackground(null);
            mBinding.tvCourseware.setTextColor(Color.parseColor("#333333"));
            v.setBackground(getDrawableNew(R.drawable.fillet_4dp_app_main));
            mBinding.tvActivity.setTextColor(getColor(R.color.white));
            // The selected type is stored before refresh() is called.
            mViewModel.curSelectType = QuickClassroomModel.Type.ACTIVITY;
            mViewModel.refresh();
        });

        mBinding.tvCourseware.setOnClickListener(v -> {
            if (load.getVisibility() == View.VISIBLE || mBinding.rvList.isComputingLayout()) {
                ToastUtils.show("正在加载请稍候");
                return;
            }
            mViewModel.classBodyBeans.value().clear();
            mViewModel.classBodyBeans.update();

            // Mirror of the activity handler: the other tab loses its highlight and merge check-in
            // is hidden.
            mBinding.tvMergeCheckIn.setVisibility(View.GONE);
            mBinding.tvActivity.setBackground(null);
            mBinding.tvActivity.setTextColor(Color.parseColor("#333333"));
            v.setBackground(getDrawableNew(R.drawable.fillet_4dp_app_main));
            mBinding.tvCourseware.setTextColor(getColor(R.color.white));
            mViewModel.curSelectType = QuickClassroomModel.Type.COURSEWARE;
            mViewModel.refresh();
        });

        // Closing shows the progress dialog, sends the close request and hides the finish button
        // at once, without waiting for a result.
        mBinding.clFinish.setOnClickListener(v -> {
           mDialog.show();
           mViewModel.requestCloseClassRoom();
           mBinding.clFinish.setVisibility(View.GONE);
        });
        // An end value of "0" is treated as already ended, so the finish button is hidden;
        // initAddDialog uses the same test.
        if (Objects.equals(mViewModel.classRoomBean.getEnd(), "0")) {
            mBinding.clFinish.setVisibility(View.GONE);
        } else {
            mBinding.clFinish.setVisibility(View.VISIBLE);
        }

        this.setAnimation();
        this.initAddDialog();

        // Must follow initAddDialog, because performClick only works once cvAdd's listener has
        // been installed.
        if (Objects.equals(mViewModel.action, "add")) {
            mBinding.cvAdd.performClick();
        }
    }

    private void initAddDialog() {
        mBinding.cvAdd.setOnClickListener(v -> {
            // Marks a popup as active so the auto-hide timer leaves the add panel visible while
            // the user decides.
            isPopShow = true;
            if (Objects.equals(mViewModel.classRoomBean.getEnd(), "0")) {
                // For an ended class, adding first requires confirming that the ended state be
                // lifted. Both answers clear isPopShow and restart the 3-second countdown.
                UiUtils.showAckDialog(InClassQuickActivity.this, "课堂结束后，再发布活动，需要解除“结束状态”。" +
                        "是否解除“结束状态”？", new MyDialogListener() {

                    @Override
                    public void cancel() {
                        MyDialogListener.super.cancel();
                        isPopShow = false;
                        setDelayedTime();
                    }

                    @Override
                    public void onClick(View v, LDialog dialog) {
                        mDialog.show();
                        // Reopening sends the request and brings back the finish button, mirroring
                        // the close handler.
                        mViewModel.requestUnCloseClassRoom();
                        mBinding.clFinish.setVisibility(View.VISIBLE);
                        isPopShow = false;
                        setDelayedTime();
                    }
                });
                return;
            }

            // A new binding and dialog are built on every click, so the title and items reflect
            // the tab selected at that moment.
            BottomPopViewBinding binding = BottomPopViewBinding.inflate(getLayoutInflater());
            binding.tvPopTitle.setText(mViewModel.curSelectType == QuickClassroomModel.Type.COURSEWARE ? "添加内容资源"
                    : "添加课堂活动");
            // Add options are laid out four per row.
            binding.rvAddEvent.setLayoutManager(new GridLayoutManager(this, 4));

            BottomDialog dialog = new BottomDialog(this) {

                @Override
                protected View createContentView(Activity activity) {
                    return binding.getRoot();
                }
            };

            List<AddEventItemBean> list = mViewModel.initAddEventData();
            // The adapter receives the dialog instance along with the item list and ViewModel.
            binding.rvAddEvent.setAdapter(new AddEventAdapterQuick(list, mViewModel, dialog));
            binding.imagDeleteDialog.setOnClickListener(v1 -> {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            });
            // However the dialog closes (delete icon or otherwise), the popup flag is cleared and
            // the countdown restarts from 3 seconds.
            dialog.setOnDismissListener(dialog1 -> {
                isPopShow = false;
                setDelayedTime();
            });
            dialog.show();
        });
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skips the refresh while the ViewModel still has no classroom, such as before the id
        // lookup has finished.
        if (mViewModel.classRoomBean != null) {
            mViewModel.refresh();
        }
    }

    /**
     * True while the panel's show animation runs or the ack or bottom dialog is open; the timer
     * never hides the panel while it is set.
     */
    private boolean isPopShow = false;
    private void setAnimation() {
        mBinding.clFloatBtn.setOnClickListener(v -> {
            // Ignores taps while the panel is already showing, so the show animation cannot be
            // restarted midway.
            if (mBinding.cvAdd.getVisibility() == View.VISIBLE) return;

            isPopShow = true;
            mBinding.cvAdd.setVisibility(View.VISIBLE);
            v.setVisibility(View.GONE);
            Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.slide_animation_show);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {}

                @Override
                public void onAnimationEnd(Animation animation) {
                    isPopShow = false;
                }

                @Override
                public void onAnimationRepeat(Animation animation) {}
            });
            mBinding.cvAdd.startAnimation(animation);
        });

        // Every global layout pass restarts the countdown, so the panel hides about 3 seconds
        // after the last layout rather than after it first appeared.
        mBinding.cvAdd.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                setDelayedTime();
            }
        });
    }

    /**
     * Cancels any pending run before posting a new one, so only one timer chain is ever queued.
     */
    private void setDelayedTime() {
        stopTimer();
        startTimer();
    }

    /**
     * Bound to the main looper so the runnable can change view visibility and start animations
     * directly.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private Runnable runnable;
    // Every 3 seconds, slides the add button away and shows the floating button unless a popup is open
    private void startTimer() {
        runnable = new Runnable() {
            @Override
            public void run() {
                // Hides only when the panel is visible and no popup is active; otherwise this tick
                // does nothing but reschedule.
                if (!isPopShow && mBinding.cvAdd.getVisibility() == View.VISIBLE) {
                    Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.slide_animation);
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {}

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // Visibility is swapped only after the slide-out ends, so the panel
                            // stays on screen for the whole animation.
                            mBinding.cvAdd.setVisibility(View.GONE);
                            mBinding.clFloatBtn.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    mBinding.cvAdd.startAnimation(animation);
                }
                // Reposts the same runnable, so checks continue every 3 seconds until stopTimer
                // removes it.
                handler.postDelayed(this, 3000);
            }
        };
        handler.postDelayed(runnable, 3000);
    }

    /**
     * Because the runnable reposts itself rather than a new instance, removing this one reference
     * ends the whole chain.
     */
    private void stopTimer() {
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the repeating chain so no tick touches the binding after the activity is
        // destroyed.
        stopTimer();
    }
}
