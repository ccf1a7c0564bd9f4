/*
 * Shows a student the groups of a PK and marks the group they have joined. The detail button opens
 * GroupPKGroupingDetaileActivity for a result, and a returned joinGroupId updates the model and
 * reloads the list. When the PK details carry a positive duration, a countdown shows the remaining
 * time. When the countdown ends, it posts STOP_TIME, asks the server to end the activity, and
 * closes this screen.
 */
package com.obnelia.study.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.BrainStormDetailInfoBeanT;
import com.obnelia.study.bean.ClassBodyBean;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.GroupPKGroupingInfoBean;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.databinding.ActivityGroupPkStudentBinding;
import com.obnelia.study.databinding.ItemBrainStormStudentScoringBinding;
import com.obnelia.study.databinding.ItemGroupPkStudentInfoBinding;
import com.obnelia.study.model.GroupPKStudentModel;
import com.obnelia.study.tools.BigBundle;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.DateUtils;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.tools.UiUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GroupPKStudentJoinActivity extends BaseActivity<ActivityGroupPkStudentBinding, GroupPKStudentModel> {

    /**
     * Rows of PK groups; its list is replaced by the groupPKGroupingInfoList observer.
     */
    private BaseRecyclerViewAdapter<ItemGroupPkStudentInfoBinding, List<GroupPKGroupingInfoBean>> groupPKGroupingAdapter;

    private BaseRecyclerViewAdapter<ItemBrainStormStudentScoringBinding, List<BrainStormDetailInfoBeanT.BrainStormStudentInfo>> itemBrainStormStudentScoringBindingListBaseRecyclerViewAdapter;
    /**
     * Registered in setUpData and launched by each row's detail button.
     */
    private ActivityResultLauncher<Intent> intentActivityResultLauncher;
    private CountDownTimer countDownTimer;

    @Override
    protected GroupPKStudentModel setViewModel(ViewModelProvider mViewModelProvider) {
        return mViewModelProvider.get(GroupPKStudentModel.class);
    }

    @Override
    protected ActivityGroupPkStudentBinding setViewBinding() {
        return ActivityGroupPkStudentBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setTitle(mBinding.title, "小组PK", true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);
        mBinding.refresh.setOnRefreshListener(refreshLayout -> {
            // 下拉刷新
            mViewModel.requestGroupPKList();
        });

        mBinding.rvGroupPk.setLayoutManager(new LinearLayoutManager(GroupPKStudentJoinActivity.this));
        // The adapter starts with the list's current value and receives later lists through
        // setList.
        groupPKGroupingAdapter = new BaseRecyclerViewAdapter<ItemGroupPkStudentInfoBinding, List<GroupPKGroupingInfoBean>>(mViewModel.groupPKGroupingInfoList.getValue()) {
            @Override
            protected ViewHolder<ItemGroupPkStudentInfoBinding> getItemView(Activity mActivity, ViewGroup parent, int viewType) {
                return new ViewHolder<>(ItemGroupPkStudentInfoBinding.inflate(mActivity.getLayoutInflater(), parent, false));
            }

            @Override
            public void myOnBindViewHolder(ViewHolder<ItemGroupPkStudentInfoBinding> holder, int position) {
                holder.mBinding.setModel(mList.get(position));

                // Only the row whose group id equals joinGroupId shows the joined marker; a null
                // joinGroupId matches no row.
                if (mList.get(position).getGroupId().equals(mViewModel.joinGroupId)) {
                    holder.mBinding.tvstate.setVisibility(View.VISIBLE);
                } else {
                    holder.mBinding.tvstate.setVisibility(View.GONE);
                }

                holder.mBinding.tvDetail.setOnClickListener(v -> {
                    Intent intent = new Intent(GroupPKStudentJoinActivity.this, GroupPKGroupingDetaileActivity.class);
                    // The tapped group is wrapped in a BigBundle, and "groupId" is added only when
                    // the student has already joined a group, so the detail screen knows the
                    // joined group.
                    intent.putExtra("bundle", !StringUtils.isEmpty(mViewModel.joinGroupId) ? new BundleTool(new BigBundle(mViewModel.groupPKGroupingInfoList.getValue().get(position)))
                            .put("data2", mViewModel.classRoomBean)
                            .put("data3", mViewModel.classBodyBean)
                            .put("groupId", mViewModel.joinGroupId)
                            .build() : new BundleTool(new BigBundle(mViewModel.groupPKGroupingInfoList.getValue().get(position)))
                            .put("data2", mViewModel.classRoomBean)
                            .put("data3", mViewModel.classBodyBean)
                            .build());
                    intentActivityResultLauncher.launch(intent);
                });
            }

        };
        mBinding.rvGroupPk.setAdapter(groupPKGroupingAdapter);

        mViewModel.groupPKGroupingInfoList.observe(this, groupUserInfoBeans -> {
            // 列表为空时显示空状态图
            mBinding.ivNoData.setVisibility(groupUserInfoBeans.size() > 0 ? View.GONE : View.VISIBLE);
            groupPKGroupingAdapter.setList(groupUserInfoBeans);
        });

        mViewModel.groupPKDetailsBeanMyLiveData.observe(this, groupPKDetailsBean -> {
            // The same rule as the teacher side: the details must exist, the duration must be
            // non-empty and above zero, and the state must not be "2".
            if (groupPKDetailsBean != null && !TextUtils.isEmpty(groupPKDetailsBean.getDurationTime()) && !"2".equals(groupPKDetailsBean.getState()) && Long.parseLong(groupPKDetailsBean.getDurationTime()) > 0) {
                startCountdown(Long.parseLong(groupPKDetailsBean.getDurationTime()));
            }
        });
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        mViewModel.classBodyBean = (ClassBodyBean) getIntent().getSerializableExtra("data");
        mViewModel.classRoomBean = (ClassRoomBean) getIntent().getSerializableExtra("data2");
        // joinGroupId is null when the intent has no "groupId" extra, meaning no group has been
        // joined yet.
        mViewModel.joinGroupId = getIntent().getStringExtra("groupId");

        // The list and the PK details are requested separately; each one fills its own LiveData
        // observed in setUpView.
        mViewModel.requestGroupPKList();
        mViewModel.requestGetGroupPKDetails();

        // AndroidX requires registerForActivityResult to be called before the activity reaches
        // STARTED, so this registration runs during setup.
        intentActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.
                        StartActivityForResult(),
                result -> {
                    // The list is reloaded only when the result code is 0 and the returned intent
                    // carries a joinGroupId extra; for example, a result with no extra leaves the
                    // marker where it was.
                    if (result.getResultCode() == 0 && (result.getData() != null && result.getData().getStringExtra("joinGroupId") != null)) {
                        // 返回了加入的小组ID，刷新列表
                        mViewModel.joinGroupId = result.getData().getStringExtra("joinGroupId");
                        mViewModel.requestGroupPKList();
                    }
                });

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    private void startCountdown(long duration) {
        // tvTime stays hidden until a countdown actually starts.
        mBinding.tvTime.setVisibility(View.VISIBLE);

        // The duration is in seconds; for example, a duration of 60 gives a 60000 ms timer that
        // fires about once per second.
        countDownTimer = new CountDownTimer(duration * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Each tick shows the remaining milliseconds as DateUtils formats them.
                String dateTime = DateUtils.getDateTime(millisUntilFinished);
                mBinding.tvTime.setText(dateTime);
            }

            @Override
            public void onFinish() {
                // STOP_TIME is posted before the end request, so subscribers stop even if the
                // request never returns.
                EventBus.getDefault().post(new BaseEvent() {
                    @Override
                    protected EventContract getFlag() {
                        return EventContract.STOP_TIME;
                    }
                });
                mViewModel.requestEndActivity(() -> {
                    // The toast appears only while the window's decor view is visible, but finish
                    // runs either way once the end request calls back.
                    if (getWindow().getDecorView().getVisibility() == View.VISIBLE) {
                        ToastUtils.show("活动已结束");

                    }
                    finish();
                });

            }
        }.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops a pending onFinish from ending the activity and calling finish after
        // destruction.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
