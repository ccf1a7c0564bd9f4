/*
 * Shows the notification list, backed by a shared ZHJYSMessageModel. setUpData starts the first
 * refresh, and pull-to-refresh and load-more hand paging to the model. The model's messageBeans
 * LiveData drives the empty-state image. The right-hand title action asks the model to mark every
 * message read and returns RESULT_OK to the caller.
 */
package com.obnelia.study.zhjys.ui;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.databinding.ActivityZhjysmessageBinding;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.zhjys.model.ZHJYSMessageModel;

/**
 * 描    述: 消息通知页面
 */
public class ZHJYSMessageActivity extends BaseActivity<ActivityZhjysmessageBinding, ZHJYSMessageModel> {


    @Override
    protected ZHJYSMessageModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(ZHJYSMessageModel.class);
    }

    @Override
    protected ActivityZhjysmessageBinding setViewBinding() {
        return ActivityZhjysmessageBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setZHJYSTitle(mBinding.title, "消息通知", true);
        setStatusBar(R.color.white);
        setStatusBarFontColor(true);
        mBinding.title.setRightTitle("全部已读");
        // Both gestures only call into the model; the list contents and the end of the refresh
        // animation come from there.
        mBinding.refresh.setOnRefreshListener(refreshLayout -> mViewModel.refresh());
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());
        mBinding.list.rvList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the view model itself, so list rows and this screen work from the same
        // model instance.
        mBinding.list.rvList.setAdapter(new MessageAdapter(mViewModel));
        mViewModel.messageBeans.observe(this, messageBeans -> {
            // An empty list, for example size 0 after a refresh, shows ivNoData; any other size
            // hides it completely with GONE.
            mBinding.list.ivNoData.setVisibility(messageBeans.size() == 0 ? View.VISIBLE : View.GONE);
        });
    }

    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);
        load = null;
        mViewModel.requestChangeNotificationStateAll();
        // RESULT_OK is set as soon as the request is issued, without waiting for the server to
        // answer.
        setResult(RESULT_OK);
    }

    @Override
    protected void setUpData() {
        mViewModel.refresh();
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }
}
