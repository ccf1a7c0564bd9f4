/*
 * Displays a discussion, its attached images and its replies, and accepts a new reply with
 * pictures, with DiscussionDetailAdapterT rendering the replies. The intent's "data" bean and
 * "data2" position are copied into the view model in setUpData, and setUpView depends on that bean
 * being present. The replyBeans LiveData is the single source for the reply list, refreshed by
 * pull, load-more and every resume. Closing the screen posts an UPDATE_DISCUSSION_LIST event whose
 * map pairs that position with the reply count.
 */
package com.obnelia.study.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnelia.study.R;
import com.obnelia.study.adapter.DiscussionDetailAdapterT;
import com.obnelia.study.adapter.ImageAdapter;
import com.obnelia.study.adapter.ImageAddAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.bean.DiscussionBean;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.databinding.ActivityDiscussionDetailBinding;
import com.obnelia.study.model.DiscussionDetailActivityModel;
import com.obnelia.study.tools.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class DiscussionDetailActivityT extends BaseActivity<ActivityDiscussionDetailBinding, DiscussionDetailActivityModel> {

    @Override
    protected DiscussionDetailActivityModel setViewModel(ViewModelProvider provider) {
        return provider.get(DiscussionDetailActivityModel.class);
    }

    @Override
    protected ActivityDiscussionDetailBinding setViewBinding() {
        return ActivityDiscussionDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setTitle(mBinding.title, "讨论详情", true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);
        // Both gestures are handled by the view model; results arrive through replyBeans.
        mBinding.refresh.setOnRefreshListener(refreshLayout -> mViewModel.refresh());
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());
        mBinding.rvDiscussionlist.setLayoutManager(new LinearLayoutManager(this));
        DiscussionDetailAdapterT adapter = new DiscussionDetailAdapterT(new ArrayList<>());
        mBinding.rvDiscussionlist.setAdapter(adapter);
        mViewModel.replyBeans.observe(this, list -> {
            // The no-data image appears only when the reply list is empty and is hidden otherwise.
            mBinding.ivNoData.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
            adapter.setList(list);
        });
        //显示讨论附带的图片（逗号分隔的路径）
        String filePath = mViewModel.discussionBean.getFilePath();
        if (StringUtils.isNotEmpty(filePath)) {
            // Each comma-separated path becomes one grid cell, three per row; an empty filePath
            // skips the image grid entirely.
            String[] strings = filePath.split(",");
            mBinding.rvImage.setVisibility(View.VISIBLE);
            mBinding.rvImage.setLayoutManager(new GridLayoutManager(this, 3));
            ImageAdapter imageAdapter = new ImageAdapter(Arrays.asList(strings));
            mBinding.rvImage.setAdapter(imageAdapter);
        }
        mBinding.rvPictureList.setLayoutManager(new GridLayoutManager(this, 3));
        // The view model's images list backs the picker; the submit callback empties it and hands
        // it back so the picker starts fresh.
        ImageAddAdapter imageAddAdapter = new ImageAddAdapter(mViewModel.images);
        mBinding.rvPictureList.setAdapter(imageAddAdapter);
        mBinding.tvSubmissionDiscussion.setOnClickListener(v ->
                mViewModel.requestSubmit(() -> {
                    mViewModel.images.clear();
                    imageAddAdapter.setList(mViewModel.images);
                }));
    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        mViewModel.discussionBean = (DiscussionBean) getIntent().getSerializableExtra("data");
        // A missing "data2" extra leaves the position at 0.
        mViewModel.lastPosition = getIntent().getIntExtra("data2", 0);
        mViewModel.requestReply();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the foreground fetches replies again, keeping the count reported on
        // finish up to date.
        mViewModel.requestReply();
    }

    @Override
    public void finish() {
        super.finish();
        EventBus.getDefault().post(new BaseEvent() {
            @Override
            protected EventContract getFlag() {
                //更新回复数
                Map<Integer, Integer> map = new HashMap<>();
                // The key is the originating row and the value the loaded reply count: row 2 with
                // 5 replies gives {2=5}.
                map.put(mViewModel.lastPosition, mViewModel.replyBeans.getValue().size());
                setData(map);
                return EventContract.UPDATE_DISCUSSION_LIST;
            }
        });
    }
}
