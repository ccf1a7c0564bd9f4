/*
 * Shows the sent-message list from a shared MsgSendModel. Its msgBeans LiveData fills the adapter
 * and toggles the empty-state image, refresh and load-more hand off to the model, and batch delete
 * plus select-all work on the model's selectedItems and selectedAll. setUpData asks for the sent
 * list and then subscribes to the EventBus, so an UPDATE_MSG event reloads the list.
 */
package com.obnelia.study.fragment;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.adapter.SendMsgAdapter;
import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.MsgBean;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.databinding.FragmentSendBinding;
import com.obnelia.study.model.MsgSendModel;
import com.obnelia.study.tools.UiUtils;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SendFragment extends BaseFragment<FragmentSendBinding, MsgSendModel> {
    @Override
    protected MsgSendModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(MsgSendModel.class);
    }

    @Override
    protected FragmentSendBinding setViewBinding() {
        return FragmentSendBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter starts with the model's current list, and later lists arrive through the
        // observer below.
        SendMsgAdapter adapter = new SendMsgAdapter(mViewModel.msgBeans.getValue(), mViewModel);
        // With no item animator, the rows are redrawn without change animations when the list is
        // replaced or edited.
        mBinding.rvList.setItemAnimator(null);
        mBinding.rvList.setAdapter(adapter);
        mViewModel.msgBeans.observe(this, new Observer<List<MsgBean>>() {
            @Override
            public void onChanged(List<MsgBean> msgBeans) {
                // An empty list shows the no-data image, e.g. 0 items gives VISIBLE and 2 items
                // give GONE.
                mBinding.ivNoData.setVisibility(msgBeans.size() == 0 ? View.VISIBLE : View.GONE);
                adapter.setList(msgBeans);
            }
        });
        mBinding.refresh.setOnRefreshListener(refreshLayout -> refresh());
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());
        mBinding.tvBatchDelete.setOnClickListener(v -> {
            // The selection count is read at tap time and reused inside the confirm callback to
            // size the ids array.
            int size = mViewModel.selectedItems.size();
            // With nothing checked, the user gets a toast and no dialog.
            if (size == 0) {
                ToastUtils.show("请先去勾选");
                return;
            }
            UiUtils.showAckDialog(mActivity, "是否确认删除?", (view, dialogFragment) -> {
                Integer[] ids = new Integer[size];
                for (int i = 0; i < size; i++) {
                    MsgBean msgBean = mViewModel.selectedItems.get(i);
                    ids[i] = msgBean.getId();
                    // Each checked item leaves the adapter at once, and the callback shows the
                    // no-data image.
                    adapter.remove(msgBean, () -> mBinding.ivNoData.setVisibility(View.VISIBLE));
                }
                // All ids go to the model in one delete request, e.g. ids 3 and 7 give [3, 7].
                mViewModel.requestDelete(Arrays.asList(ids));
            });
        });
        mBinding.cbSelectAll.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // isPressed filters out the programmatic setChecked made by the selectedAll observer,
            // so only a real tap runs selectAll.
            if (buttonView.isPressed()) {
                adapter.selectAll(isChecked);
            }
        });
        mViewModel.selectedAll.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                mBinding.cbSelectAll.setChecked(aBoolean);
            }
        });
    }


    private void refresh() {
        mViewModel.refresh();
    }

    @Override
    protected void setUpData() {
        mViewModel.requestSendList();
        // The fragment subscribes to events only after the first list request has been made.
        registerEventBus();
    }


    /**
     * Runs on the main thread, so the model refresh and any list update it causes start on the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(BaseEvent messageBean) {
        // Only UPDATE_MSG is handled; every other flag is ignored.
        switch (messageBean.flag) {
            case UPDATE_MSG:
                mViewModel.refresh();
                break;
        }
    }

}
