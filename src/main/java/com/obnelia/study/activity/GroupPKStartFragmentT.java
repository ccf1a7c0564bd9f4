/*
 * Runs a group PK from the teacher side: it lists the groups with drag-to-reorder, offers add,
 * one-click grouping, quoting class groups and clearing scores, and starts or ends the PK. Every
 * list-changing request re-requests group details in its callback, and the groupDetaileInfoList
 * observer then refills the adapter. A PK details response with a positive duration starts a
 * countdown that posts UPDATE_TIME events each second. Ending the PK, by the button or when the
 * timer runs out, posts STOP_TIME and swaps the flGroup container to GroupPKEndFragmentT with the
 * same class beans.
 */
package com.obnelia.study.activity;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnelia.study.R;
import com.obnelia.study.adapter.GroupItemInfoAdapter;
import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.ClassBodyBeanT;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.databinding.FragmentGroupPkStartTBinding;
import com.obnelia.study.model.GroupPKModelT;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.GroupPkItemTouchHelperCallback;
import com.obnelia.study.tools.UiUtils;

import org.greenrobot.eventbus.EventBus;

public class GroupPKStartFragmentT extends BaseFragment<FragmentGroupPkStartTBinding, GroupPKModelT> {

    /**
     * Read from the "grouppkName" argument and handed to the adapter when it is built.
     */
    private String groupPKName;
    private GroupItemInfoAdapter groupItemInfoAdapter;
    /**
     * Holds at most one timer: startCountdown cancels the old one before replacing it, and
     * onDestroy cancels the last one.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected GroupPKModelT setViewModel(ViewModelProvider mViewModelProvider) {
        return mViewModelProvider.get(GroupPKModelT.class);
    }

    @Override
    protected FragmentGroupPkStartTBinding setViewBinding() {
        return FragmentGroupPkStartTBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        // Pull-to-refresh only re-requests details; the list is redrawn by the
        // groupDetaileInfoList observer.
        mBinding.refresh.setOnRefreshListener(refreshLayout -> {
            mViewModel.requestGroupDetaile();
        });
        // State "1" means the PK is running, so the button offers to end it; state "0" offers to
        // start it; any other value leaves the layout's text.
        if (mViewModel.classBodyBean.getState().equals("1")) {
            mBinding.tvStartPK.setText("结束PK");
        } else if (mViewModel.classBodyBean.getState().equals("0")) {
            mBinding.tvStartPK.setText("开始PK");
        }

        /**
         * 拖动排序
         */
        ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(new GroupPkItemTouchHelperCallback(mViewModel));
        // The drag callback is given the view model so that a drag can reorder the model's data.
        mItemTouchHelper.attachToRecyclerView(mBinding.list.rvList);
        mBinding.list.rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter starts with the list's current value; later lists arrive through setList in
        // the observer below.
        groupItemInfoAdapter = new GroupItemInfoAdapter(mViewModel.groupDetaileInfoList.value(), mViewModel, groupPKName);

        mBinding.tvAddGroup.setOnClickListener(v -> {
            mViewModel.requestAddGroup(() -> {
                mViewModel.requestGroupDetaile();
            });
        });

        mBinding.tvOneClickGroup.setOnClickListener(v -> {
            mViewModel.requestOneClickGroup(() -> {
                mViewModel.requestGroupDetaile();
            });
        });

        mBinding.tvReferencingClassGroups.setOnClickListener(v -> {
            // The quote action asks for confirmation using the delete-warning strings before it
            // calls the server.
            UiUtils.showAckDialog(mActivity, mActivity.getString(R.string.isdelete_tips),
                    mActivity.getString(R.string.isdelete_group_msg), (dialogView, dialog) -> {
                        mViewModel.requestQuoteClassGroup(() -> {
                            mViewModel.requestGroupDetaile();
                        });
                    });
        });

        mBinding.tvClearScore.setOnClickListener(v -> {
            UiUtils.showAckDialog(mActivity, "确认要清空所有小组的分数？", (dialogView, dialog) -> {
                // The loading dialog is shown before clearing, and the current list is sent so the
                // request covers every shown group.
                mDialog.show();
                mViewModel.requestClearScore(mViewModel.groupDetaileInfoList.value(), () -> {

                    mViewModel.requestGroupDetaile();

                });
            });
        });

        mBinding.tvStartPK.setOnClickListener(v -> {
            if (mViewModel.classBodyBean != null && mViewModel.classBodyBean.getState().equals("1")) {
                // 结束PK
                mViewModel.requestUpdateGroupPK(false,()->{
                    // STOP_TIME tells event-bus subscribers that the PK timer has stopped, before
                    // the screen changes.
                    EventBus.getDefault().post(new BaseEvent() {
                        @Override
                        protected EventContract getFlag() {
                            return EventContract.STOP_TIME;
                        }
                    });

                    // 切换到GroupPKEndFragmentT
                    FragmentManager fragmentManager;
                    FragmentTransaction transaction;
                    fragmentManager = mActivity.getSupportFragmentManager();
                    transaction = fragmentManager.beginTransaction();

                    // classBodyBean becomes the bundle's main value and classRoomBean goes under
                    // "data2", the same keys setUpData reads, so the end fragment gets the same
                    // context.
                    transaction.replace(R.id.flGroup, GroupPKEndFragmentT.class,
                            new BundleTool(mViewModel.classBodyBean)
                                    .put("data2", mViewModel.classRoomBean)
                                    .build());
                    transaction.commit();
                });
            }else if (mViewModel.classBodyBean.getState().equals("0")) {
                // 开始PK
                mViewModel.requestUpdateGroupPK(true,()->{
                    // The state is set locally only after the server confirms, so updateStatus
                    // shows "结束PK" at once; the details request then feeds the observer that
                    // starts the countdown.
                    mViewModel.classBodyBean.setState("1");
                    updateStatus();
                    // 刷新小组列表
                    mViewModel.requestGroupDetaile();
                    mViewModel.requestGetGroupPKDetails();

                });
            }
        });

        mBinding.list.rvList.setAdapter(groupItemInfoAdapter);

        mViewModel.groupDetaileInfoList.observe(this, groupDataBeans -> {
            // An empty list shows the no-data image instead of rows.
            mBinding.list.ivNoData.setVisibility(groupDataBeans.size() > 0 ? View.GONE : View.VISIBLE);
            groupItemInfoAdapter.setList(groupDataBeans);
        });

        mViewModel.groupPKDetailsBeanMyLiveData.observe(this, groupPKDetailsBean -> {
            // A countdown starts only when details exist, the duration is non-empty, the state is
            // not "2" and the parsed duration is above zero; for example, a duration of "0" starts
            // nothing.
            if (groupPKDetailsBean != null && !TextUtils.isEmpty(groupPKDetailsBean.getDurationTime()) && !"2".equals(groupPKDetailsBean.getState()) && Long.parseLong(groupPKDetailsBean.getDurationTime()) > 0) {
                startCountdown(Long.parseLong(groupPKDetailsBean.getDurationTime()));
            }
        });

    }

    /**
     * Also makes the button visible, then picks its text from the same state rule used in
     * setUpView.
     */
    private void updateStatus() {
        mBinding.tvStartPK.setVisibility(View.VISIBLE);
        if (mViewModel.classBodyBean.getState().equals("1")) {
            mBinding.tvStartPK.setText("结束PK");
        } else if (mViewModel.classBodyBean.getState().equals("0")) {
            mBinding.tvStartPK.setText("开始PK");
        }
    }

    /**
     * 读取参数并查活动详情
     */
    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        // Both beans are stored on the view model so that click handlers and later requests use
        // them.
        mViewModel.classBodyBean = (ClassBodyBeanT) getArguments().getSerializable("data");
        mViewModel.classRoomBean = (ClassRoomBean) getArguments().getSerializable("data2");
        groupPKName = getArguments().getString("grouppkName");

        // The details response drives the countdown through the groupPKDetailsBeanMyLiveData
        // observer.
        mViewModel.requestGetGroupPKDetails();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The group list is reloaded every time the fragment resumes, so changes made elsewhere
        // appear.
        mViewModel.requestGroupDetaile();
    }

    private void startCountdown(long duration) {
        // Each details emission can call this method, so the old timer is cancelled first to keep
        // two timers from ticking at once.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // The duration is in seconds: a duration of 90 gives a 90000 ms timer that fires about one
        // tick per 1000 ms.
        countDownTimer = new CountDownTimer(duration * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                EventBus.getDefault().post(new BaseEvent() {
                    @Override
                    protected EventContract getFlag() {
                        // The remaining milliseconds are stored with setData when the event's flag
                        // is read.
                        setData(millisUntilFinished);
                        return EventContract.UPDATE_TIME;
                    }
                });
            }

            @Override
            public void onFinish() {
                // On timeout the activity is ended first, then the PK is turned off, and only
                // after both succeed does the same end path as the button run.
                mViewModel.requestEndActivity(() -> {
                    mViewModel.requestUpdateGroupPK(false, () -> {
                        EventBus.getDefault().post(new BaseEvent() {
                            @Override
                            protected EventContract getFlag() {
                                return EventContract.STOP_TIME;
                            }
                        });
                        FragmentManager fragmentManager;
                        FragmentTransaction transaction;
                        fragmentManager = mActivity.getSupportFragmentManager();
                        transaction = fragmentManager.beginTransaction();

                        transaction.replace(R.id.flGroup, GroupPKEndFragmentT.class,
                                new BundleTool(mViewModel.classBodyBean)
                                        .put("data2", mViewModel.classRoomBean)
                                        .build());
                        transaction.commit();
                    });
                });
            }
        }.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            // Cancelling here stops onTick and onFinish from firing after the fragment is gone.
            countDownTimer.cancel();
        }
    }
}
