/*
 * Shows a course's announcement list with pull-to-refresh, paging, select-all and batch delete,
 * and opens screens to add or introduce announcements. The view model holds the list, the
 * selection and the course and class beans read from the arguments. The fragment observes its
 * LiveData to drive the empty image, the select-all box and the adapter. The list is reloaded when
 * a launched screen returns result code 1009 or 1011, or when an event with flag
 * UPDATA_NOTICE_INFO arrives. A floating button expands into the add card, and a main-thread
 * handler slides the card back out on a repeating 3-second check.
 */
package com.obnelia.study.fragment;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.activity.AddNoticeActivity;
import com.obnelia.study.activity.IntroduceAnnouncementsActivity;
import com.obnelia.study.adapter.RapidCourseAnnouncementAdapterT;
import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.AnnouncementBean;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.bean.DeleteAnnouncementBean;
import com.obnelia.study.bean.SpocClassBeanT;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.databinding.FragmentRapidCourseAnnouncementTBinding;
import com.obnelia.study.model.AnnouncementFragmentModelT;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.UiUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 公告
 */
public class RapidCourseAnnouncementFragmentT extends BaseFragment<FragmentRapidCourseAnnouncementTBinding, AnnouncementFragmentModelT> {

    /**
     * Shared by the add and introduce buttons and handed to the list adapter; its callback reloads
     * the list only on result codes 1009 or 1011.
     */
    private ActivityResultLauncher<Intent> intentActivityResultLauncher;

    @Override
    protected AnnouncementFragmentModelT setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(AnnouncementFragmentModelT.class);
    }

    @Override
    protected FragmentRapidCourseAnnouncementTBinding setViewBinding() {
        return FragmentRapidCourseAnnouncementTBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        // Both gestures go to the view model, and their results reach the screen through the
        // announcementBeans observer set up in initList.
        mBinding.refresh.setOnRefreshListener(refreshLayout -> mViewModel.refresh());
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());
        initList();
        initListener();
    }


    private void initListener() {
        setAnimation();
        mBinding.cvAdd.setOnClickListener(view -> {
            Intent intent = new Intent(mActivity, AddNoticeActivity.class);
            // The class bean goes under the key "data2", the same key setUpData reads it from in
            // this fragment's own arguments.
            intent.putExtras(new BundleTool("data2",mViewModel.spocClassBean).build());
            intentActivityResultLauncher.launch(intent);

        });
        mBinding.cbSelectAll.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // isPressed is true only for a user tap, so the programmatic setChecked made by the
            // selectedAll observer below does not call selectAll again and loop back.
            if (buttonView.isPressed())
                ((RapidCourseAnnouncementAdapterT) mBinding.rvList.getAdapter()).selectAll(isChecked);
        });
        mViewModel.selectedAll.observe(this, aBoolean -> mBinding.cbSelectAll.setChecked(aBoolean));
        mBinding.tvBatchDelete.setOnClickListener(view -> {
            // The selection count is taken before the confirm dialog opens; an empty selection
            // only shows a toast and sends no request.
            int size = mViewModel.selectedItems.size();
            if (size == 0) {
                ToastUtils.show(R.string.please_select);
                return;
            }
            UiUtils.showAckDialog(mActivity, "此操作将永久删除该公告, 是否继续?", (view1, dialog) -> {
                // Selected items are first removed from the local list, then one delete entry is
                // built per selected item with the course's class id and the announcement id, and
                // all entries go out in one request. For example, 3 selected announcements give 3
                // entries sharing one class id.
                mViewModel.announcementBeans.getValue().removeAll(mViewModel.selectedItems);
                List<DeleteAnnouncementBean> result = new ArrayList<>();
                for (int i = 0; i < size; i++) {
                    AnnouncementBean announcementBean = mViewModel.selectedItems.get(i);
                    DeleteAnnouncementBean deleteAnnouncementBean = new DeleteAnnouncementBean();
                    deleteAnnouncementBean.setClassId(mViewModel.mCourseBean.getValue().getClassId());
                    deleteAnnouncementBean.setAnnouncementId(announcementBean.getId());
                    result.add(deleteAnnouncementBean);
                }
                mViewModel.requestDelete(result);
            });
        });
        mBinding.tvIntroduceAnnouncements.setOnClickListener(view -> {
            Intent intent = new Intent(mActivity, IntroduceAnnouncementsActivity.class);
            intent.putExtras(new BundleTool(mViewModel.spocClassBean).build());
            intentActivityResultLauncher.launch(intent);

        });
    }

    private void initList() {
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        RapidCourseAnnouncementAdapterT adapter = new RapidCourseAnnouncementAdapterT(mViewModel.announcementBeans.getValue(),mViewModel,intentActivityResultLauncher);
        // With no item animator, list updates from setList are applied without RecyclerView's
        // change animations.
        mBinding.rvList.setItemAnimator(null);
        mBinding.rvList.setAdapter(adapter);
        // An empty list shows the no-data image and hides the RecyclerView; any other size does
        // the reverse. The list is handed to the adapter in both cases.
        mViewModel.announcementBeans.observe(this, list -> {
            mBinding.ivNoData.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
            mBinding.rvList.setVisibility(list.size() == 0 ? View.GONE : View.VISIBLE);
            adapter.setList(list);
        });
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    protected void setUpData() {
        // The arguments must carry a CourseBean under "data" and a SpocClassBeanT under "data2".
        mViewModel.mCourseBean.setValue((CourseBean) getArguments().getSerializable("data"));
        mViewModel.spocClassBean = (SpocClassBeanT) getArguments().getSerializable("data2");
        mViewModel.requestList();
        registerEventBus();
        // Any other result code leaves the current list as it is.
        intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == 1009 || result.getResultCode() == 1011)
                mViewModel.requestList();
        });
    }



    /**
     * Delivered on the main thread; events with any other flag are ignored, and none arrive unless
     * registerEventBus has run in setUpData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateClassInfo(BaseEvent event) {
        if (event.flag == EventContract.UPDATA_NOTICE_INFO)
            mViewModel.requestList();
    }

    /**
     * Set when the card is shown and cleared when the show animation ends, so the collapse timer
     * cannot hide the add card mid-animation.
     */
    private boolean isPopShow = false; // 记录弹出动画是否正在进行

    private void setAnimation() {
        // Tapping the collapsed floating button hides it, shows the add card and slides it in;
        // taps while the card is already visible are ignored.
        mBinding.clFloatBtn.setOnClickListener(view -> {

            if (mBinding.cvAdd.getVisibility() == View.VISIBLE)
                return;

            // 设置弹出标志位为 true
            isPopShow = true;
            mBinding.cvAdd.setVisibility(View.VISIBLE);
            view.setVisibility(View.GONE);
            Animation animation = AnimationUtils.loadAnimation(mActivity, R.anim.slide_animation_show);

            // 设置动画结束时的监听器
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // 动画结束时将弹出标志位设为 false
                    isPopShow = false;
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            mBinding.cvAdd.startAnimation(animation);
        });
        // Each layout pass of the card restarts the 3-second countdown, so the card collapses 3
        // seconds after the last layout rather than on a fixed clock. The listener is kept in
        // layoutListener for onDestroyView.
        mBinding.cvAdd.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                setDelayedTime();
            }
        });
    }

    /**
     * Bound to the main looper so the posted runnables touch views on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private Runnable runnable;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    /**
     * Cancelling before starting leaves at most one pending runnable, even though layout passes
     * call this many times.
     */
    private void setDelayedTime() {
        stopTimer(); // 停止先前的计时器
        startTimer(); // 启动新的计时器
    }

    private void startTimer() {
        runnable = new Runnable() {
            @Override
            public void run() {
                // 弹出动画未在进行且添加按钮可见时执行收起动画
                if (!isPopShow && mBinding.cvAdd.getVisibility() == View.VISIBLE) {
                    Animation animation = AnimationUtils.loadAnimation(mActivity, R.anim.slide_animation);
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // After sliding out, the card is hidden and the floating button comes
                            // back, so the next tap can show the card again.
                            mBinding.cvAdd.setVisibility(View.GONE);
                            mBinding.clFloatBtn.setVisibility(View.VISIBLE);

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    mBinding.cvAdd.startAnimation(animation);
                }
                // Reschedules itself every 3 seconds whether or not it collapsed the card, so the
                // check repeats until stopTimer removes it.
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
    public void onDestroyView() {
        // Once attached, the listener sits on the window's observer, which outlives this view.
        mActivity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        // Stopping here keeps the repeating runnable from reaching the binding after the view is
        // gone.
        stopTimer();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs stopTimer again when the fragment itself is destroyed; removeCallbacks on a
        // runnable that is no longer queued has no effect.
        stopTimer();
    }
}
