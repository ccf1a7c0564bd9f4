/*
 * Shows the students of one small group in a rapid course and lets the teacher switch groups,
 * batch-remove or delete checked students, and open the add-students screen. setUpData puts the
 * group and course beans from the intent extras "data" and "data2" into the view model, loads the
 * group list and calls refresh, then subscribes to the event bus. setUpView wires paging, search
 * and selection to the view model and observes its live data. The view model's student list and
 * selection count are shared with the adapter and the select-all box. A floating button reveals an
 * add card, and a repeating 3-second timer on the main thread slides that card away again.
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
import com.obnelia.study.databinding.ActivityStudentSmallGroupTBinding;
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

public class StudentsInSmallGroupActivityT extends BaseActivity<ActivityStudentSmallGroupTBinding, StudentsSmallGroupModelT> {
    private StudentSmallGroupInfoAdapterT studentReviewInfoTAdapter;
    /**
     * The auto-hide task currently posted on handler, kept so stopTimer can cancel it before
     * another one is posted.
     */
    private Runnable runnable;
    // 是否有弹出的cv被显示在屏幕上
    private boolean isPopShow = false;
    /**
     * Bound to the main looper, so the timer task can touch views directly.
     */
    private Handler handler = new Handler(Looper.getMainLooper());


    @Override
    protected StudentsSmallGroupModelT setViewModel(ViewModelProvider provider) {
        return provider.get(StudentsSmallGroupModelT.class);
    }

    @Override
    protected ActivityStudentSmallGroupTBinding setViewBinding() {
        return ActivityStudentSmallGroupTBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setTitle(mBinding.title, "小组学生", true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);
        mBinding.tvSelectGroup.setText(mViewModel.mGroupQuickLessonBean.getGroupName());
        // Pull-to-refresh reloads and load-more fetches the next page, while search restarts from
        // page 1.
        mBinding.refresh.setOnRefreshListener(refreshLayout -> mViewModel.refresh());
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());
        mBinding.search.setOnClickListener(view -> mViewModel.getStudentList(1, true));

        // Binds the select-all box to the same list the adapter shows, so checking it affects
        // every loaded student.
        SelectAllUtils.init(mBinding.cbSelectAll, mViewModel, mViewModel.studentInSmallGroupInfoBeans);

        mBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        studentReviewInfoTAdapter = new StudentSmallGroupInfoAdapterT(mViewModel);
        mBinding.rvList.setAdapter(studentReviewInfoTAdapter);

        mBinding.tvSelectGroup.setOnClickListener(v -> {
            // With no groups loaded there is nothing to pick, so a toast is shown instead of an
            // empty popup.
            if (mViewModel.statuesList.getValue().size() == 0) {
                ToastUtils.show("暂无小组");
                return;
            }
            // Pops a list of all groups anchored to the current-group bar, marking the name now
            // shown; picking one retitles the bar, swaps the view model's group bean by id and
            // reloads page 1 of that group.
            UiUtils.showShape(mBinding.clCurrentGroupInfo, mBinding.clContent, Gravity.START, getLayoutInflater(), mViewModel.statuesList.getValue(), mBinding.tvSelectGroup.getText().toString(), item -> {
                mBinding.tvSelectGroup.setText(item.name);
                mViewModel.mGroupQuickLessonBean = mViewModel.getSelectGroupBean(item.id);
                mViewModel.getStudentList(1, true);
            });
            // Dims the content behind the popup to 0.2 alpha.
            UiUtils.setBlackAlpha(mBinding.clContent, 0.2f);
        });

        mViewModel.totalCount.observe(StudentsInSmallGroupActivityT.this, integer -> {
            // The unit label next to the count stays hidden until the first non-null total
            // arrives.
            if (integer == null) return;
            mBinding.tvCurrentGroupNum.setText(integer.toString());
            mBinding.tvCurrentGroupNumUnit.setVisibility(View.VISIBLE);
        });

        mViewModel.studentInSmallGroupInfoBeans.observe(StudentsInSmallGroupActivityT.this, studentInSmallGroupInfoBeans -> {
            // The no-data image is shown only when the list is empty.
            mBinding.list.ivNoData.setVisibility(studentInSmallGroupInfoBeans.size() > 0 ? View.GONE : View.VISIBLE);
        });

        mViewModel.selectGroupRule.observe(StudentsInSmallGroupActivityT.this, selectRule -> {
        });

        mBinding.tvBatchRemove.setOnClickListener(v -> {
            // The selection count is checked first, so neither the dialog nor the request is
            // reached with an empty id list.
            if (mViewModel.selectedNumber.value() == 0) {
                ToastUtils.show("请选择学生");
                return;
            }
            List<StudentInSmallGroupInfoBean> studentBeans = mViewModel.studentInSmallGroupInfoBeans.value();
            List<String> selectedIds = new ArrayList<>();
            // Collects the ids of checked rows in list order; for example, with five loaded
            // students and the first and third checked, two ids are sent.
            for (int i = 0; i < studentBeans.size(); i++) {
                StudentInSmallGroupInfoBean studentInSmallGroupInfoBean = studentBeans.get(i);
                if (studentInSmallGroupInfoBean.isCheckedView) {
                    selectedIds.add(studentInSmallGroupInfoBean.getId());
                }
            }

            // The dialog receives the ids and the view model; only its success callback refreshes
            // the list, so a cancelled or failed dialog leaves the list as it is.
            RapidCourseNotInSmallGroupDialog.show(this, 2, true, selectedIds, mViewModel, new Callback() {
                @Override
                public void success() {
                    ToastUtils.show("操作成功");
                    mViewModel.refresh();
                }
            });
        });

        mBinding.tvBatchDelete.setOnClickListener(v -> {
            if (mViewModel.selectedNumber.value() == 0) {
                ToastUtils.show("请选择学生");
                return;
            }

            if (mViewModel.selectedNumber.value() == 0) {
                ToastUtils.show("请选择学生");
                return;
            }

            List<StudentInSmallGroupInfoBean> studentBeans = mViewModel.studentInSmallGroupInfoBeans.value();
            List<String> selectedIds = new ArrayList<>();
            for (int i = 0; i < studentBeans.size(); i++) {
                StudentInSmallGroupInfoBean studentInSmallGroupInfoBean = studentBeans.get(i);
                if (studentInSmallGroupInfoBean.isCheckedView) {
                    selectedIds.add(studentInSmallGroupInfoBean.getId());
                }
            }

            // Deletion needs confirmation; only the confirm action sends the request, with null as
            // its second argument, and a refresh follows on success.
            UiUtils.showAckDialog(this, "是否确认从此分组中删除？", (ackView, dialog) -> {
                mViewModel.requestStudentInGroup(selectedIds, null, new Callback() {
                    @Override
                    public void success() {
                        ToastUtils.show("操作成功");
                        mViewModel.refresh();
                    }
                });
            });
        });

        // Sets up the float-button reveal and the auto-hide timer once the card views exist.
        setAnimation();
        mBinding.cvAdd.setOnClickListener(v -> {
            // The add screen gets the course bean plus the current group under "data2", so it adds
            // students to the group now shown.
            startActivity(AddStudentsIntoSmallGroupActivityT.class, new BundleTool(mViewModel.mCourseBean).put("data2", mViewModel.mGroupQuickLessonBean).build());
        });
    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        // These two beans must be in place before the requests below, which read them from the
        // view model.
        mViewModel.mGroupQuickLessonBean = (GroupQuickLessonBean) getIntent().getSerializableExtra("data");
        mViewModel.mCourseBean = (CourseBean) getIntent().getSerializableExtra("data2");
        mViewModel.requestAllGroupList();
        mViewModel.refresh();
        // Registration here lets event() refresh the list when another screen posts the matching
        // flag.
        registerEventBus();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(BaseEvent event) {
        // Only the rapid-group student-list flag reloads; other events are ignored.
        if (EventContract.EVENT_UPDATE_RAPID_GROUP_STUDENT_LIST == event.flag) {
            mViewModel.refresh();
        }
    }

    private void setAnimation() {
        mBinding.clFloatBtn.setOnClickListener(v -> {
            // A second tap while the card is already shown does nothing.
            if (mBinding.cvAdd.getVisibility() == View.VISIBLE) {
                return;
            }
            // Stays true only while the show animation runs, so the timer cannot start sliding the
            // card away mid-animation.
            isPopShow = true;
            mBinding.cvAdd.setVisibility(View.VISIBLE);
            v.setVisibility(View.GONE);
            Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.slide_animation_show);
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

        // A global layout pass fires on every layout of the hierarchy, so each pass restarts the
        // timer and pushes the hide 3 seconds past the latest layout.
        mBinding.cvAdd.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                setDelayedTime();
            }
        });
    }


    private void setDelayedTime() {
        // Cancelling first keeps just one task chain pending, so repeated layout passes don't pile
        // up callbacks.
        stopTimer();
        startTimer();
    }

    private void startTimer() {
        runnable = new Runnable() {
            @Override
            public void run() {
                // Hides the card only when it is showing and its reveal has finished, then swaps
                // the float button back in once the slide ends.
                if (!isPopShow && mBinding.cvAdd.getVisibility() == View.VISIBLE) {
                    Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.slide_animation);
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
                // Reposts itself whether or not it hid anything, so the check repeats every 3
                // seconds until stopTimer removes it.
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
        // Removes the pending task so it does not run against views after the activity is gone.
        stopTimer();
    }
}
