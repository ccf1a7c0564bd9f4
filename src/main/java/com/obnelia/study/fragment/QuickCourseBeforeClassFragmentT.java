/*
 * Runs the "before class" tab of a quick classroom: it reads the classroom from the arguments,
 * fetches its id first when that is missing, then loads the detail before wiring the tab switches,
 * the end-class button and the title events. A list bound to the view model shows the class items,
 * and the view model also holds the selected tab, the classroom bean and the add-event data. A
 * floating button expands into an add panel. A repeating three-second main-thread timer collapses
 * that panel back to the button whenever `isPopShow` is false. Dialog, animation and layout
 * callbacks set that flag and restart the timer. EventBus events switch the classroom between
 * ended and open.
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
import com.obnelia.study.activity.CreatePreClassActivity;
import com.obnelia.study.activity.PreClassDiagnosisAndCorrectionGuideActivity;
import com.obnelia.study.activity.PreClassTargetActivityT;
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
import com.obnelia.study.databinding.FragmentQuickCourseBeforeClassTBinding;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 快速课堂 T
 * tab-页面
 */
public class QuickCourseBeforeClassFragmentT extends BaseFragment<FragmentQuickCourseBeforeClassTBinding, ClassBodyModelT> {
    /**
     * Set to false by the first `onResume`, so only later resumes (for example after coming back
     * from a launched activity) refresh the list and close dialogs.
     */
    private boolean isFirst = true;
    /**
     * The most recently built add panel; a new one is created on every add click, and `onResume`
     * closes it if it is still open.
     */
    private BottomDialog bottomDialog;
    /**
     * True while a dialog or the show animation is active; while it is set, the timer tick leaves
     * the add panel visible.
     */
    private boolean isPopShow = false;

    @Override
    protected ClassBodyModelT setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(ClassBodyModelT.class);
    }

    @Override
    protected FragmentQuickCourseBeforeClassTBinding setViewBinding() {
        return FragmentQuickCourseBeforeClassTBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isFirst) {
            mViewModel.refresh();
            // Closes the base loading dialog, which is shown before the close and un-close
            // requests.
            mDialog.dismiss();
            if (bottomDialog != null && bottomDialog.isShowing()) {
                bottomDialog.dismiss();
            }
        }
        isFirst = false;
    }

    @Override
    protected void setUpView() {
        initList();
        setVipLimit();
        mBinding.refresh.setOnRefreshListener(refreshLayout -> mViewModel.refresh());
        setAnimation();

        mBinding.cvAdd.setOnClickListener(view -> {
            isPopShow = true;
            // An `end` value of "0" means the classroom has ended. Before anything can be added,
            // the user must confirm lifting that state; either answer clears the flag and restarts
            // the countdown.
            if (Objects.equals(mViewModel.classRoomBean.getEnd(), "0")) {
                UiUtils.showAckDialog(mActivity, "课堂结束后，再发布活动，需要解除“结束状态”。是否解除“结束状态”？", new MyDialogListener() {
                    @Override
                    public void cancel() {
                        MyDialogListener.super.cancel();
                        isPopShow = false;
                        setDelayedTime();
                    }

                    @Override
                    public void onClick(View v, LDialog dialog) {
                        isPopShow = false;
                        setDelayedTime();
                        mDialog.show();
                        // Confirming shows the loading dialog, asks the view model to reopen the
                        // classroom and shows the finish button again right away.
                        mViewModel.requestUnCloseClassRoom();
                        mBinding.clFinish.setVisibility(View.VISIBLE);
                    }
                });

                return;
            }
            // 添加课堂活动或资源
            BottomPopViewBinding binding = BottomPopViewBinding.inflate(getLayoutInflater());
            // The title follows the selected tab: the courseware tab adds content resources, and
            // any other tab adds classroom activities.
            binding.tvPopTitle.setText(mViewModel.curSelectType == QuickClassroomModel.Type.COURSEWARE ? "添加内容资源" : "添加课堂活动");
            binding.rvAddEvent.setLayoutManager(new GridLayoutManager(mActivity, 4));
            List<AddEventItemBean> list = mViewModel.initAddEventData();
            // The bottom dialog shows the inflated binding root as its content; the adapter
            // receives both the view model and this dialog.
            bottomDialog = new BottomDialog(mActivity) {
                @Override
                protected View createContentView(Activity activity) {
                    return binding.getRoot();
                }
            };
            binding.rvAddEvent.setAdapter(new AddEventAdapterQuickCourseWithCommonClassroom(list, mViewModel, bottomDialog));
            binding.imagDeleteDialog.setOnClickListener(v -> {
                if (bottomDialog.isShowing()) {
                    bottomDialog.dismiss();
                }
            });
            // A dismissal by any route (the close icon, outside touch or adapter) clears the flag
            // and restarts the countdown, so the panel collapses three seconds later.
            bottomDialog.setOnDismissListener(d -> {
                isPopShow = false;
                setDelayedTime();

            });
            bottomDialog.show();
        });


    }

    /**
     * 判断用户是否是vip
     */
    private void setVipLimit() {
        // Uses the role grade cached in preferences when present, and otherwise asks the view
        // model. A grade of 0 goes to the non-VIP state and anything else to the VIP state. A null
        // callback result changes nothing, and a failed request falls back to the VIP state. For
        // example, a cached "0" greys the button, while "2" enables it.
        String roleGrade = SpUtils.SpUser.getRoleGrade();
        if (TextUtils.isEmpty(roleGrade)) {
            mViewModel.getRoleGrade(new CallbackByT() {
                @Override
                public void success(Object o) {
                    if (o != null) {
                        if ((Integer) o == 0) {
                            intoVipLimitGuide();
                        } else {
                            intoPreClassTarget();
                        }
                    }
                }

                @Override
                public void fail() {
                    intoPreClassTarget();
                }
            });
        } else {
            if (roleGrade.equals(String.valueOf(0))) {
                intoVipLimitGuide();
            } else {
                intoPreClassTarget();
            }
        }
    }

    /**
     * 如果用户不是vip
     */
    private void intoVipLimitGuide() {
        // The non-VIP state greys `tvView` and marks it unclickable; the tip banner opens the
        // guide activity with roleType 2.
        mBinding.tvView.setClickable(false);
        mBinding.tvView.setTextColor(Color.parseColor("#999999"));
        mBinding.tvView.setBackground(getResources().getDrawable(R.drawable.bor_et_search4_ededed, null));
        mBinding.llVipTip.setVisibility(View.VISIBLE);
        mBinding.llVipTip.setOnClickListener(view -> startActivity(PreClassDiagnosisAndCorrectionGuideActivity.class, new BundleTool("roleType", 2).build()));
    }

    /**
     * 如果用户是vip
     */
    private void intoPreClassTarget() {
        // The VIP state colors `tvView` with the main app color, hides the tip and makes `tvView`
        // open the target activity with the current classroom bean.
        mBinding.tvView.setTextColor(getResources().getColor(R.color.res_app_main, null));
        mBinding.tvView.setBackground(getResources().getDrawable(R.drawable.bor_blue_15px, null));
        mBinding.llVipTip.setVisibility(View.GONE);
        mBinding.tvView.setOnClickListener(view -> startActivity(PreClassTargetActivityT.class, new BundleTool(mViewModel.classRoomBean).build()));
    }

    /**
     * 编辑课前要求
     */
    private void initEditPreClassRequirements() {
        mBinding.tvEdit.setOnClickListener(view -> {
            // With empty content the editor opens without an id, so it starts a new requirement.
            // Otherwise the existing teachId is passed so that requirement is edited. Both paths
            // send eventType 1001 and the current `curType`. A non-null requirement value is
            // assumed.
            boolean isContentEmpty = StringUtils.isEmpty(mViewModel.preClassRequirementBean.getValue().getContent());
            if (isContentEmpty) {
                //内容为空
                startActivity(CreatePreClassActivity.class, new BundleTool(mViewModel.classRoomBean)
                        .put("requireType", mViewModel.curType)
                        .put("eventType", 1001)
                        .put("titleName", "编辑课前要求")
                        .build());
            } else {
                startActivity(CreatePreClassActivity.class, new BundleTool(mViewModel.classRoomBean)
                        .put("id", mViewModel.preClassRequirementBean.getValue().getTeachId())
                        .put("requireType", mViewModel.curType)
                        .put("eventType", 1001)
                        .put("titleName", "编辑课前要求")
                        .build());
            }
        });
    }

    /**
     * 没有课前要求
     */
    private void initNoHasRequirements() {
        // Hides the attachment list, body, viewer count and detail link, leaving only the "not
        // edited" label.
        mBinding.rvAnnex.setVisibility(View.GONE);

        mBinding.tvPreClassRequirements.setText("课前要求：未编辑");
        mBinding.tvPreClassRequirementsBody.setVisibility(View.GONE);
        mBinding.tvNumberOfPeopleViewed.setVisibility(View.GONE);
        mBinding.tvDetail.setVisibility(View.GONE);

    }

    /**
     * 当有课前要求时
     */
    private void initHasRequirements() {
        // Shows every requirement view, including the attachment list, even when there are no
        // files.
        mBinding.tvDetail.setVisibility(View.VISIBLE);
        mBinding.rvAnnex.setVisibility(View.VISIBLE);

        mBinding.tvPreClassRequirements.setText("课前要求：");
        mBinding.tvPreClassRequirementsBody.setVisibility(View.VISIBLE);
        mBinding.tvNumberOfPeopleViewed.setVisibility(View.VISIBLE);


        // `fileUrl` holds a JSON array parsed by fastjson into `FileUrlBean` items; when it is
        // empty the attachment list gets no adapter.
        if (StringUtils.isNotEmpty(mViewModel.preClassRequirementBean.getValue().getFileUrl())) {
            mBinding.rvAnnex.setVisibility(View.VISIBLE);
            mBinding.rvAnnex.setLayoutManager(new LinearLayoutManager(mActivity));
            mBinding.rvAnnex.setAdapter(new SpocAnnexAdapter(JSONObject.parseArray(mViewModel.preClassRequirementBean.getValue().getFileUrl(), FileUrlBean.class)));
        }
    }

    private void initList() {
        // The touch helper callback is built on the view model, and the adapter is stored on the
        // view model so the model can reach it. The observer below shows the no-data image
        // whenever the item list is empty.
        new ItemTouchHelper(new ItemTouchHelperCallback(mViewModel)).attachToRecyclerView(mBinding.rvClass);
        mBinding.rvClass.setLayoutManager(new LinearLayoutManager(mActivity));
        mViewModel.quickWithCommonClassRoomAdapterT = new QuickWithCommonClassRoomAdapterT(mViewModel);
        mBinding.rvClass.setAdapter(mViewModel.quickWithCommonClassRoomAdapterT);

        //观察 数据 设置无数据状态
        mViewModel.classBodyBeans.observe(getViewLifecycleOwner(), classBodyBeans -> {
            //无数据
            mBinding.ivNoData.setVisibility(classBodyBeans.size() == 0 ? View.VISIBLE : View.GONE);
        });
    }

    @Override
    protected void setUpData() {
        // Argument "data" must hold a `ClassRoomBean` and "data3" the action. `curType` and
        // `courseType` are fixed to "1" and "0" for this tab.
        mViewModel.classRoomBean = (ClassRoomBean) getArguments().getSerializable("data");

        mViewModel.curType = "1";
        mViewModel.action = getArguments().getString("data3");
        mViewModel.courseType = "0";

        mBinding.setModel(mViewModel);
        // Sets this fragment as the binding's lifecycle owner so LiveData bound in the layout
        // updates the views.
        mBinding.setLifecycleOwner(this);

        //判断 id 是否为null
        if (StringUtils.isEmpty(mViewModel.classRoomBean.getId())) {
            //先获取课堂 id 再请求课堂详情
            boolean b = getArguments().getBoolean("data2", false);
            // When the bean has no id, the id is first resolved from the class, using the "data2"
            // flag (default false). The id is stored on the bean before the detail is requested,
            // so `initData` always runs against a bean that has an id.
            mViewModel.requestClassroomIdByClassId(mViewModel.classRoomBean, b, id -> {
                mViewModel.classRoomBean.setId(id);
                mViewModel.requestClassroomDetail(this::initData);
            });
        } else {
            mViewModel.requestClassroomDetail(this::initData);
        }
        //注册事件监听
        registerEventBus();
    }

    private void initData() {
        //选择课堂活动 event
        mBinding.tvActivity.setOnClickListener(view -> {
            //清空列表
            mViewModel.classBodyBeans.value().clear();
            // Clears the list and publishes the empty value before refreshing, so stale items of
            // the other tab disappear and the no-data image shows until new data arrives.
            mViewModel.classBodyBeans.update();
            //更改选择状态
            mBinding.tvCourseware.setBackground(null);
            mBinding.tvCourseware.setTextColor(Color.parseColor("#333333"));
            // Highlights the tapped tab and resets the other one to plain dark text.
            view.setBackground(mActivity.getDrawableNew(R.drawable.fillet_4dp_app_main));
            mBinding.tvActivity.setTextColor(mActivity.getColor(R.color.white));
            //修改 当前选择状态 event
            mViewModel.curSelectType = QuickClassroomModel.Type.ACTIVITY;
            //刷新列表
            mViewModel.refresh();
        });
        //选择课堂资源 event
        mBinding.tvCourseware.setOnClickListener(view -> {
            //清空列表
            mViewModel.classBodyBeans.value().clear();
            mViewModel.classBodyBeans.update();
            //更改选择状态
            mBinding.tvActivity.setBackground(null);
            mBinding.tvActivity.setTextColor(Color.parseColor("#333333"));
            // Mirrors the activity tab with the roles swapped.
            view.setBackground(mActivity.getDrawableNew(R.drawable.fillet_4dp_app_main));
            mBinding.tvCourseware.setTextColor(mActivity.getColor(R.color.white));

            //修改 当前选择状态 event
            mViewModel.curSelectType = QuickClassroomModel.Type.COURSEWARE;
            //刷新列表
            mViewModel.refresh();
        });
        //传递课堂名称event
        EventBus.getDefault().post(new BaseEvent() {
            // The payload is set inside `getFlag`, so the title is stored only when the base event
            // asks for its flag.
            @Override
            protected EventContract getFlag() {
                setData(mViewModel.classRoomBean.getTitle());
                return EventContract.REFRESH_TITLE;
            }
        });
        EventBus.getDefault().post(new BaseEvent() {
            @Override
            protected EventContract getFlag() {
                // The payload joins course and class names with a dash, for example "Math-Class
                // 3".
                setData(mViewModel.classRoomBean.getCourseName() + "-" + mViewModel.classRoomBean.getClassName());
                return EventContract.REFRESH_COURSE_AND_CLASSROOM;
            }
        });
        //结束课堂的点击事件
        mBinding.clFinish.setOnClickListener(view -> {
            // Shows the loading dialog, requests the close and hides the button at once; the
            // end-class event later records the ended state and refreshes.
            mDialog.show();
            mViewModel.requestCloseClassRoom();
            mBinding.clFinish.setVisibility(View.GONE);
        });
        //设置不同状态按钮显示 结束当前课堂按钮的显示状态和结束参数有关  0 结束  1 未结束
        if (Objects.equals(mViewModel.classRoomBean.getEnd(), "0")) {
            // "0" means ended, so the finish button is hidden; any other value, including null,
            // shows it.
            mBinding.clFinish.setVisibility(View.GONE);
        } else {
            mBinding.clFinish.setVisibility(View.VISIBLE);
        }
        // Builds the add-event map in the view model once the classroom detail is known.
        mViewModel.initAddEventMap();
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        // Uses a skeleton placeholder over `viewLoad` as this fragment's loading screen.
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }

    //监听结束课堂 / 解除结束状态事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(BaseEvent event) {
        // Ending stores "0", hides the finish button and refreshes the list. Releasing stores "1"
        // and shows the button without refreshing.
        if (event.flag == EventContract.END_THE_CLASS) {
            mViewModel.classRoomBean.setEnd("0");
            mBinding.clFinish.setVisibility(View.GONE);
            mViewModel.refresh();
        } else if (event.flag == EventContract.RELEASE_THE_CLASS) {
            mViewModel.classRoomBean.setEnd("1");
            mBinding.clFinish.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置按钮动画
     */
    private void setAnimation() {
        // The tap is ignored while the panel is already visible. The flag stays set for the length
        // of the show animation, so the timer cannot start hiding the panel while it is still
        // sliding in.
        mBinding.clFloatBtn.setOnClickListener(view -> {
            if (mBinding.cvAdd.getVisibility() == View.VISIBLE) {
                return;
            }
            isPopShow = true;
            mBinding.cvAdd.setVisibility(View.VISIBLE);
            view.setVisibility(View.GONE);
            //显示
            Animation animShow = AnimationUtils.loadAnimation(mActivity, R.anim.slide_animation_show);
            animShow.setAnimationListener(new Animation.AnimationListener() {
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
            mBinding.cvAdd.startAnimation(animShow);
        });


        //布局变化后重新计时
        mBinding.cvAdd.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // Every layout pass of the panel restarts the countdown, including the one caused by
            // making it visible, so it hides three seconds after its last layout change.
            @Override
            public void onGlobalLayout() {
                setDelayedTime();
            }
        });

    }

    /**
     * The pending timer task; the handler uses the main looper, so the task can touch views.
     */
    private Runnable runnable;
    private Handler handler = new Handler(Looper.getMainLooper());

    private void setDelayedTime() {
        // Cancelling first keeps at most one loop pending. Without it, each layout pass would
        // start another self-reposting loop.
        stopTimer();
        startTimer();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the pending task so the loop stops touching the binding after the fragment is
        // destroyed.
        stopTimer();
    }

    /**
     * 开启定时器
     */
    private void startTimer() {
        runnable = new Runnable() {
            @Override
            public void run() {
                // On each tick, a visible panel plays the hide animation and is then swapped for
                // the floating button. The task reposts itself every three seconds either way, so
                // it keeps polling until it is stopped.
                if (!isPopShow) {
                    if (mBinding.cvAdd.getVisibility() == View.VISIBLE) {
                        Animation animHide = AnimationUtils.loadAnimation(mActivity, R.anim.slide_animation);
                        animHide.setAnimationListener(new Animation.AnimationListener() {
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
                        mBinding.cvAdd.startAnimation(animHide);
                    }
                }
                handler.postDelayed(this, 3000);
            }

        };
        handler.postDelayed(runnable, 3000);
    }


    /**
     * 停止计时器
     */
    private void stopTimer() {
        // The task is null until the first start, so there is nothing to remove before then.
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
    }
}
