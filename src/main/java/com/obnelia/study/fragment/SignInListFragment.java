/*
 * Shows the student sign-in list for a class session, in one of two modes. While signing is in
 * progress, only export is offered. Otherwise the select-all box and batch score change are shown.
 * Pull-to-refresh reloads the list and posts a sign-in statistics event. Load-more is switched
 * off, and any BaseEvent received over EventBus triggers another refresh. The arguments must be
 * stored in setUpData before the first refresh, and closeResource runs when the fragment is
 * destroyed.
 */
package com.obnelia.study.fragment;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.adapter.CheckInListAdapter;
import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.ClassBodyBeanT;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.databinding.FragmentSignInListBinding;
import com.obnelia.study.dialog.ScoreDialog;
import com.obnelia.study.model.SignInIngModel;
import com.obnelia.study.tools.SelectAllUtils;
import com.obnelia.study.tools.UiUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SignInListFragment extends BaseFragment<FragmentSignInListBinding, SignInIngModel> {

    @Override
    protected SignInIngModel setViewModel(ViewModelProvider provider) {
        // Two instances are kept: the one from the given provider becomes this fragment's model,
        // and activityModel is a separate instance from the activity's store, shared with other
        // users of that activity.
        SignInIngModel viewModel = provider.get(SignInIngModel.class);
        viewModel.activityModel = new ViewModelProvider(mActivity).get(SignInIngModel.class);
        return viewModel;
    }

    @Override
    protected FragmentSignInListBinding setViewBinding() {
        return FragmentSignInListBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void setUpView() {
        // isSignIng comes from the "isSignIng" argument stored in setUpData. true hides selection
        // and batch change and shows export.
        if (mViewModel.isSignIng) {
            mBinding.cbSelectAll.setVisibility(View.GONE);
            mBinding.tvExport.setVisibility(View.VISIBLE);
            mBinding.tvBatchChange.setVisibility(View.GONE);
        } else {
            mBinding.cbSelectAll.setVisibility(View.VISIBLE);
            mBinding.cbSelectAll.setVisibility(View.VISIBLE);
            mBinding.tvBatchChange.setVisibility(View.VISIBLE);
        }
        mBinding.refresh.setOnRefreshListener(refreshLayout -> {
            mViewModel.refresh();
            // The anonymous event carries the SIGN_IN_STATISTICS flag. event() below accepts every
            // BaseEvent without checking the flag, so once registered this fragment also receives
            // it and refreshes again.
            EventBus.getDefault().post(new BaseEvent() {
                @Override
                protected EventContract getFlag() {
                    return EventContract.SIGN_IN_STATISTICS;
                }
            });
        });
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> {
            // Load-more immediately reports no more data, so all rows come from refresh.
            mBinding.refresh.setNoMoreData(true);
            refreshLayout.finishLoadMore(true);
        });
        mBinding.list.rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.list.rvList.setAdapter(new CheckInListAdapter(mViewModel));
        mViewModel.signInStudentBeans.observe(this, list -> mBinding.list.ivNoData.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE));
        mBinding.search.setOnClickListener(v -> {
            load = mBinding.getRoot().findViewById(R.id.load);
            mViewModel.requestList();
        });
        mBinding.tvExport.setOnClickListener(v -> {
            UiUtils.showAckDialog(mActivity, "确定导出吗", (view, dialog) -> {
                mViewModel.requestExport(new ProgressDialog(mActivity));
            });
        });
        mBinding.tvBatchChange.setOnClickListener(v -> {
            // Batch scoring needs at least one checked student; with zero selected it shows a
            // toast and stops.
            if (mViewModel.selectAllViewModel.selectedNumber.value() == 0) {
                ToastUtils.show("请先勾选");
                return;
            }
            ScoreDialog.show(mActivity, null, bean -> {
                mDialog.show();
                load = null;
                // The dismiss listener is attached before the request starts, so closing the
                // progress dialog during the batch sets stop and hides tvInfo.
                mDialog.setOnDismissListener(dialog -> {
                    TextView tvInfo = mDialog.findViewById(R.id.tvInfo);
                    tvInfo.setVisibility(View.GONE);
                    mViewModel.stop = true;
                });
                // bean.id is the score chosen in ScoreDialog, applied to the selected students.
                mViewModel.requestBatchScoring(bean.id);
            });
        });
        // Links the select-all checkbox to the selection model and to signInStudentBeans.
        SelectAllUtils.init(mBinding.cbSelectAll, mViewModel.selectAllViewModel, mViewModel.signInStudentBeans);
    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        // "data" is the class body, "data2" the classroom, "data3" the current type, and
        // "isSignIng" the mode that setUpView checks.
        mViewModel.classBodyBean = (ClassBodyBeanT) getArguments().getSerializable("data");
        mViewModel.isSignIng = getArguments().getBoolean("isSignIng");
        mViewModel.classRoomBean = (ClassRoomBean) getArguments().getSerializable("data2");
        mViewModel.curType = getArguments().getInt("data3");

        mViewModel.refresh();

        // Registered after the first refresh, so from here on every BaseEvent posted on the
        // default bus triggers a reload on the main thread.
        registerEventBus();
    }

    @Subscribe(threadMode = ThreadMode.MAIN) //订阅事件源
    public void event(BaseEvent event) {
        mViewModel.refresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // closeResource runs after super.onDestroy, when the view model is no longer needed by
        // this fragment.
        mViewModel.closeResource();
    }
}
