/*
 * Teacher screen for the after-class arrangement of one classroom; curType is "3". It shows the
 * arrangement text and attachments, a draggable list of class items and an in-class evaluation
 * entry that depends on role grade. A floating button opens an add menu (cvAdd) that slides in. A
 * 3-second main-thread timer slides the menu back out whenever no popup or slide-in is active.
 * setUpData stores the classroom, binds the model and starts the requests. Observers then switch
 * the layout between the edited and unedited states, and onResume refreshes the data each time the
 * screen returns.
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
import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.activity.CreatePreClassActivity;
import com.obnelia.study.activity.InClassEvaluationTActivity;
import com.obnelia.study.activity.IntroduceActivitiesActivity;
import com.obnelia.study.activity.PreClassDiagnosisAndCorrectionGuideActivity;
import com.obnelia.study.activity.PreClassPreViewActivity;
import com.obnelia.study.adapter.AddEventAdapter;
import com.obnelia.study.adapter.ClassBodyAdapterT;
import com.obnelia.study.adapter.SpocAnnexAdapter;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.AddEventItemBean;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.FileUrlBean;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.databinding.BottomPopViewBinding;
import com.obnelia.study.databinding.FragmentAfterClassTBinding;
import com.obnelia.study.interfaces.ShapeSelectListenerForPop;
import com.obnelia.study.model.ClassBodyModelT;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.DisplayUtils;
import com.obnelia.study.tools.ItemTouchHelperCallback;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.CallbackByT;

import java.util.List;

public class AfterClassFragmentT extends BaseFragment<FragmentAfterClassTBinding, ClassBodyModelT> {

    /**
     * True while the add popup is open or the slide-in animation runs; the timer leaves cvAdd
     * visible while it is set.
     */
    private boolean isPopShow = false;
    // Handler 对象
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Only created when option "1" is chosen, so it stays null until then; kept so onResume can
     * close it.
     */
    private BottomDialog bottomDialog;
    // 定时任务
    private Runnable runnable;

    @Override
    protected ClassBodyModelT setViewModel(ViewModelProvider mProvider) {
        return mProvider.get(ClassBodyModelT.class);
    }

    @Override
    protected FragmentAfterClassTBinding setViewBinding() {
        return FragmentAfterClassTBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on every resume, which includes coming back from the activities started by
        // this fragment.
        mViewModel.refresh();
        mDialog.dismiss();
        // Null check is needed because the bottom dialog is never created unless the user opened
        // it.
        if (bottomDialog != null) {
            if (bottomDialog.isShowing()) {
                bottomDialog.dismiss();
            }
        }
    }

    @Override
    protected void setUpView() {
        mViewModel.classBodyBeans.observeForever(classBodyBeans -> {
            mBinding.ivNoData.setVisibility(classBodyBeans.size() == 0 ? View.VISIBLE : View.GONE);
        });
        mViewModel.preClassRequirementBean.observe(this, preClassRequirementBean -> {
            // Reads the LiveData's current value instead of the lambda argument; an empty content
            // string selects the unedited layout.
            if (!StringUtils.isEmpty(mViewModel.preClassRequirementBean.getValue().getContent())) {
                initHasRequirements();
            } else {
                initNoHasRequirements();
            }
        });
        initEditPreClassRequirements();
        initList();

        mBinding.tvDetail.setOnClickListener(v -> {
            // Without saved content there is nothing to preview, so a toast is shown instead.
            if (StringUtils.isEmpty(mViewModel.preClassRequirementBean.getValue().getContent())) {
                ToastUtils.show("请先编辑");
                return;
            }
            // eventType 1002 is passed to the preview screen, while the edit path below passes
            // 1001.
            startActivity(PreClassPreViewActivity.class, new BundleTool(mViewModel.classRoomBean)
                    .put("data2", mViewModel.preClassRequirementBean.getValue())
                    .put("requireType", mViewModel.curType)
                    .put("eventType", 1002)
                    .put("titleName", "课后安排")
                    .build());
        });

        mBinding.refresh.setOnRefreshListener(refreshLayout -> mViewModel.refresh());
        setAnimation();
        mBinding.cvAdd.setOnClickListener(v -> {
            isPopShow = true;
            // The popup is offset by 40dp converted to pixels; on cancel isPopShow is cleared and
            // the timer restarted, so the menu hides about 3 s later.
            UiUtils.showShapeLeft(mActivity, v, getLayoutInflater(), mViewModel.statusBeans.getValue(), DisplayUtils.dip2px(mActivity, 40), new ShapeSelectListenerForPop() {
                @Override
                public void cancel() {
                    isPopShow = false;
                    setDelayedTime();
                }

                @Override
                public void select(TypeBean bean) {
                    // Ids are compared as strings: "1" opens the add-event sheet, "2" opens the
                    // activity introduction screen, and any other id does nothing.
                    switch (bean.getId()) {
                        case "1":
                            showBottomDialog();
                            break;
                        case "2":
                            startActivity(IntroduceActivitiesActivity.class, new BundleTool(mViewModel.classRoomBean)
                                    .put("requireType", mViewModel.curType)
                                    .build());
                            break;
                        default:
                            break;
                    }

                }
            });
        });
        setVipLimit();
    }

    private void showBottomDialog() {
        BottomPopViewBinding binding = BottomPopViewBinding.inflate(getLayoutInflater());
        // Add-event choices are laid out four per row.
        binding.rvAddEvent.setLayoutManager(new GridLayoutManager(mActivity, 4));
        List<AddEventItemBean> data = mViewModel.initAddEventData();
        // Anonymous BottomDialog whose content is the already inflated binding root, so the close
        // button set below is part of the shown dialog.
        bottomDialog = new BottomDialog(mActivity) {
            @Override
            protected View createContentView(Activity activity) {
                return binding.getRoot();
            }
        };
        // The adapter receives both the view model and the dialog.
        AddEventAdapter adapter = new AddEventAdapter(data, mViewModel, bottomDialog);
        binding.rvAddEvent.setAdapter(adapter);
        binding.imagDeleteDialog.setOnClickListener(v -> {
            if (bottomDialog.isShowing()) {
                bottomDialog.dismiss();
            }
        });
        bottomDialog.show();
    }

    /**
     * 条件限制
     */
    private void setVipLimit() {
        // Uses the role grade cached in SpUtils when present; otherwise it asks the view model.
        String roleGrade = SpUtils.SpUser.getRoleGrade();
        if (TextUtils.isEmpty(roleGrade)) {
            mViewModel.getRoleGrade(new CallbackByT() {
                @Override
                public void success(Object o) {
                    // A null result changes nothing, leaving the evaluation button in its layout
                    // state; the cast requires the callback to deliver an Integer.
                    if (o != null) {
                        if ((int) o == 0) {
                            intoVipLimitGuide();
                        } else {
                            initInClassEvaluation();
                        }
                    }

                }

                @Override
                public void fail() {
                    // A failed lookup falls back to the unrestricted evaluation entry.
                    initInClassEvaluation();
                }
            });
        } else {
            // The cached grade is a string, so "0" here matches the integer 0 in the callback
            // path.
            if (roleGrade.equals(String.valueOf(0))) {
                intoVipLimitGuide();
            } else {
                initInClassEvaluation();
            }
        }
    }

    private void intoVipLimitGuide() {
        // Disables the evaluation button, greys it out and shows a tip that opens the guide with
        // roleType 2.
        mBinding.tvEvaluationDetail.setClickable(false);
        mBinding.tvEvaluationDetail.setTextColor(Color.parseColor("#999999"));
        mBinding.tvEvaluationDetail.setBackground(getResources().getDrawable(R.drawable.bor_et_search4_ededed, null));
        mBinding.llVipTip.setVisibility(View.VISIBLE);
        mBinding.llVipTip.setOnClickListener(view -> {
            startActivity(PreClassDiagnosisAndCorrectionGuideActivity.class, new BundleTool("roleType", 2).build());
        });
    }

    private void initInClassEvaluation() {
        // Enables the evaluation button by giving it a click listener that opens
        // InClassEvaluationTActivity for this classroom.
        mBinding.tvEvaluationDetail.setTextColor(getResources().getColor(R.color.res_app_main, null));
        mBinding.tvEvaluationDetail.setBackground(getResources().getDrawable(R.drawable.bor_blue_15px, null));
        mBinding.llVipTip.setVisibility(View.GONE);
        mBinding.tvEvaluationDetail.setOnClickListener(view -> startActivity(InClassEvaluationTActivity.class, new BundleTool(mViewModel.classRoomBean).build()));
    }

    private void initEditPreClassRequirements() {
        mBinding.tvEdit.setOnClickListener(view -> {
            // With no content the editor opens without an id; otherwise the teachId is passed so
            // the existing arrangement is opened.
            if (StringUtils.isEmpty(mViewModel.preClassRequirementBean.getValue().getContent())) {
                startActivity(CreatePreClassActivity.class, new BundleTool(mViewModel.classRoomBean)
                        .put("requireType", mViewModel.curType)
                        .put("eventType", 1001)
                        .put("titleName", "编辑课后安排")
                        .build());
            } else {
                startActivity(CreatePreClassActivity.class, new BundleTool(mViewModel.classRoomBean)
                        .put("id", mViewModel.preClassRequirementBean.getValue().getTeachId())
                        .put("requireType", mViewModel.curType)
                        .put("eventType", 1001)
                        .put("titleName", "编辑课后安排")
                        .build());
            }
        });
    }

    private void initNoHasRequirements() {
        // Unedited state: hides body, viewer count, detail link and attachments, and shows the
        // "not edited" label.
        mBinding.rvAnnex.setVisibility(View.GONE);
        mBinding.tvPreClassRequirements.setText("课后安排：未编辑");
        mBinding.tvPreClassRequirementsBody.setVisibility(View.GONE);
        mBinding.tvNumberOfPeopleViewed.setVisibility(View.GONE);
        mBinding.tvDetail.setVisibility(View.GONE);
    }

    private void initHasRequirements() {
        mBinding.tvDetail.setVisibility(View.VISIBLE);
        mBinding.rvAnnex.setVisibility(View.GONE);
        mBinding.tvPreClassRequirements.setText("课后安排：");
        mBinding.tvPreClassRequirementsBody.setVisibility(View.VISIBLE);
        mBinding.tvNumberOfPeopleViewed.setVisibility(View.VISIBLE);
        // fileUrl holds a JSON array of FileUrlBean. When it is empty, the annex list stays
        // hidden.
        if (StringUtils.isNotEmpty(mViewModel.preClassRequirementBean.getValue().getFileUrl())) {
            mBinding.rvAnnex.setVisibility(View.VISIBLE);
            mBinding.rvAnnex.setLayoutManager(new LinearLayoutManager(mActivity));
            // fastjson parses the string into FileUrlBean items for the attachment adapter.
            mBinding.rvAnnex.setAdapter(new SpocAnnexAdapter(JSONObject.parseArray(mViewModel.preClassRequirementBean.getValue().getFileUrl(), FileUrlBean.class)));
        }
    }

    private void initList() {
        // ItemTouchHelperCallback wraps the view model to handle touch gestures on rvClass.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelperCallback(mViewModel));
        itemTouchHelper.attachToRecyclerView(mBinding.rvClass);
        mBinding.rvClass.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter is stored on the view model, which gives the model a reference to it.
        mViewModel.classBodyAdapter = new ClassBodyAdapterT(mViewModel);
        mBinding.rvClass.setAdapter(mViewModel.classBodyAdapter);
        mViewModel.classBodyBeans.observeForever(classBodyBeans -> {
            mBinding.ivNoData.setVisibility(classBodyBeans.size() == 0 ? View.VISIBLE : View.GONE);
        });
    }

    @Override
    protected void setUpData() {
        // Reads the classroom from the "data" argument; the arguments must be non-null.
        mViewModel.classRoomBean = (ClassRoomBean) getArguments().getSerializable("data");
        // curType "3" is passed on as requireType to every screen launched from here.
        mViewModel.curType = "3";
        mBinding.setModel(mViewModel);
        // Needed for data-bound LiveData in the layout to update with this fragment's lifecycle.
        mBinding.setLifecycleOwner(this);
        mViewModel.requestClassRequirement();
        mViewModel.requestPreClassRequirementActivities();
        mViewModel.requestAfterClassActivityCountSummarize();
        mViewModel.requestStudentEvaluate();
        mViewModel.initAddEventMap();
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }

    private void setAnimation() {
        // Taps are ignored while cvAdd is already shown; the float button is hidden and cvAdd
        // shown before the slide-in starts.
        mBinding.clFloatBtn.setOnClickListener(v -> {
            if (mBinding.cvAdd.getVisibility() == View.VISIBLE) {
                return;
            }
            // Set before the slide-in so a timer tick during the animation does not start the
            // slide-out.
            isPopShow = true;
            mBinding.cvAdd.setVisibility(View.VISIBLE);
            v.setVisibility(View.GONE);

            // 创建滑入动画
            Animation slideInAnimation = AnimationUtils.loadAnimation(mActivity, R.anim.slide_animation_show);
            // 设置动画监听器以处理动画结束后的操作
            slideInAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // 动画开始
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // 动画结束
                    isPopShow = false;
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                    // 动画重复
                }
            });
            mBinding.cvAdd.startAnimation(slideInAnimation);
        });
        // Fires after every layout pass of cvAdd, including visibility changes, and each call
        // restarts the 3-second countdown.
        mBinding.cvAdd.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                setDelayedTime();
            }
        });
    }

    private void setDelayedTime() {
        // 取消之前的定时任务
        stopTimer();
        // 启动新的定时任务
        startTimer();
    }

    private void startTimer() {
        // 创建定时任务
        runnable = new Runnable() {
            @Override
            public void run() {
                // 定时任务逻辑
                if (!isPopShow) {
                    if (mBinding.cvAdd.getVisibility() == View.VISIBLE) {
                        // 创建滑出动画
                        Animation slideOutAnimation = AnimationUtils.loadAnimation(mActivity, R.anim.slide_animation);
                        // 设置动画监听器以处理动画结束后的操作
                        slideOutAnimation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                                // 动画开始
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                // 动画结束后执行的操作
                                mBinding.cvAdd.setVisibility(View.GONE);
                                mBinding.clFloatBtn.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {
                            }
                        });
                        mBinding.cvAdd.startAnimation(slideOutAnimation);
                    }
                }
                // 重新启动定时任务
                handler.postDelayed(this, 3000); // 3秒（3000毫秒）后执行任务
            }
        };
        // 启动定时任务
        handler.postDelayed(runnable, 3000); // 3秒（3000毫秒）后执行任务
    }

    private void stopTimer() {
        // runnable always points at the most recently started timer, which is the one removed
        // here.
        if (runnable != null) {
            // 停止定时任务
            handler.removeCallbacks(runnable);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the pending runnable so the timer stops after the fragment is destroyed.
        stopTimer();
    }

}
