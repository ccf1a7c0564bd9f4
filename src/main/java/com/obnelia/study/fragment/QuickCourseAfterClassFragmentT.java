/*
 * Shows the after-class view of a quick classroom. setUpData reads the classroom from the fragment
 * arguments, looks up its id first when it is missing, and loads the details; initData then wires
 * the activity/courseware tabs and the finish button. The drag-sortable list uses an adapter
 * stored on the view model. An "add" card slides in from a floating button, and a repeating
 * 3-second main-thread timer slides it back out unless isPopShow marks a dialog or animation in
 * progress. EventBus events keep the classroom's end flag and the finish button's visibility in
 * step.
 */
package com.obnelia.study.fragment;

import android.app.Activity;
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

import com.alibaba.fastjson.JSONObject;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.github.gzuliyujiang.basepicker.BottomDialog;
import com.liys.dialoglib.LDialog;
import com.obnelia.study.R;
import com.obnelia.study.activity.ClassroomAnalysisQuickActivity;
import com.obnelia.study.activity.CreatePreClassActivity;
import com.obnelia.study.activity.InClassEvaluationTActivity;
import com.obnelia.study.activity.PreClassDiagnosisAndCorrectionGuideActivity;
import com.obnelia.study.adapter.AddEventAdapterQuickCourseWithCommonClassroom;
import com.obnelia.study.adapter.QuickWithCommonClassRoomAdapterT;
import com.obnelia.study.adapter.SpocAnnexAdapter;
import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.AddEventItemBean;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.FileUrlBean;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.databinding.BottomPopViewBinding;
import com.obnelia.study.databinding.FragmentQuickCourseAfterClassTBinding;
import com.obnelia.study.interfaces.MyDialogListener;
import com.obnelia.study.model.ClassBodyModelT;
import com.obnelia.study.model.QuickClassroomModel;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.ItemTouchHelperCallback;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.CallbackByT;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QuickCourseAfterClassFragmentT extends BaseFragment<FragmentQuickCourseAfterClassTBinding, ClassBodyModelT> {
    /**
     * Lets onResume skip the first resume, so only later resumes (for example, coming back from an
     * activity this screen started) refresh the list and close open dialogs.
     */
    private boolean isFirst = true;
    /**
     * While true, the collapse timer leaves the add card open. It is set for the show animation
     * and for the add/reopen dialogs, and cleared when they end.
     */
    private boolean isPopShow = false;
    /**
     * Holds the most recent add sheet so onResume can close it if it is still showing.
     */
    private BottomDialog bottomDialog;
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The current self-reposting collapse task. setDelayedTime removes the old one before
     * startTimer replaces it, so only one loop is pending at a time.
     */
    private Runnable runnable;
    /**
     * Kept so the layout listener can be unregistered in onDestroyView.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    @Override
    protected ClassBodyModelT setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(ClassBodyModelT.class);
    }

    @Override
    protected FragmentQuickCourseAfterClassTBinding setViewBinding() {
        return FragmentQuickCourseAfterClassTBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isFirst) {
            mViewModel.refresh();
            // Closes the dialog that is shown before the close and reopen requests are sent.
            mDialog.dismiss();
            if (bottomDialog != null && bottomDialog.isShowing()) {
                bottomDialog.dismiss();
            }
        }
        isFirst = false;
    }

    @Override
    protected void setUpView() {
        // Shows the empty-state image whenever the observed list has zero items and hides it
        // otherwise.
        mViewModel.classBodyBeans.observe(getViewLifecycleOwner(), list -> mBinding.ivNoData.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE));
        mBinding.tvMergeCheckIn.setVisibility(View.GONE);
        initList();
        mBinding.refresh.setOnRefreshListener(refreshLayout -> mViewModel.refresh());
        setAnimation();
        // Tapping the add card first checks the end flag. An ended classroom ("0", the value
        // END_THE_CLASS sets) must be reopened before anything can be added. Otherwise a bottom
        // sheet with a 4-column grid of add options opens, titled by the currently selected tab.
        mBinding.cvAdd.setOnClickListener(view -> {
            isPopShow = true;
            if (Objects.equals(mViewModel.classRoomBean.getEnd(), "0")) {
                UiUtils.showAckDialog(mActivity, "课堂结束后，再发布活动，需要解除“结束状态”。是否解除“结束状态”？", new MyDialogListener() {
                    @Override
                    public void cancel() {
                        MyDialogListener.super.cancel();
                        isPopShow = false;
                        // Both dialog outcomes clear isPopShow and restart the 3-second countdown,
                        // so the card collapses 3 s after the dialog closes rather than on a stale
                        // schedule.
                        setDelayedTime();
                    }

                    @Override
                    public void onClick(View view, LDialog lDialog) {
                        mDialog.show();
                        mViewModel.requestUnCloseClassRoom();
                        // Reopening makes the classroom closable again, so the finish button
                        // reappears right away without waiting for the request.
                        mBinding.clFinish.setVisibility(View.VISIBLE);
                        isPopShow = false;
                        setDelayedTime();
                    }
                });
            } else {
                BottomPopViewBinding binding = BottomPopViewBinding.inflate(getLayoutInflater());
                binding.tvPopTitle.setText(mViewModel.curSelectType == QuickClassroomModel.Type.COURSEWARE ? "添加内容资源" : "添加课堂活动");
                binding.rvAddEvent.setLayoutManager(new GridLayoutManager(mActivity, 4));
                List<AddEventItemBean> list = mViewModel.initAddEventData();
                // A new sheet is built on every tap, with the freshly inflated binding as its
                // content, and replaces the previous reference in bottomDialog.
                bottomDialog = new BottomDialog(mActivity) {
                    @Override
                    protected View createContentView(Activity activity) {
                        return binding.getRoot();
                    }
                };
                binding.rvAddEvent.setAdapter(new AddEventAdapterQuickCourseWithCommonClassroom(list, mViewModel, bottomDialog));
                binding.imagDeleteDialog.setOnClickListener(view1 -> {
                    if (bottomDialog.isShowing()) {
                        bottomDialog.dismiss();
                    }
                });
                // Any dismissal runs this listener: the close icon, an adapter action or onResume.
                // Each one ends the popup state and restarts the collapse countdown.
                bottomDialog.setOnDismissListener(dialogInterface -> {
                    isPopShow = false;
                    setDelayedTime();
                });
                bottomDialog.show();
            }
        });
        setVipLimit();

        //课堂分析
        mBinding.tvClassroomAnalytics.setOnClickListener(view -> startActivity(ClassroomAnalysisQuickActivity.class, new BundleTool(mViewModel.classRoomBean).build()));
    }

    /**
     * Chooses between the locked guide and the enabled evaluation button from the cached role
     * grade. When the cache is empty, the grade is fetched: 0 locks, any other number enables, and
     * a failed fetch also enables. A null success result leaves the views as they are. A cached
     * "0" string locks without any request.
     */
    private void setVipLimit() {
        String token = SpUtils.SpUser.getRoleGrade();

        if (TextUtils.isEmpty(token)) {
            mViewModel.getRoleGrade(new CallbackByT() {
                @Override
                public void success(Object o) {
                    if (o != null) {
                        // The success payload is cast straight to int, so the callback must
                        // deliver an Integer.
                        if ((int) o == 0) {
                            intoVipLimitGuide();
                        } else {
                            initInClassEvaluation();
                        }
                    }
                }

                @Override
                public void fail() {
                    initInClassEvaluation();
                }
            });
        } else if (token.equals(String.valueOf(0))) {
            intoVipLimitGuide();
        } else {
            initInClassEvaluation();
        }
    }

    /**
     * 权限不够，需要进入到说明页面
     */
    private void intoVipLimitGuide() {
        // Greys out the evaluation entry and makes it unclickable, and shows the VIP tip that
        // leads to the guide page with roleType 2.
        mBinding.tvEvaluationDetail.setClickable(false);
        mBinding.tvEvaluationDetail.setTextColor(Color.parseColor("#999999"));
        mBinding.tvEvaluationDetail.setBackground(getResources().getDrawable(R.drawable.bor_et_search4_ededed, null));
        mBinding.llVipTip.setVisibility(View.VISIBLE);
        mBinding.llVipTip.setOnClickListener(v -> startActivity(PreClassDiagnosisAndCorrectionGuideActivity.class, new BundleTool("roleType", 2).build()));
    }

    /**
     * Restores the active colours, hides the tip, and attaches the click that opens the evaluation
     * details for this classroom.
     */
    private void initInClassEvaluation() {
        mBinding.tvEvaluationDetail.setTextColor(getResources().getColor(R.color.res_app_main, null));
        mBinding.tvEvaluationDetail.setBackground(getResources().getDrawable(R.drawable.bor_blue_15px, null));
        mBinding.llVipTip.setVisibility(View.GONE);

        mBinding.tvEvaluationDetail.setOnClickListener(v -> {
            //去课堂评价详情
            startActivity(InClassEvaluationTActivity.class, new BundleTool(mViewModel.classRoomBean).build());
        });
    }

    private void initEditPreClassRequirements() {
        // The existing requirement's teachId is passed as "id" only when its content is non-empty.
        // Both branches send requireType curType and eventType 1001. preClassRequirementBean must
        // already hold a value, or getValue() dereferences null.
        mBinding.tvEdit.setOnClickListener(view -> {
            if (StringUtils.isEmpty(mViewModel.preClassRequirementBean.getValue().getContent())) {
                startActivity(CreatePreClassActivity.class, new BundleTool(mViewModel.classRoomBean).put("requireType", mViewModel.curType).put("eventType", 1001).put("titleName", "编辑课后安排").build());
            } else {
                startActivity(CreatePreClassActivity.class, new BundleTool(mViewModel.classRoomBean).put("id", mViewModel.preClassRequirementBean.getValue().getTeachId()).put("requireType", mViewModel.curType).put("eventType", 1001).put("titleName", "编辑课后安排").build());
            }
        });
    }




    /**
     * Collapses the after-class section to the "not edited" label by hiding the body, viewer
     * count, detail link and attachment list.
     */
    private void initNoHasRequirements() {
        mBinding.rvAnnex.setVisibility(View.GONE);
        mBinding.tvPreClassRequirements.setText("课后安排：未编辑");
        mBinding.tvPreClassRequirementsBody.setVisibility(View.GONE);
        mBinding.tvNumberOfPeopleViewed.setVisibility(View.GONE);
        mBinding.tvDetail.setVisibility(View.GONE);
    }

    /**
     * Shows the section. The attachment list is filled only when fileUrl is non-empty, with
     * fileUrl parsed as a JSON array of FileUrlBean.
     */
    private void initHasRequirements() {
        mBinding.tvDetail.setVisibility(View.VISIBLE);
        mBinding.rvAnnex.setVisibility(View.VISIBLE);
        mBinding.tvPreClassRequirements.setText("课后安排：");
        mBinding.tvPreClassRequirementsBody.setVisibility(View.VISIBLE);
        mBinding.tvNumberOfPeopleViewed.setVisibility(View.VISIBLE);
        //有附件则展示
        if (StringUtils.isNotEmpty(mViewModel.preClassRequirementBean.getValue().getFileUrl())) {
            mBinding.rvAnnex.setVisibility(View.VISIBLE);
            //有附件
            mBinding.rvAnnex.setLayoutManager(new LinearLayoutManager(mActivity));
            mBinding.rvAnnex.setAdapter(new SpocAnnexAdapter(JSONObject.parseArray(mViewModel.preClassRequirementBean.getValue().getFileUrl(), FileUrlBean.class)));
        }
    }
    private void initList() {
        //拖拽排序
        ItemTouchHelperCallback callback = new ItemTouchHelperCallback(mViewModel);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(mBinding.rvClass);
        mBinding.rvClass.setLayoutManager(new LinearLayoutManager(mActivity));
        mViewModel.quickWithCommonClassRoomAdapterT = new QuickWithCommonClassRoomAdapterT(mViewModel);
        mBinding.rvClass.setAdapter(mViewModel.quickWithCommonClassRoomAdapterT);
        mViewModel.classBodyBeans.observe(getViewLifecycleOwner(), list -> mBinding.ivNoData.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE));
    }

    @Override
    protected void setUpData() {

        //获取课堂数据
        mViewModel.classRoomBean = (ClassRoomBean) getArguments().getSerializable("data");
        mViewModel.curType = "3";
        mViewModel.action = getArguments().getString("data3");
        mViewModel.courseType = "0";
        mViewModel.curType = "3";
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        // Without a classroom id, the id is resolved from the class first and the details are
        // requested afterwards. In both branches initData runs only as the detail callback, so the
        // tab and finish wiring waits for loaded data.
        if (StringUtils.isEmpty(mViewModel.classRoomBean.getId())) {
            //没有课堂id，则去请求课堂数据
            boolean isFromCourse=getArguments().getBoolean("data2",false);
            mViewModel.requestClassroomIdByClassId(mViewModel.classRoomBean,isFromCourse,id -> {
                mViewModel.classRoomBean.setId(id);
                mViewModel.requestClassroomDetail(this::initData);
            });
        } else {
            mViewModel.requestClassroomDetail(this::initData);
        }

        //注册EventBus
        registerEventBus();

    }

    /**
     * Runs after the classroom details arrive. It requests student evaluations, sets up tab
     * switching and the finish button, and prepares the add-event map used by the add sheet.
     */
    private void initData() {
        mViewModel.requestStudentEvaluate();
        mBinding.tvActivity.setOnClickListener(view -> {
            //切换
            mViewModel.classBodyBeans.value().clear();
            mViewModel.classBodyBeans.update();
            mBinding.tvCourseware.setBackground(null);
            mBinding.tvCourseware.setTextColor(Color.parseColor("#333333"));
            view.setBackground(mActivity.getDrawableNew(R.drawable.fillet_4dp_app_main));
            mBinding.tvActivity.setTextColor(mActivity.getColor(R.color.white));
            mViewModel.curSelectType = QuickClassroomModel.Type.ACTIVITY;
            mViewModel.refresh();
        });
        mBinding.tvCourseware.setOnClickListener(view -> {
            //切换
            mViewModel.classBodyBeans.value().clear();
            mViewModel.classBodyBeans.update();
            mBinding.tvActivity.setBackground(null);
            mBinding.tvActivity.setTextColor(Color.parseColor("#333333"));
            view.setBackground(mActivity.getDrawableNew(R.drawable.fillet_4dp_app_main));
            mBinding.tvCourseware.setTextColor(mActivity.getColor(R.color.white));
            mViewModel.curSelectType = QuickClassroomModel.Type.COURSEWARE;
            mViewModel.refresh();
        });
        //结束当前课堂
        mBinding.clFinish.setOnClickListener(v -> {
            mDialog.show();
            mViewModel.requestCloseClassRoom();
            mBinding.clFinish.setVisibility(View.GONE);
        });
        // The finish button shows only for a classroom that has not ended. For example, end "1"
        // shows it and "0" hides it.
        if (Objects.equals(mViewModel.classRoomBean.getEnd(), "0")) {
            mBinding.clFinish.setVisibility(View.GONE);
        } else {
            mBinding.clFinish.setVisibility(View.VISIBLE);
        }

        mViewModel.initAddEventMap();
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(BaseEvent event) {
        // Ending stores "0", hides the finish button and reloads. Release stores "1" and shows it
        // again without a reload.
        if (event.flag == EventContract.END_THE_CLASS) {
            mViewModel.classRoomBean.setEnd("0");
            mBinding.clFinish.setVisibility(View.GONE);
            mViewModel.refresh();
        } else if (event.flag == EventContract.RELEASE_THE_CLASS) {
            mViewModel.classRoomBean.setEnd("1");
            mBinding.clFinish.setVisibility(View.VISIBLE);
        }
    }

    private void setAnimation() {
        // The floating button swaps itself for the add card with a slide-in. isPopShow stays true
        // until the animation ends, so a timer tick that falls mid-slide cannot start the
        // collapse.
        mBinding.clFloatBtn.setOnClickListener(v -> {
            // Ignores taps while the card is already open, which prevents restarting the slide-in.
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


        // Every global layout pass, including the one the card's own appearance causes, pushes the
        // collapse back to 3 s after the latest layout.
        mBinding.cvAdd.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                setDelayedTime();
            }
        });
    }

    /**
     * Debounces the collapse. A layout at t=0 schedules a collapse at 3 s; another at t=2 s
     * cancels it and schedules one at 5 s.
     */
    private void setDelayedTime() {
        stopTimer();
        startTimer();
    }


    private void startTimer() {
        // The task reposts itself every 3 s whether or not it collapsed the card. It keeps polling
        // until stopTimer removes it, and it collapses only when the card is visible and no popup
        // is active.
        runnable = new Runnable() {
            @Override
            public void run() {
                if (!isPopShow && mBinding.cvAdd.getVisibility() == View.VISIBLE) {
                    Animation animation = AnimationUtils.loadAnimation(mActivity, R.anim.slide_animation);
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // After the slide-out the card is hidden and the floating button shown
                            // again, which puts the layout back where the floating-button tap
                            // expects it.
                            mBinding.cvAdd.setVisibility(View.GONE);
                            mBinding.clFloatBtn.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    mBinding.cvAdd.startAnimation(animation);
                }
                handler.postDelayed(this, 3000);
            }
        };
        //收起
        handler.postDelayed(runnable, 3000);
    }

    private void stopTimer() {
        if (runnable != null) {
            // run() reposts this same instance, so removing it by reference stops the whole loop,
            // not just the next tick.
            handler.removeCallbacks(runnable);
        }
    }

    @Override
    public void onDestroyView() {
        // Once attached, the listener sits on the window's observer, which outlives this view.
        mActivity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        // The timer is stopped before the view goes away, so no pending tick reaches mBinding
        // after the view is torn down.
        stopTimer();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A second removal here is harmless, because removing callbacks that are no longer queued
        // does nothing.
        stopTimer();
    }
}
