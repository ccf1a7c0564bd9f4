/*
 * Shows one pre-class requirement or after-class arrangement with its attachments, a three-column
 * picture grid for submitting, and a paged list of replies. setUpData reads the requirement and
 * its type from the intent, binds the layout, loads the reply list and records a view. Submit,
 * refresh and load-more actions are delegated to the view model, which publishes replies through
 * replyBeans.
 */
package com.obnelia.study.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.obnelia.study.R;
import com.obnelia.study.adapter.ImageAddAdapter;
import com.obnelia.study.adapter.PreClassRequirementReplyAdapter;
import com.obnelia.study.adapter.SpocAnnexAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.FileUrlBean;
import com.obnelia.study.bean.PreClassRequirementBean;
import com.obnelia.study.databinding.ActivityPreClassRequirementBinding;
import com.obnelia.study.model.PreClassRequirementModel;
import com.obnelia.study.tools.StringUtils;

public class PreClassRequirementActivity extends BaseActivity<ActivityPreClassRequirementBinding, PreClassRequirementModel> {

    @Override
    protected PreClassRequirementModel setViewModel(ViewModelProvider mViewModelProvider) {
        return mViewModelProvider.get(PreClassRequirementModel.class);
    }

    @Override
    protected ActivityPreClassRequirementBinding setViewBinding() {
        return ActivityPreClassRequirementBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setTitle(mBinding.title, getTitleMy(), true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);
        mBinding.tvPreClassRequirements.setText(String.format("%s:", getTitleMy()));
        // fileUrl holds a JSON array that fastjson parses into FileUrlBean items. The attachment
        // list is made visible only when that string is non-empty; otherwise it keeps its layout
        // visibility.
        if (StringUtils.isNotEmpty(mViewModel.preClassRequirementBean.getFileUrl())) {
            mBinding.rvAnnex.setVisibility(View.VISIBLE);
            mBinding.rvAnnex.setLayoutManager(new LinearLayoutManager(this));
            SpocAnnexAdapter spocPendingAdapter = new SpocAnnexAdapter(JSONObject.parseArray(mViewModel.preClassRequirementBean.getFileUrl(),
                    FileUrlBean.class));
            mBinding.rvAnnex.setAdapter(spocPendingAdapter);
        }

        mBinding.rvPictureList.setLayoutManager(new GridLayoutManager(this, 3));
        ImageAddAdapter imageAddAdapter = new ImageAddAdapter(mViewModel.images, 1);
        mBinding.rvPictureList.setAdapter(imageAddAdapter);

        // After asking the view model to submit, the picture grid is reloaded from the view
        // model's images list.
        mBinding.tvSubmit.setOnClickListener(v -> {
            mViewModel.requestSubmit();
            imageAddAdapter.setList(mViewModel.images);
        });

        mBinding.rvReply.setLayoutManager(new LinearLayoutManager(this));
        PreClassRequirementReplyAdapter preClassRequirementReplyAdapter = new PreClassRequirementReplyAdapter(mViewModel.replyBeans.getValue());
        mBinding.rvReply.setAdapter(preClassRequirementReplyAdapter);
        // An empty reply list shows the no-data image; any other size hides it.
        mViewModel.replyBeans.observe(this, list -> {
            mBinding.ivNoData.setVisibility(list.size()==0?View.VISIBLE:View.GONE);
            preClassRequirementReplyAdapter.setList(list);
        });
        // Pull-to-refresh and load-more only forward to the view model, and new pages arrive
        // through the replyBeans observer.
        mBinding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mViewModel.loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mViewModel.refresh();
            }
        });

    }


    /**
     * Type "1" gives the pre-class title and any other value the after-class title. A null curType
     * makes equals throw.
     */
    private String getTitleMy() {
        return mViewModel.curType.equals("1") ? "课前要求" : "课后安排";
    }

    @Override
    protected void setUpData() {
        // Here the requirement bean arrives as "data" and the type as "data2", a different key
        // layout from PreClassPreViewActivity.
        mViewModel.preClassRequirementBean = (PreClassRequirementBean) getIntent().getSerializableExtra("data");
        mViewModel.curType = getIntent().getStringExtra("data2");
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        //请求列表
        mViewModel.requestList();
        //保存浏览记录
        mViewModel.requestSaveView();
    }

}
