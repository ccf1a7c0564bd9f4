/*
 * Manages a class's announcement list through AnnouncementFragmentModelT, with pull-to-refresh,
 * paging, select-all, batch deletion and a screen for adding a notice. setUpData reads the
 * CourseBean ("data") and SpocClassBeanT ("data2") arguments, requests the list and registers for
 * EventBus events. The list is requested again when the add screen returns result code 1009 or
 * when an UPDATA_NOTICE_INFO event arrives. A floating button expands into the add card. A
 * 3-second main-thread timer, restarted on each layout pass of that card, slides it back and shows
 * the button again.
 */
package com.obnelia.study.fragment;

import android.content.Intent;
import android.os.Bundle;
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
import com.obnelia.study.adapter.AnnouncementAdapterT;
import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.AnnouncementBean;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.bean.DeleteAnnouncementBean;
import com.obnelia.study.bean.SpocClassBeanT;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.databinding.FragmentAnnouncementTBinding;
import com.obnelia.study.model.AnnouncementFragmentModelT;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.UiUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AnnouncementFragmentT extends BaseFragment<FragmentAnnouncementTBinding, AnnouncementFragmentModelT> {

    /**
     * Main-looper handler that runs the collapse timer; stopTimer removes its pending callbacks.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private Runnable runnable;
    /**
     * Kept so onDestroyView can pass the same listener instance to removeOnGlobalLayoutListener.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    /**
     * Assigned in setUpData; its callback re-requests the list when the launched screen finishes
     * with result code 1009.
     */
    private ActivityResultLauncher<Intent> intentActivityResultLauncher;


    @Override
    protected AnnouncementFragmentModelT setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(AnnouncementFragmentModelT.class);
    }

    @Override
    protected FragmentAnnouncementTBinding setViewBinding() {
        return FragmentAnnouncementTBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        mBinding.refresh.setOnRefreshListener(layout -> mViewModel.refresh());
        mBinding.refresh.setOnLoadMoreListener(layout -> mViewModel.loadMore());

        initList();

        //全选操作
        initSelectAll();
        //批量删除
        mBinding.tvBatchDelete.setOnClickListener(v -> {
            // The count is captured before the dialog opens, and the confirm callback uses it to
            // index selectedItems.
            int selectedSize = mViewModel.selectedItems.size();
            if (selectedSize == 0) {
                ToastUtils.show(R.string.please_select);
                return;
            }
            UiUtils.showAckDialog(mActivity, getString(R.string.delete_tips), (view, dialog) -> {
                // Drops the selected items from the list held by announcementBeans before the
                // delete request is sent.
                mViewModel.announcementBeans.getValue().removeAll(mViewModel.selectedItems);
                String[] ids = new String[selectedSize];
                List<DeleteAnnouncementBean> deleteAnnouncementBeans = new ArrayList<>();
                // Builds one DeleteAnnouncementBean per selected item, pairing the current
                // course's class id with that announcement's id; three selected items give three
                // beans sharing one class id.
                for (int i = 0; i < selectedSize; i++) {
                    AnnouncementBean announcementBean = mViewModel.selectedItems.get(i);
                    DeleteAnnouncementBean deleteAnnouncementBean = new DeleteAnnouncementBean();
                    deleteAnnouncementBean.setClassId(mViewModel.mCourseBean.getValue().getClassId());
                    deleteAnnouncementBean.setAnnouncementId(announcementBean.getId());
                    deleteAnnouncementBeans.add(deleteAnnouncementBean);
                }
                mViewModel.requestDelete(deleteAnnouncementBeans);
            });

        });
    }

    private void initSelectAll() {
        mBinding.cbSelectAll.setOnCheckedChangeListener((buttonView, isChecked) ->{
             // Acts only on user taps: setChecked called by the selectedAll observer below doesn't
             // press the button, so syncing the checkbox from the model doesn't call selectAll
             // again.
             if (buttonView.isPressed())
                 ((AnnouncementAdapterT) mBinding.rvList.getAdapter()).selectAll(isChecked);
        });

        mViewModel.selectedAll.observe(this, selectedAll -> mBinding.cbSelectAll.setChecked(selectedAll));
    }

    private void initList() {
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter gets the current list, the model and the launcher field as it is at this
        // moment; later list changes reach it through setList in the observer.
        AnnouncementAdapterT announcementAdapter = new AnnouncementAdapterT(mViewModel.announcementBeans.getValue(), mViewModel, intentActivityResultLauncher);
        // With no item animator, list updates are applied to the rows without RecyclerView's
        // change animations.
        mBinding.rvList.setItemAnimator(null);
        mBinding.rvList.setAdapter(announcementAdapter);
        mViewModel.announcementBeans.observe(this, it -> {
            mBinding.ivNoData.setVisibility(it.size() == 0 ? View.VISIBLE : View.GONE);
            mBinding.rvList.setVisibility(it.size() == 0 ? View.GONE : View.VISIBLE);
            announcementAdapter.setList(it);
        });

        setAnimation();

        //跳转到添加公告页面
        mBinding.cvAdd.setOnClickListener(view -> {
            Intent intent = new Intent(mActivity, AddNoticeActivity.class);
            // Passes the class bean under "data2", the key setUpData reads it from. Launching
            // through the result launcher means a 1009 result reloads the list.
            Bundle bundle = new BundleTool("data2", mViewModel.spocClassBean).build();
            intent.putExtras(bundle);
            intentActivityResultLauncher.launch(intent);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void setUpData() {
        CourseBean courseBean = (CourseBean) getArguments().getSerializable("data");
        mViewModel.mCourseBean.setValue(courseBean);
        SpocClassBeanT spocClassBeanT = (SpocClassBeanT) getArguments().getSerializable("data2");
        mViewModel.spocClassBean = spocClassBeanT;
        mViewModel.requestList();
        registerEventBus();

        intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Any other result code, a cancel included, leaves the list as it is.
            if (result.getResultCode() == 1009)
                mViewModel.requestList();
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateClassInfo(BaseEvent event) {
        // Only UPDATA_NOTICE_INFO reloads; the fragment ignores every other BaseEvent flag.
        if (event.flag == EventContract.UPDATA_NOTICE_INFO)  mViewModel.requestList();
    }


    /**
     * True while cvAdd's expand animation runs; the timer won't collapse the card while it is set,
     * so the card isn't slid away mid-animation.
     */
    private boolean isPopShow = false;

    private void setAnimation() {
        mBinding.clFloatBtn.setOnClickListener(v -> {
            // Clicks are ignored while the card is already expanded.
            if (mBinding.cvAdd.getVisibility() == View.VISIBLE) return;
            isPopShow = true;
            mBinding.cvAdd.setVisibility(View.VISIBLE);
            v.setVisibility(View.GONE);
            Animation showAnimation = AnimationUtils.loadAnimation(mActivity, R.anim.slide_animation_show);
            showAnimation.setAnimationListener(new Animation.AnimationListener() {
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
            mBinding.cvAdd.startAnimation(showAnimation);
        });

        // Every global layout in the card's tree restarts the timer, so the card collapses about 3
        // seconds after the most recent layout pass. Expanding it at t=0 causes a layout, and the
        // collapse comes at about t=3s.
        mBinding.cvAdd.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                setDelayedTime();
            }
        });

    }

    private void setDelayedTime(){
        // Removing the current runnable before posting a new one keeps only one timer chain
        // pending at a time.
        stopTimer();
        startTimer();
    }

    private void startTimer() {
        runnable = new Runnable() {
            @Override
            public void run() {
              // Collapses only when the card is showing and not mid-expand; otherwise this tick
              // does nothing.
              if (!isPopShow && mBinding.cvAdd.getVisibility() == View.VISIBLE) {
                  Animation showAnimation = AnimationUtils.loadAnimation(mActivity, R.anim.slide_animation);
                  showAnimation.setAnimationListener(new Animation.AnimationListener() {
                      @Override
                      public void onAnimationStart(Animation animation) {

                      }

                      @Override
                      public void onAnimationEnd(Animation animation) {
                          // When the slide-out ends, the card is hidden and the floating button
                          // comes back, undoing the click handler's swap.
                          mBinding.cvAdd.setVisibility(View.GONE);
                          mBinding.clFloatBtn.setVisibility(View.VISIBLE);
                      }

                      @Override
                      public void onAnimationRepeat(Animation animation) {

                      }
                  });
                  mBinding.cvAdd.startAnimation(showAnimation);
              }
              // Reposts itself every 3 seconds whether or not it collapsed the card, so it keeps
              // checking until stopTimer removes it.
              handler.postDelayed(this, 3000);
            }
        };

        handler.postDelayed(runnable, 3000);
    }

    private void stopTimer() {
        if (runnable != null) handler.removeCallbacks(runnable);
    }


    @Override
    public void onDestroyView() {
        // Once attached, the listener sits on the window's observer, which outlives this view.
        mActivity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        // Removes the pending runnable so it no longer runs against this fragment's views once
        // they are torn down.
        stopTimer();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Calls stopTimer again; removeCallbacks does nothing when no callback is pending.
        stopTimer();
    }
}
