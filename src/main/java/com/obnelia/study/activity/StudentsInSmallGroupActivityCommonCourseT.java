/*
 * Shows the students of one small group in a course as a refreshable, paged, selectable list, and
 * lets the user switch groups, add students or remove the checked ones. The group and course beans
 * come from the launch intent; the view model then loads the group list and the first page, and
 * this screen observes the list, the count and the selection it holds. Both removal actions
 * collect the ids of checked rows and refresh the list on success, and an event-bus event with the
 * rapid-group flag also triggers a refresh. A floating button expands into an add card, and a
 * main-thread timer slides the card back once layout has been idle for 3 seconds.
 */
package com.obnelia.study.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.adapter.StudentSmallGroupInfoAdapterT;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.bean.GroupQuickLessonBean;
import com.obnelia.study.bean.StudentInSmallGroupInfoBean;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.databinding.ActivityStudentSmallGroupCommonCourseTBinding;
import com.obnelia.study.dialog.RapidCourseNotInSmallGroupDialog;
import com.obnelia.study.model.StudentsSmallGroupModelT;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.SelectAllUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.Callback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StudentsInSmallGroupActivityCommonCourseT extends BaseActivity<ActivityStudentSmallGroupCommonCourseTBinding, StudentsSmallGroupModelT> {

    private StudentSmallGroupInfoAdapterT studentReviewInfoTAdapter;
    /**
     * The timer task currently posted to the handler, kept so stopTimer can cancel exactly that
     * chain before a new one is posted.
     */
    private Runnable runnable;
    /**
     * True from the moment the add card starts its show animation until that animation ends, so
     * the timer never slides the card away halfway through appearing.
     */
    private boolean isPopShow = false;
    /**
     * Bound to the main looper, so the timer runnable and its animations run on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected StudentsSmallGroupModelT setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(StudentsSmallGroupModelT.class);
    }

    @Override
    protected ActivityStudentSmallGroupCommonCourseTBinding setViewBinding() {
        return ActivityStudentSmallGroupCommonCourseTBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setTitle(mBinding.title, "小组学生", true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);
        mBinding.tvSelectGroup.setText(mViewModel.mGroupQuickLessonBean.getGroupName());
        mBinding.refresh.setOnRefreshListener(refreshLayout -> mViewModel.refresh());
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());
        // Searching reloads from page 1 with the same call a group switch uses.
        mBinding.search.setOnClickListener(v -> mViewModel.getStudentList(1, true));
        SelectAllUtils.init(mBinding.cbSelectAll, mViewModel, mViewModel.studentInSmallGroupInfoBeans);
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        studentReviewInfoTAdapter = new StudentSmallGroupInfoAdapterT(mViewModel);
        mBinding.rvList.setAdapter(studentReviewInfoTAdapter);
        // Opens a group picker anchored to the current-group bar and dims the content at 0.2
        // alpha; picking a group updates the label, swaps the view model's group bean by id and
        // reloads page 1.
        mBinding.tvSelectGroup.setOnClickListener(v -> {
            if (mViewModel.statuesList.getValue().size() == 0) {
                ToastUtils.show("暂无小组");
                return;
            }
            UiUtils.showShape(mBinding.clCurrentGroupInfo, mBinding.clContent, Gravity.START,
                    getLayoutInflater(), mViewModel.statuesList.getValue(), mBinding.tvSelectGroup.getText().toString(), t -> {
                        mBinding.tvSelectGroup.setText(t.name);
                        mViewModel.mGroupQuickLessonBean = mViewModel.getSelectGroupBean(t.id);
                        mViewModel.getStudentList(1, true);
                    });
            UiUtils.setBlackAlpha(mBinding.clContent, 0.2f);
        });
        // The unit label stays hidden until the first non-null count arrives.
        mViewModel.totalCount.observe(this, integer -> {
            if (integer != null) {
                mBinding.tvCurrentGroupNum.setText(integer.toString());
                mBinding.tvCurrentGroupNumUnit.setVisibility(View.VISIBLE);
            }
        });
        // The no-data placeholder shows only while the observed list is empty.
        mViewModel.studentInSmallGroupInfoBeans.observe(this, studentInClassSmallGroupBeans -> mBinding.list.ivNoData.setVisibility(studentInClassSmallGroupBeans.size() > 0 ? View.GONE : View.VISIBLE));
        mViewModel.selectGroupRule.observe(this, integer -> {
        });
        mBinding.tvBatchRemove.setOnClickListener(v -> {
            // Nothing is sent unless at least one row is selected.
            if (mViewModel.selectedNumber.value() == 0) {
                ToastUtils.show("请选择学生");
                return;
            }
            // Only rows whose isCheckedView flag is set contribute their id, so the id list
            // follows the checkbox state, not the visible order.
            List<StudentInSmallGroupInfoBean> list = mViewModel.studentInSmallGroupInfoBeans.value();
            List<String> userClassIds = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                StudentInSmallGroupInfoBean studentInClassSmallGroupBean = list.get(i);
                if (studentInClassSmallGroupBean.isCheckedView) {
                    userClassIds.add(studentInClassSmallGroupBean.getId());
                }
            }
            // The dialog gets the ids and the view model and calls back on success, where the list
            // is refreshed so removed students disappear.
            RapidCourseNotInSmallGroupDialog.show(StudentsInSmallGroupActivityCommonCourseT.this, 2, true,
                    userClassIds, mViewModel, new Callback() {
                        @Override
                        public void success() {
                            ToastUtils.show("操作成功");
                            mViewModel.refresh();
                        }
                    });
        });

        setAnimation();

        mBinding.cvAdd.setOnClickListener(v -> {
            startActivity(AddStudentsIntoSmallGroupActivityT.class,
                    new BundleTool(mViewModel.mCourseBean).put("data2", mViewModel.mGroupQuickLessonBean).build());
        });

        //移出
        mBinding.tvBatchDelete.setOnClickListener(v -> {
            if (mViewModel.selectedNumber.value() == 0) {
                ToastUtils.show("请选择学生");
                return;
            }
            List<StudentInSmallGroupInfoBean> list = mViewModel.studentInSmallGroupInfoBeans.value();
            List<String> userClassIds = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                StudentInSmallGroupInfoBean studentInClassSmallGroupBean = list.get(i);
                if (studentInClassSmallGroupBean.isCheckedView) {
                    userClassIds.add(studentInClassSmallGroupBean.getId());
                }
            }
            // Deletion runs only after the user confirms; the request gets the checked ids with
            // null as its second argument, and success refreshes the list.
            UiUtils.showAckDialog(StudentsInSmallGroupActivityCommonCourseT.this, "是否确认从此分组中删除？", (btn_sure, dialog) -> {
                mViewModel.requestStudentInGroup(userClassIds, null, new Callback() {
                    @Override
                    public void success() {
                        ToastUtils.show("操作成功");
                        mViewModel.refresh();
                    }
                });
            });
        });
    }


    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);

        // The group bean arrives under "data" and the course bean under "data2"; both must be set
        // before the requests below, which run in the view model.
        mViewModel.mGroupQuickLessonBean = (GroupQuickLessonBean) getIntent().getSerializableExtra("data");
        mViewModel.mCourseBean = (CourseBean) getIntent().getSerializableExtra("data2");
        mViewModel.requestAllGroupList();
        mViewModel.refresh();

        // Registers this screen for the event subscription below.
        registerEventBus();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(BaseEvent event) {
        // Refreshes only for the rapid-group student-list flag, for example after students are
        // added on another screen; other events are ignored.
        if (event.flag == EventContract.EVENT_UPDATE_RAPID_GROUP_STUDENT_LIST) {
            mViewModel.refresh();
        }
    }

    private void setAnimation() {
        mBinding.clFloatBtn.setOnClickListener(v -> {
            // Taps are ignored while the card is already visible.
            if (mBinding.cvAdd.getVisibility() == View.VISIBLE) return;
            isPopShow = true;
            mBinding.cvAdd.setVisibility(View.VISIBLE);
            v.setVisibility(View.GONE);
            // isPopShow stays true for the whole show animation and is cleared in onAnimationEnd.
            Animation scaleAnim = AnimationUtils.loadAnimation(mContext, R.anim.slide_animation_show);
            scaleAnim.setAnimationListener(new Animation.AnimationListener() {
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
            mBinding.cvAdd.startAnimation(scaleAnim);
        });

        // Every layout pass of the card, including the one caused by a visibility change, restarts
        // the 3-second countdown, so the card hides 3 seconds after it last laid out.
        mBinding.cvAdd.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                setDelayedTime();
            }
        });
    }

    /**
     * Cancelling first keeps a single runnable chain pending; without it each layout pass would
     * start another self-reposting chain.
     */
    private void setDelayedTime() {
        stopTimer();
        startTimer();
    }

    // Every 3 seconds, slide the add card away and show the floating button again
    private void startTimer() {
        runnable = new Runnable() {
            @Override
            public void run() {
                // While the show animation runs, this tick does nothing and the next one 3 seconds
                // later tries again.
                if (!isPopShow) {
                    if (mBinding.cvAdd.getVisibility() == View.VISIBLE) {
                        Animation scaleAnim = AnimationUtils.loadAnimation(mContext, R.anim.slide_animation);
                        scaleAnim.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                // The card is hidden and the floating button restored only after
                                // the slide-out finishes, so the animation stays visible.
                                mBinding.cvAdd.setVisibility(View.GONE);
                                mBinding.clFloatBtn.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {
                            }
                        });
                        mBinding.cvAdd.startAnimation(scaleAnim);
                    }
                }
                // The runnable always reposts itself, whether or not it animated, so the chain
                // runs until stopTimer removes it.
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the pending tick so the runnable does not touch views after the activity is
        // destroyed.
        stopTimer();
    }
}
