/*
 * Shows a course's small groups in a refreshable, pageable list and lets the teacher manage them:
 * open the ungrouped-students screen, set a custom grouping rule, regroup everyone in one click,
 * or add a single group. Each action opens a dialog, sends a request through the view model and,
 * once it succeeds, reloads the affected data. A floating button expands into an "add" card, and a
 * main-thread handler timer collapses that card back into the button. The flag isPopShow, the
 * handler and the current runnable are shared between the click handlers, the animation listeners,
 * the timer and the lifecycle callbacks.
 */
package com.obnelia.study.fragment;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.liys.dialoglib.LDialog;
import com.obnelia.study.R;
import com.obnelia.study.activity.StudentsNotInSmallGroupActivityT;
import com.obnelia.study.adapter.GroupingForQuickLessonBuildingAdapterT;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.bean.CreateClassGroupBean;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.databinding.FragmentRapidCoursesGroupingQuickBuildingSpocTBinding;
import com.obnelia.study.dialog.AddRapidCourseGroupDialog;
import com.obnelia.study.dialog.RapidCourseDefineGroupDialog;
import com.obnelia.study.dialog.RapidCourseOneClickGroupDialog;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.interfaces.ShapeSelectListenerForPop;
import com.obnelia.study.model.GroupingQuickBuildingCoursesFragmentSpocModelT;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.SelectAllUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.Callback;

import java.util.ArrayList;
import java.util.List;

public class GroupingForQuickLessonBuildingSpocFragmentT extends BaseFragment<FragmentRapidCoursesGroupingQuickBuildingSpocTBinding, GroupingQuickBuildingCoursesFragmentSpocModelT> {

    /**
     * True while the add card's show animation runs or the add dialog is open; the timer checks it
     * and leaves the card alone while it is set.
     */
    private boolean isPopShow = false;

    /**
     * Bound to the main looper, so the timer's runnable runs on the UI thread where it touches
     * views.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Holds the most recently started timer runnable; stopTimer can remove only this one, so every
     * restart goes through setDelayedTime, which stops the old one first.
     */
    private Runnable runnable;
    /**
     * Kept in a field so onDestroyView can unregister the same listener instance.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    @Override
    protected GroupingQuickBuildingCoursesFragmentSpocModelT setViewModel(ViewModelProvider provider) {
        return provider.get(GroupingQuickBuildingCoursesFragmentSpocModelT.class);
    }

    @Override
    protected FragmentRapidCoursesGroupingQuickBuildingSpocTBinding setViewBinding() {
        return FragmentRapidCoursesGroupingQuickBuildingSpocTBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    protected void setUpView() {
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        final GroupingForQuickLessonBuildingAdapterT adapter = new GroupingForQuickLessonBuildingAdapterT(mViewModel, mViewModel.type);
        mBinding.rvList.setAdapter(adapter);
        // Pull-to-refresh uses the full refresh below, which also reloads group info and the
        // ungrouped list, while load-more asks the model only for the next page.
        mBinding.refresh.setOnRefreshListener(layout -> refresh());
        mBinding.refresh.setOnLoadMoreListener(layout -> mViewModel.loadMore());

        //全选
        SelectAllUtils.init(null, mViewModel, mViewModel.groupQuickLessonBeans);

        // Any empty list shows the no-data image, and any non-empty list hides it.
        mViewModel.groupQuickLessonBeans.observe(this, groupQuickLessonBeans -> mBinding.ivNoData.setVisibility(groupQuickLessonBeans.size() == 0 ? View.VISIBLE : View.GONE));

        mViewModel.notGroupStudentsCount.observe(this, s -> mBinding.tvGroupNumber.setText(s));

        mBinding.btnGroupStudents.setOnClickListener(view -> startActivity(StudentsNotInSmallGroupActivityT.class, new BundleTool(mViewModel.courseBean).build()));

        // Every new personal-info value triggers a list reload.
        mViewModel.groupQuickLessonPersonalInfoBean.observe(this, groupQuickLessonPersonalInfoBean -> mViewModel.refresh());

        //自定义分组规则
        mBinding.tvDefineGroup.setOnClickListener(view -> RapidCourseDefineGroupDialog.show(mActivity, mViewModel.selectGroupRule.value(), new CustomCallBack() {
            @Override
            public void success(Object o) {
                // The dialog opens on the currently selected rule; the chosen rule is sent as a
                // string, and the selected rule is re-fetched only after the save succeeds, so the
                // display reflects what was stored.
                mViewModel.requestSetCustomGroupRule(o.toString(), new Callback() {
                    @Override
                    public void success() {
                        mViewModel.requestSelectGroupRule();
                    }
                });
            }
        }));

        //一键分组
        mBinding.tvOneClickGrouping.setOnClickListener(view -> UiUtils.showAckDialog(mActivity, "此操作一键分组将会替换原来已分小组，确定一键分组吗？", new LDialog.DialogOnClickListener() {
            @Override
            public void onClick(View view, LDialog dialog) {
                // Reached only after the user accepts the warning that one-click grouping replaces
                // the existing groups.
                RapidCourseOneClickGroupDialog.show(mActivity, new CustomCallBack() {
                    @Override
                    public void success(Object o) {
                        mViewModel.requestOneKeyGroup(o.toString(), new Callback() {
                            @Override
                            public void success() {
                                // Uses the full refresh because regrouping changes the list, the
                                // group info and the ungrouped count together.
                                refresh();
                            }
                        });
                    }
                });
            }
        }));

        // Wires the float button and the layout listener that starts the collapse timer.
        setAnimation();
        mBinding.cvAdd.setOnClickListener(view -> {
            // Set before the dialog opens so the timer does not collapse the card underneath it.
            isPopShow = true;
            AddRapidCourseGroupDialog.show(mActivity, "", false, new CustomCallBack() {
                @Override
                public void success(Object o) {
                    // The create request takes a list; here it holds one group named from the
                    // dialog input and tied to the course's class, course and course-info ids.
                    List<CreateClassGroupBean> list = new ArrayList<>();
                    CreateClassGroupBean groupBean = new CreateClassGroupBean();
                    groupBean.setGroupName(o.toString());
                    groupBean.setClassId(mViewModel.courseBean.getClassId());
                    groupBean.setCourseId(mViewModel.courseBean.getCourseId());
                    groupBean.setCourseInfoId(mViewModel.courseBean.getCourseInfoId());
                    list.add(groupBean);
                    mViewModel.requestCreateClassGroup(list, new Callback() {
                        @Override
                        public void success() {
                            // Only the group list is reloaded here; group info and the ungrouped
                            // list are not re-requested.
                            mViewModel.refresh();
                        }
                    });
                }
            }, new ShapeSelectListenerForPop() {
                @Override
                public void select(TypeBean bean) {

                }

                @Override
                public void cancel() {
                    // Clearing the flag and restarting the countdown lets the card collapse 3 s
                    // after a cancel.
                    isPopShow = false;
                    setDelayedTime();
                }
            });
        });
    }

    private void refresh() {
        mViewModel.refresh();
        mViewModel.requestGroupInfo();
        mViewModel.requestNotGroupList();
    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        // Requires arguments holding a serializable CourseBean under "data"; a missing "data2"
        // yields 0 from Bundle.getInt.
        mViewModel.courseBean = (CourseBean) getArguments().getSerializable("data");
        mViewModel.type = getArguments().getInt("data2");
    }

    @Override
    public void onResume() {
        // Re-requests group info, the ungrouped list and the selected rule each time the fragment
        // resumes, for example on return from the ungrouped-students screen; the group list itself
        // is not reloaded here.
        super.onResume();
        mViewModel.requestGroupInfo();
        mViewModel.requestNotGroupList();
        mViewModel.requestSelectGroupRule();
    }

    private void setAnimation() {
        // Taps are ignored while the card is already visible; otherwise the card replaces the
        // button and isPopShow stays true until the show animation ends, so the timer cannot start
        // the hide animation mid-show.
        mBinding.clFloatBtn.setOnClickListener(view -> {
            if (mBinding.cvAdd.getVisibility() == View.VISIBLE) {
                return;
            }
            isPopShow = true;
            mBinding.cvAdd.setVisibility(View.VISIBLE);
            view.setVisibility(View.GONE);

            Animation outAnim = AnimationUtils.loadAnimation(mActivity, R.anim.slide_animation_show);
            outAnim.setAnimationListener(new Animation.AnimationListener() {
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
            mBinding.cvAdd.startAnimation(outAnim);
        });

        // Fires on every layout pass of the view tree until the view is destroyed, so each layout
        // restarts the 3 s countdown.
        mBinding.cvAdd.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                setDelayedTime();
            }
        });
    }

    /**
     * Cancels any pending run and then posts a fresh one, so only one chain runs; a layout pass at
     * 0 s and another at 2 s give a first check at 5 s.
     */
    private void setDelayedTime() {
        stopTimer();
        startTimer();
    }

    /**
     * The runnable re-posts itself every 3000 ms for as long as the view lives; only stopTimer
     * ends the chain.
     */
    private void startTimer() {
        runnable = new Runnable() {
            @Override
            public void run() {
                // The hide animation plays only when no pop is active and the card is showing;
                // once it ends, the card is hidden and the float button returns.
                if (!isPopShow && mBinding.cvAdd.getVisibility() == View.VISIBLE) {
                    Animation outAnim = AnimationUtils.loadAnimation(mActivity, R.anim.slide_animation);
                    outAnim.setAnimationListener(new Animation.AnimationListener() {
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
                    mBinding.cvAdd.startAnimation(outAnim);
                }
                handler.postDelayed(this, 3*1000);
            }
        };

        handler.postDelayed(runnable, 3*1000);
    }

    private void stopTimer() {
        // The runnable is null until the first startTimer call.
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
    }

    @Override
    public void onDestroyView() {
        // Once attached, the listener sits on the window's observer, which outlives this view.
        mActivity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        // Stops the chain before the view goes away, so the runnable no longer reaches mBinding
        // views.
        stopTimer();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Calling removeCallbacks again is harmless when nothing is queued.
        stopTimer();
    }
}
